/*
 * Renders vouchers as ticket-style rows that show a name, a discount and an eligibility message,
 * and reports taps on the terms link and the add button through OnItemClickCallback. The isBooking
 * flag, set only in the constructor, switches between two modes. In booking mode, eligibility
 * comes from each voucher's grant flag and granted vouchers get an add button. In browsing mode,
 * every voucher is shown as granted and tapping a row opens its terms. Listeners look up the
 * voucher by the holder's current adapter position, and the callback must be set before any tap.
 */
package com.zenletec.berandacito.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.Voucher;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;

public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.ViewHolder> {
    Context mcontext;
    private final ArrayList<Voucher> voucherList;
    private OnItemClickCallback onItemClickCallback;
    private boolean isBooking;

    /**
     * onItemClicked fires from the add button. onItemTncClicked fires from the terms text and,
     * outside booking mode, from the whole row.
     */
    public interface OnItemClickCallback {
        void onItemClicked(Voucher current);
        void onItemTncClicked(Voucher current);
    }

    public VoucherAdapter(ArrayList<Voucher> voucherList, Context mcontext, boolean isBooking) {
        this.mcontext = mcontext;
        this.voucherList = voucherList;
        this.isBooking = isBooking;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback ) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder  {
        private final TextView   tvVoucherName, tvDesc, tvDiscount, tvTnc;
        private final ImageView  ivAddVoucher;
        private final View layoutVoucher;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutVoucher = itemView.findViewById(R.id.layoutVoucher);
            tvVoucherName = itemView.findViewById(R.id.tvVoucherName);
            tvDiscount    = itemView.findViewById(R.id.tvDiscount);
            tvDesc        = itemView.findViewById(R.id.tvDesc);
            tvTnc         = itemView.findViewById(R.id.tvTnc);
            ivAddVoucher  = itemView.findViewById(R.id.ivAddVoucher);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_voucher, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        float nameSize, discSize;
        Voucher data   = voucherList.get(position);

        // Voucher type "1" is a percentage; any other type is treated as an amount, and its value
        // must then parse as an int.
        Boolean isPercent = data.getVoucher_type().equals("1");

        // getDimension returns pixels, which is why the text sizes below are set with
        // COMPLEX_UNIT_PX. Names longer than 50 characters get the smaller size.
        nameSize = (data.getVoucher_name().length() > 50) ? mcontext.getResources().getDimension(R.dimen._12sdp) : mcontext.getResources().getDimension(R.dimen._13sdp);
        discSize = isPercent ? mcontext.getResources().getDimension(R.dimen._20sdp) : mcontext.getResources().getDimension(R.dimen._18sdp);

        holder.tvVoucherName.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);
        holder.tvVoucherName.setText(data.getVoucher_name());
        // A percentage voucher with value "10" shows "10%", while an amount voucher is shown
        // through Util.formatToShort.
        holder.tvDiscount.setText(isPercent ? data.getVoucher_value()+"%" : Util.formatToShort(Integer.parseInt(data.getVoucher_value())));
        holder.tvDiscount.setTextSize(TypedValue.COMPLEX_UNIT_PX, discSize);

        // The check result is not used; the grant state comes from the voucher itself
        Boolean.parseBoolean(isBooking ? Util.checkVoucherGrant(mcontext, "check",
                data.getPeriod_start(), data.getPeriod_end(),
                data.getMin_trx(), data.getMax_discount(), data.getQty(), data.getBranch(),
                data.getPayment(), data.getPatient(), data.getSegment(),
                data.getTarif(), data.getPaket(),
                data.getPartner(), data.getUsed_by_patient()) : "true");

        // Outside booking mode every voucher counts as granted.
        boolean grant = isBooking ? data.getGrant() : true;
        // The message is chosen in order. A granted voucher shows the eligible text. Otherwise, a
        // used_by_patient value other than "0" shows the already-used text. Otherwise, a quota
        // above zero shows the not-eligible text, and a quota of zero or less shows the
        // quota-exhausted text. For example, grant false with used_by_patient "0" and qty "0"
        // gives the quota-exhausted text. qty must parse as an int.
        String qtyMessage = Integer.parseInt(data.getQty()) > 0 ? "Anda belum memenuhi syarat untuk menggunakan voucher ini" :"Mohon maaf kuota voucher telah habis. Silahkan pilih voucher lain.";
        String notGrantedMessage =  !data.getUsed_by_patient().equals("0") ? "Anda sudah pernah menggunakan voucher ini. Silahkan pilih voucher lain." : qtyMessage;
        String grantMessage = grant ? "Anda telah memenuhi syarat untuk menggunakan voucher ini" : notGrantedMessage;

        holder.tvDesc.setText(isBooking ? grantMessage : "Ayo segera gunakan voucher ini dalam Booking Online");
        // Vouchers that are not granted get light grey text and the disabled ticket background;
        // the add button appears only for granted vouchers in booking mode.
        holder.tvDesc.setTextColor(ContextCompat.getColor(mcontext, grant ? R.color.grey : R.color.light_grey));
        holder.tvVoucherName.setTextColor(ContextCompat.getColor(mcontext, grant ? R.color.darkText : R.color.light_grey));
        holder.layoutVoucher.setBackgroundResource(grant ? R.mipmap.voucher_code : R.mipmap.voucher_ticket_disable);
        holder.ivAddVoucher.setVisibility(grant && isBooking ? View.VISIBLE : View.GONE);

        holder.tvTnc.setOnClickListener(view -> {
            onItemClickCallback.onItemTncClicked(voucherList.get(holder.getAdapterPosition()));
        });

        holder.ivAddVoucher.setOnClickListener(view -> {
            onItemClickCallback.onItemClicked(voucherList.get(holder.getAdapterPosition()));
        });

        // The row listener is set only outside booking mode. Because isBooking is assigned only in
        // the constructor, a recycled holder never carries this listener into booking mode.
        if (!isBooking) {
            holder.itemView.setOnClickListener( v -> {
                onItemClickCallback.onItemTncClicked(voucherList.get(holder.getAdapterPosition()));
            });
        }
    }

    @Override
    public int getItemCount() {
        return voucherList.size();
    }
}

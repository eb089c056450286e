/*
 * Lists payment methods. A category header appears only where a row's category differs from the
 * row above, so rows must arrive grouped by category to get one header per group. Each row shows
 * an icon loaded by Glide and the method name. Blocked methods are drawn grey and take no taps,
 * and any other row reports its Payment to OnItemClickCallback.
 */
package com.zenletec.berandacito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.Payment;

import java.util.ArrayList;
import java.util.Objects;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {
    /**
     * The caller's list, read both at bind time and when a row is tapped.
     */
    private final ArrayList<Payment> paymentList;
    Context mcontext;
    private OnItemClickCallback onItemClickCallback;

    public PaymentAdapter(ArrayList<Payment> list, Context mcontext) {
        this.mcontext = mcontext;
        this.paymentList = list;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Payment payment = paymentList.get(position);
        holder.bind(payment);

        // Only the literal text "null" selects the bundled icon. Any other value, an actual null
        // among them, is handed to Glide as it is.
        if(Objects.equals(payment.getImg(), "null"))
            Glide.with(mcontext)
                    .load(R.mipmap.icon_cabang)
                    .into(holder.ivPayment);
        else
            Glide.with(mcontext)
                .load(payment.getImg())
                .into(holder.ivPayment);

        // Categories A, A, B give headers on rows 0 and 2 only. If the same category appears again
        // later with another in between, it gets a second header. Every branch sets the
        // visibility, so recycled holders do not keep a stale header.
        if (position == 0){
            holder.tvPaymentCat.setVisibility(View.VISIBLE);
            holder.tvPaymentCat.setText(payment.getCategory());
        }
        else if (position > 0){
            if (!Objects.equals(paymentList.get(position - 1).getCategory(), payment.getCategory())){
                holder.tvPaymentCat.setVisibility(View.VISIBLE);
                holder.tvPaymentCat.setText(payment.getCategory());
            } else holder.tvPaymentCat.setVisibility(View.GONE);
        }
        // Blocked methods take no click; a recycled holder loses the listener of an enabled row.
        if (payment.getIsBlocked()) {
            holder.tvPaymentName.setTextColor(ContextCompat.getColor(mcontext, R.color.light_grey));
            holder.itemView.setOnClickListener(null);
        } else {
            holder.tvPaymentName.setTextColor(ContextCompat.getColor(mcontext, R.color.black));
            // The callback must be set before any tap, and the position is read when the tap
            // happens.
            holder.itemView.setOnClickListener(view -> onItemClickCallback.onItemClicked(paymentList.get(holder.getAdapterPosition())));
        }
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    public interface OnItemClickCallback {
        void onItemClicked(Payment payment);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvPaymentCat;
        private final TextView tvPaymentName;
        private final ImageView ivPayment;

        public ViewHolder(View pView) {
            super(pView);

            tvPaymentCat = pView.findViewById(R.id.tvPaymentCat);
            tvPaymentName = pView.findViewById(R.id.tvPaymentName);
            ivPayment = pView.findViewById(R.id.ivPayment);
        }

        /**
         * Sets only the method name; the icon, the header and the name color are set in
         * onBindViewHolder.
         */
        private void bind(Payment payment) {
            tvPaymentName.setText(payment.getPayment_method());
        }
    }
}

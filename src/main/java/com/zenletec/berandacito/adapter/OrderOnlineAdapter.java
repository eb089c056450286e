/*
 * Shows TransactionDet items in a RecyclerView. Each list_treatment row holds a name, a price with
 * the "IDR. " prefix formatted by Util.formatter, a divider on every row but the first, and a
 * rotated, tinted icon. A tap on the icon reports the row's position and item through
 * OnItemClickCallback. The list is the caller's own and is read at bind and click time.
 */
package com.zenletec.berandacito.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.TransactionDet;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;

public class OrderOnlineAdapter extends RecyclerView.Adapter<OrderOnlineAdapter.ViewHolder> {
    /**
     * The caller's list, not a copy; row count and clicks both read it directly.
     */
    private final ArrayList<TransactionDet> treatmentArrayList;
    private OnItemClickCallback onItemClickCallback;
    private Context context;
    /**
     * Must be called before any icon is tapped, since the click handler calls the callback without
     * a null check.
     */
    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public OrderOnlineAdapter(ArrayList<TransactionDet> list, Context c) {
        this.treatmentArrayList = list;
        this.context = c;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_treatment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TransactionDet treatment = treatmentArrayList.get(position);
        String actualNumberString = treatment.getRates();
        // Drops the last three characters of the rate before parsing, so "150000.00" becomes
        // 150000; a null rate shows no price, and a rate shorter than three characters throws.
        if (treatment.getRates() != null){
            actualNumberString = actualNumberString.substring( 0, actualNumberString.length() - 3);
            int rates = Integer.parseInt(actualNumberString);

            // For a rate of "150000.00" the text becomes "IDR. " followed by Util.formatter's
            // rendering of 150000.
            String tValue = "IDR. "+Util.formatter.format(rates);
            holder.tvRates.setText(tValue);
        } else holder.tvRates.setText("");
        // The divider is set in both branches, because a recycled holder from row 0 would
        // otherwise keep it hidden.
        if (position == 0) holder.dividerTreatment.setVisibility(View.GONE);
        else holder.dividerTreatment.setVisibility(View.VISIBLE);
        holder.tvTreatmentName.setText(treatment.getRates_name());
        // Rotates the icon 45 degrees and tints it danger_light with SRC_IN, which replaces the
        // drawable's own colors with the tint.
        holder.btnTreatmentItem.setRotation(45);
        holder.btnTreatmentItem.setColorFilter(ContextCompat.getColor(context, R.color.danger_light), PorterDuff.Mode.SRC_IN);
        // Reads the adapter position at tap time rather than using the bound position, so a row
        // that has moved since binding reports its current item.
        holder.btnTreatmentItem.setOnClickListener(view -> onItemClickCallback.onItemClick(holder.getAdapterPosition(), treatmentArrayList.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return treatmentArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTreatmentName;
        private final TextView tvRates;
        private final ImageView btnTreatmentItem;
        private final View dividerTreatment;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTreatmentName = itemView.findViewById(R.id.tvTreatmentName);
            tvRates = itemView.findViewById(R.id.tvTreatmentRates);
            btnTreatmentItem = itemView.findViewById(R.id.btnTreatmentItem);
            dividerTreatment = itemView.findViewById(R.id.dividerTreatment);
        }
    }

    /**
     * Receives the tapped row's position together with its TransactionDet.
     */
    public interface OnItemClickCallback {
        void onItemClick(int position, TransactionDet transactionDetail);
    }
}

package com.zenletec.berandacito.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.TransactionDet;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;

/**
 * Provide views to RecyclerView with data from treatmentArrayList.
 *
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
    /**
     * code 1 shows prices. code 0 hides prices and shows dividers with 12px vertical padding.
     */
    private final ArrayList<TransactionDet> treatmentArrayList;
    private final int code;

    public DetailAdapter(ArrayList<TransactionDet> treatmentArrayList, int code) {
        this.treatmentArrayList = treatmentArrayList;
        this.code = code;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTreatmentName, tvRates;
        private final View dividerTreatment;


        public ViewHolder(View view) {
            super(view);

            dividerTreatment = view.findViewById(R.id.dividerTreatment);
            tvTreatmentName = view.findViewById(R.id.tvTreatmentName);
            tvRates = view.findViewById(R.id.tvTreatmentRates);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_treatment_detail, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        TransactionDet data = treatmentArrayList.get(position);

        // Rates are assumed to end in three characters that are dropped, such as a decimal part:
        // "150000.00" becomes 150000. Shorter or non-numeric text throws.
        if (data.getRates() != null){
            // Get the Text without the last three characters
            String rates = data.getRates();
            int length = rates.length();
            rates = rates.substring(0, length-3);
            // Integer.parseInt overflows on values above 2,147,483,647.
            int intRates = Integer.parseInt(rates);

            viewHolder.tvRates.setText(Util.formatter.format(intRates));
        } else viewHolder.tvRates.setText("");

        viewHolder.tvRates.setVisibility(code == 1 ? View.VISIBLE : View.GONE);
        viewHolder.dividerTreatment.setVisibility(code == 0 ? View.VISIBLE : View.GONE);
        viewHolder.tvTreatmentName.setPadding(0,(code == 0 ? 12:0),0,(code == 0 ? 12:0));
        viewHolder.tvTreatmentName.setText(data.getRates_name());
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return treatmentArrayList.size();
    }
}

/*
 * Shows a list of treatments with their names and prices, lets the user search them by name, and
 * in "order" mode lets each row be toggled with a button. The adapter renders from listTreatment,
 * which is the caller's list itself, while FullList is a copy taken once in the constructor and
 * used as the source for every search. The filter rebuilds listTreatment in place from FullList
 * and refreshes every row, so items added to the caller's list after construction are not
 * searched. Selection is kept on each Treatment and read back on every bind.
 */
package com.zenletec.berandacito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.Treatment;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;
import java.util.Objects;

public class TreatmentAdapter extends RecyclerView.Adapter<TreatmentAdapter.ListViewHolder> {

    private final ArrayList<Treatment> listTreatment,FullList;
    private final String mode ;
    private OnItemClickCallback onItemClickCallback;
    private final Context context;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public interface OnItemClickCallback {
        void onItemClicked(int position, Treatment treatment);
    }

    public TreatmentAdapter(ArrayList<Treatment> list, Context context, String mode) {
        this.listTreatment = list;
        this.mode          = mode;
        this.context       = context;

        // The copy keeps the full set even after publishResults has cleared and refilled
        // listTreatment.
        this.FullList      = new ArrayList<>(listTreatment);
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_treatment, parent, false);
        return new ListViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position){
        Treatment item = listTreatment.get(position);
        String rates = item.getRates();
        // Drops the last three characters before parsing, so a rate of "150000.00" becomes 150000.
        // The rate needs at least three characters, and what remains must parse as an int, or this
        // throws.
        int validRates = Integer.parseInt(rates.substring(0,rates.length() - 3));

        holder.tvName.setText(item.getratesName());
        holder.tvRates.setText("IDR. " + Util.formatter.format(validRates));
        // The divider is hidden only above the first row.
        holder.dividerTreatment.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // The default colours and icon are set on every bind, so a holder recycled from a selected
        // row is reset before the selected styling below is applied.
        holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.darkText));
        holder.treatmentList.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        holder.btnTreatmentItem.setImageResource(R.drawable.ic_baseline_add_circle_outline_24);

        if (item.getStatus()) {
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.treatmentList.setBackgroundColor(ContextCompat.getColor(context, R.color.success_light));
            holder.btnTreatmentItem.setImageResource(R.drawable.ic_baseline_check_circle_24_solid);
        }

        if (Objects.equals(mode, "order")) {
            holder.btnTreatmentItem.setVisibility(View.VISIBLE);
            holder.btnTreatmentItem.setOnClickListener( v -> {
                // The position is read from the holder at click time rather than taken from the
                // bound position. The callback must be set before any button is tapped.
                onItemClickCallback.onItemClicked(holder.getAdapterPosition(), listTreatment.get(holder.getAdapterPosition()));
                // The net effect sets selected to true when getStatus is false and to false when
                // it is true; the row is then rebound, so its styling follows getStatus.
                if (!item.getStatus()) {
                    item.setSelected(!item.getStatus());
                } else {
                    item.setSelected(false);
                }

                notifyItemChanged(position);
            });
        } else {
            holder.btnTreatmentItem.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listTreatment.size();
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        private final ImageView btnTreatmentItem;
        private final TextView tvName, tvRates;
        private final View dividerTreatment, treatmentList;
        ListViewHolder(View view){
            super(view);
            tvName           = view.findViewById(R.id.tvTreatmentName);
            tvRates          = view.findViewById(R.id.tvTreatmentRates);
            btnTreatmentItem = view.findViewById(R.id.btnTreatmentItem);
            dividerTreatment = view.findViewById(R.id.dividerTreatment);
            treatmentList    = view.findViewById(R.id.treatmentList);
        }
    }

    private final Filter Searched_Filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<Treatment> filteredList = new ArrayList<>();

            // A null or empty query restores every item from FullList.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(FullList);
            } else {
                // Matching is a case-insensitive substring search on the name, with the query
                // trimmed first; no item name may be null.
                String filter = constraint.toString().toLowerCase().trim();

                for (Treatment item : FullList) {
                    if (item.getratesName().toLowerCase().contains(filter)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The filter calls publishResults on the main thread, so the shared list is replaced
            // there before notifyDataSetChanged redraws all rows.
            listTreatment.clear();
            listTreatment.addAll((ArrayList<Treatment>) results.values);
            notifyDataSetChanged();
        }
    };

    public Filter getFilter() { return Searched_Filter; }
}

/*
 * Renders a searchable help list in which each ContentUpdate row shows a title and an expandable
 * description taken from its url field, with a contact-center block only under the final row. Rows
 * flip their expanded flag on tap and are rebound. FullList is a snapshot taken at construction;
 * the Filter searches that snapshot and writes its result back into the displayed list, so
 * clearing a search restores every original entry.
 */
package com.zenletec.berandacito.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.ContentUpdate;

import java.util.ArrayList;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {

    /**
     * The displayed list, shared with the caller and rewritten in place by publishResults.
     */
    private final ArrayList<ContentUpdate> list;
    /**
     * A copy of the list made in the constructor; filtering always starts from it, so items added
     * to the caller's list later are never searched.
     */
    private final ArrayList<ContentUpdate> FullList;
    private OnItemClickCallback onItemClickCallback;

    public interface OnItemClickCallback {
        void onItemClicked(ContentUpdate data);
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public HelpAdapter(ArrayList<ContentUpdate> list) {
        this.list = list;
        FullList = new ArrayList<>(list);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private final View layoutListHelp, layoutPusatBantuan;
        private final TextView tvHelpTitle, tvHelpDesc;
        private final ImageView ivHelp;
        private final Button btnContactCenter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            layoutListHelp = itemView.findViewById(R.id.layoutListHelp);
            layoutPusatBantuan = itemView.findViewById(R.id.layoutPusatBantuan);
            tvHelpTitle = itemView.findViewById(R.id.tvHelpTitle);
            tvHelpDesc = itemView.findViewById(R.id.tvHelpDesc);
            ivHelp = itemView.findViewById(R.id.iv_help);
            btnContactCenter = itemView.findViewById(R.id.btnContactCenter);

        }
        /**
         * Binds text and expansion from the model so that a recycled holder never shows another
         * row's state; the arrow turns to 270 degrees when open and 90 when closed.
         */
        private void bind(ContentUpdate data) {
            tvHelpTitle.setText(data.getName());
            tvHelpDesc.setText(data.getUrl());

            boolean isExpanded = data.isExpanded();
            tvHelpDesc.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            ivHelp.setRotation(isExpanded ? 270f : 90f);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_help, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HelpAdapter.ViewHolder holder, int position) {
        ContentUpdate help = list.get(position);

        holder.bind(help);

        // Only the last row shows the contact-center block: with 4 items, position 3 gives 3 + 1
        // == 4, and every other row hides it.
        holder.layoutPusatBantuan.setVisibility(list.size() == position + 1 ? View.VISIBLE : View.GONE);

        // Flips the flag on the model and rebinds the row, so bind() redraws the description and
        // arrow.
        holder.layoutListHelp.setOnClickListener(view -> {
            help.setExpanded(!help.isExpanded());
            notifyItemChanged(position);
        });

        // Passes the item at the holder's current position to the callback, which must already be
        // set.
        holder.btnContactCenter.setOnClickListener(view -> {
            onItemClickCallback.onItemClicked(list.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public Filter getFilter() {
        return Searched_Filter;
    }

    private final Filter Searched_Filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Create a new list to store the filtered items
            ArrayList<ContentUpdate> filteredList = new ArrayList<>();

            // A null or empty constraint restores the full snapshot.
            if (constraint == null || constraint.length() == 0) {
                // If there's no filter constraint, include all items
                filteredList.addAll(FullList);
            } else {
                // If there's a filter constraint, filter the items and include only matching items
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (ContentUpdate item : FullList) {
                    // The match is a case-insensitive substring test on the name only; for example
                    // " Pay" is lowered and trimmed to "pay", which matches the name "How to Pay".
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            // Create a FilterResults instance and set the filtered list
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread; the shared list is cleared and refilled before
            // notifyDataSetChanged, since any position may have changed.
            list.clear();
            list.addAll((ArrayList<ContentUpdate>) filterResults.values);
            notifyDataSetChanged();
        }
    };

}

/*
 * Shows each ContentUpdate as a two-line row, with its name as the title and its URL in the second
 * text view. The list is used by reference, so the rows follow the caller's list once the adapter
 * is notified.
 */
package com.zenletec.berandacito.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.ContentUpdate;

import java.util.ArrayList;

public class CecAdapter extends RecyclerView.Adapter<CecAdapter.ViewHolder> {

    /**
     * Shared with the caller; getItemCount reads its current size each time.
     */
    private final ArrayList<ContentUpdate> cecArrayList;


    public CecAdapter(ArrayList<ContentUpdate> cecArrayList) {
        this.cecArrayList = cecArrayList;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitleCec, tvDescCec;


        public ViewHolder(View view) {
            super(view);

            tvTitleCec = view.findViewById(R.id.tvTitleCec);
            tvDescCec = view.findViewById(R.id.tvDescCec);


        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_cec, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContentUpdate data = cecArrayList.get(position);

        holder.tvTitleCec.setText(data.getName());
        // The second line shows the URL itself rather than a separate description.
        holder.tvDescCec.setText(data.getUrl());
    }

    @Override
    public int getItemCount() {
        return cecArrayList.size();
    }


}

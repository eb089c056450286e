/*
 * Shows packages as fixed-size cards with a name and an image that Glide loads from an address
 * built from the package id. The list can be narrowed by name through getFilter. The constructor
 * copies the caller's list into FullList. The filter searches that copy and writes its matches
 * back into the caller's list in place, then refreshes. A package added to the caller's list after
 * construction is not in FullList, so the first filtering run drops it. Taps deliver the package
 * at the row's current position to OnItemClickCallback.
 */
package com.zenletec.berandacito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.Package;

import java.util.ArrayList;

public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.ListViewHolder> {
    private final ArrayList<Package> listPackage;
    private OnItemClickCallback onItemClickCallback;
    private final String mode;
    private final Context context;
    /**
     * By the Filter contract, performFiltering runs on a worker thread and publishResults on the
     * UI thread. Only publishResults touches the displayed list.
     */
    private final Filter Searched_Filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            ArrayList<Package> filteredList = new ArrayList<>();
            // A null or empty query restores every package from the snapshot.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(FullList);
            } else {
                // The match is a case-insensitive substring test on the package name. The query "
                // GOLD " becomes "gold" and matches a name such as "Gold Plus". Each name must be
                // non-null.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (Package pckg : FullList) {
                    if (pckg.getPackage_name().toLowerCase().contains(filterPattern)) filteredList.add(pckg);
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Rewrites the list passed to the constructor, so the caller's list also holds only
            // the current matches.
            listPackage.clear();
            listPackage.addAll((ArrayList<Package>) filterResults.values);
            notifyDataSetChanged();
        }
    };
    private final ArrayList<Package> FullList;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public PackageAdapter(ArrayList<Package> list, Context c, String mode) {
        this.listPackage = list;
        this.mode = mode;
        this.context = c;
        // The copy keeps every package when the filter clears listPackage; without it a cleared
        // list could not be restored.
        FullList = new ArrayList<>(listPackage);
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_view, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        Package pckg = listPackage.get(position);
        holder.tvName.setText(pckg.getPackage_name());

        // Shows a plain color while loading and the bundled paket image when loading fails. The
        // image is decoded at 300 by 300 pixels whatever its source size.
        Glide.with(context)
                .load("https://images.example/wapi/berandacontent/paket/" + pckg.getPackage_id() + ".png")
                .placeholder(R.color.loginBkColor)
                .override(300, 300)
                .error(R.mipmap.paket)
                .into(holder.itemImage);
        // Both sizes are dimension resources converted to pixels and cut to int. The card gets the
        // smaller value as its width and the larger as its height, and the image is a square of
        // the smaller value. Each bind sets them again, so recycled cards keep a uniform size.
        int imageSize = (int) context.getResources().getDimension(R.dimen._140sdp);
        int viewSize = (int) context.getResources().getDimension(R.dimen._210sdp);
        ViewGroup.LayoutParams cvPanelParams = holder.cvPanel.getLayoutParams();
        cvPanelParams.width = imageSize;
        cvPanelParams.height = viewSize;
        holder.cvPanel.setLayoutParams(cvPanelParams);

        ViewGroup.LayoutParams imageParams = holder.itemImage.getLayoutParams();
        imageParams.width = imageSize;
        imageParams.height = imageSize;
        holder.itemImage.setLayoutParams(imageParams);

        // The position is read at click time, so the package is still right after filtering.
        holder.itemView.setOnClickListener(v -> {
            // Skips taps on a row whose position is no longer known, such as one that is being
            // removed. The callback must be set before the first tap.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                onItemClickCallback.onItemClicked(listPackage.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return listPackage.size();
    }

    public Filter getFilter() {
        return Searched_Filter;
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        private final CardView cvPanel;
        private final TextView tvName;
        private final ImageView itemImage;

        ListViewHolder(View itemView) {
            super(itemView);
            cvPanel = itemView.findViewById(R.id.cvPanel);
            tvName = itemView.findViewById(R.id.itemName);
            itemImage = itemView.findViewById(R.id.itemImage);
        }
    }

    public interface OnItemClickCallback {
        void onItemClicked(Package pckg);
    }
}

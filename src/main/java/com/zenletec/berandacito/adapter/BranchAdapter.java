/*
 * Shows branches as rows with image, name, address and a label saying whether the branch is open,
 * either today or on the booking day stored earlier. Name search filters in place: the filter
 * searches a copy taken at construction and rewrites the shown list with the matches. Row clicks
 * go to the callback given to setOnItemClickCallback, which must be set before any click.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.Branch;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class BranchAdapter  extends RecyclerView.Adapter<BranchAdapter.ListViewHolder> {
    /**
     * listBranch is the caller's own list and is cleared and refilled by each filter run; FullList
     * is a copy made in the constructor, so items added to the caller's list later are never
     * searched.
     */
    private final ArrayList<Branch> listBranch, FullList;
    private OnItemClickCallback onItemClickCallback;
    boolean isFromHome;
    Context mcontext;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public BranchAdapter(ArrayList<Branch> list, Context c, boolean isFromHome){
        this.mcontext = c;
        this.listBranch = list;
        this.isFromHome = isFromHome;
        FullList = new ArrayList<>(listBranch);
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_branch, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ListViewHolder holder, int position) {
        Branch branch = listBranch.get(position);

        // A URL equal to the text "null" loads the bundled branch icon instead of a remote image.
        if (Objects.equals(branch.getImageUrl(), "null")){
            Glide.with(mcontext)
                    .load(R.mipmap.icon_cabang)
                    .apply(new RequestOptions().encodeQuality(10))
                    .into(holder.ivBranch);
        } else {
            Glide.with(mcontext)
                    .load(branch.getImageUrl())
                    .apply(new RequestOptions().encodeQuality(10))
                    .into(holder.ivBranch);
        }

        String openingHours;
        String hari;
        boolean isClosed;

        Calendar c = Calendar.getInstance();

        // From home the label uses today: Calendar.DAY_OF_WEEK picks the Sunday, Saturday or
        // weekday hours.
        if (isFromHome){
            int day = c.get(Calendar.DAY_OF_WEEK);
            if (day == Calendar.SUNDAY){
                openingHours = branch.getMinggu();
            }
            else if (day == Calendar.SATURDAY){
                openingHours = branch.getSabtu();
            }
            else {
                openingHours = branch.getSenin_jumat();
            }

           if (day == Calendar.SUNDAY){
                hari = "Minggu";
            }
           else if (day == Calendar.SATURDAY){
               hari = "Sabtu";
           }else {
                // Weekdays use "ini", giving the closed label "Hari ini tutup".
                hari = "ini";
            }

           // Closed only when the hours text is exactly "Tutup".
           isClosed = openingHours.equals("Tutup");
        }
        else {
            hari = "yang dipilih";
            // booking_day uses Calendar numbering, "1" for Sunday and "7" for Saturday; any other
            // value takes the weekday hours and keeps hari as "yang dipilih".
            String day = Util.getdata(mcontext, "booking_day");

            if (day.equals("1")){
                openingHours = branch.getMinggu();
            }
            else if (day.equals("7")){
                openingHours = branch.getSabtu();
            }
            else {
                openingHours = branch.getSenin_jumat();
            }

            if (day.equals("1")){
                hari = "Minggu";
            }
            else if (day.equals("7")){
                hari = "Sabtu";
            }

            // For the booking day, closure is decided by Util.checkBranchClosed, not by the hours
            // text.
            isClosed = !isFromHome && Util.checkBranchClosed(mcontext, branch);
        }

        String hariTitle = (isFromHome ? "Hari ini buka " : "Buka ");
        // E.g. from home with hours "08.00-17.00" the label is "Hari ini buka (08.00-17.00)"; a
        // branch closed on a booked Saturday gives "Hari Sabtu tutup".
        String timeAdvice = (!isClosed ? hariTitle + "("+openingHours+")" : "Hari "+hari+" tutup");

        // Closed branches get light grey text and a danger-styled time badge.
        holder.tvName.setTextColor(ContextCompat.getColor(mcontext, !isClosed ? R.color.darkText : R.color.light_grey));
        holder.tvAddress.setTextColor(ContextCompat.getColor(mcontext, !isClosed ? R.color.grey : R.color.light_grey));
        holder.tvBranchTime.setTextColor(ContextCompat.getColor(mcontext, !isClosed ? R.color.colorPrimary : R.color.danger));
        holder.tvBranchTime.setBackgroundResource(!isClosed ? R.drawable.bg_success : R.drawable.bg_danger);

        holder.tvName.setText(Util.setCapitalized(branch.getBranchName()));
        holder.tvAddress.setText(branch.getAddress());
        holder.tvBranchTime.setText(timeAdvice);

        holder.itemView.setOnClickListener(v -> {
            // Reads the adapter position at click time so the item is still correct after
            // filtering has shifted the rows; a row not yet laid out again has no position.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                onItemClickCallback.onItemClicked(listBranch.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return listBranch.size();
    }

    // Filters branches by name
    private final Filter Searched_Filter =new Filter() {

        //background thread
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The matches go into a new list, so listBranch is not touched until publishResults.
            ArrayList<Branch> FilteredList=new ArrayList<>();

            // A null or empty query restores every branch from FullList.
            if (constraint == null || constraint.length() == 0) {
                FilteredList.addAll(FullList);
            }
            else {
                // Matching is a case-insensitive substring test on the branch name with the query
                // trimmed, e.g. " jakarta " matches "Cabang Jakarta Pusat".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Branch item : FullList) {
                    if (item.getBranchName().toLowerCase().contains(filterPattern)) {
                        FilteredList.add(item);
                    }
                }
            }

            FilterResults filterResults=new FilterResults();
            filterResults.values=FilteredList;
            return filterResults;
        }

        // UI Thread
        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // The shown list is replaced in place, so the caller's list holds the filtered
            // contents too; notifyDataSetChanged redraws all rows.
            listBranch.clear();
            listBranch.addAll((ArrayList) results.values);
            notifyDataSetChanged();
        }
    };

    /**
     * Returns the same filter object on each call.
     */
    public Filter getFilter() {
        return Searched_Filter;
    }

    public interface OnItemClickCallback{
        void onItemClicked(Branch data);
    }

    /**
     * Holds the four views of one row so binding does not look them up again.
     */
    static class ListViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivBranch;
        private final TextView tvName, tvAddress, tvBranchTime;


        ListViewHolder(View itemView) {
            super(itemView);
            ivBranch = itemView.findViewById(R.id.iv_avatar_branch);
            tvName = itemView.findViewById(R.id.tvBranchName);
            tvAddress = itemView.findViewById(R.id.tvBranchAddress);
            tvBranchTime = itemView.findViewById(R.id.tvBranchTime);
        }
    }
}

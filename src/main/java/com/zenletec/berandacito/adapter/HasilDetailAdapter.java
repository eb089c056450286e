/*
 * Shows one card per VisitationDetail with its examination group, a stacked list of up to three
 * doctors and a collapsible section that holds a nested list built by ResultAdapter from the
 * detail's items. The expanded state lives on each VisitationDetail, so it survives view
 * recycling: a tap flips the flag and notifyItemChanged rebinds that row, which reads the flag
 * again. With fewer than two cards the section is always open and the arrow is hidden.
 */
package com.zenletec.berandacito.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.VisitationDetail;

import java.util.List;

public class HasilDetailAdapter extends RecyclerView.Adapter<HasilDetailAdapter.VisitationDetailViewHolder> {

    /**
     * The caller's list, held by reference; every bind and getItemCount read it directly.
     */
    private final List<VisitationDetail> subItemList;
    private OnItemClickCallback onItemClickCallback;

    public interface OnItemClickCallback {
        void onItemClicked(VisitationDetail data);
        void onItemDownloadClicked(VisitationDetail data);
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public HasilDetailAdapter(List<VisitationDetail> subItemList) {
        this.subItemList = subItemList;
    }

    @NonNull
    @Override
    public VisitationDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_hasil_detail_new, parent, false);
        return new VisitationDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitationDetailViewHolder holder, int position) {

        final VisitationDetail detail = subItemList.get(position);

        holder.tvClinic.setText(detail.getKelompok_periksa());

        // A doctor field equal to the text "null" counts as absent, and the second and third names
        // carry a leading newline so the names stack; for example "A", "null", "C" gives "A\nC".
        String d1 = detail.getDokter1().equals("null") ? "" : detail.getDokter1();
        String d2 = detail.getDokter2().equals("null") ? "" : "\n" + detail.getDokter2();
        String d3 = detail.getDokter3().equals("null") ? "" : "\n" + detail.getDokter3();

        String doctors = d1 + d2 + d3;

        holder.tvDoctorDetail.setText(doctors);
        // Hidden rather than left blank when no doctor is present, so the empty text takes no
        // space.
        holder.tvDoctorDetail.setVisibility(doctors.equals("") ? View.GONE : View.VISIBLE);

        boolean isExpanded = detail.isExpanded();

        // A lone card cannot be collapsed: its section is forced visible and the arrow removed,
        // and its expanded flag has no visible effect.
        if (getItemCount() < 2) {
            holder.detailExpand.setVisibility(View.VISIBLE);
            holder.ivArrow.setVisibility(View.GONE);
        } else {
            holder.detailExpand.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            // The arrow turns 180 degrees when open and is reset to 0 when closed; both are set on
            // every bind because a recycled holder keeps the previous row's rotation and
            // visibility.
            holder.ivArrow.setRotation(isExpanded ? 180f : 0f);
        }

        // Toggles the model flag, not the view, and rebinds this row so the branch above applies
        // the new state.
        holder.itemView.setOnClickListener(view -> {
            detail.setExpanded(!isExpanded);
            notifyItemChanged(position);
        });

        // A new layout manager and ResultAdapter are built on every bind, so the nested list
        // always shows the items of the detail now bound, and this adapter's item count is passed
        // along to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.VERTICAL, false);
        holder.rvResult.setLayoutManager(layoutManager);
        ResultAdapter resultAdapter = new ResultAdapter(detail.getItemList(), getItemCount());
        holder.rvResult.setAdapter(resultAdapter);
    }

    class VisitationDetailViewHolder extends RecyclerView.ViewHolder {

        TextView tvClinic, tvDoctorDetail;
        RecyclerView rvResult;
        LinearLayout detailExpand;
        ImageView ivArrow;

        VisitationDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            tvClinic = itemView.findViewById(R.id.tvClinic);
            tvDoctorDetail  = itemView.findViewById(R.id.tvDoctorDetail);
            rvResult = itemView.findViewById(R.id.rvResult);
            detailExpand = itemView.findViewById(R.id.detailExpand);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }
    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }

}

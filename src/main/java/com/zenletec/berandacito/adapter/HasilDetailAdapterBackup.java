/*
 * Lists VisitationDetail entries by examination group, each row with a detail button and a
 * download button that hand the row's item to the registered OnItemClickCallback. It keeps no view
 * state of its own; the callback decides what each button does.
 */
package com.zenletec.berandacito.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.VisitationDetail;

import java.util.List;

public class HasilDetailAdapterBackup extends RecyclerView.Adapter<HasilDetailAdapterBackup.VisitationDetailViewHolder> {

    private final List<VisitationDetail> subItemList;
    private OnItemClickCallback onItemClickCallback;

    /**
     * Both methods receive the VisitationDetail of the tapped row: onItemClicked comes from the
     * detail button and onItemDownloadClicked from the download button.
     */
    public interface OnItemClickCallback {
        void onItemClicked(VisitationDetail data);
        void onItemDownloadClicked(VisitationDetail data);
    }

    /**
     * Must be called before any row is tapped, since both button listeners call the callback
     * directly.
     */
    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public HasilDetailAdapterBackup(List<VisitationDetail> subItemList) {
        this.subItemList = subItemList;
    }

    @NonNull
    @Override
    public VisitationDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_hasil_detail, parent, false);
        return new VisitationDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitationDetailViewHolder holder, int position) {

        VisitationDetail detail = subItemList.get(position);

        holder.tvClinic.setText(detail.getKelompok_periksa());

        // The item is looked up with holder.getAdapterPosition() at tap time rather than with the
        // bound position, so a holder reused for another row reports the row it currently shows.
        holder.btnDetail.setOnClickListener(view -> {
            onItemClickCallback.onItemClicked(subItemList.get(holder.getAdapterPosition()));
        });

        holder.btnDownload.setOnClickListener(view -> {
            onItemClickCallback.onItemDownloadClicked(subItemList.get(holder.getAdapterPosition()));
        });

    }

    class VisitationDetailViewHolder extends RecyclerView.ViewHolder {

        TextView tvClinic;
        Button btnDownload, btnDetail;

        VisitationDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            tvClinic = itemView.findViewById(R.id.tvClinic);
            btnDownload  = itemView.findViewById(R.id.btnDownload);
            btnDetail = itemView.findViewById(R.id.btnDetail);

        }
    }

    @Override
    public int getItemCount() {
        return subItemList.size();
    }

}

/*
 * Lists visitations, one row each showing cabang, the visit date, the no_nota value and penjamin,
 * and passes the tapped row's Visitation to the callback. Binding goes through the holder's bind
 * method, and the list is read by reference with no filtering.
 */
package com.zenletec.berandacito.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.Visitation;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;

public class HasilAdapter extends RecyclerView.Adapter<HasilAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    private final ArrayList<Visitation> hasilList;
    private OnItemClickCallback onItemClickCallback;

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public HasilAdapter(ArrayList<Visitation> list) {
        this.hasilList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCabang, tvDate, tvPenjamin, tvNota;

        public ViewHolder(View view) {
            super(view);

            tvCabang = view.findViewById(R.id.tv_cabang);
            tvDate = view.findViewById(R.id.tv_date_hasil);
            tvPenjamin = view.findViewById(R.id.tv_penjamin_hasil);
            tvNota = view.findViewById(R.id.tv_nota_hasil);
        }

        private void bind(Visitation data) {
            // The branch name is shown through Util.setCapitalized.
            tvCabang.setText(Util.setCapitalized(data.getCabang()));
            // Util.convertDateResult reformats the visit date, then a midnight time is appended so
            // the string passed to Util.convertDate carries a time part.
            tvDate.setText(Util.convertDate(Util.convertDateResult(data.getTgl_kunjungan())+" 00:00:00"));
            tvNota.setText("No. Nota " + data.getNo_nota());
            tvPenjamin.setText(data.getPenjamin());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_hasil, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder fills the texts first; the click listener is set again on each bind,
        // replacing the earlier one.
        holder.bind(hasilList.get(position));
        // A callback must be set before any click, otherwise the click throws a
        // NullPointerException. A tap while the row has no position (being updated or removed)
        // is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) onItemClickCallback.onItemClicked(hasilList.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return hasilList.size();
    }

    public interface OnItemClickCallback{
        void onItemClicked(Visitation data);
    }
}

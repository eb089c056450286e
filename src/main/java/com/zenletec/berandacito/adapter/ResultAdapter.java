/*
 * Binds a list of examination results to cards in a RecyclerView, one row per Result, with a group
 * header card shown above the first row of each run of rows that share the same examination group.
 * onBindViewHolder decides the header and the tap-to-expand behaviour, while ViewHolder.bind fills
 * the row from the clinic code, the value fields and the expanded flag. The expanded flag is
 * stored on each Result, so it survives scrolling: a tap flips it and asks the adapter to rebind
 * that row. Rows whose result text is "null" have their styling overridden after bind runs, so
 * bind has to be called first.
 */
package com.zenletec.berandacito.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.Result;

import java.util.ArrayList;
import java.util.Objects;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {
    /**
     * The list is read directly by position, and the header logic also reads the entry just before
     * the current one.
     */
    private final ArrayList<Result> resultList;
    private final int itemCount;

    public ResultAdapter(ArrayList<Result> resultList, int itemCount) {
        this.resultList = resultList;
        this.itemCount = itemCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Result data    = resultList.get(position);
        holder.bind(data);

        // A header shows at the first row and wherever the group differs from the row just above,
        // so groups A, A, B give headers at positions 0 and 2; a group that appears again after
        // another group gets a second header.
        if (position == 0) {
            holder.cvKelPeriksa.setVisibility(View.VISIBLE);
            holder.tvKelPeriksa.setText(data.getKel_pemeriksaan());
        } else if (position > 0) {
            int pos = position - 1;
            // Objects.equals compares a null group on either side without throwing, and two null
            // groups count as the same group, so no header appears between them. The else branch
            // hides the header explicitly because a recycled holder may still show one.
            if (!Objects.equals(resultList.get(pos).getKel_pemeriksaan(), data.getKel_pemeriksaan())) {
                holder.cvKelPeriksa.setVisibility(View.VISIBLE);
                holder.tvKelPeriksa.setText(data.getKel_pemeriksaan());
            } else {
                holder.cvKelPeriksa.setVisibility(View.GONE);
            }
        }

        // A result whose text is the literal string "null" is shown as a bare row with no expand
        // area, arrow, background or padding. bind resets the rest for a non-"null" row on a
        // recycled holder, and the arrow is shown again here.
        if (data.getHasil().equals("null")) {
            holder.resultExpand.setVisibility(View.GONE);
            holder.ivResult.setVisibility(View.GONE);
            holder.layoutListResult.setBackgroundResource(0);
            holder.layoutListResult.setPadding(0,8,0,0);
        } else {
            holder.ivResult.setVisibility(View.VISIBLE);
        }

        // The flag lives on the Result, not on the holder, and the rebind then reads it in bind to
        // show or hide the expand area and turn the arrow.
        holder.itemView.setOnClickListener( v -> {
            data.setExpanded(!data.isExpanded());
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return resultList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView   tvExamination, tvHighLow, tvResultValue, tvNormalValue, tvUnit, tvMethod, tvKelPeriksa, anamnesaDesc, anamnesaResult, tvSaranDesc;
        private final LinearLayout resultExpand, layoutListResult;
        private final CardView     cvKelPeriksa;
        private final ImageView    ivResult;
        private final View         cvResult, tableAnamnesa, layoutSaran;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvExamination   = view.findViewById(R.id.examination);
            tvResultValue   = view.findViewById(R.id.resultValue);
            tvHighLow       = view.findViewById(R.id.highLow);
            tvNormalValue   = view.findViewById(R.id.normalValue);
            tvUnit          = view.findViewById(R.id.unit);
            tvMethod        = view.findViewById(R.id.method);
            tvKelPeriksa    = view.findViewById(R.id.tvKelPeriksa);
            cvKelPeriksa    = view.findViewById(R.id.cvKelPeriksa);
            resultExpand    = view.findViewById(R.id.resultExpand);
            ivResult        = view.findViewById(R.id.iv_result);
            layoutListResult= view.findViewById(R.id.layoutListResult);
            cvResult        = view.findViewById(R.id.cvResult);
            tableAnamnesa   = view.findViewById(R.id.tableAnamnesa);
            anamnesaDesc    = view.findViewById(R.id.anamnesaDesc);
            anamnesaResult  = view.findViewById(R.id.anamnesaResult);
            layoutSaran     = view.findViewById(R.id.layoutSaran);
            tvSaranDesc     = view.findViewById(R.id.tvSaranDesc);
        }

        private void bind(Result data) {
            // The clinic code picks the layout: the three codes in isAnamnesa show the two-column
            // anamnesa table, P041 shows the advice section, and every other code shows the result
            // card. The two codes in isPlain still use the result card, but without the prefix and
            // the extra fields. The clinic code must not be null here.
            Boolean isAnamnesa = data.getKode_klinik().equals("P039") || data.getKode_klinik().equals("P036") || data.getKode_klinik().equals("P040");
            Boolean isPlain = data.getKode_klinik().equals("P016") || data.getKode_klinik().equals("P029");
            Boolean isMicro = data.getKode_klinik().equals("P041");
            cvResult.setVisibility(isAnamnesa || isMicro ? View.GONE : View.VISIBLE);
            tableAnamnesa.setVisibility(isAnamnesa ? View.VISIBLE : View.GONE);
            layoutSaran.setVisibility(isMicro ? View.VISIBLE : View.GONE);

            if (isAnamnesa) {
                // replace removes every occurrence of the text "null", so a value stored as "null"
                // shows as empty; it also strips those four letters from inside longer text.
                anamnesaDesc.setText(data.getJns_pemeriksaan().replace("null", ""));
                anamnesaResult.setText(data.getHasil().replace("null", ""));
            } else {
                String info = isPlain ? "" : "Hasil : ";
                tvExamination.setText(data.getJns_pemeriksaan().replace("null", ""));
                tvResultValue.setText(info+data.getHasil().replace("null", ""));
                // The same result text goes to the advice field, which is visible only for the
                // P041 code.
                tvSaranDesc.setText(data.getHasil().replace("null", ""));
            }

            // Plain rows hide these four fields without filling them; other rows fill them and
            // show them again, as a recycled holder may come from a plain row.
            if (isPlain) {
                tvHighLow.setVisibility(View.GONE);
                tvNormalValue.setVisibility(View.GONE);
                tvUnit.setVisibility(View.GONE);
                tvMethod.setVisibility(View.GONE);
            } else {
                tvHighLow.setVisibility(View.VISIBLE);
                tvNormalValue.setVisibility(View.VISIBLE);
                tvUnit.setVisibility(View.VISIBLE);
                tvMethod.setVisibility(View.VISIBLE);
                tvHighLow.setText("H/L : "+data.getHigh_low().replace("null", ""));
                tvNormalValue.setText("Nilai Rujukan : "+data.getNilai_rujukan().replace("null", ""));
                tvUnit.setText("Satuan : "+data.getSatuan().replace("null", ""));
                tvMethod.setText("Metode Periksa : "+data.getMetode_periksa().replace("null", ""));
            }

            // Expanded rows show the detail area and turn the arrow by 180 degrees, while
            // collapsed rows reset both, which matters when a holder is reused.
            boolean isExpanded = data.isExpanded();
            resultExpand.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            ivResult.setRotation(isExpanded ? 180 : 0);

            // Any high/low value other than the text "null" gives the row the notification
            // background; otherwise a grey outline is used. getHigh_low must not be null.
            if (!data.getHigh_low().equals("null")) {
                layoutListResult.setBackgroundResource(R.drawable.bg_notif);
            } else {
                layoutListResult.setBackgroundResource(R.drawable.bg_stroke_grey);
            }

            // setPadding takes pixels. onBindViewHolder runs after bind and replaces this
            // background and padding for rows whose result is "null".
            layoutListResult.setPadding(18,16,18,16);
        }
    }
}

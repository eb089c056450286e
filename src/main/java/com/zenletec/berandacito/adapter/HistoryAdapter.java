/*
 * Shows transaction history cards whose labels, status badge, warning banner and colors are
 * derived from each TransactionMst's status codes, and offers a Filter that narrows the list by
 * category, status pair and sender type. Binding computes two warning states, a pending payment
 * and an unconfirmed referral, and the same conditions reappear in the filter's "995" and "996"
 * categories, so the two places must change together. Filtering reads the FullList snapshot taken
 * at construction, writes the result into the displayed list on the UI thread, then reports the
 * new size to an optional FilterCompleteListener.
 */
package com.zenletec.berandacito.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.TransactionMst;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;
import java.util.Objects;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ListViewHolder> {

    /**
     * The caller's list, shown by the adapter and cleared and refilled in place by each filter
     * pass.
     */
    private final ArrayList<TransactionMst> listHistory;
    /**
     * A snapshot taken in the constructor; every filter pass starts from it, so choosing a new
     * category can bring back rows hidden by an earlier pass.
     */
    private final ArrayList<TransactionMst> FullList;
    /**
     * Set by the filter thread and read by getCount; each filter pass fills a new list.
     */
    private ArrayList<TransactionMst> filteredList = new ArrayList<>();

    /**
     * A tap on the row calls onItemClickCallback; a tap on a late payment's warning calls onItemClickCallbackPayment.
     */
    private OnItemClickCallback onItemClickCallback, onItemClickCallbackPayment;
    /**
     * Used to resolve color resources while binding.
     */
    private Context context;

    public HistoryAdapter(ArrayList<TransactionMst> list, Context context) {
        this.listHistory = list;
        this.context = context;
        FullList = new ArrayList<>(list);
    }

    public interface OnItemClickCallback {
        void onItemClicked(TransactionMst data);
    }

    /**
     * Must be called before any row is tapped, because the listeners set in onBindViewHolder call
     * these callbacks directly.
     */
    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback, OnItemClickCallback onItemClickCallbackPayment) {
        this.onItemClickCallback = onItemClickCallback;
        this.onItemClickCallbackPayment = onItemClickCallbackPayment;
    }
    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_pasien, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {

        TransactionMst data = listHistory.get(position);

        // is_screening is true for sender "0"; it switches the second field from the doctor to the
        // formatted visitation date, and both title labels switch text with it.
        boolean is_screening = data.getPengirim().equals("0");

        holder.tvType.setText(Util.setCapitalized(data.getBranch_name()));

        holder.tvDate.setText(Util.convertDate(data.getTransaction_date())); // -> transaction date

        holder.tvTrxCode.setText(data.getTransaction_code());

        holder.tvVisitation.setText(!is_screening ? data.getDoctor() : Util.convertDate(data.getVisitation_date()));

        holder.tvTitle.setText(!is_screening ? "Tanggal rujukan" : "Tanggal transaksi");
        holder.tvVisitationTitle.setText(!is_screening ? "Dokter perujuk" : "Tanggal kunjungan");

        // Order status "5" greys the branch name and every table cell; other statuses set the
        // normal colors, which a recycled holder needs to undo an earlier grey row.
        boolean is_canceled = Objects.equals(data.getOrder_status(), "5");

        holder.tvType.setTextColor(ContextCompat.getColor(context, is_canceled ? R.color.light_grey : R.color.darkText));
        // Walks only the direct TableRow children and their direct TextView cells; deeper views
        // keep their colors.
        for (int i = 0; i < holder.tableLayout.getChildCount(); i++) {
            View row = holder.tableLayout.getChildAt(i);
            if (row instanceof TableRow) {
                TableRow tableRow = (TableRow) row;
                for (int j = 0; j < tableRow.getChildCount(); j++) {
                    View cell = tableRow.getChildAt(j);
                    if (cell instanceof TextView) {
                        TextView textView = (TextView) cell;
                        textView.setTextColor(ContextCompat.getColor(context, is_canceled ? R.color.light_grey : R.color.grey));
                    }
                }
            }
        }

        // Exactly one branch runs, and each sets text, color, icon, background and tint so no
        // style carries over from a recycled row. Order matters: "5" is checked first, then the
        // order/referral pairs 4/3 and 3/2; any other pair, such as order "4" with referral "2",
        // falls to the last branch.
        if (Objects.equals(data.getOrder_status(), "5")) {
            holder.tvStatus.setText("Dibatalkan");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.grey));
            holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_cancel_24, 0, 0, 0);
            holder.tvStatus.setBackgroundResource(R.drawable.bg_search_field);
            // Index 0 is non-null here because setCompoundDrawablesWithIntrinsicBounds has just
            // placed a left drawable.
            holder.tvStatus.getCompoundDrawables()[0].setTint(ContextCompat.getColor(context, R.color.grey));
        } else if (Objects.equals(data.getOrder_status(), "4") && Objects.equals(data.getReferral_status(), "3")) {
            holder.tvStatus.setText("Selesai");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_circle_24, 0, 0, 0);
            holder.tvStatus.setBackgroundResource(R.drawable.bg_success);
            holder.tvStatus.getCompoundDrawables()[0].setTint(Color.parseColor("#2D8E55"));
        } else if (Objects.equals(data.getOrder_status(), "3") && Objects.equals(data.getReferral_status(), "2")) {
            holder.tvStatus.setText("Dalam proses");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.orange));
            holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_check_circle_24, 0, 0, 0);
            holder.tvStatus.setBackgroundResource(R.drawable.bg_warning_light);
            holder.tvStatus.getCompoundDrawables()[0].setTint(Color.parseColor("#f5892f"));
        } else {
            holder.tvStatus.setText("Belum periksa");
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.danger));
            holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_cancel_24, 0, 0, 0);
            holder.tvStatus.setBackgroundResource(R.drawable.bg_danger);
            holder.tvStatus.getCompoundDrawables()[0].setTint(Color.parseColor("#FF5959"));
        }

        // The referral flag below needs a sender other than "0", a payment method equal to the
        // text "null", and either is_confirm not "1" or a visitation date of "null"; for example
        // sender "1", is_confirm "1", visitation date "null", payment method "null" gives true.
        final boolean is_rujukan_screening = Objects.equals(data.getPengirim(), "0");

        // rujukan yang masih belum terkonfirmasi dan bukan screening
        final boolean is_rujukan_confirm = !is_rujukan_screening && (
                !Objects.equals(data.getIs_confirm(), "1") ||
                Objects.equals(data.getVisitation_date(), "null")
            ) && Objects.equals(data.getPayment_method(), "null");

        // Pending payment is order status "1" with payment type "2"; when both warnings hold, this
        // one wins in the text, background and tap target below.
        final boolean is_payment_late = Objects.equals(data.getOrder_status(), "1") && Objects.equals(data.getId_tipe_bayar(), "2");

        // Appends the deadline only when one is present: a date D gives "sebelum D", and "null"
        // gives nothing.
        final String va_expired_date = (!data.getVa_expired_date().equals("null")) ? "sebelum " + data.getVa_expired_date() : "";

        // Text priority is payment, then referral confirmation, else empty.
        holder.tvWarning.setText(is_payment_late ? "Mohon lakukan pembayaran " + va_expired_date : is_rujukan_confirm ? "Mohon melakukan konfirmasi rujukan dokter" : "");

        holder.layoutHistory.setBackgroundResource(
                is_payment_late ? R.drawable.bg_button_danger : is_rujukan_confirm ? R.drawable.bg_button_warning : R.color.white
        );
        // Black text and icons are used only for the referral warning; the payment warning and the
        // hidden state use white. The layout must give tv_warning a left and a right drawable,
        // since indices 0 and 2 are tinted on every bind.
        holder.tvWarning.setTextColor(ContextCompat.getColor(context, is_rujukan_confirm ? R.color.black : R.color.white));
        holder.tvWarning.getCompoundDrawables()[0].setTint(ContextCompat.getColor(context, is_rujukan_confirm ? R.color.black : R.color.white));
        holder.tvWarning.getCompoundDrawables()[2].setTint(ContextCompat.getColor(context, is_rujukan_confirm ? R.color.black : R.color.white));

        holder.tvWarning.setVisibility( (is_rujukan_confirm || is_payment_late) ? View.VISIBLE : View.GONE );

        // setPadding takes pixels: 3 on every side while a warning shows, reset to 0 otherwise so
        // recycled cards lose it.
        holder.layoutHistory.setPadding(
                (is_rujukan_confirm || is_payment_late) ? 3 : 0,
                (is_rujukan_confirm || is_payment_late) ? 3 : 0,
                (is_rujukan_confirm || is_payment_late) ? 3 : 0,
                (is_payment_late || is_rujukan_confirm) ? 3 : 0
        );

        holder.itemView.setOnClickListener(view -> {
            onItemClickCallback.onItemClicked(listHistory.get(holder.getAdapterPosition()));
        });
        // A warning tap goes to the payment callback when is_payment_late and to the row callback
        // otherwise; the item is read at tap time from the holder's current position.
        holder.tvWarning.setOnClickListener(view -> (is_payment_late ? onItemClickCallbackPayment : onItemClickCallback)
                .onItemClicked(listHistory.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return listHistory.size();

    }

    public Filter getFilter() {
        return Searched_Filter;
    }

    /**
     * The size of the last filter pass's result, not of the displayed list; it stays 0 until a
     * filter has run.
     */
    public int getCount() {
        return filteredList.size();
    }

    private final Filter Searched_Filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Each pass fills a fresh list, so a result already handed to publishResults is not
            // changed by a later pass.
            filteredList = new ArrayList<>();

            // An empty constraint returns the whole snapshot and ignores the sender toggle.
            if (constraint.length() == 0) {
                filteredList.addAll(FullList);
            }
            else {

                // The constraint must hold four fields split by "|": text, category, referral
                // status and sender toggle, such as "abc|3|2|rujukan". split drops trailing empty
                // fields, so the toggle must be non-empty or the index 3 read fails.
                String[] filterParts = constraint.toString().split("\\|");

                String filterText = filterParts[0].toLowerCase().trim();
                String filterCat = filterParts[1].toLowerCase().trim();
                String referralStatus = filterParts[2].toLowerCase().trim();
                String pasienToggle = filterParts[3].toLowerCase().trim();

                for (TransactionMst item : FullList) {

                    // Toggle "rujukan" keeps only items whose sender is not "0", and any other
                    // toggle keeps only sender "0"; for example toggle "rujukan" with sender "1"
                    // gives true != false, so the item is kept.
                    boolean matches_toggle = pasienToggle.equals("rujukan") != item.getPengirim().equals("0");

                    // filter by toggle
                    if (matches_toggle) {

                        // Category "995" selects exactly the rows that show the payment warning in
                        // onBindViewHolder, and "996" repeats the is_rujukan_confirm test;
                        // changing one place without the other makes the list and the banners
                        // disagree.
                        if (filterCat.equals("995")) {

                            if (Objects.equals(item.getOrder_status(), "1") && Objects.equals(item.getId_tipe_bayar(), "2")) {
                                filteredList.add(item);
                            }

                        }
                        else if (filterCat.equals("996")) {

                            // yg belum dikonfirmasi
                            if (!Objects.equals(item.getPengirim(), "0") && ( !Objects.equals(item.getIs_confirm(), "1") || Objects.equals(item.getVisitation_date(), "null") ) && Objects.equals(item.getPayment_method(), "null")) {
                                filteredList.add(item);
                            }

                        }else if (filterCat.equals("5") && item.getOrder_status().equals(filterCat)) {
                            // Category "5" matches on order status alone, with no referral check.
                            filteredList.add(item);

                        } else if (item.getOrder_status().equals(filterCat) && item.getReferral_status().equals(referralStatus)) {
                            // Other categories need both codes to match: category "3" with
                            // referral "2" keeps only rows with order status 3 and referral status
                            // 2.
                            filteredList.add(item);

                        } else if (filterCat.equals("all")) {
                            // "all" keeps every row that passed the toggle.
                            filteredList.add(item);
                        }

                    }
                }

            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread; the caller's list is rewritten in place, then the listener,
            // if one is set, gets the new size.
            listHistory.clear();
            listHistory.addAll((ArrayList<TransactionMst>) results.values);
            notifyDataSetChanged();

            if (filterCompleteListener!= null) {
                filterCompleteListener.onFilterComplete(listHistory.size());
            }

        }
    };

    /**
     * Optional; while null, publishResults skips the notification.
     */
    private FilterCompleteListener filterCompleteListener;

    public interface FilterCompleteListener {
        void onFilterComplete(int count);
    }

    public void setFilterCompleteListener(FilterCompleteListener listener) {
        filterCompleteListener = listener;
    }

    static class ListViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvTitle, tvTrxCode, tvDate, tvType, tvStatus, tvVisitation, tvVisitationTitle, tvWarning;
        private final TableLayout tableLayout;
        private final View layoutHistory;

        ListViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title_1);
            tvTrxCode = itemView.findViewById(R.id.tv_trx_code);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvType = itemView.findViewById(R.id.tv_type);
            tvStatus = itemView.findViewById(R.id.tv_desc);
            tvVisitation = itemView.findViewById(R.id.tv_visitation);
            tvVisitationTitle = itemView.findViewById(R.id.tv_visitation_title);
            tvWarning = itemView.findViewById(R.id.tv_warning);
            tableLayout = itemView.findViewById(R.id.tableHistory);
            layoutHistory = itemView.findViewById(R.id.layoutHistory);

        }

    }

}

/*
 * Binds ContentUpdate items to item_recycler_view cards, showing each item's image through Glide
 * and its name. Any exception while binding a row is caught, printed through Util.print with a
 * line number and then printed with its stack trace. A faulty item therefore leaves its row partly
 * filled instead of stopping the list. getMyPos hands out the item at a position.
 */
package com.zenletec.berandacito.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.ContentUpdate;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;

public class RecyclerHorizontalAdapter extends RecyclerView.Adapter<RecyclerHorizontalAdapter.ViewHolder> {

    /**
     * The empty list is replaced by the caller's list in the constructor, so both share one list.
     */
    private ArrayList<ContentUpdate> list = new ArrayList<>();
    private Context mContext;
    private static final String TAG = "RecyclerHorizontalAdapt";

    /**
     * Nothing in this class changes it, so getCurrentposition always returns 0.
     */
    private int currentposition = 0;

    public RecyclerHorizontalAdapter(final Context context, final ArrayList<ContentUpdate> itemList) {
        this.list = itemList;
        mContext = context;
    }

    @Override
    public RecyclerHorizontalAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Log.d(TAG, "onCreateViewHolder: called");

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_view, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerHorizontalAdapter.ViewHolder holder, final int position) {


        try {
            // encodeQuality(50) sets the compression quality Glide uses when it re-encodes a
            // bitmap for its cache; it does not change what is downloaded.
            Glide.with(mContext)
                    .load(list.get(position).getImage())
                    .apply(new RequestOptions()
                            .encodeQuality(50))
                    .into(holder.image);

            holder.text.setText(list.get(position).getName());

        } catch (final Exception e) {
            // If the failure happens before setText, a recycled holder keeps the name it showed
            // for an earlier item.
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e.toString());
            e.printStackTrace();
        }
    }

    public Object getMyPos(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return list.get(position);
    }

    public int getCurrentposition() {
        return currentposition;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView text, tvDescMCU;
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemImage);
            text = itemView.findViewById(R.id.itemName);
            tvDescMCU = itemView.findViewById(R.id.tvDescMCU);


        }

    }
}

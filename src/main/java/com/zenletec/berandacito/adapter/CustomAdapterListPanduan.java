/*
 * Fills one ListView row per title, pairing web[i] with the image resource imageId[i]; imageId
 * needs an entry at every index web has, or getView throws.
 */
package com.zenletec.berandacito.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenletec.berandacito.R;

public class CustomAdapterListPanduan extends ArrayAdapter<String> {

    private final String[] web;
    private final Integer[] imageId;
    private final Activity context;

    public CustomAdapterListPanduan(Activity context, String[] web, Integer[] imageId) {
        super(context, R.layout.listitem_panduan, web);
        this.context = context;
        this.web = web;
        this.imageId = imageId;
    }

    @NonNull @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // The recycled view passed in is not used, so every call inflates a new row with no
        // parent.
        @SuppressLint("ViewHolder") View rowView= inflater.inflate(R.layout.listitem_panduan, null, true);

        TextView txtTitle = rowView.findViewById(R.id.txt);

        ImageView imageView = rowView.findViewById(R.id.img);
        txtTitle.setText(web[position]);

        // Takes a drawable resource id from the same index as the title.
        imageView.setImageResource(imageId[position]);

        return rowView;
    }
}

/*
 * Supplies ViewPager pages, each an inflated image layout whose picture Glide loads from the
 * imageId entry at that page's position. The page count comes from stringArray, so imageId needs
 * at least as many entries. instantiateItem adds each page view to the container and returns it as
 * the page's key, and destroyItem removes that same view.
 */
package com.zenletec.berandacito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenletec.berandacito.R;

import org.json.JSONArray;
import org.json.JSONException;

public class ViewPagerAdapter extends PagerAdapter {
    private AdapterView.OnItemClickListener mOnItemClickListener;
    Context context;
    LayoutInflater inflater;
    JSONArray stringArray;
    JSONArray imageId;
    int height;

    public ViewPagerAdapter(Context context, JSONArray stringArray, JSONArray imageId) {
        this.context = context;
        this.stringArray = stringArray;
        this.imageId = imageId;
    }

    /**
     * The count follows stringArray, while the images are read from imageId.
     */
    public int getCount() {
        return stringArray.length();
    }

    /**
     * Pages are matched by identity with the view that instantiateItem returns.
     */
    public boolean isViewFromObject(View view, Object obj) {
        // Pages are matched by identity with the view returned from instantiateItem.
        return view == obj;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The inflater is fetched again for each page.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.image_item, container, false);

        TextView tvPanel = itemView.findViewById(R.id.tv_panel);
        ImageView ivPanel = itemView.findViewById(R.id.iv_panel);

        // imageId.get throws JSONException for an index it does not have; the error is printed and
        // the page is still added, without an image.
        try {
            Glide.with(context)
                    .load(imageId.get(position))
                    .apply(new RequestOptions().encodeQuality(50))
                    .into(ivPanel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((ViewPager) container).addView(itemView);
        // The returned view is the key that isViewFromObject compares against.
        return itemView;
    }

    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }
}

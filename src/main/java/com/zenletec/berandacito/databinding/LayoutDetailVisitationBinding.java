/*
 * Binds the views of layout_detail_visitation to typed fields: text views, a close image and an
 * arrow image, a ProgressBar, a RecyclerView, a ScrollView, a LinearLayout and a WebView inside a
 * CardView root. The inflate overloads build the tree and pass its root to bind. bind checks each
 * child id in turn and either throws naming the first absent one or hands every reference to the
 * private constructor. The root is also stored as bottomSheet. Its parameters and fields carry no
 * nullness annotations, but bind still passes only non-null views to the constructor.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class LayoutDetailVisitationBinding implements ViewBinding {
    /**
     * Root card returned by getRoot(); bind stores the same reference in bottomSheet.
     */
    private final CardView rootView;

    /**
     * Set from the root cast, not from a child lookup, so it and getRoot() refer to one view.
     */
    public final CardView bottomSheet;

    public final ImageView btnClose;

    public final TextView examination;

    public final ImageView ivArrow;

    public final ProgressBar pbWebView;

    public final RecyclerView rvDetailVisitation;

    public final ScrollView scrollView;

    public final TextView titleDialog;

    public final TextView tvCabangVisitDet;

    public final TextView tvPenjaminVisitDet;

    public final TextView tvTanggalVisitDet;

    public final LinearLayout viewResultMCU;

    public final WebView webView;

    /**
     * Private: only bind calls it, after each child lookup has returned a non-null view.
     */
    private LayoutDetailVisitationBinding(CardView rootView, CardView bottomSheet,
            ImageView btnClose, TextView examination, ImageView ivArrow, ProgressBar pbWebView,
            RecyclerView rvDetailVisitation, ScrollView scrollView, TextView titleDialog,
            TextView tvCabangVisitDet, TextView tvPenjaminVisitDet, TextView tvTanggalVisitDet,
            LinearLayout viewResultMCU, WebView webView) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.btnClose = btnClose;
        this.examination = examination;
        this.ivArrow = ivArrow;
        this.pbWebView = pbWebView;
        this.rvDetailVisitation = rvDetailVisitation;
        this.scrollView = scrollView;
        this.titleDialog = titleDialog;
        this.tvCabangVisitDet = tvCabangVisitDet;
        this.tvPenjaminVisitDet = tvPenjaminVisitDet;
        this.tvTanggalVisitDet = tvTanggalVisitDet;
        this.viewResultMCU = viewResultMCU;
        this.webView = webView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout parameters from, so the card's
     * layout_ attributes are not applied until a caller adds it somewhere.
     */
    public static LayoutDetailVisitationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDetailVisitationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the card; a given parent still supplies
        // layout parameters, and attaching via addView below needs that parent to be non-null.
        View root = inflater.inflate(R.layout.layout_detail_visitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDetailVisitationBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes first here, so a root that is not a CardView throws
            // ClassCastException before any lookup, even when children are missing.
            CardView bottomSheet = (CardView) rootView;

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.examination;
            TextView examination = ViewBindings.findChildViewById(rootView, id);
            if (examination == null) {
                break missingId;
            }

            // The resource id is iv_arrow while the field is ivArrow; the lookup must follow the
            // id as named in the layout.
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.pbWebView;
            ProgressBar pbWebView = ViewBindings.findChildViewById(rootView, id);
            if (pbWebView == null) {
                break missingId;
            }

            id = R.id.rvDetailVisitation;
            RecyclerView rvDetailVisitation = ViewBindings.findChildViewById(rootView, id);
            if (rvDetailVisitation == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.titleDialog;
            TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
            if (titleDialog == null) {
                break missingId;
            }

            id = R.id.tvCabangVisitDet;
            TextView tvCabangVisitDet = ViewBindings.findChildViewById(rootView, id);
            if (tvCabangVisitDet == null) {
                break missingId;
            }

            id = R.id.tvPenjaminVisitDet;
            TextView tvPenjaminVisitDet = ViewBindings.findChildViewById(rootView, id);
            if (tvPenjaminVisitDet == null) {
                break missingId;
            }

            id = R.id.tvTanggalVisitDet;
            TextView tvTanggalVisitDet = ViewBindings.findChildViewById(rootView, id);
            if (tvTanggalVisitDet == null) {
                break missingId;
            }

            id = R.id.viewResultMCU;
            LinearLayout viewResultMCU = ViewBindings.findChildViewById(rootView, id);
            if (viewResultMCU == null) {
                break missingId;
            }

            // webView is the last lookup; if it alone is missing, every earlier view is found, id
            // ends as R.id.webView, and the exception names it.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new LayoutDetailVisitationBinding((CardView) rootView, bottomSheet, btnClose,
                    examination, ivArrow, pbWebView, rvDetailVisitation, scrollView, titleDialog,
                    tvCabangVisitDet, tvPenjaminVisitDet, tvTanggalVisitDet, viewResultMCU,
                    webView);
        }
        // Only a break reaches here; getResourceName expands id into its full resource name for
        // the message, and the views found so far are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the act_hasil_unduh layout, which pairs a WebView and its progress bar with a
 * download button, a Lottie animation, two text views and a toolbar. inflate creates the layout
 * and passes its root to bind. bind finds each of the eight child views by id in order and builds
 * the binding only when all of them exist; otherwise it throws and names the first missing id.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenletec.berandacito.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls after all
 * lookups have succeeded.
 */
public final class ActHasilUnduhBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button downloadButton;

    @NonNull
    public final LottieAnimationView lottieAnimationView2;

    @NonNull
    public final ProgressBar pbWebView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView5;

    /**
     * This is the platform android.widget.Toolbar, so the view under R.id.toolbar in this layout
     * must be that class or a subclass; any other toolbar class would fail the typed assignment in
     * bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSettingsToolbar;

    @NonNull
    public final WebView webView;

    private ActHasilUnduhBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button downloadButton, @NonNull LottieAnimationView lottieAnimationView2,
            @NonNull ProgressBar pbWebView, @NonNull TextView textView3,
            @NonNull TextView textView5, @NonNull Toolbar toolbar,
            @NonNull TextView tvSettingsToolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.pbWebView = pbWebView;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.toolbar = toolbar;
        this.tvSettingsToolbar = tvSettingsToolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActHasilUnduhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActHasilUnduhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout parameters that suit
        // parent, while the addView below does the attaching, exactly once.
        View root = inflater.inflate(R.layout.act_hasil_unduh, parent, false);
        // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActHasilUnduhBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the first missing view.
        int id;
        // A null lookup breaks out of this labeled block with id still set, and success returns
        // from inside it, so the lines after the block run only on a failure.
        missingId: {
            id = R.id.downloadButton;
            Button downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView2;
            LottieAnimationView lottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView2 == null) {
                break missingId;
            }

            id = R.id.pbWebView;
            ProgressBar pbWebView = ViewBindings.findChildViewById(rootView, id);
            if (pbWebView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvSettingsToolbar;
            TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsToolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; it runs only after all
            // eight lookups have passed.
            return new ActHasilUnduhBinding((ConstraintLayout) rootView, downloadButton,
                    lottieAnimationView2, pbWebView, textView3, textView5, toolbar,
                    tvSettingsToolbar, webView);
        }
        // For example, if only webView is missing, the seven earlier lookups succeed, id ends as
        // R.id.webView, and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

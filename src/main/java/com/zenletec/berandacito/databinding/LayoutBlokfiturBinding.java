/*
 * Binds the views of layout_blokfitur to typed fields: a button, a Lottie animation view and two
 * text views inside a CardView root. The inflate overloads build the tree and call bind, which
 * finds each child by id and throws on the first missing one; otherwise it hands all references to
 * the private constructor. The root doubles as the layoutAlert field.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenletec.berandacito.R;

public final class LayoutBlokfiturBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnOk;

    /**
     * Same object as the root: bind casts the root to CardView rather than looking it up by id.
     */
    @NonNull
    public final CardView layoutAlert;

    @NonNull
    public final LottieAnimationView lottieUpdate;

    @NonNull
    public final TextView tvBlockDesc;

    @NonNull
    public final TextView tvBlockTitle;

    private LayoutBlokfiturBinding(@NonNull CardView rootView, @NonNull Button btnOk,
            @NonNull CardView layoutAlert, @NonNull LottieAnimationView lottieUpdate,
            @NonNull TextView tvBlockDesc, @NonNull TextView tvBlockTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.layoutAlert = layoutAlert;
        this.lottieUpdate = lottieUpdate;
        this.tvBlockDesc = tvBlockDesc;
        this.tvBlockTitle = tvBlockTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBlokfiturBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBlokfiturBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the card itself; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_blokfitur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBlokfiturBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // Throws ClassCastException for a non-card root, but only after btnOk has been found;
            // a root lacking btnOk fails with the missing-view exception first.
            CardView layoutAlert = (CardView) rootView;

            id = R.id.lottieUpdate;
            LottieAnimationView lottieUpdate = ViewBindings.findChildViewById(rootView, id);
            if (lottieUpdate == null) {
                break missingId;
            }

            id = R.id.tvBlockDesc;
            TextView tvBlockDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockDesc == null) {
                break missingId;
            }

            id = R.id.tvBlockTitle;
            TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockTitle == null) {
                break missingId;
            }

            return new LayoutBlokfiturBinding((CardView) rootView, btnOk, layoutAlert,
                    lottieUpdate, tvBlockDesc, tvBlockTitle);
        }
        // id still holds the id of the lookup that returned null, for example R.id.tvBlockDesc
        // when only that text view is absent, so the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

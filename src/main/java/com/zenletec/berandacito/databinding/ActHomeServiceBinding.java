/*
 * Wraps the root of act_home_service without exposing any child views, so bind only checks the
 * root for null and casts it to ConstraintLayout.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenletec.berandacito.R;

public final class ActHomeServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActHomeServiceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_home_service, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActHomeServiceBinding bind(@NonNull View rootView) {
        // With no id lookups here, this check and the cast below are the only ways bind can fail:
        // a null root throws NullPointerException, and a root that is not a ConstraintLayout
        // throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActHomeServiceBinding((ConstraintLayout) rootView);
    }
}

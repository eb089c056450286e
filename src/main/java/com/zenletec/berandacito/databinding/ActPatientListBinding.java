/*
 * Wraps the act_patient_list layout, whose root is a ConstraintLayout and which exposes no child
 * views, so bind performs no ID lookups.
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

public final class ActPatientListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActPatientListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPatientListBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, because Java callers can still pass null. Without it,
    // casting null would succeed and getRoot would then return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null View that is not a ConstraintLayout throws ClassCastException here.
    return new ActPatientListBinding((ConstraintLayout) rootView);
  }
}

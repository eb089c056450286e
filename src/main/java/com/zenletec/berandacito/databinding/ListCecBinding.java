/*
 * Binds a two-TextView list item layout with a ConstraintLayout root. inflate loads
 * R.layout.list_cec and passes it to bind, which resolves both required TextViews or throws naming
 * the missing one.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListCecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescCec;

  @NonNull
  public final TextView tvTitleCec;

  private ListCecBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDescCec,
      @NonNull TextView tvTitleCec) {
    this.rootView = rootView;
    this.tvDescCec = tvDescCec;
    this.tvTitleCec = tvTitleCec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCecBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot false keeps the returned view as the
    // item root that bind expects.
    View root = inflater.inflate(R.layout.list_cec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If tvDescCec is absent, id stays at its value and tvTitleCec is never searched, so only
      // the first missing view is reported.
      id = R.id.tvDescCec;
      TextView tvDescCec = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCec == null) {
        break missingId;
      }

      id = R.id.tvTitleCec;
      TextView tvTitleCec = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCec == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed. Any other root type throws
      // ClassCastException.
      return new ListCecBinding((ConstraintLayout) rootView, tvDescCec, tvTitleCec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_alert layout, whose root is a ConstraintLayout, to its close button, its info
 * image and the root itself. inflate builds the tree and passes the root to bind, which checks
 * btnClose and then imgInfo and throws naming the first missing id.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class LayoutAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Holds the same object as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout layoutAlert;

  private LayoutAlertBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView imgInfo, @NonNull ConstraintLayout layoutAlert) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgInfo = imgInfo;
    this.layoutAlert = layoutAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the parent only supplies layout params here; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // No lookup is made for this view: the root is cast and reused, so a root of another type
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout layoutAlert = (ConstraintLayout) rootView;

      return new LayoutAlertBinding((ConstraintLayout) rootView, btnClose, imgInfo, layoutAlert);
    }
    // id holds R.id.btnClose or R.id.imgInfo, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

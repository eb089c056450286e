/*
 * Binds the views of R.layout.layout_dialog to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each child by id in a fixed order. bind either returns a
 * binding with every field set or throws, naming the first id it could not find. The root must be
 * a CardView and is stored both as the private root and as layoutAlert, so the two refer to the
 * same object. Callers use getRoot as the dialog content and the public fields to set the text,
 * the animation and the button handlers.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenletec.berandacito.R;

public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnOkChoice;

  @NonNull
  public final CardView layoutAlert;

  @NonNull
  public final LinearLayout layoutChoice;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvMessage;

  private LayoutDialogBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull Button btnOkChoice, @NonNull CardView layoutAlert,
      @NonNull LinearLayout layoutChoice, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnOkChoice = btnOkChoice;
    this.layoutAlert = layoutAlert;
    this.layoutChoice = layoutChoice;
    this.lottieAnimationView = lottieAnimationView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than parent. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so only
    // the first missing view in this order is reported. For example, if btnOk is absent, btnCancel
    // is found, id is left at R.id.btnOk and the message names that id.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnOkChoice;
      Button btnOkChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnOkChoice == null) {
        break missingId;
      }

      // layoutAlert is the root itself, not a looked-up child, so this cast throws
      // ClassCastException when bind is given a root that is not a CardView.
      CardView layoutAlert = (CardView) rootView;

      id = R.id.layoutChoice;
      LinearLayout layoutChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutDialogBinding((CardView) rootView, btnCancel, btnOk, btnOkChoice,
          layoutAlert, layoutChoice, lottieAnimationView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

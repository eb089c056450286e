/*
 * Binds the list_payment layout, a LinearLayout root holding two ImageViews and two TextViews.
 * Both inflate overloads end in bind, which resolves the four children in order. It constructs the
 * binding only when every child is present, so callers can use the public fields without null
 * checks.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not Button, so Button-specific methods are not available on it.
   */
  @NonNull
  public final ImageView btnTreatmentItem;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final TextView tvPaymentCat;

  @NonNull
  public final TextView tvPaymentName;

  private ListPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnTreatmentItem,
      @NonNull ImageView ivPayment, @NonNull TextView tvPaymentCat,
      @NonNull TextView tvPaymentName) {
    this.rootView = rootView;
    this.btnTreatmentItem = btnTreatmentItem;
    this.ivPayment = ivPayment;
    this.tvPaymentCat = tvPaymentCat;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind needs. The parent only lends layout
    // params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.list_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPaymentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The first null breaks out with id still naming that view. For example, id is
      // R.id.ivPayment when the icon is absent but btnTreatmentItem exists.
      id = R.id.btnTreatmentItem;
      ImageView btnTreatmentItem = ViewBindings.findChildViewById(rootView, id);
      if (btnTreatmentItem == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentCat;
      TextView tvPaymentCat = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCat == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all four lookups pass.
      return new ListPaymentBinding((LinearLayout) rootView, btnTreatmentItem, ivPayment,
          tvPaymentCat, tvPaymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

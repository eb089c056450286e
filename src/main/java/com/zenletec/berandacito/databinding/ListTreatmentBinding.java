/*
 * Binds the list_treatment layout, a ConstraintLayout root with an ImageView, a divider View and
 * three TextViews. The field treatmentList is not looked up: bind takes it from the root itself,
 * so it and getRoot return the same object. Both inflate overloads funnel into bind, which builds
 * the binding only after all five child lookups succeed.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListTreatmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTreatmentItem;

  @NonNull
  public final View dividerTreatment;

  /**
   * Always the same instance as rootView; there is no separate child view behind it.
   */
  @NonNull
  public final ConstraintLayout treatmentList;

  @NonNull
  public final TextView tvTreatmentItem;

  @NonNull
  public final TextView tvTreatmentName;

  @NonNull
  public final TextView tvTreatmentRates;

  private ListTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnTreatmentItem, @NonNull View dividerTreatment,
      @NonNull ConstraintLayout treatmentList, @NonNull TextView tvTreatmentItem,
      @NonNull TextView tvTreatmentName, @NonNull TextView tvTreatmentRates) {
    this.rootView = rootView;
    this.btnTreatmentItem = btnTreatmentItem;
    this.dividerTreatment = dividerTreatment;
    this.treatmentList = treatmentList;
    this.tvTreatmentItem = tvTreatmentItem;
    this.tvTreatmentName = tvTreatmentName;
    this.tvTreatmentRates = tvTreatmentRates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the root, not the parent, comes back for bind; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.list_treatment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTreatmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTreatmentItem;
      ImageView btnTreatmentItem = ViewBindings.findChildViewById(rootView, id);
      if (btnTreatmentItem == null) {
        break missingId;
      }

      id = R.id.dividerTreatment;
      View dividerTreatment = ViewBindings.findChildViewById(rootView, id);
      if (dividerTreatment == null) {
        break missingId;
      }

      // Filled by casting the root instead of searching, and id is left unchanged because this
      // step cannot break out. The cast sits before the last three lookups, so a root that is not
      // a ConstraintLayout throws ClassCastException even when tvTreatmentItem is also missing.
      ConstraintLayout treatmentList = (ConstraintLayout) rootView;

      id = R.id.tvTreatmentItem;
      TextView tvTreatmentItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentItem == null) {
        break missingId;
      }

      id = R.id.tvTreatmentName;
      TextView tvTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentName == null) {
        break missingId;
      }

      id = R.id.tvTreatmentRates;
      TextView tvTreatmentRates = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentRates == null) {
        break missingId;
      }

      return new ListTreatmentBinding((ConstraintLayout) rootView, btnTreatmentItem,
          dividerTreatment, treatmentList, tvTreatmentItem, tvTreatmentName, tvTreatmentRates);
    }
    // Names the first missing view in the order btnTreatmentItem, dividerTreatment,
    // tvTreatmentItem, tvTreatmentName, tvTreatmentRates. With only tvTreatmentRates absent, the
    // message ends in id/tvTreatmentRates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

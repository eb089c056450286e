/*
 * Binds the list_treatment_detail layout, a LinearLayout root holding a divider View and two
 * TextViews. Both inflate overloads pass the inflated root to bind, which finds the three children
 * in order and returns a binding only if all of them exist.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListTreatmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with the dividerTreatment id satisfies the lookup.
   */
  @NonNull
  public final View dividerTreatment;

  @NonNull
  public final TextView tvTreatmentName;

  @NonNull
  public final TextView tvTreatmentRates;

  private ListTreatmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerTreatment, @NonNull TextView tvTreatmentName,
      @NonNull TextView tvTreatmentRates) {
    this.rootView = rootView;
    this.dividerTreatment = dividerTreatment;
    this.tvTreatmentName = tvTreatmentName;
    this.tvTreatmentRates = tvTreatmentRates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTreatmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTreatmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the LinearLayout root because the flag is fixed to false here; a
    // requested attach follows as a separate addView.
    View root = inflater.inflate(R.layout.list_treatment_detail, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTreatmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dividerTreatment;
      View dividerTreatment = ViewBindings.findChildViewById(rootView, id);
      if (dividerTreatment == null) {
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

      // The LinearLayout cast is the last check, after the three lookups.
      return new ListTreatmentDetailBinding((LinearLayout) rootView, dividerTreatment,
          tvTreatmentName, tvTreatmentRates);
    }
    // id still names the lookup that failed. With tvTreatmentName missing, the message reads
    // Missing required view with ID: followed by a resource name ending in id/tvTreatmentName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

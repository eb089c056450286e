/*
 * Binds the list_result layout: a FrameLayout root and seventeen descendants, namely two
 * CardViews, four LinearLayouts, one ImageView and ten TextViews. inflate builds the view tree,
 * and bind resolves every descendant by id before the private constructor stores them. Because
 * bind stops at the first absent id, dropping or renaming any one of the seventeen views in the
 * layout makes every bind throw, even where only a few fields are read.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListResultBinding implements ViewBinding {
  /**
   * Only the root is private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView anamnesaDesc;

  @NonNull
  public final TextView anamnesaResult;

  @NonNull
  public final CardView cvKelPeriksa;

  @NonNull
  public final CardView cvResult;

  @NonNull
  public final TextView examination;

  @NonNull
  public final TextView highLow;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout layoutListResult;

  @NonNull
  public final LinearLayout layoutSaran;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView normalValue;

  @NonNull
  public final LinearLayout resultExpand;

  @NonNull
  public final TextView resultValue;

  @NonNull
  public final LinearLayout tableAnamnesa;

  @NonNull
  public final TextView tvKelPeriksa;

  @NonNull
  public final TextView tvSaranDesc;

  @NonNull
  public final TextView unit;

  /**
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private ListResultBinding(@NonNull FrameLayout rootView, @NonNull TextView anamnesaDesc,
      @NonNull TextView anamnesaResult, @NonNull CardView cvKelPeriksa, @NonNull CardView cvResult,
      @NonNull TextView examination, @NonNull TextView highLow, @NonNull ImageView ivResult,
      @NonNull LinearLayout layoutListResult, @NonNull LinearLayout layoutSaran,
      @NonNull TextView method, @NonNull TextView normalValue,
      @NonNull LinearLayout resultExpand, @NonNull TextView resultValue,
      @NonNull LinearLayout tableAnamnesa, @NonNull TextView tvKelPeriksa,
      @NonNull TextView tvSaranDesc, @NonNull TextView unit) {
    this.rootView = rootView;
    this.anamnesaDesc = anamnesaDesc;
    this.anamnesaResult = anamnesaResult;
    this.cvKelPeriksa = cvKelPeriksa;
    this.cvResult = cvResult;
    this.examination = examination;
    this.highLow = highLow;
    this.ivResult = ivResult;
    this.layoutListResult = layoutListResult;
    this.layoutSaran = layoutSaran;
    this.method = method;
    this.normalValue = normalValue;
    this.resultExpand = resultExpand;
    this.resultValue = resultValue;
    this.tableAnamnesa = tableAnamnesa;
    this.tvKelPeriksa = tvKelPeriksa;
    this.tvSaranDesc = tvSaranDesc;
    this.unit = unit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind searched, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ListResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root then has no layout params from a
    // container until one is set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is fixed so the inflater returns the FrameLayout root instead of the parent;
    // a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_result, parent, false);
    if (attachToParent) {
      // Done after inflation when requested; a true flag needs a non-null parent, since this call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.anamnesaDesc;
      // The search covers every descendant of the root but not the root itself, and returns null
      // when no view carries the id. A view nested inside one of the CardViews is found the same
      // way.
      TextView anamnesaDesc = ViewBindings.findChildViewById(rootView, id);
      if (anamnesaDesc == null) {
        break missingId;
      }

      id = R.id.anamnesaResult;
      TextView anamnesaResult = ViewBindings.findChildViewById(rootView, id);
      if (anamnesaResult == null) {
        break missingId;
      }

      id = R.id.cvKelPeriksa;
      CardView cvKelPeriksa = ViewBindings.findChildViewById(rootView, id);
      if (cvKelPeriksa == null) {
        break missingId;
      }

      id = R.id.cvResult;
      CardView cvResult = ViewBindings.findChildViewById(rootView, id);
      if (cvResult == null) {
        break missingId;
      }

      id = R.id.examination;
      TextView examination = ViewBindings.findChildViewById(rootView, id);
      if (examination == null) {
        break missingId;
      }

      id = R.id.highLow;
      TextView highLow = ViewBindings.findChildViewById(rootView, id);
      if (highLow == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is snake case (iv_result) while the field is ivResult, so
      // the layout must keep the underscore form or bind throws here.
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.layoutListResult;
      LinearLayout layoutListResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutListResult == null) {
        break missingId;
      }

      id = R.id.layoutSaran;
      LinearLayout layoutSaran = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaran == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.normalValue;
      TextView normalValue = ViewBindings.findChildViewById(rootView, id);
      if (normalValue == null) {
        break missingId;
      }

      id = R.id.resultExpand;
      LinearLayout resultExpand = ViewBindings.findChildViewById(rootView, id);
      if (resultExpand == null) {
        break missingId;
      }

      id = R.id.resultValue;
      TextView resultValue = ViewBindings.findChildViewById(rootView, id);
      if (resultValue == null) {
        break missingId;
      }

      id = R.id.tableAnamnesa;
      LinearLayout tableAnamnesa = ViewBindings.findChildViewById(rootView, id);
      if (tableAnamnesa == null) {
        break missingId;
      }

      id = R.id.tvKelPeriksa;
      TextView tvKelPeriksa = ViewBindings.findChildViewById(rootView, id);
      if (tvKelPeriksa == null) {
        break missingId;
      }

      id = R.id.tvSaranDesc;
      TextView tvSaranDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSaranDesc == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all seventeen lookups, so a root of another type
      // throws ClassCastException, not the missing-view exception.
      return new ListResultBinding((FrameLayout) rootView, anamnesaDesc, anamnesaResult, cvKelPeriksa,
          cvResult, examination, highLow, ivResult, layoutListResult, layoutSaran, method,
          normalValue, resultExpand, resultValue, tableAnamnesa, tvKelPeriksa, tvSaranDesc, unit);
    }
    // Lookups run in alphabetical order of field name, and only the first absent id is reported.
    // With both highLow and unit missing, id holds R.id.highLow and the message ends in
    // id/highLow; adding it back can then expose unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

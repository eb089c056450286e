/*
 * Gives typed access to the views of the act_payment_detail layout. A caller inflates through
 * either inflate overload, which builds the view tree and hands its root to bind. bind looks up
 * every required child by id and wraps the included steps view in its own ItemVaStepsBinding. It
 * constructs the object only after all of that succeeds, so every public field is non-null once an
 * instance exists. getRoot returns the top LinearLayout for an activity to pass to setContentView,
 * and the fields are then read directly.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenletec.berandacito.R;

public final class ActPaymentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object as cekTarifLayout too, so both fields refer
   * to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout cekTarifLayout;

  @NonNull
  public final NestedScrollView layoutPayment;

  @NonNull
  public final ConstraintLayout layoutXendit;

  /**
   * Holds a binding for the included steps layout rather than a plain view, so its children are
   * reached through that object's own fields.
   */
  @NonNull
  public final ItemVaStepsBinding stepVabni;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountPay;

  @NonNull
  public final TextView tvDetailVA;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvInfoVabni;

  @NonNull
  public final TextView tvSettingsToolbar;

  @NonNull
  public final TextView tvVaBni;

  @NonNull
  public final WebView wvitemPayment;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActPaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout cekTarifLayout, @NonNull NestedScrollView layoutPayment,
      @NonNull ConstraintLayout layoutXendit, @NonNull ItemVaStepsBinding stepVabni,
      @NonNull Toolbar toolbar, @NonNull TextView tvAmountPay, @NonNull TextView tvDetailVA,
      @NonNull TextView tvExpired, @NonNull TextView tvInfoVabni, @NonNull TextView tvSettingsToolbar,
      @NonNull TextView tvVaBni, @NonNull WebView wvitemPayment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cekTarifLayout = cekTarifLayout;
    this.layoutPayment = layoutPayment;
    this.layoutXendit = layoutXendit;
    this.stepVabni = stepVabni;
    this.toolbar = toolbar;
    this.tvAmountPay = tvAmountPay;
    this.tvDetailVA = tvDetailVA;
    this.tvExpired = tvExpired;
    this.tvInfoVabni = tvInfoVabni;
    this.tvSettingsToolbar = tvSettingsToolbar;
    this.tvVaBni = tvVaBni;
    this.wvitemPayment = wvitemPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent only supplies layout params and the
    // call returns the new root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.act_payment_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaymentDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even if several views are absent.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself. The assignment casts the match, so a view of another class with this id throws
      // ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // cekTarifLayout is the layout's root, which the child lookup cannot find, so it is taken by
      // casting rootView; a root of another class throws ClassCastException here.
      LinearLayout cekTarifLayout = (LinearLayout) rootView;

      id = R.id.layoutPayment;
      NestedScrollView layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layoutXendit;
      ConstraintLayout layoutXendit = ViewBindings.findChildViewById(rootView, id);
      if (layoutXendit == null) {
        break missingId;
      }

      id = R.id.stepVabni;
      View stepVabni = ViewBindings.findChildViewById(rootView, id);
      if (stepVabni == null) {
        break missingId;
      }
      // ItemVaStepsBinding.bind checks the included layout's own views, and any exception from it
      // propagates out before the remaining lookups run.
      ItemVaStepsBinding binding_stepVabni = ItemVaStepsBinding.bind(stepVabni);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmountPay;
      TextView tvAmountPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPay == null) {
        break missingId;
      }

      id = R.id.tvDetailVA;
      TextView tvDetailVA = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVA == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvInfoVabni;
      TextView tvInfoVabni = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoVabni == null) {
        break missingId;
      }

      id = R.id.tvSettingsToolbar;
      TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.tvVaBni;
      TextView tvVaBni = ViewBindings.findChildViewById(rootView, id);
      if (tvVaBni == null) {
        break missingId;
      }

      id = R.id.wvitemPayment;
      WebView wvitemPayment = ViewBindings.findChildViewById(rootView, id);
      if (wvitemPayment == null) {
        break missingId;
      }

      return new ActPaymentDetailBinding((LinearLayout) rootView, appBarLayout, cekTarifLayout,
          layoutPayment, layoutXendit, binding_stepVabni, toolbar, tvAmountPay, tvDetailVA,
          tvExpired, tvInfoVabni, tvSettingsToolbar, tvVaBni, wvitemPayment);
    }
    // getResourceName turns the numeric id into package:type/entry form; if tvExpired were absent,
    // the message would end in com.zenletec.berandacito:id/tvExpired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

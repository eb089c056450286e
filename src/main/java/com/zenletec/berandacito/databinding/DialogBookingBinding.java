/*
 * Gives typed references to the views of the dialog_booking layout: a CardView root holding two
 * buttons, a checkbox, a LottieAnimationView, a scroll view, a RecyclerView and sixteen TextViews.
 * inflate creates the tree from R.layout.dialog_booking and passes it to bind, which can also take
 * a view inflated elsewhere. bind resolves the children by id in field order, except layoutAlert,
 * which is the root itself. It builds the binding only if every lookup succeeds; the first missing
 * id ends the lookups and is reported in a NullPointerException.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenletec.berandacito.R;

public final class DialogBookingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbConfirm;

  /**
   * A plain View, so only base View methods are available from this field, and any view class
   * under this id will match.
   */
  @NonNull
  public final View divider;

  /**
   * Refers to the same object as rootView. bind sets it by casting the root rather than by an id
   * lookup, so getRoot and layoutAlert return the same CardView.
   */
  @NonNull
  public final CardView layoutAlert;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCartConfirm;

  @NonNull
  public final TextView tvAdminConfirm;

  @NonNull
  public final TextView tvAdminTitleConfirm;

  @NonNull
  public final TextView tvAmountConfirm;

  @NonNull
  public final TextView tvAmountTitleConfirm;

  @NonNull
  public final TextView tvBirthConfirm;

  @NonNull
  public final TextView tvBranchConfirm;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvDateConfirm;

  @NonNull
  public final TextView tvGenderConfirm;

  @NonNull
  public final TextView tvKtpConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageRujukan;

  @NonNull
  public final TextView tvNameConfirm;

  @NonNull
  public final TextView tvPaymentConfirm;

  @NonNull
  public final TextView tvSubtotalConfirm;

  @NonNull
  public final TextView tvSubtotalTitleConfirm;

  private DialogBookingBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox cbConfirm, @NonNull View divider,
      @NonNull CardView layoutAlert, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ScrollView nestedScrollView, @NonNull RecyclerView rvCartConfirm,
      @NonNull TextView tvAdminConfirm, @NonNull TextView tvAdminTitleConfirm,
      @NonNull TextView tvAmountConfirm, @NonNull TextView tvAmountTitleConfirm,
      @NonNull TextView tvBirthConfirm, @NonNull TextView tvBranchConfirm,
      @NonNull TextView tvCaution, @NonNull TextView tvDateConfirm,
      @NonNull TextView tvGenderConfirm, @NonNull TextView tvKtpConfirm,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageRujukan,
      @NonNull TextView tvNameConfirm, @NonNull TextView tvPaymentConfirm,
      @NonNull TextView tvSubtotalConfirm, @NonNull TextView tvSubtotalTitleConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cbConfirm = cbConfirm;
    this.divider = divider;
    this.layoutAlert = layoutAlert;
    this.lottieAnimationView = lottieAnimationView;
    this.nestedScrollView = nestedScrollView;
    this.rvCartConfirm = rvCartConfirm;
    this.tvAdminConfirm = tvAdminConfirm;
    this.tvAdminTitleConfirm = tvAdminTitleConfirm;
    this.tvAmountConfirm = tvAmountConfirm;
    this.tvAmountTitleConfirm = tvAmountTitleConfirm;
    this.tvBirthConfirm = tvBirthConfirm;
    this.tvBranchConfirm = tvBranchConfirm;
    this.tvCaution = tvCaution;
    this.tvDateConfirm = tvDateConfirm;
    this.tvGenderConfirm = tvGenderConfirm;
    this.tvKtpConfirm = tvKtpConfirm;
    this.tvMessage = tvMessage;
    this.tvMessageRujukan = tvMessageRujukan;
    this.tvNameConfirm = tvNameConfirm;
    this.tvPaymentConfirm = tvPaymentConfirm;
    this.tvSubtotalConfirm = tvSubtotalConfirm;
    this.tvSubtotalTitleConfirm = tvSubtotalTitleConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned CardView has no parent until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only place the root
    // is added. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break skips the constructor call at the end of this block and lands on the exception code,
    // with id still set to the lookup that failed.
    missingId: {
      // Lookups run in field order. For example, a layout missing both btnCancel and tvCaution
      // reports only btnCancel, because the first break skips the remaining 22 lookups.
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

      id = R.id.cbConfirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById looks only below the root. id is not updated
      // here, so no break can name this view; a root that is not a CardView fails with
      // ClassCastException instead.
      CardView layoutAlert = (CardView) rootView;

      id = R.id.lottieAnimationView;
      // The result is typed to LottieAnimationView through the generic return of
      // findChildViewById. A view of another class under this id fails with ClassCastException at
      // this assignment, not with the missing-view message.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvCartConfirm;
      // Only found here; bind sets no adapter or other state on it, so what the list shows is left
      // to the code that uses this binding.
      RecyclerView rvCartConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rvCartConfirm == null) {
        break missingId;
      }

      id = R.id.tvAdminConfirm;
      TextView tvAdminConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminConfirm == null) {
        break missingId;
      }

      id = R.id.tvAdminTitleConfirm;
      TextView tvAdminTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminTitleConfirm == null) {
        break missingId;
      }

      id = R.id.tvAmountConfirm;
      TextView tvAmountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountConfirm == null) {
        break missingId;
      }

      id = R.id.tvAmountTitleConfirm;
      TextView tvAmountTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitleConfirm == null) {
        break missingId;
      }

      id = R.id.tvBirthConfirm;
      TextView tvBirthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthConfirm == null) {
        break missingId;
      }

      id = R.id.tvBranchConfirm;
      TextView tvBranchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchConfirm == null) {
        break missingId;
      }

      id = R.id.tvCaution;
      TextView tvCaution = ViewBindings.findChildViewById(rootView, id);
      if (tvCaution == null) {
        break missingId;
      }

      id = R.id.tvDateConfirm;
      TextView tvDateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDateConfirm == null) {
        break missingId;
      }

      id = R.id.tvGenderConfirm;
      TextView tvGenderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderConfirm == null) {
        break missingId;
      }

      // Like every lookup in this block, this one returns the first match in child order if
      // several descendants carry this id.
      id = R.id.tvKtpConfirm;
      TextView tvKtpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvKtpConfirm == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A null here means every earlier lookup succeeded, so the message will name
      // tvMessageRujukan.
      id = R.id.tvMessageRujukan;
      TextView tvMessageRujukan = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRujukan == null) {
        break missingId;
      }

      id = R.id.tvNameConfirm;
      TextView tvNameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNameConfirm == null) {
        break missingId;
      }

      id = R.id.tvPaymentConfirm;
      TextView tvPaymentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentConfirm == null) {
        break missingId;
      }

      id = R.id.tvSubtotalConfirm;
      TextView tvSubtotalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalConfirm == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id holds R.id.tvSubtotalTitleConfirm when control
      // reaches the exception.
      id = R.id.tvSubtotalTitleConfirm;
      TextView tvSubtotalTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalTitleConfirm == null) {
        break missingId;
      }

      // The first argument and layoutAlert are the same root cast to CardView, so the two fields
      // alias one view.
      return new DialogBookingBinding((CardView) rootView, btnCancel, btnOk, cbConfirm, divider,
          layoutAlert, lottieAnimationView, nestedScrollView, rvCartConfirm, tvAdminConfirm,
          tvAdminTitleConfirm, tvAmountConfirm, tvAmountTitleConfirm, tvBirthConfirm,
          tvBranchConfirm, tvCaution, tvDateConfirm, tvGenderConfirm, tvKtpConfirm, tvMessage,
          tvMessageRujukan, tvNameConfirm, tvPaymentConfirm, tvSubtotalConfirm,
          tvSubtotalTitleConfirm);
    }
    // Runs only after a break. getResourceName turns the stored integer into a name of the form
    // package:type/entry, for example com.zenletec.berandacito:id/btnCancel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate does not catch this, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

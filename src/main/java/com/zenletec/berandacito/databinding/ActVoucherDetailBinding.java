/*
 * Gives typed access to the views of the act_voucher_detail layout, so callers read them as fields
 * instead of looking each one up. Callers get an instance from inflate, which inflates the layout
 * and passes the new root to bind, or from bind directly on a tree that is already inflated. bind
 * resolves every required child id under the root and calls the private constructor only when all
 * of them are found. If any id is absent it throws, so no binding is ever returned with some
 * fields unset. The root must be a CoordinatorLayout, because bind casts it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenletec.berandacito.R;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the view tree
 * it was built from; inflating again yields a new binding rather than updating this one.
 */
public final class ActVoucherDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for both this field and layoutHistory, so
   * they refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutHistory;

  @NonNull
  public final Button btnChooseVoucher;

  @NonNull
  public final CardView cvMessageVoucher;

  /**
   * Not looked up by id but taken from the root itself, so it is the one reference that can never
   * be reported missing.
   */
  @NonNull
  public final CoordinatorLayout layoutHistory;

  @NonNull
  public final LinearLayout listHistory;

  @NonNull
  public final NestedScrollView listVoucher;

  @NonNull
  public final ShimmerFrameLayout shimmerVoucherDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBranchVoucher;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMaxDiscount;

  @NonNull
  public final TextView tvMessageVoucher;

  @NonNull
  public final TextView tvMinTrx;

  @NonNull
  public final TextView tvPackageVoucher;

  @NonNull
  public final TextView tvPaymethodVoucher;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSegmentVoucher;

  @NonNull
  public final TextView tvTreatmentVoucher;

  @NonNull
  public final TextView tvVoucherName;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null
   * before this runs.
   */
  private ActVoucherDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHistory, @NonNull Button btnChooseVoucher,
      @NonNull CardView cvMessageVoucher, @NonNull CoordinatorLayout layoutHistory,
      @NonNull LinearLayout listHistory, @NonNull NestedScrollView listVoucher,
      @NonNull ShimmerFrameLayout shimmerVoucherDetail, @NonNull Toolbar toolbar,
      @NonNull TextView tvBranchVoucher, @NonNull TextView tvDesc, @NonNull TextView tvDiscount,
      @NonNull TextView tvMaxDiscount, @NonNull TextView tvMessageVoucher,
      @NonNull TextView tvMinTrx, @NonNull TextView tvPackageVoucher,
      @NonNull TextView tvPaymethodVoucher, @NonNull TextView tvPeriod,
      @NonNull TextView tvSegmentVoucher, @NonNull TextView tvTreatmentVoucher,
      @NonNull TextView tvVoucherName) {
    this.rootView = rootView;
    this.appBarLayoutHistory = appBarLayoutHistory;
    this.btnChooseVoucher = btnChooseVoucher;
    this.cvMessageVoucher = cvMessageVoucher;
    this.layoutHistory = layoutHistory;
    this.listHistory = listHistory;
    this.listVoucher = listVoucher;
    this.shimmerVoucherDetail = shimmerVoucherDetail;
    this.toolbar = toolbar;
    this.tvBranchVoucher = tvBranchVoucher;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvMaxDiscount = tvMaxDiscount;
    this.tvMessageVoucher = tvMessageVoucher;
    this.tvMinTrx = tvMinTrx;
    this.tvPackageVoucher = tvPackageVoucher;
    this.tvPaymethodVoucher = tvPaymethodVoucher;
    this.tvPeriod = tvPeriod;
    this.tvSegmentVoucher = tvSegmentVoucher;
    this.tvTreatmentVoucher = tvTreatmentVoucher;
    this.tvVoucherName = tvVoucherName;
  }

  /**
   * The view to hand to setContentView or to add to a container; it is the top of the inflated
   * layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root has no parent to resolve its layout
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, because inflating with
    // attachment would return the parent rather than the layout's root, and bind needs that root
    // to cast and search.
    View root = inflater.inflate(R.layout.act_voucher_detail, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVoucherDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayoutHistory;
      // The lookup searches the views under rootView, and a null result means the layout has no
      // view with this id.
      AppBarLayout appBarLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHistory == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure, so if both tvDesc and tvPeriod
      // were missing the error would name only tvDesc.
      id = R.id.btnChooseVoucher;
      Button btnChooseVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseVoucher == null) {
        break missingId;
      }

      id = R.id.cvMessageVoucher;
      CardView cvMessageVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageVoucher == null) {
        break missingId;
      }

      // No id is assigned here, so a root of the wrong type fails with a ClassCastException rather
      // than the missing-view message below.
      CoordinatorLayout layoutHistory = (CoordinatorLayout) rootView;

      id = R.id.listHistory;
      LinearLayout listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.listVoucher;
      NestedScrollView listVoucher = ViewBindings.findChildViewById(rootView, id);
      if (listVoucher == null) {
        break missingId;
      }

      id = R.id.shimmerVoucherDetail;
      ShimmerFrameLayout shimmerVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVoucherDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBranchVoucher;
      TextView tvBranchVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchVoucher == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMaxDiscount;
      TextView tvMaxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDiscount == null) {
        break missingId;
      }

      id = R.id.tvMessageVoucher;
      TextView tvMessageVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVoucher == null) {
        break missingId;
      }

      id = R.id.tvMinTrx;
      TextView tvMinTrx = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTrx == null) {
        break missingId;
      }

      id = R.id.tvPackageVoucher;
      TextView tvPackageVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageVoucher == null) {
        break missingId;
      }

      id = R.id.tvPaymethodVoucher;
      TextView tvPaymethodVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymethodVoucher == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvSegmentVoucher;
      TextView tvSegmentVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentVoucher == null) {
        break missingId;
      }

      id = R.id.tvTreatmentVoucher;
      TextView tvTreatmentVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentVoucher == null) {
        break missingId;
      }

      id = R.id.tvVoucherName;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root is cast again for the rootView
      // field.
      return new ActVoucherDetailBinding((CoordinatorLayout) rootView, appBarLayoutHistory,
          btnChooseVoucher, cvMessageVoucher, layoutHistory, listHistory, listVoucher,
          shimmerVoucherDetail, toolbar, tvBranchVoucher, tvDesc, tvDiscount, tvMaxDiscount,
          tvMessageVoucher, tvMinTrx, tvPackageVoucher, tvPaymethodVoucher, tvPeriod,
          tvSegmentVoucher, tvTreatmentVoucher, tvVoucherName);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null because bind promises a non-null result, so a missing view
    // fails here at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

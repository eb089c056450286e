/*
 * Gives typed access to the views of the act_voucher layout, whose CoordinatorLayout root is
 * exposed both by getRoot and as layoutVoucher. inflate builds the tree and hands its root to
 * bind. bind looks up each required child by id in field order and wraps the view found at
 * layoutNoData in LayoutNodataBinding. It builds the object only if every lookup succeeds; the
 * first missing id aborts with a NullPointerException that names it. Callers read the public
 * fields after that.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenletec.berandacito.R;

public final class ActVoucherBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutHistory;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final CardView cvVoucherCode;

  @NonNull
  public final EditText edCode;

  /**
   * A nested binding over an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutNodataBinding layoutNoData;

  /**
   * The same object as rootView; bind takes it from the root by a cast rather than by id.
   */
  @NonNull
  public final CoordinatorLayout layoutVoucher;

  @NonNull
  public final LinearLayout listHistory;

  @NonNull
  public final NestedScrollView listVoucher;

  @NonNull
  public final RecyclerView rvVoucher;

  @NonNull
  public final ShimmerFrameLayout shimmerVoucher;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshVoucher;

  /**
   * The androidx.appcompat Toolbar type, unlike the framework Toolbar in ActRujukanBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvMessageOTP;

  /**
   * Private, so it is reached only through bind, which supplies a non-null value for every
   * parameter.
   */
  private ActVoucherBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHistory, @NonNull Button btnRedeem,
      @NonNull CardView cvVoucherCode, @NonNull EditText edCode,
      @NonNull LayoutNodataBinding layoutNoData, @NonNull CoordinatorLayout layoutVoucher,
      @NonNull LinearLayout listHistory, @NonNull NestedScrollView listVoucher,
      @NonNull RecyclerView rvVoucher, @NonNull ShimmerFrameLayout shimmerVoucher,
      @NonNull SwipeRefreshLayout swipeRefreshVoucher, @NonNull Toolbar toolbar,
      @NonNull TextView tvErrorCode, @NonNull TextView tvMessageOTP) {
    this.rootView = rootView;
    this.appBarLayoutHistory = appBarLayoutHistory;
    this.btnRedeem = btnRedeem;
    this.cvVoucherCode = cvVoucherCode;
    this.edCode = edCode;
    this.layoutNoData = layoutNoData;
    this.layoutVoucher = layoutVoucher;
    this.listHistory = listHistory;
    this.listVoucher = listVoucher;
    this.rvVoucher = rvVoucher;
    this.shimmerVoucher = shimmerVoucher;
    this.swipeRefreshVoucher = swipeRefreshVoucher;
    this.toolbar = toolbar;
    this.tvErrorCode = tvErrorCode;
    this.tvMessageOTP = tvMessageOTP;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false in every case so the result is the new root; when attachToParent is
    // true, parent must be non-null and the root is added by hand.
    View root = inflater.inflate(R.layout.act_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // The checks stop at the first null; for example, if edCode and tvErrorCode were both absent,
    // only edCode would be named because it is looked up earlier.
    missingId: {
      id = R.id.appBarLayoutHistory;
      // findChildViewById searches the descendants of rootView but not rootView itself, returning
      // null when the id is not found.
      AppBarLayout appBarLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHistory == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.cvVoucherCode;
      CardView cvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (cvVoucherCode == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // Found as a plain View and handed to LayoutNodataBinding.bind, whose exceptions propagate
      // unchanged since nothing here catches them.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNodataBinding binding_layoutNoData = LayoutNodataBinding.bind(layoutNoData);

      // layoutVoucher is the root, which the child lookup cannot find, so it is cast from
      // rootView; a root of another class throws ClassCastException.
      CoordinatorLayout layoutVoucher = (CoordinatorLayout) rootView;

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

      id = R.id.rvVoucher;
      // Each assignment casts the match to the field's type, so a view with this id but a
      // different class throws ClassCastException rather than breaking out.
      RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucher == null) {
        break missingId;
      }

      id = R.id.shimmerVoucher;
      ShimmerFrameLayout shimmerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVoucher == null) {
        break missingId;
      }

      id = R.id.swipeRefreshVoucher;
      SwipeRefreshLayout swipeRefreshVoucher = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshVoucher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvErrorCode;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tvMessageOTP;
      TextView tvMessageOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOTP == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView and layoutVoucher are passed as the same
      // object.
      return new ActVoucherBinding((CoordinatorLayout) rootView, appBarLayoutHistory, btnRedeem,
          cvVoucherCode, edCode, binding_layoutNoData, layoutVoucher, listHistory, listVoucher,
          rvVoucher, shimmerVoucher, swipeRefreshVoucher, toolbar, tvErrorCode, tvMessageOTP);
    }
    // Turns the numeric id into a package:type/entry name, so a missing btnRedeem reports
    // com.zenletec.berandacito:id/btnRedeem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the act_payment layout's views, with a CoordinatorLayout as root.
 * bind, reached directly or through either inflate overload, resolves ten children by ID in a
 * fixed order. It passes them, together with the root, to the private constructor. The first
 * missing child aborts bind with a NullPointerException naming its ID. layoutHistory is not a
 * child: it is the root itself, so it and getRoot return the same object.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenletec.berandacito.R;

public final class ActPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutHistory;

  @NonNull
  public final CardView cvBlock;

  @NonNull
  public final LinearLayout layoutHeaderHistory;

  /**
   * Same object as rootView. bind sets it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final CoordinatorLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout listHistory;

  @NonNull
  public final NestedScrollView listPayment;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final ShimmerFrameLayout shimmerPayment;

  /**
   * AndroidX appcompat SearchView. The layout must use this class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SearchView svPayment;

  @NonNull
  public final TextView tvBlockText;

  private ActPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHistory, @NonNull CardView cvBlock,
      @NonNull LinearLayout layoutHeaderHistory, @NonNull CoordinatorLayout layoutHistory,
      @NonNull LinearLayout layoutPayment, @NonNull LinearLayout listHistory,
      @NonNull NestedScrollView listPayment, @NonNull RecyclerView rvPayment,
      @NonNull ShimmerFrameLayout shimmerPayment, @NonNull SearchView svPayment,
      @NonNull TextView tvBlockText) {
    this.rootView = rootView;
    this.appBarLayoutHistory = appBarLayoutHistory;
    this.cvBlock = cvBlock;
    this.layoutHeaderHistory = layoutHeaderHistory;
    this.layoutHistory = layoutHistory;
    this.layoutPayment = layoutPayment;
    this.listHistory = listHistory;
    this.listPayment = listPayment;
    this.rvPayment = rvPayment;
    this.shimmerPayment = shimmerPayment;
    this.svPayment = svPayment;
    this.tvBlockText = tvBlockText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, while still using parent for
    // layout params. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so the throw after the block can name whichever view
    // was missing. For example, if only rvPayment is absent, six lookups succeed and the seventh
    // breaks with id equal to R.id.rvPayment.
    missingId: {
      id = R.id.appBarLayoutHistory;
      // findChildViewById looks only below the root, so it would not find a view that carries the
      // root's own ID.
      AppBarLayout appBarLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHistory == null) {
        break missingId;
      }

      id = R.id.cvBlock;
      CardView cvBlock = ViewBindings.findChildViewById(rootView, id);
      if (cvBlock == null) {
        break missingId;
      }

      id = R.id.layoutHeaderHistory;
      LinearLayout layoutHeaderHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderHistory == null) {
        break missingId;
      }

      // No lookup is made and id does not change: the root doubles as layoutHistory. The cast
      // throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout layoutHistory = (CoordinatorLayout) rootView;

      id = R.id.layoutPayment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.listHistory;
      LinearLayout listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.listPayment;
      NestedScrollView listPayment = ViewBindings.findChildViewById(rootView, id);
      if (listPayment == null) {
        break missingId;
      }

      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.shimmerPayment;
      ShimmerFrameLayout shimmerPayment = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPayment == null) {
        break missingId;
      }

      id = R.id.svPayment;
      SearchView svPayment = ViewBindings.findChildViewById(rootView, id);
      if (svPayment == null) {
        break missingId;
      }

      id = R.id.tvBlockText;
      TextView tvBlockText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root goes in twice, once as rootView and
      // once as layoutHistory.
      return new ActPaymentBinding((CoordinatorLayout) rootView, appBarLayoutHistory, cvBlock,
          layoutHeaderHistory, layoutHistory, layoutPayment, listHistory, listPayment, rvPayment,
          shimmerPayment, svPayment, tvBlockText);
    }
    // Converts the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

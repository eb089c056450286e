/*
 * Holds typed references to the views of the act_hasil layout. The inflate methods create the
 * layout and pass its root to bind. bind looks up every required child by ID, wraps the included
 * no-data layout in its own binding, and builds the instance through the private constructor. A
 * missing child stops bind with an exception that names it, so every field of a returned object is
 * non-null.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenletec.berandacito.R;

/**
 * Has the same structure as ActEcardBinding: final fields are set once, and instances are created
 * only by bind.
 */
public final class ActHasilBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutHasil;

  @NonNull
  public final Button btnWebHasil;

  @NonNull
  public final CardView cvActivatedHasil;

  @NonNull
  public final ProgressBar hasilProgressBar;

  @NonNull
  public final LinearLayout layoutHasil;

  @NonNull
  public final LinearLayout layoutHeaderHasil;

  /**
   * Holds the nested binding that LayoutNodataBinding.bind builds, so the included layout's views
   * are reached through this object.
   */
  @NonNull
  public final LayoutNodataBinding layoutNoData;

  @NonNull
  public final NestedScrollView listHasil;

  @NonNull
  public final RecyclerView rvHasil;

  @NonNull
  public final ShimmerFrameLayout shimmerHasil;

  @NonNull
  public final TextView tvActivatedText;

  /**
   * Private and reached only from bind, which has already checked each argument for null; it only
   * stores them.
   */
  private ActHasilBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHasil, @NonNull Button btnWebHasil,
      @NonNull CardView cvActivatedHasil, @NonNull ProgressBar hasilProgressBar,
      @NonNull LinearLayout layoutHasil, @NonNull LinearLayout layoutHeaderHasil,
      @NonNull LayoutNodataBinding layoutNoData, @NonNull NestedScrollView listHasil,
      @NonNull RecyclerView rvHasil, @NonNull ShimmerFrameLayout shimmerHasil,
      @NonNull TextView tvActivatedText) {
    this.rootView = rootView;
    this.appBarLayoutHasil = appBarLayoutHasil;
    this.btnWebHasil = btnWebHasil;
    this.cvActivatedHasil = cvActivatedHasil;
    this.hasilProgressBar = hasilProgressBar;
    this.layoutHasil = layoutHasil;
    this.layoutHeaderHasil = layoutHeaderHasil;
    this.layoutNoData = layoutNoData;
    this.listHasil = listHasil;
    this.rvHasil = rvHasil;
    this.shimmerHasil = shimmerHasil;
    this.tvActivatedText = tvActivatedText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHasilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHasilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so LayoutParams can be built. Attaching is done separately so
    // that bind always receives act_hasil's root instead of parent.
    View root = inflater.inflate(R.layout.act_hasil, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHasilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. Lookups run in
    // field order, and the first absent view is reported.
    missingId: {
      id = R.id.appBarLayoutHasil;
      AppBarLayout appBarLayoutHasil = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHasil == null) {
        break missingId;
      }

      id = R.id.btnWebHasil;
      Button btnWebHasil = ViewBindings.findChildViewById(rootView, id);
      if (btnWebHasil == null) {
        break missingId;
      }

      id = R.id.cvActivatedHasil;
      CardView cvActivatedHasil = ViewBindings.findChildViewById(rootView, id);
      if (cvActivatedHasil == null) {
        break missingId;
      }

      id = R.id.hasilProgressBar;
      ProgressBar hasilProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (hasilProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutHasil;
      LinearLayout layoutHasil = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasil == null) {
        break missingId;
      }

      id = R.id.layoutHeaderHasil;
      LinearLayout layoutHeaderHasil = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderHasil == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      // findChildViewById searches only the descendants of rootView, so this child must sit inside
      // the root, not be the root.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The raw view is dropped once it is wrapped; only the nested binding reaches the
      // constructor.
      LayoutNodataBinding binding_layoutNoData = LayoutNodataBinding.bind(layoutNoData);

      id = R.id.listHasil;
      NestedScrollView listHasil = ViewBindings.findChildViewById(rootView, id);
      if (listHasil == null) {
        break missingId;
      }

      id = R.id.rvHasil;
      RecyclerView rvHasil = ViewBindings.findChildViewById(rootView, id);
      if (rvHasil == null) {
        break missingId;
      }

      id = R.id.shimmerHasil;
      ShimmerFrameLayout shimmerHasil = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHasil == null) {
        break missingId;
      }

      id = R.id.tvActivatedText;
      TextView tvActivatedText = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedText == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every lookup has succeeded. A root of
      // another class therefore fails with ClassCastException rather than with the missing-ID
      // error.
      return new ActHasilBinding((CoordinatorLayout) rootView, appBarLayoutHasil, btnWebHasil,
          cvActivatedHasil, hasilProgressBar, layoutHasil, layoutHeaderHasil, binding_layoutNoData,
          listHasil, rvHasil, shimmerHasil, tvActivatedText);
    }
    // Reached only through break missingId. Resolving the name makes the error message readable,
    // for example "Missing required view with ID: com.zenletec.berandacito:id/rvHasil".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

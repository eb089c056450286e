/*
 * Binds the views of the act_cabang layout to typed fields: inflate turns the layout into a view
 * tree, optionally adds it to a parent and hands the root to bind, which finds each required child
 * by ID and only then calls the private constructor. The root itself must be a CoordinatorLayout
 * and also serves as layoutHistory. An absent child or a view of the wrong class makes bind throw
 * rather than return a partial binding.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenletec.berandacito.R;

public final class ActCabangBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutHistory;

  @NonNull
  public final LinearLayout layoutBranch;

  @NonNull
  public final LinearLayout layoutHeaderHistory;

  /**
   * Not looked up by ID: bind stores the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout layoutHistory;

  @NonNull
  public final NestedScrollView listBranch;

  @NonNull
  public final LinearLayout listHistory;

  @NonNull
  public final RecyclerView rvBranch;

  @NonNull
  public final ShimmerFrameLayout shimmerCabang;

  @NonNull
  public final SearchView svBranch;

  private ActCabangBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHistory, @NonNull LinearLayout layoutBranch,
      @NonNull LinearLayout layoutHeaderHistory, @NonNull CoordinatorLayout layoutHistory,
      @NonNull NestedScrollView listBranch, @NonNull LinearLayout listHistory,
      @NonNull RecyclerView rvBranch, @NonNull ShimmerFrameLayout shimmerCabang,
      @NonNull SearchView svBranch) {
    this.rootView = rootView;
    this.appBarLayoutHistory = appBarLayoutHistory;
    this.layoutBranch = layoutBranch;
    this.layoutHeaderHistory = layoutHeaderHistory;
    this.layoutHistory = layoutHistory;
    this.listBranch = listBranch;
    this.listHistory = listHistory;
    this.rvBranch = rvBranch;
    this.shimmerCabang = shimmerCabang;
    this.svBranch = svBranch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCabangBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's layout_ attributes are not turned into LayoutParams,
    // and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCabangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets parent build the root's LayoutParams
    // while still returning the layout's own root. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_cabang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCabangBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appBarLayoutHistory;
      // Assigning the lookup to a typed local casts it, so a view of another class under this ID
      // throws ClassCastException instead of reaching the break.
      AppBarLayout appBarLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutBranch;
      LinearLayout layoutBranch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranch == null) {
        break missingId;
      }

      id = R.id.layoutHeaderHistory;
      LinearLayout layoutHeaderHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderHistory == null) {
        break missingId;
      }

      // This is not a lookup, and id is left as it was: a root that is not a CoordinatorLayout
      // throws ClassCastException here, never the missing-view exception.
      CoordinatorLayout layoutHistory = (CoordinatorLayout) rootView;

      id = R.id.listBranch;
      NestedScrollView listBranch = ViewBindings.findChildViewById(rootView, id);
      if (listBranch == null) {
        break missingId;
      }

      id = R.id.listHistory;
      LinearLayout listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.rvBranch;
      RecyclerView rvBranch = ViewBindings.findChildViewById(rootView, id);
      if (rvBranch == null) {
        break missingId;
      }

      id = R.id.shimmerCabang;
      ShimmerFrameLayout shimmerCabang = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCabang == null) {
        break missingId;
      }

      id = R.id.svBranch;
      SearchView svBranch = ViewBindings.findChildViewById(rootView, id);
      if (svBranch == null) {
        break missingId;
      }

      return new ActCabangBinding((CoordinatorLayout) rootView, appBarLayoutHistory, layoutBranch,
          layoutHeaderHistory, layoutHistory, listBranch, listHistory, rvBranch, shimmerCabang,
          svBranch);
    }
    // Reached only through a break, with id still holding the failed lookup's ID; e.g. a layout
    // lacking only svBranch yields a message ending in <package>:id/svBranch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

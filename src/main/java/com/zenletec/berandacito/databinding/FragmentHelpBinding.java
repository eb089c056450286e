/*
 * Connects the fragment_help layout to typed fields: the CoordinatorLayout root, the app bar, two
 * LinearLayouts, a RecyclerView, a ShimmerFrameLayout and a SearchView. inflate builds the tree,
 * and bind checks for all six children in turn, stopping at the first one that is absent. The
 * resulting binding only holds references and sets no listeners or content, so callers wire up the
 * views after inflating.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenletec.berandacito.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout helpContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final ShimmerFrameLayout shimmerHelp;

  /**
   * The AndroidX SearchView class; a view of a different class under svHelp throws
   * ClassCastException at the assignment in bind rather than the missing-ID error.
   */
  @NonNull
  public final SearchView svHelp;

  private FragmentHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout helpContent,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvHelp,
      @NonNull ShimmerFrameLayout shimmerHelp, @NonNull SearchView svHelp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.helpContent = helpContent;
    this.linearLayout = linearLayout;
    this.rvHelp = rvHelp;
    this.shimmerHelp = shimmerHelp;
    this.svHelp = svHelp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when the caller asks to attach, so the returned view is
    // the layout root; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // left at the lookup that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.helpContent;
      LinearLayout helpContent = ViewBindings.findChildViewById(rootView, id);
      if (helpContent == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvHelp;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      // The lookup uses the resource name shimmer_help; the field name shimmerHelp plays no part
      // in the search.
      id = R.id.shimmer_help;
      ShimmerFrameLayout shimmerHelp = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHelp == null) {
        break missingId;
      }

      id = R.id.svHelp;
      SearchView svHelp = ViewBindings.findChildViewById(rootView, id);
      if (svHelp == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new FragmentHelpBinding((CoordinatorLayout) rootView, appBarLayout, helpContent,
          linearLayout, rvHelp, shimmerHelp, svHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

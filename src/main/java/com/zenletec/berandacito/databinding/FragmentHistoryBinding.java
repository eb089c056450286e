/*
 * Connects the fragment_history layout to 33 typed fields under a CoordinatorLayout root. The
 * fields cover buttons, layouts, a RecyclerView, a SwipeRefreshLayout, a shimmer view, many
 * TextViews and one nested binding for an included layout. inflate builds the tree and hands its
 * root to bind, which searches for each child ID in a fixed sequence and stops at the first absent
 * one with a NullPointerException naming it. Only a complete set reaches the private constructor,
 * so every public field of a returned binding is non-null. The object holds references only and
 * changes no view state.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenletec.berandacito.R;

public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed otherwise; it is the inflated layout root, cast from the
   * View passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnDateHome;

  @NonNull
  public final Button btnSetFilter;

  @NonNull
  public final Button btnSetJenis;

  @NonNull
  public final ConstraintLayout clSelectFilter;

  @NonNull
  public final CardView cvActivatedHistory;

  /**
   * Holds a LayoutNodataBinding rather than a view: bind finds the included layout's root by the
   * errorHome ID and binds it separately, so the inner views are reached through this field.
   */
  @NonNull
  public final LayoutNodataBinding errorHome;

  @NonNull
  public final LinearLayout headerHistory;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View historyLine;

  @NonNull
  public final ShimmerFrameLayout historyProgressBar;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final FrameLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutMaintenanceHistory;

  @NonNull
  public final LinearLayout layoutTimeFilter;

  @NonNull
  public final LinearLayout linearLayoutHistory;

  @NonNull
  public final LinearLayout listHistory;

  @NonNull
  public final NestedScrollView listHistoryScroll;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView select;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHistory;

  @NonNull
  public final TextView tvActivatedText;

  @NonNull
  public final TextView tvBlockDescHistory;

  @NonNull
  public final TextView tvBlockTitleHistory;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHistoryAll;

  @NonNull
  public final TextView tvHistoryBatal;

  @NonNull
  public final TextView tvHistoryBayar;

  @NonNull
  public final TextView tvHistoryBelum;

  @NonNull
  public final TextView tvHistoryConfirm;

  @NonNull
  public final TextView tvHistoryProses;

  @NonNull
  public final TextView tvHistorySelesai;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so that only bind can build an instance, and only after all 33 lookups succeed; the
   * constructor itself checks nothing and just stores its 34 arguments.
   */
  private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnDateHome, @NonNull Button btnSetFilter,
      @NonNull Button btnSetJenis, @NonNull ConstraintLayout clSelectFilter,
      @NonNull CardView cvActivatedHistory, @NonNull LayoutNodataBinding errorHome,
      @NonNull LinearLayout headerHistory, @NonNull View historyLine,
      @NonNull ShimmerFrameLayout historyProgressBar, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull FrameLayout layoutHistory,
      @NonNull LinearLayout layoutMaintenanceHistory, @NonNull LinearLayout layoutTimeFilter,
      @NonNull LinearLayout linearLayoutHistory, @NonNull LinearLayout listHistory,
      @NonNull NestedScrollView listHistoryScroll, @NonNull RecyclerView rvHistory,
      @NonNull TextView select, @NonNull SwipeRefreshLayout swipeRefreshHistory,
      @NonNull TextView tvActivatedText, @NonNull TextView tvBlockDescHistory,
      @NonNull TextView tvBlockTitleHistory, @NonNull TextView tvEndDate,
      @NonNull TextView tvHistoryAll, @NonNull TextView tvHistoryBatal,
      @NonNull TextView tvHistoryBayar, @NonNull TextView tvHistoryBelum,
      @NonNull TextView tvHistoryConfirm, @NonNull TextView tvHistoryProses,
      @NonNull TextView tvHistorySelesai, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDateHome = btnDateHome;
    this.btnSetFilter = btnSetFilter;
    this.btnSetJenis = btnSetJenis;
    this.clSelectFilter = clSelectFilter;
    this.cvActivatedHistory = cvActivatedHistory;
    this.errorHome = errorHome;
    this.headerHistory = headerHistory;
    this.historyLine = historyLine;
    this.historyProgressBar = historyProgressBar;
    this.item1 = item1;
    this.item2 = item2;
    this.layoutHistory = layoutHistory;
    this.layoutMaintenanceHistory = layoutMaintenanceHistory;
    this.layoutTimeFilter = layoutTimeFilter;
    this.linearLayoutHistory = linearLayoutHistory;
    this.listHistory = listHistory;
    this.listHistoryScroll = listHistoryScroll;
    this.rvHistory = rvHistory;
    this.select = select;
    this.swipeRefreshHistory = swipeRefreshHistory;
    this.tvActivatedText = tvActivatedText;
    this.tvBlockDescHistory = tvBlockDescHistory;
    this.tvBlockTitleHistory = tvBlockTitleHistory;
    this.tvEndDate = tvEndDate;
    this.tvHistoryAll = tvHistoryAll;
    this.tvHistoryBatal = tvHistoryBatal;
    this.tvHistoryBayar = tvHistoryBayar;
    this.tvHistoryBelum = tvHistoryBelum;
    this.tvHistoryConfirm = tvHistoryConfirm;
    this.tvHistoryProses = tvHistoryProses;
    this.tvHistorySelesai = tvHistorySelesai;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that was passed to bind, cast once at construction.
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout parameters and is
    // not attached anywhere; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so inflate returns the layout
    // root itself rather than parent; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return to the shared throw; id is assigned
    // before each lookup, so it always holds the ID being searched when the break happened.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches every descendant of the root but not the root itself, so
      // nesting depth inside the layout does not matter. Lookups run in this fixed sequence, so
      // when several IDs are missing only the first is reported; for example, a layout lacking
      // both btnSetFilter and tvStartDate reports btnSetFilter.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDateHome;
      Button btnDateHome = ViewBindings.findChildViewById(rootView, id);
      if (btnDateHome == null) {
        break missingId;
      }

      id = R.id.btnSetFilter;
      Button btnSetFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSetFilter == null) {
        break missingId;
      }

      id = R.id.btnSetJenis;
      Button btnSetJenis = ViewBindings.findChildViewById(rootView, id);
      if (btnSetJenis == null) {
        break missingId;
      }

      id = R.id.clSelectFilter;
      // The lookup checks only the ID; a view of another class under clSelectFilter throws
      // ClassCastException at this assignment rather than producing the missing-ID error.
      ConstraintLayout clSelectFilter = ViewBindings.findChildViewById(rootView, id);
      if (clSelectFilter == null) {
        break missingId;
      }

      id = R.id.cvActivatedHistory;
      CardView cvActivatedHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvActivatedHistory == null) {
        break missingId;
      }

      id = R.id.errorHome;
      // Fetched as a plain View, since the next line passes it to LayoutNodataBinding.bind instead
      // of storing it.
      View errorHome = ViewBindings.findChildViewById(rootView, id);
      if (errorHome == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run, so it is built and then
      // discarded if a later ID such as headerHistory turns out to be missing.
      LayoutNodataBinding binding_errorHome = LayoutNodataBinding.bind(errorHome);

      id = R.id.headerHistory;
      LinearLayout headerHistory = ViewBindings.findChildViewById(rootView, id);
      if (headerHistory == null) {
        break missingId;
      }

      id = R.id.historyLine;
      // Only presence is required here; any view class is accepted for historyLine because its
      // declared type is View.
      View historyLine = ViewBindings.findChildViewById(rootView, id);
      if (historyLine == null) {
        break missingId;
      }

      // Found under the resource ID history_progressBar; its type is ShimmerFrameLayout, so
      // ProgressBar methods do not apply to this field.
      id = R.id.history_progressBar;
      ShimmerFrameLayout historyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (historyProgressBar == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      FrameLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutMaintenanceHistory;
      LinearLayout layoutMaintenanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintenanceHistory == null) {
        break missingId;
      }

      id = R.id.layoutTimeFilter;
      LinearLayout layoutTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeFilter == null) {
        break missingId;
      }

      id = R.id.linearLayoutHistory;
      LinearLayout linearLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHistory == null) {
        break missingId;
      }

      id = R.id.listHistory;
      LinearLayout listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.listHistoryScroll;
      // A NestedScrollView is required; a view of another scroll class under listHistoryScroll
      // would fail with ClassCastException at this assignment, since the lookup checks only the
      // ID.
      NestedScrollView listHistoryScroll = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryScroll == null) {
        break missingId;
      }

      // Found under the resource ID rv_history, not rvHistory.
      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.swipeRefreshHistory;
      SwipeRefreshLayout swipeRefreshHistory = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHistory == null) {
        break missingId;
      }

      id = R.id.tvActivatedText;
      TextView tvActivatedText = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedText == null) {
        break missingId;
      }

      id = R.id.tvBlockDescHistory;
      TextView tvBlockDescHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDescHistory == null) {
        break missingId;
      }

      id = R.id.tvBlockTitleHistory;
      TextView tvBlockTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitleHistory == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvHistoryAll;
      TextView tvHistoryAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAll == null) {
        break missingId;
      }

      id = R.id.tvHistoryBatal;
      TextView tvHistoryBatal = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryBatal == null) {
        break missingId;
      }

      id = R.id.tvHistoryBayar;
      TextView tvHistoryBayar = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryBayar == null) {
        break missingId;
      }

      id = R.id.tvHistoryBelum;
      TextView tvHistoryBelum = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryBelum == null) {
        break missingId;
      }

      id = R.id.tvHistoryConfirm;
      TextView tvHistoryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryConfirm == null) {
        break missingId;
      }

      id = R.id.tvHistoryProses;
      TextView tvHistoryProses = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryProses == null) {
        break missingId;
      }

      id = R.id.tvHistorySelesai;
      TextView tvHistorySelesai = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySelesai == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      // tvStartDate is the last check; getting past it means all 33 required views were found.
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so this order must match the
      // constructor's; swapping tvStartDate and tvEndDate, for example, would still compile but
      // bind each field to the other's view.
      return new FragmentHistoryBinding((CoordinatorLayout) rootView, appBarLayout, btnDateHome,
          btnSetFilter, btnSetJenis, clSelectFilter, cvActivatedHistory, binding_errorHome,
          headerHistory, historyLine, historyProgressBar, item1, item2, layoutHistory,
          layoutMaintenanceHistory, layoutTimeFilter, linearLayoutHistory, listHistory,
          listHistoryScroll, rvHistory, select, swipeRefreshHistory, tvActivatedText,
          tvBlockDescHistory, tvBlockTitleHistory, tvEndDate, tvHistoryAll, tvHistoryBatal,
          tvHistoryBayar, tvHistoryBelum, tvHistoryConfirm, tvHistoryProses, tvHistorySelesai,
          tvStartDate);
    }
    // Example: if tvHistoryBayar is absent, the break leaves id at R.id.tvHistoryBayar, and
    // getResourceName yields its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the act_inbox layout as typed fields. The root CoordinatorLayout is also
 * exposed as layoutHistory, and an included layout is wrapped in a nested LayoutNodataBinding.
 * inflate creates the hierarchy and delegates to bind, which resolves each required view by ID in
 * field order. If any view is missing, bind throws a NullPointerException naming the first absent
 * one, so a constructed instance has every field set.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenletec.berandacito.R;

public final class ActInboxBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutHistory;

  @NonNull
  public final Button fabinbox;

  /**
   * This is the same object as rootView. bind assigns it from the root instead of searching,
   * because the root carries this ID and the child search never looks at the root.
   */
  @NonNull
  public final CoordinatorLayout layoutHistory;

  @NonNull
  public final LinearLayout listHistory;

  @NonNull
  public final ListView lvdata;

  /**
   * This is a nested binding, not a view. Its fields come from LayoutNodataBinding.bind run on the
   * included layout's root.
   */
  @NonNull
  public final LayoutNodataBinding noInbox;

  @NonNull
  public final Toolbar toolbar;

  private ActInboxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHistory, @NonNull Button fabinbox,
      @NonNull CoordinatorLayout layoutHistory, @NonNull LinearLayout listHistory,
      @NonNull ListView lvdata, @NonNull LayoutNodataBinding noInbox, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutHistory = appBarLayoutHistory;
    this.fabinbox = fabinbox;
    this.layoutHistory = layoutHistory;
    this.listHistory = listHistory;
    this.lvdata = lvdata;
    this.noInbox = noInbox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. The parent
    // only supplies matching LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayoutHistory;
      AppBarLayout appBarLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHistory == null) {
        break missingId;
      }

      id = R.id.fabinbox;
      Button fabinbox = ViewBindings.findChildViewById(rootView, id);
      if (fabinbox == null) {
        break missingId;
      }

      // There is no lookup and no null check here. The cast requires the root to be a
      // CoordinatorLayout, which the constructor call also relies on.
      CoordinatorLayout layoutHistory = (CoordinatorLayout) rootView;

      id = R.id.listHistory;
      LinearLayout listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.lvdata;
      ListView lvdata = ViewBindings.findChildViewById(rootView, id);
      if (lvdata == null) {
        break missingId;
      }

      id = R.id.noInbox;
      // Looked up as a plain View because it is the root of the included layout. The nested
      // binding is then built from it.
      View noInbox = ViewBindings.findChildViewById(rootView, id);
      if (noInbox == null) {
        break missingId;
      }
      LayoutNodataBinding binding_noInbox = LayoutNodataBinding.bind(noInbox);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActInboxBinding((CoordinatorLayout) rootView, appBarLayoutHistory, fabinbox,
          layoutHistory, listHistory, lvdata, binding_noInbox, toolbar);
    }
    // id still holds the ID of the lookup that failed. For example, an absent list view leaves
    // R.id.lvdata and gives a message ending in ":id/lvdata".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

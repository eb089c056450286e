/*
 * Gives typed access to the views of the act_list_panduan layout, whose root is a
 * CoordinatorLayout. Instances come from bind, called directly or through either inflate overload.
 * bind checks the five required children by ID in a fixed order before it builds the object, so
 * each field is non-null.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenletec.berandacito.R;

public final class ActListPanduanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutHasil;

  @NonNull
  public final Button btnIndex;

  @NonNull
  public final LinearLayout layoutHasil;

  @NonNull
  public final ListView list;

  @NonNull
  public final ScrollView listHasil;

  private ActListPanduanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHasil, @NonNull Button btnIndex,
      @NonNull LinearLayout layoutHasil, @NonNull ListView list, @NonNull ScrollView listHasil) {
    this.rootView = rootView;
    this.appBarLayoutHasil = appBarLayoutHasil;
    this.btnIndex = btnIndex;
    this.layoutHasil = layoutHasil;
    this.list = list;
    this.listHasil = listHasil;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActListPanduanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListPanduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of parent, while parent still
    // supplies layout params. The attach is done with addView, so a null parent together with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.act_list_panduan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListPanduanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup leaves the block with id set to that view's ID. For example, a
    // layout lacking listHasil reaches the throw with id equal to R.id.listHasil, after the other
    // four lookups succeed.
    missingId: {
      id = R.id.appBarLayoutHasil;
      AppBarLayout appBarLayoutHasil = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHasil == null) {
        break missingId;
      }

      id = R.id.btnIndex;
      Button btnIndex = ViewBindings.findChildViewById(rootView, id);
      if (btnIndex == null) {
        break missingId;
      }

      id = R.id.layoutHasil;
      LinearLayout layoutHasil = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasil == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listHasil;
      ScrollView listHasil = ViewBindings.findChildViewById(rootView, id);
      if (listHasil == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a CoordinatorLayout throws
      // ClassCastException even after every child was found.
      return new ActListPanduanBinding((CoordinatorLayout) rootView, appBarLayoutHasil, btnIndex,
          layoutHasil, list, listHasil);
    }
    // getResourceName converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

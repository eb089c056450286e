/*
 * Wraps the list_item layout, whose root is itself a TextView, so bind does no lookups and both
 * getRoot and tvListItem refer to the same view; both inflate methods reduce to bind.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenletec.berandacito.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvListItem;

  private ListItemBinding(@NonNull TextView rootView, @NonNull TextView tvListItem) {
    this.rootView = rootView;
    this.tvListItem = tvListItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the lookups, so a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root that is not a TextView throws
    // ClassCastException.
    TextView tvListItem = (TextView) rootView;

    return new ListItemBinding((TextView) rootView, tvListItem);
  }
}

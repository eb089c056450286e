/*
 * Binds the listitem_panduan layout, whose root is a RelativeLayout, to typed fields for its
 * image, its text and two linear layouts. inflate creates the tree from R.layout.listitem_panduan
 * and passes it to bind. bind fetches each child by id in field order and throws
 * NullPointerException naming the first one not found. Only when all four exist does it build the
 * binding, whose fields are final.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListitemPanduanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearlayoutHeader;

  @NonNull
  public final LinearLayout linearlayoutRight;

  @NonNull
  public final TextView txt;

  private ListitemPanduanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearlayoutHeader, @NonNull LinearLayout linearlayoutRight,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.linearlayoutHeader = linearlayoutHeader;
    this.linearlayoutRight = linearlayoutRight;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPanduanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPanduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the parent's layout params on the root and
    // returns the root itself. Attaching is then done by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_panduan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPanduanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type at assignment. A view with this id that is
      // not a LinearLayout therefore throws ClassCastException instead of the missing-view
      // message.
      id = R.id.linearlayout_header;
      LinearLayout linearlayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutHeader == null) {
        break missingId;
      }

      id = R.id.linearlayout_right;
      LinearLayout linearlayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRight == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // RelativeLayout fails here rather than with a missing-view error.
      return new ListitemPanduanBinding((RelativeLayout) rootView, img, linearlayoutHeader,
          linearlayoutRight, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

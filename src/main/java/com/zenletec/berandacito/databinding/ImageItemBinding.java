/*
 * Connects the image_item layout, a LinearLayout holding one ImageView and one TextView, to typed
 * fields. inflate builds the tree and passes it to bind, which returns a binding only if both
 * children are found and otherwise throws, naming the missing ID.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final TextView tvPanel;

  private ImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPanel,
      @NonNull TextView tvPanel) {
    this.rootView = rootView;
    this.ivPanel = ivPanel;
    this.tvPanel = tvPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false keeps the parent's layout parameters and still
    // returns the item's own root, which bind requires.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups use the resource IDs iv_panel and tv_panel; the fields ivPanel and tvPanel
      // play no part in the search.
      id = R.id.iv_panel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.tv_panel;
      TextView tvPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvPanel == null) {
        break missingId;
      }

      return new ImageItemBinding((LinearLayout) rootView, ivPanel, tvPanel);
    }
    // For example, a tree without tv_panel passes the iv_panel check, then breaks with id set to
    // R.id.tv_panel, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

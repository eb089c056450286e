/*
 * Binds the hasil detail item layout, whose root is a FrameLayout, to two Buttons and a TextView.
 * inflate loads R.layout.list_hasil_detail and hands the root to bind. bind requires all three
 * children and throws NullPointerException naming the first one that is absent. Only bind
 * constructs instances, so every field is non-null.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListHasilDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final TextView tvClinic;

  private ListHasilDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btnDetail,
      @NonNull Button btnDownload, @NonNull TextView tvClinic) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnDownload = btnDownload;
    this.tvClinic = tvClinic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHasilDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHasilDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root, which is what bind needs. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_hasil_detail, parent, false);
    if (attachToParent) {
      // Manual attachment. A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHasilDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run btnDetail, btnDownload, tvClinic. The first null leaves id on that view and
      // skips the rest.
      id = R.id.btnDetail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tvClinic;
      TextView tvClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinic == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrong root type surfaces only after all three views
      // are found.
      return new ListHasilDetailBinding((FrameLayout) rootView, btnDetail, btnDownload, tvClinic);
    }
    // Builds the package:type/entry name from the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

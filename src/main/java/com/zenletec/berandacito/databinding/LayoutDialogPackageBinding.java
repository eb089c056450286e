/*
 * Binds R.layout.layout_dialog_package to typed fields for its choose button, two images and two
 * text views. inflate creates the view tree without attaching it, optionally adds it to a parent,
 * and passes it to bind. bind resolves each child id in turn and throws on the first one that is
 * absent. The CardView root doubles as layoutAlert, so getRoot and layoutAlert return the same
 * view.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class LayoutDialogPackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnChoosePackage;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final CardView layoutAlert;

  @NonNull
  public final TextView tvPackageDetail;

  @NonNull
  public final TextView tvPackageTitle;

  private LayoutDialogPackageBinding(@NonNull CardView rootView, @NonNull Button btnChoosePackage,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivPackage,
      @NonNull CardView layoutAlert, @NonNull TextView tvPackageDetail,
      @NonNull TextView tvPackageTitle) {
    this.rootView = rootView;
    this.btnChoosePackage = btnChoosePackage;
    this.ivCloseDialog = ivCloseDialog;
    this.ivPackage = ivPackage;
    this.layoutAlert = layoutAlert;
    this.tvPackageDetail = tvPackageDetail;
    this.tvPackageTitle = tvPackageTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs.
    // The parent, when given, still supplies layout params, and it must not be null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.layout_dialog_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block with id left at the failed lookup. With
    // both text views absent, only R.id.tvPackageDetail is reported, since it is checked first.
    missingId: {
      id = R.id.btnChoosePackage;
      Button btnChoosePackage = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePackage == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivPackage;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      // This view is cast rather than looked up because the root is the alert card; a root that is
      // not a CardView fails here with ClassCastException.
      CardView layoutAlert = (CardView) rootView;

      id = R.id.tvPackageDetail;
      TextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetail == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      return new LayoutDialogPackageBinding((CardView) rootView, btnChoosePackage, ivCloseDialog,
          ivPackage, layoutAlert, tvPackageDetail, tvPackageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the branch list item layout, whose root is a ConstraintLayout, to six typed view
 * references. The inflate overloads inflate R.layout.list_branch and pass the root to bind. bind
 * checks each required child in order and fails with a message naming the first id it cannot find.
 * Instances are created only through bind, so each holds final, non-null views from one inflated
 * item.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView even though its id starts with btn, because bind looks it up with
   * that type.
   */
  @NonNull
  public final ImageView btnTreatmentItem;

  @NonNull
  public final CardView cvAvatarBranch;

  @NonNull
  public final ImageView ivAvatarBranch;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchTime;

  private ListBranchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnTreatmentItem,
      @NonNull CardView cvAvatarBranch, @NonNull ImageView ivAvatarBranch,
      @NonNull TextView tvBranchAddress, @NonNull TextView tvBranchName,
      @NonNull TextView tvBranchTime) {
    this.rootView = rootView;
    this.btnTreatmentItem = btnTreatmentItem;
    this.cvAvatarBranch = cvAvatarBranch;
    this.ivAvatarBranch = ivAvatarBranch;
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchName = tvBranchName;
    this.tvBranchTime = tvBranchTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params. Use the three-argument overload
    // when the item must be sized by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item's own root. The parent only supplies
    // layout params, so the root is sized for that container without being added to it.
    View root = inflater.inflate(R.layout.list_branch, parent, false);
    if (attachToParent) {
      // Adds the root only on request. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBranchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was not found. For
      // example, a missing tvBranchAddress leaves id at R.id.tvBranchAddress, and tvBranchName and
      // tvBranchTime are never searched.
      id = R.id.btnTreatmentItem;
      ImageView btnTreatmentItem = ViewBindings.findChildViewById(rootView, id);
      if (btnTreatmentItem == null) {
        break missingId;
      }

      // The XML id cv_avatar_branch keeps its underscores, while the field is cvAvatarBranch.
      // Renaming either side needs the other updated.
      id = R.id.cv_avatar_branch;
      CardView cvAvatarBranch = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarBranch == null) {
        break missingId;
      }

      id = R.id.iv_avatar_branch;
      ImageView ivAvatarBranch = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBranch == null) {
        break missingId;
      }

      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvBranchTime;
      TextView tvBranchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after every lookup succeeds, and a root of
      // another type fails here with ClassCastException.
      return new ListBranchBinding((ConstraintLayout) rootView, btnTreatmentItem, cvAvatarBranch,
          ivAvatarBranch, tvBranchAddress, tvBranchName, tvBranchTime);
    }
    // Maps the leftover id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

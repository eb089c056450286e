/*
 * Binds an expandable hasil detail item, with a FrameLayout root, to a LinearLayout, an arrow
 * ImageView, a RecyclerView and two TextViews. The inflate overloads inflate
 * R.layout.list_hasil_detail_new and pass the root to bind. bind resolves the five required
 * children in order and throws on the first one missing. Since bind is the only caller of the
 * private constructor, every instance holds non-null views from a single inflated item.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListHasilDetailNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout detailExpand;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Nested list inside each item. It is only exposed here, and any adapter or layout manager must
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvClinic;

  @NonNull
  public final TextView tvDoctorDetail;

  private ListHasilDetailNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailExpand, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvResult, @NonNull TextView tvClinic,
      @NonNull TextView tvDoctorDetail) {
    this.rootView = rootView;
    this.detailExpand = detailExpand;
    this.ivArrow = ivArrow;
    this.rvResult = rvResult;
    this.tvClinic = tvClinic;
    this.tvDoctorDetail = tvDoctorDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHasilDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHasilDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because attachToRoot is false. The parent only determines the root's
    // layout params.
    View root = inflater.inflate(R.layout.list_hasil_detail_new, parent, false);
    if (attachToParent) {
      // Attaches only when asked. The parent must then be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHasilDetailNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup first stores its id, so a break reports the right view. If detailExpand and
      // ivArrow exist but rvResult does not, the message names rvResult and the two TextViews are
      // not searched.
      id = R.id.detailExpand;
      LinearLayout detailExpand = ViewBindings.findChildViewById(rootView, id);
      if (detailExpand == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvResult;
      // The RecyclerView must be a descendant of the root. findChildViewById does not match the
      // root itself.
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvClinic;
      TextView tvClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tvDoctorDetail;
      TextView tvDoctorDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorDetail == null) {
        break missingId;
      }

      // The FrameLayout cast happens after all five lookups. A root of a different type throws
      // ClassCastException here.
      return new ListHasilDetailNewBinding((FrameLayout) rootView, detailExpand, ivArrow, rvResult,
          tvClinic, tvDoctorDetail);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

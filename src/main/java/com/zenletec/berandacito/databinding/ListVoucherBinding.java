/*
 * Holds typed references to the views of the list_voucher layout, whose root is a LinearLayout.
 * Either inflate overload builds the tree from R.layout.list_voucher and passes it to bind. bind
 * looks up each required child by id and throws NullPointerException naming the first one absent.
 * Otherwise it returns an instance whose fields never change.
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

public final class ListVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddVoucher;

  @NonNull
  public final LinearLayout layoutVoucher;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvVoucherName;

  private ListVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddVoucher,
      @NonNull LinearLayout layoutVoucher, @NonNull TextView tvDesc, @NonNull TextView tvDiscount,
      @NonNull TextView tvTnc, @NonNull TextView tvVoucherName) {
    this.rootView = rootView;
    this.ivAddVoucher = ivAddVoucher;
    this.layoutVoucher = layoutVoucher;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvTnc = tvTnc;
    this.tvVoucherName = tvVoucherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params but still returns
    // the root itself. Attaching then happens by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAddVoucher;
      ImageView ivAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVoucher == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by a cast instead of
      // a lookup. layoutVoucher is therefore the same object as getRoot(), and a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout layoutVoucher = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tvVoucherName;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      return new ListVoucherBinding((LinearLayout) rootView, ivAddVoucher, layoutVoucher, tvDesc,
          tvDiscount, tvTnc, tvVoucherName);
    }
    // Reached only through a break, so id names the first absent view. For example, it is tvTnc
    // when ivAddVoucher, tvDesc and tvDiscount were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

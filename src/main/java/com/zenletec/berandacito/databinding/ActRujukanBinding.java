/*
 * Gives typed access to the views of the act_rujukan layout, whose root is a CoordinatorLayout
 * exposed both by getRoot and as layoutReferral. inflate builds the tree and passes its root to
 * bind. bind looks up each required child by id and wraps the two included layouts in
 * LayoutLengkapiBinding and LayoutReferralBinding. It constructs the object only when every lookup
 * succeeds and otherwise throws, naming the first missing id. Callers then read the public fields
 * directly.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.R;

public final class ActRujukanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final CardView cvPerluBayar;

  @NonNull
  public final LinearLayout layoutMaintenance;

  /**
   * The same object as rootView, taken from the root by a cast in bind rather than by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout layoutReferral;

  @NonNull
  public final NestedScrollView layoutRujukan;

  /**
   * A nested binding for an included layout; its views are reached through its own fields, and its
   * bind runs inside this class's bind.
   */
  @NonNull
  public final LayoutLengkapiBinding layoutUnverifiedOrder;

  @NonNull
  public final LinearLayout pilihCabang;

  @NonNull
  public final LayoutReferralBinding referralCode;

  @NonNull
  public final ShimmerFrameLayout shimmerRujukan;

  /**
   * This is the framework android.widget.Toolbar, not the androidx.appcompat type used in the
   * payment and voucher bindings, so code handed this field must accept the platform type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivatedText;

  @NonNull
  public final TextView tvBlockDesc;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvSettingsToolbar;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActRujukanBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnBack,
      @NonNull CardView cvPerluBayar, @NonNull LinearLayout layoutMaintenance,
      @NonNull CoordinatorLayout layoutReferral, @NonNull NestedScrollView layoutRujukan,
      @NonNull LayoutLengkapiBinding layoutUnverifiedOrder, @NonNull LinearLayout pilihCabang,
      @NonNull LayoutReferralBinding referralCode, @NonNull ShimmerFrameLayout shimmerRujukan,
      @NonNull Toolbar toolbar, @NonNull TextView tvActivatedText, @NonNull TextView tvBlockDesc,
      @NonNull TextView tvBlockTitle, @NonNull TextView tvSettingsToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvPerluBayar = cvPerluBayar;
    this.layoutMaintenance = layoutMaintenance;
    this.layoutReferral = layoutReferral;
    this.layoutRujukan = layoutRujukan;
    this.layoutUnverifiedOrder = layoutUnverifiedOrder;
    this.pilihCabang = pilihCabang;
    this.referralCode = referralCode;
    this.shimmerRujukan = shimmerRujukan;
    this.toolbar = toolbar;
    this.tvActivatedText = tvActivatedText;
    this.tvBlockDesc = tvBlockDesc;
    this.tvBlockTitle = tvBlockTitle;
    this.tvSettingsToolbar = tvSettingsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRujukanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRujukanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the new root rather than the parent;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.act_rujukan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRujukanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    // Lookups run in field order; for example, if both tvBlockDesc and tvBlockTitle were missing,
    // only tvBlockDesc would be reported because it is checked first.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cvPerluBayar;
      CardView cvPerluBayar = ViewBindings.findChildViewById(rootView, id);
      if (cvPerluBayar == null) {
        break missingId;
      }

      id = R.id.layoutMaintenance;
      LinearLayout layoutMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintenance == null) {
        break missingId;
      }

      // layoutReferral is the root, so the child lookup cannot find it and it is cast instead; a
      // root of another class throws ClassCastException.
      CoordinatorLayout layoutReferral = (CoordinatorLayout) rootView;

      id = R.id.layoutRujukan;
      NestedScrollView layoutRujukan = ViewBindings.findChildViewById(rootView, id);
      if (layoutRujukan == null) {
        break missingId;
      }

      id = R.id.layoutUnverifiedOrder;
      View layoutUnverifiedOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnverifiedOrder == null) {
        break missingId;
      }
      // LayoutLengkapiBinding.bind checks the included layout's own views and can throw before the
      // later lookups run.
      LayoutLengkapiBinding binding_layoutUnverifiedOrder = LayoutLengkapiBinding.bind(layoutUnverifiedOrder);

      id = R.id.pilihCabang;
      LinearLayout pilihCabang = ViewBindings.findChildViewById(rootView, id);
      if (pilihCabang == null) {
        break missingId;
      }

      id = R.id.referralCode;
      View referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }
      // Any exception from LayoutReferralBinding.bind propagates out of this method unchanged,
      // since nothing here catches it.
      LayoutReferralBinding binding_referralCode = LayoutReferralBinding.bind(referralCode);

      id = R.id.shimmerRujukan;
      ShimmerFrameLayout shimmerRujukan = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRujukan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The match is cast to the platform Toolbar on assignment, so a view of another class with
      // this id throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActivatedText;
      TextView tvActivatedText = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedText == null) {
        break missingId;
      }

      id = R.id.tvBlockDesc;
      TextView tvBlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDesc == null) {
        break missingId;
      }

      id = R.id.tvBlockTitle;
      TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsToolbar;
      TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsToolbar == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and layoutReferral end up as the same object.
      return new ActRujukanBinding((CoordinatorLayout) rootView, btnBack, cvPerluBayar,
          layoutMaintenance, layoutReferral, layoutRujukan, binding_layoutUnverifiedOrder,
          pilihCabang, binding_referralCode, shimmerRujukan, toolbar, tvActivatedText,
          tvBlockDesc, tvBlockTitle, tvSettingsToolbar);
    }
    // Converts the numeric id into its package:type/entry resource name for the message, such as
    // com.zenletec.berandacito:id/btnBack if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

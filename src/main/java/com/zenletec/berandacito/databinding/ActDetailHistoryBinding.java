/*
 * Binds the views of the act_detail_history layout to typed public fields. inflate builds the view
 * tree, optionally attaches it to a parent and hands the root to bind. bind checks each required
 * child by ID, in the order the fields are declared, and calls the private constructor only when
 * all are present. The root must be a CoordinatorLayout and is held twice, as rootView and as
 * orderLayout. An absent child ends in a NullPointerException naming its ID and a view of the
 * wrong class in a ClassCastException, so bind never returns a partial binding.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenletec.berandacito.R;

public final class ActDetailHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for orderLayout, so the two fields hold
   * one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * Typed as the androidx CardView, so a MaterialCardView under this ID also binds, since it
   * extends that class.
   */
  @NonNull
  public final CardView cvDetailCart;

  @NonNull
  public final CardView cvProfileIncomplete;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers get only View
   * methods unless they cast it themselves.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutLottie;

  @NonNull
  public final LinearLayout layoutMaintenance;

  @NonNull
  public final ConstraintLayout layoutPaymentChoosen;

  @NonNull
  public final LinearLayout layoutPemeriksaan;

  @NonNull
  public final ConstraintLayout layoutVoucherChoosen;

  /**
   * load1 to load5 are plain Views like divider, each bound by its own lookup, so all five IDs
   * must exist in the layout.
   */
  @NonNull
  public final View load1;

  @NonNull
  public final View load2;

  @NonNull
  public final View load3;

  @NonNull
  public final View load4;

  @NonNull
  public final View load5;

  /**
   * Typed as the Lottie library's LottieAnimationView, so an ordinary ImageView under this ID
   * fails the cast in bind.
   */
  @NonNull
  public final LottieAnimationView lottieError;

  @NonNull
  public final NestedScrollView nsvDetail;

  /**
   * Not found by ID: bind stores the root view here, so it is identical to getRoot(), and any
   * change made through one is seen through the other.
   */
  @NonNull
  public final CoordinatorLayout orderLayout;

  @NonNull
  public final LinearLayout pilihCabang;

  /**
   * bind only finds this view and sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvCartDetail;

  /**
   * Typed as the AppCompat Toolbar, so a platform android.widget.Toolbar under this ID fails the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView fields from here on accept any TextView subclass, so a Button placed under one of
   * these IDs still binds, because Button extends TextView.
   */
  @NonNull
  public final TextView tvAdminDetail;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvAdminTitle;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvBlockDesc;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvBranchDetail;

  @NonNull
  public final TextView tvDateDetail;

  @NonNull
  public final TextView tvDescDetail;

  @NonNull
  public final TextView tvDetailType;

  @NonNull
  public final TextView tvDiscDetail;

  @NonNull
  public final TextView tvDiscTitle;

  @NonNull
  public final TextView tvLottie;

  @NonNull
  public final TextView tvMstCodeDetail;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvRefcodeDetail;

  @NonNull
  public final TextView tvSettingsToolbar;

  @NonNull
  public final TextView tvStatusDetail;

  @NonNull
  public final TextView tvSubtotalDetail;

  @NonNull
  public final TextView tvSubtotalTitle;

  @NonNull
  public final TextView tvVisitDateDetail;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherValue;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   * Parameters are positional and many share the TextView type, so their order must match the call
   * in bind.
   */
  private ActDetailHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnBack,
      @NonNull CardView cvDetailCart, @NonNull CardView cvProfileIncomplete, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull ImageView ivPayment, @NonNull ImageView ivVoucher,
      @NonNull LinearLayout layoutLoading, @NonNull LinearLayout layoutLottie,
      @NonNull LinearLayout layoutMaintenance,
      @NonNull ConstraintLayout layoutPaymentChoosen, @NonNull LinearLayout layoutPemeriksaan,
      @NonNull ConstraintLayout layoutVoucherChoosen, @NonNull View load1, @NonNull View load2,
      @NonNull View load3, @NonNull View load4, @NonNull View load5,
      @NonNull LottieAnimationView lottieError, @NonNull NestedScrollView nsvDetail,
      @NonNull CoordinatorLayout orderLayout, @NonNull LinearLayout pilihCabang,
      @NonNull RecyclerView rvCartDetail, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdminDetail, @NonNull TextView tvAdminFee, @NonNull TextView tvAdminTitle,
      @NonNull TextView tvAmountDetail, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvBlockDesc, @NonNull TextView tvBlockTitle,
      @NonNull TextView tvBranchDetail, @NonNull TextView tvDateDetail,
      @NonNull TextView tvDescDetail, @NonNull TextView tvDetailType,
      @NonNull TextView tvDiscDetail, @NonNull TextView tvDiscTitle,
      @NonNull TextView tvLottie, @NonNull TextView tvMstCodeDetail,
      @NonNull TextView tvPaymentName, @NonNull TextView tvRefcodeDetail,
      @NonNull TextView tvSettingsToolbar, @NonNull TextView tvStatusDetail,
      @NonNull TextView tvSubtotalDetail, @NonNull TextView tvSubtotalTitle,
      @NonNull TextView tvVisitDateDetail, @NonNull TextView tvVoucherName,
      @NonNull TextView tvVoucherValue, @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvDetailCart = cvDetailCart;
    this.cvProfileIncomplete = cvProfileIncomplete;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.ivPayment = ivPayment;
    this.ivVoucher = ivVoucher;
    this.layoutLoading = layoutLoading;
    this.layoutLottie = layoutLottie;
    this.layoutMaintenance = layoutMaintenance;
    this.layoutPaymentChoosen = layoutPaymentChoosen;
    this.layoutPemeriksaan = layoutPemeriksaan;
    this.layoutVoucherChoosen = layoutVoucherChoosen;
    this.load1 = load1;
    this.load2 = load2;
    this.load3 = load3;
    this.load4 = load4;
    this.load5 = load5;
    this.lottieError = lottieError;
    this.nsvDetail = nsvDetail;
    this.orderLayout = orderLayout;
    this.pilihCabang = pilihCabang;
    this.rvCartDetail = rvCartDetail;
    this.toolbar = toolbar;
    this.tvAdminDetail = tvAdminDetail;
    this.tvAdminFee = tvAdminFee;
    this.tvAdminTitle = tvAdminTitle;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBlockDesc = tvBlockDesc;
    this.tvBlockTitle = tvBlockTitle;
    this.tvBranchDetail = tvBranchDetail;
    this.tvDateDetail = tvDateDetail;
    this.tvDescDetail = tvDescDetail;
    this.tvDetailType = tvDetailType;
    this.tvDiscDetail = tvDiscDetail;
    this.tvDiscTitle = tvDiscTitle;
    this.tvLottie = tvLottie;
    this.tvMstCodeDetail = tvMstCodeDetail;
    this.tvPaymentName = tvPaymentName;
    this.tvRefcodeDetail = tvRefcodeDetail;
    this.tvSettingsToolbar = tvSettingsToolbar;
    this.tvStatusDetail = tvStatusDetail;
    this.tvSubtotalDetail = tvSubtotalDetail;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvVisitDateDetail = tvVisitDateDetail;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherValue = tvVoucherValue;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree unattached; without a parent the layout root's
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's LayoutParams while inflate
    // still returns the layout's root. Attaching happens only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws even though the root has already been
    // added to parent, and the root stays there.
    return bind(root);
  }

  @NonNull
  public static ActDetailHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btnBack is checked first, so when several children are missing the message names btnBack;
      // each later check runs only once every earlier one has passed.
      id = R.id.btnBack;
      // findChildViewById searches rootView's children and their descendants and returns the first
      // match in child order, or null. The assignment to Button casts the result, so a view of
      // another class here throws ClassCastException, not the missing-view exception.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cvDetailCart;
      CardView cvDetailCart = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailCart == null) {
        break missingId;
      }

      id = R.id.cvProfileIncomplete;
      CardView cvProfileIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileIncomplete == null) {
        break missingId;
      }

      id = R.id.divider;
      // Assigned to View, so this check fails only when the ID is absent, never on the view's
      // class; the same holds for load1 to load5 and view.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutLottie;
      LinearLayout layoutLottie = ViewBindings.findChildViewById(rootView, id);
      if (layoutLottie == null) {
        break missingId;
      }

      id = R.id.layoutMaintenance;
      LinearLayout layoutMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintenance == null) {
        break missingId;
      }

      id = R.id.layoutPaymentChoosen;
      ConstraintLayout layoutPaymentChoosen = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentChoosen == null) {
        break missingId;
      }

      id = R.id.layoutPemeriksaan;
      LinearLayout layoutPemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPemeriksaan == null) {
        break missingId;
      }

      id = R.id.layoutVoucherChoosen;
      ConstraintLayout layoutVoucherChoosen = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherChoosen == null) {
        break missingId;
      }

      id = R.id.load1;
      View load1 = ViewBindings.findChildViewById(rootView, id);
      if (load1 == null) {
        break missingId;
      }

      id = R.id.load2;
      View load2 = ViewBindings.findChildViewById(rootView, id);
      if (load2 == null) {
        break missingId;
      }

      id = R.id.load3;
      // A layout missing only load3 passes the load1 and load2 checks and breaks here, so the
      // message names load3.
      View load3 = ViewBindings.findChildViewById(rootView, id);
      if (load3 == null) {
        break missingId;
      }

      id = R.id.load4;
      View load4 = ViewBindings.findChildViewById(rootView, id);
      if (load4 == null) {
        break missingId;
      }

      id = R.id.load5;
      View load5 = ViewBindings.findChildViewById(rootView, id);
      if (load5 == null) {
        break missingId;
      }

      id = R.id.lottieError;
      LottieAnimationView lottieError = ViewBindings.findChildViewById(rootView, id);
      if (lottieError == null) {
        break missingId;
      }

      id = R.id.nsvDetail;
      NestedScrollView nsvDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvDetail == null) {
        break missingId;
      }

      // This is not a lookup and id is not reassigned; a root that is not a CoordinatorLayout
      // throws ClassCastException here, so the missing-view message never names the root.
      CoordinatorLayout orderLayout = (CoordinatorLayout) rootView;

      id = R.id.pilihCabang;
      LinearLayout pilihCabang = ViewBindings.findChildViewById(rootView, id);
      if (pilihCabang == null) {
        break missingId;
      }

      id = R.id.rvCartDetail;
      RecyclerView rvCartDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCartDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdminDetail;
      // From here every lookup but the last targets a TextView, and the order of these checks
      // fixes which one the message names when more than one is missing.
      TextView tvAdminDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminDetail == null) {
        break missingId;
      }

      id = R.id.tvAdminFee;
      TextView tvAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.tvAdminTitle;
      TextView tvAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountDetail;
      TextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvBlockDesc;
      // If both tvBlockDesc and tvBlockTitle are missing, this check breaks first and the message
      // names tvBlockDesc; tvBlockTitle is never looked up.
      TextView tvBlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDesc == null) {
        break missingId;
      }

      id = R.id.tvBlockTitle;
      TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      id = R.id.tvBranchDetail;
      TextView tvBranchDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchDetail == null) {
        break missingId;
      }

      id = R.id.tvDateDetail;
      TextView tvDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDetail == null) {
        break missingId;
      }

      id = R.id.tvDescDetail;
      TextView tvDescDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailType;
      TextView tvDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType == null) {
        break missingId;
      }

      id = R.id.tvDiscDetail;
      TextView tvDiscDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscDetail == null) {
        break missingId;
      }

      id = R.id.tvDiscTitle;
      TextView tvDiscTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscTitle == null) {
        break missingId;
      }

      id = R.id.tvLottie;
      TextView tvLottie = ViewBindings.findChildViewById(rootView, id);
      if (tvLottie == null) {
        break missingId;
      }

      id = R.id.tvMstCodeDetail;
      TextView tvMstCodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMstCodeDetail == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvRefcodeDetail;
      TextView tvRefcodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefcodeDetail == null) {
        break missingId;
      }

      id = R.id.tvSettingsToolbar;
      // Looked up from rootView like every other TextView, not from toolbar, so it is found
      // wherever it sits in the tree.
      TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.tvStatusDetail;
      TextView tvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail == null) {
        break missingId;
      }

      id = R.id.tvSubtotalDetail;
      TextView tvSubtotalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalDetail == null) {
        break missingId;
      }

      id = R.id.tvSubtotalTitle;
      TextView tvSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.tvVisitDateDetail;
      TextView tvVisitDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateDetail == null) {
        break missingId;
      }

      // tvVoucherName and tvVoucherValue are separate checks, so a layout that holds just one of
      // them still fails.
      id = R.id.tvVoucherName;
      TextView tvVoucherName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherName == null) {
        break missingId;
      }

      id = R.id.tvVoucherValue;
      TextView tvVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherValue == null) {
        break missingId;
      }

      // Checked last, so the message names view only when every other child was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Swapping two same-typed arguments here still compiles but binds each field to the other's
      // view. orderLayout is passed alongside the cast root, so both fields receive the same
      // object.
      return new ActDetailHistoryBinding((CoordinatorLayout) rootView, btnBack, cvDetailCart,
          cvProfileIncomplete, divider, imageView2, ivPayment, ivVoucher, layoutLoading,
          layoutLottie, layoutMaintenance, layoutPaymentChoosen, layoutPemeriksaan,
          layoutVoucherChoosen, load1, load2, load3, load4, load5, lottieError, nsvDetail,
          orderLayout, pilihCabang, rvCartDetail, toolbar, tvAdminDetail, tvAdminFee, tvAdminTitle,
          tvAmountDetail, tvAmountTitle, tvBlockDesc, tvBlockTitle, tvBranchDetail, tvDateDetail,
          tvDescDetail, tvDetailType, tvDiscDetail, tvDiscTitle, tvLottie, tvMstCodeDetail,
          tvPaymentName, tvRefcodeDetail, tvSettingsToolbar, tvStatusDetail, tvSubtotalDetail,
          tvSubtotalTitle, tvVisitDateDetail, tvVoucherName, tvVoucherValue, view);
    }
    // Reached only through a break, with id holding the failed lookup's ID; e.g. a layout lacking
    // only tvVoucherValue gives a message ending in <package>:id/tvVoucherValue. The String shares
    // the label's name, which Java permits because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the online-booking screen so callers use fields instead
 * of repeated findViewById lookups. The usual path is inflate, which builds the view tree from the
 * activity_booking_online layout and hands its root to bind. bind looks up each required id under
 * that root in a fixed order, then passes the results to the private constructor. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id, so a binding is never
 * half filled. The included block behind layoutUnverifiedOrder is wrapped in its own
 * LayoutLengkapiBinding rather than stored as a bare View.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Every field is final and set once by the private constructor, so instances come only from bind,
 * directly or through inflate. A binding reflects the view tree it was built from and is not
 * refreshed if views are later added or removed.
 */
public final class ActivityBookingOnlineBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot; bind passes the
   * same object as orderLayout, so both fields point at one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAddTreatment;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCabang;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnDeletePackage;

  @NonNull
  public final Button btnPackage;

  @NonNull
  public final Button btnPaymentMethod;

  @NonNull
  public final Button btnResetBooking;

  @NonNull
  public final Button btnRujukPasien;

  @NonNull
  public final Button btnTreatment;

  @NonNull
  public final Button btnUpdateProfil;

  @NonNull
  public final Button btnVoucher;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final CheckBox cbPemeriksaan;

  @NonNull
  public final CheckBox cbRujukan;

  @NonNull
  public final CardView cvDetailBooking;

  @NonNull
  public final CardView cvDetailCart;

  /**
   * Declared as plain View, so any view class with this id satisfies bind, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText edNotes;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final ConstraintLayout layoutBranchChoosen;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutLottie;

  @NonNull
  public final LinearLayout layoutMaintenance;

  /**
   * The scrolling container is a NestedScrollView, so it can scroll together with a
   * CoordinatorLayout parent, which is the root here.
   */
  @NonNull
  public final NestedScrollView layoutOrderOnline;

  @NonNull
  public final ConstraintLayout layoutPackage;

  @NonNull
  public final ConstraintLayout layoutPaymentChoosen;

  @NonNull
  public final LinearLayout layoutPemeriksaan;

  /**
   * Not a View but a nested binding over an included layout; reach its views through this object's
   * own fields, and its root through its getRoot.
   */
  @NonNull
  public final LayoutLengkapiBinding layoutUnverifiedOrder;

  @NonNull
  public final ConstraintLayout layoutVoucherChoosen;

  /**
   * load1 through load5 are five separate required Views with no shared container field; changing
   * their visibility means touching each one.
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

  @NonNull
  public final LottieAnimationView lottieError;

  /**
   * Same reference as rootView, because bind assigns the cast root here instead of looking up a
   * child; no search for this id is made.
   */
  @NonNull
  public final CoordinatorLayout orderLayout;

  @NonNull
  public final LinearLayout pilihCabang;

  @NonNull
  public final RecyclerView rvCartDetail;

  @NonNull
  public final RecyclerView rvPackageTreatment;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvAdminTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvBelumPemeriksaan;

  @NonNull
  public final TextView tvBlockDesc;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvBranchChange;

  @NonNull
  public final TextView tvBranchDesc;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvDiscTitle;

  @NonNull
  public final TextView tvLottie;

  @NonNull
  public final TextView tvPackageDetail;

  /**
   * Typed LinearLayout despite its prefix, so TextView methods such as setText are not available
   * on it.
   */
  @NonNull
  public final LinearLayout tvPackageHeader;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPaymentChange;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvSettingsToolbar;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalTitle;

  @NonNull
  public final TextView tvVoucherChange;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherValue;

  /**
   * Plain View like divider; bind looks it up last, so it is the last id checked before
   * construction.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the argument order in bind's return statement exactly. Many
   * neighbours share a type, for example the long run of TextViews, so two swapped arguments still
   * compile and silently bind the wrong widgets. Adding a view means adding a field, a parameter
   * here and a lookup plus argument in bind.
   */
  private ActivityBookingOnlineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAddTreatment, @NonNull Button btnBack, @NonNull Button btnCabang,
      @NonNull Button btnDate, @NonNull Button btnDeletePackage, @NonNull Button btnPackage,
      @NonNull Button btnPaymentMethod, @NonNull Button btnResetBooking,
      @NonNull Button btnRujukPasien, @NonNull Button btnTreatment, @NonNull Button btnUpdateProfil,
      @NonNull Button btnVoucher, @NonNull CheckBox cbConfirm, @NonNull CheckBox cbPemeriksaan,
      @NonNull CheckBox cbRujukan, @NonNull CardView cvDetailBooking, @NonNull CardView cvDetailCart,
      @NonNull View divider, @NonNull EditText edNotes, @NonNull ImageView imageView2,
      @NonNull ImageView ivPayment, @NonNull ImageView ivVoucher,
      @NonNull ConstraintLayout layoutBranchChoosen, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout layoutLottie, @NonNull LinearLayout layoutMaintenance,
      @NonNull NestedScrollView layoutOrderOnline, @NonNull ConstraintLayout layoutPackage,
      @NonNull ConstraintLayout layoutPaymentChoosen, @NonNull LinearLayout layoutPemeriksaan,
      @NonNull LayoutLengkapiBinding layoutUnverifiedOrder,
      @NonNull ConstraintLayout layoutVoucherChoosen, @NonNull View load1, @NonNull View load2,
      @NonNull View load3, @NonNull View load4, @NonNull View load5,
      @NonNull LottieAnimationView lottieError, @NonNull CoordinatorLayout orderLayout,
      @NonNull LinearLayout pilihCabang, @NonNull RecyclerView rvCartDetail,
      @NonNull RecyclerView rvPackageTreatment, @NonNull TextView textView2,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdmin, @NonNull TextView tvAdminFee,
      @NonNull TextView tvAdminTitle, @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvBelumPemeriksaan, @NonNull TextView tvBlockDesc,
      @NonNull TextView tvBlockTitle, @NonNull TextView tvBranch, @NonNull TextView tvBranchAddress,
      @NonNull TextView tvBranchChange, @NonNull TextView tvBranchDesc, @NonNull TextView tvDisc,
      @NonNull TextView tvDiscTitle, @NonNull TextView tvLottie, @NonNull TextView tvPackageDetail,
      @NonNull LinearLayout tvPackageHeader, @NonNull TextView tvPackageTitle,
      @NonNull TextView tvPaymentChange, @NonNull TextView tvPaymentName,
      @NonNull TextView tvSettingsToolbar, @NonNull TextView tvSubtotal,
      @NonNull TextView tvSubtotalTitle, @NonNull TextView tvVoucherChange,
      @NonNull TextView tvVoucherName, @NonNull TextView tvVoucherValue, @NonNull View view) {
    // Each assignment stores the reference it is given; the widgets stay owned by the view tree,
    // and this object only points at them.
    this.rootView = rootView;
    this.btnAddTreatment = btnAddTreatment;
    this.btnBack = btnBack;
    this.btnCabang = btnCabang;
    this.btnDate = btnDate;
    this.btnDeletePackage = btnDeletePackage;
    this.btnPackage = btnPackage;
    this.btnPaymentMethod = btnPaymentMethod;
    this.btnResetBooking = btnResetBooking;
    this.btnRujukPasien = btnRujukPasien;
    this.btnTreatment = btnTreatment;
    this.btnUpdateProfil = btnUpdateProfil;
    this.btnVoucher = btnVoucher;
    this.cbConfirm = cbConfirm;
    this.cbPemeriksaan = cbPemeriksaan;
    this.cbRujukan = cbRujukan;
    this.cvDetailBooking = cvDetailBooking;
    this.cvDetailCart = cvDetailCart;
    this.divider = divider;
    this.edNotes = edNotes;
    this.imageView2 = imageView2;
    this.ivPayment = ivPayment;
    this.ivVoucher = ivVoucher;
    this.layoutBranchChoosen = layoutBranchChoosen;
    this.layoutLoading = layoutLoading;
    this.layoutLottie = layoutLottie;
    this.layoutMaintenance = layoutMaintenance;
    this.layoutOrderOnline = layoutOrderOnline;
    this.layoutPackage = layoutPackage;
    this.layoutPaymentChoosen = layoutPaymentChoosen;
    this.layoutPemeriksaan = layoutPemeriksaan;
    this.layoutUnverifiedOrder = layoutUnverifiedOrder;
    this.layoutVoucherChoosen = layoutVoucherChoosen;
    this.load1 = load1;
    this.load2 = load2;
    this.load3 = load3;
    this.load4 = load4;
    this.load5 = load5;
    this.lottieError = lottieError;
    this.orderLayout = orderLayout;
    this.pilihCabang = pilihCabang;
    this.rvCartDetail = rvCartDetail;
    this.rvPackageTreatment = rvPackageTreatment;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvAdmin = tvAdmin;
    this.tvAdminFee = tvAdminFee;
    this.tvAdminTitle = tvAdminTitle;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBelumPemeriksaan = tvBelumPemeriksaan;
    this.tvBlockDesc = tvBlockDesc;
    this.tvBlockTitle = tvBlockTitle;
    this.tvBranch = tvBranch;
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchChange = tvBranchChange;
    this.tvBranchDesc = tvBranchDesc;
    this.tvDisc = tvDisc;
    this.tvDiscTitle = tvDiscTitle;
    this.tvLottie = tvLottie;
    this.tvPackageDetail = tvPackageDetail;
    this.tvPackageHeader = tvPackageHeader;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPaymentChange = tvPaymentChange;
    this.tvPaymentName = tvPaymentName;
    this.tvSettingsToolbar = tvSettingsToolbar;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvVoucherChange = tvVoucherChange;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherValue = tvVoucherValue;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers can use
   * coordinator-specific methods, or pass it to setContentView, without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, the form an activity uses before
   * handing getRoot to setContentView. With a null parent, the root's layout_ attributes are not
   * resolved against any parent's LayoutParams.
   */
  @NonNull
  public static ActivityBookingOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the attach step calls addView on
   * it directly; a null parent with attachToParent false is accepted.
   */
  @NonNull
  public static ActivityBookingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. LayoutInflater.inflate returns the parent, not
    // the layout root, when it attaches, and bind needs the layout root, so attachment is done by
    // hand below. Passing parent still lets the root's layout parameters be built for that parent
    // type.
    View root = inflater.inflate(R.layout.activity_booking_online, parent, false);
    // Attaching after inflation keeps root pointing at the CoordinatorLayout; e.g. with a
    // FrameLayout parent and true, the FrameLayout gains one child and root is still that child.
    if (attachToParent) {
      parent.addView(root);
    }
    // All required-view checks happen in bind, so a layout missing an id fails here, before the
    // caller gets any binding.
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout root of this layout: lookups search below it, and it is
   * cast to CoordinatorLayout both for orderLayout and for the constructor, so any other root type
   * throws ClassCastException. Each lookup is typed by the local variable it is assigned to, so a
   * view with the right id but an incompatible class fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static ActivityBookingOnlineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; the message code after the block reads it.
    int id;
    // Labeled block used as a single exit for failure: each null lookup breaks straight to the
    // code after the block, skipping construction. Lookups run in a fixed order, so only the first
    // missing id is reported even if several are absent.
    missingId: {
      // Worked case: if btnAddTreatment is found but btnBack is not, id is R.id.btnBack at the
      // break, and the exception names btnBack, not any later missing id.
      id = R.id.btnAddTreatment;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has this id; the null checks turn that into the single failure path.
      Button btnAddTreatment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTreatment == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCabang;
      Button btnCabang = ViewBindings.findChildViewById(rootView, id);
      if (btnCabang == null) {
        break missingId;
      }

      id = R.id.btnDate;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnDeletePackage;
      Button btnDeletePackage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePackage == null) {
        break missingId;
      }

      id = R.id.btnPackage;
      Button btnPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnPackage == null) {
        break missingId;
      }

      id = R.id.btnPaymentMethod;
      Button btnPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentMethod == null) {
        break missingId;
      }

      id = R.id.btnResetBooking;
      Button btnResetBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnResetBooking == null) {
        break missingId;
      }

      id = R.id.btnRujukPasien;
      Button btnRujukPasien = ViewBindings.findChildViewById(rootView, id);
      if (btnRujukPasien == null) {
        break missingId;
      }

      id = R.id.btnTreatment;
      Button btnTreatment = ViewBindings.findChildViewById(rootView, id);
      if (btnTreatment == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfil;
      Button btnUpdateProfil = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfil == null) {
        break missingId;
      }

      id = R.id.btnVoucher;
      Button btnVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucher == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cbPemeriksaan;
      CheckBox cbPemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (cbPemeriksaan == null) {
        break missingId;
      }

      id = R.id.cbRujukan;
      CheckBox cbRujukan = ViewBindings.findChildViewById(rootView, id);
      if (cbRujukan == null) {
        break missingId;
      }

      id = R.id.cvDetailBooking;
      CardView cvDetailBooking = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailBooking == null) {
        break missingId;
      }

      id = R.id.cvDetailCart;
      CardView cvDetailCart = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailCart == null) {
        break missingId;
      }

      // Because the local is typed View, the cast cannot fail here; only presence is checked.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edNotes;
      EditText edNotes = ViewBindings.findChildViewById(rootView, id);
      if (edNotes == null) {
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

      id = R.id.layoutBranchChoosen;
      ConstraintLayout layoutBranchChoosen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranchChoosen == null) {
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

      // Looked up like a plain child even though it scrolls; its own children are found through
      // the same rootView search, since findChildViewById walks the whole subtree.
      id = R.id.layoutOrderOnline;
      NestedScrollView layoutOrderOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderOnline == null) {
        break missingId;
      }

      id = R.id.layoutPackage;
      ConstraintLayout layoutPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackage == null) {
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

      // Looked up as a bare View because the id belongs to an included layout's root; the typed
      // wrapper is made in the next step.
      id = R.id.layoutUnverifiedOrder;
      View layoutUnverifiedOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnverifiedOrder == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, so its required views are checked against
      // that subtree only, and any exception it throws propagates out of this bind without
      // reaching the message below.
      LayoutLengkapiBinding binding_layoutUnverifiedOrder = LayoutLengkapiBinding.bind(layoutUnverifiedOrder);

      id = R.id.layoutVoucherChoosen;
      ConstraintLayout layoutVoucherChoosen = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherChoosen == null) {
        break missingId;
      }

      // Each of the five load views is checked on its own, so the error names the specific one
      // missing, e.g. load3 while load1 and load2 exist.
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

      // Typed as Lottie's LottieAnimationView; a plain ImageView under this id would pass the null
      // check but fail the typed assignment with ClassCastException.
      id = R.id.lottieError;
      LottieAnimationView lottieError = ViewBindings.findChildViewById(rootView, id);
      if (lottieError == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is the view with this id, so the cast is the
      // only thing that can fail, and it throws ClassCastException for a non-coordinator root.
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

      id = R.id.rvPackageTreatment;
      RecyclerView rvPackageTreatment = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageTreatment == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Typed as the androidx Toolbar; an android.widget.Toolbar with the same id is a different
      // class and fails the assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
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

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvBelumPemeriksaan;
      TextView tvBelumPemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (tvBelumPemeriksaan == null) {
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

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchChange;
      TextView tvBranchChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchChange == null) {
        break missingId;
      }

      id = R.id.tvBranchDesc;
      TextView tvBranchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchDesc == null) {
        break missingId;
      }

      id = R.id.tvDisc;
      TextView tvDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisc == null) {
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

      id = R.id.tvPackageDetail;
      TextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetail == null) {
        break missingId;
      }

      // Assigned to a LinearLayout local, so a TextView under this id fails the typed assignment
      // instead of being bound.
      id = R.id.tvPackageHeader;
      LinearLayout tvPackageHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageHeader == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentChange;
      TextView tvPaymentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChange == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvSettingsToolbar;
      TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalTitle;
      TextView tvSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherChange;
      TextView tvVoucherChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherChange == null) {
        break missingId;
      }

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

      // Last required lookup; only after this succeeds is construction reached, so a returned
      // binding has every field non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The binding wrapper replaces the bare
      // included View in the argument list, and orderLayout repeats the root already passed first.
      return new ActivityBookingOnlineBinding((CoordinatorLayout) rootView, btnAddTreatment, btnBack,
          btnCabang, btnDate, btnDeletePackage, btnPackage, btnPaymentMethod, btnResetBooking,
          btnRujukPasien, btnTreatment, btnUpdateProfil, btnVoucher, cbConfirm, cbPemeriksaan,
          cbRujukan, cvDetailBooking, cvDetailCart, divider, edNotes, imageView2, ivPayment,
          ivVoucher, layoutBranchChoosen, layoutLoading, layoutLottie, layoutMaintenance,
          layoutOrderOnline, layoutPackage, layoutPaymentChoosen, layoutPemeriksaan,
          binding_layoutUnverifiedOrder, layoutVoucherChoosen, load1, load2, load3, load4, load5,
          lottieError, orderLayout, pilihCabang, rvCartDetail, rvPackageTreatment, textView2,
          toolbar, tvAdmin, tvAdminFee, tvAdminTitle, tvAmount, tvAmountTitle, tvBelumPemeriksaan,
          tvBlockDesc, tvBlockTitle, tvBranch, tvBranchAddress, tvBranchChange, tvBranchDesc,
          tvDisc, tvDiscTitle, tvLottie, tvPackageDetail, tvPackageHeader, tvPackageTitle,
          tvPaymentChange, tvPaymentName, tvSettingsToolbar, tvSubtotal, tvSubtotalTitle,
          tvVoucherChange, tvVoucherName, tvVoucherValue, view);
    }
    // Runs only after a break out of the labeled block. getResourceName turns the numeric id into
    // its package:type/entry form, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message when btnBack is absent: "Missing required view with ID:
    // com.zenletec.berandacito:id/btnBack". It is thrown as NullPointerException, so callers that
    // catch that type also catch this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_detail layout, so callers reach each view as
 * a field instead of looking it up. inflate builds the tree from R.layout.activity_detail, can add
 * it to a parent, and passes the root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind looks up each required id under the root in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. It calls the private
 * constructor only when every lookup succeeds, so a returned binding has every field set to a
 * non-null view that never changes for its lifetime.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.R;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot.
 * Instances are fixed holders whose only behaviour is returning that root.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. bind fills it from the
   * same cast of the root that it stores in layoutDetail, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnPayMethod;

  /**
   * Declared as TextView, unlike the Button-typed btn fields around it, so callers get only
   * TextView methods here. The view under this id may be a TextView or any subclass, including
   * Button.
   */
  @NonNull
  public final TextView btnPaymentDetail;

  @NonNull
  public final Button btnQRcode;

  @NonNull
  public final Button btnSendInvoice;

  @NonNull
  public final CardView cvDetailCart;

  @NonNull
  public final CardView cvHeaderPembayaran;

  /**
   * Typed LinearLayout while the neighbouring cv fields are CardView. The view bind finds under
   * this id must be a LinearLayout or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cvKonfirmasi;

  @NonNull
  public final CardView cvPaymethod;

  @NonNull
  public final CardView cvPembayaran;

  @NonNull
  public final CardView cvStatusDetail;

  @NonNull
  public final ConstraintLayout detailBranch;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * The divider fields are plain View, so bind accepts a view of any class under these ids, and
   * callers can only use View methods on them, such as setVisibility.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View dividerBranch;

  @NonNull
  public final View dividerDoctor;

  @NonNull
  public final View dividerRefCode;

  @NonNull
  public final EditText edemailConfirm;

  @NonNull
  public final EditText edwaConfirm;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivPaymentDet;

  @NonNull
  public final LinearLayout layoutContactConfirm;

  /**
   * Not found by id. bind fills it by casting the root, so it is the same object getRoot returns,
   * and a change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutPaymentChoosen;

  @NonNull
  public final ConstraintLayout layoutPaymentChoosen0;

  @NonNull
  public final LinearLayout layoutPaymentDetail;

  @NonNull
  public final LinearLayout layoutPemeriksaan;

  /**
   * load1 through load4 are plain View like the dividers, so any view class is accepted under
   * their ids.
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
  public final LottieAnimationView lottieError;

  @NonNull
  public final NestedScrollView nsvDetail;

  @NonNull
  public final LinearLayout pilihCabang;

  @NonNull
  public final RecyclerView rvCartDetail;

  @NonNull
  public final ShimmerFrameLayout shimmerDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdminDetail;

  @NonNull
  public final TextView tvAdminFeeDet;

  @NonNull
  public final TextView tvAdminFeeDetail;

  @NonNull
  public final TextView tvAdminTitle;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvBranchAddressConfirm;

  @NonNull
  public final TextView tvBranchConfirm;

  @NonNull
  public final TextView tvBranchDetail;

  @NonNull
  public final TextView tvBranchDetailTitle;

  @NonNull
  public final TextView tvDateDetail;

  @NonNull
  public final TextView tvDateDetailDesc;

  @NonNull
  public final TextView tvDateDetailTitle;

  @NonNull
  public final TextView tvDescDetail;

  @NonNull
  public final TextView tvDetailType;

  @NonNull
  public final TextView tvDiscDetail;

  @NonNull
  public final TextView tvDiscTitle;

  @NonNull
  public final TextView tvDoctorDetail;

  @NonNull
  public final TextView tvDoctorTitleDetail;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGenderDetail;

  @NonNull
  public final TextView tvMstCodeDetail;

  @NonNull
  public final TextView tvNameDetail;

  @NonNull
  public final TextView tvPaymentChange;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentDateTitle;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymethodTitle;

  @NonNull
  public final TextView tvRefCodeDetail;

  @NonNull
  public final TextView tvRefCodeTitleDetail;

  @NonNull
  public final TextView tvSettingsToolbar;

  @NonNull
  public final TextView tvStatusDetail;

  @NonNull
  public final TextView tvStatusDetailOld;

  @NonNull
  public final TextView tvSubtotalDetail;

  @NonNull
  public final TextView tvSubtotalTitle;

  @NonNull
  public final TextView tvTitleCard;

  @NonNull
  public final TextView tvVisitDateDetail;

  @NonNull
  public final TextView tvVisitDateDetailTitle;

  @NonNull
  public final TextView tvVoucherDetail;

  @NonNull
  public final TextView tvVoucherTitle;

  @NonNull
  public final TextView tvWarningDetail;

  /**
   * Field named view, unrelated to the View parameters of inflate and bind, which are roots. Its
   * id is the last one bind checks.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance. It copies each argument into the
   * matching final field without checking for null, and relies on bind having already rejected
   * every null lookup.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnDate, @NonNull Button btnPayMethod, @NonNull TextView btnPaymentDetail,
      @NonNull Button btnQRcode, @NonNull Button btnSendInvoice, @NonNull CardView cvDetailCart,
      @NonNull CardView cvHeaderPembayaran, @NonNull LinearLayout cvKonfirmasi,
      @NonNull CardView cvPaymethod, @NonNull CardView cvPembayaran, @NonNull CardView cvStatusDetail,
      @NonNull ConstraintLayout detailBranch, @NonNull LinearLayout detailLayout,
      @NonNull View divider, @NonNull View divider1, @NonNull View dividerBranch,
      @NonNull View dividerDoctor, @NonNull View dividerRefCode, @NonNull EditText edemailConfirm,
      @NonNull EditText edwaConfirm, @NonNull ImageView imageView2, @NonNull ImageView ivPayment,
      @NonNull ImageView ivPaymentDet, @NonNull LinearLayout layoutContactConfirm,
      @NonNull ConstraintLayout layoutDetail, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutLoading, @NonNull ConstraintLayout layoutPaymentChoosen,
      @NonNull ConstraintLayout layoutPaymentChoosen0, @NonNull LinearLayout layoutPaymentDetail,
      @NonNull LinearLayout layoutPemeriksaan, @NonNull View load1, @NonNull View load2,
      @NonNull View load3, @NonNull View load4, @NonNull LottieAnimationView lottieError,
      @NonNull NestedScrollView nsvDetail, @NonNull LinearLayout pilihCabang,
      @NonNull RecyclerView rvCartDetail, @NonNull ShimmerFrameLayout shimmerDetail,
      @NonNull SwipeRefreshLayout swipeRefreshDetail, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdminDetail, @NonNull TextView tvAdminFeeDet,
      @NonNull TextView tvAdminFeeDetail, @NonNull TextView tvAdminTitle,
      @NonNull TextView tvAmountDetail, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvBranchAddressConfirm, @NonNull TextView tvBranchConfirm,
      @NonNull TextView tvBranchDetail, @NonNull TextView tvBranchDetailTitle,
      @NonNull TextView tvDateDetail, @NonNull TextView tvDateDetailDesc,
      @NonNull TextView tvDateDetailTitle, @NonNull TextView tvDescDetail,
      @NonNull TextView tvDetailType, @NonNull TextView tvDiscDetail,
      @NonNull TextView tvDiscTitle, @NonNull TextView tvDoctorDetail,
      @NonNull TextView tvDoctorTitleDetail, @NonNull TextView tvError,
      @NonNull TextView tvGenderDetail, @NonNull TextView tvMstCodeDetail,
      @NonNull TextView tvNameDetail, @NonNull TextView tvPaymentChange,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvPaymentDateTitle,
      @NonNull TextView tvPaymentInfo, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentName, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvPaymethodTitle, @NonNull TextView tvRefCodeDetail,
      @NonNull TextView tvRefCodeTitleDetail, @NonNull TextView tvSettingsToolbar,
      @NonNull TextView tvStatusDetail, @NonNull TextView tvStatusDetailOld,
      @NonNull TextView tvSubtotalDetail, @NonNull TextView tvSubtotalTitle,
      @NonNull TextView tvTitleCard, @NonNull TextView tvVisitDateDetail,
      @NonNull TextView tvVisitDateDetailTitle, @NonNull TextView tvVoucherDetail,
      @NonNull TextView tvVoucherTitle, @NonNull TextView tvWarningDetail, @NonNull View view) {
    // Every field is final, so these assignments are the only writes. A binding cannot be moved to
    // a new tree, and re-inflating the layout needs a fresh bind.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDate = btnDate;
    this.btnPayMethod = btnPayMethod;
    this.btnPaymentDetail = btnPaymentDetail;
    this.btnQRcode = btnQRcode;
    this.btnSendInvoice = btnSendInvoice;
    this.cvDetailCart = cvDetailCart;
    this.cvHeaderPembayaran = cvHeaderPembayaran;
    this.cvKonfirmasi = cvKonfirmasi;
    this.cvPaymethod = cvPaymethod;
    this.cvPembayaran = cvPembayaran;
    this.cvStatusDetail = cvStatusDetail;
    this.detailBranch = detailBranch;
    this.detailLayout = detailLayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerBranch = dividerBranch;
    this.dividerDoctor = dividerDoctor;
    this.dividerRefCode = dividerRefCode;
    this.edemailConfirm = edemailConfirm;
    this.edwaConfirm = edwaConfirm;
    this.imageView2 = imageView2;
    this.ivPayment = ivPayment;
    this.ivPaymentDet = ivPaymentDet;
    this.layoutContactConfirm = layoutContactConfirm;
    this.layoutDetail = layoutDetail;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.layoutPaymentChoosen = layoutPaymentChoosen;
    this.layoutPaymentChoosen0 = layoutPaymentChoosen0;
    this.layoutPaymentDetail = layoutPaymentDetail;
    this.layoutPemeriksaan = layoutPemeriksaan;
    this.load1 = load1;
    this.load2 = load2;
    this.load3 = load3;
    this.load4 = load4;
    this.lottieError = lottieError;
    this.nsvDetail = nsvDetail;
    this.pilihCabang = pilihCabang;
    this.rvCartDetail = rvCartDetail;
    this.shimmerDetail = shimmerDetail;
    this.swipeRefreshDetail = swipeRefreshDetail;
    this.toolbar = toolbar;
    this.tvAdminDetail = tvAdminDetail;
    this.tvAdminFeeDet = tvAdminFeeDet;
    this.tvAdminFeeDetail = tvAdminFeeDetail;
    this.tvAdminTitle = tvAdminTitle;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBranchAddressConfirm = tvBranchAddressConfirm;
    this.tvBranchConfirm = tvBranchConfirm;
    this.tvBranchDetail = tvBranchDetail;
    this.tvBranchDetailTitle = tvBranchDetailTitle;
    this.tvDateDetail = tvDateDetail;
    this.tvDateDetailDesc = tvDateDetailDesc;
    this.tvDateDetailTitle = tvDateDetailTitle;
    this.tvDescDetail = tvDescDetail;
    this.tvDetailType = tvDetailType;
    this.tvDiscDetail = tvDiscDetail;
    this.tvDiscTitle = tvDiscTitle;
    this.tvDoctorDetail = tvDoctorDetail;
    this.tvDoctorTitleDetail = tvDoctorTitleDetail;
    this.tvError = tvError;
    this.tvGenderDetail = tvGenderDetail;
    this.tvMstCodeDetail = tvMstCodeDetail;
    this.tvNameDetail = tvNameDetail;
    this.tvPaymentChange = tvPaymentChange;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateTitle = tvPaymentDateTitle;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymethodTitle = tvPaymethodTitle;
    this.tvRefCodeDetail = tvRefCodeDetail;
    this.tvRefCodeTitleDetail = tvRefCodeTitleDetail;
    this.tvSettingsToolbar = tvSettingsToolbar;
    this.tvStatusDetail = tvStatusDetail;
    this.tvStatusDetailOld = tvStatusDetailOld;
    this.tvSubtotalDetail = tvSubtotalDetail;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvTitleCard = tvTitleCard;
    this.tvVisitDateDetail = tvVisitDateDetail;
    this.tvVisitDateDetailTitle = tvVisitDateDetailTitle;
    this.tvVoucherDetail = tvVoucherDetail;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvWarningDetail = tvWarningDetail;
    this.view = view;
  }

  /**
   * The return type is narrower than the interface's View (a covariant return), so callers can use
   * the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent, LayoutInflater has no
   * container from which to build layout params, so the root's own layout_ width and height
   * attributes are ignored at this point.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root even if attachToParent is false. When
   * attachToParent is true, the root is appended with addView, so parent must then be non-null.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach. With true,
    // LayoutInflater returns parent instead of the inflated view, but bind needs the layout's own
    // root. The addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If bind then throws for a missing view, the root has already
    // been added to parent and stays there.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout containing all the ids below. Each
   * lookup's result type is inferred from its local variable. A view of an unexpected class
   * therefore fails with ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which names it in the error below.
    int id;
    // break missingId jumps past the return at the end of the block to the error code after it.
    // The success path returns from inside the block, so the code after the block runs only when a
    // lookup came back null.
    missingId: {
      // id is assigned before each lookup, never after, so at a break it holds exactly the id that
      // failed. A lookup added without setting id first would report the previous id. Order
      // decides which id is reported: if both btnConfirm and view were absent, only btnConfirm is
      // named, because it is checked first.
      id = R.id.btnConfirm;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null when no view carries the id, which is why each result is tested before moving
      // on.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDate;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnPayMethod;
      Button btnPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnPayMethod == null) {
        break missingId;
      }

      id = R.id.btnPaymentDetail;
      TextView btnPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentDetail == null) {
        break missingId;
      }

      id = R.id.btnQRcode;
      Button btnQRcode = ViewBindings.findChildViewById(rootView, id);
      if (btnQRcode == null) {
        break missingId;
      }

      id = R.id.btnSendInvoice;
      Button btnSendInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvoice == null) {
        break missingId;
      }

      id = R.id.cvDetailCart;
      CardView cvDetailCart = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailCart == null) {
        break missingId;
      }

      id = R.id.cvHeaderPembayaran;
      CardView cvHeaderPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderPembayaran == null) {
        break missingId;
      }

      id = R.id.cvKonfirmasi;
      // The layout must hold a LinearLayout (or subclass) under this id, matching the field type
      // rather than the CardView type of the neighbouring cv lookups.
      LinearLayout cvKonfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (cvKonfirmasi == null) {
        break missingId;
      }

      id = R.id.cvPaymethod;
      CardView cvPaymethod = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymethod == null) {
        break missingId;
      }

      id = R.id.cvPembayaran;
      CardView cvPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (cvPembayaran == null) {
        break missingId;
      }

      id = R.id.cvStatusDetail;
      CardView cvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusDetail == null) {
        break missingId;
      }

      id = R.id.detailBranch;
      ConstraintLayout detailBranch = ViewBindings.findChildViewById(rootView, id);
      if (detailBranch == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dividerBranch;
      View dividerBranch = ViewBindings.findChildViewById(rootView, id);
      if (dividerBranch == null) {
        break missingId;
      }

      id = R.id.dividerDoctor;
      View dividerDoctor = ViewBindings.findChildViewById(rootView, id);
      if (dividerDoctor == null) {
        break missingId;
      }

      id = R.id.dividerRefCode;
      View dividerRefCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerRefCode == null) {
        break missingId;
      }

      // The layout id edemail_confirm maps to the camelCase local and field edemailConfirm. A
      // search for the field name alone will not match the id used here, and the same holds for
      // the other underscored ids below.
      id = R.id.edemail_confirm;
      EditText edemailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edemailConfirm == null) {
        break missingId;
      }

      id = R.id.edwa_confirm;
      EditText edwaConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edwaConfirm == null) {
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

      id = R.id.ivPayment_det;
      ImageView ivPaymentDet = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentDet == null) {
        break missingId;
      }

      id = R.id.layoutContactConfirm;
      LinearLayout layoutContactConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactConfirm == null) {
        break missingId;
      }

      // layoutDetail is the root itself, so it is taken by casting rootView instead of being
      // looked up among its children, and it can never be missing. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later lookup runs.
      ConstraintLayout layoutDetail = (ConstraintLayout) rootView;

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutPaymentChoosen;
      ConstraintLayout layoutPaymentChoosen = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentChoosen == null) {
        break missingId;
      }

      // layoutPaymentChoosen0 is a separate id from layoutPaymentChoosen above, and the two fill
      // separate fields. Both must be present for bind to succeed.
      id = R.id.layoutPaymentChoosen0;
      ConstraintLayout layoutPaymentChoosen0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentChoosen0 == null) {
        break missingId;
      }

      id = R.id.layoutPaymentDetail;
      LinearLayout layoutPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDetail == null) {
        break missingId;
      }

      id = R.id.layoutPemeriksaan;
      LinearLayout layoutPemeriksaan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPemeriksaan == null) {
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
      View load3 = ViewBindings.findChildViewById(rootView, id);
      if (load3 == null) {
        break missingId;
      }

      id = R.id.load4;
      View load4 = ViewBindings.findChildViewById(rootView, id);
      if (load4 == null) {
        break missingId;
      }

      // The view must be the Lottie library's LottieAnimationView or a subclass. The library has
      // to be on the classpath for this class to load at all.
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

      // Typed as the Shimmer library's ShimmerFrameLayout. A view of another class under this id
      // fails the inferred cast here.
      id = R.id.shimmerDetail;
      ShimmerFrameLayout shimmerDetail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetail == null) {
        break missingId;
      }

      id = R.id.swipeRefreshDetail;
      SwipeRefreshLayout swipeRefreshDetail = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshDetail == null) {
        break missingId;
      }

      // Per the import, this is the androidx.appcompat Toolbar, not android.widget.Toolbar. The
      // view under this id must be the appcompat class or a subclass.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdminDetail;
      TextView tvAdminDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminDetail == null) {
        break missingId;
      }

      // tvAdminFee_det and tvAdminFeeDetail, checked next, are distinct ids bound to the distinct
      // fields tvAdminFeeDet and tvAdminFeeDetail. Both views must exist, and writing to one does
      // not affect the other.
      id = R.id.tvAdminFee_det;
      TextView tvAdminFeeDet = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFeeDet == null) {
        break missingId;
      }

      id = R.id.tvAdminFeeDetail;
      TextView tvAdminFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFeeDetail == null) {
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

      id = R.id.tvBranchAddress_confirm;
      TextView tvBranchAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddressConfirm == null) {
        break missingId;
      }

      id = R.id.tvBranch_confirm;
      TextView tvBranchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchConfirm == null) {
        break missingId;
      }

      id = R.id.tvBranchDetail;
      TextView tvBranchDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchDetail == null) {
        break missingId;
      }

      id = R.id.tvBranchDetailTitle;
      TextView tvBranchDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvDateDetail;
      TextView tvDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDetail == null) {
        break missingId;
      }

      id = R.id.tvDateDetailDesc;
      TextView tvDateDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDetailDesc == null) {
        break missingId;
      }

      id = R.id.tvDateDetailTitle;
      TextView tvDateDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDetailTitle == null) {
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

      id = R.id.tvDoctorDetail;
      TextView tvDoctorDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorDetail == null) {
        break missingId;
      }

      id = R.id.tvDoctorTitleDetail;
      TextView tvDoctorTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvGenderDetail;
      TextView tvGenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderDetail == null) {
        break missingId;
      }

      id = R.id.tvMstCodeDetail;
      TextView tvMstCodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMstCodeDetail == null) {
        break missingId;
      }

      id = R.id.tvNameDetail;
      TextView tvNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDetail == null) {
        break missingId;
      }

      id = R.id.tvPaymentChange;
      TextView tvPaymentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChange == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentDateTitle;
      TextView tvPaymentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDateTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymethodTitle;
      TextView tvPaymethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymethodTitle == null) {
        break missingId;
      }

      id = R.id.tvRefCodeDetail;
      TextView tvRefCodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCodeDetail == null) {
        break missingId;
      }

      id = R.id.tvRefCodeTitleDetail;
      TextView tvRefCodeTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCodeTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvSettingsToolbar;
      TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.tvStatusDetail;
      TextView tvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail == null) {
        break missingId;
      }

      // tvStatusDetail_old is a separate id from tvStatusDetail above, bound to its own field
      // tvStatusDetailOld. Both are required.
      id = R.id.tvStatusDetail_old;
      TextView tvStatusDetailOld = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetailOld == null) {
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

      id = R.id.tvTitleCard;
      TextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      id = R.id.tvVisitDateDetail;
      TextView tvVisitDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateDetail == null) {
        break missingId;
      }

      id = R.id.tvVisitDateDetailTitle;
      TextView tvVisitDateDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvVoucherDetail;
      TextView tvVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDetail == null) {
        break missingId;
      }

      id = R.id.tvVoucherTitle;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningDetail;
      TextView tvWarningDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningDetail == null) {
        break missingId;
      }

      // Last check in the block. It is reached only when every earlier id was found, so its own
      // absence is reported only in that case.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type. Swapping two of them here, or
      // in the constructor's parameter list, still compiles but wires fields to the wrong views.
      // This order must match the constructor exactly.
      return new ActivityDetailBinding((ConstraintLayout) rootView, btnConfirm, btnDate,
          btnPayMethod, btnPaymentDetail, btnQRcode, btnSendInvoice, cvDetailCart,
          cvHeaderPembayaran, cvKonfirmasi, cvPaymethod, cvPembayaran, cvStatusDetail, detailBranch,
          detailLayout, divider, divider1, dividerBranch, dividerDoctor, dividerRefCode,
          edemailConfirm, edwaConfirm, imageView2, ivPayment, ivPaymentDet, layoutContactConfirm,
          layoutDetail, layoutError, layoutLoading, layoutPaymentChoosen, layoutPaymentChoosen0,
          layoutPaymentDetail, layoutPemeriksaan, load1, load2, load3, load4, lottieError,
          nsvDetail, pilihCabang, rvCartDetail, shimmerDetail, swipeRefreshDetail, toolbar,
          tvAdminDetail, tvAdminFeeDet, tvAdminFeeDetail, tvAdminTitle, tvAmountDetail,
          tvAmountTitle, tvBranchAddressConfirm, tvBranchConfirm, tvBranchDetail,
          tvBranchDetailTitle, tvDateDetail, tvDateDetailDesc, tvDateDetailTitle, tvDescDetail,
          tvDetailType, tvDiscDetail, tvDiscTitle, tvDoctorDetail, tvDoctorTitleDetail, tvError,
          tvGenderDetail, tvMstCodeDetail, tvNameDetail, tvPaymentChange, tvPaymentDate,
          tvPaymentDateTitle, tvPaymentInfo, tvPaymentMethod, tvPaymentName, tvPaymentStatus,
          tvPaymethodTitle, tvRefCodeDetail, tvRefCodeTitleDetail, tvSettingsToolbar,
          tvStatusDetail, tvStatusDetailOld, tvSubtotalDetail, tvSubtotalTitle, tvTitleCard,
          tvVisitDateDetail, tvVisitDateDetailTitle, tvVoucherDetail, tvVoucherTitle,
          tvWarningDetail, view);
    }
    // id still holds the resource id of the first lookup that returned null. getResourceName turns
    // it into "package:id/name" form, for example "com.zenletec.berandacito:id/btnDate" if btnDate
    // were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException, so inflate and bind declare no
    // exceptions, and a layout lacking a required view fails at runtime on its first bind. If id
    // were unknown to the root's resources, getResourceName would throw
    // Resources.NotFoundException before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

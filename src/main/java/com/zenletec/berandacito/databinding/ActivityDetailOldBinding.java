/*
 * Holds typed references to the views of the activity_detail_old layout so that screen code can
 * reach them without its own lookups. There are two ways to get a binding. The inflate overloads
 * create a new view tree and then call bind. bind takes a tree that already exists, looks up each
 * required child by its id, and only then hands all of them to the private constructor. Once
 * built, the binding never changes, because every field is final. bind needs the root to be a
 * ConstraintLayout and every looked-up child to be present with a matching class; otherwise no
 * binding is created.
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
import com.google.android.material.textfield.TextInputLayout;
import com.zenletec.berandacito.R;

/**
 * Implementing ViewBinding lets generic helpers call getRoot without knowing the layout. Instances
 * come only from bind, since the constructor is private, so any binding that exists has already
 * passed all of bind's checks.
 */
public final class ActivityDetailOldBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as layoutDetail, because bind
   * fills both from the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned exactly once in the constructor. Every view bind
   * hands over has passed a null check, except layoutDetail, which is the root itself.
   */
  @NonNull
  public final LinearLayout branchDetail;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnPayMethod;

  @NonNull
  public final Button btnPaymentDetail;

  @NonNull
  public final Button btnSendInvoice;

  @NonNull
  public final CardView cvDetailCart;

  @NonNull
  public final CardView cvInfoPembayaran;

  @NonNull
  public final CardView cvKonfirmasi;

  @NonNull
  public final CardView cvSendInvoice;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Declared as plain View, so bind accepts any view class under this id and only requires that it
   * exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText edemailConfirm;

  @NonNull
  public final EditText edwaConfirm;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final LinearLayout layoutContactConfirm;

  /**
   * Not found by id. bind casts the root to fill it, so binding.layoutDetail == binding.getRoot()
   * always holds.
   */
  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutPaymentChoosen;

  /**
   * load1 to load4 are plain View references like divider. Their concrete class does not matter to
   * the binding, so swapping the widget type in the layout does not break bind.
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
  public final RecyclerView rvCartDetail;

  @NonNull
  public final ShimmerFrameLayout shimmerDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshDetail;

  @NonNull
  public final TextInputLayout tilEmailConfirm;

  @NonNull
  public final TextInputLayout tilWAConfirm;

  /**
   * This is the androidx appcompat Toolbar. A platform android.widget.Toolbar under the same id
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdminDetail;

  @NonNull
  public final TextView tvAdminFeeDetail;

  @NonNull
  public final TextView tvAdminTitleDetail;

  @NonNull
  public final TextView tvAmountDetail;

  @NonNull
  public final TextView tvAmountTitleDetail;

  @NonNull
  public final TextView tvBranchDetail;

  @NonNull
  public final TextView tvDateDetail;

  @NonNull
  public final TextView tvDetailType;

  @NonNull
  public final TextView tvDoctorDetail;

  @NonNull
  public final TextView tvDoctorTitleDetail;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMstCodeDetail;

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
  public final TextView tvRefCodeDetail;

  @NonNull
  public final TextView tvRefCodeTitleDetail;

  @NonNull
  public final TextView tvSendInvoice;

  @NonNull
  public final TextView tvSettingsToolbar;

  @NonNull
  public final TextView tvStatusDetail;

  @NonNull
  public final TextView tvSubtotalDetail;

  @NonNull
  public final TextView tvSubtotalTitleDetail;

  @NonNull
  public final TextView tvVisitDateDetail;

  @NonNull
  public final TextView tvVisitDateDetailTitle;

  /**
   * Does no checking of its own and relies on bind having rejected missing views. The parameter
   * order must match the argument order in bind's call exactly. Many parameters share a type, such
   * as TextView, so reordering two of them would still compile but would silently put the wrong
   * view into each field.
   */
  private ActivityDetailOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout branchDetail, @NonNull Button btnConfirm, @NonNull Button btnDate,
      @NonNull Button btnPayMethod, @NonNull Button btnPaymentDetail,
      @NonNull Button btnSendInvoice, @NonNull CardView cvDetailCart,
      @NonNull CardView cvInfoPembayaran, @NonNull CardView cvKonfirmasi,
      @NonNull CardView cvSendInvoice, @NonNull LinearLayout detailLayout, @NonNull View divider,
      @NonNull EditText edemailConfirm, @NonNull EditText edwaConfirm,
      @NonNull ImageView imageView2, @NonNull ImageView ivPayment,
      @NonNull LinearLayout layoutContactConfirm, @NonNull ConstraintLayout layoutDetail,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutLoading,
      @NonNull ConstraintLayout layoutPaymentChoosen, @NonNull View load1, @NonNull View load2,
      @NonNull View load3, @NonNull View load4, @NonNull LottieAnimationView lottieError,
      @NonNull NestedScrollView nsvDetail, @NonNull RecyclerView rvCartDetail,
      @NonNull ShimmerFrameLayout shimmerDetail, @NonNull SwipeRefreshLayout swipeRefreshDetail,
      @NonNull TextInputLayout tilEmailConfirm, @NonNull TextInputLayout tilWAConfirm,
      @NonNull Toolbar toolbar, @NonNull TextView tvAdminDetail, @NonNull TextView tvAdminFeeDetail,
      @NonNull TextView tvAdminTitleDetail, @NonNull TextView tvAmountDetail,
      @NonNull TextView tvAmountTitleDetail, @NonNull TextView tvBranchDetail,
      @NonNull TextView tvDateDetail, @NonNull TextView tvDetailType,
      @NonNull TextView tvDoctorDetail, @NonNull TextView tvDoctorTitleDetail,
      @NonNull TextView tvError, @NonNull TextView tvMstCodeDetail,
      @NonNull TextView tvPaymentChange, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentDateTitle, @NonNull TextView tvPaymentInfo,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPaymentName,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvRefCodeDetail,
      @NonNull TextView tvRefCodeTitleDetail, @NonNull TextView tvSendInvoice,
      @NonNull TextView tvSettingsToolbar, @NonNull TextView tvStatusDetail,
      @NonNull TextView tvSubtotalDetail, @NonNull TextView tvSubtotalTitleDetail,
      @NonNull TextView tvVisitDateDetail, @NonNull TextView tvVisitDateDetailTitle) {
    // rootView is stored next to layoutDetail even though both refer to the same ConstraintLayout.
    // getRoot reads this private copy.
    this.rootView = rootView;
    this.branchDetail = branchDetail;
    this.btnConfirm = btnConfirm;
    this.btnDate = btnDate;
    this.btnPayMethod = btnPayMethod;
    this.btnPaymentDetail = btnPaymentDetail;
    this.btnSendInvoice = btnSendInvoice;
    this.cvDetailCart = cvDetailCart;
    this.cvInfoPembayaran = cvInfoPembayaran;
    this.cvKonfirmasi = cvKonfirmasi;
    this.cvSendInvoice = cvSendInvoice;
    this.detailLayout = detailLayout;
    this.divider = divider;
    this.edemailConfirm = edemailConfirm;
    this.edwaConfirm = edwaConfirm;
    this.imageView2 = imageView2;
    this.ivPayment = ivPayment;
    this.layoutContactConfirm = layoutContactConfirm;
    this.layoutDetail = layoutDetail;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.layoutPaymentChoosen = layoutPaymentChoosen;
    this.load1 = load1;
    this.load2 = load2;
    this.load3 = load3;
    this.load4 = load4;
    this.lottieError = lottieError;
    this.nsvDetail = nsvDetail;
    this.rvCartDetail = rvCartDetail;
    this.shimmerDetail = shimmerDetail;
    this.swipeRefreshDetail = swipeRefreshDetail;
    this.tilEmailConfirm = tilEmailConfirm;
    this.tilWAConfirm = tilWAConfirm;
    this.toolbar = toolbar;
    this.tvAdminDetail = tvAdminDetail;
    this.tvAdminFeeDetail = tvAdminFeeDetail;
    this.tvAdminTitleDetail = tvAdminTitleDetail;
    this.tvAmountDetail = tvAmountDetail;
    this.tvAmountTitleDetail = tvAmountTitleDetail;
    this.tvBranchDetail = tvBranchDetail;
    this.tvDateDetail = tvDateDetail;
    this.tvDetailType = tvDetailType;
    this.tvDoctorDetail = tvDoctorDetail;
    this.tvDoctorTitleDetail = tvDoctorTitleDetail;
    this.tvError = tvError;
    this.tvMstCodeDetail = tvMstCodeDetail;
    this.tvPaymentChange = tvPaymentChange;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDateTitle = tvPaymentDateTitle;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvRefCodeDetail = tvRefCodeDetail;
    this.tvRefCodeTitleDetail = tvRefCodeTitleDetail;
    this.tvSendInvoice = tvSendInvoice;
    this.tvSettingsToolbar = tvSettingsToolbar;
    this.tvStatusDetail = tvStatusDetail;
    this.tvSubtotalDetail = tvSubtotalDetail;
    this.tvSubtotalTitleDetail = tvSubtotalTitleDetail;
    this.tvVisitDateDetail = tvVisitDateDetail;
    this.tvVisitDateDetailTitle = tvVisitDateDetailTitle;
  }

  /**
   * The return type narrows the interface's View to ConstraintLayout, so callers get the layout
   * type without a cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Without a parent, the inflater cannot build the
   * root's layout params from a parent type, which suits a root later passed to setContentView.
   */
  @NonNull
  public static ActivityDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The general form used by the shorter overload. It builds the tree and then runs the same
   * checks as bind on the new root.
   */
  @NonNull
  public static ActivityDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater never attaches the view itself. Passing parent
    // still lets the root's layout params be generated for that parent's type.
    View root = inflater.inflate(R.layout.activity_detail_old, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking a required child fails here with the missing-view exception from bind. If
    // the root is not a ConstraintLayout, it fails with a ClassCastException instead.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate. rootView must be
   * the top ConstraintLayout, because bind casts it, and it must contain every child looked up
   * below.
   */
  @NonNull
  public static ActivityDetailOldBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw. id
    // still holds the last value assigned, which is the id that failed. For example, if btnDate is
    // absent, the lookups for branchDetail and btnConfirm succeed, id is then set to R.id.btnDate,
    // the lookup returns null, and the break leaves R.id.btnDate in id for the message.
    missingId: {
      // id is set before each lookup, never after, so that after a break it names the view that
      // was not found.
      id = R.id.branchDetail;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id. The generic result is cast at this assignment. So a view of the wrong class under the
      // id throws ClassCastException here rather than the missing-view error.
      LinearLayout branchDetail = ViewBindings.findChildViewById(rootView, id);
      if (branchDetail == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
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
      Button btnPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentDetail == null) {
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

      id = R.id.cvInfoPembayaran;
      CardView cvInfoPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoPembayaran == null) {
        break missingId;
      }

      id = R.id.cvKonfirmasi;
      CardView cvKonfirmasi = ViewBindings.findChildViewById(rootView, id);
      if (cvKonfirmasi == null) {
        break missingId;
      }

      id = R.id.cvSendInvoice;
      CardView cvSendInvoice = ViewBindings.findChildViewById(rootView, id);
      if (cvSendInvoice == null) {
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

      // The resource name uses underscores while the field is camelCase. The error message reports
      // the underscore form taken from the resources, such as edemail_confirm.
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

      id = R.id.layoutContactConfirm;
      LinearLayout layoutContactConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactConfirm == null) {
        break missingId;
      }

      // Not a lookup, so id keeps R.id.layoutContactConfirm, but no break follows, so the stale
      // value is never reported. If the root is not a ConstraintLayout, the ClassCastException is
      // thrown here, and only after the seventeen lookups above have all succeeded. A missing view
      // among those seventeen is reported first.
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

      // Since load1 is typed View, any view class found under this id passes. Only absence
      // triggers the break.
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

      id = R.id.rvCartDetail;
      RecyclerView rvCartDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCartDetail == null) {
        break missingId;
      }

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

      id = R.id.tilEmailConfirm;
      TextInputLayout tilEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailConfirm == null) {
        break missingId;
      }

      id = R.id.tilWAConfirm;
      TextInputLayout tilWAConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilWAConfirm == null) {
        break missingId;
      }

      // The generic cast targets androidx.appcompat.widget.Toolbar. A different Toolbar class
      // placed under this id in the layout would throw ClassCastException here.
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

      id = R.id.tvAdminFeeDetail;
      TextView tvAdminFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFeeDetail == null) {
        break missingId;
      }

      id = R.id.tvAdminTitleDetail;
      TextView tvAdminTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvAmountDetail;
      TextView tvAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDetail == null) {
        break missingId;
      }

      id = R.id.tvAmountTitleDetail;
      TextView tvAmountTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitleDetail == null) {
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

      id = R.id.tvDetailType;
      TextView tvDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType == null) {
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

      // Checks run in the declared order, so when several views are missing, only the earliest one
      // in this sequence appears in the message.
      id = R.id.tvMstCodeDetail;
      TextView tvMstCodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMstCodeDetail == null) {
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

      id = R.id.tvSendInvoice;
      TextView tvSendInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendInvoice == null) {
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

      id = R.id.tvSubtotalDetail;
      TextView tvSubtotalDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalDetail == null) {
        break missingId;
      }

      id = R.id.tvSubtotalTitleDetail;
      TextView tvSubtotalTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvVisitDateDetail;
      TextView tvVisitDateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateDetail == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required child was found and none
      // of the locals is null.
      id = R.id.tvVisitDateDetailTitle;
      TextView tvVisitDateDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateDetailTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so the first and the layoutDetail arguments
      // are the same object. The arguments must stay in the constructor's parameter order, and a
      // new child view needs a new lookup above, a new parameter and a new field, all kept in
      // step.
      return new ActivityDetailOldBinding((ConstraintLayout) rootView, branchDetail, btnConfirm,
          btnDate, btnPayMethod, btnPaymentDetail, btnSendInvoice, cvDetailCart, cvInfoPembayaran,
          cvKonfirmasi, cvSendInvoice, detailLayout, divider, edemailConfirm, edwaConfirm,
          imageView2, ivPayment, layoutContactConfirm, layoutDetail, layoutError, layoutLoading,
          layoutPaymentChoosen, load1, load2, load3, load4, lottieError, nsvDetail, rvCartDetail,
          shimmerDetail, swipeRefreshDetail, tilEmailConfirm, tilWAConfirm, toolbar, tvAdminDetail,
          tvAdminFeeDetail, tvAdminTitleDetail, tvAmountDetail, tvAmountTitleDetail, tvBranchDetail,
          tvDateDetail, tvDetailType, tvDoctorDetail, tvDoctorTitleDetail, tvError, tvMstCodeDetail,
          tvPaymentChange, tvPaymentDate, tvPaymentDateTitle, tvPaymentInfo, tvPaymentMethod,
          tvPaymentName, tvPaymentStatus, tvRefCodeDetail, tvRefCodeTitleDetail, tvSendInvoice,
          tvSettingsToolbar, tvStatusDetail, tvSubtotalDetail, tvSubtotalTitleDetail,
          tvVisitDateDetail, tvVisitDateDetailTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name, for example one ending in id/btnDate, so the message names the
    // layout entry rather than a bare number. The exception is unchecked, so callers of bind and
    // inflate need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Holds typed references to the views of the act_ecard layout so callers can reach them without
 * repeated lookups. Both inflate methods create the layout and pass its root to bind; bind finds
 * every required child by ID and hands them to the private constructor. Two children are included
 * layouts and are exposed as their own binding objects rather than as raw views. If any required
 * child is absent, bind throws before an instance exists, so every public field of a returned
 * object is non-null.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.R;

/**
 * Fixed after construction: every field is final and set once in the constructor, and bind is the
 * only way to obtain an instance.
 */
public final class ActEcardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final LinearLayout aktivasi;

  @NonNull
  public final ConstraintLayout btnOTPcode;

  @NonNull
  public final Button btnReaktivasiCEC;

  @NonNull
  public final ConstraintLayout btnRmNumber;

  @NonNull
  public final ConstraintLayout btnScan;

  @NonNull
  public final CardView cvecard;

  @NonNull
  public final ConstraintLayout ecardpic;

  @NonNull
  public final ImageView ivbarcode;

  @NonNull
  public final LinearLayout ketCEC;

  /**
   * Holds the binding that LayoutBarcodeBinding.bind builds from the child with ID layoutDialog,
   * so that layout's inner views are reached through this object rather than through this class.
   */
  @NonNull
  public final LayoutBarcodeBinding layoutDialog;

  /**
   * Not looked up among the children: bind fills it with the root view cast to CoordinatorLayout,
   * so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout layoutEcard;

  @NonNull
  public final View layoutShadow;

  /**
   * Like layoutDialog, this is a nested binding, built by LayoutLengkapiBinding.bind from the
   * child with ID layoutUnverifiedEcard.
   */
  @NonNull
  public final LayoutLengkapiBinding layoutUnverifiedEcard;

  @NonNull
  public final Button lyactwa;

  @NonNull
  public final ProgressBar progressBarEcard;

  @NonNull
  public final RecyclerView rvCEC;

  @NonNull
  public final ShimmerFrameLayout shimmerCard;

  @NonNull
  public final ShimmerFrameLayout shimmerCec;

  @NonNull
  public final Toolbar toolbarCEC;

  @NonNull
  public final TextView tvOTPcode;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRMnumber;

  @NonNull
  public final TextView tvScanQR;

  @NonNull
  public final TextView tvSettingsToolbar;

  @NonNull
  public final TextView tvecardnama;

  @NonNull
  public final TextView tvecardrm;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * it only stores the references.
   */
  private ActEcardBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView TextViewTitle,
      @NonNull LinearLayout aktivasi, @NonNull ConstraintLayout btnOTPcode,
      @NonNull Button btnReaktivasiCEC, @NonNull ConstraintLayout btnRmNumber,
      @NonNull ConstraintLayout btnScan, @NonNull CardView cvecard,
      @NonNull ConstraintLayout ecardpic, @NonNull ImageView ivbarcode,
      @NonNull LinearLayout ketCEC, @NonNull LayoutBarcodeBinding layoutDialog,
      @NonNull CoordinatorLayout layoutEcard, @NonNull View layoutShadow,
      @NonNull LayoutLengkapiBinding layoutUnverifiedEcard, @NonNull Button lyactwa,
      @NonNull ProgressBar progressBarEcard, @NonNull RecyclerView rvCEC,
      @NonNull ShimmerFrameLayout shimmerCard, @NonNull ShimmerFrameLayout shimmerCec,
      @NonNull Toolbar toolbarCEC, @NonNull TextView tvOTPcode, @NonNull TextView tvPoint,
      @NonNull TextView tvRMnumber, @NonNull TextView tvScanQR,
      @NonNull TextView tvSettingsToolbar, @NonNull TextView tvecardnama,
      @NonNull TextView tvecardrm) {
    this.rootView = rootView;
    this.TextViewTitle = TextViewTitle;
    this.aktivasi = aktivasi;
    this.btnOTPcode = btnOTPcode;
    this.btnReaktivasiCEC = btnReaktivasiCEC;
    this.btnRmNumber = btnRmNumber;
    this.btnScan = btnScan;
    this.cvecard = cvecard;
    this.ecardpic = ecardpic;
    this.ivbarcode = ivbarcode;
    this.ketCEC = ketCEC;
    this.layoutDialog = layoutDialog;
    this.layoutEcard = layoutEcard;
    this.layoutShadow = layoutShadow;
    this.layoutUnverifiedEcard = layoutUnverifiedEcard;
    this.lyactwa = lyactwa;
    this.progressBarEcard = progressBarEcard;
    this.rvCEC = rvCEC;
    this.shimmerCard = shimmerCard;
    this.shimmerCec = shimmerCec;
    this.toolbarCEC = toolbarCEC;
    this.tvOTPcode = tvOTPcode;
    this.tvPoint = tvPoint;
    this.tvRMnumber = tvRMnumber;
    this.tvScanQR = tvScanQR;
    this.tvSettingsToolbar = tvSettingsToolbar;
    this.tvecardnama = tvecardnama;
    this.tvecardrm = tvecardrm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout attributes are not turned into
    // LayoutParams until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit parent without
    // attaching the view. Attachment is done by hand below so that bind always receives the
    // layout's own root and not parent.
    View root = inflater.inflate(R.layout.act_ecard, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. Lookups run in this order, and the first absent view is the one reported.
    missingId: {
      id = R.id.TextViewTitle;
      // findChildViewById searches the descendants of rootView. Its result is assigned to the
      // declared type, so a view of another class carrying this ID fails here with
      // ClassCastException.
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.aktivasi;
      LinearLayout aktivasi = ViewBindings.findChildViewById(rootView, id);
      if (aktivasi == null) {
        break missingId;
      }

      id = R.id.btnOTPcode;
      ConstraintLayout btnOTPcode = ViewBindings.findChildViewById(rootView, id);
      if (btnOTPcode == null) {
        break missingId;
      }

      id = R.id.btnReaktivasiCEC;
      Button btnReaktivasiCEC = ViewBindings.findChildViewById(rootView, id);
      if (btnReaktivasiCEC == null) {
        break missingId;
      }

      id = R.id.btnRmNumber;
      ConstraintLayout btnRmNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnRmNumber == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ConstraintLayout btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.cvecard;
      CardView cvecard = ViewBindings.findChildViewById(rootView, id);
      if (cvecard == null) {
        break missingId;
      }

      id = R.id.ecardpic;
      ConstraintLayout ecardpic = ViewBindings.findChildViewById(rootView, id);
      if (ecardpic == null) {
        break missingId;
      }

      id = R.id.ivbarcode;
      ImageView ivbarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivbarcode == null) {
        break missingId;
      }

      id = R.id.ketCEC;
      LinearLayout ketCEC = ViewBindings.findChildViewById(rootView, id);
      if (ketCEC == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      View layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }
      // The included child goes to LayoutBarcodeBinding.bind before the remaining lookups run;
      // only the returned binding is kept.
      LayoutBarcodeBinding binding_layoutDialog = LayoutBarcodeBinding.bind(layoutDialog);

      // The root is cast rather than searched for. Given a view that is not a CoordinatorLayout,
      // bind fails here with ClassCastException instead of the missing-ID error.
      CoordinatorLayout layoutEcard = (CoordinatorLayout) rootView;

      id = R.id.layoutShadow;
      View layoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadow == null) {
        break missingId;
      }

      id = R.id.layoutUnverifiedEcard;
      View layoutUnverifiedEcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnverifiedEcard == null) {
        break missingId;
      }
      // This follows the same pattern as layoutDialog: only the nested binding is passed to the
      // constructor.
      LayoutLengkapiBinding binding_layoutUnverifiedEcard = LayoutLengkapiBinding.bind(layoutUnverifiedEcard);

      id = R.id.lyactwa;
      Button lyactwa = ViewBindings.findChildViewById(rootView, id);
      if (lyactwa == null) {
        break missingId;
      }

      id = R.id.progressBarEcard;
      ProgressBar progressBarEcard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEcard == null) {
        break missingId;
      }

      id = R.id.rvCEC;
      RecyclerView rvCEC = ViewBindings.findChildViewById(rootView, id);
      if (rvCEC == null) {
        break missingId;
      }

      // The IDs shimmer_card and shimmer_cec map to the fields shimmerCard and shimmerCec; the
      // lookup depends on the R.id name, not on the field name.
      id = R.id.shimmer_card;
      ShimmerFrameLayout shimmerCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard == null) {
        break missingId;
      }

      id = R.id.shimmer_cec;
      ShimmerFrameLayout shimmerCec = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCec == null) {
        break missingId;
      }

      id = R.id.toolbarCEC;
      Toolbar toolbarCEC = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCEC == null) {
        break missingId;
      }

      id = R.id.tvOTPcode;
      TextView tvOTPcode = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPcode == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRMnumber;
      TextView tvRMnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRMnumber == null) {
        break missingId;
      }

      id = R.id.tvScanQR;
      TextView tvScanQR = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQR == null) {
        break missingId;
      }

      id = R.id.tvSettingsToolbar;
      TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.tvecardnama;
      TextView tvecardnama = ViewBindings.findChildViewById(rootView, id);
      if (tvecardnama == null) {
        break missingId;
      }

      id = R.id.tvecardrm;
      TextView tvecardrm = ViewBindings.findChildViewById(rootView, id);
      if (tvecardrm == null) {
        break missingId;
      }

      // layoutEcard is passed twice, first as the root for getRoot and then for the layoutEcard
      // field. Several parameters share a type, so the argument order must match the constructor
      // exactly.
      return new ActEcardBinding(layoutEcard, TextViewTitle, aktivasi,
          btnOTPcode, btnReaktivasiCEC, btnRmNumber, btnScan, cvecard, ecardpic, ivbarcode, ketCEC,
          binding_layoutDialog, layoutEcard, layoutShadow,
          binding_layoutUnverifiedEcard, lyactwa, progressBarEcard, rvCEC, shimmerCard, shimmerCec,
          toolbarCEC, tvOTPcode, tvPoint, tvRMnumber, tvScanQR, tvSettingsToolbar, tvecardnama,
          tvecardrm);
    }
    // This is reached only through break missingId, with id still holding the last ID tried. If
    // ivbarcode is missing, for example, the message names ivbarcode.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so callers of bind and inflate declare no throws clause
    // for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

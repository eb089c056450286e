/*
 * Holds typed references to the views of the activity_consultation layout, so callers can reach
 * each widget without their own findViewById calls. Control enters through one of the two inflate
 * methods, or directly through bind. inflate builds the view tree from the layout resource and
 * hands its root to bind, which looks up every required child by resource id and passes them all
 * to the private constructor. The object keeps no state beyond those final references. It fails
 * fast with an exception naming the first absent id rather than returning a partly filled binding.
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.zenletec.berandacito.R;

/**
 * Instances are created only by bind, because the constructor is private. Every public field is
 * final and set once, so a binding keeps pointing at the views it found even if the tree is later
 * changed.
 */
public final class ActivityConsultationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object stored in orderLayout,
   * because bind casts the root for both instead of looking orderLayout up as a child.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCancelConsultation;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnKirimKonsultasi;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Button btnUpdateProfil;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final CheckBox cbRujukan;

  @NonNull
  public final TextView consultationDesc;

  @NonNull
  public final TextView consultationTitle;

  @NonNull
  public final CardView cvConsultationProcess;

  @NonNull
  public final CardView cvHeaderConsul;

  @NonNull
  public final CardView cvHeaderConsulPAMA;

  @NonNull
  public final CardView cvProfileIncomplete;

  @NonNull
  public final EditText edNotes;

  @NonNull
  public final FlexboxLayout flexTimeSlots;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View invisible3;

  @NonNull
  public final TableRow invisible4;

  @NonNull
  public final View invisible5;

  @NonNull
  public final TableRow invisible6;

  @NonNull
  public final LinearLayout layoutConsultation;

  @NonNull
  public final LinearLayout layoutConsultationForm;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutLottie;

  @NonNull
  public final NestedScrollView layoutOrderOnline;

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
   * Unlike the other fields, this is not found by an id lookup: bind fills it with the root view
   * itself, so it is always identical to the object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout orderLayout;

  /**
   * Typed as the library's ShimmerFrameLayout, so the view carrying this id must be that class or
   * a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerConsultation;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TableLayout tlTncConsultation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgeConsul;

  @NonNull
  public final TextView tvBirthConfirm;

  @NonNull
  public final TextView tvBranchConsul;

  @NonNull
  public final TextView tvEmailConfirm;

  @NonNull
  public final TextView tvGenderConfirm;

  @NonNull
  public final TextView tvHpConfirm;

  @NonNull
  public final TextView tvLottie;

  @NonNull
  public final TextView tvNameConfirm;

  /**
   * Bound from the resource id tv_name_home_shimmer, so the field name differs in spelling from
   * the id that must exist in the layout.
   */
  @NonNull
  public final TextView tvNameHomeShimmer;

  @NonNull
  public final TextView tvNolabConsul;

  @NonNull
  public final TextView tvPenjaminConsul;

  @NonNull
  public final TextView tvRmConsul;

  @NonNull
  public final TextView tvSettingsToolbar;

  @NonNull
  public final TextView tvVisitDateConsul;

  /**
   * Declared as plain View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Takes one argument per field, in the order the fields are declared, with orderLayout in the
   * slot after load5. bind must pass them in exactly this order: many neighbouring parameters
   * share a type, so a swapped pair such as btnDate and btnTime would still compile but bind the
   * wrong widget.
   */
  private ActivityConsultationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCancelConsultation, @NonNull Button btnDate,
      @NonNull Button btnKirimKonsultasi, @NonNull Button btnTime, @NonNull Button btnUpdateProfil,
      @NonNull CheckBox cbConfirm, @NonNull CheckBox cbRujukan, @NonNull TextView consultationDesc,
      @NonNull TextView consultationTitle, @NonNull CardView cvConsultationProcess,
      @NonNull CardView cvHeaderConsul, @NonNull CardView cvHeaderConsulPAMA,
      @NonNull CardView cvProfileIncomplete, @NonNull EditText edNotes,
      @NonNull FlexboxLayout flexTimeSlots, @NonNull ImageView imageView2,
      @NonNull ImageView imageView5, @NonNull View invisible3, @NonNull TableRow invisible4,
      @NonNull View invisible5, @NonNull TableRow invisible6,
      @NonNull LinearLayout layoutConsultation, @NonNull LinearLayout layoutConsultationForm,
      @NonNull LinearLayout layoutLoading, @NonNull LinearLayout layoutLottie,
      @NonNull NestedScrollView layoutOrderOnline, @NonNull View load1, @NonNull View load2,
      @NonNull View load3, @NonNull View load4, @NonNull View load5,
      @NonNull CoordinatorLayout orderLayout, @NonNull ShimmerFrameLayout shimmerConsultation,
      @NonNull TextView textView1, @NonNull TableLayout tlTncConsultation, @NonNull Toolbar toolbar,
      @NonNull TextView tvAgeConsul, @NonNull TextView tvBirthConfirm,
      @NonNull TextView tvBranchConsul, @NonNull TextView tvEmailConfirm,
      @NonNull TextView tvGenderConfirm, @NonNull TextView tvHpConfirm, @NonNull TextView tvLottie,
      @NonNull TextView tvNameConfirm, @NonNull TextView tvNameHomeShimmer,
      @NonNull TextView tvNolabConsul, @NonNull TextView tvPenjaminConsul,
      @NonNull TextView tvRmConsul, @NonNull TextView tvSettingsToolbar,
      @NonNull TextView tvVisitDateConsul, @NonNull View view) {
    // Plain assignments with no checks. Non-null values come from bind, which calls this
    // constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.btnCancelConsultation = btnCancelConsultation;
    this.btnDate = btnDate;
    this.btnKirimKonsultasi = btnKirimKonsultasi;
    this.btnTime = btnTime;
    this.btnUpdateProfil = btnUpdateProfil;
    this.cbConfirm = cbConfirm;
    this.cbRujukan = cbRujukan;
    this.consultationDesc = consultationDesc;
    this.consultationTitle = consultationTitle;
    this.cvConsultationProcess = cvConsultationProcess;
    this.cvHeaderConsul = cvHeaderConsul;
    this.cvHeaderConsulPAMA = cvHeaderConsulPAMA;
    this.cvProfileIncomplete = cvProfileIncomplete;
    this.edNotes = edNotes;
    this.flexTimeSlots = flexTimeSlots;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.invisible3 = invisible3;
    this.invisible4 = invisible4;
    this.invisible5 = invisible5;
    this.invisible6 = invisible6;
    this.layoutConsultation = layoutConsultation;
    this.layoutConsultationForm = layoutConsultationForm;
    this.layoutLoading = layoutLoading;
    this.layoutLottie = layoutLottie;
    this.layoutOrderOnline = layoutOrderOnline;
    this.load1 = load1;
    this.load2 = load2;
    this.load3 = load3;
    this.load4 = load4;
    this.load5 = load5;
    this.orderLayout = orderLayout;
    this.shimmerConsultation = shimmerConsultation;
    this.textView1 = textView1;
    this.tlTncConsultation = tlTncConsultation;
    this.toolbar = toolbar;
    this.tvAgeConsul = tvAgeConsul;
    this.tvBirthConfirm = tvBirthConfirm;
    this.tvBranchConsul = tvBranchConsul;
    this.tvEmailConfirm = tvEmailConfirm;
    this.tvGenderConfirm = tvGenderConfirm;
    this.tvHpConfirm = tvHpConfirm;
    this.tvLottie = tvLottie;
    this.tvNameConfirm = tvNameConfirm;
    this.tvNameHomeShimmer = tvNameHomeShimmer;
    this.tvNolabConsul = tvNolabConsul;
    this.tvPenjaminConsul = tvPenjaminConsul;
    this.tvRmConsul = tvRmConsul;
    this.tvSettingsToolbar = tvSettingsToolbar;
    this.tvVisitDateConsul = tvVisitDateConsul;
    this.view = view;
  }

  /**
   * Returns the CoordinatorLayout that was passed to bind, typed narrower than View so callers get
   * the layout class without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; placing the returned root is left to
   * the caller.
   */
  @NonNull
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise the addView call below throws
   * a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself. When parent is non-null,
    // the inflater still uses it to build layout parameters for the root, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_consultation, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs, so the view is already in the
      // parent even if bind then throws for a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated. rootView must be a CoordinatorLayout
   * because it is cast twice below. Each child lookup searches beneath rootView, and the first id
   * that is not found ends the method with an exception.
   */
  @NonNull
  public static ActivityConsultationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that
    // after a break it still names the view that was not found.
    int id;
    // Every lookup below either succeeds or breaks out of this block, and the only normal exit is
    // the return at its end. Reaching the code after the block therefore means some id failed.
    // Example: if btnDate is absent, id equals R.id.btnDate when the break happens, and none of
    // the later lookups are tried.
    missingId: {
      id = R.id.btnCancelConsultation;
      // The generic lookup is cast to the declared local type. If a view with this id exists but
      // is not a Button, the assignment throws ClassCastException instead of breaking out, so only
      // a truly absent view leads to the missing-id message.
      Button btnCancelConsultation = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under the root; the same check repeats
      // for each field in turn.
      if (btnCancelConsultation == null) {
        break missingId;
      }

      id = R.id.btnDate;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnKirimKonsultasi;
      Button btnKirimKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimKonsultasi == null) {
        break missingId;
      }

      id = R.id.btnTime;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfil;
      Button btnUpdateProfil = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfil == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cbRujukan;
      CheckBox cbRujukan = ViewBindings.findChildViewById(rootView, id);
      if (cbRujukan == null) {
        break missingId;
      }

      id = R.id.consultationDesc;
      TextView consultationDesc = ViewBindings.findChildViewById(rootView, id);
      if (consultationDesc == null) {
        break missingId;
      }

      id = R.id.consultationTitle;
      TextView consultationTitle = ViewBindings.findChildViewById(rootView, id);
      if (consultationTitle == null) {
        break missingId;
      }

      id = R.id.cvConsultationProcess;
      CardView cvConsultationProcess = ViewBindings.findChildViewById(rootView, id);
      if (cvConsultationProcess == null) {
        break missingId;
      }

      id = R.id.cvHeaderConsul;
      CardView cvHeaderConsul = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderConsul == null) {
        break missingId;
      }

      id = R.id.cvHeaderConsulPAMA;
      CardView cvHeaderConsulPAMA = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderConsulPAMA == null) {
        break missingId;
      }

      id = R.id.cvProfileIncomplete;
      CardView cvProfileIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileIncomplete == null) {
        break missingId;
      }

      id = R.id.edNotes;
      EditText edNotes = ViewBindings.findChildViewById(rootView, id);
      if (edNotes == null) {
        break missingId;
      }

      id = R.id.flexTimeSlots;
      FlexboxLayout flexTimeSlots = ViewBindings.findChildViewById(rootView, id);
      if (flexTimeSlots == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.invisible3;
      View invisible3 = ViewBindings.findChildViewById(rootView, id);
      if (invisible3 == null) {
        break missingId;
      }

      id = R.id.invisible4;
      // Typed as TableRow, unlike invisible3 and invisible5 which are plain View, so here the
      // found view must actually be a TableRow.
      TableRow invisible4 = ViewBindings.findChildViewById(rootView, id);
      if (invisible4 == null) {
        break missingId;
      }

      id = R.id.invisible5;
      View invisible5 = ViewBindings.findChildViewById(rootView, id);
      if (invisible5 == null) {
        break missingId;
      }

      id = R.id.invisible6;
      TableRow invisible6 = ViewBindings.findChildViewById(rootView, id);
      if (invisible6 == null) {
        break missingId;
      }

      id = R.id.layoutConsultation;
      LinearLayout layoutConsultation = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsultation == null) {
        break missingId;
      }

      id = R.id.layoutConsultationForm;
      LinearLayout layoutConsultationForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsultationForm == null) {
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

      id = R.id.layoutOrderOnline;
      NestedScrollView layoutOrderOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderOnline == null) {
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

      id = R.id.load5;
      View load5 = ViewBindings.findChildViewById(rootView, id);
      if (load5 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. Any other root class throws ClassCastException
      // here, after the load1 to load5 lookups have passed, and never reaches the missing-id
      // message.
      CoordinatorLayout orderLayout = (CoordinatorLayout) rootView;

      id = R.id.shimmerConsultation;
      ShimmerFrameLayout shimmerConsultation = ViewBindings.findChildViewById(rootView, id);
      if (shimmerConsultation == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tlTncConsultation;
      TableLayout tlTncConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tlTncConsultation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgeConsul;
      TextView tvAgeConsul = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeConsul == null) {
        break missingId;
      }

      id = R.id.tvBirthConfirm;
      TextView tvBirthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthConfirm == null) {
        break missingId;
      }

      id = R.id.tvBranchConsul;
      TextView tvBranchConsul = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchConsul == null) {
        break missingId;
      }

      id = R.id.tvEmailConfirm;
      TextView tvEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailConfirm == null) {
        break missingId;
      }

      id = R.id.tvGenderConfirm;
      TextView tvGenderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderConfirm == null) {
        break missingId;
      }

      id = R.id.tvHpConfirm;
      TextView tvHpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvHpConfirm == null) {
        break missingId;
      }

      id = R.id.tvLottie;
      TextView tvLottie = ViewBindings.findChildViewById(rootView, id);
      if (tvLottie == null) {
        break missingId;
      }

      id = R.id.tvNameConfirm;
      TextView tvNameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNameConfirm == null) {
        break missingId;
      }

      // The resource id uses underscores while the local variable and field use camel case.
      // Renaming the id in the layout alone breaks this lookup.
      id = R.id.tv_name_home_shimmer;
      TextView tvNameHomeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHomeShimmer == null) {
        break missingId;
      }

      id = R.id.tvNolabConsul;
      TextView tvNolabConsul = ViewBindings.findChildViewById(rootView, id);
      if (tvNolabConsul == null) {
        break missingId;
      }

      id = R.id.tvPenjaminConsul;
      TextView tvPenjaminConsul = ViewBindings.findChildViewById(rootView, id);
      if (tvPenjaminConsul == null) {
        break missingId;
      }

      id = R.id.tvRmConsul;
      TextView tvRmConsul = ViewBindings.findChildViewById(rootView, id);
      if (tvRmConsul == null) {
        break missingId;
      }

      id = R.id.tvSettingsToolbar;
      TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.tvVisitDateConsul;
      TextView tvVisitDateConsul = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateConsul == null) {
        break missingId;
      }

      // The last required lookup. Once it passes, all fifty looked-up views are known to be
      // non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot, so rootView and orderLayout arrive as the
      // same object.
      return new ActivityConsultationBinding((CoordinatorLayout) rootView, btnCancelConsultation,
          btnDate, btnKirimKonsultasi, btnTime, btnUpdateProfil, cbConfirm, cbRujukan,
          consultationDesc, consultationTitle, cvConsultationProcess, cvHeaderConsul,
          cvHeaderConsulPAMA, cvProfileIncomplete, edNotes, flexTimeSlots, imageView2, imageView5,
          invisible3, invisible4, invisible5, invisible6, layoutConsultation,
          layoutConsultationForm, layoutLoading, layoutLottie, layoutOrderOnline, load1, load2,
          load3, load4, load5, orderLayout, shimmerConsultation, textView1, tlTncConsultation,
          toolbar, tvAgeConsul, tvBirthConfirm, tvBranchConsul, tvEmailConfirm, tvGenderConfirm,
          tvHpConfirm, tvLottie, tvNameConfirm, tvNameHomeShimmer, tvNolabConsul, tvPenjaminConsul,
          tvRmConsul, tvSettingsToolbar, tvVisitDateConsul, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name; for btnDate the message would end in id/btnDate, preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so callers of bind never receive
    // a binding with null fields. The exception passes unchanged out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

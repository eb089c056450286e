/*
 * Gives typed, non-null references to the views of the act_screening layout, so callers need no
 * repeated findViewById calls. Control flows from either inflate overload into bind. bind looks up
 * each id under the root, stops at the first one that is absent and throws; otherwise it passes
 * every view to the private constructor in one positional call. The root must be a
 * CoordinatorLayout, and that one object is stored both as rootView and as screeningLayout. The
 * layoutPatient1 child is wrapped in its own LayoutPatientDataBinding rather than kept as a raw
 * view, so its contents are reached through that nested binding.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

/**
 * Final, and each field is assigned once in the constructor, so a binding stays tied to the view
 * tree it was built from; inflating the layout again needs a new binding.
 */
public final class ActScreeningBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. The same object is also published as
   * screeningLayout, because bind uses the root itself for that id instead of looking it up.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields are declared in alphabetical order of their view ids, which is also the constructor's
   * parameter order and the lookup order in bind. Keep all three in step when adding a view,
   * because the constructor is positional.
   */
  @NonNull
  public final Button btnAlcohol1;

  @NonNull
  public final Button btnAlcohol2;

  @NonNull
  public final Button btnAlcohol3;

  @NonNull
  public final Button btnBackToForm;

  @NonNull
  public final Button btnSaveScreening;

  @NonNull
  public final Button btnScreening1;

  @NonNull
  public final Button btnScreening2;

  @NonNull
  public final Button btnSmoke1;

  @NonNull
  public final Button btnSmoke2;

  @NonNull
  public final Button btnSmoke3;

  @NonNull
  public final Button btnSport1;

  @NonNull
  public final Button btnSport2;

  @NonNull
  public final Button btnSport3;

  @NonNull
  public final CheckBox cbScreeningProfile;

  @NonNull
  public final CardView cvBloodPressure;

  @NonNull
  public final CardView cvDetailCart;

  @NonNull
  public final CardView cvHabit;

  @NonNull
  public final CardView cvHeaderBloodPressure;

  @NonNull
  public final CardView cvHeaderHabit;

  @NonNull
  public final CardView cvHeaderIMT;

  @NonNull
  public final CardView cvHeaderPatient;

  @NonNull
  public final CardView cvIMT;

  @NonNull
  public final CardView cvScreeningResult;

  @NonNull
  public final EditText edDiastole;

  @NonNull
  public final EditText edHeight;

  @NonNull
  public final EditText edScreeningBirth;

  /**
   * Declared as AutoCompleteTextView rather than EditText, so callers can use its adapter and
   * dropdown API. The layout must declare this class or a subclass under the id, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView edScreeningGender;

  @NonNull
  public final EditText edScreeningName;

  @NonNull
  public final EditText edSistole;

  @NonNull
  public final EditText edWeight;

  @NonNull
  public final ImageView imageView2;

  /**
   * A nested binding, not a view: it is built by passing the view found under the layoutPatient1
   * id to LayoutPatientDataBinding.bind, and the children of that included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutPatientDataBinding layoutPatient1;

  /**
   * Despite the similar name, this is a plain CardView with no nested binding of its own.
   */
  @NonNull
  public final CardView layoutPatient2;

  @NonNull
  public final LinearLayout layoutScreeningForm;

  @NonNull
  public final LinearLayout layoutScreeningResult;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView nsvScreening;

  @NonNull
  public final RadioButton rbActivity1;

  @NonNull
  public final RadioButton rbActivity2;

  @NonNull
  public final RadioButton rbActivity3;

  @NonNull
  public final RadioButton rbAlcohol1;

  @NonNull
  public final RadioButton rbAlcohol2;

  @NonNull
  public final RadioButton rbAlcohol3;

  @NonNull
  public final RadioButton rbSmoking1;

  @NonNull
  public final RadioButton rbSmoking2;

  @NonNull
  public final RadioButton rbSmoking3;

  @NonNull
  public final TextView resultComment;

  @NonNull
  public final TextView resultDesc;

  @NonNull
  public final TextView resultHabit1;

  @NonNull
  public final TextView resultHabit2;

  @NonNull
  public final TextView resultHabit3;

  @NonNull
  public final TextView resultHeight;

  @NonNull
  public final TextView resultIMT;

  @NonNull
  public final TextView resultName;

  @NonNull
  public final TextView resultTensi;

  @NonNull
  public final TextView resultWeight;

  /**
   * The RadioGroup fields sit apart from their RadioButton fields only because of the alphabetical
   * ordering; that ordering, not any grouping by topic, decides where a new field belongs.
   */
  @NonNull
  public final RadioGroup rgActivity;

  @NonNull
  public final RadioGroup rgAlcohol;

  @NonNull
  public final RadioGroup rgSmoking;

  /**
   * Same object as the private rootView. bind takes it straight from the root rather than looking
   * it up, so it can never be the missing id.
   */
  @NonNull
  public final CoordinatorLayout screeningLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must declare a
   * compatible class for the lookup in bind to pass its cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSettingsToolbar;

  /**
   * Typed only as View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLogo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many adjacent
   * parameters share a type (runs of Button, CardView, RadioButton and TextView). Swapping two of
   * them in the call at the end of bind would still compile but would attach fields to the wrong
   * views.
   */
  private ActScreeningBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAlcohol1,
      @NonNull Button btnAlcohol2, @NonNull Button btnAlcohol3, @NonNull Button btnBackToForm,
      @NonNull Button btnSaveScreening, @NonNull Button btnScreening1, @NonNull Button btnScreening2,
      @NonNull Button btnSmoke1, @NonNull Button btnSmoke2, @NonNull Button btnSmoke3,
      @NonNull Button btnSport1, @NonNull Button btnSport2, @NonNull Button btnSport3,
      @NonNull CheckBox cbScreeningProfile, @NonNull CardView cvBloodPressure,
      @NonNull CardView cvDetailCart, @NonNull CardView cvHabit,
      @NonNull CardView cvHeaderBloodPressure, @NonNull CardView cvHeaderHabit,
      @NonNull CardView cvHeaderIMT, @NonNull CardView cvHeaderPatient, @NonNull CardView cvIMT,
      @NonNull CardView cvScreeningResult, @NonNull EditText edDiastole,
      @NonNull EditText edHeight, @NonNull EditText edScreeningBirth,
      @NonNull AutoCompleteTextView edScreeningGender, @NonNull EditText edScreeningName,
      @NonNull EditText edSistole, @NonNull EditText edWeight, @NonNull ImageView imageView2,
      @NonNull LayoutPatientDataBinding layoutPatient1, @NonNull CardView layoutPatient2,
      @NonNull LinearLayout layoutScreeningForm, @NonNull LinearLayout layoutScreeningResult,
      @NonNull ImageView logo, @NonNull NestedScrollView nsvScreening,
      @NonNull RadioButton rbActivity1, @NonNull RadioButton rbActivity2,
      @NonNull RadioButton rbActivity3, @NonNull RadioButton rbAlcohol1,
      @NonNull RadioButton rbAlcohol2, @NonNull RadioButton rbAlcohol3,
      @NonNull RadioButton rbSmoking1, @NonNull RadioButton rbSmoking2,
      @NonNull RadioButton rbSmoking3, @NonNull TextView resultComment,
      @NonNull TextView resultDesc, @NonNull TextView resultHabit1, @NonNull TextView resultHabit2,
      @NonNull TextView resultHabit3, @NonNull TextView resultHeight, @NonNull TextView resultIMT,
      @NonNull TextView resultName, @NonNull TextView resultTensi, @NonNull TextView resultWeight,
      @NonNull RadioGroup rgActivity, @NonNull RadioGroup rgAlcohol,
      @NonNull RadioGroup rgSmoking, @NonNull CoordinatorLayout screeningLayout,
      @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull Toolbar toolbar, @NonNull TextView tvSettingsToolbar, @NonNull View view,
      @NonNull View viewLogo) {
    // Plain assignments with no checks; the non-null guarantee on every field comes entirely from
    // the null tests in bind.
    this.rootView = rootView;
    this.btnAlcohol1 = btnAlcohol1;
    this.btnAlcohol2 = btnAlcohol2;
    this.btnAlcohol3 = btnAlcohol3;
    this.btnBackToForm = btnBackToForm;
    this.btnSaveScreening = btnSaveScreening;
    this.btnScreening1 = btnScreening1;
    this.btnScreening2 = btnScreening2;
    this.btnSmoke1 = btnSmoke1;
    this.btnSmoke2 = btnSmoke2;
    this.btnSmoke3 = btnSmoke3;
    this.btnSport1 = btnSport1;
    this.btnSport2 = btnSport2;
    this.btnSport3 = btnSport3;
    this.cbScreeningProfile = cbScreeningProfile;
    this.cvBloodPressure = cvBloodPressure;
    this.cvDetailCart = cvDetailCart;
    this.cvHabit = cvHabit;
    this.cvHeaderBloodPressure = cvHeaderBloodPressure;
    this.cvHeaderHabit = cvHeaderHabit;
    this.cvHeaderIMT = cvHeaderIMT;
    this.cvHeaderPatient = cvHeaderPatient;
    this.cvIMT = cvIMT;
    this.cvScreeningResult = cvScreeningResult;
    this.edDiastole = edDiastole;
    this.edHeight = edHeight;
    this.edScreeningBirth = edScreeningBirth;
    this.edScreeningGender = edScreeningGender;
    this.edScreeningName = edScreeningName;
    this.edSistole = edSistole;
    this.edWeight = edWeight;
    this.imageView2 = imageView2;
    this.layoutPatient1 = layoutPatient1;
    this.layoutPatient2 = layoutPatient2;
    this.layoutScreeningForm = layoutScreeningForm;
    this.layoutScreeningResult = layoutScreeningResult;
    this.logo = logo;
    this.nsvScreening = nsvScreening;
    this.rbActivity1 = rbActivity1;
    this.rbActivity2 = rbActivity2;
    this.rbActivity3 = rbActivity3;
    this.rbAlcohol1 = rbAlcohol1;
    this.rbAlcohol2 = rbAlcohol2;
    this.rbAlcohol3 = rbAlcohol3;
    this.rbSmoking1 = rbSmoking1;
    this.rbSmoking2 = rbSmoking2;
    this.rbSmoking3 = rbSmoking3;
    this.resultComment = resultComment;
    this.resultDesc = resultDesc;
    this.resultHabit1 = resultHabit1;
    this.resultHabit2 = resultHabit2;
    this.resultHabit3 = resultHabit3;
    this.resultHeight = resultHeight;
    this.resultIMT = resultIMT;
    this.resultName = resultName;
    this.resultTensi = resultTensi;
    this.resultWeight = resultWeight;
    this.rgActivity = rgActivity;
    this.rgAlcohol = rgAlcohol;
    this.rgSmoking = rgSmoking;
    this.screeningLayout = screeningLayout;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvSettingsToolbar = tvSettingsToolbar;
    this.view = view;
    this.viewLogo = viewLogo;
  }

  /**
   * Overrides the ViewBinding method with the narrower CoordinatorLayout return type, a covariant
   * override, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment. Without a parent,
    // LayoutInflater has no container to build layout params from, so layout_ attributes on the
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves during inflation only to generate layout params for the root; attaching is a
   * separate step done afterwards.
   */
  @NonNull
  public static ActScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the call returns the layout's own root rather than
    // the parent; bind needs that root in order to cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.act_screening, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the root has already been added to parent when
    // attachToParent was true, and it stays there.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a CoordinatorLayout containing all the ids
   * below. It either returns a complete binding or throws; it never returns null or a partly
   * filled binding.
   */
  @NonNull
  public static ActScreeningBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view.
    int id;
    // id is updated before every lookup, so after a break it still holds the id whose view was not
    // found, and the message built after the block reads it.
    missingId: {
      // Lookups run in field order, so when several ids are absent, the first one in that order is
      // reported. findChildViewById is generic and the local's declared type drives an unchecked
      // cast. A view of an incompatible class under this id therefore throws a ClassCastException
      // at this assignment instead of giving null.
      id = R.id.btnAlcohol1;
      Button btnAlcohol1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAlcohol1 == null) {
        break missingId;
      }

      id = R.id.btnAlcohol2;
      Button btnAlcohol2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAlcohol2 == null) {
        break missingId;
      }

      id = R.id.btnAlcohol3;
      Button btnAlcohol3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAlcohol3 == null) {
        break missingId;
      }

      id = R.id.btnBackToForm;
      Button btnBackToForm = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToForm == null) {
        break missingId;
      }

      id = R.id.btnSaveScreening;
      Button btnSaveScreening = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveScreening == null) {
        break missingId;
      }

      id = R.id.btnScreening1;
      Button btnScreening1 = ViewBindings.findChildViewById(rootView, id);
      if (btnScreening1 == null) {
        break missingId;
      }

      id = R.id.btnScreening2;
      Button btnScreening2 = ViewBindings.findChildViewById(rootView, id);
      if (btnScreening2 == null) {
        break missingId;
      }

      id = R.id.btnSmoke1;
      Button btnSmoke1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSmoke1 == null) {
        break missingId;
      }

      id = R.id.btnSmoke2;
      Button btnSmoke2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSmoke2 == null) {
        break missingId;
      }

      id = R.id.btnSmoke3;
      Button btnSmoke3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSmoke3 == null) {
        break missingId;
      }

      id = R.id.btnSport1;
      Button btnSport1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSport1 == null) {
        break missingId;
      }

      id = R.id.btnSport2;
      Button btnSport2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSport2 == null) {
        break missingId;
      }

      id = R.id.btnSport3;
      Button btnSport3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSport3 == null) {
        break missingId;
      }

      id = R.id.cbScreeningProfile;
      CheckBox cbScreeningProfile = ViewBindings.findChildViewById(rootView, id);
      if (cbScreeningProfile == null) {
        break missingId;
      }

      // The card containers are required like every other view: hiding a card at runtime is fine,
      // but removing it from the layout file makes bind throw.
      id = R.id.cvBloodPressure;
      CardView cvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (cvBloodPressure == null) {
        break missingId;
      }

      id = R.id.cvDetailCart;
      CardView cvDetailCart = ViewBindings.findChildViewById(rootView, id);
      if (cvDetailCart == null) {
        break missingId;
      }

      id = R.id.cvHabit;
      CardView cvHabit = ViewBindings.findChildViewById(rootView, id);
      if (cvHabit == null) {
        break missingId;
      }

      id = R.id.cvHeaderBloodPressure;
      CardView cvHeaderBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderBloodPressure == null) {
        break missingId;
      }

      id = R.id.cvHeaderHabit;
      CardView cvHeaderHabit = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderHabit == null) {
        break missingId;
      }

      id = R.id.cvHeaderIMT;
      CardView cvHeaderIMT = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderIMT == null) {
        break missingId;
      }

      id = R.id.cvHeaderPatient;
      CardView cvHeaderPatient = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderPatient == null) {
        break missingId;
      }

      id = R.id.cvIMT;
      CardView cvIMT = ViewBindings.findChildViewById(rootView, id);
      if (cvIMT == null) {
        break missingId;
      }

      id = R.id.cvScreeningResult;
      CardView cvScreeningResult = ViewBindings.findChildViewById(rootView, id);
      if (cvScreeningResult == null) {
        break missingId;
      }

      id = R.id.edDiastole;
      EditText edDiastole = ViewBindings.findChildViewById(rootView, id);
      if (edDiastole == null) {
        break missingId;
      }

      id = R.id.edHeight;
      EditText edHeight = ViewBindings.findChildViewById(rootView, id);
      if (edHeight == null) {
        break missingId;
      }

      id = R.id.edScreeningBirth;
      EditText edScreeningBirth = ViewBindings.findChildViewById(rootView, id);
      if (edScreeningBirth == null) {
        break missingId;
      }

      id = R.id.edScreeningGender;
      AutoCompleteTextView edScreeningGender = ViewBindings.findChildViewById(rootView, id);
      if (edScreeningGender == null) {
        break missingId;
      }

      id = R.id.edScreeningName;
      EditText edScreeningName = ViewBindings.findChildViewById(rootView, id);
      if (edScreeningName == null) {
        break missingId;
      }

      id = R.id.edSistole;
      EditText edSistole = ViewBindings.findChildViewById(rootView, id);
      if (edSistole == null) {
        break missingId;
      }

      id = R.id.edWeight;
      EditText edWeight = ViewBindings.findChildViewById(rootView, id);
      if (edWeight == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Kept as a plain View because it is only handed to the nested binding; the resulting
      // binding, not this view, is what reaches the constructor.
      View layoutPatient1;
      id = R.id.layoutPatient1;
      layoutPatient1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatient1 == null) {
        break missingId;
      }
      // Any exception from LayoutPatientDataBinding.bind propagates directly out of this method,
      // bypassing the missingId message built below.
      LayoutPatientDataBinding binding_layoutPatient1 = LayoutPatientDataBinding.bind(layoutPatient1);

      id = R.id.layoutPatient2;
      CardView layoutPatient2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPatient2 == null) {
        break missingId;
      }

      id = R.id.layoutScreeningForm;
      LinearLayout layoutScreeningForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreeningForm == null) {
        break missingId;
      }

      id = R.id.layoutScreeningResult;
      LinearLayout layoutScreeningResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreeningResult == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nsvScreening;
      NestedScrollView nsvScreening = ViewBindings.findChildViewById(rootView, id);
      if (nsvScreening == null) {
        break missingId;
      }

      // Each radio button and each RadioGroup is found by its own id, and nothing here checks that
      // a given button actually sits inside a given group.
      id = R.id.rbActivity1;
      RadioButton rbActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (rbActivity1 == null) {
        break missingId;
      }

      id = R.id.rbActivity2;
      RadioButton rbActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (rbActivity2 == null) {
        break missingId;
      }

      id = R.id.rbActivity3;
      RadioButton rbActivity3 = ViewBindings.findChildViewById(rootView, id);
      if (rbActivity3 == null) {
        break missingId;
      }

      id = R.id.rbAlcohol1;
      RadioButton rbAlcohol1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlcohol1 == null) {
        break missingId;
      }

      id = R.id.rbAlcohol2;
      RadioButton rbAlcohol2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlcohol2 == null) {
        break missingId;
      }

      id = R.id.rbAlcohol3;
      RadioButton rbAlcohol3 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlcohol3 == null) {
        break missingId;
      }

      id = R.id.rbSmoking1;
      RadioButton rbSmoking1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSmoking1 == null) {
        break missingId;
      }

      id = R.id.rbSmoking2;
      RadioButton rbSmoking2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSmoking2 == null) {
        break missingId;
      }

      id = R.id.rbSmoking3;
      RadioButton rbSmoking3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSmoking3 == null) {
        break missingId;
      }

      id = R.id.resultComment;
      TextView resultComment = ViewBindings.findChildViewById(rootView, id);
      if (resultComment == null) {
        break missingId;
      }

      id = R.id.resultDesc;
      TextView resultDesc = ViewBindings.findChildViewById(rootView, id);
      if (resultDesc == null) {
        break missingId;
      }

      id = R.id.resultHabit1;
      TextView resultHabit1 = ViewBindings.findChildViewById(rootView, id);
      if (resultHabit1 == null) {
        break missingId;
      }

      id = R.id.resultHabit2;
      TextView resultHabit2 = ViewBindings.findChildViewById(rootView, id);
      if (resultHabit2 == null) {
        break missingId;
      }

      id = R.id.resultHabit3;
      TextView resultHabit3 = ViewBindings.findChildViewById(rootView, id);
      if (resultHabit3 == null) {
        break missingId;
      }

      id = R.id.resultHeight;
      TextView resultHeight = ViewBindings.findChildViewById(rootView, id);
      if (resultHeight == null) {
        break missingId;
      }

      id = R.id.resultIMT;
      TextView resultIMT = ViewBindings.findChildViewById(rootView, id);
      if (resultIMT == null) {
        break missingId;
      }

      id = R.id.resultName;
      TextView resultName = ViewBindings.findChildViewById(rootView, id);
      if (resultName == null) {
        break missingId;
      }

      id = R.id.resultTensi;
      TextView resultTensi = ViewBindings.findChildViewById(rootView, id);
      if (resultTensi == null) {
        break missingId;
      }

      id = R.id.resultWeight;
      TextView resultWeight = ViewBindings.findChildViewById(rootView, id);
      if (resultWeight == null) {
        break missingId;
      }

      id = R.id.rgActivity;
      RadioGroup rgActivity = ViewBindings.findChildViewById(rootView, id);
      if (rgActivity == null) {
        break missingId;
      }

      id = R.id.rgAlcohol;
      RadioGroup rgAlcohol = ViewBindings.findChildViewById(rootView, id);
      if (rgAlcohol == null) {
        break missingId;
      }

      id = R.id.rgSmoking;
      RadioGroup rgSmoking = ViewBindings.findChildViewById(rootView, id);
      if (rgSmoking == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills the screeningLayout slot. The cast
      // throws a ClassCastException if bind gets a root of another type, before the remaining
      // lookups run.
      CoordinatorLayout screeningLayout = (CoordinatorLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSettingsToolbar;
      TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLogo;
      View viewLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewLogo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly, with binding_layoutPatient1 passed in the layoutPatient1 slot.
      return new ActScreeningBinding((CoordinatorLayout) rootView, btnAlcohol1, btnAlcohol2,
          btnAlcohol3, btnBackToForm, btnSaveScreening, btnScreening1, btnScreening2, btnSmoke1,
          btnSmoke2, btnSmoke3, btnSport1, btnSport2, btnSport3, cbScreeningProfile,
          cvBloodPressure, cvDetailCart, cvHabit, cvHeaderBloodPressure, cvHeaderHabit,
          cvHeaderIMT, cvHeaderPatient, cvIMT, cvScreeningResult, edDiastole, edHeight,
          edScreeningBirth, edScreeningGender, edScreeningName, edSistole, edWeight, imageView2,
          binding_layoutPatient1, layoutPatient2, layoutScreeningForm, layoutScreeningResult, logo,
          nsvScreening, rbActivity1, rbActivity2, rbActivity3, rbAlcohol1, rbAlcohol2, rbAlcohol3,
          rbSmoking1, rbSmoking2, rbSmoking3, resultComment, resultDesc, resultHabit1, resultHabit2,
          resultHabit3, resultHeight, resultIMT, resultName, resultTensi, resultWeight, rgActivity,
          rgAlcohol, rgSmoking, screeningLayout, textView2, textView6, textView8, toolbar,
          tvSettingsToolbar, view, viewLogo);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into the package:type/entry form; if btnSmoke2 were absent, the name would end in
    // id/btnSmoke2, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try/catch; a layout lacking a required
    // id fails at bind time rather than leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the act_login_register layout, so callers use fields instead
 * of repeated id lookups. The inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up each required view by id under that root and stops at the first one
 * it cannot find, throwing a NullPointerException that names it; otherwise it passes every view to
 * the private constructor. Once built, an instance never changes, because every field is final.
 * The root must be a RelativeLayout, since bind casts it, and loginLayout refers to that same root
 * object.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenletec.berandacito.R;

public final class ActLoginRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as loginLayout, because
   * bind casts rootView for both rather than looking up a separate view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once by the constructor and is never null in an
   * instance from bind, because bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final CheckBox cbConsent;

  /**
   * Uses the androidx CardView class, so code that casts or checks this view must use
   * androidx.cardview.widget.CardView rather than a platform type.
   */
  @NonNull
  public final CardView cvMessageRegister;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind only checks that
   * some view with this id exists, not its concrete class.
   */
  @NonNull
  public final View dividerOTP;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edbirthdate;

  @NonNull
  public final EditText edemail;

  /**
   * An AutoCompleteTextView, not a plain EditText. It still works wherever an EditText is expected
   * because AutoCompleteTextView extends EditText, and it also offers the adapter and dropdown
   * methods.
   */
  @NonNull
  public final AutoCompleteTextView edgender;

  @NonNull
  public final EditText edhp;

  @NonNull
  public final EditText edktp;

  @NonNull
  public final EditText edname;

  @NonNull
  public final EditText edpassword;

  @NonNull
  public final EditText edpasswordconfirm;

  @NonNull
  public final EditText edpasswordnew;

  @NonNull
  public final EditText edusername;

  /**
   * One of four separate EditText fields, etDigit1 through etDigit4. No array or list groups them,
   * so code that walks the sequence has to name each field in turn.
   */
  @NonNull
  public final EditText etDigit1;

  @NonNull
  public final EditText etDigit2;

  @NonNull
  public final EditText etDigit3;

  @NonNull
  public final EditText etDigit4;

  @NonNull
  public final ImageView ivCito;

  @NonNull
  public final LinearLayout layoutBottomText;

  @NonNull
  public final LinearLayout layoutEmailVerified;

  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * The only container here typed as ConstraintLayout; the neighbouring layout fields are
   * LinearLayouts, so they take different LayoutParams when children are added in code.
   */
  @NonNull
  public final ConstraintLayout layoutOTP;

  @NonNull
  public final LinearLayout layoutOTPfield;

  @NonNull
  public final LinearLayout layoutPhoneVerified;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final LinearLayout layreg;

  @NonNull
  public final LinearLayout layregcontent;

  /**
   * Not found by id: bind assigns it by casting rootView, so it and getRoot() return the same
   * RelativeLayout, and changes made through one show through the other.
   */
  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final LinearLayout passwordForm;

  @NonNull
  public final LinearLayout passwordStrengthBars;

  @NonNull
  public final LinearLayout profileForm;

  @NonNull
  public final ScrollView scrollWelcome;

  /**
   * First of five plain View fields, strengthBar1 through strengthBar5, all children of the tree
   * under rootView. As with the digit fields, there is no collection, so code that updates them as
   * a group must touch each field by name.
   */
  @NonNull
  public final View strengthBar1;

  @NonNull
  public final View strengthBar2;

  @NonNull
  public final View strengthBar3;

  @NonNull
  public final View strengthBar4;

  @NonNull
  public final View strengthBar5;

  /**
   * The til fields are Material TextInputLayout instances. They are bound independently of the ed
   * fields, and nothing here links a til field to any particular EditText.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBirthDate;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilKtp;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final TextInputLayout tilPasswordNew;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilUsername;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar, so platform APIs that
   * take the framework Toolbar type will not accept it without a different view class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvEmailVerified;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvMessageRegister;

  @NonNull
  public final TextView tvMsgOTP;

  @NonNull
  public final TextView tvPhoneVerified;

  @NonNull
  public final TextView tvSplashVersion;

  @NonNull
  public final TextView tvTermConditions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvVerifiedEmail;

  @NonNull
  public final TextView tvVerifiedPhone;

  /**
   * A TextView like the tv fields, bound under a name without the tv prefix; bind still requires
   * it to be present.
   */
  @NonNull
  public final TextView validationResult;

  /**
   * view4 and view5 are LinearLayouts, not plain Views, despite their names; code that adds
   * children to them gets LinearLayout semantics.
   */
  @NonNull
  public final LinearLayout view4;

  @NonNull
  public final LinearLayout view5;

  /**
   * Private, so bind is the only way to create an instance, and every instance holds views that
   * passed bind's null checks. The call in bind passes arguments positionally, and many share a
   * type, so swapping two same-typed arguments would still compile while wiring fields to the
   * wrong views.
   */
  private ActLoginRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSection, @NonNull Button btnAction, @NonNull Button btnContactUs,
      @NonNull CheckBox cbConfirm, @NonNull CheckBox cbConsent, @NonNull CardView cvMessageRegister,
      @NonNull View dividerOTP, @NonNull EditText edAddress, @NonNull EditText edbirthdate,
      @NonNull EditText edemail, @NonNull AutoCompleteTextView edgender, @NonNull EditText edhp,
      @NonNull EditText edktp, @NonNull EditText edname, @NonNull EditText edpassword,
      @NonNull EditText edpasswordconfirm, @NonNull EditText edpasswordnew,
      @NonNull EditText edusername, @NonNull EditText etDigit1, @NonNull EditText etDigit2,
      @NonNull EditText etDigit3, @NonNull EditText etDigit4, @NonNull ImageView ivCito,
      @NonNull LinearLayout layoutBottomText, @NonNull LinearLayout layoutEmailVerified,
      @NonNull LinearLayout layoutLogin, @NonNull ConstraintLayout layoutOTP,
      @NonNull LinearLayout layoutOTPfield, @NonNull LinearLayout layoutPhoneVerified,
      @NonNull LinearLayout layoutRegister, @NonNull LinearLayout layreg,
      @NonNull LinearLayout layregcontent, @NonNull RelativeLayout loginLayout,
      @NonNull LinearLayout passwordForm, @NonNull LinearLayout passwordStrengthBars,
      @NonNull LinearLayout profileForm, @NonNull ScrollView scrollWelcome,
      @NonNull View strengthBar1, @NonNull View strengthBar2, @NonNull View strengthBar3,
      @NonNull View strengthBar4, @NonNull View strengthBar5, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilBirthDate, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilKtp,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordConfirm, @NonNull TextInputLayout tilPasswordNew,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilUsername,
      @NonNull Toolbar toolbar, @NonNull TextView tvBottom, @NonNull TextView tvButton,
      @NonNull TextView tvEmailVerified, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvMessageRegister, @NonNull TextView tvMsgOTP,
      @NonNull TextView tvPhoneVerified, @NonNull TextView tvSplashVersion,
      @NonNull TextView tvTermConditions, @NonNull TextView tvTitle, @NonNull TextView tvToolbar,
      @NonNull TextView tvVerification, @NonNull TextView tvVerifiedEmail,
      @NonNull TextView tvVerifiedPhone, @NonNull TextView validationResult,
      @NonNull LinearLayout view4, @NonNull LinearLayout view5) {
    // Each assignment stores a reference to a view already in the inflated tree; the views are not
    // copied or modified here.
    this.rootView = rootView;
    this.bottomSection = bottomSection;
    this.btnAction = btnAction;
    this.btnContactUs = btnContactUs;
    this.cbConfirm = cbConfirm;
    this.cbConsent = cbConsent;
    this.cvMessageRegister = cvMessageRegister;
    this.dividerOTP = dividerOTP;
    this.edAddress = edAddress;
    this.edbirthdate = edbirthdate;
    this.edemail = edemail;
    this.edgender = edgender;
    this.edhp = edhp;
    this.edktp = edktp;
    this.edname = edname;
    this.edpassword = edpassword;
    this.edpasswordconfirm = edpasswordconfirm;
    this.edpasswordnew = edpasswordnew;
    this.edusername = edusername;
    this.etDigit1 = etDigit1;
    this.etDigit2 = etDigit2;
    this.etDigit3 = etDigit3;
    this.etDigit4 = etDigit4;
    this.ivCito = ivCito;
    this.layoutBottomText = layoutBottomText;
    this.layoutEmailVerified = layoutEmailVerified;
    this.layoutLogin = layoutLogin;
    this.layoutOTP = layoutOTP;
    this.layoutOTPfield = layoutOTPfield;
    this.layoutPhoneVerified = layoutPhoneVerified;
    this.layoutRegister = layoutRegister;
    this.layreg = layreg;
    this.layregcontent = layregcontent;
    this.loginLayout = loginLayout;
    this.passwordForm = passwordForm;
    this.passwordStrengthBars = passwordStrengthBars;
    this.profileForm = profileForm;
    this.scrollWelcome = scrollWelcome;
    this.strengthBar1 = strengthBar1;
    this.strengthBar2 = strengthBar2;
    this.strengthBar3 = strengthBar3;
    this.strengthBar4 = strengthBar4;
    this.strengthBar5 = strengthBar5;
    this.tilAddress = tilAddress;
    this.tilBirthDate = tilBirthDate;
    this.tilEmail = tilEmail;
    this.tilGender = tilGender;
    this.tilKtp = tilKtp;
    this.tilName = tilName;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.tilPasswordNew = tilPasswordNew;
    this.tilPhone = tilPhone;
    this.tilUsername = tilUsername;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvButton = tvButton;
    this.tvEmailVerified = tvEmailVerified;
    this.tvForgotPassword = tvForgotPassword;
    this.tvMessageRegister = tvMessageRegister;
    this.tvMsgOTP = tvMsgOTP;
    this.tvPhoneVerified = tvPhoneVerified;
    this.tvSplashVersion = tvSplashVersion;
    this.tvTermConditions = tvTermConditions;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.tvVerification = tvVerification;
    this.tvVerifiedEmail = tvVerifiedEmail;
    this.tvVerifiedPhone = tvVerifiedPhone;
    this.validationResult = validationResult;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return type, so callers get the concrete
   * root class without casting, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no LayoutParams from a
   * container, which suits a caller such as an activity that sets the root as its content view.
   */
  @NonNull
  public static ActLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the layout is inflated against it so that the parent can supply
   * LayoutParams for the root. attachToParent then decides whether the root is also added to that
   * parent.
   */
  @NonNull
  public static ActLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With attach set to
    // true, LayoutInflater would return the parent rather than the inflated root, and bind needs
    // the root itself.
    View root = inflater.inflate(R.layout.act_login_register, parent, false);
    // Attaching is done here by hand after inflation. The root keeps whatever LayoutParams
    // inflation produced for parent when addView places it as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated tree missing a required id fails in the same
    // way as a tree bound directly.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout: the cast for loginLayout throws ClassCastException
   * otherwise, once every check before it has passed. Lookups use ViewBindings.findChildViewById,
   * which searches the descendants of rootView and skips rootView itself.
   */
  @NonNull
  public static ActLoginRegisterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // Labeled block used as a forward jump. Each break leaves the block with id unchanged,
    // skipping the return, so control falls through to the error path below. The block completes
    // only by returning.
    missingId: {
      // id is assigned before each lookup, so that whichever lookup fails, id already names that
      // view when control breaks out.
      id = R.id.bottomSection;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      // Checks run in a fixed, mostly alphabetical order, and only the first failure is reported.
      // If both btnAction and tvTitle were missing, the exception would name btnAction and tvTitle
      // would never be searched for.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.cbConfirm;
      CheckBox cbConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirm == null) {
        break missingId;
      }

      id = R.id.cbConsent;
      CheckBox cbConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbConsent == null) {
        break missingId;
      }

      id = R.id.cvMessageRegister;
      CardView cvMessageRegister = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageRegister == null) {
        break missingId;
      }

      id = R.id.dividerOTP;
      View dividerOTP = ViewBindings.findChildViewById(rootView, id);
      if (dividerOTP == null) {
        break missingId;
      }

      id = R.id.edAddress;
      EditText edAddress = ViewBindings.findChildViewById(rootView, id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.edbirthdate;
      EditText edbirthdate = ViewBindings.findChildViewById(rootView, id);
      if (edbirthdate == null) {
        break missingId;
      }

      id = R.id.edemail;
      EditText edemail = ViewBindings.findChildViewById(rootView, id);
      if (edemail == null) {
        break missingId;
      }

      id = R.id.edgender;
      // findChildViewById is generic and infers the target type from this declaration, so a view
      // with this id but an incompatible class would throw ClassCastException here rather than
      // returning null.
      AutoCompleteTextView edgender = ViewBindings.findChildViewById(rootView, id);
      if (edgender == null) {
        break missingId;
      }

      id = R.id.edhp;
      EditText edhp = ViewBindings.findChildViewById(rootView, id);
      if (edhp == null) {
        break missingId;
      }

      id = R.id.edktp;
      EditText edktp = ViewBindings.findChildViewById(rootView, id);
      if (edktp == null) {
        break missingId;
      }

      id = R.id.edname;
      EditText edname = ViewBindings.findChildViewById(rootView, id);
      if (edname == null) {
        break missingId;
      }

      id = R.id.edpassword;
      EditText edpassword = ViewBindings.findChildViewById(rootView, id);
      if (edpassword == null) {
        break missingId;
      }

      id = R.id.edpasswordconfirm;
      EditText edpasswordconfirm = ViewBindings.findChildViewById(rootView, id);
      if (edpasswordconfirm == null) {
        break missingId;
      }

      id = R.id.edpasswordnew;
      EditText edpasswordnew = ViewBindings.findChildViewById(rootView, id);
      if (edpasswordnew == null) {
        break missingId;
      }

      id = R.id.edusername;
      EditText edusername = ViewBindings.findChildViewById(rootView, id);
      if (edusername == null) {
        break missingId;
      }

      id = R.id.etDigit1;
      EditText etDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit1 == null) {
        break missingId;
      }

      id = R.id.etDigit2;
      EditText etDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit2 == null) {
        break missingId;
      }

      id = R.id.etDigit3;
      EditText etDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit3 == null) {
        break missingId;
      }

      id = R.id.etDigit4;
      EditText etDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit4 == null) {
        break missingId;
      }

      id = R.id.ivCito;
      ImageView ivCito = ViewBindings.findChildViewById(rootView, id);
      if (ivCito == null) {
        break missingId;
      }

      id = R.id.layoutBottomText;
      LinearLayout layoutBottomText = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomText == null) {
        break missingId;
      }

      id = R.id.layoutEmailVerified;
      LinearLayout layoutEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailVerified == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layoutOTP;
      ConstraintLayout layoutOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutOTP == null) {
        break missingId;
      }

      id = R.id.layoutOTPfield;
      LinearLayout layoutOTPfield = ViewBindings.findChildViewById(rootView, id);
      if (layoutOTPfield == null) {
        break missingId;
      }

      id = R.id.layoutPhoneVerified;
      LinearLayout layoutPhoneVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneVerified == null) {
        break missingId;
      }

      id = R.id.layoutRegister;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.layreg;
      LinearLayout layreg = ViewBindings.findChildViewById(rootView, id);
      if (layreg == null) {
        break missingId;
      }

      id = R.id.layregcontent;
      LinearLayout layregcontent = ViewBindings.findChildViewById(rootView, id);
      if (layregcontent == null) {
        break missingId;
      }

      // No lookup and no null check for loginLayout: the root cannot be found among its own
      // descendants, so it is taken by casting rootView, and id is not updated for this step.
      RelativeLayout loginLayout = (RelativeLayout) rootView;

      id = R.id.passwordForm;
      // Lookups continue after the cast; a ClassCastException at the cast would stop them before
      // passwordForm is searched.
      LinearLayout passwordForm = ViewBindings.findChildViewById(rootView, id);
      if (passwordForm == null) {
        break missingId;
      }

      id = R.id.passwordStrengthBars;
      LinearLayout passwordStrengthBars = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthBars == null) {
        break missingId;
      }

      id = R.id.profileForm;
      LinearLayout profileForm = ViewBindings.findChildViewById(rootView, id);
      if (profileForm == null) {
        break missingId;
      }

      id = R.id.scrollWelcome;
      ScrollView scrollWelcome = ViewBindings.findChildViewById(rootView, id);
      if (scrollWelcome == null) {
        break missingId;
      }

      id = R.id.strengthBar1;
      View strengthBar1 = ViewBindings.findChildViewById(rootView, id);
      if (strengthBar1 == null) {
        break missingId;
      }

      id = R.id.strengthBar2;
      View strengthBar2 = ViewBindings.findChildViewById(rootView, id);
      if (strengthBar2 == null) {
        break missingId;
      }

      id = R.id.strengthBar3;
      View strengthBar3 = ViewBindings.findChildViewById(rootView, id);
      if (strengthBar3 == null) {
        break missingId;
      }

      id = R.id.strengthBar4;
      View strengthBar4 = ViewBindings.findChildViewById(rootView, id);
      if (strengthBar4 == null) {
        break missingId;
      }

      id = R.id.strengthBar5;
      View strengthBar5 = ViewBindings.findChildViewById(rootView, id);
      if (strengthBar5 == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilBirthDate;
      TextInputLayout tilBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthDate == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.tilKtp;
      TextInputLayout tilKtp = ViewBindings.findChildViewById(rootView, id);
      if (tilKtp == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPasswordConfirm;
      TextInputLayout tilPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.tilPasswordNew;
      TextInputLayout tilPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordNew == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvEmailVerified;
      TextView tvEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVerified == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvMessageRegister;
      TextView tvMessageRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRegister == null) {
        break missingId;
      }

      id = R.id.tvMsgOTP;
      TextView tvMsgOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgOTP == null) {
        break missingId;
      }

      id = R.id.tvPhoneVerified;
      TextView tvPhoneVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVerified == null) {
        break missingId;
      }

      id = R.id.tvSplashVersion;
      TextView tvSplashVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashVersion == null) {
        break missingId;
      }

      id = R.id.tvTermConditions;
      TextView tvTermConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.tvVerification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.tvVerifiedEmail;
      TextView tvVerifiedEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedEmail == null) {
        break missingId;
      }

      id = R.id.tvVerifiedPhone;
      TextView tvVerifiedPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedPhone == null) {
        break missingId;
      }

      id = R.id.validationResult;
      TextView validationResult = ViewBindings.findChildViewById(rootView, id);
      if (validationResult == null) {
        break missingId;
      }

      id = R.id.view4;
      LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      LinearLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. rootView is cast again for the first
      // argument; that is the same object already cast for loginLayout, so both fields refer to
      // one root.
      return new ActLoginRegisterBinding((RelativeLayout) rootView, bottomSection, btnAction,
          btnContactUs, cbConfirm, cbConsent, cvMessageRegister, dividerOTP, edAddress, edbirthdate,
          edemail, edgender, edhp, edktp, edname, edpassword, edpasswordconfirm, edpasswordnew,
          edusername, etDigit1, etDigit2, etDigit3, etDigit4, ivCito, layoutBottomText,
          layoutEmailVerified, layoutLogin, layoutOTP, layoutOTPfield, layoutPhoneVerified,
          layoutRegister, layreg, layregcontent, loginLayout, passwordForm, passwordStrengthBars,
          profileForm, scrollWelcome, strengthBar1, strengthBar2, strengthBar3, strengthBar4,
          strengthBar5, tilAddress, tilBirthDate, tilEmail, tilGender, tilKtp, tilName, tilPassword,
          tilPasswordConfirm, tilPasswordNew, tilPhone, tilUsername, toolbar, tvBottom, tvButton,
          tvEmailVerified, tvForgotPassword, tvMessageRegister, tvMsgOTP, tvPhoneVerified,
          tvSplashVersion, tvTermConditions, tvTitle, tvToolbar, tvVerification, tvVerifiedEmail,
          tvVerifiedPhone, validationResult, view4, view5);
    }
    // Reached only through a break, with id holding the view that was not found. getResourceName
    // turns it into a full name of the form package:type/entry, for example
    // com.zenletec.berandacito:id/tilEmail when tilEmail was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a checked exception, so callers of
    // inflate and bind receive no compile-time warning. The message would read "Missing required
    // view with ID: com.zenletec.berandacito:id/tilEmail" in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the act_hubungi layout, so callers can reach them as
 * fields instead of looking each one up. Both inflate overloads create the layout and hand its
 * root to bind. A caller may also call bind directly on a root it already has. bind finds all 25
 * child views by ID and passes them, with the root cast to LinearLayout, to the private
 * constructor. An instance is built only when every view is found, so each public field is
 * non-null once it exists. The first absent ID stops construction with a NullPointerException that
 * names that ID.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ActHubungiBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts the given root to LinearLayout, so the
   * layout's top element must be a LinearLayout or construction fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final Button btnCekBiaya;

  @NonNull
  public final LinearLayout btnContactEmail;

  @NonNull
  public final Button btnContactPhone;

  @NonNull
  public final Button btnContactWa;

  @NonNull
  public final LinearLayout btnFacebook;

  @NonNull
  public final LinearLayout btnInstagram;

  @NonNull
  public final Button btnLiveChat;

  @NonNull
  public final LinearLayout btnTiktok;

  @NonNull
  public final LinearLayout btnWebsite;

  @NonNull
  public final LinearLayout btnYoutube;

  @NonNull
  public final LinearLayout emailCategory;

  @NonNull
  public final TextView examination;

  @NonNull
  public final ImageView ivArrowEmail;

  @NonNull
  public final NestedScrollView layoutOrderOnline;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final LinearLayout pilihCabang;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView textView4;

  /**
   * This is the framework android.widget.Toolbar, not the AndroidX class. findChildViewById's
   * generic result is assigned to this type, so a toolbar element of any other class throws a
   * ClassCastException inside bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSettingsToolbar;

  /**
   * Only bind calls this, after it has checked that every argument is non-null. It just stores
   * references, so each field points at the same view object that lives in the hierarchy.
   */
  private ActHubungiBinding(@NonNull LinearLayout rootView, @NonNull TextView TextViewTitle,
      @NonNull Button btnCekBiaya, @NonNull LinearLayout btnContactEmail,
      @NonNull Button btnContactPhone, @NonNull Button btnContactWa, @NonNull LinearLayout btnFacebook,
      @NonNull LinearLayout btnInstagram, @NonNull Button btnLiveChat, @NonNull LinearLayout btnTiktok,
      @NonNull LinearLayout btnWebsite, @NonNull LinearLayout btnYoutube,
      @NonNull LinearLayout emailCategory, @NonNull TextView examination,
      @NonNull ImageView ivArrowEmail, @NonNull NestedScrollView layoutOrderOnline,
      @NonNull View leftDivider, @NonNull LinearLayout pilihCabang,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup1, @NonNull View rightDivider,
      @NonNull TextView textView4, @NonNull Toolbar toolbar, @NonNull TextView tvSettingsToolbar) {
    this.rootView = rootView;
    this.TextViewTitle = TextViewTitle;
    this.btnCekBiaya = btnCekBiaya;
    this.btnContactEmail = btnContactEmail;
    this.btnContactPhone = btnContactPhone;
    this.btnContactWa = btnContactWa;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnLiveChat = btnLiveChat;
    this.btnTiktok = btnTiktok;
    this.btnWebsite = btnWebsite;
    this.btnYoutube = btnYoutube;
    this.emailCategory = emailCategory;
    this.examination = examination;
    this.ivArrowEmail = ivArrowEmail;
    this.layoutOrderOnline = layoutOrderOnline;
    this.leftDivider = leftDivider;
    this.pilihCabang = pilihCabang;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup1 = radioGroup1;
    this.rightDivider = rightDivider;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvSettingsToolbar = tvSettingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the hierarchy that every
    // other field lies within.
    return rootView;
  }

  @NonNull
  public static ActHubungiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHubungiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, which is the view bind needs. The parent is still passed so the root's
    // layout attributes become LayoutParams for that parent type.
    View root = inflater.inflate(R.layout.act_hubungi, parent, false);
    // Attaching is done by hand here. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActHubungiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null the break
    // leaves id holding exactly that view's ID. Views are checked in field order and the first
    // missing one ends the search. findChildViewById searches only rootView's descendants, never
    // rootView itself.
    missingId: {
      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.btnCekBiaya;
      Button btnCekBiaya = ViewBindings.findChildViewById(rootView, id);
      if (btnCekBiaya == null) {
        break missingId;
      }

      id = R.id.btnContactEmail;
      LinearLayout btnContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnContactEmail == null) {
        break missingId;
      }

      id = R.id.btnContactPhone;
      Button btnContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnContactPhone == null) {
        break missingId;
      }

      id = R.id.btnContactWa;
      Button btnContactWa = ViewBindings.findChildViewById(rootView, id);
      if (btnContactWa == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      LinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      LinearLayout btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnLiveChat;
      Button btnLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveChat == null) {
        break missingId;
      }

      id = R.id.btnTiktok;
      LinearLayout btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.btnWebsite;
      LinearLayout btnWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnWebsite == null) {
        break missingId;
      }

      id = R.id.btnYoutube;
      LinearLayout btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.emailCategory;
      LinearLayout emailCategory = ViewBindings.findChildViewById(rootView, id);
      if (emailCategory == null) {
        break missingId;
      }

      id = R.id.examination;
      TextView examination = ViewBindings.findChildViewById(rootView, id);
      if (examination == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field is camel-cased, so renaming the view in
      // the layout means changing this R.id reference, not just the field.
      id = R.id.iv_arrow_email;
      ImageView ivArrowEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEmail == null) {
        break missingId;
      }

      id = R.id.layoutOrderOnline;
      NestedScrollView layoutOrderOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderOnline == null) {
        break missingId;
      }

      id = R.id.left_divider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.pilihCabang;
      LinearLayout pilihCabang = ViewBindings.findChildViewById(rootView, id);
      if (pilihCabang == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.right_divider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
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

      // Reached only when all 25 lookups found a view. The cast of the root to LinearLayout is the
      // last check.
      return new ActHubungiBinding((LinearLayout) rootView, TextViewTitle, btnCekBiaya,
          btnContactEmail, btnContactPhone, btnContactWa, btnFacebook, btnInstagram, btnLiveChat,
          btnTiktok, btnWebsite, btnYoutube, emailCategory, examination, ivArrowEmail,
          layoutOrderOnline, leftDivider, pilihCabang, radioButton1, radioButton2, radioButton3,
          radioGroup1, rightDivider, textView4, toolbar, tvSettingsToolbar);
    }
    // Turns the numeric ID into its resource name. For example, a missing btnContactPhone leaves
    // id at R.id.btnContactPhone and gives the message "Missing required view with ID:
    // <package>:id/btnContactPhone", and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the act_kirimfoto layout so callers can use them without
 * their own lookups. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or passes an already inflated root to bind directly. bind resolves each
 * required child by ID in a fixed order and hands them all to the private constructor, so a
 * returned object never has a null field. The root is a LinearLayout, and cekTarifLayout refers to
 * that same root object rather than to a child.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zenletec.berandacito.R;

public final class ActKirimfotoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind only accepts a root that casts to LinearLayout; any other root makes
   * the cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final Button btnKirimEmail;

  @NonNull
  public final Button btnSelectPhoto;

  /**
   * Same object as rootView. bind assigns it from a cast of the root, not from an ID lookup, so
   * changes made through it apply to the whole screen's root.
   */
  @NonNull
  public final LinearLayout cekTarifLayout;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final AutoCompleteTextView editText1Cabang;

  @NonNull
  public final EditText editText2Handphone;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView layoutKirimFoto;

  @NonNull
  public final LinearLayout pilihCabang;

  @NonNull
  public final ShimmerFrameLayout shimmerKirimFoto;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextInputLayout tilBranch;

  @NonNull
  public final TextInputLayout tilPhone;

  /**
   * Framework android.widget.Toolbar, not the AndroidX class. If the layout uses the other class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSettingsToolbar;

  private ActKirimfotoBinding(@NonNull LinearLayout rootView, @NonNull TextView TextViewTitle,
      @NonNull Button btnKirimEmail, @NonNull Button btnSelectPhoto,
      @NonNull LinearLayout cekTarifLayout, @NonNull CardView cvProfile,
      @NonNull AutoCompleteTextView editText1Cabang, @NonNull EditText editText2Handphone,
      @NonNull ImageView imageView2, @NonNull ImageView ivImage,
      @NonNull NestedScrollView layoutKirimFoto, @NonNull LinearLayout pilihCabang,
      @NonNull ShimmerFrameLayout shimmerKirimFoto, @NonNull TextView textHome,
      @NonNull TextInputLayout tilBranch, @NonNull TextInputLayout tilPhone,
      @NonNull Toolbar toolbar, @NonNull TextView tvSettingsToolbar) {
    this.rootView = rootView;
    this.TextViewTitle = TextViewTitle;
    this.btnKirimEmail = btnKirimEmail;
    this.btnSelectPhoto = btnSelectPhoto;
    this.cekTarifLayout = cekTarifLayout;
    this.cvProfile = cvProfile;
    this.editText1Cabang = editText1Cabang;
    this.editText2Handphone = editText2Handphone;
    this.imageView2 = imageView2;
    this.ivImage = ivImage;
    this.layoutKirimFoto = layoutKirimFoto;
    this.pilihCabang = pilihCabang;
    this.shimmerKirimFoto = shimmerKirimFoto;
    this.textHome = textHome;
    this.tilBranch = tilBranch;
    this.tilPhone = tilPhone;
    this.toolbar = toolbar;
    this.tvSettingsToolbar = tvSettingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKirimfotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActKirimfotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return parent instead
    // of the new root. parent still supplies layout params for the root. The attach happens
    // afterwards with addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_kirimfoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKirimfotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so on any break it names the view that was not
    // found. The first missing view ends the block and later views are not searched. For example,
    // if btnSelectPhoto is absent, the break leaves id at R.id.btnSelectPhoto and the message
    // reports that name.
    missingId: {
      id = R.id.TextViewTitle;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // That is why the root-level field further down is taken by a cast instead.
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.btnKirimEmail;
      Button btnKirimEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnKirimEmail == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto;
      Button btnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPhoto == null) {
        break missingId;
      }

      // No lookup is made, and id keeps its previous value; nothing can be missing at this step.
      LinearLayout cekTarifLayout = (LinearLayout) rootView;

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.editText1Cabang;
      AutoCompleteTextView editText1Cabang = ViewBindings.findChildViewById(rootView, id);
      if (editText1Cabang == null) {
        break missingId;
      }

      id = R.id.editText2Handphone;
      EditText editText2Handphone = ViewBindings.findChildViewById(rootView, id);
      if (editText2Handphone == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutKirimFoto;
      NestedScrollView layoutKirimFoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutKirimFoto == null) {
        break missingId;
      }

      id = R.id.pilihCabang;
      LinearLayout pilihCabang = ViewBindings.findChildViewById(rootView, id);
      if (pilihCabang == null) {
        break missingId;
      }

      id = R.id.shimmerKirimFoto;
      ShimmerFrameLayout shimmerKirimFoto = ViewBindings.findChildViewById(rootView, id);
      if (shimmerKirimFoto == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.tilBranch;
      TextInputLayout tilBranch = ViewBindings.findChildViewById(rootView, id);
      if (tilBranch == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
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

      // Reached only when every lookup succeeded. The root goes in twice, once as rootView and
      // once as cekTarifLayout.
      return new ActKirimfotoBinding((LinearLayout) rootView, TextViewTitle, btnKirimEmail,
          btnSelectPhoto, cekTarifLayout, cvProfile, editText1Cabang, editText2Handphone, imageView2,
          ivImage, layoutKirimFoto, pilihCabang, shimmerKirimFoto, textHome, tilBranch, tilPhone,
          toolbar, tvSettingsToolbar);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

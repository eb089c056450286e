/*
 * Binds the profile_new screen, rooted at a CoordinatorLayout, to twenty-one typed fields. They
 * cover text buttons, two cards, a circular profile image, a nested scroll view, several linear
 * layouts, status and version texts, and a bottom view. Either inflate overload builds the tree
 * from R.layout.profile_new and hands it to bind. bind looks up every child by id in a fixed order
 * and throws NullPointerException naming the first one absent. Only a complete lookup reaches the
 * private constructor, so every field of a returned binding is non-null and never reassigned.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileNewBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to CoordinatorLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnFAQ;

  @NonNull
  public final TextView btnLoginAkun;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnManual;

  @NonNull
  public final TextView btnProfile;

  @NonNull
  public final TextView btnResetPassword;

  @NonNull
  public final TextView btnTnc;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvVerification;

  /**
   * Typed as the de.hdodenhof CircleImageView, so the view with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout layoutHiddenDemo;

  @NonNull
  public final NestedScrollView layoutProfile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutUnverified;

  @NonNull
  public final LinearLayout linearLayoutVerified;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvNameProfile;

  @NonNull
  public final TextView tvRmProfile;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitleRujukan;

  /**
   * Declared as plain View, so a widget of any class with this id satisfies bind. Callers need a
   * cast to use subtype-specific methods.
   */
  @NonNull
  public final View viewBottomCard;

  /**
   * Takes the views in the same order bind finds them. bind has already null-checked each one, so
   * the constructor only stores them.
   */
  private ProfileNewBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnFAQ,
      @NonNull TextView btnLoginAkun, @NonNull TextView btnLogout, @NonNull TextView btnManual,
      @NonNull TextView btnProfile, @NonNull TextView btnResetPassword, @NonNull TextView btnTnc,
      @NonNull CardView cvProfile, @NonNull CardView cvVerification,
      @NonNull CircleImageView ivProfile, @NonNull LinearLayout layoutHiddenDemo,
      @NonNull NestedScrollView layoutProfile, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutUnverified, @NonNull LinearLayout linearLayoutVerified,
      @NonNull TextView tvAppVersion, @NonNull TextView tvNameProfile,
      @NonNull TextView tvRmProfile, @NonNull TextView tvStatus,
      @NonNull TextView tvSubtitleRujukan, @NonNull View viewBottomCard) {
    this.rootView = rootView;
    this.btnFAQ = btnFAQ;
    this.btnLoginAkun = btnLoginAkun;
    this.btnLogout = btnLogout;
    this.btnManual = btnManual;
    this.btnProfile = btnProfile;
    this.btnResetPassword = btnResetPassword;
    this.btnTnc = btnTnc;
    this.cvProfile = cvProfile;
    this.cvVerification = cvVerification;
    this.ivProfile = ivProfile;
    this.layoutHiddenDemo = layoutHiddenDemo;
    this.layoutProfile = layoutProfile;
    this.linearLayout = linearLayout;
    this.linearLayoutUnverified = linearLayoutUnverified;
    this.linearLayoutVerified = linearLayoutVerified;
    this.tvAppVersion = tvAppVersion;
    this.tvNameProfile = tvNameProfile;
    this.tvRmProfile = tvRmProfile;
    this.tvStatus = tvStatus;
    this.tvSubtitleRujukan = tvSubtitleRujukan;
    this.viewBottomCard = viewBottomCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; with false the inflater returns the new root
    // instead of parent. addView below attaches it when asked, and attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are absent the message names the
      // earliest. For example, it names btnLogout rather than tvStatus if both are missing.
      id = R.id.btnFAQ;
      // The generic return type casts to the assigned type. A view with this id of another class
      // therefore throws ClassCastException rather than reaching the missing-view path.
      TextView btnFAQ = ViewBindings.findChildViewById(rootView, id);
      if (btnFAQ == null) {
        break missingId;
      }

      id = R.id.btnLoginAkun;
      TextView btnLoginAkun = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAkun == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnManual;
      TextView btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      TextView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnResetPassword;
      TextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.btnTnc;
      TextView btnTnc = ViewBindings.findChildViewById(rootView, id);
      if (btnTnc == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvVerification;
      CardView cvVerification = ViewBindings.findChildViewById(rootView, id);
      if (cvVerification == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layoutHiddenDemo;
      LinearLayout layoutHiddenDemo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHiddenDemo == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      // Nesting depth does not matter here. Each lookup calls findViewById on every direct child
      // of the root, and that searches the child's whole subtree.
      NestedScrollView layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutUnverified;
      LinearLayout linearLayoutUnverified = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUnverified == null) {
        break missingId;
      }

      id = R.id.linearLayoutVerified;
      LinearLayout linearLayoutVerified = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVerified == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvNameProfile;
      TextView tvNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProfile == null) {
        break missingId;
      }

      id = R.id.tvRmProfile;
      TextView tvRmProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvRmProfile == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubtitleRujukan;
      TextView tvSubtitleRujukan = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleRujukan == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-one children were
      // found.
      id = R.id.viewBottomCard;
      View viewBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomCard == null) {
        break missingId;
      }

      // The root cast is done only after every child is found. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException here rather than a missing-view
      // error.
      return new ProfileNewBinding((CoordinatorLayout) rootView, btnFAQ, btnLoginAkun, btnLogout,
          btnManual, btnProfile, btnResetPassword, btnTnc, cvProfile, cvVerification, ivProfile,
          layoutHiddenDemo, layoutProfile, linearLayout, linearLayoutUnverified,
          linearLayoutVerified, tvAppVersion, tvNameProfile, tvRmProfile, tvStatus,
          tvSubtitleRujukan, viewBottomCard);
    }
    // Reached only by a break, with id left at the failing view. getResourceName turns it into the
    // full package:id/name form for the message, for tvStatus ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.layout_profile, a CardView root with an update button, a close image and five
 * text views. inflate creates the tree without attaching it, optionally adds it to a parent, and
 * hands the root to bind. bind looks up the seven children in a fixed order and throws on the
 * first missing one. layoutAlert is not a separate child but the root itself, so it and getRoot
 * return the same CardView.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class LayoutProfileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CardView layoutAlert;

  @NonNull
  public final TextView tvBirthProfile;

  @NonNull
  public final TextView tvGenderProfile;

  @NonNull
  public final TextView tvKtpProfile;

  @NonNull
  public final TextView tvNameProfile;

  @NonNull
  public final TextView tvTitleProfile;

  private LayoutProfileBinding(@NonNull CardView rootView, @NonNull Button btnUpdate,
      @NonNull ImageView ivClose, @NonNull CardView layoutAlert,
      @NonNull TextView tvBirthProfile, @NonNull TextView tvGenderProfile,
      @NonNull TextView tvKtpProfile, @NonNull TextView tvNameProfile,
      @NonNull TextView tvTitleProfile) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.layoutAlert = layoutAlert;
    this.tvBirthProfile = tvBirthProfile;
    this.tvGenderProfile = tvGenderProfile;
    this.tvKtpProfile = tvKtpProfile;
    this.tvNameProfile = tvNameProfile;
    this.tvTitleProfile = tvTitleProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns the layout root rather than parent; when
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break exits with id holding the failed lookup. With ivClose missing, for instance,
    // btnUpdate is found, id becomes R.id.ivClose and the exception names it.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a CardView fails with ClassCastException
      // before the text lookups run, not with the missing-view message.
      CardView layoutAlert = (CardView) rootView;

      id = R.id.tvBirthProfile;
      TextView tvBirthProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthProfile == null) {
        break missingId;
      }

      id = R.id.tvGenderProfile;
      TextView tvGenderProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderProfile == null) {
        break missingId;
      }

      id = R.id.tvKtpProfile;
      TextView tvKtpProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvKtpProfile == null) {
        break missingId;
      }

      id = R.id.tvNameProfile;
      TextView tvNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProfile == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds the block returns and the throw after it is
      // skipped.
      id = R.id.tvTitleProfile;
      TextView tvTitleProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfile == null) {
        break missingId;
      }

      return new LayoutProfileBinding((CardView) rootView, btnUpdate, ivClose, layoutAlert,
          tvBirthProfile, tvGenderProfile, tvKtpProfile, tvNameProfile, tvTitleProfile);
    }
    // Only reached after a break, with id set to the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the referral layout to typed view references. Both inflate overloads inflate
 * R.layout.layout_referral and pass the root to bind. bind looks up seven required child views by
 * id and throws as soon as one is absent. The constructor is private and only bind calls it, so
 * every instance holds final, non-null references into one inflated hierarchy, whose LinearLayout
 * root getRoot returns.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.R;

public final class LayoutReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTrack;

  @NonNull
  public final ShimmerFrameLayout codeProgressBar;

  @NonNull
  public final EditText edcode;

  @NonNull
  public final CardView noReferral;

  @NonNull
  public final TextView resetCode;

  @NonNull
  public final RecyclerView rvCodeReferral;

  @NonNull
  public final TextView tvWarningRujukan;

  private LayoutReferralBinding(@NonNull LinearLayout rootView, @NonNull Button btnTrack,
      @NonNull ShimmerFrameLayout codeProgressBar, @NonNull EditText edcode,
      @NonNull CardView noReferral, @NonNull TextView resetCode,
      @NonNull RecyclerView rvCodeReferral, @NonNull TextView tvWarningRujukan) {
    this.rootView = rootView;
    this.btnTrack = btnTrack;
    this.codeProgressBar = codeProgressBar;
    this.edcode = edcode;
    this.noReferral = noReferral;
    this.resetCode = resetCode;
    this.rvCodeReferral = rvCodeReferral;
    this.tvWarningRujukan = tvWarningRujukan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The parent
    // then only supplies layout params, and attaching is done by hand below, so bind gets the root
    // in both cases.
    View root = inflater.inflate(R.layout.layout_referral, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReferralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing id. For
      // example, if btnTrack is found but code_progressBar is not, id is R.id.code_progressBar and
      // the later lookups never run.
      id = R.id.btnTrack;
      Button btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.code_progressBar;
      ShimmerFrameLayout codeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (codeProgressBar == null) {
        break missingId;
      }

      id = R.id.edcode;
      EditText edcode = ViewBindings.findChildViewById(rootView, id);
      if (edcode == null) {
        break missingId;
      }

      id = R.id.noReferral;
      CardView noReferral = ViewBindings.findChildViewById(rootView, id);
      if (noReferral == null) {
        break missingId;
      }

      id = R.id.resetCode;
      TextView resetCode = ViewBindings.findChildViewById(rootView, id);
      if (resetCode == null) {
        break missingId;
      }

      id = R.id.rvCodeReferral;
      RecyclerView rvCodeReferral = ViewBindings.findChildViewById(rootView, id);
      if (rvCodeReferral == null) {
        break missingId;
      }

      id = R.id.tvWarningRujukan;
      TextView tvWarningRujukan = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningRujukan == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all seven lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new LayoutReferralBinding((LinearLayout) rootView, btnTrack, codeProgressBar, edcode,
          noReferral, resetCode, rvCodeReferral, tvWarningRujukan);
    }
    // Converts the numeric id to its package:type/entry name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the list_help layout, a ConstraintLayout root with a
 * button, an image, two LinearLayouts and two TextViews. Both inflate overloads end in bind, which
 * looks up every child by id and only then calls the private constructor. A binding therefore
 * never holds a null field, and getRoot returns the same view the lookups searched.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactCenter;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout layoutListHelp;

  @NonNull
  public final LinearLayout layoutPusatBantuan;

  @NonNull
  public final TextView tvHelpDesc;

  @NonNull
  public final TextView tvHelpTitle;

  private ListHelpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContactCenter,
      @NonNull ImageView ivHelp, @NonNull LinearLayout layoutListHelp,
      @NonNull LinearLayout layoutPusatBantuan, @NonNull TextView tvHelpDesc,
      @NonNull TextView tvHelpTitle) {
    this.rootView = rootView;
    this.btnContactCenter = btnContactCenter;
    this.ivHelp = ivHelp;
    this.layoutListHelp = layoutListHelp;
    this.layoutPusatBantuan = layoutPusatBantuan;
    this.tvHelpDesc = tvHelpDesc;
    this.tvHelpTitle = tvHelpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root itself rather than the
    // parent, which bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_help, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHelpBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContactCenter;
      Button btnContactCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCenter == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layoutListHelp;
      LinearLayout layoutListHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutListHelp == null) {
        break missingId;
      }

      id = R.id.layoutPusatBantuan;
      LinearLayout layoutPusatBantuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPusatBantuan == null) {
        break missingId;
      }

      id = R.id.tvHelpDesc;
      TextView tvHelpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDesc == null) {
        break missingId;
      }

      id = R.id.tvHelpTitle;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ListHelpBinding((ConstraintLayout) rootView, btnContactCenter, ivHelp,
          layoutListHelp, layoutPusatBantuan, tvHelpDesc, tvHelpTitle);
    }
    // Reached only by a break, with id still holding the failed lookup; if iv_help were absent,
    // the message would end with a resource name ending in id/iv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

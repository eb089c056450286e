/*
 * Gives typed, final references to the eleven child views of the activity_treatment layout, plus
 * its ConstraintLayout root. Callers get an instance through inflate, which creates the tree and
 * passes it to bind, or by calling bind directly for a view created elsewhere. bind looks up each
 * child by id in field order and constructs the binding only when all of them are found. Otherwise
 * it throws a NullPointerException that names the first missing id. The fields are set once in the
 * private constructor and never change.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.R;

public final class ActivityTreatmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvTreatmentSelected;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout layoutTreatment;

  @NonNull
  public final ScrollView listTreatment;

  @NonNull
  public final RecyclerView rvTreatment;

  /**
   * Declared as a plain View, so callers get only base View methods through this field.
   */
  @NonNull
  public final View shadowFloatingHistory;

  @NonNull
  public final SearchView svTreatment;

  @NonNull
  public final ShimmerFrameLayout treatmentProgressBar;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvTreatmentSelected;

  @NonNull
  public final TextView tvTreatmentTotal;

  private ActivityTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvTreatmentSelected, @NonNull ImageView imageView3,
      @NonNull LinearLayout layoutTreatment, @NonNull ScrollView listTreatment,
      @NonNull RecyclerView rvTreatment, @NonNull View shadowFloatingHistory,
      @NonNull SearchView svTreatment, @NonNull ShimmerFrameLayout treatmentProgressBar,
      @NonNull TextView tvBranch, @NonNull TextView tvTreatmentSelected,
      @NonNull TextView tvTreatmentTotal) {
    this.rootView = rootView;
    this.cvTreatmentSelected = cvTreatmentSelected;
    this.imageView3 = imageView3;
    this.layoutTreatment = layoutTreatment;
    this.listTreatment = listTreatment;
    this.rvTreatment = rvTreatment;
    this.shadowFloatingHistory = shadowFloatingHistory;
    this.svTreatment = svTreatment;
    this.treatmentProgressBar = treatmentProgressBar;
    this.tvBranch = tvBranch;
    this.tvTreatmentSelected = tvTreatmentSelected;
    this.tvTreatmentTotal = tvTreatmentTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches. A supplied parent still shapes the root's
    // layout params, and attachment happens only once, in addView below.
    View root = inflater.inflate(R.layout.activity_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break jumps out of this block with id set to the failing lookup, skipping the return. The
    // success path leaves only through that return.
    missingId: {
      id = R.id.cvTreatmentSelected;
      // findChildViewById searches only below the root, so a root that is not a ViewGroup makes
      // this first lookup return null and the message names cvTreatmentSelected. When several
      // descendants share an id, the first one reached in child order is returned.
      ConstraintLayout cvTreatmentSelected = ViewBindings.findChildViewById(rootView, id);
      if (cvTreatmentSelected == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layoutTreatment;
      LinearLayout layoutTreatment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTreatment == null) {
        break missingId;
      }

      id = R.id.listTreatment;
      ScrollView listTreatment = ViewBindings.findChildViewById(rootView, id);
      if (listTreatment == null) {
        break missingId;
      }

      id = R.id.rvTreatment;
      RecyclerView rvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatment == null) {
        break missingId;
      }

      id = R.id.shadowFloatingHistory;
      View shadowFloatingHistory = ViewBindings.findChildViewById(rootView, id);
      if (shadowFloatingHistory == null) {
        break missingId;
      }

      id = R.id.svTreatment;
      SearchView svTreatment = ViewBindings.findChildViewById(rootView, id);
      if (svTreatment == null) {
        break missingId;
      }

      // The order matters for the message. If both treatmentProgressBar and tvBranch were absent,
      // this break fires first, so only treatmentProgressBar is named.
      id = R.id.treatmentProgressBar;
      ShimmerFrameLayout treatmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (treatmentProgressBar == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvTreatmentSelected;
      TextView tvTreatmentSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentSelected == null) {
        break missingId;
      }

      id = R.id.tvTreatmentTotal;
      TextView tvTreatmentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentTotal == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. The root is cast rather than found,
      // so it must be a ConstraintLayout.
      return new ActivityTreatmentBinding((ConstraintLayout) rootView, cvTreatmentSelected,
          imageView3, layoutTreatment, listTreatment, rvTreatment, shadowFloatingHistory,
          svTreatment, treatmentProgressBar, tvBranch, tvTreatmentSelected, tvTreatmentTotal);
    }
    // Resolves the numeric id to its name. An id unknown to these resources would raise
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed, final references to the views of the activity_package layout, so callers reach them
 * as fields instead of looking them up by id. The inflate overloads build the tree from
 * R.layout.activity_package and pass it to bind. bind finds each required child by id, wraps the
 * layoutNoData child in its own LayoutNodataBinding, and builds an instance only when every child
 * is present. The first absent id stops bind and raises a NullPointerException that names it.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout, made by LayoutNodataBinding.bind from the child view
   * found under R.id.layoutNoData.
   */
  @NonNull
  public final LayoutNodataBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutPackage;

  @NonNull
  public final ScrollView listPackage;

  @NonNull
  public final ShimmerFrameLayout packageProgressBar;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final SearchView svPackage;

  @NonNull
  public final TextView tvBranch;

  private ActivityPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNodataBinding layoutNoData, @NonNull LinearLayout layoutPackage,
      @NonNull ScrollView listPackage, @NonNull ShimmerFrameLayout packageProgressBar,
      @NonNull RecyclerView rvPackage, @NonNull SearchView svPackage, @NonNull TextView tvBranch) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutPackage = layoutPackage;
    this.listPackage = listPackage;
    this.packageProgressBar = packageProgressBar;
    this.rvPackage = rvPackage;
    this.svPackage = svPackage;
    this.tvBranch = tvBranch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the root cannot be added twice. A true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Every break leaves this block, skips the return at its end and falls through to the
    // exception code, with id still holding the lookup that failed.
    missingId: {
      id = R.id.layoutNoData;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The included layout is bound only after its view has been found, so
      // LayoutNodataBinding.bind never receives null here.
      LayoutNodataBinding binding_layoutNoData = LayoutNodataBinding.bind(layoutNoData);

      id = R.id.layoutPackage;
      LinearLayout layoutPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackage == null) {
        break missingId;
      }

      id = R.id.listPackage;
      ScrollView listPackage = ViewBindings.findChildViewById(rootView, id);
      if (listPackage == null) {
        break missingId;
      }

      id = R.id.packageProgressBar;
      ShimmerFrameLayout packageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (packageProgressBar == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.svPackage;
      SearchView svPackage = ViewBindings.findChildViewById(rootView, id);
      if (svPackage == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The root itself is cast, not looked
      // up, so it must be a ConstraintLayout.
      return new ActivityPackageBinding((ConstraintLayout) rootView, binding_layoutNoData,
          layoutPackage, listPackage, packageProgressBar, rvPackage, svPackage, tvBranch);
    }
    // Runs only after a break, turning the stored integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hasil list item layout to an ImageView, four TextViews and a ConstraintLayout root.
 * The inflate overloads inflate R.layout.list_hasil and delegate to bind. bind resolves the five
 * required children in a fixed order and throws NullPointerException naming the first absent one.
 * Construction goes only through bind, so each field is final and non-null.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListHasilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHasil;

  @NonNull
  public final TextView tvCabang;

  @NonNull
  public final TextView tvDateHasil;

  @NonNull
  public final TextView tvNotaHasil;

  @NonNull
  public final TextView tvPenjaminHasil;

  private ListHasilBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHasil,
      @NonNull TextView tvCabang, @NonNull TextView tvDateHasil, @NonNull TextView tvNotaHasil,
      @NonNull TextView tvPenjaminHasil) {
    this.rootView = rootView;
    this.ivHasil = ivHasil;
    this.tvCabang = tvCabang;
    this.tvDateHasil = tvDateHasil;
    this.tvNotaHasil = tvNotaHasil;
    this.tvPenjaminHasil = tvPenjaminHasil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHasilBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHasilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The parent, if any, is
    // used only for layout params.
    View root = inflater.inflate(R.layout.list_hasil, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it receives the root here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHasilBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // XML ids here use underscores, such as iv_hasil and tv_date_hasil, while the fields use
      // camel case. Both must change together if an id is renamed.
      id = R.id.iv_hasil;
      ImageView ivHasil = ViewBindings.findChildViewById(rootView, id);
      if (ivHasil == null) {
        break missingId;
      }

      // id is reassigned before every lookup. If iv_hasil is found but tv_cabang is not, the
      // exception names tv_cabang and the last three lookups are skipped.
      id = R.id.tv_cabang;
      TextView tvCabang = ViewBindings.findChildViewById(rootView, id);
      if (tvCabang == null) {
        break missingId;
      }

      id = R.id.tv_date_hasil;
      TextView tvDateHasil = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHasil == null) {
        break missingId;
      }

      id = R.id.tv_nota_hasil;
      TextView tvNotaHasil = ViewBindings.findChildViewById(rootView, id);
      if (tvNotaHasil == null) {
        break missingId;
      }

      id = R.id.tv_penjamin_hasil;
      TextView tvPenjaminHasil = ViewBindings.findChildViewById(rootView, id);
      if (tvPenjaminHasil == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ListHasilBinding((ConstraintLayout) rootView, ivHasil, tvCabang, tvDateHasil,
          tvNotaHasil, tvPenjaminHasil);
    }
    // Turns the failing numeric id into its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the act_kantor_cabang layout as typed, non-null fields. Callers either
 * inflate the layout through an inflate overload or pass an existing root to bind, and both paths
 * end in bind. bind looks up 16 child views by ID in a fixed order and takes the root itself as
 * cekTarifLayout. It then hands everything to the private constructor. If any lookup fails, no
 * instance is created and a NullPointerException names the missing ID.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.zenletec.berandacito.R;

public final class ActKantorCabangBinding implements ViewBinding {
  /**
   * rootView and cekTarifLayout reference the same LinearLayout, so any change made through one is
   * seen through the other.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMaps;

  /**
   * This is not a child view. bind assigns the root here, so the layout's root element carries
   * this ID.
   */
  @NonNull
  public final LinearLayout cekTarifLayout;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivCabang;

  @NonNull
  public final NestedScrollView layoutOrderOnline;

  @NonNull
  public final LinearLayout pilihCabang;

  /**
   * This is the framework android.widget.Toolbar. The layout's toolbar must be that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvAlamatCabang;

  @NonNull
  public final TextView tvBranchTime;

  @NonNull
  public final TextView tvKontak;

  @NonNull
  public final TextView tvKontakCabang;

  @NonNull
  public final TextView tvMinggu;

  @NonNull
  public final TextView tvSabtu;

  @NonNull
  public final TextView tvSeninJumat;

  @NonNull
  public final TextView tvSettingsToolbar;

  @NonNull
  public final TextView tvWaktu;

  /**
   * Stores references only. bind passes the root twice, once as rootView and once as
   * cekTarifLayout.
   */
  private ActKantorCabangBinding(@NonNull LinearLayout rootView, @NonNull Button btnMaps,
      @NonNull LinearLayout cekTarifLayout, @NonNull CardView cvImage, @NonNull ImageView ivCabang,
      @NonNull NestedScrollView layoutOrderOnline, @NonNull LinearLayout pilihCabang,
      @NonNull Toolbar toolbar, @NonNull TextView tvAlamat, @NonNull TextView tvAlamatCabang,
      @NonNull TextView tvBranchTime, @NonNull TextView tvKontak, @NonNull TextView tvKontakCabang,
      @NonNull TextView tvMinggu, @NonNull TextView tvSabtu, @NonNull TextView tvSeninJumat,
      @NonNull TextView tvSettingsToolbar, @NonNull TextView tvWaktu) {
    this.rootView = rootView;
    this.btnMaps = btnMaps;
    this.cekTarifLayout = cekTarifLayout;
    this.cvImage = cvImage;
    this.ivCabang = ivCabang;
    this.layoutOrderOnline = layoutOrderOnline;
    this.pilihCabang = pilihCabang;
    this.toolbar = toolbar;
    this.tvAlamat = tvAlamat;
    this.tvAlamatCabang = tvAlamatCabang;
    this.tvBranchTime = tvBranchTime;
    this.tvKontak = tvKontak;
    this.tvKontakCabang = tvKontakCabang;
    this.tvMinggu = tvMinggu;
    this.tvSabtu = tvSabtu;
    this.tvSeninJumat = tvSeninJumat;
    this.tvSettingsToolbar = tvSettingsToolbar;
    this.tvWaktu = tvWaktu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKantorCabangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActKantorCabangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, and bind
    // needs that root. The parent is passed so the root's layout attributes become LayoutParams
    // suited to it.
    View root = inflater.inflate(R.layout.act_kantor_cabang, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind runs, so a missing view throws
    // after it has been added.
    return bind(root);
  }

  @NonNull
  public static ActKantorCabangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it at the ID that was not found.
    // Lookups run in field order and stop at the first failure. findChildViewById searches only
    // descendants of rootView.
    missingId: {
      id = R.id.btnMaps;
      Button btnMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnMaps == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check. A root that is not a LinearLayout
      // throws a ClassCastException here, after btnMaps has been found but before any later ID is
      // checked.
      LinearLayout cekTarifLayout = (LinearLayout) rootView;

      id = R.id.cvImage;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivCabang;
      ImageView ivCabang = ViewBindings.findChildViewById(rootView, id);
      if (ivCabang == null) {
        break missingId;
      }

      id = R.id.layoutOrderOnline;
      NestedScrollView layoutOrderOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderOnline == null) {
        break missingId;
      }

      id = R.id.pilihCabang;
      LinearLayout pilihCabang = ViewBindings.findChildViewById(rootView, id);
      if (pilihCabang == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAlamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tvAlamatCabang;
      TextView tvAlamatCabang = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamatCabang == null) {
        break missingId;
      }

      id = R.id.tvBranchTime;
      TextView tvBranchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchTime == null) {
        break missingId;
      }

      id = R.id.tvKontak;
      TextView tvKontak = ViewBindings.findChildViewById(rootView, id);
      if (tvKontak == null) {
        break missingId;
      }

      id = R.id.tvKontakCabang;
      TextView tvKontakCabang = ViewBindings.findChildViewById(rootView, id);
      if (tvKontakCabang == null) {
        break missingId;
      }

      id = R.id.tvMinggu;
      TextView tvMinggu = ViewBindings.findChildViewById(rootView, id);
      if (tvMinggu == null) {
        break missingId;
      }

      id = R.id.tvSabtu;
      TextView tvSabtu = ViewBindings.findChildViewById(rootView, id);
      if (tvSabtu == null) {
        break missingId;
      }

      id = R.id.tvSeninJumat;
      TextView tvSeninJumat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeninJumat == null) {
        break missingId;
      }

      id = R.id.tvSettingsToolbar;
      TextView tvSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.tvWaktu;
      TextView tvWaktu = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktu == null) {
        break missingId;
      }

      // Reached only when all 16 lookups returned a view.
      return new ActKantorCabangBinding((LinearLayout) rootView, btnMaps, cekTarifLayout, cvImage,
          ivCabang, layoutOrderOnline, pilihCabang, toolbar, tvAlamat, tvAlamatCabang, tvBranchTime,
          tvKontak, tvKontakCabang, tvMinggu, tvSabtu, tvSeninJumat, tvSettingsToolbar, tvWaktu);
    }
    // For example, if tvSabtu is absent, id stays R.id.tvSabtu and the message reads "Missing
    // required view with ID: <package>:id/tvSabtu". tvSeninJumat and the views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.layout_patient_data, a CardView root holding a nested CardView, three plain
 * Views, three TableRows and eight TextViews. inflate builds the tree unattached, optionally adds
 * it to a parent, and passes the root to bind. bind resolves all fifteen children in a fixed
 * order. It either returns a binding with every field set or throws, naming the first id not
 * found. Callers get getRoot for display and write into the text fields directly.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class LayoutPatientDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvProfileIncomplete;

  /**
   * invisible1, invisible3 and invisible5 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View invisible1;

  /**
   * invisible2, invisible4 and invisible6 are TableRow fields; bind fails with ClassCastException
   * if the view at that id is of another type.
   */
  @NonNull
  public final TableRow invisible2;

  @NonNull
  public final View invisible3;

  @NonNull
  public final TableRow invisible4;

  @NonNull
  public final View invisible5;

  @NonNull
  public final TableRow invisible6;

  @NonNull
  public final TextView tvAddressConfirm;

  @NonNull
  public final TextView tvAgeConfirm;

  @NonNull
  public final TextView tvBirthConfirm;

  @NonNull
  public final TextView tvEmailConfirm;

  @NonNull
  public final TextView tvGenderConfirm;

  @NonNull
  public final TextView tvHpConfirm;

  @NonNull
  public final TextView tvKtpConfirm;

  @NonNull
  public final TextView tvNameConfirm;

  private LayoutPatientDataBinding(@NonNull CardView rootView,
      @NonNull CardView cvProfileIncomplete, @NonNull View invisible1,
      @NonNull TableRow invisible2, @NonNull View invisible3, @NonNull TableRow invisible4,
      @NonNull View invisible5, @NonNull TableRow invisible6, @NonNull TextView tvAddressConfirm,
      @NonNull TextView tvAgeConfirm, @NonNull TextView tvBirthConfirm,
      @NonNull TextView tvEmailConfirm, @NonNull TextView tvGenderConfirm,
      @NonNull TextView tvHpConfirm, @NonNull TextView tvKtpConfirm,
      @NonNull TextView tvNameConfirm) {
    this.rootView = rootView;
    this.cvProfileIncomplete = cvProfileIncomplete;
    this.invisible1 = invisible1;
    this.invisible2 = invisible2;
    this.invisible3 = invisible3;
    this.invisible4 = invisible4;
    this.invisible5 = invisible5;
    this.invisible6 = invisible6;
    this.tvAddressConfirm = tvAddressConfirm;
    this.tvAgeConfirm = tvAgeConfirm;
    this.tvBirthConfirm = tvBirthConfirm;
    this.tvEmailConfirm = tvEmailConfirm;
    this.tvGenderConfirm = tvGenderConfirm;
    this.tvHpConfirm = tvHpConfirm;
    this.tvKtpConfirm = tvKtpConfirm;
    this.tvNameConfirm = tvNameConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView root, which bind casts. With
    // attachToParent true, the tree is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_patient_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so when any of the fifteen returns null the break
    // leaves id at that view. For example, with tvEmailConfirm missing, the ten lookups before it
    // succeed and the exception names R.id.tvEmailConfirm.
    missingId: {
      id = R.id.cvProfileIncomplete;
      CardView cvProfileIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileIncomplete == null) {
        break missingId;
      }

      // The View-typed lookups accept any view class at these ids, unlike the TableRow lookups
      // that follow them.
      id = R.id.invisible1;
      View invisible1 = ViewBindings.findChildViewById(rootView, id);
      if (invisible1 == null) {
        break missingId;
      }

      id = R.id.invisible2;
      TableRow invisible2 = ViewBindings.findChildViewById(rootView, id);
      if (invisible2 == null) {
        break missingId;
      }

      id = R.id.invisible3;
      View invisible3 = ViewBindings.findChildViewById(rootView, id);
      if (invisible3 == null) {
        break missingId;
      }

      id = R.id.invisible4;
      TableRow invisible4 = ViewBindings.findChildViewById(rootView, id);
      if (invisible4 == null) {
        break missingId;
      }

      id = R.id.invisible5;
      View invisible5 = ViewBindings.findChildViewById(rootView, id);
      if (invisible5 == null) {
        break missingId;
      }

      id = R.id.invisible6;
      TableRow invisible6 = ViewBindings.findChildViewById(rootView, id);
      if (invisible6 == null) {
        break missingId;
      }

      // The eight text lookups from here on follow alphabetical field order, which is also the
      // order of their constructor parameters and decides which missing one is reported first.
      id = R.id.tvAddressConfirm;
      TextView tvAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressConfirm == null) {
        break missingId;
      }

      id = R.id.tvAgeConfirm;
      TextView tvAgeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeConfirm == null) {
        break missingId;
      }

      id = R.id.tvBirthConfirm;
      TextView tvBirthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmailConfirm;
      TextView tvEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailConfirm == null) {
        break missingId;
      }

      id = R.id.tvGenderConfirm;
      TextView tvGenderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderConfirm == null) {
        break missingId;
      }

      id = R.id.tvHpConfirm;
      TextView tvHpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvHpConfirm == null) {
        break missingId;
      }

      id = R.id.tvKtpConfirm;
      TextView tvKtpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvKtpConfirm == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all fifteen views were found.
      id = R.id.tvNameConfirm;
      TextView tvNameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNameConfirm == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of any other type fails after all child
      // lookups have succeeded.
      return new LayoutPatientDataBinding((CardView) rootView, cvProfileIncomplete, invisible1,
          invisible2, invisible3, invisible4, invisible5, invisible6, tvAddressConfirm,
          tvAgeConfirm, tvBirthConfirm, tvEmailConfirm, tvGenderConfirm, tvHpConfirm, tvKtpConfirm,
          tvNameConfirm);
    }
    // Reached only through a break; getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

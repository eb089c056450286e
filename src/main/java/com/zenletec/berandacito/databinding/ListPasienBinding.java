/*
 * Binds the list_pasien layout: a CardView root containing a history LinearLayout and TableLayout,
 * eight TextViews and a plain View named view3. The inflate overloads build the tree from
 * R.layout.list_pasien and hand the root to bind. bind resolves the eleven children in a fixed
 * order and builds the binding only when all are found. The view fields are final and public, so
 * code holding the binding reads the views directly but cannot swap them; the root field is
 * private and read through getRoot.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ListPasienBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final TableLayout tableHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTrxCode;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVisitation;

  @NonNull
  public final TextView tvVisitationTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Typed only as View, so bind accepts whatever widget carries the view3 id without a narrowing
   * check.
   */
  @NonNull
  public final View view3;

  private ListPasienBinding(@NonNull CardView rootView, @NonNull LinearLayout layoutHistory,
      @NonNull TableLayout tableHistory, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle1, @NonNull TextView tvTrxCode, @NonNull TextView tvType,
      @NonNull TextView tvVisitation, @NonNull TextView tvVisitationTitle,
      @NonNull TextView tvWarning, @NonNull View view3) {
    this.rootView = rootView;
    this.layoutHistory = layoutHistory;
    this.tableHistory = tableHistory;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle1 = tvTitle1;
    this.tvTrxCode = tvTrxCode;
    this.tvType = tvType;
    this.tvVisitation = tvVisitation;
    this.tvVisitationTitle = tvVisitationTitle;
    this.tvWarning = tvWarning;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPasienBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPasienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the CardView root, which bind casts; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.list_pasien, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPasienBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutHistory;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.tableHistory;
      TableLayout tableHistory = ViewBindings.findChildViewById(rootView, id);
      if (tableHistory == null) {
        break missingId;
      }

      // Ids here are snake case (tv_date) while the fields are camel case, so an id renamed in the
      // layout must be renamed in this lookup too, or bind throws.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_trx_code;
      TextView tvTrxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxCode == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_visitation;
      TextView tvVisitation = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitation == null) {
        break missingId;
      }

      id = R.id.tv_visitation_title;
      TextView tvVisitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitationTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point; the CardView cast is the last check and
      // throws ClassCastException for a root of another type.
      return new ListPasienBinding((CardView) rootView, layoutHistory, tableHistory, tvDate, tvDesc,
          tvTitle1, tvTrxCode, tvType, tvVisitation, tvVisitationTitle, tvWarning, view3);
    }
    // Only the first id found missing in lookup order is reported: if both tv_type and tv_warning
    // were absent, id holds R.id.tv_type and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the send-invoice layout, whose root is a CardView, to eighteen typed view references. The
 * inflate overloads inflate R.layout.layout_send_invoice and delegate to bind. bind resolves each
 * required child in a fixed order and throws NullPointerException naming the first one it cannot
 * find. One reference, layoutAlertInvoice, is the root view itself rather than a child, so it and
 * rootView always point at the same object. Only bind can build an instance, which guarantees that
 * every field is non-null and comes from the same hierarchy.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenletec.berandacito.R;

public final class LayoutSendInvoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox cbSendEmail;

  @NonNull
  public final CheckBox cbSendWa;

  @NonNull
  public final EditText edemailSend;

  @NonNull
  public final EditText edwaSend;

  /**
   * Not looked up by id. bind sets it to the root view by cast, so it is identical to getRoot().
   */
  @NonNull
  public final CardView layoutAlertInvoice;

  @NonNull
  public final LinearLayout layoutInvoice;

  @NonNull
  public final LinearLayout layoutQRcode;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextInputLayout tilEmailSend;

  @NonNull
  public final TextInputLayout tilWAsend;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRefCode;

  @NonNull
  public final TextView tvRefCodeTitle;

  @NonNull
  public final TextView tvTrxCode;

  private LayoutSendInvoiceBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnClose, @NonNull Button btnSend, @NonNull CheckBox cbSendEmail,
      @NonNull CheckBox cbSendWa, @NonNull EditText edemailSend, @NonNull EditText edwaSend,
      @NonNull CardView layoutAlertInvoice, @NonNull LinearLayout layoutInvoice,
      @NonNull LinearLayout layoutQRcode, @NonNull ImageView qrCodeImageView,
      @NonNull TextInputLayout tilEmailSend, @NonNull TextInputLayout tilWAsend,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvRefCode, @NonNull TextView tvRefCodeTitle,
      @NonNull TextView tvTrxCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.cbSendEmail = cbSendEmail;
    this.cbSendWa = cbSendWa;
    this.edemailSend = edemailSend;
    this.edwaSend = edwaSend;
    this.layoutAlertInvoice = layoutAlertInvoice;
    this.layoutInvoice = layoutInvoice;
    this.layoutQRcode = layoutQRcode;
    this.qrCodeImageView = qrCodeImageView;
    this.tilEmailSend = tilEmailSend;
    this.tilWAsend = tilWAsend;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRefCode = tvRefCode;
    this.tvRefCodeTitle = tvRefCodeTitle;
    this.tvTrxCode = tvTrxCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The result's root is detached and has no
    // container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_send_invoice, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of inside inflate so that bind still receives the layout
      // root. A true flag with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error message. The first lookup to return null decides which id
      // reaches the exception, and any views after it are not searched.
      id = R.id.btnCancel;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id. A view missing from the layout therefore ends up at the exception below rather
      // than leaving a field null.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cbSendEmail;
      CheckBox cbSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbSendEmail == null) {
        break missingId;
      }

      id = R.id.cbSendWa;
      CheckBox cbSendWa = ViewBindings.findChildViewById(rootView, id);
      if (cbSendWa == null) {
        break missingId;
      }

      id = R.id.edemail_send;
      EditText edemailSend = ViewBindings.findChildViewById(rootView, id);
      if (edemailSend == null) {
        break missingId;
      }

      id = R.id.edwa_send;
      EditText edwaSend = ViewBindings.findChildViewById(rootView, id);
      if (edwaSend == null) {
        break missingId;
      }

      // No lookup or null check here: this entry refers to the root itself, so the root is cast
      // directly. A non-CardView root throws ClassCastException at this point, before the
      // remaining lookups run.
      CardView layoutAlertInvoice = (CardView) rootView;

      // Lookups resume with the child views. id still holds R.id.edwa_send until this assignment,
      // which is harmless because the cast above cannot break to the label.
      id = R.id.layoutInvoice;
      LinearLayout layoutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvoice == null) {
        break missingId;
      }

      id = R.id.layoutQRcode;
      LinearLayout layoutQRcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQRcode == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.tilEmailSend;
      TextInputLayout tilEmailSend = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailSend == null) {
        break missingId;
      }

      id = R.id.tilWAsend;
      TextInputLayout tilWAsend = ViewBindings.findChildViewById(rootView, id);
      if (tilWAsend == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvRefCode;
      TextView tvRefCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCode == null) {
        break missingId;
      }

      id = R.id.tvRefCodeTitle;
      TextView tvRefCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvTrxCode;
      TextView tvTrxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxCode == null) {
        break missingId;
      }

      // All sixteen child lookups have succeeded by this point. The root is cast again for the
      // rootView argument, so the constructor receives the same object twice.
      return new LayoutSendInvoiceBinding((CardView) rootView, btnCancel, btnClose, btnSend,
          cbSendEmail, cbSendWa, edemailSend, edwaSend, layoutAlertInvoice, layoutInvoice,
          layoutQRcode, qrCodeImageView, tilEmailSend, tilWAsend, tvDialogTitle, tvRefCode,
          tvRefCodeTitle, tvTrxCode);
    }
    // getResourceName returns a package:type/entry string for the id left by the failing lookup.
    // For example, a missing tvTrxCode produces a message ending in id/tvTrxCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

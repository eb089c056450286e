/*
 * Binds the views of the layout_barcode resource to typed final fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent; otherwise it passes every reference to the private constructor. The root itself must
 * be a CardView, and it serves both as getRoot() and as the bottomSheet field. A binding holds
 * view references only and keeps no other state.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zenletec.berandacito.R;

/**
 * Instances are immutable: every field is final and set once by the constructor, and only bind
 * reaches that constructor, so each field refers to a view that bind found.
 */
public final class LayoutBarcodeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot(); bind stores the same object here and in
     * bottomSheet.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView barcodePreview;

    @NonNull
    public final DecoratedBarcodeView barcodeScanner;

    /**
     * Not looked up as a child: bind casts the root view to CardView and stores it here, so this
     * field and getRoot() are one object.
     */
    @NonNull
    public final CardView bottomSheet;

    @NonNull
    public final Button btnAktivasi;

    @NonNull
    public final Button btnBatal;

    @NonNull
    public final Button btnSearchRM;

    @NonNull
    public final EditText edNameEcard;

    @NonNull
    public final EditText edPhoneEcard;

    @NonNull
    public final EditText edotp1;

    @NonNull
    public final EditText edotp2;

    @NonNull
    public final EditText edotp3;

    @NonNull
    public final EditText edotp4;

    @NonNull
    public final EditText edpasswordcard;

    @NonNull
    public final EditText edusernamecard;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutIdentity;

    @NonNull
    public final LinearLayout layoutKontakCito;

    @NonNull
    public final LinearLayout layoutNomorRM;

    @NonNull
    public final LinearLayout layoutOTPcode;

    @NonNull
    public final LinearLayout layoutPassword;

    @NonNull
    public final LinearLayout layoutScanQR;

    @NonNull
    public final TextView messageCec;

    @NonNull
    public final TextView messageCecTop;

    @NonNull
    public final TextView tvKontakCito;

    @NonNull
    public final TextView tvTitleActivation;

    @NonNull
    public final TextView tvTitlePassword;

    @NonNull
    public final TextView tvTitleRM;

    @NonNull
    public final TextView tvWarningEcard;

    @NonNull
    public final TextView tvWarningOTP;

    /**
     * Private so that instances come only from bind, after every reference has been checked for
     * null; the constructor copies its arguments into fields and does no checks of its own.
     */
    private LayoutBarcodeBinding(@NonNull CardView rootView, @NonNull ImageView barcodePreview,
            @NonNull DecoratedBarcodeView barcodeScanner, @NonNull CardView bottomSheet,
            @NonNull Button btnAktivasi, @NonNull Button btnBatal, @NonNull Button btnSearchRM,
            @NonNull EditText edNameEcard, @NonNull EditText edPhoneEcard, @NonNull EditText edotp1,
            @NonNull EditText edotp2, @NonNull EditText edotp3, @NonNull EditText edotp4,
            @NonNull EditText edpasswordcard, @NonNull EditText edusernamecard,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutIdentity,
            @NonNull LinearLayout layoutKontakCito, @NonNull LinearLayout layoutNomorRM,
            @NonNull LinearLayout layoutOTPcode, @NonNull LinearLayout layoutPassword,
            @NonNull LinearLayout layoutScanQR, @NonNull TextView messageCec,
            @NonNull TextView messageCecTop, @NonNull TextView tvKontakCito,
            @NonNull TextView tvTitleActivation, @NonNull TextView tvTitlePassword,
            @NonNull TextView tvTitleRM, @NonNull TextView tvWarningEcard,
            @NonNull TextView tvWarningOTP) {
        this.rootView = rootView;
        this.barcodePreview = barcodePreview;
        this.barcodeScanner = barcodeScanner;
        this.bottomSheet = bottomSheet;
        this.btnAktivasi = btnAktivasi;
        this.btnBatal = btnBatal;
        this.btnSearchRM = btnSearchRM;
        this.edNameEcard = edNameEcard;
        this.edPhoneEcard = edPhoneEcard;
        this.edotp1 = edotp1;
        this.edotp2 = edotp2;
        this.edotp3 = edotp3;
        this.edotp4 = edotp4;
        this.edpasswordcard = edpasswordcard;
        this.edusernamecard = edusernamecard;
        this.layoutBottom = layoutBottom;
        this.layoutIdentity = layoutIdentity;
        this.layoutKontakCito = layoutKontakCito;
        this.layoutNomorRM = layoutNomorRM;
        this.layoutOTPcode = layoutOTPcode;
        this.layoutPassword = layoutPassword;
        this.layoutScanQR = layoutScanQR;
        this.messageCec = messageCec;
        this.messageCecTop = messageCecTop;
        this.tvKontakCito = tvKontakCito;
        this.tvTitleActivation = tvTitleActivation;
        this.tvTitlePassword = tvTitlePassword;
        this.tvTitleRM = tvTitleRM;
        this.tvWarningEcard = tvWarningEcard;
        this.tvWarningOTP = tvWarningOTP;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the inflater then has no container to build
     * layout parameters from, so the root's layout_ attributes take effect only once a caller adds
     * it to a parent.
     */
    @NonNull
    public static LayoutBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBarcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated root rather than
        // the parent; a given parent is still used to build layout parameters for that root.
        View root = inflater.inflate(R.layout.layout_barcode, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it; the
        // root is added before bind runs, so a missing view throws only after the root is already
        // in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root view from any source, not only from inflate; the root must be a CardView
     * containing a view for each required id, else an exception is thrown and no binding is
     * returned.
     */
    @NonNull
    public static LayoutBarcodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that, at a break, it names the view that failed; for
            // example, if btnBatal is absent, the lookups of barcodePreview, barcodeScanner and
            // btnAktivasi succeed, id holds R.id.btnBatal, and the message names that id.
            id = R.id.barcodePreview;
            ImageView barcodePreview = ViewBindings.findChildViewById(rootView, id);
            if (barcodePreview == null) {
                break missingId;
            }

            // The resource id is barcode_scanner while the field is barcodeScanner; renaming the
            // id in the layout requires changing this lookup too.
            id = R.id.barcode_scanner;
            DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScanner == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CardView; because it comes
            // after two lookups, a non-card root that lacks barcodePreview fails with the
            // missing-view exception instead.
            CardView bottomSheet = (CardView) rootView;

            id = R.id.btnAktivasi;
            Button btnAktivasi = ViewBindings.findChildViewById(rootView, id);
            if (btnAktivasi == null) {
                break missingId;
            }

            id = R.id.btnBatal;
            Button btnBatal = ViewBindings.findChildViewById(rootView, id);
            if (btnBatal == null) {
                break missingId;
            }

            id = R.id.btnSearchRM;
            Button btnSearchRM = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchRM == null) {
                break missingId;
            }

            id = R.id.edNameEcard;
            EditText edNameEcard = ViewBindings.findChildViewById(rootView, id);
            if (edNameEcard == null) {
                break missingId;
            }

            id = R.id.edPhoneEcard;
            EditText edPhoneEcard = ViewBindings.findChildViewById(rootView, id);
            if (edPhoneEcard == null) {
                break missingId;
            }

            // The four edotp fields are looked up one by one, so a layout lacking only edotp3
            // fails with that id after edotp1 and edotp2 are found.
            id = R.id.edotp1;
            EditText edotp1 = ViewBindings.findChildViewById(rootView, id);
            if (edotp1 == null) {
                break missingId;
            }

            id = R.id.edotp2;
            EditText edotp2 = ViewBindings.findChildViewById(rootView, id);
            if (edotp2 == null) {
                break missingId;
            }

            id = R.id.edotp3;
            EditText edotp3 = ViewBindings.findChildViewById(rootView, id);
            if (edotp3 == null) {
                break missingId;
            }

            id = R.id.edotp4;
            EditText edotp4 = ViewBindings.findChildViewById(rootView, id);
            if (edotp4 == null) {
                break missingId;
            }

            id = R.id.edpasswordcard;
            EditText edpasswordcard = ViewBindings.findChildViewById(rootView, id);
            if (edpasswordcard == null) {
                break missingId;
            }

            id = R.id.edusernamecard;
            EditText edusernamecard = ViewBindings.findChildViewById(rootView, id);
            if (edusernamecard == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutIdentity;
            LinearLayout layoutIdentity = ViewBindings.findChildViewById(rootView, id);
            if (layoutIdentity == null) {
                break missingId;
            }

            id = R.id.layoutKontakCito;
            LinearLayout layoutKontakCito = ViewBindings.findChildViewById(rootView, id);
            if (layoutKontakCito == null) {
                break missingId;
            }

            id = R.id.layoutNomorRM;
            LinearLayout layoutNomorRM = ViewBindings.findChildViewById(rootView, id);
            if (layoutNomorRM == null) {
                break missingId;
            }

            id = R.id.layoutOTPcode;
            LinearLayout layoutOTPcode = ViewBindings.findChildViewById(rootView, id);
            if (layoutOTPcode == null) {
                break missingId;
            }

            id = R.id.layoutPassword;
            LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.layoutScanQR;
            LinearLayout layoutScanQR = ViewBindings.findChildViewById(rootView, id);
            if (layoutScanQR == null) {
                break missingId;
            }

            id = R.id.messageCec;
            TextView messageCec = ViewBindings.findChildViewById(rootView, id);
            if (messageCec == null) {
                break missingId;
            }

            id = R.id.messageCecTop;
            TextView messageCecTop = ViewBindings.findChildViewById(rootView, id);
            if (messageCecTop == null) {
                break missingId;
            }

            id = R.id.tvKontakCito;
            TextView tvKontakCito = ViewBindings.findChildViewById(rootView, id);
            if (tvKontakCito == null) {
                break missingId;
            }

            id = R.id.tvTitleActivation;
            TextView tvTitleActivation = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleActivation == null) {
                break missingId;
            }

            id = R.id.tvTitlePassword;
            TextView tvTitlePassword = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePassword == null) {
                break missingId;
            }

            id = R.id.tvTitleRM;
            TextView tvTitleRM = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRM == null) {
                break missingId;
            }

            id = R.id.tvWarningEcard;
            TextView tvWarningEcard = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningEcard == null) {
                break missingId;
            }

            // Last lookup; adding a required view to the layout means adding a lookup, a field and
            // a constructor argument, with the arguments in matching positional order.
            id = R.id.tvWarningOTP;
            TextView tvWarningOTP = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningOTP == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for the rootView
            // argument, which is the same object as bottomSheet.
            return new LayoutBarcodeBinding((CardView) rootView, barcodePreview, barcodeScanner,
                    bottomSheet, btnAktivasi, btnBatal, btnSearchRM, edNameEcard, edPhoneEcard,
                    edotp1, edotp2, edotp3, edotp4, edpasswordcard, edusernamecard, layoutBottom,
                    layoutIdentity, layoutKontakCito, layoutNomorRM, layoutOTPcode, layoutPassword,
                    layoutScanQR, messageCec, messageCecTop, tvKontakCito, tvTitleActivation,
                    tvTitlePassword, tvTitleRM, tvWarningEcard, tvWarningOTP);
        }
        // Only a break leads here, so id holds the last id tried, the one that was not found;
        // getResourceName turns it into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, rather than returning null, keeps every public field non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

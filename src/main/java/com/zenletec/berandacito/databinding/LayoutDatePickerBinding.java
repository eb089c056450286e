/*
 * Binds the layout_date_picker views, a button and a DatePicker inside a CardView root, to typed
 * fields. inflate builds the tree and calls bind, which looks up btnOk and then datePicker1; it
 * throws naming the first one absent, and otherwise builds the binding. The root also fills the
 * layoutAlert field.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class LayoutDatePickerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final DatePicker datePicker1;

    /**
     * Not a child view: bind stores the root here, so it is the same object getRoot() returns.
     */
    @NonNull
    public final CardView layoutAlert;

    private LayoutDatePickerBinding(@NonNull CardView rootView, @NonNull Button btnOk,
            @NonNull DatePicker datePicker1, @NonNull CardView layoutAlert) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.datePicker1 = datePicker1;
        this.layoutAlert = layoutAlert;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the card itself; attaching is done
        // afterwards with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDatePickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.datePicker1;
            DatePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
            if (datePicker1 == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a root of another type that
            // has both children fails here with ClassCastException.
            CardView layoutAlert = (CardView) rootView;

            return new LayoutDatePickerBinding((CardView) rootView, btnOk, datePicker1,
                    layoutAlert);
        }
        // Reached only by a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

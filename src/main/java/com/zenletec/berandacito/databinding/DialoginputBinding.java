/*
 * Connects the dialoginput layout to typed fields. inflate builds its view tree and hands the
 * LinearLayout root to bind, which finds the two FrameLayouts, the EditText and the TextView by
 * ID. bind either returns a binding or throws with the resource name of the first missing ID.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class DialoginputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bClear;

  @NonNull
  public final FrameLayout bOk;

  @NonNull
  public final EditText eket;

  @NonNull
  public final TextView textView7;

  private DialoginputBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bClear,
      @NonNull FrameLayout bOk, @NonNull EditText eket, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.bClear = bClear;
    this.bOk = bOk;
    this.eket = eket;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialoginputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoginputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialoginput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoginputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id still names the view that was not
      // found.
      id = R.id.bClear;
      FrameLayout bClear = ViewBindings.findChildViewById(rootView, id);
      if (bClear == null) {
        break missingId;
      }

      id = R.id.bOk;
      FrameLayout bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }

      id = R.id.eket;
      EditText eket = ViewBindings.findChildViewById(rootView, id);
      if (eket == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new DialoginputBinding((LinearLayout) rootView, bClear, bOk, eket, textView7);
    }
    // For example, a tree lacking eket breaks out with id equal to R.id.eket, and getResourceName
    // turns that into its full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

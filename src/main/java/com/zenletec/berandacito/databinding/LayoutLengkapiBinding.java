/*
 * Binds R.layout.layout_lengkapi, whose one required child is the btnLengkapiProfil button inside
 * a LinearLayout root. inflate builds the tree, and bind checks for the button, throwing with its
 * resource name if it is absent.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class LayoutLengkapiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLengkapiProfil;

  private LayoutLengkapiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLengkapiProfil) {
    this.rootView = rootView;
    this.btnLengkapiProfil = btnLengkapiProfil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLengkapiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLengkapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned and passed to bind; when attachToParent
    // is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_lengkapi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLengkapiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup guards this block, so a missing button always produces the message for
    // R.id.btnLengkapiProfil.
    missingId: {
      id = R.id.btnLengkapiProfil;
      Button btnLengkapiProfil = ViewBindings.findChildViewById(rootView, id);
      if (btnLengkapiProfil == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind must be given the LinearLayout root itself,
      // not the button or another view.
      return new LayoutLengkapiBinding((LinearLayout) rootView, btnLengkapiProfil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

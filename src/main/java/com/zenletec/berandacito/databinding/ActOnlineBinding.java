/*
 * Binds the act_online layout: a ConstraintLayout root holding an ImageView (btnBack), an AndroidX
 * Toolbar, a TextView and a WebView. bind looks up the four children by ID and throws
 * NullPointerException naming the first one missing. The inflate overloads inflate the layout and
 * then call bind.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

public final class ActOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * AndroidX appcompat Toolbar, unlike the framework Toolbar in ActKirimfotoBinding. The layout's
   * element type must match, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWebviewToolbar;

  @NonNull
  public final WebView wvitem;

  private ActOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvWebviewToolbar, @NonNull WebView wvitem) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.tvWebviewToolbar = tvWebviewToolbar;
    this.wvitem = wvitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done with addView, so bind always
    // receives the new root.
    View root = inflater.inflate(R.layout.act_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOnlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which ID is reported when several are missing. btnBack is
    // checked first, so if both btnBack and wvitem are absent, the message names btnBack.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvWebviewToolbar;
      TextView tvWebviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewToolbar == null) {
        break missingId;
      }

      id = R.id.wvitem;
      WebView wvitem = ViewBindings.findChildViewById(rootView, id);
      if (wvitem == null) {
        break missingId;
      }

      return new ActOnlineBinding((ConstraintLayout) rootView, btnBack, toolbar, tvWebviewToolbar,
          wvitem);
    }
    // Resolves the last tried ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the debug_ribbon layout, whose root is itself a TextView. bind casts that root once and
 * stores it both as the root and as debugRibbon, so both fields refer to the same view. No child
 * lookup happens, so bind fails only on null or on a root of another type.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenletec.berandacito.R;

public final class DebugRibbonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView debugRibbon;

  private DebugRibbonBinding(@NonNull TextView rootView, @NonNull TextView debugRibbon) {
    this.rootView = rootView;
    this.debugRibbon = debugRibbon;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so once, and a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.debug_ribbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugRibbonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search: the field is the root view itself, and a non-TextView root throws
    // ClassCastException here.
    TextView debugRibbon = (TextView) rootView;

    return new DebugRibbonBinding((TextView) rootView, debugRibbon);
  }
}

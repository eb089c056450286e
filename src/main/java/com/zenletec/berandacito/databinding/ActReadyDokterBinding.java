/*
 * Wraps the act_ready_dokter layout, which exposes no views by id, so the binding holds only its
 * ConstraintLayout root; inflate builds the tree and bind casts it.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenletec.berandacito.R;

public final class ActReadyDokterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActReadyDokterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReadyDokterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReadyDokterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_ready_dokter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReadyDokterBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup touches rootView; casting null would otherwise succeed
    // and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActReadyDokterBinding((ConstraintLayout) rootView);
  }
}

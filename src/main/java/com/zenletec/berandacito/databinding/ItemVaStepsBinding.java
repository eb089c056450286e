/*
 * Binds the item_va_steps layout to typed, final references to its cards, icons, text views,
 * containers and step tables, so callers can reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up every child by id in a
 * fixed order and hands the results to the private constructor. The constructor runs only after
 * every lookup succeeds, so any instance holds a non-null reference in each field, and a missing
 * id makes bind throw instead. Instances keep no other state, and getRoot returns the same view
 * that bind received.
 */
package com.zenletec.berandacito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenletec.berandacito.R;

/**
 * Every field is final and set once, so a binding stays tied to one view tree; binding a different
 * tree means calling bind again and getting a new instance.
 */
public final class ItemVaStepsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed LinearLayout because bind casts the root it
   * receives to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, the nine CardView fields are non-null at runtime because bind
   * refuses to construct the binding when any lookup returns null, not because of the annotation
   * alone.
   */
  @NonNull
  public final CardView cvAgen46;

  @NonNull
  public final CardView cvAtm;

  @NonNull
  public final CardView cvAtmBersama;

  @NonNull
  public final CardView cvAtmLain;

  @NonNull
  public final CardView cvMbanking;

  @NonNull
  public final CardView cvOVO;

  @NonNull
  public final CardView cvOutlet;

  @NonNull
  public final CardView cvSMSbanking;

  @NonNull
  public final CardView cvibanking;

  /**
   * The ivDetail fields are plain references into the tree; this class attaches no listeners or
   * state to them, so any behaviour they show comes from the code that uses the binding.
   */
  @NonNull
  public final ImageView ivDetailAgen46;

  @NonNull
  public final ImageView ivDetailAtm;

  @NonNull
  public final ImageView ivDetailBersama;

  @NonNull
  public final ImageView ivDetailLain;

  @NonNull
  public final ImageView ivDetailMbanking;

  @NonNull
  public final ImageView ivDetailOVO;

  @NonNull
  public final ImageView ivDetailOutlet;

  @NonNull
  public final ImageView ivDetailSMSbanking;

  @NonNull
  public final ImageView ivDetailibanking;

  /**
   * One of three TextView fields, with khususSMSbanking and linkibankbni; bind applies the same
   * null check to these as to the containers.
   */
  @NonNull
  public final TextView khususATMbankLain;

  @NonNull
  public final TextView khususSMSbanking;

  @NonNull
  public final LinearLayout layoutAgen46;

  @NonNull
  public final LinearLayout layoutAtmBersama;

  @NonNull
  public final LinearLayout layoutAtmBni;

  @NonNull
  public final LinearLayout layoutAtmLain;

  @NonNull
  public final LinearLayout layoutMbanking;

  @NonNull
  public final LinearLayout layoutOVO;

  @NonNull
  public final LinearLayout layoutOutlet;

  @NonNull
  public final LinearLayout layoutSMSbanking;

  @NonNull
  public final LinearLayout layoutibanking;

  @NonNull
  public final TextView linkibankbni;

  /**
   * The nine TableLayout fields are found last in bind, so a layout missing several views reports
   * a card, icon or container id before any of these.
   */
  @NonNull
  public final TableLayout listStepAgen46;

  @NonNull
  public final TableLayout listStepAtm;

  @NonNull
  public final TableLayout listStepAtmBersama;

  @NonNull
  public final TableLayout listStepAtmLain;

  @NonNull
  public final TableLayout listStepMbanking;

  @NonNull
  public final TableLayout listStepOVO;

  @NonNull
  public final TableLayout listStepOutlet;

  @NonNull
  public final TableLayout listStepSMSbanking;

  @NonNull
  public final TableLayout listStepibanking;

  /**
   * Reached only through bind. Many parameters share a type, so two swapped arguments of the same
   * type would still compile and silently put views in the wrong fields; the argument order at the
   * call in bind must match this parameter list exactly.
   */
  private ItemVaStepsBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAgen46,
      @NonNull CardView cvAtm, @NonNull CardView cvAtmBersama, @NonNull CardView cvAtmLain,
      @NonNull CardView cvMbanking, @NonNull CardView cvOVO, @NonNull CardView cvOutlet,
      @NonNull CardView cvSMSbanking, @NonNull CardView cvibanking,
      @NonNull ImageView ivDetailAgen46, @NonNull ImageView ivDetailAtm,
      @NonNull ImageView ivDetailBersama, @NonNull ImageView ivDetailLain,
      @NonNull ImageView ivDetailMbanking, @NonNull ImageView ivDetailOVO,
      @NonNull ImageView ivDetailOutlet, @NonNull ImageView ivDetailSMSbanking,
      @NonNull ImageView ivDetailibanking, @NonNull TextView khususATMbankLain,
      @NonNull TextView khususSMSbanking, @NonNull LinearLayout layoutAgen46,
      @NonNull LinearLayout layoutAtmBersama, @NonNull LinearLayout layoutAtmBni,
      @NonNull LinearLayout layoutAtmLain, @NonNull LinearLayout layoutMbanking,
      @NonNull LinearLayout layoutOVO, @NonNull LinearLayout layoutOutlet,
      @NonNull LinearLayout layoutSMSbanking, @NonNull LinearLayout layoutibanking,
      @NonNull TextView linkibankbni, @NonNull TableLayout listStepAgen46,
      @NonNull TableLayout listStepAtm, @NonNull TableLayout listStepAtmBersama,
      @NonNull TableLayout listStepAtmLain, @NonNull TableLayout listStepMbanking,
      @NonNull TableLayout listStepOVO, @NonNull TableLayout listStepOutlet,
      @NonNull TableLayout listStepSMSbanking, @NonNull TableLayout listStepibanking) {
    // Only assignments: no view is changed, measured or given listeners here.
    this.rootView = rootView;
    this.cvAgen46 = cvAgen46;
    this.cvAtm = cvAtm;
    this.cvAtmBersama = cvAtmBersama;
    this.cvAtmLain = cvAtmLain;
    this.cvMbanking = cvMbanking;
    this.cvOVO = cvOVO;
    this.cvOutlet = cvOutlet;
    this.cvSMSbanking = cvSMSbanking;
    this.cvibanking = cvibanking;
    this.ivDetailAgen46 = ivDetailAgen46;
    this.ivDetailAtm = ivDetailAtm;
    this.ivDetailBersama = ivDetailBersama;
    this.ivDetailLain = ivDetailLain;
    this.ivDetailMbanking = ivDetailMbanking;
    this.ivDetailOVO = ivDetailOVO;
    this.ivDetailOutlet = ivDetailOutlet;
    this.ivDetailSMSbanking = ivDetailSMSbanking;
    this.ivDetailibanking = ivDetailibanking;
    this.khususATMbankLain = khususATMbankLain;
    this.khususSMSbanking = khususSMSbanking;
    this.layoutAgen46 = layoutAgen46;
    this.layoutAtmBersama = layoutAtmBersama;
    this.layoutAtmBni = layoutAtmBni;
    this.layoutAtmLain = layoutAtmLain;
    this.layoutMbanking = layoutMbanking;
    this.layoutOVO = layoutOVO;
    this.layoutOutlet = layoutOutlet;
    this.layoutSMSbanking = layoutSMSbanking;
    this.layoutibanking = layoutibanking;
    this.linkibankbni = linkibankbni;
    this.listStepAgen46 = listStepAgen46;
    this.listStepAtm = listStepAtm;
    this.listStepAtmBersama = listStepAtmBersama;
    this.listStepAtmLain = listStepAtmLain;
    this.listStepMbanking = listStepMbanking;
    this.listStepOVO = listStepOVO;
    this.listStepOutlet = listStepOutlet;
    this.listStepSMSbanking = listStepSMSbanking;
    this.listStepibanking = listStepibanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact object passed to bind, cast to LinearLayout, not a copy or a fresh
    // inflation.
    return rootView;
  }

  @NonNull
  public static ItemVaStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is not attached; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params for
    // the root from it while leaving attachment to the explicit addView below. A true
    // attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_va_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root, so both inflate overloads end in the same null
    // checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ItemVaStepsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id assigned just before a failed lookup is still
    // in scope on the error path after the block.
    int id;
    // Each failed lookup breaks out of this block and skips the return inside it, so reaching the
    // code after the block always means a required view was missing. For example, if cvAgen46 is
    // present but cvAtm is absent, id holds R.id.cvAtm at the break and the exception names that
    // id, even if later views are missing too; only the first gap in lookup order is reported.
    missingId: {
      id = R.id.cvAgen46;
      // findChildViewById returns null when rootView has no descendant with this id, and that null
      // is what triggers the break.
      CardView cvAgen46 = ViewBindings.findChildViewById(rootView, id);
      if (cvAgen46 == null) {
        break missingId;
      }

      id = R.id.cvAtm;
      CardView cvAtm = ViewBindings.findChildViewById(rootView, id);
      if (cvAtm == null) {
        break missingId;
      }

      id = R.id.cvAtmBersama;
      CardView cvAtmBersama = ViewBindings.findChildViewById(rootView, id);
      if (cvAtmBersama == null) {
        break missingId;
      }

      id = R.id.cvAtmLain;
      CardView cvAtmLain = ViewBindings.findChildViewById(rootView, id);
      if (cvAtmLain == null) {
        break missingId;
      }

      id = R.id.cvMbanking;
      CardView cvMbanking = ViewBindings.findChildViewById(rootView, id);
      if (cvMbanking == null) {
        break missingId;
      }

      id = R.id.cvOVO;
      CardView cvOVO = ViewBindings.findChildViewById(rootView, id);
      if (cvOVO == null) {
        break missingId;
      }

      id = R.id.cvOutlet;
      CardView cvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (cvOutlet == null) {
        break missingId;
      }

      id = R.id.cvSMSbanking;
      CardView cvSMSbanking = ViewBindings.findChildViewById(rootView, id);
      if (cvSMSbanking == null) {
        break missingId;
      }

      id = R.id.cvibanking;
      CardView cvibanking = ViewBindings.findChildViewById(rootView, id);
      if (cvibanking == null) {
        break missingId;
      }

      id = R.id.ivDetailAgen46;
      ImageView ivDetailAgen46 = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailAgen46 == null) {
        break missingId;
      }

      id = R.id.ivDetailAtm;
      ImageView ivDetailAtm = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailAtm == null) {
        break missingId;
      }

      id = R.id.ivDetailBersama;
      ImageView ivDetailBersama = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBersama == null) {
        break missingId;
      }

      id = R.id.ivDetailLain;
      ImageView ivDetailLain = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLain == null) {
        break missingId;
      }

      id = R.id.ivDetailMbanking;
      ImageView ivDetailMbanking = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailMbanking == null) {
        break missingId;
      }

      id = R.id.ivDetailOVO;
      ImageView ivDetailOVO = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailOVO == null) {
        break missingId;
      }

      id = R.id.ivDetailOutlet;
      ImageView ivDetailOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailOutlet == null) {
        break missingId;
      }

      id = R.id.ivDetailSMSbanking;
      ImageView ivDetailSMSbanking = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailSMSbanking == null) {
        break missingId;
      }

      id = R.id.ivDetailibanking;
      ImageView ivDetailibanking = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailibanking == null) {
        break missingId;
      }

      id = R.id.khususATMbankLain;
      TextView khususATMbankLain = ViewBindings.findChildViewById(rootView, id);
      if (khususATMbankLain == null) {
        break missingId;
      }

      id = R.id.khususSMSbanking;
      TextView khususSMSbanking = ViewBindings.findChildViewById(rootView, id);
      if (khususSMSbanking == null) {
        break missingId;
      }

      id = R.id.layoutAgen46;
      LinearLayout layoutAgen46 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgen46 == null) {
        break missingId;
      }

      id = R.id.layoutAtmBersama;
      LinearLayout layoutAtmBersama = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtmBersama == null) {
        break missingId;
      }

      id = R.id.layoutAtmBni;
      LinearLayout layoutAtmBni = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtmBni == null) {
        break missingId;
      }

      id = R.id.layoutAtmLain;
      LinearLayout layoutAtmLain = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtmLain == null) {
        break missingId;
      }

      id = R.id.layoutMbanking;
      LinearLayout layoutMbanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutMbanking == null) {
        break missingId;
      }

      id = R.id.layoutOVO;
      LinearLayout layoutOVO = ViewBindings.findChildViewById(rootView, id);
      if (layoutOVO == null) {
        break missingId;
      }

      id = R.id.layoutOutlet;
      LinearLayout layoutOutlet = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutlet == null) {
        break missingId;
      }

      id = R.id.layoutSMSbanking;
      LinearLayout layoutSMSbanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutSMSbanking == null) {
        break missingId;
      }

      id = R.id.layoutibanking;
      LinearLayout layoutibanking = ViewBindings.findChildViewById(rootView, id);
      if (layoutibanking == null) {
        break missingId;
      }

      id = R.id.linkibankbni;
      TextView linkibankbni = ViewBindings.findChildViewById(rootView, id);
      if (linkibankbni == null) {
        break missingId;
      }

      id = R.id.listStepAgen46;
      TableLayout listStepAgen46 = ViewBindings.findChildViewById(rootView, id);
      if (listStepAgen46 == null) {
        break missingId;
      }

      id = R.id.listStepAtm;
      TableLayout listStepAtm = ViewBindings.findChildViewById(rootView, id);
      if (listStepAtm == null) {
        break missingId;
      }

      id = R.id.listStepAtmBersama;
      TableLayout listStepAtmBersama = ViewBindings.findChildViewById(rootView, id);
      if (listStepAtmBersama == null) {
        break missingId;
      }

      id = R.id.listStepAtmLain;
      TableLayout listStepAtmLain = ViewBindings.findChildViewById(rootView, id);
      if (listStepAtmLain == null) {
        break missingId;
      }

      id = R.id.listStepMbanking;
      TableLayout listStepMbanking = ViewBindings.findChildViewById(rootView, id);
      if (listStepMbanking == null) {
        break missingId;
      }

      id = R.id.listStepOVO;
      TableLayout listStepOVO = ViewBindings.findChildViewById(rootView, id);
      if (listStepOVO == null) {
        break missingId;
      }

      id = R.id.listStepOutlet;
      TableLayout listStepOutlet = ViewBindings.findChildViewById(rootView, id);
      if (listStepOutlet == null) {
        break missingId;
      }

      id = R.id.listStepSMSbanking;
      TableLayout listStepSMSbanking = ViewBindings.findChildViewById(rootView, id);
      if (listStepSMSbanking == null) {
        break missingId;
      }

      id = R.id.listStepibanking;
      TableLayout listStepibanking = ViewBindings.findChildViewById(rootView, id);
      if (listStepibanking == null) {
        break missingId;
      }

      // The root itself is not looked up but cast; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception. The argument order must
      // match the constructor's parameter order.
      return new ItemVaStepsBinding((LinearLayout) rootView, cvAgen46, cvAtm, cvAtmBersama,
          cvAtmLain, cvMbanking, cvOVO, cvOutlet, cvSMSbanking, cvibanking, ivDetailAgen46,
          ivDetailAtm, ivDetailBersama, ivDetailLain, ivDetailMbanking, ivDetailOVO, ivDetailOutlet,
          ivDetailSMSbanking, ivDetailibanking, khususATMbankLain, khususSMSbanking, layoutAgen46,
          layoutAtmBersama, layoutAtmBni, layoutAtmLain, layoutMbanking, layoutOVO, layoutOutlet,
          layoutSMSbanking, layoutibanking, linkibankbni, listStepAgen46, listStepAtm,
          listStepAtmBersama, listStepAtmLain, listStepMbanking, listStepOVO, listStepOutlet,
          listStepSMSbanking, listStepibanking);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a layout that lacks a required view fails at bind time,
    // not later when the absent field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the required children of the edit_weight_goal_sheet layout, including the two
 * AutoRepeatButton controls, as public final fields under a ConstraintLayout root. The inflate
 * overloads inflate the layout detached, attach it to the parent when asked, and defer to bind.
 * bind looks up each child by ID in declaration order and builds the object only when all are
 * present; the first absent one ends the search and produces a NullPointerException with its
 * resource name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.AutoRepeatButton;

public final class EditWeightGoalSheetBinding implements ViewBinding {
  /**
   * Reached only through getRoot; clParent is not taken from the root but found through its own
   * cl_parent lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AutoRepeatButton decQty;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRepeatButton incQty;

  @NonNull
  public final ProgressBar pbWeight;

  @NonNull
  public final LinearLayout saveContainer;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this; the references are stored as passed, with no checks of their own.
   */
  private EditWeightGoalSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AutoRepeatButton decQty,
      @NonNull EditText etWeight, @NonNull ImageView imgClose, @NonNull AutoRepeatButton incQty,
      @NonNull ProgressBar pbWeight, @NonNull LinearLayout saveContainer,
      @NonNull TextView tvSaveBtn, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.decQty = decQty;
    this.etWeight = etWeight;
    this.imgClose = imgClose;
    this.incQty = incQty;
    this.pbWeight = pbWeight;
    this.saveContainer = saveContainer;
    this.tvSaveBtn = tvSaveBtn;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWeightGoalSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWeightGoalSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_weight_goal_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWeightGoalSheetBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved; the value left here when the block is exited decides which name
    // the error message reports.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.dec_qty;
      // The AutoRepeatButton type is inferred from the variable, so a view with this ID but of
      // another class fails with ClassCastException at this assignment rather than returning null.
      AutoRepeatButton decQty = ViewBindings.findChildViewById(rootView, id);
      if (decQty == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.inc_qty;
      AutoRepeatButton incQty = ViewBindings.findChildViewById(rootView, id);
      if (incQty == null) {
        break missingId;
      }

      id = R.id.pb_weight;
      ProgressBar pbWeight = ViewBindings.findChildViewById(rootView, id);
      if (pbWeight == null) {
        break missingId;
      }

      id = R.id.save_container;
      LinearLayout saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Every argument is non-null here; casting the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new EditWeightGoalSheetBinding((ConstraintLayout) rootView, clParent, decQty, etWeight,
          imgClose, incQty, pbWeight, saveContainer, tvSaveBtn, tvTitle, tvUnit);
    }
    // If only tv_unit is missing, the last check breaks with id holding R.id.tv_unit and the
    // message ends with its "package:id/tv_unit" style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the edit_milestone_bottom_sheet layout and exposes eight children of its ConstraintLayout
 * root as final fields, two of them of the app's AutoRepeatButton type. The inflate overloads read
 * the layout and pass its root to bind. bind resolves the ids in constructor order and returns a
 * complete binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.AutoRepeatButton;

public final class EditMilestoneBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by the cl_parent id under the root. It is a separate view from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AutoRepeatButton decQty;

  @NonNull
  public final EditText editField;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRepeatButton incQty;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private EditMilestoneBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AutoRepeatButton decQty,
      @NonNull EditText editField, @NonNull ImageView imgClose, @NonNull AutoRepeatButton incQty,
      @NonNull TextView tvSaveBtn, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.decQty = decQty;
    this.editField = editField;
    this.imgClose = imgClose;
    this.incQty = incQty;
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
  public static EditMilestoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMilestoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root take layout params from
    // parent. The addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.edit_milestone_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMilestoneBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.dec_qty;
      // The generic lookup casts to AutoRepeatButton at this assignment. A view with the dec_qty
      // id but of another class raises ClassCastException instead of the missing-view error.
      AutoRepeatButton decQty = ViewBindings.findChildViewById(rootView, id);
      if (decQty == null) {
        break missingId;
      }

      id = R.id.edit_field;
      EditText editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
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

      // Reached only when all eight lookups succeeded. The root cast expects a ConstraintLayout.
      return new EditMilestoneBottomSheetBinding((ConstraintLayout) rootView, clParent, decQty,
          editField, imgClose, incQty, tvSaveBtn, tvTitle, tvUnit);
    }
    // id still holds the lookup that failed. For example, a tree without tv_unit yields a message
    // ending in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

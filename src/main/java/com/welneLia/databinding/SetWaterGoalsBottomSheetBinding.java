/*
 * Binds the water goal bottom sheet layout to typed fields: a ConstraintLayout root, an inner
 * clParent, two AutoRepeatButton steppers, an EditText, a close image and four text views. inflate
 * hands off to bind, which finds each of the nine children by id in turn. It fails fast with an
 * exception naming the first absent child; on success every field is non-null.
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

public final class SetWaterGoalsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up among the root's descendants by id, so it is a separate ConstraintLayout nested
   * inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * AutoRepeatButton comes from the app's utils package; bind requires both steppers, decQty and
   * incQty, to be of this type.
   */
  @NonNull
  public final AutoRepeatButton decQty;

  @NonNull
  public final EditText editField;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRepeatButton incQty;

  @NonNull
  public final TextView tvGlassCapacity;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvTitle;

  private SetWaterGoalsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AutoRepeatButton decQty,
      @NonNull EditText editField, @NonNull ImageView imgClose, @NonNull AutoRepeatButton incQty,
      @NonNull TextView tvGlassCapacity, @NonNull TextView tvRecommend, @NonNull TextView tvSaveBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.decQty = decQty;
    this.editField = editField;
    this.imgClose = imgClose;
    this.incQty = incQty;
    this.tvGlassCapacity = tvGlassCapacity;
    this.tvRecommend = tvRecommend;
    this.tvSaveBtn = tvSaveBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetWaterGoalsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied to the sheet root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetWaterGoalsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the sheet root; the explicit addView below
    // handles attachment.
    View root = inflater.inflate(R.layout.set_water_goals_bottom_sheet, parent, false);
    // Requires a non-null parent when true; a null parent causes a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast when the binding is constructed; any
   * other type throws ClassCastException.
   */
  @NonNull
  public static SetWaterGoalsBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.dec_qty;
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

      id = R.id.tv_glass_capacity;
      TextView tvGlassCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassCapacity == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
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

      // Reached only when all nine lookups have succeeded.
      return new SetWaterGoalsBottomSheetBinding((ConstraintLayout) rootView, clParent, decQty,
          editField, imgClose, incQty, tvGlassCapacity, tvRecommend, tvSaveBtn, tvTitle);
    }
    // Resolves the missing id to its resource name for the exception message; views after the
    // missing one are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

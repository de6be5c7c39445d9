/*
 * Binds a form-row layout with a ConstraintLayout root and eleven children. The children include
 * an edit text, several text views, a file-upload frame, image views and a nested ConstraintLayout
 * preview holding a ShapeableImageView. inflate always delegates to bind, which resolves all
 * eleven ids in a fixed order. bind returns a binding only when every lookup succeeds; otherwise
 * the first absent id is named in a NullPointerException. All eleven views must exist in the
 * layout, even those a caller may keep hidden for a given row.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

/**
 * Every public field is non-null after construction, so callers can switch between the text, date,
 * file and preview controls without null checks.
 */
public final class PersonalLoanFormItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout found by id under the root; it is distinct from the root itself, which
   * stays private.
   */
  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final EditText etField;

  @NonNull
  public final FrameLayout flFileUpload;

  /**
   * Requires the Material components library, since the view is typed as ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView imgPreviewIcon;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivUploadBtn;

  /**
   * Typed as TextView, so only TextView behaviour is available through this field regardless of
   * its name.
   */
  @NonNull
  public final TextView spField;

  @NonNull
  public final TextView tvDateField;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all eleven lookups succeeded.
   */
  private PersonalLoanFormItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreview, @NonNull EditText etField,
      @NonNull FrameLayout flFileUpload, @NonNull ShapeableImageView imgPreviewIcon,
      @NonNull ImageView ivCross, @NonNull ImageView ivUploadBtn, @NonNull TextView spField,
      @NonNull TextView tvDateField, @NonNull TextView tvFileName, @NonNull TextView tvMandatory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPreview = clPreview;
    this.etField = etField;
    this.flFileUpload = flFileUpload;
    this.imgPreviewIcon = imgPreviewIcon;
    this.ivCross = ivCross;
    this.ivUploadBtn = ivUploadBtn;
    this.spField = spField;
    this.tvDateField = tvDateField;
    this.tvFileName = tvFileName;
    this.tvMandatory = tvMandatory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalLoanFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoanFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned root is the ConstraintLayout that bind casts; a parent
    // still supplies layout params when given.
    View root = inflater.inflate(R.layout.personal_loan_form_item, parent, false);
    // A true flag with a null parent would fail at addView, so parent is required when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalLoanFormItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.et_field;
      EditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.fl_file_upload;
      FrameLayout flFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (flFileUpload == null) {
        break missingId;
      }

      id = R.id.img_preview_icon;
      ShapeableImageView imgPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewIcon == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_upload_btn;
      ImageView ivUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadBtn == null) {
        break missingId;
      }

      id = R.id.sp_field;
      TextView spField = ViewBindings.findChildViewById(rootView, id);
      if (spField == null) {
        break missingId;
      }

      id = R.id.tv_date_field;
      TextView tvDateField = ViewBindings.findChildViewById(rootView, id);
      if (tvDateField == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_mandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new PersonalLoanFormItemBinding((ConstraintLayout) rootView, clPreview, etField,
          flFileUpload, imgPreviewIcon, ivCross, ivUploadBtn, spField, tvDateField, tvFileName,
          tvMandatory, tvTitle);
    }
    // Only a break reaches here, so id is the last id tried, and it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the update_zip_code_bottomsheet layout with a ConstraintLayout root and keeps six of
 * its child views as public final fields. The static inflate methods create the tree, optionally
 * add it to a parent and pass it to bind. bind fetches each id under the root and either builds
 * the instance or throws, naming the missing id.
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

public final class UpdateZipCodeBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvSpinnerTitle;

  @NonNull
  public final TextView tvTitle;

  private UpdateZipCodeBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull EditText etZipCode, @NonNull ImageView imgClose,
      @NonNull TextView tvSaveBtn, @NonNull TextView tvSpinnerTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etZipCode = etZipCode;
    this.imgClose = imgClose;
    this.tvSaveBtn = tvSaveBtn;
    this.tvSpinnerTitle = tvSpinnerTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, so callers get that type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateZipCodeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller is then responsible for adding getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateZipCodeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the return value while
    // still letting a non-null parent supply its layout params.
    View root = inflater.inflate(R.layout.update_zip_code_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are resolved in a fixed order and the first null stops the search; if et_zip_code and
   * tv_title are both absent, et_zip_code is reported.
   */
  @NonNull
  public static UpdateZipCodeBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tv_spinner_title;
      TextView tvSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the cast runs only after all six
      // children are found.
      return new UpdateZipCodeBottomsheetBinding((ConstraintLayout) rootView, divider, etZipCode,
          imgClose, tvSaveBtn, tvSpinnerTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

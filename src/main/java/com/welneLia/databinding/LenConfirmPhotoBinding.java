/*
 * Binds the photo confirmation layout: retry and submit buttons, a circular image view, an error
 * text view and an included toolbar. bind checks each child in a fixed order (btnRetry, btnSubmit,
 * imgCaptured, textError, toolbar) and throws naming the first one absent. The toolbar child is
 * then wrapped in its own binding. Both inflate methods end in bind, so callers get the same
 * checks either way.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class LenConfirmPhotoBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as CircularImageView from an external view library. The view under this id must be of
   * that class, or the implicit cast in bind throws.
   */
  @NonNull
  public final CircularImageView imgCaptured;

  /**
   * Looked up like the other children; bind does not set its text or visibility.
   */
  @NonNull
  public final TextView textError;

  @NonNull
  public final ToolbarBinding toolbar;

  private LenConfirmPhotoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull Button btnSubmit, @NonNull CircularImageView imgCaptured,
      @NonNull TextView textError, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSubmit = btnSubmit;
    this.imgCaptured = imgCaptured;
    this.textError = textError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LenConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenConfirmPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added later with addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.len_confirm_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenConfirmPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgCaptured;
      // The generic lookup result is cast to the declared type. A view of another class under
      // imgCaptured therefore throws ClassCastException instead of being reported as missing.
      CircularImageView imgCaptured = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptured == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new LenConfirmPhotoBinding((RelativeLayout) rootView, btnRetry, btnSubmit, imgCaptured,
          textError, binding_toolbar);
    }
    // Example: with btnRetry and btnSubmit present but imgCaptured absent, id is R.id.imgCaptured
    // when the block is left, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

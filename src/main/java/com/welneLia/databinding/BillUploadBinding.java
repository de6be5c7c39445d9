/*
 * Binds the views of the bill upload layout, rooted in a RelativeLayout, into typed final fields.
 * inflate builds R.layout.bill_upload and passes the root to bind, which finds each required child
 * by ID in order and throws a NullPointerException naming the first one absent. The toolbar entry
 * is a nested layout, so bind wraps the found view in its own ToolbarMainBinding, and the field
 * exposes that binding rather than a plain View.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BillUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout billTnc;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button discardButton;

  /**
   * Holds the nested binding built in bind, not the included view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final ImageView uploadedImage;

  private BillUploadBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout billTnc,
      @NonNull Button btnOk, @NonNull Button discardButton, @NonNull ToolbarMainBinding toolbar,
      @NonNull Button uploadButton, @NonNull ImageView uploadedImage) {
    this.rootView = rootView;
    this.billTnc = billTnc;
    this.btnOk = btnOk;
    this.discardButton = discardButton;
    this.toolbar = toolbar;
    this.uploadButton = uploadButton;
    this.uploadedImage = uploadedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_upload, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bill_tnc;
      LinearLayout billTnc = ViewBindings.findChildViewById(rootView, id);
      if (billTnc == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.discard_button;
      Button discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound by ToolbarMainBinding.bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before upload_button and uploaded_image are looked up, so anything it throws is
      // raised ahead of their missing-view checks.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.uploaded_image;
      ImageView uploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, the type getRoot returns.
      return new BillUploadBinding((RelativeLayout) rootView, billTnc, btnOk, discardButton,
          binding_toolbar, uploadButton, uploadedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the yap_kyc layout: three buttons, a password field, a
 * file-name label, a preview image and a nested toolbar binding. Callers either use one of the two
 * inflate methods, both of which end in bind, or call bind on a view they already have. bind finds
 * every child by id before the constructor runs, so an instance exists only when all seven
 * references were found. getRoot returns the ConstraintLayout that bind received.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class YapKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseFile;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final Button btnVerifyAadhaar;

  @NonNull
  public final EditText etPassword;

  /**
   * Holds a binding object for the included toolbar rather than the toolbar view itself; bind
   * builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final ImageView videoPreview;

  private YapKycBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChooseFile,
      @NonNull Button btnUpload, @NonNull Button btnVerifyAadhaar, @NonNull EditText etPassword,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvFileName,
      @NonNull ImageView videoPreview) {
    this.rootView = rootView;
    this.btnChooseFile = btnChooseFile;
    this.btnUpload = btnUpload;
    this.btnVerifyAadhaar = btnVerifyAadhaar;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
    this.tvFileName = tvFileName;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false keeps the inflater from attaching the
    // view; attaching happens below instead. parent must be non-null when attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.yap_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapKycBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labeled block therefore
    // leaves id naming the first view, in the order below, that was not found.
    missingId: {
      id = R.id.btn_choose_file;
      Button btnChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFile == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btn_verify_aadhaar;
      Button btnVerifyAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyAadhaar == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new YapKycBinding((ConstraintLayout) rootView, btnChooseFile, btnUpload,
          btnVerifyAadhaar, etPassword, binding_toolbar, tvFileName, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the R.layout.no_internet layout: a LinearLayout root with a retry button, two text views
 * and an image. inflate builds the tree and hands the root to bind. bind looks up the four ids in
 * order, stops at the first missing one, and otherwise passes every view to the private
 * constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * Shares the error_desc id with NoBudgetBinding; each binding looks it up only within its own
   * root.
   */
  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final ImageView placeholderErrorImage;

  @NonNull
  public final TextView tvRetryMsg;

  private NoInternetBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView errorDesc, @NonNull ImageView placeholderErrorImage,
      @NonNull TextView tvRetryMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorDesc = errorDesc;
    this.placeholderErrorImage = placeholderErrorImage;
    this.tvRetryMsg = tvRetryMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is then called on
   * it. The inflater gets the parent only to build the root's layout params.
   */
  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id kept for the error message.
    int id;
    // Example: if btn_retry and error_desc are found but placeholder_error_image is not, id still
    // holds R.id.placeholder_error_image at the break, and tv_retry_msg is never searched.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.error_desc;
      TextView errorDesc = ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.placeholder_error_image;
      ImageView placeholderErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderErrorImage == null) {
        break missingId;
      }

      id = R.id.tv_retry_msg;
      TextView tvRetryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryMsg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout,
      // after all four lookups have succeeded.
      return new NoInternetBinding((LinearLayout) rootView, btnRetry, errorDesc,
          placeholderErrorImage, tvRetryMsg);
    }
    // Reached only after a break; the resource name makes the message point at the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the challenge_consent_bottom_sheet layout, exposing its ConstraintLayout root plus two
 * image views, two text views and a WebView. inflate creates the views and passes the root to
 * bind, which resolves each child by id in a fixed order; a binding is built only when all five
 * are present, otherwise NullPointerException names the first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ChallengeConsentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFitconHeader;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final WebView webview;

  private ChallengeConsentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView ivIcon, @NonNull TextView tvFitconHeader,
      @NonNull TextView tvSaveBtn, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivIcon = ivIcon;
    this.tvFitconHeader = tvFitconHeader;
    this.tvSaveBtn = tvSaveBtn;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeConsentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ size attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeConsentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_consent_bottom_sheet, parent, false);
    // Attaching here, after inflation, means parent receives the same root object that bind then
    // wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeConsentBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failed lookup reports the missing view.
    int id;
    // Order matters only for the report: if both img_close and webview are missing, the break at
    // the first check leaves id at R.id.img_close.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_fitcon_header;
      TextView tvFitconHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFitconHeader == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a wrong root type surfaces as
      // ClassCastException only after all five children are found.
      return new ChallengeConsentBottomSheetBinding((ConstraintLayout) rootView, imgClose, ivIcon,
          tvFitconHeader, tvSaveBtn, webview);
    }
    // Reached only through a break, with id holding the failed lookup; getResources comes from the
    // root view itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

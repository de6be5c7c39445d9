/*
 * Inflates the update_consent_bottomsheet layout and exposes eight of its child views, among them
 * a WebView and a plain View for the divider, alongside its LinearLayout root. inflate produces
 * the view tree and hands it to bind. bind resolves each id beneath that root and calls the
 * private constructor only when all eight are present. A missing id ends the process with a
 * NullPointerException carrying the resource name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * The fields are final and set once in the constructor, so a held instance keeps pointing at the
 * same views of one inflated tree.
 */
public final class UpdateConsentBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConsentBody;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private UpdateConsentBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgClose, @NonNull TextView tvCancel, @NonNull TextView tvConsentBody,
      @NonNull TextView tvHeader, @NonNull TextView tvSaveBtn, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgClose = imgClose;
    this.tvCancel = tvCancel;
    this.tvConsentBody = tvConsentBody;
    this.tvHeader = tvHeader;
    this.tvSaveBtn = tvSaveBtn;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * is not added anywhere.
   */
  @NonNull
  public static UpdateConsentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateConsentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned View is the layout root itself; when attaching is
    // requested, it is done afterwards with addView.
    View root = inflater.inflate(R.layout.update_consent_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants by id, and the first view missing in the
   * order below is the one reported.
   */
  @NonNull
  public static UpdateConsentBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is held as a plain View, so any view type carrying that id satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_consent_body;
      TextView tvConsentBody = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new UpdateConsentBottomsheetBinding((LinearLayout) rootView, divider, imgClose,
          tvCancel, tvConsentBody, tvHeader, tvSaveBtn, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

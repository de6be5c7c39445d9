/*
 * Wraps the web view screen's root RelativeLayout together with a close button, a progress bar and
 * a WebView. inflate builds R.layout.ola_webview and delegates to bind. bind finds the three
 * children by id in that order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OlaWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button olaDialogClose;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * Only a reference to the WebView; no page loading or client setup happens in this class.
   */
  @NonNull
  public final WebView webUrl;

  private OlaWebviewBinding(@NonNull RelativeLayout rootView, @NonNull Button olaDialogClose,
      @NonNull ProgressBar webProgress, @NonNull WebView webUrl) {
    this.rootView = rootView;
    this.olaDialogClose = olaDialogClose;
    this.webProgress = webProgress;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned root is the layout's own root even
    // when attachToParent is true. A true flag with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.ola_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OlaWebviewBinding.bind(root);
  }

  @NonNull
  public static OlaWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both the close button and the WebView are absent, the message names ola_dialog_close,
      // since its lookup runs first.
      id = R.id.ola_dialog_close;
      Button olaDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (olaDialogClose == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_url;
      WebView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout runs only after all three lookups succeed, so an
      // absent child is reported before a wrong root type.
      return new OlaWebviewBinding((RelativeLayout) rootView, olaDialogClose, webProgress, webUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

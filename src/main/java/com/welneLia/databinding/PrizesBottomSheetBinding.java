/*
 * Binds the prizes bottom sheet layout, whose children are a divider View, a close ImageView, a
 * title TextView and a WebView. inflate creates the tree from R.layout.prizes_bottom_sheet and
 * passes the root to bind. bind checks the four children in order and throws on the first one that
 * is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class PrizesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerCv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webUrl;

  private PrizesBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull View dividerCv,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull WebView webUrl) {
    this.rootView = rootView;
    this.dividerCv = dividerCv;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the fresh tree rather than parent; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.prizes_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizesBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The lookup order divider_cv, iv_close, tv_title, web_url decides which id is reported when
    // several are absent. For example, with both iv_close and web_url missing, only iv_close
    // appears in the message.
    missingId: {
      id = R.id.divider_cv;
      View dividerCv = ViewBindings.findChildViewById(rootView, id);
      if (dividerCv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_url;
      WebView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new PrizesBottomSheetBinding((RelativeLayout) rootView, dividerCv, ivClose, tvTitle,
          webUrl);
    }
    // Turns the id that broke out into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the consent layout's LinearLayout root and its four required child
 * views. Both inflate methods hand the inflated root to bind. bind finds every child by id before
 * the private constructor runs, so a finished instance never holds a null view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/layout_ac_event_consent; the binding class that layout's build would generate. */
public final class LayoutAcEventConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final Button btnProceed;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked.
   */
  private LayoutAcEventConsentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull WebView webView, @NonNull ImageView crossButton, @NonNull Button btnProceed) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.crossButton = crossButton;
    this.btnProceed = btnProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcEventConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcEventConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters
    // here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_ac_event_consent, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcEventConsentBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order, and the first miss breaks out with its id still in id.
    // For example, if both tv_title and btn_proceed are absent, the error names tv_title.
    missingId: {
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

      id = R.id.cross_button;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAcEventConsentBinding((LinearLayout) rootView, tvTitle, webView, crossButton, btnProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

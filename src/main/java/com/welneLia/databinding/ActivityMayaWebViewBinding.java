/*
 * Wraps the activity_maya_web_view layout: a LinearLayout root holding a progress bar, a WebView
 * and a toolbar exposed as a nested ToolbarMainBinding. The inflate overloads create the tree and
 * forward it to bind. bind casts the root, looks up progress_bar, toolbar and web_view in that
 * order, and throws with the resource name of the first one it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

// View binding generated for layout/activity_maya_web_view.xml
/**
 * ViewBinding: inflates and caches the activity_maya_web_view layout views by ID.
 */
public final class ActivityMayaWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind once all three lookups succeed, so none of its arguments is null.
   */
  private ActivityMayaWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ProgressBar progressBar, @NonNull ToolbarMainBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMayaWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMayaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; if attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_maya_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMayaWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root must be a LinearLayout or this cast throws ClassCastException; main and rootView
      // end up as the same object.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the binding is kept; if web_view is then missing, this binding is discarded along
      // with the exception.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMayaWebViewBinding((LinearLayout) rootView, main, progressBar,
          binding_toolbar, webView);
    }
    // id holds whichever of progress_bar, toolbar or web_view was assigned just before the break,
    // which is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

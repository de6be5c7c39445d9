/*
 * Binds a RelativeLayout-rooted screen made of a progress bar, a WebView and a nested toolbar
 * binding. bind looks up the three children in order and builds the toolbar binding from the view
 * found under R.id.toolbar. It throws with the first child ID that is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MovieRecommendationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressMovie;

  /**
   * Holds the nested binding rather than the toolbar view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webViewMovie;

  private MovieRecommendationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressMovie, @NonNull ToolbarBinding toolbar,
      @NonNull WebView webViewMovie) {
    this.rootView = rootView;
    this.progressMovie = progressMovie;
    this.toolbar = toolbar;
    this.webViewMovie = webViewMovie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. An attach request is carried out by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.movie_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress_movie;
      ProgressBar progressMovie = ViewBindings.findChildViewById(rootView, id);
      if (progressMovie == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a View and passed to ToolbarBinding.bind. web_view_movie is looked up only after
      // that call returns.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.web_view_movie;
      WebView webViewMovie = ViewBindings.findChildViewById(rootView, id);
      if (webViewMovie == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups have succeeded.
      return new MovieRecommendationBinding((RelativeLayout) rootView, progressMovie,
          binding_toolbar, webViewMovie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

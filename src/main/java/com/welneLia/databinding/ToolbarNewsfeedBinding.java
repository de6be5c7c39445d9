/*
 * Binds the newsfeed toolbar layout: a Toolbar root holding a filter button, a progress bar, a
 * navigation spinner, a title text and a title image. inflate creates the root and passes it to
 * bind. bind looks up each child in the order written and returns a binding only when all five are
 * found. Otherwise it throws an error that names the first absent ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ToolbarNewsfeedBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button buzzFilter;

  @NonNull
  public final ProgressBar searchProgressbar;

  @NonNull
  public final Spinner spinnerNav;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleImg;

  private ToolbarNewsfeedBinding(@NonNull Toolbar rootView, @NonNull Button buzzFilter,
      @NonNull ProgressBar searchProgressbar, @NonNull Spinner spinnerNav,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ImageView toolbarTitleImg) {
    this.rootView = rootView;
    this.buzzFilter = buzzFilter;
    this.searchProgressbar = searchProgressbar;
    this.spinnerNav = spinnerNav;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleImg = toolbarTitleImg;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNewsfeedBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root keeps no XML layout parameters until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNewsfeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects, and the root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.toolbar_newsfeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNewsfeedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown after this block.
    int id;
    // id tracks the current lookup, so whichever of the five IDs fails first is the one named in
    // the error.
    missingId: {
      id = R.id.buzz_filter;
      Button buzzFilter = ViewBindings.findChildViewById(rootView, id);
      if (buzzFilter == null) {
        break missingId;
      }

      id = R.id.search_progressbar;
      ProgressBar searchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressbar == null) {
        break missingId;
      }

      id = R.id.spinner_nav;
      // The found view must actually be a Spinner, or the implicit cast throws ClassCastException
      // instead of the missing-view error.
      Spinner spinnerNav = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNav == null) {
        break missingId;
      }

      // No lookup happens here, and the cast throws ClassCastException if the root is not a
      // Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_img;
      ImageView toolbarTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleImg == null) {
        break missingId;
      }

      // Both the rootView and toolbar fields receive this same root object.
      return new ToolbarNewsfeedBinding((Toolbar) rootView, buzzFilter, searchProgressbar,
          spinnerNav, toolbar, toolbarTitle, toolbarTitleImg);
    }
    // For example, a missing spinner_nav gives "Missing required view with ID:
    // com.welneLia:id/spinner_nav".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the hobby_feed_toolbar layout, exposing its filter button, title text and title image as
 * typed fields. Both inflate paths end in bind, which finds each child by ID and throws on the
 * first one that is absent. The root is cast to Toolbar, so getRoot and the toolbar field return
 * the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HobbyFeedToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button buzzFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleImg;

  private HobbyFeedToolbarBinding(@NonNull Toolbar rootView, @NonNull Button buzzFilter,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ImageView toolbarTitleImg) {
    this.rootView = rootView;
    this.buzzFilter = buzzFilter;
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
  public static HobbyFeedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyFeedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attaching is left to the
    // addView below. Passing attachToParent as true with a null parent throws NullPointerException
    // at that call.
    View root = inflater.inflate(R.layout.hobby_feed_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyFeedToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the failing ID. So if buzz_filter exists
    // but toolbar_title does not, the error names toolbar_title.
    missingId: {
      id = R.id.buzz_filter;
      Button buzzFilter = ViewBindings.findChildViewById(rootView, id);
      if (buzzFilter == null) {
        break missingId;
      }

      // No lookup is done here because this field is the root itself; a root that is not a Toolbar
      // fails with ClassCastException instead.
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

      return new HobbyFeedToolbarBinding((Toolbar) rootView, buzzFilter, toolbar, toolbarTitle,
          toolbarTitleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

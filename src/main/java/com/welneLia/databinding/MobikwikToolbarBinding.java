/*
 * Binds a layout whose root is itself a Toolbar, exposing that toolbar together with a title text,
 * a title image, a cancel image and a progress bar. The inflate overloads create the tree and pass
 * it to bind. bind finds each child by ID and fails on the first one that is missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MobikwikToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgCancelDialog;

  @NonNull
  public final ProgressBar searchProgressbar;

  /**
   * Holds the same object as the private root, because the layout's root doubles as this field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleImg;

  private MobikwikToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgCancelDialog,
      @NonNull ProgressBar searchProgressbar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ImageView toolbarTitleImg) {
    this.rootView = rootView;
    this.imgCancelDialog = imgCancelDialog;
    this.searchProgressbar = searchProgressbar;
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
  public static MobikwikToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with any parent used only for layout params. Attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.mobikwik_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_cancel_dialog;
      ImageView imgCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelDialog == null) {
        break missingId;
      }

      id = R.id.search_progressbar;
      ProgressBar searchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressbar == null) {
        break missingId;
      }

      // The toolbar is taken by casting the root, not by lookup, and before the title lookups run.
      // A root that is not a Toolbar therefore fails here with ClassCastException, even if
      // toolbar_title is also absent.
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

      return new MobikwikToolbarBinding((Toolbar) rootView, imgCancelDialog, searchProgressbar,
          toolbar, toolbarTitle, toolbarTitleImg);
    }
    // id still holds the first ID whose lookup returned null. For example, it is
    // R.id.search_progressbar when only the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the full-screen image viewer layout: a zooming view pager, left and right image buttons, a
 * close button, and a header with title and position text. inflate creates the layout and hands
 * its root to bind, or a caller passes an existing root to bind directly. bind finds each child by
 * id and returns a binding only when all are present. Otherwise it throws an exception naming the
 * first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.ZoomViewPager;

public final class FullScreenImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomViewPager fullScreeenViewpager;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout fullScreenImageViewer;

  @NonNull
  public final Button imagePagerClose;

  @NonNull
  public final ImageButton imgLeft;

  @NonNull
  public final ImageButton imgRight;

  @NonNull
  public final RelativeLayout rlImageHeader;

  @NonNull
  public final TextView toolbarTitlePager;

  @NonNull
  public final TextView tvItemPosition;

  /**
   * Private and called only from bind, so all arguments are non-null when they arrive.
   */
  private FullScreenImageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomViewPager fullScreeenViewpager,
      @NonNull RelativeLayout fullScreenImageViewer, @NonNull Button imagePagerClose,
      @NonNull ImageButton imgLeft, @NonNull ImageButton imgRight,
      @NonNull RelativeLayout rlImageHeader, @NonNull TextView toolbarTitlePager,
      @NonNull TextView tvItemPosition) {
    this.rootView = rootView;
    this.fullScreeenViewpager = fullScreeenViewpager;
    this.fullScreenImageViewer = fullScreenImageViewer;
    this.imagePagerClose = imagePagerClose;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.rlImageHeader = rlImageHeader;
    this.toolbarTitlePager = toolbarTitlePager;
    this.tvItemPosition = tvItemPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so the value handed to bind is the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.full_screen_image_viewer, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenImageViewerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null, leaving id on the missing view. For example, if the pager
    // and close button are found but img_left is not, id ends as R.id.img_left.
    missingId: {
      id = R.id.full_screeen_viewpager;
      ZoomViewPager fullScreeenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fullScreeenViewpager == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a RelativeLayout throws
      // ClassCastException here, even after the pager was found.
      RelativeLayout fullScreenImageViewer = (RelativeLayout) rootView;

      id = R.id.image_pager_close;
      Button imagePagerClose = ViewBindings.findChildViewById(rootView, id);
      if (imagePagerClose == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageButton imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageButton imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.rl_image_header;
      RelativeLayout rlImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlImageHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_title_pager;
      TextView toolbarTitlePager = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitlePager == null) {
        break missingId;
      }

      id = R.id.tv_item_position;
      TextView tvItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPosition == null) {
        break missingId;
      }

      return new FullScreenImageViewerBinding((RelativeLayout) rootView, fullScreeenViewpager,
          fullScreenImageViewer, imagePagerClose, imgLeft, imgRight, rlImageHeader,
          toolbarTitlePager, tvItemPosition);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

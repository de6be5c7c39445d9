/*
 * Gives typed access to the views of the activity_view_image layout: a ViewPager, a
 * CircleIndicator from the me.relex library and two ImageViews under a RelativeLayout root.
 * inflate builds the tree and calls bind, which finds the four required children by id and passes
 * them to the private constructor. If a child is absent, bind throws naming the first one not
 * found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welneLia.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityViewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleIndicator, so the view at ci_imgs must be that class or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final CircleIndicator ciImgs;

  @NonNull
  public final ImageView ivVwimg;

  @NonNull
  public final ImageView ivVwimgClose;

  @NonNull
  public final ViewPager vpImgs;

  private ActivityViewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator ciImgs, @NonNull ImageView ivVwimg, @NonNull ImageView ivVwimgClose,
      @NonNull ViewPager vpImgs) {
    this.rootView = rootView;
    this.ciImgs = ciImgs;
    this.ivVwimg = ivVwimg;
    this.ivVwimgClose = ivVwimgClose;
    this.vpImgs = vpImgs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens through the
    // addView below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewImageBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first null with id still set to it, so ci_imgs is reported ahead of
    // vp_imgs when both are absent.
    missingId: {
      id = R.id.ci_imgs;
      CircleIndicator ciImgs = ViewBindings.findChildViewById(rootView, id);
      if (ciImgs == null) {
        break missingId;
      }

      id = R.id.iv_vwimg;
      ImageView ivVwimg = ViewBindings.findChildViewById(rootView, id);
      if (ivVwimg == null) {
        break missingId;
      }

      id = R.id.iv_vwimg_close;
      ImageView ivVwimgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVwimgClose == null) {
        break missingId;
      }

      id = R.id.vp_imgs;
      ViewPager vpImgs = ViewBindings.findChildViewById(rootView, id);
      if (vpImgs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. It runs only after all four
      // lookups have passed.
      return new ActivityViewImageBinding((RelativeLayout) rootView, ciImgs, ivVwimg, ivVwimgClose,
          vpImgs);
    }
    // Reached only after a break. The message carries the full resource name, for example
    // com.welneLia:id/iv_vwimg_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

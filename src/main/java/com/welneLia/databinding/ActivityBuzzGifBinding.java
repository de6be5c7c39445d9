/*
 * Binds a layout with a RelativeLayout root to a single ImageView child. inflate creates the tree
 * and calls bind, which needs that ImageView and throws a NullPointerException naming its id if it
 * is absent. Otherwise bind stores the ImageView together with the root.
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

import com.welneLia.R;

public final class ActivityBuzzGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivViewGif;

  private ActivityBuzzGifBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivViewGif) {
    this.rootView = rootView;
    this.ivViewGif = ivViewGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuzzGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuzzGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buzz_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuzzGifBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_view_gif;
      ImageView ivViewGif = ViewBindings.findChildViewById(rootView, id);
      if (ivViewGif == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root that is not a RelativeLayout raises
      // ClassCastException rather than the missing-view error.
      return new ActivityBuzzGifBinding((RelativeLayout) rootView, ivViewGif);
    }
    // Only one id is checked, so the message can only name iv_view_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

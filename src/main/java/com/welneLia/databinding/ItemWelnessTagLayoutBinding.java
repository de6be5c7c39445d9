/*
 * Binds the tag item layout: a LinearLayout root containing a ShapeableImageView icon and a
 * TextView name. inflate creates the tree and calls bind, which finds both children, reuses the
 * root as llParent and returns the wrapper. A missing child ends in a NullPointerException that
 * names that child's id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class ItemWelnessTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgTagIcon;

  /**
   * Same object as the root view, which getRoot also returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTagName;

  private ItemWelnessTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgTagIcon, @NonNull LinearLayout llParent,
      @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.imgTagIcon = imgTagIcon;
    this.llParent = llParent;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelnessTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelnessTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welness_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelnessTagLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id and then breaks out of this block on null, so
    // the code after the block knows which child was missing. Lookups run in order: if
    // img_tag_icon is absent, tv_tag_name is never searched and the message names img_tag_icon.
    missingId: {
      id = R.id.img_tag_icon;
      ShapeableImageView imgTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTagIcon == null) {
        break missingId;
      }

      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemWelnessTagLayoutBinding((LinearLayout) rootView, imgTagIcon, llParent,
          tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

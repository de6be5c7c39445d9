/*
 * Binds the coinstore_banner_item layout, a LinearLayout root that holds one ImageView. inflate
 * creates the view detached, adds it to the parent only when requested, and hands it to bind. bind
 * resolves the image by ID, or throws a NullPointerException that names the missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CoinstoreBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemBanner;

  private CoinstoreBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemBanner) {
    this.rootView = rootView;
    this.ivItemBanner = ivItemBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinstoreBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinstoreBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned view as the layout root,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.coinstore_banner_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinstoreBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_banner;
      ImageView ivItemBanner = ViewBindings.findChildViewById(rootView, id);
      // A failed lookup exits the labeled block with id still set to R.id.iv_item_banner, so the
      // exception below names that entry.
      if (ivItemBanner == null) {
        break missingId;
      }

      return new CoinstoreBannerItemBinding((LinearLayout) rootView, ivItemBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

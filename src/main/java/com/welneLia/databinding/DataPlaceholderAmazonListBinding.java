/*
 * Binds the data_placeholder_amazon_list layout, a LinearLayout root with two child views,
 * thumbnail and thumbnail2. inflate builds the tree and calls bind; bind looks up both children
 * and throws a NullPointerException naming the first id it does not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DataPlaceholderAmazonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View thumbnail;

  /**
   * Bound from the id thumbnail_2; the field name drops the underscore.
   */
  @NonNull
  public final View thumbnail2;

  private DataPlaceholderAmazonListBinding(@NonNull LinearLayout rootView,
      @NonNull View thumbnail, @NonNull View thumbnail2) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.thumbnail2 = thumbnail2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderAmazonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderAmazonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent only supplies layout params; attaching is left to the optional
    // addView below.
    View root = inflater.inflate(R.layout.data_placeholder_amazon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderAmazonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Lookups run thumbnail first, so a layout missing both ids reports only thumbnail.
    missingId: {
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_2;
      View thumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail2 == null) {
        break missingId;
      }

      return new DataPlaceholderAmazonListBinding((LinearLayout) rootView, thumbnail, thumbnail2);
    }
    // When this line runs, id holds whichever lookup failed, thumbnail or thumbnail_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

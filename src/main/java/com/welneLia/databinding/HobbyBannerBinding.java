/*
 * Binds a CardView banner whose only tracked child is an ImageView. Inflating creates the card and
 * passes it to bind, which checks that one ID, casts the root and builds the holder.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HobbyBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItemBanner;

  private HobbyBannerBinding(@NonNull CardView rootView, @NonNull ImageView ivItemBanner) {
    this.rootView = rootView;
    this.ivItemBanner = ivItemBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the banner is returned detached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets addView attach it; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.hobby_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_item_banner;
      ImageView ivItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBanner == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException instead of the
      // missing-view exception.
      return new HobbyBannerBinding((CardView) rootView, ivItemBanner);
    }
    // Reached only when iv_item_banner is absent, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

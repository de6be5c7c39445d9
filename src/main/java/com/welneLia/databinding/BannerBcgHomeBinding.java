/*
 * Binds the banner_bcg_home layout to typed fields for its button, two images and title text. Both
 * inflate overloads create the tree and pass it to bind, which builds the object only when every
 * required id is found and otherwise throws, naming the first missing one. The root card is held
 * twice: as the private root returned by getRoot and as the public parent field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class BannerBcgHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivContainer;

  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final TextView tvBannerTitle;

  private BannerBcgHomeBinding(@NonNull MaterialCardView rootView, @NonNull Button btnView,
      @NonNull ImageView ivBanner, @NonNull ImageView ivContainer,
      @NonNull MaterialCardView parent, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.ivBanner = ivBanner;
    this.ivContainer = ivContainer;
    this.parent = parent;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBcgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBcgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching happens on the next
    // line, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_bcg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBcgHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups stop at the first null. If iv_banner is absent, id still holds R.id.iv_banner at the
    // break, iv_container and tv_banner_title are never searched, and the message ends with
    // id/iv_banner.
    missingId: {
      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_container;
      ImageView ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      // The parent field is the root itself rather than a lookup, so a root that is not a
      // MaterialCardView fails here with ClassCastException.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new BannerBcgHomeBinding((MaterialCardView) rootView, btnView, ivBanner, ivContainer,
          parent, tvBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the luckywheel_banner layout, a CardView whose only required child is the banner
 * ImageView. With just one lookup, bind uses a plain if instead of a labeled block. A missing
 * banner_image raises a NullPointerException carrying its resource name; otherwise the card and
 * image are stored.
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

public final class LuckywheelBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Both arguments are stored as given; the constructor is private, so bind is the only way to
   * create an instance.
   */
  private LuckywheelBannerBinding(@NonNull CardView rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckywheelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckywheelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is the explicit step below.
    View root = inflater.inflate(R.layout.luckywheel_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckywheelBannerBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, id is assigned once and checked immediately, so the error can
    // only ever name banner_image.
    int id = R.id.banner_image;
    ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
    if (bannerImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a CardView.
    return new LuckywheelBannerBinding((CardView) rootView, bannerImage);
  }
}

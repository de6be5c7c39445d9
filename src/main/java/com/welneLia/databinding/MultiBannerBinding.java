/*
 * Binds a LinearLayout root holding two images, found by R.id.banner_image1 and then
 * R.id.banner_image2. Both inflate overloads end in bind, which throws with the first missing ID.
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

public final class MultiBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage1;

  @NonNull
  public final ImageView bannerImage2;

  private MultiBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage1,
      @NonNull ImageView bannerImage2) {
    this.rootView = rootView;
    this.bannerImage1 = bannerImage1;
    this.bannerImage2 = bannerImage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If banner_image1 is missing, id still holds its ID when the break happens. banner_image2
      // is then never checked, and only banner_image1 is named in the message.
      id = R.id.banner_image1;
      ImageView bannerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage1 == null) {
        break missingId;
      }

      id = R.id.banner_image2;
      ImageView bannerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only check of its type.
      return new MultiBannerBinding((LinearLayout) rootView, bannerImage1, bannerImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

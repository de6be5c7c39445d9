/*
 * Wraps the inflated call-to-action card layout and holds the root card, an inner image card, the
 * image and the title as final fields. Both inflate overloads build the view tree and pass it to
 * bind, which looks up each child by id and either returns the wrapper or throws naming the first
 * id it could not find. The binding keeps only these view references, so it stays tied to the tree
 * it was built from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class WellnessHomepageCtaItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvImage;

  /**
   * This is the same object as rootView, because bind fills both from the root cast to CardView.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final ImageView ivCtaImage;

  @NonNull
  public final TextView tvTitle;

  private WellnessHomepageCtaItemViewBinding(@NonNull CardView rootView,
      @NonNull CardView cvImage, @NonNull CardView cvParent, @NonNull ImageView ivCtaImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.cvParent = cvParent;
    this.ivCtaImage = ivCtaImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessHomepageCtaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessHomepageCtaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, and parent only supplies layout params. Attaching is
    // done by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wellness_homepage_cta_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessHomepageCtaItemViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      // The root is cast only after cv_image is found, so a root that is not a CardView surfaces
      // as ClassCastException only when that child exists.
      CardView cvParent = (CardView) rootView;

      id = R.id.iv_cta_image;
      ImageView ivCtaImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCtaImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WellnessHomepageCtaItemViewBinding((CardView) rootView, cvImage, cvParent,
          ivCtaImage, tvTitle);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted cell that holds a CardView and an ImageView. inflate builds the tree
 * and passes it to bind, which fails fast with a NullPointerException naming the first view it
 * cannot find. Only the three-argument inflate is offered, so callers must state the parent and
 * whether to attach.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Typed view references for cell_announcement_image.
 */
public final class CellAnnouncementImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvAnnouncementImage;

  @NonNull
  public final ImageView ivAnnouncementImage;

  private CellAnnouncementImageBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvAnnouncementImage, @NonNull ImageView ivAnnouncementImage) {
    this.rootView = rootView;
    this.cvAnnouncementImage = cvAnnouncementImage;
    this.ivAnnouncementImage = ivAnnouncementImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAnnouncementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params. If attachToParent is true with a null
    // parent, the addView call below throws.
    View root = inflater.inflate(R.layout.cell_announcement_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAnnouncementImageBinding bind(@NonNull View rootView) {
    int id;
    // The card is checked before the image, so when both are absent the error reports the card's
    // id and the image is never searched.
    missingId: {
      id = R.id.cv_announcement_image;
      CardView cvAnnouncementImage = ViewBindings.findChildViewById(rootView, id);
      if (cvAnnouncementImage == null) {
        break missingId;
      }

      id = R.id.iv_announcement_image;
      ImageView ivAnnouncementImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncementImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new CellAnnouncementImageBinding((FrameLayout) rootView, cvAnnouncementImage,
          ivAnnouncementImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

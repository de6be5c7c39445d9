/*
 * Holds references to the activity_one_time_popup layout, whose root is a CardView. As in the
 * other bindings, inflate hands the root to bind, which looks up two child ids in order and throws
 * a NullPointerException naming the first one missing. The rlContent field is the root itself
 * rather than a looked-up child.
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

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class ActivityOneTimePopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularImageView cancelPopup;

  @NonNull
  public final ImageView oneTimeImg;

  /**
   * The same object as rootView, set from the root in bind, so rlContent and getRoot return one
   * view.
   */
  @NonNull
  public final CardView rlContent;

  private ActivityOneTimePopupBinding(@NonNull CardView rootView,
      @NonNull CircularImageView cancelPopup, @NonNull ImageView oneTimeImg,
      @NonNull CardView rlContent) {
    this.rootView = rootView;
    this.cancelPopup = cancelPopup;
    this.oneTimeImg = oneTimeImg;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. The add below attaches the view
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_time_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneTimePopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_popup;
      CircularImageView cancelPopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelPopup == null) {
        break missingId;
      }

      id = R.id.one_time_img;
      ImageView oneTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeImg == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id lookup, because findChildViewById never
      // matches the root itself. No missing-view check applies, but a root that is not a CardView
      // throws ClassCastException here.
      CardView rlContent = (CardView) rootView;

      return new ActivityOneTimePopupBinding((CardView) rootView, cancelPopup, oneTimeImg, rlContent);
    }
    // If one_time_img is missing after cancel_popup resolved, id still holds R.id.one_time_img,
    // and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the five views of the check_in_bar_item layout, whose root is a ConstraintLayout, into
 * typed fields. Both inflate overloads end in bind, which looks up the children by id in a fixed
 * order and builds the binding only if all of them are present. Otherwise it throws
 * NullPointerException naming the first id it did not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;

public final class CheckInBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so code using it must treat it as a text view whatever its name suggests.
   */
  @NonNull
  public final TextView image;

  @NonNull
  public final LottieAnimationView lottieCheckinSuccess;

  @NonNull
  public final ImageView milestoneImage;

  /**
   * The generic lookup in bind is assigned to this type, so a view of another class under id
   * progress would make that assignment throw ClassCastException.
   */
  @NonNull
  public final ProgressBarWithChangeListener progress;

  @NonNull
  public final TextView tvCheckinStatus;

  private CheckInBarItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView image,
      @NonNull LottieAnimationView lottieCheckinSuccess, @NonNull ImageView milestoneImage,
      @NonNull ProgressBarWithChangeListener progress, @NonNull TextView tvCheckinStatus) {
    this.rootView = rootView;
    this.image = image;
    this.lottieCheckinSuccess = lottieCheckinSuccess;
    this.milestoneImage = milestoneImage;
    this.progress = progress;
    this.tvCheckinStatus = tvCheckinStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root; when attachToParent is
    // true the next step adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.check_in_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInBarItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below, with id naming that view.
    int id;
    missingId: {
      // id names the current lookup, so a break reports exactly the view that failed.
      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Example: if image is found but lottie_checkin_success is not, id is left as
      // R.id.lottie_checkin_success and the error names it, without checking milestone_image or
      // later ids.
      id = R.id.lottie_checkin_success;
      LottieAnimationView lottieCheckinSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieCheckinSuccess == null) {
        break missingId;
      }

      id = R.id.milestone_image;
      ImageView milestoneImage = ViewBindings.findChildViewById(rootView, id);
      if (milestoneImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarWithChangeListener progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_checkin_status;
      TextView tvCheckinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinStatus == null) {
        break missingId;
      }

      // The root itself is not looked up; it must be a ConstraintLayout or this cast throws.
      return new CheckInBarItemBinding((ConstraintLayout) rootView, image, lottieCheckinSuccess,
          milestoneImage, progress, tvCheckinStatus);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

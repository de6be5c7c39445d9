/*
 * Binds the success screen layout to typed fields: inflate builds the tree from
 * activity_wellness_success_screen and passes it to bind. bind finds the animation view, the
 * status texts and the toolbar subtree, wrapping the toolbar in a nested ToolbarMainBinding. If
 * any required view is absent, bind throws a NullPointerException naming the first missing ID
 * instead of returning.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;

public final class ActivityWellnessSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  /**
   * A nested binding rather than a View; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTrackBtn;

  private ActivityWellnessSuccessScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieSuccess, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusInfo, @NonNull TextView tvTrackBtn) {
    this.rootView = rootView;
    this.lottieSuccess = lottieSuccess;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTrackBtn = tvTrackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wellness_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessSuccessScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first; if tv_status is absent, id stays R.id.tv_status and the
    // status-info and track lookups after it are skipped.
    missingId: {
      id = R.id.lottie_success;
      LottieAnimationView lottieSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lottieSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar root was found, turning it into the nested binding stored in
      // the toolbar field.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_track_btn;
      TextView tvTrackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout with a different root class
      // fails with ClassCastException after all lookups have succeeded.
      return new ActivityWellnessSuccessScreenBinding((ConstraintLayout) rootView, lottieSuccess,
          binding_toolbar, tvStatus, tvStatusInfo, tvTrackBtn);
    }
    // id holds the ID of the lookup that broke out, and getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

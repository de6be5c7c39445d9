/*
 * Binds the views of the activity_form_submit_success layout to typed, non-null fields: a Lottie
 * animation, an included main toolbar wrapped in its own binding, and three text views. Both
 * inflate overloads end in bind, which looks up each view once by ID. It then either returns a
 * holder with every field set or throws, naming the first ID it could not find.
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

public final class ActivityFormSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTrackBtn;

  private ActivityFormSubmitSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFormSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself and parent only supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_form_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSubmitSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run in field order and stop at the first absent view. Because id is set before each
    // lookup, a missing tv_status is reported as package:id/tv_status even if later views are also
    // absent.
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

      // The cast runs only after every child is found, and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityFormSubmitSuccessBinding((ConstraintLayout) rootView, lottieSuccess,
          binding_toolbar, tvStatus, tvStatusInfo, tvTrackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

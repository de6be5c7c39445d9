/*
 * Binds the activity_bank_point_transfer_success layout: a Lottie animation view, an included main
 * toolbar and three TextViews. inflate builds the tree and calls bind. bind looks up each child by
 * id and returns a complete holder, or throws with the resource name of the first absent view.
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

public final class ActivityBankPointTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Lottie library's animation view. Binding only locates it and does not start or configure
   * any animation.
   */
  @NonNull
  public final LottieAnimationView lottieSuccess;

  /**
   * This is typed as ToolbarMainBinding, so the included toolbar is resolved through that
   * binding's bind method rather than ToolbarBinding's.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTrackBtn;

  private ActivityBankPointTransferSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBankPointTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankPointTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is this layout's root. Manual attachment
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bank_point_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankPointTransferSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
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
      // The raw include view is used only to build the nested binding that the holder keeps.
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

      // This is reached only when all five lookups succeed. The root cast throws
      // ClassCastException for a top element that is not a ConstraintLayout.
      return new ActivityBankPointTransferSuccessBinding((ConstraintLayout) rootView, lottieSuccess,
          binding_toolbar, tvStatus, tvStatusInfo, tvTrackBtn);
    }
    // Example: with tv_track_btn absent, id still holds R.id.tv_track_btn, so the exception names
    // that view even though the four before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the daily_checkin_milestone_animation_popup layout under a
 * ConstraintLayout root: a Lottie background animation, a done button, a close icon, a milestone
 * image, an info container and two text views. inflate builds the tree and passes it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind checks the seven children in a fixed order
 * and throws a NullPointerException naming the first absent one, so a binding exists only when
 * every view is present.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;

public final class DailyCheckinMilestoneAnimationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bgLottieAnim;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMilestone;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvTotalCoinsMsg;

  private DailyCheckinMilestoneAnimationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bgLottieAnim, @NonNull Button btnDone,
      @NonNull LinearLayout infoContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivMilestone, @NonNull TextView tvCongrats,
      @NonNull TextView tvTotalCoinsMsg) {
    this.rootView = rootView;
    this.bgLottieAnim = bgLottieAnim;
    this.btnDone = btnDone;
    this.infoContainer = infoContainer;
    this.ivClose = ivClose;
    this.ivMilestone = ivMilestone;
    this.tvCongrats = tvCongrats;
    this.tvTotalCoinsMsg = tvTotalCoinsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyCheckinMilestoneAnimationPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCheckinMilestoneAnimationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent and leaves the add
    // to the branch below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.daily_checkin_milestone_animation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCheckinMilestoneAnimationPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Each null check breaks out of this block; control cannot fall through it, since its last
    // statement returns.
    missingId: {
      id = R.id.bg_lottie_anim;
      // bgLottieAnim is a LottieAnimationView from the Lottie library and is checked like any
      // other child; a view with this id but of another type would fail with ClassCastException at
      // this assignment.
      LottieAnimationView bgLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (bgLottieAnim == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_milestone;
      ImageView ivMilestone = ViewBindings.findChildViewById(rootView, id);
      if (ivMilestone == null) {
        break missingId;
      }

      id = R.id.tv_congrats;
      TextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
      if (tvCongrats == null) {
        break missingId;
      }

      id = R.id.tv_total_coins_msg;
      TextView tvTotalCoinsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoinsMsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // shows up as a ClassCastException here rather than as a missing-view error.
      return new DailyCheckinMilestoneAnimationPopupBinding((ConstraintLayout) rootView,
          bgLottieAnim, btnDone, infoContainer, ivClose, ivMilestone, tvCongrats, tvTotalCoinsMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, null-checked access to the views of the activity_lottery_winner layout. Either
 * inflate call builds the view tree from that layout and passes its root to bind. bind looks up
 * fourteen required children by id and returns one holder of them, or throws naming the first id
 * it could not find. The private constructor only stores references, so bind is the sole path that
 * validates the views, and every instance reflects a complete layout. Callers keep the returned
 * binding, read its public final fields, and use getRoot as the view to display or attach.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;

public final class ActivityLotteryWinnerBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout and returned by getRoot. The layout's
   * top element must therefore be a ConstraintLayout, or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView confettiAnim;

  @NonNull
  public final ImageView confettiBg;

  @NonNull
  public final ConstraintLayout containerAll;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgClose;

  /**
   * A binding for an included layout rather than a raw view. bind wraps the view found under
   * lottery_ticket_preview with WinnerLotteryTicketPreviewBinding.bind and stores that result
   * here.
   */
  @NonNull
  public final WinnerLotteryTicketPreviewBinding lotteryTicketPreview;

  @NonNull
  public final RecyclerView rvWinner;

  @NonNull
  public final LinearLayout shimmerViewContainerVoucher;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView tvAnnounceWinnerTitle;

  @NonNull
  public final LottieAnimationView winAnimation;

  @NonNull
  public final LottieAnimationView winConfettiAnimation;

  private ActivityLotteryWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView confettiAnim, @NonNull ImageView confettiBg,
      @NonNull ConstraintLayout containerAll, @NonNull Guideline guideline4,
      @NonNull ImageView imgClose, @NonNull WinnerLotteryTicketPreviewBinding lotteryTicketPreview,
      @NonNull RecyclerView rvWinner, @NonNull LinearLayout shimmerViewContainerVoucher,
      @NonNull TextView skipButton, @NonNull LinearLayout skipLayout, @NonNull ImageView titleImg,
      @NonNull TextView tvAnnounceWinnerTitle, @NonNull LottieAnimationView winAnimation,
      @NonNull LottieAnimationView winConfettiAnimation) {
    this.rootView = rootView;
    this.confettiAnim = confettiAnim;
    this.confettiBg = confettiBg;
    this.containerAll = containerAll;
    this.guideline4 = guideline4;
    this.imgClose = imgClose;
    this.lotteryTicketPreview = lotteryTicketPreview;
    this.rvWinner = rvWinner;
    this.shimmerViewContainerVoucher = shimmerViewContainerVoucher;
    this.skipButton = skipButton;
    this.skipLayout = skipLayout;
    this.titleImg = titleImg;
    this.tvAnnounceWinnerTitle = tvAnnounceWinnerTitle;
    this.winAnimation = winAnimation;
    this.winConfettiAnimation = winConfettiAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add or display it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the call returns the layout's own root, which bind
    // needs, rather than the parent. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_lottery_winner, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in field-name order and stops at the first null. For example,
   * if confetti_anim is found but confetti_bg is not, the block is left with id equal to
   * R.id.confetti_bg. Later views are never searched, and only that name is reported even if
   * others are also absent.
   */
  @NonNull
  public static ActivityLotteryWinnerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confetti_anim;
      ImageView confettiAnim = ViewBindings.findChildViewById(rootView, id);
      if (confettiAnim == null) {
        break missingId;
      }

      id = R.id.confetti_bg;
      ImageView confettiBg = ViewBindings.findChildViewById(rootView, id);
      if (confettiBg == null) {
        break missingId;
      }

      id = R.id.container_all;
      ConstraintLayout containerAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAll == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lottery_ticket_preview;
      View lotteryTicketPreview = ViewBindings.findChildViewById(rootView, id);
      if (lotteryTicketPreview == null) {
        break missingId;
      }
      // Runs as soon as the include is found, so anything it throws surfaces before rv_winner and
      // the remaining views are searched.
      WinnerLotteryTicketPreviewBinding binding_lotteryTicketPreview = WinnerLotteryTicketPreviewBinding.bind(lotteryTicketPreview);

      id = R.id.rv_winner;
      RecyclerView rvWinner = ViewBindings.findChildViewById(rootView, id);
      if (rvWinner == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_voucher;
      LinearLayout shimmerViewContainerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerVoucher == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skip_layout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.tv_announce_winner_title;
      TextView tvAnnounceWinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceWinnerTitle == null) {
        break missingId;
      }

      id = R.id.win_animation;
      LottieAnimationView winAnimation = ViewBindings.findChildViewById(rootView, id);
      if (winAnimation == null) {
        break missingId;
      }

      id = R.id.win_confetti_animation;
      LottieAnimationView winConfettiAnimation = ViewBindings.findChildViewById(rootView, id);
      if (winConfettiAnimation == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast here, after the
      // searches, so a wrong root type is detected last.
      return new ActivityLotteryWinnerBinding((ConstraintLayout) rootView, confettiAnim, confettiBg,
          containerAll, guideline4, imgClose, binding_lotteryTicketPreview, rvWinner,
          shimmerViewContainerVoucher, skipButton, skipLayout, titleImg, tvAnnounceWinnerTitle,
          winAnimation, winConfettiAnimation);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as one
    // ending in id/confetti_bg, so the message is readable. An id unknown to the resources makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a layout that lacks a required view, and no binding is returned
    // in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one team_list_card_item layout: a CardView root that holds a Barrier, two ImageViews, a
 * ProgressBarWithChangeListener and four TextViews. inflate produces the tree and bind resolves
 * seven children by ID in a fixed order, reusing the root itself as cv, then passes all of them to
 * the private constructor. If any lookup returns null, bind stops at that child and throws a
 * NullPointerException naming its resource, so a returned binding has every field filled.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;

public final class TeamListCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn widget, but bind still requires it
   * to exist under the root.
   */
  @NonNull
  public final Barrier barrierJoinBtnProgress;

  /**
   * Same CardView object as rootView and the value getRoot returns.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ProgressBarWithChangeListener progressBar;

  @NonNull
  public final TextView progressIndicator;

  @NonNull
  public final TextView tvBtnJoin;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvSubtitle;

  private TeamListCardItemBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierJoinBtnProgress, @NonNull CardView cv, @NonNull ImageView ivProfileImg,
      @NonNull ImageView ivRightArrow, @NonNull ProgressBarWithChangeListener progressBar,
      @NonNull TextView progressIndicator, @NonNull TextView tvBtnJoin,
      @NonNull TextView tvProfileName, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.barrierJoinBtnProgress = barrierJoinBtnProgress;
    this.cv = cv;
    this.ivProfileImg = ivProfileImg;
    this.ivRightArrow = ivRightArrow;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.tvBtnJoin = tvBtnJoin;
    this.tvProfileName = tvProfileName;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToRoot false the call returns the card itself
    // for bind.
    View root = inflater.inflate(R.layout.team_list_card_item, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamListCardItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.barrier_join_btn_progress;
      Barrier barrierJoinBtnProgress = ViewBindings.findChildViewById(rootView, id);
      if (barrierJoinBtnProgress == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it needs no ID check; a root that is
      // not a CardView throws ClassCastException here.
      CardView cv = (CardView) rootView;

      id = R.id.iv_profile_img;
      ImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // The lookup's generic result is cast on assignment, so a view with this ID whose class is
      // not ProgressBarWithChangeListener fails with ClassCastException rather than the missing-ID
      // error.
      id = R.id.progressBar;
      ProgressBarWithChangeListener progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      TextView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_btn_join;
      TextView tvBtnJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnJoin == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new TeamListCardItemBinding((CardView) rootView, barrierJoinBtnProgress, cv,
          ivProfileImg, ivRightArrow, progressBar, progressIndicator, tvBtnJoin, tvProfileName,
          tvSubtitle);
    }
    // id holds whichever lookup failed; if every view up to tv_btn_join exists but tv_profile_name
    // does not, the message names tv_profile_name and tv_subtitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

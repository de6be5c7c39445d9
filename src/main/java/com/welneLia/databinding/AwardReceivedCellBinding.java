/*
 * Binds award_received_cell, a LinearLayout root with an award image and texts for name, amount
 * and date. clContainer is the root itself, cast first, so getRoot and clContainer are the same
 * view. bind then requires iv_award, tv_award_amount, tv_award_date and tv_award_name in that
 * order and throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AwardReceivedCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, not a child, so changes made through it apply to the whole cell.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final TextView tvAwardAmount;

  @NonNull
  public final TextView tvAwardDate;

  @NonNull
  public final TextView tvAwardName;

  private AwardReceivedCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull ImageView ivAward,
      @NonNull TextView tvAwardAmount, @NonNull TextView tvAwardDate,
      @NonNull TextView tvAwardName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAward = ivAward;
    this.tvAwardAmount = tvAwardAmount;
    this.tvAwardDate = tvAwardDate;
    this.tvAwardName = tvAwardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardReceivedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardReceivedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.award_received_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardReceivedCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // even when every child is present; id is not yet assigned here, but every break below
      // follows an assignment, so id is set by the time the throw uses it.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.iv_award;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.tv_award_amount;
      TextView tvAwardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardAmount == null) {
        break missingId;
      }

      id = R.id.tv_award_date;
      TextView tvAwardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDate == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      return new AwardReceivedCellBinding((LinearLayout) rootView, clContainer, ivAward,
          tvAwardAmount, tvAwardDate, tvAwardName);
    }
    // For instance, with iv_award and tv_award_amount present but tv_award_date absent, id is
    // R.id.tv_award_date and the message names it; tv_award_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

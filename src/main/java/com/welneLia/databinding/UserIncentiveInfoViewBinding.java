/*
 * Builds a typed handle over the user_incentive_info_view layout: a CardView root, a Guideline, an
 * ImageView and two TextViews. bind checks the four children by id in order and fails with a
 * NullPointerException naming the first one absent; the inflate overloads simply inflate the
 * layout and call bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class UserIncentiveInfoViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root returned by getRoot; it is not a separate child view.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIncentiveLogo;

  @NonNull
  public final TextView tvIncentiveAmount;

  @NonNull
  public final TextView tvIncentiveTitle;

  private UserIncentiveInfoViewBinding(@NonNull CardView rootView, @NonNull CardView cvParent,
      @NonNull Guideline guideline, @NonNull ImageView ivIncentiveLogo,
      @NonNull TextView tvIncentiveAmount, @NonNull TextView tvIncentiveTitle) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.guideline = guideline;
    this.ivIncentiveLogo = ivIncentiveLogo;
    this.tvIncentiveAmount = tvIncentiveAmount;
    this.tvIncentiveTitle = tvIncentiveTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIncentiveInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIncentiveInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand so that bind always gets the card root, never the
    // parent.
    View root = inflater.inflate(R.layout.user_incentive_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIncentiveInfoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // cvParent is the root itself, taken by cast rather than looked up, since findChildViewById
      // searches only beneath the root view; a root that is not a CardView throws
      // ClassCastException here before any id is checked.
      CardView cvParent = (CardView) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_incentive_logo;
      ImageView ivIncentiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIncentiveLogo == null) {
        break missingId;
      }

      id = R.id.tv_incentive_amount;
      TextView tvIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_incentive_title;
      TextView tvIncentiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveTitle == null) {
        break missingId;
      }

      // Repeats the cast already done for cvParent, so both references point to the same CardView.
      return new UserIncentiveInfoViewBinding((CardView) rootView, cvParent, guideline,
          ivIncentiveLogo, tvIncentiveAmount, tvIncentiveTitle);
    }
    // Example: with guideline and iv_incentive_logo present but tv_incentive_amount missing, id
    // holds R.id.tv_incentive_amount and tv_incentive_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps mental_health_plans_top_banners, whose root is a MaterialCardView holding a Guideline, an
 * ImageView and two TextViews. inflate creates the tree and passes its root to bind. bind first
 * casts the root, which becomes cvParent. It then resolves the four children by id in order, and
 * the first missing one stops it with a NullPointerException naming that id. cvParent and getRoot
 * therefore always return the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class MentalHealthPlansTopBannersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not a separate child: bind assigns the cast root here, so this equals rootView.
   */
  @NonNull
  public final MaterialCardView cvParent;

  /**
   * The Guideline is looked up and checked like any other child, so a layout without it fails to
   * bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIncentiveLogo;

  @NonNull
  public final TextView tvIncentiveAmount;

  @NonNull
  public final TextView tvIncentiveTitle;

  private MentalHealthPlansTopBannersBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvParent, @NonNull Guideline guideline,
      @NonNull ImageView ivIncentiveLogo, @NonNull TextView tvIncentiveAmount,
      @NonNull TextView tvIncentiveTitle) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.guideline = guideline;
    this.ivIncentiveLogo = ivIncentiveLogo;
    this.tvIncentiveAmount = tvIncentiveAmount;
    this.tvIncentiveTitle = tvIncentiveTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MentalHealthPlansTopBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentalHealthPlansTopBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. parent contributes layout parameters only, and the addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.mental_health_plans_top_banners, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentalHealthPlansTopBannersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is read only after a break, and every break follows an assignment to id, so it is always
    // set when the throw is reached.
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before a missing child could be reported.
      MaterialCardView cvParent = (MaterialCardView) rootView;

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

      // The root reference is passed twice, once as rootView and once as cvParent.
      return new MentalHealthPlansTopBannersBinding((MaterialCardView) rootView, cvParent, guideline,
          ivIncentiveLogo, tvIncentiveAmount, tvIncentiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

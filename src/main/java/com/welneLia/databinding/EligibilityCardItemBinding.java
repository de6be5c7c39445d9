/*
 * Binds the eligibility_card_item layout, whose root is a MaterialCardView, to fields for the root
 * and two required children. inflate creates the card detached, optionally adds it to a parent,
 * and passes it to bind, which finds both children by ID and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class EligibilityCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the private rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final LinearLayout llEligibilityTargets;

  @NonNull
  public final TextView tvIncentiveName;

  private EligibilityCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull LinearLayout llEligibilityTargets,
      @NonNull TextView tvIncentiveName) {
    this.rootView = rootView;
    this.container = container;
    this.llEligibilityTargets = llEligibilityTargets;
    this.tvIncentiveName = tvIncentiveName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibilityCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the card itself is returned; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.eligibility_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException ahead of any missing-ID check.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.ll_eligibility_targets;
      LinearLayout llEligibilityTargets = ViewBindings.findChildViewById(rootView, id);
      if (llEligibilityTargets == null) {
        break missingId;
      }

      id = R.id.tv_incentive_name;
      TextView tvIncentiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveName == null) {
        break missingId;
      }

      return new EligibilityCardItemBinding((MaterialCardView) rootView, container,
          llEligibilityTargets, tvIncentiveName);
    }
    // Uses whichever ID was assigned last: ll_eligibility_targets if the first lookup failed,
    // tv_incentive_name if the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

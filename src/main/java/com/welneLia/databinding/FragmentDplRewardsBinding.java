/*
 * Binds the fragment_dpl_rewards layout. Its NestedScrollView root holds two ImageViews, one
 * LinearLayout, one RecyclerView, one plain TextView and five CustomTextView fields. The inflate
 * overloads create the tree and defer to bind, which looks up the ten children in order. bind then
 * either wraps them in a binding or throws for the first absent one. Every public field is final
 * and set once in the constructor, so a binding keeps pointing at the views it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.widgets.textview.CustomTextView;

public final class FragmentDplRewardsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAdhLocation;

  @NonNull
  public final ImageView ivAdhTeam;

  @NonNull
  public final LinearLayout llRewardsScore;

  @NonNull
  public final RecyclerView rcDplRewards;

  @NonNull
  public final CustomTextView tvAdhCategoryStatus;

  @NonNull
  public final CustomTextView tvAdhLocation;

  /**
   * Declared as a plain TextView rather than CustomTextView, so bind accepts any TextView carrying
   * this id.
   */
  @NonNull
  public final TextView tvAdrCurrentScore;

  @NonNull
  public final CustomTextView tvAdrRunsChased;

  @NonNull
  public final CustomTextView tvAdrRunsScored;

  @NonNull
  public final CustomTextView tvDplrewardsUpdatedTill;

  /**
   * Only bind calls this, after all ten lookups have succeeded. The constructor stores the
   * references and does no checking of its own.
   */
  private FragmentDplRewardsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAdhLocation, @NonNull ImageView ivAdhTeam,
      @NonNull LinearLayout llRewardsScore, @NonNull RecyclerView rcDplRewards,
      @NonNull CustomTextView tvAdhCategoryStatus, @NonNull CustomTextView tvAdhLocation,
      @NonNull TextView tvAdrCurrentScore, @NonNull CustomTextView tvAdrRunsChased,
      @NonNull CustomTextView tvAdrRunsScored, @NonNull CustomTextView tvDplrewardsUpdatedTill) {
    this.rootView = rootView;
    this.ivAdhLocation = ivAdhLocation;
    this.ivAdhTeam = ivAdhTeam;
    this.llRewardsScore = llRewardsScore;
    this.rcDplRewards = rcDplRewards;
    this.tvAdhCategoryStatus = tvAdhCategoryStatus;
    this.tvAdhLocation = tvAdhLocation;
    this.tvAdrCurrentScore = tvAdrCurrentScore;
    this.tvAdrRunsChased = tvAdrRunsChased;
    this.tvAdrRunsScored = tvAdrRunsScored;
    this.tvDplrewardsUpdatedTill = tvDplrewardsUpdatedTill;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDplRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDplRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent is used only for layout params at this step. Adding happens below, and a
    // true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_dpl_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDplRewardsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding the id that was not found.
    int id;
    missingId: {
      // The ten ids are tried in the order the fields are declared. The first null ends the block
      // with id left on that entry, and the rest go unchecked.
      id = R.id.iv_adh_location;
      ImageView ivAdhLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAdhLocation == null) {
        break missingId;
      }

      id = R.id.iv_adh_team;
      ImageView ivAdhTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAdhTeam == null) {
        break missingId;
      }

      id = R.id.ll_rewards_score;
      LinearLayout llRewardsScore = ViewBindings.findChildViewById(rootView, id);
      if (llRewardsScore == null) {
        break missingId;
      }

      id = R.id.rc_dpl_rewards;
      RecyclerView rcDplRewards = ViewBindings.findChildViewById(rootView, id);
      if (rcDplRewards == null) {
        break missingId;
      }

      id = R.id.tv_adh_category_status;
      CustomTextView tvAdhCategoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhCategoryStatus == null) {
        break missingId;
      }

      id = R.id.tv_adh_location;
      CustomTextView tvAdhLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhLocation == null) {
        break missingId;
      }

      // Example: if every earlier view exists but tv_adr_current_score does not, the break leaves
      // id equal to R.id.tv_adr_current_score. The exception then names that id.
      id = R.id.tv_adr_current_score;
      TextView tvAdrCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAdrCurrentScore == null) {
        break missingId;
      }

      id = R.id.tv_adr_runs_chased;
      CustomTextView tvAdrRunsChased = ViewBindings.findChildViewById(rootView, id);
      if (tvAdrRunsChased == null) {
        break missingId;
      }

      id = R.id.tv_adr_runs_scored;
      CustomTextView tvAdrRunsScored = ViewBindings.findChildViewById(rootView, id);
      if (tvAdrRunsScored == null) {
        break missingId;
      }

      id = R.id.tv_dplrewards_updated_till;
      CustomTextView tvDplrewardsUpdatedTill = ViewBindings.findChildViewById(rootView, id);
      if (tvDplrewardsUpdatedTill == null) {
        break missingId;
      }

      // The root must be the NestedScrollView itself. The cast throws ClassCastException if the
      // layout's top element is of another type.
      return new FragmentDplRewardsBinding((NestedScrollView) rootView, ivAdhLocation, ivAdhTeam,
          llRewardsScore, rcDplRewards, tvAdhCategoryStatus, tvAdhLocation, tvAdrCurrentScore,
          tvAdrRunsChased, tvAdrRunsScored, tvDplrewardsUpdatedTill);
    }
    // getResourceName turns the numeric id into a package:type/entry name, such as
    // com.welneLia:id/iv_adh_team, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

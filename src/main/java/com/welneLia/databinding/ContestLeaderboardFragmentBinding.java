/*
 * Holds direct references to the views of the contest_leaderboard_fragment layout so callers can
 * reach them without their own id lookups. A caller either inflates the layout through an inflate
 * method, which ends in bind, or passes an already inflated view to bind directly. bind looks up
 * each required view by id in a fixed order and hands them all to the private constructor, so an
 * instance exists only when every lookup succeeded. The first view not found stops the lookups and
 * raises a NullPointerException naming its id. The nested no-data section is held as its own
 * ContestNoDataBinding rather than as a view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ContestLeaderboardFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot as the ViewBinding interface
   * requires; the public fields all refer to views found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout llLeaderFirst;

  @NonNull
  public final LinearLayout llLeaderSecond;

  @NonNull
  public final LinearLayout llLeaderThird;

  /**
   * Holds a binding for the included no-data section, not a view; it is built by passing the found
   * section to ContestNoDataBinding.bind.
   */
  @NonNull
  public final ContestNoDataBinding llNoDataParent;

  @NonNull
  public final LinearLayout llToppers;

  @NonNull
  public final RelativeLayout rlYourRank;

  @NonNull
  public final RelativeLayout rvContainer;

  @NonNull
  public final RecyclerView rvLeaders;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvFirstLeaderLocation;

  @NonNull
  public final TextView tvFirstLeaderName;

  @NonNull
  public final TextView tvFirstLeaderPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSecLeader;

  @NonNull
  public final TextView tvSecondLeaderLocation;

  @NonNull
  public final TextView tvSecondLeaderName;

  @NonNull
  public final TextView tvSecondLeaderPoints;

  @NonNull
  public final TextView tvThirdLeader;

  @NonNull
  public final TextView tvThirdLeaderLocation;

  @NonNull
  public final TextView tvThirdLeaderName;

  @NonNull
  public final TextView tvThirdLeaderPoints;

  @NonNull
  public final TextView tvYourRank;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field set here
   * points into the layout rooted at rootView.
   */
  private ContestLeaderboardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull LinearLayout llLeaderFirst, @NonNull LinearLayout llLeaderSecond,
      @NonNull LinearLayout llLeaderThird, @NonNull ContestNoDataBinding llNoDataParent,
      @NonNull LinearLayout llToppers, @NonNull RelativeLayout rlYourRank,
      @NonNull RelativeLayout rvContainer, @NonNull RecyclerView rvLeaders,
      @NonNull NestedScrollView scrollContainer, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvFirstLeaderLocation, @NonNull TextView tvFirstLeaderName,
      @NonNull TextView tvFirstLeaderPoints, @NonNull TextView tvPoints,
      @NonNull TextView tvSecLeader, @NonNull TextView tvSecondLeaderLocation,
      @NonNull TextView tvSecondLeaderName, @NonNull TextView tvSecondLeaderPoints,
      @NonNull TextView tvThirdLeader, @NonNull TextView tvThirdLeaderLocation,
      @NonNull TextView tvThirdLeaderName, @NonNull TextView tvThirdLeaderPoints,
      @NonNull TextView tvYourRank) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llLeaderFirst = llLeaderFirst;
    this.llLeaderSecond = llLeaderSecond;
    this.llLeaderThird = llLeaderThird;
    this.llNoDataParent = llNoDataParent;
    this.llToppers = llToppers;
    this.rlYourRank = rlYourRank;
    this.rvContainer = rvContainer;
    this.rvLeaders = rvLeaders;
    this.scrollContainer = scrollContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvFirstLeaderLocation = tvFirstLeaderLocation;
    this.tvFirstLeaderName = tvFirstLeaderName;
    this.tvFirstLeaderPoints = tvFirstLeaderPoints;
    this.tvPoints = tvPoints;
    this.tvSecLeader = tvSecLeader;
    this.tvSecondLeaderLocation = tvSecondLeaderLocation;
    this.tvSecondLeaderName = tvSecondLeaderName;
    this.tvSecondLeaderPoints = tvSecondLeaderPoints;
    this.tvThirdLeader = tvThirdLeader;
    this.tvThirdLeaderLocation = tvThirdLeaderLocation;
    this.tvThirdLeaderName = tvThirdLeaderName;
    this.tvThirdLeaderPoints = tvThirdLeaderPoints;
    this.tvYourRank = tvYourRank;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the layout file are not
   * resolved against any container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ContestLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters suited to it;
   * attaching is left to the attachToParent step below. Passing true with a null parent makes
   * parent.addView throw a NullPointerException.
   */
  @NonNull
  public static ContestLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_leaderboard_fragment, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown with the root already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every required id under it; views are found with
   * ViewBindings.findChildViewById and checked one at a time in the order below.
   */
  @NonNull
  public static ContestLeaderboardFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The labeled block lets every null check exit to the single throw below, so the
    // error-building code appears once instead of after each lookup.
    missingId: {
      // Example: if card1 and card2 are found but card3 is not, the break happens with id equal to
      // R.id.card3, so the message names card3 and none of the later ids are checked.
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_leader_first;
      LinearLayout llLeaderFirst = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderFirst == null) {
        break missingId;
      }

      id = R.id.ll_leader_second;
      LinearLayout llLeaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderSecond == null) {
        break missingId;
      }

      id = R.id.ll_leader_third;
      LinearLayout llLeaderThird = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderThird == null) {
        break missingId;
      }

      id = R.id.ll_no_data_parent;
      // Looked up as a plain View because the whole section is handed to
      // ContestNoDataBinding.bind, and any exception from that call propagates before the later
      // ids are checked.
      View llNoDataParent = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataParent == null) {
        break missingId;
      }
      ContestNoDataBinding binding_llNoDataParent = ContestNoDataBinding.bind(llNoDataParent);

      id = R.id.ll_toppers;
      LinearLayout llToppers = ViewBindings.findChildViewById(rootView, id);
      if (llToppers == null) {
        break missingId;
      }

      id = R.id.rl_your_rank;
      RelativeLayout rlYourRank = ViewBindings.findChildViewById(rootView, id);
      if (rlYourRank == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RelativeLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rv_leaders;
      RecyclerView rvLeaders = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaders == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_first_leader_location;
      TextView tvFirstLeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderLocation == null) {
        break missingId;
      }

      id = R.id.tv_first_leader_name;
      TextView tvFirstLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_first_leader_points;
      TextView tvFirstLeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderPoints == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_sec_leader;
      TextView tvSecLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSecLeader == null) {
        break missingId;
      }

      id = R.id.tv_second_leader_location;
      TextView tvSecondLeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderLocation == null) {
        break missingId;
      }

      id = R.id.tv_second_leader_name;
      TextView tvSecondLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_second_leader_points;
      TextView tvSecondLeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderPoints == null) {
        break missingId;
      }

      id = R.id.tv_third_leader;
      TextView tvThirdLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeader == null) {
        break missingId;
      }

      id = R.id.tv_third_leader_location;
      TextView tvThirdLeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderLocation == null) {
        break missingId;
      }

      id = R.id.tv_third_leader_name;
      TextView tvThirdLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_third_leader_points;
      TextView tvThirdLeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderPoints == null) {
        break missingId;
      }

      id = R.id.tv_your_rank;
      TextView tvYourRank = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRank == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a root of another type fails here
      // with a ClassCastException instead of a missing-view error.
      return new ContestLeaderboardFragmentBinding((RelativeLayout) rootView, card1, card2, card3,
          ivFirst, ivSecond, ivThird, llLeaderFirst, llLeaderSecond, llLeaderThird,
          binding_llNoDataParent, llToppers, rlYourRank, rvContainer, rvLeaders, scrollContainer,
          shimmerViewContainer, tvFirstLeaderLocation, tvFirstLeaderName, tvFirstLeaderPoints,
          tvPoints, tvSecLeader, tvSecondLeaderLocation, tvSecondLeaderName, tvSecondLeaderPoints,
          tvThirdLeader, tvThirdLeaderLocation, tvThirdLeaderName, tvThirdLeaderPoints,
          tvYourRank);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for a layout that lacks a required view; callers see the
    // resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

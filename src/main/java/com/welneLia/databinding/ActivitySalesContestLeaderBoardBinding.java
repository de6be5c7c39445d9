/*
 * Binds the activity_sales_contest_leader_board layout, which holds 42 required views, to typed
 * final fields. The inflate methods create the tree from that layout and pass its root to bind.
 * bind looks up every id below the root in a fixed order and converts the included toolbar into a
 * ToolbarBinding. Only when all 42 are present does it call the private constructor. A missing
 * view stops the process with a NullPointerException naming that id, so no partly bound instance
 * ever exists.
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

/**
 * Every public field is final and assigned once in the constructor, so a binding always points at
 * the views of the one tree it was built from; a fresh tree needs a new binding.
 */
public final class ActivitySalesContestLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only RecyclerView here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView acoinLeaderboardRv;

  /**
   * Six separate CardView fields come from the ids card1, card12, card2, card21, card3 and card32.
   * bind requires each one, so dropping any of them from the layout makes binding fail.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card12;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card21;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card32;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView filterHeading;

  @NonNull
  public final ImageView imgArrowFilter;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivLeaderboadRankImage;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  /**
   * Typed RelativeLayout, unlike the LinearLayout fields that share its prefix. The field type has
   * to match the element in the layout, since bind assigns the found view straight to this type.
   */
  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final LinearLayout llLeaderFirst;

  @NonNull
  public final LinearLayout llLeaderSecond;

  @NonNull
  public final LinearLayout llLeaderThird;

  @NonNull
  public final LinearLayout llToppers;

  @NonNull
  public final LinearLayout llUserRankingBar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Typed ShimmerFrameLayout, so callers control it through the shimmer library rather than
   * through ProgressBar methods.
   */
  @NonNull
  public final ShimmerFrameLayout progressBar;

  @NonNull
  public final RelativeLayout rlRvLayout;

  /**
   * Stored as a nested binding, not as the raw included view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFilterText;

  /**
   * The first, second and third leader slots each use the same four suffixes, Corporate, Name,
   * Points and Unit. That gives twelve fields, which bind resolves one by one.
   */
  @NonNull
  public final TextView tvFirstLeaderCorporate;

  @NonNull
  public final TextView tvFirstLeaderName;

  @NonNull
  public final TextView tvFirstLeaderPoints;

  @NonNull
  public final TextView tvFirstLeaderUnit;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsUnit;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSecondLeaderCorporate;

  @NonNull
  public final TextView tvSecondLeaderName;

  @NonNull
  public final TextView tvSecondLeaderPoints;

  @NonNull
  public final TextView tvSecondLeaderUnit;

  @NonNull
  public final TextView tvThirdLeaderCorporate;

  @NonNull
  public final TextView tvThirdLeaderName;

  @NonNull
  public final TextView tvThirdLeaderPoints;

  @NonNull
  public final TextView tvThirdLeaderUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so the argument order at the call in bind must match this list
   * exactly; a swap would still compile and leave fields pointing at the wrong views.
   */
  private ActivitySalesContestLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView acoinLeaderboardRv, @NonNull CardView card1, @NonNull CardView card12,
      @NonNull CardView card2, @NonNull CardView card21, @NonNull CardView card3,
      @NonNull CardView card32, @NonNull TextView errorMsg, @NonNull TextView filterHeading,
      @NonNull ImageView imgArrowFilter, @NonNull ImageView ivFirst,
      @NonNull ImageView ivLeaderboadRankImage, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull RelativeLayout llFilter,
      @NonNull LinearLayout llLeaderFirst, @NonNull LinearLayout llLeaderSecond,
      @NonNull LinearLayout llLeaderThird, @NonNull LinearLayout llToppers,
      @NonNull LinearLayout llUserRankingBar, @NonNull LinearLayout mainLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull ShimmerFrameLayout progressBar,
      @NonNull RelativeLayout rlRvLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvFilterText, @NonNull TextView tvFirstLeaderCorporate,
      @NonNull TextView tvFirstLeaderName, @NonNull TextView tvFirstLeaderPoints,
      @NonNull TextView tvFirstLeaderUnit, @NonNull TextView tvNoData, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsUnit, @NonNull TextView tvRank,
      @NonNull TextView tvSecondLeaderCorporate, @NonNull TextView tvSecondLeaderName,
      @NonNull TextView tvSecondLeaderPoints, @NonNull TextView tvSecondLeaderUnit,
      @NonNull TextView tvThirdLeaderCorporate, @NonNull TextView tvThirdLeaderName,
      @NonNull TextView tvThirdLeaderPoints, @NonNull TextView tvThirdLeaderUnit) {
    this.rootView = rootView;
    this.acoinLeaderboardRv = acoinLeaderboardRv;
    this.card1 = card1;
    this.card12 = card12;
    this.card2 = card2;
    this.card21 = card21;
    this.card3 = card3;
    this.card32 = card32;
    this.errorMsg = errorMsg;
    this.filterHeading = filterHeading;
    this.imgArrowFilter = imgArrowFilter;
    this.ivFirst = ivFirst;
    this.ivLeaderboadRankImage = ivLeaderboadRankImage;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llFilter = llFilter;
    this.llLeaderFirst = llLeaderFirst;
    this.llLeaderSecond = llLeaderSecond;
    this.llLeaderThird = llLeaderThird;
    this.llToppers = llToppers;
    this.llUserRankingBar = llUserRankingBar;
    this.mainLayout = mainLayout;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rlRvLayout = rlRvLayout;
    this.toolbar = toolbar;
    this.tvFilterText = tvFilterText;
    this.tvFirstLeaderCorporate = tvFirstLeaderCorporate;
    this.tvFirstLeaderName = tvFirstLeaderName;
    this.tvFirstLeaderPoints = tvFirstLeaderPoints;
    this.tvFirstLeaderUnit = tvFirstLeaderUnit;
    this.tvNoData = tvNoData;
    this.tvPoints = tvPoints;
    this.tvPointsUnit = tvPointsUnit;
    this.tvRank = tvRank;
    this.tvSecondLeaderCorporate = tvSecondLeaderCorporate;
    this.tvSecondLeaderName = tvSecondLeaderName;
    this.tvSecondLeaderPoints = tvSecondLeaderPoints;
    this.tvSecondLeaderUnit = tvSecondLeaderUnit;
    this.tvThirdLeaderCorporate = tvThirdLeaderCorporate;
    this.tvThirdLeaderName = tvThirdLeaderName;
    this.tvThirdLeaderPoints = tvThirdLeaderPoints;
    this.tvThirdLeaderUnit = tvThirdLeaderUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySalesContestLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesContestLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView afterwards, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_sales_contest_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout edit that removes a required id fails on the first
    // inflation rather than later, when the field is used.
    return bind(root);
  }

  @NonNull
  public static ActivitySalesContestLeaderBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    int id;
    // The block is left either by the return at its end or by a break. Only the break path reaches
    // the exception below, with id set to the lookup that failed.
    missingId: {
      id = R.id.acoin_leaderboard_rv;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. If an id is repeated, it returns the first match in child order.
      RecyclerView acoinLeaderboardRv = ViewBindings.findChildViewById(rootView, id);
      if (acoinLeaderboardRv == null) {
        break missingId;
      }

      // card12 is checked between card1 and card2 because lookups follow the text order of the
      // ids, not their numbers. With both card12 and card2 missing, card12 is the one reported.
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card12;
      CardView card12 = ViewBindings.findChildViewById(rootView, id);
      if (card12 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card21;
      CardView card21 = ViewBindings.findChildViewById(rootView, id);
      if (card21 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card32;
      CardView card32 = ViewBindings.findChildViewById(rootView, id);
      if (card32 == null) {
        break missingId;
      }

      // error_msg and filter_heading are checked here, before the image views, since lookups
      // follow the ids' text order.
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.filter_heading;
      TextView filterHeading = ViewBindings.findChildViewById(rootView, id);
      if (filterHeading == null) {
        break missingId;
      }

      id = R.id.img_arrow_filter;
      ImageView imgArrowFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowFilter == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_leaderboad_rank_image;
      ImageView ivLeaderboadRankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboadRankImage == null) {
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

      id = R.id.ll_filter;
      // If the layout's ll_filter element is not a RelativeLayout, this assignment throws
      // ClassCastException instead of the missing-view NullPointerException.
      RelativeLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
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

      id = R.id.ll_toppers;
      LinearLayout llToppers = ViewBindings.findChildViewById(rootView, id);
      if (llToppers == null) {
        break missingId;
      }

      id = R.id.ll_user_ranking_bar;
      LinearLayout llUserRankingBar = ViewBindings.findChildViewById(rootView, id);
      if (llUserRankingBar == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The progress_bar id must point at a ShimmerFrameLayout in the layout, for the same
      // typed-assignment reason as ll_filter.
      ShimmerFrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_rv_layout;
      RelativeLayout rlRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRvLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because it is only passed on to ToolbarBinding.bind; the view itself
      // is not kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the null check, so ToolbarBinding.bind never receives null. Any exception
      // from this call surfaces before the remaining text views are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_filter_text;
      TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.tv_first_leader_corporate;
      TextView tvFirstLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderCorporate == null) {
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

      id = R.id.tv_first_leader_unit;
      TextView tvFirstLeaderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLeaderUnit == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      // tv_no_data, tv_points, tv_points_unit and tv_rank sit between the first and second leader
      // slots in lookup order, so a missing tv_rank is reported before any second- or third-slot
      // view.
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_unit;
      TextView tvPointsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsUnit == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_second_leader_corporate;
      // Second-slot lookups repeat the first-slot suffixes in the same order, Corporate, Name,
      // Points, Unit, and the third slot does the same.
      TextView tvSecondLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderCorporate == null) {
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

      id = R.id.tv_second_leader_unit;
      TextView tvSecondLeaderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLeaderUnit == null) {
        break missingId;
      }

      id = R.id.tv_third_leader_corporate;
      TextView tvThirdLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderCorporate == null) {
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

      id = R.id.tv_third_leader_unit;
      // Last lookup; reaching the return below means all 42 ids resolved.
      TextView tvThirdLeaderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdLeaderUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. The 43 arguments
      // follow the constructor's parameter order. The leader slots use same-typed TextViews, so a
      // misordered slot would compile and bind the wrong text.
      return new ActivitySalesContestLeaderBoardBinding((RelativeLayout) rootView,
          acoinLeaderboardRv, card1, card12, card2, card21, card3, card32, errorMsg, filterHeading,
          imgArrowFilter, ivFirst, ivLeaderboadRankImage, ivSecond, ivThird, llFilter, llLeaderFirst,
          llLeaderSecond, llLeaderThird, llToppers, llUserRankingBar, mainLayout, nestedScroll,
          progressBar, rlRvLayout, binding_toolbar, tvFilterText, tvFirstLeaderCorporate,
          tvFirstLeaderName, tvFirstLeaderPoints, tvFirstLeaderUnit, tvNoData, tvPoints,
          tvPointsUnit, tvRank, tvSecondLeaderCorporate, tvSecondLeaderName, tvSecondLeaderPoints,
          tvSecondLeaderUnit, tvThirdLeaderCorporate, tvThirdLeaderName, tvThirdLeaderPoints,
          tvThirdLeaderUnit);
    }
    // Converts the failed id to its package:type/name entry; for a layout without tv_rank, the
    // message ends in id/tv_rank. Only the first absent view in lookup order appears, even when
    // several are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

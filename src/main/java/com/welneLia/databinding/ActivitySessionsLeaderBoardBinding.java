/*
 * Holds typed references to the views of the activity_sessions_leader_board layout, so callers can
 * reach them without repeated lookups. Callers get an instance through inflate or bind. inflate
 * builds the view tree from the layout, optionally adds it to a parent, then hands the root to
 * bind. bind looks up each required descendant by its resource ID. It either returns an instance
 * with every view found or throws a NullPointerException naming the first ID it could not find.
 * The toolbar is exposed as a nested ToolbarBinding built from the included view, while every
 * other field is the view itself.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;

/**
 * Every field is final and is set once by the private constructor, so an instance never changes
 * after bind returns. Anyone editing the layout must keep its IDs and view types in step with the
 * lookups in bind.
 */
public final class ActivitySessionsLeaderBoardBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * view it was given to RelativeLayout to fill this field, so the layout's root must be that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields ending in First, Second and Third form three parallel sets, which include
   * containers, background and user images, progress bars, indicators, names and steps. Code that
   * fills one set usually needs the matching field with the same suffix.
   */
  @NonNull
  public final ConstraintLayout clLeaderFirst;

  @NonNull
  public final ConstraintLayout clLeaderSecond;

  @NonNull
  public final ConstraintLayout clLeaderThird;

  @NonNull
  public final ConstraintLayout clTeamProgressFirst;

  @NonNull
  public final ConstraintLayout clTeamProgressSecond;

  @NonNull
  public final ConstraintLayout clTeamProgressThird;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView filterHeading;

  @NonNull
  public final ImageView imgArrowFilter;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ShapeableImageView imgFirstBackground;

  @NonNull
  public final ShapeableImageView imgSecondBackground;

  @NonNull
  public final ShapeableImageView imgThirdBackground;

  @NonNull
  public final ShapeableImageView imgUserFirst;

  @NonNull
  public final ShapeableImageView imgUserSecond;

  @NonNull
  public final ShapeableImageView imgUserThird;

  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final LinearLayout llLeaderBoardRanks;

  @NonNull
  public final LinearLayout llUserRankingBar;

  @NonNull
  public final NestedScrollView nsvParentView;

  /**
   * Despite the name, this holds a ShimmerFrameLayout, not an Android ProgressBar, so ProgressBar
   * methods are not available on it. The numbered bars below are the ProgressBarWithChangeListener
   * views.
   */
  @NonNull
  public final ShimmerFrameLayout progressBar;

  @NonNull
  public final ProgressBarWithChangeListener progressBarFirst;

  @NonNull
  public final ProgressBarWithChangeListener progressBarSecond;

  @NonNull
  public final ProgressBarWithChangeListener progressBarThird;

  @NonNull
  public final TextView progressIndicatorFirst;

  @NonNull
  public final TextView progressIndicatorSecond;

  @NonNull
  public final TextView progressIndicatorThird;

  @NonNull
  public final RadioButton radioDistance;

  @NonNull
  public final RadioButton radioSteps;

  @NonNull
  public final RelativeLayout rlRvLayout;

  @NonNull
  public final RecyclerView rvLeaderboardScores;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RadioGroup toggleGroup;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind finds the view with
   * ID toolbar, wraps it with ToolbarBinding.bind and stores that result here instead of the view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFilterText;

  @NonNull
  public final TextView tvFirstUserName;

  @NonNull
  public final TextView tvFirstUserNameCorporate;

  @NonNull
  public final TextView tvFirstUserNameSteps;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsUnit;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankOne;

  @NonNull
  public final TextView tvRankThree;

  @NonNull
  public final TextView tvRankTwo;

  @NonNull
  public final TextView tvSecondUserName;

  @NonNull
  public final TextView tvSecondUserNameCorporate;

  @NonNull
  public final TextView tvSecondUserNameSteps;

  @NonNull
  public final TextView tvStepsFirst;

  @NonNull
  public final TextView tvStepsSecond;

  @NonNull
  public final TextView tvStepsThird;

  @NonNull
  public final TextView tvThirdUserName;

  @NonNull
  public final TextView tvThirdUserNameCorporate;

  @NonNull
  public final TextView tvThirdUserNameSteps;

  private ActivitySessionsLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLeaderFirst, @NonNull ConstraintLayout clLeaderSecond,
      @NonNull ConstraintLayout clLeaderThird, @NonNull ConstraintLayout clTeamProgressFirst,
      @NonNull ConstraintLayout clTeamProgressSecond,
      @NonNull ConstraintLayout clTeamProgressThird, @NonNull TextView errorMsg,
      @NonNull TextView filterHeading, @NonNull ImageView imgArrowFilter,
      @NonNull ImageView imgCrown, @NonNull ShapeableImageView imgFirstBackground,
      @NonNull ShapeableImageView imgSecondBackground,
      @NonNull ShapeableImageView imgThirdBackground, @NonNull ShapeableImageView imgUserFirst,
      @NonNull ShapeableImageView imgUserSecond, @NonNull ShapeableImageView imgUserThird,
      @NonNull RelativeLayout llFilter, @NonNull LinearLayout llLeaderBoardRanks,
      @NonNull LinearLayout llUserRankingBar, @NonNull NestedScrollView nsvParentView,
      @NonNull ShimmerFrameLayout progressBar, @NonNull ProgressBarWithChangeListener progressBarFirst,
      @NonNull ProgressBarWithChangeListener progressBarSecond,
      @NonNull ProgressBarWithChangeListener progressBarThird,
      @NonNull TextView progressIndicatorFirst, @NonNull TextView progressIndicatorSecond,
      @NonNull TextView progressIndicatorThird, @NonNull RadioButton radioDistance,
      @NonNull RadioButton radioSteps, @NonNull RelativeLayout rlRvLayout,
      @NonNull RecyclerView rvLeaderboardScores, @NonNull TabLayout tabLayout,
      @NonNull RadioGroup toggleGroup, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvFilterText, @NonNull TextView tvFirstUserName,
      @NonNull TextView tvFirstUserNameCorporate, @NonNull TextView tvFirstUserNameSteps,
      @NonNull TextView tvNoData, @NonNull TextView tvPoints, @NonNull TextView tvPointsUnit,
      @NonNull TextView tvRank, @NonNull TextView tvRankOne, @NonNull TextView tvRankThree,
      @NonNull TextView tvRankTwo, @NonNull TextView tvSecondUserName,
      @NonNull TextView tvSecondUserNameCorporate, @NonNull TextView tvSecondUserNameSteps,
      @NonNull TextView tvStepsFirst, @NonNull TextView tvStepsSecond,
      @NonNull TextView tvStepsThird, @NonNull TextView tvThirdUserName,
      @NonNull TextView tvThirdUserNameCorporate, @NonNull TextView tvThirdUserNameSteps) {
    // These are plain one-to-one assignments, so argument order matters. Many parameters share a
    // type, and swapping two TextView arguments in the call in bind would compile yet store the
    // wrong views.
    this.rootView = rootView;
    this.clLeaderFirst = clLeaderFirst;
    this.clLeaderSecond = clLeaderSecond;
    this.clLeaderThird = clLeaderThird;
    this.clTeamProgressFirst = clTeamProgressFirst;
    this.clTeamProgressSecond = clTeamProgressSecond;
    this.clTeamProgressThird = clTeamProgressThird;
    this.errorMsg = errorMsg;
    this.filterHeading = filterHeading;
    this.imgArrowFilter = imgArrowFilter;
    this.imgCrown = imgCrown;
    this.imgFirstBackground = imgFirstBackground;
    this.imgSecondBackground = imgSecondBackground;
    this.imgThirdBackground = imgThirdBackground;
    this.imgUserFirst = imgUserFirst;
    this.imgUserSecond = imgUserSecond;
    this.imgUserThird = imgUserThird;
    this.llFilter = llFilter;
    this.llLeaderBoardRanks = llLeaderBoardRanks;
    this.llUserRankingBar = llUserRankingBar;
    this.nsvParentView = nsvParentView;
    this.progressBar = progressBar;
    this.progressBarFirst = progressBarFirst;
    this.progressBarSecond = progressBarSecond;
    this.progressBarThird = progressBarThird;
    this.progressIndicatorFirst = progressIndicatorFirst;
    this.progressIndicatorSecond = progressIndicatorSecond;
    this.progressIndicatorThird = progressIndicatorThird;
    this.radioDistance = radioDistance;
    this.radioSteps = radioSteps;
    this.rlRvLayout = rlRvLayout;
    this.rvLeaderboardScores = rvLeaderboardScores;
    this.tabLayout = tabLayout;
    this.toggleGroup = toggleGroup;
    this.toolbar = toolbar;
    this.tvFilterText = tvFilterText;
    this.tvFirstUserName = tvFirstUserName;
    this.tvFirstUserNameCorporate = tvFirstUserNameCorporate;
    this.tvFirstUserNameSteps = tvFirstUserNameSteps;
    this.tvNoData = tvNoData;
    this.tvPoints = tvPoints;
    this.tvPointsUnit = tvPointsUnit;
    this.tvRank = tvRank;
    this.tvRankOne = tvRankOne;
    this.tvRankThree = tvRankThree;
    this.tvRankTwo = tvRankTwo;
    this.tvSecondUserName = tvSecondUserName;
    this.tvSecondUserNameCorporate = tvSecondUserNameCorporate;
    this.tvSecondUserNameSteps = tvSecondUserNameSteps;
    this.tvStepsFirst = tvStepsFirst;
    this.tvStepsSecond = tvStepsSecond;
    this.tvStepsThird = tvStepsThird;
    this.tvThirdUserName = tvThirdUserName;
    this.tvThirdUserNameCorporate = tvThirdUserNameCorporate;
    this.tvThirdUserNameSteps = tvThirdUserNameSteps;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. It is typed narrower than
   * ViewBinding's View, so callers can use it without a cast, e.g. as the argument to an
   * activity's setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: it passes a null parent and false. The result is not
   * added anywhere, and without a parent the inflater builds no layout params for the root.
   */
  @NonNull
  public static ActivitySessionsLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. parent.addView is called
   * unguarded, so a null parent throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivitySessionsLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching, so the returned View is the layout's own
    // root rather than the parent. Passing parent still lets the inflater build layout params that
    // fit it.
    View root = inflater.inflate(R.layout.activity_sessions_leader_board, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's top view. bind
    // needs that view both to search beneath it and to cast it to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup surfaces here as a NullPointerException from bind. When attachToParent was
    // true, the view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Fills each field by searching below rootView with ViewBindings.findChildViewById, in a fixed
   * order. rootView must be this layout's root and a RelativeLayout, or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivitySessionsLeaderBoardBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump with break to the error code after the block.
    // id is assigned just before each lookup, so on a break it still holds the ID that failed.
    // Example: if cl_leader_first and cl_leader_second are found but cl_leader_third is not, id
    // equals R.id.cl_leader_third when the break runs, and that name ends up in the message.
    missingId: {
      // Lookups run in the same order as the fields. When several views are missing, only the
      // earliest in this sequence is reported, because later lookups are never tried.
      id = R.id.cl_leader_first;
      ConstraintLayout clLeaderFirst = ViewBindings.findChildViewById(rootView, id);
      if (clLeaderFirst == null) {
        break missingId;
      }

      id = R.id.cl_leader_second;
      ConstraintLayout clLeaderSecond = ViewBindings.findChildViewById(rootView, id);
      if (clLeaderSecond == null) {
        break missingId;
      }

      id = R.id.cl_leader_third;
      ConstraintLayout clLeaderThird = ViewBindings.findChildViewById(rootView, id);
      if (clLeaderThird == null) {
        break missingId;
      }

      id = R.id.cl_team_progress_first;
      ConstraintLayout clTeamProgressFirst = ViewBindings.findChildViewById(rootView, id);
      if (clTeamProgressFirst == null) {
        break missingId;
      }

      id = R.id.cl_team_progress_second;
      ConstraintLayout clTeamProgressSecond = ViewBindings.findChildViewById(rootView, id);
      if (clTeamProgressSecond == null) {
        break missingId;
      }

      id = R.id.cl_team_progress_third;
      ConstraintLayout clTeamProgressThird = ViewBindings.findChildViewById(rootView, id);
      if (clTeamProgressThird == null) {
        break missingId;
      }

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

      id = R.id.img_crown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.img_first_background;
      ShapeableImageView imgFirstBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstBackground == null) {
        break missingId;
      }

      id = R.id.img_second_background;
      ShapeableImageView imgSecondBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondBackground == null) {
        break missingId;
      }

      id = R.id.img_third_background;
      ShapeableImageView imgThirdBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdBackground == null) {
        break missingId;
      }

      id = R.id.img_user_first;
      ShapeableImageView imgUserFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgUserFirst == null) {
        break missingId;
      }

      id = R.id.img_user_second;
      ShapeableImageView imgUserSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgUserSecond == null) {
        break missingId;
      }

      id = R.id.img_user_third;
      ShapeableImageView imgUserThird = ViewBindings.findChildViewById(rootView, id);
      if (imgUserThird == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      RelativeLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_leader_board_ranks;
      LinearLayout llLeaderBoardRanks = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderBoardRanks == null) {
        break missingId;
      }

      id = R.id.ll_user_ranking_bar;
      LinearLayout llUserRankingBar = ViewBindings.findChildViewById(rootView, id);
      if (llUserRankingBar == null) {
        break missingId;
      }

      id = R.id.nsv_parent_view;
      NestedScrollView nsvParentView = ViewBindings.findChildViewById(rootView, id);
      if (nsvParentView == null) {
        break missingId;
      }

      // The ID progress_bar is snake case, while the three that follow use progressBar_ with a
      // suffix. Each lookup must match the layout's exact name, or this block breaks out as
      // missing.
      id = R.id.progress_bar;
      ShimmerFrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_first;
      ProgressBarWithChangeListener progressBarFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirst == null) {
        break missingId;
      }

      id = R.id.progressBar_second;
      ProgressBarWithChangeListener progressBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSecond == null) {
        break missingId;
      }

      id = R.id.progressBar_third;
      ProgressBarWithChangeListener progressBarThird = ViewBindings.findChildViewById(rootView, id);
      if (progressBarThird == null) {
        break missingId;
      }

      id = R.id.progress_indicator_first;
      TextView progressIndicatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorFirst == null) {
        break missingId;
      }

      id = R.id.progress_indicator_second;
      TextView progressIndicatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorSecond == null) {
        break missingId;
      }

      id = R.id.progress_indicator_third;
      TextView progressIndicatorThird = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorThird == null) {
        break missingId;
      }

      // radioDistance, radioSteps and toggleGroup use camel-case IDs, unlike most others here, so
      // the same care with exact spelling applies. The binding does not link the two buttons to
      // the group.
      id = R.id.radioDistance;
      RadioButton radioDistance = ViewBindings.findChildViewById(rootView, id);
      if (radioDistance == null) {
        break missingId;
      }

      id = R.id.radioSteps;
      RadioButton radioSteps = ViewBindings.findChildViewById(rootView, id);
      if (radioSteps == null) {
        break missingId;
      }

      id = R.id.rl_rv_layout;
      RelativeLayout rlRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRvLayout == null) {
        break missingId;
      }

      // This view is found like any other. The binding sets no adapter or layout manager, so the
      // code that uses it must attach them.
      id = R.id.rv_leaderboard_scores;
      RecyclerView rvLeaderboardScores = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboardScores == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      RadioGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because only its presence is checked here. The ToolbarBinding
      // wrapper is built from it next, and that wrapper, not this view, is what the constructor
      // receives.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before id moves on to tv_filter_text, so the nested binding is created only once the
      // toolbar view is known to exist. An exception thrown inside ToolbarBinding.bind is not
      // turned into this method's message, because the block catches nothing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_filter_text;
      TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      id = R.id.tv_first_user_name;
      TextView tvFirstUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserName == null) {
        break missingId;
      }

      id = R.id.tv_first_user_name_corporate;
      TextView tvFirstUserNameCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserNameCorporate == null) {
        break missingId;
      }

      id = R.id.tv_first_user_name_steps;
      TextView tvFirstUserNameSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstUserNameSteps == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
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

      id = R.id.tv_rank_one;
      TextView tvRankOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOne == null) {
        break missingId;
      }

      id = R.id.tv_rank_three;
      TextView tvRankThree = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThree == null) {
        break missingId;
      }

      id = R.id.tv_rank_two;
      TextView tvRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwo == null) {
        break missingId;
      }

      id = R.id.tv_second_user_name;
      TextView tvSecondUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserName == null) {
        break missingId;
      }

      id = R.id.tv_second_user_name_corporate;
      TextView tvSecondUserNameCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserNameCorporate == null) {
        break missingId;
      }

      id = R.id.tv_second_user_name_steps;
      TextView tvSecondUserNameSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUserNameSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_first;
      TextView tvStepsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsFirst == null) {
        break missingId;
      }

      id = R.id.tv_steps_second;
      TextView tvStepsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsSecond == null) {
        break missingId;
      }

      id = R.id.tv_steps_third;
      TextView tvStepsThird = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsThird == null) {
        break missingId;
      }

      id = R.id.tv_third_user_name;
      TextView tvThirdUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserName == null) {
        break missingId;
      }

      id = R.id.tv_third_user_name_corporate;
      TextView tvThirdUserNameCorporate = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserNameCorporate == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means every preceding lookup
      // found its view.
      id = R.id.tv_third_user_name_steps;
      TextView tvThirdUserNameSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdUserNameSteps == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root of the wrong type shows up as a
      // ClassCastException, not as a missing ID. The arguments follow the constructor's parameter
      // order exactly.
      return new ActivitySessionsLeaderBoardBinding((RelativeLayout) rootView, clLeaderFirst,
          clLeaderSecond, clLeaderThird, clTeamProgressFirst, clTeamProgressSecond,
          clTeamProgressThird, errorMsg, filterHeading, imgArrowFilter, imgCrown,
          imgFirstBackground, imgSecondBackground, imgThirdBackground, imgUserFirst, imgUserSecond,
          imgUserThird, llFilter, llLeaderBoardRanks, llUserRankingBar, nsvParentView, progressBar,
          progressBarFirst, progressBarSecond, progressBarThird, progressIndicatorFirst,
          progressIndicatorSecond, progressIndicatorThird, radioDistance, radioSteps, rlRvLayout,
          rvLeaderboardScores, tabLayout, toggleGroup, binding_toolbar, tvFilterText,
          tvFirstUserName, tvFirstUserNameCorporate, tvFirstUserNameSteps, tvNoData, tvPoints,
          tvPointsUnit, tvRank, tvRankOne, tvRankThree, tvRankTwo, tvSecondUserName,
          tvSecondUserNameCorporate, tvSecondUserNameSteps, tvStepsFirst, tvStepsSecond,
          tvStepsThird, tvThirdUserName, tvThirdUserNameCorporate, tvThirdUserNameSteps);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, for the message. If the id has no resource name, getResourceName
    // itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need not declare it. It signals that the inflated
    // tree lacks a view this binding requires, e.g. when the layout's IDs and these lookups are
    // out of step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_badge_details layout, whose tree holds a list, a scroll
 * container, loading placeholders and two parallel groups of badge views. The main group and the
 * sticky group each have their own ids and fields. The inflate overloads build the root and pass
 * it to bind. bind finds each of the children, binds the two FitnessBadgeBinding includes and the
 * toolbar include, and fails on the first missing id. It then hands everything to the private
 * constructor in a fixed order. The root itself is exposed twice, through getRoot and the main
 * field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.widgets.ReadMoreTextView;

/**
 * All fields are final and non-null once construction succeeds. Each field with a sticky prefix
 * points to a separate view from its unprefixed counterpart, so setting text or visibility on one
 * never touches the other.
 */
public final class ActivityBadgeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChallengeDetails;

  @NonNull
  public final ConstraintLayout clCurrentSelectedBadgeDetails;

  /**
   * Declared as a ConstraintLayout, so the view with id cv_milestone must be one or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvMilestone;

  @NonNull
  public final CardView cvPoints;

  /**
   * A nested binding over its own subtree. It is built independently of stickyFirstFitnessBadge,
   * so each of the two must be populated on its own.
   */
  @NonNull
  public final FitnessBadgeBinding firstFitnessBadge;

  @NonNull
  public final ImageView icTimerImg;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivPoints;

  /**
   * Not found by id. It holds the same object as rootView, so main and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBadgeTypes;

  @NonNull
  public final NestedScrollView scrollableContent;

  /**
   * Typed only as View, so any widget class at this id satisfies the binding.
   */
  @NonNull
  public final View sep;

  @NonNull
  public final View sep1;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * A second, independent FitnessBadgeBinding bound from a different id than firstFitnessBadge.
   */
  @NonNull
  public final FitnessBadgeBinding stickyFirstFitnessBadge;

  @NonNull
  public final ConstraintLayout stickyHeader;

  /**
   * The only FrameLayout here. The ids sticky_header, sticky_header_container and
   * sticky_header_content are three distinct views of different declared types.
   */
  @NonNull
  public final FrameLayout stickyHeaderContainer;

  @NonNull
  public final ConstraintLayout stickyHeaderContent;

  @NonNull
  public final ProgressBar stickyProgressBar;

  @NonNull
  public final View stickySep;

  @NonNull
  public final TextView stickyTvAwardedFor;

  @NonNull
  public final TextView stickyTvBadgePoints;

  @NonNull
  public final TextView stickyTvChallengeName;

  @NonNull
  public final TextView stickyTvEarnedDate;

  @NonNull
  public final TextView stickyTvEndDate;

  @NonNull
  public final TextView stickyTvMilestoneDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAwardedFor;

  @NonNull
  public final TextView tvBadgePoints;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvEarnedDate;

  @NonNull
  public final TextView tvEndDate;

  /**
   * Must be the app's ReadMoreTextView or a subclass. A plain TextView at tv_event_desc would make
   * the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView tvEventDesc;

  @NonNull
  public final TextView tvMilestoneDetails;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes all views positionally. Many parameters share the TextView or ConstraintLayout type, so
   * swapping two arguments here or in bind still compiles but binds fields to the wrong views.
   */
  private ActivityBadgeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChallengeDetails,
      @NonNull ConstraintLayout clCurrentSelectedBadgeDetails, @NonNull ConstraintLayout cvMilestone,
      @NonNull CardView cvPoints, @NonNull FitnessBadgeBinding firstFitnessBadge,
      @NonNull ImageView icTimerImg, @NonNull ShapeableImageView ivBanner,
      @NonNull ImageView ivPoints, @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBadgeTypes, @NonNull NestedScrollView scrollableContent,
      @NonNull View sep, @NonNull View sep1, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull FitnessBadgeBinding stickyFirstFitnessBadge, @NonNull ConstraintLayout stickyHeader,
      @NonNull FrameLayout stickyHeaderContainer, @NonNull ConstraintLayout stickyHeaderContent,
      @NonNull ProgressBar stickyProgressBar, @NonNull View stickySep,
      @NonNull TextView stickyTvAwardedFor, @NonNull TextView stickyTvBadgePoints,
      @NonNull TextView stickyTvChallengeName, @NonNull TextView stickyTvEarnedDate,
      @NonNull TextView stickyTvEndDate, @NonNull TextView stickyTvMilestoneDetails,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAwardedFor,
      @NonNull TextView tvBadgePoints, @NonNull TextView tvChallengeName,
      @NonNull TextView tvChallengeTitle, @NonNull TextView tvDate, @NonNull TextView tvDaysLeft,
      @NonNull TextView tvEarnedDate, @NonNull TextView tvEndDate,
      @NonNull ReadMoreTextView tvEventDesc, @NonNull TextView tvMilestoneDetails,
      @NonNull TextView tvPoints, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clChallengeDetails = clChallengeDetails;
    this.clCurrentSelectedBadgeDetails = clCurrentSelectedBadgeDetails;
    this.cvMilestone = cvMilestone;
    this.cvPoints = cvPoints;
    this.firstFitnessBadge = firstFitnessBadge;
    this.icTimerImg = icTimerImg;
    this.ivBanner = ivBanner;
    this.ivPoints = ivPoints;
    this.main = main;
    this.progressBar = progressBar;
    this.rvBadgeTypes = rvBadgeTypes;
    this.scrollableContent = scrollableContent;
    this.sep = sep;
    this.sep1 = sep1;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stickyFirstFitnessBadge = stickyFirstFitnessBadge;
    this.stickyHeader = stickyHeader;
    this.stickyHeaderContainer = stickyHeaderContainer;
    this.stickyHeaderContent = stickyHeaderContent;
    this.stickyProgressBar = stickyProgressBar;
    this.stickySep = stickySep;
    this.stickyTvAwardedFor = stickyTvAwardedFor;
    this.stickyTvBadgePoints = stickyTvBadgePoints;
    this.stickyTvChallengeName = stickyTvChallengeName;
    this.stickyTvEarnedDate = stickyTvEarnedDate;
    this.stickyTvEndDate = stickyTvEndDate;
    this.stickyTvMilestoneDetails = stickyTvMilestoneDetails;
    this.toolbar = toolbar;
    this.tvAwardedFor = tvAwardedFor;
    this.tvBadgePoints = tvBadgePoints;
    this.tvChallengeName = tvChallengeName;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvDate = tvDate;
    this.tvDaysLeft = tvDaysLeft;
    this.tvEarnedDate = tvEarnedDate;
    this.tvEndDate = tvEndDate;
    this.tvEventDesc = tvEventDesc;
    this.tvMilestoneDetails = tvMilestoneDetails;
    this.tvPoints = tvPoints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same reference as main, because bind derives both from one cast of rootView.
    return rootView;
  }

  @NonNull
  public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind casts to
    // ConstraintLayout. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_badge_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_challenge_details;
      // The first lookup, so if several ids are absent this one is the first to be reported.
      ConstraintLayout clChallengeDetails = ViewBindings.findChildViewById(rootView, id);
      if (clChallengeDetails == null) {
        break missingId;
      }

      id = R.id.cl_current_selected_badge_details;
      ConstraintLayout clCurrentSelectedBadgeDetails = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentSelectedBadgeDetails == null) {
        break missingId;
      }

      id = R.id.cv_milestone;
      ConstraintLayout cvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (cvMilestone == null) {
        break missingId;
      }

      id = R.id.cv_points;
      CardView cvPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvPoints == null) {
        break missingId;
      }

      id = R.id.first_fitness_badge;
      // The include is looked up as a plain View and then bound below. A null result breaks out
      // before FitnessBadgeBinding.bind is ever called.
      View firstFitnessBadge = ViewBindings.findChildViewById(rootView, id);
      if (firstFitnessBadge == null) {
        break missingId;
      }
      // Any failure inside this nested bind propagates from here, and none of the lookups after it
      // run.
      FitnessBadgeBinding binding_firstFitnessBadge = FitnessBadgeBinding.bind(firstFitnessBadge);

      id = R.id.ic_timer_img;
      ImageView icTimerImg = ViewBindings.findChildViewById(rootView, id);
      if (icTimerImg == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ShapeableImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_points;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      // Derived by casting rootView rather than by lookup, and id is not reassigned. A root of the
      // wrong type therefore throws ClassCastException instead of the named-id exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_badge_types;
      RecyclerView rvBadgeTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvBadgeTypes == null) {
        break missingId;
      }

      id = R.id.scrollable_content;
      NestedScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sticky_first_fitness_badge;
      View stickyFirstFitnessBadge = ViewBindings.findChildViewById(rootView, id);
      if (stickyFirstFitnessBadge == null) {
        break missingId;
      }
      // Bound separately from binding_firstFitnessBadge even though both use the same binding
      // class, giving two unrelated instances.
      FitnessBadgeBinding binding_stickyFirstFitnessBadge = FitnessBadgeBinding.bind(stickyFirstFitnessBadge);

      id = R.id.sticky_header;
      ConstraintLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.sticky_header_container;
      FrameLayout stickyHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderContainer == null) {
        break missingId;
      }

      id = R.id.sticky_header_content;
      ConstraintLayout stickyHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeaderContent == null) {
        break missingId;
      }

      id = R.id.sticky_progressBar;
      ProgressBar stickyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stickyProgressBar == null) {
        break missingId;
      }

      id = R.id.sticky_sep;
      View stickySep = ViewBindings.findChildViewById(rootView, id);
      if (stickySep == null) {
        break missingId;
      }

      id = R.id.sticky_tv_awarded_for;
      TextView stickyTvAwardedFor = ViewBindings.findChildViewById(rootView, id);
      if (stickyTvAwardedFor == null) {
        break missingId;
      }

      id = R.id.sticky_tv_badge_points;
      TextView stickyTvBadgePoints = ViewBindings.findChildViewById(rootView, id);
      if (stickyTvBadgePoints == null) {
        break missingId;
      }

      id = R.id.sticky_tv_challenge_name;
      TextView stickyTvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (stickyTvChallengeName == null) {
        break missingId;
      }

      id = R.id.sticky_tv_earned_date;
      TextView stickyTvEarnedDate = ViewBindings.findChildViewById(rootView, id);
      if (stickyTvEarnedDate == null) {
        break missingId;
      }

      id = R.id.sticky_tv_end_date;
      TextView stickyTvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (stickyTvEndDate == null) {
        break missingId;
      }

      id = R.id.sticky_tv_milestone_details;
      TextView stickyTvMilestoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (stickyTvMilestoneDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way as the badge includes. The raw view is
      // discarded and only the binding is stored.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_awarded_for;
      TextView tvAwardedFor = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardedFor == null) {
        break missingId;
      }

      id = R.id.tv_badge_points;
      TextView tvBadgePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgePoints == null) {
        break missingId;
      }

      id = R.id.tv_challenge_name;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tv_challenge_title;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days_left;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tv_earned_date;
      TextView tvEarnedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_event_desc;
      // The generic result is cast to ReadMoreTextView on assignment, so a view of another class
      // at this id throws here rather than returning null.
      ReadMoreTextView tvEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDesc == null) {
        break missingId;
      }

      id = R.id.tv_milestone_details;
      TextView tvMilestoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneDetails == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. rootView is cast again here, but it
      // is the same object already held in main.
      return new ActivityBadgeDetailsBinding((ConstraintLayout) rootView, clChallengeDetails,
          clCurrentSelectedBadgeDetails, cvMilestone, cvPoints, binding_firstFitnessBadge,
          icTimerImg, ivBanner, ivPoints, main, progressBar, rvBadgeTypes, scrollableContent, sep,
          sep1, shimmerViewContainer, binding_stickyFirstFitnessBadge, stickyHeader,
          stickyHeaderContainer, stickyHeaderContent, stickyProgressBar, stickySep, stickyTvAwardedFor,
          stickyTvBadgePoints, stickyTvChallengeName, stickyTvEarnedDate, stickyTvEndDate,
          stickyTvMilestoneDetails, binding_toolbar, tvAwardedFor, tvBadgePoints, tvChallengeName,
          tvChallengeTitle, tvDate, tvDaysLeft, tvEarnedDate, tvEndDate, tvEventDesc,
          tvMilestoneDetails, tvPoints, tvTitle);
    }
    // id holds the last id attempted. For example, if cl_challenge_details and tv_title are both
    // missing, cl_challenge_details is named because its lookup runs first and breaks immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

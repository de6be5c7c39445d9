/*
 * Wraps one inflated badges-and-streaks layout tree and exposes its views as typed final fields,
 * so callers can reach them without their own id lookups. Callers get an instance from inflate,
 * which builds the tree from R.layout.activity_badges_and_streaks and then delegates to bind, or
 * from bind directly with a root they already hold. bind finds each required view by id in a fixed
 * order. It wraps the three fitness-badge subtrees and the toolbar subtree in their own binding
 * types, and only then calls the private constructor, so a returned instance has every field set.
 * If any id is absent, bind throws instead of returning a partial object; the instance itself
 * keeps references only and no other state.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

/**
 * Final, with a private constructor, so the static bind method is the only place an instance is
 * built; both inflate overloads end in bind. getRoot is the single method the ViewBinding
 * interface asks for.
 */
public final class ActivityBadgesAndStreaksBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the view it receives to
   * ConstraintLayout before storing it here, so binding a tree whose top view is another type
   * fails with ClassCastException rather than producing an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five numbered badge images are separate fields, not an array, so code that treats them as
   * a row must name each one. bind checks badgeStackedImage1 before any other id, so a root
   * lacking it, or a root with no children at all, reports this id first.
   */
  @NonNull
  public final ImageView badgeStackedImage1;

  @NonNull
  public final ImageView badgeStackedImage2;

  @NonNull
  public final ImageView badgeStackedImage3;

  @NonNull
  public final ImageView badgeStackedImage4;

  @NonNull
  public final ImageView badgeStackedImage5;

  @NonNull
  public final LinearLayout challengeContainer;

  @NonNull
  public final ConstraintLayout clCurrentSelectedBadgeDetails;

  @NonNull
  public final ConstraintLayout clJourney;

  @NonNull
  public final ConstraintLayout clShimmerLayout;

  @NonNull
  public final CardView cvBadges;

  /**
   * Held as a ConstraintLayout even though the cv prefix is shared with cvBadges,
   * cvMilestoneAchieved and cvTrophyCabinet, which are CardView, and cvProfile, which is a
   * MaterialCardView. Card methods are therefore not available on this field without a cast.
   */
  @NonNull
  public final ConstraintLayout cvMilestone;

  @NonNull
  public final CardView cvMilestoneAchieved;

  @NonNull
  public final MaterialCardView cvProfile;

  @NonNull
  public final CardView cvTrophyCabinet;

  /**
   * Holds a nested FitnessBadgeBinding rather than a View. bind first finds the view with id
   * first_fitness_badge and then passes it to FitnessBadgeBinding.bind. The same type is used for
   * firstFitnessBadgeMilestone and stickyFirstFitnessBadge, so three separate subtrees share one
   * binding class.
   */
  @NonNull
  public final FitnessBadgeBinding firstFitnessBadge;

  @NonNull
  public final FitnessBadgeBinding firstFitnessBadgeMilestone;

  @NonNull
  public final ImageView imgBannerBg;

  @NonNull
  public final ShapeableImageView imgPreviewIcon;

  @NonNull
  public final ImageView ivBronze;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivMonthlyBadge;

  @NonNull
  public final ImageView ivSilver;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final LinearLayout llTitleContainer;

  /**
   * Refers to the same object as the private rootView, because bind assigns the cast root to this
   * field instead of looking it up by id. getRoot() and main can be used interchangeably, and
   * changing one's properties changes the other's.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as a plain View, unlike progressBar below, so ProgressBar methods such as setProgress
   * are not reachable through this field without a cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBadgeTypes;

  @NonNull
  public final RecyclerView rvChallengesModule;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final View sep;

  @NonNull
  public final View shimmerBadgeDate;

  @NonNull
  public final View shimmerBadgeImage;

  @NonNull
  public final View shimmerBadgeName;

  @NonNull
  public final View shimmerBadgeTypeRow1;

  @NonNull
  public final View shimmerBadgeTypeRow2;

  /**
   * The shimmer fields from shimmerBadgeDate through shimmerTier are all typed as plain View, so
   * only View methods are available on them. shimmerLayout is the one exception, held as a
   * ShimmerFrameLayout.
   */
  @NonNull
  public final View shimmerBadges;

  @NonNull
  public final View shimmerBadgesTitle;

  @NonNull
  public final View shimmerBronze;

  @NonNull
  public final View shimmerEmail;

  @NonNull
  public final View shimmerGold;

  @NonNull
  public final View shimmerJourney;

  @NonNull
  public final View shimmerJourneyProgress;

  /**
   * The only field typed as ShimmerFrameLayout, so any call that needs the shimmer library's own
   * methods goes through this field rather than through the View-typed shimmer fields.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View shimmerMilestoneAchieved;

  @NonNull
  public final View shimmerMilestoneBadge;

  @NonNull
  public final View shimmerMilestoneDetails;

  @NonNull
  public final View shimmerMilestoneDetailsBadge;

  @NonNull
  public final View shimmerMilestoneDetailsDate;

  @NonNull
  public final View shimmerMilestoneDetailsDesc;

  @NonNull
  public final View shimmerMilestoneDetailsName;

  @NonNull
  public final View shimmerMilestoneDetailsProgress;

  @NonNull
  public final View shimmerMilestoneDetailsTitle;

  @NonNull
  public final View shimmerMilestoneSubtitle;

  @NonNull
  public final View shimmerMilestoneTitle;

  @NonNull
  public final View shimmerMiniBadges;

  @NonNull
  public final View shimmerName;

  @NonNull
  public final View shimmerProfileCard;

  @NonNull
  public final View shimmerProfileImage;

  @NonNull
  public final View shimmerSeparator;

  @NonNull
  public final View shimmerSilver;

  @NonNull
  public final View shimmerTier;

  /**
   * The sticky fields from here down to stickyTvMilestoneDetails each pair with a field of the
   * same name without the prefix, for example stickyTvEarnedDate and tvEarnedDate. They come from
   * different ids and so are distinct view objects; setting text on one leaves the other
   * unchanged.
   */
  @NonNull
  public final FitnessBadgeBinding stickyFirstFitnessBadge;

  @NonNull
  public final ConstraintLayout stickyHeader;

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

  /**
   * Like the fitness badges, the toolbar is held as a nested binding: bind finds the view with id
   * toolbar and passes it to ToolbarBinding.bind before storing the result here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAwardedFor;

  @NonNull
  public final TextView tvBadgePoints;

  /**
   * Bronze, silver and gold each get four fields: an image (ivBronze, ivSilver, ivGold), a label
   * (tvBronze, tvSilver, tvGold), a points text (tvBronzePoints and its peers) and a shimmer
   * placeholder (shimmerBronze and its peers).
   */
  @NonNull
  public final TextView tvBronze;

  @NonNull
  public final TextView tvBronzePoints;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvCountOutOf;

  @NonNull
  public final TextView tvEarnedDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGoalMoves;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldPoints;

  @NonNull
  public final TextView tvMilestoneAchieved;

  @NonNull
  public final TextView tvMilestoneDetails;

  @NonNull
  public final TextView tvMonthlyChallenge;

  @NonNull
  public final TextView tvMonthlyChallengeEndDate;

  @NonNull
  public final TextView tvMonthlyChallengeName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlusCount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvShowAllTrophies;

  @NonNull
  public final TextView tvSilver;

  @NonNull
  public final TextView tvSilverPoints;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrophyDesc;

  @NonNull
  public final TextView tvTrophyTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, and called only from bind, with all 103 views in the fixed order the fields are
   * declared. An argument list that is out of step with this order is caught by the compiler only
   * when the swapped arguments differ in type. Two TextViews swapped in the call would compile and
   * silently bind each field to the other view.
   */
  private ActivityBadgesAndStreaksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeStackedImage1, @NonNull ImageView badgeStackedImage2,
      @NonNull ImageView badgeStackedImage3, @NonNull ImageView badgeStackedImage4,
      @NonNull ImageView badgeStackedImage5, @NonNull LinearLayout challengeContainer,
      @NonNull ConstraintLayout clCurrentSelectedBadgeDetails,
      @NonNull ConstraintLayout clJourney, @NonNull ConstraintLayout clShimmerLayout,
      @NonNull CardView cvBadges, @NonNull ConstraintLayout cvMilestone,
      @NonNull CardView cvMilestoneAchieved, @NonNull MaterialCardView cvProfile,
      @NonNull CardView cvTrophyCabinet, @NonNull FitnessBadgeBinding firstFitnessBadge,
      @NonNull FitnessBadgeBinding firstFitnessBadgeMilestone, @NonNull ImageView imgBannerBg,
      @NonNull ShapeableImageView imgPreviewIcon, @NonNull ImageView ivBronze,
      @NonNull ImageView ivDot, @NonNull ImageView ivGold, @NonNull ImageView ivMonthlyBadge,
      @NonNull ImageView ivSilver, @NonNull ImageView ivTrophy,
      @NonNull LinearLayout llTitleContainer, @NonNull ConstraintLayout main, @NonNull View progress,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBadgeTypes,
      @NonNull RecyclerView rvChallengesModule, @NonNull NestedScrollView scrollableContent,
      @NonNull View sep, @NonNull View shimmerBadgeDate, @NonNull View shimmerBadgeImage,
      @NonNull View shimmerBadgeName, @NonNull View shimmerBadgeTypeRow1,
      @NonNull View shimmerBadgeTypeRow2, @NonNull View shimmerBadges,
      @NonNull View shimmerBadgesTitle, @NonNull View shimmerBronze, @NonNull View shimmerEmail,
      @NonNull View shimmerGold, @NonNull View shimmerJourney,
      @NonNull View shimmerJourneyProgress, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View shimmerMilestoneAchieved, @NonNull View shimmerMilestoneBadge,
      @NonNull View shimmerMilestoneDetails, @NonNull View shimmerMilestoneDetailsBadge,
      @NonNull View shimmerMilestoneDetailsDate, @NonNull View shimmerMilestoneDetailsDesc,
      @NonNull View shimmerMilestoneDetailsName, @NonNull View shimmerMilestoneDetailsProgress,
      @NonNull View shimmerMilestoneDetailsTitle, @NonNull View shimmerMilestoneSubtitle,
      @NonNull View shimmerMilestoneTitle, @NonNull View shimmerMiniBadges,
      @NonNull View shimmerName, @NonNull View shimmerProfileCard,
      @NonNull View shimmerProfileImage, @NonNull View shimmerSeparator,
      @NonNull View shimmerSilver, @NonNull View shimmerTier,
      @NonNull FitnessBadgeBinding stickyFirstFitnessBadge, @NonNull ConstraintLayout stickyHeader,
      @NonNull FrameLayout stickyHeaderContainer, @NonNull ConstraintLayout stickyHeaderContent,
      @NonNull ProgressBar stickyProgressBar, @NonNull View stickySep,
      @NonNull TextView stickyTvAwardedFor, @NonNull TextView stickyTvBadgePoints,
      @NonNull TextView stickyTvChallengeName, @NonNull TextView stickyTvEarnedDate,
      @NonNull TextView stickyTvEndDate, @NonNull TextView stickyTvMilestoneDetails,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAwardedFor,
      @NonNull TextView tvBadgePoints, @NonNull TextView tvBronze, @NonNull TextView tvBronzePoints,
      @NonNull TextView tvChallengeName, @NonNull TextView tvCountOutOf,
      @NonNull TextView tvEarnedDate, @NonNull TextView tvEmail, @NonNull TextView tvEndDate,
      @NonNull TextView tvGoalMoves, @NonNull TextView tvGold, @NonNull TextView tvGoldPoints,
      @NonNull TextView tvMilestoneAchieved, @NonNull TextView tvMilestoneDetails,
      @NonNull TextView tvMonthlyChallenge, @NonNull TextView tvMonthlyChallengeEndDate,
      @NonNull TextView tvMonthlyChallengeName, @NonNull TextView tvName,
      @NonNull TextView tvPlusCount, @NonNull TextView tvPoints, @NonNull TextView tvShowAll,
      @NonNull TextView tvShowAllTrophies, @NonNull TextView tvSilver,
      @NonNull TextView tvSilverPoints, @NonNull TextView tvTier, @NonNull TextView tvTitle,
      @NonNull TextView tvTrophyDesc, @NonNull TextView tvTrophyTitle,
      @NonNull TextView tvViewAll) {
    // Assigns each argument without checking it. The @NonNull annotations are checked by no code
    // at run time here; the guarantee that no field is null comes from bind, which breaks out
    // before this constructor is reached if any lookup returns null.
    this.rootView = rootView;
    this.badgeStackedImage1 = badgeStackedImage1;
    this.badgeStackedImage2 = badgeStackedImage2;
    this.badgeStackedImage3 = badgeStackedImage3;
    this.badgeStackedImage4 = badgeStackedImage4;
    this.badgeStackedImage5 = badgeStackedImage5;
    this.challengeContainer = challengeContainer;
    this.clCurrentSelectedBadgeDetails = clCurrentSelectedBadgeDetails;
    this.clJourney = clJourney;
    this.clShimmerLayout = clShimmerLayout;
    this.cvBadges = cvBadges;
    this.cvMilestone = cvMilestone;
    this.cvMilestoneAchieved = cvMilestoneAchieved;
    this.cvProfile = cvProfile;
    this.cvTrophyCabinet = cvTrophyCabinet;
    this.firstFitnessBadge = firstFitnessBadge;
    this.firstFitnessBadgeMilestone = firstFitnessBadgeMilestone;
    this.imgBannerBg = imgBannerBg;
    this.imgPreviewIcon = imgPreviewIcon;
    this.ivBronze = ivBronze;
    this.ivDot = ivDot;
    this.ivGold = ivGold;
    this.ivMonthlyBadge = ivMonthlyBadge;
    this.ivSilver = ivSilver;
    this.ivTrophy = ivTrophy;
    this.llTitleContainer = llTitleContainer;
    this.main = main;
    this.progress = progress;
    this.progressBar = progressBar;
    this.rvBadgeTypes = rvBadgeTypes;
    this.rvChallengesModule = rvChallengesModule;
    this.scrollableContent = scrollableContent;
    this.sep = sep;
    this.shimmerBadgeDate = shimmerBadgeDate;
    this.shimmerBadgeImage = shimmerBadgeImage;
    this.shimmerBadgeName = shimmerBadgeName;
    this.shimmerBadgeTypeRow1 = shimmerBadgeTypeRow1;
    this.shimmerBadgeTypeRow2 = shimmerBadgeTypeRow2;
    this.shimmerBadges = shimmerBadges;
    this.shimmerBadgesTitle = shimmerBadgesTitle;
    this.shimmerBronze = shimmerBronze;
    this.shimmerEmail = shimmerEmail;
    this.shimmerGold = shimmerGold;
    this.shimmerJourney = shimmerJourney;
    this.shimmerJourneyProgress = shimmerJourneyProgress;
    this.shimmerLayout = shimmerLayout;
    this.shimmerMilestoneAchieved = shimmerMilestoneAchieved;
    this.shimmerMilestoneBadge = shimmerMilestoneBadge;
    this.shimmerMilestoneDetails = shimmerMilestoneDetails;
    this.shimmerMilestoneDetailsBadge = shimmerMilestoneDetailsBadge;
    this.shimmerMilestoneDetailsDate = shimmerMilestoneDetailsDate;
    this.shimmerMilestoneDetailsDesc = shimmerMilestoneDetailsDesc;
    this.shimmerMilestoneDetailsName = shimmerMilestoneDetailsName;
    this.shimmerMilestoneDetailsProgress = shimmerMilestoneDetailsProgress;
    this.shimmerMilestoneDetailsTitle = shimmerMilestoneDetailsTitle;
    this.shimmerMilestoneSubtitle = shimmerMilestoneSubtitle;
    this.shimmerMilestoneTitle = shimmerMilestoneTitle;
    this.shimmerMiniBadges = shimmerMiniBadges;
    this.shimmerName = shimmerName;
    this.shimmerProfileCard = shimmerProfileCard;
    this.shimmerProfileImage = shimmerProfileImage;
    this.shimmerSeparator = shimmerSeparator;
    this.shimmerSilver = shimmerSilver;
    this.shimmerTier = shimmerTier;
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
    this.tvBronze = tvBronze;
    this.tvBronzePoints = tvBronzePoints;
    this.tvChallengeName = tvChallengeName;
    this.tvCountOutOf = tvCountOutOf;
    this.tvEarnedDate = tvEarnedDate;
    this.tvEmail = tvEmail;
    this.tvEndDate = tvEndDate;
    this.tvGoalMoves = tvGoalMoves;
    this.tvGold = tvGold;
    this.tvGoldPoints = tvGoldPoints;
    this.tvMilestoneAchieved = tvMilestoneAchieved;
    this.tvMilestoneDetails = tvMilestoneDetails;
    this.tvMonthlyChallenge = tvMonthlyChallenge;
    this.tvMonthlyChallengeEndDate = tvMonthlyChallengeEndDate;
    this.tvMonthlyChallengeName = tvMonthlyChallengeName;
    this.tvName = tvName;
    this.tvPlusCount = tvPlusCount;
    this.tvPoints = tvPoints;
    this.tvShowAll = tvShowAll;
    this.tvShowAllTrophies = tvShowAllTrophies;
    this.tvSilver = tvSilver;
    this.tvSilverPoints = tvSilverPoints;
    this.tvTier = tvTier;
    this.tvTitle = tvTitle;
    this.tvTrophyDesc = tvTrophyDesc;
    this.tvTrophyTitle = tvTrophyTitle;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, ConstraintLayout instead of View, so
   * callers get the concrete layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known. It inflates with a null parent and no
   * attach, so the root keeps no layout params from a parent and the caller must place it, for
   * example as a content view.
   */
  @NonNull
  public static ActivityBadgesAndStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. Passing false here matters, because the
    // three-argument overload would call addView on a null parent if it were true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; attachToParent true requires a non-null parent, since
   * addView is then called on it.
   */
  @NonNull
  public static ActivityBadgesAndStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the return value is the
    // inflated root itself and not the parent. A non-null parent still lets the inflater build
    // layout params for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_badges_and_streaks, parent, false);
    // Attaches by hand after inflating, so root stays the layout's own top view for bind. Example:
    // with a parent that already has two children and attachToParent true, root becomes the third
    // child (index 2) and is still what gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind, after the root
    // may already have been added to parent. So a failed inflate with attachToParent true can
    // leave the unbound root attached.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. The tree must contain every id checked
   * below and have a ConstraintLayout at its top; otherwise bind throws and returns nothing.
   */
  @NonNull
  public static ActivityBadgesAndStreaksBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error path with a single break. This avoids a flag or repeated throw statements, and id must
    // always be set before its lookup so the break carries the right value.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, which is why the root is taken by a cast further down rather than by id. If
      // rootView is not a ViewGroup it has no children, every lookup returns null, and this first
      // id is the one reported.
      id = R.id.badgeStackedImage1;
      // The lookup is generic over the target type, so the cast to ImageView happens at this
      // assignment. If the layout gave this id to a view of another type, this line throws
      // ClassCastException instead of taking the missing-view path. Every typed lookup below
      // behaves the same way.
      ImageView badgeStackedImage1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeStackedImage1 == null) {
        break missingId;
      }

      id = R.id.badgeStackedImage2;
      ImageView badgeStackedImage2 = ViewBindings.findChildViewById(rootView, id);
      if (badgeStackedImage2 == null) {
        break missingId;
      }

      id = R.id.badgeStackedImage3;
      ImageView badgeStackedImage3 = ViewBindings.findChildViewById(rootView, id);
      if (badgeStackedImage3 == null) {
        break missingId;
      }

      id = R.id.badgeStackedImage4;
      ImageView badgeStackedImage4 = ViewBindings.findChildViewById(rootView, id);
      if (badgeStackedImage4 == null) {
        break missingId;
      }

      id = R.id.badgeStackedImage5;
      ImageView badgeStackedImage5 = ViewBindings.findChildViewById(rootView, id);
      if (badgeStackedImage5 == null) {
        break missingId;
      }

      id = R.id.challenge_container;
      LinearLayout challengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeContainer == null) {
        break missingId;
      }

      id = R.id.cl_current_selected_badge_details;
      ConstraintLayout clCurrentSelectedBadgeDetails = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentSelectedBadgeDetails == null) {
        break missingId;
      }

      id = R.id.cl_journey;
      ConstraintLayout clJourney = ViewBindings.findChildViewById(rootView, id);
      if (clJourney == null) {
        break missingId;
      }

      id = R.id.cl_shimmer_layout;
      ConstraintLayout clShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clShimmerLayout == null) {
        break missingId;
      }

      id = R.id.cv_badges;
      CardView cvBadges = ViewBindings.findChildViewById(rootView, id);
      if (cvBadges == null) {
        break missingId;
      }

      id = R.id.cv_milestone;
      ConstraintLayout cvMilestone = ViewBindings.findChildViewById(rootView, id);
      if (cvMilestone == null) {
        break missingId;
      }

      id = R.id.cv_milestone_achieved;
      CardView cvMilestoneAchieved = ViewBindings.findChildViewById(rootView, id);
      if (cvMilestoneAchieved == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      MaterialCardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cv_trophy_cabinet;
      CardView cvTrophyCabinet = ViewBindings.findChildViewById(rootView, id);
      if (cvTrophyCabinet == null) {
        break missingId;
      }

      // Found as a plain View because only its root is needed here; the typed pieces inside it are
      // reached through FitnessBadgeBinding rather than through fields of this class.
      id = R.id.first_fitness_badge;
      View firstFitnessBadge = ViewBindings.findChildViewById(rootView, id);
      if (firstFitnessBadge == null) {
        break missingId;
      }
      // FitnessBadgeBinding.bind receives only this subtree's root, so its own lookups start from
      // first_fitness_badge rather than from the whole tree. The same pattern repeats for
      // first_fitness_badge_milestone and sticky_first_fitness_badge.
      FitnessBadgeBinding binding_firstFitnessBadge = FitnessBadgeBinding.bind(firstFitnessBadge);

      id = R.id.first_fitness_badge_milestone;
      View firstFitnessBadgeMilestone = ViewBindings.findChildViewById(rootView, id);
      if (firstFitnessBadgeMilestone == null) {
        break missingId;
      }
      FitnessBadgeBinding binding_firstFitnessBadgeMilestone = FitnessBadgeBinding.bind(firstFitnessBadgeMilestone);

      id = R.id.img_banner_bg;
      ImageView imgBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerBg == null) {
        break missingId;
      }

      id = R.id.img_preview_icon;
      ShapeableImageView imgPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewIcon == null) {
        break missingId;
      }

      id = R.id.iv_bronze;
      ImageView ivBronze = ViewBindings.findChildViewById(rootView, id);
      if (ivBronze == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_monthly_badge;
      ImageView ivMonthlyBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyBadge == null) {
        break missingId;
      }

      id = R.id.iv_silver;
      ImageView ivSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivSilver == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is the main layout, so it is cast
      // directly. The cast runs only after the 27 earlier lookups succeed, so a root of the wrong
      // type with a missing badge image still reports the missing id rather than a
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Looked up as a plain View, so any view type carrying this id satisfies the check; only its
      // presence is required.
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      id = R.id.rv_challenges_module;
      RecyclerView rvChallengesModule = ViewBindings.findChildViewById(rootView, id);
      if (rvChallengesModule == null) {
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

      id = R.id.shimmer_badge_date;
      View shimmerBadgeDate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBadgeDate == null) {
        break missingId;
      }

      id = R.id.shimmer_badge_image;
      View shimmerBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBadgeImage == null) {
        break missingId;
      }

      id = R.id.shimmer_badge_name;
      View shimmerBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBadgeName == null) {
        break missingId;
      }

      id = R.id.shimmer_badge_type_row1;
      View shimmerBadgeTypeRow1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBadgeTypeRow1 == null) {
        break missingId;
      }

      id = R.id.shimmer_badge_type_row2;
      View shimmerBadgeTypeRow2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBadgeTypeRow2 == null) {
        break missingId;
      }

      id = R.id.shimmer_badges;
      View shimmerBadges = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBadges == null) {
        break missingId;
      }

      id = R.id.shimmer_badges_title;
      View shimmerBadgesTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBadgesTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_bronze;
      View shimmerBronze = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBronze == null) {
        break missingId;
      }

      id = R.id.shimmer_email;
      View shimmerEmail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEmail == null) {
        break missingId;
      }

      id = R.id.shimmer_gold;
      View shimmerGold = ViewBindings.findChildViewById(rootView, id);
      if (shimmerGold == null) {
        break missingId;
      }

      id = R.id.shimmer_journey;
      View shimmerJourney = ViewBindings.findChildViewById(rootView, id);
      if (shimmerJourney == null) {
        break missingId;
      }

      id = R.id.shimmer_journey_progress;
      View shimmerJourneyProgress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerJourneyProgress == null) {
        break missingId;
      }

      // The one shimmer lookup typed as ShimmerFrameLayout. A plain View under this id would pass
      // the null check but fail the cast on this line.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_achieved;
      View shimmerMilestoneAchieved = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneAchieved == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_badge;
      View shimmerMilestoneBadge = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneBadge == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_details;
      View shimmerMilestoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneDetails == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_details_badge;
      View shimmerMilestoneDetailsBadge = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneDetailsBadge == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_details_date;
      View shimmerMilestoneDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneDetailsDate == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_details_desc;
      View shimmerMilestoneDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneDetailsDesc == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_details_name;
      View shimmerMilestoneDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneDetailsName == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_details_progress;
      View shimmerMilestoneDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneDetailsProgress == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_details_title;
      View shimmerMilestoneDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneDetailsTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_subtitle;
      View shimmerMilestoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneSubtitle == null) {
        break missingId;
      }

      id = R.id.shimmer_milestone_title;
      View shimmerMilestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMilestoneTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_mini_badges;
      View shimmerMiniBadges = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMiniBadges == null) {
        break missingId;
      }

      id = R.id.shimmer_name;
      View shimmerName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerName == null) {
        break missingId;
      }

      id = R.id.shimmer_profile_card;
      View shimmerProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfileCard == null) {
        break missingId;
      }

      id = R.id.shimmer_profile_image;
      View shimmerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfileImage == null) {
        break missingId;
      }

      id = R.id.shimmer_separator;
      View shimmerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSeparator == null) {
        break missingId;
      }

      id = R.id.shimmer_silver;
      View shimmerSilver = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSilver == null) {
        break missingId;
      }

      id = R.id.shimmer_tier;
      View shimmerTier = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTier == null) {
        break missingId;
      }

      id = R.id.sticky_first_fitness_badge;
      View stickyFirstFitnessBadge = ViewBindings.findChildViewById(rootView, id);
      if (stickyFirstFitnessBadge == null) {
        break missingId;
      }
      // Third use of the same nested binding type. Each call gets a different root, so the three
      // FitnessBadgeBinding objects stored in this class are separate instances over separate
      // subtrees.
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
      // The toolbar subtree is bound only after its root is found non-null. Any error raised
      // inside ToolbarBinding.bind propagates out of this bind unchanged.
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

      id = R.id.tv_bronze;
      TextView tvBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvBronze == null) {
        break missingId;
      }

      id = R.id.tv_bronze_points;
      TextView tvBronzePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzePoints == null) {
        break missingId;
      }

      id = R.id.tv_challenge_name;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      // Lookups run in the fixed order written here, and the first failure wins. If both tv_email
      // and tv_name were missing, the error would name tv_email, since it is checked before
      // tv_name.
      id = R.id.tv_count_out_of;
      TextView tvCountOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOutOf == null) {
        break missingId;
      }

      id = R.id.tv_earned_date;
      TextView tvEarnedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedDate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_goal_moves;
      TextView tvGoalMoves = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalMoves == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_points;
      TextView tvGoldPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldPoints == null) {
        break missingId;
      }

      id = R.id.tv_milestone_achieved;
      TextView tvMilestoneAchieved = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneAchieved == null) {
        break missingId;
      }

      id = R.id.tv_milestone_details;
      TextView tvMilestoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneDetails == null) {
        break missingId;
      }

      id = R.id.tv_monthly_challenge;
      TextView tvMonthlyChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyChallenge == null) {
        break missingId;
      }

      id = R.id.tv_monthly_challenge_end_date;
      TextView tvMonthlyChallengeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyChallengeEndDate == null) {
        break missingId;
      }

      id = R.id.tv_monthly_challenge_name;
      TextView tvMonthlyChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyChallengeName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plus_count;
      TextView tvPlusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusCount == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_show_all_trophies;
      TextView tvShowAllTrophies = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllTrophies == null) {
        break missingId;
      }

      id = R.id.tv_silver;
      TextView tvSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvSilver == null) {
        break missingId;
      }

      id = R.id.tv_silver_points;
      TextView tvSilverPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverPoints == null) {
        break missingId;
      }

      id = R.id.tv_tier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trophy_desc;
      TextView tvTrophyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyDesc == null) {
        break missingId;
      }

      id = R.id.tv_trophy_title;
      TextView tvTrophyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrophyTitle == null) {
        break missingId;
      }

      // The last required id. When it is found, every local passed to the constructor below has
      // been checked non-null, which is what lets the fields be treated as non-null.
      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so this is the only return path from bind. The
      // argument order here must stay in step with the constructor's parameter list.
      return new ActivityBadgesAndStreaksBinding((ConstraintLayout) rootView, badgeStackedImage1,
          badgeStackedImage2, badgeStackedImage3, badgeStackedImage4, badgeStackedImage5,
          challengeContainer, clCurrentSelectedBadgeDetails, clJourney, clShimmerLayout, cvBadges,
          cvMilestone, cvMilestoneAchieved, cvProfile, cvTrophyCabinet, binding_firstFitnessBadge,
          binding_firstFitnessBadgeMilestone, imgBannerBg, imgPreviewIcon, ivBronze, ivDot, ivGold,
          ivMonthlyBadge, ivSilver, ivTrophy, llTitleContainer, main, progress, progressBar,
          rvBadgeTypes, rvChallengesModule, scrollableContent, sep, shimmerBadgeDate,
          shimmerBadgeImage, shimmerBadgeName, shimmerBadgeTypeRow1, shimmerBadgeTypeRow2,
          shimmerBadges, shimmerBadgesTitle, shimmerBronze, shimmerEmail, shimmerGold,
          shimmerJourney, shimmerJourneyProgress, shimmerLayout, shimmerMilestoneAchieved,
          shimmerMilestoneBadge, shimmerMilestoneDetails, shimmerMilestoneDetailsBadge,
          shimmerMilestoneDetailsDate, shimmerMilestoneDetailsDesc, shimmerMilestoneDetailsName,
          shimmerMilestoneDetailsProgress, shimmerMilestoneDetailsTitle, shimmerMilestoneSubtitle,
          shimmerMilestoneTitle, shimmerMiniBadges, shimmerName, shimmerProfileCard,
          shimmerProfileImage, shimmerSeparator, shimmerSilver, shimmerTier,
          binding_stickyFirstFitnessBadge, stickyHeader, stickyHeaderContainer,
          stickyHeaderContent, stickyProgressBar, stickySep, stickyTvAwardedFor,
          stickyTvBadgePoints, stickyTvChallengeName, stickyTvEarnedDate, stickyTvEndDate,
          stickyTvMilestoneDetails, binding_toolbar, tvAwardedFor, tvBadgePoints, tvBronze,
          tvBronzePoints, tvChallengeName, tvCountOutOf, tvEarnedDate, tvEmail, tvEndDate,
          tvGoalMoves, tvGold, tvGoldPoints, tvMilestoneAchieved, tvMilestoneDetails,
          tvMonthlyChallenge, tvMonthlyChallengeEndDate, tvMonthlyChallengeName, tvName,
          tvPlusCount, tvPoints, tvShowAll, tvShowAllTrophies, tvSilver, tvSilverPoints, tvTier,
          tvTitle, tvTrophyDesc, tvTrophyTitle, tvViewAll);
    }
    // Only reached by a break, so id names the first missing view in the order above.
    // getResourceName gives the full "package:type/entry" form. For example, a missing tv_view_all
    // in package com.welneLia reads "com.welneLia:id/tv_view_all". If the id cannot be
    // resolved, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException with a message made by concat, e.g. "Missing
    // required view with ID: " plus the resource name. Callers catching a narrower exception type
    // would not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fitness profile activity layout, so callers can reach
 * each view without repeated id lookups. Instances are created through inflate or bind. Inflate
 * turns the layout resource into a view tree, optionally attaches it to a parent, and passes the
 * root to bind. Bind finds each required child by id, wraps included sub-layouts in their own
 * binding types, and throws an exception naming the first id it cannot find. All fields are final
 * and set once by the private constructor, so a binding exists only when every lookup has
 * succeeded.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.accare.utils.BmiGaugeView;

public final class ActivityFitnessProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as the public field
   * main, because bind passes the root view in for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom gauge view type from the app's own utils package; bind requires a view of this class
   * under the bmiGaugeView id.
   */
  @NonNull
  public final BmiGaugeView bmiGaugeView;

  @NonNull
  public final ConstraintLayout clBadges;

  @NonNull
  public final ConstraintLayout clJourney;

  @NonNull
  public final ConstraintLayout clProfileContainer;

  @NonNull
  public final ConstraintLayout clProfileProgress;

  @NonNull
  public final ConstraintLayout clTrophyParent;

  @NonNull
  public final MaterialCardView cvBadges;

  @NonNull
  public final MaterialCardView cvBmi;

  /**
   * Declared as a LinearLayout despite the cv prefix that several CardView fields share; the field
   * type follows the class the lookup in bind casts to, not the name.
   */
  @NonNull
  public final LinearLayout cvHelpSupport;

  @NonNull
  public final CardView cvPoints;

  @NonNull
  public final MaterialCardView cvProfile;

  @NonNull
  public final LinearLayout cvRevokeConsent;

  @NonNull
  public final CardView cvTrophy;

  @NonNull
  public final CardView cvUnitsAndHelp;

  @NonNull
  public final LinearLayout cvUnitsMeasurement;

  @NonNull
  public final CardView cvYourGoal;

  /**
   * A nested binding object rather than a view. Callers reach the badge's inner views through its
   * own fields, and the same binding type is reused for the second and third badge fields.
   */
  @NonNull
  public final FitnessBadgeBinding firstFitnessBadge;

  @NonNull
  public final ImageView imgBannerBg;

  @NonNull
  public final ImageView imgBannerBgNew;

  @NonNull
  public final ShapeableImageView imgPreviewIcon;

  @NonNull
  public final ShapeableImageView imgPreviewIconNew;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBronze;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivSilver;

  @NonNull
  public final ShapeableImageView ivTrophy;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast to a narrower
   * class themselves.
   */
  @NonNull
  public final View llRevokeConsent;

  @NonNull
  public final View llSep;

  /**
   * The root view itself, not a looked-up child. Writing to its properties changes the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ProgressBar pbProfileProgress;

  /**
   * This field and the next one both point at views that bind requires. Whichever one a screen
   * shows, neither may be removed from the layout without making bind throw.
   */
  @NonNull
  public final ConstraintLayout profileContainerWithBadges;

  @NonNull
  public final ConstraintLayout profileContainerWithoutBadges;

  /**
   * Plain View like llRevokeConsent and llSep; the lookup in bind accepts a view of any class with
   * this id.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FitnessBadgeBinding secondFitnessBadge;

  /**
   * Shimmer container from the Facebook shimmer library; starting or stopping its animation is
   * left to whoever holds the binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final FitnessBadgeBinding thirdFitnessBadge;

  /**
   * Binding for the included toolbar layout. It gives access to the toolbar's children, not to the
   * toolbar view as a single object.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvBadgesStreaks;

  @NonNull
  public final TextView tvBadgesStreaksViewAll;

  @NonNull
  public final TextView tvBmiText;

  @NonNull
  public final TextView tvBronze;

  @NonNull
  public final TextView tvBronzePoints;

  @NonNull
  public final TextView tvDisconnectCta;

  @NonNull
  public final TextView tvDisconnectCtaNew1;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailNew;

  @NonNull
  public final TextView tvGoalSettings;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldPoints;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameNew;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvProfileProgress;

  @NonNull
  public final TextView tvProfileUpdate;

  @NonNull
  public final TextView tvSilver;

  @NonNull
  public final TextView tvSilverPoints;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvTrophyDesc;

  @NonNull
  public final TextView tvTrophyTitle;

  @NonNull
  public final TextView tvUpdateGoalsCta;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, TextView
   * especially, so swapping two of them in bind's call would still compile and silently attach a
   * view to the wrong field. The argument order must track this parameter list exactly.
   */
  private ActivityFitnessProfileBinding(@NonNull LinearLayout rootView,
      @NonNull BmiGaugeView bmiGaugeView, @NonNull ConstraintLayout clBadges,
      @NonNull ConstraintLayout clJourney, @NonNull ConstraintLayout clProfileContainer,
      @NonNull ConstraintLayout clProfileProgress, @NonNull ConstraintLayout clTrophyParent,
      @NonNull MaterialCardView cvBadges, @NonNull MaterialCardView cvBmi,
      @NonNull LinearLayout cvHelpSupport, @NonNull CardView cvPoints,
      @NonNull MaterialCardView cvProfile, @NonNull LinearLayout cvRevokeConsent,
      @NonNull CardView cvTrophy, @NonNull CardView cvUnitsAndHelp,
      @NonNull LinearLayout cvUnitsMeasurement, @NonNull CardView cvYourGoal,
      @NonNull FitnessBadgeBinding firstFitnessBadge, @NonNull ImageView imgBannerBg,
      @NonNull ImageView imgBannerBgNew, @NonNull ShapeableImageView imgPreviewIcon,
      @NonNull ShapeableImageView imgPreviewIconNew, @NonNull ImageView ivBg,
      @NonNull ImageView ivBronze, @NonNull ImageView ivDot, @NonNull ImageView ivGold,
      @NonNull ImageView ivPoints, @NonNull ImageView ivSilver,
      @NonNull ShapeableImageView ivTrophy, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull View llRevokeConsent, @NonNull View llSep,
      @NonNull LinearLayout main, @NonNull ImageButton menuButton,
      @NonNull ProgressBar pbProfileProgress,
      @NonNull ConstraintLayout profileContainerWithBadges,
      @NonNull ConstraintLayout profileContainerWithoutBadges, @NonNull View progress,
      @NonNull ScrollView scrollView, @NonNull FitnessBadgeBinding secondFitnessBadge,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull FitnessBadgeBinding thirdFitnessBadge, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvAgeValue, @NonNull TextView tvBadgesStreaks,
      @NonNull TextView tvBadgesStreaksViewAll, @NonNull TextView tvBmiText,
      @NonNull TextView tvBronze, @NonNull TextView tvBronzePoints,
      @NonNull TextView tvDisconnectCta, @NonNull TextView tvDisconnectCtaNew1,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailNew, @NonNull TextView tvGoalSettings,
      @NonNull TextView tvGold, @NonNull TextView tvGoldPoints, @NonNull TextView tvHeightValue,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvName, @NonNull TextView tvNameNew,
      @NonNull TextView tvPoints, @NonNull TextView tvProfileProgress,
      @NonNull TextView tvProfileUpdate, @NonNull TextView tvSilver,
      @NonNull TextView tvSilverPoints, @NonNull TextView tvTier, @NonNull TextView tvTrophyDesc,
      @NonNull TextView tvTrophyTitle, @NonNull TextView tvUpdateGoalsCta,
      @NonNull TextView tvWeightValue) {
    // Plain field assignments with no checks; null-safety rests entirely on bind having rejected
    // every missing view before calling here.
    this.rootView = rootView;
    this.bmiGaugeView = bmiGaugeView;
    this.clBadges = clBadges;
    this.clJourney = clJourney;
    this.clProfileContainer = clProfileContainer;
    this.clProfileProgress = clProfileProgress;
    this.clTrophyParent = clTrophyParent;
    this.cvBadges = cvBadges;
    this.cvBmi = cvBmi;
    this.cvHelpSupport = cvHelpSupport;
    this.cvPoints = cvPoints;
    this.cvProfile = cvProfile;
    this.cvRevokeConsent = cvRevokeConsent;
    this.cvTrophy = cvTrophy;
    this.cvUnitsAndHelp = cvUnitsAndHelp;
    this.cvUnitsMeasurement = cvUnitsMeasurement;
    this.cvYourGoal = cvYourGoal;
    this.firstFitnessBadge = firstFitnessBadge;
    this.imgBannerBg = imgBannerBg;
    this.imgBannerBgNew = imgBannerBgNew;
    this.imgPreviewIcon = imgPreviewIcon;
    this.imgPreviewIconNew = imgPreviewIconNew;
    this.ivBg = ivBg;
    this.ivBronze = ivBronze;
    this.ivDot = ivDot;
    this.ivGold = ivGold;
    this.ivPoints = ivPoints;
    this.ivSilver = ivSilver;
    this.ivTrophy = ivTrophy;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llRevokeConsent = llRevokeConsent;
    this.llSep = llSep;
    this.main = main;
    this.menuButton = menuButton;
    this.pbProfileProgress = pbProfileProgress;
    this.profileContainerWithBadges = profileContainerWithBadges;
    this.profileContainerWithoutBadges = profileContainerWithoutBadges;
    this.progress = progress;
    this.scrollView = scrollView;
    this.secondFitnessBadge = secondFitnessBadge;
    this.shimmerViewContainer = shimmerViewContainer;
    this.thirdFitnessBadge = thirdFitnessBadge;
    this.toolbar = toolbar;
    this.tvAgeValue = tvAgeValue;
    this.tvBadgesStreaks = tvBadgesStreaks;
    this.tvBadgesStreaksViewAll = tvBadgesStreaksViewAll;
    this.tvBmiText = tvBmiText;
    this.tvBronze = tvBronze;
    this.tvBronzePoints = tvBronzePoints;
    this.tvDisconnectCta = tvDisconnectCta;
    this.tvDisconnectCtaNew1 = tvDisconnectCtaNew1;
    this.tvEmail = tvEmail;
    this.tvEmailNew = tvEmailNew;
    this.tvGoalSettings = tvGoalSettings;
    this.tvGold = tvGold;
    this.tvGoldPoints = tvGoldPoints;
    this.tvHeightValue = tvHeightValue;
    this.tvLastUpdated = tvLastUpdated;
    this.tvName = tvName;
    this.tvNameNew = tvNameNew;
    this.tvPoints = tvPoints;
    this.tvProfileProgress = tvProfileProgress;
    this.tvProfileUpdate = tvProfileUpdate;
    this.tvSilver = tvSilver;
    this.tvSilverPoints = tvSilverPoints;
    this.tvTier = tvTier;
    this.tvTrophyDesc = tvTrophyDesc;
    this.tvTrophyTitle = tvTrophyTitle;
    this.tvUpdateGoalsCta = tvUpdateGoalsCta;
    this.tvWeightValue = tvWeightValue;
  }

  /**
   * Satisfies ViewBinding#getRoot with a covariant LinearLayout return type, so callers need no
   * cast. A typical use is passing it to setContentView after inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment. With a null parent,
   * LayoutInflater has no parent from which to build layout params for the root, so the root's own
   * layout attributes only matter once it is placed in a container.
   */
  @NonNull
  public static ActivityFitnessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly. If attachToParent is false, parent may be null or non-null; when non-null it
   * supplies layout params only.
   */
  @NonNull
  public static ActivityFitnessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. When attachToRoot
    // is true, LayoutInflater returns the parent rather than the inflated root, and bind needs the
    // root to search. Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.activity_fitness_profile, parent, false);
    if (attachToParent) {
      // Adds the root after inflation. When a parent was given, inflate has already set layout
      // params generated by that parent on the root, so addView keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order and leaves the labeled block at the first one that is
   * absent. For example, if cl_journey were absent, bmiGaugeView and cl_badges would be found, id
   * would be set to R.id.cl_journey, the lookup would return null, and the break would skip every
   * later lookup and the return, ending in the exception below that names cl_journey.
   */
  @NonNull
  public static ActivityFitnessProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block normally is impossible, since it ends in a return. Any exit from it is a
    // break, which always means a required view was not found.
    missingId: {
      id = R.id.bmiGaugeView;
      // findChildViewById is generic and infers the target class from the variable. A view that
      // has the right id but the wrong class would fail with a ClassCastException at this
      // assignment, not with the missing-view exception.
      BmiGaugeView bmiGaugeView = ViewBindings.findChildViewById(rootView, id);
      if (bmiGaugeView == null) {
        break missingId;
      }

      id = R.id.cl_badges;
      ConstraintLayout clBadges = ViewBindings.findChildViewById(rootView, id);
      if (clBadges == null) {
        break missingId;
      }

      id = R.id.cl_journey;
      ConstraintLayout clJourney = ViewBindings.findChildViewById(rootView, id);
      if (clJourney == null) {
        break missingId;
      }

      id = R.id.cl_profile_container;
      ConstraintLayout clProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (clProfileContainer == null) {
        break missingId;
      }

      id = R.id.cl_profile_progress;
      ConstraintLayout clProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProfileProgress == null) {
        break missingId;
      }

      id = R.id.cl_trophy_parent;
      ConstraintLayout clTrophyParent = ViewBindings.findChildViewById(rootView, id);
      if (clTrophyParent == null) {
        break missingId;
      }

      // Both cv_badges and cv_bmi must be MaterialCardView instances, while cv_points, cv_trophy
      // and the other CardView fields use the plainer CardView type. Changing a card's class in
      // the layout means changing the type here as well.
      id = R.id.cv_badges;
      MaterialCardView cvBadges = ViewBindings.findChildViewById(rootView, id);
      if (cvBadges == null) {
        break missingId;
      }

      id = R.id.cv_bmi;
      MaterialCardView cvBmi = ViewBindings.findChildViewById(rootView, id);
      if (cvBmi == null) {
        break missingId;
      }

      id = R.id.cv_help_support;
      LinearLayout cvHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (cvHelpSupport == null) {
        break missingId;
      }

      id = R.id.cv_points;
      CardView cvPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvPoints == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      MaterialCardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cv_revoke_consent;
      LinearLayout cvRevokeConsent = ViewBindings.findChildViewById(rootView, id);
      if (cvRevokeConsent == null) {
        break missingId;
      }

      id = R.id.cv_trophy;
      CardView cvTrophy = ViewBindings.findChildViewById(rootView, id);
      if (cvTrophy == null) {
        break missingId;
      }

      id = R.id.cv_units_and_help;
      CardView cvUnitsAndHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvUnitsAndHelp == null) {
        break missingId;
      }

      id = R.id.cv_units_measurement;
      LinearLayout cvUnitsMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (cvUnitsMeasurement == null) {
        break missingId;
      }

      id = R.id.cv_your_goal;
      CardView cvYourGoal = ViewBindings.findChildViewById(rootView, id);
      if (cvYourGoal == null) {
        break missingId;
      }

      id = R.id.first_fitness_badge;
      // The include's root carries the first_fitness_badge id, so it is fetched as a plain View
      // and then passed to FitnessBadgeBinding.bind. The resulting binding, not the view, goes to
      // the constructor.
      View firstFitnessBadge = ViewBindings.findChildViewById(rootView, id);
      if (firstFitnessBadge == null) {
        break missingId;
      }
      FitnessBadgeBinding binding_firstFitnessBadge = FitnessBadgeBinding.bind(firstFitnessBadge);

      id = R.id.img_banner_bg;
      ImageView imgBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerBg == null) {
        break missingId;
      }

      id = R.id.img_banner_bg_new;
      ImageView imgBannerBgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerBgNew == null) {
        break missingId;
      }

      id = R.id.img_preview_icon;
      ShapeableImageView imgPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewIcon == null) {
        break missingId;
      }

      id = R.id.img_preview_icon_new;
      ShapeableImageView imgPreviewIconNew = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewIconNew == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.iv_points;
      ImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.iv_silver;
      ImageView ivSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivSilver == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ShapeableImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      // ll1, ll2 and ll3 are each required LinearLayouts. Renaming their ids in the layout without
      // matching changes here would make bind throw at the first one.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_revoke_consent;
      // Looked up as plain View, so the layout may use any view class under this id without
      // breaking the binding.
      View llRevokeConsent = ViewBindings.findChildViewById(rootView, id);
      if (llRevokeConsent == null) {
        break missingId;
      }

      id = R.id.ll_sep;
      View llSep = ViewBindings.findChildViewById(rootView, id);
      if (llSep == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout, and the same cast is repeated in the constructor call
      // below.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.pb_profile_progress;
      ProgressBar pbProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProfileProgress == null) {
        break missingId;
      }

      // Both profile container variants are looked up unconditionally, so both must exist in the
      // layout even if only one is visible at a time.
      id = R.id.profile_container_with_badges;
      ConstraintLayout profileContainerWithBadges = ViewBindings.findChildViewById(rootView, id);
      if (profileContainerWithBadges == null) {
        break missingId;
      }

      id = R.id.profile_container_without_badges;
      ConstraintLayout profileContainerWithoutBadges = ViewBindings.findChildViewById(rootView, id);
      if (profileContainerWithoutBadges == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Same pattern as the first badge: check for null, then wrap in FitnessBadgeBinding before
      // continuing.
      id = R.id.second_fitness_badge;
      View secondFitnessBadge = ViewBindings.findChildViewById(rootView, id);
      if (secondFitnessBadge == null) {
        break missingId;
      }
      FitnessBadgeBinding binding_secondFitnessBadge = FitnessBadgeBinding.bind(secondFitnessBadge);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.third_fitness_badge;
      View thirdFitnessBadge = ViewBindings.findChildViewById(rootView, id);
      if (thirdFitnessBadge == null) {
        break missingId;
      }
      FitnessBadgeBinding binding_thirdFitnessBadge = FitnessBadgeBinding.bind(thirdFitnessBadge);

      // The toolbar include is wrapped in ToolbarMainBinding. Only that binding is stored, and the
      // raw toolbar view is not kept as a field.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_age_value;
      TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeValue == null) {
        break missingId;
      }

      id = R.id.tv_badges_streaks;
      TextView tvBadgesStreaks = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesStreaks == null) {
        break missingId;
      }

      id = R.id.tv_badges_streaks_view_all;
      TextView tvBadgesStreaksViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesStreaksViewAll == null) {
        break missingId;
      }

      id = R.id.tv_bmi_text;
      TextView tvBmiText = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiText == null) {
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

      id = R.id.tv_disconnect_cta;
      TextView tvDisconnectCta = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectCta == null) {
        break missingId;
      }

      // The tv_disconnect_cta and tv_disconnect_cta_new1 ids are looked up separately, and each
      // must be present in the layout.
      id = R.id.tv_disconnect_cta_new1;
      TextView tvDisconnectCtaNew1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectCtaNew1 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_new;
      TextView tvEmailNew = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNew == null) {
        break missingId;
      }

      id = R.id.tv_goal_settings;
      TextView tvGoalSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalSettings == null) {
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

      id = R.id.tv_height_value;
      TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_new;
      TextView tvNameNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNew == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_profile_progress;
      TextView tvProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileProgress == null) {
        break missingId;
      }

      id = R.id.tv_profile_update;
      TextView tvProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUpdate == null) {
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

      id = R.id.tv_update_goals_cta;
      TextView tvUpdateGoalsCta = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateGoalsCta == null) {
        break missingId;
      }

      // Last required lookup. Once it succeeds, every local passed to the constructor below is
      // non-null.
      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast to LinearLayout again
      // for the rootView parameter, and main is the same object, passed separately.
      return new ActivityFitnessProfileBinding((LinearLayout) rootView, bmiGaugeView, clBadges,
          clJourney, clProfileContainer, clProfileProgress, clTrophyParent, cvBadges, cvBmi,
          cvHelpSupport, cvPoints, cvProfile, cvRevokeConsent, cvTrophy, cvUnitsAndHelp,
          cvUnitsMeasurement, cvYourGoal, binding_firstFitnessBadge, imgBannerBg, imgBannerBgNew,
          imgPreviewIcon, imgPreviewIconNew, ivBg, ivBronze, ivDot, ivGold, ivPoints, ivSilver,
          ivTrophy, ll1, ll2, ll3, llRevokeConsent, llSep, main, menuButton, pbProfileProgress,
          profileContainerWithBadges, profileContainerWithoutBadges, progress, scrollView,
          binding_secondFitnessBadge, shimmerViewContainer, binding_thirdFitnessBadge,
          binding_toolbar, tvAgeValue, tvBadgesStreaks, tvBadgesStreaksViewAll, tvBmiText, tvBronze,
          tvBronzePoints, tvDisconnectCta, tvDisconnectCtaNew1, tvEmail, tvEmailNew, tvGoalSettings,
          tvGold, tvGoldPoints, tvHeightValue, tvLastUpdated, tvName, tvNameNew, tvPoints,
          tvProfileProgress, tvProfileUpdate, tvSilver, tvSilverPoints, tvTier, tvTrophyDesc,
          tvTrophyTitle, tvUpdateGoalsCta, tvWeightValue);
    }
    // Turns the failed numeric id into its full resource name, in the package:type/name form, so
    // the message identifies which view is missing instead of showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException carrying the resource name. Callers of inflate or bind
    // see this, rather than a later crash when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

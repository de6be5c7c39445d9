/*
 * Ties every widget of the challenge-details layout to a typed final field, so screen code can
 * reach each one without its own lookups. The two inflate overloads build the view tree from
 * R.layout.activity_challenge_details, attach it to a parent when asked, and pass its root to
 * bind. bind looks up each required id beneath that root in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name; if all are found, it hands every view
 * to the private constructor. The toolbar include is wrapped in its own ToolbarMainBinding rather
 * than stored as a bare view, and getRoot returns the root that bind received.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.welneLia.R;
import com.welneLia.accare.healthCustomViews.StepGauge;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;
import com.welneLia.widgets.ReadMoreHybridView;

/**
 * ViewBinding for activity_challenge_details.xml
 */
public final class ActivityChallengeDetailsBinding implements ViewBinding {

    /**
     * Root of the bound tree: the very view handed to bind, cast to ConstraintLayout there.
     * parentLayout is a separate field found by id lookup beneath this root, so code that needs
     * the outermost view should use getRoot rather than parentLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** @id/parent_layout */
    @NonNull public final ConstraintLayout parentLayout;

    /** @id/toolbar (toolbar_main.xml) */
    @NonNull public final ToolbarMainBinding toolbar;

    /** @id/iv_cover */
    @NonNull public final ImageView ivCover;

    /** @id/iv_shadow */
    @NonNull public final ImageView ivShadow;

    /** @id/shimmer */
    @NonNull public final ShimmerFrameLayout shimmer;

    /** @id/tv_header_title */
    @NonNull public final TextView tvHeaderTitle;

    /** @id/tv_title */
    @NonNull public final TextView tvTitle;

    /** @id/tv_challenge_name */
    @NonNull public final TextView tvChallengeName;

    /** @id/tv_invite_code */
    @NonNull public final TextView tvInviteCode;

    /** @id/copy_invite_code */
    @NonNull public final TextView copyInviteCode;

    /** @id/iv_invite_info_cta */
    @NonNull public final ImageView ivInviteInfoCta;

    /** @id/ll_invite_code */
    @NonNull public final LinearLayout llInviteCode;

    /** @id/invite_code_title */
    @NonNull public final TextView inviteCodeTitle;

    /** @id/invite_code_views group */
    @NonNull public final Group inviteCodeViews;

    /** @id/iv_tick */
    @NonNull public final ImageView ivTick;

    /** @id/team_challenge_subtitle */
    @NonNull public final TextView teamChallengeSubtitle;

    /** @id/cl_teams */
    @NonNull public final ConstraintLayout clTeams;

    /** @id/rv_teams */
    @NonNull public final RecyclerView rvTeams;

    /** @id/cl_no_target_challenge */
    @NonNull public final ConstraintLayout clNoTargetChallenge;

    /** @id/iv_no_teams */
    @NonNull public final ImageView ivNoTeams;

    /** @id/tv_no_teams */
    @NonNull public final TextView tvNoTeams;

    /** @id/tv_team_member */
    @NonNull public final TextView tvTeamMember;

    /** @id/cl_target_challenge */
    @NonNull public final ConstraintLayout clTargetChallenge;

    /** @id/tv_challenge_duration */
    @NonNull public final TextView tvChallengeDuration;

    /** @id/iv_arrow_action */
    @NonNull public final ImageView ivArrowAction;

    /** @id/tv_target_metric */
    @NonNull public final TextView tvTargetMetric;

    /** @id/tv_visibility_type */
    @NonNull public final TextView tvVisibilityType;

    /** @id/progress_group_title group */
    @NonNull public final Group progressGroupTitle;

    /** @id/progress_indicator */
    @NonNull public final TextView progressIndicator;

    /** @id/progressBar — ProgressBarWithChangeListener */
    @NonNull public final ProgressBarWithChangeListener progressBar;

    /** @id/container_all */
    @NonNull public final ConstraintLayout containerAll;

    /** @id/cl_today_view */
    @NonNull public final ConstraintLayout clTodayView;

    /** @id/today_info_container */
    @NonNull public final ConstraintLayout todayInfoContainer;

    /** @id/weekly_info_container */
    @NonNull public final ConstraintLayout weeklyInfoContainer;

    /** @id/monthly_info_container */
    @NonNull public final ConstraintLayout monthlyInfoContainer;

    /** @id/goalContainer */
    @NonNull public final ConstraintLayout goalContainer;

    /** @id/data_container (group) */
    @NonNull public final Group dataContainer;

    /** @id/barrier */
    @NonNull public final Barrier barrier;

    /** @id/tv_step_count */
    @NonNull public final TextView tvStepCount;

    /** @id/tv_no_steps */
    @NonNull public final TextView tvNoSteps;

    /** @id/ll_parent_view_grp */
    @NonNull public final LinearLayout llParentViewGrp;

    /** @id/view2 */
    @NonNull public final View view2;

    /** @id/sep1 */
    @NonNull public final View sep1;

    /** @id/cv_steps_covered */
    @NonNull public final CardView cvStepsCovered;

    @NonNull public final View separatorView;

    /** @id/iv_stopwatch_icon */
    @NonNull public final ImageView ivStopwatchIcon;

    /** @id/tv_time */
    @NonNull public final TextView tvTime;

    /** @id/iv_walking_man */
    @NonNull public final LottieAnimationView ivWalkingMan;

    /** @id/tv_goal_stp */
    @NonNull public final TextView tvGoalStp;

    /** @id/iv_gauge */
    @NonNull public final ImageView ivGauge;

    /** @id/steps_gauge — StepGauge */
    @NonNull public final StepGauge stepsGauge;

    /** @id/rg_ds_toggle — RadioGroup for steps/distance */
    @NonNull public final RadioGroup rgDsToggle;

    /** @id/radio_button_distance */
    @NonNull public final RadioButton radioButtonDistance;

    /** @id/radio_button_steps */
    @NonNull public final RadioButton radioButtonSteps;

    /** @id/iv_calorie_icon */
    @NonNull public final ImageView ivCalorieIcon;

    /** @id/tv_distance_unit */
    @NonNull public final TextView tvDistanceUnit;

    /** @id/tv_distance */
    @NonNull public final TextView tvDistance;

    /** @id/iv_distance_icon */
    @NonNull public final ImageView ivDistanceIcon;

    /** @id/tv_calories_unit */
    @NonNull public final TextView tvCaloriesUnit;

    /** @id/tv_calories */
    @NonNull public final TextView tvCalories;

    /** @id/tv_time_unit */
    @NonNull public final TextView tvTimeUnit;

    /** @id/tv_steps_title */
    @NonNull public final TextView tvStepsTitle;

    /** @id/group_daily_avg_card */
    @NonNull public final Group groupDailyAvgCard;

    @NonNull public final TextView tvDailyAvgValue;

    /** @id/tv_weekly */
    @NonNull public final TextView tvWeekly;

    @NonNull public final TextView tvMonthly;

    /** @id/barchart_weekly */
    @NonNull public final BarChart barchartWeekly;

    /** @id/barchart_monthly */
    @NonNull public final BarChart barchartMonthly;

    @NonNull public final TextView tvToday;

    /** @id/cv_event_cta */
    @NonNull public final CardView cvEventCta;

    /** @id/cv_milestone */
    @NonNull public final CardView cvMilestone;

    /** @id/iv_milestone_edit */
    @NonNull public final ImageView ivMilestoneEdit;

    /** @id/tv_milestone_covered_by_user */
    @NonNull public final TextView tvMilestoneCoveredByUser;

    /** @id/tv_milestone_target */
    @NonNull public final TextView tvMilestoneTarget;

    /** @id/pb_milestone_progress */
    @NonNull public final ProgressBar pbMilestoneProgress;

    /** @id/tv_leave_team */
    @NonNull public final TextView tvLeaveTeam;

    /** @id/tv_btn_participate */
    @NonNull public final TextView tvBtnParticipate;

    /** @id/tv_desc_title */
    @NonNull public final TextView tvDescTitle;

    /** @id/tv_desc — ReadMoreHybridView */
    @NonNull public final ReadMoreHybridView tvDesc;

    /** @id/tv_btn_donate */
    @NonNull public final TextView tvBtnDonate;

    /**
     * Private, so within this class instances come from bind alone, which has checked every
     * argument for null before calling. Parameters follow the field names in alphabetical order
     * with rootView first, and bind passes its locals positionally in that same order. Many
     * parameters share the type TextView or ImageView, so swapping two compiles cleanly yet binds
     * the wrong widget to a field. Any new view therefore needs a matching slot in both lists.
     */
    private ActivityChallengeDetailsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BarChart barchartMonthly,
            @NonNull BarChart barchartWeekly,
            @NonNull androidx.constraintlayout.widget.Barrier barrier,
            @NonNull ConstraintLayout clNoTargetChallenge,
            @NonNull ConstraintLayout clTargetChallenge,
            @NonNull ConstraintLayout clTeams,
            @NonNull ConstraintLayout clTodayView,
            @NonNull ConstraintLayout containerAll,
            @NonNull TextView copyInviteCode,
            @NonNull CardView cvEventCta,
            @NonNull CardView cvMilestone,
            @NonNull CardView cvStepsCovered,
            @NonNull Group dataContainer,
            @NonNull ConstraintLayout goalContainer,
            @NonNull Group groupDailyAvgCard,
            @NonNull TextView inviteCodeTitle,
            @NonNull Group inviteCodeViews,
            @NonNull ImageView ivArrowAction,
            @NonNull ImageView ivCalorieIcon,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivDistanceIcon,
            @NonNull ImageView ivGauge,
            @NonNull ImageView ivInviteInfoCta,
            @NonNull ImageView ivMilestoneEdit,
            @NonNull ImageView ivNoTeams,
            @NonNull ImageView ivShadow,
            @NonNull ImageView ivStopwatchIcon,
            @NonNull ImageView ivTick,
            @NonNull LottieAnimationView ivWalkingMan,
            @NonNull LinearLayout llInviteCode,
            @NonNull LinearLayout llParentViewGrp,
            @NonNull ConstraintLayout monthlyInfoContainer,
            @NonNull ConstraintLayout parentLayout,
            @NonNull ProgressBar pbMilestoneProgress,
            @NonNull ProgressBarWithChangeListener progressBar,
            @NonNull Group progressGroupTitle,
            @NonNull TextView progressIndicator,
            @NonNull RadioButton radioButtonDistance,
            @NonNull RadioButton radioButtonSteps,
            @NonNull RadioGroup rgDsToggle,
            @NonNull RecyclerView rvTeams,
            @NonNull View sep1,
            @NonNull View separatorView,
            @NonNull ShimmerFrameLayout shimmer,
            @NonNull StepGauge stepsGauge,
            @NonNull TextView teamChallengeSubtitle,
            @NonNull ConstraintLayout todayInfoContainer,
            @NonNull ToolbarMainBinding toolbar,
            @NonNull TextView tvBtnDonate,
            @NonNull TextView tvBtnParticipate,
            @NonNull TextView tvCalories,
            @NonNull TextView tvCaloriesUnit,
            @NonNull TextView tvChallengeDuration,
            @NonNull TextView tvChallengeName,
            @NonNull TextView tvDailyAvgValue,
            @NonNull ReadMoreHybridView tvDesc,
            @NonNull TextView tvDescTitle,
            @NonNull TextView tvDistance,
            @NonNull TextView tvDistanceUnit,
            @NonNull TextView tvGoalStp,
            @NonNull TextView tvHeaderTitle,
            @NonNull TextView tvInviteCode,
            @NonNull TextView tvLeaveTeam,
            @NonNull TextView tvMilestoneCoveredByUser,
            @NonNull TextView tvMilestoneTarget,
            @NonNull TextView tvMonthly,
            @NonNull TextView tvNoSteps,
            @NonNull TextView tvNoTeams,
            @NonNull TextView tvStepCount,
            @NonNull TextView tvStepsTitle,
            @NonNull TextView tvTargetMetric,
            @NonNull TextView tvTeamMember,
            @NonNull TextView tvTime,
            @NonNull TextView tvTimeUnit,
            @NonNull TextView tvTitle,
            @NonNull TextView tvToday,
            @NonNull TextView tvVisibilityType,
            @NonNull TextView tvWeekly,
            @NonNull View view2,
            @NonNull ConstraintLayout weeklyInfoContainer
    ) {
        // Plain field stores with no checks of their own. The non-null guarantee comes entirely
        // from bind, which breaks out and throws before reaching this constructor if any lookup
        // fails.
        this.rootView               = rootView;
        this.barchartMonthly        = barchartMonthly;
        this.barchartWeekly         = barchartWeekly;
        this.barrier                = barrier;
        this.clNoTargetChallenge    = clNoTargetChallenge;
        this.clTargetChallenge      = clTargetChallenge;
        this.clTeams                = clTeams;
        this.clTodayView            = clTodayView;
        this.containerAll           = containerAll;
        this.copyInviteCode         = copyInviteCode;
        this.cvEventCta             = cvEventCta;
        this.cvMilestone            = cvMilestone;
        this.cvStepsCovered         = cvStepsCovered;
        this.dataContainer          = dataContainer;
        this.goalContainer          = goalContainer;
        this.groupDailyAvgCard      = groupDailyAvgCard;
        this.inviteCodeTitle        = inviteCodeTitle;
        this.inviteCodeViews        = inviteCodeViews;
        this.ivArrowAction          = ivArrowAction;
        this.ivCalorieIcon          = ivCalorieIcon;
        this.ivCover                = ivCover;
        this.ivDistanceIcon         = ivDistanceIcon;
        this.ivGauge                = ivGauge;
        this.ivInviteInfoCta        = ivInviteInfoCta;
        this.ivMilestoneEdit        = ivMilestoneEdit;
        this.ivNoTeams              = ivNoTeams;
        this.ivShadow               = ivShadow;
        this.ivStopwatchIcon        = ivStopwatchIcon;
        this.ivTick                 = ivTick;
        this.ivWalkingMan           = ivWalkingMan;
        this.llInviteCode           = llInviteCode;
        this.llParentViewGrp        = llParentViewGrp;
        this.monthlyInfoContainer   = monthlyInfoContainer;
        this.parentLayout           = parentLayout;
        this.pbMilestoneProgress    = pbMilestoneProgress;
        // Holds the ProgressBarWithChangeListener found at @id/progressBar, whereas
        // pbMilestoneProgress stays a stock ProgressBar. Members specific to that class can be
        // called through this field without casting.
        this.progressBar            = progressBar;
        this.progressGroupTitle     = progressGroupTitle;
        this.progressIndicator      = progressIndicator;
        this.radioButtonDistance    = radioButtonDistance;
        this.radioButtonSteps       = radioButtonSteps;
        this.rgDsToggle             = rgDsToggle;
        this.rvTeams                = rvTeams;
        this.sep1                   = sep1;
        this.separatorView          = separatorView;
        this.shimmer                = shimmer;
        this.stepsGauge             = stepsGauge;
        this.teamChallengeSubtitle  = teamChallengeSubtitle;
        this.todayInfoContainer     = todayInfoContainer;
        // Receives the ToolbarMainBinding built in bind, not the raw toolbar View, so the
        // toolbar's contents are reached through that object rather than through this class.
        this.toolbar                = toolbar;
        this.tvBtnDonate            = tvBtnDonate;
        this.tvBtnParticipate       = tvBtnParticipate;
        this.tvCalories             = tvCalories;
        this.tvCaloriesUnit         = tvCaloriesUnit;
        this.tvChallengeDuration    = tvChallengeDuration;
        this.tvChallengeName        = tvChallengeName;
        this.tvDailyAvgValue        = tvDailyAvgValue;
        // Stores the ReadMoreHybridView from @id/tv_desc. The field's declared type decides which
        // methods are available, not its tv prefix.
        this.tvDesc                 = tvDesc;
        this.tvDescTitle            = tvDescTitle;
        this.tvDistance             = tvDistance;
        this.tvDistanceUnit         = tvDistanceUnit;
        this.tvGoalStp              = tvGoalStp;
        this.tvHeaderTitle          = tvHeaderTitle;
        this.tvInviteCode           = tvInviteCode;
        this.tvLeaveTeam            = tvLeaveTeam;
        this.tvMilestoneCoveredByUser = tvMilestoneCoveredByUser;
        this.tvMilestoneTarget      = tvMilestoneTarget;
        this.tvMonthly              = tvMonthly;
        this.tvNoSteps              = tvNoSteps;
        this.tvNoTeams              = tvNoTeams;
        this.tvStepCount            = tvStepCount;
        this.tvStepsTitle           = tvStepsTitle;
        this.tvTargetMetric         = tvTargetMetric;
        this.tvTeamMember           = tvTeamMember;
        this.tvTime                 = tvTime;
        this.tvTimeUnit             = tvTimeUnit;
        this.tvTitle                = tvTitle;
        this.tvToday                = tvToday;
        this.tvVisibilityType       = tvVisibilityType;
        this.tvWeekly               = tvWeekly;
        this.view2                  = view2;
        // Last assignment. After this every public field is non-null, matching the @NonNull
        // annotations that callers rely on.
        this.weeklyInfoContainer    = weeklyInfoContainer;
    }

    /**
     * Implements ViewBinding.getRoot with a covariant ConstraintLayout return type, so callers get
     * the narrower type without casting.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received; for the inflate overloads that is the
        // freshly inflated top-level view of the layout.
        return rootView;
    }

    /**
     * Overload for a tree that starts with no parent at all.
     */
    @NonNull
    public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The inflated root therefore gets no
        // LayoutParams derived from a parent and is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Three-argument form. When attachToParent is true, parent must be non-null, because it is
     * dereferenced directly below rather than handed to the inflater's own attach logic.
     */
    @NonNull
    public static ActivityChallengeDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller wants attachment. When
        // attaching, LayoutInflater returns the parent instead of the new view, and bind needs the
        // layout's own root. Passing parent here still lets the inflater build LayoutParams of the
        // parent's type for the root.
        View root = inflater.inflate(R.layout.activity_challenge_details, parent, false);
        // Attachment is done by hand after inflation, so the root reference above stays the
        // layout's own view. When attachToParent is false, the tree is left detached for the
        // caller to place.
        if (attachToParent) parent.addView(root);
        // Binding runs after any addView. If a required view is missing, the exception from bind
        // is raised while the new root is already a child of parent.
        return bind(root);
    }

    /**
     * Can bind any existing tree, not only one from the inflate methods, as long as every id below
     * is present beneath rootView and rootView itself is a ConstraintLayout. Otherwise the cast
     * when building the result throws ClassCastException.
     */
    @NonNull
    public static ActivityChallengeDetailsBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its resource name.
        int id;
        // Labeled block used as the single exit for failures: each failed lookup breaks out to the
        // code after the block, where id still holds the identifier assigned just before that
        // lookup. Lookups run in alphabetical order of field name, so with two views missing, the
        // one whose field name sorts first is the one reported.
        missingId: {
            // id is set before each lookup rather than after, because on a failed lookup it is the
            // only record of which view was missing.
            id = R.id.barchart_monthly;
            // findChildViewById infers its return type from this assignment. A view that exists
            // with this id but is not a BarChart causes a ClassCastException here instead of a
            // break, so a type mismatch surfaces differently from a missing view.
            BarChart barchartMonthly = ViewBindings.findChildViewById(rootView, id);
            if (barchartMonthly == null) {
                break missingId;
            }

            // The weekly chart is checked independently of the monthly one, so both must be
            // present even if a screen shows only one at a time.
            id = R.id.barchart_weekly;
            BarChart barchartWeekly = ViewBindings.findChildViewById(rootView, id);
            if (barchartWeekly == null) {
                break missingId;
            }

            // A Barrier is a ConstraintLayout helper whose position follows the views it
            // references. It still has to exist as a view with this id for binding to succeed.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // The three cl_ containers for no-target, target and teams are each required. A layout
            // that shows one of them at a time must still contain all three, hidden rather than
            // omitted.
            id = R.id.cl_no_target_challenge;
            ConstraintLayout clNoTargetChallenge = ViewBindings.findChildViewById(rootView, id);
            if (clNoTargetChallenge == null) {
                break missingId;
            }

            id = R.id.cl_target_challenge;
            ConstraintLayout clTargetChallenge = ViewBindings.findChildViewById(rootView, id);
            if (clTargetChallenge == null) {
                break missingId;
            }

            id = R.id.cl_teams;
            ConstraintLayout clTeams = ViewBindings.findChildViewById(rootView, id);
            if (clTeams == null) {
                break missingId;
            }

            id = R.id.cl_today_view;
            ConstraintLayout clTodayView = ViewBindings.findChildViewById(rootView, id);
            if (clTodayView == null) {
                break missingId;
            }

            id = R.id.container_all;
            ConstraintLayout containerAll = ViewBindings.findChildViewById(rootView, id);
            if (containerAll == null) {
                break missingId;
            }

            id = R.id.copy_invite_code;
            TextView copyInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (copyInviteCode == null) {
                break missingId;
            }

            id = R.id.cv_event_cta;
            CardView cvEventCta = ViewBindings.findChildViewById(rootView, id);
            if (cvEventCta == null) {
                break missingId;
            }

            id = R.id.cv_milestone;
            CardView cvMilestone = ViewBindings.findChildViewById(rootView, id);
            if (cvMilestone == null) {
                break missingId;
            }

            id = R.id.cv_steps_covered;
            CardView cvStepsCovered = ViewBindings.findChildViewById(rootView, id);
            if (cvStepsCovered == null) {
                break missingId;
            }

            // data_container is a ConstraintLayout Group, which sets the visibility of its
            // referenced views together. Here it is bound like any other required view.
            id = R.id.data_container;
            Group dataContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataContainer == null) {
                break missingId;
            }

            // The id goalContainer is looked up by that exact camel-case spelling, so the layout's
            // id must match it character for character.
            id = R.id.goalContainer;
            ConstraintLayout goalContainer = ViewBindings.findChildViewById(rootView, id);
            if (goalContainer == null) {
                break missingId;
            }

            id = R.id.group_daily_avg_card;
            Group groupDailyAvgCard = ViewBindings.findChildViewById(rootView, id);
            if (groupDailyAvgCard == null) {
                break missingId;
            }

            id = R.id.invite_code_title;
            TextView inviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (inviteCodeTitle == null) {
                break missingId;
            }

            // invite_code_views is a Group. Binding it does not bind the views it references,
            // which have their own lookups such as ll_invite_code and tv_invite_code.
            id = R.id.invite_code_views;
            Group inviteCodeViews = ViewBindings.findChildViewById(rootView, id);
            if (inviteCodeViews == null) {
                break missingId;
            }

            id = R.id.iv_arrow_action;
            ImageView ivArrowAction = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowAction == null) {
                break missingId;
            }

            id = R.id.iv_calorie_icon;
            ImageView ivCalorieIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCalorieIcon == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_distance_icon;
            ImageView ivDistanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDistanceIcon == null) {
                break missingId;
            }

            id = R.id.iv_gauge;
            ImageView ivGauge = ViewBindings.findChildViewById(rootView, id);
            if (ivGauge == null) {
                break missingId;
            }

            id = R.id.iv_invite_info_cta;
            ImageView ivInviteInfoCta = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteInfoCta == null) {
                break missingId;
            }

            id = R.id.iv_milestone_edit;
            ImageView ivMilestoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivMilestoneEdit == null) {
                break missingId;
            }

            id = R.id.iv_no_teams;
            ImageView ivNoTeams = ViewBindings.findChildViewById(rootView, id);
            if (ivNoTeams == null) {
                break missingId;
            }

            id = R.id.iv_shadow;
            ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
            if (ivShadow == null) {
                break missingId;
            }

            id = R.id.iv_stopwatch_icon;
            ImageView ivStopwatchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStopwatchIcon == null) {
                break missingId;
            }

            id = R.id.iv_tick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            // Expects a LottieAnimationView at iv_walking_man. A plain ImageView under this id
            // would fail the cast despite the iv prefix.
            id = R.id.iv_walking_man;
            LottieAnimationView ivWalkingMan = ViewBindings.findChildViewById(rootView, id);
            if (ivWalkingMan == null) {
                break missingId;
            }

            id = R.id.ll_invite_code;
            LinearLayout llInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (llInviteCode == null) {
                break missingId;
            }

            id = R.id.ll_parent_view_grp;
            LinearLayout llParentViewGrp = ViewBindings.findChildViewById(rootView, id);
            if (llParentViewGrp == null) {
                break missingId;
            }

            id = R.id.monthly_info_container;
            ConstraintLayout monthlyInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (monthlyInfoContainer == null) {
                break missingId;
            }

            // parent_layout is looked up beneath the root, separately from the root object kept
            // for getRoot.
            id = R.id.parent_layout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.pb_milestone_progress;
            ProgressBar pbMilestoneProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbMilestoneProgress == null) {
                break missingId;
            }

            // The id progressBar is typed to ProgressBarWithChangeListener, so the layout must
            // declare that class for this view.
            id = R.id.progressBar;
            ProgressBarWithChangeListener progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_group_title;
            Group progressGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (progressGroupTitle == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            TextView progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // The two radio buttons and their RadioGroup are bound by separate lookups. Nothing
            // here checks that the buttons actually sit inside rg_ds_toggle.
            id = R.id.radio_button_distance;
            RadioButton radioButtonDistance = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonDistance == null) {
                break missingId;
            }

            id = R.id.radio_button_steps;
            RadioButton radioButtonSteps = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonSteps == null) {
                break missingId;
            }

            id = R.id.rg_ds_toggle;
            RadioGroup rgDsToggle = ViewBindings.findChildViewById(rootView, id);
            if (rgDsToggle == null) {
                break missingId;
            }

            // The RecyclerView is only located here. No adapter or layout manager is set in this
            // class, so the owning screen must supply both.
            id = R.id.rv_teams;
            RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
            if (rvTeams == null) {
                break missingId;
            }

            id = R.id.sep1;
            View sep1 = ViewBindings.findChildViewById(rootView, id);
            if (sep1 == null) {
                break missingId;
            }

            // sep1 and separator_view are both held as plain View, so any widget type satisfies
            // them and only their presence is checked.
            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // The ShimmerFrameLayout is only located here. Starting or stopping its effect is left
            // to whoever holds the binding.
            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            // stepsGauge must be a StepGauge. ivGauge above is an ImageView, so the two are
            // separate views with their own ids.
            id = R.id.steps_gauge;
            StepGauge stepsGauge = ViewBindings.findChildViewById(rootView, id);
            if (stepsGauge == null) {
                break missingId;
            }

            id = R.id.team_challenge_subtitle;
            TextView teamChallengeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (teamChallengeSubtitle == null) {
                break missingId;
            }

            id = R.id.today_info_container;
            ConstraintLayout todayInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (todayInfoContainer == null) {
                break missingId;
            }

            // The toolbar include is found by its id as a plain View first, so a missing include
            // breaks out here with R.id.toolbar in the message.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The found View is wrapped into a ToolbarMainBinding immediately. This runs before
            // the remaining lookups, so the wrapping happens even if a later view turns out to be
            // missing.
            ToolbarMainBinding toolbarBinding = ToolbarMainBinding.bind(toolbar);

            id = R.id.tv_btn_donate;
            TextView tvBtnDonate = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnDonate == null) {
                break missingId;
            }

            id = R.id.tv_btn_participate;
            TextView tvBtnParticipate = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnParticipate == null) {
                break missingId;
            }

            id = R.id.tv_calories;
            TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
            if (tvCalories == null) {
                break missingId;
            }

            id = R.id.tv_calories_unit;
            TextView tvCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCaloriesUnit == null) {
                break missingId;
            }

            id = R.id.tv_challenge_duration;
            TextView tvChallengeDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvChallengeDuration == null) {
                break missingId;
            }

            id = R.id.tv_challenge_name;
            TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
            if (tvChallengeName == null) {
                break missingId;
            }

            // tv_daily_avg_value is distinct from group_daily_avg_card. Finding the Group says
            // nothing about this text view, so both are checked.
            id = R.id.tv_daily_avg_value;
            TextView tvDailyAvgValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyAvgValue == null) {
                break missingId;
            }

            // tv_desc must resolve to a ReadMoreHybridView. The type is checked through the
            // assignment, not through the id name.
            id = R.id.tv_desc;
            ReadMoreHybridView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc_title;
            TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDescTitle == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_distance_unit;
            TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceUnit == null) {
                break missingId;
            }

            id = R.id.tv_goal_stp;
            TextView tvGoalStp = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalStp == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_leave_team;
            TextView tvLeaveTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveTeam == null) {
                break missingId;
            }

            id = R.id.tv_milestone_covered_by_user;
            TextView tvMilestoneCoveredByUser = ViewBindings.findChildViewById(rootView, id);
            if (tvMilestoneCoveredByUser == null) {
                break missingId;
            }

            id = R.id.tv_milestone_target;
            TextView tvMilestoneTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvMilestoneTarget == null) {
                break missingId;
            }

            id = R.id.tv_monthly;
            TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthly == null) {
                break missingId;
            }

            id = R.id.tv_no_steps;
            TextView tvNoSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvNoSteps == null) {
                break missingId;
            }

            id = R.id.tv_no_teams;
            TextView tvNoTeams = ViewBindings.findChildViewById(rootView, id);
            if (tvNoTeams == null) {
                break missingId;
            }

            id = R.id.tv_step_count;
            TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStepCount == null) {
                break missingId;
            }

            id = R.id.tv_steps_title;
            TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsTitle == null) {
                break missingId;
            }

            id = R.id.tv_target_metric;
            TextView tvTargetMetric = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetMetric == null) {
                break missingId;
            }

            id = R.id.tv_team_member;
            TextView tvTeamMember = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamMember == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_unit;
            TextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeUnit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_today;
            TextView tvToday = ViewBindings.findChildViewById(rootView, id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.tv_visibility_type;
            TextView tvVisibilityType = ViewBindings.findChildViewById(rootView, id);
            if (tvVisibilityType == null) {
                break missingId;
            }

            id = R.id.tv_weekly;
            TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekly == null) {
                break missingId;
            }

            // view2 is kept as a bare View, so, as with the separators, only its presence matters.
            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Final lookup. Reaching the return below means every required view was found.
            id = R.id.weekly_info_container;
            ConstraintLayout weeklyInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (weeklyInfoContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups. Arguments are
            // passed in exactly the constructor's parameter order, with toolbarBinding in the
            // toolbar slot.
            return new ActivityChallengeDetailsBinding(
                    (ConstraintLayout) rootView,
                    barchartMonthly,
                    barchartWeekly,
                    barrier,
                    clNoTargetChallenge,
                    clTargetChallenge,
                    clTeams,
                    clTodayView,
                    containerAll,
                    copyInviteCode,
                    cvEventCta,
                    cvMilestone,
                    cvStepsCovered,
                    dataContainer,
                    goalContainer,
                    groupDailyAvgCard,
                    inviteCodeTitle,
                    inviteCodeViews,
                    ivArrowAction,
                    ivCalorieIcon,
                    ivCover,
                    ivDistanceIcon,
                    ivGauge,
                    ivInviteInfoCta,
                    ivMilestoneEdit,
                    ivNoTeams,
                    ivShadow,
                    ivStopwatchIcon,
                    ivTick,
                    ivWalkingMan,
                    llInviteCode,
                    llParentViewGrp,
                    monthlyInfoContainer,
                    parentLayout,
                    pbMilestoneProgress,
                    progressBar,
                    progressGroupTitle,
                    progressIndicator,
                    radioButtonDistance,
                    radioButtonSteps,
                    rgDsToggle,
                    rvTeams,
                    sep1,
                    separatorView,
                    shimmer,
                    stepsGauge,
                    teamChallengeSubtitle,
                    todayInfoContainer,
                    toolbarBinding,
                    tvBtnDonate,
                    tvBtnParticipate,
                    tvCalories,
                    tvCaloriesUnit,
                    tvChallengeDuration,
                    tvChallengeName,
                    tvDailyAvgValue,
                    tvDesc,
                    tvDescTitle,
                    tvDistance,
                    tvDistanceUnit,
                    tvGoalStp,
                    tvHeaderTitle,
                    tvInviteCode,
                    tvLeaveTeam,
                    tvMilestoneCoveredByUser,
                    tvMilestoneTarget,
                    tvMonthly,
                    tvNoSteps,
                    tvNoTeams,
                    tvStepCount,
                    tvStepsTitle,
                    tvTargetMetric,
                    tvTeamMember,
                    tvTime,
                    tvTimeUnit,
                    tvTitle,
                    tvToday,
                    tvVisibilityType,
                    tvWeekly,
                    view2,
                    weeklyInfoContainer
            );
        }
        // Reached only through a break out of the labeled block, so id holds the last identifier
        // assigned. For example, if tv_desc is absent, id equals R.id.tv_desc and getResourceName
        // turns it into a package:type/entry string ending in id/tv_desc.
        String resourceName = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException with the resource name appended, so the
        // log points at the exact layout id rather than at a later null dereference in screen
        // code.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Holds direct references to the views of the challenge-creation screen so that activity code can
 * reach them without repeated lookups. A caller gets an instance from one of the two inflate
 * methods, or from bind on a tree that is already inflated. Both inflate methods end in bind, and
 * bind is the only caller of the private constructor. bind walks a fixed list of view ids under
 * the root, stops at the first id it cannot find and throws, so an instance exists only when every
 * listed view is present. The nested toolbar is wrapped in its own ToolbarBinding, and getRoot
 * returns the RelativeLayout that bind received.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView;

/**
 * Every reference is final and set once by the constructor, so a binding stays tied to the one
 * view tree it was built from. A fresh inflate needs a new instance, and an old binding must not
 * be reused for the new tree. The views themselves stay mutable through these fields.
 */
public final class ActivityHealthModuleCreateChallengeBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts it to RelativeLayout, so a layout whose outermost element
     * is another type fails with a ClassCastException rather than the missing-view exception, and
     * only after every id lookup has already succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * btn_create is the first id bind checks. If the layout lacks several views, the error names
     * this one whenever it is among them, because lookups stop at the first gap.
     */
    @NonNull
    public final Button btnCreate;

    @NonNull
    public final EditText etChallengeName;

    @NonNull
    public final EditText etDescription;

    /**
     * Typed as ContactsCompletionView, so the element under et_email must be that class or a
     * subclass. Any other view type there fails at the assignment in bind with a
     * ClassCastException.
     */
    @NonNull
    public final ContactsCompletionView etEmail;

    /**
     * Typed as TextView, unlike etTarget or etMilestone, so callers get only TextView methods
     * here. The same holds for etEndDay, etStartDate and etStartDay.
     */
    @NonNull
    public final TextView etEndDate;

    @NonNull
    public final TextView etEndDay;

    @NonNull
    public final EditText etMaxTeamMember;

    @NonNull
    public final EditText etMilestone;

    @NonNull
    public final EditText etNoOfRepetitions;

    @NonNull
    public final EditText etRecurrenceInterval;

    @NonNull
    public final TextView etStartDate;

    @NonNull
    public final TextView etStartDay;

    @NonNull
    public final EditText etTarget;

    @NonNull
    public final LinearLayout llChallengeRepeat;

    @NonNull
    public final LinearLayout llChallengeType;

    @NonNull
    public final LinearLayout llDateSelectionContainer;

    @NonNull
    public final LinearLayout llFullMonthSelectionContainer;

    @NonNull
    public final LinearLayout llMonthEnd;

    @NonNull
    public final LinearLayout llNoOfRepetitions;

    @NonNull
    public final LinearLayout llRecurrenceInterval;

    @NonNull
    public final LinearLayout llTeamStrength;

    /**
     * A ScrollView found by id below the root, not the root itself. getRoot returns the enclosing
     * RelativeLayout, never this view.
     */
    @NonNull
    public final ScrollView mainLayout;

    @NonNull
    public final RadioButton radioBtnCustomMonth;

    @NonNull
    public final RadioButton radioBtnFullMonth;

    @NonNull
    public final RadioButton radioBtnTarget;

    @NonNull
    public final RadioButton radioBtnTargetless;

    @NonNull
    public final RadioButton radioButtonCodeInvite;

    @NonNull
    public final RadioButton radioButtonDaily;

    @NonNull
    public final RadioButton radioButtonDistance;

    @NonNull
    public final RadioButton radioButtonIndividual;

    @NonNull
    public final RadioButton radioButtonInvite;

    @NonNull
    public final RadioButton radioButtonPersonal;

    @NonNull
    public final RadioButton radioButtonPublic;

    @NonNull
    public final RadioButton radioButtonSteps;

    @NonNull
    public final RadioButton radioButtonTeam;

    @NonNull
    public final RadioButton radioButtonWeekly;

    /**
     * Bound by the bare id radio_group. Which radio buttons sit inside this group or the other
     * groups is decided by the layout, not by this class, and no checked state or listener is set
     * here.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroupMonth;

    @NonNull
    public final RadioGroup rgChallengeType;

    @NonNull
    public final RadioGroup rgChallengeVisibility;

    @NonNull
    public final RadioGroup rgMilestone;

    @NonNull
    public final RadioGroup rgTarget;

    /**
     * Bound as a RecyclerView only. This class assigns neither an adapter nor a layout manager.
     */
    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final LinearLayout setMilestone;

    @NonNull
    public final LinearLayout setTarget;

    /**
     * Required like every other field: bind fails if the layout drops it. findViewById also finds
     * views whose visibility is gone, so hiding it in the layout does not make the lookup fail.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * This class sets no adapter or selection on spinnerGoals, spinnerMonth or spinnerRepeat. It
     * only stores the views that bind found.
     */
    @NonNull
    public final Spinner spinnerGoals;

    @NonNull
    public final Spinner spinnerMonth;

    @NonNull
    public final Spinner spinnerRepeat;

    /**
     * Stored as the AppCompat SwitchCompat, so the layout must use that class or a subclass under
     * switch_month_end. A platform Switch there would fail the cast in bind.
     */
    @NonNull
    public final SwitchCompat switchMonthEnd;

    /**
     * Not a view but the binding of the included toolbar layout. bind finds the include's root by
     * id and passes it to ToolbarBinding.bind, so the toolbar's inner views are reached through
     * this object rather than through lookups on rootView.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The tv fields are looked up last in bind, after the toolbar. A missing one is therefore
     * reported only when every earlier view, the toolbar included, was found.
     */
    @NonNull
    public final TextView tvChallengeName;

    @NonNull
    public final TextView tvChooseImage;

    @NonNull
    public final TextView tvCodeInviteDesc;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvEndDay;

    @NonNull
    public final TextView tvNoOfRepetitions;

    @NonNull
    public final TextView tvRecurrenceInterval;

    @NonNull
    public final TextView tvRepeat;

    @NonNull
    public final TextView tvSelectGoal;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartDay;

    @NonNull
    public final TextView tvStartingMonth;

    /**
     * Private, so bind is its only caller. It stores the references it receives and makes no null
     * checks of its own, relying on bind to reject every missing view first. The parameter order
     * must match the argument list in bind exactly: many neighbouring parameters share a type, so
     * swapping two of them would still compile and silently wire the wrong views.
     */
    private ActivityHealthModuleCreateChallengeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreate,
                                                       @NonNull EditText etChallengeName, @NonNull EditText etDescription,
                                                       @NonNull ContactsCompletionView etEmail, @NonNull TextView etEndDate,
                                                       @NonNull TextView etEndDay, @NonNull EditText etMaxTeamMember,
                                                       @NonNull EditText etMilestone, @NonNull EditText etNoOfRepetitions,
                                                       @NonNull EditText etRecurrenceInterval, @NonNull TextView etStartDate,
                                                       @NonNull TextView etStartDay, @NonNull EditText etTarget,
                                                       @NonNull LinearLayout llChallengeRepeat, @NonNull LinearLayout llChallengeType,
                                                       @NonNull LinearLayout llDateSelectionContainer, @NonNull LinearLayout llFullMonthSelectionContainer,
                                                       @NonNull LinearLayout llMonthEnd, @NonNull LinearLayout llNoOfRepetitions,
                                                       @NonNull LinearLayout llRecurrenceInterval, @NonNull LinearLayout llTeamStrength,
                                                       @NonNull ScrollView mainLayout, @NonNull RadioButton radioBtnCustomMonth,
                                                       @NonNull RadioButton radioBtnFullMonth, @NonNull RadioButton radioBtnTarget,
                                                       @NonNull RadioButton radioBtnTargetless, @NonNull RadioButton radioButtonCodeInvite,
                                                       @NonNull RadioButton radioButtonDaily, @NonNull RadioButton radioButtonDistance,
                                                       @NonNull RadioButton radioButtonIndividual, @NonNull RadioButton radioButtonInvite,
                                                       @NonNull RadioButton radioButtonPersonal, @NonNull RadioButton radioButtonPublic,
                                                       @NonNull RadioButton radioButtonSteps, @NonNull RadioButton radioButtonTeam,
                                                       @NonNull RadioButton radioButtonWeekly, @NonNull RadioGroup radioGroup,
                                                       @NonNull RadioGroup radioGroupMonth, @NonNull RadioGroup rgChallengeType,
                                                       @NonNull RadioGroup rgChallengeVisibility, @NonNull RadioGroup rgMilestone,
                                                       @NonNull RadioGroup rgTarget, @NonNull RecyclerView rvImage,
                                                       @NonNull LinearLayout setMilestone, @NonNull LinearLayout setTarget,
                                                       @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Spinner spinnerGoals,
                                                       @NonNull Spinner spinnerMonth, @NonNull Spinner spinnerRepeat,
                                                       @NonNull SwitchCompat switchMonthEnd, @NonNull ToolbarBinding toolbar,
                                                       @NonNull TextView tvChallengeName, @NonNull TextView tvChooseImage,
                                                       @NonNull TextView tvCodeInviteDesc, @NonNull TextView tvDescription,
                                                       @NonNull TextView tvEndDate, @NonNull TextView tvEndDay,
                                                       @NonNull TextView tvNoOfRepetitions, @NonNull TextView tvRecurrenceInterval,
                                                       @NonNull TextView tvRepeat, @NonNull TextView tvSelectGoal,
                                                       @NonNull TextView tvStartDate, @NonNull TextView tvStartDay,
                                                       @NonNull TextView tvStartingMonth) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.etChallengeName = etChallengeName;
        this.etDescription = etDescription;
        this.etEmail = etEmail;
        this.etEndDate = etEndDate;
        this.etEndDay = etEndDay;
        this.etMaxTeamMember = etMaxTeamMember;
        this.etMilestone = etMilestone;
        this.etNoOfRepetitions = etNoOfRepetitions;
        this.etRecurrenceInterval = etRecurrenceInterval;
        this.etStartDate = etStartDate;
        this.etStartDay = etStartDay;
        this.etTarget = etTarget;
        this.llChallengeRepeat = llChallengeRepeat;
        this.llChallengeType = llChallengeType;
        this.llDateSelectionContainer = llDateSelectionContainer;
        this.llFullMonthSelectionContainer = llFullMonthSelectionContainer;
        this.llMonthEnd = llMonthEnd;
        this.llNoOfRepetitions = llNoOfRepetitions;
        this.llRecurrenceInterval = llRecurrenceInterval;
        this.llTeamStrength = llTeamStrength;
        this.mainLayout = mainLayout;
        this.radioBtnCustomMonth = radioBtnCustomMonth;
        this.radioBtnFullMonth = radioBtnFullMonth;
        this.radioBtnTarget = radioBtnTarget;
        this.radioBtnTargetless = radioBtnTargetless;
        this.radioButtonCodeInvite = radioButtonCodeInvite;
        this.radioButtonDaily = radioButtonDaily;
        this.radioButtonDistance = radioButtonDistance;
        this.radioButtonIndividual = radioButtonIndividual;
        this.radioButtonInvite = radioButtonInvite;
        this.radioButtonPersonal = radioButtonPersonal;
        this.radioButtonPublic = radioButtonPublic;
        this.radioButtonSteps = radioButtonSteps;
        this.radioButtonTeam = radioButtonTeam;
        this.radioButtonWeekly = radioButtonWeekly;
        this.radioGroup = radioGroup;
        this.radioGroupMonth = radioGroupMonth;
        this.rgChallengeType = rgChallengeType;
        this.rgChallengeVisibility = rgChallengeVisibility;
        this.rgMilestone = rgMilestone;
        this.rgTarget = rgTarget;
        this.rvImage = rvImage;
        this.setMilestone = setMilestone;
        this.setTarget = setTarget;
        this.shimmerLayout = shimmerLayout;
        this.spinnerGoals = spinnerGoals;
        this.spinnerMonth = spinnerMonth;
        this.spinnerRepeat = spinnerRepeat;
        this.switchMonthEnd = switchMonthEnd;
        this.toolbar = toolbar;
        this.tvChallengeName = tvChallengeName;
        this.tvChooseImage = tvChooseImage;
        this.tvCodeInviteDesc = tvCodeInviteDesc;
        this.tvDescription = tvDescription;
        this.tvEndDate = tvEndDate;
        this.tvEndDay = tvEndDay;
        this.tvNoOfRepetitions = tvNoOfRepetitions;
        this.tvRecurrenceInterval = tvRecurrenceInterval;
        this.tvRepeat = tvRepeat;
        this.tvSelectGoal = tvSelectGoal;
        this.tvStartDate = tvStartDate;
        this.tvStartDay = tvStartDay;
        this.tvStartingMonth = tvStartingMonth;
    }

    /**
     * Meets the ViewBinding contract with a narrowed return type, so callers get a RelativeLayout
     * without casting. It returns the same object passed to bind, which is the view to hand to
     * setContentView or add to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot turn
     * the root's layout attributes into LayoutParams, so this form suits a root that is set as the
     * whole content afterwards.
     */
    @NonNull
    public static ActivityHealthModuleCreateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand. The binding's
     * root is thus the inflated layout itself, not the parent that LayoutInflater would return
     * when attaching. A non-null parent still supplies LayoutParams for the root even when nothing
     * is attached.
     */
    @NonNull
    public static ActivityHealthModuleCreateChallengeBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_health_module_create_challenge, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. A missing view therefore throws only once the root is already
        // attached to parent, and the half-built tree stays in the parent when the exception
        // escapes.
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated, as long as its root is a RelativeLayout holding
     * every listed id. Each lookup searches the descendants of rootView by id. The ids are checked
     * in the fixed order below, and the first absent one ends the search.
     */
    @NonNull
    public static ActivityHealthModuleCreateChallengeBinding bind(@NonNull View rootView) {
        // viewId is set before each lookup rather than after, so at any break it already names the
        // view that was not found. For example, if btn_create exists but et_challenge_name does
        // not, the block is left with viewId equal to R.id.et_challenge_name, and the later ids
        // are never tried.
        int viewId = R.id.btn_create;
        // Leaving this block means a required view is missing; viewId then holds its id.
        missingId: {
            // The expected type comes from the variable's declared class. A view of an unrelated
            // class under this id fails here with a ClassCastException, not with the missing-view
            // message below.
            Button btnCreate = ViewBindings.findChildViewById(rootView, viewId);
            if (btnCreate == null) {
                break missingId;
            }
            viewId = R.id.et_challenge_name;
            EditText etChallengeName = ViewBindings.findChildViewById(rootView, viewId);
            if (etChallengeName == null) {
                break missingId;
            }
            viewId = R.id.et_description;
            EditText etDescription = ViewBindings.findChildViewById(rootView, viewId);
            if (etDescription == null) {
                break missingId;
            }
            viewId = R.id.et_email;
            ContactsCompletionView etEmail = ViewBindings.findChildViewById(rootView, viewId);
            if (etEmail == null) {
                break missingId;
            }
            viewId = R.id.et_end_date;
            TextView etEndDate = ViewBindings.findChildViewById(rootView, viewId);
            if (etEndDate == null) {
                break missingId;
            }
            viewId = R.id.et_end_day;
            TextView etEndDay = ViewBindings.findChildViewById(rootView, viewId);
            if (etEndDay == null) {
                break missingId;
            }
            viewId = R.id.et_max_team_member;
            EditText etMaxTeamMember = ViewBindings.findChildViewById(rootView, viewId);
            if (etMaxTeamMember == null) {
                break missingId;
            }
            viewId = R.id.et_milestone;
            EditText etMilestone = ViewBindings.findChildViewById(rootView, viewId);
            if (etMilestone == null) {
                break missingId;
            }
            viewId = R.id.et_no_of_repetitions;
            EditText etNoOfRepetitions = ViewBindings.findChildViewById(rootView, viewId);
            if (etNoOfRepetitions == null) {
                break missingId;
            }
            viewId = R.id.et_recurrence_interval;
            EditText etRecurrenceInterval = ViewBindings.findChildViewById(rootView, viewId);
            if (etRecurrenceInterval == null) {
                break missingId;
            }
            viewId = R.id.et_start_date;
            TextView etStartDate = ViewBindings.findChildViewById(rootView, viewId);
            if (etStartDate == null) {
                break missingId;
            }
            viewId = R.id.et_start_day;
            TextView etStartDay = ViewBindings.findChildViewById(rootView, viewId);
            if (etStartDay == null) {
                break missingId;
            }
            viewId = R.id.et_target;
            EditText etTarget = ViewBindings.findChildViewById(rootView, viewId);
            if (etTarget == null) {
                break missingId;
            }
            viewId = R.id.ll_challenge_repeat;
            LinearLayout llChallengeRepeat = ViewBindings.findChildViewById(rootView, viewId);
            if (llChallengeRepeat == null) {
                break missingId;
            }
            viewId = R.id.ll_challenge_type;
            LinearLayout llChallengeType = ViewBindings.findChildViewById(rootView, viewId);
            if (llChallengeType == null) {
                break missingId;
            }
            viewId = R.id.ll_date_selection_container;
            LinearLayout llDateSelectionContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (llDateSelectionContainer == null) {
                break missingId;
            }
            viewId = R.id.ll_full_month_selection_container;
            LinearLayout llFullMonthSelectionContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (llFullMonthSelectionContainer == null) {
                break missingId;
            }
            viewId = R.id.ll_month_end;
            LinearLayout llMonthEnd = ViewBindings.findChildViewById(rootView, viewId);
            if (llMonthEnd == null) {
                break missingId;
            }
            viewId = R.id.ll_no_of_repetitions;
            LinearLayout llNoOfRepetitions = ViewBindings.findChildViewById(rootView, viewId);
            if (llNoOfRepetitions == null) {
                break missingId;
            }
            viewId = R.id.ll_recurrence_interval;
            LinearLayout llRecurrenceInterval = ViewBindings.findChildViewById(rootView, viewId);
            if (llRecurrenceInterval == null) {
                break missingId;
            }
            // This id is written in camelCase while its neighbours use underscores. The lookup
            // uses it exactly as written, so renaming it in the layout means changing this
            // reference and the field name to match.
            viewId = R.id.llTeamStrength;
            LinearLayout llTeamStrength = ViewBindings.findChildViewById(rootView, viewId);
            if (llTeamStrength == null) {
                break missingId;
            }
            viewId = R.id.main_layout;
            ScrollView mainLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (mainLayout == null) {
                break missingId;
            }
            viewId = R.id.radio_btn_custom_month;
            RadioButton radioBtnCustomMonth = ViewBindings.findChildViewById(rootView, viewId);
            if (radioBtnCustomMonth == null) {
                break missingId;
            }
            viewId = R.id.radio_btn_full_month;
            RadioButton radioBtnFullMonth = ViewBindings.findChildViewById(rootView, viewId);
            if (radioBtnFullMonth == null) {
                break missingId;
            }
            viewId = R.id.radio_btn_target;
            RadioButton radioBtnTarget = ViewBindings.findChildViewById(rootView, viewId);
            if (radioBtnTarget == null) {
                break missingId;
            }
            viewId = R.id.radio_btn_targetless;
            RadioButton radioBtnTargetless = ViewBindings.findChildViewById(rootView, viewId);
            if (radioBtnTargetless == null) {
                break missingId;
            }
            viewId = R.id.radio_button_code_invite;
            RadioButton radioButtonCodeInvite = ViewBindings.findChildViewById(rootView, viewId);
            if (radioButtonCodeInvite == null) {
                break missingId;
            }
            viewId = R.id.radio_button_daily;
            RadioButton radioButtonDaily = ViewBindings.findChildViewById(rootView, viewId);
            if (radioButtonDaily == null) {
                break missingId;
            }
            viewId = R.id.radio_button_distance;
            RadioButton radioButtonDistance = ViewBindings.findChildViewById(rootView, viewId);
            if (radioButtonDistance == null) {
                break missingId;
            }
            viewId = R.id.radio_button_individual;
            RadioButton radioButtonIndividual = ViewBindings.findChildViewById(rootView, viewId);
            if (radioButtonIndividual == null) {
                break missingId;
            }
            viewId = R.id.radio_button_invite;
            RadioButton radioButtonInvite = ViewBindings.findChildViewById(rootView, viewId);
            if (radioButtonInvite == null) {
                break missingId;
            }
            viewId = R.id.radio_button_personal;
            RadioButton radioButtonPersonal = ViewBindings.findChildViewById(rootView, viewId);
            if (radioButtonPersonal == null) {
                break missingId;
            }
            viewId = R.id.radio_button_public;
            RadioButton radioButtonPublic = ViewBindings.findChildViewById(rootView, viewId);
            if (radioButtonPublic == null) {
                break missingId;
            }
            viewId = R.id.radio_button_steps;
            RadioButton radioButtonSteps = ViewBindings.findChildViewById(rootView, viewId);
            if (radioButtonSteps == null) {
                break missingId;
            }
            viewId = R.id.radio_button_team;
            RadioButton radioButtonTeam = ViewBindings.findChildViewById(rootView, viewId);
            if (radioButtonTeam == null) {
                break missingId;
            }
            viewId = R.id.radio_button_weekly;
            RadioButton radioButtonWeekly = ViewBindings.findChildViewById(rootView, viewId);
            if (radioButtonWeekly == null) {
                break missingId;
            }
            viewId = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, viewId);
            if (radioGroup == null) {
                break missingId;
            }
            viewId = R.id.radio_group_month;
            RadioGroup radioGroupMonth = ViewBindings.findChildViewById(rootView, viewId);
            if (radioGroupMonth == null) {
                break missingId;
            }
            viewId = R.id.rg_challenge_type;
            RadioGroup rgChallengeType = ViewBindings.findChildViewById(rootView, viewId);
            if (rgChallengeType == null) {
                break missingId;
            }
            viewId = R.id.rg_challenge_visibility;
            RadioGroup rgChallengeVisibility = ViewBindings.findChildViewById(rootView, viewId);
            if (rgChallengeVisibility == null) {
                break missingId;
            }
            viewId = R.id.rg_milestone;
            RadioGroup rgMilestone = ViewBindings.findChildViewById(rootView, viewId);
            if (rgMilestone == null) {
                break missingId;
            }
            viewId = R.id.rg_target;
            RadioGroup rgTarget = ViewBindings.findChildViewById(rootView, viewId);
            if (rgTarget == null) {
                break missingId;
            }
            viewId = R.id.rv_image;
            RecyclerView rvImage = ViewBindings.findChildViewById(rootView, viewId);
            if (rvImage == null) {
                break missingId;
            }
            viewId = R.id.set_milestone;
            LinearLayout setMilestone = ViewBindings.findChildViewById(rootView, viewId);
            if (setMilestone == null) {
                break missingId;
            }
            viewId = R.id.set_target;
            LinearLayout setTarget = ViewBindings.findChildViewById(rootView, viewId);
            if (setTarget == null) {
                break missingId;
            }
            viewId = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (shimmerLayout == null) {
                break missingId;
            }
            viewId = R.id.spinner_goals;
            Spinner spinnerGoals = ViewBindings.findChildViewById(rootView, viewId);
            if (spinnerGoals == null) {
                break missingId;
            }
            viewId = R.id.spinner_month;
            Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, viewId);
            if (spinnerMonth == null) {
                break missingId;
            }
            viewId = R.id.spinner_repeat;
            Spinner spinnerRepeat = ViewBindings.findChildViewById(rootView, viewId);
            if (spinnerRepeat == null) {
                break missingId;
            }
            viewId = R.id.switch_month_end;
            SwitchCompat switchMonthEnd = ViewBindings.findChildViewById(rootView, viewId);
            if (switchMonthEnd == null) {
                break missingId;
            }
            viewId = R.id.toolbar;
            // The toolbar is looked up as a plain View because only its presence matters at this
            // step. Its inner views are resolved by ToolbarBinding in the next step.
            View toolbar = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is bound before the remaining text views are checked, so this work is
            // discarded if one of them is missing. Any exception thrown inside ToolbarBinding.bind
            // passes straight out of this method without reaching the missing-id message below.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
            viewId = R.id.tv_challenge_name;
            TextView tvChallengeName = ViewBindings.findChildViewById(rootView, viewId);
            if (tvChallengeName == null) {
                break missingId;
            }
            viewId = R.id.tv_choose_image;
            TextView tvChooseImage = ViewBindings.findChildViewById(rootView, viewId);
            if (tvChooseImage == null) {
                break missingId;
            }
            viewId = R.id.tv_code_invite_desc;
            TextView tvCodeInviteDesc = ViewBindings.findChildViewById(rootView, viewId);
            if (tvCodeInviteDesc == null) {
                break missingId;
            }
            viewId = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, viewId);
            if (tvDescription == null) {
                break missingId;
            }
            viewId = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, viewId);
            if (tvEndDate == null) {
                break missingId;
            }
            viewId = R.id.tv_end_day;
            TextView tvEndDay = ViewBindings.findChildViewById(rootView, viewId);
            if (tvEndDay == null) {
                break missingId;
            }
            viewId = R.id.tv_no_of_repetitions;
            TextView tvNoOfRepetitions = ViewBindings.findChildViewById(rootView, viewId);
            if (tvNoOfRepetitions == null) {
                break missingId;
            }
            viewId = R.id.tv_recurrence_interval;
            TextView tvRecurrenceInterval = ViewBindings.findChildViewById(rootView, viewId);
            if (tvRecurrenceInterval == null) {
                break missingId;
            }
            viewId = R.id.tv_repeat;
            TextView tvRepeat = ViewBindings.findChildViewById(rootView, viewId);
            if (tvRepeat == null) {
                break missingId;
            }
            viewId = R.id.tv_select_goal;
            TextView tvSelectGoal = ViewBindings.findChildViewById(rootView, viewId);
            if (tvSelectGoal == null) {
                break missingId;
            }
            viewId = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, viewId);
            if (tvStartDate == null) {
                break missingId;
            }
            viewId = R.id.tv_start_day;
            TextView tvStartDay = ViewBindings.findChildViewById(rootView, viewId);
            if (tvStartDay == null) {
                break missingId;
            }
            viewId = R.id.tv_starting_month;
            TextView tvStartingMonth = ViewBindings.findChildViewById(rootView, viewId);
            if (tvStartingMonth == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView to RelativeLayout is
            // the last check and throws a ClassCastException for any other root type. The
            // arguments follow the constructor's parameter order one to one, with the nested
            // toolbar binding passed in place of the raw toolbar view.
            return new ActivityHealthModuleCreateChallengeBinding((RelativeLayout) rootView, btnCreate,
                    etChallengeName, etDescription, etEmail, etEndDate, etEndDay, etMaxTeamMember,
                    etMilestone, etNoOfRepetitions, etRecurrenceInterval, etStartDate, etStartDay,
                    etTarget, llChallengeRepeat, llChallengeType, llDateSelectionContainer,
                    llFullMonthSelectionContainer, llMonthEnd, llNoOfRepetitions, llRecurrenceInterval,
                    llTeamStrength, mainLayout, radioBtnCustomMonth, radioBtnFullMonth, radioBtnTarget,
                    radioBtnTargetless, radioButtonCodeInvite, radioButtonDaily, radioButtonDistance,
                    radioButtonIndividual, radioButtonInvite, radioButtonPersonal, radioButtonPublic,
                    radioButtonSteps, radioButtonTeam, radioButtonWeekly, radioGroup, radioGroupMonth,
                    rgChallengeType, rgChallengeVisibility, rgMilestone, rgTarget, rvImage,
                    setMilestone, setTarget, shimmerLayout, spinnerGoals, spinnerMonth, spinnerRepeat,
                    switchMonthEnd, binding_toolbar, tvChallengeName, tvChooseImage, tvCodeInviteDesc,
                    tvDescription, tvEndDate, tvEndDay, tvNoOfRepetitions, tvRecurrenceInterval,
                    tvRepeat, tvSelectGoal, tvStartDate, tvStartDay, tvStartingMonth);
        }
        // Reached only through a break, with viewId holding the first missing id in lookup order.
        // getResourceName turns it into a package:type/entry string, for example one ending in
        // id/btn_create, which points the message at the layout entry to restore.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}

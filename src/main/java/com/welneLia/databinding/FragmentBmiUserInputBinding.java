/*
 * Wraps one inflated copy of the fragment_bmi_user_input layout and hands out typed references to
 * 102 of its views, all resolved once when the binding is built. Callers either call an inflate
 * overload, which inflates the layout and then passes its root to bind, or call bind directly on a
 * root view they already hold. bind looks up each view id in a fixed order and stops at the first
 * one that is not found, throwing with that id's resource name. Only when every lookup succeeds
 * does it call the private constructor, which stores each view in a public final field, while the
 * root is kept privately and exposed through getRoot.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.customview.CustomRangePickerView;
import com.example.customview.CustomRangePickerViewYear;
import com.google.android.material.slider.Slider;
import com.welneLia.R;
import com.welneLia.accare.CustomSliderView;

/**
 * Instances hold no state beyond the view references set in the constructor, and every field is
 * final, so a binding always points at the one hierarchy it was built from; inflating again yields
 * a new binding with new views rather than updating this one.
 */
public final class FragmentBmiUserInputBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to FrameLayout in bind; kept private and reachable by
   * callers only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the view with id back_arrow_button; each public field below likewise takes the view
   * whose id matches its name, either spelled exactly as written or in snake_case, and bind
   * refuses to build a binding when any of them is absent.
   */
  @NonNull
  public final ImageView backArrowButton;

  /**
   * btnCmHeightScale and btnFtHeightScale come from btn_cm_height_scale and btn_ft_height_scale;
   * they are plain RadioButton references, and nothing in this class ties them to a RadioGroup, so
   * which group they sit in is decided by the layout alone.
   */
  @NonNull
  public final RadioButton btnCmHeightScale;

  @NonNull
  public final RadioButton btnFtHeightScale;

  /**
   * Four RadioButtons from btn_kg_weight_scale, btn_kg_weight_scale_goal, btn_lbs_weight_scale and
   * btn_lbs_weight_scale_goal; the _goal ids are separate views from the unsuffixed ones, so each
   * of the four fields refers to a different view.
   */
  @NonNull
  public final RadioButton btnKgWeightScale;

  @NonNull
  public final RadioButton btnKgWeightScaleGoal;

  @NonNull
  public final RadioButton btnLbsWeightScale;

  @NonNull
  public final RadioButton btnLbsWeightScaleGoal;

  /**
   * From cl_bmi; typed ConstraintLayout, so bind throws a ClassCastException rather than the
   * missing-view error if the view under that id is some other kind of view.
   */
  @NonNull
  public final ConstraintLayout clBmi;

  /**
   * customPicker1 through customPicker7 use ids spelled exactly like the field names. Six are
   * CustomRangePickerView and customPicker3 alone is CustomRangePickerViewYear, so changing that
   * view's type in the layout means changing this field, the constructor parameter and the lookup
   * in bind together.
   */
  @NonNull
  public final CustomRangePickerView customPicker1;

  @NonNull
  public final CustomRangePickerView customPicker2;

  @NonNull
  public final CustomRangePickerViewYear customPicker3;

  @NonNull
  public final CustomRangePickerView customPicker4;

  @NonNull
  public final CustomRangePickerView customPicker5;

  @NonNull
  public final CustomRangePickerView customPicker6;

  @NonNull
  public final CustomRangePickerView customPicker7;

  /**
   * Typed TimePicker and bound from the id datePicker1; the type check in bind is against
   * TimePicker, so the view under that id must be a TimePicker or a subclass of it.
   */
  @NonNull
  public final TimePicker datePicker1;

  /**
   * From discreteSlider, a Material Slider, separate from the CustomSliderView held in
   * weightLossSlider.
   */
  @NonNull
  public final Slider discreteSlider;

  /**
   * eigthScreenSwitch comes from eigth_screen_switch, spelled as written; the eight ImageView
   * fields ending in ScreenSwitch each map to their own id and are independent references.
   */
  @NonNull
  public final ImageView eigthScreenSwitch;

  /**
   * etAge, etChronicDiseaseMention and etMedicationsMention are typed EditText, so editable-text
   * methods are available on them without a cast.
   */
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etChronicDiseaseMention;

  /**
   * etHeightEntered, etWeightEntered and etWeightPlannedEntered are typed TextView although their
   * ids share the et_ prefix; any view that is a TextView, EditText included, passes the lookup,
   * but callers only get TextView methods without casting.
   */
  @NonNull
  public final TextView etHeightEntered;

  @NonNull
  public final EditText etMedicationsMention;

  @NonNull
  public final TextView etWeightEntered;

  @NonNull
  public final TextView etWeightPlannedEntered;

  /**
   * LinearLayout containers from exercise_health_goals and exercise_options_container; the binding
   * only holds them and adds or removes no children of its own.
   */
  @NonNull
  public final LinearLayout exerciseHealthGoals;

  @NonNull
  public final LinearLayout exerciseOptionsContainer;

  @NonNull
  public final ImageView fifthScreenSwitch;

  @NonNull
  public final ImageView firstScreenSwitch;

  /**
   * From footerContainer, an id spelled exactly like the field rather than in snake_case.
   */
  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ImageView fourthScreenSwitch;

  /**
   * genderRadioGroup and the three RadioButtons radioFemale, radioMale and radioOther are separate
   * fields; RadioGroup.getCheckedRadioButtonId reports a view id, so matching it to one of these
   * buttons means comparing with that button's getId().
   */
  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final LinearLayout goalPathContainer;

  /**
   * initalScreenImage is bound from inital_screen_image, spelled as written, while
   * initialScreenBackArrow uses initial_screen_back_arrow; the two spellings are two distinct ids.
   */
  @NonNull
  public final ImageView initalScreenImage;

  @NonNull
  public final ImageView initialScreenBackArrow;

  /**
   * labelsLayout and llStepGoalsContainer keep camelCase ids, while the other ll containers use
   * snake_case ids such as ll_date_select and ll_goal_prefrence.
   */
  @NonNull
  public final LinearLayout labelsLayout;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llGoalPrefrence;

  /**
   * llHeight, llWeightPlanned and llWeightPresent are plain LinearLayout references from
   * ll_height, ll_weight_planned and ll_weight_present; hiding one of them through its field
   * leaves the views inside it still bound in their own fields.
   */
  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llStepGoalsContainer;

  @NonNull
  public final LinearLayout llSwitchBar;

  @NonNull
  public final LinearLayout llWeightPlanned;

  @NonNull
  public final LinearLayout llWeightPresent;

  /**
   * From lottie_view_activity_targets; a LottieAnimationView is a View subclass from the Lottie
   * library, so it is found and type-checked like any other view.
   */
  @NonNull
  public final LottieAnimationView lottieViewActivityTargets;

  /**
   * From the id main, a ConstraintLayout; it cannot be the root, because the lookups search only
   * below the root and the root must be a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * From parameter; one of several RadioGroup fields, each filled by its own lookup, together with
   * weightParameter and weightParameterGoal at the end of the list.
   */
  @NonNull
  public final RadioGroup parameter;

  /**
   * radioButtonCm, radioButtonFt and the Kg and Lbs Planned and Present buttons are RadioButtons
   * distinct from the btn unit buttons above, each from its own radio_button_ id.
   */
  @NonNull
  public final RadioButton radioButtonCm;

  @NonNull
  public final RadioButton radioButtonFt;

  @NonNull
  public final RadioButton radioButtonKgPlanned;

  @NonNull
  public final RadioButton radioButtonKgPresent;

  @NonNull
  public final RadioButton radioButtonLbsPlanned;

  @NonNull
  public final RadioButton radioButtonLbsPresent;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  /**
   * RadioGroups from rg_activity_rate, rg_dynamic_currently_facing, rg_dynamic_medications,
   * rg_height_prefrence, rg_weight_planned_prefrence and rg_weight_prefrence, spelled exactly as
   * written.
   */
  @NonNull
  public final RadioGroup rgActivityRate;

  @NonNull
  public final RadioGroup rgDynamicCurrentlyFacing;

  @NonNull
  public final RadioGroup rgDynamicMedications;

  @NonNull
  public final RadioGroup rgHeightPrefrence;

  @NonNull
  public final RadioGroup rgWeightPlannedPrefrence;

  @NonNull
  public final RadioGroup rgWeightPrefrence;

  @NonNull
  public final ImageView secondScreenSwitch;

  @NonNull
  public final ImageView seventhScreenSwitch;

  @NonNull
  public final ImageView sixthScreenSwitch;

  /**
   * Eight Spinner fields from spinner_alcohol_freq through spinner_smoke_freq; the binding sets no
   * adapters or selections, so each spinner holds whatever the layout gives it until a caller
   * configures it.
   */
  @NonNull
  public final Spinner spinnerAlcoholFreq;

  @NonNull
  public final Spinner spinnerCurrentMentalWellness;

  @NonNull
  public final Spinner spinnerDynamicMentalWellness;

  @NonNull
  public final Spinner spinnerFullbodyCheckup;

  @NonNull
  public final Spinner spinnerMedicalHistory;

  @NonNull
  public final Spinner spinnerMonitorHealthOptions;

  @NonNull
  public final Spinner spinnerRegion;

  @NonNull
  public final Spinner spinnerSmokeFreq;

  /**
   * From sv_bmi_parameters, a NestedScrollView; views inside it are found by bind's hierarchy
   * search like any other, so none of them has to be reached through this field.
   */
  @NonNull
  public final NestedScrollView svBmiParameters;

  @NonNull
  public final ImageView thirdScreenSwitch;

  /**
   * Each tv field maps to a tv_ id; tvRecomendedParameter and tvWelcomeAccare follow their ids
   * tv_recomended_parameter and tv_welcome_accare letter for letter.
   */
  @NonNull
  public final TextView tvAgeScaleText;

  @NonNull
  public final TextView tvAlcoholFreq;

  @NonNull
  public final TextView tvCheckup;

  /**
   * tvContinueButton and tvSkip are typed TextView, not Button, so only the TextView type is
   * checked when they are bound.
   */
  @NonNull
  public final TextView tvContinueButton;

  @NonNull
  public final TextView tvCorporateName;

  @NonNull
  public final TextView tvCurrentIssues;

  @NonNull
  public final TextView tvCurrentMentalWellnessStatus;

  /**
   * tvDate, tvMonth and tvYear come from tv_date, tv_month and tv_year and, like every TextView
   * field here, are typed TextView whatever subclass the layout uses.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFitnessJourney;

  @NonNull
  public final TextView tvGenderSelect;

  @NonNull
  public final TextView tvGoalPace;

  @NonNull
  public final TextView tvHealthMonitor;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRecomendedParameter;

  @NonNull
  public final TextView tvRegularMedications;

  @NonNull
  public final TextView tvSelectAge;

  @NonNull
  public final TextView tvSelectRegion;

  @NonNull
  public final TextView tvSetupProfile;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStepBmi;

  @NonNull
  public final TextView tvWelcomeAccare;

  @NonNull
  public final TextView tvYear;

  /**
   * value025, value05, value075 and value1 come from value_0_25, value_0_5, value_0_75 and
   * value_1: the underscores between digits are dropped, so value_0_25 becomes value025.
   */
  @NonNull
  public final TextView value025;

  @NonNull
  public final TextView value05;

  @NonNull
  public final TextView value075;

  @NonNull
  public final TextView value1;

  /**
   * From weight_loss_slider; a CustomSliderView, distinct from the Material Slider held in
   * discreteSlider.
   */
  @NonNull
  public final CustomSliderView weightLossSlider;

  /**
   * weightParameter and weightParameterGoal are the last two lookups in bind, from
   * weight_parameter and weight_parameter_goal.
   */
  @NonNull
  public final RadioGroup weightParameter;

  @NonNull
  public final RadioGroup weightParameterGoal;

  /**
   * Private, so bind is the only way to build a binding and every argument has already passed its
   * null check. The parameters run in field order, and many neighbours share a type, such as the
   * long TextView and Spinner runs, so exchanging two arguments in the call would still compile
   * and quietly store the wrong views.
   */
  private FragmentBmiUserInputBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backArrowButton, @NonNull RadioButton btnCmHeightScale,
      @NonNull RadioButton btnFtHeightScale, @NonNull RadioButton btnKgWeightScale,
      @NonNull RadioButton btnKgWeightScaleGoal, @NonNull RadioButton btnLbsWeightScale,
      @NonNull RadioButton btnLbsWeightScaleGoal, @NonNull ConstraintLayout clBmi,
      @NonNull CustomRangePickerView customPicker1, @NonNull CustomRangePickerView customPicker2,
      @NonNull CustomRangePickerViewYear customPicker3, @NonNull CustomRangePickerView customPicker4,
      @NonNull CustomRangePickerView customPicker5, @NonNull CustomRangePickerView customPicker6,
      @NonNull CustomRangePickerView customPicker7, @NonNull TimePicker datePicker1,
      @NonNull Slider discreteSlider, @NonNull ImageView eigthScreenSwitch,
      @NonNull EditText etAge, @NonNull EditText etChronicDiseaseMention,
      @NonNull TextView etHeightEntered, @NonNull EditText etMedicationsMention,
      @NonNull TextView etWeightEntered, @NonNull TextView etWeightPlannedEntered,
      @NonNull LinearLayout exerciseHealthGoals, @NonNull LinearLayout exerciseOptionsContainer,
      @NonNull ImageView fifthScreenSwitch, @NonNull ImageView firstScreenSwitch,
      @NonNull ConstraintLayout footerContainer, @NonNull ImageView fourthScreenSwitch,
      @NonNull RadioGroup genderRadioGroup, @NonNull LinearLayout goalPathContainer,
      @NonNull ImageView initalScreenImage, @NonNull ImageView initialScreenBackArrow,
      @NonNull LinearLayout labelsLayout, @NonNull LinearLayout llDateSelect,
      @NonNull LinearLayout llGoalPrefrence, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llStepGoalsContainer, @NonNull LinearLayout llSwitchBar,
      @NonNull LinearLayout llWeightPlanned, @NonNull LinearLayout llWeightPresent,
      @NonNull LottieAnimationView lottieViewActivityTargets, @NonNull ConstraintLayout main,
      @NonNull RadioGroup parameter, @NonNull RadioButton radioButtonCm,
      @NonNull RadioButton radioButtonFt, @NonNull RadioButton radioButtonKgPlanned,
      @NonNull RadioButton radioButtonKgPresent, @NonNull RadioButton radioButtonLbsPlanned,
      @NonNull RadioButton radioButtonLbsPresent, @NonNull RadioButton radioFemale,
      @NonNull RadioButton radioMale, @NonNull RadioButton radioOther,
      @NonNull RadioGroup rgActivityRate, @NonNull RadioGroup rgDynamicCurrentlyFacing,
      @NonNull RadioGroup rgDynamicMedications, @NonNull RadioGroup rgHeightPrefrence,
      @NonNull RadioGroup rgWeightPlannedPrefrence, @NonNull RadioGroup rgWeightPrefrence,
      @NonNull ImageView secondScreenSwitch, @NonNull ImageView seventhScreenSwitch,
      @NonNull ImageView sixthScreenSwitch, @NonNull Spinner spinnerAlcoholFreq,
      @NonNull Spinner spinnerCurrentMentalWellness,
      @NonNull Spinner spinnerDynamicMentalWellness, @NonNull Spinner spinnerFullbodyCheckup,
      @NonNull Spinner spinnerMedicalHistory, @NonNull Spinner spinnerMonitorHealthOptions,
      @NonNull Spinner spinnerRegion, @NonNull Spinner spinnerSmokeFreq,
      @NonNull NestedScrollView svBmiParameters, @NonNull ImageView thirdScreenSwitch,
      @NonNull TextView tvAgeScaleText, @NonNull TextView tvAlcoholFreq,
      @NonNull TextView tvCheckup, @NonNull TextView tvContinueButton,
      @NonNull TextView tvCorporateName, @NonNull TextView tvCurrentIssues,
      @NonNull TextView tvCurrentMentalWellnessStatus, @NonNull TextView tvDate,
      @NonNull TextView tvFitnessJourney, @NonNull TextView tvGenderSelect,
      @NonNull TextView tvGoalPace, @NonNull TextView tvHealthMonitor, @NonNull TextView tvMonth,
      @NonNull TextView tvRecomendedParameter, @NonNull TextView tvRegularMedications,
      @NonNull TextView tvSelectAge, @NonNull TextView tvSelectRegion,
      @NonNull TextView tvSetupProfile, @NonNull TextView tvSkip, @NonNull TextView tvStepBmi,
      @NonNull TextView tvWelcomeAccare, @NonNull TextView tvYear, @NonNull TextView value025,
      @NonNull TextView value05, @NonNull TextView value075, @NonNull TextView value1,
      @NonNull CustomSliderView weightLossSlider, @NonNull RadioGroup weightParameter,
      @NonNull RadioGroup weightParameterGoal) {
    // The constructor does no checks of its own; it copies each argument into the field of the
    // same name, once.
    this.rootView = rootView;
    this.backArrowButton = backArrowButton;
    this.btnCmHeightScale = btnCmHeightScale;
    this.btnFtHeightScale = btnFtHeightScale;
    this.btnKgWeightScale = btnKgWeightScale;
    this.btnKgWeightScaleGoal = btnKgWeightScaleGoal;
    this.btnLbsWeightScale = btnLbsWeightScale;
    this.btnLbsWeightScaleGoal = btnLbsWeightScaleGoal;
    this.clBmi = clBmi;
    this.customPicker1 = customPicker1;
    this.customPicker2 = customPicker2;
    this.customPicker3 = customPicker3;
    this.customPicker4 = customPicker4;
    this.customPicker5 = customPicker5;
    this.customPicker6 = customPicker6;
    this.customPicker7 = customPicker7;
    this.datePicker1 = datePicker1;
    this.discreteSlider = discreteSlider;
    this.eigthScreenSwitch = eigthScreenSwitch;
    this.etAge = etAge;
    this.etChronicDiseaseMention = etChronicDiseaseMention;
    this.etHeightEntered = etHeightEntered;
    this.etMedicationsMention = etMedicationsMention;
    this.etWeightEntered = etWeightEntered;
    this.etWeightPlannedEntered = etWeightPlannedEntered;
    this.exerciseHealthGoals = exerciseHealthGoals;
    this.exerciseOptionsContainer = exerciseOptionsContainer;
    this.fifthScreenSwitch = fifthScreenSwitch;
    this.firstScreenSwitch = firstScreenSwitch;
    this.footerContainer = footerContainer;
    this.fourthScreenSwitch = fourthScreenSwitch;
    this.genderRadioGroup = genderRadioGroup;
    this.goalPathContainer = goalPathContainer;
    this.initalScreenImage = initalScreenImage;
    this.initialScreenBackArrow = initialScreenBackArrow;
    this.labelsLayout = labelsLayout;
    this.llDateSelect = llDateSelect;
    this.llGoalPrefrence = llGoalPrefrence;
    this.llHeight = llHeight;
    this.llStepGoalsContainer = llStepGoalsContainer;
    this.llSwitchBar = llSwitchBar;
    this.llWeightPlanned = llWeightPlanned;
    this.llWeightPresent = llWeightPresent;
    this.lottieViewActivityTargets = lottieViewActivityTargets;
    this.main = main;
    this.parameter = parameter;
    this.radioButtonCm = radioButtonCm;
    this.radioButtonFt = radioButtonFt;
    this.radioButtonKgPlanned = radioButtonKgPlanned;
    this.radioButtonKgPresent = radioButtonKgPresent;
    this.radioButtonLbsPlanned = radioButtonLbsPlanned;
    this.radioButtonLbsPresent = radioButtonLbsPresent;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.rgActivityRate = rgActivityRate;
    this.rgDynamicCurrentlyFacing = rgDynamicCurrentlyFacing;
    this.rgDynamicMedications = rgDynamicMedications;
    this.rgHeightPrefrence = rgHeightPrefrence;
    this.rgWeightPlannedPrefrence = rgWeightPlannedPrefrence;
    this.rgWeightPrefrence = rgWeightPrefrence;
    this.secondScreenSwitch = secondScreenSwitch;
    this.seventhScreenSwitch = seventhScreenSwitch;
    this.sixthScreenSwitch = sixthScreenSwitch;
    this.spinnerAlcoholFreq = spinnerAlcoholFreq;
    this.spinnerCurrentMentalWellness = spinnerCurrentMentalWellness;
    this.spinnerDynamicMentalWellness = spinnerDynamicMentalWellness;
    this.spinnerFullbodyCheckup = spinnerFullbodyCheckup;
    this.spinnerMedicalHistory = spinnerMedicalHistory;
    this.spinnerMonitorHealthOptions = spinnerMonitorHealthOptions;
    this.spinnerRegion = spinnerRegion;
    this.spinnerSmokeFreq = spinnerSmokeFreq;
    this.svBmiParameters = svBmiParameters;
    this.thirdScreenSwitch = thirdScreenSwitch;
    this.tvAgeScaleText = tvAgeScaleText;
    this.tvAlcoholFreq = tvAlcoholFreq;
    this.tvCheckup = tvCheckup;
    this.tvContinueButton = tvContinueButton;
    this.tvCorporateName = tvCorporateName;
    this.tvCurrentIssues = tvCurrentIssues;
    this.tvCurrentMentalWellnessStatus = tvCurrentMentalWellnessStatus;
    this.tvDate = tvDate;
    this.tvFitnessJourney = tvFitnessJourney;
    this.tvGenderSelect = tvGenderSelect;
    this.tvGoalPace = tvGoalPace;
    this.tvHealthMonitor = tvHealthMonitor;
    this.tvMonth = tvMonth;
    this.tvRecomendedParameter = tvRecomendedParameter;
    this.tvRegularMedications = tvRegularMedications;
    this.tvSelectAge = tvSelectAge;
    this.tvSelectRegion = tvSelectRegion;
    this.tvSetupProfile = tvSetupProfile;
    this.tvSkip = tvSkip;
    this.tvStepBmi = tvStepBmi;
    this.tvWelcomeAccare = tvWelcomeAccare;
    this.tvYear = tvYear;
    this.value025 = value025;
    this.value05 = value05;
    this.value075 = value075;
    this.value1 = value1;
    this.weightLossSlider = weightLossSlider;
    this.weightParameter = weightParameter;
    this.weightParameterGoal = weightParameterGoal;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind; for the inflate overloads, that is the view
    // LayoutInflater produced for the layout's root element.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller is expected to place getRoot into a
   * container itself.
   */
  @NonNull
  public static FragmentBmiUserInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build layout params from, so the
    // root's own layout_ attributes are not applied until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params built for parent's type, and attaches
   * it only when attachToParent is true; with false, the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentBmiUserInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the layout root, and bind would then search the wrong hierarchy and cast parent to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_bmi_user_input, parent, false);
    // Precondition: attachToParent may be true only with a non-null parent, because parent is
    // dereferenced here without a check; inflate(inflater) passes null together with false, so it
    // skips this branch.
    if (attachToParent) {
      // Adding here, after inflation, attaches the layout while root still names the layout root;
      // it happens before bind, so the views are already inside parent when the lookups run.
      parent.addView(root);
    }
    // Any missing-view or type failure in bind surfaces from this call, after root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing hierarchy whose root must be a FrameLayout holding every one
   * of the 102 ids. Each id is searched among the root's descendants through
   * ViewBindings.findChildViewById, which starts at the root's children, so the root's own id is
   * never matched. A null result for any id ends the lookups and throws; a found view of the wrong
   * type throws ClassCastException instead.
   */
  @NonNull
  public static FragmentBmiUserInputBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The labelled block is left only by a break, which falls through to the throw after the
    // block, or by the return at its end, so reaching the code after it means some lookup came
    // back null.
    missingId: {
      // id is set before each lookup so that, at a break, it still names the view that was not
      // found; moving an assignment below its lookup would make the error report the previous id.
      id = R.id.back_arrow_button;
      // findChildViewById is generic, so assigning to an ImageView local adds a cast; a view that
      // exists under back_arrow_button but is not an ImageView throws ClassCastException here,
      // before the null check.
      ImageView backArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (backArrowButton == null) {
        // Example: if back_arrow_button is absent, id holds R.id.back_arrow_button, the break
        // skips the remaining 101 lookups, and the thrown message names back_arrow_button.
        break missingId;
      }

      id = R.id.btn_cm_height_scale;
      RadioButton btnCmHeightScale = ViewBindings.findChildViewById(rootView, id);
      if (btnCmHeightScale == null) {
        break missingId;
      }

      id = R.id.btn_ft_height_scale;
      RadioButton btnFtHeightScale = ViewBindings.findChildViewById(rootView, id);
      if (btnFtHeightScale == null) {
        break missingId;
      }

      id = R.id.btn_kg_weight_scale;
      RadioButton btnKgWeightScale = ViewBindings.findChildViewById(rootView, id);
      if (btnKgWeightScale == null) {
        break missingId;
      }

      id = R.id.btn_kg_weight_scale_goal;
      RadioButton btnKgWeightScaleGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnKgWeightScaleGoal == null) {
        break missingId;
      }

      id = R.id.btn_lbs_weight_scale;
      RadioButton btnLbsWeightScale = ViewBindings.findChildViewById(rootView, id);
      if (btnLbsWeightScale == null) {
        break missingId;
      }

      id = R.id.btn_lbs_weight_scale_goal;
      RadioButton btnLbsWeightScaleGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnLbsWeightScaleGoal == null) {
        break missingId;
      }

      // When a lookup fails partway down the list, such as at cl_bmi, the views already found are
      // simply dropped, since their locals are scoped to the block and nothing from them escapes.
      id = R.id.cl_bmi;
      ConstraintLayout clBmi = ViewBindings.findChildViewById(rootView, id);
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.customPicker1;
      CustomRangePickerView customPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (customPicker1 == null) {
        break missingId;
      }

      id = R.id.customPicker2;
      CustomRangePickerView customPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (customPicker2 == null) {
        break missingId;
      }

      // Checked as CustomRangePickerViewYear; a view under customPicker3 that is not of that type
      // passes the null check but fails the cast.
      id = R.id.customPicker3;
      CustomRangePickerViewYear customPicker3 = ViewBindings.findChildViewById(rootView, id);
      if (customPicker3 == null) {
        break missingId;
      }

      id = R.id.customPicker4;
      CustomRangePickerView customPicker4 = ViewBindings.findChildViewById(rootView, id);
      if (customPicker4 == null) {
        break missingId;
      }

      id = R.id.customPicker5;
      CustomRangePickerView customPicker5 = ViewBindings.findChildViewById(rootView, id);
      if (customPicker5 == null) {
        break missingId;
      }

      id = R.id.customPicker6;
      CustomRangePickerView customPicker6 = ViewBindings.findChildViewById(rootView, id);
      if (customPicker6 == null) {
        break missingId;
      }

      id = R.id.customPicker7;
      CustomRangePickerView customPicker7 = ViewBindings.findChildViewById(rootView, id);
      if (customPicker7 == null) {
        break missingId;
      }

      id = R.id.datePicker1;
      TimePicker datePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (datePicker1 == null) {
        break missingId;
      }

      id = R.id.discreteSlider;
      Slider discreteSlider = ViewBindings.findChildViewById(rootView, id);
      if (discreteSlider == null) {
        break missingId;
      }

      id = R.id.eigth_screen_switch;
      ImageView eigthScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (eigthScreenSwitch == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_chronic_disease_mention;
      EditText etChronicDiseaseMention = ViewBindings.findChildViewById(rootView, id);
      if (etChronicDiseaseMention == null) {
        break missingId;
      }

      // Cast to TextView, so an EditText under et_height_entered passes, since EditText extends
      // TextView; the same holds for et_weight_entered and et_weight_planned_entered.
      id = R.id.et_height_entered;
      TextView etHeightEntered = ViewBindings.findChildViewById(rootView, id);
      if (etHeightEntered == null) {
        break missingId;
      }

      id = R.id.et_medications_mention;
      EditText etMedicationsMention = ViewBindings.findChildViewById(rootView, id);
      if (etMedicationsMention == null) {
        break missingId;
      }

      id = R.id.et_weight_entered;
      TextView etWeightEntered = ViewBindings.findChildViewById(rootView, id);
      if (etWeightEntered == null) {
        break missingId;
      }

      id = R.id.et_weight_planned_entered;
      TextView etWeightPlannedEntered = ViewBindings.findChildViewById(rootView, id);
      if (etWeightPlannedEntered == null) {
        break missingId;
      }

      id = R.id.exercise_health_goals;
      LinearLayout exerciseHealthGoals = ViewBindings.findChildViewById(rootView, id);
      if (exerciseHealthGoals == null) {
        break missingId;
      }

      id = R.id.exercise_options_container;
      LinearLayout exerciseOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseOptionsContainer == null) {
        break missingId;
      }

      id = R.id.fifth_screen_switch;
      ImageView fifthScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fifthScreenSwitch == null) {
        break missingId;
      }

      id = R.id.first_screen_switch;
      ImageView firstScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstScreenSwitch == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.fourth_screen_switch;
      ImageView fourthScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fourthScreenSwitch == null) {
        break missingId;
      }

      id = R.id.gender_radio_group;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.goal_path_container;
      LinearLayout goalPathContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalPathContainer == null) {
        break missingId;
      }

      id = R.id.inital_screen_image;
      ImageView initalScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (initalScreenImage == null) {
        break missingId;
      }

      id = R.id.initial_screen_back_arrow;
      ImageView initialScreenBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (initialScreenBackArrow == null) {
        break missingId;
      }

      id = R.id.labelsLayout;
      LinearLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_goal_prefrence;
      LinearLayout llGoalPrefrence = ViewBindings.findChildViewById(rootView, id);
      if (llGoalPrefrence == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.llStepGoalsContainer;
      LinearLayout llStepGoalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStepGoalsContainer == null) {
        break missingId;
      }

      id = R.id.ll_switch_bar;
      LinearLayout llSwitchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchBar == null) {
        break missingId;
      }

      id = R.id.ll_weight_planned;
      LinearLayout llWeightPlanned = ViewBindings.findChildViewById(rootView, id);
      if (llWeightPlanned == null) {
        break missingId;
      }

      id = R.id.ll_weight_present;
      LinearLayout llWeightPresent = ViewBindings.findChildViewById(rootView, id);
      if (llWeightPresent == null) {
        break missingId;
      }

      id = R.id.lottie_view_activity_targets;
      LottieAnimationView lottieViewActivityTargets = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewActivityTargets == null) {
        break missingId;
      }

      id = R.id.main;
      // The search goes by id only, so if the layout reused the id main in two places, the first
      // match found while walking the root's children in order is the one stored.
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.parameter;
      RadioGroup parameter = ViewBindings.findChildViewById(rootView, id);
      if (parameter == null) {
        break missingId;
      }

      id = R.id.radio_button_cm;
      RadioButton radioButtonCm = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCm == null) {
        break missingId;
      }

      id = R.id.radio_button_ft;
      RadioButton radioButtonFt = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFt == null) {
        break missingId;
      }

      id = R.id.radio_button_kg_planned;
      RadioButton radioButtonKgPlanned = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonKgPlanned == null) {
        break missingId;
      }

      id = R.id.radio_button_kg_present;
      RadioButton radioButtonKgPresent = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonKgPresent == null) {
        break missingId;
      }

      id = R.id.radio_button_lbs_planned;
      RadioButton radioButtonLbsPlanned = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLbsPlanned == null) {
        break missingId;
      }

      id = R.id.radio_button_lbs_present;
      RadioButton radioButtonLbsPresent = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLbsPresent == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.rg_activity_rate;
      RadioGroup rgActivityRate = ViewBindings.findChildViewById(rootView, id);
      if (rgActivityRate == null) {
        break missingId;
      }

      id = R.id.rg_dynamic_currently_facing;
      RadioGroup rgDynamicCurrentlyFacing = ViewBindings.findChildViewById(rootView, id);
      if (rgDynamicCurrentlyFacing == null) {
        break missingId;
      }

      id = R.id.rg_dynamic_medications;
      RadioGroup rgDynamicMedications = ViewBindings.findChildViewById(rootView, id);
      if (rgDynamicMedications == null) {
        break missingId;
      }

      id = R.id.rg_height_prefrence;
      RadioGroup rgHeightPrefrence = ViewBindings.findChildViewById(rootView, id);
      if (rgHeightPrefrence == null) {
        break missingId;
      }

      id = R.id.rg_weight_planned_prefrence;
      RadioGroup rgWeightPlannedPrefrence = ViewBindings.findChildViewById(rootView, id);
      if (rgWeightPlannedPrefrence == null) {
        break missingId;
      }

      id = R.id.rg_weight_prefrence;
      RadioGroup rgWeightPrefrence = ViewBindings.findChildViewById(rootView, id);
      if (rgWeightPrefrence == null) {
        break missingId;
      }

      id = R.id.second_screen_switch;
      ImageView secondScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondScreenSwitch == null) {
        break missingId;
      }

      id = R.id.seventh_screen_switch;
      ImageView seventhScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (seventhScreenSwitch == null) {
        break missingId;
      }

      id = R.id.sixth_screen_switch;
      ImageView sixthScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sixthScreenSwitch == null) {
        break missingId;
      }

      id = R.id.spinner_alcohol_freq;
      Spinner spinnerAlcoholFreq = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAlcoholFreq == null) {
        break missingId;
      }

      id = R.id.spinner_current_mental_wellness;
      Spinner spinnerCurrentMentalWellness = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrentMentalWellness == null) {
        break missingId;
      }

      id = R.id.spinner_dynamic_mental_wellness;
      Spinner spinnerDynamicMentalWellness = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDynamicMentalWellness == null) {
        break missingId;
      }

      id = R.id.spinner_fullbody_checkup;
      Spinner spinnerFullbodyCheckup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFullbodyCheckup == null) {
        break missingId;
      }

      id = R.id.spinner_medical_history;
      Spinner spinnerMedicalHistory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMedicalHistory == null) {
        break missingId;
      }

      id = R.id.spinner_monitor_health_options;
      Spinner spinnerMonitorHealthOptions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonitorHealthOptions == null) {
        break missingId;
      }

      id = R.id.spinner_region;
      Spinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.spinner_smoke_freq;
      Spinner spinnerSmokeFreq = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSmokeFreq == null) {
        break missingId;
      }

      id = R.id.sv_bmi_parameters;
      NestedScrollView svBmiParameters = ViewBindings.findChildViewById(rootView, id);
      if (svBmiParameters == null) {
        break missingId;
      }

      id = R.id.third_screen_switch;
      ImageView thirdScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdScreenSwitch == null) {
        break missingId;
      }

      id = R.id.tv_age_scale_text;
      TextView tvAgeScaleText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeScaleText == null) {
        break missingId;
      }

      id = R.id.tv_alcohol_freq;
      TextView tvAlcoholFreq = ViewBindings.findChildViewById(rootView, id);
      if (tvAlcoholFreq == null) {
        break missingId;
      }

      id = R.id.tv_checkup;
      TextView tvCheckup = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckup == null) {
        break missingId;
      }

      id = R.id.tv_continue_button;
      TextView tvContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueButton == null) {
        break missingId;
      }

      id = R.id.tv_corporate_name;
      TextView tvCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateName == null) {
        break missingId;
      }

      id = R.id.tv_current_issues;
      TextView tvCurrentIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIssues == null) {
        break missingId;
      }

      id = R.id.tv_current_mental_wellness_status;
      TextView tvCurrentMentalWellnessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMentalWellnessStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fitness_journey;
      TextView tvFitnessJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessJourney == null) {
        break missingId;
      }

      id = R.id.tv_gender_select;
      TextView tvGenderSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderSelect == null) {
        break missingId;
      }

      id = R.id.tv_goal_pace;
      TextView tvGoalPace = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalPace == null) {
        break missingId;
      }

      id = R.id.tv_health_monitor;
      TextView tvHealthMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthMonitor == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_recomended_parameter;
      TextView tvRecomendedParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomendedParameter == null) {
        break missingId;
      }

      id = R.id.tv_regular_medications;
      TextView tvRegularMedications = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularMedications == null) {
        break missingId;
      }

      id = R.id.tv_select_age;
      TextView tvSelectAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAge == null) {
        break missingId;
      }

      id = R.id.tv_select_region;
      TextView tvSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRegion == null) {
        break missingId;
      }

      id = R.id.tv_setup_profile;
      TextView tvSetupProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupProfile == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_step_bmi;
      TextView tvStepBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBmi == null) {
        break missingId;
      }

      id = R.id.tv_welcome_accare;
      TextView tvWelcomeAccare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeAccare == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.value_0_25;
      TextView value025 = ViewBindings.findChildViewById(rootView, id);
      if (value025 == null) {
        break missingId;
      }

      id = R.id.value_0_5;
      TextView value05 = ViewBindings.findChildViewById(rootView, id);
      if (value05 == null) {
        break missingId;
      }

      id = R.id.value_0_75;
      TextView value075 = ViewBindings.findChildViewById(rootView, id);
      if (value075 == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.weight_loss_slider;
      CustomSliderView weightLossSlider = ViewBindings.findChildViewById(rootView, id);
      if (weightLossSlider == null) {
        break missingId;
      }

      id = R.id.weight_parameter;
      RadioGroup weightParameter = ViewBindings.findChildViewById(rootView, id);
      if (weightParameter == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and of its declared type, which is
      // what lets the constructor's @NonNull parameters hold.
      id = R.id.weight_parameter_goal;
      RadioGroup weightParameterGoal = ViewBindings.findChildViewById(rootView, id);
      if (weightParameterGoal == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only now, after all 102 lookups, so a root of another type
      // throws ClassCastException here, not the missing-view error, even when every child id is
      // present.
      return new FragmentBmiUserInputBinding((FrameLayout) rootView, backArrowButton,
          btnCmHeightScale, btnFtHeightScale, btnKgWeightScale, btnKgWeightScaleGoal,
          btnLbsWeightScale, btnLbsWeightScaleGoal, clBmi, customPicker1, customPicker2,
          customPicker3, customPicker4, customPicker5, customPicker6, customPicker7, datePicker1,
          discreteSlider, eigthScreenSwitch, etAge, etChronicDiseaseMention, etHeightEntered,
          etMedicationsMention, etWeightEntered, etWeightPlannedEntered, exerciseHealthGoals,
          exerciseOptionsContainer, fifthScreenSwitch, firstScreenSwitch, footerContainer,
          fourthScreenSwitch, genderRadioGroup, goalPathContainer, initalScreenImage,
          initialScreenBackArrow, labelsLayout, llDateSelect, llGoalPrefrence, llHeight,
          llStepGoalsContainer, llSwitchBar, llWeightPlanned, llWeightPresent, lottieViewActivityTargets,
          main, parameter, radioButtonCm, radioButtonFt, radioButtonKgPlanned, radioButtonKgPresent,
          radioButtonLbsPlanned, radioButtonLbsPresent, radioFemale, radioMale, radioOther,
          rgActivityRate, rgDynamicCurrentlyFacing, rgDynamicMedications, rgHeightPrefrence,
          rgWeightPlannedPrefrence, rgWeightPrefrence, secondScreenSwitch, seventhScreenSwitch,
          sixthScreenSwitch, spinnerAlcoholFreq, spinnerCurrentMentalWellness,
          spinnerDynamicMentalWellness, spinnerFullbodyCheckup, spinnerMedicalHistory,
          spinnerMonitorHealthOptions, spinnerRegion, spinnerSmokeFreq, svBmiParameters,
          thirdScreenSwitch, tvAgeScaleText, tvAlcoholFreq, tvCheckup, tvContinueButton,
          tvCorporateName, tvCurrentIssues, tvCurrentMentalWellnessStatus, tvDate, tvFitnessJourney,
          tvGenderSelect, tvGoalPace, tvHealthMonitor, tvMonth, tvRecomendedParameter,
          tvRegularMedications, tvSelectAge, tvSelectRegion, tvSetupProfile, tvSkip,
          tvStepBmi, tvWelcomeAccare, tvYear, value025, value05, value075, value1,
          weightLossSlider, weightParameter, weightParameterGoal);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name, so a missing tv_skip gives
    // an entry of the form package:id/tv_skip. The local shares its name with the label, which
    // Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare no throws
    // clause and callers need no try block; the message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

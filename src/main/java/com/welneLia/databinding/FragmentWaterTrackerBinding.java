/*
 * Wraps one inflated fragment_water_tracker layout and holds a typed reference to each view the
 * code needs, so callers avoid repeated id lookups. Either inflate method builds the view tree and
 * hands its root to bind. Bind looks up every required id under that root in a fixed sequence,
 * wraps each of the views d1 to d7 in its own WaterVerticalProgressBarBinding, and passes all
 * results to the private constructor. If any lookup comes back null, bind stops at that id and
 * throws instead of returning a partial binding, so every field of a returned instance is
 * non-null.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.utils.roundedProgressBar.RoundedProgressBar;

/**
 * Instances come only from bind, since the constructor is private, and the references are final,
 * so one binding stays tied to the single view tree it was built from.
 */
public final class FragmentWaterTrackerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding contract requires; bind casts the
   * given root to ScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final CardView containerReminder;

  @NonNull
  public final ImageView containerWaterLevel;

  @NonNull
  public final ImageView containerWaterLevelGlass;

  @NonNull
  public final CardView containerWaterLevelGoalDetails;

  /**
   * Unlike the plain view fields, d1 through d7 hold nested bindings, each built by
   * WaterVerticalProgressBarBinding.bind from the view found under its own id, so the parts inside
   * each are reached through these objects.
   */
  @NonNull
  public final WaterVerticalProgressBarBinding d1;

  @NonNull
  public final WaterVerticalProgressBarBinding d2;

  @NonNull
  public final WaterVerticalProgressBarBinding d3;

  @NonNull
  public final WaterVerticalProgressBarBinding d4;

  @NonNull
  public final WaterVerticalProgressBarBinding d5;

  @NonNull
  public final WaterVerticalProgressBarBinding d6;

  @NonNull
  public final WaterVerticalProgressBarBinding d7;

  @NonNull
  public final ImageView imgEditReminder;

  @NonNull
  public final ImageView imgEditWaterLevelGoals;

  @NonNull
  public final LinearLayout mainParentContainer;

  @NonNull
  public final RoundedProgressBar rpbProgress;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDailyWaterIntake;

  @NonNull
  public final TextView tvErrorScreen;

  @NonNull
  public final TextView tvWaterLevelGoals;

  @NonNull
  public final LinearLayout weekdayContainer;

  @NonNull
  public final ConstraintLayout weeklyInfoContainer;

  /**
   * Stores the references unchanged and does no checks of its own, relying on bind having already
   * rejected any missing view.
   */
  private FragmentWaterTrackerBinding(@NonNull ScrollView rootView, @NonNull Button btnMinus,
      @NonNull Button btnPlus, @NonNull CardView containerReminder,
      @NonNull ImageView containerWaterLevel, @NonNull ImageView containerWaterLevelGlass,
      @NonNull CardView containerWaterLevelGoalDetails, @NonNull WaterVerticalProgressBarBinding d1,
      @NonNull WaterVerticalProgressBarBinding d2, @NonNull WaterVerticalProgressBarBinding d3,
      @NonNull WaterVerticalProgressBarBinding d4, @NonNull WaterVerticalProgressBarBinding d5,
      @NonNull WaterVerticalProgressBarBinding d6, @NonNull WaterVerticalProgressBarBinding d7,
      @NonNull ImageView imgEditReminder, @NonNull ImageView imgEditWaterLevelGoals,
      @NonNull LinearLayout mainParentContainer, @NonNull RoundedProgressBar rpbProgress,
      @NonNull ConstraintLayout secondContainer, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView textView7, @NonNull TextView tvDailyWaterIntake,
      @NonNull TextView tvErrorScreen, @NonNull TextView tvWaterLevelGoals,
      @NonNull LinearLayout weekdayContainer, @NonNull ConstraintLayout weeklyInfoContainer) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.containerReminder = containerReminder;
    this.containerWaterLevel = containerWaterLevel;
    this.containerWaterLevelGlass = containerWaterLevelGlass;
    this.containerWaterLevelGoalDetails = containerWaterLevelGoalDetails;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.d4 = d4;
    this.d5 = d5;
    this.d6 = d6;
    this.d7 = d7;
    this.imgEditReminder = imgEditReminder;
    this.imgEditWaterLevelGoals = imgEditWaterLevelGoals;
    this.mainParentContainer = mainParentContainer;
    this.rpbProgress = rpbProgress;
    this.secondContainer = secondContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView7 = textView7;
    this.tvDailyWaterIntake = tvDailyWaterIntake;
    this.tvErrorScreen = tvErrorScreen;
    this.tvWaterLevelGoals = tvWaterLevelGoals;
    this.weekdayContainer = weekdayContainer;
    this.weeklyInfoContainer = weeklyInfoContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind was given; all other fields are views found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentWaterTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout is inflated standalone and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, so the parent, when given, only supplies layout
    // parameters. Attaching is left to the explicit addView below, which lets bind work on the
    // layout's own root rather than on the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_water_tracker, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order, so when several are absent the error names the earliest in this
   * sequence; rootView must be a ScrollView or the cast at construction throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static FragmentWaterTrackerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Reaching the code after this labelled block means a lookup failed, because the only normal
    // exit from it is the return at its end.
    missingId: {
      id = R.id.btn_minus;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when the id is
      // absent, which is the signal each step tests.
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.container_reminder;
      CardView containerReminder = ViewBindings.findChildViewById(rootView, id);
      if (containerReminder == null) {
        break missingId;
      }

      id = R.id.container_water_level;
      ImageView containerWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (containerWaterLevel == null) {
        break missingId;
      }

      id = R.id.container_water_level_glass;
      ImageView containerWaterLevelGlass = ViewBindings.findChildViewById(rootView, id);
      if (containerWaterLevelGlass == null) {
        break missingId;
      }

      id = R.id.container_water_level_goal_details;
      CardView containerWaterLevelGoalDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerWaterLevelGoalDetails == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }
      // Each d view is bound to its own WaterVerticalProgressBarBinding right after it is found,
      // so the nested bindings are built in step with the lookup order rather than after all ids
      // are checked.
      WaterVerticalProgressBarBinding binding_d1 = WaterVerticalProgressBarBinding.bind(d1);

      id = R.id.d2;
      View d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }
      WaterVerticalProgressBarBinding binding_d2 = WaterVerticalProgressBarBinding.bind(d2);

      id = R.id.d3;
      View d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }
      WaterVerticalProgressBarBinding binding_d3 = WaterVerticalProgressBarBinding.bind(d3);

      id = R.id.d4;
      View d4 = ViewBindings.findChildViewById(rootView, id);
      if (d4 == null) {
        break missingId;
      }
      WaterVerticalProgressBarBinding binding_d4 = WaterVerticalProgressBarBinding.bind(d4);

      id = R.id.d5;
      View d5 = ViewBindings.findChildViewById(rootView, id);
      if (d5 == null) {
        break missingId;
      }
      WaterVerticalProgressBarBinding binding_d5 = WaterVerticalProgressBarBinding.bind(d5);

      id = R.id.d6;
      View d6 = ViewBindings.findChildViewById(rootView, id);
      if (d6 == null) {
        break missingId;
      }
      WaterVerticalProgressBarBinding binding_d6 = WaterVerticalProgressBarBinding.bind(d6);

      id = R.id.d7;
      View d7 = ViewBindings.findChildViewById(rootView, id);
      if (d7 == null) {
        break missingId;
      }
      WaterVerticalProgressBarBinding binding_d7 = WaterVerticalProgressBarBinding.bind(d7);

      id = R.id.img_edit_reminder;
      ImageView imgEditReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgEditReminder == null) {
        break missingId;
      }

      id = R.id.img_edit_water_level_goals;
      ImageView imgEditWaterLevelGoals = ViewBindings.findChildViewById(rootView, id);
      if (imgEditWaterLevelGoals == null) {
        break missingId;
      }

      id = R.id.main_parent_container;
      LinearLayout mainParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainParentContainer == null) {
        break missingId;
      }

      id = R.id.rpb_progress;
      RoundedProgressBar rpbProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpbProgress == null) {
        break missingId;
      }

      id = R.id.second_container;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_daily_water_intake;
      TextView tvDailyWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyWaterIntake == null) {
        break missingId;
      }

      id = R.id.tv_error_screen;
      TextView tvErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorScreen == null) {
        break missingId;
      }

      id = R.id.tv_water_level_goals;
      TextView tvWaterLevelGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterLevelGoals == null) {
        break missingId;
      }

      id = R.id.weekday_container;
      LinearLayout weekdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekdayContainer == null) {
        break missingId;
      }

      id = R.id.weekly_info_container;
      ConstraintLayout weeklyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyInfoContainer == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the constructor's NonNull
      // fields hold; the root's type is not checked until this cast.
      return new FragmentWaterTrackerBinding((ScrollView) rootView, btnMinus, btnPlus,
          containerReminder, containerWaterLevel, containerWaterLevelGlass,
          containerWaterLevelGoalDetails, binding_d1, binding_d2, binding_d3, binding_d4, binding_d5,
          binding_d6, binding_d7, imgEditReminder, imgEditWaterLevelGoals, mainParentContainer,
          rpbProgress, secondContainer, shimmerViewContainer, textView7, tvDailyWaterIntake,
          tvErrorScreen, tvWaterLevelGoals, weekdayContainer, weeklyInfoContainer);
    }
    // id still holds the value set by the failing step, so getResourceName turns it into that
    // view's resource name; for example, it gives the name of R.id.btn_plus when btn_minus was
    // found but btn_plus was not.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, so the
    // failure happens at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

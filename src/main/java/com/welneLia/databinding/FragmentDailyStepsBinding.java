/*
 * Binds the fragment_daily_steps layout's views to typed fields, including a StepGauge, several
 * image and text views, and seven included sub-layouts exposed as d1 to d7. inflate builds the
 * view tree and always finishes in bind. bind looks up every required id under the root in a fixed
 * order and throws on the first miss. Each of the seven included views is wrapped in its own
 * HealthVerticalProgressBarBinding, so callers reach those inner views through d1 to d7 rather
 * than through this class. The root must be a ConstraintLayout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.accare.healthCustomViews.StepGauge;

public final class FragmentDailyStepsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot(). It is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calFragContainer;

  @NonNull
  public final ConstraintLayout containerAll;

  /**
   * d1 to d7 hold bindings for included layouts, not plain views. bind builds each one from the
   * view found under the matching id.
   */
  @NonNull
  public final HealthVerticalProgressBarBinding d1;

  @NonNull
  public final HealthVerticalProgressBarBinding d2;

  @NonNull
  public final HealthVerticalProgressBarBinding d3;

  @NonNull
  public final HealthVerticalProgressBarBinding d4;

  @NonNull
  public final HealthVerticalProgressBarBinding d5;

  @NonNull
  public final HealthVerticalProgressBarBinding d6;

  @NonNull
  public final HealthVerticalProgressBarBinding d7;

  @NonNull
  public final ImageView ivCal;

  @NonNull
  public final ImageView ivDist;

  @NonNull
  public final ImageView ivEditGoal;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout monthlyInfoContainer;

  @NonNull
  public final CardView progressBarAddr;

  @NonNull
  public final LinearLayout shimmer;

  /**
   * StepGauge is the app's own view class from accare.healthCustomViews, stored with that exact
   * type.
   */
  @NonNull
  public final StepGauge stepsGauge;

  @NonNull
  public final ConstraintLayout todayInfoContainer;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvCalText;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvDistText;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvNumSteps;

  @NonNull
  public final TextView tvTargetMetric;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final LinearLayout weekdayContainer;

  @NonNull
  public final ConstraintLayout weeklyInfoContainer;

  /**
   * The constructor is private, so instances only come from bind, after every lookup and all seven
   * nested binds have completed. The argument order must match the return statement in bind,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentDailyStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calFragContainer, @NonNull ConstraintLayout containerAll,
      @NonNull HealthVerticalProgressBarBinding d1, @NonNull HealthVerticalProgressBarBinding d2,
      @NonNull HealthVerticalProgressBarBinding d3, @NonNull HealthVerticalProgressBarBinding d4,
      @NonNull HealthVerticalProgressBarBinding d5, @NonNull HealthVerticalProgressBarBinding d6,
      @NonNull HealthVerticalProgressBarBinding d7, @NonNull ImageView ivCal,
      @NonNull ImageView ivDist, @NonNull ImageView ivEditGoal, @NonNull ImageView ivTime,
      @NonNull ConstraintLayout monthlyInfoContainer, @NonNull CardView progressBarAddr,
      @NonNull LinearLayout shimmer, @NonNull StepGauge stepsGauge,
      @NonNull ConstraintLayout todayInfoContainer, @NonNull TextView tvCal,
      @NonNull TextView tvCalText, @NonNull TextView tvDist, @NonNull TextView tvDistText,
      @NonNull TextView tvGoal, @NonNull TextView tvMonthly, @NonNull TextView tvNumSteps,
      @NonNull TextView tvTargetMetric, @NonNull TextView tvTime, @NonNull TextView tvTimeText,
      @NonNull TextView tvToday, @NonNull TextView tvWeekly,
      @NonNull LinearLayout weekdayContainer, @NonNull ConstraintLayout weeklyInfoContainer) {
    this.rootView = rootView;
    this.calFragContainer = calFragContainer;
    this.containerAll = containerAll;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.d4 = d4;
    this.d5 = d5;
    this.d6 = d6;
    this.d7 = d7;
    this.ivCal = ivCal;
    this.ivDist = ivDist;
    this.ivEditGoal = ivEditGoal;
    this.ivTime = ivTime;
    this.monthlyInfoContainer = monthlyInfoContainer;
    this.progressBarAddr = progressBarAddr;
    this.shimmer = shimmer;
    this.stepsGauge = stepsGauge;
    this.todayInfoContainer = todayInfoContainer;
    this.tvCal = tvCal;
    this.tvCalText = tvCalText;
    this.tvDist = tvDist;
    this.tvDistText = tvDistText;
    this.tvGoal = tvGoal;
    this.tvMonthly = tvMonthly;
    this.tvNumSteps = tvNumSteps;
    this.tvTargetMetric = tvTargetMetric;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
    this.tvToday = tvToday;
    this.tvWeekly = tvWeekly;
    this.weekdayContainer = weekdayContainer;
    this.weeklyInfoContainer = weeklyInfoContainer;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, keeping its specific type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the addView call
    // below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_daily_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads rely on bind for the required-view checks, so inflating cannot return a
    // partly filled binding.
    return bind(root);
  }

  @NonNull
  public static FragmentDailyStepsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every step sets id first, so a break leaves id on the view that was not found. The search
    // stops at the first miss, in the order written here.
    missingId: {
      id = R.id.cal_frag_container;
      FrameLayout calFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (calFragContainer == null) {
        break missingId;
      }

      id = R.id.container_all;
      ConstraintLayout containerAll = ViewBindings.findChildViewById(rootView, id);
      if (containerAll == null) {
        break missingId;
      }

      id = R.id.d1;
      // The include is looked up as a plain View because only its id is known at this level. Its
      // inner views are handled by the nested bind on the next step.
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. If d3 is the
      // first missing id, the bindings already made for d1 and d2 are discarded and the message
      // names d3.
      HealthVerticalProgressBarBinding binding_d1 = HealthVerticalProgressBarBinding.bind(d1);

      id = R.id.d2;
      View d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }
      HealthVerticalProgressBarBinding binding_d2 = HealthVerticalProgressBarBinding.bind(d2);

      id = R.id.d3;
      View d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }
      HealthVerticalProgressBarBinding binding_d3 = HealthVerticalProgressBarBinding.bind(d3);

      id = R.id.d4;
      View d4 = ViewBindings.findChildViewById(rootView, id);
      if (d4 == null) {
        break missingId;
      }
      HealthVerticalProgressBarBinding binding_d4 = HealthVerticalProgressBarBinding.bind(d4);

      id = R.id.d5;
      View d5 = ViewBindings.findChildViewById(rootView, id);
      if (d5 == null) {
        break missingId;
      }
      HealthVerticalProgressBarBinding binding_d5 = HealthVerticalProgressBarBinding.bind(d5);

      id = R.id.d6;
      View d6 = ViewBindings.findChildViewById(rootView, id);
      if (d6 == null) {
        break missingId;
      }
      HealthVerticalProgressBarBinding binding_d6 = HealthVerticalProgressBarBinding.bind(d6);

      id = R.id.d7;
      View d7 = ViewBindings.findChildViewById(rootView, id);
      if (d7 == null) {
        break missingId;
      }
      // All seven includes use the same binding type, so d1 to d7 expose the same set of inner
      // views, each under its own include.
      HealthVerticalProgressBarBinding binding_d7 = HealthVerticalProgressBarBinding.bind(d7);

      id = R.id.iv_cal;
      ImageView ivCal = ViewBindings.findChildViewById(rootView, id);
      if (ivCal == null) {
        break missingId;
      }

      id = R.id.iv_dist;
      ImageView ivDist = ViewBindings.findChildViewById(rootView, id);
      if (ivDist == null) {
        break missingId;
      }

      id = R.id.iv_edit_goal;
      ImageView ivEditGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivEditGoal == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.monthly_info_container;
      ConstraintLayout monthlyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInfoContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_addr;
      CardView progressBarAddr = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAddr == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LinearLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast to StepGauge at this assignment, so a view of
      // another type under this id would throw ClassCastException rather than break the block.
      id = R.id.steps_gauge;
      StepGauge stepsGauge = ViewBindings.findChildViewById(rootView, id);
      if (stepsGauge == null) {
        break missingId;
      }

      id = R.id.today_info_container;
      ConstraintLayout todayInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_cal_text;
      TextView tvCalText = ViewBindings.findChildViewById(rootView, id);
      if (tvCalText == null) {
        break missingId;
      }

      id = R.id.tv_dist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tv_dist_text;
      TextView tvDistText = ViewBindings.findChildViewById(rootView, id);
      if (tvDistText == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_num_steps;
      TextView tvNumSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSteps == null) {
        break missingId;
      }

      id = R.id.tv_target_metric;
      TextView tvTargetMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetMetric == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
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

      // The nested bindings are passed here, not the raw include views, so the fields d1 to d7
      // hold HealthVerticalProgressBarBinding objects. The root cast requires a ConstraintLayout.
      return new FragmentDailyStepsBinding((ConstraintLayout) rootView, calFragContainer,
          containerAll, binding_d1, binding_d2, binding_d3, binding_d4, binding_d5, binding_d6,
          binding_d7, ivCal, ivDist, ivEditGoal, ivTime, monthlyInfoContainer, progressBarAddr,
          shimmer, stepsGauge, todayInfoContainer, tvCal, tvCalText, tvDist, tvDistText, tvGoal,
          tvMonthly, tvNumSteps, tvTargetMetric, tvTime, tvTimeText, tvToday, tvWeekly,
          weekdayContainer, weeklyInfoContainer);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // the exact entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with that name is thrown instead of returning a binding with a null
    // field, which keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

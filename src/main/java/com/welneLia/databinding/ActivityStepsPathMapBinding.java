/*
 * Holds typed references to the views of the activity_steps_path_map layout, so callers can reach
 * them without looking each one up again. A caller gets an instance from one of the inflate
 * methods, which build the view tree and pass it to bind, or calls bind on a tree it already has.
 * bind finds each required view by id and stops at the first one that is absent, throwing with
 * that id's resource name. If all are found, it passes them to the private constructor. The root
 * view also fills the main field, and the toolbar is held as a nested ToolbarBinding rather than a
 * plain view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class ActivityStepsPathMapBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind sets it by casting the view it was given,
   * and the same object is also stored in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgPace;

  /**
   * A ConstraintLayout Barrier, which places itself at the edge of the views it references. Code
   * reading this field gets a layout helper, not a content view.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clStats;

  @NonNull
  public final TextView dist;

  @NonNull
  public final TextView fsAvgPace;

  @NonNull
  public final TextView fsDist;

  @NonNull
  public final TextView fsSteps;

  @NonNull
  public final TextView fsTime;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llFsStats;

  @NonNull
  public final LinearLayout llPace;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView and as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references. This
   * can override visibility set on those views one by one.
   */
  @NonNull
  public final Group pausedStateViewGroup;

  @NonNull
  public final TextView steps;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView time;

  /**
   * A nested binding that ToolbarBinding.bind builds from the view with id toolbar, so views
   * inside the toolbar are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddGoal;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceText;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceOnPause;

  @NonNull
  public final TextView tvPauseBtn;

  @NonNull
  public final TextView tvResumeButton;

  @NonNull
  public final TextView tvStartBtn;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStopButton;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSep;

  /**
   * Private, so instances come only from bind, which passes a value for each parameter only after
   * that value's lookup came back non-null. The argument order must match the call in bind
   * exactly: many parameters share the TextView type, so a swapped pair would still compile and
   * silently bind the wrong views.
   */
  private ActivityStepsPathMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgPace, @NonNull Barrier barrierBottom,
      @NonNull ConstraintLayout clStats, @NonNull TextView dist, @NonNull TextView fsAvgPace,
      @NonNull TextView fsDist, @NonNull TextView fsSteps, @NonNull TextView fsTime,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llFsStats,
      @NonNull LinearLayout llPace, @NonNull LinearLayout llSteps, @NonNull LinearLayout llTime,
      @NonNull ConstraintLayout main, @NonNull Group pausedStateViewGroup, @NonNull TextView steps,
      @NonNull TabLayout tabLayout, @NonNull TextView time, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAddGoal, @NonNull TextView tvConnect, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceText, @NonNull TextView tvPace, @NonNull TextView tvPaceOnPause,
      @NonNull TextView tvPauseBtn, @NonNull TextView tvResumeButton,
      @NonNull TextView tvStartBtn, @NonNull TextView tvStep, @NonNull TextView tvStopButton,
      @NonNull TextView tvTime, @NonNull View viewSep) {
    this.rootView = rootView;
    this.avgPace = avgPace;
    this.barrierBottom = barrierBottom;
    this.clStats = clStats;
    this.dist = dist;
    this.fsAvgPace = fsAvgPace;
    this.fsDist = fsDist;
    this.fsSteps = fsSteps;
    this.fsTime = fsTime;
    this.llDistance = llDistance;
    this.llFsStats = llFsStats;
    this.llPace = llPace;
    this.llSteps = llSteps;
    this.llTime = llTime;
    this.main = main;
    this.pausedStateViewGroup = pausedStateViewGroup;
    this.steps = steps;
    this.tabLayout = tabLayout;
    this.time = time;
    this.toolbar = toolbar;
    this.tvAddGoal = tvAddGoal;
    this.tvConnect = tvConnect;
    this.tvDistance = tvDistance;
    this.tvDistanceText = tvDistanceText;
    this.tvPace = tvPace;
    this.tvPaceOnPause = tvPaceOnPause;
    this.tvPauseBtn = tvPauseBtn;
    this.tvResumeButton = tvResumeButton;
    this.tvStartBtn = tvStartBtn;
    this.tvStep = tvStep;
    this.tvStopButton = tvStopButton;
    this.tvTime = tvTime;
    this.viewSep = viewSep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere. Placing getRoot() is left to the caller, for example through setContentView.
   */
  @NonNull
  public static ActivityStepsPathMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so during inflation parent only supplies layout
   * parameters for the root. Attaching is done afterwards by an explicit addView.
   */
  @NonNull
  public static ActivityStepsPathMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_steps_path_map, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView in a fixed order and returns the binding once
   * all are found. rootView must be a ConstraintLayout, because it is cast for both rootView and
   * main; any other type throws ClassCastException.
   */
  @NonNull
  public static ActivityStepsPathMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just tried, and
    // the code after the block turns that id into the error message. Only a run in which every
    // lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.avg_pace;
      TextView avgPace = ViewBindings.findChildViewById(rootView, id);
      if (avgPace == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.cl_stats;
      ConstraintLayout clStats = ViewBindings.findChildViewById(rootView, id);
      if (clStats == null) {
        break missingId;
      }

      id = R.id.dist;
      TextView dist = ViewBindings.findChildViewById(rootView, id);
      if (dist == null) {
        break missingId;
      }

      id = R.id.fs_avg_pace;
      TextView fsAvgPace = ViewBindings.findChildViewById(rootView, id);
      if (fsAvgPace == null) {
        break missingId;
      }

      id = R.id.fs_dist;
      TextView fsDist = ViewBindings.findChildViewById(rootView, id);
      if (fsDist == null) {
        break missingId;
      }

      id = R.id.fs_steps;
      TextView fsSteps = ViewBindings.findChildViewById(rootView, id);
      if (fsSteps == null) {
        break missingId;
      }

      id = R.id.fs_time;
      TextView fsTime = ViewBindings.findChildViewById(rootView, id);
      if (fsTime == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_fs_stats;
      LinearLayout llFsStats = ViewBindings.findChildViewById(rootView, id);
      if (llFsStats == null) {
        break missingId;
      }

      id = R.id.ll_pace;
      LinearLayout llPace = ViewBindings.findChildViewById(rootView, id);
      if (llPace == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, because the root view itself is used.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.paused_state_view_group;
      Group pausedStateViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (pausedStateViewGroup == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then wrapped by ToolbarBinding.bind, so the
      // constructor receives the nested binding instead of the view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_add_goal;
      TextView tvAddGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoal == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_text;
      TextView tvDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_pace_on_pause;
      TextView tvPaceOnPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceOnPause == null) {
        break missingId;
      }

      id = R.id.tv_pause_btn;
      TextView tvPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseBtn == null) {
        break missingId;
      }

      id = R.id.tv_resume_button;
      TextView tvResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeButton == null) {
        break missingId;
      }

      id = R.id.tv_start_btn;
      TextView tvStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBtn == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_stop_button;
      TextView tvStopButton = ViewBindings.findChildViewById(rootView, id);
      if (tvStopButton == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_sep;
      View viewSep = ViewBindings.findChildViewById(rootView, id);
      if (viewSep == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each lookup above breaks out on null.
      return new ActivityStepsPathMapBinding((ConstraintLayout) rootView, avgPace, barrierBottom,
          clStats, dist, fsAvgPace, fsDist, fsSteps, fsTime, llDistance, llFsStats, llPace,
          llSteps, llTime, main, pausedStateViewGroup, steps, tabLayout, time, binding_toolbar,
          tvAddGoal, tvConnect, tvDistance, tvDistanceText, tvPace, tvPaceOnPause, tvPauseBtn,
          tvResumeButton, tvStartBtn, tvStep, tvStopButton, tvTime, viewSep);
    }
    // Example: if tv_connect is absent but every view looked up before it exists, id equals
    // R.id.tv_connect at this point. getResourceName then returns a name in package:id/tv_connect
    // form, and the exception message is Missing required view with ID: followed by that name.
    // Only the first missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_water_tracker_reminder layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads end in bind. bind finds each of the
 * eighteen required child views by id in a fixed order, then builds the instance through the
 * private constructor with the root cast to ConstraintLayout. If any lookup returns null, bind
 * stops at that view and throws, so an instance exists only when every view field is non-null. The
 * binding holds view references only, and its final fields never change after construction.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Implements ViewBinding, so getRoot hands back the top view of the inflated layout, for example
 * for an activity to pass to setContentView.
 */
public final class ActivityWaterTrackerReminderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout to
   * match the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout mainParentContainer;

  @NonNull
  public final RadioButton radioBtnExactTime;

  @NonNull
  public final RadioButton radioBtnHour;

  @NonNull
  public final RadioButton radioBtnTimes;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwitchCompat switchDelete;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarWaterReminder;

  @NonNull
  public final TextView tvErrorScreen;

  @NonNull
  public final TextView tvExactTime;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvSetBetween;

  @NonNull
  public final TextView tvSetEndTime;

  @NonNull
  public final TextView tvSetReminder;

  @NonNull
  public final TextView tvSetStartTime;

  @NonNull
  public final TextView tvSetTo;

  @NonNull
  public final TextView tvTimes;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityWaterTrackerReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ConstraintLayout mainParentContainer,
      @NonNull RadioButton radioBtnExactTime, @NonNull RadioButton radioBtnHour,
      @NonNull RadioButton radioBtnTimes, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwitchCompat switchDelete, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarWaterReminder, @NonNull TextView tvErrorScreen,
      @NonNull TextView tvExactTime, @NonNull TextView tvHour, @NonNull TextView tvSetBetween,
      @NonNull TextView tvSetEndTime, @NonNull TextView tvSetReminder,
      @NonNull TextView tvSetStartTime, @NonNull TextView tvSetTo, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.mainParentContainer = mainParentContainer;
    this.radioBtnExactTime = radioBtnExactTime;
    this.radioBtnHour = radioBtnHour;
    this.radioBtnTimes = radioBtnTimes;
    this.shimmerViewContainer = shimmerViewContainer;
    this.switchDelete = switchDelete;
    this.toolbarTitle = toolbarTitle;
    this.toolbarWaterReminder = toolbarWaterReminder;
    this.tvErrorScreen = tvErrorScreen;
    this.tvExactTime = tvExactTime;
    this.tvHour = tvHour;
    this.tvSetBetween = tvSetBetween;
    this.tvSetEndTime = tvSetEndTime;
    this.tvSetReminder = tvSetReminder;
    this.tvSetStartTime = tvSetStartTime;
    this.tvSetTo = tvSetTo;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterTrackerReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the inflater has no container to turn the root's
    // layout parameters into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterTrackerReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the call returns the layout's
    // own root rather than parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_water_tracker_reminder, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws NullPointerException,
      // so callers asking to attach must pass a parent.
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWaterTrackerReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. When several views are missing, only
      // the first one in this sequence is named in the exception.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.main_parent_container;
      ConstraintLayout mainParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainParentContainer == null) {
        break missingId;
      }

      id = R.id.radio_btn_exact_time;
      RadioButton radioBtnExactTime = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnExactTime == null) {
        break missingId;
      }

      id = R.id.radio_btn_hour;
      RadioButton radioBtnHour = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHour == null) {
        break missingId;
      }

      id = R.id.radio_btn_times;
      RadioButton radioBtnTimes = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnTimes == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.switch_delete;
      SwitchCompat switchDelete = ViewBindings.findChildViewById(rootView, id);
      if (switchDelete == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_water_reminder;
      Toolbar toolbarWaterReminder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWaterReminder == null) {
        break missingId;
      }

      id = R.id.tv_error_screen;
      TextView tvErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorScreen == null) {
        break missingId;
      }

      id = R.id.tv_exact_time;
      TextView tvExactTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExactTime == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_set_between;
      TextView tvSetBetween = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBetween == null) {
        break missingId;
      }

      id = R.id.tv_set_end_time;
      TextView tvSetEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetEndTime == null) {
        break missingId;
      }

      id = R.id.tv_set_reminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      id = R.id.tv_set_start_time;
      TextView tvSetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetStartTime == null) {
        break missingId;
      }

      id = R.id.tv_set_to;
      TextView tvSetTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTo == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // The id checks above never test the root's own type, so this cast throws ClassCastException
      // if the view passed in is not a ConstraintLayout.
      return new ActivityWaterTrackerReminderBinding((ConstraintLayout) rootView, dividerView,
          mainParentContainer, radioBtnExactTime, radioBtnHour, radioBtnTimes, shimmerViewContainer,
          switchDelete, toolbarTitle, toolbarWaterReminder, tvErrorScreen, tvExactTime, tvHour,
          tvSetBetween, tvSetEndTime, tvSetReminder, tvSetStartTime, tvSetTo, tvTimes);
    }
    // Only a break reaches this point, so id holds the id of the view that was not found.
    // getResourceName turns it into a full name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

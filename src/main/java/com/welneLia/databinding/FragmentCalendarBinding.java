/*
 * Binds the fragment_calendar layout's views to typed fields: a calendar view from the app's own
 * customCalendarFragment package, a month label, two navigation images and a RecyclerView. inflate
 * creates the layout and hands it to bind, which looks up each of the five children by id and
 * stops at the first one that is missing. The root must be a ConstraintLayout, because bind casts
 * it to that type and getRoot returns it as one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welneLia.R;
import com.welneLia.utils.customCalendarFragment.CalendarView;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This CalendarView is the app's class imported from utils.customCalendarFragment, not
   * android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final MaterialTextView monthT;

  @NonNull
  public final ImageView navigateBeforeB;

  @NonNull
  public final ImageView navigateNextB;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull MaterialTextView monthT,
      @NonNull ImageView navigateBeforeB, @NonNull ImageView navigateNextB,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.monthT = monthT;
    this.navigateBeforeB = navigateBeforeB;
    this.navigateNextB = navigateNextB;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the container supply layout params while leaving the attach
    // to the addView call below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The id is set before each lookup, so a break carries the missing view's id. For example, if
    // only navigate_next_b is absent, calendar, month_t and navigate_before_b are found first and
    // the message names navigate_next_b.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.month_t;
      MaterialTextView monthT = ViewBindings.findChildViewById(rootView, id);
      if (monthT == null) {
        break missingId;
      }

      id = R.id.navigate_before_b;
      ImageView navigateBeforeB = ViewBindings.findChildViewById(rootView, id);
      if (navigateBeforeB == null) {
        break missingId;
      }

      id = R.id.navigate_next_b;
      ImageView navigateNextB = ViewBindings.findChildViewById(rootView, id);
      if (navigateNextB == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all five lookups have passed.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, calendar, monthT,
          navigateBeforeB, navigateNextB, recyclerview);
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

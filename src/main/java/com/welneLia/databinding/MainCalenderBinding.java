/*
 * Binds the main_calender layout to typed view references. inflate turns the layout resource into
 * a view tree, and bind looks up seventeen required descendants by id. The resulting object holds
 * the LinearLayout root plus those views as final fields. Callers either inflate through this
 * class or pass an already inflated tree to bind; either way, bind is the only place an instance
 * is built. A missing id, or a root that is not a LinearLayout, makes binding fail with an
 * exception instead of returning a partial object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Every public field is final and non-null once bind returns, so callers can use these references
 * without null checks for as long as they hold this object.
 */
public final class MainCalenderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrevious;

  /**
   * calendarWeek1 to calendarWeek6 are six separate LinearLayout rows, each looked up by its own
   * id. Nothing here groups them into an array, so code that walks the rows must name each field.
   */
  @NonNull
  public final LinearLayout calendarWeek1;

  @NonNull
  public final LinearLayout calendarWeek2;

  @NonNull
  public final LinearLayout calendarWeek3;

  @NonNull
  public final LinearLayout calendarWeek4;

  @NonNull
  public final LinearLayout calendarWeek5;

  @NonNull
  public final LinearLayout calendarWeek6;

  @NonNull
  public final LinearLayout linearLayoutWeek;

  @NonNull
  public final TextView textViewFriday;

  @NonNull
  public final TextView textViewMonday;

  @NonNull
  public final TextView textViewMonthName;

  @NonNull
  public final TextView textViewSaturday;

  @NonNull
  public final TextView textViewSunday;

  @NonNull
  public final TextView textViewThursday;

  @NonNull
  public final TextView textViewTuesday;

  @NonNull
  public final TextView textViewWednesday;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MainCalenderBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull Button buttonPrevious, @NonNull LinearLayout calendarWeek1,
      @NonNull LinearLayout calendarWeek2, @NonNull LinearLayout calendarWeek3,
      @NonNull LinearLayout calendarWeek4, @NonNull LinearLayout calendarWeek5,
      @NonNull LinearLayout calendarWeek6, @NonNull LinearLayout linearLayoutWeek,
      @NonNull TextView textViewFriday, @NonNull TextView textViewMonday,
      @NonNull TextView textViewMonthName, @NonNull TextView textViewSaturday,
      @NonNull TextView textViewSunday, @NonNull TextView textViewThursday,
      @NonNull TextView textViewTuesday, @NonNull TextView textViewWednesday) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.calendarWeek1 = calendarWeek1;
    this.calendarWeek2 = calendarWeek2;
    this.calendarWeek3 = calendarWeek3;
    this.calendarWeek4 = calendarWeek4;
    this.calendarWeek5 = calendarWeek5;
    this.calendarWeek6 = calendarWeek6;
    this.linearLayoutWeek = linearLayoutWeek;
    this.textViewFriday = textViewFriday;
    this.textViewMonday = textViewMonday;
    this.textViewMonthName = textViewMonthName;
    this.textViewSaturday = textViewSaturday;
    this.textViewSunday = textViewSunday;
    this.textViewThursday = textViewThursday;
    this.textViewTuesday = textViewTuesday;
    this.textViewWednesday = textViewWednesday;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the inflater has no
   * LayoutParams to build from the root's layout attributes.
   */
  @NonNull
  public static MainCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true, the inflater would return the parent instead of the
    // new root, and bind needs the root itself. The parent is still used to build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.main_calender, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and stops at the first one that is absent, so only that id is
   * reported even when several are missing.
   */
  @NonNull
  public static MainCalenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Leaving this block by break means a lookup failed; reaching the return inside it means every
    // lookup succeeded.
    missingId: {
      // findChildViewById searches the descendants of rootView, so the view can sit at any depth
      // below the root.
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      Button buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.calendar_week_1;
      LinearLayout calendarWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeek1 == null) {
        break missingId;
      }

      id = R.id.calendar_week_2;
      LinearLayout calendarWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeek2 == null) {
        break missingId;
      }

      id = R.id.calendar_week_3;
      LinearLayout calendarWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeek3 == null) {
        break missingId;
      }

      id = R.id.calendar_week_4;
      LinearLayout calendarWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeek4 == null) {
        break missingId;
      }

      id = R.id.calendar_week_5;
      LinearLayout calendarWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeek5 == null) {
        break missingId;
      }

      id = R.id.calendar_week_6;
      LinearLayout calendarWeek6 = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeek6 == null) {
        break missingId;
      }

      id = R.id.linear_layout_week;
      LinearLayout linearLayoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWeek == null) {
        break missingId;
      }

      id = R.id.text_view_friday;
      TextView textViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriday == null) {
        break missingId;
      }

      id = R.id.text_view_monday;
      TextView textViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonday == null) {
        break missingId;
      }

      id = R.id.text_view_month_name;
      TextView textViewMonthName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonthName == null) {
        break missingId;
      }

      id = R.id.text_view_saturday;
      TextView textViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaturday == null) {
        break missingId;
      }

      id = R.id.text_view_sunday;
      TextView textViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (textViewSunday == null) {
        break missingId;
      }

      id = R.id.text_view_thursday;
      TextView textViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (textViewThursday == null) {
        break missingId;
      }

      id = R.id.text_view_tuesday;
      TextView textViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewTuesday == null) {
        break missingId;
      }

      id = R.id.text_view_wednesday;
      TextView textViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWednesday == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a LinearLayout. Any other root type
      // throws ClassCastException here, and only after all seventeen lookups have succeeded.
      return new MainCalenderBinding((LinearLayout) rootView, buttonNext, buttonPrevious,
          calendarWeek1, calendarWeek2, calendarWeek3, calendarWeek4, calendarWeek5, calendarWeek6,
          linearLayoutWeek, textViewFriday, textViewMonday, textViewMonthName, textViewSaturday,
          textViewSunday, textViewThursday, textViewTuesday, textViewWednesday);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form, for example ending in id/button_next when the first lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an event calendar screen laid out in a LinearLayout: a MaterialCalendarView, an error
 * label, a progress bar and a RecyclerView. Both inflate methods inflate the layout and call bind,
 * which checks the four IDs in order. bind stops at the first absent one and otherwise stores the
 * views with the cast root in final fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.welneLia.R;

public final class HobbyEventCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under calendarView must be a MaterialCalendarView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView errorEvents;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final RecyclerView eventRv;

  /**
   * Called only from bind, once all four children have been found.
   */
  private HobbyEventCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull TextView errorEvents,
      @NonNull ProgressBar eventProgress, @NonNull RecyclerView eventRv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.errorEvents = errorEvents;
    this.eventProgress = eventProgress;
    this.eventRv = eventRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the returned root is detached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does, so attachToParent true with a null parent is not
    // allowed.
    View root = inflater.inflate(R.layout.hobby_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyEventCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Unlike the other IDs in this class, this one is spelled calendarView, so the layout must
      // declare exactly that name.
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.error_events;
      TextView errorEvents = ViewBindings.findChildViewById(rootView, id);
      if (errorEvents == null) {
        break missingId;
      }

      id = R.id.event_progress;
      ProgressBar eventProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventProgress == null) {
        break missingId;
      }

      id = R.id.event_rv;
      RecyclerView eventRv = ViewBindings.findChildViewById(rootView, id);
      if (eventRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, checked only after all four lookups
      // succeed.
      return new HobbyEventCalendarBinding((LinearLayout) rootView, calendarView, errorEvents,
          eventProgress, eventRv);
    }
    // Because id is reassigned before each lookup, the exception names the failing one. For
    // example, if event_progress is missing, event_rv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

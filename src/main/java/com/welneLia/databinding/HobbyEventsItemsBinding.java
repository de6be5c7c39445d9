/*
 * Wraps one inflated events list item: a CardView root with day, description, time and title
 * texts. Inflating ends in bind, which finds the four text views by id and reuses the root itself
 * as eventParent, so that field and getRoot return the same card.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HobbyEventsItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eventDay;

  @NonNull
  public final TextView eventDesc;

  /**
   * The same object as rootView, since bind casts the root into it rather than searching for a
   * child.
   */
  @NonNull
  public final CardView eventParent;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  private HobbyEventsItemsBinding(@NonNull CardView rootView, @NonNull TextView eventDay,
      @NonNull TextView eventDesc, @NonNull CardView eventParent, @NonNull TextView eventTime,
      @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventDay = eventDay;
    this.eventDesc = eventDesc;
    this.eventParent = eventParent;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyEventsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyEventsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent can supply layout params, and then adds the
    // root itself when attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.hobby_events_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyEventsItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the first missing text view; for
    // example, id is R.id.event_time when the time view is the first one absent.
    missingId: {
      id = R.id.event_day;
      TextView eventDay = ViewBindings.findChildViewById(rootView, id);
      if (eventDay == null) {
        break missingId;
      }

      id = R.id.event_desc;
      TextView eventDesc = ViewBindings.findChildViewById(rootView, id);
      if (eventDesc == null) {
        break missingId;
      }

      // The root card itself is the event parent view
      CardView eventParent = (CardView) rootView;

      id = R.id.event_time;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The eventParent step does no lookup and cannot break out, so only the four text views can
      // lead to the exception below.
      return new HobbyEventsItemsBinding((CardView) rootView, eventDay, eventDesc, eventParent,
          eventTime, eventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

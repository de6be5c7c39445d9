/*
 * Wraps the inflated event details dialog layout: a CardView root holding an image, title, time,
 * organiser and location texts, a map button, a join button and a progress bar. Both inflate
 * overloads end in bind, and a caller that already has an inflated root can call bind directly.
 * bind resolves each child by id once, so later code reads these fields instead of searching the
 * view tree again. A binding is built only when all eight children are found; otherwise bind
 * throws.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HobbyEventDetailsDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the given root to CardView, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView eventDetailsImage;

  @NonNull
  public final Button eventJoin;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final Button eventLocationMap;

  @NonNull
  public final TextView eventOrganiser;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ProgressBar joinProgress;

  private HobbyEventDetailsDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView eventDetailsImage, @NonNull Button eventJoin,
      @NonNull TextView eventLocation, @NonNull Button eventLocationMap,
      @NonNull TextView eventOrganiser, @NonNull TextView eventTime, @NonNull TextView eventTitle,
      @NonNull ProgressBar joinProgress) {
    this.rootView = rootView;
    this.eventDetailsImage = eventDetailsImage;
    this.eventJoin = eventJoin;
    this.eventLocation = eventLocation;
    this.eventLocationMap = eventLocationMap;
    this.eventOrganiser = eventOrganiser;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.joinProgress = joinProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyEventDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater builds no layout params for the root and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyEventDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent still supplies layout params, and
    // then adds the view by hand. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.hobby_event_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyEventDetailsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first child not
    // found and skips every later lookup. For example, a missing join button leaves id equal to
    // R.id.event_join.
    missingId: {
      id = R.id.event_details_image;
      ImageView eventDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsImage == null) {
        break missingId;
      }

      id = R.id.event_join;
      Button eventJoin = ViewBindings.findChildViewById(rootView, id);
      if (eventJoin == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_location_map;
      Button eventLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationMap == null) {
        break missingId;
      }

      id = R.id.event_organiser;
      TextView eventOrganiser = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganiser == null) {
        break missingId;
      }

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

      id = R.id.join_progress;
      ProgressBar joinProgress = ViewBindings.findChildViewById(rootView, id);
      if (joinProgress == null) {
        break missingId;
      }

      return new HobbyEventDetailsDialogBinding((CardView) rootView, eventDetailsImage, eventJoin,
          eventLocation, eventLocationMap, eventOrganiser, eventTime, eventTitle, joinProgress);
    }
    // Converts the failing id into its resource name, of the form package:id/entry, so the
    // exception names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted layout to the root itself, a RecyclerView, a nested
 * ToolbarMainBinding and a TextView. inflate creates the tree and passes it to bind. bind casts
 * the root first, then looks up the remaining children in order and throws naming the first absent
 * one. With all of them present, the private constructor stores them and getRoot returns the root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityCareProgramEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind fills both from the root cast.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvCareEvents;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvNoEventsMessage;

  private ActivityCareProgramEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvCareEvents,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvNoEventsMessage) {
    this.rootView = rootView;
    this.main = main;
    this.rvCareEvents = rvCareEvents;
    this.toolbar = toolbar;
    this.tvNoEventsMessage = tvNoEventsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareProgramEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareProgramEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters. Attaching is a separate step, so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.activity_care_program_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareProgramEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_care_events;
      RecyclerView rvCareEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvCareEvents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped by ToolbarMainBinding.bind, and only that binding is
      // kept.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_no_events_message;
      TextView tvNoEventsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEventsMessage == null) {
        break missingId;
      }

      return new ActivityCareProgramEventBinding((ConstraintLayout) rootView, main, rvCareEvents,
          binding_toolbar, tvNoEventsMessage);
    }
    // Example: if rv_care_events and toolbar are found but tv_no_events_message is missing, id
    // still holds R.id.tv_no_events_message, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

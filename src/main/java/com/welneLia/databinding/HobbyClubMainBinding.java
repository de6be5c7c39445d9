/*
 * Binds the hobby club main screen, a RelativeLayout holding a join button, error text, a progress
 * bar, four filter labels, event and member containers, a separator, a spinner, a RecyclerView and
 * three included sub-layouts. bind walks seventeen IDs in a fixed order. For each of the three
 * sub-layouts it finds the included root by ID, checks it for null and passes it to that layout's
 * own bind, whose result fills the field. The holder is built only after every step has returned.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HobbyClubMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJoinHobby;

  @NonNull
  public final TextView errorBuzz;

  @NonNull
  public final ProgressBar feedProgress;

  @NonNull
  public final TextView filter1;

  @NonNull
  public final TextView filter2;

  @NonNull
  public final TextView filter3;

  @NonNull
  public final TextView filter4;

  @NonNull
  public final LinearLayout hobbyFilters;

  /**
   * Holds the binding object of an included layout, not a View. It is built by calling
   * FullScreenImageViewerBinding.bind on the view found under image_viewer.
   */
  @NonNull
  public final FullScreenImageViewerBinding imageViewer;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llEvents;

  @NonNull
  public final LinearLayout llMembersHobby;

  /**
   * Typed as plain View, so any view class under ll_sep is accepted without a cast failure.
   */
  @NonNull
  public final View llSep;

  @NonNull
  public final RecyclerView rewardNotificationView;

  /**
   * Nested binding for the view found under sort_layout, built by FilterHeaderBinding.bind.
   */
  @NonNull
  public final FilterHeaderBinding sortLayout;

  @NonNull
  public final Spinner spEvents;

  /**
   * Nested binding for the view found under toolbar, built by HobbyFeedToolbarBinding.bind.
   */
  @NonNull
  public final HobbyFeedToolbarBinding toolbar;

  private HobbyClubMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJoinHobby,
      @NonNull TextView errorBuzz, @NonNull ProgressBar feedProgress, @NonNull TextView filter1,
      @NonNull TextView filter2, @NonNull TextView filter3, @NonNull TextView filter4,
      @NonNull LinearLayout hobbyFilters, @NonNull FullScreenImageViewerBinding imageViewer,
      @NonNull LinearLayout llEvent, @NonNull LinearLayout llEvents,
      @NonNull LinearLayout llMembersHobby, @NonNull View llSep,
      @NonNull RecyclerView rewardNotificationView, @NonNull FilterHeaderBinding sortLayout,
      @NonNull Spinner spEvents, @NonNull HobbyFeedToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnJoinHobby = btnJoinHobby;
    this.errorBuzz = errorBuzz;
    this.feedProgress = feedProgress;
    this.filter1 = filter1;
    this.filter2 = filter2;
    this.filter3 = filter3;
    this.filter4 = filter4;
    this.hobbyFilters = hobbyFilters;
    this.imageViewer = imageViewer;
    this.llEvent = llEvent;
    this.llEvents = llEvents;
    this.llMembersHobby = llMembersHobby;
    this.llSep = llSep;
    this.rewardNotificationView = rewardNotificationView;
    this.sortLayout = sortLayout;
    this.spEvents = spEvents;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyClubMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyClubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hobby_club_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyClubMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported: with several views absent, the first one in this
      // sequence is named.
      id = R.id.btn_join_hobby;
      Button btnJoinHobby = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinHobby == null) {
        break missingId;
      }

      id = R.id.error_buzz;
      TextView errorBuzz = ViewBindings.findChildViewById(rootView, id);
      if (errorBuzz == null) {
        break missingId;
      }

      id = R.id.feed_progress;
      ProgressBar feedProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedProgress == null) {
        break missingId;
      }

      id = R.id.filter1;
      TextView filter1 = ViewBindings.findChildViewById(rootView, id);
      if (filter1 == null) {
        break missingId;
      }

      id = R.id.filter2;
      TextView filter2 = ViewBindings.findChildViewById(rootView, id);
      if (filter2 == null) {
        break missingId;
      }

      id = R.id.filter3;
      TextView filter3 = ViewBindings.findChildViewById(rootView, id);
      if (filter3 == null) {
        break missingId;
      }

      id = R.id.filter4;
      TextView filter4 = ViewBindings.findChildViewById(rootView, id);
      if (filter4 == null) {
        break missingId;
      }

      id = R.id.hobby_filters;
      LinearLayout hobbyFilters = ViewBindings.findChildViewById(rootView, id);
      if (hobbyFilters == null) {
        break missingId;
      }

      id = R.id.image_viewer;
      // Fetched as a plain View; only null is checked here before delegating to the nested bind.
      View imageViewer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewer == null) {
        break missingId;
      }
      // The nested bind runs partway through the sequence, so if it throws, later IDs such as
      // ll_event are never checked.
      FullScreenImageViewerBinding binding_imageViewer = FullScreenImageViewerBinding.bind(imageViewer);

      id = R.id.ll_event;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_events;
      LinearLayout llEvents = ViewBindings.findChildViewById(rootView, id);
      if (llEvents == null) {
        break missingId;
      }

      id = R.id.ll_members_hobby;
      LinearLayout llMembersHobby = ViewBindings.findChildViewById(rootView, id);
      if (llMembersHobby == null) {
        break missingId;
      }

      id = R.id.ll_sep;
      View llSep = ViewBindings.findChildViewById(rootView, id);
      if (llSep == null) {
        break missingId;
      }

      id = R.id.reward_notification_view;
      RecyclerView rewardNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (rewardNotificationView == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      View sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }
      // Same two-step pattern as image_viewer: a null check, then the included layout's own bind.
      FilterHeaderBinding binding_sortLayout = FilterHeaderBinding.bind(sortLayout);

      id = R.id.sp_events;
      Spinner spEvents = ViewBindings.findChildViewById(rootView, id);
      if (spEvents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar sub-layout is bound last, after every plain view lookup has passed.
      HobbyFeedToolbarBinding binding_toolbar = HobbyFeedToolbarBinding.bind(toolbar);

      // Arguments must follow the constructor's parameter order, and the three sub-layouts are
      // passed as their binding objects, not as raw views. The root must be a RelativeLayout for
      // the cast.
      return new HobbyClubMainBinding((RelativeLayout) rootView, btnJoinHobby, errorBuzz,
          feedProgress, filter1, filter2, filter3, filter4, hobbyFilters, binding_imageViewer,
          llEvent, llEvents, llMembersHobby, llSep, rewardNotificationView, binding_sortLayout,
          spEvents, binding_toolbar);
    }
    // id holds the ID whose lookup returned null. For example, if sp_events is absent, the message
    // names sp_events even though image_viewer and sort_layout were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated event details page: a RelativeLayout root containing the event card with its
 * join and map controls, link and description texts, an expired notice, a members section with a
 * RecyclerView and a no-members text, a scroll container and a toolbar. Either inflate overload
 * inflates the page and passes the root to bind. bind looks up twenty children by id and builds
 * the binding only when every one exists. The toolbar is exposed as its own ToolbarBinding, so its
 * inner views are reached through that object rather than through fields here.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HobbyEventDetailsPageBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the given root to RelativeLayout only at
   * the end, so a root of another type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardEventDetail;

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
  public final ImageView iconMap;

  @NonNull
  public final ProgressBar joinProgress;

  @NonNull
  public final LinearLayout llLinkLayout;

  @NonNull
  public final TextView membersHeading;

  @NonNull
  public final RelativeLayout rlMembers;

  @NonNull
  public final RecyclerView rvEventMember;

  @NonNull
  public final ScrollView scrollParentEvent;

  /**
   * This is a binding object, not a View; bind builds it from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEventExpired;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNoMembers;

  private HobbyEventDetailsPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardEventDetail, @NonNull ImageView eventDetailsImage,
      @NonNull Button eventJoin, @NonNull TextView eventLocation, @NonNull Button eventLocationMap,
      @NonNull TextView eventOrganiser, @NonNull TextView eventTime, @NonNull TextView eventTitle,
      @NonNull ImageView iconMap, @NonNull ProgressBar joinProgress,
      @NonNull LinearLayout llLinkLayout, @NonNull TextView membersHeading,
      @NonNull RelativeLayout rlMembers, @NonNull RecyclerView rvEventMember,
      @NonNull ScrollView scrollParentEvent, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDesc, @NonNull TextView tvEventExpired, @NonNull TextView tvLink,
      @NonNull TextView tvNoMembers) {
    this.rootView = rootView;
    this.cardEventDetail = cardEventDetail;
    this.eventDetailsImage = eventDetailsImage;
    this.eventJoin = eventJoin;
    this.eventLocation = eventLocation;
    this.eventLocationMap = eventLocationMap;
    this.eventOrganiser = eventOrganiser;
    this.eventTime = eventTime;
    this.eventTitle = eventTitle;
    this.iconMap = iconMap;
    this.joinProgress = joinProgress;
    this.llLinkLayout = llLinkLayout;
    this.membersHeading = membersHeading;
    this.rlMembers = rlMembers;
    this.rvEventMember = rvEventMember;
    this.scrollParentEvent = scrollParentEvent;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvEventExpired = tvEventExpired;
    this.tvLink = tvLink;
    this.tvNoMembers = tvNoMembers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyEventDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes have no parent to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyEventDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params, and then adds
    // the root by hand when asked. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.hobby_event_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyEventDetailsPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each writes its id before searching. Breaking out leaves
    // id on the first missing child, and no later child is looked up. For instance, a layout
    // lacking rv_event_member stops with id equal to R.id.rv_event_member.
    missingId: {
      id = R.id.card_event_detail;
      // The search walks each child's subtree but not the root itself, so views nested inside this
      // card, such as the event image and the join button, are found from the page root too. When
      // two descendants share an id, the first child subtree that holds it wins.
      CardView cardEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardEventDetail == null) {
        break missingId;
      }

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

      id = R.id.icon_map;
      ImageView iconMap = ViewBindings.findChildViewById(rootView, id);
      if (iconMap == null) {
        break missingId;
      }

      id = R.id.join_progress;
      ProgressBar joinProgress = ViewBindings.findChildViewById(rootView, id);
      if (joinProgress == null) {
        break missingId;
      }

      id = R.id.ll_link_layout;
      LinearLayout llLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLinkLayout == null) {
        break missingId;
      }

      id = R.id.members_heading;
      TextView membersHeading = ViewBindings.findChildViewById(rootView, id);
      if (membersHeading == null) {
        break missingId;
      }

      id = R.id.rl_members;
      RelativeLayout rlMembers = ViewBindings.findChildViewById(rootView, id);
      if (rlMembers == null) {
        break missingId;
      }

      id = R.id.rv_event_member;
      RecyclerView rvEventMember = ViewBindings.findChildViewById(rootView, id);
      if (rvEventMember == null) {
        break missingId;
      }

      id = R.id.scroll_parent_event;
      ScrollView scrollParentEvent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParentEvent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, then passed to ToolbarBinding.bind; only the resulting binding is
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining text lookups, so the toolbar binding is already built when a
      // later view such as tv_desc turns out to be missing and bind throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_event_expired;
      TextView tvEventExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvEventExpired == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_no_members;
      TextView tvNoMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMembers == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; the nested toolbar binding, not the raw
      // toolbar view, goes into the constructor.
      return new HobbyEventDetailsPageBinding((RelativeLayout) rootView, cardEventDetail,
          eventDetailsImage, eventJoin, eventLocation, eventLocationMap, eventOrganiser, eventTime,
          eventTitle, iconMap, joinProgress, llLinkLayout, membersHeading, rlMembers, rvEventMember,
          scrollParentEvent, binding_toolbar, tvDesc, tvEventExpired, tvLink, tvNoMembers);
    }
    // Maps the id left by the failing lookup to its resource name, of the form package:id/entry,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a RelativeLayout root containing a linear invite area, two buttons, a ListView and a text
 * view. bind resolves the five children in order, then reuses the root itself as tableParent, so
 * the same view is returned by getRoot and held in that public field. A missing child stops the
 * search, and its resource name is put into a NullPointerException.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MyLeaguesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout inviteParent;

  @NonNull
  public final Button lbBtnCreateleague;

  @NonNull
  public final Button lbBtnInvite;

  @NonNull
  public final ListView lbLvContainer;

  @NonNull
  public final TextView noLeague;

  /**
   * Refers to the same RelativeLayout as the private root, and is never reassigned.
   */
  @NonNull
  public final RelativeLayout tableParent;

  private MyLeaguesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout inviteParent, @NonNull Button lbBtnCreateleague,
      @NonNull Button lbBtnInvite, @NonNull ListView lbLvContainer, @NonNull TextView noLeague,
      @NonNull RelativeLayout tableParent) {
    this.rootView = rootView;
    this.inviteParent = inviteParent;
    this.lbBtnCreateleague = lbBtnCreateleague;
    this.lbBtnInvite = lbBtnInvite;
    this.lbLvContainer = lbLvContainer;
    this.noLeague = noLeague;
    this.tableParent = tableParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLeaguesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLeaguesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with any parent used only for layout params. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.my_leagues_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLeaguesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order invite_parent, lb_btn_createleague, lb_btn_invite,
      // lb_lv_container, no_league. The first null ends the block with id left at that view's ID.
      id = R.id.invite_parent;
      LinearLayout inviteParent = ViewBindings.findChildViewById(rootView, id);
      if (inviteParent == null) {
        break missingId;
      }

      id = R.id.lb_btn_createleague;
      Button lbBtnCreateleague = ViewBindings.findChildViewById(rootView, id);
      if (lbBtnCreateleague == null) {
        break missingId;
      }

      id = R.id.lb_btn_invite;
      Button lbBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (lbBtnInvite == null) {
        break missingId;
      }

      id = R.id.lb_lv_container;
      ListView lbLvContainer = ViewBindings.findChildViewById(rootView, id);
      if (lbLvContainer == null) {
        break missingId;
      }

      id = R.id.no_league;
      TextView noLeague = ViewBindings.findChildViewById(rootView, id);
      if (noLeague == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by lookup, once every child has been found. A root of
      // another type fails here with ClassCastException rather than a missing-view error.
      RelativeLayout tableParent = (RelativeLayout) rootView;

      return new MyLeaguesFragmentBinding((RelativeLayout) rootView, inviteParent, lbBtnCreateleague,
          lbBtnInvite, lbLvContainer, noLeague, tableParent);
    }
    // For example, if only lb_lv_container is missing, id holds R.id.lb_lv_container and its full
    // package:id/lb_lv_container name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

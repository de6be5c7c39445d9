/*
 * Binds a list-item layout with a RelativeLayout root holding two buttons, a text view and a
 * LinearLayout. Either inflate path funnels into bind, which looks up the four children in a fixed
 * order. bind returns a fully populated binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * All view fields are non-null once an instance exists, because the constructor is only reached
 * after every lookup succeeded.
 */
public final class PendingInvitesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button inviteCancel;

  @NonNull
  public final Button join;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final LinearLayout llInv;

  /**
   * Private; bind is the sole caller.
   */
  private PendingInvitesItemBinding(@NonNull RelativeLayout rootView, @NonNull Button inviteCancel,
      @NonNull Button join, @NonNull TextView leagueName, @NonNull LinearLayout llInv) {
    this.rootView = rootView;
    this.inviteCancel = inviteCancel;
    this.join = join;
    this.leagueName = leagueName;
    this.llInv = llInv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingInvitesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingInvitesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is this layout's RelativeLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.pending_invites_item, parent, false);
    // A true flag requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingInvitesItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.invite_cancel;
      Button inviteCancel = ViewBindings.findChildViewById(rootView, id);
      if (inviteCancel == null) {
        break missingId;
      }

      id = R.id.join;
      Button join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.ll_inv;
      LinearLayout llInv = ViewBindings.findChildViewById(rootView, id);
      if (llInv == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new PendingInvitesItemBinding((RelativeLayout) rootView, inviteCancel, join,
          leagueName, llInv);
    }
    // Reached only via a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

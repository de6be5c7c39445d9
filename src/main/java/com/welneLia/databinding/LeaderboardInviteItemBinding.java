/*
 * Binds one leaderboard_invite_item row, a LinearLayout holding a cancel Button and a TextView for
 * an invite email, so code that fills or reuses the row can reach both without its own lookups.
 * Both inflate methods end in bind, which looks up the two ids in order and throws for the first
 * one absent.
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

public final class LeaderboardInviteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lbBtnCancel;

  @NonNull
  public final TextView lbTvInviteEmail;

  private LeaderboardInviteItemBinding(@NonNull LinearLayout rootView, @NonNull Button lbBtnCancel,
      @NonNull TextView lbTvInviteEmail) {
    this.rootView = rootView;
    this.lbBtnCancel = lbBtnCancel;
    this.lbTvInviteEmail = lbTvInviteEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the row layout params from that container
    // without adding it, which suits a row that some other component attaches later.
    View root = inflater.inflate(R.layout.leaderboard_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardInviteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lb_btn_cancel;
      Button lbBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (lbBtnCancel == null) {
        break missingId;
      }

      id = R.id.lb_tv_invite_email;
      TextView lbTvInviteEmail = ViewBindings.findChildViewById(rootView, id);
      if (lbTvInviteEmail == null) {
        break missingId;
      }

      // Reached only when both lookups found views; the root must be a LinearLayout or the cast
      // throws.
      return new LeaderboardInviteItemBinding((LinearLayout) rootView, lbBtnCancel,
          lbTvInviteEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

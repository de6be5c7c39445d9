/*
 * Binds award_notifaction_item, a CardView row with an inner LinearLayout, a date text, an image
 * and a notification text. inflate goes through bind, which needs noti_main, notification_date,
 * notification_item_pic and notification_text in that order and throws with the name of the first
 * one absent. The CardView cast comes last.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AwardNotifactionItemBinding implements ViewBinding {
  /**
   * Root of the item; because bind casts to CardView, the layout root must be a CardView or a
   * subclass of it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout notiMain;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final ImageView notificationItemPic;

  @NonNull
  public final TextView notificationText;

  private AwardNotifactionItemBinding(@NonNull CardView rootView, @NonNull LinearLayout notiMain,
      @NonNull TextView notificationDate, @NonNull ImageView notificationItemPic,
      @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.notiMain = notiMain;
    this.notificationDate = notificationDate;
    this.notificationItemPic = notificationItemPic;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardNotifactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardNotifactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.award_notifaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardNotifactionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id identifies exactly the view that
      // was not found.
      id = R.id.noti_main;
      LinearLayout notiMain = ViewBindings.findChildViewById(rootView, id);
      if (notiMain == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_item_pic;
      ImageView notificationItemPic = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemPic == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      return new AwardNotifactionItemBinding((CardView) rootView, notiMain, notificationDate,
          notificationItemPic, notificationText);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing
    // notification_date yields a message ending in id/notification_date; an id unknown to these
    // resources makes getResourceName itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

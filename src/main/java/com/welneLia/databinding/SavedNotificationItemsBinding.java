/*
 * Binds the saved_notification_items layout, a CardView with a title, a description and an image,
 * to typed fields. inflate creates the layout and passes its root to bind. bind resolves each
 * child by id in a fixed order and builds the holder only when all three are present. Otherwise it
 * throws an exception naming the first missing id. The fields are final, so a binding stays tied
 * to the one tree it was made from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SavedNotificationItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView notificationDesc;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView notificationTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected null
   * children.
   */
  private SavedNotificationItemsBinding(@NonNull CardView rootView,
      @NonNull TextView notificationDesc, @NonNull ImageView notificationImg,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationDesc = notificationDesc;
    this.notificationImg = notificationImg;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedNotificationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedNotificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent still supplies layout params. It is
    // attached by hand only when asked, and always before bind.
    View root = inflater.inflate(R.layout.saved_notification_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedNotificationItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break jumps past the return to the throw below. The id variable then names the lookup that
    // failed, and ids after it are never checked.
    missingId: {
      id = R.id.notification_desc;
      TextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a CardView throws
      // ClassCastException here, not the missing-id error.
      return new SavedNotificationItemsBinding((CardView) rootView, notificationDesc,
          notificationImg, notificationTitle);
    }
    // Example: if only notification_img is absent, the description lookup has passed, id holds
    // R.id.notification_img, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

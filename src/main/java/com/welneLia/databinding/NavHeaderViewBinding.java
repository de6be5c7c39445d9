/*
 * Binds the nav_header_view layout, a RelativeLayout root, to typed fields for its card, zone row,
 * profile texts, profile image, circular avatar and change-location text. Both inflate methods end
 * in bind, which resolves eight child IDs in a fixed order. bind either returns a fully populated
 * binding or throws a NullPointerException naming the first missing ID. Every public field is
 * final and set once in the private constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class NavHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView navProfileHeaderText;

  @NonNull
  public final ImageView navProfilePic;

  @NonNull
  public final TextView selectedZone;

  @NonNull
  public final CircularImageView toolbarAvatarImg;

  /**
   * Looked up seventh, after the avatar, so a missing tv_change_loc is reported only when the six
   * earlier IDs were found.
   */
  @NonNull
  public final TextView tvChangeLoc;

  @NonNull
  public final TextView tvNavHeaderViewProfile;

  /**
   * Private constructor; bind is its only caller, after all eight lookups have succeeded.
   */
  private NavHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull LinearLayout llZone, @NonNull TextView navProfileHeaderText,
      @NonNull ImageView navProfilePic, @NonNull TextView selectedZone,
      @NonNull CircularImageView toolbarAvatarImg, @NonNull TextView tvChangeLoc,
      @NonNull TextView tvNavHeaderViewProfile) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.llZone = llZone;
    this.navProfileHeaderText = navProfileHeaderText;
    this.navProfilePic = navProfilePic;
    this.selectedZone = selectedZone;
    this.toolbarAvatarImg = toolbarAvatarImg;
    this.tvChangeLoc = tvChangeLoc;
    this.tvNavHeaderViewProfile = tvNavHeaderViewProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, and the root is added with the layout
   * parameters the inflater built from parent.
   */
  @NonNull
  public static NavHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.nav_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that failed.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ll_zone;
      LinearLayout llZone = ViewBindings.findChildViewById(rootView, id);
      if (llZone == null) {
        break missingId;
      }

      id = R.id.nav_profile_header_text;
      TextView navProfileHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (navProfileHeaderText == null) {
        break missingId;
      }

      id = R.id.nav_profile_pic;
      ImageView navProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (navProfilePic == null) {
        break missingId;
      }

      id = R.id.selected_zone;
      TextView selectedZone = ViewBindings.findChildViewById(rootView, id);
      if (selectedZone == null) {
        break missingId;
      }

      id = R.id.toolbar_avatar_img;
      CircularImageView toolbarAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatarImg == null) {
        break missingId;
      }

      id = R.id.tv_change_loc;
      TextView tvChangeLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLoc == null) {
        break missingId;
      }

      id = R.id.tv_nav_header_view_profile;
      // This is the last required lookup; when it succeeds, every local is non-null and the
      // constructor below receives them in field order.
      TextView tvNavHeaderViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderViewProfile == null) {
        break missingId;
      }

      return new NavHeaderViewBinding((RelativeLayout) rootView, cardImage, llZone,
          navProfileHeaderText, navProfilePic, selectedZone, toolbarAvatarImg, tvChangeLoc,
          tvNavHeaderViewProfile);
    }
    // Example: if tv_change_loc is missing, six lookups succeed, id holds R.id.tv_change_loc, and
    // getResourceName yields the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

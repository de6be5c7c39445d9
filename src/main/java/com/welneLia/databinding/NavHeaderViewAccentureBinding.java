/*
 * Binds a navigation header layout with a RelativeLayout root to typed fields. These cover a card,
 * an inner RelativeLayout, a zone row, profile texts, a profile ImageView and a circular avatar.
 * Callers inflate through either inflate method or pass an inflated root to bind, which resolves
 * eight child IDs in order. bind builds the instance only if all are present; otherwise it throws
 * a NullPointerException naming the first missing ID. Unlike NavHeaderViewBinding, it has a
 * containerRl field and no tvChangeLoc field.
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

public final class NavHeaderViewAccentureBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView navProfileHeaderText;

  @NonNull
  public final ImageView navProfilePic;

  @NonNull
  public final TextView selectedZone;

  /**
   * Circular avatar view from a third-party library; its lookup and null check work the same way
   * as for the platform widgets.
   */
  @NonNull
  public final CircularImageView toolbarAvatarImg;

  @NonNull
  public final TextView tvNavHeaderViewProfile;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private NavHeaderViewAccentureBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardImage, @NonNull RelativeLayout containerRl,
      @NonNull LinearLayout llZone, @NonNull TextView navProfileHeaderText,
      @NonNull ImageView navProfilePic, @NonNull TextView selectedZone,
      @NonNull CircularImageView toolbarAvatarImg, @NonNull TextView tvNavHeaderViewProfile) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.containerRl = containerRl;
    this.llZone = llZone;
    this.navProfileHeaderText = navProfileHeaderText;
    this.navProfilePic = navProfilePic;
    this.selectedZone = selectedZone;
    this.toolbarAvatarImg = toolbarAvatarImg;
    this.tvNavHeaderViewProfile = tvNavHeaderViewProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderViewAccentureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent, if given, only supplies layout parameters. When it
   * is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static NavHeaderViewAccentureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_view_accenture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the final cast throws a ClassCastException; the child
   * lookups search only the views below the root.
   */
  @NonNull
  public static NavHeaderViewAccentureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // containerRl is looked up second, so if both it and a later view are missing, the message
      // names container_rl.
      id = R.id.container_rl;
      RelativeLayout containerRl = ViewBindings.findChildViewById(rootView, id);
      if (containerRl == null) {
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

      id = R.id.tv_nav_header_view_profile;
      TextView tvNavHeaderViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderViewProfile == null) {
        break missingId;
      }

      return new NavHeaderViewAccentureBinding((RelativeLayout) rootView, cardImage, containerRl,
          llZone, navProfileHeaderText, navProfilePic, selectedZone, toolbarAvatarImg,
          tvNavHeaderViewProfile);
    }
    // Example: if selected_zone is absent, five lookups succeed, id is R.id.selected_zone, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

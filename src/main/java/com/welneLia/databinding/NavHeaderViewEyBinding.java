/*
 * Binds the nav_header_view_ey layout's views to typed fields so callers can reach each view
 * without looking it up again. A caller either inflates the layout, which hands the new root to
 * bind, or passes an existing root straight to bind. bind looks up seven required children in a
 * fixed order and builds an instance only when all of them are found. If one is missing it throws
 * and names the first missing id. The fields never change after the private constructor sets them.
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

public final class NavHeaderViewEyBinding implements ViewBinding {
  /**
   * The tree's root, which getRoot returns; bind produces it by casting the view it was given.
   */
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

  @NonNull
  public final TextView tvNavHeaderViewProfile;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * leaves the null checks to bind.
   */
  private NavHeaderViewEyBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull LinearLayout llZone, @NonNull TextView navProfileHeaderText,
      @NonNull ImageView navProfilePic, @NonNull TextView selectedZone,
      @NonNull CircularImageView toolbarAvatarImg, @NonNull TextView tvNavHeaderViewProfile) {
    this.rootView = rootView;
    this.cardImage = cardImage;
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

  /**
   * With a null parent the inflater ignores the layout params declared on the XML root, so the
   * caller must supply params when it attaches the view.
   */
  @NonNull
  public static NavHeaderViewEyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderViewEyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attach is false, so the inflater can build the root's
    // layout params from it; adding to the parent is a separate step. attachToParent may be true
    // only when parent is non-null.
    View root = inflater.inflate(R.layout.nav_header_view_ey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderViewEyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the id that
    // failed. Ids are tried top to bottom, so only the first missing one is reported.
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

      id = R.id.tv_nav_header_view_profile;
      TextView tvNavHeaderViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHeaderViewProfile == null) {
        break missingId;
      }

      // All children have been found by this point; the cast still requires the layout's root to
      // be a RelativeLayout, or a ClassCastException is thrown here.
      return new NavHeaderViewEyBinding((RelativeLayout) rootView, cardImage, llZone,
          navProfileHeaderText, navProfilePic, selectedZone, toolbarAvatarImg,
          tvNavHeaderViewProfile);
    }
    // Gives the full resource name, e.g. "com.welneLia:id/ll_zone" when ll_zone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means a caller never gets an instance with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

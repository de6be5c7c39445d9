/*
 * Binds the nav_header_view_novo layout's views to typed fields, including a nested RelativeLayout
 * held apart from the root. Both inflate overloads end in bind, which can also be called directly
 * on an already inflated root. bind checks eight required children one after another and
 * constructs the binding only after every lookup succeeds. The first absent id stops the search,
 * and its resource name is reported in a NullPointerException. Each field is final and assigned
 * once by the private constructor, so it keeps pointing at the view found during binding.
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

public final class NavHeaderViewNovoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot can return the narrower type instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * A different view from rootView even though both are RelativeLayouts: child lookups search only
   * the root's descendants, never the root itself.
   */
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

  @NonNull
  public final CircularImageView toolbarAvatarImg;

  @NonNull
  public final TextView tvNavHeaderViewProfile;

  /**
   * Reachable only from bind, which has already confirmed that every argument is non-null, so the
   * constructor does no checks of its own.
   */
  private NavHeaderViewNovoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull RelativeLayout containerRl, @NonNull LinearLayout llZone,
      @NonNull TextView navProfileHeaderText, @NonNull ImageView navProfilePic,
      @NonNull TextView selectedZone, @NonNull CircularImageView toolbarAvatarImg,
      @NonNull TextView tvNavHeaderViewProfile) {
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

  /**
   * Without a parent, any layout params written on the layout's root element are dropped, and the
   * caller must set params when it adds the view.
   */
  @NonNull
  public static NavHeaderViewNovoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderViewNovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach false still lets the inflater derive layout params from it.
    // The explicit addView then does the attaching, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.nav_header_view_novo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderViewNovoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before every lookup, which is why the code after this labeled block
    // can name the view that was missing. For example, if card_image is present but container_rl
    // is not, the break leaves id equal to R.id.container_rl.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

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

      // Building happens only once all eight lookups succeed; the cast requires the inflated root
      // to be a RelativeLayout.
      return new NavHeaderViewNovoBinding((RelativeLayout) rootView, cardImage, containerRl,
          llZone, navProfileHeaderText, navProfilePic, selectedZone, toolbarAvatarImg,
          tvNavHeaderViewProfile);
    }
    // For example, "com.welneLia:id/container_rl" when container_rl is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing on a missing view keeps the non-null promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

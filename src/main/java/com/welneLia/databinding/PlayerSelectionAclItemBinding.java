/*
 * Binds one player row: a LinearLayout root with two TextViews and four ImageViews. bind looks up
 * all six by id in a fixed order and stops at the first absent one, throwing NullPointerException
 * that names it. Otherwise the private constructor stores all six, so callers can use any field
 * without a null check. Both inflate methods end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/player_selection_acl_item; the binding class that layout's build would generate. */
public final class PlayerSelectionAclItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView imgPf;

  @NonNull
  public final ImageView ivPlayerRole;

  /**
   * Bound from its own id, iv_player_role2, separately from ivPlayerRole; a row must contain both.
   */
  @NonNull
  public final ImageView ivPlayerRole2;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final ImageView ivCountryImg;

  private PlayerSelectionAclItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull ImageView imgPf, @NonNull ImageView ivPlayerRole, @NonNull ImageView ivPlayerRole2, @NonNull TextView tvCountryName, @NonNull ImageView ivCountryImg) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.imgPf = imgPf;
    this.ivPlayerRole = ivPlayerRole;
    this.ivPlayerRole2 = ivPlayerRole2;
    this.tvCountryName = tvCountryName;
    this.ivCountryImg = ivCountryImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSelectionAclItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSelectionAclItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only shapes the layout parameters, and attaching
    // is done by hand next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_selection_acl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSelectionAclItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_name, img_pf, iv_player_role, iv_player_role2, tv_country_name,
    // iv_country_img. For example, if img_pf and iv_country_img are both missing, the loop breaks
    // at img_pf, and the later four ids are never searched.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.img_pf;
      ImageView imgPf = ViewBindings.findChildViewById(rootView, id);
      if (imgPf == null) {
        break missingId;
      }

      id = R.id.iv_player_role;
      ImageView ivPlayerRole = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerRole == null) {
        break missingId;
      }

      id = R.id.iv_player_role2;
      ImageView ivPlayerRole2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerRole2 == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.iv_country_img;
      ImageView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PlayerSelectionAclItemBinding((LinearLayout) rootView, tvName, imgPf, ivPlayerRole, ivPlayerRole2, tvCountryName, ivCountryImg);
    }
    // id still holds the id that failed, which is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

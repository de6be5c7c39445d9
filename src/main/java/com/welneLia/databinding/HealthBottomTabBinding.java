/*
 * Holds typed references to the eight child views of the health_bottom_tab layout: three
 * LinearLayouts, a plain View, two ImageButtons and two TextViews, under a RelativeLayout root.
 * inflate builds the layout and passes its root to bind. bind finds every child by ID and fails at
 * once, naming the first one it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HealthBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTabs;

  /**
   * Typed only as View, so a view of any class carrying the bottom_tabs_shadow ID satisfies the
   * lookup.
   */
  @NonNull
  public final View bottomTabsShadow;

  @NonNull
  public final LinearLayout healthTab;

  @NonNull
  public final ImageButton imgHealth;

  @NonNull
  public final ImageButton rnrImg;

  @NonNull
  public final LinearLayout rnrTab;

  @NonNull
  public final TextView rnrText;

  @NonNull
  public final TextView tvHealth;

  private HealthBottomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomTabs, @NonNull View bottomTabsShadow,
      @NonNull LinearLayout healthTab, @NonNull ImageButton imgHealth,
      @NonNull ImageButton rnrImg, @NonNull LinearLayout rnrTab, @NonNull TextView rnrText,
      @NonNull TextView tvHealth) {
    this.rootView = rootView;
    this.bottomTabs = bottomTabs;
    this.bottomTabsShadow = bottomTabsShadow;
    this.healthTab = healthTab;
    this.imgHealth = imgHealth;
    this.rnrImg = rnrImg;
    this.rnrTab = rnrTab;
    this.rnrText = rnrText;
    this.tvHealth = tvHealth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when the caller asked to attach, keeps the returned
    // view as the layout root for bind. Inflating with true would return the parent instead, and
    // bind would then search the parent's children.
    View root = inflater.inflate(R.layout.health_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the fixed order below, bottom_tabs first and tv_health last. When several
    // are absent, only the first in this order is reported.
    missingId: {
      id = R.id.bottom_tabs;
      LinearLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      id = R.id.bottom_tabs_shadow;
      View bottomTabsShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabsShadow == null) {
        break missingId;
      }

      id = R.id.health_tab;
      LinearLayout healthTab = ViewBindings.findChildViewById(rootView, id);
      if (healthTab == null) {
        break missingId;
      }

      id = R.id.img_health;
      ImageButton imgHealth = ViewBindings.findChildViewById(rootView, id);
      if (imgHealth == null) {
        break missingId;
      }

      id = R.id.rnr_img;
      ImageButton rnrImg = ViewBindings.findChildViewById(rootView, id);
      if (rnrImg == null) {
        break missingId;
      }

      id = R.id.rnr_tab;
      LinearLayout rnrTab = ViewBindings.findChildViewById(rootView, id);
      if (rnrTab == null) {
        break missingId;
      }

      id = R.id.rnr_text;
      TextView rnrText = ViewBindings.findChildViewById(rootView, id);
      if (rnrText == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // ClassCastException, after all eight lookups have succeeded.
      return new HealthBottomTabBinding((RelativeLayout) rootView, bottomTabs, bottomTabsShadow,
          healthTab, imgHealth, rnrImg, rnrTab, rnrText, tvHealth);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so a missing rnr_text
    // yields a message ending in id/rnr_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

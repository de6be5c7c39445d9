/*
 * Binds the drawer_list_item_accenture layout, a RelativeLayout root holding six child views: a
 * network icon, an inner row layout, a left line view, two text views and a right icon. inflate
 * turns the layout resource into a view tree and passes the root to bind, which resolves the six
 * ids one by one in field order. The first id that resolves to null stops the lookups and ends in
 * a NullPointerException naming that resource, so callers never get a binding with a missing view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.ui.NetworkImageView;
import com.welneLia.R;

public final class DrawerListItemAccentureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetworkImageView drawerIcon;

  @NonNull
  public final RelativeLayout drawerRow;

  @NonNull
  public final View leftViewline;

  @NonNull
  public final TextView playBtnDrawer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tvDrawerItem;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; the final fields then keep
   * these references for the binding's life.
   */
  private DrawerListItemAccentureBinding(@NonNull RelativeLayout rootView,
      @NonNull NetworkImageView drawerIcon, @NonNull RelativeLayout drawerRow,
      @NonNull View leftViewline, @NonNull TextView playBtnDrawer, @NonNull ImageView rightIcon,
      @NonNull TextView tvDrawerItem) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
    this.drawerRow = drawerRow;
    this.leftViewline = leftViewline;
    this.playBtnDrawer = playBtnDrawer;
    this.rightIcon = rightIcon;
    this.tvDrawerItem = tvDrawerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListItemAccentureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListItemAccentureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; if the caller asked to attach, the next lines add
    // the root to parent directly, so attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.drawer_list_item_accenture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListItemAccentureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.drawer_icon;
      // findChildViewById searches beneath rootView, so the root itself is never matched against
      // drawer_icon.
      NetworkImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.drawer_row;
      RelativeLayout drawerRow = ViewBindings.findChildViewById(rootView, id);
      if (drawerRow == null) {
        break missingId;
      }

      id = R.id.left_viewline;
      View leftViewline = ViewBindings.findChildViewById(rootView, id);
      if (leftViewline == null) {
        break missingId;
      }

      id = R.id.play_btn_drawer;
      TextView playBtnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (playBtnDrawer == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_drawer_item;
      TextView tvDrawerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerItem == null) {
        break missingId;
      }

      return new DrawerListItemAccentureBinding((RelativeLayout) rootView, drawerIcon, drawerRow,
          leftViewline, playBtnDrawer, rightIcon, tvDrawerItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a missing right_icon after four successful lookups leaves id at R.id.right_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

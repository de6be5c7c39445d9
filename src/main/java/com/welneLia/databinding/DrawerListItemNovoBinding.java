/*
 * Binds the drawer_list_item_novo layout: the RelativeLayout root plus references to six
 * descendants, namely a NetworkImageView icon, a nested RelativeLayout row, a plain View line, two
 * TextViews and an ImageView. Control flows from inflate to bind; bind fetches the ids in the
 * order of the fields and stops at the first absent one. A missing view is reported as a
 * NullPointerException carrying the resource name, so the constructor only ever receives non-null
 * views.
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

public final class DrawerListItemNovoBinding implements ViewBinding {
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
   * Private, so bind is the only path to an instance and each argument has already passed its null
   * check.
   */
  private DrawerListItemNovoBinding(@NonNull RelativeLayout rootView,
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
  public static DrawerListItemNovoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListItemNovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_list_item_novo, parent, false);
    if (attachToParent) {
      // Added after inflation instead of by the inflater; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListItemNovoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.drawer_icon;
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
      // leftViewline is typed as plain View, so any widget with this id satisfies the lookup.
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

      return new DrawerListItemNovoBinding((RelativeLayout) rootView, drawerIcon, drawerRow,
          leftViewline, playBtnDrawer, rightIcon, tvDrawerItem);
    }
    // Reached only by a break, and id then names the lookup that came back null; if all five
    // before it succeed but tv_drawer_item is absent, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

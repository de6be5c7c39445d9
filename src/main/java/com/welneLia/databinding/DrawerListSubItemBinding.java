/*
 * Binds the drawer_list_sub_item layout to a RelativeLayout root and six descendant views: a
 * NetworkImageView icon, a row RelativeLayout, a line View, two TextViews and an ImageView. The
 * public inflate methods build the view tree from the layout resource and delegate to bind. bind
 * tries each id in sequence and either constructs the binding with every view or throws a
 * NullPointerException naming the first id not found, so no partial binding exists.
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

public final class DrawerListSubItemBinding implements ViewBinding {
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

  private DrawerListSubItemBinding(@NonNull RelativeLayout rootView,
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
    // Returns the same root that was passed to bind, narrowed to RelativeLayout; this is the view
    // to add to a container.
    return rootView;
  }

  @NonNull
  public static DrawerListSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_list_sub_item, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so this is the single place the root joins parent,
      // and parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListSubItemBinding bind(@NonNull View rootView) {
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
        // For example, if the first five lookups succeed, id holds R.id.tv_drawer_item when this
        // break runs, and that resource name ends up in the exception message.
        break missingId;
      }

      return new DrawerListSubItemBinding((RelativeLayout) rootView, drawerIcon, drawerRow,
          leftViewline, playBtnDrawer, rightIcon, tvDrawerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

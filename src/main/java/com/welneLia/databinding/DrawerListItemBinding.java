/*
 * Binds the drawer_list_item layout, keeping its RelativeLayout root and six views found under it:
 * a network-loaded icon, a row container, a left line, two text views and a right-side image. Both
 * inflate overloads create the view tree and then call bind, which resolves each id in turn and
 * builds the binding only once all six are present. The fields are final and public, so callers
 * read the views straight from the binding after it is created.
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

public final class DrawerListItemBinding implements ViewBinding {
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

  private DrawerListItemBinding(@NonNull RelativeLayout rootView,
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
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent yields a detached root, and the root's own layout attributes
    // are not turned into params since no parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so attaching happens in one place below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.drawer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.drawer_icon;
      // A view with this id but a type other than NetworkImageView throws ClassCastException at
      // this assignment, as the lookup's generic return is unchecked.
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

      // Casting rootView assumes the layout's top element is a RelativeLayout; bind called on
      // another view type throws here.
      return new DrawerListItemBinding((RelativeLayout) rootView, drawerIcon, drawerRow,
          leftViewline, playBtnDrawer, rightIcon, tvDrawerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

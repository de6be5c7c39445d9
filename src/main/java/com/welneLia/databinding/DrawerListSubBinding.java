/*
 * Binds the drawer_list_sub layout, whose RelativeLayout root contains a row container, an expand
 * icon, a left line view, two text views and a right icon. inflate creates the view tree and
 * passes it to bind; bind resolves the six ids, starting with drawer_row, and builds the binding
 * only after every lookup returns a view. A null result from any lookup skips the constructor and
 * throws with the failing id's resource name.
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

import com.welneLia.R;

public final class DrawerListSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout drawerRow;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final View leftViewline;

  @NonNull
  public final TextView playBtnDrawer;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tvDrawerItem;

  private DrawerListSubBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerRow, @NonNull ImageView expandIcon, @NonNull View leftViewline,
      @NonNull TextView playBtnDrawer, @NonNull ImageView rightIcon,
      @NonNull TextView tvDrawerItem) {
    this.rootView = rootView;
    this.drawerRow = drawerRow;
    this.expandIcon = expandIcon;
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
  public static DrawerListSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it; the addView below does the attaching, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.drawer_list_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.drawer_row;
      RelativeLayout drawerRow = ViewBindings.findChildViewById(rootView, id);
      if (drawerRow == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      // expandIcon and rightIcon are both ImageViews but come from distinct ids, so each must
      // exist on its own for bind to succeed.
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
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

      // The root is cast, not looked up, so a non-RelativeLayout root fails here with
      // ClassCastException even after all six children are found.
      return new DrawerListSubBinding((RelativeLayout) rootView, drawerRow, expandIcon,
          leftViewline, playBtnDrawer, rightIcon, tvDrawerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

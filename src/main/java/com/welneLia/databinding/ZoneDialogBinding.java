/*
 * Holds the views of the zone_dialog layout in final fields: a RelativeLayout root, a title
 * TextView and a ListView. inflate builds the tree and delegates to bind, which looks up both ids
 * in turn. bind returns the holder only when each id is found; otherwise it throws with the
 * resource name of the first missing one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ZoneDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView zoneDialogTitle;

  @NonNull
  public final ListView zoneListView;

  private ZoneDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView zoneDialogTitle,
      @NonNull ListView zoneListView) {
    this.rootView = rootView;
    this.zoneDialogTitle = zoneDialogTitle;
    this.zoneListView = zoneListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view. addView below attaches it only when asked, so a null parent is allowed only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.zone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception below.
    int id;
    // The title id is checked before the list id, so if both views were absent the exception would
    // name the title id.
    missingId: {
      id = R.id.zone_dialog_title;
      TextView zoneDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (zoneDialogTitle == null) {
        break missingId;
      }

      id = R.id.zone_list_view;
      ListView zoneListView = ViewBindings.findChildViewById(rootView, id);
      if (zoneListView == null) {
        break missingId;
      }

      return new ZoneDialogBinding((RelativeLayout) rootView, zoneDialogTitle, zoneListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to a layout's collapse and info icons, its RecyclerView, and
 * its title and date text. Inflating through either overload ends in bind, which looks up the five
 * children in field order and throws naming the first absent one, so any binding returned holds
 * all five.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DeloitteTracksItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; bind casts to that type, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView rvTracks;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvTitle;

  private DeloitteTracksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollapse, @NonNull ImageView ivInfo, @NonNull RecyclerView rvTracks,
      @NonNull TextView tvDates, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollapse = ivCollapse;
    this.ivInfo = ivInfo;
    this.rvTracks = rvTracks;
    this.tvDates = tvDates;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeloitteTracksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeloitteTracksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind needs. The addView
    // that follows attaches the root only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.deloitte_tracks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeloitteTracksItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the failing ID; if
      // rv_tracks is missing, both icons were found and id equals R.id.rv_tracks.
      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rv_tracks;
      RecyclerView rvTracks = ViewBindings.findChildViewById(rootView, id);
      if (rvTracks == null) {
        break missingId;
      }

      id = R.id.tv_dates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeloitteTracksItemBinding((ConstraintLayout) rootView, ivCollapse, ivInfo,
          rvTracks, tvDates, tvTitle);
    }
    // Turns the int ID into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into an inflated team_appreciation_bottomsheet layout rooted at a
 * RelativeLayout: an ImageView, a divider View, a RecyclerView, a TextView, a ShimmerFrameLayout
 * and a LinearLayout. inflate builds the view tree and hands its root to bind, which resolves the
 * six children in a fixed order. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first missing ID. Fields are final and set only in the private
 * constructor, so a binding never holds a partly filled set of views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class TeamAppreciationBottomsheetBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as RelativeLayout, narrower than the View the interface
   * asks for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout shimmerItemContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvTitle;

  private TeamAppreciationBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView ivClose, @NonNull RecyclerView listView,
      @NonNull LinearLayout shimmerItemContainer, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.listView = listView;
    this.shimmerItemContainer = shimmerItemContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamAppreciationBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamAppreciationBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot false keeps inflate returning this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.team_appreciation_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamAppreciationBottomsheetBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // Each lookup overwrites id before testing it, so when break fires id names the view that
    // failed; with divider and iv_close present but list_view absent, the message reports
    // list_view and the last three are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.shimmer_item_container;
      LinearLayout shimmerItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItemContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TeamAppreciationBottomsheetBinding((RelativeLayout) rootView, divider, ivClose,
          listView, shimmerItemContainer, shimmerViewContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

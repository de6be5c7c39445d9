/*
 * Exposes typed references to the appreciated-list layout: a progress bar, a list, a shimmer
 * container, a toolbar and two text views under a RelativeLayout root. A caller inflates through
 * either inflate method or passes an existing root to bind. bind resolves every child in a fixed
 * order and throws on the first one that is absent, so callers need no null checks on the public
 * fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityAppreciatedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressLoadMore;

  @NonNull
  public final RecyclerView rcAppreciatedList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppreciatedEmpty;

  @NonNull
  public final TextView tvAppreciatedTitle;

  private ActivityAppreciatedListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressLoadMore, @NonNull RecyclerView rcAppreciatedList,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAppreciatedEmpty, @NonNull TextView tvAppreciatedTitle) {
    this.rootView = rootView;
    this.progressLoadMore = progressLoadMore;
    this.rcAppreciatedList = rcAppreciatedList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvAppreciatedEmpty = tvAppreciatedEmpty;
    this.tvAppreciatedTitle = tvAppreciatedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppreciatedListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppreciatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only. Attaching is left to addView so that bind
    // always receives the inflated root itself, rather than the parent that inflate returns when
    // it attaches.
    View root = inflater.inflate(R.layout.activity_appreciated_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppreciatedListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: each null lookup breaks out with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.progress_load_more;
      ProgressBar progressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.rc_appreciated_list;
      RecyclerView rcAppreciatedList = ViewBindings.findChildViewById(rootView, id);
      if (rcAppreciatedList == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding before the remaining lookups
      // continue.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_appreciated_empty;
      TextView tvAppreciatedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciatedEmpty == null) {
        break missingId;
      }

      id = R.id.tv_appreciated_title;
      TextView tvAppreciatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciatedTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type passed to bind throws
      // ClassCastException here.
      return new ActivityAppreciatedListBinding((RelativeLayout) rootView, progressLoadMore,
          rcAppreciatedList, shimmerViewContainer, binding_toolbar, tvAppreciatedEmpty,
          tvAppreciatedTitle);
    }
    // Example: if shimmer_view_container is absent, progress_load_more and rc_appreciated_list
    // have already been found, id equals R.id.shimmer_view_container, and the thrown
    // NullPointerException names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

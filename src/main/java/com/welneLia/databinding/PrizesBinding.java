/*
 * Binds the prizes screen layout: a RecyclerView, a progress bar, a shimmer container, a title
 * TextView and two included sub-layouts. inflate builds the tree from R.layout.prizes and hands it
 * to bind, which finds each child by id. For the error placeholder and the toolbar, bind wraps the
 * found view in its own binding class before storing it. The result therefore exposes those two as
 * nested bindings rather than raw views, and their inner children are reached through them.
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

public final class PrizesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoInternetBinding llPlaceholderError;

  @NonNull
  public final RecyclerView prizesListView;

  @NonNull
  public final ProgressBar prizesProgressbar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvPrizeTitle;

  private PrizesBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetBinding llPlaceholderError, @NonNull RecyclerView prizesListView,
      @NonNull ProgressBar prizesProgressbar, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvPrizeTitle) {
    this.rootView = rootView;
    this.llPlaceholderError = llPlaceholderError;
    this.prizesListView = prizesListView;
    this.prizesProgressbar = prizesProgressbar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvPrizeTitle = tvPrizeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the new tree; parent only lends layout params,
    // and attaching happens below when asked.
    View root = inflater.inflate(R.layout.prizes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The block exits at the earliest absent id and leaves that id in id for the message; later
    // lookups do not run.
    missingId: {
      id = R.id.ll_placeholder_error;
      View llPlaceholderError = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholderError == null) {
        break missingId;
      }
      // The raw view is passed to NoInternetBinding.bind right after it is found and before any
      // later id is looked up, so the field holds that binding, not the view itself.
      NoInternetBinding binding_llPlaceholderError = NoInternetBinding.bind(llPlaceholderError);

      id = R.id.prizesListView;
      RecyclerView prizesListView = ViewBindings.findChildViewById(rootView, id);
      if (prizesListView == null) {
        break missingId;
      }

      id = R.id.prizes_progressbar;
      ProgressBar prizesProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (prizesProgressbar == null) {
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
      // The toolbar is handled the same way: it is found as a plain View and then wrapped, so
      // callers reach its contents through ToolbarBinding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_prize_title;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new PrizesBinding((RelativeLayout) rootView, binding_llPlaceholderError, prizesListView,
          prizesProgressbar, shimmerViewContainer, binding_toolbar, tvPrizeTitle);
    }
    // id is the resource that broke out of the block, and its name becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fitness repository layout: a tab bar, a search view, a repository list with a shimmer,
 * an upload floating button, a recent-files header with an arrow, an empty-list message, a
 * divider, a constraint Barrier and the included main toolbar. bind searches the ConstraintLayout
 * root's children for eleven ids in order and wraps the toolbar with ToolbarMainBinding.bind. It
 * builds the instance only when all eleven are found; otherwise it throws naming the first missing
 * id. inflate creates the layout and passes its root to bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class ActivityFitnessRepositoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view that draws nothing itself. It is still a child
   * with an id, so its lookup can fail like any other.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final FloatingActionButton btnFloatingUpload;

  /**
   * Typed as plain View, so any view class under filter_view_divider satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View filterViewDivider;

  @NonNull
  public final ImageView ivRecentArrow;

  @NonNull
  public final RecyclerView rvRepository;

  /**
   * This is the AndroidX AppCompat SearchView, so the layout must use that class; a framework
   * android.widget.SearchView under this id fails the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvNoItemMessage;

  @NonNull
  public final TextView tvRecentFiles;

  private ActivityFitnessRepositoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull FloatingActionButton btnFloatingUpload,
      @NonNull View filterViewDivider, @NonNull ImageView ivRecentArrow,
      @NonNull RecyclerView rvRepository, @NonNull SearchView searchView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TabLayout tabLayout,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvNoItemMessage,
      @NonNull TextView tvRecentFiles) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.btnFloatingUpload = btnFloatingUpload;
    this.filterViewDivider = filterViewDivider;
    this.ivRecentArrow = ivRecentArrow;
    this.rvRepository = rvRepository;
    this.searchView = searchView;
    this.shimmer = shimmer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvNoItemMessage = tvNoItemMessage;
    this.tvRecentFiles = tvRecentFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation followed by an optional manual add; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityFitnessRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fitness_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids. findChildViewById excludes the root itself,
   * and the root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityFitnessRepositoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With eleven sequential checks, the reported id is the earliest missing one in this order. If
    // search_view and tab_layout are both absent, only search_view is named.
    missingId: {
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btn_floating_upload;
      FloatingActionButton btnFloatingUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingUpload == null) {
        break missingId;
      }

      id = R.id.filter_view_divider;
      View filterViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterViewDivider == null) {
        break missingId;
      }

      id = R.id.iv_recent_arrow;
      ImageView ivRecentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentArrow == null) {
        break missingId;
      }

      id = R.id.rv_repository;
      RecyclerView rvRepository = ViewBindings.findChildViewById(rootView, id);
      if (rvRepository == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created mid-sequence; if tv_no_item_message or tv_recent_files is
      // then missing, it is discarded along with everything else found.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_no_item_message;
      TextView tvNoItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemMessage == null) {
        break missingId;
      }

      id = R.id.tv_recent_files;
      TextView tvRecentFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentFiles == null) {
        break missingId;
      }

      return new ActivityFitnessRepositoryBinding((ConstraintLayout) rootView, barrierTop,
          btnFloatingUpload, filterViewDivider, ivRecentArrow, rvRepository, searchView, shimmer,
          tabLayout, binding_toolbar, tvNoItemMessage, tvRecentFiles);
    }
    // The resource name is looked up only on the failure path, so a successful bind never reads
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

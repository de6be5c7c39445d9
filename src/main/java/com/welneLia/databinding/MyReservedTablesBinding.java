/*
 * Binds the my_reserved_tables layout to typed fields: a RecyclerView list, two progress bars, a
 * shimmer container and two included layouts wrapped in their own bindings. Both inflate variants
 * end in bind, which checks six child IDs in order. bind wraps each included layout as soon as its
 * root is found and throws a NullPointerException naming the first missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class MyReservedTablesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included layout with ID ll_no_booking, typed as NoInternetBinding, so
   * its children are reached through this object.
   */
  @NonNull
  public final NoInternetBinding llNoBooking;

  @NonNull
  public final RecyclerView lvDealDealList;

  @NonNull
  public final ProgressBar pagingProgressbar;

  @NonNull
  public final ProgressBar reservationProgressbar;

  /**
   * Shimmer container from the shimmer library, found by ID the same way as the platform widgets.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private MyReservedTablesBinding(@NonNull RelativeLayout rootView,
      @NonNull NoInternetBinding llNoBooking, @NonNull RecyclerView lvDealDealList,
      @NonNull ProgressBar pagingProgressbar, @NonNull ProgressBar reservationProgressbar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llNoBooking = llNoBooking;
    this.lvDealDealList = lvDealDealList;
    this.pagingProgressbar = pagingProgressbar;
    this.reservationProgressbar = reservationProgressbar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReservedTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only when attachToParent is false; otherwise parent.addView is called on
   * it.
   */
  @NonNull
  public static MyReservedTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then attaches by hand, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.my_reserved_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReservedTablesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_no_booking;
      View llNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (llNoBooking == null) {
        break missingId;
      }
      // The included layout is bound right away, before the remaining lookups. Any exception from
      // NoInternetBinding.bind therefore surfaces ahead of a later missing ID in this layout.
      NoInternetBinding binding_llNoBooking = NoInternetBinding.bind(llNoBooking);

      id = R.id.lv_deal_dealList;
      RecyclerView lvDealDealList = ViewBindings.findChildViewById(rootView, id);
      if (lvDealDealList == null) {
        break missingId;
      }

      id = R.id.paging_progressbar;
      ProgressBar pagingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pagingProgressbar == null) {
        break missingId;
      }

      id = R.id.reservation_progressbar;
      ProgressBar reservationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (reservationProgressbar == null) {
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
      // The toolbar follows the same pattern: the plain View found under R.id.toolbar becomes a
      // ToolbarBinding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new MyReservedTablesBinding((RelativeLayout) rootView, binding_llNoBooking,
          lvDealDealList, pagingProgressbar, reservationProgressbar, shimmerViewContainer,
          binding_toolbar);
    }
    // Example: if paging_progressbar is absent, the first two lookups succeed, id holds
    // R.id.paging_progressbar, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the contest_point_list layout in one object that holds its child views by type. inflate
 * builds the view tree and may attach it to a parent, then always hands the root to bind. bind
 * finds each required child by ID and fills the final fields, so callers use them directly instead
 * of looking views up again. The ll_no_data_parent child is handed to ContestNoDataBinding.bind,
 * so its own views are checked and reached through that nested binding. A missing ID becomes a
 * NullPointerException that names it, and a root that is not a LinearLayout becomes a
 * ClassCastException.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ContestPointListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout filterDrop;

  @NonNull
  public final TextView filterDuration;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Holds the binding that ContestNoDataBinding.bind builds from the ll_no_data_parent view, not
   * the view itself.
   */
  @NonNull
  public final ContestNoDataBinding llNoDataParent;

  @NonNull
  public final LinearLayout llProvisional;

  @NonNull
  public final RecyclerView rvContest;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvProvisional;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and no field is
   * ever null.
   */
  private ContestPointListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filterDrop,
      @NonNull TextView filterDuration, @NonNull ImageView filterIcon,
      @NonNull TextView filterText, @NonNull LinearLayout llFilter,
      @NonNull ContestNoDataBinding llNoDataParent, @NonNull LinearLayout llProvisional,
      @NonNull RecyclerView rvContest, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvEarned, @NonNull TextView tvProvisional) {
    this.rootView = rootView;
    this.filterDrop = filterDrop;
    this.filterDuration = filterDuration;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.llFilter = llFilter;
    this.llNoDataParent = llNoDataParent;
    this.llProvisional = llProvisional;
    this.rvContest = rvContest;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvEarned = tvEarned;
    this.tvProvisional = tvProvisional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestPointListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true the inflater would
    // return the parent instead of this layout's root, and bind needs the root. addView below does
    // the attaching instead.
    View root = inflater.inflate(R.layout.contest_point_list, parent, false);
    // If parent is null and attachToParent is true, this throws a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestPointListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before searching, so a break leaves id holding the ID that failed. Lookups
    // run in this order: if filter_drop and tv_earned are both absent, the message names
    // filter_drop.
    missingId: {
      id = R.id.filter_drop;
      LinearLayout filterDrop = ViewBindings.findChildViewById(rootView, id);
      if (filterDrop == null) {
        break missingId;
      }

      id = R.id.filter_duration;
      TextView filterDuration = ViewBindings.findChildViewById(rootView, id);
      if (filterDuration == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_no_data_parent;
      View llNoDataParent = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataParent == null) {
        break missingId;
      }
      // The included layout is bound here, before the later lookups. A view missing inside it
      // throws from ContestNoDataBinding.bind, not from the message below.
      ContestNoDataBinding binding_llNoDataParent = ContestNoDataBinding.bind(llNoDataParent);

      id = R.id.ll_provisional;
      LinearLayout llProvisional = ViewBindings.findChildViewById(rootView, id);
      if (llProvisional == null) {
        break missingId;
      }

      id = R.id.rv_contest;
      RecyclerView rvContest = ViewBindings.findChildViewById(rootView, id);
      if (rvContest == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_earned;
      TextView tvEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvEarned == null) {
        break missingId;
      }

      id = R.id.tv_provisional;
      TextView tvProvisional = ViewBindings.findChildViewById(rootView, id);
      if (tvProvisional == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type gives
      // ClassCastException, not the missing-ID message.
      return new ContestPointListBinding((LinearLayout) rootView, filterDrop, filterDuration,
          filterIcon, filterText, llFilter, binding_llNoDataParent, llProvisional, rvContest,
          shimmerViewContainer, tvEarned, tvProvisional);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

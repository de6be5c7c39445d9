/*
 * Holds typed references to the views of the approval_fragment layout: a list, a shimmer
 * placeholder, an empty-state text and an included sort header, all under a RelativeLayout root.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and either builds the binding or throws naming the first id it could not find. The header is
 * wrapped in its own FilterHeaderBinding, so its children are reached through sortLayout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ApprovalFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView nominationRv;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final FilterHeaderBinding sortLayout;

  @NonNull
  public final TextView tvEmpty;

  private ApprovalFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView nominationRv, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull FilterHeaderBinding sortLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.nominationRv = nominationRv;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sortLayout = sortLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the view is added below only when asked, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.approval_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nomination_rv;
      RecyclerView nominationRv = ViewBindings.findChildViewById(rootView, id);
      if (nominationRv == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      View sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }
      // The included header is found as a plain View and then bound on its own; any failure inside
      // that bind propagates from here.
      FilterHeaderBinding binding_sortLayout = FilterHeaderBinding.bind(sortLayout);

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ApprovalFragmentBinding((RelativeLayout) rootView, nominationRv,
          shimmerViewContainer, binding_sortLayout, tvEmpty);
    }
    // Reached only by a break, with id still holding the last id assigned: if nomination_rv is
    // found but shimmer_view_container is not, id is R.id.shimmer_view_container and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

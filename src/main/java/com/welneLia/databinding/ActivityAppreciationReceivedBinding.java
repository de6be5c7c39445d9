/*
 * Binds the appreciation-received layout to typed fields: a RecyclerView, a shimmer container, a
 * toolbar binding and two text views under a ConstraintLayout root. inflate builds the view tree
 * and delegates to bind. bind is the only path to the private constructor and checks each child
 * before construction.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityAppreciationReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAppreciationsReceived;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppreciatedTitle;

  @NonNull
  public final TextView tvNoAwardsText;

  /**
   * Private, so every instance passes through bind's checks, and each field refers to a view that
   * existed at bind time.
   */
  private ActivityAppreciationReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppreciationsReceived,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAppreciatedTitle, @NonNull TextView tvNoAwardsText) {
    this.rootView = rootView;
    this.rvAppreciationsReceived = rvAppreciationsReceived;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvAppreciatedTitle = tvAppreciatedTitle;
    this.tvNoAwardsText = tvNoAwardsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppreciationReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The caller must add getRoot()
    // to a window or container itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppreciationReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent, so the returned root is the
    // layout's own top view, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_appreciation_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppreciationReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; once one view is missing, the later
    // views are never searched.
    missingId: {
      id = R.id.rv_appreciations_received;
      RecyclerView rvAppreciationsReceived = ViewBindings.findChildViewById(rootView, id);
      if (rvAppreciationsReceived == null) {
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
      // ToolbarBinding.bind runs only after the toolbar view was found, so it never receives null
      // from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_appreciated_title;
      TextView tvAppreciatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciatedTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_awards_text;
      TextView tvNoAwardsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAwardsText == null) {
        break missingId;
      }

      return new ActivityAppreciationReceivedBinding((ConstraintLayout) rootView,
          rvAppreciationsReceived, shimmerViewContainer, binding_toolbar, tvAppreciatedTitle,
          tvNoAwardsText);
    }
    // Example: if only tv_no_awards_text is missing, the four earlier lookups succeed, id ends at
    // R.id.tv_no_awards_text, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

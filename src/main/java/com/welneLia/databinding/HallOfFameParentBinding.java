/*
 * Binds the hall_of_fame_parent layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up the error text, the list, the progress
 * bar, the shimmer container and the toolbar by ID, then packages them with the root
 * RelativeLayout into one holder whose fields never change. The toolbar view is wrapped in its own
 * ToolbarBinding, so callers reach its contents through that nested object.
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

public final class HallOfFameParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final RecyclerView hallOfFameRv;

  @NonNull
  public final ProgressBar hofProgressbar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Nested binding that bind builds from the view found under the toolbar ID; the raw View is not
   * kept.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private HallOfFameParentBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorMsg,
      @NonNull RecyclerView hallOfFameRv, @NonNull ProgressBar hofProgressbar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.hallOfFameRv = hallOfFameRv;
    this.hofProgressbar = hofProgressbar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HallOfFameParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallOfFameParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left false here and done by addView below, so both paths end in bind on the
    // layout root. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.hall_of_fame_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallOfFameParentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first absent view. For example, if error_msg is found but
    // hall_of_fame_rv is not, id is R.id.hall_of_fame_rv when control reaches the throw.
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.hall_of_fame_rv;
      RecyclerView hallOfFameRv = ViewBindings.findChildViewById(rootView, id);
      if (hallOfFameRv == null) {
        break missingId;
      }

      id = R.id.hof_progressbar;
      ProgressBar hofProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (hofProgressbar == null) {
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
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new HallOfFameParentBinding((RelativeLayout) rootView, errorMsg, hallOfFameRv,
          hofProgressbar, shimmerViewContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the test_centers layout: a RelativeLayout root holding a LinearLayout, a ProgressBar, a
 * RecyclerView, a ShimmerFrameLayout, a TextView and a toolbar view. bind resolves the children in
 * order and turns the toolbar view into its own ToolbarBinding before constructing this binding;
 * any missing ID stops it with a NullPointerException naming that ID. Both inflate overloads
 * produce the tree and then call bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class TestCentersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvHealth;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * A nested binding rather than a View; bind builds it from the child found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCenterCount;

  private TestCentersBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView rvHealth,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCenterCount) {
    this.rootView = rootView;
    this.header = header;
    this.progressbar = progressbar;
    this.rvHealth = rvHealth;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvCenterCount = tvCenterCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCentersBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root for bind; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.test_centers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCentersBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_health;
      RecyclerView rvHealth = ViewBindings.findChildViewById(rootView, id);
      if (rvHealth == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because ToolbarBinding.bind on the next line binds its children,
      // and that call runs only once the null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this call propagates directly and skips this method's missing-ID
      // handling.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_center_count;
      TextView tvCenterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterCount == null) {
        break missingId;
      }

      return new TestCentersBinding((RelativeLayout) rootView, header, progressbar, rvHealth,
          shimmerViewContainer, binding_toolbar, tvCenterCount);
    }
    // When tv_center_count is the absent view, id was last set to R.id.tv_center_count, so the
    // toolbar had already been bound before the failure was reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

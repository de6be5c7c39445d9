/*
 * Binds activity_idea_log_preview: the toolbar's binding, a shimmer container and a RecyclerView,
 * found under a LinearLayout root. Inflating goes through bind, which fails with a
 * NullPointerException naming the first of the three ids, in that order, that has no view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/** The views of layout/activity_idea_log_preview; the binding class that layout's build would generate. */
public final class ActivityIdeaLogPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; obtained by casting the view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityIdeaLogPreviewBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull ShimmerFrameLayout shimmer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.shimmer = shimmer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaLogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaLogPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root that bind expects, even when a
    // parent is given. The view is added to the parent only on request, and the parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_idea_log_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaLogPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is kept as its own binding object, built from the view found here, not as a
      // raw View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three views were found; a root that is not a LinearLayout fails this cast.
      return new ActivityIdeaLogPreviewBinding((LinearLayout) rootView, binding_toolbar, shimmer, recyclerView);
    }
    // Reached only by a break, with id still set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

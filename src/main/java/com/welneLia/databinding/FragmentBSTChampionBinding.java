/*
 * Binds the BST champion layout, whose ConstraintLayout root contains a RecyclerView and a
 * ShimmerFrameLayout. Both inflate methods end in bind, which finds the two children by id in
 * order and passes them to the private constructor. If either child is missing, bind throws an
 * exception naming the first one it failed to find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class FragmentBSTChampionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChampion;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentBSTChampionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChampion, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.rvChampion = rvChampion;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBSTChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBSTChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. The parent, if any,
    // only shapes LayoutParams, and addView below attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_b_s_t_champion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBSTChampionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // rv_champion is checked before shimmer_view_container. If both are missing, the message names
    // rv_champion, since the search stops at the first miss.
    missingId: {
      id = R.id.rv_champion;
      RecyclerView rvChampion = ViewBindings.findChildViewById(rootView, id);
      if (rvChampion == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Reached only with both children found. The cast is the only check that the root is a
      // ConstraintLayout.
      return new FragmentBSTChampionBinding((ConstraintLayout) rootView, rvChampion,
          shimmerViewContainer);
    }
    // getResourceName expands the id to package:type/entry. A layout lacking only the shimmer
    // container gives a message ending in "<package>:id/shimmer_view_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout layout holding a close image, a RecyclerView and two text views. Both
 * inflate overloads end in bind, which resolves the four children in turn. It returns the binding,
 * or throws naming the first absent id. The root has no separate field of its own and is reached
 * only through getRoot.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BcgLeaderboardFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvSortFilter;

  private BcgLeaderboardFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvApply,
      @NonNull TextView tvSortFilter) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvApply = tvApply;
    this.tvSortFilter = tvSortFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcgLeaderboardFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcgLeaderboardFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent just for layout params and does not attach. The manual addView
    // below runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.bcg_leaderboard_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcgLeaderboardFilterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks go iv_close, recyclerView, tv_apply, tv_sort_filter, so with several children
      // missing the first in this order is the one reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so it is referenced as
      // R.id.recyclerView and must keep that name in the layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_sort_filter;
      TextView tvSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFilter == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view exception.
      return new BcgLeaderboardFilterLayoutBinding((ConstraintLayout) rootView, ivClose,
          recyclerView, tvApply, tvSortFilter);
    }
    // The int id becomes its package:type/entry resource name so the exception message identifies
    // the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

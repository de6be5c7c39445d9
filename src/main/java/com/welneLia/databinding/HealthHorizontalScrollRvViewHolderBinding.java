/*
 * Binds the health_horizontal_scroll_rv_view_holder layout. inflate builds it, and bind collects a
 * title container, a RecyclerView and two TextViews beneath the root LinearLayout into one holder,
 * throwing if any of the four IDs is missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HealthHorizontalScrollRvViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleContainer;

  /**
   * Exposed so callers can give the nested list its own adapter and layout manager; this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvFitnessModule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private HealthHorizontalScrollRvViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleContainer, @NonNull RecyclerView rvFitnessModule,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.llTitleContainer = llTitleContainer;
    this.rvFitnessModule = rvFitnessModule;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthHorizontalScrollRvViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthHorizontalScrollRvViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_horizontal_scroll_rv_view_holder, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthHorizontalScrollRvViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_title_container, rv_fitness_module, tv_title, tv_view_all. If
    // both text views are absent, the error names tv_title, the first one reached.
    missingId: {
      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.rv_fitness_module;
      RecyclerView rvFitnessModule = ViewBindings.findChildViewById(rootView, id);
      if (rvFitnessModule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type; a root of a different class throws
      // ClassCastException here.
      return new HealthHorizontalScrollRvViewHolderBinding((LinearLayout) rootView,
          llTitleContainer, rvFitnessModule, tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

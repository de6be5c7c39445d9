/*
 * Binds the fitness profile editing screen's layout to typed references: a form list, a shimmer
 * placeholder, a main toolbar and an update text view. inflate creates the tree and passes its
 * root to bind. bind resolves the views in order and throws with the first missing view's resource
 * name. main and getRoot refer to the same ConstraintLayout root.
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

public final class ActivityEditFitnessProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvProfileForm;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvUpdateCta;

  private ActivityEditFitnessProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvProfileForm,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvUpdateCta) {
    this.rootView = rootView;
    this.main = main;
    this.rvProfileForm = rvProfileForm;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvUpdateCta = tvUpdateCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFitnessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFitnessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Passing attachToParent as true needs a
    // non-null parent, because it is added to with addView.
    View root = inflater.inflate(R.layout.activity_edit_fitness_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFitnessProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as main, so no lookup is done for it. This cast runs before any search,
      // so a root that is not a ConstraintLayout fails with ClassCastException before any
      // missing-view check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // From here, each ID is stored in id before its search, so a break leaves id on the view
      // that failed.
      id = R.id.rv_profile_form;
      RecyclerView rvProfileForm = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileForm == null) {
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
      // The toolbar view is wrapped in its own binding so its inner views are reached through that
      // nested object.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_update_cta;
      TextView tvUpdateCta = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCta == null) {
        break missingId;
      }

      // Only reached once all four lookups found a view. rootView and main are the same object.
      return new ActivityEditFitnessProfileBinding((ConstraintLayout) rootView, main, rvProfileForm,
          shimmerViewContainer, binding_toolbar, tvUpdateCta);
    }
    // Example: if shimmer_view_container is missing, the list was found and id holds
    // R.id.shimmer_view_container, so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

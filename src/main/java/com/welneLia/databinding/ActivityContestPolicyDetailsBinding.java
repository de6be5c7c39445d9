/*
 * Provides a view binding for the contest policy details layout, whose root is a `LinearLayout`.
 * Both `inflate` overloads inflate without attaching, add the view to the parent only on request,
 * and then call `bind`. `bind` looks up the required children by id in a fixed order. The first
 * one missing leaves the labelled block and throws a `NullPointerException` naming that id. The
 * toolbar child is wrapped in its own binding.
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

public final class ActivityContestPolicyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as `rootView`, because `bind` uses the root itself for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvMainDetails;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityContestPolicyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull RecyclerView rvMainDetails,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.rvMainDetails = rvMainDetails;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContestPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContestPolicyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies its layout parameters, while `false` keeps the attach step
    // separate and under this method's control.
    View root = inflater.inflate(R.layout.activity_contest_policy_details, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContestPolicyDetailsBinding bind(@NonNull View rootView) {
    // The root must be a `LinearLayout`, otherwise this cast throws `ClassCastException`.
    LinearLayout main = (LinearLayout) rootView;

    // Holds the id currently being looked up, so the code after the block can report which child
    // was missing.
    int id;
    missingId: {
      id = R.id.rv_main_details;
      RecyclerView rvMainDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMainDetails == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view is wrapped in a `ToolbarMainBinding`
      // instead of being stored directly.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new ActivityContestPolicyDetailsBinding((LinearLayout) rootView, main, rvMainDetails,
          shimmer, binding_toolbar);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

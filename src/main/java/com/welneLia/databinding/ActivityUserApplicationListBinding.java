/*
 * Gives typed access to the views of the activity_user_application_list layout: a status text, a
 * RecyclerView, a ShimmerFrameLayout and an included toolbar under a ConstraintLayout root. The
 * inflate overloads build the tree and delegate to bind, which finds the four required children in
 * order and passes them to the private constructor, or throws with the name of the first absent
 * id.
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

public final class ActivityUserApplicationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noApplicationStatus;

  @NonNull
  public final RecyclerView rvUserApplicationList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Nested ToolbarMainBinding for the included toolbar, so its children are read through this
   * object.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityUserApplicationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noApplicationStatus, @NonNull RecyclerView rvUserApplicationList,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.noApplicationStatus = noApplicationStatus;
    this.rvUserApplicationList = rvUserApplicationList;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only determines the layout params type, and
    // addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_application_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserApplicationListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in order, and a null result breaks out with id still set to the failed resource.
    // The order decides which name is reported when several views are absent, for example
    // no_application_status before shimmer.
    missingId: {
      id = R.id.no_application_status;
      TextView noApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (noApplicationStatus == null) {
        break missingId;
      }

      id = R.id.rv_user_application_list;
      RecyclerView rvUserApplicationList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserApplicationList == null) {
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
      // The toolbar view is wrapped by ToolbarMainBinding.bind, which can fail on its own children
      // independently of the checks here.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      // The ConstraintLayout cast happens only after every lookup succeeds, so a different root
      // type ends in a ClassCastException.
      return new ActivityUserApplicationListBinding((ConstraintLayout) rootView,
          noApplicationStatus, rvUserApplicationList, shimmer, binding_toolbar);
    }
    // id holds the lookup that failed, shown as a full name such as
    // com.welneLia:id/rv_user_application_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

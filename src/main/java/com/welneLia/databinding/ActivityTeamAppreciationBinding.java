/*
 * Holds typed references to the views of the activity_team_appreciation layout, so callers can
 * reach them without looking each one up again. The inflate methods create the view tree and pass
 * it to bind. bind finds the list, the shimmer container and the toolbar view by id, then wraps
 * the toolbar view in a nested ToolbarMainBinding. A missing view ends the search with a
 * NullPointerException that names its id.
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

public final class ActivityTeamAppreciationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * A nested binding that ToolbarMainBinding.bind builds from the view with id toolbar; the field
   * does not hold the raw view.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  private ActivityTeamAppreciationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMemberList, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.rvMemberList = rvMemberList;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself, so parent only lends layout parameters. If
   * attachToParent is true, addView attaches the root and needs parent to be non-null.
   */
  @NonNull
  public static ActivityTeamAppreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_appreciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamAppreciationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break out of this block leaves the id of the view
    // that was not found.
    missingId: {
      id = R.id.rv_member_list;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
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
      // The toolbar view is wrapped by ToolbarMainBinding.bind, and the constructor stores that
      // nested binding.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      return new ActivityTeamAppreciationBinding((ConstraintLayout) rootView, rvMemberList, shimmer,
          binding_toolbar);
    }
    // Example: if rv_member_list is missing, the search stops at once and the message names it,
    // even if the shimmer view or the toolbar view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

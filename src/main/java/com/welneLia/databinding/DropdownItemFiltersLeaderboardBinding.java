/*
 * Binds the dropdown_item_filters_leaderboard layout, whose ConstraintLayout root holds one
 * ImageView and one TextView exposed as final fields. inflate reads the layout and passes its root
 * to bind. bind resolves both ids and either returns a binding or throws, naming the first id not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DropdownItemFiltersLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamIndicator;

  @NonNull
  public final TextView tvDropdownText;

  private DropdownItemFiltersLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamIndicator, @NonNull TextView tvDropdownText) {
    this.rootView = rootView;
    this.ivTeamIndicator = ivTeamIndicator;
    this.tvDropdownText = tvDropdownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemFiltersLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemFiltersLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params from
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dropdown_item_filters_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemFiltersLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTeamIndicator;
      ImageView ivTeamIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIndicator == null) {
        break missingId;
      }

      // Reached only if ivTeamIndicator was found, so a tree missing both views reports
      // ivTeamIndicator.
      id = R.id.tvDropdownText;
      TextView tvDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdownText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new DropdownItemFiltersLeaderboardBinding((ConstraintLayout) rootView, ivTeamIndicator,
          tvDropdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

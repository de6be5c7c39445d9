/*
 * Wraps the fitness_challenge_filter_item layout, a ConstraintLayout root holding a team challenge
 * image and a challenge name text. inflate builds the tree and passes it to bind, which finds the
 * two children and either returns a binding or throws, naming the first missing ID.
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

public final class FitnessChallengeFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamChallenge;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvChallengeName;

  private FitnessChallengeFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamChallenge, @NonNull ConstraintLayout parentView,
      @NonNull TextView tvChallengeName) {
    this.rootView = rootView;
    this.ivTeamChallenge = ivTeamChallenge;
    this.parentView = parentView;
    this.tvChallengeName = tvChallengeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessChallengeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no LayoutParams from a parent; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessChallengeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fitness_challenge_filter_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent is used directly, so callers must pass a non-null
      // parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessChallengeFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_team_challenge;
      ImageView ivTeamChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamChallenge == null) {
        break missingId;
      }

      // parentView is the root itself, taken by cast rather than searched for, because child
      // lookups skip the root; it and getRoot() return the same object.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tv_challenge_name;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      return new FitnessChallengeFilterItemBinding((ConstraintLayout) rootView, ivTeamChallenge,
          parentView, tvChallengeName);
    }
    // Only reached by a break. id still holds whichever of iv_team_challenge or tv_challenge_name
    // was looked up last, so that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

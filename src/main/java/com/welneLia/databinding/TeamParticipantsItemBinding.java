/*
 * Binds a team_participants_item layout: a ConstraintLayout root holding a ShapeableImageView, a
 * LinearLayout and three TextViews. bind looks the children up in order, uses the root as
 * profileContainer, and throws a NullPointerException with the first missing resource name. Both
 * inflate overloads produce the tree and then call bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class TeamParticipantsItemBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as ConstraintLayout, narrower than the interface's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPf;

  @NonNull
  public final LinearLayout llPoints;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvUnit;

  private TeamParticipantsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPf, @NonNull LinearLayout llPoints,
      @NonNull ConstraintLayout profileContainer, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgPf = imgPf;
    this.llPoints = llPoints;
    this.profileContainer = profileContainer;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamParticipantsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamParticipantsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; when attachToParent is
    // true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.team_participants_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamParticipantsItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_pf;
      ShapeableImageView imgPf = ViewBindings.findChildViewById(rootView, id);
      if (imgPf == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      // Taken by casting the root, so this step has no ID to fail on, and id still holds
      // R.id.ll_points until the next lookup reassigns it.
      ConstraintLayout profileContainer = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new TeamParticipantsItemBinding((ConstraintLayout) rootView, imgPf, llPoints,
          profileContainer, tvName, tvPoints, tvUnit);
    }
    // getResourceName converts the failing int ID into a package-qualified name; a missing
    // tv_points, for example, yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one team_appreciation_item layout, whose ConstraintLayout root holds a ShapeableImageView
 * and two TextViews. inflate creates the tree and bind resolves the children by ID, returning a
 * binding or throwing a NullPointerException that names the first absent ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class TeamAppreciationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPf;

  /**
   * Same object as rootView and as the value getRoot returns, because bind assigns the root itself
   * here.
   */
  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextView tvEmpInfo;

  @NonNull
  public final TextView tvName;

  private TeamAppreciationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPf, @NonNull ConstraintLayout profileContainer,
      @NonNull TextView tvEmpInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgPf = imgPf;
    this.profileContainer = profileContainer;
    this.tvEmpInfo = tvEmpInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamAppreciationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamAppreciationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_appreciation_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamAppreciationItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_pf;
      ShapeableImageView imgPf = ViewBindings.findChildViewById(rootView, id);
      if (imgPf == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup, so this step has no null check and can
      // never be the ID reported missing.
      ConstraintLayout profileContainer = (ConstraintLayout) rootView;

      id = R.id.tv_emp_info;
      TextView tvEmpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TeamAppreciationItemBinding((ConstraintLayout) rootView, imgPf, profileContainer,
          tvEmpInfo, tvName);
    }
    // Reached only through a break; getResourceName turns the int id into its package-qualified
    // resource name for the message, for example when tv_emp_info is absent the text ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

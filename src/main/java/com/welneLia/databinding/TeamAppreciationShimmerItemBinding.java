/*
 * Binds the team_appreciation_shimmer_item layout: a ConstraintLayout root holding a
 * ShapeableImageView and two TextViews. bind fetches those children in a fixed order, reuses the
 * root as profileContainer, and either builds the binding or throws a NullPointerException with
 * the first unresolved ID's name. Both inflate overloads end in bind.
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

public final class TeamAppreciationShimmerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgPf;

  /**
   * Refers to the same ConstraintLayout as rootView; bind casts the root rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private TeamAppreciationShimmerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgPf, @NonNull ConstraintLayout profileContainer,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgPf = imgPf;
    this.profileContainer = profileContainer;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamAppreciationShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamAppreciationShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is this layout's
    // root, which is what bind must receive; attaching happens next, only on request.
    View root = inflater.inflate(R.layout.team_appreciation_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamAppreciationShimmerItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // With img_pf found and tv_date missing, id equals R.id.tv_date at the break, so tv_name is
    // never looked up and the error names tv_date.
    missingId: {
      id = R.id.img_pf;
      ShapeableImageView imgPf = ViewBindings.findChildViewById(rootView, id);
      if (imgPf == null) {
        break missingId;
      }

      ConstraintLayout profileContainer = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TeamAppreciationShimmerItemBinding((ConstraintLayout) rootView, imgPf,
          profileContainer, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

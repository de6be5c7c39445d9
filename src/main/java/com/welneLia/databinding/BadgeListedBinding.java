/*
 * Binds the badge_listed layout, whose root is a ConstraintLayout, to five typed child fields: one
 * ImageView and four TextViews. Inflation and binding follow the same path: inflate creates the
 * tree without attaching it, attaches it only on request, and then hands it to bind. bind resolves
 * each child by id in a fixed order and constructs the binding only when none is missing.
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

public final class BadgeListedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToggleExpand;

  @NonNull
  public final TextView textBadgeDate;

  @NonNull
  public final TextView textBadgeValue;

  @NonNull
  public final TextView tvBadgesChallenegeDescription;

  @NonNull
  public final TextView tvBadgesChallenge;

  private BadgeListedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToggleExpand,
      @NonNull TextView textBadgeDate, @NonNull TextView textBadgeValue,
      @NonNull TextView tvBadgesChallenegeDescription, @NonNull TextView tvBadgesChallenge) {
    this.rootView = rootView;
    this.ivToggleExpand = ivToggleExpand;
    this.textBadgeDate = textBadgeDate;
    this.textBadgeValue = textBadgeValue;
    this.tvBadgesChallenegeDescription = tvBadgesChallenegeDescription;
    this.tvBadgesChallenge = tvBadgesChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeListedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML get no layout params; prefer
    // the overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but never used for attaching here. If attachToParent
    // is true, parent must be non-null, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.badge_listed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeListedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run from iv_toggle_expand to tv_badges_challenge. The first absent one breaks out,
    // so any later views are not searched.
    missingId: {
      id = R.id.iv_toggle_expand;
      ImageView ivToggleExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleExpand == null) {
        break missingId;
      }

      id = R.id.text_badge_date;
      TextView textBadgeDate = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeDate == null) {
        break missingId;
      }

      id = R.id.text_badge_value;
      TextView textBadgeValue = ViewBindings.findChildViewById(rootView, id);
      if (textBadgeValue == null) {
        break missingId;
      }

      id = R.id.tv_badges_challenege_description;
      TextView tvBadgesChallenegeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesChallenegeDescription == null) {
        break missingId;
      }

      id = R.id.tv_badges_challenge;
      TextView tvBadgesChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgesChallenge == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new BadgeListedBinding((ConstraintLayout) rootView, ivToggleExpand, textBadgeDate,
          textBadgeValue, tvBadgesChallenegeDescription, tvBadgesChallenge);
    }
    // For example, with text_badge_value absent, id is R.id.text_badge_value at the break, and the
    // exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

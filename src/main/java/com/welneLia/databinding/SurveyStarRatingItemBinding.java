/*
 * Wraps the survey_star_rating_item layout, a MaterialCardView root holding a ConstraintLayout, a
 * StarRatingView and three text views. inflate builds the tree and passes it to bind. bind
 * confirms each required child by ID and either returns the binding or throws a
 * NullPointerException naming the first missing ID. The root is reachable through getRoot and
 * through the public mcv field, both pointing to the same card.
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

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;
import com.welneLia.utils.StarRatingView;

public final class SurveyStarRatingItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * bind assigns this by casting the root, so it is the root card and not a nested one.
   */
  @NonNull
  public final MaterialCardView mcv;

  @NonNull
  public final TextView sectionDesc;

  @NonNull
  public final TextView sectionName;

  /**
   * Must be a StarRatingView in the layout; a view of another type under this ID fails the generic
   * lookup's assignment with a ClassCastException.
   */
  @NonNull
  public final StarRatingView starRatingBar;

  @NonNull
  public final TextView tvSurveyQues;

  private SurveyStarRatingItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull MaterialCardView mcv,
      @NonNull TextView sectionDesc, @NonNull TextView sectionName,
      @NonNull StarRatingView starRatingBar, @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.mcv = mcv;
    this.sectionDesc = sectionDesc;
    this.sectionName = sectionName;
    this.starRatingBar = starRatingBar;
    this.tvSurveyQues = tvSurveyQues;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyStarRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyStarRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; with a parent given, it only supplies layout params.
    View root = inflater.inflate(R.layout.survey_star_rating_item, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cl_parent, section_desc, section_name, star_rating_bar and tv_survey_ques in order. A
   * null result breaks out with id holding that ID. Example: if star_rating_bar is absent, the
   * first three pass, id becomes R.id.star_rating_bar, and the exception reports it.
   */
  @NonNull
  public static SurveyStarRatingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a MaterialCardView, after cl_parent has been
      // found.
      MaterialCardView mcv = (MaterialCardView) rootView;

      id = R.id.section_desc;
      TextView sectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (sectionDesc == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.star_rating_bar;
      StarRatingView starRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (starRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_survey_ques;
      TextView tvSurveyQues = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQues == null) {
        break missingId;
      }

      return new SurveyStarRatingItemBinding((MaterialCardView) rootView, clParent, mcv,
          sectionDesc, sectionName, starRatingBar, tvSurveyQues);
    }
    // Reached only by a break; the message shows the package:type/name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

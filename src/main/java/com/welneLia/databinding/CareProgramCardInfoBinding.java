/*
 * Binds the views of the care_program_card_info layout, rooted at a ConstraintLayout, to typed
 * fields for its sections, a guideline, four images and seven text views. The inflate methods
 * build the tree and call bind, and bind can also wrap a root that is already inflated. bind
 * treats the root as the cl_care_card section and finds every other view by id in a fixed order,
 * building the instance only when all of them are present. A missing view aborts the chain, and
 * bind throws a NullPointerException naming the first id that failed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CareProgramCardInfoBinding implements ViewBinding {
  /**
   * Same object as clCareCard; getRoot hands it out typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCareCard;

  @NonNull
  public final ConstraintLayout clCarePts;

  @NonNull
  public final ConstraintLayout clContainerHoursVol;

  @NonNull
  public final ConstraintLayout clParticipation;

  /**
   * Anchor line for the constraints; it has no content of its own, yet bind still requires it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView ivCarePoints;

  @NonNull
  public final ImageView ivParticipation;

  @NonNull
  public final TextView tvCareLabel;

  @NonNull
  public final TextView tvCareParticipation;

  @NonNull
  public final TextView tvCarePoints;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursLabel;

  @NonNull
  public final TextView tvParticipateCareRate;

  @NonNull
  public final TextView tvTitle;

  private CareProgramCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCareCard, @NonNull ConstraintLayout clCarePts,
      @NonNull ConstraintLayout clContainerHoursVol, @NonNull ConstraintLayout clParticipation,
      @NonNull Guideline guideline, @NonNull ImageView imgHeart, @NonNull ImageView imgTimer,
      @NonNull ImageView ivCarePoints, @NonNull ImageView ivParticipation,
      @NonNull TextView tvCareLabel, @NonNull TextView tvCareParticipation,
      @NonNull TextView tvCarePoints, @NonNull TextView tvHours, @NonNull TextView tvHoursLabel,
      @NonNull TextView tvParticipateCareRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCareCard = clCareCard;
    this.clCarePts = clCarePts;
    this.clContainerHoursVol = clContainerHoursVol;
    this.clParticipation = clParticipation;
    this.guideline = guideline;
    this.imgHeart = imgHeart;
    this.imgTimer = imgTimer;
    this.ivCarePoints = ivCarePoints;
    this.ivParticipation = ivParticipation;
    this.tvCareLabel = tvCareLabel;
    this.tvCareParticipation = tvCareParticipation;
    this.tvCarePoints = tvCarePoints;
    this.tvHours = tvHours;
    this.tvHoursLabel = tvHoursLabel;
    this.tvParticipateCareRate = tvParticipateCareRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareProgramCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareProgramCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // expects; passing the parent only supplies its layout params.
    View root = inflater.inflate(R.layout.care_program_card_info, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null on that path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareProgramCardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below either succeeds or jumps out of this block to the throw; the return is
    // reached only when all fifteen views are found.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id lookup
      // takes place.
      ConstraintLayout clCareCard = (ConstraintLayout) rootView;

      id = R.id.cl_care_pts;
      // Searches the views beneath rootView; null means the layout lacks this id.
      ConstraintLayout clCarePts = ViewBindings.findChildViewById(rootView, id);
      if (clCarePts == null) {
        break missingId;
      }

      id = R.id.cl_container_hours_vol;
      ConstraintLayout clContainerHoursVol = ViewBindings.findChildViewById(rootView, id);
      if (clContainerHoursVol == null) {
        break missingId;
      }

      id = R.id.cl_participation;
      ConstraintLayout clParticipation = ViewBindings.findChildViewById(rootView, id);
      if (clParticipation == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The id named guideline must be found even though it draws nothing, since the field is
      // declared non-null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_timer;
      ImageView imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.iv_care_points;
      ImageView ivCarePoints = ViewBindings.findChildViewById(rootView, id);
      if (ivCarePoints == null) {
        break missingId;
      }

      id = R.id.iv_participation;
      ImageView ivParticipation = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipation == null) {
        break missingId;
      }

      id = R.id.tv_care_label;
      TextView tvCareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCareLabel == null) {
        break missingId;
      }

      id = R.id.tv_care_participation;
      TextView tvCareParticipation = ViewBindings.findChildViewById(rootView, id);
      if (tvCareParticipation == null) {
        break missingId;
      }

      id = R.id.tv_care_points;
      TextView tvCarePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCarePoints == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_hours_label;
      TextView tvHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLabel == null) {
        break missingId;
      }

      id = R.id.tv_participate_care_rate;
      TextView tvParticipateCareRate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateCareRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as clCareCard, because both fields refer
      // to the same view.
      return new CareProgramCardInfoBinding((ConstraintLayout) rootView, clCareCard, clCarePts,
          clContainerHoursVol, clParticipation, guideline, imgHeart, imgTimer, ivCarePoints,
          ivParticipation, tvCareLabel, tvCareParticipation, tvCarePoints, tvHours, tvHoursLabel,
          tvParticipateCareRate, tvTitle);
    }
    // For a missing tv_hours, id ends as R.id.tv_hours, so the message names that entry, such as
    // "package:id/tv_hours".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

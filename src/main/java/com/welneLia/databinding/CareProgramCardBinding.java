/*
 * Binds the views of the care_program_card layout, whose root is a CardView, to typed fields
 * holding three constraint sections, a guideline, five images and eleven text views. The inflate
 * methods create the view tree and pass its root to bind, which looks each required child up by id
 * in a fixed order. Once every lookup succeeds, bind passes the views to the private constructor
 * in the same order the fields are declared. The first lookup that comes back empty stops the
 * chain, and bind throws with that view's resource name. The fields are final, so a binding keeps
 * pointing at one view tree for its whole life.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CareProgramCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clCareDate;

  @NonNull
  public final ConstraintLayout clCareInfo;

  @NonNull
  public final ConstraintLayout clCarePts;

  /**
   * Set from the root by a cast in bind, not found by a search, so it is never a child of
   * rootView.
   */
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final Guideline guidelineCareCard;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final ImageView ivCarePoints;

  @NonNull
  public final ImageView ivCareTimer;

  @NonNull
  public final TextView tvCareLabel;

  @NonNull
  public final TextView tvCarePoints;

  @NonNull
  public final TextView tvDateCareEvent;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventForms;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursLabel;

  @NonNull
  public final TextView tvSessionStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpcomingEvent;

  private CareProgramCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clCareDate,
      @NonNull ConstraintLayout clCareInfo, @NonNull ConstraintLayout clCarePts,
      @NonNull CardView cvParent, @NonNull Guideline guidelineCareCard, @NonNull ImageView imgEvent,
      @NonNull ImageView imgHeart, @NonNull ImageView imgTimer, @NonNull ImageView ivCarePoints,
      @NonNull ImageView ivCareTimer, @NonNull TextView tvCareLabel,
      @NonNull TextView tvCarePoints, @NonNull TextView tvDateCareEvent,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventForms, @NonNull TextView tvEventName,
      @NonNull TextView tvHours, @NonNull TextView tvHoursLabel, @NonNull TextView tvSessionStart,
      @NonNull TextView tvTitle, @NonNull TextView tvUpcomingEvent) {
    this.rootView = rootView;
    this.clCareDate = clCareDate;
    this.clCareInfo = clCareInfo;
    this.clCarePts = clCarePts;
    this.cvParent = cvParent;
    this.guidelineCareCard = guidelineCareCard;
    this.imgEvent = imgEvent;
    this.imgHeart = imgHeart;
    this.imgTimer = imgTimer;
    this.ivCarePoints = ivCarePoints;
    this.ivCareTimer = ivCareTimer;
    this.tvCareLabel = tvCareLabel;
    this.tvCarePoints = tvCarePoints;
    this.tvDateCareEvent = tvDateCareEvent;
    this.tvEventDate = tvEventDate;
    this.tvEventForms = tvEventForms;
    this.tvEventName = tvEventName;
    this.tvHours = tvHours;
    this.tvHoursLabel = tvHoursLabel;
    this.tvSessionStart = tvSessionStart;
    this.tvTitle = tvTitle;
    this.tvUpcomingEvent = tvUpcomingEvent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CareProgramCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached card; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareProgramCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the card itself rather than the parent,
    // which bind needs as its root.
    View root = inflater.inflate(R.layout.care_program_card, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation; parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareProgramCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the throw below, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.cl_care_date;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id.
      ConstraintLayout clCareDate = ViewBindings.findChildViewById(rootView, id);
      if (clCareDate == null) {
        break missingId;
      }

      id = R.id.cl_care_info;
      ConstraintLayout clCareInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCareInfo == null) {
        break missingId;
      }

      id = R.id.cl_care_pts;
      ConstraintLayout clCarePts = ViewBindings.findChildViewById(rootView, id);
      if (clCarePts == null) {
        break missingId;
      }

      // The root holds the cv_parent role, so it is cast instead of looked up; a root that is not
      // a CardView throws ClassCastException.
      CardView cvParent = (CardView) rootView;

      id = R.id.guideline_care_card;
      // Each lookup sets id first, so whichever one breaks out leaves its own id behind for the
      // error message.
      Guideline guidelineCareCard = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCareCard == null) {
        break missingId;
      }

      id = R.id.img_event;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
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

      id = R.id.iv_care_timer;
      ImageView ivCareTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivCareTimer == null) {
        break missingId;
      }

      id = R.id.tv_care_label;
      TextView tvCareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCareLabel == null) {
        break missingId;
      }

      id = R.id.tv_care_points;
      TextView tvCarePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCarePoints == null) {
        break missingId;
      }

      id = R.id.tv_date_care_event;
      TextView tvDateCareEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCareEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_date;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tv_event_forms;
      TextView tvEventForms = ViewBindings.findChildViewById(rootView, id);
      if (tvEventForms == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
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

      id = R.id.tv_session_start;
      TextView tvSessionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_event;
      TextView tvUpcomingEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingEvent == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, because many
      // neighbours share a type and a swap would still compile.
      return new CareProgramCardBinding((CardView) rootView, clCareDate, clCareInfo, clCarePts,
          cvParent, guidelineCareCard, imgEvent, imgHeart, imgTimer, ivCarePoints, ivCareTimer,
          tvCareLabel, tvCarePoints, tvDateCareEvent, tvEventDate, tvEventForms, tvEventName,
          tvHours, tvHoursLabel, tvSessionStart, tvTitle, tvUpcomingEvent);
    }
    // If, say, img_timer is missing, the earlier lookups succeed, id equals R.id.img_timer, and
    // its full resource name, such as "package:id/img_timer", ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the check mark, the container, the title, the description and the image in
 * an exercise_option_radio_item layout. inflate builds that layout and passes its root to bind.
 * bind finds four of the views by ID and takes the container from the root itself. Any absent ID
 * stops bind with a NullPointerException naming that ID; otherwise it returns a binding whose
 * fields never change.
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

public final class ExerciseOptionRadioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMark;

  /**
   * The same object as rootView: bind casts the root into this field rather than finding a child
   * by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView exerciseDescription;

  @NonNull
  public final ImageView exerciseImage;

  @NonNull
  public final TextView exerciseTitle;

  private ExerciseOptionRadioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMark, @NonNull ConstraintLayout container,
      @NonNull TextView exerciseDescription, @NonNull ImageView exerciseImage,
      @NonNull TextView exerciseTitle) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.container = container;
    this.exerciseDescription = exerciseDescription;
    this.exerciseImage = exerciseImage;
    this.exerciseTitle = exerciseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseOptionRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires parent to be non-null when attachToParent is true, because parent.addView is then
   * called without a check.
   */
  @NonNull
  public static ExerciseOptionRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, which bind needs; attachment happens
    // separately below.
    View root = inflater.inflate(R.layout.exercise_option_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseOptionRadioItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.check_mark. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.exercise_description;
      TextView exerciseDescription = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDescription == null) {
        break missingId;
      }

      id = R.id.exercise_image;
      ImageView exerciseImage = ViewBindings.findChildViewById(rootView, id);
      if (exerciseImage == null) {
        break missingId;
      }

      id = R.id.exercise_title;
      TextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      return new ExerciseOptionRadioItemBinding((ConstraintLayout) rootView, checkMark, container,
          exerciseDescription, exerciseImage, exerciseTitle);
    }
    // id names the first failed lookup. If exercise_image is missing, check_mark and
    // exercise_description were found, id holds R.id.exercise_image, and exercise_title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the doctor_list_item layout, rooted in a ConstraintLayout, to public final
 * fields: a linear container, a chip group, a shapeable image, five text views and one plain view.
 * Instances come only from bind, called either directly or through inflate, which inflates the
 * layout first. bind checks the nine ids in a fixed order and throws NullPointerException naming
 * the first absent one, so a returned binding never holds a null field.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class DoctorListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bookCta;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ShapeableImageView ivProfileDoctor;

  @NonNull
  public final TextView tvCompletedSessions;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvSpeciality;

  /**
   * Declared as View, so whatever class the layout uses under this id is accepted.
   */
  @NonNull
  public final View v1;

  /**
   * Private; bind calls it only after every argument has passed its null check, so the stored
   * fields are non-null.
   */
  private DoctorListItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bookCta,
      @NonNull ChipGroup chipGroup, @NonNull ShapeableImageView ivProfileDoctor,
      @NonNull TextView tvCompletedSessions, @NonNull TextView tvExperience,
      @NonNull TextView tvName, @NonNull TextView tvQualification,
      @NonNull TextView tvSpeciality, @NonNull View v1) {
    this.rootView = rootView;
    this.bookCta = bookCta;
    this.chipGroup = chipGroup;
    this.ivProfileDoctor = ivProfileDoctor;
    this.tvCompletedSessions = tvCompletedSessions;
    this.tvExperience = tvExperience;
    this.tvName = tvName;
    this.tvQualification = tvQualification;
    this.tvSpeciality = tvSpeciality;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the item's own root rather than the
    // parent. A given parent still supplies layout parameters, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.doctor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Example: if tv_experience alone is missing, the first four checks pass, id is left at
      // R.id.tv_experience, and the exception message ends with that id's resource name.
      id = R.id.book_cta;
      LinearLayout bookCta = ViewBindings.findChildViewById(rootView, id);
      if (bookCta == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.iv_profile_doctor;
      ShapeableImageView ivProfileDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileDoctor == null) {
        break missingId;
      }

      id = R.id.tv_completed_sessions;
      TextView tvCompletedSessions = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedSessions == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
        break missingId;
      }

      id = R.id.v1;
      // Assigned to View, so unlike the typed lookups above it cannot raise ClassCastException;
      // only a null result fails.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DoctorListItemBinding((ConstraintLayout) rootView, bookCta, chipGroup,
          ivProfileDoctor, tvCompletedSessions, tvExperience, tvName, tvQualification,
          tvSpeciality, v1);
    }
    // getResourceName maps the numeric id stored at the break to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the profile_numeric_item layout: inflate creates the tree and hands it to bind. bind takes
 * the ConstraintLayout root as clParent, finds et_numeric_field and tv_survey_ques by ID, and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ProfileNumericItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it by casting the root; findChildViewById
   * searches only descendants.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etNumericField;

  @NonNull
  public final TextView tvSurveyQues;

  private ProfileNumericItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull EditText etNumericField,
      @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etNumericField = etNumericField;
    this.tvSurveyQues = tvSurveyQues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNumericItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNumericItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_numeric_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNumericItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.et_numeric_field;
      EditText etNumericField = ViewBindings.findChildViewById(rootView, id);
      if (etNumericField == null) {
        break missingId;
      }

      id = R.id.tv_survey_ques;
      TextView tvSurveyQues = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQues == null) {
        break missingId;
      }

      return new ProfileNumericItemBinding((ConstraintLayout) rootView, clParent, etNumericField,
          tvSurveyQues);
    }
    // id still holds the ID of the failed lookup, so the message names either et_numeric_field or
    // tv_survey_ques.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

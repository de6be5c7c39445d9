/*
 * Binds the survey_numeric_item layout, whose root is a MaterialCardView, exposing a
 * ConstraintLayout, an EditText for numeric entry and three text views as final fields. Both
 * inflate overloads end in bind. bind resolves children in a fixed order and either returns the
 * binding or throws a NullPointerException naming the first ID that is missing. mcv and getRoot
 * refer to the same root view.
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

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class SurveyNumericItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Input type and any limits on this field come from the layout; this class only holds the
   * reference.
   */
  @NonNull
  public final EditText etNumericField;

  /**
   * Assigned from the cast root in bind, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView mcv;

  @NonNull
  public final TextView sectionDesc;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView tvSurveyQues;

  private SurveyNumericItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull EditText etNumericField,
      @NonNull MaterialCardView mcv, @NonNull TextView sectionDesc, @NonNull TextView sectionName,
      @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etNumericField = etNumericField;
    this.mcv = mcv;
    this.sectionDesc = sectionDesc;
    this.sectionName = sectionName;
    this.tvSurveyQues = tvSurveyQues;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyNumericItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyNumericItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only shapes the layout params; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.survey_numeric_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: cl_parent, et_numeric_field, section_desc, section_name, tv_survey_ques. id
   * is reassigned before each lookup, so a break carries the ID that failed. Example: if
   * et_numeric_field is absent, id is R.id.et_numeric_field and the message names it instead of
   * cl_parent.
   */
  @NonNull
  public static SurveyNumericItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.et_numeric_field;
      EditText etNumericField = ViewBindings.findChildViewById(rootView, id);
      if (etNumericField == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails here with a ClassCastException, after the
      // first two children have been found.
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

      id = R.id.tv_survey_ques;
      TextView tvSurveyQues = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQues == null) {
        break missingId;
      }

      return new SurveyNumericItemBinding((MaterialCardView) rootView, clParent, etNumericField,
          mcv, sectionDesc, sectionName, tvSurveyQues);
    }
    // getResourceName resolves the failing integer ID into a resource name so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

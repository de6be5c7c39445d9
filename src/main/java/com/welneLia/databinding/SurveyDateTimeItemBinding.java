/*
 * Binds a survey date-time item, a MaterialCardView root with a ConstraintLayout, question and
 * section texts and a field text, to typed fields. Callers inflate through either overload or call
 * bind on an existing view. bind finds each child in order and throws a NullPointerException
 * naming the first missing id. The root also fills mcv, so mcv and getRoot() refer to one view.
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

public final class SurveyDateTimeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Declared as TextView, so the layout element under et_generic_field must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView etGenericField;

  @NonNull
  public final MaterialCardView mcv;

  @NonNull
  public final TextView sectionDesc;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView tvSurveyQues;

  private SurveyDateTimeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull TextView etGenericField,
      @NonNull MaterialCardView mcv, @NonNull TextView sectionDesc, @NonNull TextView sectionName,
      @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etGenericField = etGenericField;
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
  public static SurveyDateTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyDateTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately by addView after inflation, so parent may be null only
    // when it is false.
    View root = inflater.inflate(R.layout.survey_date_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyDateTimeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.et_generic_field;
      TextView etGenericField = ViewBindings.findChildViewById(rootView, id);
      if (etGenericField == null) {
        break missingId;
      }

      // The root cast sits between lookups. When cl_parent and et_generic_field are present, a
      // root that is not a MaterialCardView throws ClassCastException here; if either is missing,
      // the missing-view error comes first.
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

      // The second cast of the same root cannot fail once the cast for mcv has succeeded.
      return new SurveyDateTimeItemBinding((MaterialCardView) rootView, clParent, etGenericField,
          mcv, sectionDesc, sectionName, tvSurveyQues);
    }
    // id is the last value written, e.g. section_name when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

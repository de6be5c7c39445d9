/*
 * Wraps an inflated survey textbox card layout and exposes its children as typed, non-null fields.
 * The inflate overloads build the view tree from the layout resource and then pass it to bind.
 * bind looks up each child by id and casts the root, so a built instance always has every field
 * set. The root and mcv refer to the same card view, so either can be used for card-level styling.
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

public final class SurveyTextboxItemBinding implements ViewBinding {
  /**
   * Same object as mcv, because bind casts the one root view for both; getRoot hands it out as a
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etText;

  @NonNull
  public final MaterialCardView mcv;

  @NonNull
  public final TextView sectionDesc;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView tvCharacterCount;

  @NonNull
  public final TextView tvMinMaxLength;

  @NonNull
  public final TextView tvSurveyQues;

  private SurveyTextboxItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull EditText etText,
      @NonNull MaterialCardView mcv, @NonNull TextView sectionDesc,
      @NonNull TextView sectionName, @NonNull TextView tvCharacterCount,
      @NonNull TextView tvMinMaxLength, @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etText = etText;
    this.mcv = mcv;
    this.sectionDesc = sectionDesc;
    this.sectionName = sectionName;
    this.tvCharacterCount = tvCharacterCount;
    this.tvMinMaxLength = tvMinMaxLength;
    this.tvSurveyQues = tvSurveyQues;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyTextboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyTextboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so its layout params can shape the
    // root while attaching stays a separate step. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.survey_textbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyTextboxItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // id is set before each lookup, in field order, so after a break it names the first absent
    // child. If both et_text and section_name are absent, et_text is the one reported.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // mcv needs no lookup because it is the root itself. A root of another type fails here with
      // ClassCastException instead of the missing-view message.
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

      id = R.id.tv_character_count;
      TextView tvCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterCount == null) {
        break missingId;
      }

      id = R.id.tv_min_max_length;
      TextView tvMinMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxLength == null) {
        break missingId;
      }

      id = R.id.tv_survey_ques;
      TextView tvSurveyQues = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQues == null) {
        break missingId;
      }

      return new SurveyTextboxItemBinding((MaterialCardView) rootView, clParent, etText, mcv,
          sectionDesc, sectionName, tvCharacterCount, tvMinMaxLength, tvSurveyQues);
    }
    // The message carries the full resource name, for example "com.welneLia:id/et_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully wired binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

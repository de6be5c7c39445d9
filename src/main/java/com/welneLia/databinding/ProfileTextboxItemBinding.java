/*
 * Binds the profile_textbox_item layout, whose outer view is a ConstraintLayout holding an
 * EditText and a TextView. inflate builds the tree from the layout and passes it to bind. bind
 * finds both children by ID and only then calls the private constructor. A missing ID ends in a
 * NullPointerException that names it.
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

public final class ProfileTextboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvSurveyQues;

  private ProfileTextboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull EditText etText,
      @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etText = etText;
    this.tvSurveyQues = tvSurveyQues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileTextboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileTextboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the item's own root. The parent, if one is given,
    // only shapes the root's layout parameters, and it gains the root through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_textbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileTextboxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clParent is the root view itself cast to ConstraintLayout, not a child found by lookup, so
      // it is the same object that getRoot returns. A root of a different type throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tv_survey_ques;
      TextView tvSurveyQues = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQues == null) {
        break missingId;
      }

      return new ProfileTextboxItemBinding((ConstraintLayout) rootView, clParent, etText,
          tvSurveyQues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

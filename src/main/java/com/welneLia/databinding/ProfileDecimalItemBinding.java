/*
 * Binds a profile item layout made of a TextView and an EditText inside a ConstraintLayout root.
 * inflate builds it from R.layout.profile_decimal_item and calls bind. bind takes the root itself
 * as clParent and looks up the two children by id. Because clParent is the root, getRoot() and
 * clParent return the same object.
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

public final class ProfileDecimalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etNumericField;

  @NonNull
  public final TextView tvSurveyQues;

  private ProfileDecimalItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ProfileDecimalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDecimalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflated view, not the parent, the value that reaches bind.
    View root = inflater.inflate(R.layout.profile_decimal_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDecimalItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // clParent comes from a cast, not a lookup, so it can never be the reported missing id; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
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

      // The same root object is passed twice, once as rootView and once as clParent.
      return new ProfileDecimalItemBinding((ConstraintLayout) rootView, clParent, etNumericField,
          tvSurveyQues);
    }
    // Reached only through a break from one of the two lookups above, so id names whichever of
    // them returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

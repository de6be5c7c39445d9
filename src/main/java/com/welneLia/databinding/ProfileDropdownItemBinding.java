/*
 * Binds a profile item layout that pairs a Spinner with a TextView under a ConstraintLayout root.
 * inflate builds it from R.layout.profile_dropdown_item, and bind resolves spinner_list then
 * tv_survey_ques, failing on the first one that is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ProfileDropdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spinnerList;

  @NonNull
  public final TextView tvSurveyQues;

  private ProfileDropdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spinnerList, @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.spinnerList = spinnerList;
    this.tvSurveyQues = tvSurveyQues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.profile_dropdown_item, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDropdownItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.spinner_list;
      Spinner spinnerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerList == null) {
        break missingId;
      }

      // Uses the same id as ProfileDecimalItemBinding, but each bind searches only under the root
      // it is given, so the two layouts do not interfere.
      id = R.id.tv_survey_ques;
      TextView tvSurveyQues = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQues == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ProfileDropdownItemBinding((ConstraintLayout) rootView, spinnerList, tvSurveyQues);
    }
    // id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

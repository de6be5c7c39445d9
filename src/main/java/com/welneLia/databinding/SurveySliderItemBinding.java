/*
 * Binds the survey_slider_item layout: a MaterialCardView root, a ConstraintLayout, a Material
 * Slider, two value labels and three text views. inflate creates the tree and always returns
 * through bind. bind looks up each of seven children in a fixed order and throws a
 * NullPointerException that names the first one missing. mcv is the root card itself, shared with
 * getRoot.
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
import com.google.android.material.slider.Slider;
import com.welneLia.R;

public final class SurveySliderItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Set by casting rootView in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView mcv;

  @NonNull
  public final TextView sectionDesc;

  @NonNull
  public final TextView sectionName;

  /**
   * Range, step and current value of the slider are not set by this class; they come from the
   * layout or from callers.
   */
  @NonNull
  public final Slider slider;

  /**
   * Held separately from the slider; nothing here links the text of this label or tvLowestValue to
   * the slider's range.
   */
  @NonNull
  public final TextView tvHighestValue;

  @NonNull
  public final TextView tvLowestValue;

  @NonNull
  public final TextView tvSurveyQues;

  private SurveySliderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull MaterialCardView mcv,
      @NonNull TextView sectionDesc, @NonNull TextView sectionName, @NonNull Slider slider,
      @NonNull TextView tvHighestValue, @NonNull TextView tvLowestValue,
      @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.mcv = mcv;
    this.sectionDesc = sectionDesc;
    this.sectionName = sectionName;
    this.slider = slider;
    this.tvHighestValue = tvHighestValue;
    this.tvLowestValue = tvLowestValue;
    this.tvSurveyQues = tvSurveyQues;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveySliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveySliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.survey_slider_item, parent, false);
    // parent must be non-null when this flag is true, as addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven children are checked: cl_parent, section_desc, section_name, slider, tv_highest_value,
   * tv_lowest_value, tv_survey_ques. id is set before each lookup so a break reports the failing
   * one. Example: a layout missing only tv_lowest_value passes five checks, then id is
   * R.id.tv_lowest_value and the exception names it.
   */
  @NonNull
  public static SurveySliderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, right after
      // cl_parent is found.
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

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_highest_value;
      TextView tvHighestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestValue == null) {
        break missingId;
      }

      id = R.id.tv_lowest_value;
      TextView tvLowestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestValue == null) {
        break missingId;
      }

      id = R.id.tv_survey_ques;
      TextView tvSurveyQues = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQues == null) {
        break missingId;
      }

      return new SurveySliderItemBinding((MaterialCardView) rootView, clParent, mcv, sectionDesc,
          sectionName, slider, tvHighestValue, tvLowestValue, tvSurveyQues);
    }
    // getResourceName converts the ID held at the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the survey_mcq_item layout, a MaterialCardView root holding a ConstraintLayout, a
 * LinearLayout for options and three text views. inflate builds the tree and always finishes
 * through bind. bind checks each required child by ID and throws a NullPointerException naming the
 * first one that is absent. The root is exposed both through getRoot and as the public mcv field.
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

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class SurveyMcqItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * This class only holds the options container and adds no child views to it, so it is empty
   * unless the layout or other code fills it.
   */
  @NonNull
  public final LinearLayout llOption;

  /**
   * Holds the root card itself, not a nested card, because bind assigns it by casting rootView.
   */
  @NonNull
  public final MaterialCardView mcv;

  @NonNull
  public final TextView sectionDesc;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView tvSurveyQues;

  private SurveyMcqItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull LinearLayout llOption,
      @NonNull MaterialCardView mcv, @NonNull TextView sectionDesc, @NonNull TextView sectionName,
      @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.llOption = llOption;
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
  public static SurveyMcqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyMcqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so a given parent supplies layout params only, and the
    // flag below decides whether to attach.
    View root = inflater.inflate(R.layout.survey_mcq_item, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cl_parent, ll_option, section_desc, section_name and tv_survey_ques in that order. The
   * first null result breaks out of the block with id set to that ID. Example: a layout lacking
   * section_name passes the first three checks, then id is R.id.section_name when the exception is
   * built.
   */
  @NonNull
  public static SurveyMcqItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView; this happens after
      // cl_parent and ll_option are already found.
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

      return new SurveyMcqItemBinding((MaterialCardView) rootView, clParent, llOption, mcv,
          sectionDesc, sectionName, tvSurveyQues);
    }
    // Only reached after a break; the message carries the package:type/name form of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

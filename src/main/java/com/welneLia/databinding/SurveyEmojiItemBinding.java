/*
 * Wraps an inflated survey_emoji_item layout, whose root is a MaterialCardView, and exposes its
 * named child views as final fields. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child by ID and returns a binding that holds all of them, or
 * throws a NullPointerException naming the first ID it could not find. Fields are set once in the
 * private constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class SurveyEmojiItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * bind does not look this up by ID; it fills it with the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final MaterialCardView mcv;

  /**
   * Found under the ID rv_emoji_option; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvEmojiOption;

  @NonNull
  public final TextView sectionDesc;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView tvSurveyQues;

  private SurveyEmojiItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull MaterialCardView mcv,
      @NonNull RecyclerView rvEmojiOption, @NonNull TextView sectionDesc,
      @NonNull TextView sectionName, @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.mcv = mcv;
    this.rvEmojiOption = rvEmojiOption;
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
  public static SurveyEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching is left to the caller's flag in the next step.
    View root = inflater.inflate(R.layout.survey_emoji_item, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: cl_parent, rv_emoji_option, section_desc, section_name,
   * tv_survey_ques. The first lookup that returns null leaves the labelled block while id still
   * holds that ID. Example: if cl_parent is found but rv_emoji_option is not, id equals
   * R.id.rv_emoji_option and the exception names it.
   */
  @NonNull
  public static SurveyEmojiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type fails this cast with a
      // ClassCastException before the remaining lookups run.
      MaterialCardView mcv = (MaterialCardView) rootView;

      id = R.id.rv_emoji_option;
      RecyclerView rvEmojiOption = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiOption == null) {
        break missingId;
      }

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

      return new SurveyEmojiItemBinding((MaterialCardView) rootView, clParent, mcv, rvEmojiOption,
          sectionDesc, sectionName, tvSurveyQues);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

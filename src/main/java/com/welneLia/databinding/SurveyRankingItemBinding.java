/*
 * Wraps the survey_ranking_item layout, a MaterialCardView root with a ConstraintLayout, a
 * RecyclerView for ranking options and three text views. inflate builds the tree and hands it to
 * bind. bind verifies every required child by ID and reports the first absent one through a
 * NullPointerException. The root appears both as the private rootView and as the public mcv, and
 * both hold the same object.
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

public final class SurveyRankingItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Filled by casting rootView in bind, so it is the root card and not a child.
   */
  @NonNull
  public final MaterialCardView mcv;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvRankingOptions;

  @NonNull
  public final TextView sectionDesc;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView tvSurveyQues;

  private SurveyRankingItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull MaterialCardView mcv,
      @NonNull RecyclerView rvRankingOptions, @NonNull TextView sectionDesc,
      @NonNull TextView sectionName, @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.mcv = mcv;
    this.rvRankingOptions = rvRankingOptions;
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
  public static SurveyRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent contributes only layout params.
    View root = inflater.inflate(R.layout.survey_ranking_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as cl_parent, rv_ranking_options, section_desc, section_name, tv_survey_ques, with
   * id set just before each one. Example: if cl_parent and rv_ranking_options exist but
   * section_desc does not, the break leaves id at R.id.section_desc and that name ends up in the
   * exception.
   */
  @NonNull
  public static SurveyRankingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a MaterialCardView; this happens right
      // after cl_parent is found.
      MaterialCardView mcv = (MaterialCardView) rootView;

      id = R.id.rv_ranking_options;
      RecyclerView rvRankingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvRankingOptions == null) {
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

      return new SurveyRankingItemBinding((MaterialCardView) rootView, clParent, mcv,
          rvRankingOptions, sectionDesc, sectionName, tvSurveyQues);
    }
    // Runs only after a break; getResourceName gives the package:type/name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the survey_ques_text_view layout, a LinearLayout root with one required TextView. inflate
 * passes the new tree to bind, which either returns the binding or throws a NullPointerException
 * naming tv_survey_ques when that child is missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SurveyQuesTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSurveyQues;

  private SurveyQuesTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSurveyQues) {
    this.rootView = rootView;
    this.tvSurveyQues = tvSurveyQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuesTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuesTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; attaching happens below only if the flag
    // asks for it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.survey_ques_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuesTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup runs, so the only ID a break can report is tv_survey_ques.
    missingId: {
      id = R.id.tv_survey_ques;
      TextView tvSurveyQues = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyQues == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // the child lookup has succeeded.
      return new SurveyQuesTextViewBinding((LinearLayout) rootView, tvSurveyQues);
    }
    // getResourceName turns the ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the data_placeholder_survey_activity layout: a LinearLayout root and two required CardView
 * children, ll_top1 and ll_top2. inflate builds the tree and bind looks up both cards, so any
 * binding it returns holds all three views.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DataPlaceholderSurveyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView llTop1;

  @NonNull
  public final CardView llTop2;

  private DataPlaceholderSurveyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView llTop1, @NonNull CardView llTop2) {
    this.rootView = rootView;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderSurveyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderSurveyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches when requested, so the root is added once.
    View root = inflater.inflate(R.layout.data_placeholder_survey_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderSurveyActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup stores its id and breaks out to the shared throw. The return inside the
    // block runs only when both cards are found.
    missingId: {
      // The generic lookup is typed by the assignment, so a view with this id that is not a
      // CardView throws ClassCastException.
      CardView llTop1 = ViewBindings.findChildViewById(rootView, R.id.ll_top1);
      if (llTop1 == null) {
        id = R.id.ll_top1;
        break missingId;
      }
      CardView llTop2 = ViewBindings.findChildViewById(rootView, R.id.ll_top2);
      if (llTop2 == null) {
        id = R.id.ll_top2;
        break missingId;
      }
      return new DataPlaceholderSurveyActivityBinding((LinearLayout) rootView, llTop1, llTop2);
    }
    // Example: with ll_top1 present and ll_top2 absent, id holds R.id.ll_top2 and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the data_placeholder_survey layout, keeping its LinearLayout root and one required
 * CardView, ll_top. bind is the only path to an instance, so llTop is never null in a returned
 * binding.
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

public final class DataPlaceholderSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView llTop;

  private DataPlaceholderSurveyBinding(@NonNull LinearLayout rootView, @NonNull CardView llTop) {
    this.rootView = rootView;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPlaceholderSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater and done below, so the root is added to parent at most
    // once.
    View root = inflater.inflate(R.layout.data_placeholder_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderSurveyBinding bind(@NonNull View rootView) {
    // A missing ll_top throws at once with the id's resource name. A view with that id but of
    // another class fails the CardView cast.
    CardView llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
    if (llTop == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.ll_top)));
    }

    return new DataPlaceholderSurveyBinding((LinearLayout) rootView, llTop);
  }
}

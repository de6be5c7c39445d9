/*
 * Binds the recommended goal item layout, rooted at a ConstraintLayout, to a Guideline and two
 * TextViews for a display name and a value. inflate builds the tree and bind checks guideline,
 * text_display_name and text_value in turn. A binding is returned only when all three are found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class RecommendedGoalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is kept as a field
   * like the other views with ids, so bind requires it to be present too.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textDisplayName;

  @NonNull
  public final TextView textValue;

  private RecommendedGoalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView textDisplayName,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textDisplayName = textDisplayName;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; attaching, if requested, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recommended_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedGoalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text_display_name;
      TextView textDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (textDisplayName == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all three
      // children were found.
      return new RecommendedGoalItemBinding((ConstraintLayout) rootView, guideline, textDisplayName,
          textValue);
    }
    // The message uses the last id tried, which is R.id.text_value when only the value text is
    // missing; the thrown type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to a Guideline and two TextViews inside a ConstraintLayout root. The
 * inflate overloads inflate the layout detached, add it to parent only on request, and delegate to
 * bind. bind looks up et_field, guideline and tv_text_label in that order and throws a
 * NullPointerException naming the first id absent.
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

public final class DeloitteFieldDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etField;

  /**
   * A Guideline is found by id like any other child, so the layout must give it the guideline id
   * or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvTextLabel;

  private DeloitteFieldDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etField,
      @NonNull Guideline guideline, @NonNull TextView tvTextLabel) {
    this.rootView = rootView;
    this.etField = etField;
    this.guideline = guideline;
    this.tvTextLabel = tvTextLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeloitteFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeloitteFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.deloitte_field_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeloitteFieldDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with et_field present but no guideline, id is R.id.guideline at the break and
    // tv_text_label is never searched.
    missingId: {
      id = R.id.et_field;
      TextView etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_text_label;
      TextView tvTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all three children are found.
      return new DeloitteFieldDateBinding((ConstraintLayout) rootView, etField, guideline,
          tvTextLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one field layout to typed, non-null references for its edit box, guideline and label. Both
 * inflate overloads create the view tree and finish in bind, the only caller of the private
 * constructor, so every binding returned has passed the same lookup. bind can also wrap a tree
 * inflated elsewhere, provided it holds all three IDs.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DeloitteFieldTextCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etField;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvTextLabel;

  private DeloitteFieldTextCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etField, @NonNull Guideline guideline, @NonNull TextView tvTextLabel) {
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
  public static DeloitteFieldTextCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeloitteFieldTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is what bind needs. The addView that follows does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.deloitte_field_text_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeloitteFieldTextCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, so when several views are absent only the first is named; with
    // both guideline and label missing, the message names the guideline.
    missingId: {
      id = R.id.et_field;
      EditText etField = ViewBindings.findChildViewById(rootView, id);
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

      return new DeloitteFieldTextCommentBinding((ConstraintLayout) rootView, etField, guideline,
          tvTextLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

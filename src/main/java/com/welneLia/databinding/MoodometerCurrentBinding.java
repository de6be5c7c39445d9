/*
 * Binds a ConstraintLayout-rooted tree holding five mood images and a title text. bind resolves
 * the images in order from iv_mood1 to iv_mood5, then the title, and builds the object only when
 * all six are found. The root is stored twice: once as the private root and once as the public
 * moodSelection.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MoodometerCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMood1;

  @NonNull
  public final ImageView ivMood2;

  @NonNull
  public final ImageView ivMood3;

  @NonNull
  public final ImageView ivMood4;

  @NonNull
  public final ImageView ivMood5;

  /**
   * Refers to the same view as the root, taken by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout moodSelection;

  @NonNull
  public final TextView tvTitle;

  private MoodometerCurrentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMood1,
      @NonNull ImageView ivMood2, @NonNull ImageView ivMood3, @NonNull ImageView ivMood4,
      @NonNull ImageView ivMood5, @NonNull ConstraintLayout moodSelection,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMood1 = ivMood1;
    this.ivMood2 = ivMood2;
    this.ivMood3 = ivMood3;
    this.ivMood4 = ivMood4;
    this.ivMood5 = ivMood5;
    this.moodSelection = moodSelection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodometerCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodometerCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.moodometer_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodometerCurrentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both iv_mood2 and iv_mood4 are absent, the break happens at iv_mood2. Only that ID is
      // reported, and iv_mood3 onward are never searched.
      id = R.id.iv_mood1;
      ImageView ivMood1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood1 == null) {
        break missingId;
      }

      id = R.id.iv_mood2;
      ImageView ivMood2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood2 == null) {
        break missingId;
      }

      id = R.id.iv_mood3;
      ImageView ivMood3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood3 == null) {
        break missingId;
      }

      id = R.id.iv_mood4;
      ImageView ivMood4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood4 == null) {
        break missingId;
      }

      id = R.id.iv_mood5;
      ImageView ivMood5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood5 == null) {
        break missingId;
      }

      // The root is cast before tv_title is looked up. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, ahead of any missing-title error.
      ConstraintLayout moodSelection = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MoodometerCurrentBinding((ConstraintLayout) rootView, ivMood1, ivMood2, ivMood3,
          ivMood4, ivMood5, moodSelection, tvTitle);
    }
    // Resolves the ID left in id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

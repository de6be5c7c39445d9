/*
 * Binds the task row used in the tasks bottom sheet, a ConstraintLayout root with a streak card,
 * an icon, minus and plus icons, a count and a title. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves the six children in a fixed order and throws
 * NullPointerException naming the first id that is missing. The returned binding only keeps
 * references, so reading or changing the count is left to whatever code holds it.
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

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class WellnessTasksBottomsheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialCardView lookup, so a plain CardView with this id would fail the typed lookup.
   */
  @NonNull
  public final MaterialCardView cvCurrentStreak;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private WellnessTasksBottomsheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvCurrentStreak, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCurrentStreak = cvCurrentStreak;
    this.ivIcon = ivIcon;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessTasksBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessTasksBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.wellness_tasks_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessTasksBottomsheetItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run cv_current_streak, iv_icon, iv_minus, iv_plus, tv_count, tv_title; with
      // iv_minus and tv_count both absent, the error names iv_minus.
      id = R.id.cv_current_streak;
      MaterialCardView cvCurrentStreak = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentStreak == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all six children are found.
      return new WellnessTasksBottomsheetItemBinding((ConstraintLayout) rootView, cvCurrentStreak,
          ivIcon, ivMinus, ivPlus, tvCount, tvTitle);
    }
    // The id is turned into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

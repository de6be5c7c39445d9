/*
 * Maps the eligibility_progress_bar_layout tree, rooted at a ConstraintLayout, onto public final
 * fields, among them a Barrier, a Group and a RoundedProgressBar alongside text and image views.
 * inflate builds the tree detached, adds it to a parent when asked, and calls bind; bind resolves
 * each child ID in declaration order and builds the object only if all are found. The first null
 * lookup stops the search and becomes a NullPointerException carrying that ID's resource name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.roundedProgressBar.RoundedProgressBar;

public final class EligibilityProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that is itself a View, which is why it can be fetched by
   * ID like the other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivIsAcheived;

  @NonNull
  public final RoundedProgressBar seqCon;

  @NonNull
  public final TextView targetId;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * field's visibility can show or hide several views at once.
   */
  @NonNull
  public final Group targetTypeNumeric;

  @NonNull
  public final TextView tvAchievedText;

  @NonNull
  public final TextView tvAchievedValue;

  @NonNull
  public final TextView tvChipActive;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetName;

  /**
   * Private; stores whatever bind passes without validating it.
   */
  private EligibilityProgressBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivIsAcheived,
      @NonNull RoundedProgressBar seqCon, @NonNull TextView targetId,
      @NonNull Group targetTypeNumeric, @NonNull TextView tvAchievedText,
      @NonNull TextView tvAchievedValue, @NonNull TextView tvChipActive, @NonNull TextView tvTarget,
      @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivIsAcheived = ivIsAcheived;
    this.seqCon = seqCon;
    this.targetId = targetId;
    this.targetTypeNumeric = targetTypeNumeric;
    this.tvAchievedText = tvAchievedText;
    this.tvAchievedValue = tvAchievedValue;
    this.tvChipActive = tvChipActive;
    this.tvTarget = tvTarget;
    this.tvTargetName = tvTargetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibilityProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back with no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibilityProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root; if attachToParent is true, a
    // null parent cannot be accepted, since addView is invoked on it.
    View root = inflater.inflate(R.layout.eligibility_progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibilityProgressBarLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after a break, where it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_is_acheived;
      ImageView ivIsAcheived = ViewBindings.findChildViewById(rootView, id);
      if (ivIsAcheived == null) {
        break missingId;
      }

      id = R.id.seq_con;
      // Typed through the variable, so a view with this ID that is not a RoundedProgressBar causes
      // ClassCastException here rather than a null.
      RoundedProgressBar seqCon = ViewBindings.findChildViewById(rootView, id);
      if (seqCon == null) {
        break missingId;
      }

      id = R.id.target_id;
      TextView targetId = ViewBindings.findChildViewById(rootView, id);
      if (targetId == null) {
        break missingId;
      }

      id = R.id.target_type_numeric;
      Group targetTypeNumeric = ViewBindings.findChildViewById(rootView, id);
      if (targetTypeNumeric == null) {
        break missingId;
      }

      id = R.id.tv_achieved_text;
      TextView tvAchievedText = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedText == null) {
        break missingId;
      }

      id = R.id.tv_achieved_value;
      TextView tvAchievedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedValue == null) {
        break missingId;
      }

      id = R.id.tv_chip_active;
      TextView tvChipActive = ViewBindings.findChildViewById(rootView, id);
      if (tvChipActive == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root is cast to ConstraintLayout, which fails
      // with ClassCastException for any other root.
      return new EligibilityProgressBarLayoutBinding((ConstraintLayout) rootView, barrier,
          ivIsAcheived, seqCon, targetId, targetTypeNumeric, tvAchievedText, tvAchievedValue,
          tvChipActive, tvTarget, tvTargetName);
    }
    // If only tv_target_name is absent, the nine earlier lookups pass, id is left as
    // R.id.tv_target_name, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

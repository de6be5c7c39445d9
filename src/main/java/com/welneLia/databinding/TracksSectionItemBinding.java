/*
 * Gives typed access to the views of the tracks_section_item layout, so callers read fields
 * instead of repeating ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind, while bind alone wraps a tree that already exists. bind resolves thirteen children by ID
 * in a fixed order, casts the root to ConstraintLayout and hands every reference to the private
 * constructor, so a binding exists only when all of them were found. The fields are final and set
 * once, which ties each binding to the one tree it was built from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.deloitte.views.TasksCircularProgressViewDelloitte;

public final class TracksSectionItemBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avatarGroup;

  @NonNull
  public final TasksCircularProgressViewDelloitte circularProgressView;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final ConstraintLayout trainingSummaryCard;

  @NonNull
  public final TextView tvLogBtn;

  @NonNull
  public final TextView tvNoAssets;

  @NonNull
  public final TextView tvTrainingCount;

  @NonNull
  public final TextView tvTrainingCountOutOf;

  @NonNull
  public final TextView tvTrainingsCompletedLabel;

  @NonNull
  public final TextView tvTrainingsTitle;

  /**
   * Private, so the only way in is bind, which has already null-checked every argument; the order
   * of the thirteen child parameters must match the call at the end of bind.
   */
  private TracksSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarGroup,
      @NonNull TasksCircularProgressViewDelloitte circularProgressView,
      @NonNull View headerBackground, @NonNull ImageView ivInfoIcon, @NonNull RecyclerView rvAssets,
      @NonNull Spinner spinnerMonth, @NonNull ConstraintLayout trainingSummaryCard,
      @NonNull TextView tvLogBtn, @NonNull TextView tvNoAssets, @NonNull TextView tvTrainingCount,
      @NonNull TextView tvTrainingCountOutOf, @NonNull TextView tvTrainingsCompletedLabel,
      @NonNull TextView tvTrainingsTitle) {
    this.rootView = rootView;
    this.avatarGroup = avatarGroup;
    this.circularProgressView = circularProgressView;
    this.headerBackground = headerBackground;
    this.ivInfoIcon = ivInfoIcon;
    this.rvAssets = rvAssets;
    this.spinnerMonth = spinnerMonth;
    this.trainingSummaryCard = trainingSummaryCard;
    this.tvLogBtn = tvLogBtn;
    this.tvNoAssets = tvNoAssets;
    this.tvTrainingCount = tvTrainingCount;
    this.tvTrainingCountOutOf = tvTrainingCountOutOf;
    this.tvTrainingsCompletedLabel = tvTrainingsCompletedLabel;
    this.tvTrainingsTitle = tvTrainingsTitle;
  }

  /**
   * Narrows the View returned by ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes are not turned into layout params
   * and the caller must supply them when adding the view.
   */
  @NonNull
  public static TracksSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TracksSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching happens separately below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.tracks_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception arrives with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static TracksSectionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves this block with id still holding the ID just tried; a full pass
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.avatarGroup;
      // The child's type comes from the variable it is assigned to, so a view of another class
      // under this ID throws ClassCastException here instead of being reported as missing.
      LinearLayout avatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.circularProgressView;
      TasksCircularProgressViewDelloitte circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.rv_assets;
      RecyclerView rvAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvAssets == null) {
        break missingId;
      }

      id = R.id.spinner_month;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.training_summary_card;
      ConstraintLayout trainingSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (trainingSummaryCard == null) {
        break missingId;
      }

      id = R.id.tv_log_btn;
      TextView tvLogBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogBtn == null) {
        break missingId;
      }

      id = R.id.tv_no_assets;
      TextView tvNoAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAssets == null) {
        break missingId;
      }

      id = R.id.tv_training_count;
      TextView tvTrainingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingCount == null) {
        break missingId;
      }

      id = R.id.tv_training_count_out_of;
      TextView tvTrainingCountOutOf = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingCountOutOf == null) {
        break missingId;
      }

      id = R.id.tv_trainings_completed_label;
      TextView tvTrainingsCompletedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingsCompletedLabel == null) {
        break missingId;
      }

      id = R.id.tv_trainings_title;
      TextView tvTrainingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException even after all children were found.
      return new TracksSectionItemBinding((ConstraintLayout) rootView, avatarGroup,
          circularProgressView, headerBackground, ivInfoIcon, rvAssets, spinnerMonth,
          trainingSummaryCard, tvLogBtn, tvNoAssets, tvTrainingCount, tvTrainingCountOutOf,
          tvTrainingsCompletedLabel, tvTrainingsTitle);
    }
    // Example: when every view through spinner_month is found but training_summary_card is not, id
    // equals R.id.training_summary_card, its full resource name goes into the message, and the six
    // text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the contest_milestone_item layout, whose root is a RelativeLayout, to seven typed child
 * views. inflate builds the tree and forwards it to bind. bind looks up each child by ID in field
 * order and constructs the binding only when every lookup succeeds. If any child is missing, bind
 * throws a NullPointerException naming its resource instead of returning a binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContestMilestoneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; nonActivePart
   * is the same.
   */
  @NonNull
  public final View activePart;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final View nonActivePart;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCriteriaName;

  @NonNull
  public final TextView tvQuantityAchieved;

  /**
   * Private; instances come only from bind, after all seven views are found.
   */
  private ContestMilestoneItemBinding(@NonNull RelativeLayout rootView, @NonNull View activePart,
      @NonNull LinearLayout llQuantity, @NonNull View nonActivePart,
      @NonNull RelativeLayout rlActive, @NonNull TextView tv, @NonNull TextView tvCriteriaName,
      @NonNull TextView tvQuantityAchieved) {
    this.rootView = rootView;
    this.activePart = activePart;
    this.llQuantity = llQuantity;
    this.nonActivePart = nonActivePart;
    this.rlActive = rlActive;
    this.tv = tv;
    this.tvCriteriaName = tvCriteriaName;
    this.tvQuantityAchieved = tvQuantityAchieved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestMilestoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestMilestoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred. The parent is passed only for layout parameters, and addView
    // below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.contest_milestone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestMilestoneItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in the order active_part, ll_quantity, non_active_part, rl_active, tv,
    // tv_criteria_name, tv_quantity_achieved. id is reassigned before each one, so after a break
    // it holds the first ID in that order that was not found.
    missingId: {
      id = R.id.active_part;
      View activePart = ViewBindings.findChildViewById(rootView, id);
      if (activePart == null) {
        break missingId;
      }

      id = R.id.ll_quantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.non_active_part;
      View nonActivePart = ViewBindings.findChildViewById(rootView, id);
      if (nonActivePart == null) {
        break missingId;
      }

      id = R.id.rl_active;
      RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_criteria_name;
      TextView tvCriteriaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCriteriaName == null) {
        break missingId;
      }

      id = R.id.tv_quantity_achieved;
      TextView tvQuantityAchieved = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityAchieved == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ContestMilestoneItemBinding((RelativeLayout) rootView, activePart, llQuantity,
          nonActivePart, rlActive, tv, tvCriteriaName, tvQuantityAchieved);
    }
    // Converts the integer ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

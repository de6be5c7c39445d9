/*
 * Binds the approval_item layout, a LinearLayout row with amount, nominee and reward texts and a
 * check box, into final fields for a caller to fill. inflate delegates to bind, which requires all
 * four children and reports the first absent one in the order amount, filter_cbBox, nominee_name,
 * reward_name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ApprovalItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public views are looked up among its descendants by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final CheckBox filterCbBox;

  @NonNull
  public final TextView nomineeName;

  @NonNull
  public final TextView rewardName;

  private ApprovalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull CheckBox filterCbBox, @NonNull TextView nomineeName,
      @NonNull TextView rewardName) {
    this.rootView = rootView;
    this.amount = amount;
    this.filterCbBox = filterCbBox;
    this.nomineeName = nomineeName;
    this.rewardName = rewardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.approval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when nothing matches, which is what sends control to the break.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.filter_cbBox;
      CheckBox filterCbBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCbBox == null) {
        break missingId;
      }

      id = R.id.nominee_name;
      TextView nomineeName = ViewBindings.findChildViewById(rootView, id);
      if (nomineeName == null) {
        break missingId;
      }

      id = R.id.reward_name;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      // The LinearLayout cast comes last here, so a wrong root type is noticed only after all four
      // lookups succeed.
      return new ApprovalItemBinding((LinearLayout) rootView, amount, filterCbBox, nomineeName,
          rewardName);
    }
    // For example, a layout that has amount and filter_cbBox but lacks nominee_name throws naming
    // nominee_name, and reward_name is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

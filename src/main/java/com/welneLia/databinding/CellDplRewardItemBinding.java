/*
 * Binds one reward cell under a LinearLayout root: rank and value TextViews plus an ImageView.
 * inflate creates the tree and calls bind. bind checks the three ids in order and only then
 * constructs the instance, so its fields are never null.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/cell_dpl_reward_item; the binding class that layout's build would generate. */
public final class CellDplRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDplRewardRank;

  @NonNull
  public final TextView tvDplRewardValue;

  @NonNull
  public final ImageView ivDplRewardValue;

  /**
   * Reached only from bind, after all three views have been found.
   */
  private CellDplRewardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDplRewardRank, @NonNull TextView tvDplRewardValue, @NonNull ImageView ivDplRewardValue) {
    this.rootView = rootView;
    this.tvDplRewardRank = tvDplRewardRank;
    this.tvDplRewardValue = tvDplRewardValue;
    this.ivDplRewardValue = ivDplRewardValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDplRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDplRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root take layout params from it, while attaching stays under the
    // caller's control; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_dpl_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDplRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run rank, value text, value image. If only iv_dpl_reward_value is absent, the first
    // two pass and the error names that image id.
    missingId: {
      id = R.id.tv_dpl_reward_rank;
      TextView tvDplRewardRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDplRewardRank == null) {
        break missingId;
      }

      id = R.id.tv_dpl_reward_value;
      TextView tvDplRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDplRewardValue == null) {
        break missingId;
      }

      id = R.id.iv_dpl_reward_value;
      ImageView ivDplRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (ivDplRewardValue == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new CellDplRewardItemBinding((LinearLayout) rootView, tvDplRewardRank, tvDplRewardValue, ivDplRewardValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

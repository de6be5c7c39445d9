/*
 * Binds a reward layout whose root is exposed twice, as the root and as card1, along with four
 * child views found by id. inflate creates the layout and passes its root to bind. bind casts the
 * root and looks up the children in order. It builds the instance only when all four are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class RewardHomeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root by cast rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout card1;

  @NonNull
  public final LinearLayout llp;

  /**
   * Declared as a plain View, so any view class at the divider id is accepted.
   */
  @NonNull
  public final View rewardDivider;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final Button rewardText;

  private RewardHomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout card1, @NonNull LinearLayout llp, @NonNull View rewardDivider,
      @NonNull ImageView rewardImg, @NonNull Button rewardText) {
    this.rootView = rootView;
    this.card1 = card1;
    this.llp = llp;
    this.rewardDivider = rewardDivider;
    this.rewardImg = rewardImg;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated view, not the parent, is returned; it is attached below only
    // on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.reward_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHomeScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Unlike the id lookups, the cast of the root to card1 cannot break out: a root that is not a
    // RelativeLayout throws ClassCastException before any id is checked.
    missingId: {
      RelativeLayout card1 = (RelativeLayout) rootView;

      id = R.id.llp;
      LinearLayout llp = ViewBindings.findChildViewById(rootView, id);
      if (llp == null) {
        break missingId;
      }

      id = R.id.reward_divider;
      View rewardDivider = ViewBindings.findChildViewById(rootView, id);
      if (rewardDivider == null) {
        break missingId;
      }

      id = R.id.reward_img;
      ImageView rewardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      id = R.id.reward_text;
      Button rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new RewardHomeScreenBinding((RelativeLayout) rootView, card1, llp, rewardDivider,
          rewardImg, rewardText);
    }
    // Example: if reward_img is missing, id holds the reward_img id at the break, so the message
    // names reward_img even if reward_text is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

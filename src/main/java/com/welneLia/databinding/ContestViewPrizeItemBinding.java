/*
 * Wraps the contest_view_prize_item layout, a LinearLayout root holding a single Button, so
 * callers get that button as a typed field. The inflate overloads create the tree and hand its
 * root to bind, which finds the button by ID or throws naming the missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContestViewPrizeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewPrize;

  private ContestViewPrizeItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewPrize) {
    this.rootView = rootView;
    this.btnViewPrize = btnViewPrize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestViewPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestViewPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView then attaches it only when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.contest_view_prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestViewPrizeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With one lookup, the only way to leave this block early is a missing btn_view_prize, so the
    // error always names that ID.
    missingId: {
      id = R.id.btn_view_prize;
      Button btnViewPrize = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPrize == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ContestViewPrizeItemBinding((LinearLayout) rootView, btnViewPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

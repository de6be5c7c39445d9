/*
 * Binds one leaderboard_item row: a LinearLayout root with two inner LinearLayouts, text views for
 * rank, points and a name field, and a see-more button. inflate loads the layout and calls bind,
 * which looks each of the six ids up among the root's descendants in the same order as the fields
 * and either throws naming the first one missing or builds the binding through the private
 * constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LeaderboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lbBtnSeemore;

  @NonNull
  public final LinearLayout lbLl1;

  @NonNull
  public final LinearLayout lbLl2;

  @NonNull
  public final TextView lbTvPoints;

  @NonNull
  public final TextView lbTvRank;

  @NonNull
  public final TextView lbTvUnameCompname;

  /**
   * Each argument is stored as is; the three TextView parameters sit next to each other, so the
   * call in bind must keep their order or points, rank and name would be swapped without a compile
   * error.
   */
  private LeaderboardItemBinding(@NonNull LinearLayout rootView, @NonNull Button lbBtnSeemore,
      @NonNull LinearLayout lbLl1, @NonNull LinearLayout lbLl2, @NonNull TextView lbTvPoints,
      @NonNull TextView lbTvRank, @NonNull TextView lbTvUnameCompname) {
    this.rootView = rootView;
    this.lbBtnSeemore = lbBtnSeemore;
    this.lbLl1 = lbLl1;
    this.lbLl2 = lbLl2;
    this.lbTvPoints = lbTvPoints;
    this.lbTvRank = lbTvRank;
    this.lbTvUnameCompname = lbTvUnameCompname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this row's own root, which bind needs; passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in order; with lb_btn_seemore absent, the very first break is taken and no
    // later lookup runs, so the error names lb_btn_seemore even if others are absent too.
    missingId: {
      id = R.id.lb_btn_seemore;
      Button lbBtnSeemore = ViewBindings.findChildViewById(rootView, id);
      if (lbBtnSeemore == null) {
        break missingId;
      }

      id = R.id.lb_ll1;
      LinearLayout lbLl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbLl1 == null) {
        break missingId;
      }

      id = R.id.lb_ll2;
      LinearLayout lbLl2 = ViewBindings.findChildViewById(rootView, id);
      if (lbLl2 == null) {
        break missingId;
      }

      id = R.id.lb_tv_points;
      TextView lbTvPoints = ViewBindings.findChildViewById(rootView, id);
      if (lbTvPoints == null) {
        break missingId;
      }

      id = R.id.lb_tv_rank;
      TextView lbTvRank = ViewBindings.findChildViewById(rootView, id);
      if (lbTvRank == null) {
        break missingId;
      }

      id = R.id.lb_tv_uname_compname;
      TextView lbTvUnameCompname = ViewBindings.findChildViewById(rootView, id);
      if (lbTvUnameCompname == null) {
        break missingId;
      }

      return new LeaderboardItemBinding((LinearLayout) rootView, lbBtnSeemore, lbLl1, lbLl2,
          lbTvPoints, lbTvRank, lbTvUnameCompname);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

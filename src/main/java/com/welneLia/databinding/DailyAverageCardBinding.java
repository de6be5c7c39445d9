/*
 * Keeps typed references to the daily_average_card layout: the LinearLayout root, the TextView
 * tvDailyAvgValue and an inner LinearLayout llParentViewGrp. Both inflate overloads inflate
 * R.layout.daily_average_card and finish in bind, which resolves the two children by id in a fixed
 * order.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/daily_average_card; the binding class that layout's build would generate. */
public final class DailyAverageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDailyAvgValue;

  @NonNull
  public final LinearLayout llParentViewGrp;

  private DailyAverageCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDailyAvgValue, @NonNull LinearLayout llParentViewGrp) {
    this.rootView = rootView;
    this.tvDailyAvgValue = tvDailyAvgValue;
    this.llParentViewGrp = llParentViewGrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyAverageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyAverageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it provide layout params while attaching
    // stays under the flag below. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.daily_average_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyAverageCardBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so a break leaves it on the id that failed. With
    // tv_daily_avg_value missing, llParentViewGrp is never searched and the error names
    // tv_daily_avg_value.
    missingId: {
      id = R.id.tv_daily_avg_value;
      TextView tvDailyAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAvgValue == null) {
        break missingId;
      }

      id = R.id.ll_parent_view_grp;
      LinearLayout llParentViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (llParentViewGrp == null) {
        break missingId;
      }

      return new DailyAverageCardBinding((LinearLayout) rootView, tvDailyAvgValue, llParentViewGrp);
    }
    // getResourceName turns the failing int id into its package:type/name form, so the message
    // shows a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

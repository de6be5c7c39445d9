/*
 * Wraps a card built from the daily_avg_individual_card layout and holds typed references to its
 * progress bar, star image, two text views and two overlay views. Callers get an instance in one
 * of two ways: from inflate, which builds the view tree and hands it to bind, or from bind on an
 * existing tree. bind looks up each child by id and fails with a NullPointerException naming the
 * first id it cannot find. The root CardView doubles as parentContainer, so both point at one
 * object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DailyAvgIndividualCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View completeOverlay;

  @NonNull
  public final ProgressBar dailyStepProgress;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final CardView parentContainer;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final View viewOverlay;

  private DailyAvgIndividualCardBinding(@NonNull CardView rootView,
      @NonNull View completeOverlay, @NonNull ProgressBar dailyStepProgress,
      @NonNull ImageView ivStar, @NonNull CardView parentContainer, @NonNull TextView tvDateValue,
      @NonNull TextView tvDayName, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.completeOverlay = completeOverlay;
    this.dailyStepProgress = dailyStepProgress;
    this.ivStar = ivStar;
    this.parentContainer = parentContainer;
    this.tvDateValue = tvDateValue;
    this.tvDayName = tvDayName;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyAvgIndividualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyAvgIndividualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view
    // yet. The add happens below only when asked for, so a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.daily_avg_individual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyAvgIndividualCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.complete_overlay;
      View completeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (completeOverlay == null) {
        break missingId;
      }

      id = R.id.daily_step_progress;
      ProgressBar dailyStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (dailyStepProgress == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so parentContainer and getRoot() return the same
      // CardView; a root of another type fails here with ClassCastException.
      CardView parentContainer = (CardView) rootView;

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_day_name;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      return new DailyAvgIndividualCardBinding((CardView) rootView, completeOverlay,
          dailyStepProgress, ivStar, parentContainer, tvDateValue, tvDayName, viewOverlay);
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // it into a readable name of the form package:id/iv_star for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

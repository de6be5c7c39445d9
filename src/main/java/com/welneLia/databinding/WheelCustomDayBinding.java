/*
 * Gives typed access to a LinearLayout row and its two TextViews, time2Monthday and time2Weekday.
 * Either inflate overload inflates the row detached and passes it to bind. bind looks up both
 * children in order and throws as soon as one is missing, so a returned binding always holds both.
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

public final class WheelCustomDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time2Monthday;

  @NonNull
  public final TextView time2Weekday;

  private WheelCustomDayBinding(@NonNull LinearLayout rootView, @NonNull TextView time2Monthday,
      @NonNull TextView time2Weekday) {
    this.rootView = rootView;
    this.time2Monthday = time2Monthday;
    this.time2Weekday = time2Weekday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelCustomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelCustomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added afterwards only on request; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wheel_custom_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelCustomDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // time2_monthday is checked first. If it is missing, the weekday lookup never runs and the
    // message names time2_monthday even when both are absent.
    missingId: {
      id = R.id.time2_monthday;
      TextView time2Monthday = ViewBindings.findChildViewById(rootView, id);
      if (time2Monthday == null) {
        break missingId;
      }

      id = R.id.time2_weekday;
      TextView time2Weekday = ViewBindings.findChildViewById(rootView, id);
      if (time2Weekday == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WheelCustomDayBinding((LinearLayout) rootView, time2Monthday, time2Weekday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

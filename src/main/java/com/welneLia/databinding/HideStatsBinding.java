/*
 * Binds a LinearLayout row holding a SwitchCompat and a TextView to typed fields. Both inflate
 * methods create the view and end in bind, which needs both IDs present under the root and throws
 * naming the first missing one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class HideStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat statsSwitch;

  @NonNull
  public final TextView statsText;

  /**
   * Reached only from bind, after both lookups have returned non-null.
   */
  private HideStatsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat statsSwitch,
      @NonNull TextView statsText) {
    this.rootView = rootView;
    this.statsSwitch = statsSwitch;
    this.statsText = statsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HideStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HideStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hide_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HideStatsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names stats_switch.
      id = R.id.stats_switch;
      SwitchCompat statsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statsSwitch == null) {
        break missingId;
      }

      id = R.id.stats_text;
      TextView statsText = ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      // The root has to be a LinearLayout or this cast throws ClassCastException.
      return new HideStatsBinding((LinearLayout) rootView, statsSwitch, statsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

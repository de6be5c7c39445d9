/*
 * Binds the meal time settings row, a CardView root holding a checkbox and two text views, to
 * typed fields. bind looks up the three children by id and builds the binding only when all of
 * them exist; the first missing one triggers an exception naming its id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class SettingsMealTimeItemBinding implements ViewBinding {
  /**
   * Root card of the row, returned through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBoxMealSelected;

  @NonNull
  public final TextView tvMealDetail;

  @NonNull
  public final TextView tvMealTime;

  private SettingsMealTimeItemBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkBoxMealSelected, @NonNull TextView tvMealDetail,
      @NonNull TextView tvMealTime) {
    this.rootView = rootView;
    this.checkBoxMealSelected = checkBoxMealSelected;
    this.tvMealDetail = tvMealDetail;
    this.tvMealTime = tvMealTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsMealTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMealTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the card rather than the parent; attachment
    // follows explicitly below.
    View root = inflater.inflate(R.layout.settings_meal_time_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of settings_meal_time_item, or the cast when building the
   * binding throws ClassCastException.
   */
  @NonNull
  public static SettingsMealTimeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkBox_meal_selected;
      CheckBox checkBoxMealSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMealSelected == null) {
        break missingId;
      }

      id = R.id.tv_meal_detail;
      TextView tvMealDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDetail == null) {
        break missingId;
      }

      id = R.id.tv_meal_time;
      TextView tvMealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTime == null) {
        break missingId;
      }

      return new SettingsMealTimeItemBinding((CardView) rootView, checkBoxMealSelected,
          tvMealDetail, tvMealTime);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if only
    // tv_meal_time is absent, the message names tv_meal_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reminder_sub_item_nutrition layout: an ImageView and a TextView under a
 * ConstraintLayout root, both resolved once in bind and then held as final fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ReminderSubItemNutritionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final TextView tvReminder;

  private ReminderSubItemNutritionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReminder, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.ivReminder = ivReminder;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderSubItemNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderSubItemNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. Attaching would make inflate return the parent
    // rather than the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.reminder_sub_item_nutrition, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderSubItemNutritionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_reminder is resolved before tv_reminder. If both are absent, the exception names
      // iv_reminder.
      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // This is reached only when both views were found. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ReminderSubItemNutritionBinding((ConstraintLayout) rootView, ivReminder,
          tvReminder);
    }
    // The resource name of the id that failed is put into the message, so the error shows the id's
    // entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

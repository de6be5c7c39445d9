/*
 * Binds the bottomsheet_bmi_heightinft layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. It exposes eight views: a close ImageView, a nested LinearLayout that holds the
 * pickers, feet and inches NumberPickers with their TextView labels, a height TextView and a
 * confirm TextView. Both inflate overloads pass through bind, which resolves all eight IDs in
 * order and constructs the binding only if none is missing. The first missing ID stops binding
 * with a NullPointerException naming it, so a binding in hand always carries every view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BottomsheetBmiHeightinftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  /**
   * A nested container that is itself a required view: bind fails if the layout drops its ID even
   * when the pickers inside are still present.
   */
  @NonNull
  public final LinearLayout heightPickerLayout;

  @NonNull
  public final NumberPicker numberPickerFeet;

  @NonNull
  public final NumberPicker numberPickerInches;

  @NonNull
  public final TextView textViewFeet;

  @NonNull
  public final TextView textViewInches;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView yesConfirm;

  /**
   * Private, so the only path to an instance is bind after all eight lookups succeed.
   */
  private BottomsheetBmiHeightinftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull LinearLayout heightPickerLayout,
      @NonNull NumberPicker numberPickerFeet, @NonNull NumberPicker numberPickerInches,
      @NonNull TextView textViewFeet, @NonNull TextView textViewInches, @NonNull TextView tvHeight,
      @NonNull TextView yesConfirm) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.heightPickerLayout = heightPickerLayout;
    this.numberPickerFeet = numberPickerFeet;
    this.numberPickerInches = numberPickerInches;
    this.textViewFeet = textViewFeet;
    this.textViewInches = textViewInches;
    this.tvHeight = tvHeight;
    this.yesConfirm = yesConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; callers expecting a LinearLayout as in the other sheet
    // bindings must use this type.
    return rootView;
  }

  @NonNull
  public static BottomsheetBmiHeightinftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBmiHeightinftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters at inflation; attachment is decided
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_bmi_heightinft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBmiHeightinftBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Eight required IDs are checked one by one; if, say, numberPickerInches is missing, the
      // three before it were found and the four after it are never searched.
      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.heightPickerLayout;
      LinearLayout heightPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightPickerLayout == null) {
        break missingId;
      }

      // The two NumberPickers are resolved separately, so a layout with only one of them still
      // fails at bind time.
      id = R.id.numberPickerFeet;
      NumberPicker numberPickerFeet = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerFeet == null) {
        break missingId;
      }

      id = R.id.numberPickerInches;
      NumberPicker numberPickerInches = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerInches == null) {
        break missingId;
      }

      id = R.id.textViewFeet;
      TextView textViewFeet = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeet == null) {
        break missingId;
      }

      id = R.id.textViewInches;
      TextView textViewInches = ViewBindings.findChildViewById(rootView, id);
      if (textViewInches == null) {
        break missingId;
      }

      // tv_height and yes_confirm come last, so they are reported only when every earlier view was
      // present.
      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.yes_confirm;
      TextView yesConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yesConfirm == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a layout whose root is any other type fails here with
      // ClassCastException.
      return new BottomsheetBmiHeightinftBinding((ConstraintLayout) rootView, bottomSheetClose,
          heightPickerLayout, numberPickerFeet, numberPickerInches, textViewFeet, textViewInches,
          tvHeight, yesConfirm);
    }
    // Builds the message from the resource name of whichever ID was current when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

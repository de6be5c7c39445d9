/*
 * Wraps the cell_spinner_row layout, a single TextView that serves as both the root and text1.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class CellSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CellSpinnerRowBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot keeps the return value the TextView rather than the parent; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.cell_spinner_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSpinnerRowBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so a null root is rejected here instead of leaving both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Used as text1 without any id lookup; the root must be a TextView or the cast throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new CellSpinnerRowBinding((TextView) rootView, text1);
  }
}

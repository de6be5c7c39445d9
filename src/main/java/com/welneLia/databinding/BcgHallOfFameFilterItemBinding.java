/*
 * Binds a layout whose root is a LinearLayout and whose one referenced child is a Spinner, so
 * callers reach the spinner through a field rather than searching by id. inflate creates the view
 * tree and passes its root to bind, which finds the spinner, checks that it exists and only then
 * builds the binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class BcgHallOfFameFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerFilterList;

  private BcgHallOfFameFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerFilterList) {
    this.rootView = rootView;
    this.spinnerFilterList = spinnerFilterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcgHallOfFameFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcgHallOfFameFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches on request and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.bcg_hall_of_fame_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcgHallOfFameFilterItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.spinner_filter_list;
      // The spinner is searched for among the root's descendants. If it is absent, the block is
      // left with id still set, so the message names spinner_filter_list.
      Spinner spinnerFilterList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilterList == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of the wrong type with the
      // spinner present fails here with ClassCastException.
      return new BcgHallOfFameFilterItemBinding((LinearLayout) rootView, spinnerFilterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

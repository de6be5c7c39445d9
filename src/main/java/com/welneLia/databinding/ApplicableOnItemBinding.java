/*
 * Binds the applicable_on_item layout: a LinearLayout root with one required TextView,
 * tv_applicable_on. bind returns a holder for that view, or throws naming the id if it is absent.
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

public final class ApplicableOnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplicableOn;

  private ApplicableOnItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplicableOn) {
    this.rootView = rootView;
    this.tvApplicableOn = tvApplicableOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicableOnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicableOnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.applicable_on_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicableOnItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With a single lookup, this is the only id the missing-view error can name.
      id = R.id.tv_applicable_on;
      TextView tvApplicableOn = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableOn == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type throws
      // ClassCastException here.
      return new ApplicableOnItemBinding((LinearLayout) rootView, tvApplicableOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

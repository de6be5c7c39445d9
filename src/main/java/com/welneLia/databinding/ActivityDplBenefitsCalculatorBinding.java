/*
 * Binds the activity_dpl_benefits_calculator layout, rooted at a LinearLayout, into typed fields:
 * a header image and text, a RecyclerView and an included toolbar wrapped in its own binding.
 * Callers use one of the inflate overloads, which end in bind, or call bind directly on an
 * inflated root. bind finds each required child by ID, stopping at the first absent one, and only
 * then constructs the instance.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityDplBenefitsCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDplCalculatorHeader;

  @NonNull
  public final RecyclerView rcDplCal;

  /**
   * Built by ToolbarBinding.bind on the view found under the toolbar ID, so it exposes the
   * included layout's views rather than the bare view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDplCalculatorHeader;

  private ActivityDplBenefitsCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDplCalculatorHeader, @NonNull RecyclerView rcDplCal,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvDplCalculatorHeader) {
    this.rootView = rootView;
    this.ivDplCalculatorHeader = ivDplCalculatorHeader;
    this.rcDplCal = rcDplCal;
    this.toolbar = toolbar;
    this.tvDplCalculatorHeader = tvDplCalculatorHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDplBenefitsCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDplBenefitsCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dpl_benefits_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDplBenefitsCalculatorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order of the constructor's parameters, so if both the header image and
    // the RecyclerView are missing, only iv_dpl_calculator_header is named in the exception.
    missingId: {
      id = R.id.iv_dpl_calculator_header;
      ImageView ivDplCalculatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDplCalculatorHeader == null) {
        break missingId;
      }

      id = R.id.rc_dpl_cal;
      RecyclerView rcDplCal = ViewBindings.findChildViewById(rootView, id);
      if (rcDplCal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_dpl_calculator_header;
      TextView tvDplCalculatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDplCalculatorHeader == null) {
        break missingId;
      }

      return new ActivityDplBenefitsCalculatorBinding((LinearLayout) rootView,
          ivDplCalculatorHeader, rcDplCal, binding_toolbar, tvDplCalculatorHeader);
    }
    // Reached only by a break, when id holds the failed lookup; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

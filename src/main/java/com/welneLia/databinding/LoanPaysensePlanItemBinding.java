/*
 * Turns a plan-row layout into an object with typed references to its header, row container, radio
 * button and three text views. inflate builds the view tree and passes it to bind. bind finds each
 * required child and only then calls the private constructor, so every instance has all six
 * children. A missing child stops binding with an exception that names that child's resource.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanPaysensePlanItemBinding implements ViewBinding {
  /**
   * This is the same object bind received, and bind casts it to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RadioButton rbEmi;

  @NonNull
  public final TextView tvEmiValue;

  @NonNull
  public final TextView tvInterestValue;

  @NonNull
  public final TextView tvTenureValue;

  private LoanPaysensePlanItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llItem, @NonNull RadioButton rbEmi, @NonNull TextView tvEmiValue,
      @NonNull TextView tvInterestValue, @NonNull TextView tvTenureValue) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llItem = llItem;
    this.rbEmi = rbEmi;
    this.tvEmiValue = tvEmiValue;
    this.tvInterestValue = tvInterestValue;
    this.tvTenureValue = tvTenureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanPaysensePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanPaysensePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is always done
    // separately below, and the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_paysense_plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanPaysensePlanItemBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rb_emi;
      RadioButton rbEmi = ViewBindings.findChildViewById(rootView, id);
      if (rbEmi == null) {
        break missingId;
      }

      id = R.id.tv_emi_value;
      TextView tvEmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiValue == null) {
        break missingId;
      }

      id = R.id.tv_interest_value;
      TextView tvInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestValue == null) {
        break missingId;
      }

      id = R.id.tv_tenure_value;
      TextView tvTenureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTenureValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and the cast of rootView to LinearLayout
      // happens here, after the child checks.
      return new LoanPaysensePlanItemBinding((LinearLayout) rootView, llHeader, llItem, rbEmi,
          tvEmiValue, tvInterestValue, tvTenureValue);
    }
    // getResourceName gives the full package:type/entry form, so the message shows which id was
    // not found instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the insurance_add_income layout. An inflate method builds the layout and
 * passes its root to bind, which finds four option buttons, a page button and a page text view by
 * ID and stores them in final fields. The first ID not found ends bind with a NullPointerException
 * naming it, so an instance always holds all six views.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsuranceAddIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn25To5;

  @NonNull
  public final Button btn5To10;

  @NonNull
  public final Button btnLessThan25;

  @NonNull
  public final Button btnMoreThan10;

  @NonNull
  public final Button btnPage8;

  @NonNull
  public final TextView tvPage8;

  private InsuranceAddIncomeBinding(@NonNull LinearLayout rootView, @NonNull Button btn25To5,
      @NonNull Button btn5To10, @NonNull Button btnLessThan25, @NonNull Button btnMoreThan10,
      @NonNull Button btnPage8, @NonNull TextView tvPage8) {
    this.rootView = rootView;
    this.btn25To5 = btn25To5;
    this.btn5To10 = btn5To10;
    this.btnLessThan25 = btnLessThan25;
    this.btnMoreThan10 = btnMoreThan10;
    this.btnPage8 = btnPage8;
    this.tvPage8 = tvPage8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceAddIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceAddIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the layout root, not parent, is returned and bound. addView
    // then attaches it, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_add_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceAddIncomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id tracks the view being looked up. For example, if btn_5_to_10 is absent, btn_25_to_5 is
    // found first, id then becomes R.id.btn_5_to_10, and that name appears in the error.
    missingId: {
      id = R.id.btn_25_to_5;
      Button btn25To5 = ViewBindings.findChildViewById(rootView, id);
      if (btn25To5 == null) {
        break missingId;
      }

      id = R.id.btn_5_to_10;
      Button btn5To10 = ViewBindings.findChildViewById(rootView, id);
      if (btn5To10 == null) {
        break missingId;
      }

      id = R.id.btn_less_than_25;
      Button btnLessThan25 = ViewBindings.findChildViewById(rootView, id);
      if (btnLessThan25 == null) {
        break missingId;
      }

      id = R.id.btn_more_than_10;
      Button btnMoreThan10 = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreThan10 == null) {
        break missingId;
      }

      id = R.id.btn_page8;
      Button btnPage8 = ViewBindings.findChildViewById(rootView, id);
      if (btnPage8 == null) {
        break missingId;
      }

      id = R.id.tv_page8;
      TextView tvPage8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage8 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast fails. The five Button arguments share a type,
      // so their order must match the constructor's or the wrong button lands in each field.
      return new InsuranceAddIncomeBinding((LinearLayout) rootView, btn25To5, btn5To10,
          btnLessThan25, btnMoreThan10, btnPage8, tvPage8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

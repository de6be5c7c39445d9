/*
 * Binds the insurance_cust_name layout: a button, a text field and a label under a LinearLayout
 * root, found by bind and held as final public fields. InsuranceCreateQuotesBinding calls this
 * bind on its included screen0 view, so that view must pass these same lookups. Both inflate
 * overloads end in bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsuranceCustNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPage1;

  @NonNull
  public final EditText etCustName;

  @NonNull
  public final TextView tvPage1;

  private InsuranceCustNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnPage1,
      @NonNull EditText etCustName, @NonNull TextView tvPage1) {
    this.rootView = rootView;
    this.btnPage1 = btnPage1;
    this.etCustName = etCustName;
    this.tvPage1 = tvPage1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceCustNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceCustNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the root's layout params; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_cust_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceCustNameBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_page1, et_cust_name, tv_page1 in that order; id holds the one being checked,
    // so the exception names the first absent view.
    missingId: {
      id = R.id.btn_page1;
      Button btnPage1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPage1 == null) {
        break missingId;
      }

      id = R.id.et_cust_name;
      EditText etCustName = ViewBindings.findChildViewById(rootView, id);
      if (etCustName == null) {
        break missingId;
      }

      id = R.id.tv_page1;
      TextView tvPage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for example when screen0 in
      // the quotes layout has a different root type.
      return new InsuranceCustNameBinding((LinearLayout) rootView, btnPage1, etCustName, tvPage1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the len_user_info_account layout: a submit button, three
 * EditText fields and three TextInputLayout wrappers under a ConstraintLayout root. Each inflate
 * call builds the view tree and hands it to bind. bind resolves seven children by id in a fixed
 * order and stops at the first one absent. The root is exposed twice, through getRoot() and as
 * conAcc, and both are the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

public final class LenUserInfoAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitAccount;

  @NonNull
  public final ConstraintLayout conAcc;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etSalary;

  @NonNull
  public final TextInputLayout til1;

  @NonNull
  public final TextInputLayout til2;

  @NonNull
  public final TextInputLayout til3;

  /**
   * Private, so the only way to get an instance is bind, which passes a constructor argument only
   * after its lookup succeeded.
   */
  private LenUserInfoAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitAccount, @NonNull ConstraintLayout conAcc, @NonNull EditText etCity,
      @NonNull EditText etDob, @NonNull EditText etSalary, @NonNull TextInputLayout til1,
      @NonNull TextInputLayout til2, @NonNull TextInputLayout til3) {
    this.rootView = rootView;
    this.btnSubmitAccount = btnSubmitAccount;
    this.conAcc = conAcc;
    this.etCity = etCity;
    this.etDob = etDob;
    this.etSalary = etSalary;
    this.til1 = til1;
    this.til2 = til2;
    this.til3 = til3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LenUserInfoAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenUserInfoAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root. If attachToParent
    // is true, parent must be non-null or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.len_user_info_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenUserInfoAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_submit_account;
      Button btnSubmitAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAccount == null) {
        break missingId;
      }

      // conAcc is not looked up. It is the root itself, and if the root is not a ConstraintLayout
      // this cast throws ClassCastException before et_city is searched.
      ConstraintLayout conAcc = (ConstraintLayout) rootView;

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_dob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_salary;
      EditText etSalary = ViewBindings.findChildViewById(rootView, id);
      if (etSalary == null) {
        break missingId;
      }

      // The TextInputLayouts are resolved after the EditTexts. If both an EditText and a
      // TextInputLayout are absent, the error names the EditText.
      id = R.id.til1;
      TextInputLayout til1 = ViewBindings.findChildViewById(rootView, id);
      if (til1 == null) {
        break missingId;
      }

      id = R.id.til2;
      TextInputLayout til2 = ViewBindings.findChildViewById(rootView, id);
      if (til2 == null) {
        break missingId;
      }

      id = R.id.til3;
      TextInputLayout til3 = ViewBindings.findChildViewById(rootView, id);
      if (til3 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each field of the new binding
      // meets its @NonNull annotation.
      return new LenUserInfoAccountBinding((ConstraintLayout) rootView, btnSubmitAccount, conAcc,
          etCity, etDob, etSalary, til1, til2, til3);
    }
    // For example, if et_dob is missing, id still holds R.id.et_dob and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

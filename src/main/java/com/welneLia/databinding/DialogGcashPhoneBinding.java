/*
 * Turns an inflated dialog_gcash_phone layout into one object of typed references to two buttons
 * and two edit fields. inflate builds the tree and passes it to bind. bind searches for each child
 * below the root and stops at the first one missing. The private constructor then stores all four
 * with the root, so instances come only from inflate or bind and never change.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DialogGcashPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGcashCancel;

  @NonNull
  public final Button btnGcashContinue;

  @NonNull
  public final EditText etEditPhone;

  @NonNull
  public final EditText etProfileCode;

  private DialogGcashPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGcashCancel, @NonNull Button btnGcashContinue,
      @NonNull EditText etEditPhone, @NonNull EditText etProfileCode) {
    this.rootView = rootView;
    this.btnGcashCancel = btnGcashCancel;
    this.btnGcashContinue = btnGcashContinue;
    this.etEditPhone = etEditPhone;
    this.etProfileCode = etProfileCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGcashPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGcashPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding is left to the flag, and a true flag needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gcash_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGcashPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Both buttons are searched for before the edit fields. If btn_gcash_continue and
    // et_profile_code are both absent, only btn_gcash_continue is named in the exception.
    missingId: {
      id = R.id.btn_gcash_cancel;
      Button btnGcashCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnGcashCancel == null) {
        break missingId;
      }

      id = R.id.btn_gcash_continue;
      Button btnGcashContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnGcashContinue == null) {
        break missingId;
      }

      id = R.id.et_edit_phone;
      EditText etEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEditPhone == null) {
        break missingId;
      }

      id = R.id.et_profile_code;
      // A view under et_profile_code that is not an EditText throws ClassCastException here
      // instead of reaching the missing-view message.
      EditText etProfileCode = ViewBindings.findChildViewById(rootView, id);
      if (etProfileCode == null) {
        break missingId;
      }

      // The two Buttons and the two EditTexts share types pairwise, so swapping arguments within a
      // pair still compiles but exchanges which view each field refers to.
      return new DialogGcashPhoneBinding((LinearLayout) rootView, btnGcashCancel,
          btnGcashContinue, etEditPhone, etProfileCode);
    }
    // The int id is turned into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

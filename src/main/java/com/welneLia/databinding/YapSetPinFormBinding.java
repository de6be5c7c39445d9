/*
 * Binds the PIN-setup form layout: a button, five text fields and an included toolbar whose own
 * views are wrapped in a nested ToolbarBinding. Inflation goes through bind, which finds each
 * child in order, binds the toolbar subtree and throws naming the first missing id. The
 * constructor is reached only when all seven lookups succeed.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class YapSetPinFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etBirthDate;

  @NonNull
  public final EditText etConfirmPin;

  @NonNull
  public final EditText etExpiry;

  @NonNull
  public final EditText etKitNumber;

  @NonNull
  public final EditText etPin;

  /**
   * A nested binding rather than a view, so the toolbar's children are reached through this
   * object's fields; it is built from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private YapSetPinFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etBirthDate, @NonNull EditText etConfirmPin, @NonNull EditText etExpiry,
      @NonNull EditText etKitNumber, @NonNull EditText etPin, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBirthDate = etBirthDate;
    this.etConfirmPin = etConfirmPin;
    this.etExpiry = etExpiry;
    this.etKitNumber = etKitNumber;
    this.etPin = etPin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapSetPinFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves both layout parameters and attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapSetPinFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the tree can be bound before it is added. Passing parent still lets
    // the inflater apply its layout parameters, and attachToParent true requires that parent be
    // non-null.
    View root = inflater.inflate(R.layout.yap_set_pin_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapSetPinFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_birth_date;
      EditText etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.et_confirm_pin;
      EditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.et_expiry;
      EditText etExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etExpiry == null) {
        break missingId;
      }

      id = R.id.et_kit_number;
      EditText etKitNumber = ViewBindings.findChildViewById(rootView, id);
      if (etKitNumber == null) {
        break missingId;
      }

      id = R.id.et_pin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed on to ToolbarBinding.bind. Any exception
      // from that call propagates out of this method unchanged and bypasses the missing-id report
      // below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new YapSetPinFormBinding((RelativeLayout) rootView, btnNext, etBirthDate, etConfirmPin,
          etExpiry, etKitNumber, etPin, binding_toolbar);
    }
    // Names the id of the first missing view; for example, with et_pin absent but the earlier five
    // present, id is R.id.et_pin here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

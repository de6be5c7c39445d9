/*
 * Gives typed access to the views of the apply_promo_code layout, whose root is a CardView.
 * inflate builds the tree and passes the root to bind. bind resolves six children by id, in field
 * order: two buttons, a progress bar, an EditText, a TextInputLayout and an error TextView. It
 * returns one holder, or throws naming the first id that is missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

public final class ApplyPromoCodeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ProgressBar couponDealProgressbar;

  @NonNull
  public final Button dialogCancel;

  /**
   * Looked up from the root on its own, like enterCode. bind does not check how the two views are
   * nested.
   */
  @NonNull
  public final EditText edtCoupon;

  @NonNull
  public final TextInputLayout enterCode;

  /**
   * The view found under R.id.error, which must be a TextView.
   */
  @NonNull
  public final TextView error;

  /**
   * Reached only from bind, after all six lookups returned non-null.
   */
  private ApplyPromoCodeBinding(@NonNull CardView rootView, @NonNull Button applyButton,
      @NonNull ProgressBar couponDealProgressbar, @NonNull Button dialogCancel,
      @NonNull EditText edtCoupon, @NonNull TextInputLayout enterCode, @NonNull TextView error) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.couponDealProgressbar = couponDealProgressbar;
    this.dialogCancel = dialogCancel;
    this.edtCoupon = edtCoupon;
    this.enterCode = enterCode;
    this.error = error;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is explicit below.
    View root = inflater.inflate(R.layout.apply_promo_code, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPromoCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.coupon_deal_progressbar;
      ProgressBar couponDealProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (couponDealProgressbar == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.edt_coupon;
      EditText edtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (edtCoupon == null) {
        break missingId;
      }

      id = R.id.enter_code;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // TextInputLayout throws ClassCastException.
      TextInputLayout enterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // The CardView cast comes only after every lookup, so a root of the wrong type fails here
      // and not earlier.
      return new ApplyPromoCodeBinding((CardView) rootView, applyButton, couponDealProgressbar,
          dialogCancel, edtCoupon, enterCode, error);
    }
    // Example: if edt_coupon is missing, apply_button, coupon_deal_progressbar and dialog_cancel
    // were already found, and id names edt_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

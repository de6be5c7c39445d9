/*
 * Holds typed references to the views of the redeem_button_layout resource, whose root is a
 * CardView. Callers get an instance from one of the two inflate overloads, which inflate the
 * layout and hand the root to bind, or by calling bind on a view that is already inflated. bind
 * looks up every required view by id under the root in a fixed order and builds the object only
 * once all of them are found. The first missing id ends the search with a NullPointerException
 * naming that id. After construction all references are final and never change.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Each public field is final and non-null by construction, because the private constructor is
 * reached only from bind after every lookup has succeeded.
 */
public final class RedeemButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnPinCopy;

  @NonNull
  public final Button btnShowVoucher;

  @NonNull
  public final LinearLayout codeDialog;

  @NonNull
  public final TextView cpCode;

  @NonNull
  public final TextView cpPin;

  /**
   * cv2 is not found by id: bind fills it by casting the root view, so it is the same object as
   * rootView and the value of getRoot().
   */
  @NonNull
  public final CardView cv2;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final RelativeLayout llCode;

  @NonNull
  public final RelativeLayout llPin;

  @NonNull
  public final LinearLayout llVoucherBarcode;

  @NonNull
  public final LinearLayout llVoucherCode;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvGetcodeMsg;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvVoucherBarcodePrice;

  @NonNull
  public final TextView tvVoucherCode;

  @NonNull
  public final TextView tvVoucherDate;

  @NonNull
  public final TextView tvVoucherTitle;

  /**
   * Stores the views as given and checks nothing itself, so the non-null guarantee rests entirely
   * on bind.
   */
  private RedeemButtonLayoutBinding(@NonNull CardView rootView, @NonNull Button btnCopy,
      @NonNull Button btnPinCopy, @NonNull Button btnShowVoucher,
      @NonNull LinearLayout codeDialog, @NonNull TextView cpCode, @NonNull TextView cpPin,
      @NonNull CardView cv2, @NonNull ImageView ivBarcode, @NonNull RelativeLayout llCode,
      @NonNull RelativeLayout llPin, @NonNull LinearLayout llVoucherBarcode,
      @NonNull LinearLayout llVoucherCode, @NonNull TextView price, @NonNull TextView title,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvCouponCode,
      @NonNull TextView tvGetcodeMsg, @NonNull TextView tvPin,
      @NonNull TextView tvVoucherBarcodePrice, @NonNull TextView tvVoucherCode,
      @NonNull TextView tvVoucherDate, @NonNull TextView tvVoucherTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnPinCopy = btnPinCopy;
    this.btnShowVoucher = btnShowVoucher;
    this.codeDialog = codeDialog;
    this.cpCode = cpCode;
    this.cpPin = cpPin;
    this.cv2 = cv2;
    this.ivBarcode = ivBarcode;
    this.llCode = llCode;
    this.llPin = llPin;
    this.llVoucherBarcode = llVoucherBarcode;
    this.llVoucherCode = llVoucherCode;
    this.price = price;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvCouponCode = tvCouponCode;
    this.tvGetcodeMsg = tvGetcodeMsg;
    this.tvPin = tvPin;
    this.tvVoucherBarcodePrice = tvVoucherBarcodePrice;
    this.tvVoucherCode = tvVoucherCode;
    this.tvVoucherDate = tvVoucherDate;
    this.tvVoucherTitle = tvVoucherTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is still passed to the inflater with attach set to false, so the root
   * gets layout params that fit it. Attaching is left to the explicit addView call. A null parent
   * is allowed only while attachToParent is false, because addView would otherwise be called on
   * null.
   */
  @NonNull
  public static RedeemButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redeem_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed. A successful run returns from inside the block and never
    // reaches that path.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_pin_copy;
      Button btnPinCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPinCopy == null) {
        break missingId;
      }

      id = R.id.btn_show_voucher;
      Button btnShowVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnShowVoucher == null) {
        break missingId;
      }

      id = R.id.code_dialog;
      LinearLayout codeDialog = ViewBindings.findChildViewById(rootView, id);
      if (codeDialog == null) {
        break missingId;
      }

      id = R.id.cp_code;
      TextView cpCode = ViewBindings.findChildViewById(rootView, id);
      if (cpCode == null) {
        break missingId;
      }

      id = R.id.cp_pin;
      TextView cpPin = ViewBindings.findChildViewById(rootView, id);
      if (cpPin == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for. A root that is not a CardView therefore
      // throws ClassCastException here, after the first six lookups have succeeded, instead of the
      // missing-view error.
      CardView cv2 = (CardView) rootView;

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      RelativeLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      RelativeLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.ll_voucher_barcode;
      LinearLayout llVoucherBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherBarcode == null) {
        break missingId;
      }

      id = R.id.ll_voucher_code;
      LinearLayout llVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherCode == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_getcode_msg;
      TextView tvGetcodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tv_voucher_barcode_price;
      TextView tvVoucherBarcodePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherBarcodePrice == null) {
        break missingId;
      }

      id = R.id.tv_voucher_code;
      TextView tvVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCode == null) {
        break missingId;
      }

      id = R.id.tv_voucher_date;
      TextView tvVoucherDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDate == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list: the root followed by all 22
      // views, 21 of them found by id plus cv2.
      return new RedeemButtonLayoutBinding((CardView) rootView, btnCopy, btnPinCopy, btnShowVoucher,
          codeDialog, cpCode, cpPin, cv2, ivBarcode, llCode, llPin, llVoucherBarcode, llVoucherCode,
          price, title, titleLayout, tvCouponCode, tvGetcodeMsg, tvPin, tvVoucherBarcodePrice,
          tvVoucherCode, tvVoucherDate, tvVoucherTitle);
    }
    // Reached only after a break, when id holds the last id assigned, which is the one whose
    // lookup returned null. Example: if tv_pin is absent, every lookup up to tv_getcode_msg
    // succeeds, id is set to R.id.tv_pin, the null result breaks out, and the message carries the
    // full resource name of tv_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

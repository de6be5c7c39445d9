/*
 * Binds the webview layout, whose RelativeLayout root holds coupon and voucher rows, copy buttons,
 * a full-screen FrameLayout, a progress bar, a WebView and three included layouts. bind walks
 * fifteen ids in field order. For each included layout it finds the include's root as a plain View
 * and passes it to that layout's own binding class, so the result nests three sub-bindings. Any
 * missing id among the fifteen stops the process before a WebviewBinding exists, and the error
 * names that id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final Button couponCodeCopy;

  @NonNull
  public final TextView couponPin;

  /**
   * Unlike the view fields, this field, ewaScreenTwo and toolbar hold bindings; reach their views
   * through the nested binding's fields or its getRoot().
   */
  @NonNull
  public final EwaOnboardingBinding ewaScreenOne;

  @NonNull
  public final EwaApplyApplicationBinding ewaScreenTwo;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final LinearLayout llWebVoucher;

  @NonNull
  public final Button pinCopy;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView voucherHta;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webUrl;

  /**
   * Arguments follow the same order bind resolves them in, and the three nested bindings arrive
   * already built.
   */
  private WebviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponCode,
      @NonNull Button couponCodeCopy, @NonNull TextView couponPin,
      @NonNull EwaOnboardingBinding ewaScreenOne,
      @NonNull EwaApplyApplicationBinding ewaScreenTwo,
      @NonNull FrameLayout fullscreenContainer, @NonNull LinearLayout llPin,
      @NonNull LinearLayout llVoucher, @NonNull LinearLayout llWebVoucher, @NonNull Button pinCopy,
      @NonNull ToolbarBinding toolbar, @NonNull TextView voucherHta, @NonNull TextView voucherText,
      @NonNull ProgressBar webProgress, @NonNull WebView webUrl) {
    this.rootView = rootView;
    this.couponCode = couponCode;
    this.couponCodeCopy = couponCodeCopy;
    this.couponPin = couponPin;
    this.ewaScreenOne = ewaScreenOne;
    this.ewaScreenTwo = ewaScreenTwo;
    this.fullscreenContainer = fullscreenContainer;
    this.llPin = llPin;
    this.llVoucher = llVoucher;
    this.llWebVoucher = llWebVoucher;
    this.pinCopy = pinCopy;
    this.toolbar = toolbar;
    this.voucherHta = voucherHta;
    this.voucherText = voucherText;
    this.webProgress = webProgress;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a RelativeLayout, since bind casts it at the end.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_code_copy;
      Button couponCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeCopy == null) {
        break missingId;
      }

      id = R.id.coupon_pin;
      TextView couponPin = ViewBindings.findChildViewById(rootView, id);
      if (couponPin == null) {
        break missingId;
      }

      id = R.id.ewa_screen_one;
      // Typed as View and not as a concrete class, because only the nested binding knows the
      // included layout's root type.
      View ewaScreenOne = ViewBindings.findChildViewById(rootView, id);
      if (ewaScreenOne == null) {
        break missingId;
      }
      // Runs as soon as the include is found, so anything the nested bind throws leaves this
      // method before fullscreenContainer and the later ids are checked.
      EwaOnboardingBinding binding_ewaScreenOne = EwaOnboardingBinding.bind(ewaScreenOne);

      id = R.id.ewa_screen_two;
      View ewaScreenTwo = ViewBindings.findChildViewById(rootView, id);
      if (ewaScreenTwo == null) {
        break missingId;
      }
      EwaApplyApplicationBinding binding_ewaScreenTwo = EwaApplyApplicationBinding.bind(ewaScreenTwo);

      id = R.id.fullscreenContainer;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.ll_web_voucher;
      LinearLayout llWebVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llWebVoucher == null) {
        break missingId;
      }

      id = R.id.pin_copy;
      Button pinCopy = ViewBindings.findChildViewById(rootView, id);
      if (pinCopy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view becomes the root passed to ToolbarBinding; the field stores that
      // binding, not the view found by id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.voucher_hta;
      TextView voucherHta = ViewBindings.findChildViewById(rootView, id);
      if (voucherHta == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // web_progress and web_url are the same ids WebFragmentBinding binds, so those two views are
      // found the same way in both layouts.
      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_url;
      WebView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. Several share a type,
      // such as the four TextViews and the two Buttons, so a swap would still compile but put
      // views in the wrong fields.
      return new WebviewBinding((RelativeLayout) rootView, couponCode, couponCodeCopy, couponPin,
          binding_ewaScreenOne, binding_ewaScreenTwo, fullscreenContainer, llPin, llVoucher,
          llWebVoucher, pinCopy, binding_toolbar, voucherHta, voucherText, webProgress, webUrl);
    }
    // Reached only by a break, so id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

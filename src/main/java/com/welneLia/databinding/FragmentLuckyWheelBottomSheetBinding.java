/*
 * Binds the fragment_lucky_wheel_bottom_sheet layout, a LinearLayout root with three image views
 * and two text views, and exposes them as final fields. inflate builds the tree and passes it to
 * bind. bind resolves each child by id in a fixed order and either builds the instance or throws,
 * naming the resource of the first child not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FragmentLuckyWheelBottomSheetBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a LinearLayout, or bind throws
   * ClassCastException at the constructor call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyPrizeCode;

  @NonNull
  public final ImageView crossPrize;

  @NonNull
  public final TextView prizeCode;

  @NonNull
  public final ImageView prizeLogo;

  @NonNull
  public final TextView voucherText;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private FragmentLuckyWheelBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView copyPrizeCode, @NonNull ImageView crossPrize,
      @NonNull TextView prizeCode, @NonNull ImageView prizeLogo, @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.copyPrizeCode = copyPrizeCode;
    this.crossPrize = crossPrize;
    this.prizeCode = prizeCode;
    this.prizeLogo = prizeLogo;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyWheelBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyWheelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it; attaching, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_lucky_wheel_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyWheelBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // The ids mix camelCase (copyPrizeCode, crossPrize, prizeCode, prizeLogo) with snake_case
      // (voucher_text). Each R.id name here must match the id spelled in the layout.
      id = R.id.copyPrizeCode;
      ImageView copyPrizeCode = ViewBindings.findChildViewById(rootView, id);
      if (copyPrizeCode == null) {
        break missingId;
      }

      id = R.id.crossPrize;
      ImageView crossPrize = ViewBindings.findChildViewById(rootView, id);
      if (crossPrize == null) {
        break missingId;
      }

      id = R.id.prizeCode;
      TextView prizeCode = ViewBindings.findChildViewById(rootView, id);
      if (prizeCode == null) {
        break missingId;
      }

      id = R.id.prizeLogo;
      ImageView prizeLogo = ViewBindings.findChildViewById(rootView, id);
      if (prizeLogo == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // The root is cast only after all five children were found, so a missing child is reported
      // before a wrong root type.
      return new FragmentLuckyWheelBottomSheetBinding((LinearLayout) rootView, copyPrizeCode,
          crossPrize, prizeCode, prizeLogo, voucherText);
    }
    // For example, if only voucher_text is absent, the first four lookups succeed and id still
    // equals R.id.voucher_text, so the message names voucher_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the promo-code bottom sheet layout, rooted at a RelativeLayout, to typed references for
 * its seven views that carry ids. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each view by id and either builds the binding or throws, naming the first id
 * it could not find. The fields are final and set once, so a binding always refers to one inflated
 * tree.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class PromocodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ProgressBar couponDealProgressbar;

  @NonNull
  public final TextView error;

  @NonNull
  public final EditText etPromo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final TextView tvPromo;

  /**
   * The constructor is private, so every instance comes from bind after all seven lookups have
   * returned non-null views.
   */
  private PromocodeBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApply, @NonNull ProgressBar couponDealProgressbar,
      @NonNull TextView error, @NonNull EditText etPromo, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPromo, @NonNull TextView tvPromo) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.couponDealProgressbar = couponDealProgressbar;
    this.error = error;
    this.etPromo = etPromo;
    this.ivClose = ivClose;
    this.llPromo = llPromo;
    this.tvPromo = tvPromo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params here; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.promocode_bottom_sheet, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one
    // checked; a tree lacking both et_promo and tv_promo reports et_promo.
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.coupon_deal_progressbar;
      ProgressBar couponDealProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (couponDealProgressbar == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.et_promo;
      EditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_promo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when every child was found.
      return new PromocodeBottomSheetBinding((RelativeLayout) rootView, btnApply,
          couponDealProgressbar, error, etPromo, ivClose, llPromo, tvPromo);
    }
    // getResourceName turns the numeric id into its resource name for the message; callers that
    // handle this failure must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the driver_wallet_item layout, whose root must be a RelativeLayout, and exposes its six
 * identified children as final public fields. Callers can inflate a fresh tree through either
 * inflate method or pass an existing tree to bind. Both paths end in bind, which looks up each id
 * in turn. It either returns a fully filled instance or throws before construction, so no field of
 * a returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DriverWalletItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendMoney;

  @NonNull
  public final Button btnTransactions;

  @NonNull
  public final ImageView dotsMenu;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvVehicleRc;

  /**
   * Private, so bind is the only source of instances, and every argument has already been checked
   * for null there.
   */
  private DriverWalletItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSendMoney,
      @NonNull Button btnTransactions, @NonNull ImageView dotsMenu,
      @NonNull LinearLayout linearLayout3, @NonNull TextView tvDriverName,
      @NonNull TextView tvVehicleRc) {
    this.rootView = rootView;
    this.btnSendMoney = btnSendMoney;
    this.btnTransactions = btnTransactions;
    this.dotsMenu = dotsMenu;
    this.linearLayout3 = linearLayout3;
    this.tvDriverName = tvDriverName;
    this.tvVehicleRc = tvVehicleRc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutInflater derive layout params from
    // parent. The manual addView then attaches only when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.driver_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverWalletItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both dots_menu and tv_driver_name are
      // absent, only dots_menu appears in the exception.
      id = R.id.btn_send_money;
      Button btnSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMoney == null) {
        break missingId;
      }

      id = R.id.btn_transactions;
      Button btnTransactions = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactions == null) {
        break missingId;
      }

      id = R.id.dots_menu;
      ImageView dotsMenu = ViewBindings.findChildViewById(rootView, id);
      if (dotsMenu == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_rc;
      TextView tvVehicleRc = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleRc == null) {
        break missingId;
      }

      return new DriverWalletItemBinding((RelativeLayout) rootView, btnSendMoney, btnTransactions,
          dotsMenu, linearLayout3, tvDriverName, tvVehicleRc);
    }
    // The label and this String share the name missingId without clashing, because Java keeps
    // statement labels and local variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

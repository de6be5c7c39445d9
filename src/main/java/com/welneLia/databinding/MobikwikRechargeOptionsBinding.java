/*
 * Binds the recharge options screen: a RecyclerView and an included toolbar under a LinearLayout
 * root. inflate builds the view tree and calls bind. bind looks up the list, then the toolbar, and
 * wraps the toolbar view with the toolbar binding's bind. It constructs the object only when both
 * views are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MobikwikRechargeOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRechargeOptions;

  /**
   * A nested binding for the included toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final MobikwikToolbarBinding toolbar;

  private MobikwikRechargeOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRechargeOptions, @NonNull MobikwikToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvRechargeOptions = rvRechargeOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobikwikRechargeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikRechargeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.mobikwik_recharge_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikRechargeOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view; the list is
    // checked before the toolbar.
    missingId: {
      id = R.id.rv_recharge_options;
      RecyclerView rvRechargeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MobikwikToolbarBinding binding_toolbar = MobikwikToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout; any other root type gives ClassCastException.
      return new MobikwikRechargeOptionsBinding((LinearLayout) rootView, rvRechargeOptions,
          binding_toolbar);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

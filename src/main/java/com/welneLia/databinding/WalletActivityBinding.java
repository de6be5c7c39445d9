/*
 * Links the wallet_activity layout, rooted in a LinearLayout, to a nested ToolbarBinding and to
 * the FrameLayout found under wallet_frag. inflate creates the layout and passes it to bind. bind
 * checks toolbar, then wallet_frag, and throws naming the first id it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class WalletActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ToolbarBinding.bind from the view with id toolbar, so that view's children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout walletFrag;

  private WalletActivityBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull FrameLayout walletFrag) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.walletFrag = walletFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. The next step attaches to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.wallet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view right after its own check and before wallet_frag is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.wallet_frag;
      FrameLayout walletFrag = ViewBindings.findChildViewById(rootView, id);
      if (walletFrag == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; every lookup has succeeded by this point.
      return new WalletActivityBinding((LinearLayout) rootView, binding_toolbar, walletFrag);
    }
    // id still holds the lookup that failed, for example R.id.wallet_frag when toolbar was found
    // but wallet_frag was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

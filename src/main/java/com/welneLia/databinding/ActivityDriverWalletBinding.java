/*
 * Binds the driver wallet screen's layout to typed references for twelve views plus a nested
 * toolbar binding. The inflate methods build the tree from the layout resource and hand its root
 * to bind. bind resolves each view by ID in field order and stops at the first one missing,
 * throwing with that view's resource name. Callers reach every view through the public final
 * fields, and getRoot returns the RelativeLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityDriverWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final ConstraintLayout driverInfoContainer;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final TextView driverWalletPoints;

  @NonNull
  public final Button extendedFab;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView rvDriverWallet;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ImageView taxiImg;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoDriverAdded;

  /**
   * Private, so the only path to an instance is bind, after all twelve lookups have succeeded.
   */
  private ActivityDriverWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout containerView,
      @NonNull ConstraintLayout driverInfoContainer, @NonNull TextView driverTv,
      @NonNull TextView driverWalletPoints, @NonNull Button extendedFab,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView rvDriverWallet,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ImageView taxiImg,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvNoDriverAdded) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerView = containerView;
    this.driverInfoContainer = driverInfoContainer;
    this.driverTv = driverTv;
    this.driverWalletPoints = driverWalletPoints;
    this.extendedFab = extendedFab;
    this.linearLayout2 = linearLayout2;
    this.rvDriverWallet = rvDriverWallet;
    this.shimmer = shimmer;
    this.taxiImg = taxiImg;
    this.toolbar = toolbar;
    this.tvNoDriverAdded = tvNoDriverAdded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attach. The root then gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityDriverWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately given as false here. The optional addView below does the
    // attaching, and the parent is passed only to resolve layout parameters.
    View root = inflater.inflate(R.layout.activity_driver_wallet, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverWalletBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so when a null result breaks out of this block it
    // names the view that failed. Each check depends on the previous ones having passed.
    missingId: {
      id = R.id.animation_view;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns the found view already cast to the target type.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_view;
      RelativeLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.driver_info_container;
      ConstraintLayout driverInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoContainer == null) {
        break missingId;
      }

      id = R.id.driver_tv;
      TextView driverTv = ViewBindings.findChildViewById(rootView, id);
      if (driverTv == null) {
        break missingId;
      }

      id = R.id.driver_wallet_points;
      TextView driverWalletPoints = ViewBindings.findChildViewById(rootView, id);
      if (driverWalletPoints == null) {
        break missingId;
      }

      id = R.id.extended_fab;
      Button extendedFab = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_driver_wallet;
      RecyclerView rvDriverWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverWallet == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.taxi_img;
      ImageView taxiImg = ViewBindings.findChildViewById(rootView, id);
      if (taxiImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and then wrapped in its own binding, so its inner
      // views are reached through that nested object.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_no_driver_added;
      TextView tvNoDriverAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDriverAdded == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityDriverWalletBinding((RelativeLayout) rootView, animationView,
          containerView, driverInfoContainer, driverTv, driverWalletPoints, extendedFab,
          linearLayout2, rvDriverWallet, shimmer, taxiImg, binding_toolbar, tvNoDriverAdded);
    }
    // Example: if tv_no_driver_added is missing, every earlier check passed and id holds
    // R.id.tv_no_driver_added, so the exception message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

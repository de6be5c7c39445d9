/*
 * Binds the status items layout, whose root is a RelativeLayout, to typed fields for its list,
 * progress bar, shimmer container, no-ad text and two included sub-layouts. Callers either inflate
 * it or pass an already inflated view to bind. Both paths end in bind, which looks up each child
 * in a fixed order and builds the binding only when all of them are present. The two included
 * layouts are wrapped in their own binding classes, so their children are reached through
 * clMaxDesc and llPlaceholderError.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class StatusItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for an included layout, built from the view found under id cl_max_desc rather than
   * holding that view directly.
   */
  @NonNull
  public final AdPostBinding clMaxDesc;

  @NonNull
  public final NoInternetBinding llPlaceholderError;

  @NonNull
  public final TextView noAd;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ProgressBar statusProgressbar;

  @NonNull
  public final RecyclerView statusRv;

  private StatusItemsBinding(@NonNull RelativeLayout rootView, @NonNull AdPostBinding clMaxDesc,
      @NonNull NoInternetBinding llPlaceholderError, @NonNull TextView noAd,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ProgressBar statusProgressbar,
      @NonNull RecyclerView statusRv) {
    this.rootView = rootView;
    this.clMaxDesc = clMaxDesc;
    this.llPlaceholderError = llPlaceholderError;
    this.noAd = noAd;
    this.shimmerViewContainer = shimmerViewContainer;
    this.statusProgressbar = statusProgressbar;
    this.statusRv = statusRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters. Attaching is a separate
   * addView, so attachToParent true needs a non-null parent; the one-argument overload never
   * attaches.
   */
  @NonNull
  public static StatusItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run top to bottom and stop at the first missing id, so if both no_ad and status_rv
    // are absent the exception names no_ad.
    missingId: {
      id = R.id.cl_max_desc;
      View clMaxDesc = ViewBindings.findChildViewById(rootView, id);
      if (clMaxDesc == null) {
        break missingId;
      }
      AdPostBinding binding_clMaxDesc = AdPostBinding.bind(clMaxDesc);

      id = R.id.ll_placeholder_error;
      View llPlaceholderError = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholderError == null) {
        break missingId;
      }
      NoInternetBinding binding_llPlaceholderError = NoInternetBinding.bind(llPlaceholderError);

      id = R.id.no_ad;
      TextView noAd = ViewBindings.findChildViewById(rootView, id);
      if (noAd == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.status_progressbar;
      ProgressBar statusProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (statusProgressbar == null) {
        break missingId;
      }

      id = R.id.status_rv;
      RecyclerView statusRv = ViewBindings.findChildViewById(rootView, id);
      if (statusRv == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, and it throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new StatusItemsBinding((RelativeLayout) rootView, binding_clMaxDesc,
          binding_llPlaceholderError, noAd, shimmerViewContainer, statusProgressbar, statusRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

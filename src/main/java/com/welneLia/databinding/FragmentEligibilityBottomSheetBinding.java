/*
 * Binds the fragment_eligibility_bottom_sheet layout: a LinearLayout root with a divider View, a
 * close ImageView, a RecyclerView, a ShimmerFrameLayout and a title TextView. inflate creates the
 * tree and hands it to bind, which resolves all five children in a fixed order. bind returns a
 * binding only when each child was found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class FragmentEligibilityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvEligibility;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvTitle;

  private FragmentEligibilityBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView imgClose, @NonNull RecyclerView rvEligibility,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgClose = imgClose;
    this.rvEligibility = rvEligibility;
    this.shimmer = shimmer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibilityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibilityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only informs layout params. The
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eligibility_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibilityBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding the id that was not found.
    int id;
    missingId: {
      // Example: with divider and img_close present but rv_eligibility missing, id is
      // R.id.rv_eligibility at the break. shimmer and tv_title are then never looked up.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_eligibility;
      RecyclerView rvEligibility = ViewBindings.findChildViewById(rootView, id);
      if (rvEligibility == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The generic lookup is cast to ShimmerFrameLayout, so a view with this id but of another
      // class throws ClassCastException rather than breaking out.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentEligibilityBottomSheetBinding((LinearLayout) rootView, divider, imgClose,
          rvEligibility, shimmer, tvTitle);
    }
    // The message carries the full resource name, such as com.welneLia:id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

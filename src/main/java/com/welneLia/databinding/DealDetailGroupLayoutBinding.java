/*
 * Binds the deal_detail_group_layout layout, whose root is a RelativeLayout, to an ImageView, a
 * plain View and a TextView located by id. Both inflate overloads funnel into bind, so the same
 * three-step lookup applies whether the views were just inflated or came from elsewhere.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealDetailGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView poweredbyNearbuy;

  /**
   * Typed as View, so any widget class may stand under transparent_header in the layout without a
   * cast failing.
   */
  @NonNull
  public final View transparentHeader;

  @NonNull
  public final TextView tvDealDetailHeaderView;

  private DealDetailGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView poweredbyNearbuy, @NonNull View transparentHeader,
      @NonNull TextView tvDealDetailHeaderView) {
    this.rootView = rootView;
    this.poweredbyNearbuy = poweredbyNearbuy;
    this.transparentHeader = transparentHeader;
    this.tvDealDetailHeaderView = tvDealDetailHeaderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealDetailGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches parent.addView and throws, so a container must
   * be passed in that case.
   */
  @NonNull
  public static DealDetailGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_detail_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealDetailGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poweredby_nearbuy;
      ImageView poweredbyNearbuy = ViewBindings.findChildViewById(rootView, id);
      if (poweredbyNearbuy == null) {
        break missingId;
      }

      // Checked second; a missing transparent_header is reported only if the ImageView before it
      // was found.
      id = R.id.transparent_header;
      View transparentHeader = ViewBindings.findChildViewById(rootView, id);
      if (transparentHeader == null) {
        break missingId;
      }

      // Last lookup; once it succeeds the block returns, so the code after the block runs only
      // when a lookup fails.
      id = R.id.tv_dealDetail_header_view;
      TextView tvDealDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDetailHeaderView == null) {
        break missingId;
      }

      return new DealDetailGroupLayoutBinding((RelativeLayout) rootView, poweredbyNearbuy,
          transparentHeader, tvDealDetailHeaderView);
    }
    // getResourceName maps the int back to a package:type/entry string, here one ending in
    // id/tv_dealDetail_header_view when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

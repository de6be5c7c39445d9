/*
 * Binds the deal_detail_header layout, a FrameLayout root with two Buttons and two ImageViews, to
 * typed fields. inflate builds the tree and passes it to bind, which looks up each child by id in
 * order and throws a NullPointerException naming the first one that is absent. The root itself
 * also appears as flDealDetailHeader, so that field and getRoot return the same FrameLayout.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPayRequest;

  @NonNull
  public final Button btnReserveTable;

  /**
   * Same object as rootView; it is filled from the root rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout flDealDetailHeader;

  @NonNull
  public final ImageView ivDealDetailImage;

  @NonNull
  public final ImageView ivDealDetailLogo;

  private DealDetailHeaderBinding(@NonNull FrameLayout rootView, @NonNull Button btnPayRequest,
      @NonNull Button btnReserveTable, @NonNull FrameLayout flDealDetailHeader,
      @NonNull ImageView ivDealDetailImage, @NonNull ImageView ivDealDetailLogo) {
    this.rootView = rootView;
    this.btnPayRequest = btnPayRequest;
    this.btnReserveTable = btnReserveTable;
    this.flDealDetailHeader = flDealDetailHeader;
    this.ivDealDetailImage = ivDealDetailImage;
    this.ivDealDetailLogo = ivDealDetailLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pay_request;
      Button btnPayRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnPayRequest == null) {
        break missingId;
      }

      id = R.id.btn_reserve_table;
      Button btnReserveTable = ViewBindings.findChildViewById(rootView, id);
      if (btnReserveTable == null) {
        break missingId;
      }

      // Taken from the root directly, since findChildViewById searches only the views below the
      // one it is given and would never return the root. No null check is needed here, and id is
      // left unchanged.
      FrameLayout flDealDetailHeader = (FrameLayout) rootView;

      // Resumes the checks; with both buttons present but the image missing, the message names
      // iv_deal_detail_image.
      id = R.id.iv_deal_detail_image;
      ImageView ivDealDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDealDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_deal_detail_logo;
      ImageView ivDealDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDealDetailLogo == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once above for flDealDetailHeader;
      // both refer to the same FrameLayout.
      return new DealDetailHeaderBinding((FrameLayout) rootView, btnPayRequest, btnReserveTable,
          flDealDetailHeader, ivDealDetailImage, ivDealDetailLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the ad_approval_list_item layout so callers reach its two buttons and four text views
 * through typed fields instead of id lookups. Both inflate methods end in bind, the only caller of
 * the private constructor, so each instance holds every one of the six child views. bind throws
 * when any expected view is missing and needs a ConstraintLayout root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AdApprovalListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final TextView tvAdDetails;

  @NonNull
  public final TextView tvAdPrice;

  @NonNull
  public final TextView tvAdPublishDate;

  @NonNull
  public final TextView tvAdTitle;

  private AdApprovalListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApprove,
      @NonNull Button btnReject, @NonNull TextView tvAdDetails, @NonNull TextView tvAdPrice,
      @NonNull TextView tvAdPublishDate, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.tvAdDetails = tvAdDetails;
    this.tvAdPrice = tvAdPrice;
    this.tvAdPublishDate = tvAdPublishDate;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdApprovalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdApprovalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view, so the returned view is always the item root that bind expects.
    View root = inflater.inflate(R.layout.ad_approval_list_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdApprovalListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it on the first view not found; with
    // btn_approve present and btn_reject absent, the message names btn_reject even if later views
    // are missing too.
    missingId: {
      id = R.id.btn_approve;
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.tv_ad_details;
      TextView tvAdDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDetails == null) {
        break missingId;
      }

      id = R.id.tv_ad_price;
      TextView tvAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPrice == null) {
        break missingId;
      }

      id = R.id.tv_ad_publish_date;
      TextView tvAdPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new AdApprovalListItemBinding((ConstraintLayout) rootView, btnApprove, btnReject,
          tvAdDetails, tvAdPrice, tvAdPublishDate, tvAdTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the reimbursement_page_bill_item layout as typed fields: nine views beneath
 * a RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each id in a fixed order and builds the object only if all nine are found. Otherwise it
 * throws an exception naming the first id that is missing.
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

public final class ReimbursementPageBillItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * billItemParent and mainContainer are separate RelativeLayout fields, distinct from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final RelativeLayout billItemParent;

  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgBill;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvBillTitle;

  @NonNull
  public final TextView tvDate;

  private ReimbursementPageBillItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout billItemParent, @NonNull View divider, @NonNull ImageView imgBill,
      @NonNull RelativeLayout mainContainer, @NonNull TextView tvBillAmount,
      @NonNull TextView tvBillStatus, @NonNull TextView tvBillTime, @NonNull TextView tvBillTitle,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.billItemParent = billItemParent;
    this.divider = divider;
    this.imgBill = imgBill;
    this.mainContainer = mainContainer;
    this.tvBillAmount = tvBillAmount;
    this.tvBillStatus = tvBillStatus;
    this.tvBillTime = tvBillTime;
    this.tvBillTitle = tvBillTitle;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbursementPageBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbursementPageBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but the view is not attached here. Attaching here would
    // make inflate return the parent instead of the layout root, which bind needs.
    View root = inflater.inflate(R.layout.reimbursement_page_bill_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbursementPageBillItemBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that after a break it names the lookup that returned
    // null.
    int id;
    missingId: {
      id = R.id.bill_item_parent;
      RelativeLayout billItemParent = ViewBindings.findChildViewById(rootView, id);
      if (billItemParent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_bill;
      ImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_status;
      TextView tvBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBillStatus == null) {
        break missingId;
      }

      id = R.id.tv_bill_time;
      TextView tvBillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTime == null) {
        break missingId;
      }

      id = R.id.tv_bill_title;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // tv_date is also the id that ReimbursementPageBillDateItemBinding looks up. Each binding
      // searches only within the root it is given, so the same id in the two layouts does not
      // conflict.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ReimbursementPageBillItemBinding((RelativeLayout) rootView, billItemParent, divider,
          imgBill, mainContainer, tvBillAmount, tvBillStatus, tvBillTime, tvBillTitle, tvDate);
    }
    // Lookups run in the order above, so if both img_bill and tv_bill_time are absent, the message
    // names img_bill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the final order review layout: inflate builds the tree from
 * activity_wellness_review_order_final, and bind collects each required child, checking each for
 * null. Once all are found, the private constructor stores them in final fields. The root must be
 * a LinearLayout, and the first child whose ID is not found ends binding with a
 * NullPointerException naming that ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Only bind can create instances, so each public field refers to a view that bind found under the
 * root.
 */
public final class ActivityWellnessReviewOrderFinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ctaRunUrl;

  @NonNull
  public final ImageView ivOrderImg;

  @NonNull
  public final LinearLayout llBarcode;

  /**
   * Same object as rootView, taken by casting the root rather than by a search.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvBackToRewardCta;

  @NonNull
  public final TextView tvOrderSummaryHeader;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanQty;

  @NonNull
  public final TextView tvPlanValidity;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ActivityWellnessReviewOrderFinalBinding(@NonNull LinearLayout rootView,
      @NonNull Button ctaRunUrl, @NonNull ImageView ivOrderImg, @NonNull LinearLayout llBarcode,
      @NonNull LinearLayout main, @NonNull TextView tvBackToRewardCta,
      @NonNull TextView tvOrderSummaryHeader, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanQty, @NonNull TextView tvPlanValidity, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.ctaRunUrl = ctaRunUrl;
    this.ivOrderImg = ivOrderImg;
    this.llBarcode = llBarcode;
    this.main = main;
    this.tvBackToRewardCta = tvBackToRewardCta;
    this.tvOrderSummaryHeader = tvOrderSummaryHeader;
    this.tvPlanName = tvPlanName;
    this.tvPlanQty = tvPlanQty;
    this.tvPlanValidity = tvPlanValidity;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessReviewOrderFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessReviewOrderFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that attaching is done separately by addView below;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_wellness_review_order_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessReviewOrderFinalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first absent view; for example, if
    // ll_barcode and tv_plan_qty are both absent, id is left at R.id.ll_barcode and only that name
    // reaches the message.
    missingId: {
      id = R.id.cta_run_url;
      // The implicit generic cast means a view with this ID of a class other than Button throws
      // ClassCastException rather than breaking out.
      Button ctaRunUrl = ViewBindings.findChildViewById(rootView, id);
      if (ctaRunUrl == null) {
        break missingId;
      }

      id = R.id.iv_order_img;
      ImageView ivOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImg == null) {
        break missingId;
      }

      id = R.id.ll_barcode;
      LinearLayout llBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      // A root of any other class fails here with ClassCastException, not with the missing-view
      // exception below.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_back_to_reward_cta;
      TextView tvBackToRewardCta = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToRewardCta == null) {
        break missingId;
      }

      id = R.id.tv_order_summary_header;
      TextView tvOrderSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryHeader == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_qty;
      TextView tvPlanQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanQty == null) {
        break missingId;
      }

      id = R.id.tv_plan_validity;
      TextView tvPlanValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanValidity == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Only reached after every lookup returned non-null; the root is cast again, so the root
      // field and main hold the same object.
      return new ActivityWellnessReviewOrderFinalBinding((LinearLayout) rootView, ctaRunUrl,
          ivOrderImg, llBarcode, main, tvBackToRewardCta, tvOrderSummaryHeader, tvPlanName,
          tvPlanQty, tvPlanValidity, v1, v2);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a package:type/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

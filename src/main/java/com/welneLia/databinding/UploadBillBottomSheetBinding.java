/*
 * Inflates the upload_bill_bottom_sheet layout and exposes thirteen of its child views next to its
 * LinearLayout root: two EditTexts, two ImageViews, a LinearLayout and eight TextViews. Creation
 * always goes through bind, either directly on an existing view or through inflate, and bind
 * checks the thirteen ids one after another. If every id resolves, bind passes all the views to
 * the private constructor. Otherwise the first missing id becomes a NullPointerException whose
 * message names that resource.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Every public field refers to a view inside the tree returned by getRoot, and none is null once
 * an instance exists.
 */
public final class UploadBillBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etInvoiceNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  /**
   * llApprovalRemark and tvApprovalRemark are separate lookups; the TextView is found by its own
   * id anywhere under the root, not only inside this LinearLayout.
   */
  @NonNull
  public final LinearLayout llApprovalRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApprovalRemark;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmitCta;

  @NonNull
  public final TextView tvUploadCta;

  @NonNull
  public final TextView tvUploadedDoc;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Parameter order matches the field order and the argument order in bind. Reordering one without
   * the others would bind views to the wrong fields wherever their types agree.
   */
  private UploadBillBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull EditText etInvoiceNumber, @NonNull ImageView ivClose, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llApprovalRemark, @NonNull TextView tvAmount,
      @NonNull TextView tvApprovalRemark, @NonNull TextView tvDate, @NonNull TextView tvSubmitCta,
      @NonNull TextView tvUploadCta, @NonNull TextView tvUploadedDoc,
      @NonNull TextView tvVendorName, @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.etInvoiceNumber = etInvoiceNumber;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.llApprovalRemark = llApprovalRemark;
    this.tvAmount = tvAmount;
    this.tvApprovalRemark = tvApprovalRemark;
    this.tvDate = tvDate;
    this.tvSubmitCta = tvSubmitCta;
    this.tvUploadCta = tvUploadCta;
    this.tvUploadedDoc = tvUploadedDoc;
    this.tvVendorName = tvVendorName;
    this.tvWalletName = tvWalletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadBillBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no container to resolve against,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadBillBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.upload_bill_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With thirteen lookups, up to twelve can succeed before a failure. For example, if only
   * tv_wallet_name is missing, all earlier views are found and then discarded, and the error names
   * tv_wallet_name.
   */
  @NonNull
  public static UploadBillBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.et_invoice_number;
      EditText etInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_approval_remark;
      LinearLayout llApprovalRemark = ViewBindings.findChildViewById(rootView, id);
      if (llApprovalRemark == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_approval_remark;
      TextView tvApprovalRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalRemark == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_submit_cta;
      TextView tvSubmitCta = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCta == null) {
        break missingId;
      }

      id = R.id.tv_upload_cta;
      TextView tvUploadCta = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCta == null) {
        break missingId;
      }

      id = R.id.tv_uploaded_doc;
      TextView tvUploadedDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedDoc == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to have that type; a different root fails
      // here with ClassCastException even though every child was found.
      return new UploadBillBottomSheetBinding((LinearLayout) rootView, etComment, etInvoiceNumber,
          ivClose, ivStatus, llApprovalRemark, tvAmount, tvApprovalRemark, tvDate, tvSubmitCta,
          tvUploadCta, tvUploadedDoc, tvVendorName, tvWalletName);
    }
    // The kept id is translated back into its resource name, so the message names, for example,
    // id/tv_amount rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

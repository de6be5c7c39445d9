/*
 * Holds typed references to the views of the bill detail bottom sheet layout so callers can use
 * them without their own ID lookups. An instance comes either from inflate, which builds
 * R.layout.bill_detail_bottom_sheet and hands its root to bind, or from bind called directly on a
 * root inflated elsewhere. bind searches that root for each required ID in a fixed order and calls
 * the private constructor only once all are found, so every field is set once and is never null.
 * If any view is absent, bind throws a NullPointerException naming that ID rather than returning a
 * partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

/**
 * Each public field's type must match the class the layout declares under its ID.
 * findChildViewById is generic, so a mismatch shows up as a ClassCastException inside bind, not as
 * the missing-view error.
 */
public final class BillDetailBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the root it receives to
   * ConstraintLayout, so a layout whose top element is another class fails that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View approvalStatusSeparator;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View descSeparator;

  @NonNull
  public final View documentSeparator;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDownload;

  /**
   * A Material Components image view, which bind looks up with this exact type.
   */
  @NonNull
  public final ShapeableImageView imgPreviewIcon;

  @NonNull
  public final View invoiceSeparator;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final View nameSeparator;

  @NonNull
  public final View paymentStatusSeparator;

  @NonNull
  public final View remarkSeparator;

  /**
   * Only the list view is bound here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvApprovalStatus;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvApprovalStatusTitle;

  @NonNull
  public final TextView tvApprovedAmount;

  @NonNull
  public final TextView tvApprovedTitle;

  @NonNull
  public final TextView tvDescNo;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final TextView tvDownloadName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvInvoiceNoTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPaymentStatusNo;

  @NonNull
  public final TextView tvPaymentStatusTitle;

  @NonNull
  public final TextView tvRemarkNo;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRequestedAmount;

  @NonNull
  public final TextView tvRequestedTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. Most parameters share the types View or
   * TextView, so an argument swapped in the call at the end of bind would still compile and wire
   * the wrong view to a field. The order here and there must stay in step.
   */
  private BillDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View approvalStatusSeparator, @NonNull ConstraintLayout clAmount,
      @NonNull LinearLayout clBottom, @NonNull ConstraintLayout clTop, @NonNull View descSeparator,
      @NonNull View documentSeparator, @NonNull ImageView imgClose, @NonNull ImageView imgDownload,
      @NonNull ShapeableImageView imgPreviewIcon, @NonNull View invoiceSeparator,
      @NonNull ConstraintLayout layoutDownload, @NonNull View nameSeparator,
      @NonNull View paymentStatusSeparator, @NonNull View remarkSeparator,
      @NonNull RecyclerView rvApprovalStatus, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvApprovalStatusTitle, @NonNull TextView tvApprovedAmount,
      @NonNull TextView tvApprovedTitle, @NonNull TextView tvDescNo, @NonNull TextView tvDescTitle,
      @NonNull TextView tvDocumentTitle, @NonNull TextView tvDownloadName,
      @NonNull TextView tvFileSize, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvInvoiceNoTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPaymentStatusNo, @NonNull TextView tvPaymentStatusTitle,
      @NonNull TextView tvRemarkNo, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvRequestedAmount, @NonNull TextView tvRequestedTitle,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.approvalStatusSeparator = approvalStatusSeparator;
    this.clAmount = clAmount;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.descSeparator = descSeparator;
    this.documentSeparator = documentSeparator;
    this.imgClose = imgClose;
    this.imgDownload = imgDownload;
    this.imgPreviewIcon = imgPreviewIcon;
    this.invoiceSeparator = invoiceSeparator;
    this.layoutDownload = layoutDownload;
    this.nameSeparator = nameSeparator;
    this.paymentStatusSeparator = paymentStatusSeparator;
    this.remarkSeparator = remarkSeparator;
    this.rvApprovalStatus = rvApprovalStatus;
    this.tvAmountTitle = tvAmountTitle;
    this.tvApprovalStatusTitle = tvApprovalStatusTitle;
    this.tvApprovedAmount = tvApprovedAmount;
    this.tvApprovedTitle = tvApprovedTitle;
    this.tvDescNo = tvDescNo;
    this.tvDescTitle = tvDescTitle;
    this.tvDocumentTitle = tvDocumentTitle;
    this.tvDownloadName = tvDownloadName;
    this.tvFileSize = tvFileSize;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceNoTitle = tvInvoiceNoTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPaymentStatusNo = tvPaymentStatusNo;
    this.tvPaymentStatusTitle = tvPaymentStatusTitle;
    this.tvRemarkNo = tvRemarkNo;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRequestedAmount = tvRequestedAmount;
    this.tvRequestedTitle = tvRequestedTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root's
   * concrete class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not applied against
   * any container, and the caller attaches the root itself.
   */
  @NonNull
  public static BillDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent is passed only so the root gets layout
    // parameters of the parent's type; the actual attach happens below.
    View root = inflater.inflate(R.layout.bill_detail_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. The
    // root goes in after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if it throws, the root has already been placed in
    // parent.
    return bind(root);
  }

  /**
   * Does no inflation of its own and accepts any root built from this layout, whether by inflate
   * above or elsewhere.
   */
  @NonNull
  public static BillDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for the message at the end.
    int id;
    // Every step follows one pattern: set id, search rootView's children for it, and break out on
    // null. The first absent view ends the search, so later IDs are never checked and only one
    // missing ID is ever reported.
    missingId: {
      // Example: if cl_top is absent, the lookups for approval_status_separator, cl_amount and
      // cl_bottom succeed. The cl_top check then breaks with id equal to R.id.cl_top, and the
      // error names cl_top even if tv_title is missing too.
      id = R.id.approval_status_separator;
      View approvalStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (approvalStatusSeparator == null) {
        break missingId;
      }

      id = R.id.cl_amount;
      ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      // Looked up as LinearLayout, unlike the ConstraintLayout containers around it, so the layout
      // must declare cl_bottom with that class.
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.desc_separator;
      View descSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descSeparator == null) {
        break missingId;
      }

      id = R.id.document_separator;
      View documentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (documentSeparator == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_preview_icon;
      // Requested as ShapeableImageView. A plain ImageView under img_preview_icon would be found
      // by the lookup but fail the cast on assignment.
      ShapeableImageView imgPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewIcon == null) {
        break missingId;
      }

      id = R.id.invoice_separator;
      View invoiceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSeparator == null) {
        break missingId;
      }

      id = R.id.layout_download;
      ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.name_separator;
      View nameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (nameSeparator == null) {
        break missingId;
      }

      id = R.id.payment_status_separator;
      View paymentStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusSeparator == null) {
        break missingId;
      }

      id = R.id.remark_separator;
      View remarkSeparator = ViewBindings.findChildViewById(rootView, id);
      if (remarkSeparator == null) {
        break missingId;
      }

      // Bound as RecyclerView, so the layout must use that widget class or a subclass under
      // rv_approval_status.
      id = R.id.rv_approval_status;
      RecyclerView rvApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_approval_status_title;
      TextView tvApprovalStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_approved_amount;
      TextView tvApprovedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedAmount == null) {
        break missingId;
      }

      id = R.id.tv_approved_title;
      TextView tvApprovedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_no;
      TextView tvDescNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNo == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_document_title;
      TextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_name;
      TextView tvDownloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no_title;
      TextView tvInvoiceNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_no;
      TextView tvPaymentStatusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusNo == null) {
        break missingId;
      }

      id = R.id.tv_payment_status_title;
      TextView tvPaymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_no;
      TextView tvRemarkNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNo == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_requested_amount;
      TextView tvRequestedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedAmount == null) {
        break missingId;
      }

      id = R.id.tv_requested_title;
      TextView tvRequestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Last lookup in the order. When tv_title alone is absent, all the others have been found
      // and id holds R.id.tv_title at the break.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, which is what lets every constructor
      // parameter be non-null.
      return new BillDetailBottomSheetBinding((ConstraintLayout) rootView, approvalStatusSeparator,
          clAmount, clBottom, clTop, descSeparator, documentSeparator, imgClose, imgDownload,
          imgPreviewIcon, invoiceSeparator, layoutDownload, nameSeparator, paymentStatusSeparator,
          remarkSeparator, rvApprovalStatus, tvAmountTitle, tvApprovalStatusTitle, tvApprovedAmount,
          tvApprovedTitle, tvDescNo, tvDescTitle, tvDocumentTitle, tvDownloadName, tvFileSize,
          tvInvoiceNo, tvInvoiceNoTitle, tvName, tvNameTitle, tvPaymentStatusNo,
          tvPaymentStatusTitle, tvRemarkNo, tvRemarkTitle, tvRequestedAmount, tvRequestedTitle,
          tvSubTitle, tvTitle);
    }
    // getResourceName returns the full form, e.g. "com.welneLia:id/tv_title", so the message
    // shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, since the success path returns inside the block. The failure is
    // reported as a NullPointerException although its cause is a missing layout entry rather than
    // a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

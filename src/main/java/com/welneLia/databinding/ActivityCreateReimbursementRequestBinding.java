/*
 * Binds the views of the reimbursement-request layout into typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout resource and hand its
 * root to bind. bind looks up each of the 35 child ids in a fixed order and constructs the binding
 * only when every lookup returns a view. The first id that finds nothing ends the lookups and
 * raises a NullPointerException naming that id's resource. The root must be a ScrollView, because
 * bind casts it before construction; getRoot returns that same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

/**
 * Instances come only from bind, since the constructor is private, so every binding holds each
 * view non-null as found at bind time.
 */
public final class ActivityCreateReimbursementRequestBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and exposed only through getRoot. It is stored after
   * bind has cast it to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etClaimAmount;

  @NonNull
  public final EditText etDescription;

  /**
   * Declared as TextView rather than EditText, so callers get only TextView methods from this
   * field unless they cast.
   */
  @NonNull
  public final TextView etInvoiceDate;

  @NonNull
  public final EditText etInvoiceName;

  @NonNull
  public final EditText etInvoiceNumber;

  @NonNull
  public final FrameLayout flUploadInvoice;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is found and null-checked like every
   * other id even though it draws nothing.
   */
  @NonNull
  public final Guideline headerSep;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPreviewClose;

  @NonNull
  public final ShapeableImageView imgPreviewIcon;

  @NonNull
  public final ImageView ivReimbUpload;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final RadioButton rbBillable;

  @NonNull
  public final RadioButton rbNonBillable;

  /**
   * The group and its two radio buttons are bound as three separate fields. The buttons are found
   * by their own ids anywhere under the root, not through the group.
   */
  @NonNull
  public final RadioGroup rgBillType;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spPaymentMode;

  @NonNull
  public final Spinner spSubCategory;

  @NonNull
  public final TextView tvAllowedFormats;

  @NonNull
  public final TextView tvCategoryHeader;

  @NonNull
  public final TextView tvClaimAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpenseText;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPreviewName;

  @NonNull
  public final TextView tvReimbursement;

  @NonNull
  public final TextView tvSubCategoryHeader;

  @NonNull
  public final TextView tvTypeOfTransaction;

  @NonNull
  public final TextView tvUploadInvoice;

  private ActivityCreateReimbursementRequestBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmit, @NonNull EditText etClaimAmount, @NonNull EditText etDescription,
      @NonNull TextView etInvoiceDate, @NonNull EditText etInvoiceName,
      @NonNull EditText etInvoiceNumber, @NonNull FrameLayout flUploadInvoice,
      @NonNull Guideline headerSep, @NonNull ImageView imgClose, @NonNull ImageView imgPreviewClose,
      @NonNull ShapeableImageView imgPreviewIcon, @NonNull ImageView ivReimbUpload,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout layoutPreview,
      @NonNull RadioButton rbBillable, @NonNull RadioButton rbNonBillable,
      @NonNull RadioGroup rgBillType, @NonNull Spinner spCategory, @NonNull Spinner spPaymentMode,
      @NonNull Spinner spSubCategory, @NonNull TextView tvAllowedFormats,
      @NonNull TextView tvCategoryHeader, @NonNull TextView tvClaimAmount,
      @NonNull TextView tvDescription, @NonNull TextView tvExpenseText,
      @NonNull TextView tvFileSize, @NonNull TextView tvInvoiceDate,
      @NonNull TextView tvInvoiceName, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvPreviewName,
      @NonNull TextView tvReimbursement, @NonNull TextView tvSubCategoryHeader,
      @NonNull TextView tvTypeOfTransaction, @NonNull TextView tvUploadInvoice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etClaimAmount = etClaimAmount;
    this.etDescription = etDescription;
    this.etInvoiceDate = etInvoiceDate;
    this.etInvoiceName = etInvoiceName;
    this.etInvoiceNumber = etInvoiceNumber;
    this.flUploadInvoice = flUploadInvoice;
    this.headerSep = headerSep;
    this.imgClose = imgClose;
    this.imgPreviewClose = imgPreviewClose;
    this.imgPreviewIcon = imgPreviewIcon;
    this.ivReimbUpload = ivReimbUpload;
    this.layoutMain = layoutMain;
    this.layoutPreview = layoutPreview;
    this.rbBillable = rbBillable;
    this.rbNonBillable = rbNonBillable;
    this.rgBillType = rgBillType;
    this.spCategory = spCategory;
    this.spPaymentMode = spPaymentMode;
    this.spSubCategory = spSubCategory;
    this.tvAllowedFormats = tvAllowedFormats;
    this.tvCategoryHeader = tvCategoryHeader;
    this.tvClaimAmount = tvClaimAmount;
    this.tvDescription = tvDescription;
    this.tvExpenseText = tvExpenseText;
    this.tvFileSize = tvFileSize;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPreviewName = tvPreviewName;
    this.tvReimbursement = tvReimbursement;
    this.tvSubCategoryHeader = tvSubCategoryHeader;
    this.tvTypeOfTransaction = tvTypeOfTransaction;
    this.tvUploadInvoice = tvUploadInvoice;
  }

  /**
   * Returns the same ScrollView that bind received, as the ViewBinding contract requires, so
   * callers can pass it to setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent. It
   * suits an Activity that passes getRoot() to setContentView.
   */
  @NonNull
  public static ActivityCreateReimbursementRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is then added with parent.addView, and a null parent throws
   * NullPointerException at that call.
   */
  @NonNull
  public static ActivityCreateReimbursementRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root itself rather than the
    // parent. A non-null parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_create_reimbursement_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout missing any required id fails here too.
    return bind(root);
  }

  /**
   * Finds each required child id under rootView in a fixed order and builds the binding only after
   * every lookup succeeds. Because the first null result stops the search, only one id is reported
   * even when several are missing.
   */
  @NonNull
  public static ActivityCreateReimbursementRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a check breaks out, id still holds the id
      // that failed. For example, if et_description is absent, the lookups for btn_submit and
      // et_claim_amount have already passed and id equals R.id.et_description.
      id = R.id.btn_submit;
      // The lookup is generic, so the declared local type decides the cast. A view found under
      // this id but of an incompatible class fails with ClassCastException at this assignment, not
      // through the null check.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_claim_amount;
      EditText etClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (etClaimAmount == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_invoice_date;
      TextView etInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceDate == null) {
        break missingId;
      }

      id = R.id.et_invoice_name;
      EditText etInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceName == null) {
        break missingId;
      }

      id = R.id.et_invoice_number;
      EditText etInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.fl_upload_invoice;
      FrameLayout flUploadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (flUploadInvoice == null) {
        break missingId;
      }

      id = R.id.header_sep;
      Guideline headerSep = ViewBindings.findChildViewById(rootView, id);
      if (headerSep == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_preview_close;
      ImageView imgPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewClose == null) {
        break missingId;
      }

      id = R.id.img_preview_icon;
      ShapeableImageView imgPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviewIcon == null) {
        break missingId;
      }

      id = R.id.iv_reimb_upload;
      ImageView ivReimbUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivReimbUpload == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.rb_billable;
      RadioButton rbBillable = ViewBindings.findChildViewById(rootView, id);
      if (rbBillable == null) {
        break missingId;
      }

      id = R.id.rb_non_billable;
      RadioButton rbNonBillable = ViewBindings.findChildViewById(rootView, id);
      if (rbNonBillable == null) {
        break missingId;
      }

      id = R.id.rg_bill_type;
      RadioGroup rgBillType = ViewBindings.findChildViewById(rootView, id);
      if (rgBillType == null) {
        break missingId;
      }

      id = R.id.sp_category;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.sp_payment_mode;
      Spinner spPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentMode == null) {
        break missingId;
      }

      id = R.id.sp_sub_category;
      Spinner spSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spSubCategory == null) {
        break missingId;
      }

      id = R.id.tv_allowed_formats;
      TextView tvAllowedFormats = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedFormats == null) {
        break missingId;
      }

      id = R.id.tv_category_header;
      TextView tvCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryHeader == null) {
        break missingId;
      }

      id = R.id.tv_claim_amount;
      TextView tvClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_expense_text;
      TextView tvExpenseText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseText == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_invoice_date;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_preview_name;
      TextView tvPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewName == null) {
        break missingId;
      }

      id = R.id.tv_reimbursement;
      TextView tvReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursement == null) {
        break missingId;
      }

      id = R.id.tv_sub_category_header;
      TextView tvSubCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryHeader == null) {
        break missingId;
      }

      id = R.id.tv_type_of_transaction;
      TextView tvTypeOfTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfTransaction == null) {
        break missingId;
      }

      id = R.id.tv_upload_invoice;
      TextView tvUploadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInvoice == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to ScrollView here, so a root of
      // another type throws ClassCastException after every child was already found.
      return new ActivityCreateReimbursementRequestBinding((ScrollView) rootView, btnSubmit,
          etClaimAmount, etDescription, etInvoiceDate, etInvoiceName, etInvoiceNumber,
          flUploadInvoice, headerSep, imgClose, imgPreviewClose, imgPreviewIcon, ivReimbUpload,
          layoutMain, layoutPreview, rbBillable, rbNonBillable, rgBillType, spCategory,
          spPaymentMode, spSubCategory, tvAllowedFormats, tvCategoryHeader, tvClaimAmount,
          tvDescription, tvExpenseText, tvFileSize, tvInvoiceDate, tvInvoiceName, tvInvoiceNumber,
          tvPaymentMethod, tvPreviewName, tvReimbursement, tvSubCategoryHeader, tvTypeOfTransaction,
          tvUploadInvoice);
    }
    // Builds the full resource name for the id that failed, in package:type/entry form; for
    // example, a missing submit button gives "com.welneLia:id/btn_submit". The label and this
    // local share the name missingId without conflict, because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it and callers are
    // not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

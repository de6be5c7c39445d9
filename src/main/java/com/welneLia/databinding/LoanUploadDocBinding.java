/*
 * Binds the document-upload layout: an upload button, five copies of a document-image layout, a
 * scroll container, a progress bar, a list, a filter header, a toolbar and a heading text view.
 * inflate creates the tree and passes it to bind. bind resolves twelve children in a fixed order
 * and wraps each included layout in its own nested binding before calling the private constructor.
 * doc1 through doc5 reuse one layout type under five different ids, so each gets its own
 * LoanDocImageBinding. Binding stops at the first absent id and reports it by resource name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanUploadDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoanDocUpload;

  /**
   * One of five bindings of the same included layout; fields doc1 to doc5 match ids doc1 to doc5
   * in order, so swapping ids in the layout swaps which field reaches which copy.
   */
  @NonNull
  public final LoanDocImageBinding doc1;

  @NonNull
  public final LoanDocImageBinding doc2;

  @NonNull
  public final LoanDocImageBinding doc3;

  @NonNull
  public final LoanDocImageBinding doc4;

  @NonNull
  public final LoanDocImageBinding doc5;

  @NonNull
  public final NestedScrollView docsScroll;

  @NonNull
  public final ProgressBar loanProgressbar;

  @NonNull
  public final RecyclerView rvUploadedDoc;

  /**
   * Nested binding for the included filter header found under R.id.sort_layout; the field name
   * follows that id, not the nested type.
   */
  @NonNull
  public final FilterHeaderBinding sortLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeaderDocs;

  private LoanUploadDocBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoanDocUpload, @NonNull LoanDocImageBinding doc1,
      @NonNull LoanDocImageBinding doc2, @NonNull LoanDocImageBinding doc3,
      @NonNull LoanDocImageBinding doc4, @NonNull LoanDocImageBinding doc5,
      @NonNull NestedScrollView docsScroll, @NonNull ProgressBar loanProgressbar,
      @NonNull RecyclerView rvUploadedDoc, @NonNull FilterHeaderBinding sortLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvHeaderDocs) {
    this.rootView = rootView;
    this.btnLoanDocUpload = btnLoanDocUpload;
    this.doc1 = doc1;
    this.doc2 = doc2;
    this.doc3 = doc3;
    this.doc4 = doc4;
    this.doc5 = doc5;
    this.docsScroll = docsScroll;
    this.loanProgressbar = loanProgressbar;
    this.rvUploadedDoc = rvUploadedDoc;
    this.sortLayout = sortLayout;
    this.toolbar = toolbar;
    this.tvHeaderDocs = tvHeaderDocs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when asked, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.loan_upload_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanUploadDocBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_loan_doc_upload;
      Button btnLoanDocUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanDocUpload == null) {
        break missingId;
      }

      // Passing this view rather than rootView to the nested bind ties that binding to this one
      // copy of the layout, which keeps the five copies apart.
      id = R.id.doc1;
      View doc1 = ViewBindings.findChildViewById(rootView, id);
      if (doc1 == null) {
        break missingId;
      }
      LoanDocImageBinding binding_doc1 = LoanDocImageBinding.bind(doc1);

      id = R.id.doc2;
      View doc2 = ViewBindings.findChildViewById(rootView, id);
      if (doc2 == null) {
        break missingId;
      }
      LoanDocImageBinding binding_doc2 = LoanDocImageBinding.bind(doc2);

      id = R.id.doc3;
      View doc3 = ViewBindings.findChildViewById(rootView, id);
      if (doc3 == null) {
        break missingId;
      }
      LoanDocImageBinding binding_doc3 = LoanDocImageBinding.bind(doc3);

      id = R.id.doc4;
      View doc4 = ViewBindings.findChildViewById(rootView, id);
      if (doc4 == null) {
        break missingId;
      }
      LoanDocImageBinding binding_doc4 = LoanDocImageBinding.bind(doc4);

      id = R.id.doc5;
      View doc5 = ViewBindings.findChildViewById(rootView, id);
      if (doc5 == null) {
        break missingId;
      }
      LoanDocImageBinding binding_doc5 = LoanDocImageBinding.bind(doc5);

      id = R.id.docs_scroll;
      NestedScrollView docsScroll = ViewBindings.findChildViewById(rootView, id);
      if (docsScroll == null) {
        break missingId;
      }

      id = R.id.loan_progressbar;
      ProgressBar loanProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loanProgressbar == null) {
        break missingId;
      }

      id = R.id.rv_uploaded_doc;
      RecyclerView rvUploadedDoc = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadedDoc == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      View sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }
      FilterHeaderBinding binding_sortLayout = FilterHeaderBinding.bind(sortLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_header_docs;
      TextView tvHeaderDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDocs == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; if doc4 were absent, for example, id would
      // still be R.id.doc4 at the break, and doc5 and the later ids would never be checked.
      return new LoanUploadDocBinding((RelativeLayout) rootView, btnLoanDocUpload, binding_doc1,
          binding_doc2, binding_doc3, binding_doc4, binding_doc5, docsScroll, loanProgressbar,
          rvUploadedDoc, binding_sortLayout, binding_toolbar, tvHeaderDocs);
    }
    // Resolving the name needs the view's resources, and the result is a package:type/entry string
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

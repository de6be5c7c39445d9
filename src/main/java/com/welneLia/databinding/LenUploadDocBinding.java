/*
 * Binds the loan document upload layout: three image views, an upload button, a nested scroll
 * view, a progress bar, an included toolbar and three header text views. bind checks ten children
 * in a fixed order: add_image1 to add_image3, btn_loan_doc_upload, docs_scroll, loan_progressbar,
 * toolbar, then tv_header1 to tv_header3. It throws on the first absent one with its resource
 * name. The toolbar child is wrapped by ToolbarBinding.bind during that pass, and both inflate
 * methods lead into bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LenUploadDocBinding implements ViewBinding {

  /**
   * Rootview
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three image fields share one type and differ only by the ids add_image1, add_image2 and
   * add_image3, which bind looks up in that order.
   */
  @NonNull
  public final AppCompatImageView addImage1;

  @NonNull
  public final AppCompatImageView addImage2;

  @NonNull
  public final AppCompatImageView addImage3;

  @NonNull
  public final Button btnLoanDocUpload;

  /**
   * A NestedScrollView from AndroidX core, held as the view found under docs_scroll.
   */
  @NonNull
  public final NestedScrollView docsScroll;

  /**
   * Found under loan_progressbar; bind does not change its visibility.
   */
  @NonNull
  public final ProgressBar loanProgressbar;

  /**
   * Include component toolbar
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader3;

  /**
   * Private, so a fully checked instance comes only from bind. The eleven arguments are the root
   * plus the ten children, in lookup order.
   */
  private LenUploadDocBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addImage1, @NonNull AppCompatImageView addImage2,
      @NonNull AppCompatImageView addImage3, @NonNull Button btnLoanDocUpload,
      @NonNull NestedScrollView docsScroll, @NonNull ProgressBar loanProgressbar,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvHeader1, @NonNull TextView tvHeader2,
      @NonNull TextView tvHeader3) {
    this.rootView = rootView;
    this.addImage1 = addImage1;
    this.addImage2 = addImage2;
    this.addImage3 = addImage3;
    this.btnLoanDocUpload = btnLoanDocUpload;
    this.docsScroll = docsScroll;
    this.loanProgressbar = loanProgressbar;
    this.toolbar = toolbar;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeader3 = tvHeader3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LenUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with the parent given for layout parameters. addView
    // follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.len_upload_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenUploadDocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_image1;
      AppCompatImageView addImage1 = ViewBindings.findChildViewById(rootView, id);
      if (addImage1 == null) {
        break missingId;
      }

      id = R.id.add_image2;
      AppCompatImageView addImage2 = ViewBindings.findChildViewById(rootView, id);
      if (addImage2 == null) {
        break missingId;
      }

      id = R.id.add_image3;
      AppCompatImageView addImage3 = ViewBindings.findChildViewById(rootView, id);
      if (addImage3 == null) {
        break missingId;
      }

      id = R.id.btn_loan_doc_upload;
      Button btnLoanDocUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanDocUpload == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built in the middle of the sequence, so the header lookups run only
      // after it returns.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_header1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_header2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      // Example: if every child but tv_header3 is present, the toolbar binding and nine views are
      // found and then dropped. The message names tv_header3.
      id = R.id.tv_header3;
      TextView tvHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // lookup has succeeded.
      return new LenUploadDocBinding((RelativeLayout) rootView, addImage1, addImage2, addImage3,
          btnLoanDocUpload, docsScroll, loanProgressbar, binding_toolbar, tvHeader1, tvHeader2,
          tvHeader3);
    }
    // getResourceName resolves the failing id to its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eleven views of the doc_upload_card_item layout: a card, five text
 * views, two images, two linear containers and a relative container. inflate produces the view
 * tree and passes its root to bind. bind resolves every id in a fixed order and either builds the
 * binding or throws for the first id it cannot find. Fields are public and final, set once by the
 * private constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class DocUploadCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material Components card class, so the view under card_view must be of that class
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView docSerial;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final LinearLayout llFilepicker;

  @NonNull
  public final RelativeLayout rlUploadDialog;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvFilesize;

  private DocUploadCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView docSerial,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivExpandCollapse,
      @NonNull LinearLayout llDoc, @NonNull LinearLayout llFilepicker,
      @NonNull RelativeLayout rlUploadDialog, @NonNull TextView tvClick,
      @NonNull TextView tvDocName, @NonNull TextView tvFilename, @NonNull TextView tvFilesize) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.docSerial = docSerial;
    this.ivCloseDialog = ivCloseDialog;
    this.ivExpandCollapse = ivExpandCollapse;
    this.llDoc = llDoc;
    this.llFilepicker = llFilepicker;
    this.rlUploadDialog = rlUploadDialog;
    this.tvClick = tvClick;
    this.tvDocName = tvDocName;
    this.tvFilename = tvFilename;
    this.tvFilesize = tvFilesize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocUploadCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocUploadCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, not the parent.
    // The parent, if any, only shapes layout parameters, and a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.doc_upload_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocUploadCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // If, say, ll_filepicker is the only absent id, the five checks before it pass, id is left
      // at R.id.ll_filepicker, and the thrown message is the prefix followed by that id's full
      // resource name.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.doc_serial;
      TextView docSerial = ViewBindings.findChildViewById(rootView, id);
      if (docSerial == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_expand_collapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ll_doc;
      LinearLayout llDoc = ViewBindings.findChildViewById(rootView, id);
      if (llDoc == null) {
        break missingId;
      }

      id = R.id.ll_filepicker;
      LinearLayout llFilepicker = ViewBindings.findChildViewById(rootView, id);
      if (llFilepicker == null) {
        break missingId;
      }

      id = R.id.rl_upload_dialog;
      RelativeLayout rlUploadDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadDialog == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_filename;
      TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
      if (tvFilename == null) {
        break missingId;
      }

      id = R.id.tv_filesize;
      TextView tvFilesize = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesize == null) {
        break missingId;
      }

      // Reached only after all eleven lookups passed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DocUploadCardItemBinding((LinearLayout) rootView, cardView, docSerial,
          ivCloseDialog, ivExpandCollapse, llDoc, llFilepicker, rlUploadDialog, tvClick, tvDocName,
          tvFilename, tvFilesize);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; concat appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

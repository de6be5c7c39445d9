/*
 * Builds a typed handle over the upload_bottomsheet layout: a LinearLayout root plus five child
 * views held in final fields. Both inflate overloads end in bind, which resolves every child by id
 * before the private constructor runs, so any instance holds all six references. A layout lacking
 * one of those ids fails in bind with a NullPointerException naming it, not later at first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class UploadBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView uploadLink;

  @NonNull
  public final TextView uploadMediaFile;

  private UploadBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgClose, @NonNull TextView tvTitle, @NonNull TextView uploadLink,
      @NonNull TextView uploadMediaFile) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
    this.uploadLink = uploadLink;
    this.uploadMediaFile = uploadMediaFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true the inflater would return the parent;
    // attaching is done below so that bind always receives the layout's own root view, while a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.upload_bottomsheet, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_link;
      TextView uploadLink = ViewBindings.findChildViewById(rootView, id);
      if (uploadLink == null) {
        break missingId;
      }

      id = R.id.upload_media_file;
      TextView uploadMediaFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaFile == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException after all lookups succeeded.
      return new UploadBottomsheetBinding((LinearLayout) rootView, divider, imgClose, tvTitle,
          uploadLink, uploadMediaFile);
    }
    // Reached only through a break; example: with img_close absent, id still holds R.id.img_close,
    // the later lookups are skipped, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

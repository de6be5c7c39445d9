/*
 * Binds the contest_no_data layout, rooted in a LinearLayout, to an image and two text views
 * looked up by ID. llNoDataParent is not looked up: it is the root itself, so it and getRoot
 * return the same object. bind stops at the first missing child and throws a NullPointerException
 * naming it.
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

public final class ContestNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout llNoDataParent;

  @NonNull
  public final TextView tvNoDataDesc;

  @NonNull
  public final TextView tvNoDataHeader;

  private ContestNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoData,
      @NonNull LinearLayout llNoDataParent, @NonNull TextView tvNoDataDesc,
      @NonNull TextView tvNoDataHeader) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.llNoDataParent = llNoDataParent;
    this.tvNoDataDesc = tvNoDataDesc;
    this.tvNoDataHeader = tvNoDataHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. When attachToParent is true the view is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contest_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestNoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_no_data;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      // No lookup here, so id still holds img_no_data; this step cannot break out of the block.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llNoDataParent = (LinearLayout) rootView;

      id = R.id.tv_no_data_desc;
      TextView tvNoDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_data_header;
      TextView tvNoDataHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataHeader == null) {
        break missingId;
      }

      return new ContestNoDataBinding((LinearLayout) rootView, imgNoData, llNoDataParent,
          tvNoDataDesc, tvNoDataHeader);
    }
    // Reached only after a break, with id holding whichever of img_no_data, tv_no_data_desc or
    // tv_no_data_header was absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

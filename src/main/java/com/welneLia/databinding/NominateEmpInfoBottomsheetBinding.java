/*
 * Holds typed references to the views of the nominate_emp_info_bottomsheet layout, which has a
 * RelativeLayout root with a container, two dividers, a close icon, a details list and three text
 * views. Both inflate overloads lead into bind, and bind is also the entry point for a root that
 * was inflated elsewhere. bind looks up each child by resource id and builds the object only when
 * all eight are present; otherwise it throws. The private constructor stores each reference once
 * in a final field, so an instance always matches the view tree it was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

@SuppressWarnings({"NullableProblems", "UnusedReturnValue", "unused"})
public final class NominateEmpInfoBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  private NominateEmpInfoBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull View divider2,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvDetails, @NonNull TextView tvEmpName,
      @NonNull TextView tvReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivClose = ivClose;
    this.rvDetails = rvDetails;
    this.tvEmpName = tvEmpName;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NominateEmpInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NominateEmpInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so root is
    // the layout's own RelativeLayout and not the parent that inflate would return when attaching.
    // If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.nominate_emp_info_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NominateEmpInfoBottomsheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The lookup order decides which absence is reported. If both divider and tv_reason are
    // missing, the error names divider, because the first failed check jumps straight to the
    // message below.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tv_emp_name;
      TextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here even when all eight children were found.
      return new NominateEmpInfoBottomsheetBinding((RelativeLayout) rootView, container, divider,
          divider2, ivClose, rvDetails, tvEmpName, tvReason, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

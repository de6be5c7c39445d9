/*
 * Holds the two TextViews of the contest_list_header layout under its LinearLayout root. inflate
 * ends in bind, which finds tv_cont_list_header and then tv_cont_list_header_bal, and either
 * returns the binding or throws a NullPointerException naming the first of the two that is
 * missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContestListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContListHeader;

  @NonNull
  public final TextView tvContListHeaderBal;

  private ContestListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContListHeader, @NonNull TextView tvContListHeaderBal) {
    this.rootView = rootView;
    this.tvContListHeader = tvContListHeader;
    this.tvContListHeaderBal = tvContListHeaderBal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_list_header, parent, false);
    if (attachToParent) {
      // The root is attached after inflating with attach false; a true flag with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_cont_list_header is found but tv_cont_list_header_bal is not, id is
   * R.id.tv_cont_list_header_bal at the break, and the message carries that id's resource name.
   */
  @NonNull
  public static ContestListHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_cont_list_header;
      TextView tvContListHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContListHeader == null) {
        break missingId;
      }

      id = R.id.tv_cont_list_header_bal;
      TextView tvContListHeaderBal = ViewBindings.findChildViewById(rootView, id);
      if (tvContListHeaderBal == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a root of another type
      // throws a ClassCastException here.
      return new ContestListHeaderBinding((LinearLayout) rootView, tvContListHeader,
          tvContListHeaderBal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

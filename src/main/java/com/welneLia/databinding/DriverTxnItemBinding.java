/*
 * Binds the driver_txn_item layout: a ConstraintLayout root with a status ImageView and four
 * TextViews below it. inflate builds the views from the layout and passes the root to bind, which
 * resolves the five ids in order, starting with iv_status_flair and ending with tv_txn_pts. Any
 * absent id aborts the lookups and raises a NullPointerException naming it, so a returned binding
 * holds a non-null reference in every field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DriverTxnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusFlair;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvSentTo;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvTxnPts;

  /**
   * Stores the references found by bind; the fields are final, so a binding never points at
   * different views later.
   */
  private DriverTxnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusFlair, @NonNull TextView tvDriverName,
      @NonNull TextView tvSentTo, @NonNull TextView tvTimestamp, @NonNull TextView tvTxnPts) {
    this.rootView = rootView;
    this.ivStatusFlair = ivStatusFlair;
    this.tvDriverName = tvDriverName;
    this.tvSentTo = tvSentTo;
    this.tvTimestamp = tvTimestamp;
    this.tvTxnPts = tvTxnPts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverTxnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverTxnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, if requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_txn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverTxnItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_status_flair;
      // Lookups run in the same order as the fields, so the error reports the earliest missing
      // view in that order, not every missing one.
      ImageView ivStatusFlair = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusFlair == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_sent_to;
      TextView tvSentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSentTo == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_txn_pts;
      TextView tvTxnPts = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnPts == null) {
        break missingId;
      }

      return new DriverTxnItemBinding((ConstraintLayout) rootView, ivStatusFlair, tvDriverName,
          tvSentTo, tvTimestamp, tvTxnPts);
    }
    // Converts the int id to its full resource name so the message is readable; for example, a
    // layout lacking tv_timestamp after three successful lookups reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

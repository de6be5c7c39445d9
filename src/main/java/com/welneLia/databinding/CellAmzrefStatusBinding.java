/*
 * Holds typed references to the six TextViews of one status cell, all under a LinearLayout root. A
 * caller either inflates the layout through inflate, which hands the new tree to bind, or passes
 * an already inflated tree straight to bind. bind looks up every view by id and builds the
 * instance only when all six are found, so each public field is non-null for the life of the
 * object.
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

/** The views of layout/cell_amzref_status; the binding class that layout's build would generate. */
public final class CellAmzrefStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmzrefStatusBlock;

  @NonNull
  public final TextView tvAmzrefStatusEmail;

  @NonNull
  public final TextView tvAmzrefStatusMobile;

  @NonNull
  public final TextView tvAmzrefStatusRef;

  @NonNull
  public final TextView tvAmzrefStatus;

  @NonNull
  public final TextView tvAmzrefStatusIncentives;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private CellAmzrefStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmzrefStatusBlock, @NonNull TextView tvAmzrefStatusEmail, @NonNull TextView tvAmzrefStatusMobile, @NonNull TextView tvAmzrefStatusRef, @NonNull TextView tvAmzrefStatus, @NonNull TextView tvAmzrefStatusIncentives) {
    this.rootView = rootView;
    this.tvAmzrefStatusBlock = tvAmzrefStatusBlock;
    this.tvAmzrefStatusEmail = tvAmzrefStatusEmail;
    this.tvAmzrefStatusMobile = tvAmzrefStatusMobile;
    this.tvAmzrefStatusRef = tvAmzrefStatusRef;
    this.tvAmzrefStatus = tvAmzrefStatus;
    this.tvAmzrefStatusIncentives = tvAmzrefStatusIncentives;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAmzrefStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAmzrefStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive the root's layout params from
    // that container and still return the layout's own root. Attaching is done separately below,
    // so when attachToParent is true parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.cell_amzref_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAmzrefStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. For example, if the block view is found but tv_amzref_status_email is not, the second
    // break fires with id set to the email id, and the exception message names that resource.
    missingId: {
      id = R.id.tv_amzref_status_block;
      TextView tvAmzrefStatusBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzrefStatusBlock == null) {
        break missingId;
      }

      id = R.id.tv_amzref_status_email;
      TextView tvAmzrefStatusEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzrefStatusEmail == null) {
        break missingId;
      }

      id = R.id.tv_amzref_status_mobile;
      TextView tvAmzrefStatusMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzrefStatusMobile == null) {
        break missingId;
      }

      id = R.id.tv_amzref_status_ref;
      TextView tvAmzrefStatusRef = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzrefStatusRef == null) {
        break missingId;
      }

      id = R.id.tv_amzref_status;
      TextView tvAmzrefStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzrefStatus == null) {
        break missingId;
      }

      id = R.id.tv_amzref_status_incentives;
      TextView tvAmzrefStatusIncentives = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzrefStatusIncentives == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CellAmzrefStatusBinding((LinearLayout) rootView, tvAmzrefStatusBlock, tvAmzrefStatusEmail, tvAmzrefStatusMobile, tvAmzrefStatusRef, tvAmzrefStatus, tvAmzrefStatusIncentives);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

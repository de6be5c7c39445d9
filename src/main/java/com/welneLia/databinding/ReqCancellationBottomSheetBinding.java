/*
 * Binds the views of a bottom-sheet cancellation layout into one object of typed, non-null
 * references. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * nine child views by id and builds the instance through the private constructor only when all
 * nine are found; otherwise it throws a NullPointerException that names the first missing id.
 * Callers reach the root through getRoot and the children through the public final fields, which
 * are assigned once and never change.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ReqCancellationBottomSheetBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view; bind casts it to RelativeLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReasonCancellation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvPromo;

  /**
   * Receives views that bind has already checked for null; it does no checks of its own.
   */
  private ReqCancellationBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit,
      @NonNull EditText etReasonCancellation, @NonNull ImageView ivClose,
      @NonNull RelativeLayout ll, @NonNull LinearLayout llPromo, @NonNull Spinner reasonSpinner,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvPromo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etReasonCancellation = etReasonCancellation;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llPromo = llPromo;
    this.reasonSpinner = reasonSpinner;
    this.tvDisclaimer = tvDisclaimer;
    this.tvPromo = tvPromo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReqCancellationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReqCancellationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view rather than the parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.req_cancellation_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReqCancellationBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return at the end of the block, so control reaches the throw below only
    // after a lookup returned null, with id still holding that lookup's id.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason_cancellation;
      EditText etReasonCancellation = ViewBindings.findChildViewById(rootView, id);
      if (etReasonCancellation == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_promo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.reason_spinner;
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ReqCancellationBottomSheetBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          etReasonCancellation, ivClose, ll, llPromo, reasonSpinner, tvDisclaimer, tvPromo);
    }
    // Example: if every view except iv_close is present, id was last set to the iv_close id before
    // the break, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

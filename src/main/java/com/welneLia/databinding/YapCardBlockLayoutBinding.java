/*
 * Gives typed access to the eighteen child views of the card-block layout: among them a progress
 * bar, a reason spinner, a reason text field, and linear layouts named for the form, success and
 * failure states. Inflation through either inflate overload always ends in bind, which finds each
 * child by id in a fixed order and passes them, with the root, to the private constructor. The
 * resulting fields are final, so a binding stays tied to the single view tree it was built from.
 * The first id that is not found stops binding and raises a NullPointerException carrying that
 * id's resource name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class YapCardBlockLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnCancelBlock;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView imgFailure;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout llBtCancelBlock;

  @NonNull
  public final LinearLayout llFailure;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final ProgressBar progressBlockUnblock;

  /**
   * Although its name mentions the spinner, this field is a TextView; bind looks it up with the
   * spinner_heading id.
   */
  @NonNull
  public final TextView spinnerHeading;

  @NonNull
  public final Spinner spinnerReasonChoices;

  @NonNull
  public final TextView tvBlockFailure;

  @NonNull
  public final TextView tvBlockSuccess;

  @NonNull
  public final TextView tvEditReason;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvReactivate;

  /**
   * Reachable only from bind, which calls it only after all eighteen lookups have succeeded, so
   * none of the final fields is ever null.
   */
  private YapCardBlockLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBlock,
      @NonNull Button btnCancelBlock, @NonNull Button btnOk, @NonNull EditText etReason,
      @NonNull ImageView imgFailure, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout llBtCancelBlock, @NonNull LinearLayout llFailure,
      @NonNull LinearLayout llForm, @NonNull LinearLayout llSuccess,
      @NonNull ProgressBar progressBlockUnblock, @NonNull TextView spinnerHeading,
      @NonNull Spinner spinnerReasonChoices, @NonNull TextView tvBlockFailure,
      @NonNull TextView tvBlockSuccess, @NonNull TextView tvEditReason, @NonNull TextView tvFailure,
      @NonNull TextView tvReactivate) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.btnCancelBlock = btnCancelBlock;
    this.btnOk = btnOk;
    this.etReason = etReason;
    this.imgFailure = imgFailure;
    this.imgSuccess = imgSuccess;
    this.llBtCancelBlock = llBtCancelBlock;
    this.llFailure = llFailure;
    this.llForm = llForm;
    this.llSuccess = llSuccess;
    this.progressBlockUnblock = progressBlockUnblock;
    this.spinnerHeading = spinnerHeading;
    this.spinnerReasonChoices = spinnerReasonChoices;
    this.tvBlockFailure = tvBlockFailure;
    this.tvBlockSuccess = tvBlockSuccess;
    this.tvEditReason = tvEditReason;
    this.tvFailure = tvFailure;
    this.tvReactivate = tvReactivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapCardBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which is the only combination of those two
    // arguments that cannot fail on the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapCardBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the layout root itself; attaching is
    // done by hand below when requested.
    View root = inflater.inflate(R.layout.yap_card_block_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapCardBlockLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Labeled so that every null check can leave all of the lookups at once with a single break
    // and reach the throw.
    missingId: {
      id = R.id.btn_block;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btn_cancel_block;
      Button btnCancelBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBlock == null) {
        break missingId;
      }

      id = R.id.btn_Ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.img_failure;
      ImageView imgFailure = ViewBindings.findChildViewById(rootView, id);
      if (imgFailure == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.ll_bt_cancel_block;
      LinearLayout llBtCancelBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBtCancelBlock == null) {
        break missingId;
      }

      id = R.id.ll_failure;
      LinearLayout llFailure = ViewBindings.findChildViewById(rootView, id);
      if (llFailure == null) {
        break missingId;
      }

      id = R.id.ll_form;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.progress_block_unblock;
      // Lookups run in this order, so a layout missing both progress_block_unblock and
      // tv_reactivate reports only progress_block_unblock.
      ProgressBar progressBlockUnblock = ViewBindings.findChildViewById(rootView, id);
      if (progressBlockUnblock == null) {
        break missingId;
      }

      id = R.id.spinner_heading;
      TextView spinnerHeading = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHeading == null) {
        break missingId;
      }

      id = R.id.spinner_reason_choices;
      // The Spinner type comes from this local variable; if the view with this id is of another
      // type, the assignment throws ClassCastException instead of taking the missing-id path.
      Spinner spinnerReasonChoices = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReasonChoices == null) {
        break missingId;
      }

      id = R.id.tv_block_failure;
      TextView tvBlockFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockFailure == null) {
        break missingId;
      }

      id = R.id.tv_block_success;
      TextView tvBlockSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockSuccess == null) {
        break missingId;
      }

      id = R.id.tv_edit_reason;
      TextView tvEditReason = ViewBindings.findChildViewById(rootView, id);
      if (tvEditReason == null) {
        break missingId;
      }

      id = R.id.tv_failure;
      TextView tvFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvFailure == null) {
        break missingId;
      }

      id = R.id.tv_reactivate;
      TextView tvReactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivate == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a root of the wrong
      // type is detected last.
      return new YapCardBlockLayoutBinding((RelativeLayout) rootView, btnBlock, btnCancelBlock,
          btnOk, etReason, imgFailure, imgSuccess, llBtCancelBlock, llFailure, llForm, llSuccess,
          progressBlockUnblock, spinnerHeading, spinnerReasonChoices, tvBlockFailure, tvBlockSuccess,
          tvEditReason, tvFailure, tvReactivate);
    }
    // Only a break reaches this line, and id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the set-PIN bottom sheet layout, so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end by calling bind, or passes an already inflated root straight to
 * bind. bind resolves all eighteen child views by id in a fixed order and hands them, with the
 * root, to the private constructor. All fields are final, so a binding stays tied to one view
 * tree. If any id is absent, no binding is built and a NullPointerException names the missing id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class YapBottomSheetSetPinBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelBlock;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSetPin;

  @NonNull
  public final EditText etBirthDate;

  @NonNull
  public final EditText etConfirmPin;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final TextView heading;

  @NonNull
  public final View headingSeperator;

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
  public final TextView tvBlockFailure;

  @NonNull
  public final TextView tvBlockSuccess;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final TextView tvReactivate;

  /**
   * Private, so instances come only from bind, which passes an argument only after a lookup for it
   * has returned non-null.
   */
  private YapBottomSheetSetPinBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelBlock, @NonNull Button btnOk, @NonNull Button btnSetPin,
      @NonNull EditText etBirthDate, @NonNull EditText etConfirmPin, @NonNull EditText etPin,
      @NonNull TextView heading, @NonNull View headingSeperator, @NonNull ImageView imgFailure,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout llBtCancelBlock,
      @NonNull LinearLayout llFailure, @NonNull LinearLayout llForm,
      @NonNull LinearLayout llSuccess, @NonNull TextView tvBlockFailure,
      @NonNull TextView tvBlockSuccess, @NonNull TextView tvFailure,
      @NonNull TextView tvReactivate) {
    this.rootView = rootView;
    this.btnCancelBlock = btnCancelBlock;
    this.btnOk = btnOk;
    this.btnSetPin = btnSetPin;
    this.etBirthDate = etBirthDate;
    this.etConfirmPin = etConfirmPin;
    this.etPin = etPin;
    this.heading = heading;
    this.headingSeperator = headingSeperator;
    this.imgFailure = imgFailure;
    this.imgSuccess = imgSuccess;
    this.llBtCancelBlock = llBtCancelBlock;
    this.llFailure = llFailure;
    this.llForm = llForm;
    this.llSuccess = llSuccess;
    this.tvBlockFailure = tvBlockFailure;
    this.tvBlockSuccess = tvBlockSuccess;
    this.tvFailure = tvFailure;
    this.tvReactivate = tvReactivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, so this is the view to add to a container or
    // set as content.
    return rootView;
  }

  @NonNull
  public static YapBottomSheetSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapBottomSheetSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflater returns the layout's own root
    // rather than the parent; parent is still passed so the root's layout params can be built from
    // it.
    View root = inflater.inflate(R.layout.yap_bottom_sheet_set_pin, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before binding, so a later missing-id failure still
    // leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapBottomSheetSetPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the remaining lookups and
    // the constructor call and falls through to the throw after the block.
    missingId: {
      id = R.id.btn_cancel_block;
      // findChildViewById searches the root's descendants; a null result means no view with this
      // id is in the inflated tree.
      Button btnCancelBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBlock == null) {
        break missingId;
      }

      id = R.id.btn_Ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_set_pin;
      Button btnSetPin = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPin == null) {
        break missingId;
      }

      id = R.id.et_birth_date;
      EditText etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.et_confirm_pin;
      EditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.et_pin;
      // For example, if et_pin is the first id not found, id still holds R.id.et_pin at the break
      // and the message names that entry, even though the lookups after it never ran.
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.heading_seperator;
      View headingSeperator = ViewBindings.findChildViewById(rootView, id);
      if (headingSeperator == null) {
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

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout,
      // even when every child id was found.
      return new YapBottomSheetSetPinBinding((RelativeLayout) rootView, btnCancelBlock, btnOk,
          btnSetPin, etBirthDate, etConfirmPin, etPin, heading, headingSeperator, imgFailure,
          imgSuccess, llBtCancelBlock, llFailure, llForm, llSuccess, tvBlockFailure,
          tvBlockSuccess, tvFailure, tvReactivate);
    }
    // Reached only after a break; id is the last id tried, and getResourceName turns it into a
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

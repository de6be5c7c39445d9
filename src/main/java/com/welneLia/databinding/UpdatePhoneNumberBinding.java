/*
 * Inflates the update_phone_number layout, whose root is a CardView, and holds references to eight
 * child views: two EditTexts, two LinearLayouts, a ProgressBar, a Button and two TextViews.
 * inflate builds the tree and bind checks each id in turn. bind constructs the instance only when
 * all ids are found and otherwise throws with the name of the first missing one. Callers then work
 * through the public final fields and getRoot.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * The root is typed as CardView, matching the cast in bind, and getRoot returns it with that type.
 */
public final class UpdatePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnUpdatePh;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText edtEmailText;

  @NonNull
  public final EditText edtPhText;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final ProgressBar phonrUpdateProgress;

  @NonNull
  public final TextView updateNumberTitle;

  private UpdatePhoneNumberBinding(@NonNull CardView rootView, @NonNull Button btnUpdatePh,
      @NonNull TextView countryCode, @NonNull EditText edtEmailText, @NonNull EditText edtPhText,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llEmail,
      @NonNull ProgressBar phonrUpdateProgress, @NonNull TextView updateNumberTitle) {
    this.rootView = rootView;
    this.btnUpdatePh = btnUpdatePh;
    this.countryCode = countryCode;
    this.edtEmailText = edtEmailText;
    this.edtPhText = edtPhText;
    this.llCall = llCall;
    this.llEmail = llEmail;
    this.phonrUpdateProgress = phonrUpdateProgress;
    this.updateNumberTitle = updateNumberTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false. A
    // requested attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.update_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ll_call and ll_email are missing, the thrown message names ll_call, since the lookups
   * stop at the first null in this order.
   */
  @NonNull
  public static UpdatePhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_update_ph;
      Button btnUpdatePh = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePh == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edt_email_text;
      EditText edtEmailText = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailText == null) {
        break missingId;
      }

      id = R.id.edt_ph_text;
      EditText edtPhText = ViewBindings.findChildViewById(rootView, id);
      if (edtPhText == null) {
        break missingId;
      }

      id = R.id.ll_call;
      // Container views are bound as LinearLayout, so the view with this id must be a LinearLayout
      // or a subclass, or the assignment throws ClassCastException.
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.phonr_update_progress;
      ProgressBar phonrUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (phonrUpdateProgress == null) {
        break missingId;
      }

      id = R.id.update_number_title;
      TextView updateNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateNumberTitle == null) {
        break missingId;
      }

      // The cast requires a CardView root; reaching this line means all eight children were found.
      return new UpdatePhoneNumberBinding((CardView) rootView, btnUpdatePh, countryCode,
          edtEmailText, edtPhText, llCall, llEmail, phonrUpdateProgress, updateNumberTitle);
    }
    // Converts the integer id back to its package:type/entry resource name, so the message reads
    // like id/phonr_update_progress instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

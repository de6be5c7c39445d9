/*
 * Turns an inflated dialog_deals_detail layout into one object holding typed references to
 * eighteen child views: two buttons, a country code text, a title, three edit fields, four linear
 * containers, a relative container, a progress bar, a gender spinner and four title texts. inflate
 * builds the tree and passes it to bind. bind finds every child below the root and fails on the
 * first one it cannot find. The private constructor stores all of them together with the root, so
 * a caller holds either a complete binding or an exception. Instances come only from inflate or
 * bind and never change after construction.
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

/**
 * All fields are final and assigned once in the constructor, so every reference stays tied to the
 * tree passed to bind.
 */
public final class DialogDealsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseDealUserDetails;

  @NonNull
  public final Button btnSubmitDealUserDetails;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText edtPhText;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etDetEmail;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llDetDob;

  @NonNull
  public final LinearLayout llDetEmail;

  @NonNull
  public final LinearLayout llDetGender;

  /**
   * Typed as RelativeLayout, so bind accepts only a view of that class, or a subclass, under
   * ll_det_phone.
   */
  @NonNull
  public final RelativeLayout llDetPhone;

  @NonNull
  public final ProgressBar phonrUpdateProgress;

  @NonNull
  public final Spinner spnDetGender;

  @NonNull
  public final TextView tvDetTitleDob;

  @NonNull
  public final TextView tvDetTitleEmail;

  @NonNull
  public final TextView tvDetTitleGender;

  @NonNull
  public final TextView tvDetTitlePhone;

  private DialogDealsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseDealUserDetails, @NonNull Button btnSubmitDealUserDetails,
      @NonNull TextView countryCode, @NonNull TextView dialogTitle, @NonNull EditText edtPhText,
      @NonNull EditText etBirthday, @NonNull EditText etDetEmail, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llDetDob, @NonNull LinearLayout llDetEmail,
      @NonNull LinearLayout llDetGender, @NonNull RelativeLayout llDetPhone,
      @NonNull ProgressBar phonrUpdateProgress, @NonNull Spinner spnDetGender,
      @NonNull TextView tvDetTitleDob, @NonNull TextView tvDetTitleEmail,
      @NonNull TextView tvDetTitleGender, @NonNull TextView tvDetTitlePhone) {
    this.rootView = rootView;
    this.btnCloseDealUserDetails = btnCloseDealUserDetails;
    this.btnSubmitDealUserDetails = btnSubmitDealUserDetails;
    this.countryCode = countryCode;
    this.dialogTitle = dialogTitle;
    this.edtPhText = edtPhText;
    this.etBirthday = etBirthday;
    this.etDetEmail = etDetEmail;
    this.llCall = llCall;
    this.llDetDob = llDetDob;
    this.llDetEmail = llDetEmail;
    this.llDetGender = llDetGender;
    this.llDetPhone = llDetPhone;
    this.phonrUpdateProgress = phonrUpdateProgress;
    this.spnDetGender = spnDetGender;
    this.tvDetTitleDob = tvDetTitleDob;
    this.tvDetTitleEmail = tvDetTitleEmail;
    this.tvDetTitleGender = tvDetTitleGender;
    this.tvDetTitlePhone = tvDetTitlePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. With attachToParent true it must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_deals_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookups run in alphabetical order of id name, and the first miss breaks out with id set
    // to that view's id. If both et_birthday and tv_det_title_phone are missing, only et_birthday
    // is named in the exception.
    missingId: {
      id = R.id.btn_close_deal_user_details;
      ImageView btnCloseDealUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDealUserDetails == null) {
        break missingId;
      }

      id = R.id.btn_submit_deal_user_details;
      // findChildViewById returns whatever type the variable asks for. A view under
      // btn_submit_deal_user_details that is not a Button therefore throws ClassCastException here
      // rather than returning null.
      Button btnSubmitDealUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDealUserDetails == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edt_ph_text;
      EditText edtPhText = ViewBindings.findChildViewById(rootView, id);
      if (edtPhText == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      EditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_det_email;
      EditText etDetEmail = ViewBindings.findChildViewById(rootView, id);
      if (etDetEmail == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_det_dob;
      LinearLayout llDetDob = ViewBindings.findChildViewById(rootView, id);
      if (llDetDob == null) {
        break missingId;
      }

      id = R.id.ll_det_email;
      LinearLayout llDetEmail = ViewBindings.findChildViewById(rootView, id);
      if (llDetEmail == null) {
        break missingId;
      }

      id = R.id.ll_det_gender;
      LinearLayout llDetGender = ViewBindings.findChildViewById(rootView, id);
      if (llDetGender == null) {
        break missingId;
      }

      id = R.id.ll_det_phone;
      // The view under ll_det_phone must be a RelativeLayout. A LinearLayout there would fail with
      // ClassCastException, not with the missing-view message.
      RelativeLayout llDetPhone = ViewBindings.findChildViewById(rootView, id);
      if (llDetPhone == null) {
        break missingId;
      }

      id = R.id.phonr_update_progress;
      ProgressBar phonrUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (phonrUpdateProgress == null) {
        break missingId;
      }

      id = R.id.spn_det_gender;
      // spn_det_gender must resolve to a Spinner, so changing that view's class requires changing
      // this variable and the field together.
      Spinner spnDetGender = ViewBindings.findChildViewById(rootView, id);
      if (spnDetGender == null) {
        break missingId;
      }

      id = R.id.tv_det_title_dob;
      TextView tvDetTitleDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDetTitleDob == null) {
        break missingId;
      }

      id = R.id.tv_det_title_email;
      TextView tvDetTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetTitleEmail == null) {
        break missingId;
      }

      id = R.id.tv_det_title_gender;
      TextView tvDetTitleGender = ViewBindings.findChildViewById(rootView, id);
      if (tvDetTitleGender == null) {
        break missingId;
      }

      id = R.id.tv_det_title_phone;
      TextView tvDetTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDetTitlePhone == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, for example
      // the four title TextViews and the three EditTexts, so swapping two of them still compiles
      // but binds the wrong views to the fields.
      return new DialogDealsDetailBinding((RelativeLayout) rootView, btnCloseDealUserDetails,
          btnSubmitDealUserDetails, countryCode, dialogTitle, edtPhText, etBirthday, etDetEmail,
          llCall, llDetDob, llDetEmail, llDetGender, llDetPhone, phonrUpdateProgress, spnDetGender,
          tvDetTitleDob, tvDetTitleEmail, tvDetTitleGender, tvDetTitlePhone);
    }
    // Reached only through a break, so id is always the first view that could not be found. The
    // message holds its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

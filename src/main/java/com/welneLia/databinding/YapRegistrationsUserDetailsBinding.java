/*
 * Connects the registration user-details layout to typed references for its buttons, check box,
 * text fields, radio title choices, spinner and container views. Either inflate overload builds
 * the view tree and passes it to bind, which resolves every required child in a fixed order and
 * stops at the first one absent. Only bind calls the private constructor, so an instance exists
 * only once every field has been found. Callers then use the public fields directly and place
 * getRoot() in a window or parent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

public final class YapRegistrationsUserDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and handed out through getRoot(); bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnYapAddress;

  @NonNull
  public final CheckBox cbPhysicalCard;

  @NonNull
  public final EditText etAadhaarExp;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etKit;

  @NonNull
  public final EditText etLname;

  @NonNull
  public final EditText etPanNumber;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextInputLayout parentCard;

  @NonNull
  public final TextInputLayout parentKit;

  @NonNull
  public final RadioButton rbMiss;

  @NonNull
  public final RadioButton rbMr;

  @NonNull
  public final RadioButton rbMrs;

  @NonNull
  public final Button regNext2;

  @NonNull
  public final RadioGroup rgYapTitle;

  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RelativeLayout rlMale;

  /**
   * Holds the same object as rootView, because bind assigns the cast root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout rlUserDet;

  @NonNull
  public final Spinner spTitle;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter in this exact positional order. Reordering parameters here means reordering the
   * argument list in bind too, since several neighbours share a type and a swap would still
   * compile.
   */
  private YapRegistrationsUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnYapAddress, @NonNull CheckBox cbPhysicalCard, @NonNull EditText etAadhaarExp,
      @NonNull EditText etBirthday, @NonNull EditText etCard, @NonNull EditText etEmail,
      @NonNull EditText etFname, @NonNull EditText etKit, @NonNull EditText etLname,
      @NonNull EditText etPanNumber, @NonNull LinearLayout ll1, @NonNull TextInputLayout parentCard,
      @NonNull TextInputLayout parentKit, @NonNull RadioButton rbMiss, @NonNull RadioButton rbMr,
      @NonNull RadioButton rbMrs, @NonNull Button regNext2, @NonNull RadioGroup rgYapTitle,
      @NonNull RelativeLayout rlFemale, @NonNull RelativeLayout rlMale,
      @NonNull ConstraintLayout rlUserDet, @NonNull Spinner spTitle,
      @NonNull TextInputLayout tilEmail) {
    this.rootView = rootView;
    this.btnYapAddress = btnYapAddress;
    this.cbPhysicalCard = cbPhysicalCard;
    this.etAadhaarExp = etAadhaarExp;
    this.etBirthday = etBirthday;
    this.etCard = etCard;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etKit = etKit;
    this.etLname = etLname;
    this.etPanNumber = etPanNumber;
    this.ll1 = ll1;
    this.parentCard = parentCard;
    this.parentKit = parentKit;
    this.rbMiss = rbMiss;
    this.rbMr = rbMr;
    this.rbMrs = rbMrs;
    this.regNext2 = regNext2;
    this.rgYapTitle = rgYapTitle;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.rlUserDet = rlUserDet;
    this.spTitle = spTitle;
    this.tilEmail = tilEmail;
  }

  /**
   * Returns the root stored at construction, which is the view that inflate produced or that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * detached; the caller must add it somewhere.
   */
  @NonNull
  public static YapRegistrationsUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapRegistrationsUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent, so the inflater can
    // build layout parameters suited to it; attaching, if wanted, is done by the next step.
    View root = inflater.inflate(R.layout.yap_registrations_user_details, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a root that lacks any required child by throwing, rather than returning a binding with
   * gaps.
   */
  @NonNull
  public static YapRegistrationsUserDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each check breaks out of this labelled block on a null result, skipping the return and
    // falling through to the error report with id still holding the failed lookup.
    missingId: {
      id = R.id.btn_yap_address;
      Button btnYapAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnYapAddress == null) {
        break missingId;
      }

      id = R.id.cb_physical_card;
      CheckBox cbPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (cbPhysicalCard == null) {
        break missingId;
      }

      id = R.id.et_aadhaar_exp;
      EditText etAadhaarExp = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarExp == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      EditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fname;
      EditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_kit;
      EditText etKit = ViewBindings.findChildViewById(rootView, id);
      if (etKit == null) {
        break missingId;
      }

      id = R.id.et_lname;
      EditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.et_pan_number;
      EditText etPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPanNumber == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.parent_card;
      TextInputLayout parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.parent_kit;
      TextInputLayout parentKit = ViewBindings.findChildViewById(rootView, id);
      if (parentKit == null) {
        break missingId;
      }

      id = R.id.rb_miss;
      RadioButton rbMiss = ViewBindings.findChildViewById(rootView, id);
      if (rbMiss == null) {
        break missingId;
      }

      id = R.id.rb_mr;
      RadioButton rbMr = ViewBindings.findChildViewById(rootView, id);
      if (rbMr == null) {
        break missingId;
      }

      id = R.id.rb_mrs;
      RadioButton rbMrs = ViewBindings.findChildViewById(rootView, id);
      if (rbMrs == null) {
        break missingId;
      }

      id = R.id.reg_next2;
      Button regNext2 = ViewBindings.findChildViewById(rootView, id);
      if (regNext2 == null) {
        break missingId;
      }

      id = R.id.rg_yap_title;
      RadioGroup rgYapTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgYapTitle == null) {
        break missingId;
      }

      id = R.id.rl_female;
      RelativeLayout rlFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.rl_male;
      RelativeLayout rlMale = ViewBindings.findChildViewById(rootView, id);
      if (rlMale == null) {
        break missingId;
      }

      // The root view itself fills this field, so no lookup or id change is needed; the cast
      // throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout rlUserDet = (ConstraintLayout) rootView;

      id = R.id.sp_title;
      Spinner spTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTitle == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      return new YapRegistrationsUserDetailsBinding((ConstraintLayout) rootView, btnYapAddress,
          cbPhysicalCard, etAadhaarExp, etBirthday, etCard, etEmail, etFname, etKit, etLname,
          etPanNumber, ll1, parentCard, parentKit, rbMiss, rbMr, rbMrs, regNext2, rgYapTitle,
          rlFemale, rlMale, rlUserDet, spTitle, tilEmail);
    }
    // Converts the integer id left by the failed lookup into its resource name, of the form
    // package:type/entry. For example, a layout missing only reg_next2 reaches here after sixteen
    // successful lookups, with id equal to R.id.reg_next2.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, and views later in the order are never checked, so
    // supplying one missing view may expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

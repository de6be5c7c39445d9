/*
 * Binds the family-member details form layout to typed references for its root and 29 child views.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * root view to bind. Both paths end in bind, which looks up every required view by id and only
 * then calls the private constructor. If a view cannot be found, bind throws a
 * NullPointerException naming the missing id, so no instance exists with a null field. The fields
 * are final, so each reference stays fixed for the binding's lifetime.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FamilyMembersDetailsFormFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etName;

  /**
   * Declared as a TextView although the name starts with et, so callers get only TextView methods
   * through this field unless they cast.
   */
  @NonNull
  public final TextView etPhoneCode;

  @NonNull
  public final EditText etPnumber;

  @NonNull
  public final EditText etState;

  @NonNull
  public final LinearLayout flagContainer;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final TextView phoneNumberText;

  /**
   * Typed as a CardView, not a ProgressBar, so progress-bar methods are not available through this
   * field.
   */
  @NonNull
  public final CardView progressbar;

  @NonNull
  public final RadioButton radioBtnFemale;

  @NonNull
  public final RadioButton radioBtnMale;

  @NonNull
  public final RadioButton radioBtnOthers;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final Spinner spRelation;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvPhoneVerifyCta;

  @NonNull
  public final View viewBlockingOverlay;

  /**
   * Private, so instances come only from bind; it stores each argument as given without checks and
   * relies on bind to have rejected null.
   */
  private FamilyMembersDetailsFormFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageText, @NonNull Button buttonAdd, @NonNull Button buttonBack,
      @NonNull ImageView countryFlag, @NonNull View divider1, @NonNull TextView dobText,
      @NonNull TextView emailText, @NonNull EditText etAge, @NonNull EditText etName,
      @NonNull TextView etPhoneCode, @NonNull EditText etPnumber, @NonNull EditText etState,
      @NonNull LinearLayout flagContainer, @NonNull TextView genderText,
      @NonNull ImageView ivCalendar,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llDate,
      @NonNull ConstraintLayout phoneNumberContainer, @NonNull TextView phoneNumberText,
      @NonNull CardView progressbar, @NonNull RadioButton radioBtnFemale,
      @NonNull RadioButton radioBtnMale, @NonNull RadioButton radioBtnOthers,
      @NonNull RadioGroup radioGroup, @NonNull TextView relationText, @NonNull Spinner spRelation,
      @NonNull TextView tvDob,
      @NonNull TextView tvPhoneVerifyCta, @NonNull View viewBlockingOverlay) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.buttonAdd = buttonAdd;
    this.buttonBack = buttonBack;
    this.countryFlag = countryFlag;
    this.divider1 = divider1;
    this.dobText = dobText;
    this.emailText = emailText;
    this.etAge = etAge;
    this.etName = etName;
    this.etPhoneCode = etPhoneCode;
    this.etPnumber = etPnumber;
    this.etState = etState;
    this.flagContainer = flagContainer;
    this.genderText = genderText;
    this.ivCalendar = ivCalendar;
    this.llActions = llActions;
    this.llDate = llDate;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberText = phoneNumberText;
    this.progressbar = progressbar;
    this.radioBtnFemale = radioBtnFemale;
    this.radioBtnMale = radioBtnMale;
    this.radioBtnOthers = radioBtnOthers;
    this.radioGroup = radioGroup;
    this.relationText = relationText;
    this.spRelation = spRelation;
    this.tvDob = tvDob;
    this.tvPhoneVerifyCta = tvPhoneVerifyCta;
    this.viewBlockingOverlay = viewBlockingOverlay;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers can use ConstraintLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent, so its root's
   * layout parameters are not resolved against any container, and the result is left detached.
   */
  @NonNull
  public static FamilyMembersDetailsFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FamilyMembersDetailsFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.family_members_details_form_fragment, parent, false);
    // Attaching after inflation keeps root pointing at the layout's root, so bind receives the
    // view it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as a view passed in from outside, so a
    // layout missing an id fails here too.
    return bind(root);
  }

  @NonNull
  public static FamilyMembersDetailsFormFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block can still read the id
    // whose lookup failed.
    int id;
    // Any break out of this labeled block means a lookup returned null; the only normal exit is
    // the return at its end.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only the first missing id is
      // reported. For example, if both et_age and et_name were absent, id would still equal
      // R.id.et_age at the break, and the message would name et_age.
      id = R.id.age_text;
      // findChildViewById returns its generic type without checking it. A view of the wrong class
      // at this id therefore shows up as a ClassCastException at this assignment, not as a missing
      // id.
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dob_text;
      TextView dobText = ViewBindings.findChildViewById(rootView, id);
      if (dobText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      TextView etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_pnumber;
      EditText etPnumber = ViewBindings.findChildViewById(rootView, id);
      if (etPnumber == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.flag_container;
      LinearLayout flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phone_number_text;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CardView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.radio_btn_female;
      RadioButton radioBtnFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFemale == null) {
        break missingId;
      }

      id = R.id.radio_btn_male;
      RadioButton radioBtnMale = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMale == null) {
        break missingId;
      }

      id = R.id.radio_btn_others;
      RadioButton radioBtnOthers = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOthers == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.relation_text;
      TextView relationText = ViewBindings.findChildViewById(rootView, id);
      if (relationText == null) {
        break missingId;
      }

      id = R.id.sp_relation;
      Spinner spRelation = ViewBindings.findChildViewById(rootView, id);
      if (spRelation == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_phone_verify_cta;
      TextView tvPhoneVerifyCta = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVerifyCta == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 29 child views were found.
      id = R.id.view_blocking_overlay;
      View viewBlockingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockingOverlay == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FamilyMembersDetailsFormFragmentBinding((ConstraintLayout) rootView, ageText,
          buttonAdd, buttonBack, countryFlag, divider1, dobText, emailText, etAge, etName,
          etPhoneCode, etPnumber, etState, flagContainer, genderText, ivCalendar, llActions, llDate,
          phoneNumberContainer, phoneNumberText, progressbar, radioBtnFemale, radioBtnMale,
          radioBtnOthers, radioGroup, relationText, spRelation, tvDob, tvPhoneVerifyCta,
          viewBlockingOverlay);
    }
    // Turns the numeric id into its full package:type/entry resource name, read through the root's
    // resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if button_add is missing, the message ends in that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

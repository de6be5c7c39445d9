/*
 * Gives typed, direct access to the views of the lead_gen form: contact and address text fields
 * with their TextInputLayout containers, a zone Spinner, a checkbox with its row, submit, edit and
 * close buttons, a progress bar, a success panel, descriptive texts and an included toolbar. Both
 * inflate methods load the layout and end in bind, and bind can also take a root inflated
 * elsewhere. bind looks the views up by id in a fixed order, throws naming the first id it cannot
 * find, and otherwise passes everything to the private constructor, so every view field of an
 * existing binding refers to a view that was found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

/**
 * Instances come only from bind or the inflate methods, because the constructor is private; the
 * class holds no state beyond these references.
 */
public final class LeadGenBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind stores it as a RelativeLayout, so a lead_gen root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button closeForm;

  @NonNull
  public final TextView confirmDetails;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descEmail;

  @NonNull
  public final TextView descName;

  @NonNull
  public final TextView descPhone;

  @NonNull
  public final TextView descZone;

  @NonNull
  public final TextView dineoutSharingMessage;

  @NonNull
  public final Button editForm;

  @NonNull
  public final ScrollView editFormSv;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etHouseNo;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText formEdtEmail;

  @NonNull
  public final EditText formEdtName;

  @NonNull
  public final EditText formEdtPhone;

  @NonNull
  public final ProgressBar leadgenProgress;

  @NonNull
  public final Spinner leadgenZones;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final Button submitForm;

  @NonNull
  public final LinearLayout submitSuccess;

  /**
   * The seven til fields are TextInputLayout containers bound by their own ids, separate from the
   * EditText fields, so showing an error on a container and reading the typed text go through two
   * different references.
   */
  @NonNull
  public final TextInputLayout tilArea;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilEml;

  @NonNull
  public final TextInputLayout tilHouseNo;

  @NonNull
  public final TextInputLayout tilPin;

  @NonNull
  public final TextInputLayout tilState;

  /**
   * Holds a nested binding built from the toolbar view rather than the view itself; the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores each argument unchanged. The argument order must match the call at the end of bind
   * exactly: there are ten EditText, seven TextView, seven TextInputLayout and three Button
   * parameters, so swapping two of one type still compiles and silently wires the wrong view to a
   * field.
   */
  private LeadGenBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull Button closeForm, @NonNull TextView confirmDetails, @NonNull TextView desc,
      @NonNull TextView descEmail, @NonNull TextView descName, @NonNull TextView descPhone,
      @NonNull TextView descZone, @NonNull TextView dineoutSharingMessage, @NonNull Button editForm,
      @NonNull ScrollView editFormSv, @NonNull EditText etArea, @NonNull EditText etCity,
      @NonNull EditText etCountry, @NonNull EditText etHouseNo, @NonNull EditText etPhoneCode,
      @NonNull EditText etPincode, @NonNull EditText etState, @NonNull EditText formEdtEmail,
      @NonNull EditText formEdtName, @NonNull EditText formEdtPhone,
      @NonNull ProgressBar leadgenProgress, @NonNull Spinner leadgenZones,
      @NonNull LinearLayout linearLayoutCheckbox, @NonNull Button submitForm,
      @NonNull LinearLayout submitSuccess, @NonNull TextInputLayout tilArea,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout tilEml, @NonNull TextInputLayout tilHouseNo,
      @NonNull TextInputLayout tilPin, @NonNull TextInputLayout tilState,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.closeForm = closeForm;
    this.confirmDetails = confirmDetails;
    this.desc = desc;
    this.descEmail = descEmail;
    this.descName = descName;
    this.descPhone = descPhone;
    this.descZone = descZone;
    this.dineoutSharingMessage = dineoutSharingMessage;
    this.editForm = editForm;
    this.editFormSv = editFormSv;
    this.etArea = etArea;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etHouseNo = etHouseNo;
    this.etPhoneCode = etPhoneCode;
    this.etPincode = etPincode;
    this.etState = etState;
    this.formEdtEmail = formEdtEmail;
    this.formEdtName = formEdtName;
    this.formEdtPhone = formEdtPhone;
    this.leadgenProgress = leadgenProgress;
    this.leadgenZones = leadgenZones;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.submitForm = submitForm;
    this.submitSuccess = submitSuccess;
    this.tilArea = tilArea;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilEml = tilEml;
    this.tilHouseNo = tilHouseNo;
    this.tilPin = tilPin;
    this.tilState = tilState;
    this.toolbar = toolbar;
  }

  /**
   * Implements ViewBinding with the narrower RelativeLayout return type, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for, so the layout_
   * attributes on the root of lead_gen are ignored until the view is added somewhere with params
   * of its own.
   */
  @NonNull
  public static LeadGenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call so it returns the root of lead_gen rather
   * than parent; parent is still passed so the root gets layout params of the parent's type. When
   * attachToParent is true the root is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static LeadGenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_gen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from lead_gen, not only one made by inflate; lookups search among
   * the descendants of rootView, one id at a time.
   */
  @NonNull
  public static LeadGenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every missing view: each break jumps to the code after
    // the block, while the success path returns from inside it, so reaching that code always means
    // a lookup returned null.
    missingId: {
      // id is set before each lookup so that, when a lookup fails, it still holds the missing id;
      // the message after the block is built from it.
      id = R.id.checkbox;
      // findChildViewById returns a generic type, so the assignment carries an implicit cast: a
      // view with this id but of another class throws ClassCastException here instead of the
      // missing-view error.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close_form;
      Button closeForm = ViewBindings.findChildViewById(rootView, id);
      if (closeForm == null) {
        break missingId;
      }

      id = R.id.confirm_details;
      TextView confirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetails == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_email;
      TextView descEmail = ViewBindings.findChildViewById(rootView, id);
      if (descEmail == null) {
        break missingId;
      }

      id = R.id.desc_name;
      TextView descName = ViewBindings.findChildViewById(rootView, id);
      if (descName == null) {
        break missingId;
      }

      id = R.id.desc_phone;
      TextView descPhone = ViewBindings.findChildViewById(rootView, id);
      if (descPhone == null) {
        break missingId;
      }

      id = R.id.desc_zone;
      TextView descZone = ViewBindings.findChildViewById(rootView, id);
      if (descZone == null) {
        break missingId;
      }

      id = R.id.dineout_sharing_message;
      TextView dineoutSharingMessage = ViewBindings.findChildViewById(rootView, id);
      if (dineoutSharingMessage == null) {
        break missingId;
      }

      id = R.id.edit_form;
      Button editForm = ViewBindings.findChildViewById(rootView, id);
      if (editForm == null) {
        break missingId;
      }

      id = R.id.edit_form_sv;
      ScrollView editFormSv = ViewBindings.findChildViewById(rootView, id);
      if (editFormSv == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_country;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_house_no;
      EditText etHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNo == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.form_edt_email;
      EditText formEdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (formEdtEmail == null) {
        break missingId;
      }

      id = R.id.form_edt_name;
      EditText formEdtName = ViewBindings.findChildViewById(rootView, id);
      if (formEdtName == null) {
        break missingId;
      }

      id = R.id.form_edt_phone;
      EditText formEdtPhone = ViewBindings.findChildViewById(rootView, id);
      if (formEdtPhone == null) {
        break missingId;
      }

      id = R.id.leadgen_progress;
      ProgressBar leadgenProgress = ViewBindings.findChildViewById(rootView, id);
      if (leadgenProgress == null) {
        break missingId;
      }

      id = R.id.leadgen_zones;
      Spinner leadgenZones = ViewBindings.findChildViewById(rootView, id);
      if (leadgenZones == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.submit_form;
      Button submitForm = ViewBindings.findChildViewById(rootView, id);
      if (submitForm == null) {
        break missingId;
      }

      id = R.id.submit_success;
      LinearLayout submitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccess == null) {
        break missingId;
      }

      id = R.id.til_area;
      TextInputLayout tilArea = ViewBindings.findChildViewById(rootView, id);
      if (tilArea == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_country;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.til_eml;
      TextInputLayout tilEml = ViewBindings.findChildViewById(rootView, id);
      if (tilEml == null) {
        break missingId;
      }

      id = R.id.til_house_no;
      TextInputLayout tilHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (tilHouseNo == null) {
        break missingId;
      }

      id = R.id.til_pin;
      TextInputLayout tilPin = ViewBindings.findChildViewById(rootView, id);
      if (tilPin == null) {
        break missingId;
      }

      id = R.id.til_state;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      // The toolbar is taken as a plain View because only its presence is checked here; its
      // contents are handled by ToolbarBinding.bind below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every other view of lead_gen was found, with the toolbar view as the root
      // of the nested binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast of rootView to RelativeLayout happens only here, after all thirty-four lookups
      // succeed, so a layout that both lacks a view and has a root of another type reports the
      // missing view.
      return new LeadGenBinding((RelativeLayout) rootView, checkbox, closeForm, confirmDetails,
          desc, descEmail, descName, descPhone, descZone, dineoutSharingMessage, editForm,
          editFormSv, etArea, etCity, etCountry, etHouseNo, etPhoneCode, etPincode, etState,
          formEdtEmail, formEdtName, formEdtPhone, leadgenProgress, leadgenZones,
          linearLayoutCheckbox, submitForm, submitSuccess, tilArea, tilCity, tilCountry, tilEml,
          tilHouseNo, tilPin, tilState, binding_toolbar);
    }
    // getResourceName turns the int id into its full resource name, so for a layout lacking
    // edit_form the message ends in id/edit_form rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException from bind and so from both inflate methods;
    // no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

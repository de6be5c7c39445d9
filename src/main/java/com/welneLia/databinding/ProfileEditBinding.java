/*
 * Holds typed references to the views of the profile_edit layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through an inflate method, which
 * hands the new root to bind, or passes an existing root straight to bind. bind looks up each
 * required child by ID in a fixed order. It stops at the first ID it cannot find and throws with
 * that ID's resource name; otherwise it passes every view to the private constructor. The
 * resulting object only stores these references.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Every public field is final and is set once by the constructor, so a binding does not follow
 * views added or replaced after bind ran.
 */
public final class ProfileEditBinding implements ViewBinding {
  /**
   * The root received by bind and returned by getRoot. bind casts it to LinearLayout, so a root of
   * another type fails with ClassCastException instead of the missing-view error, once the first
   * three lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat bdaySwitch;

  @NonNull
  public final TextView bdaySwitchText;

  @NonNull
  public final Button btnEditUpdate;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final LinearLayout editFrame;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etEditBirthday;

  @NonNull
  public final EditText etEditPhone;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etHobbies;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPersonalEmail;

  @NonNull
  public final TextView etProfileCode;

  @NonNull
  public final LinearLayout eventSwitchContainer;

  @NonNull
  public final LinearLayout llPersonalEmailEdit;

  @NonNull
  public final SwitchCompat lswSwitch;

  @NonNull
  public final TextView lswSwitchText;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  /**
   * radio0, radio1 and radio2 are bound separately, each looked up from the root, so the binding
   * itself does not check that they sit inside this group.
   */
  @NonNull
  public final RadioGroup rgEditGander;

  @NonNull
  public final LinearLayout tilConfirmPassword;

  @NonNull
  public final LinearLayout tilCurrentPassword;

  @NonNull
  public final LinearLayout tilNewPassword;

  @NonNull
  public final SwitchCompat waSwitch;

  @NonNull
  public final TextView waSwitchText;

  /**
   * Private, so instances come only from bind; it stores each argument unchanged and does no
   * checks, relying on bind to have rejected missing views.
   */
  private ProfileEditBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat bdaySwitch,
      @NonNull TextView bdaySwitchText, @NonNull Button btnEditUpdate,
      @NonNull LinearLayout editFrame, @NonNull EditText etConfirmPassword,
      @NonNull EditText etCurrentPassword, @NonNull EditText etDesignation,
      @NonNull EditText etEditBirthday, @NonNull EditText etEditPhone, @NonNull EditText etFullName,
      @NonNull EditText etHobbies, @NonNull EditText etNewPassword,
      @NonNull EditText etPersonalEmail, @NonNull TextView etProfileCode,
      @NonNull LinearLayout eventSwitchContainer, @NonNull LinearLayout llPersonalEmailEdit,
      @NonNull SwitchCompat lswSwitch, @NonNull TextView lswSwitchText,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup rgEditGander, @NonNull LinearLayout tilConfirmPassword,
      @NonNull LinearLayout tilCurrentPassword, @NonNull LinearLayout tilNewPassword,
      @NonNull SwitchCompat waSwitch, @NonNull TextView waSwitchText) {
    this.rootView = rootView;
    this.bdaySwitch = bdaySwitch;
    this.bdaySwitchText = bdaySwitchText;
    this.btnEditUpdate = btnEditUpdate;
    this.editFrame = editFrame;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etDesignation = etDesignation;
    this.etEditBirthday = etEditBirthday;
    this.etEditPhone = etEditPhone;
    this.etFullName = etFullName;
    this.etHobbies = etHobbies;
    this.etNewPassword = etNewPassword;
    this.etPersonalEmail = etPersonalEmail;
    this.etProfileCode = etProfileCode;
    this.eventSwitchContainer = eventSwitchContainer;
    this.llPersonalEmailEdit = llPersonalEmailEdit;
    this.lswSwitch = lswSwitch;
    this.lswSwitchText = lswSwitchText;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.rgEditGander = rgEditGander;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
    this.waSwitch = waSwitch;
    this.waSwitchText = waSwitchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: the parent still supplies layout parameters, and
    // the inflater returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.profile_edit, parent, false);
    // Attaching after inflation appends the root as the parent's last child, using the layout
    // parameters set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step assigns it before searching, so when
    // control leaves the labelled block it names the missing view.
    int id;
    // Every failed lookup breaks out of this block to the error path below, and reaching the
    // return inside means all required views were found. With several IDs absent, only the first
    // in order is reported, for example bday_switch before bday_switch_text.
    missingId: {
      id = R.id.bday_switch;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID. The result is assigned to the declared type, so a view of another class under this ID
      // fails with ClassCastException instead.
      SwitchCompat bdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (bdaySwitch == null) {
        break missingId;
      }

      id = R.id.bday_switch_text;
      TextView bdaySwitchText = ViewBindings.findChildViewById(rootView, id);
      if (bdaySwitchText == null) {
        break missingId;
      }

      id = R.id.btn_edit_update;
      Button btnEditUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUpdate == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only children, so the root itself is cast to
      // fill this field.
      LinearLayout editFrame = (LinearLayout) rootView;

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_designation;
      EditText etDesignation = ViewBindings.findChildViewById(rootView, id);
      if (etDesignation == null) {
        break missingId;
      }

      id = R.id.et_edit_birthday;
      EditText etEditBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etEditBirthday == null) {
        break missingId;
      }

      id = R.id.et_edit_phone;
      EditText etEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEditPhone == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_hobbies;
      EditText etHobbies = ViewBindings.findChildViewById(rootView, id);
      if (etHobbies == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_personal_email;
      EditText etPersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalEmail == null) {
        break missingId;
      }

      id = R.id.et_profile_code;
      TextView etProfileCode = ViewBindings.findChildViewById(rootView, id);
      if (etProfileCode == null) {
        break missingId;
      }

      id = R.id.event_switch_container;
      LinearLayout eventSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventSwitchContainer == null) {
        break missingId;
      }

      id = R.id.ll_personal_email_edit;
      LinearLayout llPersonalEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalEmailEdit == null) {
        break missingId;
      }

      id = R.id.lsw_switch;
      SwitchCompat lswSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lswSwitch == null) {
        break missingId;
      }

      id = R.id.lsw_switch_text;
      TextView lswSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (lswSwitchText == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.rg_edit_gander;
      RadioGroup rgEditGander = ViewBindings.findChildViewById(rootView, id);
      if (rgEditGander == null) {
        break missingId;
      }

      id = R.id.til_confirm_password;
      LinearLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_current_password;
      LinearLayout tilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      LinearLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.wa_switch;
      SwitchCompat waSwitch = ViewBindings.findChildViewById(rootView, id);
      if (waSwitch == null) {
        break missingId;
      }

      id = R.id.wa_switch_text;
      TextView waSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (waSwitchText == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and editFrame are the same LinearLayout.
      return new ProfileEditBinding((LinearLayout) rootView, bdaySwitch, bdaySwitchText,
          btnEditUpdate, editFrame, etConfirmPassword, etCurrentPassword, etDesignation,
          etEditBirthday, etEditPhone, etFullName, etHobbies, etNewPassword, etPersonalEmail,
          etProfileCode, eventSwitchContainer, llPersonalEmailEdit, lswSwitch, lswSwitchText,
          radio0, radio1, radio2, rgEditGander, tilConfirmPassword, tilCurrentPassword,
          tilNewPassword, waSwitch, waSwitchText);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a
    // missing wa_switch gives a message ending in id/wa_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive this from bind or from either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

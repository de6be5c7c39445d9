/*
 * Binds the views of the profile_set layout to typed fields, so callers reach them without their
 * own ID lookups. Callers use one of the two inflate overloads, which build the view tree and hand
 * it to bind, or they call bind directly on a tree inflated elsewhere. bind looks up each required
 * ID in a fixed order. Only when all of them are found does it pass the views to the private
 * constructor, which stores them in final fields. getRoot then returns the outer LinearLayout, the
 * same object held as viewProfileFrame. If any ID is missing, no binding is built and a
 * NullPointerException names the first missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once there, so a binding always points at the views of the one tree it was built from.
 */
public final class ProfileSetBinding implements ViewBinding {
  /**
   * Outermost view of the tree and the value getRoot returns. It is the same object as
   * viewProfileFrame, because bind passes the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat bdaySwitch;

  @NonNull
  public final TextView bdaySwitchText;

  @NonNull
  public final Button btnChangelang;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout eventSwitchContainer;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llEmployeeId;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llPersonalEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llProfileDesignation;

  @NonNull
  public final LinearLayout llProfileEmail;

  @NonNull
  public final LinearLayout llProfileHobbies;

  @NonNull
  public final SwitchCompat lswSwitch;

  @NonNull
  public final TextView lswSwitchText;

  @NonNull
  public final LinearLayout managerParent;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvProfileBirthday;

  @NonNull
  public final TextView tvProfileDesignation;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileEmployeeId;

  @NonNull
  public final TextView tvProfileGender;

  @NonNull
  public final TextView tvProfileHobbies;

  @NonNull
  public final TextView tvProfilePersonalEmail;

  @NonNull
  public final TextView tvProfilePhone;

  @NonNull
  public final TextView tvProfileSetBirthday;

  @NonNull
  public final TextView tvProfileSetDesignation;

  @NonNull
  public final TextView tvProfileSetEmail;

  @NonNull
  public final TextView tvProfileSetEmployeeId;

  @NonNull
  public final TextView tvProfileSetGender;

  @NonNull
  public final TextView tvProfileSetHobbies;

  @NonNull
  public final TextView tvProfileSetManager;

  @NonNull
  public final TextView tvProfileSetPersonalEmail;

  @NonNull
  public final TextView tvProfileSetPhone;

  /**
   * Not a separate lookup. bind fills this with the root view itself, so changes made through it
   * act on the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout viewProfileFrame;

  @NonNull
  public final SwitchCompat waSwitch;

  @NonNull
  public final TextView waSwitchText;

  /**
   * Only stores its arguments and makes no checks of its own. The non-null guarantee comes from
   * bind, which calls this only after every lookup has succeeded. Many parameters share a type, so
   * the order of arguments in that call must match this list exactly: a swapped pair would still
   * compile.
   */
  private ProfileSetBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat bdaySwitch,
      @NonNull TextView bdaySwitchText, @NonNull Button btnChangelang, @NonNull Button btnLogout,
      @NonNull LinearLayout eventSwitchContainer, @NonNull LinearLayout llDob,
      @NonNull LinearLayout llEmployeeId, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llPersonalEmail, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llProfileDesignation, @NonNull LinearLayout llProfileEmail,
      @NonNull LinearLayout llProfileHobbies, @NonNull SwitchCompat lswSwitch,
      @NonNull TextView lswSwitchText, @NonNull LinearLayout managerParent,
      @NonNull TextView tvAppVersion, @NonNull TextView tvManager,
      @NonNull TextView tvProfileBirthday, @NonNull TextView tvProfileDesignation,
      @NonNull TextView tvProfileEmail, @NonNull TextView tvProfileEmployeeId,
      @NonNull TextView tvProfileGender, @NonNull TextView tvProfileHobbies,
      @NonNull TextView tvProfilePersonalEmail, @NonNull TextView tvProfilePhone,
      @NonNull TextView tvProfileSetBirthday, @NonNull TextView tvProfileSetDesignation,
      @NonNull TextView tvProfileSetEmail, @NonNull TextView tvProfileSetEmployeeId,
      @NonNull TextView tvProfileSetGender, @NonNull TextView tvProfileSetHobbies,
      @NonNull TextView tvProfileSetManager, @NonNull TextView tvProfileSetPersonalEmail,
      @NonNull TextView tvProfileSetPhone, @NonNull LinearLayout viewProfileFrame,
      @NonNull SwitchCompat waSwitch, @NonNull TextView waSwitchText) {
    this.rootView = rootView;
    this.bdaySwitch = bdaySwitch;
    this.bdaySwitchText = bdaySwitchText;
    this.btnChangelang = btnChangelang;
    this.btnLogout = btnLogout;
    this.eventSwitchContainer = eventSwitchContainer;
    this.llDob = llDob;
    this.llEmployeeId = llEmployeeId;
    this.llGender = llGender;
    this.llPersonalEmail = llPersonalEmail;
    this.llPhone = llPhone;
    this.llProfileDesignation = llProfileDesignation;
    this.llProfileEmail = llProfileEmail;
    this.llProfileHobbies = llProfileHobbies;
    this.lswSwitch = lswSwitch;
    this.lswSwitchText = lswSwitchText;
    this.managerParent = managerParent;
    this.tvAppVersion = tvAppVersion;
    this.tvManager = tvManager;
    this.tvProfileBirthday = tvProfileBirthday;
    this.tvProfileDesignation = tvProfileDesignation;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileEmployeeId = tvProfileEmployeeId;
    this.tvProfileGender = tvProfileGender;
    this.tvProfileHobbies = tvProfileHobbies;
    this.tvProfilePersonalEmail = tvProfilePersonalEmail;
    this.tvProfilePhone = tvProfilePhone;
    this.tvProfileSetBirthday = tvProfileSetBirthday;
    this.tvProfileSetDesignation = tvProfileSetDesignation;
    this.tvProfileSetEmail = tvProfileSetEmail;
    this.tvProfileSetEmployeeId = tvProfileSetEmployeeId;
    this.tvProfileSetGender = tvProfileSetGender;
    this.tvProfileSetHobbies = tvProfileSetHobbies;
    this.tvProfileSetManager = tvProfileSetManager;
    this.tvProfileSetPersonalEmail = tvProfileSetPersonalEmail;
    this.tvProfileSetPhone = tvProfileSetPhone;
    this.viewProfileFrame = viewProfileFrame;
    this.waSwitch = waSwitch;
    this.waSwitchText = waSwitchText;
  }

  /**
   * Returns the root stored at construction with the narrower LinearLayout type, so callers can
   * use LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching. Because there is no
   * parent, the root's layout attributes are not turned into layout parameters.
   */
  @NonNull
  public static ProfileSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the tree is added with
   * parent.addView. When it is false, parent may be null or may only supply layout parameters.
   */
  @NonNull
  public static ProfileSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater can then build layout parameters of the
    // parent's type for the root without adding the root to the parent. Attaching is left to the
    // step below, so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.profile_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID surfaces here as the NullPointerException thrown by bind. By that point the
    // tree may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, but the tree must come from profile_set or from a
   * layout with the same IDs and a LinearLayout root.
   */
  @NonNull
  public static ProfileSetBinding bind(@NonNull View rootView) {
    // Each step writes the ID into id before looking it up. After a break, id still holds the ID
    // that was not found, so the message below can name it.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw
    // after the block. The only normal exit is the return at the block's end.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. For example, if both
      // bday_switch_text and btn_logout are absent, only bday_switch_text is reported.
      id = R.id.bday_switch;
      SwitchCompat bdaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (bdaySwitch == null) {
        break missingId;
      }

      id = R.id.bday_switch_text;
      TextView bdaySwitchText = ViewBindings.findChildViewById(rootView, id);
      if (bdaySwitchText == null) {
        break missingId;
      }

      id = R.id.btn_changelang;
      Button btnChangelang = ViewBindings.findChildViewById(rootView, id);
      if (btnChangelang == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.event_switch_container;
      LinearLayout eventSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventSwitchContainer == null) {
        break missingId;
      }

      id = R.id.ll_dob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.ll_employee_id;
      LinearLayout llEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeeId == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_personal_email;
      LinearLayout llPersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalEmail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_profile_designation;
      LinearLayout llProfileDesignation = ViewBindings.findChildViewById(rootView, id);
      if (llProfileDesignation == null) {
        break missingId;
      }

      id = R.id.ll_profile_email;
      LinearLayout llProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (llProfileEmail == null) {
        break missingId;
      }

      id = R.id.ll_profile_hobbies;
      LinearLayout llProfileHobbies = ViewBindings.findChildViewById(rootView, id);
      if (llProfileHobbies == null) {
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

      id = R.id.manager_parent;
      LinearLayout managerParent = ViewBindings.findChildViewById(rootView, id);
      if (managerParent == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_profile_birthday;
      TextView tvProfileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBirthday == null) {
        break missingId;
      }

      id = R.id.tv_profile_designation;
      TextView tvProfileDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDesignation == null) {
        break missingId;
      }

      id = R.id.tv_profile_email;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_employee_id;
      TextView tvProfileEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmployeeId == null) {
        break missingId;
      }

      id = R.id.tv_profile_gender;
      TextView tvProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGender == null) {
        break missingId;
      }

      id = R.id.tv_profile_hobbies;
      TextView tvProfileHobbies = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHobbies == null) {
        break missingId;
      }

      id = R.id.tv_profile_personal_email;
      TextView tvProfilePersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePersonalEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_phone;
      TextView tvProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhone == null) {
        break missingId;
      }

      id = R.id.tv_profile_set_birthday;
      TextView tvProfileSetBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetBirthday == null) {
        break missingId;
      }

      id = R.id.tv_profile_set_designation;
      TextView tvProfileSetDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetDesignation == null) {
        break missingId;
      }

      id = R.id.tv_profile_set_email;
      TextView tvProfileSetEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_set_employee_id;
      TextView tvProfileSetEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetEmployeeId == null) {
        break missingId;
      }

      id = R.id.tv_profile_set_gender;
      TextView tvProfileSetGender = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetGender == null) {
        break missingId;
      }

      id = R.id.tv_profile_set_hobbies;
      TextView tvProfileSetHobbies = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetHobbies == null) {
        break missingId;
      }

      id = R.id.tv_profile_set_manager;
      TextView tvProfileSetManager = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetManager == null) {
        break missingId;
      }

      id = R.id.tv_profile_set_personal_email;
      TextView tvProfileSetPersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetPersonalEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_set_phone;
      TextView tvProfileSetPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSetPhone == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so no ID is recorded and no null check is
      // needed. If the root is not a LinearLayout, the cast throws ClassCastException here instead
      // of the missing-ID NullPointerException.
      LinearLayout viewProfileFrame = (LinearLayout) rootView;

      // The last two lookups come after that cast, so a tree whose root is not a LinearLayout
      // never reaches them.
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

      // Reached only when every lookup above has returned a view. The root is cast again for the
      // rootView parameter, and the same object is passed as viewProfileFrame, so both fields
      // refer to one view.
      return new ProfileSetBinding((LinearLayout) rootView, bdaySwitch, bdaySwitchText,
          btnChangelang, btnLogout, eventSwitchContainer, llDob, llEmployeeId, llGender,
          llPersonalEmail, llPhone, llProfileDesignation, llProfileEmail, llProfileHobbies,
          lswSwitch, lswSwitchText, managerParent, tvAppVersion, tvManager, tvProfileBirthday,
          tvProfileDesignation, tvProfileEmail, tvProfileEmployeeId, tvProfileGender,
          tvProfileHobbies, tvProfilePersonalEmail, tvProfilePhone, tvProfileSetBirthday,
          tvProfileSetDesignation, tvProfileSetEmail, tvProfileSetEmployeeId, tvProfileSetGender,
          tvProfileSetHobbies, tvProfileSetManager, tvProfileSetPersonalEmail, tvProfileSetPhone,
          viewProfileFrame, waSwitch, waSwitchText);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For
    // example, a missing btn_logout yields a message ending in id/btn_logout instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with this one exception type. Only the ID name in the message
    // tells the cases apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

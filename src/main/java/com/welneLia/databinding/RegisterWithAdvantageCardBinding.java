/*
 * Wraps the register_with_advantage_card layout in an object that holds a typed, final reference
 * to each of its needed child views, plus a nested ToolbarBinding for the toolbar. Callers either
 * inflate the layout through one of the two inflate overloads or hand an already inflated root to
 * bind. Both inflate paths end in bind. bind looks up every child by id in a fixed order and stops
 * at the first one it cannot find, throwing an exception that names that id. Only when every
 * lookup succeeds does it call the private constructor, so a binding object never exists with a
 * missing view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

/**
 * Instances come only from the static factories, because the constructor is private. Every field
 * is final and set once in the constructor, so a binding keeps pointing at the same views for its
 * whole life.
 */
public final class RegisterWithAdvantageCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etAnniversary;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etRegisterCardNo;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterCorporateEmail;

  @NonNull
  public final EditText etRegisterCorporateName;

  @NonNull
  public final EditText etRegisterCvv;

  @NonNull
  public final EditText etRegisterEmployeeID;

  @NonNull
  public final EditText etRegisterFullName;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final LinearLayout llAnniversary;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final RadioGroup rgGander;

  @NonNull
  public final Spinner spinnerAge;

  @NonNull
  public final TextInputLayout tilEid;

  @NonNull
  public final TextInputLayout tilEml;

  /**
   * Holds a nested binding rather than a plain View. bind locates the view under R.id.toolbar and
   * passes it to ToolbarBinding.bind, so callers reach the toolbar's own children through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvRegisterAge;

  @NonNull
  public final TextView tvRegisterGender;

  private RegisterWithAdvantageCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegister, @NonNull EditText etAnniversary, @NonNull EditText etBirthday,
      @NonNull EditText etRegisterCardNo, @NonNull EditText etRegisterCode,
      @NonNull EditText etRegisterCorporateEmail, @NonNull EditText etRegisterCorporateName,
      @NonNull EditText etRegisterCvv, @NonNull EditText etRegisterEmployeeID,
      @NonNull EditText etRegisterFullName, @NonNull EditText etRegisterPassword,
      @NonNull EditText etRegisterPhone, @NonNull LinearLayout llAnniversary,
      @NonNull LinearLayout llBirthday, @NonNull Button loginButton, @NonNull Button logoutButton,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull ProgressBar registerProgress,
      @NonNull RadioGroup rgGander, @NonNull Spinner spinnerAge, @NonNull TextInputLayout tilEid,
      @NonNull TextInputLayout tilEml, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvRegisterAge, @NonNull TextView tvRegisterGender) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etAnniversary = etAnniversary;
    this.etBirthday = etBirthday;
    this.etRegisterCardNo = etRegisterCardNo;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterCorporateEmail = etRegisterCorporateEmail;
    this.etRegisterCorporateName = etRegisterCorporateName;
    this.etRegisterCvv = etRegisterCvv;
    this.etRegisterEmployeeID = etRegisterEmployeeID;
    this.etRegisterFullName = etRegisterFullName;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPhone = etRegisterPhone;
    this.llAnniversary = llAnniversary;
    this.llBirthday = llBirthday;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.registerProgress = registerProgress;
    this.rgGander = rgGander;
    this.spinnerAge = spinnerAge;
    this.tilEid = tilEid;
    this.tilEml = tilEml;
    this.toolbar = toolbar;
    this.tvRegisterAge = tvRegisterAge;
    this.tvRegisterGender = tvRegisterGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, after the cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static RegisterWithAdvantageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. Under LayoutInflater's rules, the XML root's layout_
    // attributes are then not turned into layout params, so a caller that later adds this root to
    // a container has to supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterWithAdvantageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. The parent, when
    // present, still lets LayoutInflater build fitting layout params for the root. When
    // attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.register_with_advantage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup and construction path runs whether or not the root was attached, so both
    // overloads give identical bindings.
    return bind(root);
  }

  @NonNull
  public static RegisterWithAdvantageCardBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // Each lookup first stores its id in the shared variable and then breaks out of this labeled
    // block on null. After the block, id therefore names the first missing view in this fixed
    // order. For example, if et_anniversary and et_birthday are both absent, the break comes at
    // et_anniversary and the message names that one.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_anniversary;
      EditText etAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (etAnniversary == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      EditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_register_card_no;
      EditText etRegisterCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCardNo == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_corporate_email;
      EditText etRegisterCorporateEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCorporateEmail == null) {
        break missingId;
      }

      id = R.id.et_register_corporate_name;
      EditText etRegisterCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCorporateName == null) {
        break missingId;
      }

      id = R.id.et_register_cvv;
      EditText etRegisterCvv = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCvv == null) {
        break missingId;
      }

      id = R.id.et_register_employeeID;
      EditText etRegisterEmployeeID = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterEmployeeID == null) {
        break missingId;
      }

      id = R.id.et_register_full_name;
      EditText etRegisterFullName = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterFullName == null) {
        break missingId;
      }

      id = R.id.et_register_password;
      EditText etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.ll_anniversary;
      LinearLayout llAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (llAnniversary == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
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

      id = R.id.register_progress;
      ProgressBar registerProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerProgress == null) {
        break missingId;
      }

      id = R.id.rg_gander;
      RadioGroup rgGander = ViewBindings.findChildViewById(rootView, id);
      if (rgGander == null) {
        break missingId;
      }

      id = R.id.spinner_age;
      Spinner spinnerAge = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAge == null) {
        break missingId;
      }

      id = R.id.til_eid;
      TextInputLayout tilEid = ViewBindings.findChildViewById(rootView, id);
      if (tilEid == null) {
        break missingId;
      }

      id = R.id.til_eml;
      TextInputLayout tilEml = ViewBindings.findChildViewById(rootView, id);
      if (tilEml == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here. The typed wrapping is
      // left to ToolbarBinding.bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_register_age and tv_register_gender are looked up. Any failure raised
      // inside ToolbarBinding.bind therefore comes out ahead of a missing-view error for those
      // two.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_register_age;
      TextView tvRegisterAge = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAge == null) {
        break missingId;
      }

      id = R.id.tv_register_gender;
      TextView tvRegisterGender = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGender == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root of another type thus surfaces as a
      // ClassCastException rather than the missing-view message.
      return new RegisterWithAdvantageCardBinding((RelativeLayout) rootView, btnRegister,
          etAnniversary, etBirthday, etRegisterCardNo, etRegisterCode, etRegisterCorporateEmail,
          etRegisterCorporateName, etRegisterCvv, etRegisterEmployeeID, etRegisterFullName,
          etRegisterPassword, etRegisterPhone, llAnniversary, llBirthday, loginButton, logoutButton,
          radio0, radio1, registerProgress, rgGander, spinnerAge, tilEid, tilEml, binding_toolbar,
          tvRegisterAge, tvRegisterGender);
    }
    // Reached only through a break. getResourceName turns the stored int id into its readable
    // package:type/entry form, so the message names the layout id and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, keeps the rule that every binding handed out has
    // all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

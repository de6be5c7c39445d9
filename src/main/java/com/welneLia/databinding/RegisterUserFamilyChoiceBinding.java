/*
 * Binds the register_user_family_choice layout, whose root is a RelativeLayout, to typed final
 * fields for its buttons, text inputs, radio buttons, spinners, progress bar, containers and an
 * included toolbar. inflate inflates the layout and passes its root to bind. bind resolves 26 ids
 * one after another in a fixed order, wraps the toolbar view in a ToolbarBinding, and only then
 * builds the object. The first id that cannot be found stops the process with a
 * NullPointerException naming that id, so no partly filled instance is ever created.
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

import com.welneLia.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, directly or via
 * inflate. Every view field is therefore non-null and fixed for the object's lifetime.
 */
public final class RegisterUserFamilyChoiceBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddMember;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etAnniversary;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterCorporateEmail;

  @NonNull
  public final EditText etRegisterFullName;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final LinearLayout llAddedFamily;

  @NonNull
  public final LinearLayout llAnniversary;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final RelativeLayout rellayout;

  @NonNull
  public final RadioGroup rgGander;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final Spinner spRelation;

  @NonNull
  public final Spinner spinnerAge;

  @NonNull
  public final TextView tilEmail;

  @NonNull
  public final TextView tilName;

  /**
   * Holds a nested binding rather than a View, so the included toolbar's views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvRegisterAge;

  @NonNull
  public final TextView tvRegisterGender;

  /**
   * Assigns each argument to its field with no checks. The argument order must match the single
   * call in bind, because many parameters share a type and a swap would still compile.
   */
  private RegisterUserFamilyChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddMember, @NonNull Button btnRegister, @NonNull EditText etAnniversary,
      @NonNull EditText etBirthday, @NonNull EditText etRegisterCode,
      @NonNull EditText etRegisterCorporateEmail, @NonNull EditText etRegisterFullName,
      @NonNull EditText etRegisterPassword, @NonNull EditText etRegisterPhone,
      @NonNull LinearLayout llAddMember, @NonNull LinearLayout llAddedFamily,
      @NonNull LinearLayout llAnniversary, @NonNull LinearLayout llBirthday,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1,
      @NonNull ProgressBar registerProgress, @NonNull RelativeLayout rellayout,
      @NonNull RadioGroup rgGander, @NonNull LinearLayout scrollLayout, @NonNull Spinner spRelation,
      @NonNull Spinner spinnerAge, @NonNull TextView tilEmail, @NonNull TextView tilName,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvRegisterAge,
      @NonNull TextView tvRegisterGender) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.btnRegister = btnRegister;
    this.etAnniversary = etAnniversary;
    this.etBirthday = etBirthday;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterCorporateEmail = etRegisterCorporateEmail;
    this.etRegisterFullName = etRegisterFullName;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPhone = etRegisterPhone;
    this.llAddMember = llAddMember;
    this.llAddedFamily = llAddedFamily;
    this.llAnniversary = llAnniversary;
    this.llBirthday = llBirthday;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.registerProgress = registerProgress;
    this.rellayout = rellayout;
    this.rgGander = rgGander;
    this.scrollLayout = scrollLayout;
    this.spRelation = spRelation;
    this.spinnerAge = spinnerAge;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.toolbar = toolbar;
    this.tvRegisterAge = tvRegisterAge;
    this.tvRegisterGender = tvRegisterGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root is not attached and receives no
   * layout params from a container.
   */
  @NonNull
  public static RegisterUserFamilyChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, is passed to the inflater with attach set to false, so the root's layout
   * params are created for that parent. Attaching happens only through the explicit addView.
   * attachToParent set to true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static RegisterUserFamilyChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_user_family_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterUserFamilyChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed. Full success returns from inside the block.
    missingId: {
      // Lookups run in this order and the error reports only the first absent id, so a layout
      // missing several views reveals them one at a time.
      id = R.id.btn_add_member;
      Button btnAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMember == null) {
        break missingId;
      }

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

      id = R.id.ll_add_member;
      LinearLayout llAddMember = ViewBindings.findChildViewById(rootView, id);
      if (llAddMember == null) {
        break missingId;
      }

      id = R.id.ll_added_family;
      LinearLayout llAddedFamily = ViewBindings.findChildViewById(rootView, id);
      if (llAddedFamily == null) {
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

      id = R.id.rellayout;
      RelativeLayout rellayout = ViewBindings.findChildViewById(rootView, id);
      if (rellayout == null) {
        break missingId;
      }

      id = R.id.rg_gander;
      // radio0 and radio1 are looked up separately, each by its own id, rather than read from this
      // group.
      RadioGroup rgGander = ViewBindings.findChildViewById(rootView, id);
      if (rgGander == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      LinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sp_relation;
      Spinner spRelation = ViewBindings.findChildViewById(rootView, id);
      if (spRelation == null) {
        break missingId;
      }

      id = R.id.spinner_age;
      Spinner spinnerAge = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAge == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextView tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextView tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and wrapped with ToolbarBinding.bind. That call
      // runs before tv_register_age and tv_register_gender are looked up, so anything
      // ToolbarBinding.bind throws is raised before either of those ids is checked.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // The root is cast to RelativeLayout only here, after all 26 lookups have succeeded. A root
      // of another type therefore passes every lookup and then throws ClassCastException instead
      // of the missing-view error.
      return new RegisterUserFamilyChoiceBinding((RelativeLayout) rootView, btnAddMember,
          btnRegister, etAnniversary, etBirthday, etRegisterCode, etRegisterCorporateEmail,
          etRegisterFullName, etRegisterPassword, etRegisterPhone, llAddMember, llAddedFamily,
          llAnniversary, llBirthday, radio0, radio1, registerProgress, rellayout, rgGander,
          scrollLayout, spRelation, spinnerAge, tilEmail, tilName, binding_toolbar, tvRegisterAge,
          tvRegisterGender);
    }
    // Reached only by a break. Example: if et_birthday is absent, btn_add_member, btn_register and
    // et_anniversary are found, id is then set to R.id.et_birthday, and its lookup returns null.
    // The message then ends with the full resource name of et_birthday, and no instance is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

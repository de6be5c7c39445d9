/*
 * Gives typed, ready-made references to the views of the register_with_corporate_email layout, so
 * calling code reaches each field by name instead of looking up ids by hand. Callers get an
 * instance in one of two ways: an inflate overload inflates the layout and hands its root to bind,
 * or bind is called directly on a root that is already inflated. bind resolves every id in a fixed
 * order and builds the object only when all of them are found. If any is absent it throws an
 * exception naming the first missing id. The root RelativeLayout comes back through getRoot, and
 * the included toolbar is exposed as a nested ToolbarBinding rather than as a raw view.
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
import com.welneLia.utils.editText.EditTextWithDrawable;

/**
 * Every field is final and is assigned once in the private constructor, so the view references an
 * instance holds never change after bind returns.
 */
public final class RegisterWithCorporateEmailBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to RelativeLayout. getRoot returns it, and it
   * is what a caller adds to the screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClearAnniversary;

  @NonNull
  public final Button btnClearBirthday;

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
  public final EditText etRegisterCorporateName;

  @NonNull
  public final EditText etRegisterEmployeeID;

  @NonNull
  public final EditText etRegisterFullName;

  /**
   * This field is typed as EditTextWithDrawable, not plain EditText. If the layout puts a view of
   * another class under et_register_password, bind fails with a ClassCastException when it assigns
   * the lookup result, not through the missing-id path.
   */
  @NonNull
  public final EditTextWithDrawable etRegisterPassword;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final ImageView imgRegister;

  @NonNull
  public final LinearLayout llAnniversary;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llProgressLayout;

  @NonNull
  public final LinearLayout llScreen1;

  @NonNull
  public final LinearLayout llScreen2;

  @NonNull
  public final LinearLayout llScreen3;

  @NonNull
  public final LinearLayout llScreen4;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final EditText passCode;

  /**
   * The progressLine fields are plain View, so only View methods such as visibility or background
   * can be used on them without a cast.
   */
  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  @NonNull
  public final View progressLine3;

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

  /**
   * tilEid and tilEml are Material TextInputLayout wrappers. They are held separately from the
   * EditText fields.
   */
  @NonNull
  public final TextInputLayout tilEid;

  @NonNull
  public final TextInputLayout tilEml;

  /**
   * This holds the nested binding built from the included toolbar layout, not the toolbar view
   * itself. Its own fields are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvProgress4;

  @NonNull
  public final TextView tvRegisterAge;

  @NonNull
  public final TextView tvScreenText;

  private RegisterWithCorporateEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClearAnniversary, @NonNull Button btnClearBirthday,
      @NonNull Button btnRegister, @NonNull EditText etAnniversary, @NonNull EditText etBirthday,
      @NonNull EditText etRegisterCode, @NonNull EditText etRegisterCorporateEmail,
      @NonNull EditText etRegisterCorporateName, @NonNull EditText etRegisterEmployeeID,
      @NonNull EditText etRegisterFullName, @NonNull EditTextWithDrawable etRegisterPassword,
      @NonNull EditText etRegisterPhone, @NonNull ImageView imgRegister,
      @NonNull LinearLayout llAnniversary, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llProgressLayout, @NonNull LinearLayout llScreen1,
      @NonNull LinearLayout llScreen2, @NonNull LinearLayout llScreen3,
      @NonNull LinearLayout llScreen4, @NonNull Button loginButton, @NonNull Button logoutButton,
      @NonNull EditText passCode, @NonNull View progressLine1, @NonNull View progressLine2,
      @NonNull View progressLine3, @NonNull RadioButton radio0, @NonNull RadioButton radio1,
      @NonNull ProgressBar registerProgress, @NonNull RadioGroup rgGander,
      @NonNull Spinner spinnerAge, @NonNull TextInputLayout tilEid, @NonNull TextInputLayout tilEml,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvProgress1, @NonNull TextView tvProgress2,
      @NonNull TextView tvProgress3, @NonNull TextView tvProgress4,
      @NonNull TextView tvRegisterAge, @NonNull TextView tvScreenText) {
    this.rootView = rootView;
    this.btnClearAnniversary = btnClearAnniversary;
    this.btnClearBirthday = btnClearBirthday;
    this.btnRegister = btnRegister;
    this.etAnniversary = etAnniversary;
    this.etBirthday = etBirthday;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterCorporateEmail = etRegisterCorporateEmail;
    this.etRegisterCorporateName = etRegisterCorporateName;
    this.etRegisterEmployeeID = etRegisterEmployeeID;
    this.etRegisterFullName = etRegisterFullName;
    this.etRegisterPassword = etRegisterPassword;
    this.etRegisterPhone = etRegisterPhone;
    this.imgRegister = imgRegister;
    this.llAnniversary = llAnniversary;
    this.llBirthday = llBirthday;
    this.llProgressLayout = llProgressLayout;
    this.llScreen1 = llScreen1;
    this.llScreen2 = llScreen2;
    this.llScreen3 = llScreen3;
    this.llScreen4 = llScreen4;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.passCode = passCode;
    this.progressLine1 = progressLine1;
    this.progressLine2 = progressLine2;
    this.progressLine3 = progressLine3;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.registerProgress = registerProgress;
    this.rgGander = rgGander;
    this.spinnerAge = spinnerAge;
    this.tilEid = tilEid;
    this.tilEml = tilEml;
    this.toolbar = toolbar;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress4 = tvProgress4;
    this.tvRegisterAge = tvRegisterAge;
    this.tvScreenText = tvScreenText;
  }

  /**
   * This overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers
   * can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false. Without a parent, the root element's layout_
   * attributes have nothing to build LayoutParams from, so they are dropped until the view is
   * added somewhere.
   */
  @NonNull
  public static RegisterWithCorporateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterWithCorporateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams are built from the root's layout_ attributes.
    // Attaching here would make LayoutInflater return the parent instead of the layout root, and
    // bind would then search and cast the wrong view. That is why attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.register_with_corporate_email, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterWithCorporateEmailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it survives the break and still holds the
    // id of the lookup that failed.
    int id;
    // Each lookup below sets id first, then breaks out of this block on null. Normal completion is
    // the return at the end of the block. Any break falls through to the exception that follows
    // it.
    missingId: {
      id = R.id.btn_clear_anniversary;
      // ViewBindings.findChildViewById searches within rootView and returns null when no view has
      // the id. The generic result is cast to the variable's type when it is assigned.
      Button btnClearAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAnniversary == null) {
        break missingId;
      }

      id = R.id.btn_clear_birthday;
      Button btnClearBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBirthday == null) {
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

      id = R.id.et_register_corporate_name;
      EditText etRegisterCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCorporateName == null) {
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
      EditTextWithDrawable etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.img_register;
      ImageView imgRegister = ViewBindings.findChildViewById(rootView, id);
      if (imgRegister == null) {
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

      id = R.id.ll_progress_layout;
      LinearLayout llProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLayout == null) {
        break missingId;
      }

      id = R.id.ll_screen1;
      LinearLayout llScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (llScreen1 == null) {
        break missingId;
      }

      id = R.id.ll_screen2;
      LinearLayout llScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (llScreen2 == null) {
        break missingId;
      }

      id = R.id.ll_screen3;
      LinearLayout llScreen3 = ViewBindings.findChildViewById(rootView, id);
      if (llScreen3 == null) {
        break missingId;
      }

      id = R.id.ll_screen4;
      LinearLayout llScreen4 = ViewBindings.findChildViewById(rootView, id);
      if (llScreen4 == null) {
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

      id = R.id.pass_code;
      EditText passCode = ViewBindings.findChildViewById(rootView, id);
      if (passCode == null) {
        break missingId;
      }

      id = R.id.progress_line1;
      View progressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine1 == null) {
        break missingId;
      }

      id = R.id.progress_line2;
      View progressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine2 == null) {
        break missingId;
      }

      id = R.id.progress_line3;
      View progressLine3 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine3 == null) {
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

      // The toolbar is looked up as a plain View because it is only the root of an included
      // layout. It is then wrapped by ToolbarBinding.bind, and the wrapped binding is what gets
      // stored.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_progress1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_progress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_progress3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_progress4;
      TextView tvProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress4 == null) {
        break missingId;
      }

      id = R.id.tv_register_age;
      TextView tvRegisterAge = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAge == null) {
        break missingId;
      }

      id = R.id.tv_screen_text;
      TextView tvScreenText = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenText == null) {
        break missingId;
      }

      // This point is reached only when all the lookups above returned non-null. The cast throws
      // ClassCastException if bind was given a root that is not a RelativeLayout.
      return new RegisterWithCorporateEmailBinding((RelativeLayout) rootView, btnClearAnniversary,
          btnClearBirthday, btnRegister, etAnniversary, etBirthday, etRegisterCode,
          etRegisterCorporateEmail, etRegisterCorporateName, etRegisterEmployeeID, etRegisterFullName,
          etRegisterPassword, etRegisterPhone, imgRegister, llAnniversary, llBirthday,
          llProgressLayout, llScreen1, llScreen2, llScreen3, llScreen4, loginButton, logoutButton,
          passCode, progressLine1, progressLine2, progressLine3, radio0, radio1, registerProgress,
          rgGander, spinnerAge, tilEid, tilEml, binding_toolbar, tvProgress1, tvProgress2,
          tvProgress3, tvProgress4, tvRegisterAge, tvScreenText);
    }
    // Lookups run in the order above, so when several views are absent the name reported is the
    // first one in that order. For example, if et_birthday and ll_screen2 are both missing, the
    // message names et_birthday. getResourceName returns the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so a layout that does not
    // match this class fails as soon as inflate or bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

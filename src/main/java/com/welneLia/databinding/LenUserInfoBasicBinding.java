/*
 * Binds the len_user_info_basic layout under a ConstraintLayout root: a submit button, four
 * EditText fields, a LinearLayout, a RadioGroup, three RadioButtons and four TextInputLayouts.
 * inflate builds the tree and delegates to bind. bind looks up fourteen children in a fixed order
 * and throws on the first one absent, naming its resource. conBasic and getRoot() return the same
 * root object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

public final class LenUserInfoBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitBasic;

  @NonNull
  public final ConstraintLayout conBasic;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPan;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout ll1;

  /**
   * The three RadioButtons are found separately from rgEditGander. bind checks only that each id
   * exists under the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup rgEditGander;

  /**
   * til1 to til3 use the same R.id constants as LenUserInfoAccountBinding. Lookups stay under this
   * binding's own root, so each binding finds the views in the tree it was given.
   */
  @NonNull
  public final TextInputLayout til1;

  @NonNull
  public final TextInputLayout til2;

  @NonNull
  public final TextInputLayout til3;

  @NonNull
  public final TextInputLayout til4;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have succeeded.
   */
  private LenUserInfoBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitBasic, @NonNull ConstraintLayout conBasic,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPan,
      @NonNull EditText etPhone, @NonNull LinearLayout ll1, @NonNull RadioButton radio0,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup rgEditGander,
      @NonNull TextInputLayout til1, @NonNull TextInputLayout til2, @NonNull TextInputLayout til3,
      @NonNull TextInputLayout til4) {
    this.rootView = rootView;
    this.btnSubmitBasic = btnSubmitBasic;
    this.conBasic = conBasic;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPan = etPan;
    this.etPhone = etPhone;
    this.ll1 = ll1;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.rgEditGander = rgEditGander;
    this.til1 = til1;
    this.til2 = til2;
    this.til3 = til3;
    this.til4 = til4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LenUserInfoBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LenUserInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.len_user_info_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LenUserInfoBasicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_submit_basic;
      Button btnSubmitBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBasic == null) {
        break missingId;
      }

      // conBasic is the root itself. The cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout, and it runs after btn_submit_basic is found.
      ConstraintLayout conBasic = (ConstraintLayout) rootView;

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pan;
      EditText etPan = ViewBindings.findChildViewById(rootView, id);
      if (etPan == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // Each radio id is searched from the root, not from the RadioGroup, so a button placed
      // outside rgEditGander still binds without error.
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

      id = R.id.til1;
      TextInputLayout til1 = ViewBindings.findChildViewById(rootView, id);
      if (til1 == null) {
        break missingId;
      }

      id = R.id.til2;
      TextInputLayout til2 = ViewBindings.findChildViewById(rootView, id);
      if (til2 == null) {
        break missingId;
      }

      id = R.id.til3;
      TextInputLayout til3 = ViewBindings.findChildViewById(rootView, id);
      if (til3 == null) {
        break missingId;
      }

      id = R.id.til4;
      TextInputLayout til4 = ViewBindings.findChildViewById(rootView, id);
      if (til4 == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so the new binding holds no null fields.
      return new LenUserInfoBasicBinding((ConstraintLayout) rootView, btnSubmitBasic, conBasic,
          etEmail, etName, etPan, etPhone, ll1, radio0, radio1, radio2, rgEditGander, til1, til2,
          til3, til4);
    }
    // id still holds the last id tried. With et_pan missing, for example, the message ends with
    // the full resource name of et_pan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

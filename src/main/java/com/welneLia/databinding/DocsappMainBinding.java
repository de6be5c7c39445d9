/*
 * Collects the views of the docsapp_main layout: a web view, a progress bar, five text fields, a
 * radio group with two radio buttons, a checkbox, two linear containers, an update button and an
 * included toolbar. Callers go through inflate, which inflates the layout and calls bind, or call
 * bind directly on an existing tree. bind resolves the fifteen ids in order, wraps the toolbar
 * view in its own binding, and returns the filled binding. If an id is missing, it throws
 * NullPointerException naming the first one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DocsappMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to this class once all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CheckBox cbDoApp;

  @NonNull
  public final ProgressBar docappProgress;

  @NonNull
  public final WebView docappWebview;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProfileCode;

  @NonNull
  public final LinearLayout linearLayoutCheckbox;

  @NonNull
  public final LinearLayout llEditFrame;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Holds the binding built from the view found under R.id.toolbar rather than that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private DocsappMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull CheckBox cbDoApp, @NonNull ProgressBar docappProgress, @NonNull WebView docappWebview,
      @NonNull EditText etDob, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etProfileCode,
      @NonNull LinearLayout linearLayoutCheckbox, @NonNull LinearLayout llEditFrame,
      @NonNull RadioButton radioFemale, @NonNull RadioButton radioMale,
      @NonNull RadioGroup rgGender, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cbDoApp = cbDoApp;
    this.docappProgress = docappProgress;
    this.docappWebview = docappWebview;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etProfileCode = etProfileCode;
    this.linearLayoutCheckbox = linearLayoutCheckbox;
    this.llEditFrame = llEditFrame;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.rgGender = rgGender;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocsappMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is free-standing until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocsappMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent.
    // Attachment happens manually below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.docsapp_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocsappMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // With an intact tree every check passes and control reaches the constructor call. If only
      // cb_doApp is missing, the button check passes, id becomes R.id.cb_doApp, the break skips
      // the rest, and the message names cb_doApp.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cb_doApp;
      CheckBox cbDoApp = ViewBindings.findChildViewById(rootView, id);
      if (cbDoApp == null) {
        break missingId;
      }

      id = R.id.docapp_progress;
      ProgressBar docappProgress = ViewBindings.findChildViewById(rootView, id);
      if (docappProgress == null) {
        break missingId;
      }

      id = R.id.docapp_webview;
      WebView docappWebview = ViewBindings.findChildViewById(rootView, id);
      if (docappWebview == null) {
        break missingId;
      }

      id = R.id.et_dob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_profile_code;
      EditText etProfileCode = ViewBindings.findChildViewById(rootView, id);
      if (etProfileCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutCheckbox;
      LinearLayout linearLayoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_edit_frame;
      LinearLayout llEditFrame = ViewBindings.findChildViewById(rootView, id);
      if (llEditFrame == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed on to ToolbarBinding.bind; any class under
      // this id passes, and only a null result takes the missing path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all fifteen lookups succeeded, so any failure raised inside
      // ToolbarBinding.bind comes from that call rather than through the missing-id report below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a RelativeLayout; the nested toolbar
      // binding is stored in place of the raw view.
      return new DocsappMainBinding((RelativeLayout) rootView, btnUpdate, cbDoApp, docappProgress,
          docappWebview, etDob, etEmail, etName, etPhone, etProfileCode, linearLayoutCheckbox,
          llEditFrame, radioFemale, radioMale, rgGender, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_address_save_select layout, so callers reach
 * each input, label and button without their own id lookups. inflate builds the view tree from the
 * layout and passes its root to bind, and callers that already have the root can call bind
 * directly. bind searches for each required child by id in a fixed order and either returns a
 * binding holding all of them or throws, naming the first id it could not find. The constructor
 * only stores what bind found, so each public field is set once and never reassigned.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityAddressSaveSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTypeTitle;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final CheckBox cbDefAdd;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView clinicDesc;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final TextView etFileName;

  @NonNull
  public final EditText etFlat;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etState;

  @NonNull
  public final TextView flatText;

  /**
   * Filled without an id lookup: bind stores the root view itself here, so main and getRoot()
   * return one object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RadioGroup rgClinicAddress;

  @NonNull
  public final TextView selectSlotCta;

  @NonNull
  public final TextView stateText;

  /**
   * A nested binding, not a view: bind finds the toolbar view by id and stores what
   * ToolbarBinding.bind returns for it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBrowseCta;

  @NonNull
  public final TextView tvListOfClinicCta;

  @NonNull
  public final TextView tvPhoneVerifyCta;

  @NonNull
  public final TextView tvPincodeCheckCta;

  @NonNull
  public final TextView tvPincodeStatus;

  /**
   * Takes views that bind has already null-checked and stores them unchanged. The argument order
   * must match the call in bind, since many parameters share the TextView or EditText type and a
   * swapped pair would still compile.
   */
  private ActivityAddressSaveSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTypeTitle, @NonNull TextView areaText, @NonNull CheckBox cbDefAdd,
      @NonNull TextView cityText, @NonNull TextView clinicDesc, @NonNull EditText etArea,
      @NonNull EditText etCity, @NonNull TextView etFileName, @NonNull EditText etFlat,
      @NonNull EditText etMobileNo, @NonNull EditText etName, @NonNull EditText etPincode,
      @NonNull EditText etState, @NonNull TextView flatText, @NonNull LinearLayout main,
      @NonNull TextView nameText, @NonNull RadioGroup rgClinicAddress,
      @NonNull TextView selectSlotCta, @NonNull TextView stateText, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvBrowseCta, @NonNull TextView tvListOfClinicCta,
      @NonNull TextView tvPhoneVerifyCta, @NonNull TextView tvPincodeCheckCta,
      @NonNull TextView tvPincodeStatus) {
    this.rootView = rootView;
    this.addressTypeTitle = addressTypeTitle;
    this.areaText = areaText;
    this.cbDefAdd = cbDefAdd;
    this.cityText = cityText;
    this.clinicDesc = clinicDesc;
    this.etArea = etArea;
    this.etCity = etCity;
    this.etFileName = etFileName;
    this.etFlat = etFlat;
    this.etMobileNo = etMobileNo;
    this.etName = etName;
    this.etPincode = etPincode;
    this.etState = etState;
    this.flatText = flatText;
    this.main = main;
    this.nameText = nameText;
    this.rgClinicAddress = rgClinicAddress;
    this.selectSlotCta = selectSlotCta;
    this.stateText = stateText;
    this.toolbar = toolbar;
    this.tvBrowseCta = tvBrowseCta;
    this.tvListOfClinicCta = tvListOfClinicCta;
    this.tvPhoneVerifyCta = tvPhoneVerifyCta;
    this.tvPincodeCheckCta = tvPincodeCheckCta;
    this.tvPincodeStatus = tvPincodeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller places it in a hierarchy itself.
   */
  @NonNull
  public static ActivityAddressSaveSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityAddressSaveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout params for the root
    // from parent and return the inflated root itself rather than parent, which is the view bind
    // needs; attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_address_save_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation does not check the ids this class needs; bind does, and throws if any is absent.
    return bind(root);
  }

  /**
   * Never returns null: it either finds every required child under rootView or throws, so any
   * returned binding has all fields non-null.
   */
  @NonNull
  public static ActivityAddressSaveSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before searching, so a break leaves the failing id in place; because
      // lookups run in this order, if both et_city and et_name were absent the error would name
      // et_city.
      id = R.id.address_type_title;
      // findChildViewById searches below rootView, and its generic result is cast to the
      // variable's type on assignment, so a view with this id but an unrelated class throws
      // ClassCastException instead of reaching the null check.
      TextView addressTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeTitle == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.cb_def_add;
      CheckBox cbDefAdd = ViewBindings.findChildViewById(rootView, id);
      if (cbDefAdd == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.clinic_desc;
      TextView clinicDesc = ViewBindings.findChildViewById(rootView, id);
      if (clinicDesc == null) {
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

      id = R.id.et_file_name;
      // Declared as TextView, not EditText like its et_ neighbours, so a TextView or any subclass
      // with this id is accepted.
      TextView etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.et_flat;
      EditText etFlat = ViewBindings.findChildViewById(rootView, id);
      if (etFlat == null) {
        break missingId;
      }

      id = R.id.et_mobile_no;
      EditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.flat_text;
      TextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      // The root doubles as main, so there is no lookup or null check here; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rg_clinic_address;
      RadioGroup rgClinicAddress = ViewBindings.findChildViewById(rootView, id);
      if (rgClinicAddress == null) {
        break missingId;
      }

      id = R.id.select_slot_cta;
      TextView selectSlotCta = ViewBindings.findChildViewById(rootView, id);
      if (selectSlotCta == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is wrapped in a binding below; its null check comes
      // before ToolbarBinding.bind, so a missing toolbar is reported under this id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_browse_cta;
      TextView tvBrowseCta = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCta == null) {
        break missingId;
      }

      id = R.id.tv_list_of_clinic_cta;
      TextView tvListOfClinicCta = ViewBindings.findChildViewById(rootView, id);
      if (tvListOfClinicCta == null) {
        break missingId;
      }

      id = R.id.tv_phone_verify_cta;
      TextView tvPhoneVerifyCta = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneVerifyCta == null) {
        break missingId;
      }

      id = R.id.tv_pincode_check_cta;
      TextView tvPincodeCheckCta = ViewBindings.findChildViewById(rootView, id);
      if (tvPincodeCheckCta == null) {
        break missingId;
      }

      id = R.id.tv_pincode_status;
      TextView tvPincodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPincodeStatus == null) {
        break missingId;
      }

      // Reached only after all checks pass; rootView is cast to LinearLayout again, giving the
      // same object that main already holds.
      return new ActivityAddressSaveSelectBinding((LinearLayout) rootView, addressTypeTitle,
          areaText, cbDefAdd, cityText, clinicDesc, etArea, etCity, etFileName, etFlat, etMobileNo,
          etName, etPincode, etState, flatText, main, nameText, rgClinicAddress, selectSlotCta,
          stateText, binding_toolbar, tvBrowseCta, tvListOfClinicCta, tvPhoneVerifyCta,
          tvPincodeCheckCta, tvPincodeStatus);
    }
    // Reached only through a break, with id left at the failing lookup; getResourceName turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

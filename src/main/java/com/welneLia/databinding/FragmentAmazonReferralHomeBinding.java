/*
 * Exposes eighteen views of the referral home layout as typed fields: two buttons, a consent
 * CheckBox, four EditTexts, an image, two linear layouts, three RadioButtons, four Spinners and a
 * TextView. inflate creates the tree with a RelativeLayout root and hands it to bind. bind
 * searches for each id in field order and builds the binding only when every one is found. A
 * missing id stops the search at that view and raises a NullPointerException naming it, so a
 * layout edit that drops or renames an id shows up the first time the layout is bound.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FragmentAmazonReferralHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAmzrefDashboard;

  @NonNull
  public final Button btnAmzrefSubmit;

  @NonNull
  public final CheckBox  chConsentReferral;

  @NonNull
  public final EditText etAmzrefEmail;

  @NonNull
  public final EditText etAmzrefMobile;

  @NonNull
  public final EditText etAmzrefName;

  @NonNull
  public final EditText etAmzrefPincode;

  @NonNull
  public final ImageView ivAmzreferralDashboard;

  @NonNull
  public final LinearLayout llAmzrefButton;

  @NonNull
  public final LinearLayout llAmzrefDetails;

  /**
   * The three radio buttons are bound one by one; this class does not group them or track which
   * one is checked.
   */
  @NonNull
  public final RadioButton rbRefBoth;

  @NonNull
  public final RadioButton rbRefEmail;

  @NonNull
  public final RadioButton rbRefWhatsapp;

  @NonNull
  public final Spinner spAmzrefCity;

  @NonNull
  public final Spinner spAmzrefLocality;

  @NonNull
  public final Spinner spAmzrefState;

  @NonNull
  public final Spinner spAmzrefVehicleType;

  @NonNull
  public final TextView tvAmzrefHalted;


  /**
   * The argument order matches the lookup order in bind and the call at its end. Four EditTexts,
   * four Spinners and three RadioButtons share types, so a reordered argument still compiles but
   * binds the wrong view.
   */
  private FragmentAmazonReferralHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAmzrefDashboard, @NonNull Button btnAmzrefSubmit,
      @NonNull CheckBox  chConsentReferral, @NonNull EditText etAmzrefEmail,
      @NonNull EditText etAmzrefMobile, @NonNull EditText etAmzrefName,
      @NonNull EditText etAmzrefPincode, @NonNull ImageView ivAmzreferralDashboard,
      @NonNull LinearLayout llAmzrefButton, @NonNull LinearLayout llAmzrefDetails,
      @NonNull RadioButton rbRefBoth, @NonNull RadioButton rbRefEmail,
      @NonNull RadioButton rbRefWhatsapp, @NonNull Spinner spAmzrefCity,
      @NonNull Spinner spAmzrefLocality, @NonNull Spinner spAmzrefState,
      @NonNull Spinner spAmzrefVehicleType,
      @NonNull TextView tvAmzrefHalted) {
    this.rootView = rootView;
    this.btnAmzrefDashboard = btnAmzrefDashboard;
    this.btnAmzrefSubmit = btnAmzrefSubmit;
    this.chConsentReferral = chConsentReferral;
    this.etAmzrefEmail = etAmzrefEmail;
    this.etAmzrefMobile = etAmzrefMobile;
    this.etAmzrefName = etAmzrefName;
    this.etAmzrefPincode = etAmzrefPincode;
    this.ivAmzreferralDashboard = ivAmzreferralDashboard;
    this.llAmzrefButton = llAmzrefButton;
    this.llAmzrefDetails = llAmzrefDetails;
    this.rbRefBoth = rbRefBoth;
    this.rbRefEmail = rbRefEmail;
    this.rbRefWhatsapp = rbRefWhatsapp;
    this.spAmzrefCity = spAmzrefCity;
    this.spAmzrefLocality = spAmzrefLocality;
    this.spAmzrefState = spAmzrefState;
    this.spAmzrefVehicleType = spAmzrefVehicleType;
    this.tvAmzrefHalted = tvAmzrefHalted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonReferralHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as calling the three-argument form with no parent, so the root is neither given
    // parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonReferralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call and done with addView when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_amazon_referral_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonReferralHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in the same order as the fields; each one sets id first, so a break leaves
      // id pointing at the view that could not be found.
      id = R.id.btn_amzref_dashboard;
      Button btnAmzrefDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnAmzrefDashboard == null) {
        break missingId;
      }

      id = R.id.btn_amzref_submit;
      Button btnAmzrefSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAmzrefSubmit == null) {
        break missingId;
      }

      id = R.id.ch_consent_referral;
      // findChildViewById is generic and returns the type of this local, so no explicit CheckBox
      // cast appears; a view of another type under this id would fail with ClassCastException at
      // the assignment.
      CheckBox  chConsentReferral = ViewBindings.findChildViewById(rootView, id);
      if (chConsentReferral == null) {
        break missingId;
      }

      id = R.id.et_amzref_email;
      EditText etAmzrefEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAmzrefEmail == null) {
        break missingId;
      }

      id = R.id.et_amzref_mobile;
      EditText etAmzrefMobile = ViewBindings.findChildViewById(rootView, id);
      if (etAmzrefMobile == null) {
        break missingId;
      }

      id = R.id.et_amzref_name;
      EditText etAmzrefName = ViewBindings.findChildViewById(rootView, id);
      if (etAmzrefName == null) {
        break missingId;
      }

      id = R.id.et_amzref_pincode;
      EditText etAmzrefPincode = ViewBindings.findChildViewById(rootView, id);
      if (etAmzrefPincode == null) {
        break missingId;
      }

      id = R.id.iv_amzreferral_dashboard;
      ImageView ivAmzreferralDashboard = ViewBindings.findChildViewById(rootView, id);
      if (ivAmzreferralDashboard == null) {
        break missingId;
      }

      id = R.id.ll_amzref_button;
      LinearLayout llAmzrefButton = ViewBindings.findChildViewById(rootView, id);
      if (llAmzrefButton == null) {
        break missingId;
      }

      id = R.id.ll_amzref_details;
      LinearLayout llAmzrefDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAmzrefDetails == null) {
        break missingId;
      }

      // If rb_ref_both is absent, ten lookups have already succeeded, and the seven after it, from
      // rb_ref_email to tv_amzref_halted, are skipped.
      id = R.id.rb_ref_both;
      RadioButton rbRefBoth = ViewBindings.findChildViewById(rootView, id);
      if (rbRefBoth == null) {
        break missingId;
      }

      id = R.id.rb_ref_email;
      RadioButton rbRefEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbRefEmail == null) {
        break missingId;
      }

      id = R.id.rb_ref_whatsapp;
      RadioButton rbRefWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rbRefWhatsapp == null) {
        break missingId;
      }

      id = R.id.sp_amzref_city;
      Spinner spAmzrefCity = ViewBindings.findChildViewById(rootView, id);
      if (spAmzrefCity == null) {
        break missingId;
      }

      id = R.id.sp_amzref_locality;
      Spinner spAmzrefLocality = ViewBindings.findChildViewById(rootView, id);
      if (spAmzrefLocality == null) {
        break missingId;
      }

      id = R.id.sp_amzref_state;
      Spinner spAmzrefState = ViewBindings.findChildViewById(rootView, id);
      if (spAmzrefState == null) {
        break missingId;
      }

      id = R.id.sp_amzref_vehicle_type;
      Spinner spAmzrefVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (spAmzrefVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_amzref_halted;
      TextView tvAmzrefHalted = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzrefHalted == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups return non-null; the cast requires the layout root to
      // be a RelativeLayout.
      return new FragmentAmazonReferralHomeBinding((RelativeLayout) rootView, btnAmzrefDashboard,
          btnAmzrefSubmit, chConsentReferral, etAmzrefEmail, etAmzrefMobile, etAmzrefName,
          etAmzrefPincode, ivAmzreferralDashboard, llAmzrefButton, llAmzrefDetails, rbRefBoth,
          rbRefEmail, rbRefWhatsapp, spAmzrefCity, spAmzrefLocality, spAmzrefState,
          spAmzrefVehicleType, tvAmzrefHalted);
    }
    // Resolves the id of the failing view to its full resource name, so the message names one view
    // even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

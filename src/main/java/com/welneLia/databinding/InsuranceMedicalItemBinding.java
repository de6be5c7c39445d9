/*
 * Binds the insurance_medical_item layout to typed fields: a LinearLayout root holding a header
 * text view, two edit texts, and a radio group with yes and no buttons. inflate builds the layout
 * and hands its root to bind. bind finds the six children by id in a fixed order and throws with
 * the resource name of the first one absent. When every lookup succeeds, it returns an instance
 * that exposes those views through public final fields.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsuranceMedicalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMedicalDetail;

  @NonNull
  public final EditText etMedicalSince;

  @NonNull
  public final RadioButton radioMedicalNo;

  @NonNull
  public final RadioButton radioMedicalYes;

  @NonNull
  public final RadioGroup rgQuestion;

  @NonNull
  public final TextView tvMedicalItemHeader;

  /**
   * Private; only bind creates instances, after confirming every view was found.
   */
  private InsuranceMedicalItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMedicalDetail, @NonNull EditText etMedicalSince,
      @NonNull RadioButton radioMedicalNo, @NonNull RadioButton radioMedicalYes,
      @NonNull RadioGroup rgQuestion, @NonNull TextView tvMedicalItemHeader) {
    this.rootView = rootView;
    this.etMedicalDetail = etMedicalDetail;
    this.etMedicalSince = etMedicalSince;
    this.radioMedicalNo = radioMedicalNo;
    this.radioMedicalYes = radioMedicalYes;
    this.rgQuestion = rgQuestion;
    this.tvMedicalItemHeader = tvMedicalItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceMedicalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceMedicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets the parent set layout params without attaching; addView below
    // does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.insurance_medical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceMedicalItemBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so a break leaves it pointing at the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.et_medical_detail;
      EditText etMedicalDetail = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalDetail == null) {
        break missingId;
      }

      id = R.id.et_medical_since;
      EditText etMedicalSince = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalSince == null) {
        break missingId;
      }

      // Each radio button is looked up from the root directly, not through rgQuestion, so this
      // works whether or not the buttons sit inside the group in the layout.
      id = R.id.radio_medical_no;
      RadioButton radioMedicalNo = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes;
      RadioButton radioMedicalYes = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes == null) {
        break missingId;
      }

      id = R.id.rg_question;
      // The view with id rg_question must be a RadioGroup, or this assignment throws a
      // ClassCastException.
      RadioGroup rgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header;
      TextView tvMedicalItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new InsuranceMedicalItemBinding((LinearLayout) rootView, etMedicalDetail,
          etMedicalSince, radioMedicalNo, radioMedicalYes, rgQuestion, tvMedicalItemHeader);
    }
    // Reached only by a break from the block above; for a missing et_medical_since, the message
    // ends in its resource name, of the form package:id/et_medical_since.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

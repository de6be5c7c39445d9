/*
 * Binds the insurance_disease_item layout under a LinearLayout root. It holds a yes/no radio group
 * with its two buttons, a spinner, a text field, an add button, two inner LinearLayouts and a
 * header label. Both inflate overloads lead to bind, which looks the views up in a fixed order and
 * throws an exception naming the first one not found. llDiseaseMain is the root itself rather than
 * a looked-up child, so it and getRoot return one object.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class InsuranceDiseaseItemBinding implements ViewBinding {
  /**
   * Same object as llDiseaseMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etDiseaseExist;

  /**
   * llAddDisease and llDisease are found by their own ids and must be descendants of the root;
   * llDiseaseMain is not looked up.
   */
  @NonNull
  public final LinearLayout llAddDisease;

  @NonNull
  public final LinearLayout llDisease;

  @NonNull
  public final LinearLayout llDiseaseMain;

  /**
   * Both radio buttons are found by id among the root's descendants, so nothing here checks that
   * they sit inside rgQuestion; only the layout places them there.
   */
  @NonNull
  public final RadioButton radioDiseaseNo;

  @NonNull
  public final RadioButton radioDiseaseYes;

  @NonNull
  public final RadioGroup rgQuestion;

  @NonNull
  public final Spinner spDiseases;

  @NonNull
  public final TextView tvMedicalItemHeader;

  private InsuranceDiseaseItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etDiseaseExist, @NonNull LinearLayout llAddDisease,
      @NonNull LinearLayout llDisease, @NonNull LinearLayout llDiseaseMain,
      @NonNull RadioButton radioDiseaseNo, @NonNull RadioButton radioDiseaseYes,
      @NonNull RadioGroup rgQuestion, @NonNull Spinner spDiseases,
      @NonNull TextView tvMedicalItemHeader) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etDiseaseExist = etDiseaseExist;
    this.llAddDisease = llAddDisease;
    this.llDisease = llDisease;
    this.llDiseaseMain = llDiseaseMain;
    this.radioDiseaseNo = radioDiseaseNo;
    this.radioDiseaseYes = radioDiseaseYes;
    this.rgQuestion = rgQuestion;
    this.spDiseases = spDiseases;
    this.tvMedicalItemHeader = tvMedicalItemHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceDiseaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceDiseaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent adds the root with addView
    // afterwards, and parent must be non-null then.
    View root = inflater.inflate(R.layout.insurance_disease_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceDiseaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_add, et_disease_exist, ll_add_disease, ll_disease, the two radio
    // buttons, rg_question, sp_diseases and tv_medical_item_header. Example: a layout missing only
    // sp_diseases passes the first seven lookups and throws with sp_diseases in the message.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_disease_exist;
      EditText etDiseaseExist = ViewBindings.findChildViewById(rootView, id);
      if (etDiseaseExist == null) {
        break missingId;
      }

      id = R.id.ll_add_disease;
      LinearLayout llAddDisease = ViewBindings.findChildViewById(rootView, id);
      if (llAddDisease == null) {
        break missingId;
      }

      id = R.id.ll_disease;
      LinearLayout llDisease = ViewBindings.findChildViewById(rootView, id);
      if (llDisease == null) {
        break missingId;
      }

      // The main disease layout is the root layout itself
      LinearLayout llDiseaseMain = (LinearLayout) rootView;

      // The llDiseaseMain cast above sets no id, so a root that is not a LinearLayout fails there
      // with ClassCastException rather than the missing-view message.
      id = R.id.radio_disease_no;
      RadioButton radioDiseaseNo = ViewBindings.findChildViewById(rootView, id);
      if (radioDiseaseNo == null) {
        break missingId;
      }

      id = R.id.radio_disease_yes;
      RadioButton radioDiseaseYes = ViewBindings.findChildViewById(rootView, id);
      if (radioDiseaseYes == null) {
        break missingId;
      }

      id = R.id.rg_question;
      RadioGroup rgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion == null) {
        break missingId;
      }

      id = R.id.sp_diseases;
      Spinner spDiseases = ViewBindings.findChildViewById(rootView, id);
      if (spDiseases == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header;
      TextView tvMedicalItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader == null) {
        break missingId;
      }

      // rootView and llDiseaseMain are passed as the same cast root.
      return new InsuranceDiseaseItemBinding((LinearLayout) rootView, btnAdd, etDiseaseExist,
          llAddDisease, llDisease, llDiseaseMain, radioDiseaseNo, radioDiseaseYes, rgQuestion,
          spDiseases, tvMedicalItemHeader);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

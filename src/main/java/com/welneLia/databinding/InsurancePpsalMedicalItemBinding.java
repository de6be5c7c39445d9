/*
 * Binds the views of the insurance_ppsal_medical_item layout into typed final fields. These are a
 * Spinner, a Button, a nested binding for the R.id.ll_disease_main subtree, seven pairs of
 * EditTexts, and twelve groups of a RadioGroup, a TextView and two RadioButtons. inflate creates
 * the tree and passes its root to bind, which can also take a tree built elsewhere. bind resolves
 * 65 ids in field order, wraps the ll_disease_main view in InsuranceDiseaseItemBinding partway
 * through, and throws a NullPointerException naming the first absent id. Only bind calls the
 * private constructor, so every field of an instance is set.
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

/** The views of layout/insurance_ppsal_medical_item; the binding class that layout's build would generate. */
public final class InsurancePpsalMedicalItemBinding implements ViewBinding {
  /**
   * The view bind received, held as a LinearLayout. getRoot returns this object, while the other
   * fields point at views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first lookup in bind, so its id is the one reported when the tree contains none of
   * this layout's ids.
   */
  @NonNull
  public final Spinner spInsurer;

  /**
   * Looked up second. Like every field in this class it is required, since bind has no path that
   * leaves a field unset.
   */
  @NonNull
  public final Button btnNext;

  /**
   * Holds a binding object rather than a View. bind finds R.id.ll_disease_main and passes that
   * view to InsuranceDiseaseItemBinding.bind, so the part of the tree under that id is reached
   * through this nested binding.
   */
  @NonNull
  public final InsuranceDiseaseItemBinding llDiseaseMain;

  /**
   * The EditTexts come in seven numbered pairs, a since field and a detail field for each number 1
   * through 7. bind looks them up in number order, since before detail.
   */
  @NonNull
  public final EditText etMedicalSince1;

  @NonNull
  public final EditText etMedicalDetail1;

  @NonNull
  public final EditText etMedicalSince2;

  @NonNull
  public final EditText etMedicalDetail2;

  @NonNull
  public final EditText etMedicalSince3;

  @NonNull
  public final EditText etMedicalDetail3;

  @NonNull
  public final EditText etMedicalSince4;

  @NonNull
  public final EditText etMedicalDetail4;

  @NonNull
  public final EditText etMedicalSince5;

  @NonNull
  public final EditText etMedicalDetail5;

  @NonNull
  public final EditText etMedicalSince6;

  @NonNull
  public final EditText etMedicalDetail6;

  @NonNull
  public final EditText etMedicalSince7;

  @NonNull
  public final EditText etMedicalDetail7;

  /**
   * From here the views come in twelve numbered groups of four: a RadioGroup, a TextView and two
   * RadioButtons named yes and no. bind looks up each group in that order, number 1 first.
   */
  @NonNull
  public final RadioGroup rgQuestion1;

  @NonNull
  public final TextView tvMedicalItemHeader1;

  @NonNull
  public final RadioButton radioMedicalYes1;

  @NonNull
  public final RadioButton radioMedicalNo1;

  @NonNull
  public final RadioGroup rgQuestion2;

  @NonNull
  public final TextView tvMedicalItemHeader2;

  @NonNull
  public final RadioButton radioMedicalYes2;

  @NonNull
  public final RadioButton radioMedicalNo2;

  @NonNull
  public final RadioGroup rgQuestion3;

  @NonNull
  public final TextView tvMedicalItemHeader3;

  @NonNull
  public final RadioButton radioMedicalYes3;

  @NonNull
  public final RadioButton radioMedicalNo3;

  @NonNull
  public final RadioGroup rgQuestion4;

  @NonNull
  public final TextView tvMedicalItemHeader4;

  @NonNull
  public final RadioButton radioMedicalYes4;

  @NonNull
  public final RadioButton radioMedicalNo4;

  @NonNull
  public final RadioGroup rgQuestion5;

  @NonNull
  public final TextView tvMedicalItemHeader5;

  @NonNull
  public final RadioButton radioMedicalYes5;

  @NonNull
  public final RadioButton radioMedicalNo5;

  @NonNull
  public final RadioGroup rgQuestion6;

  @NonNull
  public final TextView tvMedicalItemHeader6;

  @NonNull
  public final RadioButton radioMedicalYes6;

  @NonNull
  public final RadioButton radioMedicalNo6;

  @NonNull
  public final RadioGroup rgQuestion7;

  @NonNull
  public final TextView tvMedicalItemHeader7;

  @NonNull
  public final RadioButton radioMedicalYes7;

  @NonNull
  public final RadioButton radioMedicalNo7;

  @NonNull
  public final RadioGroup rgQuestion8;

  @NonNull
  public final TextView tvMedicalItemHeader8;

  @NonNull
  public final RadioButton radioMedicalYes8;

  @NonNull
  public final RadioButton radioMedicalNo8;

  @NonNull
  public final RadioGroup rgQuestion9;

  @NonNull
  public final TextView tvMedicalItemHeader9;

  @NonNull
  public final RadioButton radioMedicalYes9;

  @NonNull
  public final RadioButton radioMedicalNo9;

  @NonNull
  public final RadioGroup rgQuestion10;

  @NonNull
  public final TextView tvMedicalItemHeader10;

  @NonNull
  public final RadioButton radioMedicalYes10;

  @NonNull
  public final RadioButton radioMedicalNo10;

  @NonNull
  public final RadioGroup rgQuestion11;

  @NonNull
  public final TextView tvMedicalItemHeader11;

  @NonNull
  public final RadioButton radioMedicalYes11;

  @NonNull
  public final RadioButton radioMedicalNo11;

  @NonNull
  public final RadioGroup rgQuestion12;

  @NonNull
  public final TextView tvMedicalItemHeader12;

  @NonNull
  public final RadioButton radioMedicalYes12;

  @NonNull
  public final RadioButton radioMedicalNo12;

  /**
   * Private; bind is its only caller and passes arguments it has already null-checked. Order is
   * positional, and many arguments share a type: fourteen EditTexts, twelve RadioGroups, twelve
   * TextViews and twenty-four RadioButtons. Swapping two of the same type, such as etMedicalSince1
   * and etMedicalDetail1, compiles yet binds each field to the other's view.
   */
  private InsurancePpsalMedicalItemBinding(@NonNull LinearLayout rootView, @NonNull Spinner spInsurer, @NonNull Button btnNext, @NonNull InsuranceDiseaseItemBinding llDiseaseMain, @NonNull EditText etMedicalSince1, @NonNull EditText etMedicalDetail1, @NonNull EditText etMedicalSince2, @NonNull EditText etMedicalDetail2, @NonNull EditText etMedicalSince3, @NonNull EditText etMedicalDetail3, @NonNull EditText etMedicalSince4, @NonNull EditText etMedicalDetail4, @NonNull EditText etMedicalSince5, @NonNull EditText etMedicalDetail5, @NonNull EditText etMedicalSince6, @NonNull EditText etMedicalDetail6, @NonNull EditText etMedicalSince7, @NonNull EditText etMedicalDetail7, @NonNull RadioGroup rgQuestion1, @NonNull TextView tvMedicalItemHeader1, @NonNull RadioButton radioMedicalYes1, @NonNull RadioButton radioMedicalNo1, @NonNull RadioGroup rgQuestion2, @NonNull TextView tvMedicalItemHeader2, @NonNull RadioButton radioMedicalYes2, @NonNull RadioButton radioMedicalNo2, @NonNull RadioGroup rgQuestion3, @NonNull TextView tvMedicalItemHeader3, @NonNull RadioButton radioMedicalYes3, @NonNull RadioButton radioMedicalNo3, @NonNull RadioGroup rgQuestion4, @NonNull TextView tvMedicalItemHeader4, @NonNull RadioButton radioMedicalYes4, @NonNull RadioButton radioMedicalNo4, @NonNull RadioGroup rgQuestion5, @NonNull TextView tvMedicalItemHeader5, @NonNull RadioButton radioMedicalYes5, @NonNull RadioButton radioMedicalNo5, @NonNull RadioGroup rgQuestion6, @NonNull TextView tvMedicalItemHeader6, @NonNull RadioButton radioMedicalYes6, @NonNull RadioButton radioMedicalNo6, @NonNull RadioGroup rgQuestion7, @NonNull TextView tvMedicalItemHeader7, @NonNull RadioButton radioMedicalYes7, @NonNull RadioButton radioMedicalNo7, @NonNull RadioGroup rgQuestion8, @NonNull TextView tvMedicalItemHeader8, @NonNull RadioButton radioMedicalYes8, @NonNull RadioButton radioMedicalNo8, @NonNull RadioGroup rgQuestion9, @NonNull TextView tvMedicalItemHeader9, @NonNull RadioButton radioMedicalYes9, @NonNull RadioButton radioMedicalNo9, @NonNull RadioGroup rgQuestion10, @NonNull TextView tvMedicalItemHeader10, @NonNull RadioButton radioMedicalYes10, @NonNull RadioButton radioMedicalNo10, @NonNull RadioGroup rgQuestion11, @NonNull TextView tvMedicalItemHeader11, @NonNull RadioButton radioMedicalYes11, @NonNull RadioButton radioMedicalNo11, @NonNull RadioGroup rgQuestion12, @NonNull TextView tvMedicalItemHeader12, @NonNull RadioButton radioMedicalYes12, @NonNull RadioButton radioMedicalNo12) {
    this.rootView = rootView;
    this.spInsurer = spInsurer;
    this.btnNext = btnNext;
    // Stores the nested binding built in bind, not the raw ll_disease_main view, which no field of
    // this class keeps.
    this.llDiseaseMain = llDiseaseMain;
    this.etMedicalSince1 = etMedicalSince1;
    this.etMedicalDetail1 = etMedicalDetail1;
    this.etMedicalSince2 = etMedicalSince2;
    this.etMedicalDetail2 = etMedicalDetail2;
    this.etMedicalSince3 = etMedicalSince3;
    this.etMedicalDetail3 = etMedicalDetail3;
    this.etMedicalSince4 = etMedicalSince4;
    this.etMedicalDetail4 = etMedicalDetail4;
    this.etMedicalSince5 = etMedicalSince5;
    this.etMedicalDetail5 = etMedicalDetail5;
    this.etMedicalSince6 = etMedicalSince6;
    this.etMedicalDetail6 = etMedicalDetail6;
    this.etMedicalSince7 = etMedicalSince7;
    this.etMedicalDetail7 = etMedicalDetail7;
    this.rgQuestion1 = rgQuestion1;
    this.tvMedicalItemHeader1 = tvMedicalItemHeader1;
    this.radioMedicalYes1 = radioMedicalYes1;
    this.radioMedicalNo1 = radioMedicalNo1;
    this.rgQuestion2 = rgQuestion2;
    this.tvMedicalItemHeader2 = tvMedicalItemHeader2;
    this.radioMedicalYes2 = radioMedicalYes2;
    this.radioMedicalNo2 = radioMedicalNo2;
    this.rgQuestion3 = rgQuestion3;
    this.tvMedicalItemHeader3 = tvMedicalItemHeader3;
    this.radioMedicalYes3 = radioMedicalYes3;
    this.radioMedicalNo3 = radioMedicalNo3;
    this.rgQuestion4 = rgQuestion4;
    this.tvMedicalItemHeader4 = tvMedicalItemHeader4;
    this.radioMedicalYes4 = radioMedicalYes4;
    this.radioMedicalNo4 = radioMedicalNo4;
    this.rgQuestion5 = rgQuestion5;
    this.tvMedicalItemHeader5 = tvMedicalItemHeader5;
    this.radioMedicalYes5 = radioMedicalYes5;
    this.radioMedicalNo5 = radioMedicalNo5;
    this.rgQuestion6 = rgQuestion6;
    this.tvMedicalItemHeader6 = tvMedicalItemHeader6;
    this.radioMedicalYes6 = radioMedicalYes6;
    this.radioMedicalNo6 = radioMedicalNo6;
    this.rgQuestion7 = rgQuestion7;
    this.tvMedicalItemHeader7 = tvMedicalItemHeader7;
    this.radioMedicalYes7 = radioMedicalYes7;
    this.radioMedicalNo7 = radioMedicalNo7;
    this.rgQuestion8 = rgQuestion8;
    this.tvMedicalItemHeader8 = tvMedicalItemHeader8;
    this.radioMedicalYes8 = radioMedicalYes8;
    this.radioMedicalNo8 = radioMedicalNo8;
    this.rgQuestion9 = rgQuestion9;
    this.tvMedicalItemHeader9 = tvMedicalItemHeader9;
    this.radioMedicalYes9 = radioMedicalYes9;
    this.radioMedicalNo9 = radioMedicalNo9;
    this.rgQuestion10 = rgQuestion10;
    this.tvMedicalItemHeader10 = tvMedicalItemHeader10;
    this.radioMedicalYes10 = radioMedicalYes10;
    this.radioMedicalNo10 = radioMedicalNo10;
    this.rgQuestion11 = rgQuestion11;
    this.tvMedicalItemHeader11 = tvMedicalItemHeader11;
    this.radioMedicalYes11 = radioMedicalYes11;
    this.radioMedicalNo11 = radioMedicalNo11;
    this.rgQuestion12 = rgQuestion12;
    this.tvMedicalItemHeader12 = tvMedicalItemHeader12;
    this.radioMedicalYes12 = radioMedicalYes12;
    this.radioMedicalNo12 = radioMedicalNo12;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. Callers get the same object that bind
   * cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePpsalMedicalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root's layout params are not taken from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsurancePpsalMedicalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent. Parent is still passed so the root's layout params suit that container, and
    // attaching is done in the next step.
    View root = inflater.inflate(R.layout.insurance_ppsal_medical_item, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent, addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static InsurancePpsalMedicalItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup underway. It is declared outside the labeled block so the error
    // path after the block can read which id failed.
    int id;
    // Any break leaves this block and skips straight to the exception below. Reaching the return
    // at the block's end means all 65 lookups succeeded.
    missingId: {
      id = R.id.sp_insurer;
      // findChildViewById searches the views under rootView and returns null for an absent id. Its
      // generic result is cast to Spinner at this assignment, so a view with this id but another
      // type throws ClassCastException here instead of taking the missing-id path.
      Spinner spInsurer = ViewBindings.findChildViewById(rootView, id);
      if (spInsurer == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_disease_main;
      // Kept as a plain View because only the nested binding uses it. This null check covers the
      // container id alone.
      View llDiseaseMain = ViewBindings.findChildViewById(rootView, id);
      if (llDiseaseMain == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces before a
      // later missing id in this layout could be reported. This method catches nothing, so such an
      // exception reaches the caller unchanged.
      InsuranceDiseaseItemBinding binding_llDiseaseMain = InsuranceDiseaseItemBinding.bind(llDiseaseMain);

      // Example of the order rule: with et_medical_since_1 present but et_medical_detail_1 absent,
      // id is R.id.et_medical_detail_1 at the break. The message names that id even if later ones
      // are missing too.
      id = R.id.et_medical_since_1;
      EditText etMedicalSince1 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalSince1 == null) {
        break missingId;
      }

      id = R.id.et_medical_detail_1;
      EditText etMedicalDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalDetail1 == null) {
        break missingId;
      }

      id = R.id.et_medical_since_2;
      EditText etMedicalSince2 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalSince2 == null) {
        break missingId;
      }

      id = R.id.et_medical_detail_2;
      EditText etMedicalDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalDetail2 == null) {
        break missingId;
      }

      id = R.id.et_medical_since_3;
      EditText etMedicalSince3 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalSince3 == null) {
        break missingId;
      }

      id = R.id.et_medical_detail_3;
      EditText etMedicalDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalDetail3 == null) {
        break missingId;
      }

      id = R.id.et_medical_since_4;
      EditText etMedicalSince4 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalSince4 == null) {
        break missingId;
      }

      id = R.id.et_medical_detail_4;
      EditText etMedicalDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalDetail4 == null) {
        break missingId;
      }

      id = R.id.et_medical_since_5;
      EditText etMedicalSince5 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalSince5 == null) {
        break missingId;
      }

      id = R.id.et_medical_detail_5;
      EditText etMedicalDetail5 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalDetail5 == null) {
        break missingId;
      }

      id = R.id.et_medical_since_6;
      EditText etMedicalSince6 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalSince6 == null) {
        break missingId;
      }

      id = R.id.et_medical_detail_6;
      EditText etMedicalDetail6 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalDetail6 == null) {
        break missingId;
      }

      id = R.id.et_medical_since_7;
      EditText etMedicalSince7 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalSince7 == null) {
        break missingId;
      }

      id = R.id.et_medical_detail_7;
      EditText etMedicalDetail7 = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalDetail7 == null) {
        break missingId;
      }

      // The question groups start only after all fourteen EditTexts are found. A tree missing both
      // an EditText and a question view therefore reports the EditText.
      id = R.id.rg_question_1;
      RadioGroup rgQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_1;
      TextView tvMedicalItemHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader1 == null) {
        break missingId;
      }

      // The yes and no buttons are looked up from the root like every other view, not through
      // rgQuestion1. A found button is therefore not confirmed to sit inside that group.
      id = R.id.radio_medical_yes_1;
      RadioButton radioMedicalYes1 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes1 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_1;
      RadioButton radioMedicalNo1 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo1 == null) {
        break missingId;
      }

      id = R.id.rg_question_2;
      RadioGroup rgQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_2;
      TextView tvMedicalItemHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader2 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_2;
      RadioButton radioMedicalYes2 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes2 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_2;
      RadioButton radioMedicalNo2 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo2 == null) {
        break missingId;
      }

      id = R.id.rg_question_3;
      RadioGroup rgQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_3;
      TextView tvMedicalItemHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader3 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_3;
      RadioButton radioMedicalYes3 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes3 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_3;
      RadioButton radioMedicalNo3 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo3 == null) {
        break missingId;
      }

      id = R.id.rg_question_4;
      RadioGroup rgQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion4 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_4;
      TextView tvMedicalItemHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader4 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_4;
      RadioButton radioMedicalYes4 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes4 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_4;
      RadioButton radioMedicalNo4 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo4 == null) {
        break missingId;
      }

      id = R.id.rg_question_5;
      RadioGroup rgQuestion5 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion5 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_5;
      TextView tvMedicalItemHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader5 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_5;
      RadioButton radioMedicalYes5 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes5 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_5;
      RadioButton radioMedicalNo5 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo5 == null) {
        break missingId;
      }

      id = R.id.rg_question_6;
      RadioGroup rgQuestion6 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion6 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_6;
      TextView tvMedicalItemHeader6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader6 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_6;
      RadioButton radioMedicalYes6 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes6 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_6;
      RadioButton radioMedicalNo6 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo6 == null) {
        break missingId;
      }

      id = R.id.rg_question_7;
      RadioGroup rgQuestion7 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion7 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_7;
      TextView tvMedicalItemHeader7 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader7 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_7;
      RadioButton radioMedicalYes7 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes7 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_7;
      RadioButton radioMedicalNo7 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo7 == null) {
        break missingId;
      }

      id = R.id.rg_question_8;
      RadioGroup rgQuestion8 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion8 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_8;
      TextView tvMedicalItemHeader8 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader8 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_8;
      RadioButton radioMedicalYes8 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes8 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_8;
      RadioButton radioMedicalNo8 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo8 == null) {
        break missingId;
      }

      id = R.id.rg_question_9;
      RadioGroup rgQuestion9 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion9 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_9;
      TextView tvMedicalItemHeader9 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader9 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_9;
      RadioButton radioMedicalYes9 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes9 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_9;
      RadioButton radioMedicalNo9 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo9 == null) {
        break missingId;
      }

      id = R.id.rg_question_10;
      RadioGroup rgQuestion10 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion10 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_10;
      TextView tvMedicalItemHeader10 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader10 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_10;
      RadioButton radioMedicalYes10 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes10 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_10;
      RadioButton radioMedicalNo10 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo10 == null) {
        break missingId;
      }

      id = R.id.rg_question_11;
      RadioGroup rgQuestion11 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion11 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_11;
      TextView tvMedicalItemHeader11 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader11 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_11;
      RadioButton radioMedicalYes11 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes11 == null) {
        break missingId;
      }

      id = R.id.radio_medical_no_11;
      RadioButton radioMedicalNo11 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo11 == null) {
        break missingId;
      }

      // This is the twelfth and last question group; no id numbered beyond 12 is looked up.
      id = R.id.rg_question_12;
      RadioGroup rgQuestion12 = ViewBindings.findChildViewById(rootView, id);
      if (rgQuestion12 == null) {
        break missingId;
      }

      id = R.id.tv_medical_item_header_12;
      TextView tvMedicalItemHeader12 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalItemHeader12 == null) {
        break missingId;
      }

      id = R.id.radio_medical_yes_12;
      RadioButton radioMedicalYes12 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalYes12 == null) {
        break missingId;
      }

      // This is the last lookup. After it the block falls through to the return, so any view added
      // to the required set needs its own check before this point.
      id = R.id.radio_medical_no_12;
      RadioButton radioMedicalNo12 = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalNo12 == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a different root passes every lookup and
      // then fails here with ClassCastException. The nested binding is passed on, not the
      // llDiseaseMain view.
      return new InsurancePpsalMedicalItemBinding((LinearLayout) rootView, spInsurer, btnNext, binding_llDiseaseMain, etMedicalSince1, etMedicalDetail1, etMedicalSince2, etMedicalDetail2, etMedicalSince3, etMedicalDetail3, etMedicalSince4, etMedicalDetail4, etMedicalSince5, etMedicalDetail5, etMedicalSince6, etMedicalDetail6, etMedicalSince7, etMedicalDetail7, rgQuestion1, tvMedicalItemHeader1, radioMedicalYes1, radioMedicalNo1, rgQuestion2, tvMedicalItemHeader2, radioMedicalYes2, radioMedicalNo2, rgQuestion3, tvMedicalItemHeader3, radioMedicalYes3, radioMedicalNo3, rgQuestion4, tvMedicalItemHeader4, radioMedicalYes4, radioMedicalNo4, rgQuestion5, tvMedicalItemHeader5, radioMedicalYes5, radioMedicalNo5, rgQuestion6, tvMedicalItemHeader6, radioMedicalYes6, radioMedicalNo6, rgQuestion7, tvMedicalItemHeader7, radioMedicalYes7, radioMedicalNo7, rgQuestion8, tvMedicalItemHeader8, radioMedicalYes8, radioMedicalNo8, rgQuestion9, tvMedicalItemHeader9, radioMedicalYes9, radioMedicalNo9, rgQuestion10, tvMedicalItemHeader10, radioMedicalYes10, radioMedicalNo10, rgQuestion11, tvMedicalItemHeader11, radioMedicalYes11, radioMedicalNo11, rgQuestion12, tvMedicalItemHeader12, radioMedicalYes12, radioMedicalNo12);
    }
    // getResourceName converts the last assigned id to its full package:type/entry name, so the
    // message ends with, say, id/rg_question_7 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: bind never returns null, so a caller that wants
    // to survive a missing view has to catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

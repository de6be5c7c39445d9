/*
 * Binds the insurance_add_disease layout: a LinearLayout root with a Button btnPage6 and fourteen
 * numbered pairs, each a RelativeLayout rlAddDiseaseN with an EditText etAddDiseaseN, for N from 0
 * through 13. inflate builds the tree from R.layout.insurance_add_disease and hands it to bind.
 * bind looks up the button, then each pair row before field in ascending N, and calls the private
 * constructor only after all 29 children are found. Because the pairs are separate fields, not an
 * array, code that walks them must name each one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/insurance_add_disease; the binding class that layout's build would generate. */
public final class InsuranceAddDiseaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button bound here. It is looked up first, so a layout lacking btn_page6 is reported
   * before any row is checked.
   */
  @NonNull
  public final Button btnPage6;

  /**
   * Each rlAddDiseaseN is a row container and etAddDiseaseN the text field with the same N. bind
   * finds them by independent lookups from the root, so nothing here checks that a field sits
   * inside its row.
   */
  @NonNull
  public final RelativeLayout rlAddDisease0;

  @NonNull
  public final EditText etAddDisease0;

  @NonNull
  public final RelativeLayout rlAddDisease1;

  @NonNull
  public final EditText etAddDisease1;

  @NonNull
  public final RelativeLayout rlAddDisease2;

  @NonNull
  public final EditText etAddDisease2;

  @NonNull
  public final RelativeLayout rlAddDisease3;

  @NonNull
  public final EditText etAddDisease3;

  @NonNull
  public final RelativeLayout rlAddDisease4;

  @NonNull
  public final EditText etAddDisease4;

  @NonNull
  public final RelativeLayout rlAddDisease5;

  @NonNull
  public final EditText etAddDisease5;

  @NonNull
  public final RelativeLayout rlAddDisease6;

  @NonNull
  public final EditText etAddDisease6;

  @NonNull
  public final RelativeLayout rlAddDisease7;

  @NonNull
  public final EditText etAddDisease7;

  @NonNull
  public final RelativeLayout rlAddDisease8;

  @NonNull
  public final EditText etAddDisease8;

  @NonNull
  public final RelativeLayout rlAddDisease9;

  @NonNull
  public final EditText etAddDisease9;

  @NonNull
  public final RelativeLayout rlAddDisease10;

  @NonNull
  public final EditText etAddDisease10;

  @NonNull
  public final RelativeLayout rlAddDisease11;

  @NonNull
  public final EditText etAddDisease11;

  @NonNull
  public final RelativeLayout rlAddDisease12;

  @NonNull
  public final EditText etAddDisease12;

  @NonNull
  public final RelativeLayout rlAddDisease13;

  @NonNull
  public final EditText etAddDisease13;

  /**
   * Private, taking the root and 29 children in the same order bind passes them. Adding a row
   * means a new field pair, parameters, assignments, lookups and arguments, all kept in step.
   */
  private InsuranceAddDiseaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnPage6, @NonNull RelativeLayout rlAddDisease0, @NonNull EditText etAddDisease0, @NonNull RelativeLayout rlAddDisease1, @NonNull EditText etAddDisease1, @NonNull RelativeLayout rlAddDisease2, @NonNull EditText etAddDisease2, @NonNull RelativeLayout rlAddDisease3, @NonNull EditText etAddDisease3, @NonNull RelativeLayout rlAddDisease4, @NonNull EditText etAddDisease4, @NonNull RelativeLayout rlAddDisease5, @NonNull EditText etAddDisease5, @NonNull RelativeLayout rlAddDisease6, @NonNull EditText etAddDisease6, @NonNull RelativeLayout rlAddDisease7, @NonNull EditText etAddDisease7, @NonNull RelativeLayout rlAddDisease8, @NonNull EditText etAddDisease8, @NonNull RelativeLayout rlAddDisease9, @NonNull EditText etAddDisease9, @NonNull RelativeLayout rlAddDisease10, @NonNull EditText etAddDisease10, @NonNull RelativeLayout rlAddDisease11, @NonNull EditText etAddDisease11, @NonNull RelativeLayout rlAddDisease12, @NonNull EditText etAddDisease12, @NonNull RelativeLayout rlAddDisease13, @NonNull EditText etAddDisease13) {
    this.rootView = rootView;
    this.btnPage6 = btnPage6;
    this.rlAddDisease0 = rlAddDisease0;
    this.etAddDisease0 = etAddDisease0;
    this.rlAddDisease1 = rlAddDisease1;
    this.etAddDisease1 = etAddDisease1;
    this.rlAddDisease2 = rlAddDisease2;
    this.etAddDisease2 = etAddDisease2;
    this.rlAddDisease3 = rlAddDisease3;
    this.etAddDisease3 = etAddDisease3;
    this.rlAddDisease4 = rlAddDisease4;
    this.etAddDisease4 = etAddDisease4;
    this.rlAddDisease5 = rlAddDisease5;
    this.etAddDisease5 = etAddDisease5;
    this.rlAddDisease6 = rlAddDisease6;
    this.etAddDisease6 = etAddDisease6;
    this.rlAddDisease7 = rlAddDisease7;
    this.etAddDisease7 = etAddDisease7;
    this.rlAddDisease8 = rlAddDisease8;
    this.etAddDisease8 = etAddDisease8;
    this.rlAddDisease9 = rlAddDisease9;
    this.etAddDisease9 = etAddDisease9;
    this.rlAddDisease10 = rlAddDisease10;
    this.etAddDisease10 = etAddDisease10;
    this.rlAddDisease11 = rlAddDisease11;
    this.etAddDisease11 = etAddDisease11;
    this.rlAddDisease12 = rlAddDisease12;
    this.etAddDisease12 = etAddDisease12;
    this.rlAddDisease13 = rlAddDisease13;
    this.etAddDisease13 = etAddDisease13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root's layout_ attributes get no parent to resolve against,
   * and the root stays detached until the caller adds it to a container.
   */
  @NonNull
  public static InsuranceAddDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceAddDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so it only shapes the root's layout params.
    // addView does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_add_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a failure in bind leaves the root already attached to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static InsuranceAddDiseaseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching and breaks out on null, leaving id on the missing
    // view. Checking runs button, rl_add_disease_0, et_add_disease_0, rl_add_disease_1 and onward,
    // so if et_add_disease_3 and rl_add_disease_7 were both absent, only et_add_disease_3 would be
    // reported.
    missingId: {
      id = R.id.btn_page6;
      // The generic lookup's result is cast by this assignment. A view under btn_page6 of a class
      // other than Button throws ClassCastException rather than taking the break.
      Button btnPage6 = ViewBindings.findChildViewById(rootView, id);
      if (btnPage6 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_0;
      RelativeLayout rlAddDisease0 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease0 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_0;
      // Each EditText lookup is cast the same way, so a field id declared on a non-EditText view
      // fails here instead of being reported as missing.
      EditText etAddDisease0 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease0 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_1;
      RelativeLayout rlAddDisease1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease1 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_1;
      EditText etAddDisease1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease1 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_2;
      RelativeLayout rlAddDisease2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease2 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_2;
      EditText etAddDisease2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease2 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_3;
      RelativeLayout rlAddDisease3 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease3 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_3;
      EditText etAddDisease3 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease3 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_4;
      RelativeLayout rlAddDisease4 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease4 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_4;
      EditText etAddDisease4 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease4 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_5;
      RelativeLayout rlAddDisease5 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease5 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_5;
      EditText etAddDisease5 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease5 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_6;
      RelativeLayout rlAddDisease6 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease6 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_6;
      EditText etAddDisease6 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease6 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_7;
      RelativeLayout rlAddDisease7 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease7 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_7;
      EditText etAddDisease7 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease7 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_8;
      RelativeLayout rlAddDisease8 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease8 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_8;
      EditText etAddDisease8 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease8 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_9;
      RelativeLayout rlAddDisease9 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease9 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_9;
      EditText etAddDisease9 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease9 == null) {
        break missingId;
      }

      // Rows 10 through 13 follow the same pattern. Each id is a separate R constant rather than a
      // computed index, so every row needs its own pair of lookups.
      id = R.id.rl_add_disease_10;
      RelativeLayout rlAddDisease10 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease10 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_10;
      EditText etAddDisease10 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease10 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_11;
      RelativeLayout rlAddDisease11 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease11 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_11;
      EditText etAddDisease11 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease11 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_12;
      RelativeLayout rlAddDisease12 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease12 == null) {
        break missingId;
      }

      id = R.id.et_add_disease_12;
      EditText etAddDisease12 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease12 == null) {
        break missingId;
      }

      id = R.id.rl_add_disease_13;
      RelativeLayout rlAddDisease13 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddDisease13 == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 29 required children exist and the method can only
      // return.
      id = R.id.et_add_disease_13;
      EditText etAddDisease13 = ViewBindings.findChildViewById(rootView, id);
      if (etAddDisease13 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class fails with
      // ClassCastException after every child lookup has succeeded. The argument order must match
      // the constructor's parameters pair by pair.
      return new InsuranceAddDiseaseBinding((LinearLayout) rootView, btnPage6, rlAddDisease0, etAddDisease0, rlAddDisease1, etAddDisease1, rlAddDisease2, etAddDisease2, rlAddDisease3, etAddDisease3, rlAddDisease4, etAddDisease4, rlAddDisease5, etAddDisease5, rlAddDisease6, etAddDisease6, rlAddDisease7, etAddDisease7, rlAddDisease8, etAddDisease8, rlAddDisease9, etAddDisease9, rlAddDisease10, etAddDisease10, rlAddDisease11, etAddDisease11, rlAddDisease12, etAddDisease12, rlAddDisease13, etAddDisease13);
    }
    // getResourceName gives the package:type/name form of id, so a missing fifth field, the one
    // with N of 4, would appear as a name ending in id/et_add_disease_4.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind without a binding, so inflate's callers receive it too, after the
    // root has been inflated and possibly attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the insurance_add_dob layout, so callers reach them
 * without their own lookups. Either inflate method builds the layout through a LayoutInflater and
 * hands its root to bind. bind looks up each of the 44 child views by resource ID and passes them
 * to the private constructor. It throws a NullPointerException naming the first ID it cannot find,
 * so an instance exists only when every view is present. The views form three sets of fourteen,
 * numbered 0 to 13, plus a button and a text view that sit outside the numbering.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Fixed once built: every field is final and set once in the constructor, and the view fields are
 * public so callers use them directly.
 */
public final class InsuranceAddDobBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and returned by getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPage4;

  /**
   * Fourteen EditText fields numbered 0 to 13. They are declared in the string order of their IDs
   * (0, 1, 10 to 13, then 2 to 9), not numeric order, and the constructor and bind keep that same
   * order.
   */
  @NonNull
  public final EditText etInsureDob0;

  @NonNull
  public final EditText etInsureDob1;

  @NonNull
  public final EditText etInsureDob10;

  @NonNull
  public final EditText etInsureDob11;

  @NonNull
  public final EditText etInsureDob12;

  @NonNull
  public final EditText etInsureDob13;

  @NonNull
  public final EditText etInsureDob2;

  @NonNull
  public final EditText etInsureDob3;

  @NonNull
  public final EditText etInsureDob4;

  @NonNull
  public final EditText etInsureDob5;

  @NonNull
  public final EditText etInsureDob6;

  @NonNull
  public final EditText etInsureDob7;

  @NonNull
  public final EditText etInsureDob8;

  @NonNull
  public final EditText etInsureDob9;

  /**
   * RelativeLayout set with the same 0 to 13 numbering and the same string ordering as the
   * EditText fields.
   */
  @NonNull
  public final RelativeLayout rlInsureDob0;

  @NonNull
  public final RelativeLayout rlInsureDob1;

  @NonNull
  public final RelativeLayout rlInsureDob10;

  @NonNull
  public final RelativeLayout rlInsureDob11;

  @NonNull
  public final RelativeLayout rlInsureDob12;

  @NonNull
  public final RelativeLayout rlInsureDob13;

  @NonNull
  public final RelativeLayout rlInsureDob2;

  @NonNull
  public final RelativeLayout rlInsureDob3;

  @NonNull
  public final RelativeLayout rlInsureDob4;

  @NonNull
  public final RelativeLayout rlInsureDob5;

  @NonNull
  public final RelativeLayout rlInsureDob6;

  @NonNull
  public final RelativeLayout rlInsureDob7;

  @NonNull
  public final RelativeLayout rlInsureDob8;

  @NonNull
  public final RelativeLayout rlInsureDob9;

  /**
   * TextView set, again numbered 0 to 13 in string order; tvPage4 further down is not part of this
   * set.
   */
  @NonNull
  public final TextView tvInsureDob0;

  @NonNull
  public final TextView tvInsureDob1;

  @NonNull
  public final TextView tvInsureDob10;

  @NonNull
  public final TextView tvInsureDob11;

  @NonNull
  public final TextView tvInsureDob12;

  @NonNull
  public final TextView tvInsureDob13;

  @NonNull
  public final TextView tvInsureDob2;

  @NonNull
  public final TextView tvInsureDob3;

  @NonNull
  public final TextView tvInsureDob4;

  @NonNull
  public final TextView tvInsureDob5;

  @NonNull
  public final TextView tvInsureDob6;

  @NonNull
  public final TextView tvInsureDob7;

  @NonNull
  public final TextView tvInsureDob8;

  @NonNull
  public final TextView tvInsureDob9;

  @NonNull
  public final TextView tvPage4;

  /**
   * Private so that bind is the only way to create an instance. It stores references without
   * checks because bind has already confirmed that each argument is non-null.
   */
  private InsuranceAddDobBinding(@NonNull LinearLayout rootView, @NonNull Button btnPage4,
      @NonNull EditText etInsureDob0, @NonNull EditText etInsureDob1,
      @NonNull EditText etInsureDob10, @NonNull EditText etInsureDob11,
      @NonNull EditText etInsureDob12, @NonNull EditText etInsureDob13,
      @NonNull EditText etInsureDob2, @NonNull EditText etInsureDob3,
      @NonNull EditText etInsureDob4, @NonNull EditText etInsureDob5,
      @NonNull EditText etInsureDob6, @NonNull EditText etInsureDob7,
      @NonNull EditText etInsureDob8, @NonNull EditText etInsureDob9,
      @NonNull RelativeLayout rlInsureDob0, @NonNull RelativeLayout rlInsureDob1,
      @NonNull RelativeLayout rlInsureDob10, @NonNull RelativeLayout rlInsureDob11,
      @NonNull RelativeLayout rlInsureDob12, @NonNull RelativeLayout rlInsureDob13,
      @NonNull RelativeLayout rlInsureDob2, @NonNull RelativeLayout rlInsureDob3,
      @NonNull RelativeLayout rlInsureDob4, @NonNull RelativeLayout rlInsureDob5,
      @NonNull RelativeLayout rlInsureDob6, @NonNull RelativeLayout rlInsureDob7,
      @NonNull RelativeLayout rlInsureDob8, @NonNull RelativeLayout rlInsureDob9,
      @NonNull TextView tvInsureDob0, @NonNull TextView tvInsureDob1,
      @NonNull TextView tvInsureDob10, @NonNull TextView tvInsureDob11,
      @NonNull TextView tvInsureDob12, @NonNull TextView tvInsureDob13,
      @NonNull TextView tvInsureDob2, @NonNull TextView tvInsureDob3, @NonNull TextView tvInsureDob4,
      @NonNull TextView tvInsureDob5, @NonNull TextView tvInsureDob6, @NonNull TextView tvInsureDob7,
      @NonNull TextView tvInsureDob8, @NonNull TextView tvInsureDob9, @NonNull TextView tvPage4) {
    this.rootView = rootView;
    this.btnPage4 = btnPage4;
    this.etInsureDob0 = etInsureDob0;
    this.etInsureDob1 = etInsureDob1;
    this.etInsureDob10 = etInsureDob10;
    this.etInsureDob11 = etInsureDob11;
    this.etInsureDob12 = etInsureDob12;
    this.etInsureDob13 = etInsureDob13;
    this.etInsureDob2 = etInsureDob2;
    this.etInsureDob3 = etInsureDob3;
    this.etInsureDob4 = etInsureDob4;
    this.etInsureDob5 = etInsureDob5;
    this.etInsureDob6 = etInsureDob6;
    this.etInsureDob7 = etInsureDob7;
    this.etInsureDob8 = etInsureDob8;
    this.etInsureDob9 = etInsureDob9;
    this.rlInsureDob0 = rlInsureDob0;
    this.rlInsureDob1 = rlInsureDob1;
    this.rlInsureDob10 = rlInsureDob10;
    this.rlInsureDob11 = rlInsureDob11;
    this.rlInsureDob12 = rlInsureDob12;
    this.rlInsureDob13 = rlInsureDob13;
    this.rlInsureDob2 = rlInsureDob2;
    this.rlInsureDob3 = rlInsureDob3;
    this.rlInsureDob4 = rlInsureDob4;
    this.rlInsureDob5 = rlInsureDob5;
    this.rlInsureDob6 = rlInsureDob6;
    this.rlInsureDob7 = rlInsureDob7;
    this.rlInsureDob8 = rlInsureDob8;
    this.rlInsureDob9 = rlInsureDob9;
    this.tvInsureDob0 = tvInsureDob0;
    this.tvInsureDob1 = tvInsureDob1;
    this.tvInsureDob10 = tvInsureDob10;
    this.tvInsureDob11 = tvInsureDob11;
    this.tvInsureDob12 = tvInsureDob12;
    this.tvInsureDob13 = tvInsureDob13;
    this.tvInsureDob2 = tvInsureDob2;
    this.tvInsureDob3 = tvInsureDob3;
    this.tvInsureDob4 = tvInsureDob4;
    this.tvInsureDob5 = tvInsureDob5;
    this.tvInsureDob6 = tvInsureDob6;
    this.tvInsureDob7 = tvInsureDob7;
    this.tvInsureDob8 = tvInsureDob8;
    this.tvInsureDob9 = tvInsureDob9;
    this.tvPage4 = tvPage4;
  }

  /**
   * Returns the view that was passed to bind, which for the inflate methods is the inflated layout
   * root, never the parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static InsuranceAddDobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceAddDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so the inflater can build layout parameters suited to parent
    // while still returning the layout root. With attach true, LayoutInflater would return parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.insurance_add_dob, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required IDs, but the root itself must be a
   * LinearLayout because of the cast in the final constructor call.
   */
  @NonNull
  public static InsuranceAddDobBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned just before each lookup, so after a break it holds exactly the ID that was
    // not found. For example, if et_insure_dob_10 is absent, btn_page4, et_insure_dob_0 and
    // et_insure_dob_1 are found first. id then becomes R.id.et_insure_dob_10, the lookup returns
    // null, and the error names that ID; no later view is checked.
    missingId: {
      id = R.id.btn_page4;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches. The result is cast to the declared type, so a view of another type with this
      // ID fails with ClassCastException, not the missing-view error.
      Button btnPage4 = ViewBindings.findChildViewById(rootView, id);
      if (btnPage4 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_0;
      EditText etInsureDob0 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob0 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_1;
      EditText etInsureDob1 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob1 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_10;
      EditText etInsureDob10 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob10 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_11;
      EditText etInsureDob11 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob11 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_12;
      EditText etInsureDob12 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob12 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_13;
      EditText etInsureDob13 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob13 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_2;
      EditText etInsureDob2 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob2 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_3;
      EditText etInsureDob3 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob3 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_4;
      EditText etInsureDob4 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob4 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_5;
      EditText etInsureDob5 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob5 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_6;
      EditText etInsureDob6 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob6 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_7;
      EditText etInsureDob7 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob7 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_8;
      EditText etInsureDob8 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob8 == null) {
        break missingId;
      }

      id = R.id.et_insure_dob_9;
      EditText etInsureDob9 = ViewBindings.findChildViewById(rootView, id);
      if (etInsureDob9 == null) {
        break missingId;
      }

      // Containers for rows 0 to 13 are checked only after all EditText views. The order of checks
      // decides only which missing ID gets reported first.
      id = R.id.rl_insure_dob_0;
      RelativeLayout rlInsureDob0 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob0 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_1;
      RelativeLayout rlInsureDob1 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob1 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_10;
      RelativeLayout rlInsureDob10 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob10 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_11;
      RelativeLayout rlInsureDob11 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob11 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_12;
      RelativeLayout rlInsureDob12 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob12 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_13;
      RelativeLayout rlInsureDob13 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob13 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_2;
      RelativeLayout rlInsureDob2 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob2 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_3;
      RelativeLayout rlInsureDob3 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob3 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_4;
      RelativeLayout rlInsureDob4 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob4 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_5;
      RelativeLayout rlInsureDob5 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob5 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_6;
      RelativeLayout rlInsureDob6 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob6 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_7;
      RelativeLayout rlInsureDob7 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob7 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_8;
      RelativeLayout rlInsureDob8 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob8 == null) {
        break missingId;
      }

      id = R.id.rl_insure_dob_9;
      RelativeLayout rlInsureDob9 = ViewBindings.findChildViewById(rootView, id);
      if (rlInsureDob9 == null) {
        break missingId;
      }

      // Labels for rows 0 to 13 are checked after all containers, in the same string order.
      id = R.id.tv_insure_dob_0;
      TextView tvInsureDob0 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob0 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_1;
      TextView tvInsureDob1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob1 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_10;
      TextView tvInsureDob10 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob10 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_11;
      TextView tvInsureDob11 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob11 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_12;
      TextView tvInsureDob12 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob12 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_13;
      TextView tvInsureDob13 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob13 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_2;
      TextView tvInsureDob2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob2 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_3;
      TextView tvInsureDob3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob3 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_4;
      TextView tvInsureDob4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob4 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_5;
      TextView tvInsureDob5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob5 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_6;
      TextView tvInsureDob6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob6 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_7;
      TextView tvInsureDob7 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob7 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_8;
      TextView tvInsureDob8 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob8 == null) {
        break missingId;
      }

      id = R.id.tv_insure_dob_9;
      TextView tvInsureDob9 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDob9 == null) {
        break missingId;
      }

      // Looked up last, so a missing tv_page4 is reported only when every other view exists.
      id = R.id.tv_page4;
      TextView tvPage4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Arguments must
      // follow the constructor's parameter order exactly; because many neighbours share a type, a
      // swap would still compile and bind the wrong view to a field.
      return new InsuranceAddDobBinding((LinearLayout) rootView, btnPage4, etInsureDob0,
          etInsureDob1, etInsureDob10, etInsureDob11, etInsureDob12, etInsureDob13, etInsureDob2,
          etInsureDob3, etInsureDob4, etInsureDob5, etInsureDob6, etInsureDob7, etInsureDob8,
          etInsureDob9, rlInsureDob0, rlInsureDob1, rlInsureDob10, rlInsureDob11, rlInsureDob12,
          rlInsureDob13, rlInsureDob2, rlInsureDob3, rlInsureDob4, rlInsureDob5, rlInsureDob6,
          rlInsureDob7, rlInsureDob8, rlInsureDob9, tvInsureDob0, tvInsureDob1, tvInsureDob10,
          tvInsureDob11, tvInsureDob12, tvInsureDob13, tvInsureDob2, tvInsureDob3, tvInsureDob4,
          tvInsureDob5, tvInsureDob6, tvInsureDob7, tvInsureDob8, tvInsureDob9, tvPage4);
    }
    // Turns the numeric ID into its resource name through the root's Resources, so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null; a layout lacking any required view fails here, at binding
    // time, and not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

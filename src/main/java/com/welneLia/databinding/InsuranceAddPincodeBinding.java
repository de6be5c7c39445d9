/*
 * Inflates the insurance_add_pincode layout, or wraps a view already inflated from it, and exposes
 * its root LinearLayout plus forty-seven public view fields, one of which is the root itself. Both
 * inflate overloads hand the root to bind. bind looks up each required child by resource ID in a
 * fixed order. It then either builds the binding through the private constructor or throws at the
 * first ID it cannot find. Every field is final, so an instance stays tied to the one view tree it
 * was created from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

@SuppressWarnings("all")
public final class InsuranceAddPincodeBinding implements ViewBinding {
  /**
   * Holds the same object as llFrameDisease, because the return in bind passes the root in both
   * positions. It is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPage7;

  @NonNull
  public final CheckBox cbSameForAll;

  /**
   * etAddPincode0 through etAddPincode13 are fourteen fields numbered 0 to 13. They are declared
   * in lexical order (0, 1, 10 to 13, then 2 to 9), so code that needs them by number must use the
   * names, not the field order.
   */
  @NonNull
  public final EditText etAddPincode0;

  @NonNull
  public final EditText etAddPincode1;

  @NonNull
  public final EditText etAddPincode10;

  @NonNull
  public final EditText etAddPincode11;

  @NonNull
  public final EditText etAddPincode12;

  @NonNull
  public final EditText etAddPincode13;

  @NonNull
  public final EditText etAddPincode2;

  @NonNull
  public final EditText etAddPincode3;

  @NonNull
  public final EditText etAddPincode4;

  @NonNull
  public final EditText etAddPincode5;

  @NonNull
  public final EditText etAddPincode6;

  @NonNull
  public final EditText etAddPincode7;

  @NonNull
  public final EditText etAddPincode8;

  @NonNull
  public final EditText etAddPincode9;

  /**
   * This is not a separate child: bind assigns the root view itself here. This field and getRoot()
   * therefore return the same LinearLayout, and a change made through one is visible through the
   * other.
   */
  @NonNull
  public final LinearLayout llFrameDisease;

  /**
   * These are fourteen RelativeLayout fields with the same 0 to 13 numbering as the EditText and
   * TextView groups. The binding records no link between a container and the EditText or TextView
   * with the same number.
   */
  @NonNull
  public final RelativeLayout rlAddPincode0;

  @NonNull
  public final RelativeLayout rlAddPincode1;

  @NonNull
  public final RelativeLayout rlAddPincode10;

  @NonNull
  public final RelativeLayout rlAddPincode11;

  @NonNull
  public final RelativeLayout rlAddPincode12;

  @NonNull
  public final RelativeLayout rlAddPincode13;

  @NonNull
  public final RelativeLayout rlAddPincode2;

  @NonNull
  public final RelativeLayout rlAddPincode3;

  @NonNull
  public final RelativeLayout rlAddPincode4;

  @NonNull
  public final RelativeLayout rlAddPincode5;

  @NonNull
  public final RelativeLayout rlAddPincode6;

  @NonNull
  public final RelativeLayout rlAddPincode7;

  @NonNull
  public final RelativeLayout rlAddPincode8;

  @NonNull
  public final RelativeLayout rlAddPincode9;

  /**
   * These are fourteen TextView fields numbered 0 to 13, declared in the same lexical order as the
   * other two numbered groups.
   */
  @NonNull
  public final TextView tvAddPincode0;

  @NonNull
  public final TextView tvAddPincode1;

  @NonNull
  public final TextView tvAddPincode10;

  @NonNull
  public final TextView tvAddPincode11;

  @NonNull
  public final TextView tvAddPincode12;

  @NonNull
  public final TextView tvAddPincode13;

  @NonNull
  public final TextView tvAddPincode2;

  @NonNull
  public final TextView tvAddPincode3;

  @NonNull
  public final TextView tvAddPincode4;

  @NonNull
  public final TextView tvAddPincode5;

  @NonNull
  public final TextView tvAddPincode6;

  @NonNull
  public final TextView tvAddPincode7;

  @NonNull
  public final TextView tvAddPincode8;

  @NonNull
  public final TextView tvAddPincode9;

  @NonNull
  public final TextView tvAddPincodeCheckBox;

  @NonNull
  public final TextView tvPage7;

  private InsuranceAddPincodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnPage7,
      @NonNull CheckBox cbSameForAll, @NonNull EditText etAddPincode0,
      @NonNull EditText etAddPincode1, @NonNull EditText etAddPincode10,
      @NonNull EditText etAddPincode11, @NonNull EditText etAddPincode12,
      @NonNull EditText etAddPincode13, @NonNull EditText etAddPincode2,
      @NonNull EditText etAddPincode3, @NonNull EditText etAddPincode4,
      @NonNull EditText etAddPincode5, @NonNull EditText etAddPincode6,
      @NonNull EditText etAddPincode7, @NonNull EditText etAddPincode8,
      @NonNull EditText etAddPincode9, @NonNull LinearLayout llFrameDisease,
      @NonNull RelativeLayout rlAddPincode0, @NonNull RelativeLayout rlAddPincode1,
      @NonNull RelativeLayout rlAddPincode10, @NonNull RelativeLayout rlAddPincode11,
      @NonNull RelativeLayout rlAddPincode12, @NonNull RelativeLayout rlAddPincode13,
      @NonNull RelativeLayout rlAddPincode2, @NonNull RelativeLayout rlAddPincode3,
      @NonNull RelativeLayout rlAddPincode4, @NonNull RelativeLayout rlAddPincode5,
      @NonNull RelativeLayout rlAddPincode6, @NonNull RelativeLayout rlAddPincode7,
      @NonNull RelativeLayout rlAddPincode8, @NonNull RelativeLayout rlAddPincode9,
      @NonNull TextView tvAddPincode0, @NonNull TextView tvAddPincode1,
      @NonNull TextView tvAddPincode10, @NonNull TextView tvAddPincode11,
      @NonNull TextView tvAddPincode12, @NonNull TextView tvAddPincode13,
      @NonNull TextView tvAddPincode2, @NonNull TextView tvAddPincode3,
      @NonNull TextView tvAddPincode4, @NonNull TextView tvAddPincode5,
      @NonNull TextView tvAddPincode6, @NonNull TextView tvAddPincode7,
      @NonNull TextView tvAddPincode8, @NonNull TextView tvAddPincode9,
      @NonNull TextView tvAddPincodeCheckBox, @NonNull TextView tvPage7) {
    this.rootView = rootView;
    this.btnPage7 = btnPage7;
    this.cbSameForAll = cbSameForAll;
    this.etAddPincode0 = etAddPincode0;
    this.etAddPincode1 = etAddPincode1;
    this.etAddPincode10 = etAddPincode10;
    this.etAddPincode11 = etAddPincode11;
    this.etAddPincode12 = etAddPincode12;
    this.etAddPincode13 = etAddPincode13;
    this.etAddPincode2 = etAddPincode2;
    this.etAddPincode3 = etAddPincode3;
    this.etAddPincode4 = etAddPincode4;
    this.etAddPincode5 = etAddPincode5;
    this.etAddPincode6 = etAddPincode6;
    this.etAddPincode7 = etAddPincode7;
    this.etAddPincode8 = etAddPincode8;
    this.etAddPincode9 = etAddPincode9;
    this.llFrameDisease = llFrameDisease;
    this.rlAddPincode0 = rlAddPincode0;
    this.rlAddPincode1 = rlAddPincode1;
    this.rlAddPincode10 = rlAddPincode10;
    this.rlAddPincode11 = rlAddPincode11;
    this.rlAddPincode12 = rlAddPincode12;
    this.rlAddPincode13 = rlAddPincode13;
    this.rlAddPincode2 = rlAddPincode2;
    this.rlAddPincode3 = rlAddPincode3;
    this.rlAddPincode4 = rlAddPincode4;
    this.rlAddPincode5 = rlAddPincode5;
    this.rlAddPincode6 = rlAddPincode6;
    this.rlAddPincode7 = rlAddPincode7;
    this.rlAddPincode8 = rlAddPincode8;
    this.rlAddPincode9 = rlAddPincode9;
    this.tvAddPincode0 = tvAddPincode0;
    this.tvAddPincode1 = tvAddPincode1;
    this.tvAddPincode10 = tvAddPincode10;
    this.tvAddPincode11 = tvAddPincode11;
    this.tvAddPincode12 = tvAddPincode12;
    this.tvAddPincode13 = tvAddPincode13;
    this.tvAddPincode2 = tvAddPincode2;
    this.tvAddPincode3 = tvAddPincode3;
    this.tvAddPincode4 = tvAddPincode4;
    this.tvAddPincode5 = tvAddPincode5;
    this.tvAddPincode6 = tvAddPincode6;
    this.tvAddPincode7 = tvAddPincode7;
    this.tvAddPincode8 = tvAddPincode8;
    this.tvAddPincode9 = tvAddPincode9;
    this.tvAddPincodeCheckBox = tvAddPincodeCheckBox;
    this.tvPage7 = tvPage7;
  }

  /**
   * Returns the root that bind received, typed as LinearLayout because bind cast it to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes have no container to build
   * LayoutParams from. It behaves the same as inflate(inflater, null, false).
   */
  @NonNull
  public static InsuranceAddPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates insurance_add_pincode and binds it. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView directly and a null parent would throw
   * NullPointerException there.
   */
  @NonNull
  public static InsuranceAddPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root rather
    // than the parent. parent is still passed so the root gets LayoutParams that suit that
    // container.
    View root = inflater.inflate(R.layout.insurance_add_pincode, parent, false);
    // Attaching happens here, after inflation, so bind receives the same root view whether or not
    // it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws NullPointerException on this path too. By then
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID and fails fast. The first lookup that returns
   * null ends the labeled block, and the method throws instead of returning a partial binding.
   * rootView must be a LinearLayout, because it is cast both for the root field and for
   * llFrameDisease.
   */
  @NonNull
  public static InsuranceAddPincodeBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so after a break it holds the ID of the view that
    // was not found.
    int id;
    // The labeled block gives a single exit. Every break jumps past the return to the shared error
    // path below, so the lookups need no nested conditions.
    missingId: {
      id = R.id.btn_page7;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. The result type comes from the variable, so a view with this ID but a different
      // class fails with ClassCastException rather than the missing-ID error.
      Button btnPage7 = ViewBindings.findChildViewById(rootView, id);
      if (btnPage7 == null) {
        break missingId;
      }

      id = R.id.cb_same_for_all;
      CheckBox cbSameForAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSameForAll == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_0;
      EditText etAddPincode0 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode0 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_1;
      EditText etAddPincode1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode1 == null) {
        break missingId;
      }

      // Lookups follow the lexical order of the names, so when several views are absent the
      // message reports the first one in this order. For example, if both et_add_pincode_10 and
      // et_add_pincode_2 are missing, the message names et_add_pincode_10.
      id = R.id.et_add_pincode_10;
      EditText etAddPincode10 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode10 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_11;
      EditText etAddPincode11 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode11 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_12;
      EditText etAddPincode12 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode12 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_13;
      EditText etAddPincode13 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode13 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_2;
      EditText etAddPincode2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode2 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_3;
      EditText etAddPincode3 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode3 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_4;
      EditText etAddPincode4 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode4 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_5;
      EditText etAddPincode5 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode5 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_6;
      EditText etAddPincode6 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode6 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_7;
      EditText etAddPincode7 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode7 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_8;
      EditText etAddPincode8 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode8 == null) {
        break missingId;
      }

      id = R.id.et_add_pincode_9;
      EditText etAddPincode9 = ViewBindings.findChildViewById(rootView, id);
      if (etAddPincode9 == null) {
        break missingId;
      }

      // There is no lookup for this field: the root itself is taken as llFrameDisease. The cast
      // sits between lookups, so a root that is not a LinearLayout throws ClassCastException here,
      // and only after all fourteen EditText IDs were found.
      LinearLayout llFrameDisease = (LinearLayout) rootView;

      id = R.id.rl_add_pincode_0;
      RelativeLayout rlAddPincode0 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode0 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_1;
      RelativeLayout rlAddPincode1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode1 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_10;
      RelativeLayout rlAddPincode10 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode10 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_11;
      RelativeLayout rlAddPincode11 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode11 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_12;
      RelativeLayout rlAddPincode12 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode12 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_13;
      RelativeLayout rlAddPincode13 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode13 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_2;
      RelativeLayout rlAddPincode2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode2 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_3;
      RelativeLayout rlAddPincode3 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode3 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_4;
      RelativeLayout rlAddPincode4 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode4 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_5;
      RelativeLayout rlAddPincode5 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode5 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_6;
      RelativeLayout rlAddPincode6 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode6 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_7;
      RelativeLayout rlAddPincode7 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode7 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_8;
      RelativeLayout rlAddPincode8 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode8 == null) {
        break missingId;
      }

      id = R.id.rl_add_pincode_9;
      RelativeLayout rlAddPincode9 = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPincode9 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_0;
      TextView tvAddPincode0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode0 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_1;
      TextView tvAddPincode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode1 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_10;
      TextView tvAddPincode10 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode10 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_11;
      TextView tvAddPincode11 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode11 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_12;
      TextView tvAddPincode12 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode12 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_13;
      TextView tvAddPincode13 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode13 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_2;
      TextView tvAddPincode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode2 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_3;
      TextView tvAddPincode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode3 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_4;
      TextView tvAddPincode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode4 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_5;
      TextView tvAddPincode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode5 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_6;
      TextView tvAddPincode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode6 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_7;
      TextView tvAddPincode7 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode7 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_8;
      TextView tvAddPincode8 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode8 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_9;
      TextView tvAddPincode9 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincode9 == null) {
        break missingId;
      }

      id = R.id.tv_add_pincode_CheckBox;
      TextView tvAddPincodeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPincodeCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_page7;
      TextView tvPage7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage7 == null) {
        break missingId;
      }

      // This line is reached only when all forty-six lookups succeeded. rootView is cast again for
      // the root field, so the root field and llFrameDisease hold the same reference.
      return new InsuranceAddPincodeBinding((LinearLayout) rootView, btnPage7, cbSameForAll,
          etAddPincode0, etAddPincode1, etAddPincode10, etAddPincode11, etAddPincode12,
          etAddPincode13, etAddPincode2, etAddPincode3, etAddPincode4, etAddPincode5, etAddPincode6,
          etAddPincode7, etAddPincode8, etAddPincode9, llFrameDisease, rlAddPincode0, rlAddPincode1,
          rlAddPincode10, rlAddPincode11, rlAddPincode12, rlAddPincode13, rlAddPincode2,
          rlAddPincode3, rlAddPincode4, rlAddPincode5, rlAddPincode6, rlAddPincode7, rlAddPincode8,
          rlAddPincode9, tvAddPincode0, tvAddPincode1, tvAddPincode10, tvAddPincode11,
          tvAddPincode12, tvAddPincode13, tvAddPincode2, tvAddPincode3, tvAddPincode4,
          tvAddPincode5, tvAddPincode6, tvAddPincode7, tvAddPincode8, tvAddPincode9,
          tvAddPincodeCheckBox, tvPage7);
    }
    // Turns the failing ID into its full resource name, in package:type/entry form, for the
    // message. The Resources object comes from the root view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, matching the null that findChildViewById
    // returned. Callers of bind or either inflate overload should expect this type when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the family card of the loan details form, whose root is a CardView.
 * The card contains two EditTexts, a LinearLayout, a RadioGroup with two RadioButtons, and a
 * header TextView. inflate builds the card and calls bind. bind takes the root by cast, looks up
 * each child in order, and either returns a full binding or throws a NullPointerException naming
 * the first missing id. The outer loan details binding calls this bind on its cv3 child.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanUserDetailsFamilyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind takes it by cast rather than by lookup.
   */
  @NonNull
  public final CardView cv3;

  @NonNull
  public final EditText etPaysenseFatherName;

  @NonNull
  public final EditText etPaysenseMotherName;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final RadioButton rbMarried;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgMaritalStatus;

  @NonNull
  public final TextView tvFamilyHeader;

  /**
   * Private; only bind creates instances, and it does so only after all seven lookups have
   * returned non-null.
   */
  private LoanUserDetailsFamilyBinding(@NonNull CardView rootView, @NonNull CardView cv3,
      @NonNull EditText etPaysenseFatherName, @NonNull EditText etPaysenseMotherName,
      @NonNull LinearLayout llFamily, @NonNull RadioButton rbMarried,
      @NonNull RadioButton rbSingle, @NonNull RadioGroup rgMaritalStatus,
      @NonNull TextView tvFamilyHeader) {
    this.rootView = rootView;
    this.cv3 = cv3;
    this.etPaysenseFatherName = etPaysenseFatherName;
    this.etPaysenseMotherName = etPaysenseMotherName;
    this.llFamily = llFamily;
    this.rbMarried = rbMarried;
    this.rbSingle = rbSingle;
    this.rgMaritalStatus = rgMaritalStatus;
    this.tvFamilyHeader = tvFamilyHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanUserDetailsFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanUserDetailsFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind sees the card root and not the parent.
    View root = inflater.inflate(R.layout.loan_user_details_family, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanUserDetailsFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is first assigned and before any lookup, so a non-CardView root
      // fails first; no break can occur until id holds a value, which keeps the read after the
      // block valid.
      CardView cv3 = (CardView) rootView;

      id = R.id.et_paysense_father_name;
      EditText etPaysenseFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseFatherName == null) {
        break missingId;
      }

      id = R.id.et_paysense_mother_name;
      EditText etPaysenseMotherName = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseMotherName == null) {
        break missingId;
      }

      id = R.id.ll_family;
      LinearLayout llFamily = ViewBindings.findChildViewById(rootView, id);
      if (llFamily == null) {
        break missingId;
      }

      // The two radio buttons and their group are each found by searching from the card root, so
      // bind does not depend on how deeply they are nested in the layout.
      id = R.id.rb_married;
      RadioButton rbMarried = ViewBindings.findChildViewById(rootView, id);
      if (rbMarried == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rg_marital_status;
      RadioGroup rgMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tv_family_header;
      TextView tvFamilyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyHeader == null) {
        break missingId;
      }

      return new LoanUserDetailsFamilyBinding((CardView) rootView, cv3, etPaysenseFatherName,
          etPaysenseMotherName, llFamily, rbMarried, rbSingle, rgMaritalStatus, tvFamilyHeader);
    }
    // Example: with rb_married present but rb_single absent, the break leaves id at rb_single's
    // id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

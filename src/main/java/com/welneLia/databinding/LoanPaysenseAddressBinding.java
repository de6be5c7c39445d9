/*
 * Binds the views of the loan_paysense_address layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up each required child by id,
 * wraps the toolbar child in a ToolbarBinding and then builds the instance through the private
 * constructor. Every field is final and set once, so a binding describes one view tree for its
 * whole life. If a required view is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LoanPaysenseAddressBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPaysenseAddressSubmit;

  @NonNull
  public final CheckBox cbSameAddress;

  @NonNull
  public final EditText etPaysenseCurrentAddressCity;

  @NonNull
  public final EditText etPaysenseCurrentAddressLine1;

  @NonNull
  public final EditText etPaysenseCurrentAddressLine2;

  @NonNull
  public final EditText etPaysenseCurrentAddressPincode;

  @NonNull
  public final EditText etPaysenseCurrentAddressState;

  @NonNull
  public final EditText etPaysensePermanentAddressCity;

  @NonNull
  public final EditText etPaysensePermanentAddressLine1;

  @NonNull
  public final EditText etPaysensePermanentAddressLine2;

  @NonNull
  public final EditText etPaysensePermanentAddressPincode;

  @NonNull
  public final EditText etPaysensePermanentAddressState;

  @NonNull
  public final ScrollView scrollAddress;

  /**
   * Holds the nested binding made from the toolbar view rather than the view itself, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private LoanPaysenseAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPaysenseAddressSubmit, @NonNull CheckBox cbSameAddress,
      @NonNull EditText etPaysenseCurrentAddressCity,
      @NonNull EditText etPaysenseCurrentAddressLine1,
      @NonNull EditText etPaysenseCurrentAddressLine2,
      @NonNull EditText etPaysenseCurrentAddressPincode,
      @NonNull EditText etPaysenseCurrentAddressState,
      @NonNull EditText etPaysensePermanentAddressCity,
      @NonNull EditText etPaysensePermanentAddressLine1,
      @NonNull EditText etPaysensePermanentAddressLine2,
      @NonNull EditText etPaysensePermanentAddressPincode,
      @NonNull EditText etPaysensePermanentAddressState, @NonNull ScrollView scrollAddress,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnPaysenseAddressSubmit = btnPaysenseAddressSubmit;
    this.cbSameAddress = cbSameAddress;
    this.etPaysenseCurrentAddressCity = etPaysenseCurrentAddressCity;
    this.etPaysenseCurrentAddressLine1 = etPaysenseCurrentAddressLine1;
    this.etPaysenseCurrentAddressLine2 = etPaysenseCurrentAddressLine2;
    this.etPaysenseCurrentAddressPincode = etPaysenseCurrentAddressPincode;
    this.etPaysenseCurrentAddressState = etPaysenseCurrentAddressState;
    this.etPaysensePermanentAddressCity = etPaysensePermanentAddressCity;
    this.etPaysensePermanentAddressLine1 = etPaysensePermanentAddressLine1;
    this.etPaysensePermanentAddressLine2 = etPaysensePermanentAddressLine2;
    this.etPaysensePermanentAddressPincode = etPaysensePermanentAddressPincode;
    this.etPaysensePermanentAddressState = etPaysensePermanentAddressState;
    this.scrollAddress = scrollAddress;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object bind received, for example to pass as an activity's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static LoanPaysenseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards when
   * attachToParent is true; passing parent still lets the inflater build layout params for the
   * root. parent must be non-null when attachToParent is true, because addView is then called on
   * it.
   */
  @NonNull
  public static LoanPaysenseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_paysense_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already holds these ids, not only one made by inflate, and either
   * returns a full binding or throws.
   */
  @NonNull
  public static LoanPaysenseAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // of the view that was not found; lookups run in the order written and the first null ends the
    // search.
    missingId: {
      id = R.id.btn_paysense_address_submit;
      Button btnPaysenseAddressSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnPaysenseAddressSubmit == null) {
        break missingId;
      }

      id = R.id.cb_same_address;
      CheckBox cbSameAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbSameAddress == null) {
        break missingId;
      }

      id = R.id.et_paysense_current_address_city;
      EditText etPaysenseCurrentAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseCurrentAddressCity == null) {
        break missingId;
      }

      id = R.id.et_paysense_current_address_line1;
      EditText etPaysenseCurrentAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseCurrentAddressLine1 == null) {
        break missingId;
      }

      id = R.id.et_paysense_current_address_line2;
      EditText etPaysenseCurrentAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseCurrentAddressLine2 == null) {
        break missingId;
      }

      id = R.id.et_paysense_current_address_pincode;
      EditText etPaysenseCurrentAddressPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseCurrentAddressPincode == null) {
        break missingId;
      }

      id = R.id.et_paysense_current_address_state;
      EditText etPaysenseCurrentAddressState = ViewBindings.findChildViewById(rootView, id);
      if (etPaysenseCurrentAddressState == null) {
        break missingId;
      }

      id = R.id.et_paysense_permanent_address_city;
      EditText etPaysensePermanentAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePermanentAddressCity == null) {
        break missingId;
      }

      id = R.id.et_paysense_permanent_address_line1;
      EditText etPaysensePermanentAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePermanentAddressLine1 == null) {
        break missingId;
      }

      id = R.id.et_paysense_permanent_address_line2;
      EditText etPaysensePermanentAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePermanentAddressLine2 == null) {
        break missingId;
      }

      id = R.id.et_paysense_permanent_address_pincode;
      EditText etPaysensePermanentAddressPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePermanentAddressPincode == null) {
        break missingId;
      }

      id = R.id.et_paysense_permanent_address_state;
      EditText etPaysensePermanentAddressState = ViewBindings.findChildViewById(rootView, id);
      if (etPaysensePermanentAddressState == null) {
        break missingId;
      }

      id = R.id.scroll_address;
      ScrollView scrollAddress = ViewBindings.findChildViewById(rootView, id);
      if (scrollAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only ToolbarBinding.bind uses it, and that call's result
      // is what the constructor stores.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view was found; anything ToolbarBinding.bind throws propagates
      // out of bind from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when every lookup above returned non-null, so each argument meets its
      // @NonNull contract; the cast of rootView is the last step that can fail.
      return new LoanPaysenseAddressBinding((RelativeLayout) rootView, btnPaysenseAddressSubmit,
          cbSameAddress, etPaysenseCurrentAddressCity, etPaysenseCurrentAddressLine1,
          etPaysenseCurrentAddressLine2, etPaysenseCurrentAddressPincode,
          etPaysenseCurrentAddressState, etPaysensePermanentAddressCity,
          etPaysensePermanentAddressLine1, etPaysensePermanentAddressLine2,
          etPaysensePermanentAddressPincode, etPaysensePermanentAddressState, scrollAddress,
          binding_toolbar);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // checkbox gives a message ending in id/cb_same_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

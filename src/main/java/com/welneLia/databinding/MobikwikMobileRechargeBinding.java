/*
 * Holds typed references to the views of the recharge-number screen layout, so callers skip
 * repeated id lookups. Callers get an instance from inflate, which builds the layout's view tree
 * and hands it to bind, or by calling bind directly on a view tree that is already inflated. bind
 * finds every required child by id and wraps the included toolbar view in its own binding object.
 * Only then does it call the private constructor, so a constructed instance never holds a null
 * field. If any required view is absent, no instance is made and a NullPointerException names the
 * missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Implements ViewBinding, so getRoot returns the RelativeLayout at the top of the layout; every
 * field is final and set once in the constructor.
 */
public final class MobikwikMobileRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnContact;

  @NonNull
  public final Button btnMobikwikMobileRechargeNext;

  @NonNull
  public final Button btnSeeAllPlans;

  @NonNull
  public final EditText etMobikwikMobileRechargeAmount;

  @NonNull
  public final EditText etMobikwikMobileRechargeNumber;

  @NonNull
  public final EditText etMobikwikMobileRechargeOperator;

  @NonNull
  public final RadioButton mobikwikPostpaidRadio;

  @NonNull
  public final RadioButton mobikwikPrepaidRadio;

  @NonNull
  public final RadioGroup rgPostPrePaid;

  /**
   * The included toolbar is held as a nested binding object, not as a View, so its child views are
   * reached through that object's own fields.
   */
  @NonNull
  public final MobikwikToolbarBinding toolbar;

  /**
   * Parameters are positional and several share a type (three EditTexts, two Buttons, two
   * RadioButtons), so swapping two arguments still compiles but binds the wrong view; the order
   * must match the call in bind.
   */
  private MobikwikMobileRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnContact, @NonNull Button btnMobikwikMobileRechargeNext,
      @NonNull Button btnSeeAllPlans, @NonNull EditText etMobikwikMobileRechargeAmount,
      @NonNull EditText etMobikwikMobileRechargeNumber,
      @NonNull EditText etMobikwikMobileRechargeOperator, @NonNull RadioButton mobikwikPostpaidRadio,
      @NonNull RadioButton mobikwikPrepaidRadio, @NonNull RadioGroup rgPostPrePaid,
      @NonNull MobikwikToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnMobikwikMobileRechargeNext = btnMobikwikMobileRechargeNext;
    this.btnSeeAllPlans = btnSeeAllPlans;
    this.etMobikwikMobileRechargeAmount = etMobikwikMobileRechargeAmount;
    this.etMobikwikMobileRechargeNumber = etMobikwikMobileRechargeNumber;
    this.etMobikwikMobileRechargeOperator = etMobikwikMobileRechargeOperator;
    this.mobikwikPostpaidRadio = mobikwikPostpaidRadio;
    this.mobikwikPrepaidRadio = mobikwikPrepaidRadio;
    this.rgPostPrePaid = rgPostPrePaid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobikwikMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent is still passed so the
    // inflater can build layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.mobikwik_mobile_recharge, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikMobileRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves this labeled block
    // with id still naming that view; checks run in this order and only the first missing view is
    // reported.
    missingId: {
      id = R.id.btn_contact;
      ImageButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_mobikwik_mobile_recharge_next;
      Button btnMobikwikMobileRechargeNext = ViewBindings.findChildViewById(rootView, id);
      if (btnMobikwikMobileRechargeNext == null) {
        break missingId;
      }

      id = R.id.btn_see_all_plans;
      Button btnSeeAllPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllPlans == null) {
        break missingId;
      }

      id = R.id.et_mobikwik_mobile_recharge_amount;
      EditText etMobikwikMobileRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMobikwikMobileRechargeAmount == null) {
        break missingId;
      }

      id = R.id.et_mobikwik_mobile_recharge_number;
      EditText etMobikwikMobileRechargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobikwikMobileRechargeNumber == null) {
        break missingId;
      }

      id = R.id.et_mobikwik_mobile_recharge_operator;
      EditText etMobikwikMobileRechargeOperator = ViewBindings.findChildViewById(rootView, id);
      if (etMobikwikMobileRechargeOperator == null) {
        break missingId;
      }

      id = R.id.mobikwik_postpaid_radio;
      RadioButton mobikwikPostpaidRadio = ViewBindings.findChildViewById(rootView, id);
      if (mobikwikPostpaidRadio == null) {
        break missingId;
      }

      id = R.id.mobikwik_prepaid_radio;
      RadioButton mobikwikPrepaidRadio = ViewBindings.findChildViewById(rootView, id);
      if (mobikwikPrepaidRadio == null) {
        break missingId;
      }

      id = R.id.rg_post_pre_paid;
      RadioGroup rgPostPrePaid = ViewBindings.findChildViewById(rootView, id);
      if (rgPostPrePaid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and passed to the toolbar binding's bind, which
      // turns the included layout into a nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MobikwikToolbarBinding binding_toolbar = MobikwikToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new MobikwikMobileRechargeBinding((RelativeLayout) rootView, btnContact,
          btnMobikwikMobileRechargeNext, btnSeeAllPlans, etMobikwikMobileRechargeAmount,
          etMobikwikMobileRechargeNumber, etMobikwikMobileRechargeOperator, mobikwikPostpaidRadio,
          mobikwikPrepaidRadio, rgPostPrePaid, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the yap_card_details_fragment layout to typed final fields, so callers reach
 * each widget without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up each required id beneath the root in a fixed order. It builds the instance only
 * when every lookup succeeds. The first absent id aborts the whole bind with a
 * NullPointerException naming that id. Once built, the object holds no other state and none of its
 * fields change.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Holds one reference per required widget plus the root. Each field is set once in the private
 * constructor, so an instance exists only after bind has found every view.
 */
public final class YapCardDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its static type is RelativeLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView rather than Button, as is btnOnlineTxn. bind only finds it by id, so any click
   * handling is left to the code that uses this field.
   */
  @NonNull
  public final TextView btnMerchant;

  @NonNull
  public final Button btnOfflineSave;

  @NonNull
  public final Button btnOnlineSave;

  @NonNull
  public final TextView btnOnlineTxn;

  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final EditText etOfflineLimit;

  @NonNull
  public final EditText etOnlineLimit;

  @NonNull
  public final ImageView imgLimit;

  @NonNull
  public final ImageView ivCardName;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final LinearLayout llBlockCard;

  /**
   * Typed ConstraintLayout, unlike the other ll fields, which are LinearLayout. Changing the
   * container type for this id means changing this field, the constructor parameter and the local
   * in bind together.
   */
  @NonNull
  public final ConstraintLayout llCard;

  @NonNull
  public final LinearLayout llCardPrefs;

  @NonNull
  public final LinearLayout llManageLimit;

  @NonNull
  public final LinearLayout llReactiveCard;

  @NonNull
  public final LinearLayout llSetPin;

  @NonNull
  public final RelativeLayout rlCardDetailsImg;

  /**
   * Typed LinearLayout, as are rlOnlineTxn and rlTap, while rlOfflineLimit and rlOnlineLimit are
   * RelativeLayout. Each type must agree with the view in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOffline;

  @NonNull
  public final RelativeLayout rlOfflineLimit;

  @NonNull
  public final RelativeLayout rlOnlineLimit;

  @NonNull
  public final LinearLayout rlOnlineTxn;

  @NonNull
  public final LinearLayout rlTap;

  @NonNull
  public final SeekBar seekBarOffline;

  @NonNull
  public final SeekBar seekBarOnline;

  @NonNull
  public final Button showCardDetails;

  @NonNull
  public final Button showCardDetailsRbl;

  /**
   * SwitchCompat from AppCompat, not the framework Switch. switchOnlineTxn and switchTapnpay use
   * the same class.
   */
  @NonNull
  public final SwitchCompat switchOffline;

  @NonNull
  public final SwitchCompat switchOnlineTxn;

  @NonNull
  public final SwitchCompat switchTapnpay;

  @NonNull
  public final TextView tvCardCvv;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardHolderName;

  @NonNull
  public final TextView tvCardHolderNameRbl;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCarddetailAddcard;

  @NonNull
  public final TextView tvLimits;

  @NonNull
  public final TextView tvOfflineLimit;

  @NonNull
  public final TextView tvOfflineMax;

  @NonNull
  public final TextView tvOfflineMin;

  @NonNull
  public final TextView tvOnlineLimit;

  @NonNull
  public final TextView tvOnlineMax;

  @NonNull
  public final TextView tvOnlineMin;

  @NonNull
  public final TextView tvReactivate;

  @NonNull
  public final TextView tvSetPin;

  /**
   * Held as a plain View, so bind accepts any view class under this id. vdOnline and vdTap are
   * typed the same way.
   */
  @NonNull
  public final View vdOffline;

  @NonNull
  public final View vdOnline;

  @NonNull
  public final View vdTap;

  /**
   * Private, so bind is the only way to create an instance. Parameters arrive in the same order as
   * the fields are declared.
   */
  private YapCardDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMerchant, @NonNull Button btnOfflineSave, @NonNull Button btnOnlineSave,
      @NonNull TextView btnOnlineTxn, @NonNull CardView cardViewItem,
      @NonNull EditText etOfflineLimit, @NonNull EditText etOnlineLimit, @NonNull ImageView imgLimit,
      @NonNull ImageView ivCardName, @NonNull LinearLayout llAddCard,
      @NonNull LinearLayout llBlockCard, @NonNull ConstraintLayout llCard,
      @NonNull LinearLayout llCardPrefs, @NonNull LinearLayout llManageLimit,
      @NonNull LinearLayout llReactiveCard, @NonNull LinearLayout llSetPin,
      @NonNull RelativeLayout rlCardDetailsImg, @NonNull LinearLayout rlOffline,
      @NonNull RelativeLayout rlOfflineLimit, @NonNull RelativeLayout rlOnlineLimit,
      @NonNull LinearLayout rlOnlineTxn, @NonNull LinearLayout rlTap,
      @NonNull SeekBar seekBarOffline, @NonNull SeekBar seekBarOnline,
      @NonNull Button showCardDetails, @NonNull Button showCardDetailsRbl,
      @NonNull SwitchCompat switchOffline, @NonNull SwitchCompat switchOnlineTxn,
      @NonNull SwitchCompat switchTapnpay, @NonNull TextView tvCardCvv,
      @NonNull TextView tvCardExpiry, @NonNull TextView tvCardHolderName,
      @NonNull TextView tvCardHolderNameRbl, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCarddetailAddcard,
      @NonNull TextView tvLimits, @NonNull TextView tvOfflineLimit, @NonNull TextView tvOfflineMax,
      @NonNull TextView tvOfflineMin, @NonNull TextView tvOnlineLimit,
      @NonNull TextView tvOnlineMax, @NonNull TextView tvOnlineMin, @NonNull TextView tvReactivate,
      @NonNull TextView tvSetPin, @NonNull View vdOffline, @NonNull View vdOnline,
      @NonNull View vdTap) {
    // No null checks are needed here, because bind has already rejected every null before calling.
    this.rootView = rootView;
    this.btnMerchant = btnMerchant;
    this.btnOfflineSave = btnOfflineSave;
    this.btnOnlineSave = btnOnlineSave;
    this.btnOnlineTxn = btnOnlineTxn;
    this.cardViewItem = cardViewItem;
    this.etOfflineLimit = etOfflineLimit;
    this.etOnlineLimit = etOnlineLimit;
    this.imgLimit = imgLimit;
    this.ivCardName = ivCardName;
    this.llAddCard = llAddCard;
    this.llBlockCard = llBlockCard;
    this.llCard = llCard;
    this.llCardPrefs = llCardPrefs;
    this.llManageLimit = llManageLimit;
    this.llReactiveCard = llReactiveCard;
    this.llSetPin = llSetPin;
    this.rlCardDetailsImg = rlCardDetailsImg;
    this.rlOffline = rlOffline;
    this.rlOfflineLimit = rlOfflineLimit;
    this.rlOnlineLimit = rlOnlineLimit;
    this.rlOnlineTxn = rlOnlineTxn;
    this.rlTap = rlTap;
    this.seekBarOffline = seekBarOffline;
    this.seekBarOnline = seekBarOnline;
    this.showCardDetails = showCardDetails;
    this.showCardDetailsRbl = showCardDetailsRbl;
    this.switchOffline = switchOffline;
    this.switchOnlineTxn = switchOnlineTxn;
    this.switchTapnpay = switchTapnpay;
    this.tvCardCvv = tvCardCvv;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardHolderNameRbl = tvCardHolderNameRbl;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCarddetailAddcard = tvCarddetailAddcard;
    this.tvLimits = tvLimits;
    this.tvOfflineLimit = tvOfflineLimit;
    this.tvOfflineMax = tvOfflineMax;
    this.tvOfflineMin = tvOfflineMin;
    this.tvOnlineLimit = tvOnlineLimit;
    this.tvOnlineMax = tvOnlineMax;
    this.tvOnlineMin = tvOnlineMin;
    this.tvReactivate = tvReactivate;
    this.tvSetPin = tvSetPin;
    this.vdOffline = vdOffline;
    this.vdOnline = vdOnline;
    this.vdTap = vdTap;
  }

  /**
   * Satisfies ViewBinding by returning the root that was passed to bind, narrowed to
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static YapCardDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater, so the parent only supplies layout parameters, then attaches
   * the root by hand when asked. Either way the result goes through bind.
   */
  @NonNull
  public static YapCardDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root's layout parameters are generated from that parent even
    // though it is not attached here.
    View root = inflater.inflate(R.layout.yap_card_details_fragment, parent, false);
    // parent is Nullable, but if attachToParent is true and parent is null, addView throws
    // NullPointerException. Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, bind throws after the root may already have been added to
    // parent above.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, including one inflated elsewhere. The root must
   * be a RelativeLayout, or the cast at the end throws ClassCastException. Each lookup searches
   * only beneath the root. Assigning a result to a typed local throws ClassCastException if the
   * view under that id is of another class.
   */
  @NonNull
  public static YapCardDetailsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The labelled block sends every failed lookup to the same error path below. Control never
    // falls off the end of the block, because the block ends in a return.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one
      // in the sequence.
      id = R.id.btn_merchant;
      TextView btnMerchant = ViewBindings.findChildViewById(rootView, id);
      if (btnMerchant == null) {
        break missingId;
      }

      id = R.id.btn_offline_save;
      Button btnOfflineSave = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineSave == null) {
        break missingId;
      }

      id = R.id.btn_online_save;
      Button btnOnlineSave = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineSave == null) {
        break missingId;
      }

      id = R.id.btn_online_txn;
      TextView btnOnlineTxn = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineTxn == null) {
        break missingId;
      }

      id = R.id.card_view_item;
      CardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.et_offline_limit;
      EditText etOfflineLimit = ViewBindings.findChildViewById(rootView, id);
      if (etOfflineLimit == null) {
        break missingId;
      }

      id = R.id.et_online_limit;
      EditText etOnlineLimit = ViewBindings.findChildViewById(rootView, id);
      if (etOnlineLimit == null) {
        break missingId;
      }

      id = R.id.img_limit;
      ImageView imgLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgLimit == null) {
        break missingId;
      }

      id = R.id.iv_card_name;
      ImageView ivCardName = ViewBindings.findChildViewById(rootView, id);
      if (ivCardName == null) {
        break missingId;
      }

      id = R.id.ll_add_card;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.ll_block_card;
      LinearLayout llBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (llBlockCard == null) {
        break missingId;
      }

      // The view with id ll_card must be a ConstraintLayout or a subclass, because that is the
      // type of this local.
      id = R.id.ll_card;
      ConstraintLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_card_prefs;
      LinearLayout llCardPrefs = ViewBindings.findChildViewById(rootView, id);
      if (llCardPrefs == null) {
        break missingId;
      }

      id = R.id.ll_manage_limit;
      LinearLayout llManageLimit = ViewBindings.findChildViewById(rootView, id);
      if (llManageLimit == null) {
        break missingId;
      }

      id = R.id.ll_reactive_card;
      LinearLayout llReactiveCard = ViewBindings.findChildViewById(rootView, id);
      if (llReactiveCard == null) {
        break missingId;
      }

      id = R.id.ll_set_pin;
      LinearLayout llSetPin = ViewBindings.findChildViewById(rootView, id);
      if (llSetPin == null) {
        break missingId;
      }

      id = R.id.rl_card_details_img;
      RelativeLayout rlCardDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (rlCardDetailsImg == null) {
        break missingId;
      }

      // rl_offline is read as a LinearLayout, not as a RelativeLayout like rl_offline_limit two
      // lookups below.
      id = R.id.rl_offline;
      LinearLayout rlOffline = ViewBindings.findChildViewById(rootView, id);
      if (rlOffline == null) {
        break missingId;
      }

      id = R.id.rl_offline_limit;
      RelativeLayout rlOfflineLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlOfflineLimit == null) {
        break missingId;
      }

      id = R.id.rl_online_limit;
      RelativeLayout rlOnlineLimit = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineLimit == null) {
        break missingId;
      }

      id = R.id.rl_online_txn;
      LinearLayout rlOnlineTxn = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlineTxn == null) {
        break missingId;
      }

      id = R.id.rl_tap;
      LinearLayout rlTap = ViewBindings.findChildViewById(rootView, id);
      if (rlTap == null) {
        break missingId;
      }

      id = R.id.seekBar_offline;
      SeekBar seekBarOffline = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOffline == null) {
        break missingId;
      }

      id = R.id.seekBar_online;
      SeekBar seekBarOnline = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOnline == null) {
        break missingId;
      }

      id = R.id.show_card_details;
      Button showCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (showCardDetails == null) {
        break missingId;
      }

      id = R.id.show_card_details_rbl;
      Button showCardDetailsRbl = ViewBindings.findChildViewById(rootView, id);
      if (showCardDetailsRbl == null) {
        break missingId;
      }

      id = R.id.switch_offline;
      SwitchCompat switchOffline = ViewBindings.findChildViewById(rootView, id);
      if (switchOffline == null) {
        break missingId;
      }

      id = R.id.switch_online_txn;
      SwitchCompat switchOnlineTxn = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlineTxn == null) {
        break missingId;
      }

      id = R.id.switch_tapnpay;
      SwitchCompat switchTapnpay = ViewBindings.findChildViewById(rootView, id);
      if (switchTapnpay == null) {
        break missingId;
      }

      // Example of the ordering rule: if both tv_card_cvv and vd_tap are absent, the error names
      // tv_card_cvv, because its lookup breaks out before vd_tap is ever tried.
      id = R.id.tv_card_cvv;
      TextView tvCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCvv == null) {
        break missingId;
      }

      id = R.id.tv_card_expiry;
      TextView tvCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_name;
      TextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tv_card_holder_name_rbl;
      TextView tvCardHolderNameRbl = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderNameRbl == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_carddetail_addcard;
      TextView tvCarddetailAddcard = ViewBindings.findChildViewById(rootView, id);
      if (tvCarddetailAddcard == null) {
        break missingId;
      }

      id = R.id.tv_limits;
      TextView tvLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvLimits == null) {
        break missingId;
      }

      id = R.id.tv_offline_limit;
      TextView tvOfflineLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineLimit == null) {
        break missingId;
      }

      id = R.id.tv_offline_max;
      TextView tvOfflineMax = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMax == null) {
        break missingId;
      }

      id = R.id.tv_offline_min;
      TextView tvOfflineMin = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMin == null) {
        break missingId;
      }

      id = R.id.tv_online_limit;
      TextView tvOnlineLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineLimit == null) {
        break missingId;
      }

      id = R.id.tv_online_max;
      TextView tvOnlineMax = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMax == null) {
        break missingId;
      }

      id = R.id.tv_online_min;
      TextView tvOnlineMin = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineMin == null) {
        break missingId;
      }

      id = R.id.tv_reactivate;
      TextView tvReactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivate == null) {
        break missingId;
      }

      id = R.id.tv_set_pin;
      TextView tvSetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPin == null) {
        break missingId;
      }

      // These last three lookups accept any View, so beyond finding the id no type check applies.
      id = R.id.vd_offline;
      View vdOffline = ViewBindings.findChildViewById(rootView, id);
      if (vdOffline == null) {
        break missingId;
      }

      id = R.id.vd_online;
      View vdOnline = ViewBindings.findChildViewById(rootView, id);
      if (vdOnline == null) {
        break missingId;
      }

      id = R.id.vd_tap;
      View vdTap = ViewBindings.findChildViewById(rootView, id);
      if (vdTap == null) {
        break missingId;
      }

      // Reached only when all 48 lookups succeeded. The arguments must match the constructor's
      // parameter order exactly. Many neighbours share a type, such as the long TextView run, so a
      // swapped pair would still compile but bind the wrong widget.
      return new YapCardDetailsFragmentBinding((RelativeLayout) rootView, btnMerchant, btnOfflineSave,
          btnOnlineSave, btnOnlineTxn, cardViewItem, etOfflineLimit, etOnlineLimit, imgLimit,
          ivCardName, llAddCard, llBlockCard, llCard, llCardPrefs, llManageLimit, llReactiveCard,
          llSetPin, rlCardDetailsImg, rlOffline, rlOfflineLimit, rlOnlineLimit, rlOnlineTxn, rlTap,
          seekBarOffline, seekBarOnline, showCardDetails, showCardDetailsRbl, switchOffline,
          switchOnlineTxn, switchTapnpay, tvCardCvv, tvCardExpiry, tvCardHolderName,
          tvCardHolderNameRbl, tvCardName, tvCardNumber, tvCarddetailAddcard, tvLimits,
          tvOfflineLimit, tvOfflineMax, tvOfflineMin, tvOnlineLimit, tvOnlineMax, tvOnlineMin,
          tvReactivate, tvSetPin, vdOffline, vdOnline, vdTap);
    }
    // Runs only after a break, with id holding the failed lookup's id. getResourceName turns it
    // into the package:type/entry form, and throws Resources.NotFoundException instead if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers see for an absent view, so a handler catching only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

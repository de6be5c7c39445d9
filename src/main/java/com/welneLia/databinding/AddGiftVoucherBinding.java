/*
 * Holds typed references to the views of the add_gift_voucher layout, so callers can reach them
 * without repeated lookups. A caller either calls inflate, which builds the view tree and passes
 * it to bind, or passes an already inflated tree straight to bind. bind looks up sixteen child
 * views by id in a fixed order and builds the holder only when every lookup succeeds. The first id
 * that finds nothing stops the lookups and raises a NullPointerException that names that id. The
 * root view is stored apart from the child fields and is returned by getRoot.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AddGiftVoucherBinding implements ViewBinding {
  /**
   * The view that was passed to bind. bind casts it to RelativeLayout, so a tree with any other
   * root type fails there with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is assigned once by the constructor. None of them can be
   * null, because bind throws before it constructs the object if any lookup fails.
   */
  @NonNull
  public final TextView accNote;

  @NonNull
  public final TextView accRecognisePointsToBenefitsYouPoints;

  @NonNull
  public final TextView accValue;

  @NonNull
  public final Button btnAddVoucher;

  @NonNull
  public final EditText etGiftcard;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final Button gcClose;

  @NonNull
  public final ImageView ivGiftCard;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final ProgressBar successProgressbar;

  @NonNull
  public final ImageView toolbarTitleImg;

  @NonNull
  public final TextView tvEnterPin;

  @NonNull
  public final TextView tvGiftCardTitle;

  @NonNull
  public final LinearLayout w1;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView walletValue;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its arguments must
   * stay in the same order as the arguments bind passes.
   */
  private AddGiftVoucherBinding(@NonNull RelativeLayout rootView, @NonNull TextView accNote,
      @NonNull TextView accRecognisePointsToBenefitsYouPoints, @NonNull TextView accValue,
      @NonNull Button btnAddVoucher, @NonNull EditText etGiftcard, @NonNull EditText etPin,
      @NonNull Button gcClose, @NonNull ImageView ivGiftCard, @NonNull ImageView separator,
      @NonNull ProgressBar successProgressbar, @NonNull ImageView toolbarTitleImg,
      @NonNull TextView tvEnterPin, @NonNull TextView tvGiftCardTitle, @NonNull LinearLayout w1,
      @NonNull TextView walletText, @NonNull TextView walletValue) {
    this.rootView = rootView;
    this.accNote = accNote;
    this.accRecognisePointsToBenefitsYouPoints = accRecognisePointsToBenefitsYouPoints;
    this.accValue = accValue;
    this.btnAddVoucher = btnAddVoucher;
    this.etGiftcard = etGiftcard;
    this.etPin = etPin;
    this.gcClose = gcClose;
    this.ivGiftCard = ivGiftCard;
    this.separator = separator;
    this.successProgressbar = successProgressbar;
    this.toolbarTitleImg = toolbarTitleImg;
    this.tvEnterPin = tvEnterPin;
    this.tvGiftCardTitle = tvGiftCardTitle;
    this.w1 = w1;
    this.walletText = walletText;
    this.walletValue = walletValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGiftVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGiftVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false. This lets the inflater build layout params
    // that suit the parent, while attaching is left to the next step. As a result, root is the
    // layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.add_gift_voucher, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view is attached. A missing view is therefore reported when the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AddGiftVoucherBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so its last value survives the break and
    // identifies the lookup that failed.
    int id;
    missingId: {
      id = R.id.acc_note;
      // findChildViewById searches the root's descendants, not the root itself. If the view under
      // this id is a different type, the assignment throws a ClassCastException.
      TextView accNote = ViewBindings.findChildViewById(rootView, id);
      if (accNote == null) {
        break missingId;
      }

      id = R.id.acc_recognise_points_to_benefits_you_points;
      TextView accRecognisePointsToBenefitsYouPoints = ViewBindings.findChildViewById(rootView, id);
      if (accRecognisePointsToBenefitsYouPoints == null) {
        break missingId;
      }

      id = R.id.acc_value;
      TextView accValue = ViewBindings.findChildViewById(rootView, id);
      if (accValue == null) {
        break missingId;
      }

      id = R.id.btn_add_voucher;
      Button btnAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVoucher == null) {
        break missingId;
      }

      id = R.id.et_giftcard;
      EditText etGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (etGiftcard == null) {
        break missingId;
      }

      id = R.id.et_pin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.gc_close;
      Button gcClose = ViewBindings.findChildViewById(rootView, id);
      if (gcClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_card;
      ImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.success_progressbar;
      ProgressBar successProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (successProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_img;
      ImageView toolbarTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleImg == null) {
        break missingId;
      }

      id = R.id.tv_enter_pin;
      TextView tvEnterPin = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPin == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_title;
      TextView tvGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.w1;
      LinearLayout w1 = ViewBindings.findChildViewById(rootView, id);
      if (w1 == null) {
        break missingId;
      }

      id = R.id.wallet_text;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      id = R.id.wallet_value;
      TextView walletValue = ViewBindings.findChildViewById(rootView, id);
      if (walletValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new AddGiftVoucherBinding((RelativeLayout) rootView, accNote,
          accRecognisePointsToBenefitsYouPoints, accValue, btnAddVoucher, etGiftcard, etPin,
          gcClose, ivGiftCard, separator, successProgressbar, toolbarTitleImg, tvEnterPin,
          tvGiftCardTitle, w1, walletText, walletValue);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a layout
    // without et_pin fails at that step, and the message ends in "id/et_pin". No lookups after
    // that one are attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

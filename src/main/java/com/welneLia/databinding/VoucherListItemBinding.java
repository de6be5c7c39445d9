/*
 * Links the voucher_list_item layout to typed fields for its child views, plus its
 * ConstraintLayout root. Callers either call inflate, which builds the layout, adds it to a parent
 * if asked, and passes it to bind, or they call bind on a view they already hold. bind looks up
 * each required child by id in a fixed order and builds the object only when every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find. All fields are final and
 * set once in the private constructor, so an instance never changes after bind returns.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Holds direct references to the views of one voucher_list_item instance, so code reading them
 * needs no further id lookups. Each instance belongs to the single view tree it was bound from.
 */
public final class VoucherListItemBinding implements ViewBinding {
  /**
   * The layout's outermost view. It stays private and is exposed through getRoot with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind constructs the object only after each lookup returns non-null, so none of the public
   * fields below is null on a built instance. Each field's type is fixed by the variable bind
   * assigns into, so a layout view of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView applyButton;

  @NonNull
  public final ImageView applyPin;

  @NonNull
  public final Button btnArchive;

  @NonNull
  public final Button btnDownloadVoucher;

  @NonNull
  public final Button btnGenEmail;

  @NonNull
  public final Button clickToRedeemButton;

  @NonNull
  public final Button clickToViewBarcode;

  @NonNull
  public final Guideline gdCardSide;

  @NonNull
  public final Guideline gdVoucherSide;

  @NonNull
  public final Button htaButton;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final LinearLayout llPromoCode;

  @NonNull
  public final LinearLayout llVoucherBtns;

  @NonNull
  public final Button markButton;

  @NonNull
  public final TextView pin;

  /**
   * This ConstraintLayout is a child found under pin_container, unlike voucherContainer, which is
   * the root.
   */
  @NonNull
  public final ConstraintLayout pinContainer;

  @NonNull
  public final TextView price;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View prizeHeaderSeparator;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final TextView promoDate;

  @NonNull
  public final TextView promoExpiryDate;

  @NonNull
  public final LinearLayout redeemBtnsContainer;

  @NonNull
  public final ImageView scratchImage;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView vendorName;

  /**
   * A child container found by id, distinct from both pinContainer and the root.
   */
  @NonNull
  public final ConstraintLayout voucherCodeContainer;

  /**
   * Refers to the same object as rootView: bind fills it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout voucherContainer;

  @NonNull
  public final LinearLayout voucherContents;

  @NonNull
  public final TextView voucherNo;

  @NonNull
  public final ImageView voucherSide;

  /**
   * Private, so instances come only from bind, which passes each argument after its lookup has
   * succeeded. The parameter order must match the argument list in bind, since several parameters
   * share a type and a swap would still compile.
   */
  private VoucherListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView applyButton,
      @NonNull ImageView applyPin, @NonNull Button btnArchive, @NonNull Button btnDownloadVoucher,
      @NonNull Button btnGenEmail, @NonNull Button clickToRedeemButton,
      @NonNull Button clickToViewBarcode, @NonNull Guideline gdCardSide,
      @NonNull Guideline gdVoucherSide, @NonNull Button htaButton, @NonNull ImageView ivBarcode,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llPin,
      @NonNull LinearLayout llPromoCode, @NonNull LinearLayout llVoucherBtns,
      @NonNull Button markButton, @NonNull TextView pin, @NonNull ConstraintLayout pinContainer,
      @NonNull TextView price, @NonNull View prizeHeaderSeparator, @NonNull TextView promoCode,
      @NonNull TextView promoDate, @NonNull TextView promoExpiryDate,
      @NonNull LinearLayout redeemBtnsContainer, @NonNull ImageView scratchImage,
      @NonNull TextView tvVoucher, @NonNull TextView vendorName,
      @NonNull ConstraintLayout voucherCodeContainer, @NonNull ConstraintLayout voucherContainer,
      @NonNull LinearLayout voucherContents, @NonNull TextView voucherNo,
      @NonNull ImageView voucherSide) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.applyPin = applyPin;
    this.btnArchive = btnArchive;
    this.btnDownloadVoucher = btnDownloadVoucher;
    this.btnGenEmail = btnGenEmail;
    this.clickToRedeemButton = clickToRedeemButton;
    this.clickToViewBarcode = clickToViewBarcode;
    this.gdCardSide = gdCardSide;
    this.gdVoucherSide = gdVoucherSide;
    this.htaButton = htaButton;
    this.ivBarcode = ivBarcode;
    this.llDate = llDate;
    this.llDownload = llDownload;
    this.llOrder = llOrder;
    this.llPin = llPin;
    this.llPromoCode = llPromoCode;
    this.llVoucherBtns = llVoucherBtns;
    this.markButton = markButton;
    this.pin = pin;
    this.pinContainer = pinContainer;
    this.price = price;
    this.prizeHeaderSeparator = prizeHeaderSeparator;
    this.promoCode = promoCode;
    this.promoDate = promoDate;
    this.promoExpiryDate = promoExpiryDate;
    this.redeemBtnsContainer = redeemBtnsContainer;
    this.scratchImage = scratchImage;
    this.tvVoucher = tvVoucher;
    this.vendorName = vendorName;
    this.voucherCodeContainer = voucherCodeContainer;
    this.voucherContainer = voucherContainer;
    this.voucherContents = voucherContents;
    this.voucherNo = voucherNo;
    this.voucherSide = voucherSide;
  }

  /**
   * Returns the view this binding was built on: the newly inflated item when made by inflate, or
   * the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the root gets layout params only when a caller
   * adds getRoot() to a container.
   */
  @NonNull
  public static VoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build layout params for the root. When attachToParent is
   * true, parent must be non-null, because it is dereferenced.
   */
  @NonNull
  public static VoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, inflate would return parent instead of the item root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.voucher_list_item, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, not only on views made by inflate.
   * The lookups run in the order written, which decides which id is reported when several are
   * absent.
   */
  @NonNull
  public static VoucherListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was not
      // found. Dropping or moving an assignment would make the message name the wrong view.
      id = R.id.apply_button;
      // Example: if apply_button is present and apply_pin is absent, the block exits at the second
      // check with id equal to R.id.apply_pin, and the exception names apply_pin.
      ImageView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.apply_pin;
      ImageView applyPin = ViewBindings.findChildViewById(rootView, id);
      if (applyPin == null) {
        break missingId;
      }

      id = R.id.btn_archive;
      Button btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btn_download_voucher;
      Button btnDownloadVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadVoucher == null) {
        break missingId;
      }

      id = R.id.btn_gen_email;
      Button btnGenEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnGenEmail == null) {
        break missingId;
      }

      id = R.id.click_to_redeem_button;
      Button clickToRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (clickToRedeemButton == null) {
        break missingId;
      }

      id = R.id.click_to_view_barcode;
      Button clickToViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (clickToViewBarcode == null) {
        break missingId;
      }

      id = R.id.gd_card_side;
      Guideline gdCardSide = ViewBindings.findChildViewById(rootView, id);
      if (gdCardSide == null) {
        break missingId;
      }

      id = R.id.gd_voucher_side;
      Guideline gdVoucherSide = ViewBindings.findChildViewById(rootView, id);
      if (gdVoucherSide == null) {
        break missingId;
      }

      id = R.id.hta_button;
      Button htaButton = ViewBindings.findChildViewById(rootView, id);
      if (htaButton == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.ll_promo_code;
      LinearLayout llPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (llPromoCode == null) {
        break missingId;
      }

      id = R.id.ll_voucher_btns;
      LinearLayout llVoucherBtns = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherBtns == null) {
        break missingId;
      }

      id = R.id.mark_button;
      Button markButton = ViewBindings.findChildViewById(rootView, id);
      if (markButton == null) {
        break missingId;
      }

      id = R.id.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pin_container;
      ConstraintLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.prize_header_separator;
      View prizeHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (prizeHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.promo_code;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_date;
      TextView promoDate = ViewBindings.findChildViewById(rootView, id);
      if (promoDate == null) {
        break missingId;
      }

      id = R.id.promo_expiry_date;
      TextView promoExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (promoExpiryDate == null) {
        break missingId;
      }

      id = R.id.redeem_btns_container;
      LinearLayout redeemBtnsContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtnsContainer == null) {
        break missingId;
      }

      id = R.id.scratch_image;
      ImageView scratchImage = ViewBindings.findChildViewById(rootView, id);
      if (scratchImage == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.voucher_code_container;
      ConstraintLayout voucherCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeContainer == null) {
        break missingId;
      }

      // No lookup and no id update here, because the container is the root itself, so this step
      // cannot fail through absence. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout voucherContainer = (ConstraintLayout) rootView;

      id = R.id.voucher_contents;
      LinearLayout voucherContents = ViewBindings.findChildViewById(rootView, id);
      if (voucherContents == null) {
        break missingId;
      }

      id = R.id.voucher_no;
      TextView voucherNo = ViewBindings.findChildViewById(rootView, id);
      if (voucherNo == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every lookup succeeded.
      id = R.id.voucher_side;
      ImageView voucherSide = ViewBindings.findChildViewById(rootView, id);
      if (voucherSide == null) {
        break missingId;
      }

      // The root is cast a second time here, so the private rootView and the public
      // voucherContainer hold the same reference.
      return new VoucherListItemBinding((ConstraintLayout) rootView, applyButton, applyPin,
          btnArchive, btnDownloadVoucher, btnGenEmail, clickToRedeemButton, clickToViewBarcode,
          gdCardSide, gdVoucherSide, htaButton, ivBarcode, llDate, llDownload, llOrder, llPin,
          llPromoCode, llVoucherBtns, markButton, pin, pinContainer, price, prizeHeaderSeparator,
          promoCode, promoDate, promoExpiryDate, redeemBtnsContainer, scratchImage, tvVoucher,
          vendorName, voucherCodeContainer, voucherContainer, voucherContents, voucherNo,
          voucherSide);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns that id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

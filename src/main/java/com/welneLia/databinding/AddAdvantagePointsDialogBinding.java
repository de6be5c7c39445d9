/*
 * Wraps the add_advantage_points_dialog layout, giving typed fields for its header, buttons, edit
 * fields, a TextInputLayout, text, image and container views, and the toolbar as a nested
 * ToolbarBinding. Both inflate overloads feed bind, which looks up twenty-three children in field
 * order and calls the private constructor only after all are found. The first missing view stops
 * the search and its resource name goes into a NullPointerException; the root must be a
 * RelativeLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

public final class AddAdvantagePointsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPointHeader;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button btnProceed;

  /**
   * edtCoupon and edtPoints are typed EditText, so the views under edt_coupon and edt_points must
   * be EditText or a subclass for bind to succeed.
   */
  @NonNull
  public final EditText edtCoupon;

  @NonNull
  public final EditText edtPoints;

  /**
   * Typed as the Material TextInputLayout, so the view under enter_code must be that class or a
   * subclass.
   */
  @NonNull
  public final TextInputLayout enterCode;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView imgCoinBg;

  @NonNull
  public final ImageView ivRemovePromocode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * points1 through points5 are five separate TextView fields, one per id points1 to points5; bind
   * checks them in numeric order.
   */
  @NonNull
  public final TextView points1;

  @NonNull
  public final TextView points2;

  @NonNull
  public final TextView points3;

  @NonNull
  public final TextView points4;

  @NonNull
  public final TextView points5;

  @NonNull
  public final TextView promoCodeDialogOpen;

  @NonNull
  public final TextView promoCodeSuccess;

  /**
   * The binding built by ToolbarBinding.bind from the toolbar view rather than the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout w1;

  @NonNull
  public final ImageView walletScreenImg;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView walletValue;

  /**
   * Private and takes twenty-four references, the root plus twenty-three children, in field order;
   * only bind calls it, after every lookup has returned non-null.
   */
  private AddAdvantagePointsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addPointHeader, @NonNull Button applyButton, @NonNull Button btnProceed,
      @NonNull EditText edtCoupon, @NonNull EditText edtPoints, @NonNull TextInputLayout enterCode,
      @NonNull TextView error, @NonNull ImageView imgCoinBg, @NonNull ImageView ivRemovePromocode,
      @NonNull LinearLayout ll, @NonNull LinearLayout llCoupon, @NonNull TextView points1,
      @NonNull TextView points2, @NonNull TextView points3, @NonNull TextView points4,
      @NonNull TextView points5, @NonNull TextView promoCodeDialogOpen,
      @NonNull TextView promoCodeSuccess, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout w1, @NonNull ImageView walletScreenImg, @NonNull TextView walletText,
      @NonNull TextView walletValue) {
    this.rootView = rootView;
    this.addPointHeader = addPointHeader;
    this.applyButton = applyButton;
    this.btnProceed = btnProceed;
    this.edtCoupon = edtCoupon;
    this.edtPoints = edtPoints;
    this.enterCode = enterCode;
    this.error = error;
    this.imgCoinBg = imgCoinBg;
    this.ivRemovePromocode = ivRemovePromocode;
    this.ll = ll;
    this.llCoupon = llCoupon;
    this.points1 = points1;
    this.points2 = points2;
    this.points3 = points3;
    this.points4 = points4;
    this.points5 = points5;
    this.promoCodeDialogOpen = promoCodeDialogOpen;
    this.promoCodeSuccess = promoCodeSuccess;
    this.toolbar = toolbar;
    this.w1 = w1;
    this.walletScreenImg = walletScreenImg;
    this.walletText = walletText;
    this.walletValue = walletValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrowing the View return of ViewBinding.getRoot so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static AddAdvantagePointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAdvantagePointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; passing
    // parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.add_advantage_points_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAdvantagePointsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup; a break jumps past the constructor call with id
    // still set to the failing view, which the code after the block reports.
    missingId: {
      id = R.id.add_point_header;
      TextView addPointHeader = ViewBindings.findChildViewById(rootView, id);
      if (addPointHeader == null) {
        break missingId;
      }

      id = R.id.apply_button;
      // The lookup result is cast to the declared type at the assignment, so a Button-typed field
      // over a view of another class fails with ClassCastException instead of the missing-id
      // error.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edt_coupon;
      EditText edtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (edtCoupon == null) {
        break missingId;
      }

      id = R.id.edt_points;
      EditText edtPoints = ViewBindings.findChildViewById(rootView, id);
      if (edtPoints == null) {
        break missingId;
      }

      id = R.id.enter_code;
      TextInputLayout enterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.img_coin_bg;
      ImageView imgCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_remove_promocode;
      ImageView ivRemovePromocode = ViewBindings.findChildViewById(rootView, id);
      if (ivRemovePromocode == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.points1;
      TextView points1 = ViewBindings.findChildViewById(rootView, id);
      if (points1 == null) {
        break missingId;
      }

      id = R.id.points2;
      TextView points2 = ViewBindings.findChildViewById(rootView, id);
      if (points2 == null) {
        break missingId;
      }

      id = R.id.points3;
      TextView points3 = ViewBindings.findChildViewById(rootView, id);
      if (points3 == null) {
        break missingId;
      }

      id = R.id.points4;
      TextView points4 = ViewBindings.findChildViewById(rootView, id);
      if (points4 == null) {
        break missingId;
      }

      id = R.id.points5;
      TextView points5 = ViewBindings.findChildViewById(rootView, id);
      if (points5 == null) {
        break missingId;
      }

      id = R.id.promo_code_dialog_open;
      TextView promoCodeDialogOpen = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDialogOpen == null) {
        break missingId;
      }

      id = R.id.promo_code_success;
      TextView promoCodeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as plain View and converted by ToolbarBinding.bind right away, so that call runs
      // before w1 and the wallet views are checked, even if one of them then turns out to be
      // missing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.w1;
      LinearLayout w1 = ViewBindings.findChildViewById(rootView, id);
      if (w1 == null) {
        break missingId;
      }

      id = R.id.wallet_screen_img;
      ImageView walletScreenImg = ViewBindings.findChildViewById(rootView, id);
      if (walletScreenImg == null) {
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

      // The RelativeLayout cast throws ClassCastException when bind receives a root of another
      // type; every other argument is non-null by this point.
      return new AddAdvantagePointsDialogBinding((RelativeLayout) rootView, addPointHeader,
          applyButton, btnProceed, edtCoupon, edtPoints, enterCode, error, imgCoinBg,
          ivRemovePromocode, ll, llCoupon, points1, points2, points3, points4, points5,
          promoCodeDialogOpen, promoCodeSuccess, toolbarBinding, w1, walletScreenImg, walletText,
          walletValue);
    }
    // Example: with edt_points absent, edt_coupon succeeds and edt_points fails, so the message
    // ends with the name of edt_points and the remaining eighteen lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

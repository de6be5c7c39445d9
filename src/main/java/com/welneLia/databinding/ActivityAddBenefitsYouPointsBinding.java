/*
 * Binds the views of the activity_add_benefits_you_points layout to typed fields, so callers reach
 * them without repeated lookups. Callers either inflate through one of the inflate overloads or
 * pass an already-inflated root to bind. Both routes end in bind, which finds each required child
 * by ID, wraps the included toolbar in its own binding, and hands everything to the private
 * constructor. The resulting object holds only final references and belongs to the single view
 * tree it was built from.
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

public final class ActivityAddBenefitsYouPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accNote;

  @NonNull
  public final TextView accNote2;

  @NonNull
  public final TextView accRecognisePointsToBenefitsYouPoints;

  @NonNull
  public final TextView accValue;

  @NonNull
  public final Button btnAddVoucher;

  @NonNull
  public final Button btnRetryHome;

  @NonNull
  public final EditText etGiftcard;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final ImageView ivGiftCard;

  @NonNull
  public final LinearLayout noResultScreen;

  @NonNull
  public final ProgressBar successProgressbar;

  /**
   * Holds the nested binding that ToolbarBinding.bind built from the toolbar view, not the toolbar
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEnterPin;

  @NonNull
  public final TextView tvGiftCardTitle;

  @NonNull
  public final TextView tvRetryHome;

  @NonNull
  public final LinearLayout w1;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView walletValue;

  /**
   * The constructor is private, so bind is the only way to build an instance. Because bind reaches
   * this call only after every lookup succeeded, each field is non-null once construction
   * finishes.
   */
  private ActivityAddBenefitsYouPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accNote, @NonNull TextView accNote2,
      @NonNull TextView accRecognisePointsToBenefitsYouPoints, @NonNull TextView accValue,
      @NonNull Button btnAddVoucher, @NonNull Button btnRetryHome, @NonNull EditText etGiftcard,
      @NonNull EditText etPin, @NonNull ImageView ivGiftCard, @NonNull LinearLayout noResultScreen,
      @NonNull ProgressBar successProgressbar, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvEnterPin, @NonNull TextView tvGiftCardTitle,
      @NonNull TextView tvRetryHome, @NonNull LinearLayout w1, @NonNull TextView walletText,
      @NonNull TextView walletValue) {
    this.rootView = rootView;
    this.accNote = accNote;
    this.accNote2 = accNote2;
    this.accRecognisePointsToBenefitsYouPoints = accRecognisePointsToBenefitsYouPoints;
    this.accValue = accValue;
    this.btnAddVoucher = btnAddVoucher;
    this.btnRetryHome = btnRetryHome;
    this.etGiftcard = etGiftcard;
    this.etPin = etPin;
    this.ivGiftCard = ivGiftCard;
    this.noResultScreen = noResultScreen;
    this.successProgressbar = successProgressbar;
    this.toolbar = toolbar;
    this.tvEnterPin = tvEnterPin;
    this.tvGiftCardTitle = tvGiftCardTitle;
    this.tvRetryHome = tvRetryHome;
    this.w1 = w1;
    this.walletText = walletText;
    this.walletValue = walletValue;
  }

  /**
   * Returns the same outermost view that bind received, typed as RelativeLayout because bind cast
   * it to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityAddBenefitsYouPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBenefitsYouPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root instead of the
    // parent, while parent still supplies the root's layout parameters. When attachToParent is
    // true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_add_benefits_you_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block. The first lookup that
   * yields null breaks out, and the code after the block reports which view was missing. Only when
   * every lookup succeeds does control reach the constructor call.
   */
  @NonNull
  public static ActivityAddBenefitsYouPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed. For example, if acc_note and acc_note2 are found but
      // acc_recognise_points_to_benefits_you_points is not, id equals that third ID when control
      // leaves the block.
      id = R.id.acc_note;
      TextView accNote = ViewBindings.findChildViewById(rootView, id);
      if (accNote == null) {
        break missingId;
      }

      id = R.id.acc_note2;
      TextView accNote2 = ViewBindings.findChildViewById(rootView, id);
      if (accNote2 == null) {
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

      id = R.id.btn_retry_home;
      Button btnRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryHome == null) {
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

      id = R.id.iv_gift_card;
      ImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.no_result_screen;
      LinearLayout noResultScreen = ViewBindings.findChildViewById(rootView, id);
      if (noResultScreen == null) {
        break missingId;
      }

      id = R.id.success_progressbar;
      ProgressBar successProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (successProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and is handed to ToolbarBinding.bind only after the
      // null check, so that call never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      id = R.id.tv_retry_home;
      TextView tvRetryHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryHome == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when every child lookup succeeded.
      return new ActivityAddBenefitsYouPointsBinding((RelativeLayout) rootView, accNote, accNote2,
          accRecognisePointsToBenefitsYouPoints, accValue, btnAddVoucher, btnRetryHome, etGiftcard,
          etPin, ivGiftCard, noResultScreen, successProgressbar, binding_toolbar, tvEnterPin,
          tvGiftCardTitle, tvRetryHome, w1, walletText, walletValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message names the missing view; it throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

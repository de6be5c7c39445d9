/*
 * Wraps the dialog_acoins_result layout so callers reach its fifteen child views through typed
 * final fields instead of repeated id lookups. Callers get an instance either from inflate, which
 * builds the view tree and hands it to bind, or from bind directly on a tree they already
 * inflated. bind resolves every child before the private constructor runs, so a returned binding
 * never holds a null field. The root view must be a RelativeLayout, and getRoot returns that same
 * object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;

/**
 * Acoins result dialog
 */
public final class DialogAcoinsResultBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animAcoinConfetti;

  @NonNull
  public final LottieAnimationView animAcoinSuccess;

  @NonNull
  public final Button btnAcoinsDone;

  @NonNull
  public final Button btnAcoinsEnterDetails;

  @NonNull
  public final Button btnAcoinsSubmit;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText edtPhText;

  @NonNull
  public final ImageView ivAcoinsPrize;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAcoinsClaimSuccess;

  @NonNull
  public final LinearLayout llAcoinsCongratulate;

  @NonNull
  public final LinearLayout llAcoinsWinnerDetails;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final ProgressBar phonrUpdateProgress;

  @NonNull
  public final TextView tvAcoinsPriceDesc;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument for null.
   */
  private DialogAcoinsResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animAcoinConfetti,
      @NonNull LottieAnimationView animAcoinSuccess, @NonNull Button btnAcoinsDone,
      @NonNull Button btnAcoinsEnterDetails, @NonNull Button btnAcoinsSubmit,
      @NonNull TextView countryCode, @NonNull EditText edtPhText, @NonNull ImageView ivAcoinsPrize,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAcoinsClaimSuccess,
      @NonNull LinearLayout llAcoinsCongratulate, @NonNull LinearLayout llAcoinsWinnerDetails,
      @NonNull LinearLayout llCall, @NonNull ProgressBar phonrUpdateProgress,
      @NonNull TextView tvAcoinsPriceDesc) {
    this.rootView = rootView;
    this.animAcoinConfetti = animAcoinConfetti;
    this.animAcoinSuccess = animAcoinSuccess;
    this.btnAcoinsDone = btnAcoinsDone;
    this.btnAcoinsEnterDetails = btnAcoinsEnterDetails;
    this.btnAcoinsSubmit = btnAcoinsSubmit;
    this.countryCode = countryCode;
    this.edtPhText = edtPhText;
    this.ivAcoinsPrize = ivAcoinsPrize;
    this.ivClose = ivClose;
    this.llAcoinsClaimSuccess = llAcoinsClaimSuccess;
    this.llAcoinsCongratulate = llAcoinsCongratulate;
    this.llAcoinsWinnerDetails = llAcoinsWinnerDetails;
    this.llCall = llCall;
    this.phonrUpdateProgress = phonrUpdateProgress;
    this.tvAcoinsPriceDesc = tvAcoinsPriceDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcoinsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The root gets no layout parameters
    // from a parent container, and the caller must add or show the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcoinsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so inflation never attaches on its own and a non-null
    // parent only supplies layout parameters for the root. Attachment happens in the next step
    // instead, so bind always receives the layout's own root rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_acoins_result, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id in a fixed order and builds the binding only if
   * all fifteen are found. The first missing child aborts with an exception naming its id.
   */
  @NonNull
  public static DialogAcoinsResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. The id
    // variable is set before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.anim_acoin_confetti;
      LottieAnimationView animAcoinConfetti = ViewBindings.findChildViewById(rootView, id);
      if (animAcoinConfetti == null) {
        break missingId;
      }

      id = R.id.anim_acoin_success;
      LottieAnimationView animAcoinSuccess = ViewBindings.findChildViewById(rootView, id);
      if (animAcoinSuccess == null) {
        break missingId;
      }

      id = R.id.btn_acoins_done;
      Button btnAcoinsDone = ViewBindings.findChildViewById(rootView, id);
      if (btnAcoinsDone == null) {
        break missingId;
      }

      id = R.id.btn_acoins_enter_details;
      Button btnAcoinsEnterDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAcoinsEnterDetails == null) {
        break missingId;
      }

      id = R.id.btn_acoins_submit;
      Button btnAcoinsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAcoinsSubmit == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edt_ph_text;
      EditText edtPhText = ViewBindings.findChildViewById(rootView, id);
      if (edtPhText == null) {
        break missingId;
      }

      id = R.id.iv_acoins_prize;
      ImageView ivAcoinsPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivAcoinsPrize == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_acoins_claim_success;
      LinearLayout llAcoinsClaimSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llAcoinsClaimSuccess == null) {
        break missingId;
      }

      id = R.id.ll_acoins_congratulate;
      LinearLayout llAcoinsCongratulate = ViewBindings.findChildViewById(rootView, id);
      if (llAcoinsCongratulate == null) {
        break missingId;
      }

      id = R.id.ll_acoins_winner_details;
      LinearLayout llAcoinsWinnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAcoinsWinnerDetails == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.phonr_update_progress;
      ProgressBar phonrUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (phonrUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tv_acoins_price_desc;
      TextView tvAcoinsPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcoinsPriceDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new DialogAcoinsResultBinding((RelativeLayout) rootView, animAcoinConfetti,
          animAcoinSuccess, btnAcoinsDone, btnAcoinsEnterDetails, btnAcoinsSubmit, countryCode,
          edtPhText, ivAcoinsPrize, ivClose, llAcoinsClaimSuccess, llAcoinsCongratulate,
          llAcoinsWinnerDetails, llCall, phonrUpdateProgress, tvAcoinsPriceDesc);
    }
    // Converts the failing numeric id into its resource name, so the message points to the layout
    // entry rather than an integer. For example, if the done button is absent, the name ends in
    // id/btn_acoins_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

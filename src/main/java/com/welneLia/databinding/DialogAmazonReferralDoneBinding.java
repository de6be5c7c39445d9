/*
 * Binds the dialog_amazon_referral_done layout to typed fields: a RelativeLayout root holding an
 * ImageView, a button, a LinearLayout and two TextViews. inflate builds the tree and delegates to
 * bind, which looks up all five children and throws if any is absent, so a constructed binding
 * never has a null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DialogAmazonReferralDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animAmmReferal;

  @NonNull
  public final Button btnReferralCompleted;

  @NonNull
  public final LinearLayout llAcoinsCongratulate;

  @NonNull
  public final TextView tvAmzRefDesc;

  @NonNull
  public final TextView tvAmzrefMsgSent;

  private DialogAmazonReferralDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animAmmReferal, @NonNull Button btnReferralCompleted,
      @NonNull LinearLayout llAcoinsCongratulate, @NonNull TextView tvAmzRefDesc,
      @NonNull TextView tvAmzrefMsgSent) {
    this.rootView = rootView;
    this.animAmmReferal = animAmmReferal;
    this.btnReferralCompleted = btnReferralCompleted;
    this.llAcoinsCongratulate = llAcoinsCongratulate;
    this.tvAmzRefDesc = tvAmzRefDesc;
    this.tvAmzrefMsgSent = tvAmzrefMsgSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmazonReferralDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind always receives the layout root, then adds that root to
   * parent only when attachToParent is true. In that case parent must be non-null, or addView
   * throws.
   */
  @NonNull
  public static DialogAmazonReferralDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_amazon_referral_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmazonReferralDoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // was not found. The message below reports that id.
    missingId: {
      id = R.id.anim_amm_referal;
      ImageView animAmmReferal = ViewBindings.findChildViewById(rootView, id);
      if (animAmmReferal == null) {
        break missingId;
      }

      id = R.id.btn_referral_completed;
      Button btnReferralCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralCompleted == null) {
        break missingId;
      }

      // Uses the same id constant as the llAcoinsCongratulate view of the acoins result layout.
      // Ids are shared across layouts, and this lookup searches only under this rootView.
      id = R.id.ll_acoins_congratulate;
      LinearLayout llAcoinsCongratulate = ViewBindings.findChildViewById(rootView, id);
      if (llAcoinsCongratulate == null) {
        break missingId;
      }

      id = R.id.tv_amz_ref_desc;
      TextView tvAmzRefDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzRefDesc == null) {
        break missingId;
      }

      id = R.id.tv_amzref_msg_sent;
      TextView tvAmzrefMsgSent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzrefMsgSent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new DialogAmazonReferralDoneBinding((RelativeLayout) rootView, animAmmReferal,
          btnReferralCompleted, llAcoinsCongratulate, tvAmzRefDesc, tvAmzrefMsgSent);
    }
    // Reached only after a break. getResourceName turns the integer id into a readable name, for
    // example one ending in id/tv_amz_ref_desc when the description text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

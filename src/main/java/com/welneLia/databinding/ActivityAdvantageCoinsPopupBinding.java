/*
 * Gives typed access to the eight child views of the activity_advantage_coins_popup layout, three
 * of them Lottie animation views, plus its ConstraintLayout root. inflate builds the tree and
 * hands the root to bind, which looks each child up by id and either returns a complete binding or
 * throws with the name of the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;

public final class ActivityAdvantageCoinsPopupBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the given root to that class; it is what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotoCoinWallet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView laCoinFall;

  @NonNull
  public final LottieAnimationView laCoinStack;

  @NonNull
  public final LottieAnimationView laRays;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvTotalCoinsMsg;

  /**
   * Private, so bind is the only source of instances; all fields are final and fixed from here on.
   */
  private ActivityAdvantageCoinsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotoCoinWallet, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView laCoinFall, @NonNull LottieAnimationView laCoinStack,
      @NonNull LottieAnimationView laRays, @NonNull LinearLayout ll, @NonNull TextView textView4,
      @NonNull TextView tvTotalCoinsMsg) {
    this.rootView = rootView;
    this.btnGotoCoinWallet = btnGotoCoinWallet;
    this.ivClose = ivClose;
    this.laCoinFall = laCoinFall;
    this.laCoinStack = laCoinStack;
    this.laRays = laRays;
    this.ll = ll;
    this.textView4 = textView4;
    this.tvTotalCoinsMsg = tvTotalCoinsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvantageCoinsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvantageCoinsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes the root's layout params from parent and
    // returns the root itself. It is attached separately only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_advantage_coins_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvantageCoinsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order and the first null ends the search, so if btn_goto_coin_wallet
      // and iv_close were both absent, only btn_goto_coin_wallet would be named.
      id = R.id.btn_goto_coin_wallet;
      Button btnGotoCoinWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoCoinWallet == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.la_coin_fall;
      LottieAnimationView laCoinFall = ViewBindings.findChildViewById(rootView, id);
      if (laCoinFall == null) {
        break missingId;
      }

      id = R.id.la_coin_stack;
      LottieAnimationView laCoinStack = ViewBindings.findChildViewById(rootView, id);
      if (laCoinStack == null) {
        break missingId;
      }

      id = R.id.la_rays;
      LottieAnimationView laRays = ViewBindings.findChildViewById(rootView, id);
      if (laRays == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_total_coins_msg;
      TextView tvTotalCoinsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoinsMsg == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all eight lookups succeed, so a root that is
      // not a ConstraintLayout fails with ClassCastException at this point rather than at the
      // start.
      return new ActivityAdvantageCoinsPopupBinding((ConstraintLayout) rootView, btnGotoCoinWallet,
          ivClose, laCoinFall, laCoinStack, laRays, ll, textView4, tvTotalCoinsMsg);
    }
    // id still holds the value from the step that broke out; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

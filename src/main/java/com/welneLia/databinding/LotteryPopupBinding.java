/*
 * Wraps the lottery_popup layout, a LinearLayout holding a close icon, a view-tickets button, a
 * Lottie animation view and a title. Callers inflate through either inflate overload or bind an
 * existing view. Both paths reach bind, which resolves the four children by ID, throws on the
 * first absent one, and otherwise builds the immutable binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welneLia.R;

public final class LotteryPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an ImageView, not a Button, because bind assigns the btn_close lookup to that type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnViewTickets;

  /**
   * A LottieAnimationView from the Lottie library; the binding only stores it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView successAnim;

  @NonNull
  public final TextView tvTitlePopup;

  private LotteryPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnViewTickets, @NonNull LottieAnimationView successAnim,
      @NonNull TextView tvTitlePopup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnViewTickets = btnViewTickets;
    this.successAnim = successAnim;
    this.tvTitlePopup = tvTitlePopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with parent used for layout params only; attaching is the separate step
    // that follows.
    View root = inflater.inflate(R.layout.lottery_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // On any failed lookup, control leaves this block with id naming that view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_view_tickets;
      Button btnViewTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnViewTickets == null) {
        break missingId;
      }

      id = R.id.success_anim;
      LottieAnimationView successAnim = ViewBindings.findChildViewById(rootView, id);
      if (successAnim == null) {
        break missingId;
      }

      id = R.id.tv_title_popup;
      TextView tvTitlePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePopup == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for the cast.
      return new LotteryPopupBinding((LinearLayout) rootView, btnClose, btnViewTickets,
          successAnim, tvTitlePopup);
    }
    // If btn_close exists but btn_view_tickets does not, id is R.id.btn_view_tickets, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes a LinearLayout ticket row with a nested LinearLayout, llLotteryNo, and a TextView,
 * tvSno. A third field, llTicketBg, is the root itself and is not looked up, so it and getRoot()
 * refer to the same object. bind resolves the two real children in order and throws naming the
 * first one missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class WinnerLotteryTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLotteryNo;

  @NonNull
  public final LinearLayout llTicketBg;

  @NonNull
  public final TextView tvSno;

  private WinnerLotteryTicketItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLotteryNo, @NonNull LinearLayout llTicketBg,
      @NonNull TextView tvSno) {
    this.rootView = rootView;
    this.llLotteryNo = llLotteryNo;
    this.llTicketBg = llTicketBg;
    this.tvSno = tvSno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerLotteryTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerLotteryTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.winner_lottery_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerLotteryTicketItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_lottery_no;
      LinearLayout llLotteryNo = ViewBindings.findChildViewById(rootView, id);
      if (llLotteryNo == null) {
        break missingId;
      }

      // No lookup is done because the ticket background is the root cast to LinearLayout. id keeps
      // the value ll_lottery_no here, and this step can fail only by ClassCastException.
      LinearLayout llTicketBg = (LinearLayout) rootView;

      // id is reassigned before the lookup, so a missing tv_sno is reported as tv_sno rather than
      // the earlier ll_lottery_no.
      id = R.id.tv_sno;
      TextView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llTicketBg, after one more cast to
      // LinearLayout.
      return new WinnerLotteryTicketItemBinding((LinearLayout) rootView, llLotteryNo, llTicketBg,
          tvSno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

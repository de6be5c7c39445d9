/*
 * Exposes a LinearLayout preview root, its nested llLotteryNo LinearLayout, and an ImageView field
 * named tvSno. llTicketContainer is the root itself rather than a looked-up child, so it and
 * getRoot() return one object. bind resolves the two looked-up children in order and throws naming
 * the first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class WinnerLotteryTicketPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLotteryNo;

  @NonNull
  public final LinearLayout llTicketContainer;

  @NonNull
  public final ImageView tvSno;

  private WinnerLotteryTicketPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLotteryNo, @NonNull LinearLayout llTicketContainer,
      @NonNull ImageView tvSno) {
    this.rootView = rootView;
    this.llLotteryNo = llLotteryNo;
    this.llTicketContainer = llTicketContainer;
    this.tvSno = tvSno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerLotteryTicketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerLotteryTicketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually only when attachToParent is true; a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.winner_lottery_ticket_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerLotteryTicketPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_lottery_no;
      LinearLayout llLotteryNo = ViewBindings.findChildViewById(rootView, id);
      if (llLotteryNo == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout, with no lookup and no change to id, so it
      // cannot trigger the missing-view path.
      LinearLayout llTicketContainer = (LinearLayout) rootView;

      // tvSno is typed ImageView in this layout. findChildViewById's generic result is cast on
      // assignment, so a view of another class under tv_sno throws ClassCastException instead of
      // breaking out.
      id = R.id.tv_sno;
      ImageView tvSno = ViewBindings.findChildViewById(rootView, id);
      if (tvSno == null) {
        break missingId;
      }

      // The root appears twice in the holder, as rootView and llTicketContainer.
      return new WinnerLotteryTicketPreviewBinding((LinearLayout) rootView, llLotteryNo,
          llTicketContainer, tvSno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

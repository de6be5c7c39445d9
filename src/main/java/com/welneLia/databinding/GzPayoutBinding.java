/*
 * Binds the gz_payout layout, a RelativeLayout root holding a CardView and two text views, to
 * typed final fields. inflate builds the tree and hands it to bind. bind looks up cv_payout,
 * payout_data and payout_head in that order. When several are absent, the one reported is the
 * first in that order.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class GzPayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvPayout;

  @NonNull
  public final TextView payoutData;

  @NonNull
  public final TextView payoutHead;

  private GzPayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPayout,
      @NonNull TextView payoutData, @NonNull TextView payoutHead) {
    this.rootView = rootView;
    this.cvPayout = cvPayout;
    this.payoutData = payoutData;
    this.payoutHead = payoutHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GzPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GzPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind gets this layout's root. With attachToParent true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.gz_payout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GzPayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if payout_data is absent, cv_payout is found and the second check breaks with id =
    // R.id.payout_data. payout_head is never searched, and the exception text is the prefix plus
    // payout_data's full resource name.
    missingId: {
      id = R.id.cv_payout;
      CardView cvPayout = ViewBindings.findChildViewById(rootView, id);
      if (cvPayout == null) {
        break missingId;
      }

      id = R.id.payout_data;
      TextView payoutData = ViewBindings.findChildViewById(rootView, id);
      if (payoutData == null) {
        break missingId;
      }

      id = R.id.payout_head;
      TextView payoutHead = ViewBindings.findChildViewById(rootView, id);
      if (payoutHead == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of another class throws
      // ClassCastException here.
      return new GzPayoutBinding((RelativeLayout) rootView, cvPayout, payoutData, payoutHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

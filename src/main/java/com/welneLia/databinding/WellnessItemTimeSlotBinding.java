/*
 * Binds the time-slot item layout, a CardView root holding a LinearLayout and a time TextView. The
 * inflate overloads create the tree, and bind checks the two child ids in order, throwing
 * NullPointerException with the first missing id's resource name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class WellnessItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This holds the same view as rootView, not a separate child card.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView timeTextView;

  private WellnessItemTimeSlotBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull LinearLayout llMain, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.llMain = llMain;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wellness_item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessItemTimeSlotBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both children are present.
      CardView cardParent = (CardView) rootView;

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new WellnessItemTimeSlotBinding((CardView) rootView, cardParent, llMain,
          timeTextView);
    }
    // id still holds whichever lookup failed, either ll_main or timeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_time_slot layout, a CardView root with an inner LinearLayout and a time label, to
 * typed fields. Because the root is also exposed as cardParent, getRoot() and cardParent return
 * the same object. bind finds the two children in order and throws a NullPointerException naming
 * the first absent id.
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

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Has no lookup of its own, so bind can never report it as missing.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView timeTextView;

  private ItemTimeSlotBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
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
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to CardView runs before any lookup, so a root of the wrong type fails with
   * ClassCastException even when both children exist. For example, if ll_main is absent, the
   * message names ll_main and timeTextView is never searched.
   */
  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // The root card doubles as cardParent; each lookup records its id so a missing view can be
    // reported by name.
    CardView cardParent = (CardView) rootView;

    int id;
    missingId: {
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

      return new ItemTimeSlotBinding((CardView) rootView, cardParent, llMain, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_date_slot layout: a CardView root with a LinearLayout that holds date and label
 * TextViews. inflate builds the tree and calls bind. bind uses the root as both the root and the
 * cardParent field, then finds the three children by id, throwing with the name of the first one
 * missing.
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

public final class ItemDateSlotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root; bind assigns it from rootView rather than searching for it.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  private ItemDateSlotBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull LinearLayout llMain, @NonNull TextView tvDate, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_date_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a non-CardView root fails with ClassCastException before id is
      // set; every break comes after id is assigned.
      CardView cardParent = (CardView) rootView;

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // This id and the next use camelCase resource names, unlike ll_main; the names must match
      // the layout exactly.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemDateSlotBinding((CardView) rootView, cardParent, llMain, tvDate, tvLabel);
    }
    // Reached only through a break; reports the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

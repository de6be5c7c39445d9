/*
 * Binds the deal_details_offers layout, whose LinearLayout root holds two LinearLayout containers
 * and a ViewPager. inflate builds the hierarchy and hands its root to bind, which fetches the
 * three children by id and throws if any is absent, so each public field is non-null once an
 * instance exists.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welneLia.R;

public final class DealDetailsOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPager offerList;

  private DealDetailsOffersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContainer, @NonNull LinearLayout llContainer,
      @NonNull ViewPager offerList) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.llContainer = llContainer;
    this.offerList = offerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealDetailsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealDetailsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view that bind needs; the manual addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deal_details_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealDetailsOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Checked last, so when several ids are missing the message names dialog_container or
      // ll_container before this one.
      id = R.id.offerList;
      ViewPager offerList = ViewBindings.findChildViewById(rootView, id);
      if (offerList == null) {
        break missingId;
      }

      return new DealDetailsOffersBinding((LinearLayout) rootView, dialogContainer, llContainer,
          offerList);
    }
    // Reached only through a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the deal_details_locations layout, a LinearLayout root holding six views that include a
 * CardView, a Button and a LinearLayout container. inflate builds the hierarchy and hands its root
 * to bind, which can also be called on a root that already exists. bind finds all six children by
 * id before constructing anything, so every public field is non-null on a returned instance.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealDetailsLocationsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownIndicator;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final CardView locCntr;

  @NonNull
  public final Button seeMoreLocation;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvDealDetailHeaderView;

  /**
   * Private, so bind is the only caller and has already rejected any null argument.
   */
  private DealDetailsLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropdownIndicator, @NonNull LinearLayout llLocation,
      @NonNull CardView locCntr, @NonNull Button seeMoreLocation, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvDealDetailHeaderView) {
    this.rootView = rootView;
    this.dropdownIndicator = dropdownIndicator;
    this.llLocation = llLocation;
    this.locCntr = locCntr;
    this.seeMoreLocation = seeMoreLocation;
    this.titleRl = titleRl;
    this.tvDealDetailHeaderView = tvDealDetailHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealDetailsLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent;
    // attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deal_details_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealDetailsLocationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run from dropdown_indicator to tv_dealDetail_header_view, and the first missing one
    // ends the block, so only that id is reported.
    missingId: {
      id = R.id.dropdown_indicator;
      ImageView dropdownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIndicator == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.loc_cntr;
      CardView locCntr = ViewBindings.findChildViewById(rootView, id);
      if (locCntr == null) {
        break missingId;
      }

      id = R.id.see_more_location;
      Button seeMoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLocation == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_dealDetail_header_view;
      TextView tvDealDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDetailHeaderView == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout fails with ClassCastException
      // only once all six children are present.
      return new DealDetailsLocationsBinding((LinearLayout) rootView, dropdownIndicator, llLocation,
          locCntr, seeMoreLocation, titleRl, tvDealDetailHeaderView);
    }
    // Only reached by a break; for example, if loc_cntr is missing, id equals R.id.loc_cntr here
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

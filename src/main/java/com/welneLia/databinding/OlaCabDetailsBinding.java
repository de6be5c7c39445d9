/*
 * Gives typed access to the twelve required views of the cab details panel, whose root is a
 * RelativeLayout. inflate loads the panel layout and passes its root to bind. bind looks each
 * child up in turn and constructs the binding only once all twelve are found, so a returned
 * binding never holds a null field. OlaContentBottomSheetBinding also calls this bind on the panel
 * when it is included in the bottom sheet.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * All fields are final and assigned once in the private constructor, so a binding's view
 * references never change after bind returns.
 */
public final class OlaCabDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The divider is typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View SplitLineHor1;

  @NonNull
  public final Button btnBookCab;

  @NonNull
  public final TextView cabEta;

  @NonNull
  public final TextView cabFare;

  @NonNull
  public final LinearLayout cabLayout;

  @NonNull
  public final TextView cabName;

  @NonNull
  public final LinearLayout cabOptions;

  @NonNull
  public final LinearLayout cabTypeDetail;

  @NonNull
  public final Button coupon;

  @NonNull
  public final Button fareCalculator;

  @NonNull
  public final ProgressBar olaBookCabProgressbar;

  @NonNull
  public final Button rateCard;

  private OlaCabDetailsBinding(@NonNull RelativeLayout rootView, @NonNull View SplitLineHor1,
      @NonNull Button btnBookCab, @NonNull TextView cabEta, @NonNull TextView cabFare,
      @NonNull LinearLayout cabLayout, @NonNull TextView cabName,
      @NonNull LinearLayout cabOptions, @NonNull LinearLayout cabTypeDetail,
      @NonNull Button coupon, @NonNull Button fareCalculator,
      @NonNull ProgressBar olaBookCabProgressbar, @NonNull Button rateCard) {
    this.rootView = rootView;
    this.SplitLineHor1 = SplitLineHor1;
    this.btnBookCab = btnBookCab;
    this.cabEta = cabEta;
    this.cabFare = cabFare;
    this.cabLayout = cabLayout;
    this.cabName = cabName;
    this.cabOptions = cabOptions;
    this.cabTypeDetail = cabTypeDetail;
    this.coupon = coupon;
    this.fareCalculator = fareCalculator;
    this.olaBookCabProgressbar = olaBookCabProgressbar;
    this.rateCard = rateCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlaCabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlaCabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated panel root as the view handed to bind. With attachToParent
    // true the root is added to parent afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ola_cab_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlaCabDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent child. For example, if cab_eta is
      // missing, id still holds R.id.cab_eta when the break happens, so the error names that
      // resource and the views already found are dropped. The same SplitLine_hor1 id is used in
      // the fare dialog layout, but the search is limited to this rootView, so the two do not
      // clash.
      id = R.id.SplitLine_hor1;
      View SplitLineHor1 = ViewBindings.findChildViewById(rootView, id);
      if (SplitLineHor1 == null) {
        break missingId;
      }

      id = R.id.btn_book_cab;
      Button btnBookCab = ViewBindings.findChildViewById(rootView, id);
      if (btnBookCab == null) {
        break missingId;
      }

      id = R.id.cab_eta;
      TextView cabEta = ViewBindings.findChildViewById(rootView, id);
      if (cabEta == null) {
        break missingId;
      }

      id = R.id.cab_fare;
      TextView cabFare = ViewBindings.findChildViewById(rootView, id);
      if (cabFare == null) {
        break missingId;
      }

      id = R.id.cab_layout;
      LinearLayout cabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabLayout == null) {
        break missingId;
      }

      id = R.id.cab_name;
      TextView cabName = ViewBindings.findChildViewById(rootView, id);
      if (cabName == null) {
        break missingId;
      }

      id = R.id.cab_options;
      LinearLayout cabOptions = ViewBindings.findChildViewById(rootView, id);
      if (cabOptions == null) {
        break missingId;
      }

      id = R.id.cab_type_detail;
      LinearLayout cabTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (cabTypeDetail == null) {
        break missingId;
      }

      id = R.id.coupon;
      Button coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.fare_calculator;
      Button fareCalculator = ViewBindings.findChildViewById(rootView, id);
      if (fareCalculator == null) {
        break missingId;
      }

      id = R.id.ola_book_cab_progressbar;
      ProgressBar olaBookCabProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (olaBookCabProgressbar == null) {
        break missingId;
      }

      id = R.id.rate_card;
      Button rateCard = ViewBindings.findChildViewById(rootView, id);
      if (rateCard == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // throws ClassCastException even when every child exists.
      return new OlaCabDetailsBinding((RelativeLayout) rootView, SplitLineHor1, btnBookCab, cabEta,
          cabFare, cabLayout, cabName, cabOptions, cabTypeDetail, coupon, fareCalculator,
          olaBookCabProgressbar, rateCard);
    }
    // getResourceName turns the numeric id kept from the failed step into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

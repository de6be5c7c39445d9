/*
 * Binds the test-item row of a package, a ConstraintLayout holding a button card, two plain views
 * and nine text views for name, prices, quantity, fasting state, report time, included tests,
 * selection and details. inflate creates the tree from the layout resource, attaches it only on
 * request, and delegates to bind. bind resolves twelve child ids in declaration order; the first
 * one that is absent stops the search and becomes the NullPointerException message. A successful
 * bind returns a wrapper whose twelve public fields and private root never change.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class WellnessPackageTestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvButton;

  /**
   * A plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View priceCut;

  @NonNull
  public final TextView tvFastingState;

  @NonNull
  public final TextView tvInclTests;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvTestActualPrice;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTestPrice;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Also a plain View and the last child checked by bind, so it is reported only when all eleven
   * earlier ids are found.
   */
  @NonNull
  public final View viewBorder;

  /**
   * Private, so bind is the only way to build an instance, and it passes non-null views for every
   * argument.
   */
  private WellnessPackageTestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvButton, @NonNull View priceCut, @NonNull TextView tvFastingState,
      @NonNull TextView tvInclTests, @NonNull TextView tvQuantity, @NonNull TextView tvReportTime,
      @NonNull TextView tvSelection, @NonNull TextView tvTestActualPrice,
      @NonNull TextView tvTestName, @NonNull TextView tvTestPrice, @NonNull TextView tvViewDetails,
      @NonNull View viewBorder) {
    this.rootView = rootView;
    this.cvButton = cvButton;
    this.priceCut = priceCut;
    this.tvFastingState = tvFastingState;
    this.tvInclTests = tvInclTests;
    this.tvQuantity = tvQuantity;
    this.tvReportTime = tvReportTime;
    this.tvSelection = tvSelection;
    this.tvTestActualPrice = tvTestActualPrice;
    this.tvTestName = tvTestName;
    this.tvTestPrice = tvTestPrice;
    this.tvViewDetails = tvViewDetails;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessPackageTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessPackageTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.wellness_package_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessPackageTestItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Twelve lookups follow in this order; for example, with tv_quantity and tv_report_time both
      // absent, only tv_quantity is named.
      id = R.id.cv_button;
      CardView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.price_cut;
      View priceCut = ViewBindings.findChildViewById(rootView, id);
      if (priceCut == null) {
        break missingId;
      }

      id = R.id.tv_fasting_state;
      TextView tvFastingState = ViewBindings.findChildViewById(rootView, id);
      if (tvFastingState == null) {
        break missingId;
      }

      id = R.id.tv_incl_tests;
      TextView tvInclTests = ViewBindings.findChildViewById(rootView, id);
      if (tvInclTests == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.tv_test_actual_price;
      TextView tvTestActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTestActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_test_name;
      TextView tvTestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tv_test_price;
      TextView tvTestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPrice == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.view_border;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of another
      // type throws ClassCastException at this point.
      return new WellnessPackageTestItemBinding((ConstraintLayout) rootView, cvButton, priceCut,
          tvFastingState, tvInclTests, tvQuantity, tvReportTime, tvSelection, tvTestActualPrice,
          tvTestName, tvTestPrice, tvViewDetails, viewBorder);
    }
    // id holds the last id assigned before the break, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

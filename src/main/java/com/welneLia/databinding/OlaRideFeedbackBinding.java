/*
 * Holds typed references to the views of the ride feedback layout, whose root is a CardView.
 * Either inflate method inflates R.layout.ola_ride_feedback, can add it to a parent, and hands the
 * root to bind. bind looks up eleven child views by id in a fixed order and builds the instance
 * only if all of them are found. The fields are final and set once in the private constructor, so
 * callers get a binding only through inflate or bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

public final class OlaRideFeedbackBinding implements ViewBinding {
  /**
   * The inflated layout's root. bind casts the passed view to CardView only after all lookups, so
   * a root of another type fails with ClassCastException at that last step.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View SplitLineHor1;

  @NonNull
  public final TextView cabFareDetail;

  @NonNull
  public final LinearLayout driverNameCategoryFeedback;

  @NonNull
  public final EditText etCommentRatingBar;

  @NonNull
  public final TextView lastTripHeading;

  @NonNull
  public final ProgressBar olaCabFeedbackProgressbar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout ratingDialog;

  @NonNull
  public final Button submitFeedback;

  @NonNull
  public final TextInputLayout tilCommentRatingBar;

  @NonNull
  public final TextView txtExp;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private OlaRideFeedbackBinding(@NonNull CardView rootView, @NonNull View SplitLineHor1,
      @NonNull TextView cabFareDetail, @NonNull LinearLayout driverNameCategoryFeedback,
      @NonNull EditText etCommentRatingBar, @NonNull TextView lastTripHeading,
      @NonNull ProgressBar olaCabFeedbackProgressbar, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout ratingDialog, @NonNull Button submitFeedback,
      @NonNull TextInputLayout tilCommentRatingBar, @NonNull TextView txtExp) {
    this.rootView = rootView;
    this.SplitLineHor1 = SplitLineHor1;
    this.cabFareDetail = cabFareDetail;
    this.driverNameCategoryFeedback = driverNameCategoryFeedback;
    this.etCommentRatingBar = etCommentRatingBar;
    this.lastTripHeading = lastTripHeading;
    this.olaCabFeedbackProgressbar = olaCabFeedbackProgressbar;
    this.ratingBar = ratingBar;
    this.ratingDialog = ratingDialog;
    this.submitFeedback = submitFeedback;
    this.tilCommentRatingBar = tilCommentRatingBar;
    this.txtExp = txtExp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OlaRideFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root from the XML, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlaRideFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done below instead, so bind always receives the layout's own root
    // view.
    View root = inflater.inflate(R.layout.ola_ride_feedback, parent, false);
    // With attachToParent true, the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return OlaRideFeedbackBinding.bind(root);
  }

  @NonNull
  public static OlaRideFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup returns null, id still names
      // that view. For example, with cab_fare_detail absent, the break happens with id equal to
      // R.id.cab_fare_detail, and no later lookup runs.
      id = R.id.SplitLine_hor1;
      View SplitLineHor1 = ViewBindings.findChildViewById(rootView, id);
      if (SplitLineHor1 == null) {
        break missingId;
      }

      id = R.id.cab_fare_detail;
      // The generic lookup is cast to TextView at this assignment, so a view of another class
      // under this id throws ClassCastException here rather than reaching the null check.
      TextView cabFareDetail = ViewBindings.findChildViewById(rootView, id);
      if (cabFareDetail == null) {
        break missingId;
      }

      id = R.id.driver_name_category_feedback;
      LinearLayout driverNameCategoryFeedback = ViewBindings.findChildViewById(rootView, id);
      if (driverNameCategoryFeedback == null) {
        break missingId;
      }

      id = R.id.et_comment_ratingBar;
      EditText etCommentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (etCommentRatingBar == null) {
        break missingId;
      }

      id = R.id.last_trip_heading;
      TextView lastTripHeading = ViewBindings.findChildViewById(rootView, id);
      if (lastTripHeading == null) {
        break missingId;
      }

      id = R.id.ola_cab_feedback_progressbar;
      ProgressBar olaCabFeedbackProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (olaCabFeedbackProgressbar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_dialog;
      RelativeLayout ratingDialog = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialog == null) {
        break missingId;
      }

      id = R.id.submitFeedback;
      Button submitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
        break missingId;
      }

      id = R.id.til_comment_ratingBar;
      TextInputLayout tilCommentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (tilCommentRatingBar == null) {
        break missingId;
      }

      id = R.id.txt_exp;
      TextView txtExp = ViewBindings.findChildViewById(rootView, id);
      if (txtExp == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which the @NonNull fields rely on.
      return new OlaRideFeedbackBinding((CardView) rootView, SplitLineHor1, cabFareDetail,
          driverNameCategoryFeedback, etCommentRatingBar, lastTripHeading,
          olaCabFeedbackProgressbar, ratingBar, ratingDialog, submitFeedback, tilCommentRatingBar,
          txtExp);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

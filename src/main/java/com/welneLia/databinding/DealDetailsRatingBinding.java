/*
 * Binds the deal_details_rating layout, whose root is a CardView rather than a LinearLayout. It
 * holds seventeen child views: eleven text views, four LinearLayout groups, a RatingBar and an
 * ImageView. inflate builds the hierarchy and passes its root to bind, and bind can also be called
 * on a root that already exists. bind must find all seventeen before the constructor runs, so a
 * returned instance never holds a null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealDetailsRatingBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind casts the given root to it; a root
   * of another type raises ClassCastException, but only after all seventeen lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView firstSeparator;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final LinearLayout llDealTimer;

  @NonNull
  public final LinearLayout llOffers;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llRatings;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final ImageView poweredbyNearbuy;

  @NonNull
  public final TextView productRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondSeparator;

  @NonNull
  public final TextView tvDealItemTitle;

  @NonNull
  public final TextView tvMoreOffers;

  /**
   * Private, so the only path to an instance is bind, with every argument already checked against
   * null; parameters follow the same order as the lookups, which is alphabetical by id.
   */
  private DealDetailsRatingBinding(@NonNull CardView rootView, @NonNull TextView daysLabel,
      @NonNull TextView daysText, @NonNull TextView firstSeparator, @NonNull TextView hoursLabel,
      @NonNull TextView hoursText, @NonNull LinearLayout llDealTimer,
      @NonNull LinearLayout llOffers, @NonNull LinearLayout llRating,
      @NonNull LinearLayout llRatings, @NonNull TextView minutesLabel,
      @NonNull TextView minutesText, @NonNull ImageView poweredbyNearbuy,
      @NonNull TextView productRating, @NonNull RatingBar ratingBar,
      @NonNull TextView secondSeparator, @NonNull TextView tvDealItemTitle,
      @NonNull TextView tvMoreOffers) {
    this.rootView = rootView;
    this.daysLabel = daysLabel;
    this.daysText = daysText;
    this.firstSeparator = firstSeparator;
    this.hoursLabel = hoursLabel;
    this.hoursText = hoursText;
    this.llDealTimer = llDealTimer;
    this.llOffers = llOffers;
    this.llRating = llRating;
    this.llRatings = llRatings;
    this.minutesLabel = minutesLabel;
    this.minutesText = minutesText;
    this.poweredbyNearbuy = poweredbyNearbuy;
    this.productRating = productRating;
    this.ratingBar = ratingBar;
    this.secondSeparator = secondSeparator;
    this.tvDealItemTitle = tvDealItemTitle;
    this.tvMoreOffers = tvMoreOffers;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealDetailsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealDetailsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the CardView root itself, which bind
    // casts; were it true, the inflater would return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.deal_details_rating, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealDetailsRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Seventeen lookups run in this fixed order and each one overwrites id before searching, so id
    // always names the view being searched when a break fires.
    missingId: {
      id = R.id.days_label;
      TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = R.id.days_text;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.first_separator;
      TextView firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.hours_label;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.hours_text;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.ll_deal_timer;
      LinearLayout llDealTimer = ViewBindings.findChildViewById(rootView, id);
      if (llDealTimer == null) {
        break missingId;
      }

      id = R.id.ll_offers;
      LinearLayout llOffers = ViewBindings.findChildViewById(rootView, id);
      if (llOffers == null) {
        break missingId;
      }

      // ll_rating and ll_ratings are separate ids, each with its own field, and both must be
      // present.
      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.ll_ratings;
      LinearLayout llRatings = ViewBindings.findChildViewById(rootView, id);
      if (llRatings == null) {
        break missingId;
      }

      id = R.id.minutes_label;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.minutes_text;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.poweredby_nearbuy;
      ImageView poweredbyNearbuy = ViewBindings.findChildViewById(rootView, id);
      if (poweredbyNearbuy == null) {
        break missingId;
      }

      id = R.id.product_rating;
      TextView productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.second_separator;
      TextView secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.tv_dealItem_title;
      TextView tvDealItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_offers;
      TextView tvMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOffers == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order; eleven of them are TextView, so
      // swapping two would still compile but wire the wrong views.
      return new DealDetailsRatingBinding((CardView) rootView, daysLabel, daysText, firstSeparator,
          hoursLabel, hoursText, llDealTimer, llOffers, llRating, llRatings, minutesLabel,
          minutesText, poweredbyNearbuy, productRating, ratingBar, secondSeparator, tvDealItemTitle,
          tvMoreOffers);
    }
    // If, say, rating_bar is the first missing view, the thirteen lookups before it succeed, id is
    // R.id.rating_bar at the break, and the message ends with that id's full resource name;
    // second_separator and the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

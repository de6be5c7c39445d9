/*
 * Wraps one inflated individual_status_item card and exposes its five children, four display views
 * and a Button, as typed fields. inflate builds the view, optionally attaches it, then hands it to
 * bind. bind looks the children up in a fixed order and throws naming the first ID it cannot find.
 * The root is cast to CardView only after every lookup succeeds.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class IndividualStatusItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adCreatedDate;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adTitle;

  /**
   * Only the view reference is held; no click listener is set here, so click handling is left to
   * the caller.
   */
  @NonNull
  public final Button disableButton;

  private IndividualStatusItemBinding(@NonNull CardView rootView,
      @NonNull TextView adCreatedDate, @NonNull ImageView adImage, @NonNull TextView adPrice,
      @NonNull TextView adTitle, @NonNull Button disableButton) {
    this.rootView = rootView;
    this.adCreatedDate = adCreatedDate;
    this.adImage = adImage;
    this.adPrice = adPrice;
    this.adTitle = adTitle;
    this.disableButton = disableButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the card itself, not parent, is returned and passed to bind;
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.individual_status_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualStatusItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child so its ID can be reported.
    int id;
    missingId: {
      // On a miss, id keeps this ID for the error message below.
      id = R.id.ad_created_date;
      TextView adCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (adCreatedDate == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.disable_button;
      Button disableButton = ViewBindings.findChildViewById(rootView, id);
      if (disableButton == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, after all five children
      // were found.
      return new IndividualStatusItemBinding((CardView) rootView, adCreatedDate, adImage, adPrice,
          adTitle, disableButton);
    }
    // An unchecked NullPointerException, so a layout lacking any of the five children fails at
    // bind time rather than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

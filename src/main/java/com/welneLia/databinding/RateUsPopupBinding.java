/*
 * Binds the rate-us popup layout, a CardView root holding three Buttons and an ImageView, to typed
 * fields. inflate produces the view tree and passes it to bind. bind checks later, no_thanks,
 * rate_now and rate_us_user in that order. It either builds the binding or throws, naming the
 * first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class RateUsPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button later;

  @NonNull
  public final Button noThanks;

  @NonNull
  public final Button rateNow;

  @NonNull
  public final ImageView rateUsUser;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private RateUsPopupBinding(@NonNull CardView rootView, @NonNull Button later,
      @NonNull Button noThanks, @NonNull Button rateNow, @NonNull ImageView rateUsUser) {
    this.rootView = rootView;
    this.later = later;
    this.noThanks = noThanks;
    this.rateNow = rateNow;
    this.rateUsUser = rateUsUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_us_popup, parent, false);
    // Attachment happens here, not inside the inflater, so the binding is built from the same root
    // either way; a null parent with true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.later;
      // Each lookup searches the views under rootView by id. A null result sends control past the
      // return to the error path.
      Button later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      Button noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.rate_now;
      Button rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.rate_us_user;
      ImageView rateUsUser = ViewBindings.findChildViewById(rootView, id);
      if (rateUsUser == null) {
        break missingId;
      }

      // The cast requires the popup's root view to be a CardView, otherwise it throws
      // ClassCastException.
      return new RateUsPopupBinding((CardView) rootView, later, noThanks, rateNow, rateUsUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

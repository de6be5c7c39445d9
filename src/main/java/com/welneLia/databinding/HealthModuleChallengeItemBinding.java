/*
 * Binds the health_module_challenge_item layout. Its CardView root holds three ImageViews, a
 * Guideline, a ProgressBarWithChangeListener and four TextViews. inflate builds the card and
 * passes it to bind. bind looks each child up by ID and reuses the card itself as parentContainer.
 * It then returns the filled holder or throws with the first missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;

public final class HealthModuleChallengeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView challengeImg;

  /**
   * A Guideline is a view too, so it is found and bound like the others and must be present for
   * bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemDetails;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView itemType;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final CardView parentContainer;

  @NonNull
  public final ProgressBarWithChangeListener progressBar;

  @NonNull
  public final TextView progressIndicator;

  @NonNull
  public final TextView statusButton;

  private HealthModuleChallengeItemBinding(@NonNull CardView rootView,
      @NonNull ImageView challengeImg, @NonNull Guideline guideline, @NonNull TextView itemDetails,
      @NonNull TextView itemTitle, @NonNull ImageView itemType, @NonNull ImageView overlay,
      @NonNull CardView parentContainer, @NonNull ProgressBarWithChangeListener progressBar,
      @NonNull TextView progressIndicator, @NonNull TextView statusButton) {
    this.rootView = rootView;
    this.challengeImg = challengeImg;
    this.guideline = guideline;
    this.itemDetails = itemDetails;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.overlay = overlay;
    this.parentContainer = parentContainer;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.statusButton = statusButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthModuleChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthModuleChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the CardView root that bind
    // expects; attaching to parent, if requested, happens afterwards via addView.
    View root = inflater.inflate(R.layout.health_module_challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthModuleChallengeItemBinding bind(@NonNull View rootView) {
    int id;
    // Ten fields are filled, nine of them by lookup in the order shown. The first null breaks out
    // with id still holding that ID.
    missingId: {
      id = R.id.challenge_img;
      ImageView challengeImg = ViewBindings.findChildViewById(rootView, id);
      if (challengeImg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_details;
      TextView itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      ImageView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, because findChildViewById never matches
      // rootView itself. Since it is not a lookup, it cannot lead to the error path.
      CardView parentContainer = (CardView) rootView;

      id = R.id.progressBar;
      // The view under R.id.progressBar must be a ProgressBarWithChangeListener. The lookup's
      // generic return is cast at this assignment, so a view of another class throws
      // ClassCastException here instead of yielding null.
      ProgressBarWithChangeListener progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      TextView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.status_button;
      TextView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      return new HealthModuleChallengeItemBinding((CardView) rootView, challengeImg, guideline,
          itemDetails, itemTitle, itemType, overlay, parentContainer, progressBar, progressIndicator,
          statusButton);
    }
    // Example: a card missing only status_button passes the eight earlier lookups and reports the
    // status_button resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

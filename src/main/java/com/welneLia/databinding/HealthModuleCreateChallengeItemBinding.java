/*
 * Wraps a challenge card layout whose root is a CardView and exposes its create button, image,
 * guideline, title, overlay and status label as typed fields. Both inflate methods inflate the
 * layout and hand the root to bind. Calling bind directly on an existing root takes the same
 * route. bind looks up each child by ID and, if all are present, builds the holder. Otherwise it
 * throws, naming the first ID it could not find.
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

public final class HealthModuleCreateChallengeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCreateChallenge;

  @NonNull
  public final ImageView challengeImg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView overlay;

  /**
   * Not looked up by ID: bind sets this to the root view itself, so it and getRoot() refer to the
   * same CardView.
   */
  @NonNull
  public final CardView parentContainer;

  @NonNull
  public final TextView statusButton;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private HealthModuleCreateChallengeItemBinding(@NonNull CardView rootView,
      @NonNull TextView btnCreateChallenge, @NonNull ImageView challengeImg,
      @NonNull Guideline guideline, @NonNull TextView itemTitle, @NonNull ImageView overlay,
      @NonNull CardView parentContainer, @NonNull TextView statusButton) {
    this.rootView = rootView;
    this.btnCreateChallenge = btnCreateChallenge;
    this.challengeImg = challengeImg;
    this.guideline = guideline;
    this.itemTitle = itemTitle;
    this.overlay = overlay;
    this.parentContainer = parentContainer;
    this.statusButton = statusButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthModuleCreateChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated card stays detached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthModuleCreateChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters and
    // the explicit addView below does any attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.health_module_create_challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthModuleCreateChallengeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_create_challenge;
      TextView btnCreateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateChallenge == null) {
        break missingId;
      }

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

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // This cast requires the root to be a CardView. Any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      CardView parentContainer = (CardView) rootView;

      id = R.id.status_button;
      TextView statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      return new HealthModuleCreateChallengeItemBinding((CardView) rootView, btnCreateChallenge,
          challengeImg, guideline, itemTitle, overlay, parentContainer, statusButton);
    }
    // Each step assigns id before searching, so id still holds the ID that failed. For example, if
    // overlay is absent, the message names the overlay resource and status_button is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the landing item layout: an action button, a shaped image, a
 * read-more description and the LinearLayout root. inflate builds the tree without letting the
 * inflater attach it, optionally adds it to the given parent, then calls bind. bind checks the
 * children in a fixed order and, on the first one absent, throws NullPointerException carrying
 * that id's resource name. Otherwise it returns a wrapper whose fields never change.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;
import com.welneLia.widgets.ReadMoreTextView;

public final class WellnessLandingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ShapeableImageView imageCard;

  /**
   * This is the root itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llParentItem;

  @NonNull
  public final ReadMoreTextView textDescription;

  private WellnessLandingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAction, @NonNull ShapeableImageView imageCard,
      @NonNull LinearLayout llParentItem, @NonNull ReadMoreTextView textDescription) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageCard = imageCard;
    this.llParentItem = llParentItem;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessLandingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached with no parent layout params, and the caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessLandingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params while putting
    // attachment under this method's control.
    View root = inflater.inflate(R.layout.wellness_landing_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessLandingItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.button_action;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.image_card;
      ShapeableImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // The cast comes after button_action and image_card are found, so a missing child is
      // reported before a wrong root type is.
      LinearLayout llParentItem = (LinearLayout) rootView;

      id = R.id.text_description;
      ReadMoreTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new WellnessLandingItemLayoutBinding((LinearLayout) rootView, buttonAction, imageCard,
          llParentItem, textDescription);
    }
    // If both button_action and text_description are missing, the message names button_action, the
    // first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

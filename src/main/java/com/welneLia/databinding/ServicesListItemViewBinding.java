/*
 * Gives typed access to the services_list_item_view layout, whose root is a CardView holding an
 * ImageView and a TextView. bind casts the root, then looks up the two children by ID, throwing
 * NullPointerException that names the first absent one. itemViewCard and the private root field
 * refer to the same CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ServicesListItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemViewCard;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView title;

  private ServicesListItemViewBinding(@NonNull CardView rootView, @NonNull CardView itemViewCard,
      @NonNull ImageView serviceImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemViewCard = itemViewCard;
    this.serviceImage = serviceImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the CardView root, not parent, reaches bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.services_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before id is ever assigned.
      CardView itemViewCard = (CardView) rootView;

      id = R.id.service_image;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when service_image and title were both found; rootView is cast again for the
      // root field.
      return new ServicesListItemViewBinding((CardView) rootView, itemViewCard, serviceImage,
          title);
    }
    // Example: with title absent, id holds R.id.title and the message ends with package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

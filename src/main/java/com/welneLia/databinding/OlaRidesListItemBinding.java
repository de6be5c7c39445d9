/*
 * Binds the views of a single ride list entry whose root is a LinearLayout. inflate inflates
 * R.layout.ola_rides_list_item and passes the root to bind. bind takes the root itself as
 * cabParent, then looks up four children by id and throws on the first one that is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OlaRidesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under its layout id instead of being found by a lookup.
   */
  @NonNull
  public final LinearLayout cabParent;

  @NonNull
  public final TextView cabsEta;

  @NonNull
  public final TextView cabsFare;

  @NonNull
  public final LinearLayout cabsListLayout;

  @NonNull
  public final TextView cabsName;

  @NonNull
  public final ImageView carModelImage;

  /**
   * cabParent and rootView receive the same object from bind, so changes through either field
   * affect the one root view.
   */
  private OlaRidesListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cabParent,
      @NonNull TextView cabsEta, @NonNull TextView cabsFare, @NonNull LinearLayout cabsListLayout,
      @NonNull TextView cabsName, @NonNull ImageView carModelImage) {
    this.rootView = rootView;
    this.cabParent = cabParent;
    this.cabsEta = cabsEta;
    this.cabsFare = cabsFare;
    this.cabsListLayout = cabsListLayout;
    this.cabsName = cabsName;
    this.carModelImage = carModelImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlaRidesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlaRidesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException from addView. With false,
    // the root stays detached even when a parent is given.
    View root = inflater.inflate(R.layout.ola_rides_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OlaRidesListItemBinding.bind(root);
  }

  @NonNull
  public static OlaRidesListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as cabParent, so this step needs no lookup and cannot break out of the
      // block. A root that is not a LinearLayout throws ClassCastException here, before any child
      // is searched.
      LinearLayout cabParent = (LinearLayout) rootView;

      // Order matters only for the error. If both cabs_eta and cabs_fare are absent, the message
      // names cabs_eta, because the first failing lookup breaks out with id still set to it.
      id = R.id.cabs_eta;
      TextView cabsEta = ViewBindings.findChildViewById(rootView, id);
      if (cabsEta == null) {
        break missingId;
      }

      id = R.id.cabs_fare;
      TextView cabsFare = ViewBindings.findChildViewById(rootView, id);
      if (cabsFare == null) {
        break missingId;
      }

      id = R.id.cabs_list_layout;
      LinearLayout cabsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabsListLayout == null) {
        break missingId;
      }

      id = R.id.cabs_name;
      TextView cabsName = ViewBindings.findChildViewById(rootView, id);
      if (cabsName == null) {
        break missingId;
      }

      id = R.id.car_model_image;
      ImageView carModelImage = ViewBindings.findChildViewById(rootView, id);
      if (carModelImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every child field is non-null.
      return new OlaRidesListItemBinding((LinearLayout) rootView, cabParent, cabsEta, cabsFare,
          cabsListLayout, cabsName, carModelImage);
    }
    // Only reached through a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the turner_logo_item layout: an image view, a radio button and the root LinearLayout,
 * which is also exposed as parentView. The inflate overloads inflate the layout and hand it to
 * bind. bind requires image_view and radio_button and throws a NullPointerException naming the
 * first one missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class TurnerLogoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as the root that getRoot returns; it is not looked up by ID, so it can never
   * be reported missing.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RadioButton radioButton;

  private TurnerLogoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout parentView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.parentView = parentView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnerLogoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through parent.addView after inflation, so attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static TurnerLogoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.turner_logo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnerLogoItemBinding bind(@NonNull View rootView) {
    int id;
    // image_view is checked first, then radio_button; id always holds the one being checked, so
    // after a break it names the missing view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout before radio_button is looked up. A root of another type
      // therefore throws ClassCastException here, ahead of any missing-ID check on radio_button.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as parentView, so both fields refer to one view.
      return new TurnerLogoItemBinding((LinearLayout) rootView, imageView, parentView, radioButton);
    }
    // Yields, for example, "<package>:id/radio_button" when the radio button is the view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

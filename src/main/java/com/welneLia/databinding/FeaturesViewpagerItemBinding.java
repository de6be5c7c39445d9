/*
 * Turns the features_viewpager_item layout, a CardView root holding one NetworkImageView, into a
 * binding with typed fields. Both inflate overloads end in bind, which finds the image view by id
 * and either returns a binding or throws naming the id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.ui.NetworkImageView;
import com.welneLia.R;

public final class FeaturesViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NetworkImageView networkImageView;

  private FeaturesViewpagerItemBinding(@NonNull CardView rootView,
      @NonNull NetworkImageView networkImageView) {
    this.rootView = rootView;
    this.networkImageView = networkImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only supplies layout params and root is
    // the inflated view itself; with attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.features_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the throw below, with id still holding
    // that lookup's id.
    missingId: {
      id = R.id.networkImageView;
      NetworkImageView networkImageView = ViewBindings.findChildViewById(rootView, id);
      if (networkImageView == null) {
        break missingId;
      }

      return new FeaturesViewpagerItemBinding((CardView) rootView, networkImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_view_change_zip_code layout, a ConstraintLayout root with a single text view, to
 * a holder exposing that text view. inflate creates the tree and calls bind, which either finds
 * tv_change_zipcode or throws a NullPointerException naming it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ItemViewChangeZipCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChangeZipcode;

  private ItemViewChangeZipCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChangeZipcode) {
    this.rootView = rootView;
    this.tvChangeZipcode = tvChangeZipcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewChangeZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, using the parent only for layout params, then adds the view itself when
   * attachToParent is true. A null parent with that flag set throws at addView.
   */
  @NonNull
  public static ItemViewChangeZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_change_zip_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the only possible missing-view message names tv_change_zipcode. Once it
   * is found, a root that is not a ConstraintLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ItemViewChangeZipCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_change_zipcode;
      TextView tvChangeZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeZipcode == null) {
        break missingId;
      }

      return new ItemViewChangeZipCodeBinding((ConstraintLayout) rootView, tvChangeZipcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

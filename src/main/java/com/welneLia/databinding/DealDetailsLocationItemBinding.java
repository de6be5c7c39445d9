/*
 * Binds the deal_details_location_item layout by finding eight child views under a LinearLayout
 * root and keeping them in public final fields. inflate creates the view hierarchy and passes its
 * root to bind, and bind can also be called directly on an existing root. The checks in bind run
 * in field order and stop at the first absent view, so an instance exists only when all eight were
 * found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealDetailsLocationItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookCabLl;

  @NonNull
  public final Button btnBookCab;

  @NonNull
  public final Button btnNavigate;

  @NonNull
  public final TextView dist;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationAddressName;

  @NonNull
  public final LinearLayout navigateLl;

  /**
   * Only bind calls this, after each of the eight lookups has returned a non-null view.
   */
  private DealDetailsLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookCabLl, @NonNull Button btnBookCab, @NonNull Button btnNavigate,
      @NonNull TextView dist, @NonNull View dividerView, @NonNull TextView locationAddress,
      @NonNull TextView locationAddressName, @NonNull LinearLayout navigateLl) {
    this.rootView = rootView;
    this.bookCabLl = bookCabLl;
    this.btnBookCab = btnBookCab;
    this.btnNavigate = btnNavigate;
    this.dist = dist;
    this.dividerView = dividerView;
    this.locationAddress = locationAddress;
    this.locationAddressName = locationAddressName;
    this.navigateLl = navigateLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealDetailsLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, for when the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealDetailsLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the inflated root, which bind
    // needs; if the inflater attached it, it would return the parent instead, and the parent's
    // layout params still apply because parent is passed.
    View root = inflater.inflate(R.layout.deal_details_location_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealDetailsLocationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order matters for the error: the first null in this sequence, from book_cab_ll
    // through navigate_ll, decides which id is reported, and later ids are not checked at all.
    missingId: {
      id = R.id.book_cab_ll;
      LinearLayout bookCabLl = ViewBindings.findChildViewById(rootView, id);
      if (bookCabLl == null) {
        break missingId;
      }

      id = R.id.btn_book_cab;
      Button btnBookCab = ViewBindings.findChildViewById(rootView, id);
      if (btnBookCab == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      Button btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.dist;
      TextView dist = ViewBindings.findChildViewById(rootView, id);
      if (dist == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_address_name;
      TextView locationAddressName = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressName == null) {
        break missingId;
      }

      id = R.id.navigate_ll;
      LinearLayout navigateLl = ViewBindings.findChildViewById(rootView, id);
      if (navigateLl == null) {
        break missingId;
      }

      return new DealDetailsLocationItemBinding((LinearLayout) rootView, bookCabLl, btnBookCab,
          btnNavigate, dist, dividerView, locationAddress, locationAddressName, navigateLl);
    }
    // Turns the numeric id into its resource name for the message; for example, if only dist is
    // missing, the first three lookups pass, id is R.id.dist at the break, and the text ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

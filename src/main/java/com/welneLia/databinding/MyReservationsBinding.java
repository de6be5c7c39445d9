/*
 * Binds the my_reservations layout to typed fields; its RelativeLayout root holds a ListView, a
 * ProgressBar and an included toolbar. Both inflate methods end in bind, which finds the three
 * children by ID in order and throws a NullPointerException naming the first one missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class MyReservationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView bookingsView;

  @NonNull
  public final ProgressBar pbBookingsProgressbar;

  /**
   * Holds a nested ToolbarBinding for the included toolbar layout rather than the bare View, so
   * the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private MyReservationsBinding(@NonNull RelativeLayout rootView, @NonNull ListView bookingsView,
      @NonNull ProgressBar pbBookingsProgressbar, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bookingsView = bookingsView;
    this.pbBookingsProgressbar = pbBookingsProgressbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static MyReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means the returned view is always this layout's
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.my_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReservationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookingsView;
      ListView bookingsView = ViewBindings.findChildViewById(rootView, id);
      if (bookingsView == null) {
        break missingId;
      }

      id = R.id.pb_bookings_progressbar;
      ProgressBar pbBookingsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pbBookingsProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only the root of the included layout. It is then
      // wrapped by ToolbarBinding.bind, which applies that binding's own checks.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new MyReservationsBinding((RelativeLayout) rootView, bookingsView,
          pbBookingsProgressbar, binding_toolbar);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

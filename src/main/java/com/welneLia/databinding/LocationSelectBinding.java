/*
 * Holds typed references to a CoordinatorLayout screen with a button, a LinearLayout, a
 * ProgressBar and an AutoCompleteTextView. inflate builds the tree and calls bind. bind takes the
 * root as coordinatorLayout by cast, then looks up the four children in a fixed order. It returns
 * the binding only when every child is present, and otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LocationSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, exposed under a second name because bind fills it by cast from the
   * root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button getLoc;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar locProgressBar;

  @NonNull
  public final AutoCompleteTextView searchPlace;

  private LocationSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Button getLoc,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar locProgressBar,
      @NonNull AutoCompleteTextView searchPlace) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.getLoc = getLoc;
    this.llProgress = llProgress;
    this.locProgressBar = locProgressBar;
    this.searchPlace = searchPlace;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives this layout's root.
    View root = inflater.inflate(R.layout.location_select, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before id is
      // assigned; every break below follows an assignment, so id is set when it is read.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.get_loc;
      Button getLoc = ViewBindings.findChildViewById(rootView, id);
      if (getLoc == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // The id name here keeps its mixed case, and the same name appears in the failure message if
      // this view is missing.
      id = R.id.loc_progressBar;
      ProgressBar locProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (locProgressBar == null) {
        break missingId;
      }

      id = R.id.search_place;
      AutoCompleteTextView searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }

      // coordinatorLayout and the cast root are one object, passed twice.
      return new LocationSelectBinding((CoordinatorLayout) rootView, coordinatorLayout, getLoc,
          llProgress, locProgressBar, searchPlace);
    }
    // Example: if get_loc and ll_progress exist but loc_progressBar does not, id is left at
    // loc_progressBar's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

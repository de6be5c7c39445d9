/*
 * Binds the activity_wellness_opd_doctor_listing layout, whose root is a LinearLayout, to typed
 * fields for a listing screen: a header, a RecyclerView, a shimmer container, an empty-state text
 * and a toolbar. inflate builds the layout and gives its root to bind. bind casts the root first,
 * then looks up the children in a fixed order, and wraps the toolbar in ToolbarMainBinding. The
 * first missing child stops binding with a NullPointerException that names its id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityWellnessOpdDoctorListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as the root. bind assigns it by cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView noCounsellorFound;

  @NonNull
  public final RecyclerView rvCounsellors;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvCategoryHeader;

  private ActivityWellnessOpdDoctorListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TextView noCounsellorFound,
      @NonNull RecyclerView rvCounsellors, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ToolbarMainBinding toolbar, @NonNull TextView tvCategoryHeader) {
    this.rootView = rootView;
    this.main = main;
    this.noCounsellorFound = noCounsellorFound;
    this.rvCounsellors = rvCounsellors;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvCategoryHeader = tvCategoryHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellnessOpdDoctorListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellnessOpdDoctorListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If the caller asked for attachment, the view is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wellness_opd_doctor_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellnessOpdDoctorListingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every failed lookup, and only a run with all five
    // children found reaches the return.
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any child is searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.no_counsellor_found;
      // Null means no descendant of the root has this id. That case breaks out with id still set
      // to no_counsellor_found.
      TextView noCounsellorFound = ViewBindings.findChildViewById(rootView, id);
      if (noCounsellorFound == null) {
        break missingId;
      }

      id = R.id.rv_counsellors;
      RecyclerView rvCounsellors = ViewBindings.findChildViewById(rootView, id);
      if (rvCounsellors == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View, since only the ToolbarMainBinding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_category_header;
      TextView tvCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryHeader == null) {
        break missingId;
      }

      // rootView is passed for both the private root and the public main field, so the two always
      // refer to one view.
      return new ActivityWellnessOpdDoctorListingBinding((LinearLayout) rootView, main,
          noCounsellorFound, rvCounsellors, shimmerViewContainer, binding_toolbar, tvCategoryHeader);
    }
    // Turns the last attempted id into its resource name. For example, a missing
    // tv_category_header yields a name ending in id/tv_category_header in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

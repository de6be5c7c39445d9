/*
 * Binds fragment_mental_wellbeing_listing, whose root is a NestedScrollView holding a RecyclerView
 * and two text views, and exposes those views as final fields. inflate creates the tree and passes
 * it to bind. bind finds the three children by id in order and either builds the instance or
 * throws, naming the first absent id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FragmentMentalWellbeingListingBinding implements ViewBinding {
  /**
   * The scrolling root. getRoot returns it typed as NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvMentalWellbeingVendors;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every view was found.
   */
  private FragmentMentalWellbeingListingBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvMentalWellbeingVendors, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMentalWellbeingVendors = rvMentalWellbeingVendors;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMentalWellbeingListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentalWellbeingListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root receives matching layout params; the view is not attached
    // at this point.
    View root = inflater.inflate(R.layout.fragment_mental_wellbeing_listing, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMentalWellbeingListingBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.rv_mental_wellbeing_vendors;
      RecyclerView rvMentalWellbeingVendors = ViewBindings.findChildViewById(rootView, id);
      if (rvMentalWellbeingVendors == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // R.id.tv_title is also used by another layout in this document. findChildViewById searches
      // only under rootView, so a view with the same id elsewhere on screen is not picked up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after the child
      // lookups have passed.
      return new FragmentMentalWellbeingListingBinding((NestedScrollView) rootView,
          rvMentalWellbeingVendors, tvDesc, tvTitle);
    }
    // For example, with rv_mental_wellbeing_vendors and tv_desc present but tv_title absent, id
    // equals R.id.tv_title and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the chip_item_contact layout, whose root is a
 * RelativeLayout. Both inflate overloads create that layout detached, add it to the given parent
 * only when asked, and then pass the root to bind. bind looks up each child by ID and builds the
 * instance through the private constructor. If an ID is not found, bind throws a
 * NullPointerException naming that ID, so callers never receive a partly filled binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

public final class ChipItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView designation;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView employeeId;

  @NonNull
  public final CircularImageView icon;

  @NonNull
  public final LinearLayout llGeneralView;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  private ChipItemContactBinding(@NonNull RelativeLayout rootView, @NonNull TextView department,
      @NonNull TextView designation, @NonNull TextView email, @NonNull TextView employeeId,
      @NonNull CircularImageView icon, @NonNull LinearLayout llGeneralView,
      @NonNull TextView location, @NonNull TextView name) {
    this.rootView = rootView;
    this.department = department;
    this.designation = designation;
    this.email = email;
    this.employeeId = employeeId;
    this.icon = icon;
    this.llGeneralView = llGeneralView;
    this.location = location;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned view as the
    // layout root itself. With true, LayoutInflater would return the parent instead, and the
    // RelativeLayout cast in bind would then fail.
    View root = inflater.inflate(R.layout.chip_item_contact, parent, false);
    if (attachToParent) {
      // Although parent is marked @Nullable, it must be non-null whenever attachToParent is true,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the ID that failed. Lookups
    // run in the order written, so if both department and email are missing, the error names
    // department.
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.designation;
      TextView designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.employee_id;
      TextView employeeId = ViewBindings.findChildViewById(rootView, id);
      if (employeeId == null) {
        break missingId;
      }

      id = R.id.icon;
      CircularImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_general_view;
      LinearLayout llGeneralView = ViewBindings.findChildViewById(rootView, id);
      if (llGeneralView == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding any other view type that
      // happens to contain these IDs throws ClassCastException here.
      return new ChipItemContactBinding((RelativeLayout) rootView, department, designation, email,
          employeeId, icon, llGeneralView, location, name);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the contest_point_list_item layout, whose root is a LinearLayout, to nine typed child
 * views found by ID. The inflate overloads create the view tree and pass its root to bind. bind
 * checks each child in turn and only then builds the holder with its final fields. bind can also
 * be called directly on a view inflated elsewhere, as long as that view has the same child IDs.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContestPointListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProvisional;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsHeader;

  @NonNull
  public final TextView tvProvPoints;

  @NonNull
  public final TextView tvQty;

  /**
   * Stores views that bind has already checked. Only bind can call it, so every field is non-null.
   */
  private ContestPointListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProvisional, @NonNull LinearLayout llQty, @NonNull TextView tvAlias,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsHeader, @NonNull TextView tvProvPoints, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.llProvisional = llProvisional;
    this.llQty = llQty;
    this.tvAlias = tvAlias;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvPointsHeader = tvPointsHeader;
    this.tvProvPoints = tvProvPoints;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestPointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps only its own layout attributes and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent rather than this layout's root,
    // so it stays false and addView attaches below.
    View root = inflater.inflate(R.layout.contest_point_list_item, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestPointListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Label for the early exit. A break skips the constructor and falls through to the exception
    // with id set to the ID that was just tried. When all nine views are present, the return
    // leaves the method from inside the block.
    missingId: {
      id = R.id.ll_provisional;
      LinearLayout llProvisional = ViewBindings.findChildViewById(rootView, id);
      if (llProvisional == null) {
        break missingId;
      }

      id = R.id.ll_qty;
      LinearLayout llQty = ViewBindings.findChildViewById(rootView, id);
      if (llQty == null) {
        break missingId;
      }

      id = R.id.tv_alias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_header;
      TextView tvPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHeader == null) {
        break missingId;
      }

      id = R.id.tv_prov_points;
      TextView tvProvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvProvPoints == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a LinearLayout throws ClassCastException, even
      // though all children were found.
      return new ContestPointListItemBinding((LinearLayout) rootView, llProvisional, llQty, tvAlias,
          tvDate, tvName, tvPoints, tvPointsHeader, tvProvPoints, tvQty);
    }
    // getResourceName gives the readable package:type/name of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

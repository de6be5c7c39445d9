/*
 * Binds the hall_of_fame__item layout, a MaterialCardView holding a ShapeableImageView, texts for
 * name, designation, award count and award list, and a LinearLayout at ll_award_list. inflate
 * builds the card, and bind resolves its six children by id in a fixed order. Any absent id stops
 * the lookups and raises a NullPointerException carrying that id's resource name. A returned
 * binding therefore has every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class HallOfFameItemBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot with return type MaterialCardView, so card-specific
   * methods need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView hofAwardCount;

  @NonNull
  public final TextView hofAwardList;

  @NonNull
  public final TextView hofDesignation;

  /**
   * ShapeableImageView and MaterialCardView come from the Material Components library; the layout
   * must declare these classes at their ids or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView hofImage;

  @NonNull
  public final TextView hofName;

  @NonNull
  public final LinearLayout llAwardList;

  private HallOfFameItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView hofAwardCount, @NonNull TextView hofAwardList,
      @NonNull TextView hofDesignation, @NonNull ShapeableImageView hofImage,
      @NonNull TextView hofName, @NonNull LinearLayout llAwardList) {
    this.rootView = rootView;
    this.hofAwardCount = hofAwardCount;
    this.hofAwardList = hofAwardList;
    this.hofDesignation = hofDesignation;
    this.hofImage = hofImage;
    this.hofName = hofName;
    this.llAwardList = llAwardList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HallOfFameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HallOfFameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only lends layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hall_of_fame__item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HallOfFameItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Each found view is held in a local until all six are resolved, so a miss late in the order,
    // such as ll_award_list, still discards the five views found before it and no partial binding
    // escapes.
    missingId: {
      id = R.id.hof_award_count;
      TextView hofAwardCount = ViewBindings.findChildViewById(rootView, id);
      if (hofAwardCount == null) {
        break missingId;
      }

      id = R.id.hof_award_list;
      TextView hofAwardList = ViewBindings.findChildViewById(rootView, id);
      if (hofAwardList == null) {
        break missingId;
      }

      id = R.id.hof_designation;
      TextView hofDesignation = ViewBindings.findChildViewById(rootView, id);
      if (hofDesignation == null) {
        break missingId;
      }

      id = R.id.hof_image;
      ShapeableImageView hofImage = ViewBindings.findChildViewById(rootView, id);
      if (hofImage == null) {
        break missingId;
      }

      id = R.id.hof_name;
      TextView hofName = ViewBindings.findChildViewById(rootView, id);
      if (hofName == null) {
        break missingId;
      }

      id = R.id.ll_award_list;
      LinearLayout llAwardList = ViewBindings.findChildViewById(rootView, id);
      if (llAwardList == null) {
        break missingId;
      }

      return new HallOfFameItemBinding((MaterialCardView) rootView, hofAwardCount, hofAwardList,
          hofDesignation, hofImage, hofName, llAwardList);
    }
    // getResourceName expands the numeric id into "package:type/entry" for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

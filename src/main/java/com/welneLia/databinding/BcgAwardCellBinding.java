/*
 * Holds direct references to the views of the award cell layout, whose root is a card. The card is
 * exposed twice, as the private root and as the container field. Callers either inflate the
 * layout, which hands its root to bind, or pass an existing root straight to bind. bind looks up
 * each child by id once, so later code reads fields instead of searching the view tree again. A
 * missing child stops construction with an exception naming its id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class BcgAwardCellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root view for both; it is not a
   * separate child looked up by id.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final Group grp;

  @NonNull
  public final ImageView ivAwardImg;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llAwardContainer;

  @NonNull
  public final RecyclerView rvAwardsGivenToPeopleList;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvNoAwardeesText;

  @NonNull
  public final View viewSeparator;

  private BcgAwardCellBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView container,
      @NonNull Group grp, @NonNull ImageView ivAwardImg, @NonNull ImageView ivDropDown,
      @NonNull LinearLayout llAwardContainer, @NonNull RecyclerView rvAwardsGivenToPeopleList,
      @NonNull TextView tvAwardName, @NonNull TextView tvNoAwardeesText,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.container = container;
    this.grp = grp;
    this.ivAwardImg = ivAwardImg;
    this.ivDropDown = ivDropDown;
    this.llAwardContainer = llAwardContainer;
    this.rvAwardsGivenToPeopleList = rvAwardsGivenToPeopleList;
    this.tvAwardName = tvAwardName;
    this.tvNoAwardeesText = tvNoAwardeesText;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BcgAwardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcgAwardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so the root receives layout params from it, but is told not to
    // attach. Attaching happens below only on request, so parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.bcg_award_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcgAwardCellBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself is cast rather than looked up, so bind throws ClassCastException if the
      // given view is not a MaterialCardView.
      MaterialCardView container = (MaterialCardView) rootView;

      // Lookups run in this order, so when several children are missing the exception names grp
      // first, then iv_award_img, and so on down the list.
      id = R.id.grp;
      Group grp = ViewBindings.findChildViewById(rootView, id);
      if (grp == null) {
        break missingId;
      }

      id = R.id.iv_award_img;
      ImageView ivAwardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardImg == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ll_award_container;
      LinearLayout llAwardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAwardContainer == null) {
        break missingId;
      }

      id = R.id.rv_awards_given_to_people_list;
      RecyclerView rvAwardsGivenToPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (rvAwardsGivenToPeopleList == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_no_awardees_text;
      TextView tvNoAwardeesText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAwardeesText == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // All eight children were found, so every public field is non-null, as the annotations
      // promise.
      return new BcgAwardCellBinding((MaterialCardView) rootView, container, grp, ivAwardImg,
          ivDropDown, llAwardContainer, rvAwardsGivenToPeopleList, tvAwardName, tvNoAwardeesText,
          viewSeparator);
    }
    // The int id is turned into its full resource name in the package:type/entry form, so the
    // message shows which child is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

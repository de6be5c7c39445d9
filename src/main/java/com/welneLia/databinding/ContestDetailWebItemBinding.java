/*
 * Turns an inflated contest_detail_web_item view tree into an object with one final field per
 * required view. Both inflate overloads build the tree and hand it to bind. bind looks up each
 * child ID in a fixed order and either calls the private constructor with every view, or throws
 * naming the first ID it could not find. After construction the object only exposes those views;
 * getRoot returns the ConstraintLayout at the top.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Every public field is non-null, because bind calls the constructor only after every lookup has
 * succeeded.
 */
public final class ContestDetailWebItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainerExpandableItem;

  @NonNull
  public final FrameLayout dropdownClickListener;

  @NonNull
  public final ImageView dropdownIndicator;

  /**
   * parentEx is the same object as rootView, because bind fills it from the root and not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout parentEx;

  @NonNull
  public final TextView titleHeaderView;

  @NonNull
  public final TextView tvOfferDetailHtml;

  @NonNull
  public final LinearLayout webViewDeals;

  private ContestDetailWebItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainerExpandableItem,
      @NonNull FrameLayout dropdownClickListener, @NonNull ImageView dropdownIndicator,
      @NonNull ConstraintLayout parentEx, @NonNull TextView titleHeaderView,
      @NonNull TextView tvOfferDetailHtml, @NonNull LinearLayout webViewDeals) {
    this.rootView = rootView;
    this.contentContainerExpandableItem = contentContainerExpandableItem;
    this.dropdownClickListener = dropdownClickListener;
    this.dropdownIndicator = dropdownIndicator;
    this.parentEx = parentEx;
    this.titleHeaderView = titleHeaderView;
    this.tvOfferDetailHtml = tvOfferDetailHtml;
    this.webViewDeals = webViewDeals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestDetailWebItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestDetailWebItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added afterwards when requested. If attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.contest_detail_web_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestDetailWebItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each break leaves this block and falls through to the throw below, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.content_container_expandable_item;
      // findChildViewById casts to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of reaching the missing-ID path.
      LinearLayout contentContainerExpandableItem = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerExpandableItem == null) {
        break missingId;
      }

      id = R.id.dropdown_click_listener;
      FrameLayout dropdownClickListener = ViewBindings.findChildViewById(rootView, id);
      if (dropdownClickListener == null) {
        break missingId;
      }

      id = R.id.dropdown_indicator;
      ImageView dropdownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIndicator == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by a cast. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentEx = (ConstraintLayout) rootView;

      id = R.id.title_header_view;
      TextView titleHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_offer_detail_html;
      TextView tvOfferDetailHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailHtml == null) {
        break missingId;
      }

      id = R.id.webView_deals;
      LinearLayout webViewDeals = ViewBindings.findChildViewById(rootView, id);
      if (webViewDeals == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list.
      return new ContestDetailWebItemBinding((ConstraintLayout) rootView,
          contentContainerExpandableItem, dropdownClickListener, dropdownIndicator, parentEx,
          titleHeaderView, tvOfferDetailHtml, webViewDeals);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

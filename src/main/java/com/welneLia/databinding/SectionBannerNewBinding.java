/*
 * Binds the section_banner_new layout, a LinearLayout holding three banner blocks, a second
 * LinearLayout and an AutoScrollXViewPager, to typed fields. Each banner child is found as a plain
 * View and wrapped in its own LeagueBannerBinding, so the banner's inner views are reached through
 * those nested bindings. bind works through the ids in a fixed order. It stops at the first absent
 * one and throws an exception that names it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.autoscroll.AutoScrollXViewPager;

public final class SectionBannerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three fields share the LeagueBannerBinding type, and each wraps a different child view:
   * item1_banner, item2_banner and item3_banner.
   */
  @NonNull
  public final LeagueBannerBinding item1Banner;

  @NonNull
  public final LeagueBannerBinding item2Banner;

  @NonNull
  public final LeagueBannerBinding item3Banner;

  @NonNull
  public final LinearLayout itemSecondSection;

  @NonNull
  public final AutoScrollXViewPager itemViewPager;

  /**
   * This is not a child. bind fills it with the root cast to LinearLayout, so it and getRoot()
   * hold one object.
   */
  @NonNull
  public final LinearLayout sectionBannerNewId;

  private SectionBannerNewBinding(@NonNull LinearLayout rootView,
      @NonNull LeagueBannerBinding item1Banner, @NonNull LeagueBannerBinding item2Banner,
      @NonNull LeagueBannerBinding item3Banner, @NonNull LinearLayout itemSecondSection,
      @NonNull AutoScrollXViewPager itemViewPager, @NonNull LinearLayout sectionBannerNewId) {
    this.rootView = rootView;
    this.item1Banner = item1Banner;
    this.item2Banner = item2Banner;
    this.item3Banner = item3Banner;
    this.itemSecondSection = itemSecondSection;
    this.itemViewPager = itemViewPager;
    this.sectionBannerNewId = sectionBannerNewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached for parent layout params. It is added only on request, and
    // before bind, so a bind failure leaves it attached.
    View root = inflater.inflate(R.layout.section_banner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBannerNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup.
    // Lookups after it are never made.
    missingId: {
      id = R.id.item1_banner;
      View item1Banner = ViewBindings.findChildViewById(rootView, id);
      if (item1Banner == null) {
        break missingId;
      }
      // Each banner is wrapped as soon as it is found. An exception from LeagueBannerBinding.bind
      // for banner 1 therefore propagates before banner 2 is looked up, and nothing here catches
      // it.
      LeagueBannerBinding binding_item1Banner = LeagueBannerBinding.bind(item1Banner);

      id = R.id.item2_banner;
      View item2Banner = ViewBindings.findChildViewById(rootView, id);
      if (item2Banner == null) {
        break missingId;
      }
      LeagueBannerBinding binding_item2Banner = LeagueBannerBinding.bind(item2Banner);

      id = R.id.item3_banner;
      View item3Banner = ViewBindings.findChildViewById(rootView, id);
      if (item3Banner == null) {
        break missingId;
      }
      LeagueBannerBinding binding_item3Banner = LeagueBannerBinding.bind(item3Banner);

      id = R.id.item_second_section;
      LinearLayout itemSecondSection = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondSection == null) {
        break missingId;
      }

      id = R.id.item_view_pager;
      // The pager is found by id like any other child and assigned as the AutoScrollXViewPager
      // type. A view of an unrelated class under this id throws ClassCastException here.
      AutoScrollXViewPager itemViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemViewPager == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because it is not among its own children. A root
      // of another type throws ClassCastException here, after all the child lookups.
      LinearLayout sectionBannerNewId = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as sectionBannerNewId. The three banner
      // arguments are the nested bindings, not the raw views.
      return new SectionBannerNewBinding((LinearLayout) rootView, binding_item1Banner,
          binding_item2Banner, binding_item3Banner, itemSecondSection, itemViewPager,
          sectionBannerNewId);
    }
    // Example: if item3_banner is absent, the first two banners are already bound, the later ids
    // go unchecked, and the message names item3_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

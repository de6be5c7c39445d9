/*
 * Binds the card-details layout: an add-card button, a tab layout, a linear container, a view
 * pager and an included toolbar. Both inflate overloads inflate the layout and then call bind,
 * which resolves each child by id and builds the binding through the private constructor. The
 * toolbar is exposed as its own nested binding rather than as a raw view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

public final class YapCardDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final TabLayout cardDetailsTab;

  @NonNull
  public final LinearLayout llContainerView;

  /**
   * Holds the nested binding of the included toolbar, so its children are reached through this
   * object rather than looked up from the root.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewpagerCardDetails;

  private YapCardDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddCard,
      @NonNull TabLayout cardDetailsTab, @NonNull LinearLayout llContainerView,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager2 viewpagerCardDetails) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.cardDetailsTab = cardDetailsTab;
    this.llContainerView = llContainerView;
    this.toolbar = toolbar;
    this.viewpagerCardDetails = viewpagerCardDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yap_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapCardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.btn_add_card;
      Button btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.card_details_tab;
      TabLayout cardDetailsTab = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsTab == null) {
        break missingId;
      }

      id = R.id.ll_container_view;
      LinearLayout llContainerView = ViewBindings.findChildViewById(rootView, id);
      if (llContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is passed straight to ToolbarBinding.bind instead of
      // being stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the view pager lookup, so any exception thrown by
      // ToolbarBinding.bind surfaces before a missing viewpager_card_details could be reported.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewpager_card_details;
      ViewPager2 viewpagerCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCardDetails == null) {
        break missingId;
      }

      return new YapCardDetailsBinding((RelativeLayout) rootView, btnAddCard, cardDetailsTab,
          llContainerView, binding_toolbar, viewpagerCardDetails);
    }
    // Reached only via a break; id holds whichever of the five ids was the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the amzn_desc_item layout, whose ConstraintLayout root holds a FrameLayout, an indicator
 * image, two text views, two LinearLayouts and a WebView. inflate builds the tree detached,
 * optionally attaches it, and passes the root to bind. bind resolves seven ids in order, stopping
 * at the first absent one to throw with its resource name. It uses the root itself for parentEx.
 * The binding only holds references and sets nothing on the views.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class AmznDescItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentContainerExpandableItem;

  @NonNull
  public final FrameLayout dropdownClickListener;

  @NonNull
  public final ImageView dropdownIndicator;

  /**
   * Not looked up: bind stores the root here, so parentEx and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parentEx;

  @NonNull
  public final TextView titleHeaderView;

  @NonNull
  public final TextView tvOfferDetailHtml;

  /**
   * Held as a LinearLayout under the webView_deals id. The lookup casts to that type, so a view of
   * a different class there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout webViewDeals;

  @NonNull
  public final WebView webviewOfferDetailHtml;

  private AmznDescItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentContainerExpandableItem,
      @NonNull FrameLayout dropdownClickListener, @NonNull ImageView dropdownIndicator,
      @NonNull ConstraintLayout parentEx, @NonNull TextView titleHeaderView,
      @NonNull TextView tvOfferDetailHtml, @NonNull LinearLayout webViewDeals,
      @NonNull WebView webviewOfferDetailHtml) {
    this.rootView = rootView;
    this.contentContainerExpandableItem = contentContainerExpandableItem;
    this.dropdownClickListener = dropdownClickListener;
    this.dropdownIndicator = dropdownIndicator;
    this.parentEx = parentEx;
    this.titleHeaderView = titleHeaderView;
    this.tvOfferDetailHtml = tvOfferDetailHtml;
    this.webViewDeals = webViewDeals;
    this.webviewOfferDetailHtml = webviewOfferDetailHtml;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmznDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmznDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the value bind receives. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.amzn_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmznDescItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content_container_expandable_item;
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

      // Cast without an id check, so it never takes the missing-id exit. A root that is not a
      // ConstraintLayout throws ClassCastException here, before title_header_view and the later
      // ids are searched.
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

      id = R.id.webview_offer_detail_html;
      WebView webviewOfferDetailHtml = ViewBindings.findChildViewById(rootView, id);
      if (webviewOfferDetailHtml == null) {
        break missingId;
      }

      // Reached after all seven lookups. rootView and parentEx are filled from the same cast root.
      return new AmznDescItemBinding((ConstraintLayout) rootView, contentContainerExpandableItem,
          dropdownClickListener, dropdownIndicator, parentEx, titleHeaderView, tvOfferDetailHtml,
          webViewDeals, webviewOfferDetailHtml);
    }
    // For example, if dropdown_indicator is absent, id still holds that value, because parentEx
    // and the later lookups are never reached. The message names it in full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

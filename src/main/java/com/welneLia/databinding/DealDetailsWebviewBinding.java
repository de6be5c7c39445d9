/*
 * Holds typed, non-null references to the root and seven child views of the deal_details_webview
 * layout. The inflate overloads build the tree and hand its root to bind. bind finds each child by
 * id in a fixed order and builds the binding only when all seven exist; otherwise it throws,
 * naming the first missing id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DealDetailsWebviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView dropdownIndicator;
    @NonNull
    public final RelativeLayout titleRl;
    @NonNull
    public final TextView tvDealDetailHeaderView;
    @NonNull
    public final TextView tvOfferDetailHtml;
    /**
     * viewBorder is typed as plain View, so any view class under view_border is accepted, while
     * the other fields need their exact types.
     */
    @NonNull
    public final View viewBorder;
    @NonNull
    public final WebView webView;
    @NonNull
    public final CardView webViewDeals;

    /**
     * Private so that instances come only from bind. The argument order in bind's return must
     * match this parameter order; the two adjacent TextView parameters could be swapped without a
     * compile error.
     */
    private DealDetailsWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView dropdownIndicator,
            @NonNull RelativeLayout titleRl, @NonNull TextView tvDealDetailHeaderView,
            @NonNull TextView tvOfferDetailHtml, @NonNull View viewBorder, @NonNull WebView webView,
            @NonNull CardView webViewDeals) {
        this.rootView = rootView;
        this.dropdownIndicator = dropdownIndicator;
        this.titleRl = titleRl;
        this.tvDealDetailHeaderView = tvDealDetailHeaderView;
        this.tvOfferDetailHtml = tvOfferDetailHtml;
        this.viewBorder = viewBorder;
        this.webView = webView;
        this.webViewDeals = webViewDeals;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DealDetailsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealDetailsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so that root is the layout's top view and not parent.
        // Attaching happens afterwards with addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.deal_details_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DealDetailsWebviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the one that failed. With both
        // webView and webView_deals missing, the message names webView, the earlier lookup.
        missingId: {
            id = R.id.dropdown_indicator;
            ImageView dropdownIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dropdownIndicator == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.tv_dealDetail_header_view;
            TextView tvDealDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (tvDealDetailHeaderView == null) {
                break missingId;
            }

            id = R.id.tv_offer_detail_html;
            TextView tvOfferDetailHtml = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferDetailHtml == null) {
                break missingId;
            }

            id = R.id.view_border;
            View viewBorder = ViewBindings.findChildViewById(rootView, id);
            if (viewBorder == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webView_deals;
            CardView webViewDeals = ViewBindings.findChildViewById(rootView, id);
            if (webViewDeals == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the layout's top
            // view to be a LinearLayout.
            return new DealDetailsWebviewBinding((LinearLayout) rootView, dropdownIndicator, titleRl,
                    tvDealDetailHeaderView, tvOfferDetailHtml, viewBorder, webView, webViewDeals);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the voucher layout, whose RelativeLayout root holds text views, two ViewPagers, a tab
 * strip, a page indicator, a shimmer container, a progress bar and a WebView, to typed final
 * fields. Three children are included layouts: for each, bind finds the include's root by ID and
 * wraps it in that layout's own binding via its bind method. The result has these nested bindings
 * as fields instead of raw views. As in the other bindings, inflate creates the layout without
 * attaching it and calls bind, and a missing view ends in a NullPointerException naming its ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;

import me.relex.circleindicator.CircleIndicator;

public final class VoucherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dealCatName;

    @NonNull
    public final TextView htaText;

    @NonNull
    public final ViewPager htaViewPager;

    @NonNull
    public final CircleIndicator imageIndicator;

    /**
     * This field is a nested binding rather than a View; its views are reached through its own
     * fields, and its root is the view with ID ll_placeholder_error.
     */
    @NonNull
    public final NoInternetBinding llPlaceholderError;

    @NonNull
    public final AdvantageCardLayoutBinding rlAdvantageCard;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final ProgressBar successProgressbar;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ViewPager viewpagerHistory;

    @NonNull
    public final SmartTabLayout viewpagertab;

    @NonNull
    public final WebView voucherHta;

    private VoucherBinding(@NonNull RelativeLayout rootView, @NonNull TextView dealCatName,
            @NonNull TextView htaText, @NonNull ViewPager htaViewPager,
            @NonNull CircleIndicator imageIndicator, @NonNull NoInternetBinding llPlaceholderError,
            @NonNull AdvantageCardLayoutBinding rlAdvantageCard,
            @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull ProgressBar successProgressbar, @NonNull ToolbarBinding toolbar,
            @NonNull ViewPager viewpagerHistory, @NonNull SmartTabLayout viewpagertab,
            @NonNull WebView voucherHta) {
        this.rootView = rootView;
        this.dealCatName = dealCatName;
        this.htaText = htaText;
        this.htaViewPager = htaViewPager;
        this.imageIndicator = imageIndicator;
        this.llPlaceholderError = llPlaceholderError;
        this.rlAdvantageCard = rlAdvantageCard;
        this.shimmerViewContainer = shimmerViewContainer;
        this.successProgressbar = successProgressbar;
        this.toolbar = toolbar;
        this.viewpagerHistory = viewpagerHistory;
        this.viewpagertab = viewpagertab;
        this.voucherHta = voucherHta;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the RelativeLayout root; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The same labeled-block scheme applies: any missing view, including the root of an
        // include, breaks out with id set to that view's ID.
        missingId: {
            id = R.id.deal_cat_name;
            TextView dealCatName = ViewBindings.findChildViewById(rootView, id);
            if (dealCatName == null) {
                break missingId;
            }

            id = R.id.hta_text;
            TextView htaText = ViewBindings.findChildViewById(rootView, id);
            if (htaText == null) {
                break missingId;
            }

            id = R.id.hta_view_pager;
            ViewPager htaViewPager = ViewBindings.findChildViewById(rootView, id);
            if (htaViewPager == null) {
                break missingId;
            }

            id = R.id.image_indicator;
            CircleIndicator imageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imageIndicator == null) {
                break missingId;
            }

            id = R.id.ll_placeholder_error;
            // Looked up as a plain View because only NoInternetBinding knows the type of the
            // included layout's root.
            View llPlaceholderError = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceholderError == null) {
                break missingId;
            }
            // If NoInternetBinding.bind throws because a view inside the include is missing, that
            // exception propagates out of this method unchanged, since nothing here catches it.
            NoInternetBinding binding_llPlaceholderError = NoInternetBinding.bind(llPlaceholderError);

            id = R.id.rl_advantage_card;
            View rlAdvantageCard = ViewBindings.findChildViewById(rootView, id);
            if (rlAdvantageCard == null) {
                break missingId;
            }
            // AdvantageCardLayoutBinding.bind resolves the card's own children inside
            // rlAdvantageCard; its failures propagate out the same way.
            AdvantageCardLayoutBinding binding_rlAdvantageCard = AdvantageCardLayoutBinding.bind(rlAdvantageCard);

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.success_progressbar;
            ProgressBar successProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (successProgressbar == null) {
                break missingId;
            }

            // The include's root is found by the toolbar ID here; ToolbarBinding.bind then
            // resolves the views inside it.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.viewpager_history;
            ViewPager viewpagerHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerHistory == null) {
                break missingId;
            }

            id = R.id.viewpagertab;
            SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
            if (viewpagertab == null) {
                break missingId;
            }

            id = R.id.voucher_hta;
            // The WebView is only looked up here; no page is loaded and no settings are applied.
            WebView voucherHta = ViewBindings.findChildViewById(rootView, id);
            if (voucherHta == null) {
                break missingId;
            }

            // The nested bindings, not the raw include views, are passed in, so the toolbar and
            // error fields expose their inner views directly.
            return new VoucherBinding((RelativeLayout) rootView, dealCatName, htaText,
                    htaViewPager, imageIndicator, binding_llPlaceholderError, binding_rlAdvantageCard,
                    shimmerViewContainer, successProgressbar, binding_toolbar, viewpagerHistory,
                    viewpagertab, voucherHta);
        }
        // Builds the message from the last ID assigned before the break, which names the failing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

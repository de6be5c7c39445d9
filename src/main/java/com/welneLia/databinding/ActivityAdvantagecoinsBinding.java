/*
 * Holds typed references to the views of the layout inflated below, so callers reach them without
 * repeated lookups. An instance comes from inflate, which builds the view tree and passes its root
 * to bind, or from bind called on a tree inflated elsewhere. bind resolves each required child by
 * ID in a fixed order and throws at the first one not found. Any instance it returns therefore has
 * every field set. The toolbar is exposed as a nested ToolbarBinding, and getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Instances never change after construction: every field is final and is set once in the private
 * constructor, which only bind calls.
 */
public final class ActivityAdvantagecoinsBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to RelativeLayout. It is kept private and
     * reached through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdvcoinFilter;

    @NonNull
    public final LinearLayout layoutAdvantageCoins;

    @NonNull
    public final RelativeLayout layoutTransactionHistory;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final NestedScrollView mainLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Holds the nested binding made from the child with ID toolbar, not the raw view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RecyclerView transactionRecyclerView;

    @NonNull
    public final TextView tvAdvcoins;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvInfo;

    /**
     * Private, so every instance comes from bind after each view has been checked as non-null.
     */
    private ActivityAdvantagecoinsBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView ivAdvcoinFilter, @NonNull LinearLayout layoutAdvantageCoins,
                                          @NonNull RelativeLayout layoutTransactionHistory, @NonNull LinearLayout llInfo,
                                          @NonNull NestedScrollView mainLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
                                          @NonNull ToolbarBinding toolbar, @NonNull RecyclerView transactionRecyclerView,
                                          @NonNull TextView tvAdvcoins, @NonNull TextView tvErrorMessage, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.ivAdvcoinFilter = ivAdvcoinFilter;
        this.layoutAdvantageCoins = layoutAdvantageCoins;
        this.layoutTransactionHistory = layoutTransactionHistory;
        this.llInfo = llInfo;
        this.mainLayout = mainLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.toolbar = toolbar;
        this.transactionRecyclerView = transactionRecyclerView;
        this.tvAdvcoins = tvAdvcoins;
        this.tvErrorMessage = tvErrorMessage;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdvantagecoinsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvantagecoinsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater.inflate would return the
        // parent instead of the new root, and bind would search the wrong tree. A given parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_advantagecoins, parent, false);
        // The parent must be non-null whenever attachToParent is true, because addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvantagecoinsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
        // view that was not found, for the code after the block to report.
        missingId:
        {
            id = R.id.iv_advcoin_filter;
            // findChildViewById searches the children of rootView, not rootView itself. Lookups
            // stop at the first miss, so only the earliest absent ID in this order is reported.
            ImageView ivAdvcoinFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivAdvcoinFilter == null) {
                break missingId;
            }

            id = R.id.layout_advantage_coins;
            LinearLayout layoutAdvantageCoins = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdvantageCoins == null) {
                break missingId;
            }

            id = R.id.layout_transaction_history;
            RelativeLayout layoutTransactionHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransactionHistory == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.main_layout;
            NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept as a plain View because it goes to ToolbarBinding.bind below rather than into a
            // field.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.transaction_recycler_view;
            RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (transactionRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_advcoins;
            TextView tvAdvcoins = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvcoins == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the tree is not a RelativeLayout.
            return new ActivityAdvantagecoinsBinding((RelativeLayout) rootView, ivAdvcoinFilter,
                    layoutAdvantageCoins, layoutTransactionHistory, llInfo, mainLayout,
                    shimmerViewContainer, binding_toolbar, transactionRecyclerView, tvAdvcoins,
                    tvErrorMessage, tvInfo);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a full name of
        // the form package:type/entry. For example, if the tv_info view is absent, the name ends
        // in id/tv_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

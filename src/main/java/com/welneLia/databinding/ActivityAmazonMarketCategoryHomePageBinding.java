/*
 * Wraps the nine required child views of the layout inflated below in one immutable object. These
 * include a search EditText, a RecyclerView, a TextView for an empty state and a nested toolbar
 * binding. inflate builds the tree and hands its root to bind. bind checks each child by ID in a
 * fixed order and throws at the first one absent. Each instance thus guarantees non-null fields,
 * and getRoot returns the ConstraintLayout root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Every field is final and is assigned only in the private constructor that bind calls.
 */
public final class ActivityAmazonMarketCategoryHomePageBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ConstraintLayout llSearch;

    @NonNull
    public final TextView noItemStatus;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * The nested binding built from the toolbar child, not the raw view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvChangeZipcode;

    /**
     * Private, so instances come only from bind once every lookup has succeeded.
     */
    private ActivityAmazonMarketCategoryHomePageBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull Barrier barrier, @NonNull EditText edtSearch,
                                                        @NonNull ImageView imgSearch, @NonNull ConstraintLayout llSearch,
                                                        @NonNull TextView noItemStatus, @NonNull RecyclerView rvCategories,
                                                        @NonNull ShimmerFrameLayout shimmerViewContainer,
                                                        @NonNull ToolbarBinding toolbar, @NonNull TextView tvChangeZipcode) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.edtSearch = edtSearch;
        this.imgSearch = imgSearch;
        this.llSearch = llSearch;
        this.noItemStatus = noItemStatus;
        this.rvCategories = rvCategories;
        this.shimmerViewContainer = shimmerViewContainer;
        this.toolbar = toolbar;
        this.tvChangeZipcode = tvChangeZipcode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAmazonMarketCategoryHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAmazonMarketCategoryHomePageBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the new root instead of the parent, which bind
        // requires. The parent, when present, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_amazon_market_category_home_page, parent, false);
        // A true attachToParent with a null parent fails here, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAmazonMarketCategoryHomePageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The ID is stored before each search so that a break leaves it pointing at the child that
        // was not found.
        missingId:
        {
            id = R.id.barrier;
            // findChildViewById looks through the children of rootView and not the root itself.
            // The result is cast to Barrier, so a view of another class with this ID throws
            // ClassCastException.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.edt_search;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.img_search;
            ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.ll_search;
            ConstraintLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.no_item_status;
            TextView noItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (noItemStatus == null) {
                break missingId;
            }

            id = R.id.rv_categories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept as a View and passed to ToolbarBinding.bind on the next step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_change_zipcode;
            TextView tvChangeZipcode = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeZipcode == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityAmazonMarketCategoryHomePageBinding((ConstraintLayout) rootView,
                    barrier, edtSearch, imgSearch, llSearch, noItemStatus, rvCategories,
                    shimmerViewContainer, binding_toolbar, tvChangeZipcode);
        }
        // Runs only after a break. For example, if no_item_status is the first absent child,
        // getResourceName yields package:id/no_item_status and the exception reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

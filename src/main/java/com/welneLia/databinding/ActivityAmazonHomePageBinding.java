/*
 * Collects sixteen required child views of the layout named in inflate into final fields. The
 * collected views include a constraint Barrier, a search EditText, a RecyclerView, a
 * ShimmerFrameLayout and a nested toolbar binding. inflate creates the view tree and then calls
 * bind. bind finds each child by ID in a fixed order and throws at the first one not found. A
 * caller that gets an instance back can use every field without null checks, and reaches the
 * ConstraintLayout at the top through getRoot.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * All fields are final and are filled once by the private constructor, so a binding always
 * reflects the tree it was made from.
 */
public final class ActivityAmazonHomePageBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper view. bind finds it by ID like any other child, so it must be
     * present in the layout.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button btnSuggestDeal;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView imgNoSearch;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final ConstraintLayout llSearch;

    /**
     * A separate child looked up by ID, not the root. Unlike the root, it can be absent, and bind
     * checks it.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final LinearLayout noSearch;

    @NonNull
    public final RecyclerView rvDeals;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * The nested binding made from the toolbar child rather than the view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvChangeZipcode;

    @NonNull
    public final TextView tvDeals;

    /**
     * Declared as a LinearLayout, and bind's lookup casts the view with this ID to that type.
     */
    @NonNull
    public final LinearLayout tvErrorScreen;

    @NonNull
    public final TextView tvNoResult;

    @NonNull
    public final TextView tvNoSearch;

    /**
     * Private, so every instance is built by bind after all sixteen lookups succeed.
     */
    private ActivityAmazonHomePageBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Barrier barrier, @NonNull Button btnSuggestDeal,
                                          @NonNull EditText edtSearch, @NonNull ImageView imgNoSearch,
                                          @NonNull ImageView imgSearch, @NonNull ConstraintLayout llSearch,
                                          @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout noSearch,
                                          @NonNull RecyclerView rvDeals, @NonNull ShimmerFrameLayout shimmerViewContainer,
                                          @NonNull ToolbarBinding toolbar, @NonNull TextView tvChangeZipcode,
                                          @NonNull TextView tvDeals, @NonNull LinearLayout tvErrorScreen,
                                          @NonNull TextView tvNoResult, @NonNull TextView tvNoSearch) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnSuggestDeal = btnSuggestDeal;
        this.edtSearch = edtSearch;
        this.imgNoSearch = imgNoSearch;
        this.imgSearch = imgSearch;
        this.llSearch = llSearch;
        this.mainLayout = mainLayout;
        this.noSearch = noSearch;
        this.rvDeals = rvDeals;
        this.shimmerViewContainer = shimmerViewContainer;
        this.toolbar = toolbar;
        this.tvChangeZipcode = tvChangeZipcode;
        this.tvDeals = tvDeals;
        this.tvErrorScreen = tvErrorScreen;
        this.tvNoResult = tvNoResult;
        this.tvNoSearch = tvNoSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAmazonHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAmazonHomePageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root, which bind needs. With
        // true, it would return the parent. A non-null parent still provides layout params for the
        // root.
        View root = inflater.inflate(R.layout.activity_amazon_home_page, parent, false);
        // Attaching by hand requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAmazonHomePageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: a break jumps past the return to the throw below, with id still holding
        // the ID whose lookup failed.
        missingId:
        {
            id = R.id.barrier;
            // findChildViewById searches the descendants of rootView through its children, never
            // rootView itself. Its generic result is cast to the declared type, so a wrong view
            // class throws ClassCastException.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btn_suggest_deal;
            Button btnSuggestDeal = ViewBindings.findChildViewById(rootView, id);
            if (btnSuggestDeal == null) {
                break missingId;
            }

            id = R.id.edt_search;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.img_no_search;
            ImageView imgNoSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgNoSearch == null) {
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

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.no_search;
            LinearLayout noSearch = ViewBindings.findChildViewById(rootView, id);
            if (noSearch == null) {
                break missingId;
            }

            id = R.id.rv_deals;
            RecyclerView rvDeals = ViewBindings.findChildViewById(rootView, id);
            if (rvDeals == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View and wrapped by ToolbarBinding.bind below.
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

            id = R.id.tv_deals;
            TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
            if (tvDeals == null) {
                break missingId;
            }

            id = R.id.tv_error_screen;
            LinearLayout tvErrorScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorScreen == null) {
                break missingId;
            }

            id = R.id.tv_no_result;
            TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResult == null) {
                break missingId;
            }

            id = R.id.tv_no_search;
            TextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvNoSearch == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the tree's root is not a ConstraintLayout.
            return new ActivityAmazonHomePageBinding((ConstraintLayout) rootView, barrier,
                    btnSuggestDeal, edtSearch, imgNoSearch, imgSearch, llSearch, mainLayout,
                    noSearch, rvDeals, shimmerViewContainer, binding_toolbar, tvChangeZipcode,
                    tvDeals, tvErrorScreen, tvNoResult, tvNoSearch);
        }
        // Only reached through a break. Because checks run in order, only the first absent view is
        // named. For example, if both rv_deals and tv_deals are absent, the message names
        // rv_deals, as package:id/rv_deals.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

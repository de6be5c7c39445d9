/*
 * Inflates the activity_resources_and_faqs layout and holds its ConstraintLayout root, a
 * LinearLayout header, a NestedScrollView, a RecyclerView, a ShimmerFrameLayout and a nested
 * toolbar binding. Both inflate overloads end in bind. bind looks up the five children in the
 * order faqHeader, nsv_faq, rvFaqList, toolbar, transaction_shimmer. It either constructs the
 * holder or throws NullPointerException naming the first one missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityResourcesAndFaqsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout faqHeader;
    @NonNull
    public final NestedScrollView nsvFaq;
    @NonNull
    public final RecyclerView rvFaqList;
    /**
     * A nested ToolbarBinding, not a view, so toolbar widgets are reached through this holder's
     * own fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ShimmerFrameLayout transactionShimmer;

    /**
     * Private; bind calls it only after every lookup returned a non-null view.
     */
    private ActivityResourcesAndFaqsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout faqHeader,
            @NonNull NestedScrollView nsvFaq, @NonNull RecyclerView rvFaqList, @NonNull ToolbarBinding toolbar,
            @NonNull ShimmerFrameLayout transactionShimmer) {
        this.rootView = rootView;
        this.faqHeader = faqHeader;
        this.nsvFaq = nsvFaq;
        this.rvFaqList = rvFaqList;
        this.toolbar = toolbar;
        this.transactionShimmer = transactionShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResourcesAndFaqsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResourcesAndFaqsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only provides layout params here; the explicit addView below does
        // the attaching and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_resources_and_faqs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResourcesAndFaqsBinding bind(@NonNull View rootView) {
        int id;
        // Example: if the header and scroll view exist but rvFaqList does not, id is
        // R.id.rvFaqList at the break. The toolbar and shimmer lookups are skipped, and the
        // message names rvFaqList.
        missingId: {
            id = R.id.faqHeader;
            // findChildViewById searches the root's children, and its generic result is cast on
            // assignment, so a non-LinearLayout under this ID throws ClassCastException.
            LinearLayout faqHeader = ViewBindings.findChildViewById(rootView, id);
            if (faqHeader == null) {
                break missingId;
            }

            id = R.id.nsv_faq;
            NestedScrollView nsvFaq = ViewBindings.findChildViewById(rootView, id);
            if (nsvFaq == null) {
                break missingId;
            }

            id = R.id.rvFaqList;
            RecyclerView rvFaqList = ViewBindings.findChildViewById(rootView, id);
            if (rvFaqList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's own children are bound here, before the shimmer lookup, so this runs
            // even when transaction_shimmer later turns out to be missing.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.transaction_shimmer;
            ShimmerFrameLayout transactionShimmer = ViewBindings.findChildViewById(rootView, id);
            if (transactionShimmer == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the inflated root is
            // another layout class.
            return new ActivityResourcesAndFaqsBinding((ConstraintLayout) rootView, faqHeader, nsvFaq, rvFaqList,
                    binding_toolbar, transactionShimmer);
        }
        // Reached only by break, so id names the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the trophy cabinet layout to typed fields for its card, trophy list, shimmer placeholder,
 * empty-state text, title and included toolbar. Both inflate overloads end in bind, which looks up
 * the children in order and throws on the first missing one, so a returned instance has each
 * looked-up view set.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityTrophyCabinetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvTrophyCabinet;

    /**
     * This is the same object as rootView, because bind takes it from the root cast rather than
     * from a lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvTrophies;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvNoTrophies;

    @NonNull
    public final TextView tvTitle;

    private ActivityTrophyCabinetBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvTrophyCabinet, @NonNull ConstraintLayout main,
            @NonNull RecyclerView rvTrophies, @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvNoTrophies,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvTrophyCabinet = cvTrophyCabinet;
        this.main = main;
        this.rvTrophies = rvTrophies;
        this.shimmerViewContainer = shimmerViewContainer;
        this.toolbar = toolbar;
        this.tvNoTrophies = tvNoTrophies;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrophyCabinetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachment off, so parent only supplies layout params; when
     * attachToParent is true, parent must be non-null, since the root is added to it before
     * binding.
     */
    @NonNull
    public static ActivityTrophyCabinetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_trophy_cabinet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrophyCabinetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the error path, with id still holding the
        // id that failed.
        missingId: {
            id = R.id.cv_trophy_cabinet;
            CardView cvTrophyCabinet = ViewBindings.findChildViewById(rootView, id);
            if (cvTrophyCabinet == null) {
                break missingId;
            }

            // There is no lookup here because the root is the main view, so id is not updated and
            // a failure further down still names its own id.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rv_trophies;
            RecyclerView rvTrophies = ViewBindings.findChildViewById(rootView, id);
            if (rvTrophies == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is looked up as a plain View because it is an included layout;
            // ToolbarBinding.bind then builds the nested binding stored in the toolbar field.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_no_trophies;
            TextView tvNoTrophies = ViewBindings.findChildViewById(rootView, id);
            if (tvNoTrophies == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast a second time, so rootView and main end up as the same
            // ConstraintLayout; a root of another type fails with a ClassCastException.
            return new ActivityTrophyCabinetBinding((ConstraintLayout) rootView, cvTrophyCabinet,
                    main, rvTrophies, shimmerViewContainer, binding_toolbar, tvNoTrophies,
                    tvTitle);
        }
        // This line is reached only through a break, with id set to the first view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

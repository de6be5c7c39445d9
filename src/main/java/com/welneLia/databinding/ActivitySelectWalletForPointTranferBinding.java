/*
 * Wraps an inflated wallet-selection layout and hands its child views out as typed, non-null
 * fields. Either inflate method builds the view tree and then calls bind, which looks up every
 * required child by ID in a fixed order. If all are found, bind creates the only instance through
 * the private constructor. If any is absent, it throws instead of returning a half-filled object,
 * so callers can use every field without null checks.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

/**
 * Instances come only from bind, so every field is set once and points into the same view tree as
 * getRoot.
 */
public final class ActivitySelectWalletForPointTranferBinding implements ViewBinding {
    /**
     * The top-level view that bind was given, cast to ConstraintLayout; getRoot returns it,
     * usually for passing to setContentView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group gpMainLayout;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final RecyclerView rvWallets;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    /**
     * Holds a nested binding rather than a View, so the toolbar's own children are reached through
     * this object's fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNoWalletsAvailable;

    @NonNull
    public final TextView tvTitle;

    private ActivitySelectWalletForPointTranferBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group gpMainLayout, @NonNull ImageView ivInfo, @NonNull RecyclerView rvWallets,
            @NonNull ShimmerFrameLayout shimmer, @NonNull ToolbarBinding toolbar, @NonNull TextView tvDesc,
            @NonNull TextView tvNoWalletsAvailable, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.gpMainLayout = gpMainLayout;
        this.ivInfo = ivInfo;
        this.rvWallets = rvWallets;
        this.shimmer = shimmer;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvNoWalletsAvailable = tvNoWalletsAvailable;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectWalletForPointTranferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectWalletForPointTranferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root's layout params from the
        // parent while the attach step below stays under this method's control.
        View root = inflater.inflate(R.layout.activity_select_wallet_for_point_tranfer, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectWalletForPointTranferBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is never broken out of; any failed null check falls past the nested
        // ifs to the throw below.
        missingId: {
            // id is reassigned just before each lookup, so when a lookup returns null, id still
            // holds the ID that failed.
            id = R.id.gp_main_layout;
            Group gpMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (gpMainLayout != null) {
                id = R.id.iv_info;
                ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
                if (ivInfo != null) {
                    id = R.id.rv_wallets;
                    RecyclerView rvWallets = ViewBindings.findChildViewById(rootView, id);
                    if (rvWallets != null) {
                        id = R.id.shimmer;
                        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
                        if (shimmer != null) {
                            id = R.id.toolbar;
                            View toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // The toolbar view is handed to ToolbarBinding.bind before the
                                // remaining lookups, so a failure there stops bind before the
                                // later IDs are checked.
                                ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                                id = R.id.tv_desc;
                                TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                                if (tvDesc != null) {
                                    id = R.id.tv_no_wallets_available;
                                    TextView tvNoWalletsAvailable = ViewBindings.findChildViewById(rootView, id);
                                    if (tvNoWalletsAvailable != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            // The cast requires the bound root to be a
                                            // ConstraintLayout; any other root type fails here
                                            // with ClassCastException even when every child was
                                            // found.
                                            return new ActivitySelectWalletForPointTranferBinding((ConstraintLayout) rootView, gpMainLayout, ivInfo, rvWallets, shimmer, binding_toolbar, tvDesc, tvNoWalletsAvailable, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing view. For example, if rv_wallets is absent, lookups stop
        // after iv_info, id is still R.id.rv_wallets, and the message carries that resource's full
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

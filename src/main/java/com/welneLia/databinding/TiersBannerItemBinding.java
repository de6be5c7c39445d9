/*
 * Binds a tier banner card showing bronze, silver and gold tiers with images, labels and point
 * texts, plus a badge, a progress view, and amount, redeem and other texts. inflate hands the
 * inflated card to bind. bind searches for seventeen child ids in a fixed order and casts the root
 * to MaterialCardView, constructing the binding only once every view is present. The first failed
 * lookup ends the search, and a NullPointerException reports that id by resource name. The
 * resulting object holds final references, so callers read and update the card's views through
 * these fields rather than by id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

/**
 * View binding for res/layout/tiers_banner_item.xml.
 *
 * Views bound:           cl_tier, cv_current_streak, iv_badge, iv_bronze,
 *                        iv_dot, iv_gold, iv_silver, progress, tv_amount,
 *                        tv_bronze, tv_bronze_points, tv_gold,
 *                        tv_gold_points, tv_redeem, tv_silver,
 *                        tv_silver_points, tv_text, tv_tier_point
 * Root view:             MaterialCardView, also bound as cvCurrentStreak
 */
public final class TiersBannerItemBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind fills both this field and cvCurrentStreak with the same card.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clTier;

    /**
     * The same object as rootView, not a child found by id.
     */
    @NonNull
    public final MaterialCardView cvCurrentStreak;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivBronze;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final ImageView ivGold;

    @NonNull
    public final ImageView ivSilver;

    /**
     * Declared as plain View, so whatever widget carries the progress id passes the lookup;
     * callers must cast it to use anything type-specific.
     */
    @NonNull
    public final View progress;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBronze;

    @NonNull
    public final TextView tvBronzePoints;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvGoldPoints;

    @NonNull
    public final TextView tvRedeem;

    @NonNull
    public final TextView tvSilver;

    @NonNull
    public final TextView tvSilverPoints;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTierPoint;

    /**
     * Private; only bind calls it, passing the card twice, first as rootView and again as
     * cvCurrentStreak.
     */
    private TiersBannerItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout clTier,
            @NonNull MaterialCardView cvCurrentStreak,
            @NonNull ImageView ivBadge,
            @NonNull ImageView ivBronze,
            @NonNull ImageView ivDot,
            @NonNull ImageView ivGold,
            @NonNull ImageView ivSilver,
            @NonNull View progress,
            @NonNull TextView tvAmount,
            @NonNull TextView tvBronze,
            @NonNull TextView tvBronzePoints,
            @NonNull TextView tvGold,
            @NonNull TextView tvGoldPoints,
            @NonNull TextView tvRedeem,
            @NonNull TextView tvSilver,
            @NonNull TextView tvSilverPoints,
            @NonNull TextView tvText,
            @NonNull TextView tvTierPoint) {
        this.rootView = rootView;
        this.clTier = clTier;
        this.cvCurrentStreak = cvCurrentStreak;
        this.ivBadge = ivBadge;
        this.ivBronze = ivBronze;
        this.ivDot = ivDot;
        this.ivGold = ivGold;
        this.ivSilver = ivSilver;
        this.progress = progress;
        this.tvAmount = tvAmount;
        this.tvBronze = tvBronze;
        this.tvBronzePoints = tvBronzePoints;
        this.tvGold = tvGold;
        this.tvGoldPoints = tvGoldPoints;
        this.tvRedeem = tvRedeem;
        this.tvSilver = tvSilver;
        this.tvSilverPoints = tvSilverPoints;
        this.tvText = tvText;
        this.tvTierPoint = tvTierPoint;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TiersBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the card gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiersBannerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the card itself rather than the parent. The
        // addView below does the attaching and requires parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.tiers_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TiersBannerItemBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so that, after a break, the exception names the view that
        // was not found.
        int id;
        // Every null lookup breaks here, skipping the constructor call and falling through to the
        // exception after the block.
        missingId:
        {
            // cl_tier is checked first, so a missing one is reported before any other failure.
            id = R.id.cl_tier;
            ConstraintLayout clTier = ViewBindings.findChildViewById(rootView, id);
            if (clTier == null) {
                break missingId;
            }

            // The root is cast after cl_tier is found and before the other lookups. A root that is
            // not a MaterialCardView therefore throws ClassCastException instead of the missing-id
            // exception for any later view.
            MaterialCardView cvCurrentStreak = (MaterialCardView) rootView;

            id = R.id.iv_badge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.iv_bronze;
            ImageView ivBronze = ViewBindings.findChildViewById(rootView, id);
            if (ivBronze == null) {
                break missingId;
            }

            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.iv_gold;
            ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
            if (ivGold == null) {
                break missingId;
            }

            id = R.id.iv_silver;
            ImageView ivSilver = ViewBindings.findChildViewById(rootView, id);
            if (ivSilver == null) {
                break missingId;
            }

            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_bronze;
            TextView tvBronze = ViewBindings.findChildViewById(rootView, id);
            if (tvBronze == null) {
                break missingId;
            }

            id = R.id.tv_bronze_points;
            TextView tvBronzePoints = ViewBindings.findChildViewById(rootView, id);
            if (tvBronzePoints == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_gold_points;
            TextView tvGoldPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldPoints == null) {
                break missingId;
            }

            id = R.id.tv_redeem;
            TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
            if (tvRedeem == null) {
                break missingId;
            }

            id = R.id.tv_silver;
            TextView tvSilver = ViewBindings.findChildViewById(rootView, id);
            if (tvSilver == null) {
                break missingId;
            }

            id = R.id.tv_silver_points;
            TextView tvSilverPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvSilverPoints == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_tier_point;
            TextView tvTierPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvTierPoint == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded. The argument order must match the
            // constructor's parameter order: many neighbouring parameters share the TextView or
            // ImageView type, so a swap would still compile.
            return new TiersBannerItemBinding(cvCurrentStreak, clTier, cvCurrentStreak, ivBadge,
                    ivBronze, ivDot, ivGold, ivSilver, progress, tvAmount, tvBronze,
                    tvBronzePoints, tvGold, tvGoldPoints, tvRedeem, tvSilver, tvSilverPoints,
                    tvText, tvTierPoint);
        }
        // For example, if every view up to tv_gold_points is found but tv_redeem is not, id equals
        // R.id.tv_redeem and the message ends with its resource name; tv_silver and the later ids
        // are never searched.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

/*
 * Gives callers typed references to each view in the team sales contest layout, so they do not
 * have to look views up again and again. A caller can inflate the layout through either inflate
 * method, or pass an already inflated view to bind. Both paths end in bind. It looks up each
 * required child id in a fixed order, wraps the included toolbar in its own binding, and only then
 * calls the private constructor. If any child is absent, bind throws instead of returning a partly
 * filled object. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;

public final class ActivityTeamSalesContestBinding implements ViewBinding {
    /**
     * The inflated layout root is kept private and exposed through getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHome;

    @NonNull
    public final ConstraintLayout clMainLayout;

    @NonNull
    public final ConstraintLayout clMembersData;

    @NonNull
    public final Guideline gd05;

    @NonNull
    public final ImageView imgHome;

    @NonNull
    public final ImageView imgTeam;

    @NonNull
    public final LinearLayout llBackground;

    /**
     * This is the child NestedScrollView found by R.id.parent, and it is unrelated to the parent
     * ViewGroup argument of inflate despite sharing the name.
     */
    @NonNull
    public final NestedScrollView parent;

    @NonNull
    public final RadioButton radioIncentive;

    @NonNull
    public final RadioButton radioKpis;

    @NonNull
    public final RadioGroup rgTarget;

    @NonNull
    public final RecyclerView rvKpis;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final Spinner spContestPlan;

    @NonNull
    public final Spinner spIncentivePlan;

    @NonNull
    public final Spinner spKpi;

    /**
     * This holds the nested binding built from the included toolbar view, not a view itself, so
     * the toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvContestDate;

    @NonNull
    public final TextView tvContestPlanTitle;

    @NonNull
    public final TextView tvTeam;

    @NonNull
    public final TextView tvTeamMembers;

    @NonNull
    public final TextView tvTeamMembersCount;

    @NonNull
    public final TextView tvTeamName;

    /**
     * The constructor is private so instances come only from bind, which has already checked each
     * looked-up argument for null; here the references are only stored.
     */
    private ActivityTeamSalesContestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHome,
            @NonNull ConstraintLayout clMainLayout, @NonNull ConstraintLayout clMembersData,
            @NonNull Guideline gd05, @NonNull ImageView imgHome, @NonNull ImageView imgTeam,
            @NonNull LinearLayout llBackground, @NonNull NestedScrollView parent,
            @NonNull RadioButton radioIncentive, @NonNull RadioButton radioKpis, @NonNull RadioGroup rgTarget,
            @NonNull RecyclerView rvKpis, @NonNull ShimmerFrameLayout shimmerViewContainer,
            @NonNull Spinner spContestPlan, @NonNull Spinner spIncentivePlan, @NonNull Spinner spKpi,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvContestDate,
            @NonNull TextView tvContestPlanTitle, @NonNull TextView tvTeam, @NonNull TextView tvTeamMembers,
            @NonNull TextView tvTeamMembersCount, @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.clHome = clHome;
        this.clMainLayout = clMainLayout;
        this.clMembersData = clMembersData;
        this.gd05 = gd05;
        this.imgHome = imgHome;
        this.imgTeam = imgTeam;
        this.llBackground = llBackground;
        this.parent = parent;
        this.radioIncentive = radioIncentive;
        this.radioKpis = radioKpis;
        this.rgTarget = rgTarget;
        this.rvKpis = rvKpis;
        this.shimmerViewContainer = shimmerViewContainer;
        this.spContestPlan = spContestPlan;
        this.spIncentivePlan = spIncentivePlan;
        this.spKpi = spKpi;
        this.toolbar = toolbar;
        this.tvContestDate = tvContestDate;
        this.tvContestPlanTitle = tvContestPlanTitle;
        this.tvTeam = tvTeam;
        this.tvTeamMembers = tvTeamMembers;
        this.tvTeamMembersCount = tvTeamMembersCount;
        this.tvTeamName = tvTeamName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated without a parent, so the root gets no layout params from a container
     * and is not attached; the caller must place getRoot itself, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityTeamSalesContestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamSalesContestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here, so parent, when given, still supplies layout params, while
        // the inflater returns the new root rather than the parent that a true flag would return.
        View root = inflater.inflate(R.layout.activity_team_sales_contest, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before binding, so if a child is missing, the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Each required id is checked once, in the order written below, and the method stops at the
     * first miss. Later ids are not searched, so the error names only that first missing view even
     * if others are also absent.
     */
    @NonNull
    public static ActivityTeamSalesContestBinding bind(@NonNull View rootView) {
        // This variable is set before every lookup, so after a break it still holds the id of the
        // view that was not found.
        int id;
        // The labelled block lets any failed lookup jump to the error path below with a single
        // break, which skips the constructor call.
        missingId: {
            id = R.id.cl_home;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none matches; the null check that follows turns a layout mismatch into the
            // exception.
            ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
            if (clHome == null) {
                break missingId;
            }

            id = R.id.cl_main_layout;
            ConstraintLayout clMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (clMainLayout == null) {
                break missingId;
            }

            id = R.id.cl_members_data;
            ConstraintLayout clMembersData = ViewBindings.findChildViewById(rootView, id);
            if (clMembersData == null) {
                break missingId;
            }

            // A Guideline only serves as a positioning reference inside a ConstraintLayout, yet it
            // is still required here: if it is absent, binding fails like it would for any other
            // view.
            id = R.id.gd_0_5;
            Guideline gd05 = ViewBindings.findChildViewById(rootView, id);
            if (gd05 == null) {
                break missingId;
            }

            id = R.id.img_home;
            ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
            if (imgHome == null) {
                break missingId;
            }

            id = R.id.img_team;
            ImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
            if (imgTeam == null) {
                break missingId;
            }

            id = R.id.ll_background;
            LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
            if (llBackground == null) {
                break missingId;
            }

            id = R.id.parent;
            NestedScrollView parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.radio_incentive;
            RadioButton radioIncentive = ViewBindings.findChildViewById(rootView, id);
            if (radioIncentive == null) {
                break missingId;
            }

            id = R.id.radio_kpis;
            RadioButton radioKpis = ViewBindings.findChildViewById(rootView, id);
            if (radioKpis == null) {
                break missingId;
            }

            id = R.id.rg_target;
            RadioGroup rgTarget = ViewBindings.findChildViewById(rootView, id);
            if (rgTarget == null) {
                break missingId;
            }

            id = R.id.rv_kpis;
            RecyclerView rvKpis = ViewBindings.findChildViewById(rootView, id);
            if (rvKpis == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.sp_contest_plan;
            Spinner spContestPlan = ViewBindings.findChildViewById(rootView, id);
            if (spContestPlan == null) {
                break missingId;
            }

            id = R.id.sp_incentive_plan;
            Spinner spIncentivePlan = ViewBindings.findChildViewById(rootView, id);
            if (spIncentivePlan == null) {
                break missingId;
            }

            id = R.id.sp_kpi;
            Spinner spKpi = ViewBindings.findChildViewById(rootView, id);
            if (spKpi == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar comes from an included layout, so it is fetched as a plain View and
            // handed to ToolbarBinding.bind rather than being stored directly.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built before the remaining text views are checked, so if one
            // of those is missing, it is dropped together with the other partial results.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_contest_date;
            TextView tvContestDate = ViewBindings.findChildViewById(rootView, id);
            if (tvContestDate == null) {
                break missingId;
            }

            id = R.id.tv_contest_plan_title;
            TextView tvContestPlanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContestPlanTitle == null) {
                break missingId;
            }

            id = R.id.tv_team;
            TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvTeam == null) {
                break missingId;
            }

            id = R.id.tv_team_members;
            TextView tvTeamMembers = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamMembers == null) {
                break missingId;
            }

            id = R.id.tv_team_members_count;
            TextView tvTeamMembersCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamMembersCount == null) {
                break missingId;
            }

            id = R.id.tv_team_name;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type fails
            // here with a ClassCastException rather than with the missing-view exception.
            return new ActivityTeamSalesContestBinding((ConstraintLayout) rootView, clHome, clMainLayout,
                    clMembersData, gd05, imgHome, imgTeam, llBackground, parent, radioIncentive, radioKpis, rgTarget,
                    rvKpis, shimmerViewContainer, spContestPlan, spIncentivePlan, spKpi, binding_toolbar, tvContestDate,
                    tvContestPlanTitle, tvTeam, tvTeamMembers, tvTeamMembersCount, tvTeamName);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // package-qualified resource name, so a missing rv_kpis is reported by that name rather
        // than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with that resource name, so the layout id that failed can be read
        // directly from the stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the layout inflated below. That layout has a ConstraintLayout
 * root holding a CardView, a custom circular progress view, an ImageView, a toolbar and seven
 * TextViews. inflate builds the tree and passes its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves each child by ID in a fixed order and throws naming the first
 * one not found, so a returned instance has all its fields filled. The field main is the root
 * itself rather than a looked-up child.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.deloitte.views.TasksCircularProgressViewDelloitte;

/**
 * Immutable holder: all fields are final and are assigned only by the private constructor that
 * bind calls.
 */
public final class ActivityAiFluencyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvBadge;

    @NonNull
    public final TasksCircularProgressViewDelloitte cvProgress;

    @NonNull
    public final ImageView ivBadge;

    /**
     * The same object as rootView, because bind assigns the root here directly instead of
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * The nested binding built from the toolbar child, not the view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvBadgeTitle;

    @NonNull
    public final TextView tvCourses;

    @NonNull
    public final TextView tvCoursesOutOf;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvHoursLabel;

    @NonNull
    public final TextView tvProgressLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances exist only after bind has found every looked-up view.
     */
    private ActivityAiFluencyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBadge,
                                     @NonNull TasksCircularProgressViewDelloitte cvProgress,
                                     @NonNull ImageView ivBadge, @NonNull ConstraintLayout main,
                                     @NonNull ToolbarBinding toolbar, @NonNull TextView tvBadgeTitle,
                                     @NonNull TextView tvCourses, @NonNull TextView tvCoursesOutOf,
                                     @NonNull TextView tvHours, @NonNull TextView tvHoursLabel,
                                     @NonNull TextView tvProgressLabel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvBadge = cvBadge;
        this.cvProgress = cvProgress;
        this.ivBadge = ivBadge;
        this.main = main;
        this.toolbar = toolbar;
        this.tvBadgeTitle = tvBadgeTitle;
        this.tvCourses = tvCourses;
        this.tvCoursesOutOf = tvCoursesOutOf;
        this.tvHours = tvHours;
        this.tvHoursLabel = tvHoursLabel;
        this.tvProgressLabel = tvProgressLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiFluencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiFluencyBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than the parent.
        // Any attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_ai_fluency, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiFluencyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step writes its ID into id before the search. A break out of this block thus
        // carries the ID of the view that was not found.
        missingId:
        {
            id = R.id.cv_badge;
            CardView cvBadge = ViewBindings.findChildViewById(rootView, id);
            if (cvBadge == null) {
                break missingId;
            }

            id = R.id.cv_progress;
            // The generic lookup is cast to the custom progress type. A child with this ID of
            // another class would throw ClassCastException here.
            TasksCircularProgressViewDelloitte cvProgress = ViewBindings.findChildViewById(rootView, id);
            if (cvProgress == null) {
                break missingId;
            }

            id = R.id.iv_badge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            // findChildViewById looks only among the children of rootView, so the root is taken as
            // is. It cannot be absent, which is why no null check follows.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            // Found as a plain View and wrapped by ToolbarBinding.bind on the next step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_badge_title;
            TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeTitle == null) {
                break missingId;
            }

            id = R.id.tv_courses;
            TextView tvCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvCourses == null) {
                break missingId;
            }

            id = R.id.tv_courses_out_of;
            TextView tvCoursesOutOf = ViewBindings.findChildViewById(rootView, id);
            if (tvCoursesOutOf == null) {
                break missingId;
            }

            id = R.id.tv_hours;
            TextView tvHours = ViewBindings.findChildViewById(rootView, id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tv_hours_label;
            TextView tvHoursLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHoursLabel == null) {
                break missingId;
            }

            id = R.id.tv_progress_label;
            TextView tvProgressLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed both as the private root and as main, so the two fields point to
            // one object.
            return new ActivityAiFluencyBinding((ConstraintLayout) rootView, cvBadge, cvProgress,
                    ivBadge, main, binding_toolbar, tvBadgeTitle, tvCourses, tvCoursesOutOf, tvHours,
                    tvHoursLabel, tvProgressLabel, tvTitle);
        }
        // Runs only after a break. getResourceName gives a name of the form package:type/entry, so
        // an absent tv_hours view yields a message ending in id/tv_hours.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fitness_tasks_item layout, whose root is a MaterialCardView, to typed fields. bind
 * first takes the root as cvCurrentStreak, then requires a RecyclerView and three TextViews in a
 * fixed order, throwing with the first absent ID. The inflate overloads only create the views and
 * hand the root to bind. Every field is final and non-null once construction succeeds.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

/**
 * ViewBinding class for fitness_tasks_item.xml
 */
public final class FitnessTasksItemBinding implements ViewBinding {
    /**
     * Holds the same object as cvCurrentStreak; both come from casting the root.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Not found by a lookup: bind assigns it the root, so it is the outer card of the layout
     * rather than a card nested inside it.
     */
    @NonNull
    public final MaterialCardView cvCurrentStreak;

    @NonNull
    public final RecyclerView rvDates;

    @NonNull
    public final TextView tvCompText;

    @NonNull
    public final TextView tvMyTasks;

    @NonNull
    public final TextView tvTitle;

    private FitnessTasksItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvCurrentStreak,
            @NonNull RecyclerView rvDates,
            @NonNull TextView tvCompText,
            @NonNull TextView tvMyTasks,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvCurrentStreak = cvCurrentStreak;
        this.rvDates = rvDates;
        this.tvCompText = tvCompText;
        this.tvMyTasks = tvMyTasks;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FitnessTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's LayoutParams during inflation. When attachToParent is
     * true, the root is then added with addView, which needs parent to be non-null.
     */
    @NonNull
    public static FitnessTasksItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fitness_tasks_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to MaterialCardView comes before any lookup, so a root of another type fails with
     * ClassCastException even when all four children exist.
     */
    @NonNull
    public static FitnessTasksItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            MaterialCardView cvCurrentStreak = (MaterialCardView) rootView;
            id = R.id.rv_dates;
            RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
            if (rvDates != null) {
                id = R.id.tv_comp_text;
                TextView tvCompText = ViewBindings.findChildViewById(rootView, id);
                if (tvCompText != null) {
                    id = R.id.tv_my_tasks;
                    TextView tvMyTasks = ViewBindings.findChildViewById(rootView, id);
                    if (tvMyTasks != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // Reached only when rv_dates, tv_comp_text, tv_my_tasks and tv_title
                            // were all found.
                            return new FitnessTasksItemBinding((MaterialCardView) rootView,
                                    cvCurrentStreak, rvDates, tvCompText, tvMyTasks, tvTitle);
                        }
                    }
                }
            }
        }
        // id is assigned before every possible exit from missingId, so here it always names the
        // lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

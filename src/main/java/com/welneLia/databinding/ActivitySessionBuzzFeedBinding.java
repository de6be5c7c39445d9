/*
 * Binds the layout of a session feed screen, made of a progress bar, a recycler list, a toolbar, a
 * heading and a separator view. Both inflate methods end in bind, which casts the root, finds each
 * child by ID in order, and either builds the single immutable instance or throws, naming the
 * first ID it could not find. The root itself is also exposed as the public field main, so main
 * and getRoot return the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Built only by bind; every field refers into the view tree whose root getRoot returns.
 */
public final class ActivitySessionBuzzFeedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same RelativeLayout as rootView, exposed publicly rather than looked up as a child.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final ProgressBar progressHealthFeed;

    @NonNull
    public final RecyclerView recyclerViewBuzzFeed;

    /**
     * A nested binding for the included toolbar, so its inner views come through that object and
     * not as Views here.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvHealthFeedActivity;

    @NonNull
    public final View viewSeperatorHeathFeed;

    private ActivitySessionBuzzFeedBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
            @NonNull ProgressBar progressHealthFeed, @NonNull RecyclerView recyclerViewBuzzFeed,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvHealthFeedActivity,
            @NonNull View viewSeperatorHeathFeed) {
        this.rootView = rootView;
        this.main = main;
        this.progressHealthFeed = progressHealthFeed;
        this.recyclerViewBuzzFeed = recyclerViewBuzzFeed;
        this.toolbar = toolbar;
        this.tvHealthFeedActivity = tvHealthFeedActivity;
        this.viewSeperatorHeathFeed = viewSeperatorHeathFeed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySessionBuzzFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is unattached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySessionBuzzFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent is still used to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.activity_session_buzz_feed, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySessionBuzzFeedBinding bind(@NonNull View rootView) {
        // The cast happens before any child lookup, so a root that is not a RelativeLayout fails
        // with ClassCastException before any ID is checked.
        RelativeLayout rootView_ = (RelativeLayout) rootView;
        int id;
        missingId: {
            // id is set before each lookup so the exception below can name the one that returned
            // null.
            id = R.id.progress_health_feed;
            ProgressBar progressHealthFeed = ViewBindings.findChildViewById(rootView, id);
            if (progressHealthFeed != null) {
                id = R.id.recycler_view_buzz_feed;
                RecyclerView recyclerViewBuzzFeed = ViewBindings.findChildViewById(rootView, id);
                if (recyclerViewBuzzFeed != null) {
                    id = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The child binding is created as soon as the toolbar view is found,
                        // before the heading and separator are searched for.
                        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                        id = R.id.tv_health_feed_activity;
                        TextView tvHealthFeedActivity = ViewBindings.findChildViewById(rootView, id);
                        if (tvHealthFeedActivity != null) {
                            id = R.id.view_seperator_heath_feed;
                            View viewSeperatorHeathFeed = ViewBindings.findChildViewById(rootView, id);
                            if (viewSeperatorHeathFeed != null) {
                                // rootView is passed twice, once as the private root and once as
                                // the public main field.
                                return new ActivitySessionBuzzFeedBinding((RelativeLayout) rootView, rootView_, progressHealthFeed, recyclerViewBuzzFeed, binding_toolbar, tvHealthFeedActivity, viewSeperatorHeathFeed);
                            }
                        }
                    }
                }
            }
        }
        // For example, if view_seperator_heath_feed is missing, the four earlier lookups succeed,
        // id stays at that separator's ID, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

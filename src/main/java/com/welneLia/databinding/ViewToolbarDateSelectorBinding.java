/*
 * Binds the view_toolbar_date_selector layout, a ConstraintLayout root holding a toolbar, its
 * title, an expand arrow, a settings icon and a container, to typed final fields. Both inflate
 * overloads inflate the layout without attaching it and hand the root to bind. bind looks up the
 * five children in a fixed order and builds the binding only if all are present. Otherwise it
 * throws NullPointerException naming the first missing ID. The fields are set once in the private
 * constructor and never change.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ViewToolbarDateSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView expandArrow;

    @NonNull
    public final ImageView ivMealSettings;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout toolbarContainer;

    @NonNull
    public final TextView toolbarTitle;

    private ViewToolbarDateSelectorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView expandArrow, @NonNull ImageView ivMealSettings,
            @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarContainer,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.expandArrow = expandArrow;
        this.ivMealSettings = ivMealSettings;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root gets no parent layout params, so the caller must place it and
     * supply params itself.
     */
    @NonNull
    public static ViewToolbarDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToolbarDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately after inflating, so bind always receives the
        // ConstraintLayout root instead of the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.view_toolbar_date_selector, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToolbarDateSelectorBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The lookups run in field order; a break leaves id at the failing lookup. For example, if
        // toolbar_container is missing, id is R.id.toolbar_container and the message names that
        // resource.
        missingId: {
            id = R.id.expandArrow;
            ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
            if (expandArrow == null) {
                break missingId;
            }

            id = R.id.iv_meal_settings;
            ImageView ivMealSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivMealSettings == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The result is assigned to the androidx Toolbar type, so the view with this ID must
            // be that class or a subclass or the assignment fails with ClassCastException.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_container;
            LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout.
            return new ViewToolbarDateSelectorBinding((ConstraintLayout) rootView, expandArrow,
                    ivMealSettings, toolbar, toolbarContainer, toolbarTitle);
        }
        // getResourceName gives the full resource name of the failing ID for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

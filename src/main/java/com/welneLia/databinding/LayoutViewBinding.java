/*
 * Binds layout_view, which needs one TextView with id tv_display inside a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which throws a NullPointerException naming that
 * id if the child is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LayoutViewBinding implements ViewBinding {
    public final TextView tvDisplay;

    private final ConstraintLayout rootView;

    private LayoutViewBinding(ConstraintLayout rootView, TextView tvDisplay) {
        this.rootView = rootView;
        this.tvDisplay = tvDisplay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;

    }

    public static LayoutViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters only. Attaching is done here with addView, and only
     * when it is requested.
     */
    public static LayoutViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_view, parent, false);
        if (attachToParent)
            parent.addView(view);

        return bind(view);
    }

    /**
     * The child lookup runs before the root cast, so a tree without tv_display reports the missing
     * id even when its root is not a ConstraintLayout.
     */
    public static LayoutViewBinding bind(View rootView) {
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_display);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_display);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new LayoutViewBinding((ConstraintLayout) rootView, textView);
        }
    }
}

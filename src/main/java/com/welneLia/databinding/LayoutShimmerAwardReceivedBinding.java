/*
 * Holds the root LinearLayout of layout_shimmer_award_received behind the ViewBinding interface.
 * No child views are looked up, so inflate builds the tree and bind only checks it for null and
 * casts it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class LayoutShimmerAwardReceivedBinding implements ViewBinding {

    private final LinearLayout rootView;

    private LayoutShimmerAwardReceivedBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;

    }

    public static LayoutShimmerAwardReceivedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attaching turned off lets the inflater size the root from the parent's
     * layout parameters. The view is then added by hand when attachToParent is true, which needs a
     * non-null parent.
     */
    public static LayoutShimmerAwardReceivedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_shimmer_award_received, parent, false);
        if (attachToParent)
            parent.addView(view);

        return bind(view);
    }

    public static LayoutShimmerAwardReceivedBinding bind(View rootView) {
        if (rootView == null)
            throw new NullPointerException("rootView");

        return new LayoutShimmerAwardReceivedBinding((LinearLayout) rootView);
    }
}

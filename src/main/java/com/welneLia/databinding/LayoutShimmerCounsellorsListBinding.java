/*
 * Wraps the root LinearLayout of layout_shimmer_counsellors_list as a ViewBinding without binding
 * any children. inflate creates the view tree and hands it to bind, which only rejects null and
 * casts.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class LayoutShimmerCounsellorsListBinding implements ViewBinding {

    private final LinearLayout rootView;

    private LayoutShimmerCounsellorsListBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;

    }

    public static LayoutShimmerCounsellorsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutShimmerCounsellorsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_shimmer_counsellors_list, parent, false);
        if (attachToParent)
            parent.addView(view);

        return bind(view);
    }

    /**
     * Any non-null view passes the check, but it must be a LinearLayout or the cast throws
     * ClassCastException. A null view throws NullPointerException naming rootView.
     */
    public static LayoutShimmerCounsellorsListBinding bind(View rootView) {
        if (rootView == null)
            throw new NullPointerException("rootView");

        return new LayoutShimmerCounsellorsListBinding((LinearLayout) rootView);
    }
}

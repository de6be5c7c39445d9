/*
 * Wraps a layout whose whole tree is a single TextView, exposing it both as the root and as
 * tvHeader. inflate inflates the layout and hands the result to bind, which does no id lookups,
 * only a type check by cast.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

/**
 * View binding for res/layout/test_score_header.xml.
 *
 * Root view:             TextView, also bound as tvHeader
 */
public final class TestScoreHeaderBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    public final TextView tvHeader;

    private TestScoreHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TestScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; when requested, the addView below does the
        // attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.test_score_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestScoreHeaderBinding bind(@NonNull View rootView) {
        // The layout's root is the TextView itself, so it is bound as tvHeader.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException when the root is any view other than a TextView.
        TextView tvHeader = (TextView) rootView;
        return new TestScoreHeaderBinding(tvHeader, tvHeader);
    }
}

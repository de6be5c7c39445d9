/*
 * Binds layout_spinner_team_sales, whose root is itself a TextView, so one view object fills both
 * the root and the tvText field. inflate creates the view and routes it through bind, which does
 * no child lookup.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class LayoutSpinnerTeamSalesBinding implements ViewBinding {
    /**
     * This is the same object that getRoot returns, so changes made through either reference act
     * on one view.
     */
    public final TextView tvText;

    private final TextView rootView;

    private LayoutSpinnerTeamSalesBinding(TextView rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;

    }

    public static LayoutSpinnerTeamSalesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout parameters. When attachToParent is true
     * the view is added with parent.addView, so a null parent is then not allowed.
     */
    public static LayoutSpinnerTeamSalesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_spinner_team_sales, parent, false);
        if (attachToParent)
            parent.addView(view);

        return bind(view);
    }

    public static LayoutSpinnerTeamSalesBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root view itself is the text view
            TextView textView = (TextView) rootView;
            return new LayoutSpinnerTeamSalesBinding(textView, textView);
        }
    }
}

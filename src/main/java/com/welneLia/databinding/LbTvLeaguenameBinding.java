/*
 * Binds lb_tv_leaguename, whose LinearLayout root must contain a TextView with id
 * lb_tv_leaguename. inflate builds the tree and hands it to bind, which looks the child up and
 * throws a NullPointerException with the id's resource name when it is absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LbTvLeaguenameBinding implements ViewBinding {

    public final TextView lbTvLeaguename;

    private final LinearLayout rootView;

    private LbTvLeaguenameBinding(LinearLayout rootView, TextView lbTvLeaguename) {
        this.rootView = rootView;
        this.lbTvLeaguename = lbTvLeaguename;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;

    }

    public static LbTvLeaguenameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LbTvLeaguenameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.lb_tv_leaguename, parent, false);
        if (attachToParent)
            parent.addView(view);

        return bind(view);
    }

    /**
     * With only one required child there is no id tracking. The lookup runs before the root is
     * cast to LinearLayout, so a missing text view is reported before any cast problem.
     */
    public static LbTvLeaguenameBinding bind(View rootView) {
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lb_tv_leaguename);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.lb_tv_leaguename);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new LbTvLeaguenameBinding((LinearLayout) rootView, textView);
        }
    }
}

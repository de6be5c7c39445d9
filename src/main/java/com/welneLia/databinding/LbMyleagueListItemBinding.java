/*
 * Binds lb_myleague_list_item, a LinearLayout holding a CheckBox and a TextView. bind finds the
 * check box first and the text view second and returns a binding only if both exist. Otherwise it
 * throws a NullPointerException naming the first id that was not found. inflate builds the view
 * and delegates to bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LbMyleagueListItemBinding implements ViewBinding {
    public final CheckBox lbCbBox;

    public final TextView lbLeagueName;

    private final LinearLayout rootView;

    private LbMyleagueListItemBinding(LinearLayout rootView, CheckBox lbCbBox, TextView lbLeagueName) {
        this.rootView = rootView;
        this.lbCbBox = lbCbBox;
        this.lbLeagueName = lbLeagueName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;

    }

    public static LbMyleagueListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs layout parameters during inflation. If attachToParent is true, the
     * view is then added with addView, which needs a non-null parent.
     */
    public static LbMyleagueListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.lb_myleague_list_item, parent, false);
        if (attachToParent)
            parent.addView(view);

        return bind(view);
    }

    public static LbMyleagueListItemBinding bind(View rootView) {
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.lb_cbBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.lb_cbBox);
        if (checkBox != null) {
            missingId = R.id.lb_league_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lb_league_name);
            if (textView != null) {
                return new LbMyleagueListItemBinding((LinearLayout) rootView, checkBox, textView);
            }
        }

        // This is reached when either lookup fails. missingId still holds lb_cbBox if the check
        // box was absent, or lb_league_name if only the text view was missing.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

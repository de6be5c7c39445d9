/*
 * Binds lb_myleague_list, a RelativeLayout root holding a ProgressBar, a Button, a ListView and a
 * view with id toolbar that is wrapped in its own ToolbarBinding. bind looks up the four children
 * in a fixed order and stops at the first one missing, throwing with its resource name. The
 * binding is built only when all four are present. inflate creates the tree and delegates to bind,
 * so both entry points share the same checks.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LbMyleagueListBinding implements ViewBinding {

    public final ProgressBar inviteMultipleLeaguesProgress;

    public final Button lbBtnInviteLeagues;

    public final ListView lvMyleague;

    /**
     * This field is not a plain view but a nested binding, made by passing the found toolbar view
     * to ToolbarBinding.bind.
     */
    public final ToolbarBinding toolbar;

    private final RelativeLayout rootView;

    private LbMyleagueListBinding(RelativeLayout rootView, ProgressBar inviteMultipleLeaguesProgress, Button lbBtnInviteLeagues, ListView lvMyleague, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.inviteMultipleLeaguesProgress = inviteMultipleLeaguesProgress;
        this.lbBtnInviteLeagues = lbBtnInviteLeagues;
        this.lvMyleague = lvMyleague;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;

    }

    public static LbMyleagueListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LbMyleagueListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.lb_myleague_list, parent, false);
        if (attachToParent)
            parent.addView(view);

        return bind(view);
    }

    public static LbMyleagueListBinding bind(View rootView) {
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.invite_multiple_leagues_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.invite_multiple_leagues_progress);
        if (progressBar != null) {
            // Each reassignment comes before its lookup, so missingId names the view that failed.
            // For example, a tree with the progress bar and button but no lv_myleague reports
            // lv_myleague.
            missingId = R.id.lb_btn_invite_leagues;
            Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.lb_btn_invite_leagues);
            if (button != null) {
                missingId = R.id.lv_myleague;
                ListView listView = (ListView) ViewBindings.findChildViewById(rootView, R.id.lv_myleague);
                if (listView != null) {
                    missingId = R.id.toolbar;
                    // The toolbar is fetched as a plain View because it goes to
                    // ToolbarBinding.bind rather than being cast here.
                    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        return new LbMyleagueListBinding((RelativeLayout) rootView, progressBar, button, listView, toolbarBinding);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

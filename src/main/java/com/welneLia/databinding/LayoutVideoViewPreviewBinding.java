/*
 * Binds layout_video_view_preview by finding two text views under a ConstraintLayout root. bind
 * looks them up one at a time, post first and then pre, and either builds the binding from both or
 * throws naming the first id it could not find. inflate creates the tree and delegates to bind.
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

public final class LayoutVideoViewPreviewBinding implements ViewBinding {
    public final TextView tvPostText;

    public final TextView tvPreText;
    private final ConstraintLayout rootView;

    private LayoutVideoViewPreviewBinding(ConstraintLayout rootView, TextView tvPostText, TextView tvPreText) {
        this.rootView = rootView;
        this.tvPostText = tvPostText;
        this.tvPreText = tvPreText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;

    }

    public static LayoutVideoViewPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutVideoViewPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_video_view_preview, parent, false);
        if (attachToParent)
            parent.addView(view);

        return bind(view);
    }

    public static LayoutVideoViewPreviewBinding bind(View rootView) {
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.tv_post_text;
        // missingId is set just before each lookup, so after a failed lookup it holds that view's
        // id. For example, if tv_post_text is found but tv_pre_text is not, the message names
        // tv_pre_text.
        TextView postText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_post_text);
        if (postText != null) {
            missingId = R.id.tv_pre_text;
            TextView preText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pre_text);
            if (preText != null) {
                return new LayoutVideoViewPreviewBinding((ConstraintLayout) rootView, postText, preText);
            }
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

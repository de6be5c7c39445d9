/*
 * Binds the view_more layout, a LinearLayout root holding a Button and a ProgressBar, to typed
 * fields. inflate creates the layout and passes its root to bind, which looks up both children and
 * throws NullPointerException naming the first one missing.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ViewMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnViewMore;

    @NonNull
    public final ProgressBar moreCommentProgress;

    private ViewMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnViewMore,
            @NonNull ProgressBar moreCommentProgress) {
        this.rootView = rootView;
        this.btnViewMore = btnViewMore;
        this.moreCommentProgress = moreCommentProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, even when a parent is given, so bind gets the
        // LinearLayout root and not the parent.
        View root = inflater.inflate(R.layout.view_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A missing btn_view_more breaks out with id still set to R.id.btn_view_more, so the
        // progress bar lookup never runs.
        missingId: {
            id = R.id.btn_view_more;
            Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
            if (btnViewMore == null) {
                break missingId;
            }

            id = R.id.more_comment_progress;
            ProgressBar moreCommentProgress = ViewBindings.findChildViewById(rootView, id);
            if (moreCommentProgress == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ViewMoreBinding((LinearLayout) rootView, btnViewMore, moreCommentProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

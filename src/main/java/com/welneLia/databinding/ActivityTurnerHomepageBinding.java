/*
 * Binds the homepage layout: a LinearLayout root holding a frame container and an included main
 * toolbar. Both inflate overloads end in bind, which finds the two children and throws, naming the
 * first one missing; otherwise it returns a binding whose main field is the root itself.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityTurnerHomepageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * This is the same object as rootView, taken from the root cast in bind.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final ToolbarMainBinding toolbar;

    private ActivityTurnerHomepageBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull LinearLayout main,
            @NonNull ToolbarMainBinding toolbar) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.main = main;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTurnerHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTurnerHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately below, so parent only supplies layout params; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_turner_homepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTurnerHomepageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the id of the view that
        // was not found.
        missingId: {
            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // The root needs no lookup, so id keeps the frame container's id until the toolbar
            // lookup replaces it.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.toolbar;
            // The toolbar is found as a plain View because it comes from an included layout, and
            // is then wrapped by ToolbarMainBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

            return new ActivityTurnerHomepageBinding((LinearLayout) rootView, frameContainer, main,
                    binding_toolbar);
        }
        // This line is reached only through a break, and it reports the resource name of the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the activity_rbl_terms layout and holds typed references to its RelativeLayout root, a
 * ProgressBar, a WebView and a nested toolbar binding. Both inflate overloads end in bind, which
 * looks up each required child by ID. It either builds the holder or throws, naming the first ID
 * it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityRblTermsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webview;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityRblTermsBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressbar,
            @NonNull ToolbarBinding toolbar, @NonNull WebView webview) {
        this.rootView = rootView;
        this.progressbar = progressbar;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRblTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRblTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can give the root the parent's layout params.
        // Attaching is done separately below, and with attachToParent true a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_rbl_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRblTermsBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup returns null and control breaks
        // out of the block, the message names that exact view.
        int id;
        missingId: {
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar field holds a ToolbarBinding built over the found view, not the view
            // itself.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout.
            return new ActivityRblTermsBinding((RelativeLayout) rootView, progressbar, binding_toolbar, webview);
        }
        // Reached only after a break; getResourceName turns the numeric ID into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or wraps R.layout.card_header, a LinearLayout holding seven MaterialTextViews with ids
 * legend_1_t to legend_7_t, and exposes each one as its own field. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, and then hand it to bind. bind
 * searches the seven ids in numeric order and either builds the holder with all of them or throws
 * a NullPointerException naming the first one missing. Each field is written once in the
 * constructor and is never null afterwards.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.welneLia.R;

public final class CardHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView legend1T;

    @NonNull
    public final MaterialTextView legend2T;

    @NonNull
    public final MaterialTextView legend3T;

    @NonNull
    public final MaterialTextView legend4T;

    @NonNull
    public final MaterialTextView legend5T;

    @NonNull
    public final MaterialTextView legend6T;

    @NonNull
    public final MaterialTextView legend7T;

    /**
     * Only bind calls this, after all seven legends are found. All seven parameters share one
     * type, so the argument order alone decides which field gets which view.
     */
    private CardHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView legend1T,
            @NonNull MaterialTextView legend2T, @NonNull MaterialTextView legend3T,
            @NonNull MaterialTextView legend4T, @NonNull MaterialTextView legend5T,
            @NonNull MaterialTextView legend6T, @NonNull MaterialTextView legend7T) {
        this.rootView = rootView;
        this.legend1T = legend1T;
        this.legend2T = legend2T;
        this.legend3T = legend3T;
        this.legend4T = legend4T;
        this.legend5T = legend5T;
        this.legend6T = legend6T;
        this.legend7T = legend7T;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same LinearLayout bind received; the legend views were all found below it.
        return rootView;
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied, so a caller adding the
        // header later must give it LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so root is the header itself and not the parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.card_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a holder only when every legend id resolves. Otherwise it throws, so callers never
     * receive a partly bound header.
     */
    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.legend_1_t;
            // The MaterialTextView type is enforced by the assignment. MaterialTextView extends
            // TextView, so a plain TextView under this id is found but then fails with
            // ClassCastException.
            MaterialTextView legend1T = ViewBindings.findChildViewById(rootView, id);
            if (legend1T == null) {
                break missingId;
            }

            id = R.id.legend_2_t;
            MaterialTextView legend2T = ViewBindings.findChildViewById(rootView, id);
            if (legend2T == null) {
                break missingId;
            }

            id = R.id.legend_3_t;
            MaterialTextView legend3T = ViewBindings.findChildViewById(rootView, id);
            if (legend3T == null) {
                break missingId;
            }

            id = R.id.legend_4_t;
            // Example: if legend_4_t and legend_6_t are both missing, the break here leaves id as
            // R.id.legend_4_t, and legend_5_t through legend_7_t are never searched.
            MaterialTextView legend4T = ViewBindings.findChildViewById(rootView, id);
            if (legend4T == null) {
                break missingId;
            }

            id = R.id.legend_5_t;
            MaterialTextView legend5T = ViewBindings.findChildViewById(rootView, id);
            if (legend5T == null) {
                break missingId;
            }

            id = R.id.legend_6_t;
            MaterialTextView legend6T = ViewBindings.findChildViewById(rootView, id);
            if (legend6T == null) {
                break missingId;
            }

            id = R.id.legend_7_t;
            MaterialTextView legend7T = ViewBindings.findChildViewById(rootView, id);
            if (legend7T == null) {
                break missingId;
            }

            // The root cast runs after all seven lookups, so a root other than LinearLayout fails
            // here with ClassCastException even when every legend exists.
            return new CardHeaderBinding((LinearLayout) rootView, legend1T, legend2T, legend3T, legend4T,
                    legend5T, legend6T, legend7T);
        }
        // This is reached only via break. The message ends with the entry name of the first
        // missing legend, for example id/legend_4_t in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

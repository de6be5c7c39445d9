/*
 * Inflates or wraps the bst_champion_item layout and holds typed references to its
 * MaterialCardView root and the four child views found under it. A caller either uses an inflate
 * overload, which inflates R.layout.bst_champion_item and passes the new root to bind, or calls
 * bind on a view it already has. bind resolves every child by id and calls the constructor only
 * when all are found, so a built holder has no null field.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;

public final class BstChampionItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView icInfo;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    private BstChampionItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icInfo,
            @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.icInfo = icInfo;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BstChampionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into LayoutParams,
        // so a caller that adds this view later must supply LayoutParams itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstChampionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. This keeps the returned
        // View the inflated card rather than the parent, which is what bind needs, while the
        // parent still supplies LayoutParams. With attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.bst_champion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstChampionItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Assigning id before each lookup is what lets the code after the block report the right
        // view. Moving an assignment below its lookup would name the previous id instead.
        missingId: {
            id = R.id.ic_info;
            ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
            if (icInfo == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs last, so a layout whose children are all present but whose root
            // is not a MaterialCardView fails here with ClassCastException.
            return new BstChampionItemBinding((MaterialCardView) rootView, icInfo, ivArrow, ivIcon, tvTitle);
        }
        // This is reached only through a break. getResourceName turns the numeric id into a
        // package:id/entry name, so a missing iv_arrow gives a message ending in id/iv_arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a layout whose root is itself the only bound view, a TextView, so rootView and tvQuote end
 * up as the same object. inflate reads R.layout.bst_champion_text_item and passes the root to
 * bind, which does no child lookup.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class BstChampionTextItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvQuote;

    private BstChampionTextItemBinding(@NonNull TextView rootView, @NonNull TextView tvQuote) {
        this.rootView = rootView;
        this.tvQuote = tvQuote;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static BstChampionTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BstChampionTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned View is the TextView itself; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.bst_champion_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BstChampionTextItemBinding bind(@NonNull View rootView) {
        // Casting null never throws, so without this check a null argument would pass both casts
        // and yield a holder with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView tvQuote = (TextView) rootView;

        return new BstChampionTextItemBinding((TextView) rootView, tvQuote);
    }
}

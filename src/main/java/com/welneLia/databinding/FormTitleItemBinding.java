/*
 * Binds the form_title_item layout, a LinearLayout root with one required TextView. Both inflate
 * overloads end in bind, which finds tv_field_title among the root's children and either returns
 * the pair or throws naming that ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * ViewBinding class for form_title_item.xml
 */
public final class FormTitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null in a built instance, because bind throws if the view is absent.
     */
    @NonNull
    public final TextView tvFieldTitle;

    private FormTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFieldTitle) {
        this.rootView = rootView;
        this.tvFieldTitle = tvFieldTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does when attachToParent is true, which then requires a
     * non-null parent.
     */
    @NonNull
    public static FormTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormTitleItemBinding bind(@NonNull View rootView) {
        int id = R.id.tv_field_title;
        TextView tvFieldTitle = ViewBindings.findChildViewById(rootView, id);
        // Fails before the root is cast, so a missing title is reported even when the root is not
        // a LinearLayout.
        if (tvFieldTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FormTitleItemBinding((LinearLayout) rootView, tvFieldTitle);
    }
}

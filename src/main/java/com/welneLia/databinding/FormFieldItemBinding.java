/*
 * Binds the form_field_item layout, a LinearLayout root holding one required EditText. The inflate
 * overloads create the view and call bind, which looks up et_generic_field and either wraps it
 * with the root or throws naming that ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * ViewBinding class for form_field_item.xml
 */
public final class FormFieldItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always non-null once constructed, because bind throws rather than pass null.
     */
    @NonNull
    public final EditText etGenericField;

    private FormFieldItemBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etGenericField) {
        this.rootView = rootView;
        this.etGenericField = etGenericField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added with addView after
     * inflating with attach false.
     */
    @NonNull
    public static FormFieldItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single null check replaces the labeled block used when there are several views. A missing
     * field throws before the root is cast to LinearLayout.
     */
    @NonNull
    public static FormFieldItemBinding bind(@NonNull View rootView) {
        int id = R.id.et_generic_field;
        EditText etGenericField = ViewBindings.findChildViewById(rootView, id);
        if (etGenericField == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FormFieldItemBinding((LinearLayout) rootView, etGenericField);
    }
}

/*
 * Binds insurance_proposer_item, a layout whose root is itself a Button, so bind makes no child
 * lookups. It casts the root and stores it twice, as the root and as btItemProposer, and both name
 * the same object.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

@SuppressWarnings("unused")
public final class InsuranceProposerItemBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    @NonNull
    public final Button btItemProposer;

    private InsuranceProposerItemBinding(@NonNull Button rootView,
            @NonNull Button btItemProposer) {
        this.rootView = rootView;
        this.btItemProposer = btItemProposer;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static InsuranceProposerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsuranceProposerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching is done separately so that
        // the returned view is the Button itself.
        View root = inflater.inflate(R.layout.insurance_proposer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsuranceProposerItemBinding bind(@NonNull View rootView) {
        // A null argument would pass both casts unchanged, so without this check bind would return
        // a binding holding null instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a Button, for example when the button is
        // wrapped in a container.
        Button btItemProposer = (Button) rootView;

        return new InsuranceProposerItemBinding((Button) rootView, btItemProposer);
    }
}

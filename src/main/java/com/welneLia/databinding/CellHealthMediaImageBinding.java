/*
 * Binds the cell_health_media_image layout, whose RelativeLayout root holds one
 * ShapeableImageView. The inflate overloads create the tree and hand it to bind. bind looks up the
 * single child, casts the root, and returns an instance or throws NullPointerException naming the
 * missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class CellHealthMediaImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView newsfeedImage;

    @NonNull
    public final RelativeLayout rlRootTalenthuntImage;

    private CellHealthMediaImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView newsfeedImage,
            @NonNull RelativeLayout rlRootTalenthuntImage) {
        this.rootView = rootView;
        this.newsfeedImage = newsfeedImage;
        this.rlRootTalenthuntImage = rlRootTalenthuntImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellHealthMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellHealthMediaImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters; the manual
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_health_media_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellHealthMediaImageBinding bind(@NonNull View rootView) {
        // Set before the lookup so that the throw below can name the ID that failed.
        int id;
        missingId: {
            id = R.id.newsfeed_image;
            ShapeableImageView newsfeedImage = ViewBindings.findChildViewById(rootView, id);
            if (newsfeedImage == null) {
                break missingId;
            }

            // Taken from the root rather than looked up; a root that is not a RelativeLayout fails
            // here with ClassCastException, not with the missing-ID exception.
            RelativeLayout rlRootTalenthuntImage = (RelativeLayout) rootView;

            return new CellHealthMediaImageBinding((RelativeLayout) rootView, newsfeedImage,
                    rlRootTalenthuntImage);
        }
        // Reached only when newsfeed_image is absent, so id is always R.id.newsfeed_image here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

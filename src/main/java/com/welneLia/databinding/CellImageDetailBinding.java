/*
 * Binds the cell_image_detail layout, a RelativeLayout root with one ImageView, through the usual
 * inflate-then-bind path; bind throws NullPointerException naming iv_img_detail if that child is
 * absent.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CellImageDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImgDetail;

    private CellImageDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgDetail) {
        this.rootView = rootView;
        this.ivImgDetail = ivImgDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellImageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent only supplies layout parameters; attaching happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_image_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellImageDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_img_detail;
            ImageView ivImgDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivImgDetail == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new CellImageDetailBinding((RelativeLayout) rootView, ivImgDetail);
        }
        // Only one lookup can break out, so the reported name is always that of iv_img_detail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the cell_health_media_video layout: a RelativeLayout root that contains a
 * ShapeableImageView thumbnail and an included preview subtree wrapped in
 * LayoutVideoViewPreviewBinding. inflate creates the tree and calls bind. bind resolves the
 * thumbnail, then the included view, and hands that subtree to the nested binding's own bind. Any
 * absent ID ends in a NullPointerException that names it, so a returned instance has every field
 * set.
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

public final class CellHealthMediaVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView ivTalentHuntThumbVideo;

    @NonNull
    public final RelativeLayout rlRootTalenthuntVideo;

    @NonNull
    public final LayoutVideoViewPreviewBinding videoItem;

    private CellHealthMediaVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView ivTalentHuntThumbVideo,
            @NonNull RelativeLayout rlRootTalenthuntVideo,
            @NonNull LayoutVideoViewPreviewBinding videoItem) {
        this.rootView = rootView;
        this.ivTalentHuntThumbVideo = ivTalentHuntThumbVideo;
        this.rlRootTalenthuntVideo = rlRootTalenthuntVideo;
        this.videoItem = videoItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellHealthMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent, so no parent layout
        // parameters apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellHealthMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_health_media_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellHealthMediaVideoBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; after a break it is the ID that came back null.
        int id;
        missingId: {
            id = R.id.iv_talent_hunt_thumb_video;
            ShapeableImageView ivTalentHuntThumbVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivTalentHuntThumbVideo == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it never causes a missing-ID failure,
            // though the cast can still throw ClassCastException.
            RelativeLayout rlRootTalenthuntVideo = (RelativeLayout) rootView;

            id = R.id.video_item;
            View videoItem = ViewBindings.findChildViewById(rootView, id);
            if (videoItem == null) {
                break missingId;
            }
            // Runs only after video_item was found, so the nested bind always gets a non-null
            // view; any exception it raises propagates from this call.
            LayoutVideoViewPreviewBinding binding_videoItem = LayoutVideoViewPreviewBinding.bind(videoItem);

            return new CellHealthMediaVideoBinding((RelativeLayout) rootView, ivTalentHuntThumbVideo,
                    rlRootTalenthuntVideo, binding_videoItem);
        }
        // Example: a layout that lacks video_item, with the thumbnail present, leaves id at
        // R.id.video_item, so that is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

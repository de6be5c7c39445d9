/*
 * Wraps the view tree inflated from the cell_health_media_audio layout, with typed references to
 * its RelativeLayout root (also exposed as rlRootTalenthuntAudio), two nested RelativeLayouts, two
 * ImageViews and an included preview subtree. Callers either inflate a new tree through the
 * inflate overloads, which both end in bind, or pass an existing tree straight to bind. bind
 * resolves every required child once and either returns a fully populated instance or throws, so
 * each public field of a returned binding is non-null.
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

public final class CellHealthMediaAudioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutVideoViewPreviewBinding audioplayerBuzz;

    @NonNull
    public final ImageView ivAudioPlay;

    @NonNull
    public final ImageView ivTalenthuntAudio;

    @NonNull
    public final RelativeLayout rlRootTalenthuntAudio;

    @NonNull
    public final RelativeLayout rlTalenthuntAudioDual;

    @NonNull
    public final RelativeLayout rlTalenthuntAudioSingle;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument.
     */
    private CellHealthMediaAudioBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutVideoViewPreviewBinding audioplayerBuzz,
            @NonNull ImageView ivAudioPlay, @NonNull ImageView ivTalenthuntAudio,
            @NonNull RelativeLayout rlRootTalenthuntAudio,
            @NonNull RelativeLayout rlTalenthuntAudioDual,
            @NonNull RelativeLayout rlTalenthuntAudioSingle) {
        this.rootView = rootView;
        this.audioplayerBuzz = audioplayerBuzz;
        this.ivAudioPlay = ivAudioPlay;
        this.ivTalenthuntAudio = ivTalenthuntAudio;
        this.rlRootTalenthuntAudio = rlRootTalenthuntAudio;
        this.rlTalenthuntAudioDual = rlTalenthuntAudioDual;
        this.rlTalenthuntAudioSingle = rlTalenthuntAudioSingle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellHealthMediaAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout parameters from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellHealthMediaAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent still lets the inflater build
        // layout parameters for root, and attaching is done by hand below, so a true
        // attachToParent needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.cell_health_media_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellHealthMediaAudioBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here before searching, so after a break out of the labeled
        // block, id holds the first ID that was not found.
        int id;
        missingId: {
            id = R.id.audioplayer_buzz;
            View audioplayerBuzz = ViewBindings.findChildViewById(rootView, id);
            if (audioplayerBuzz == null) {
                break missingId;
            }
            LayoutVideoViewPreviewBinding binding_audioplayerBuzz = LayoutVideoViewPreviewBinding.bind(audioplayerBuzz);

            id = R.id.iv_audio_play;
            ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
            // Example: if both iv_audio_play and rl_talenthunt_audio_single are absent, the
            // lookups stop here at iv_audio_play, and only that name is reported.
            if (ivAudioPlay == null) {
                break missingId;
            }

            id = R.id.iv_talenthunt_audio;
            ImageView ivTalenthuntAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivTalenthuntAudio == null) {
                break missingId;
            }

            // Not a lookup, because this is the root itself; the cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            RelativeLayout rlRootTalenthuntAudio = (RelativeLayout) rootView;

            id = R.id.rl_talenthunt_audio_dual;
            RelativeLayout rlTalenthuntAudioDual = ViewBindings.findChildViewById(rootView, id);
            if (rlTalenthuntAudioDual == null) {
                break missingId;
            }

            id = R.id.rl_talenthunt_audio_single;
            RelativeLayout rlTalenthuntAudioSingle = ViewBindings.findChildViewById(rootView, id);
            if (rlTalenthuntAudioSingle == null) {
                break missingId;
            }

            return new CellHealthMediaAudioBinding((RelativeLayout) rootView, binding_audioplayerBuzz,
                    ivAudioPlay, ivTalenthuntAudio, rlRootTalenthuntAudio, rlTalenthuntAudioDual,
                    rlTalenthuntAudioSingle);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

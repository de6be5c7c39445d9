/*
 * Binds the fitness_repository_file_item layout to eight public view fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up seven children in a fixed
 * order and throws naming the first one that is absent; the eighth field, parentContainer, is the
 * root itself. A constructed instance therefore has every field non-null, and none of them change
 * after construction.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.kotlin.utility.ProgressBarWithChangeListener;

/**
 * Instances come only from bind, reached either through the inflate overloads or directly on an
 * existing root.
 */
public final class FitnessRepositoryFileItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The guideline is checked like every other child, so removing it from the layout makes bind
     * fail even though a ConstraintLayout Guideline draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivFile;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final CardView parentContainer;

    /**
     * Typed as ProgressBarWithChangeListener. A view of another class under R.id.progress makes
     * the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ProgressBarWithChangeListener progress;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvFileTitle;

    private FitnessRepositoryFileItemBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
            @NonNull ImageView ivDelete, @NonNull ImageView ivFile, @NonNull ImageView ivVideoPlay,
            @NonNull CardView parentContainer, @NonNull ProgressBarWithChangeListener progress,
            @NonNull TextView tvFileSize, @NonNull TextView tvFileTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivDelete = ivDelete;
        this.ivFile = ivFile;
        this.ivVideoPlay = ivVideoPlay;
        this.parentContainer = parentContainer;
        this.progress = progress;
        this.tvFileSize = tvFileSize;
        this.tvFileTitle = tvFileTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FitnessRepositoryFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only to get LayoutParams and never lets the inflater attach. addView
     * then attaches when asked, so attachToParent true with a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static FitnessRepositoryFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fitness_repository_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example of the failure path: if iv_video_play is missing, the guideline, iv_delete and
     * iv_file lookups succeed and the fourth returns null. Control then leaves missingId with id
     * equal to R.id.iv_video_play, and that name goes into the exception.
     */
    @NonNull
    public static FitnessRepositoryFileItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = R.id.iv_delete;
                ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
                if (ivDelete != null) {
                    id = R.id.iv_file;
                    ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
                    if (ivFile != null) {
                        id = R.id.iv_video_play;
                        ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
                        if (ivVideoPlay != null) {
                            // The root is reused by a cast because findChildViewById looks only
                            // below the root. A root that is not a CardView throws
                            // ClassCastException here, after the first four lookups have passed.
                            CardView parentContainer = (CardView) rootView;
                            id = R.id.progress;
                            ProgressBarWithChangeListener progress = ViewBindings.findChildViewById(rootView, id);
                            if (progress != null) {
                                id = R.id.tv_file_size;
                                TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
                                if (tvFileSize != null) {
                                    id = R.id.tv_file_title;
                                    TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvFileTitle != null) {
                                        return new FitnessRepositoryFileItemBinding((CardView) rootView, guideline,
                                                ivDelete, ivFile, ivVideoPlay, parentContainer, progress,
                                                tvFileSize, tvFileTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a break out of missingId, because the successful path has already
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

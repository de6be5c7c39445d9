/*
 * Binds the fitness_repository_link_item layout, a CardView root with three required children, to
 * typed fields. The inflate overloads create the views and delegate to bind. bind checks
 * iv_delete, tv_file_title and tv_link_url in that order and either returns an instance or throws
 * naming the first missing one. parentContainer is the root itself, not a child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * The private constructor leaves bind as the sole way to obtain an instance.
 */
public final class FitnessRepositoryLinkItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final CardView parentContainer;

    @NonNull
    public final TextView tvFileTitle;

    @NonNull
    public final TextView tvLinkUrl;

    private FitnessRepositoryLinkItemBinding(@NonNull CardView rootView,
            @NonNull ImageView ivDelete,
            @NonNull CardView parentContainer,
            @NonNull TextView tvFileTitle,
            @NonNull TextView tvLinkUrl) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.parentContainer = parentContainer;
        this.tvFileTitle = tvFileTitle;
        this.tvLinkUrl = tvLinkUrl;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FitnessRepositoryLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach forced to false and attaches by addView afterwards, only when
     * attachToParent is true. That branch needs a non-null parent.
     */
    @NonNull
    public static FitnessRepositoryLinkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fitness_repository_link_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if tv_link_url is missing, the first two lookups succeed, id holds R.id.tv_link_url
     * when the block is left, and that name is reported in the NullPointerException.
     */
    @NonNull
    public static FitnessRepositoryLinkItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete != null) {
                // The cast sits between lookups. A non-CardView root throws ClassCastException
                // only once iv_delete has been found; if iv_delete is absent, the missing-ID error
                // comes first.
                CardView parentContainer = (CardView) rootView;
                id = R.id.tv_file_title;
                TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvFileTitle != null) {
                    id = R.id.tv_link_url;
                    TextView tvLinkUrl = ViewBindings.findChildViewById(rootView, id);
                    if (tvLinkUrl != null) {
                        return new FitnessRepositoryLinkItemBinding((CardView) rootView, ivDelete,
                                parentContainer, tvFileTitle, tvLinkUrl);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the view_reactions layout by inflating it into a required parent and then binding that
 * parent itself. Because bind searches from whatever root it is given, the returned binding's root
 * is the parent, and its two fields point at the card and container found under it.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ViewReactionsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CardView reactionsCard;

    @NonNull
    public final LinearLayout reactionsContainer;

    private ViewReactionsBinding(@NonNull View rootView, @NonNull CardView reactionsCard,
            @NonNull LinearLayout reactionsContainer) {
        this.rootView = rootView;
        this.reactionsCard = reactionsCard;
        this.reactionsContainer = reactionsContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReactionsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, inflate adds the layout's content to parent
        // and returns parent, so the return value is not needed and bind is given parent.
        inflater.inflate(R.layout.view_reactions, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewReactionsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.reactionsCard;
            CardView reactionsCard = ViewBindings.findChildViewById(rootView, id);
            if (reactionsCard == null) {
                break missingId;
            }

            id = R.id.reactionsContainer;
            LinearLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (reactionsContainer == null) {
                break missingId;
            }

            // The root is stored as a plain View with no cast, so bind accepts a root of any view
            // type.
            return new ViewReactionsBinding(rootView, reactionsCard, reactionsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or wraps R.layout.card_day and binds its ConstraintLayout root to a day label, a
 * CircularProgressBar from the app's utils package and an ImageView. Both inflate overloads finish
 * in bind. bind resolves the three children in the order day_t, pg_bar, survey_i and throws on the
 * first one that is missing, so a built holder always has all three.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.CircularProgressBar;

public final class CardDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dayT;

    @NonNull
    public final CircularProgressBar pgBar;

    @NonNull
    public final ImageView surveyI;

    private CardDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayT,
            @NonNull CircularProgressBar pgBar, @NonNull ImageView surveyI) {
        this.rootView = rootView;
        this.dayT = dayT;
        this.pgBar = pgBar;
        this.surveyI = surveyI;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardDayBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied, so a caller that adds
        // the card later supplies LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps root the card itself rather than the parent. A true
        // attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.card_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardDayBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.day_t;
            TextView dayT = ViewBindings.findChildViewById(rootView, id);
            if (dayT == null) {
                break missingId;
            }

            id = R.id.pg_bar;
            // The view with this id must be a com.welneLia.utils.CircularProgressBar. Any
            // other class fails with ClassCastException, not the missing-view exception.
            CircularProgressBar pgBar = ViewBindings.findChildViewById(rootView, id);
            if (pgBar == null) {
                break missingId;
            }

            id = R.id.survey_i;
            ImageView surveyI = ViewBindings.findChildViewById(rootView, id);
            if (surveyI == null) {
                break missingId;
            }

            // The root cast runs last, so a layout with every child present but a root other than
            // ConstraintLayout fails here with ClassCastException.
            return new CardDayBinding((ConstraintLayout) rootView, dayT, pgBar, surveyI);
        }
        // For example, if pg_bar is absent, id still holds R.id.pg_bar and the message ends with
        // id/pg_bar. survey_i is then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a two-choice question row under a LinearLayout root: a question TextView plus a RadioGroup
 * with radio0 and radio1. inflate passes the inflated view to bind. bind checks radio0, radio1,
 * rg_option and tv_question in that order and builds the binding only when every one is found. The
 * first absent id ends the search and is reported in a NullPointerException.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * View binding for res/layout/test_score_radio_btton.xml; the class name follows the file name.
 *
 * Views bound by name:   radio0, radio1, rg_option, tv_question
 * Root view:             LinearLayout
 */
public final class TestScoreRadioBttonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton radio0;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioGroup rgOption;

    @NonNull
    public final TextView tvQuestion;

    /**
     * Private so the only way in is bind, after it has confirmed that every view exists.
     */
    private TestScoreRadioBttonBinding(
            @NonNull LinearLayout rootView,
            @NonNull RadioButton radio0,
            @NonNull RadioButton radio1,
            @NonNull RadioGroup rgOption,
            @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.radio0 = radio0;
        this.radio1 = radio1;
        this.rgOption = rgOption;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestScoreRadioBttonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestScoreRadioBttonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached, with parent only informing its layout params. addView
        // attaches it when asked, which requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.test_score_radio_btton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestScoreRadioBttonBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the failure message after the block can name it.
        int id;
        // Breaking out of this labelled block is how each null lookup skips construction.
        missingId:
        {
            id = R.id.radio0;
            RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
            if (radio0 == null) {
                break missingId;
            }

            id = R.id.radio1;
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.rg_option;
            RadioGroup rgOption = ViewBindings.findChildViewById(rootView, id);
            if (rgOption == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // Reached only with all four views present; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new TestScoreRadioBttonBinding(
                    (LinearLayout) rootView,
                    radio0,
                    radio1,
                    rgOption,
                    tvQuestion);
        }

        // If rg_option is missing, for example, id equals R.id.rg_option and tv_question is never
        // searched.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

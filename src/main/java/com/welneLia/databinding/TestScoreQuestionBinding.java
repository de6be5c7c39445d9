/*
 * Binds a question row holding a question TextView and a RadioGroup with three RadioButtons,
 * giving callers typed access to each. inflate hands the inflated root to bind. bind finds the
 * five required children in the order rb0, rb1, rb2, rg_options, tv_question and constructs the
 * binding only when all exist. A missing child stops the search at once and produces an exception
 * naming that id.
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
 * View binding for res/layout/test_score_question.xml.
 *
 * Views bound by name:   rb0, rb1, rb2, rg_options, tv_question
 * Root view:             LinearLayout
 */
public final class TestScoreQuestionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public final RadioButton rb0;

    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioGroup rgOptions;

    @NonNull
    public final TextView tvQuestion;

    private TestScoreQuestionBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb0,
            @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rgOptions,
            @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.rb0 = rb0;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rgOptions = rgOptions;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestScoreQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestScoreQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the item root. addView then attaches it only
        // on request, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.test_score_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestScoreQuestionBinding bind(@NonNull View rootView) {
        // The last id tried survives the break, so the exception can report which view was absent.
        int id;
        // Any break skips the return and continues at the resource-name lookup below.
        missingId:
        {
            id = R.id.rb0;
            RadioButton rb0 = ViewBindings.findChildViewById(rootView, id);
            if (rb0 == null) {
                break missingId;
            }

            id = R.id.rb1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rg_options;
            RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
            if (rgOptions == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeed and throws ClassCastException for
            // a non-LinearLayout root.
            return new TestScoreQuestionBinding((LinearLayout) rootView, rb0, rb1, rb2, rgOptions,
                    tvQuestion);
        }
        // If rb0 and rb1 exist but rb2 does not, id is R.id.rb2 here and the message names it; the
        // later ids are never checked.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

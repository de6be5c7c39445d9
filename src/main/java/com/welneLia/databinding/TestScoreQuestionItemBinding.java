/*
 * Binds a checklist row made of a CheckBox and a question TextView inside a LinearLayout root,
 * which is exposed both as the root and as llChecklistItem. bind looks up cb_checklist, casts the
 * root, then looks up tv_checklist_question, throwing with the id's name when a lookup fails.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * View binding for res/layout/test_score_question_item.xml.
 */
public final class TestScoreQuestionItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public final CheckBox cbChecklist;

    @NonNull
    public final LinearLayout llChecklistItem;

    @NonNull
    public final TextView tvChecklistQuestion;

    private TestScoreQuestionItemBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbChecklist, @NonNull LinearLayout llChecklistItem,
            @NonNull TextView tvChecklistQuestion) {
        this.rootView = rootView;
        this.cbChecklist = cbChecklist;
        this.llChecklistItem = llChecklistItem;
        this.tvChecklistQuestion = tvChecklistQuestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestScoreQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestScoreQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the addView below does the attaching, so the
        // returned root is the row itself. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.test_score_question_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestScoreQuestionItemBinding bind(@NonNull View rootView) {
        // The root LinearLayout is also bound as llChecklistItem.
        int id;
        // A failed lookup breaks here to reach the exception, with id still set to the view not
        // found.
        missingId:
        {
            id = R.id.cb_checklist;
            CheckBox cbChecklist = ViewBindings.findChildViewById(rootView, id);
            if (cbChecklist == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A root that is not a LinearLayout therefore
            // throws ClassCastException once the CheckBox is found, before tv_checklist_question
            // is checked.
            LinearLayout llChecklistItem = (LinearLayout) rootView;

            id = R.id.tv_checklist_question;
            TextView tvChecklistQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvChecklistQuestion == null) {
                break missingId;
            }

            // The same LinearLayout fills both the root and the llChecklistItem parameters.
            return new TestScoreQuestionItemBinding(llChecklistItem, cbChecklist,
                    llChecklistItem, tvChecklistQuestion);
        }
        // For example, a missing tv_checklist_question leaves id at R.id.tv_checklist_question,
        // and its resource name ends the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

/*
 * Binds CheckUpQuestion objects to rows of question text and a checkbox, and writes each checkbox
 * change straight back into that row's question. getUpdatedList returns the same list, so the
 * caller reads the edited answers without any copying.
 */
package com.welneLia.kotlin.health.testscore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;

import java.util.List;

public class CheckListQuestionsAdapter extends RecyclerView.Adapter<CheckListQuestionsAdapter.CheckItem> {

    private List<CheckUpQuestion> list;
    private Context context;

    CheckListQuestionsAdapter(List<CheckUpQuestion> list, Context c) {
        this.list = list;
        this.context = c;
    }

    @NonNull
    @Override
    public CheckItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.test_score_question_item, parent, false);
        return new CheckItem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckItem itemViewHolder, int i) {
        final CheckUpQuestion question = list.get(i);
        itemViewHolder.questionName.setText(question.getQuestionName());
        // Recycled holders keep their previous listener. Clearing it first stops setChecked from
        // writing this row's state into the question the holder showed before.
        itemViewHolder.selectionState.setOnCheckedChangeListener(null);
        itemViewHolder.selectionState.setChecked(question.isSelected());

        itemViewHolder.selectionState.setOnCheckedChangeListener((buttonView, isChecked) -> question.setStatus(isChecked));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the list given to the constructor, not a copy, so it reflects every toggle made so
     * far.
     */
    List<CheckUpQuestion> getUpdatedList() {
        return this.list;
    }

    public static class CheckItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView questionName;
        CheckBox selectionState;

        CheckItem(View view) {
            super(view);
            questionName = view.findViewById(R.id.tv_checklist_question);
            selectionState = view.findViewById(R.id.cb_checklist);
        }

        @Override
        public void onClick(View v) {

        }
    }
}

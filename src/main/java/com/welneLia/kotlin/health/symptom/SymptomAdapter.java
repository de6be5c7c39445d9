/*
 * Shows one questionnaire section as a list whose row kind comes from each item's field type:
 * "boolean" gives a yes/no radio group, "checkbox" a checkbox, and "str" an answer radio group.
 * Checking a row adds the item id to the shared ids list and unchecking removes it. The activity
 * later reads those ids as a comma-joined string, or reads selectionVal for the str answer.
 * Binding restores saved state with the listeners detached, so reused rows don't change the
 * selection.
 */
package com.welneLia.kotlin.health.symptom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.kotlin.health.symptom.entity.SymptomType;

import java.util.Objects;

import java.util.ArrayList;

public class SymptomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<SymptomType> data;
    /**
     * View-type codes returned by getItemViewType; any other field type maps to -1.
     */
    private final int TYPE_YES_NO = 1, TYPE_MULTI_SELECTION = 2, TYPE_ASSESSMENT = 3;
    /**
     * Text of the button chosen in a str row. It starts as "no", so an unanswered review still
     * sends a value.
     */
    private String selectionVal;
    private Context context;
    /**
     * Ids of the currently selected items, in the order they were selected; both joining getters
     * read this list.
     */
    private ArrayList<Integer> ids;

    SymptomAdapter(ArrayList<SymptomType> list, Context context){
        this.data = list;
        this.context = context;
        this.ids = new ArrayList<>();
        this.selectionVal = "no";
    }

    @Override
    public int getItemViewType(int position) {
        // A null field type throws NullPointerException here instead of choosing a row kind.
        switch (Objects.requireNonNull(data.get(position).getFieldType())){
            case "boolean":
                return TYPE_YES_NO;
            case "checkbox":
                return TYPE_MULTI_SELECTION;
            case "str":
                return TYPE_ASSESSMENT;
            default:
                return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_YES_NO:
                return new RadioItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_score_radio_btton, parent, false));
            case TYPE_MULTI_SELECTION:
                return new CheckItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_score_question_item, parent, false));
            case TYPE_ASSESSMENT:
                return new QuestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_score_question, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SymptomType item = data.get(position);
        // Each checkbox row keeps its state in the item's selected flag. The listener is cleared
        // before setChecked, so restoring a reused row's state doesn't add or remove ids.
        if(holder instanceof CheckItemHolder){
            ((CheckItemHolder) holder).questionName.setText(item.getSymptom());
            ((CheckItemHolder) holder).selectionState.setOnCheckedChangeListener(null);
            ((CheckItemHolder) holder).selectionState.setChecked(item.getSelected());
            ((CheckItemHolder) holder).selectionState.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setSelected(isChecked);
                if (isChecked) {
                    ids.add(item.getId());
                } else {
                    ids.remove(item.getId());
                }
            });
        } else if (holder instanceof RadioItemHolder){
            ((RadioItemHolder) holder).tvQuestion.setText(position + 1 + ". " + item.getQuestion());
            ((RadioItemHolder) holder).radioGroup.setOnCheckedChangeListener(null);
            // Yes/no rows keep no flag on the item; membership in ids decides whether radio0, the
            // button that adds the id, is checked or both are cleared.
            if (ids.contains(item.getId())) {
                ((RadioItemHolder) holder).radioGroup.check(R.id.radio0);
            } else {
                ((RadioItemHolder) holder).radioGroup.clearCheck();
            }
            ((RadioItemHolder) holder).radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                RadioButton radioButton = group.findViewById(checkedId);
                if(radioButton.getId() == R.id.radio0){
                    ids.add(item.getId());
                } else {
                    ids.remove(item.getId());
                }
            });
        } else if (holder instanceof QuestionHolder){
            ((QuestionHolder) holder).tvQuestion.setText(position + 1 + ". " + item.getQuestion());
            ((QuestionHolder) holder).radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // The button's label text, not its id, becomes the answer.
                RadioButton radioButton = group.findViewById(checkedId);
                selectionVal = radioButton.getText().toString();
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Joins the ids by stripping the brackets and spaces from List.toString. For example, [4, 9]
     * becomes "4,9", and an empty list's "[]" becomes an empty string.
     */
    String getSelectedRadioButtons() {
        String strIds = ids.toString();
        strIds = strIds.substring(1, strIds.length()-1);
        strIds = strIds.replace(", ", ",");
        return strIds;
    }

    /**
     * Uses the same joining as getSelectedRadioButtons and is used for the checkbox sections.
     */
    String getSelectedCheckBox() {
        String strIds = ids.toString();
        strIds = strIds.substring(1, strIds.length()-1);
        strIds = strIds.replace(", ", ",");
        return strIds;
    }

    String getSelectedAnswer() {
        return selectionVal;
    }

    public static class CheckItemHolder extends RecyclerView.ViewHolder{
        TextView questionName;
        CheckBox selectionState;
        CheckItemHolder(@NonNull View itemView) {
            super(itemView);
            questionName = itemView.findViewById(R.id.tv_checklist_question);
            selectionState = itemView.findViewById(R.id.cb_checklist);
        }
    }

    /**
     * Yes/no row; its group id is rg_option, unlike the rg_options used by QuestionHolder.
     */
    private static class RadioItemHolder extends RecyclerView.ViewHolder{
        TextView tvQuestion;
        RadioGroup radioGroup;
        RadioItemHolder(@NonNull View itemView){
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            radioGroup = itemView.findViewById(R.id.rg_option);
        }
    }

    /**
     * Answer row for the str field type; its chosen label feeds selectionVal.
     */
    private static class QuestionHolder extends RecyclerView.ViewHolder {
        TextView tvQuestion;
        RadioGroup radioGroup;
        QuestionHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            radioGroup = itemView.findViewById(R.id.rg_options);
        }
    }
}

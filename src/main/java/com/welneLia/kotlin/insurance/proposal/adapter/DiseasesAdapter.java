/*
 * Shows a checklist of Diseases entries, each row a name and a checkbox, and keeps each checkbox's
 * state in the entry's selected flag rather than in the views. Ticking a box writes straight into
 * the shared list. clearList resets every flag and rebinds, and getUpdatedList reads the flags
 * back to return only the ticked entries.
 */
package com.welneLia.kotlin.insurance.proposal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.kotlin.insurance.entity.Diseases;

import java.util.ArrayList;

public class DiseasesAdapter extends
        RecyclerView.Adapter<DiseasesAdapter.CheckItem> {


    /**
     * Held by reference, so selection changes land in the caller's own Diseases objects.
     */
    private ArrayList<Diseases> list;
    private Context context;

    public DiseasesAdapter(ArrayList<Diseases> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void clearList(){
        for (Diseases d : list) {
            d.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CheckItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.test_score_question_item, parent, false);

        return new CheckItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull  DiseasesAdapter.CheckItem holder, int position) {
        Diseases d = list.get(position);
        holder.questionName.setText(d.getName());
        // The listener is cleared before setChecked so that, on a recycled holder, the previous
        // row's listener does not copy this row's state into the previous row's entry.
        holder.selectionState.setOnCheckedChangeListener(null);
        holder.selectionState.setChecked(d.isSelected());
        holder.selectionState.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            d.setSelected(isChecked);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public ArrayList<Diseases> getUpdatedList() {
        // Returns a new list holding the same entry objects in their original order; it is empty
        // when nothing is ticked.
        ArrayList<Diseases> results = new ArrayList<>();
        for(Diseases d : list){
            if(d.isSelected()) results.add(d);
        }
        return results;
    }

    public static class CheckItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView questionName;
        CheckBox selectionState;

        CheckItem(View itemView) {
            super(itemView);
            questionName = itemView.findViewById(R.id.tv_checklist_question);
            selectionState = itemView.findViewById(R.id.cb_checklist);
        }

        @Override
        public void onClick(View view) {
        }
    }
}

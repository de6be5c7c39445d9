/*
 * Backs a checklist of statements that works in multi-select or single-select mode. In
 * multi-select mode row 0 is a "Select All" entry: tapping it sets every row, and tapping any
 * other row re-checks whether row 0 should be checked. In single-select mode prevSinglePosition
 * remembers the one checked row, so a new choice unchecks the old one. The chosen text goes into
 * currentSingleItem[0], an array the caller passes in and reads back. Check states live in the
 * StatementData objects themselves, so the caller sees every change in its own list.
 */
package com.welneLia.utils;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;

import java.util.ArrayList;

/**
 *  RecyclerView adapter used for the multiselect spinner in the Nominate for award screen
 */
class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.CheckItemViewHolder> {

    private final ArrayList<MultiSpinnerNominateForAward.StatementData> statementList;
    private final boolean isMultiSelectEnabled;
    /**
     * A caller-owned holder of length at least one for the selected text in single mode; null
     * means nothing is selected.
     */
    private final String[] currentSingleItem;
    /**
     * Index of the checked row in single mode, or -1 when none is checked.
     */
    private int prevSinglePosition = -1;
    private Context context;

    public StatementAdapter(Context context, ArrayList<MultiSpinnerNominateForAward.StatementData> statementList, boolean isMultiSelectEnabled, String[] strings) {
        this.statementList = statementList;
        this.context = context;
        this.isMultiSelectEnabled = isMultiSelectEnabled;
        currentSingleItem = strings;
        // In single mode the first row already checked becomes the remembered selection; later
        // checked rows are ignored.
        if (!isMultiSelectEnabled) {
            for (int i = 0; i < statementList.size(); i++) {
                if (statementList.get(i).checkState) {
                    prevSinglePosition = i;
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return statementList.size();
    }

    @Override
    public CheckItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_check_item, parent, false);
        return new CheckItemViewHolder(view);
    }

    void setAll(boolean isSelected) {
        for (MultiSpinnerNominateForAward.StatementData dataItem : statementList) {
            dataItem.checkState = isSelected;
        }
        // Includes row 0, so Select All shows the same state as the rows it controls.
        notifyItemRangeChanged(0, statementList.size());
    }

    void checkIfAllStatementsSelected() {
        boolean isAllSelected = true;
        for (MultiSpinnerNominateForAward.StatementData dataItem : statementList) {
            if (!dataItem.checkState) {
                // The Select All row is left out by matching its text, so only real statements
                // decide the result; the list must be non-empty for the get(0) calls below.
                if (!dataItem.traitStatement.equals(SpannableString.valueOf("Select All"))) {
                    isAllSelected = false;
                    break;
                }
            }
        }
        if (isAllSelected) {
            statementList.get(0).checkState = true;
            notifyItemChanged(0);
        } else {
            statementList.get(0).checkState = false;
            notifyItemChanged(0);
        }
    }

    /**
     * Called after the tapped row's state was already toggled. Example: with row 2 selected,
     * tapping 5 unchecks 2 and records 5; tapping 5 again unchecks it and clears the selection to
     * null and -1.
     */
    void setSingleItemChecked(int position) {
        if (prevSinglePosition == -1) {
            prevSinglePosition = position;
        } else {
            statementList.get(prevSinglePosition).checkState = false;
            notifyItemChanged(prevSinglePosition);
        }
        if (statementList.get(position).checkState) {
            currentSingleItem[0] = String.valueOf(statementList.get(position).traitStatement);
            prevSinglePosition = position;
        } else {
            currentSingleItem[0] = null;
            prevSinglePosition = -1;
        }
    }

    @Override
    public void onBindViewHolder(final CheckItemViewHolder holder, final int position) {
        holder.checkBox.setChecked(statementList.get(position).checkState);
        holder.traitStatement.setText(statementList.get(position).traitStatement);
        if (isMultiSelectEnabled) {
            // The old listener is cleared first because holders are recycled across positions.
            holder.container.setOnClickListener(null);
            if (position == 0) {
                holder.container.setOnClickListener(v -> setAll(!statementList.get(position).checkState));
            } else {
                holder.container.setOnClickListener(v -> {
                    statementList.get(position).checkState = !statementList.get(position).checkState;
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    checkIfAllStatementsSelected();
                });
            }
        } else {
            holder.container.setOnClickListener(null);
            holder.container.setOnClickListener(v -> {
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
                statementList.get(position).checkState = !statementList.get(position).checkState;
                setSingleItemChecked(position);
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public static class CheckItemViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView traitStatement;
        LinearLayout container;

        public CheckItemViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            container = itemView.findViewById(R.id.container);
            traitStatement = itemView.findViewById(R.id.tv_statement);
        }
    }
}

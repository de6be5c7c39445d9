/*
 * Shows title options as a row of buttons with one highlighted at a time, tracked by the index in
 * lastCheckedPosition. A click stores the holder's current adapter position and calls
 * notifyDataSetChanged, so each row is rebound and onBindViewHolder picks the selected or plain
 * colour and background from that index. getLastCheckedValue maps the index back to its string.
 */
package com.welneLia.kotlin.insurance.proposal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;

import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {

    private List<String> titleList;
    /**
     * Defaults to the first option; setLastCheckedPosition can preselect another.
     */
    private int lastCheckedPosition = 0;
    private Context context;

    public TitleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be called before the list is shown, because getItemCount reads titleList's size and it
     * has no value until this runs.
     */
    public void addData(List<String> titleName) {
        this.titleList = titleName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_proposer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleAdapter.ViewHolder holder, int position) {
        String title = titleList.get(position);
        holder.button.setText(title);
        // Both branches below set the text colour again, so rebinding a recycled button always
        // resets its look.
        holder.button.setTextColor(context.getResources().getColor(R.color.app_login_color));

        if (position == lastCheckedPosition) {
            holder.button.setSelected(true);

            holder.button.setTextColor(context.getResources().getColor(R.color.white));
            holder.button.setBackground(context.getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
        }
        else {
            holder.button.setSelected(false);
            holder.button.setTextColor(context.getResources().getColor(R.color.app_login_color));
            holder.button.setBackground(context.getResources().getDrawable(R.drawable.insurance_bt_round_edges));
        }
        holder.button.setOnClickListener(view -> {
            lastCheckedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        return titleList.size();
    }

    public String getLastCheckedValue() {
        if (titleList.size() > 0) {
            // Returns "" for an empty list; a position set by setLastCheckedPosition must be a
            // valid index here.
            return titleList.get(lastCheckedPosition);
        }
        return "";
    }

    public void setLastCheckedPosition(int lastCheckedPosition) {
        this.lastCheckedPosition = lastCheckedPosition;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        Button button;

        ViewHolder(View v) {
            super(v);
            button = v.findViewById(R.id.bt_item_proposer);
            button.setOnClickListener(view -> {
                lastCheckedPosition = getAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }
}

/*
 * Renders a list of option strings as buttons and highlights exactly one of them, tracked by its
 * index in lastCheckedPosition. A click stores the clicked index and rebinds every row, so
 * onBindViewHolder paints the new choice with the selected style and restores the plain style on
 * the old one. getLastCheckedValue turns the stored index back into its string, and
 * setLastCheckedPosition lets callers preselect an entry.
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

public class MaritalStatusAdapter extends RecyclerView.Adapter<MaritalStatusAdapter.ViewHolder> {

    private List<String> titleList;
    /**
     * Starts at 0, so the first option is shown as chosen until the user picks another.
     */
    private int lastCheckedPosition = 0;
    private Context context;

    public MaritalStatusAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must run before the adapter is laid out, since titleList has no value until then and
     * getItemCount reads its size.
     */
    public void addData(List<String> titleName) {
        this.titleList = titleName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MaritalStatusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_proposer_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MaritalStatusAdapter.ViewHolder holder, int position) {
        String title = titleList.get(position);
        holder.button.setText(title);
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
            int clickedPosition = holder.getAdapterPosition();
            // NO_POSITION comes back while the holder is detached or its data is being changed;
            // ignoring the click keeps a -1 out of lastCheckedPosition.
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            lastCheckedPosition = clickedPosition;
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        return titleList.size();
    }

    public String getLastCheckedValue() {
        // An empty list yields ""; otherwise the stored index must lie inside the list.
        if (titleList.size() > 0) {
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

        public ViewHolder(View v) {
            super(v);
            button = v.findViewById(R.id.bt_item_proposer);
            // onBindViewHolder sets a new click listener on every bind, which takes the place of
            // this one.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lastCheckedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }
}

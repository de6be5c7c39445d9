/*
 * Shows a list of reward badges with an icon, a title and a count, in one of two modes chosen by
 * type. With type 1 a tap makes that row the single selected badge, which is highlighted when rows
 * are bound and returned by returnSelectedReward; type 0 only darkens the title text.
 * getLinesCount lets the caller set one title height for all rows.
 */
package com.welneLia.adapter.RewardsAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.entity.rewards.RewardBadges;
import com.welneLia.model.GetData;

import java.util.ArrayList;

public class ProfileRewardAdapter extends RecyclerView.Adapter<ProfileRewardAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<RewardBadges> rewardBadges;
    /**
     * selectedPosition stays -1 until a row is tapped in type 1 mode; a lines value of 0 leaves
     * each title's line count unchanged.
     */
    private int selectedPosition = -1, type, lines = 0;

    public ProfileRewardAdapter(Context context, ArrayList<RewardBadges> rewardBadges, int type) {
        this.context = context;
        this.rewardBadges = rewardBadges;
        this.type = type;
    }

    @NonNull
    public RewardBadges getItem(int position) {
        return rewardBadges.get(position);
    }

    /**
     * Stores n and binds all rows again so each title takes n + 1 lines.
     */
    public void getLinesCount(int n) {
        this.lines = n;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rewardBadges.size();
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView rewardTitle;
        ImageView rewardIcon;
        LinearLayout llBackground;
        TextView badgeCount;

        public MyViewHolder(View view) {
            super(view);
            rewardTitle = view.findViewById(R.id.reward_title);
            rewardIcon = view.findViewById(R.id.reward_icon);
            llBackground = view.findViewById(R.id.ll_background);
            badgeCount = view.findViewById(R.id.badge_cont);
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profile_reward_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        GetData._instance.downloadSectionImages(holder.rewardIcon, rewardBadges.get(position).getRewardUrl(), R.drawable.reward_place_holder, context, 60, 60);
        if (lines != 0)
            holder.rewardTitle.setLines(lines + 1);
        holder.rewardTitle.setText(rewardBadges.get(position).getRewardTitle());
        // The count badge appears only for counts above 1, so a single badge shows no number.
        if (rewardBadges.get(position).getCount() > 1) {
            holder.badgeCount.setVisibility(View.VISIBLE);
            holder.badgeCount.setText(String.valueOf(rewardBadges.get(position).getCount()));
        } else
            holder.badgeCount.setVisibility(View.GONE);
        if (type == 1) {
            // Both branches set a background so a recycled holder does not keep the highlight of a
            // row it showed before.
            if (position == selectedPosition) {
                holder.llBackground.setBackgroundResource(R.drawable.blue_boarder_rounded);
            } else {
                holder.llBackground.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }
        } else if (type == 0) {
            holder.rewardTitle.setTextColor(ContextCompat.getColor(context, R.color.app_black_color));
        }

        holder.llBackground.setOnClickListener(v -> {
            if (type == 1) {
                // getAdapterPosition is read at tap time rather than using the bound position; the
                // full refresh then moves the highlight from the old row to the new one.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    public RewardBadges returnSelectedReward() {
        // Returns null until a badge has been selected.
        if (selectedPosition != -1)
            return rewardBadges.get(selectedPosition);
        else
            return null;
    }
}

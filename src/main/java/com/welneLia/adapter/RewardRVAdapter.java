package com.welneLia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.announcements.ui.AnnouncementsActivity;
import com.welneLia.entity.RNRItem;
import com.welneLia.interfaces.RewardOfferCallback;
import com.welneLia.model.GetData;
import com.welneLia.ui.activities.survey.activities.SurveyListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The tiles of the home's rewards row: the reward codes in the order the home adds them (0 redeem, 24 surveys,
 * 26 announcements), then, when recognition is active, one tile per recognition item (opened as its link).
 */
public class RewardRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<Integer> reward;
    private final double walletBalance;
    private final List<RNRItem> rnrItems;
    private RewardOfferCallback rewardOfferCallback;

    public RewardRVAdapter(Context context, ArrayList<Integer> reward, double walletBalance, List<RNRItem> rnrItems, boolean isActiveRnR) {
        this.context = context;
        this.reward = reward;
        this.walletBalance = walletBalance;
        this.rnrItems = isActiveRnR && rnrItems != null ? rnrItems : new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_screen_sections, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VHItem vh = (VHItem) holder;
        if (position >= reward.size()) {
            RNRItem item = rnrItems.get(position - reward.size());
            vh.tv1.setText(item.getFieldName());
            GetData._instance.downloadCategoryGlideImage(vh.sectionImage, item.getIcon(), context, R.drawable.square_place_holder, 100, 100);
            vh.cardSection1.setOnClickListener(view -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", item.getLink());
                intent.putExtra("header", item.getFieldName());
                context.startActivity(intent);
            });
            return;
        }
        int code = reward.get(position);
        switch (code) {
            case 0:
                // The balance is shown when it is known (-1 means not loaded).
                vh.tv1.setText(walletBalance >= 0 ? context.getString(R.string.wallet_redeem) + " " + Math.round(walletBalance) : context.getString(R.string.wallet_redeem));
                vh.sectionImage.setImageResource(R.drawable.all_square);
                break;
            case 24:
                vh.tv1.setText("Surveys");
                vh.sectionImage.setImageResource(R.drawable.square_place_holder);
                break;
            case 26:
                vh.tv1.setText("Announcements");
                vh.sectionImage.setImageResource(R.drawable.square_place_holder);
                break;
        }
        vh.cardSection1.setOnClickListener(view -> {
            if (code == 0) {
                if (rewardOfferCallback != null) rewardOfferCallback.onOfferClick(true);
            } else {
                context.startActivity(new Intent(context, code == 24 ? SurveyListActivity.class : AnnouncementsActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return reward.size() + rnrItems.size();
    }

    public void setRewardCallback(RewardOfferCallback callback) {
        this.rewardOfferCallback = callback;
    }

    private static class VHItem extends RecyclerView.ViewHolder {
        private final TextView tv1;
        private final RelativeLayout cardSection1;
        private final ImageView sectionImage;

        VHItem(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tvSec1);
            cardSection1 = itemView.findViewById(R.id.card1);
            sectionImage = itemView.findViewById(R.id.section_image);
        }
    }
}

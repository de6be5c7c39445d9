/*
 * Positions fall in two ranges: the first reward.size() positions show reward codes, and the rest
 * index into rnrItems offset by reward.size(). Every tile uses the same home_screen_sections
 * layout; only its text, image and click listener change per position. tile() maps a code to a
 * label and an Intent built up front, so the click handler only starts it, and colleague() builds
 * the SearchColleagueActivity intents that differ only in their type extra. The redeem tile opens
 * no screen itself but calls the callback set through setRewardCallback.
 */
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
import com.welneLia.activity.ApprovalStatusActivity;
import com.welneLia.activity.HallOfFameActivity;
import com.welneLia.activity.LongServiceWallActivity;
import com.welneLia.activity.WishListActivity;
import com.welneLia.activity.searchColleagueNChip.SearchColleagueActivity;
import com.welneLia.kotlin.appreciationReceived.AppreciationReceivedActivity;
import com.welneLia.kotlin.approvals.PendingApprovalActivity;
import com.welneLia.kotlin.atcWish.StarAtcActivity;
import com.welneLia.kotlin.atcWish.WishStatusActivity;
import com.welneLia.kotlin.classified.adStatus.AdStatusActivity;
import com.welneLia.kotlin.rewards.AppreciatedListActivity;
import com.welneLia.kotlin.rewards.BudgetListActivity;
import com.welneLia.kotlin.rewards.RewardsHistoryActivity;
import com.welneLia.turnerMarketPlace.TurnerHomepageActivity;
import com.welneLia.ui.activities.AwardReceiveActivity;
import com.welneLia.ui.activities.NominateForAwardActivity;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.announcements.ui.AnnouncementsActivity;
import com.welneLia.entity.RNRItem;
import com.welneLia.interfaces.RewardOfferCallback;
import com.welneLia.model.GetData;
import com.welneLia.ui.activities.survey.activities.SurveyListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The tiles of the home's rewards row: the reward codes in the order the home adds them (CategoryHomeAdapter, each
 * under its module flag), then, when recognition is active, one tile per recognition item (opened as its link).
 * Code 0 is redeem (the home's callback); the codes below open their screen; a code with no screen named by its
 * flag (2, 3, 9, 21, 601-604) shows an empty tile.
 */
public class RewardRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Reward codes in display order, kept by reference as passed in.
     */
    private final ArrayList<Integer> reward;
    private final double walletBalance;
    private final List<RNRItem> rnrItems;
    /**
     * Null until setRewardCallback is called; while it is null, a tap on the redeem tile does
     * nothing.
     */
    private RewardOfferCallback rewardOfferCallback;

    public RewardRVAdapter(Context context, ArrayList<Integer> reward, double walletBalance, List<RNRItem> rnrItems, boolean isActiveRnR) {
        this.context = context;
        this.reward = reward;
        this.walletBalance = walletBalance;
        // When recognition is inactive or no list was given, an empty list is used, so
        // getItemCount and onBindViewHolder never meet null.
        this.rnrItems = isActiveRnR && rnrItems != null ? rnrItems : new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_screen_sections, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VHItem vh = (VHItem) holder;
        // Recognition tiles follow the codes: with 5 codes, position 6 shows rnrItems.get(1).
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
        if (code == 0) {
            // The balance is shown when it is known (-1 means not loaded).
            vh.tv1.setText(walletBalance >= 0 ? context.getString(R.string.wallet_redeem) + " " + Math.round(walletBalance) : context.getString(R.string.wallet_redeem));
            vh.sectionImage.setImageResource(R.drawable.all_square);
            vh.cardSection1.setOnClickListener(view -> {
                // Passes true to the home's callback.
                if (rewardOfferCallback != null) rewardOfferCallback.onOfferClick(true);
            });
            return;
        }
        Object[] tile = tile(code);
        // tile() supplies no icon, so code tiles get the placeholder; this also replaces an icon
        // left on a recycled holder by a recognition tile.
        vh.sectionImage.setImageResource(R.drawable.square_place_holder);
        // A code with no screen gets an empty label and a null listener, which also removes the
        // listener from the holder's previous binding.
        vh.tv1.setText(tile == null ? "" : (String) tile[0]);
        vh.cardSection1.setOnClickListener(tile == null ? null : view -> context.startActivity((Intent) tile[1]));
    }

    /** A code's label and the screen it opens, as its flag in CategoryHomeAdapter names it; null for none. */
    private Object[] tile(int code) {
        // Index 0 holds the label String and index 1 the Intent; onBindViewHolder casts them back
        // in that order, so the two must keep their places. Fresh Intents are built on every bind.
        switch (code) {
            // Codes 4, 5, 8 and 19 all open SearchColleagueActivity and differ only in the mode
            // passed to colleague().
            case 4: return new Object[]{"Appreciate", colleague(1)};
            case 5: return new Object[]{"Look up a colleague", colleague(0)};
            case 6: return new Object[]{"Hall of fame", new Intent(context, HallOfFameActivity.class)};
            case 7: return new Object[]{"Long service wall", new Intent(context, LongServiceWallActivity.class)};
            case 8: return new Object[]{"Give an award", colleague(2)};
            case 10: return new Object[]{"Classifieds", new Intent(context, AdStatusActivity.class)};
            case 12: return new Object[]{"Pending approvals", new Intent(context, PendingApprovalActivity.class)};
            case 13: return new Object[]{"Awards given", new Intent(context, RewardsHistoryActivity.class)};
            case 14: return new Object[]{"Appreciations given", new Intent(context, AppreciatedListActivity.class)};
            case 15: return new Object[]{"My budgets", new Intent(context, BudgetListActivity.class)};
            case 16: return new Object[]{"Wishes", new Intent(context, WishListActivity.class)};
            case 17: return new Object[]{"Nominate", new Intent(context, NominateForAwardActivity.class)};
            case 18: return new Object[]{"Nomination status", new Intent(context, ApprovalStatusActivity.class)};
            case 19: return new Object[]{"Gift points", colleague(4)};
            case 20: return new Object[]{"My awards", new Intent(context, AwardReceiveActivity.class)};
            case 22: return new Object[]{"Wish cards", new Intent(context, StarAtcActivity.class)};
            case 23: return new Object[]{"My appreciations", new Intent(context, AppreciationReceivedActivity.class)};
            case 24: return new Object[]{"Surveys", new Intent(context, SurveyListActivity.class)};
            case 25: return new Object[]{"Marketplace", new Intent(context, TurnerHomepageActivity.class)};
            case 26: return new Object[]{"Announcements", new Intent(context, AnnouncementsActivity.class)};
            case 32: return new Object[]{"Wish status", new Intent(context, WishStatusActivity.class)};
            default: return null;
        }
    }

    /** SearchColleagueActivity in its mode: 0 look-up, 1 appreciation, 2 monetary award, 4 gift points. */
    private Intent colleague(int type) {
        return new Intent(context, SearchColleagueActivity.class).putExtra("type", type);
    }

    @Override
    public int getItemCount() {
        // Both ranges together; with recognition off, rnrItems is empty and only the codes show.
        return reward.size() + rnrItems.size();
    }

    public void setRewardCallback(RewardOfferCallback callback) {
        this.rewardOfferCallback = callback;
    }

    /**
     * Holds the three views every tile binds, looked up once per inflated view rather than on each
     * bind.
     */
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

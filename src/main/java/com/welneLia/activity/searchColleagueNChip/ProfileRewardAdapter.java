/*
 * Shows a mixed list of reward badges, wallets and monetary awards as one grid of selectable
 * tiles, and picks each row's layout from the runtime class of its item. Selection is kept as two
 * indices, one for awards and one for budgets, and all rows share them. A tap or a setDefault call
 * stores the index, rebinds every row so only the chosen tile gets the blue border, and passes the
 * item to the matching listener if one is set. The type value decides which rows can be selected
 * and which tracking event a tap logs. The language and corporate ID setters do not rebind, so
 * they only reach rows bound after they are called.
 */
package com.welneLia.activity.searchColleagueNChip;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.entity.rewards.RewardBadges;
import com.welneLia.model.GetData;
import com.welneLia.ui.dialog.LongServiceWishReadMoreDialog;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetCorporateTheme;

import java.util.ArrayList;

public class ProfileRewardAdapter extends RecyclerView.Adapter<ProfileRewardAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, so its later changes show after the next notify.
     * Rows bind only RewardBadges, Wallet and MonetaryAwardResponse.MonetaryAward items; any other
     * class leaves the holder untouched.
     */
    private final ArrayList<Object> rewardBadges;
    /**
     * -1 means no award is chosen. RewardBadges and MonetaryAward rows share this index, so
     * choosing one kind removes the highlight from the other.
     */
    private int selectedAwardPosition = -1;
    /**
     * -1 means no budget is chosen. Only Wallet rows compare against this index, so a budget and
     * an award can be selected at the same time.
     */
    private int selectedBudgetPosition = -1;
    private BudgetCallback.BudgetSelectCallback budgetListener;
    private BudgetCallback.AwardSelectCallback awardListener;
    private BudgetCallback.AwardSelectCallbackNonMonetary awardListenerNonMonetary;
    private boolean showInfoIcon = false;
    /**
     * 1 makes RewardBadges rows selectable and logs event 6046. 2 and 3 choose the event logged
     * when a monetary award is tapped. Monetary award rows can be selected under any type.
     */
    private final int type;
    private final Context context;
    private boolean isArabic = false;
    /**
     * Starts as an empty string rather than null, so the equals check during binding cannot throw;
     * setCorporateID skips null to keep it that way.
     */
    private String corporateID = "";
    /**
     * 0 leaves the title's line count as the layout sets it. Any other value n gives n + 1 lines,
     * so 2 gives 3.
     */
    private int budgetLines = 0, awardLines = 0;

    public ProfileRewardAdapter(Context context, ArrayList<Object> list, int type) {
        this.context = context;
        this.rewardBadges = list;
        this.type = type;
    }

    /**
     * Rebinds every row because both the icon's visibility and the wallet title text depend on
     * this flag.
     */
    public void setShowInfoIcon(boolean showInfoIcon) {
        this.showInfoIcon = showInfoIcon;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return rewardBadges.get(position);
    }

    @Override
    public int getItemCount() {
        return rewardBadges.size();
    }

    public void setLanguage(boolean isArabic) {
        this.isArabic = isArabic;
    }

    public void setCorporateID(String corporateID) {
        if (corporateID != null)
            this.corporateID = corporateID;
    }

    /**
     * Only Wallet rows read this count; the rebind applies it to titles already on screen.
     */
    public void setBudgetLines(int count){
        this.budgetLines = count;
        notifyDataSetChanged();
    }

    /**
     * Read by both RewardBadges and MonetaryAward rows.
     */
    public void setAwardLines(int count){
        this.awardLines = count;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false lets RecyclerView attach the view itself while still taking layout params
        // from parent.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profile_reward_item, parent, false);

        // The holder receives the adapter's context, which it uses for corporate theming.
        return new MyViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (getItem(position) instanceof RewardBadges) {
            final RewardBadges rewardBadges = (RewardBadges) this.rewardBadges.get(position);
            holder.rewardIconLayout.setGravity(Gravity.CENTER);
            if (awardLines != 0){
                holder.rewardTitle.setLines(awardLines + 1);
            }
            // Shows the placeholder until the 60 by 60 icon loads.
            GetData._instance.downloadSectionImages(holder.rewardIcon, rewardBadges.getRewardUrl(), R.drawable.reward_place_holder, context, 60, 60);
            holder.rewardTitle.setText(rewardBadges.getRewardTitle());
            Log.i("ID " + rewardBadges.getId(), "Name " + rewardBadges.getRewardTitle());
            // A count of 1 or less hides the badge, so a single award shows no number; a count of
            // 3 shows "3".
            if (rewardBadges.getCount() > 1) {
                holder.badgeCount.setVisibility(View.VISIBLE);
                holder.badgeCount.setText(String.valueOf(rewardBadges.getCount()));
            } else {
                holder.badgeCount.setVisibility(View.GONE);
            }

            // For corporate ID "815" and reward 866 in Arabic, the title is replaced by a fixed
            // string resource. Every other case sets the server title again.
            if (corporateID.equals("815") && rewardBadges.getId() == 866) {
                if (isArabic) {
                    holder.rewardTitle.setText(context.getString(R.string.award_lafare_goupandbeyond));
                } else {
                    holder.rewardTitle.setText(rewardBadges.getRewardTitle());
                }

            } else {
                holder.rewardTitle.setText(rewardBadges.getRewardTitle());
            }

            // Only type 1 paints the selected or cleared background for these rows.
            if (type == 1) {

                if (position == selectedAwardPosition) {
                    holder.llBackground.setBackgroundResource(R.drawable.blue_boarder_large_radius);
                } else {
                    holder.llBackground.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                }
            }

            // The listener is attached under every type but does nothing unless type is 1.
            holder.llBackground.setOnClickListener(v -> {

                if (type == 1) {
                    // The position is read when the tap happens, not taken from bind time, because
                    // the bound position can be out of date after list changes. Tapping the tile
                    // that is already selected does nothing, so it cannot be deselected and the
                    // event is not logged twice.
                    if (selectedAwardPosition != holder.getAdapterPosition()) {
                        selectedAwardPosition = holder.getAdapterPosition();
                        // A full rebind clears the old border, including on a MonetaryAward row
                        // that held this same index.
                        notifyDataSetChanged();
                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                        DataTracking tracking = new DataTracking(context);
                        // The user id falls back to 0 when none is stored.
                        tracking.insertDataToTrackTab(0, 6046, "Click Appreciate Select Award",
                                sharedPref.getInt("user_id", 0));
                        if (awardListenerNonMonetary != null) {
                            awardListenerNonMonetary.awardClickedNonMonetary(rewardBadges);
                        }

                    }
                }
            });

            // With the flag on, the icon is VISIBLE when there is a description and INVISIBLE
            // otherwise, which keeps tiles aligned. With the flag off, GONE removes its space.
            if (showInfoIcon) {
                if (rewardBadges.getRewardDescription() != null && !rewardBadges.getRewardDescription().isEmpty())
                    holder.mIvRewardInfo.setVisibility(View.VISIBLE);
                else holder.mIvRewardInfo.setVisibility(View.INVISIBLE);
            } else holder.mIvRewardInfo.setVisibility(View.GONE);

            holder.mIvRewardInfo.setOnClickListener(view -> {
                // The dialog is built with a fixed heading string, the award description and its
                // title.
                LongServiceWishReadMoreDialog readMoreDialog = new LongServiceWishReadMoreDialog(context, context.getString(R.string.nom_award_desc),
                        rewardBadges.getRewardDescription(), rewardBadges.getRewardTitle());
            });

        } else if (getItem(position) instanceof Wallet) {
            final Wallet wallet = (Wallet) rewardBadges.get(position);
            GetData._instance.downloadSectionImages(holder.rewardIcon, wallet.getUrl(), R.drawable.reward_place_holder, context, 60, 60);
            // Appending "" turns a null name into the text "null" instead of throwing.
            String budgetText = wallet.getName() + "";
            // The balance goes on a second line only when the info flag is on and the balance is
            // not empty; name "Team" with balance "500" gives "Team\n500".
            if (showInfoIcon) {
                if (wallet.getWalletBalance() != null && !wallet.getWalletBalance().isEmpty())
                    budgetText = budgetText + "\n" + wallet.getWalletBalance();
            }
            if (budgetLines != 0){
                holder.rewardTitle.setLines(budgetLines + 1);
            }
            holder.rewardTitle.setText(budgetText);
            holder.badgeCount.setVisibility(View.GONE);
            // A budget has no description to show, so its row's info icon stays hidden (space kept as above).
            holder.mIvRewardInfo.setVisibility(showInfoIcon ? View.INVISIBLE : View.GONE);

            // Wallet rows show their selection under every type.
            if (position == selectedBudgetPosition) {
                holder.llBackground.setBackgroundResource(R.drawable.blue_boarder_large_radius);
            } else {
                holder.llBackground.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            holder.llBackground.setOnClickListener(v -> {
                // The position is read once when the tap happens, so the check and the store use
                // the same value.
                int adapterPosition = holder.getAdapterPosition();
                if (selectedBudgetPosition != adapterPosition) {
                    selectedBudgetPosition = adapterPosition;
                    notifyDataSetChanged();
                    if (budgetListener != null) {
                        budgetListener.budgetClicked(wallet);
                    }
                }
            });

        } else if (getItem(position) instanceof MonetaryAwardResponse.MonetaryAward) {
            final MonetaryAwardResponse.MonetaryAward reward = (MonetaryAwardResponse.MonetaryAward) rewardBadges.get(position);
            // Monetary award icons load at 40 by 40, smaller than the other two kinds.
            GetData._instance.downloadSectionImages(holder.rewardIcon, reward.getUrl(), R.drawable.reward_place_holder, context, 40, 40);
            Log.i("ID " + reward.getId(), "Name " + reward.getName());

            if (awardLines != 0){
                holder.rewardTitle.setLines(awardLines + 1);
            }
            holder.rewardTitle.setText(reward.getName());
            holder.badgeCount.setVisibility(View.GONE);

            if (position == selectedAwardPosition) {
                holder.llBackground.setBackgroundResource(R.drawable.blue_boarder_large_radius);
            } else {
                holder.llBackground.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            holder.llBackground.setOnClickListener(v -> {
                if (selectedAwardPosition != holder.getAdapterPosition()) {
                    selectedAwardPosition = holder.getAdapterPosition();
                    notifyDataSetChanged();
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
                    // Type 1 logs nothing here but still selects the award and notifies the
                    // listener.
                    if (type == 2) {
                        new DataTracking(context).insertDataToTrackTab(0, 6002, "Click Give Award Select award click", sharedPref.getInt("user_id", 0));
                    } else if (type == 3) {
                        new DataTracking(context).insertDataToTrackTab(0, 6019, "Click Nominate for Award Select Award click", sharedPref.getInt("user_id", 0));
                    }
                    if (awardListener != null) {
                        awardListener.awardClicked(reward);
                    }
                }
            });

            if (showInfoIcon) {
                if (reward.getDescription() != null && !reward.getDescription().isEmpty())
                    holder.mIvRewardInfo.setVisibility(View.VISIBLE);
                else holder.mIvRewardInfo.setVisibility(View.INVISIBLE);
            } else holder.mIvRewardInfo.setVisibility(View.GONE);

            holder.mIvRewardInfo.setOnClickListener(view -> {
                LongServiceWishReadMoreDialog readMoreDialog = new LongServiceWishReadMoreDialog(context, context.getString(R.string.nom_award_desc),
                        reward.getDescription(), reward.getName());
            });
        }

    }

    /**
     * Returns the raw item, so callers must check its class, since the shared index can point at
     * either a RewardBadges or a MonetaryAward.
     */
    public Object returnSelectedAward() {
        if (selectedAwardPosition != -1) {
            return rewardBadges.get(selectedAwardPosition);
        } else return null;
    }

    public Object returnSelectedBudget() {
        if (selectedBudgetPosition != -1) {
            return rewardBadges.get(selectedBudgetPosition);
        } else return null;
    }

    /**
     * Unlike a tap, this calls the listener even when the position has not changed. A non-Wallet
     * item at that position is caught and only printed, and the index stays set.
     */
    public void setDefaultBudget(int position) {
        selectedBudgetPosition = position;
        notifyDataSetChanged();

        if (budgetListener != null) {
            try {
                final Wallet wallet = (Wallet) rewardBadges.get(selectedBudgetPosition);
                budgetListener.budgetClicked(wallet);
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * -1 clears the selection and reports null to the listener. A failed cast is printed, and the
     * index keeps the new value.
     */
    public void setDefaultMonetaryAward(int position) {
        selectedAwardPosition = position;
        notifyDataSetChanged();

        if (awardListener != null) {
            try {
                if (position != -1) {
                    final MonetaryAwardResponse.MonetaryAward monetaryAward = (MonetaryAwardResponse.MonetaryAward) rewardBadges.get(selectedAwardPosition);
                    awardListener.awardClicked(monetaryAward);
                } else awardListener.awardClicked(null);

            } catch (ClassCastException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same flow as setDefaultMonetaryAward, but it expects a RewardBadges item and calls the
     * non-monetary listener.
     */
    public void setDefaultNonMonetaryAward(int position) {
        selectedAwardPosition = position;
        notifyDataSetChanged();

        if (awardListenerNonMonetary != null) {
            try {
                if (position != -1) {
                    final RewardBadges rewardBadge = (RewardBadges) rewardBadges.get(selectedAwardPosition);
                    awardListenerNonMonetary.awardClickedNonMonetary(rewardBadge);
                } else awardListenerNonMonetary.awardClickedNonMonetary(null);

            } catch (ClassCastException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Each listener may stay null; every call site checks for null before calling it.
     */
    public void setBudgetClickListener(BudgetCallback.BudgetSelectCallback listener) {
        budgetListener = listener;
    }

    public void setAwardClickListener(BudgetCallback.AwardSelectCallback listener) {
        awardListener = listener;
    }

    public void setNonMonetaryAwardClickListener(BudgetCallback.AwardSelectCallbackNonMonetary listener) {
        awardListenerNonMonetary = listener;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds the tile's views, found once when the holder is created, so binding only sets their
     * content.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rewardIconLayout;
        TextView rewardTitle, rewardTitleSet;
        ImageView rewardIcon;
        LinearLayout llBackground;
        TextView badgeCount;
        ImageView mIvRewardInfo;

        public MyViewHolder(View view, Context context) {
            super(view);
            rewardTitle = view.findViewById(R.id.reward_title);
            rewardIcon = view.findViewById(R.id.reward_icon);
            llBackground = view.findViewById(R.id.ll_background);
            badgeCount = view.findViewById(R.id.badge_cont);
            mIvRewardInfo = view.findViewById(R.id.ic_reward_info);
            rewardIconLayout = view.findViewById(R.id.reward_icon_layout);
            // Theming is applied once per holder, not on each bind.
            SetCorporateTheme.changeImageBackground(context, mIvRewardInfo);
        }
    }
}

/*
 * Declares three listener interfaces that a picker calls to hand back its choice: a Wallet, a
 * MonetaryAward from MonetaryAwardResponse, or a non-monetary RewardBadges entry.
 */
package com.welneLia.activity.searchColleagueNChip;

import com.welneLia.entity.rewards.RewardBadges;

public interface BudgetCallback {
    interface BudgetSelectCallback {
        void budgetClicked(Wallet wallet);
    }

    interface AwardSelectCallback {
        void awardClicked(MonetaryAwardResponse.MonetaryAward monetaryAward);
    }

    interface AwardSelectCallbackNonMonetary {
        void awardClickedNonMonetary(RewardBadges rewardBadges);
    }
}

/*
 * Row items for NominationAdapter: a progress placeholder carrying a string, or one nomination
 * reward.
 */
package com.welneLia.kotlin.approvals

import com.welneLia.kotlin.approvals.entity.NominationReward

sealed class SealedItemsApprovals {
    class ProgressObj(var item: String) : SealedItemsApprovals()
    class DataObj(var data: NominationReward) : SealedItemsApprovals()
}

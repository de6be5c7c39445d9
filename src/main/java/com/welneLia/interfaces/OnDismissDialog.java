/*
 * Dialog-dismissal callback. onDismiss reports the category, flag, position, whether to call an
 * API, and the poll options, reaction message, image URL and reaction objects, while onItemRemoved
 * reports a removed position.
 */
package com.welneLia.interfaces;

import com.welneLia.entity.rewards.NewsfeedData;
import com.welneLia.entity.rewards.ReactedData;
import com.welneLia.entity.rewards.ReactionDetails;

import java.util.ArrayList;

public interface OnDismissDialog
{
    void onDismiss(int category, int flagToCheck, int position, boolean shouldCallApi, ArrayList<NewsfeedData.PollOptions> newsfeedDataArrayList,
                   String reactionMessage,String imageUrl, ReactedData reactedData,ReactionDetails reactionDetails);
    void onItemRemoved(int position);
}

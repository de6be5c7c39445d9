/*
 * Callback passing edited NewsfeedData and its list position for an adapter update.
 */
package com.welneLia.interfaces;

import com.welneLia.entity.rewards.NewsfeedData;

public interface UpdatePostEdit {
     void updateAdapter(NewsfeedData newsfeedData, int position);
}

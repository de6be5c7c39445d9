/*
 * Describes a nullable ArrayList of LikeCommentSingleEntry items for Gson to read.
 */
package com.welneLia.accare.healthFragments

import com.google.gson.reflect.TypeToken
import com.welneLia.entity.rewards.LikeCommentSingleEntry
import java.util.ArrayList

class LikeCommentListType :
    TypeToken<ArrayList<LikeCommentSingleEntry?>?>()

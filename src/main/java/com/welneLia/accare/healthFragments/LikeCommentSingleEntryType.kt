/*
 * Describes a single nullable LikeCommentSingleEntry for Gson to read.
 */
package com.welneLia.accare.healthFragments

import com.google.gson.reflect.TypeToken
import com.welneLia.entity.rewards.LikeCommentSingleEntry

class LikeCommentSingleEntryType :
    TypeToken<LikeCommentSingleEntry?>()

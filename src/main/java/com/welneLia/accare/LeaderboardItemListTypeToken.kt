/*
 * Gives Gson the full type ArrayList<LeaderboardItem>, keeping the element type.
 */
package com.welneLia.accare

import com.google.gson.reflect.TypeToken
import com.welneLia.accare.healthDataModels.LeaderboardItem

import java.util.ArrayList

internal class LeaderboardItemListTypeToken : TypeToken<ArrayList<LeaderboardItem>>()

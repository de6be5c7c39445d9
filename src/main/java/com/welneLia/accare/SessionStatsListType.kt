/*
 * Captures List<SessionMood?>? as a Gson TypeToken, the same element type that SessionMoodListType
 * captures.
 */
package com.welneLia.accare

import com.google.gson.reflect.TypeToken
import com.welneLia.accare.healthDataModels.SessionMood

class SessionStatsListType : TypeToken<List<SessionMood?>?>()

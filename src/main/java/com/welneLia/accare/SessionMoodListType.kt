/*
 * Subclassing TypeToken captures the generic type List<SessionMood?>?, so Gson can deserialize
 * nullable lists of SessionMood.
 */
package com.welneLia.accare

import com.google.gson.reflect.TypeToken
import com.welneLia.accare.healthDataModels.SessionMood

class SessionMoodListType : TypeToken<List<SessionMood?>?>()

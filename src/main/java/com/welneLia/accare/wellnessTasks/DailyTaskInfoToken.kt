/*
 * Wraps the generic DailyTaskInfo type so Gson can deserialize it at runtime.
 */
package com.welneLia.accare.wellnessTasks

import com.google.gson.reflect.TypeToken

class DailyTaskInfoToken : TypeToken<DailyTaskInfo>()

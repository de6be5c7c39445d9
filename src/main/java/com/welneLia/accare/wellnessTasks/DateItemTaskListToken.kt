/*
 * Captures ArrayList<DateItemTask> as a runtime type so Gson can parse a list of dated task
 * entries.
 */
package com.welneLia.accare.wellnessTasks

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class DateItemTaskListToken : TypeToken<ArrayList<DateItemTask>>()

/*
 * Captures the nested List<List<Route>> type so Gson can deserialize route arrays.
 */
package com.welneLia.accare

import com.google.gson.reflect.TypeToken
import com.welneLia.accare.healthDataModels.Route

class RouteListTypeToken: TypeToken<List<List<Route>>>()

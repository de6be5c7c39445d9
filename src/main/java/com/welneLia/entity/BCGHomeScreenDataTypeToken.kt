/*
 * Gson TypeToken subclass capturing BCGHomeScreenData as the target type for deserialization.
 */
package com.welneLia.entity

import com.google.gson.reflect.TypeToken
import com.welneLia.bcg.models.BCGHomeScreenData

class BCGHomeScreenDataTypeToken : TypeToken<BCGHomeScreenData>() {
}

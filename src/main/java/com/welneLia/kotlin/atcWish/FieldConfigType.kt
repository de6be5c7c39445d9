/*
 * Supplies a Gson TypeToken for deserializing JSON into FieldConfig.
 */
package com.welneLia.kotlin.atcWish

import com.google.gson.reflect.TypeToken
import com.welneLia.kotlin.atcWish.model.FieldConfig

class FieldConfigType : TypeToken<FieldConfig>()

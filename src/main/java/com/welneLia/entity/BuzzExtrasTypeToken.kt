/*
 * TypeToken capturing BuzzExtras as Gson's deserialization target type.
 */
package com.welneLia.entity

import com.google.gson.reflect.TypeToken

class BuzzExtrasTypeToken : TypeToken<BuzzExtras>() {
}

/*
 * Gives Gson the generic List<CorePrinciple> type, which a plain class literal would erase.
 */
package com.welneLia.kotlin.atcWish

import com.google.gson.reflect.TypeToken
import com.welneLia.kotlin.atcWish.model.CorePrinciple

class CorePrinciplesListType : TypeToken<List<CorePrinciple>>()

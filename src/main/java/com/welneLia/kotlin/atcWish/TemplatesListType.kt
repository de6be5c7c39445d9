/*
 * Gives Gson the generic List<Template> type for deserializing template arrays.
 */
package com.welneLia.kotlin.atcWish

import com.google.gson.reflect.TypeToken
import com.welneLia.kotlin.atcWish.model.Template

class TemplatesListType : TypeToken<List<Template>>()

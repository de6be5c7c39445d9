/*
 * Captures ArrayList<BuzzConfiguration> so Gson keeps the element type when parsing a list.
 */
package com.welneLia.entity

import com.google.gson.reflect.TypeToken

class BuzzConfigurationListTypeToken : TypeToken<ArrayList<BuzzConfiguration>>() {
}

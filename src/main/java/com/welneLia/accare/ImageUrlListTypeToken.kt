/*
 * Lets Gson read a nullable ArrayList<String>, a generic type erased at runtime.
 */
package com.welneLia.accare

import com.google.gson.reflect.TypeToken

internal class ImageUrlListTypeToken : TypeToken<ArrayList<String>?>()

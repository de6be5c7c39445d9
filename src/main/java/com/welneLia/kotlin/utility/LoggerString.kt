/*
 * Joins a map into key=value pairs separated by & and logs them at error level under the tag
 * "params". The two methods differ only in whether map values may be null; a null value prints as
 * "null".
 */
package com.welneLia.kotlin.utility

import android.util.Log

object LoggerString {
    fun printParams(maps: Map<String, String>) {
        val stringBuilder = StringBuilder()
        for (key in maps.keys) {
            stringBuilder.append(key).append("=").append(maps[key]).append("&")
        }
        // Dropping the last character removes the trailing &, so {a=1, b=2} logs "a=1&b=2". maxOf
        // keeps an empty map from producing a negative end index.
        Log.e("params" , stringBuilder.substring(0 , maxOf(stringBuilder.length -1, 0)))
    }
    fun printParamsNotNull(maps: Map<String, String?>) {
        val stringBuilder = java.lang.StringBuilder()
        for (key in maps.keys) {
            stringBuilder.append(key).append("=").append(maps[key]).append("&")
        }
        Log.e("params", stringBuilder.substring(0, maxOf(stringBuilder.length - 1, 0)))
    }
}

/*
 * Wraps a Gson JsonElement that may hold a string, number, boolean, null or nested JSON, and
 * presents it as a nullable String that is recomputed on every read of value. The secondary
 * constructors wrap Kotlin values in a JsonPrimitive, or use JsonNull for null, so every instance
 * goes through the same conversion. The parsing helpers, concatenation, equality and string checks
 * all read value and treat null as empty or as a failed match.
 */
package com.welneLia.kotlin.utility

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive

class FlexibleString(private val jsonElement: JsonElement) {

    // Primary string value
    val value: String?
        get() = when {
            // Arrays and objects reach the last branch and become their JSON text.
            jsonElement.isJsonNull -> null
            jsonElement.isJsonPrimitive -> {
                val primitive = jsonElement.asJsonPrimitive
                when {
                    primitive.isString -> primitive.asString
                    // Numbers and booleans become their text form, so true yields "true".
                    primitive.isNumber -> primitive.asNumber.toString()
                    primitive.isBoolean -> primitive.asBoolean.toString()
                    else -> primitive.toString()
                }
            }
            else -> jsonElement.toString()
        }

    // Secondary constructors for different types
    constructor(value: String?) : this(value?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
    constructor(value: Number?) : this(value?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
    constructor(value: Boolean?) : this(value?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)

    fun orEmpty(): String = value ?: ""
    
    fun orDefault(default: String): String = value ?: default
    
    fun isNullOrEmpty(): Boolean = value.isNullOrEmpty()
    
    fun isNullOrBlank(): Boolean = value.isNullOrBlank()
    
    fun toInt(): Int? = value?.toIntOrNull()
    
    fun toDouble(): Double? = value?.toDoubleOrNull()
    
    /**
     * Only the exact strings "true" and "false" parse; "TRUE" or "1" give null.
     */
    fun toBoolean(): Boolean? = value?.toBooleanStrictOrNull()
    
    fun toLong(): Long? = value?.toLongOrNull()
    
    fun toFloat(): Float? = value?.toFloatOrNull()

    /**
     * Null on either side counts as empty, so a null value plus null gives "".
     */
    operator fun plus(other: String?): String = (this.value ?: "") + (other ?: "")
    
    operator fun plus(other: FlexibleString?): String = (this.value ?: "") + (other?.value ?: "")

    /**
     * Only value is compared, so FlexibleString(5) equals FlexibleString("5") because both yield
     * "5".
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is FlexibleString -> this.value == other.value
            is String -> this.value == other
            else -> false
        }
    }

    /**
     * The hash comes from value so it matches equals; a null value hashes to 0.
     */
    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }


    /**
     * A null value prints as "", the same as an empty string.
     */
    override fun toString(): String = value ?: ""

    // String-like methods
    fun contains(substring: String, ignoreCase: Boolean = false): Boolean = 
        value?.contains(substring, ignoreCase) ?: false

    fun startsWith(prefix: String, ignoreCase: Boolean = false): Boolean = 
        value?.startsWith(prefix, ignoreCase) ?: false

    fun endsWith(suffix: String, ignoreCase: Boolean = false): Boolean = 
        value?.endsWith(suffix, ignoreCase) ?: false
}

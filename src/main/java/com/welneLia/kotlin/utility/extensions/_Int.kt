/*
 * Returns the Int's decimal text, or an empty string for null.
 */
package com.welneLia.kotlin.utility.extensions

fun Int?.isInvalidated() = if (this!= null) toString() else ""

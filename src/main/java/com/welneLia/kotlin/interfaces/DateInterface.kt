/*
 * Declares a callback that receives a date as a String.
 */
package com.welneLia.kotlin.interfaces

interface DateInterface {
    fun showDate(date: String)
}

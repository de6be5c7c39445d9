/*
 * Lists the three states a Resource can carry.
 */
package com.welneLia.kotlin.coroutineUtils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

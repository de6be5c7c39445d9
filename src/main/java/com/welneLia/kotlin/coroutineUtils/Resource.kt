/*
 * Wraps a value with a Status and an optional message; the factories set the status and leave the
 * message null except for error.
 */
package com.welneLia.kotlin.coroutineUtils

data class Resource<out T>(val status: Status, val data: T, val message: String?) {
    companion object {

        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T, message: String): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> loading(data: T): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}

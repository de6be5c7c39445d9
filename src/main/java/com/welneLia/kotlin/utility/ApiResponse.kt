/*
 * Wraps a call's outcome: data on success, a message on error, or loading.
 */
package com.welneLia.kotlin.utility

sealed class ApiResponse<out T> {

    data class Success<out R>(val data: R) : ApiResponse<R>()
    data class Error(val message: String) : ApiResponse<Nothing>()
    object Loading : ApiResponse<Nothing>()

}

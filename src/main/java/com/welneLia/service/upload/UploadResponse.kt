/*
 * Models an upload outcome as either a nullable JSON body or an error message.
 */
package com.welneLia.service.upload

import com.google.gson.JsonElement

sealed class UploadResponse {
    data class UploadResponseSuccess(val response: JsonElement?) : UploadResponse()
    data class UploadResponseError(val message: String) : UploadResponse()
}

/*
 * Gson model listing required document entries and already uploaded data, both starting as empty
 * lists.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

/**
 * These classes are for uploading docs
 */

class DocRequirement {
    @SerializedName("required")
    var required: ArrayList<String> = arrayListOf()

    @SerializedName("data")
    var data: ArrayList<UploadedDataResponse> = arrayListOf()
}

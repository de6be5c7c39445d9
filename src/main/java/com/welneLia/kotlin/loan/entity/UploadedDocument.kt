/*
 * Holds one uploaded document's type and preview link; the JSON key preview_url fills url.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

class UploadedDocument {
    @SerializedName("document_type")
    var documentType: String? = null
    @SerializedName("preview_url")
    var url: String? = null
}

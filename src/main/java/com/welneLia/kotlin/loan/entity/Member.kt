/*
 * Describes one document type the user may upload: its name, id, accepted mime types and a sample
 * link, as Gson reads them.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

class Member {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("document_type")
    var documentType: String? = null

    @SerializedName("document_type_id")
    var documentTypeId: Int? = null

    @SerializedName("mime_types")
    var mimeTypes: String? = null

    @SerializedName("sample_url")
    var sampleUrl: String? = null
}

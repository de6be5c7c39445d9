package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

/**
 * These classes are for options data in uploading docs
 */
class DocRequirementOptionResponse {

    /**
     * Stays empty, not null, when the response has no "documents" key.
     */
    @SerializedName("documents")
    var documents = ArrayList<Document>()
}

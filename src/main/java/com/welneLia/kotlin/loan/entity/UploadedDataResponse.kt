/*
 * Groups uploaded documents under one document category; Gson fills the list from
 * "uploaded_documents".
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

class UploadedDataResponse {
    @SerializedName("document_category")
    var documentCategory: String? = null
    @SerializedName("uploaded_documents")
    var uploadedDocuments: List<UploadedDocument>? = null
}

/*
 * Gson model of one document category and its list of options, either of which may be null.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

class Document {

    @SerializedName("document_category")
    var documentCategory: String? = null

    @SerializedName("options")
    var options: ArrayList<Option>? = null

}

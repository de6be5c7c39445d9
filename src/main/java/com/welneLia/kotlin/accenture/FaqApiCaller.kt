/*
 * Builds the FAQ-and-resources URL from a content type stored in the companion, so setContentType
 * must run before getURL, and every instance shares that one value.
 */
package com.welneLia.kotlin.accenture

import com.welneLia.constant.server.URLConstant
import com.welneLia.networkutils.ApiCaller

class FaqApiCaller : ApiCaller() {

    companion object {

        var contentType = ""

        @JvmName("setContentType_2")
        fun setContentType(contentType: String): FaqApiCaller {
            val faqApiCaller = FaqApiCaller()
            this.contentType = contentType
            return faqApiCaller
        }
    }

    override fun getURL() =
        URLConstant.get().ACCENTURE_GET_FAQ_N_RESOURCES + "?content_type=${contentType}"

    override fun getParams() = hashMapOf<String, Any>()
}

package com.welneLia.kotlin.network

/**
 * identifier becomes the result-map key; url is appended to BASE_URL.
 */
data class ApiConfigGetRequest(
    val identifier: String,      // unique id for API call
    val url: String,             // API endpoint URL part
    val params: HashMap<String, Any> = HashMap()   // optional query params
)

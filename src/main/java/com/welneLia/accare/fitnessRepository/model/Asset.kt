/*
 * Holds one nullable URL that Gson fills from the JSON key "url".
 */
package com.welneLia.accare.fitnessRepository.model

import com.google.gson.annotations.SerializedName

data class Asset(
    @SerializedName("url")
    var url: String? = null,
)

/*
 * Holds the JSON "choices" string list; Serializable so instances can be Java-serialized.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SpinnerChoicesEmployer : Serializable {
    @SerializedName("choices")
    var choices: ArrayList<String>? = null
}

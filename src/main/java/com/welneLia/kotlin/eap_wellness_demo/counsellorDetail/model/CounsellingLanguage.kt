/*
 * Gson-mapped pair of an id and a language name; empty-string defaults apply when a key is absent.
 */
package com.welneLia.kotlin.eap_wellness_demo.counsellorDetail.model

import com.google.gson.annotations.SerializedName

data class CounsellingLanguage(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("language")
    val language: String = "",
) {
    /**
     * String conversion yields only the language name.
     */
    override fun toString(): String {
        return language.toString()
    }
}

/*
 * Gson-mapped symptom response: status, success flag and info message, three SymptomType lists
 * read from the userprofiles, symptotics and circumstantials keys, and one SymptomType read from
 * user_symptotic_review. Gson matches the SerializedName values, not the Kotlin property names.
 */
package com.welneLia.kotlin.health.symptom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class SymptomResponse : Serializable{

    @SerializedName("info")
    var info: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("userprofiles")
    var userprofiles: ArrayList<SymptomType>? = null

    @SerializedName("symptotics")
    var symptotics: ArrayList<SymptomType>? = null

    @SerializedName("circumstantials")
    var circumstantials: ArrayList<SymptomType>? = null

    @SerializedName("user_symptotic_review")
    var userSymptoticResponse: SymptomType? = null



}

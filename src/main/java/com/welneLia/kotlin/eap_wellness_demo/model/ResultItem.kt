/*
 * Holds one doctor listing that Gson reads from snake_case JSON keys. Every field is nullable and
 * defaults to null, so a missing key leaves that field null. The type implements Serializable, so
 * the types it holds must also be serializable. SlotObject, held in slots, implements it too. The
 * slots list and each of its elements may be null.
 */
package com.welneLia.kotlin.eap_wellness_demo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResultItem(
    @SerializedName("doctor_profile_image")
    val doctorProfileImage: String? = null,

    @SerializedName("doctor_id")
    val doctorId: String? = null,

    @SerializedName("cs_id")
    val csId: Int? = null,

    @SerializedName("doctor_qualification")
    val doctorQualification: String? = null,

    @SerializedName("doctor_consultation_fees")
    val doctorConsultationFees: Int? = null,

    @SerializedName("doctor_clinic_name")
    val doctorClinicName: String? = null,

    @SerializedName("doctor_experience")
    val doctorExperience: String? = null,

    @SerializedName("hospital_city")
    val hospitalCity: String? = null,

    @SerializedName("doctor_address")
    val doctorAddress: String? = null,

    @SerializedName("doctor_name")
    val doctorName: String? = null,

    @SerializedName("doctor_specialization")
    val doctorSpecialization: String? = null,

    @SerializedName("slots")
    val slots: List<SlotObject?>? = null
):Serializable

package com.welneLia.kotlin.wellness.WellnessDetailScreen

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle. Gson skips Kotlin defaults here, so
 * labType or checkupType may be null when the JSON omits them.
 */
data class WellnessVendorListModel(
    @SerializedName("id")
    val vendorID: Int,

    @SerializedName("name")
    val vendorName: String,

    val cdn: String?,

    @SerializedName("images")
    val images: Images? = null,

    @SerializedName("region")
    val region: String?,

    @SerializedName("benefits")
    val benefits  : ArrayList<Benefits>? = null,

    @SerializedName("testIncluded")
    val testIncluded: Int?,

    var checkupType: ArrayList<String> = arrayListOf(),

    var serviceAvailability : ServiceAvailability?,

    @SerializedName("address")
    var clinicAddressDetail: ArrayList<ClinicAddressDetail>?,


    @SerializedName("lab_type")
    val labType: String = "",

    @SerializedName("lab")
    val lab: Boolean

) : Serializable

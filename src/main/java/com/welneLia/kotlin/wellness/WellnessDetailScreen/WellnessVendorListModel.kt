package com.welneLia.kotlin.wellness.WellnessDetailScreen

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle. Every parameter has a default, so Gson
 * uses the no-arg constructor and labType or checkupType keep their defaults when the JSON omits them.
 */
data class WellnessVendorListModel(
    @SerializedName("id")
    val vendorID: Int = 0,

    @SerializedName("name")
    val vendorName: String = "",

    val cdn: String? = null,

    @SerializedName("images")
    val images: Images? = null,

    @SerializedName("region")
    val region: String? = null,

    @SerializedName("benefits")
    val benefits  : ArrayList<Benefits>? = null,

    @SerializedName("testIncluded")
    val testIncluded: Int? = null,

    var checkupType: ArrayList<String> = arrayListOf(),

    var serviceAvailability : ServiceAvailability? = null,

    @SerializedName("address")
    var clinicAddressDetail: ArrayList<ClinicAddressDetail>? = null,


    @SerializedName("lab_type")
    val labType: String = "",

    @SerializedName("lab")
    val lab: Boolean = false

) : Serializable

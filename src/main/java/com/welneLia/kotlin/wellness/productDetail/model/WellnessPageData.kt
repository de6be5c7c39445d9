/*
 * Carries a wellness deal's detail page as Gson reads it from JSON, mapping each SerializedName
 * key onto a property.
 */
package com.welneLia.kotlin.wellness.productDetail.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so ImageData and each WellnessPackageData must be
 * parcelable too.
 */
@Parcelize
data class WellnessPageData(
    @SerializedName("name") val dealName: String,
    @SerializedName("region") val dealAddress: String,
    @SerializedName("avg_rating") val avgRating: Double,
    @SerializedName("lab_test_new_flow") val labTestNewFlow: Boolean = false,
    @SerializedName("images") val dealImage: ImageData,
    @SerializedName("description") val dealDescription: String,
    @SerializedName("howtoavail") val howToAvailDetails: String,
    @SerializedName("terms") val termsAndConditions: String,
    @SerializedName("benefits") val dealPackages: ArrayList<WellnessPackageData>
) : Parcelable

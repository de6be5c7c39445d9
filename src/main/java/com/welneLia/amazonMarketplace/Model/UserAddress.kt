/*
 * Gson maps one JSON address record onto this immutable value, renaming snake_case keys to
 * camelCase properties. Every field is nullable and an absent key leaves null, except the two
 * flags, which default to false. Writing it with Java serialization also requires Extras to be
 * Serializable.
 */
package com.welneLia.amazonMarketplace.Model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * pin_code maps to pincode and updated_at maps to updateAt; both timestamps stay as unparsed
 * strings.
 */
data class UserAddress(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("corporate_id")
    val corporateId: Int? = null,

    @SerializedName("country")
    val country: String? = null,

    @SerializedName("full_name")
    val fullName: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("pin_code")
    val pincode: String? = null,

    @SerializedName("flat_house_building")
    val flatHouseBuilding: String? = null,

    @SerializedName("area_street_sector")
    val areaStreetSector: String? = null,

    @SerializedName("landmark")
    val landmark: String? = null,

    @SerializedName("town_city")
    val townCity: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updateAt: String? = null,

    @SerializedName("extras")
    val extras: Extras? = null,

    @SerializedName("is_default")
    val isDefault: Boolean? = false,

    @SerializedName("is_disabled")
    val isDisabled: Boolean? = false

): Serializable

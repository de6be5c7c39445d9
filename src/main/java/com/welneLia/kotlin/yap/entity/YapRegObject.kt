/*
 * Holds the registration fields as nullable strings, plus the nested addressDto, for Gson to turn
 * into JSON under the listed keys. Every field starts as null and is set one at a time. Unless the
 * Gson instance is set to serialize nulls, fields left null are left out of the JSON.
 */
package com.welneLia.kotlin.yap.entity

import com.google.gson.annotations.SerializedName

/** The card registration form YapRegistrationActivity fills and sends to the card provider's registration. */
class YapRegObject {
    @SerializedName("businessId")
    var businessId: String? = null
    @SerializedName("deviceType")
    var deviceType: String? = null
    /**
     * The serialized name is the JSON key exactly as written, lower-case "of" included; changing
     * it changes what is sent.
     */
    @SerializedName("countryofIssue")
    var countryofIssue: String? = null
    @SerializedName("cardType")
    var cardType: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("gender")
    var gender: String? = null
    @SerializedName("specialDate")
    var specialDate: String? = null
    @SerializedName("contactNo")
    var contactNo: String? = null
    @SerializedName("emailAddress")
    var emailAddress: String? = null
    @SerializedName("cardNo")
    var cardNo: String? = null
    @SerializedName("kitNo")
    var kitNo: String? = null
    /**
     * address and address2 are flat strings here, separate from the structured addresses inside
     * addressDto.
     */
    @SerializedName("address")
    var address: String? = null
    @SerializedName("address2")
    var address2: String? = null
    @SerializedName("city")
    var city: String? = null
    @SerializedName("state")
    var state: String? = null
    @SerializedName("country")
    var country: String? = null
    /**
     * All lower case here, unlike pinCode in Address; each name matches its own JSON key.
     */
    @SerializedName("pincode")
    var pincode: String? = null
    @SerializedName("idType")
    var idType: String? = null
    @SerializedName("idNumber")
    var idNumber: String? = null
    @SerializedName("idExpiry")
    var idExpiry: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("eKycRefNo")
    var eKycRefNo: String? = null
    @SerializedName("kycStatus")
    var kycStatus: String? = null
    @SerializedName("countryCode")
    var countryCode: String? = null
    @SerializedName("otp")
    var otp: String? = null
    /**
     * Serialized as a nested JSON object, built from AddressDto's own fields, not as a single
     * string like address.
     */
    @SerializedName("addressDto")
    var addressDto: AddressDto? = null
}

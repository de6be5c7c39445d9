/*
 * Describes one person on a proposal: seventeen string fields plus four lists of nested entries,
 * which Gson maps by their @SerializedName keys. For Parcel transport, the strings go in directly,
 * while each list is turned into a JSON string with Gson and parsed back on read. So the nested
 * elements are rebuilt by Gson from their fields, not through their own Parcel constructors.
 */
package com.welneLia.kotlin.insurance.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class ProposalMember() : Parcelable {
    @SerializedName("dob")
    var dob: String? = ""

    @SerializedName("email")
    var email: String? = ""

    @SerializedName("firstName")
    var firstName: String? = ""

    @SerializedName("gender")
    var gender: String? = ""

    @SerializedName("heightInFeet")
    var heightInFeet: String? = ""

    @SerializedName("heightInInches")
    var heightInInches: String? = ""

    @SerializedName("idProofNumber")
    var idProofNumber: String? = ""

    @SerializedName("idProofType")
    var idProofType: String? = ""

    @SerializedName("lastName")
    var lastName: String? = ""

    @SerializedName("maritalStatus")
    var maritalStatus: String? = ""

    @SerializedName("middleName")
    var middleName: String? = ""

    @SerializedName("occupation")
    var occupation: String? = ""

    @SerializedName("phone")
    var phone: String? = ""

    @SerializedName("previousInsurer")
    var previousInsurer: String? = ""

    /**
     * Each element is compared by its internalCode through ProposalFormInsurer.equals.
     */
    @SerializedName("previousInsuranceDetails")
    var previousInsuranceDetails: ArrayList<ProposalFormInsurer>? = arrayListOf()

    @SerializedName("relation")
    var relation: String? = ""

    @SerializedName("title")
    var title: String? = ""

    @SerializedName("weight")
    var weight: String? = ""

    /**
     * The JSON key is "lifeStyle", and the elements are ProposalFormEntity answers.
     */
    @SerializedName("lifeStyle")
    var lifeStyle: ArrayList<ProposalFormEntity>? = arrayListOf()

    @SerializedName("address")
    var address: ArrayList<Address>? = arrayListOf()

    /**
     * The Kotlin name differs from its JSON key "medicalHistory".
     */
    @SerializedName("medicalHistory")
    var diseases: ArrayList<MedicalHistory>? = arrayListOf()

    /**
     * Seventeen strings, then the four lists as JSON strings, read strictly in writeToParcel's
     * order. Adding or moving a field means
     * changing both methods together.
     */
    constructor(parcel: Parcel) : this() {
        dob = parcel.readString()
        email = parcel.readString()
        firstName = parcel.readString()
        gender = parcel.readString()
        heightInFeet = parcel.readString()
        heightInInches = parcel.readString()
        idProofNumber = parcel.readString()
        idProofType = parcel.readString()
        lastName = parcel.readString()
        maritalStatus = parcel.readString()
        middleName = parcel.readString()
        occupation = parcel.readString()
        phone = parcel.readString()
        previousInsurer = parcel.readString()
        relation = parcel.readString()
        title = parcel.readString()
        weight = parcel.readString()
        // A new plain Gson is built for each read, with no custom settings.
        val gson = Gson()
        // The anonymous TypeToken keeps the element type that generics erase. Without it, Gson
        // would build untyped maps instead of ProposalFormInsurer objects. A list written as null
        // was stored as the text "null", and parsing that gives null back.
        previousInsuranceDetails = gson.fromJson<ArrayList<ProposalFormInsurer>>(parcel.readString(), object : TypeToken<ArrayList<ProposalFormInsurer>>() {}.type)
        lifeStyle = gson.fromJson<ArrayList<ProposalFormEntity>>(parcel.readString(), object : TypeToken<ArrayList<ProposalFormEntity>>() {}.type)
        address = gson.fromJson<ArrayList<Address>>(parcel.readString(), object : TypeToken<ArrayList<Address>>() {}.type)
        diseases = gson.fromJson<ArrayList<MedicalHistory>>(parcel.readString(), object : TypeToken<ArrayList<MedicalHistory>>() {}.type)
    }

    /**
     * Must write in the same order the Parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dob)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(gender)
        parcel.writeString(heightInFeet)
        parcel.writeString(heightInInches)
        parcel.writeString(idProofNumber)
        parcel.writeString(idProofType)
        parcel.writeString(lastName)
        parcel.writeString(maritalStatus)
        parcel.writeString(middleName)
        parcel.writeString(occupation)
        parcel.writeString(phone)
        parcel.writeString(previousInsurer)
        parcel.writeString(relation)
        parcel.writeString(title)
        parcel.writeString(weight)
        // A plain Gson() ignores @Expose, so fields marked serialize = false, such as isLIfeStyle,
        // are still included in these JSON strings.
        val gson = Gson()
        // A null list turns into the text "null", which keeps the string count fixed at
        // twenty-one.
        parcel.writeString(gson.toJson(previousInsuranceDetails))
        parcel.writeString(gson.toJson(lifeStyle))
        parcel.writeString(gson.toJson(address))
        parcel.writeString(gson.toJson(diseases))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProposalMember> {
        override fun createFromParcel(parcel: Parcel): ProposalMember {
            return ProposalMember(parcel)
        }

        override fun newArray(size: Int): Array<ProposalMember?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one test package that Gson parses from the keys named in its annotations, and carries
 * it through an Android Parcel field by field. Each instance built without an explicit localIndex
 * takes the next value from a counter in the companion object, while the parcel creator restores
 * the index that was written. Booleans travel as 1 or 0, and the constraint list travels as a
 * count followed by its items.
 */
package com.welneLia.kotlin.wellness.productDetail.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName
import com.welneLia.kotlin.wellness.bottomsheet.RelationshipConstraints

data class WellnessPackageData(
    val localIndex: Int = nextId(),
    @SerializedName("value") val testName: String = "",
    @SerializedName("price") val testPrice: Int = 0,
    @SerializedName("fasting_required") val fastingReq: Boolean = false,
    @SerializedName("show_first") val showFirst: Boolean = false,
    @SerializedName("estimated_report_time") val estimatedReportTimeInHours: Int = 0,
    @SerializedName("included_tests_number") val includedTestsNumber: Int = 0,
    @SerializedName("description") val testDescription: String = "",
    var isSelectedByUser: Boolean = false,
    @SerializedName("actual_price") val actualTestPrice: Int = 0,
    @SerializedName("currency_unicode") val currencyUnicode: String = "",
    @SerializedName("key") val key: String = "",
    @SerializedName("family_constraints") val familyConstraints: List<RelationshipConstraints> = arrayListOf(),
    @SerializedName("offer_id") val offerId: Int = 0
) : Parcelable {

    /**
     * The write order here must match the read order in CREATOR.createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(localIndex)
        parcel.writeString(testName)
        parcel.writeInt(testPrice)
        parcel.writeInt(if (fastingReq) 1 else 0) // Handle Boolean
        parcel.writeInt(if (showFirst) 1 else 0) // Handle Boolean
        parcel.writeInt(estimatedReportTimeInHours)
        parcel.writeInt(includedTestsNumber)
        parcel.writeString(testDescription)
        parcel.writeInt(if (isSelectedByUser) 1 else 0) // Handle Boolean
        parcel.writeInt(actualTestPrice)
        parcel.writeString(currencyUnicode)
        parcel.writeString(key)
        // The count goes first so the reader knows how many constraints follow; an empty list
        // writes just 0.
        parcel.writeInt(familyConstraints.size) // Write constraints size
        for (constraint in familyConstraints) {
            constraint.writeToParcel(parcel, flags)
        }
        parcel.writeInt(offerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Shared by every instance in the process, not by one list.
         */
        private var lastId: Int = 0

        /**
         * Post-increment returns the current value and then advances, so the first call yields 0.
         */
        private fun nextId(): Int = lastId++

        fun resetIdCounter() {
            // After a reset, new instances start again at 0 and can repeat indices that older
            // instances still hold.
            lastId = 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WellnessPackageData> = object : Parcelable.Creator<WellnessPackageData> {
            override fun createFromParcel(parcel: Parcel): WellnessPackageData {
                // localIndex is passed explicitly, so nextId is not called, and unparcelling
                // neither advances the counter nor changes the index.
                return WellnessPackageData(
                    localIndex = parcel.readInt(),
                    testName = parcel.readString()!!,
                    testPrice = parcel.readInt(),
                    fastingReq = parcel.readInt() != 0,
                    showFirst = parcel.readInt() != 0,
                    estimatedReportTimeInHours = parcel.readInt(),
                    includedTestsNumber = parcel.readInt(),
                    testDescription = parcel.readString()!!,
                    isSelectedByUser = parcel.readInt() != 0,
                    actualTestPrice = parcel.readInt(),
                    currencyUnicode = parcel.readString()!!,
                    key = parcel.readString()!!,
                    familyConstraints = ArrayList<RelationshipConstraints>().apply {
                        // Reads the count written by writeToParcel, then that many constraints; a
                        // count of 0 leaves the list empty.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(parcelableCreator<RelationshipConstraints>().createFromParcel(parcel))
                        }
                    },
                    offerId = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WellnessPackageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Gson model for a budgets response: wallets, value and trait statements, flags that hide parts of
 * a nomination or allow multiple selections, and success/info. Only success and info cross a
 * Parcel. Every other field is at its initial value after a parcel round trip.
 */
package com.welneLia.activity.searchColleagueNChip

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Budgets() : Parcelable {
    @SerializedName("nomination_attachment")
    var isNominationAttachmentOn: Boolean? = null

    @SerializedName("wallet")
    var wallet: ArrayList<Wallet>? = null

    @SerializedName("value_statements")
    var valueStatements: ArrayList<ValueStatement>? = null

    @SerializedName("award_traits")
    var traitStatements: ArrayList<TraitStatement>? = null

    @SerializedName("hide_budget_nomination")
    var hideBudgetNomination: Boolean = false

    @SerializedName("showAwardTrait")
    var showAwardTrait: Boolean = false

    @SerializedName("hideValueStatement")
    var hideValueStatement: Boolean = false
        /**
         * Outside this class, only Gson's reflective field writes can change this value.
         */
        private set

    @SerializedName("multi_select_award_trait")
    var isMultiSelectTraitStatement: Boolean = false

    @SerializedName("multi_select_value_statement")
    var isMultiSelectValueStatement: Boolean = false

    @SerializedName("info")
    var info: String = ""

    @SerializedName("success")
    var success: Boolean = false


    constructor(parcel: Parcel) : this() {
        // The read order must match writeToParcel: the success byte first, then the info string.
        success = parcel.readByte() != 0.toByte()
        // A null string read from the parcel becomes the text "null" through toString().
        info = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through the name CREATOR, so the companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<Budgets> {
        override fun createFromParcel(parcel: Parcel): Budgets {
            return Budgets(parcel)
        }

        override fun newArray(size: Int): Array<Budgets?> {
            return arrayOfNulls(size)
        }
    }
}

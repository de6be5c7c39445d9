/*
 * Models one wallet transaction as Gson reads it from JSON and lets it travel between Android
 * components as a Parcelable. All fields are nullable strings except two nullable Booleans.
 * Amounts, balances and timestamps stay as raw text, so callers must parse them. The parcel
 * constructor and writeToParcel must visit the fields in exactly the same order, because a Parcel
 * is read back sequentially with no field names.
 */
package com.welneLia.kotlin.yap.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Transaction() : Parcelable {
    @SerializedName("id")
    var transactionId: String? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("balance")
    var balance: String? = null

    @SerializedName("transactionType")
    var transactionType: String? = null

    @SerializedName("types")
    var types: String? = null

    @SerializedName("is_money")
    var addedToWallet: Boolean? = null

    @SerializedName("proof_uploaded")
    var proofUploaded: Boolean? = null

    @SerializedName("txRef")
    var txRef: String? = null

    @SerializedName("beneficiaryName")
    var beneficiaryName: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("yourWallet")
    var yourWallet: String? = null

    @SerializedName("externalTransactionId")
    var externalTransactionId: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null


    /**
     * Reads fields back in writeToParcel's order. A new field must be inserted at the same
     * position in both methods, or every later field is shifted and misread.
     */
    constructor(parcel: Parcel) : this() {
        transactionId = parcel.readString()
        amount = parcel.readString()
        balance = parcel.readString()
        transactionType = parcel.readString()
        types = parcel.readString()
        // readValue returns null for a value written as null, and the safe cast turns any other
        // type into null, so the three-state Boolean survives.
        addedToWallet = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        proofUploaded = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        txRef = parcel.readString()
        beneficiaryName = parcel.readString()
        description = parcel.readString()
        yourWallet = parcel.readString()
        externalTransactionId = parcel.readString()
        createdAt = parcel.readString()
        updatedAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(amount)
        parcel.writeString(balance)
        parcel.writeString(transactionType)
        parcel.writeString(types)
        // writeValue tags the value's type, so null stays distinct from true and false.
        parcel.writeValue(addedToWallet)
        parcel.writeValue(proofUploaded)
        parcel.writeString(txRef)
        parcel.writeString(beneficiaryName)
        parcel.writeString(description)
        parcel.writeString(yourWallet)
        parcel.writeString(externalTransactionId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}

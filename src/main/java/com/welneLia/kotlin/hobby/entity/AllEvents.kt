/*
 * Holds one event record that Gson maps from JSON keys such as "id" and "eventable_type", and lets
 * it pass between Android components as a Parcelable. Gson fills the fields by their
 * @SerializedName keys. writeToParcel writes them in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the entry point Android calls to rebuild an
 * instance, so the list of writes and the list of reads must stay matched field for field.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AllEvents() : Parcelable {

    /**
     * Every field is nullable but starts with a non-null default. Gson builds the object through
     * the no-arg constructor, so a key missing from the JSON keeps its default, while an explicit
     * JSON null replaces it.
     */
    @SerializedName("id")
    var eventId: Int? = 0

    @SerializedName("hobby_id")
    var hobbyId: String? = ""

    @SerializedName("start_date")
    var startDate: String? = ""

    @SerializedName("expiry_date")
    var expiryDate: String? = ""

    @SerializedName("user_id")
    var userId: String? = ""

    @SerializedName("title")
    var title: String? = ""

    @SerializedName("address")
    var address: String? = ""

    @SerializedName("lat")
    var lat: String? = ""

    @SerializedName("long")
    var long: String? = ""

    @SerializedName("description")
    var description: String? = ""

    @SerializedName("corporate_id")
    var corporateId: Int? = 0

    @SerializedName("location_id")
    var locationId: String? = ""

    @SerializedName("is_paid")
    var isPaid: Boolean? = false

    @SerializedName("is_approved")
    var isAprooved: Boolean? = false

    @SerializedName("max_members_size")
    var maxSize: Int? = 0

    @SerializedName("created_at")
    var creationTime: String? = ""

    @SerializedName("updated_at")
    var updationTime: String? = ""

    @SerializedName("is_external")
    var isExternal: Boolean? = false

    @SerializedName("event_price")
    var eventPrice: Int? = 0

    @SerializedName("offer_id")
    var offerId: String? = ""

    @SerializedName("visible_time_limit")
    var visibleTimeLimit: String? = ""

    @SerializedName("eventable_id")
    var eventableId: Int? = 0

    @SerializedName("eventable_type")
    var eventType: String? = ""

    /**
     * Reads the 23 values in exactly the order writeToParcel writes them. A field added to one
     * method must go at the same position in the other, or every later read takes the wrong bytes.
     * Int? and Boolean? fields use readValue, whose type tag lets a null come back as null. The
     * as? cast turns a value of any other type into null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        eventId = parcel.readValue(Int::class.java.classLoader) as? Int
        hobbyId = parcel.readString()
        startDate = parcel.readString()
        expiryDate = parcel.readString()
        userId = parcel.readString()
        title = parcel.readString()
        address = parcel.readString()
        lat = parcel.readString()
        long = parcel.readString()
        description = parcel.readString()
        corporateId = parcel.readValue(Int::class.java.classLoader) as? Int
        locationId = parcel.readString()
        isPaid = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isAprooved = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        maxSize = parcel.readValue(Int::class.java.classLoader) as? Int
        creationTime = parcel.readString()
        updationTime = parcel.readString()
        isExternal = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        eventPrice = parcel.readValue(Int::class.java.classLoader) as? Int
        offerId = parcel.readString()
        visibleTimeLimit = parcel.readString()
        eventableId = parcel.readValue(Int::class.java.classLoader) as? Int
        eventType = parcel.readString()
    }

    /**
     * writeValue is used for Int? and Boolean? because writeInt and writeByte cannot carry null;
     * writeString already accepts a null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(eventId)
        parcel.writeString(hobbyId)
        parcel.writeString(startDate)
        parcel.writeString(expiryDate)
        parcel.writeString(userId)
        parcel.writeString(title)
        parcel.writeString(address)
        parcel.writeString(lat)
        parcel.writeString(long)
        parcel.writeString(description)
        parcel.writeValue(corporateId)
        parcel.writeString(locationId)
        parcel.writeValue(isPaid)
        parcel.writeValue(isAprooved)
        parcel.writeValue(maxSize)
        parcel.writeString(creationTime)
        parcel.writeString(updationTime)
        parcel.writeValue(isExternal)
        parcel.writeValue(eventPrice)
        parcel.writeString(offerId)
        parcel.writeString(visibleTimeLimit)
        parcel.writeValue(eventableId)
        parcel.writeString(eventType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it needs. newArray
     * returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<AllEvents> {
        override fun createFromParcel(parcel: Parcel): AllEvents {
            return AllEvents(parcel)
        }

        override fun newArray(size: Int): Array<AllEvents?> {
            return arrayOfNulls(size)
        }
    }

}

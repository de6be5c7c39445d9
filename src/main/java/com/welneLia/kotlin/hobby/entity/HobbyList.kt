/*
 * Models one hobby entry inside HobbyListResponse, with a nested list of HobbyLeader, filled by
 * Gson and parcelled for passing between components. The parcel order is id, name, description,
 * hobbyImg, hobbyImgBajaj, showJoinButton, leaders, which differs from declaration order, and the
 * Parcel constructor must mirror writeToParcel exactly.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HobbyList() : Parcelable {

    /**
     * Nullable, so Gson can overwrite the false default with null when the JSON value is null.
     */
    @SerializedName("show_join_button")
    var showJoinButton: Boolean? = false

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("leaders")
    var leaders: List<HobbyLeader>? = null

    @SerializedName("hobby_img")
    var hobbyImg: String? = null

    @SerializedName("hobby_icon")
    var hobbyImgBajaj: String? = null

    constructor(parcel: Parcel) : this() {
        // writeValue tags each value with its type, so a null id written there reads back as null;
        // the as? cast gives null for any other type.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readString()
        description = parcel.readString()
        hobbyImg = parcel.readString()
        hobbyImgBajaj = parcel.readString()
        showJoinButton = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // Uses HobbyLeader.CREATOR for each item; a null list written by writeTypedList reads back
        // as null, a non-null one as a new ArrayList.
        leaders = parcel.createTypedArrayList(HobbyLeader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(hobbyImg)
        parcel.writeString(hobbyImgBajaj)
        parcel.writeValue(showJoinButton)
        parcel.writeTypedList(leaders)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HobbyList> {
        override fun createFromParcel(parcel: Parcel): HobbyList {
            return HobbyList(parcel)
        }

        override fun newArray(size: Int): Array<HobbyList?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a share Intent with the ResolveInfo of the activity that should handle it. The pair is
 * Parcelable so a list of them can travel in a fragment's arguments Bundle.
 */
package com.welneLia.kotlin.utility.customAppShare

import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Parcel
import android.os.Parcelable

class AppItem : Parcelable {
    var intent: Intent? = null
    var resolveInfo: ResolveInfo? = null

    constructor()

    /**
     * Fields are read in the same order writeToParcel writes them, intent then resolveInfo;
     * changing one order without the other swaps the values.
     */
    constructor(parcel: Parcel) : this() {
        intent = parcel.readParcelable(Intent::class.java.classLoader)
        resolveInfo = parcel.readParcelable(ResolveInfo::class.java.classLoader)
    }

    constructor(targetIntent: Intent, resolveInfo: ResolveInfo) : this() {
        this.intent = targetIntent
        this.resolveInfo = resolveInfo
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intent, flags)
        parcel.writeParcelable(resolveInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppItem> {
        override fun createFromParcel(parcel: Parcel): AppItem {
            return AppItem(parcel)
        }

        override fun newArray(size: Int): Array<AppItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Groups Member entries; members stays null when the JSON lacks the key.
 */
package com.welneLia.kotlin.loan.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Option {
    @SerializedName("members")
    var members : ArrayList<Member>? =null
}

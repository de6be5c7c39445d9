/*
 * Gson model of three buzz tab labels; keys that are absent keep the literal defaults below.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName

class BuzzExtras() {
    @SerializedName("Global")
    var global: String = "Global"
    @SerializedName("Team")
    var team: String = "Team"
    @SerializedName("Mine")
    var mine: String = "My Buzz"

}

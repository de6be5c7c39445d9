/*
 * Holds one nominated entry; Gson fills it from the JSON keys "identifier" and "message", and both
 * default to empty strings.
 */
package com.welneLia.ui.activities.nominateInfoBottomSheet

import com.google.gson.annotations.SerializedName

data class NominateInfoData(
    @SerializedName("identifier") var employeeName: String = "",
    @SerializedName("message") var correspondingMsg: String = "",
)

/*
 * Nullable asset type and asset value, read by Gson from snake_case keys.
 */
package com.welneLia.ui.activities.survey.model

import com.google.gson.annotations.SerializedName

data class OptionAsset(

    @SerializedName("asset_type")
    val assetType: String? = null,

    @SerializedName("asset")
    val asset: String? = null,
)

/*
 * Gson-mapped banner entry: a name, a link and a clickable route, each null when its JSON key is
 * absent.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class BannersItem (

    @SerializedName("clickable_route" ) val clickableRoute : String? = null,
    @SerializedName("banner_link"     ) val bannerLink     : String? = null,
    @SerializedName("banner_name"     ) val bannerName     : String? = null

)

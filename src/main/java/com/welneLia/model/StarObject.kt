/*
 * Gson model for star display settings, with every field nullable and null when its JSON key is
 * absent.
 */
package com.welneLia.model

import com.google.gson.annotations.SerializedName

data class StarObject (

    @SerializedName("image_url")
    val imageUrl: String?=null,
    @SerializedName("no_of_star")
    val noOfStar:Int?=null,
    @SerializedName("star_color")
    val starColor:String?=null,
    @SerializedName("default_show_note_html")
    val defaultShowNoteHtml: Boolean?=null,
    @SerializedName("show_note_above_star_index")
    val showNoteAboveStarIndex: Int?=null,
    )

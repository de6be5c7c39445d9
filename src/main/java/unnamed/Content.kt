/*
 * Describes one session's details as nullable strings, mapped from snake_case JSON keys through
 * Gson and passable as Java Serializable. Every property defaults to null, so any absent key stays
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties are var, so callers may set or change them after parsing.
 */
data class Content (

    @SerializedName("session_type")
    var sessionType:String?=null,
    @SerializedName("location")
    var location:String?=null,
    @SerializedName("title")
    var title:String?=null,
    @SerializedName("distance")
    var distance:String?=null,
    @SerializedName("pace")
    var pace:String?=null,
    @SerializedName("duration")
    var duration:String?=null,
    @SerializedName("description")
    var description:String?=null,
    @SerializedName("speed")
    var speed:String?=null,
    @SerializedName("activity_level")
    var activityLevel:String?=null,
    @SerializedName("session_definition_category")
    var sessionDefinitionCategory:String?=null,
    @SerializedName("start_time")
    var startTime:String?=null,
    @SerializedName("sport_image")
    var sportImage:String? = null
) : Serializable

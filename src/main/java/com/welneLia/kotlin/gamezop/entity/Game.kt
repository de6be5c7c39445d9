/*
 * Game is a game entry model that can be filled from org.json objects by the companion
 * parseResponse methods, or by Gson through the SerializedName keys, and that is passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order as positional constructor arguments.
 * The two sequences must stay aligned field for field: inserting, removing or reordering a write
 * without the matching read shifts every later value. Nested types such as Assets and Name write
 * themselves and are read back through their own creators.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import kotlinx.parcelize.parcelableCreator
import org.json.JSONObject

/**
 * Nested objects default to empty instances rather than null, and numbers and booleans default to
 * 0 or false. Only isBanner and the String fields start as null. gifUrl has no SerializedName, so
 * Gson matches it by its property name, and parseResponse never sets it.
 */
data class Game(
    @SerializedName("assets")
    var assets: Assets? = Assets(),

    @SerializedName("categories")
    var categories: Categories? = Categories(),

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("colorMuted")
    var colorMuted: String? = null,

    @SerializedName("colorVibrant")
    var colorVibrant: String? = null,

    @SerializedName("description")
    var description: Description? = Description(),

    @SerializedName("gamePlays")
    var gamePlays: Int? = 0,

    @SerializedName("gamePreviews")
    var gamePreviews: GamePreviews? = GamePreviews(),

    @SerializedName("height")
    var height: Int? = 0,

    @SerializedName("isPortrait")
    var isPortrait: Boolean? = false,

    @SerializedName("name")
    var name: Name? = Name(),

    @SerializedName("tags")
    var tags: Tags? = Tags(),

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("width")
    var width: Int? = 0,

    @SerializedName("gameType")
    var gameType: String? = null,

    @SerializedName("requiredPoints")
    var requiredPoints: Int? = 0,

    @SerializedName("is_banner")
    var isBanner: Boolean? = null,

    @SerializedName("howtoplay")
    var howtoplay: String? = null,
    var gifUrl: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Each non-String nullable field is written as an int presence flag, followed by its value
     * only when the flag is 1. Strings go straight through writeString, which itself encodes null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // If assets is null, only a single 0 is written and the reader skips the nested read.
        // Otherwise 1 is written, then the Assets payload.
        assets.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                assets!!.writeToParcel(dest, flags)
            }
        }

        categories.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                categories!!.writeToParcel(dest, flags)
            }
        }
        dest.writeString(code)
        dest.writeString(colorMuted)
        dest.writeString(colorVibrant)

        description.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                description!!.writeToParcel(dest, flags)
            }
        }

        // A null Int writes just 0. The value 7 writes 1 and then 7, so a stored 0 stays distinct
        // from null.
        gamePlays.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(gamePlays!!)
            }
        }

        gamePreviews.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                gamePreviews!!.writeToParcel(dest, flags)
            }
        }

        height.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(height!!)
            }
        }

        // A Boolean uses two ints: null writes 0, false writes 1 then 0, and true writes 1 then 1.
        isPortrait.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isPortrait!!) 1 else 0)
            }
        }

        name.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                name!!.writeToParcel(dest, flags)
            }
        }

        tags.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                tags!!.writeToParcel(dest, flags)
            }
        }

        // url sits between tags and width in both the write order and the constructor parameters.
        dest.writeString(url)

        width.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(width!!)
            }
        }

        dest.writeString(gameType)

        requiredPoints.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(requiredPoints!!)
            }
        }


        // isBanner uses the same three-state encoding as isPortrait.
        isBanner.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isBanner!!) 1 else 0)
            }
        }

        // gifUrl is written last, matching the last constructor parameter read by Creator.
        dest.writeString(howtoplay)
        dest.writeString(gifUrl)
    }

    class Creator : Parcelable.Creator<Game> {
        // Each nullable field is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): Game {
            // Kotlin evaluates these arguments left to right, so each readInt or readString
            // consumes the parcel in exactly the order writeToParcel produced. A flag of 0 yields
            // null without touching the following bytes.
            return Game(
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Assets>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Categories>().createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Description>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<GamePreviews>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Name>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Tags>().createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls that the framework fills in one element at a time.
         */
        override fun newArray(size: Int): Array<Game?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is how the Android framework
         * locates a Parcelable's creator.
         */
        @field:kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<Game> = Creator()

        /**
         * Produces one Game per array index in array order. An empty array yields an empty list.
         */
        fun parseResponse(jsonArray: JSONArray): ArrayList<Game> {
            val gameArrayList = ArrayList<Game>()
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.optJSONObject(i)
                    gameArrayList.add(parseResponse(jsonObject))
                }
            }
            return gameArrayList
        }

        /**
         * The org.json opt accessors return defaults instead of throwing. A missing key gives an
         * empty string from optString, 0 from optInt and false from optBoolean, so these scalar
         * fields are never null after parsing.
         */
        fun parseResponse(jsonObject: JSONObject): Game {
            val game = Game()
            game.code = jsonObject.optString("code")
            game.colorMuted = jsonObject.optString("colorMuted")
            game.colorVibrant = jsonObject.optString("colorVibrant")
            game.gamePlays = jsonObject.optInt("gamePlays")
            game.height = jsonObject.optInt("height")
            game.width = jsonObject.optInt("width")
            game.isPortrait = jsonObject.optBoolean("isPortrait")
            game.url = jsonObject.optString("url")
            game.gameType = jsonObject.optString("gameType")
            game.requiredPoints = jsonObject.optInt("requiredPoints")
            // A missing is_banner becomes false here, even though the constructor default for
            // isBanner is null.
            game.isBanner = jsonObject.optBoolean("is_banner")
            game.howtoplay = jsonObject.optString("howtoplay")

            // Each nested field is replaced only when its key holds a JSON object. A missing key,
            // or one holding any other JSON type, keeps the empty default instance from the
            // constructor.
            if (jsonObject.optJSONObject("assets") != null) {
                game.assets = Assets.parseResponse(jsonObject.optJSONObject("assets"))
            }

            if (jsonObject.optJSONObject("categories") != null) {
                game.categories = Categories.parseResponse(jsonObject.optJSONObject("categories"))
            }

            if (jsonObject.optJSONObject("description") != null) {
                game.description = Description.parseResponse(jsonObject.optJSONObject("description"))
            }


            if (jsonObject.optJSONObject("gamePreviews") != null) {
                game.gamePreviews = GamePreviews.parseResponse(jsonObject.optJSONObject("gamePreviews"))
            }

            if (jsonObject.optJSONObject("name") != null) {
                game.name = Name.parseResponse(jsonObject.optJSONObject("name"))
            }

            if (jsonObject.optJSONObject("tags") != null) {
                game.tags = Tags.parseResponse(jsonObject.optJSONObject("tags"))
            }
            // gifUrl is left at its constructor default of null, since no JSON key is read for it.
            return game
        }
    }
}

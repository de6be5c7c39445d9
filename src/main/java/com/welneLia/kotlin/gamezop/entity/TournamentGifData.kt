/*
 * Wraps a list of GIF URL strings as a Parcelable, filled by parseResponse from a JSON array; a
 * null or empty array yields an object with an empty list.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONArray

@Parcelize
data class TournamentGifData(@SerializedName("tournament_gif_data") var gifUrl:ArrayList<String> = ArrayList()): Parcelable
{
    companion object {
        fun parseResponse(mArr:JSONArray?): TournamentGifData
        {
            val tournamentGifData = TournamentGifData()
            var arr = JSONArray()
            if(mArr != null)
                arr = mArr
            if(arr.length()>0)
            {
                for(i in 0 until arr.length())
                {
                    // optString coerces each entry to text rather than throwing, so every index
                    // adds one element.
                    val obj = arr.optString(i)
                    tournamentGifData.gifUrl?.add(obj)
                }
            }
            return tournamentGifData
        }
    }
}

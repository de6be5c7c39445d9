/*
 * Serializable feed post that Gson fills, with counters the UI changes in place. Its name and
 * image also accept giver-style keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.welneLia.entity.MediaItemData

import java.io.Serializable

class BuzzfeedData : Serializable {
    @SerializedName("id")
    var id: Int=0

    @SerializedName("content")
    var content: Content? = null

    @SerializedName("feed_id")
     var feedId:Int=0

    @SerializedName("is_deletable")
    var isDeletable = false

    @SerializedName("is_liked")
     var isLiked = false

    @SerializedName("total_comments")
     var totalComments = 0

    @SerializedName("total_likes")
     var totalLikes = 0

    @SerializedName("user_id")
     var userId =0

    /**
     * Reads "user_image" or, if that is absent, "giver_image" into this one field; the name field
     * below does the same.
     */
    @SerializedName(value = "user_image", alternate = ["giver_image"])
     var userImage=""

    @SerializedName("created_at")
     var createdAt=""

    @SerializedName(value = "name", alternate = ["giver_full_name"])
     var name=""

    @SerializedName("media")
     var media: ArrayList<MediaItemData> = ArrayList()



    /**
     * Java-style accessors that sit beside the ones Kotlin generates for the property.
     */
    fun getIsLiked(): Boolean {
        return isLiked
    }

    fun setIsLiked(isLiked: Boolean) {
        this.isLiked = isLiked
    }

    fun getIsDeletable(): Boolean {
        return isDeletable
    }

    fun setIsDeletable(isDeletable: Boolean) {
        this.isDeletable = isDeletable
    }

    fun increaseALike() {
        totalLikes++
    }

    /**
     * Never lets the count go below zero; a count already at 0 stays 0.
     */
    fun decreaseALike() {
        if (totalLikes > 0) {
            totalLikes--
        } else {
            totalLikes = 0
        }
    }

    /**
     * Comments have no matching decrease.
     */
    fun increaseAComment() {
        totalComments++
    }

}

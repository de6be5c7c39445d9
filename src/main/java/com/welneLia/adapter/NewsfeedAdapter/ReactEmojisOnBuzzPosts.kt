/*
 * Fetches the reaction summary for a newsfeed post and sends a user's reaction to a post. Both
 * calls go through the raw single-call API of Net, with a "token" header read from default shared
 * preferences. The companion's getReactedDetails parses the reply with Gson.
 * processReactionsHeaders then sorts and stores the headers in reactionHeaders, and
 * mapReactionsToUsers reads that field to group users by reaction id. Both results are cached in
 * companion fields that can be set only inside this class, so every instance sees the last fetch.
 * reactOnPosts is an instance method that reports only success or failure through its callbacks.
 */
package com.welneLia.adapter.NewsfeedAdapter

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.reactions.Headers
import com.welneLia.kotlin.reactions.ReactedUserItem
import com.welneLia.kotlin.reactions.ReactionsInfo
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import org.json.JSONObject

class ReactEmojisOnBuzzPosts {

    companion object{

        /**
         * Sorted headers from the last successful fetch. The field is null until the first
         * successful fetch.
         */
        var reactionHeaders: ArrayList<Headers>? = null
            private set

        /**
         * Reaction id to users from the last fetch that had a non-empty reacted list. An empty or
         * missing list leaves it unchanged, so it can still hold an earlier post's data.
         */
        var reactionsMapWithEmotes: HashMap<Long, ArrayList<ReactedUserItem>>? = null
            private set

        /**
         * Sends a GET with newsfeed_id as its only parameter. Exactly one of the two callbacks
         * runs for each outcome the delegate reports, and onSuccess receives the sorted headers
         * and the grouped users together.
         */
        fun getReactedDetails(newsFeedId: Int, context: Context, onSuccess : (ArrayList<Headers>, HashMap<Long, ArrayList<ReactedUserItem>>)-> Unit, onError : (String)-> Unit) {

            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

            val net = Net.getInstance(context)
            // The token defaults to an empty string when no authentication_token is stored.
            net.doMakeSingleApiCallRAW(
                Api.APIMETHODS.GET,
                object : ApiCaller() {

                    override fun getURL(): String {
                        return URLConstant.get().BASE_URL + "/api/v1/reactions_info"
                    }

                    override fun getParams(): HashMap<String, Any> {
                        val params = java.util.HashMap<String, Any>()
                        params["newsfeed_id"] = newsFeedId
                        return params
                    }
                },
                HashMap<String, String?>().apply { put("token", sharedPreferences.getString("authentication_token","")) },
                object : SingleApiTaskDelegate {

                    override fun onTaskCompleted(response: String?) {
                        if (response != null) {
                            try {
                                // A malformed body makes Gson throw, which the catch below turns
                                // into an onError call.
                                val reactionHeadersResp = Gson().fromJson<ReactionsInfo>(
                                    response.toString(),
                                    object : TypeToken<ReactionsInfo>() {}.type
                                )

                                // When success is false or missing, onError is called.
                                if(reactionHeadersResp.success == true){
                                    // Kotlin evaluates arguments left to right, so reactionHeaders
                                    // is updated before mapReactionsToUsers checks it for a header
                                    // with id 0. Swapping the two calls would make that check use
                                    // the previous fetch's headers.
                                    onSuccess(processReactionsHeaders(reactionHeadersResp), mapReactionsToUsers(reactionHeadersResp))
                                } else onError(context.getString(R.string.some_error_occured))
                            } catch (e: Exception) {
                                // An exception with no localized message reports the generic error.
                                onError(e.localizedMessage ?: context.getString(R.string.some_error_occured))
                            }

                        }else onError(context.getString(R.string.some_error_occured))
                    }

                    override fun onErrorOccured(error: Exception?) {
                        if (error != null) {
                            // A null error, or one with no message, reports the generic error.
                            onError(error.message ?: context.getString(R.string.some_error_occured))
                        } else onError(context.getString(R.string.some_error_occured))
                    }

                })
        }

        /**
         * Sorts headers by weightage. The result is stored only when success is true, and an
         * unsuccessful response returns an empty list.
         */
        private fun processReactionsHeaders(reactionHeadersResp : ReactionsInfo): ArrayList<Headers> {
            var reactionHeadersRespFinal = ArrayList<Headers>()

            if(reactionHeadersResp.success == true){
                if(reactionHeadersResp.headers != null && reactionHeadersResp.headers!!.isNotEmpty()){
                    val headersRespList = reactionHeadersResp.headers!!.toMutableList()
                    // Headers without a weightage are placed last
                    headersRespList.sortBy {
                        // sortBy is stable, so weightages 3, null, 1, 3 come out as 1, 3, 3, null,
                        // and the two 3s keep the server's order.
                        it.weightage ?: Long.MAX_VALUE
                    }

                    reactionHeadersRespFinal = ArrayList(headersRespList)
                }

                // Replaced on every successful response, so an empty response clears the
                // headers from the previous call.
                reactionHeaders = reactionHeadersRespFinal
            }

            return reactionHeadersRespFinal
        }

        private fun mapReactionsToUsers(reactionDataResp: ReactionsInfo): HashMap<Long, ArrayList<ReactedUserItem>> {
            val reactionsMap = HashMap<Long, ArrayList<ReactedUserItem>>()

            if(reactionDataResp.success == true){
                if(reactionDataResp.reactedList != null && reactionDataResp.reactedList!!.isNotEmpty()) {

                    // When a header with id 0 exists, key 0 holds every reacted user
                    val allUsersUnderZero = reactionHeaders != null && reactionHeaders!!.find { it.id?.toInt() == 0 } != null
                    if (allUsersUnderZero) {
                        // Users whose reactionId is 0 are already in this list, so the loop
                        // below skips them.
                        reactionsMap[0] = ArrayList(reactionDataResp.reactedList!!)
                    }

                    reactionDataResp.reactedList!!.forEach {
                        val emojiId = it.reactionId?.toLong()
                        // Example with a header of id 0: users with reactionId 2, 0 and 2 give key
                        // 0 all three users and key 2 two users. Without that header, key 0 holds
                        // only the single user whose reactionId is 0. A user with a null
                        // reactionId appears only under key 0, and only in the first case.
                        if (emojiId != null && !(emojiId == 0L && allUsersUnderZero)) {

                            if (!reactionsMap.containsKey(emojiId)) {
                                reactionsMap[emojiId] = arrayListOf()
                            }

                            reactionsMap[emojiId]?.add(it)
                        }
                    }

                    // Set only here, so an empty list returns an empty map without touching the
                    // cached one.
                    reactionsMapWithEmotes = reactionsMap
                }
            }
            // Empty when success is not true or the reacted list is null or empty.
            return reactionsMap
        }


    }


    /**
     * Passing isReact as false sends is_reacted false with the same post and image ids. The
     * server's reply is read only for its success flag.
     */
    fun reactOnPosts(newsFeedId: Int, reactionId: Int, context: Context, onSuccess : (String)-> Unit, onError : (String)-> Unit, isReact : Boolean = true) {

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        val net = Net.getInstance(context)
        net.doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            object : ApiCaller() {

                override fun getURL(): String {
                    return URLConstant.get().BASE_URL + "/api/v1/react"
                }

                override fun getParams(): HashMap<String, Any> {

                    // The body nests all three fields under a single "reaction" key rather than
                    // sending them at the top level.
                    return java.util.HashMap<String, Any>().apply {
                        put("reaction", HashMap<String, Any>().apply {
                            put("custom_reaction_image_id", reactionId)
                            put("is_reacted", isReact)
                            put("newsfeed_id", newsFeedId)
                        })
                    }
                }
            },
            HashMap<String, String?>().apply { put("token", sharedPreferences.getString("authentication_token","")) },
            object : SingleApiTaskDelegate {

                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        try {
                            val jsonObject = JSONObject(response)
                            // optBoolean yields false when success is missing, so a reply without
                            // the key is reported as an error.
                            if (jsonObject.optBoolean("success"))
                                // The callback always receives an empty string, and nothing else
                                // from the response is passed on.
                                onSuccess("")
                            else
                                onError(context.getString(R.string.some_error_occured))

                        } catch (e: Exception) {
                            // Reached when the body is not valid JSON, since the JSONObject
                            // constructor throws on it.
                            onError(e.localizedMessage ?: context.getString(R.string.some_error_occured))
                        }

                    }else onError(context.getString(R.string.some_error_occured))
                }

                // Transport failures take this path instead of onTaskCompleted. A null error or a
                // null message falls back to the generic error string.
                override fun onErrorOccured(error: Exception?) {
                    if (error != null) {
                        onError(error.message ?: context.getString(R.string.some_error_occured))
                    } else onError(context.getString(R.string.some_error_occured))
                }

            })
    }
}

/*
 * Builds a Volley GsonRequest that posts one poll answer and parses the reply into PollResponse.
 * The form fields come from getParams, which does not use the params map passed to the constructor
 * and instead builds its own from the newsfeed item, the option id and the stored token.
 */
package com.welneLia.kotlin.hobby.adapter

import com.android.volley.Response
import com.android.volley.request.GsonRequest
import com.welneLia.entity.rewards.NewsfeedData
import com.welneLia.entity.rewards.PollResponse

// Posts the chosen poll option of a newsfeed item
class SubmitPollRequest(
    headers: HashMap<String, String>?,
    params: HashMap<String, String>?,
    private val newsFeed: NewsfeedData,
    private val optionId: Int,
    private val adapter: HobbyNewsFeedAdapter,
    url: String,
    clazz: Class<PollResponse>,
    listener: Response.Listener<PollResponse>,
    errorListener: Response.ErrorListener
) : GsonRequest<PollResponse>(
    Method.POST, url, clazz, headers, params, listener, errorListener,
) {
    override fun getParams(): MutableMap<String, String>? {
        val params = HashMap<String, String>()
        params["newsfeed_id"] = newsFeed.id.toString()
        params["poll_id"] = newsFeed.pollId.toString()
        params["option_ids"] = optionId.toString()
        // Here the token travels as a form field rather than as a header.
        params["authentication_token"] = adapter.prefs.getString("authentication_token", "")!!
        return params
    }

}

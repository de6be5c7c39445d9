/*
 * Submits a new newsfeed post as form parameters by POST through Volley. The image data, post
 * type, content and hobby id are always sent, along with an optional event id. The adapter's
 * stored token is sent as a "token" header.
 */
package com.welneLia.kotlin.hobby.adapter

import com.android.volley.Response
import com.android.volley.request.StringRequest
import java.util.Hashtable
import java.util.Locale

class PostRequest(
    val encodeImage: String,
    val file: String,
    val content: String,
    val hobbyId: String,
    val eventId: String,
    val adapter: HobbyNewsFeedAdapter,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(Method.POST, url, listener, errorListener) {


    override fun getParams(): MutableMap<String, String> {

        return Hashtable<String, String>().apply {
            put("image", encodeImage)
            // Lowercased with the root locale.
            put("newsfeed_type", file.lowercase(Locale.ROOT))
            put("content", content)
            put("hobby_id", hobbyId)
            // The event_id field is left out when eventId is empty, so a post without an event
            // sends only four fields.
            if (eventId != "")
                put("event_id", eventId)
        }
    }

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["token"] = adapter.prefs.getString("authentication_token", "")!!
        return headers
    }

}

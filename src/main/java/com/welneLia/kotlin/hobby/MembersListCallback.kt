/*
 * Handles the member-list reply: parses the JSON through MemberListResponse, marks the HobbyFeed
 * as leader when the feed has an adapter and the role is anything but user, then asks the feed to
 * load from its start page index. A null reply or a JSONException returns before that load, and a
 * request error only logs.
 */
package com.welneLia.kotlin.hobby

import android.util.Log

import com.welneLia.kotlin.hobby.entity.MemberListResponse
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.webservices.ApiGetMemberList

import org.json.JSONException
import org.json.JSONObject

class MembersListCallback(
    private val caller: ApiGetMemberList,
    private val feed: HobbyFeed
) : SingleApiTaskDelegate {

    override fun onTaskCompleted(response: String?) {
        Log.i(caller.javaClass.name, "Success")
        if (response == null) {
            return
        }
        try {
            val jsonObject = JSONObject(response)
            MemberListResponse.parseResponse(jsonObject).run{
                // isLeader is only ever set to true here, never reset to false.
                if(feed.adapter != null && role != "user") feed.isLeader = true
            }
            feed.getHobbyFeed(feed.startPageIndex)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onErrorOccured(ex: Exception?) {
        Log.e(caller.javaClass.name, "Error")
    }

}

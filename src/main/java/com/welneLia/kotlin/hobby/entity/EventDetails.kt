package com.welneLia.kotlin.hobby.entity

import com.google.gson.annotations.SerializedName

/** The event of /event_detail: what EventDetailsPage shows, its members and whether the user has joined. */
class EventDetails {
    @SerializedName("id")
    var eventId: Int? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("leader")
    var leader: String? = null

    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("expiry_date")
    var expiryDate: String? = null

    @SerializedName("already_member")
    var alreadyMember: Boolean? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("lat")
    var latitude: String? = null

    @SerializedName("long")
    var longitude: String? = null

    @SerializedName("members")
    private var memberList: List<Member>? = null

    /** The members as rows of MembersAdapter, which takes a list of any row. */
    val members: List<Any>?
        get() = memberList
}

package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

/** An event form of a care program: its card, and the consent and link used when it is opened. */
data class EventsListModel(
    @SerializedName("event_form_id")
    val eventFormId: Int? = null,
    @SerializedName("event_form_name")
    val eventFormName: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("card_color")
    val cardColor: String? = null,
    @SerializedName("event_form_cdn")
    val eventFormCdn: String? = null,
    @SerializedName("consent_given")
    var consentGiven: Boolean? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("type")
    val type: String? = null
)

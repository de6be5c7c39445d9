/*
 * Gson model grouping eight nullable header entries, each read from a snake_case JSON key into its
 * own type.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName

data class Headers(
    @SerializedName("date_of_generation") val dateOfGeneration: DateOfGeneration? = null,
    @SerializedName("idea_name") val ideaName: IdeaName? = null,
    @SerializedName("documents") val documents: Documents? = null,
    @SerializedName("description") val description: Description? = null,
    @SerializedName("collabrator_ids") val collabratorIds: CollaboratorIds? = null,
    @SerializedName("request_id") val requestId: RequestId? = null,
    @SerializedName("business_unit") val businessUnit: BusinessUnit? = null,
    @SerializedName("status") val status: Status? = null
)

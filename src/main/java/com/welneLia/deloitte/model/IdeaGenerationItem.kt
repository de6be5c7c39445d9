/*
 * Holds one generated idea parsed by Gson from JSON. Snake_case keys map onto Kotlin properties,
 * and every parsed field defaults to null when its key is missing.
 */
package com.welneLia.deloitte.model

import com.google.gson.annotations.SerializedName
import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase

/**
 * id is filled by DeloitteModelsBase.generateId() rather than by any SerializedName key.
 * isExpanded is a var defaulting to false, so it can be changed after parsing.
 */
data class IdeaGenerationItem(
    override val id: Int = DeloitteModelsBase.generateId(),
    @SerializedName("date_of_generation") val dateOfGeneration : String?=null,
    var isExpanded : Boolean =false,
    @SerializedName("idea_name") val ideaName: String?=null,
    @SerializedName("documents") val documents: Any? = null,
    @SerializedName("members") val members: List<MembersItem>? = null,
    @SerializedName("description") val description: String?=null,
    @SerializedName("collabrator_ids") val collabratorIds: List<Int>? = null,
    @SerializedName("is_approved") val isApproved: Boolean? =null,
    @SerializedName("idea_id") val ideaId: Int? = null,
    @SerializedName("request_id") val requestId: Int? = null,
    @SerializedName("business_unit") val businessUnit: String? =null,
    @SerializedName("status") val status: String? =null
    ) : DeloitteModelsBase

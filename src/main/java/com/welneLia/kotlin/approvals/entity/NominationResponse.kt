/*
 * Holds one nominations response: comment flags, success, count, info, reward list, reasons and a
 * selected value. Fields carry Gson SerializedName keys, while parseResponse reads the same keys
 * by hand with org.json, so either path fills the same fields. Missing keys leave the defaults of
 * false, 0 and empty string, and an absent array keeps its empty list.
 */
package com.welneLia.kotlin.approvals.entity

import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject

class NominationResponse {
    @SerializedName("is_commentrequired_approve")
    var isCommentRequiredForApprove = false

    @SerializedName("is_commentrequired_reject")
    var isCommentRequiredForReject = false

    @SerializedName("success")
    var success = false

    /**
     * Read from nominations_count, not computed from the size of nominationRewards.
     */
    @SerializedName("nominations_count")
    var totalCount = 0

    @SerializedName("info")
    var info = ""

    @SerializedName("nomination_rewards")
    var nominationRewards: List<NominationReward> = ArrayList()

    @SerializedName("reasons")
    var reasons: List<Reason> = ArrayList()

    @SerializedName("selected")
    var selected = ""

    companion object {
        /**
         * Declared for Java callers; the opt reads here return defaults instead of throwing.
         */
        @Throws(JSONException::class)
        fun parseResponse(jsonObject: JSONObject): NominationResponse {
            val nominationResponse = NominationResponse()
            nominationResponse.info = jsonObject.optString("info")
            nominationResponse.selected = jsonObject.optString("selected")
            nominationResponse.success = jsonObject.optBoolean("success")
            nominationResponse.totalCount = jsonObject.optInt("nominations_count")
            // optJSONArray gives null when the key is absent or not an array, so the let block is
            // skipped and the empty list stays.
            jsonObject.optJSONArray("nomination_rewards")?.let {
                nominationResponse.nominationRewards = NominationReward.parseResponse(it)
            }
            jsonObject.optJSONArray("reasons")?.let {
                nominationResponse.reasons = Reason.parseResponse(it)
            }
            nominationResponse.isCommentRequiredForApprove =
                jsonObject.optBoolean("is_commentrequired_approve")
            nominationResponse.isCommentRequiredForReject =
                jsonObject.optBoolean("is_commentrequired_reject")
            return nominationResponse
        }

    }
}

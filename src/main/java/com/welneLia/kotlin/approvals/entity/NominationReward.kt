/*
 * Turns JSON records of a reward nomination and its approval state into mutable, Serializable
 * NominationReward objects. The array parser passes each element in turn to the object parser. The
 * object parser reads every key with org.json's opt getters, so a missing or mistyped key leaves a
 * default value instead of throwing. String arrays go through parseArrayList, and the approval
 * detail array goes through ApprovalDetail.parseResponse. The companion holds no state, so its
 * functions can be called in any order.
 */
package com.welneLia.kotlin.approvals.entity

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

/**
 * The fields start as empty strings, zero, false or empty lists, so a new instance is usable
 * before parsing. The parser then overwrites only the fields it reads. Serializable needs every
 * field type to be serializable too, including ApprovalDetail inside approvalDetails.
 */
class NominationReward : Serializable {

    var id: Int = 0
    var nominationID:String = ""
    var nominatorWalletId: String = ""
    var walletID: Int = 0
    var nomineeID: Int = 0
    var nomineeUserWalletID: String = ""
    var rewardID: Int = 0
    var amount: Int = 0
    /**
     * reason, traitTitle and traitContent are replaced only when their key holds a JSON array.
     * Otherwise they keep this empty default.
     */
    var reason: ArrayList<String> = ArrayList()
    var traitTitle: ArrayList<String> = ArrayList()
    var traitContent: ArrayList<String> = ArrayList()
    var customMessage: String = ""
    var currencyCode: String = ""
    var currencyUniCode: String = ""
    var status = false
    var result: String = ""
    var approvalManagers: ArrayList<String> = ArrayList()
    var approvalManagerID: String = ""
    var createdAt: String = ""
    var formattedCreatedAt: String = ""
    var updateAt: String = ""
    var approvalDoneBy: ArrayList<String> = ArrayList()
    var approvalType: String = ""
    var corporateId: Int = 0
    var rewardType: String = ""
    var isAwarded = false
    var disapprove = false
    var comment: String = ""
    var disapproveManagerID: String = ""
    var fileName: String = ""
    var attachmentURL: String = ""
    var contentType: String = ""
    var budgetDeductionUserID: String = ""
    var rejectedBy: String = ""
    var awaitedApproval = false
    var highestBandLevel: String = ""
    /**
     * Filled by ApprovalDetail.parseResponse when approval_details is an array, and set to a fresh
     * empty list otherwise.
     */
    var approvalDetails: ArrayList<ApprovalDetail> = ArrayList()
    var finalApprovalDate: String = ""
    var nomineeEmployeeID: String = ""
    var nomineeFullName: String = ""
    var nomineeBusinessUnit: String = ""
    var nomineeProcessName: String = ""
    var nomineeLocation: String = ""
    var nominatorEmployeeID: String = ""
    var nominatorFullName: String = ""
    var rewardName: String = ""
    var nomDocFile: String = ""
    var docFileURL: String = ""
    var nomineeProjectCode: String = ""
    var nomineeProjectName: String = ""
    var nomineeGrade: String = ""
    var nomineeQuarterName: String = ""
    var isSubmitForApprove: String = ""
    var approvalMailSentList: ArrayList<String> = ArrayList()
    var ccMailData: String = ""
    var walletName: String = ""
    /**
     * optDouble returns NaN for a missing or non-numeric key, so after parsing these three fields
     * can be NaN rather than 0.0.
     */
    var fixedValue: Double = 0.0
    var rangeStart: Double = 0.0
    var rangeEnd:Double = 0.0
    /**
     * approverNames and approvedNames are replaced only by non-empty arrays. An empty or missing
     * array leaves the default empty list.
     */
    var approverNames=ArrayList<String>()
    var approvedNames=ArrayList<String>()
    /**
     * Left as "" when rejected_by_name is missing, empty or the text "null". rejectedBy reads the
     * same key but takes the text as it is.
     */
    var rejectedNames=""


    companion object {
        /**
         * Elements are parsed by index, so the output list keeps the input order. An empty array
         * gives an empty list.
         */
        fun parseResponse(jsonArray: JSONArray): ArrayList<NominationReward> {
            val nominationRewardList = ArrayList<NominationReward>()
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val userObject = jsonArray.optJSONObject(i)
                    nominationRewardList.add(parseResponse(userObject))
                }
            }
            return nominationRewardList
        }

        /**
         * optString turns non-string elements into their text, so [3, "a"] becomes ["3", "a"]. An
         * empty array gives an empty list.
         */
        fun parseArrayList(jsonArray: JSONArray): ArrayList<String> {
            val arrayList = ArrayList<String>()
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    val element = jsonArray.optString(i)
                    arrayList.add(element)
                }
            }
            return arrayList
        }

        /**
         * Each call builds a new object and sets its fields one key at a time. The input object
         * itself is never changed.
         */
        fun parseResponse(jsonObject: JSONObject): NominationReward {
            val nominationReward = NominationReward()
            // optInt gives 0 for a missing or non-numeric key, and it also converts numeric
            // strings, so "7" becomes 7.
            nominationReward.id = jsonObject.optInt("id")
            nominationReward.nominationID = jsonObject.optString("nominator_id")
            nominationReward.nominatorWalletId = jsonObject.optString("nominator_wallet_id")
            nominationReward.walletID = jsonObject.optInt("wallet_id")
            nominationReward.nomineeID = jsonObject.optInt("nominee_id")
            nominationReward.nomineeUserWalletID = jsonObject.optString("nominee_user_wallet_id")
            nominationReward.rewardID = jsonObject.optInt("reward_id")
            nominationReward.amount = jsonObject.optInt("amount")
            // optJSONArray returns null for a missing key or a non-array value, so this check
            // guards the parse.
            if (jsonObject.optJSONArray("reason") != null) {
                nominationReward.reason = parseArrayList(jsonObject.optJSONArray("reason"))
            }
            nominationReward.customMessage = jsonObject.optString("custom_message")
            nominationReward.currencyCode = jsonObject.optString("currency_code")
            nominationReward.currencyUniCode = jsonObject.optString("currency_unicode")
            // optBoolean gives false when the key is missing. It accepts true and false as
            // booleans or as the strings "true" and "false".
            nominationReward.status = jsonObject.optBoolean("status")
            nominationReward.result = jsonObject.optString("result")


            // A fresh list is assigned in both branches, so approvalManagers never keeps data from
            // before the parse.
            if (jsonObject.optJSONArray("approval_managers") != null) {
                nominationReward.approvalManagers =
                    parseArrayList(jsonObject.optJSONArray("approval_managers"))
            } else {
                nominationReward.approvalManagers = ArrayList<String>()
            }


            nominationReward.approvalManagerID = jsonObject.optString("approval_manager_id")
            nominationReward.createdAt = jsonObject.optString("created_at")
            nominationReward.formattedCreatedAt = jsonObject.optString("formatted_created_at")
            nominationReward.updateAt = jsonObject.optString("updated_at")

            // optString yields the array's JSON text when the value is an array, and that text is
            // parsed back here. A string holding array text also works. A missing key, empty
            // text or JSON null gives an empty list; other non-array text makes the JSONArray constructor throw.
            val results =  jsonObject.optString("approval_done_by");
            var jsonArray = if (results.isEmpty() || results == "null") JSONArray() else JSONArray(results);

            // Empty and non-empty arrays both end up as a fresh list. The branch only picks which
            // way the list is built.
            if(jsonArray.length() > 0){

                nominationReward.approvalDoneBy = NominationReward.parseArrayList(jsonArray)
            }
            else{

                nominationReward.approvalDoneBy = ArrayList<String>()
            }

            nominationReward.approvalType = jsonObject.optString("approval_type")
            nominationReward.corporateId = jsonObject.optInt("corporate_id")
            nominationReward.rewardType = jsonObject.optString("reward_type")
            nominationReward.isAwarded = jsonObject.optBoolean("is_awarded")
            nominationReward.disapprove = jsonObject.optBoolean("disapprove")
            nominationReward.comment = jsonObject.optString("comment")
            nominationReward.disapproveManagerID = jsonObject.optString("disapprove_manager_id")
            nominationReward.fileName = jsonObject.optString("file_name")
            // The key is read as spelled here. A different spelling in the payload leaves
            // attachmentURL as "".
            nominationReward.attachmentURL = jsonObject.optString("attachement_url")
            nominationReward.contentType = jsonObject.optString("content_type")
            nominationReward.budgetDeductionUserID =
                jsonObject.optString("budget_deduction_user_id")
            // The raw text is stored even when it is "null". The filtered copy is kept in
            // rejectedNames further down.
            nominationReward.rejectedBy = jsonObject.optString("rejected_by_name")
            nominationReward.awaitedApproval = jsonObject.optBoolean("awaited_approval")
            nominationReward.highestBandLevel = jsonObject.optString("highest_band_level")


            // The detail objects are parsed by ApprovalDetail's own parser. That parser is not
            // shown, so its handling of bad entries is not known here.
            if (jsonObject.optJSONArray("approval_details") != null) {

                nominationReward.approvalDetails =
                    ApprovalDetail.parseResponse(jsonObject.optJSONArray("approval_details"))
            } else {

                nominationReward.approvalDetails = ArrayList<ApprovalDetail>()
            }



            nominationReward.finalApprovalDate = jsonObject.optString("final_approval_date")
            nominationReward.nomineeEmployeeID = jsonObject.optString("nominee_employeeID")
            nominationReward.nomineeFullName = jsonObject.optString("nominee_full_name")
            nominationReward.nomineeBusinessUnit = jsonObject.optString("nominee_business_unit")
            nominationReward.nomineeProcessName = jsonObject.optString("nominee_process_name")
            nominationReward.nomineeLocation = jsonObject.optString("nominee_location")
            nominationReward.nominatorEmployeeID = jsonObject.optString("nominator_employeeID")
            nominationReward.nominatorFullName = jsonObject.optString("nominator_full_name")
            nominationReward.rewardName = jsonObject.optString("reward_name")
            nominationReward.nomDocFile = jsonObject.optString("nom_doc_file")
            nominationReward.docFileURL = jsonObject.optString("doc_file_url")
            nominationReward.nomineeProjectCode = jsonObject.optString("nominee_project_code")
            nominationReward.nomineeProjectName = jsonObject.optString("nominee_project_name")
            nominationReward.nomineeGrade = jsonObject.optString("nominee_grade")
            nominationReward.nomineeQuarterName = jsonObject.optString("nominee_quarter_name")
            // This is kept as text, not read with optBoolean, so values such as "true" or "1" are
            // stored as they come.
            nominationReward.isSubmitForApprove = jsonObject.optString("is_submit_for_approve")



            // Like approvalManagers, this list is always assigned fresh, empty when
            // approval_mailer_send_to is not an array.
            if (jsonObject.optJSONArray("approval_mailer_send_to") != null) {
                nominationReward.approvalMailSentList =
                    parseArrayList(jsonObject.optJSONArray("approval_mailer_send_to"))
            } else {
                nominationReward.approvalMailSentList = ArrayList<String>()
            }

            nominationReward.ccMailData = jsonObject.optString("cc_email_data")
            nominationReward.walletName = jsonObject.optString("wallet_name")

            nominationReward.fixedValue= jsonObject.optDouble("fixed_value")
            nominationReward.rangeStart= jsonObject.optDouble("range_start")
            nominationReward.rangeEnd= jsonObject.optDouble("range_end")

            // The key is looked up twice. When it holds [] the default empty list stays in place.
            if(jsonObject.optJSONArray("approver_names")!=null && jsonObject.optJSONArray("approver_names").length() > 0){
                nominationReward.approverNames = NominationReward.parseArrayList(jsonObject.optJSONArray("approver_names"))
            }
            if(jsonObject.optJSONArray("approval_done_by_name")!=null && jsonObject.optJSONArray("approval_done_by_name").length() > 0){
                nominationReward.approvedNames = NominationReward.parseArrayList(jsonObject.optJSONArray("approval_done_by_name"))
            }
            // optString renders a JSON null as the text "null", so that text is compared here to
            // keep rejectedNames empty in that case.
            if(jsonObject.optString("rejected_by_name")!=null && !jsonObject.optString("rejected_by_name").equals("null")){
                nominationReward.rejectedNames = jsonObject.optString("rejected_by_name")
            }

            // The trait lists are filled last. Their order relative to the other fields does not
            // matter, because no step reads an earlier field.
            if (jsonObject.optJSONArray("trait_title") != null) {
                nominationReward.traitTitle = parseArrayList(jsonObject.optJSONArray("trait_title"))
            }
            if (jsonObject.optJSONArray("trait_content") != null) {
                nominationReward.traitContent = parseArrayList(jsonObject.optJSONArray("trait_content"))
            }

            return nominationReward
        }
    }
}

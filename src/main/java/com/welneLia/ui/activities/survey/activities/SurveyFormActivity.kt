/*
 * Shows one survey form fetched from the server and sends the user's answers back, either as a
 * final submission or as a draft. onCreate checks the network and then calls init, which reads the
 * form id from the intent and calls getData. getData parses the sections and the ungrouped
 * questions into one flat question list and hands it to setAdapter, which binds the list and wires
 * the two buttons. Both buttons call prepareSubmissionPayload with the same question list, so it
 * reads whatever answers the adapter has written into those question objects.
 * prepareSubmissionPayload then calls submitUserResponseData, which posts the JSON and shows
 * progressDialog while the request runs.
 */
package com.welneLia.ui.activities.survey.activities

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityFormSurveyBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.activities.survey.adapter.SurveyFormQuesAnsAdapter
import com.welneLia.ui.activities.survey.model.SurveyQuestionDetailsItem
import com.welneLia.ui.activities.survey.model.SurveySection
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import org.json.JSONArray
import org.json.JSONObject

class SurveyFormActivity : AppBaseActivity() {
    private lateinit var binding: ActivityFormSurveyBinding
    /**
     * Created in init and used by showLoader; it stays null when onCreate returns early because
     * there is no network.
     */
    private var progressDialog: ProgressDialog?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormSurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set toolbar
        val toolbar = binding.toolbar.root
        setToolbar(this, toolbar, "")

        //check network availability
        if (!CheckNetwork.isNetworkAvailable(this)) {
            // When offline, init is never called, so no form is fetched and progressDialog is not
            // created.
            val title = getString(R.string.no_internet_connection)
            val msg = getString(R.string.check_your_internet_connection_try_again)
            showAlertDialog(this@SurveyFormActivity, title, msg, true)
            return
        }
        init()
    }

    private fun init() {
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("Please wait...")
        progressDialog?.setCancelable(false)

        // surveyID is null only when the intent carries no extras; if the extras lack the key,
        // Bundle.getInt returns 0 and that id is requested.
        val bundle = intent?.extras
        val surveyID = bundle?.getInt("surveyFormId")
        if (surveyID != null)
            getData(surveyID)
        else
            showAlertDialog(this, "Error", "Something went wrong!", true)
    }

    private fun getData(surveyID: Int) {
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                // The call sends survey_form_id as its only parameter and passes the stored
                // authentication token separately in the token map.
                return URLConstant.get()?.SURVEY_FORM_DETAIL!!
            }

            override fun getParams(): HashMap<String, Any> {
                val map = HashMap<String, Any>()
                map["survey_form_id"] = surveyID
                return map
            }
        }

        val token = HashMap<String, Any>()
        // An empty string is sent when no token has been stored.
        token["token"] = prefs?.getString("authentication_token", "")!!

        // The two callbacks below decide what the screen shows: success hides the shimmer and
        // reveals the submit area, and every failure path shows an alert instead.
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            token,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null)
                        Log.i(
                            caller.javaClass.name, response!!
                        )
                    // A null response is skipped, so the shimmer stays visible and no alert is
                    // shown.
                    if (response != null) {
                        try {
                            val `object` = JSONObject(response)
                            // optBoolean returns false when "success" is absent, so a reply
                            // without the flag takes the alert branch.
                            if (`object`.optBoolean("success")) {
                                binding.shimmer.visibility = View.GONE
                                binding.llSubmit.visibility = View.VISIBLE

                                // optString yields an empty string for a missing key, so an absent
                                // title or description leaves the view blank.
                                binding.tvSurveyTitle.text = `object`.optString("survey_name").toString()
                                binding.tvSurveyDesc.text = `object`.optString("survey_description").toString()
                                val imagePath = `object`.optString("program_logo").toString()
                                Glide.with(binding.imageView7.context).load(imagePath)
                                    .into(binding.imageView7)

                                val surveyQuesList = ArrayList<SurveyQuestionDetailsItem>()
                                // Sections arrive as a JSON array and are converted to
                                // SurveySection objects by Gson through a TypeToken, because a
                                // generic list type cannot be expressed as a plain class literal.
                                val surveyQuesRegularJsonArray = `object`.optJSONArray("sections_list")

                                val surveySectionsList = ArrayList<SurveySection>()
                                if (surveyQuesRegularJsonArray != null) {
                                    val json: String = surveyQuesRegularJsonArray.toString()
                                    val gson = Gson()
                                    val listType = object :
                                        TypeToken<ArrayList<SurveySection>>() {}.type
                                    val list =
                                        gson.fromJson<ArrayList<SurveySection>>(json, listType)
                                    surveySectionsList.addAll(list)
                                }

                                val ungroupedQuesRegularList = ArrayList<SurveyQuestionDetailsItem>()
                                // Questions that belong to no section come in a separate array and
                                // are parsed the same way.
                                val ungroupedquesRegularJsonArray = `object`.optJSONArray("survey_question_details")

                                if (ungroupedquesRegularJsonArray != null) {
                                    val json: String = ungroupedquesRegularJsonArray.toString()
                                    val gson = Gson()
                                    val listType = object :
                                        TypeToken<ArrayList<SurveyQuestionDetailsItem>>() {}.type
                                    val list =
                                        gson.fromJson<ArrayList<SurveyQuestionDetailsItem>>(json, listType)
                                    ungroupedQuesRegularList.addAll(list)
                                }

                                // Flattens the questions in section order and stamps each one with
                                // its section and position. For example, with 3 and 2 questions in
                                // two sections, the questions get sectionIndex 0,0,0,1,1 and
                                // questionIndex 0,1,2,0,1.
                                for (i in surveySectionsList.indices){
                                    val surveySections = surveySectionsList[i].surveyQuestionDetails
                                    if (surveySections!= null){
                                        for (j in surveySections.indices) {
                                            surveySections[j].sectionIndex = i
                                            surveySections[j].questionIndex = j
                                            surveyQuesList.add(surveySections[j])
                                        }
                                    }
                                    // A section whose question list is null gets a count of 0 and
                                    // adds no questions.
                                    surveySectionsList[i].count = surveySections?.size?:0
                                }

                                for (i in ungroupedQuesRegularList.indices) {
                                    // All ungrouped questions share the index one past the last
                                    // real section, which is the index of the section appended
                                    // below. With two sections and 4 ungrouped questions, these
                                    // get sectionIndex 2 and questionIndex 0 to 3.
                                    ungroupedQuesRegularList[i].sectionIndex = surveySectionsList.size
                                    ungroupedQuesRegularList[i].questionIndex = i
                                    surveyQuesList.add(ungroupedQuesRegularList[i])
                                }

                                // Appends a trailing section whose first argument equals its own
                                // position and whose last argument is the ungrouped question
                                // count. It is added even when there are no ungrouped questions,
                                // with a count of 0.
                                surveySectionsList.add(SurveySection(surveySectionsList.size, null, "", "", ungroupedQuesRegularList.size))

                                // The same surveyQuesList instance goes to the adapter and to the
                                // button handlers, which is how the handlers see the entered
                                // answers.
                                setAdapter(surveyID, surveyQuesList, surveySectionsList)
                            } else {
                                // The server's "info" text is shown as the message; the submit
                                // area stays hidden on this path.
                                showAlertDialog(
                                    this@SurveyFormActivity, "",
                                    `object`.optString("info"),true
                                )
                                binding.shimmer.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            // Any parse failure, including a Gson conversion error, ends here and
                            // hides the shimmer.
                            showAlertDialog(this@SurveyFormActivity, "Error", "Some error occurred", true)
                            binding.shimmer.visibility = View.GONE
                            e.printStackTrace()
                        }
                    }
                }

                override fun onErrorOccured(error: java.lang.Exception?) {
                    showAlertDialog(this@SurveyFormActivity, "Error", "Some error occurred", true)
                    binding.shimmer.visibility = View.GONE
                    if (error != null) {
                        if (error.message != null) Log.e(caller.javaClass.name, error.message!!)
                    }
                }
            })
    }

    /**
     * Binds the flattened questions and the section list to the RecyclerView and wires both
     * buttons.
     */
    private fun setAdapter(surveyID: Int, surveyQuesList: ArrayList<SurveyQuestionDetailsItem>, surveySectionsList: ArrayList<SurveySection>) {
        val surveyQuesAdapter = SurveyFormQuesAnsAdapter(this, surveyQuesList, surveySectionsList)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvSurveyForm.layoutManager = linearLayoutManager
        binding.rvSurveyForm.adapter = surveyQuesAdapter

        // Submit runs the mandatory and minimum-length checks.
        binding.btnSubmit.setSafeOnClickListener {
            prepareSubmissionPayload(surveyID, surveyQuesList)
        }
        // A draft skips every mandatory and minimum-length check, so partially answered forms can
        // still be sent.
        binding.btnSaveAsDraft.setSafeOnClickListener {
            prepareSubmissionPayload(surveyID, surveyQuesList, isDraft = true)
        }
    }

    /**
     * Every menu item, including the toolbar's home arrow, acts as back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
    /**
     * Builds one answer object per question in list order and stops at the first failed check,
     * showing an alert and sending nothing. Questions of an unlisted type still add an object that
     * holds only their id.
     */
    private fun prepareSubmissionPayload(
        surveyID: Int,
        surveyQuesList: ArrayList<SurveyQuestionDetailsItem>,
        isDraft: Boolean = false
    ) {
        val submitSurveyResponseArray = JSONArray()
        for(question in surveyQuesList){
            val surveyAns = JSONObject()
            // A question without an id is sent with -1.
            surveyAns.put("survey_question_id", question.questionId?:-1)
            when(question.quesType) {
                "MCQ", "CHECKBOX" -> {
                    // MCQ and CHECKBOX send every selected option id as an array.
                    if (!isDraft && question.isMandatory==true && question.optionID.isNullOrEmpty()){
                        //show alert
                        showAlertDialog(
                            this@SurveyFormActivity, "",
                            getString(R.string.one_or_more_empty_mandatory_question_alert_msg),
                            false
                        )
                        return
                    }else if (!question.optionID.isNullOrEmpty()){
                        surveyAns.put("option_id", JSONArray(question.optionID?.toList()))
                    }
                }

                "DROPDOWN" -> {
                    // -1 marks a dropdown left on its placeholder entry
                    if (!isDraft && question.isMandatory==true && (question.optionID.isNullOrEmpty()
                                || question.optionID?.get(0) == null || question.optionID?.get(0) == -1)){
                        //show alert
                        showAlertDialog(
                            this@SurveyFormActivity, "",
                            getString(R.string.one_or_more_empty_mandatory_question_alert_msg),
                            false
                        )
                        return
                    }else if (!question.optionID.isNullOrEmpty()){
                        // Only the first selected id is sent for a dropdown.
                        surveyAns.put("option_id", JSONArray(arrayOf(question.optionID?.get(0)).toList()))
                    }
                }

                "RANKING" -> {
                    // ranked order if the user reordered the options, otherwise the original order
                    val rankingIDs = ArrayList<Int>()
                    // RANKING has no mandatory check. It sends the reordered ids if
                    // optionsAttributesRanking is set, otherwise the original option order, and
                    // skips entries with null ids.
                    if (question.optionsAttributesRanking!=null) {
                        for (option in question.optionsAttributesRanking!!){
                            if (option?.id!=null)
                                option.id?.let { rankingIDs.add(it) }
                        }
                    } else {
                        // This path expects optionsAttributes to be present whenever no ranking
                        // has been recorded.
                        for (option in question.optionsAttributes!!) {
                            if (option?.id != null)
                                option.id?.let { rankingIDs.add(it) }
                        }
                    }
                    // An empty array is sent when no option has an id.
                    surveyAns.put("option_id", JSONArray(rankingIDs))
                }

                "STAR_RATING", "EMOJI", "IMAGE" -> {
                    // These single-choice types send only the first selected id, wrapped in a
                    // one-element array.
                    if (!isDraft && question.isMandatory==true && question.optionID.isNullOrEmpty()){
                        //show alert
                        showAlertDialog(
                            this@SurveyFormActivity, "",
                            getString(R.string.one_or_more_empty_mandatory_question_alert_msg),
                            false
                        )
                        return
                    }else if (!question.optionID.isNullOrEmpty()){
                        surveyAns.put("option_id", JSONArray(arrayOf(question.optionID?.get(0)).toList()))
                    }
                }

                "SLIDER" -> {
                    // The slider value is stored as text and checked only for null or empty.
                    if (!isDraft && question.isMandatory==true && question.textAns.isNullOrEmpty()){
                        //show alert
                        showAlertDialog(
                            this@SurveyFormActivity, "",
                            getString(R.string.one_or_more_empty_mandatory_question_alert_msg),
                            false
                        )
                        return
                    }else if (question.textAns.isNotNullOrEmptyOrBlank()){
                        // The text is parsed as a float and truncated to an int, so "3.7" is sent
                        // as 3. Text that cannot be parsed throws NumberFormatException, which is
                        // not caught here.
                        surveyAns.put("resp", question.textAns?.toFloat()?.toInt())
                    }
                }
                "TEXTBOX" -> {
                    if (!isDraft && question.isMandatory==true && question.textAns.isNullOrEmpty()){
                        //show alert
                        showAlertDialog(
                            this@SurveyFormActivity, "",
                            getString(R.string.one_or_more_empty_mandatory_question_alert_msg),
                            false
                        )
                        return
                    }else{
                        if (!isDraft) {
                            // Elvis binds tighter than the comparison, so this reads as length <
                            // (minLength ?: 0). For example, 4 characters against a minLength of
                            // 10 raises the range alert, and a missing minLength never fails.
                            if ((question.textAns?.length ?: 0) < question.extra?.minLength ?: 0) {
                                //show alert
                                showAlertDialog(
                                    this@SurveyFormActivity, "",
                                    getString(R.string.one_or_more_not_in_range_alert_msg),
                                    false
                                )
                                return
                            }
                        }
                        // The text is sent even when it is null or empty, which is possible for
                        // optional questions and drafts.
                        surveyAns.put("resp", question.textAns)
                    }
                }

                "DATE_TIME" -> {
                    if (!isDraft && question.isMandatory==true && question.textAns.isNullOrEmpty()){
                        //show alert
                        showAlertDialog(
                            this@SurveyFormActivity, "",
                            getString(R.string.one_or_more_empty_mandatory_question_alert_msg),
                            false
                        )
                        return
                    }
                    // Like TEXTBOX, the text answer goes under "resp" as is, with no format check.
                    surveyAns.put("resp", question.textAns)
                }
                "NUMERIC", "CONTACT_INFORMATION" -> {
                    if (!isDraft && question.isMandatory==true && question.textAns.isNullOrEmpty()){
                        //show alert
                        showAlertDialog(
                            this@SurveyFormActivity, "",
                            getString(R.string.one_or_more_empty_mandatory_question_alert_msg),
                            false
                        )
                        return
                    }
                    surveyAns.put("resp", question.textAns)
                }
                else->{

                }
            }
            // The answer object is appended only after its type's checks pass.
            submitSurveyResponseArray.put(surveyAns)
        }
        // Answers are wrapped under survey_answers_attributes. The draft flag is added later,
        // inside getParams.
        val finalPayLoad = JSONObject()
        finalPayLoad.put("survey_answers_attributes", submitSurveyResponseArray)
        submitUserResponseData(surveyID, finalPayLoad, isDraft)
    }

    /**
     * Posts the answers for surveyID. The loader is shown before the request and dismissed in both
     * callbacks.
     */
    private fun submitUserResponseData(surveyID: Int, surveyAnswerPayload: JSONObject, isDraft: Boolean = false) {
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get()?.AC_SURVEY_USER_RESPONSE_SUBMIT!!
            }

            override fun getParams(): HashMap<String, Any> {
                val map = HashMap<String, Any>()
                // getParams writes is_draft into the caller's payload object, so the JSON built by
                // prepareSubmissionPayload is changed in place.
                surveyAnswerPayload.put("is_draft", isDraft)
                map["survey_form_id"] = surveyID
                map["user_response"] = surveyAnswerPayload
                return map
            }
        }

        val token = HashMap<String, Any>()
        token["token"] = prefs?.getString("authentication_token", "")!!

        // The dialog is not cancelable, which blocks further taps until a callback dismisses it.
        showLoader(true)
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            caller,
            token,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // The loader is dismissed before the null check, so a null response still
                    // clears it.
                    showLoader(false)
                    if (response != null)
                        Log.i(
                            caller.javaClass.name, response!!
                        )
                    if (response != null) {
                        try {
                            val `object` = JSONObject(response)
                            if (`object`.optBoolean("success")) {
                                // RESULT_OK is set for both final submissions and drafts, so the
                                // launching screen learns that a save succeeded.
                                setResult(Activity.RESULT_OK)
                                showAlertDialog(this@SurveyFormActivity,
                                    "", `object`.optString("info"), true)
                            } else {
                                // The server's info message is shown for a reply without success,
                                // with the last flag false, unlike the success alert.
                                showAlertDialog(
                                    this@SurveyFormActivity, "",
                                    `object`.optString("info"), false
                                )
                            }
                        } catch (e: Exception) {
                            // A reply that is not valid JSON ends here; the loader was already
                            // dismissed above.
                            showAlertDialog(this@SurveyFormActivity, "Error", "Some error occurred", false)
                            e.printStackTrace()
                        }
                    }
                }

                // On a network failure the alert is shown and the loader is dismissed.
                override fun onErrorOccured(error: java.lang.Exception?) {
                    showAlertDialog(this@SurveyFormActivity, "Error", "Some error occurred", false)
                    showLoader(false)
                    if (error != null) {
                        if (error.message != null) Log.e(caller.javaClass.name, error.message!!)
                    }
                }
            })
    }

    /**
     * Shows or hides progressDialog; it does nothing if init never created the dialog.
     */
    private fun showLoader(show: Boolean) {
        // Showing or dismissing a dialog on an activity that is finishing can fail because its
        // window is being torn down, so both actions are skipped then.
        if (!isFinishing) {
            if (show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }
    }
}

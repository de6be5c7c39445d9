/*
 * Loads and posts fitness data for the app: the fitness home screen, step, distance and calorie
 * history, steps for a queue endpoint, and a daily step milestone. Each request reads the
 * authentication token from the given SharedPreferences, which default to the app's default
 * preferences, and sends it as the "token" entry. getInitialView turns the home response into two
 * lists that run in step: card payloads in one and integer view-type codes at the same indexes in
 * the other. It also writes values into the shared DataUpdateManager and GetData._instance objects
 * and into preferences, so screens that read those values rely on a successful getInitialView.
 * Results arrive asynchronously through the listener interfaces declared in the class.
 */
package com.welneLia.accare

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.welneLia.accare.badges.BadgeVaultDetails
import com.welneLia.accare.badges.TiersBadgeInfo
import com.welneLia.accare.healthAdapters.LogActionsData
import com.welneLia.accare.healthDataModels.ChallengesModel
import com.welneLia.accare.healthDataModels.FitnessSession
import com.welneLia.accare.utils.BadgesSyncApi
import com.welneLia.accare.utils.DataUpdateManager
import com.welneLia.accare.wellnessTasks.DateItemTask
import com.welneLia.entity.fitness.BannersItem
import com.welneLia.entity.fitness.BannersItemNewUi
import com.welneLia.entity.fitness.CareCardData
import com.welneLia.entity.fitness.DailyAverageCardItem
import com.welneLia.entity.fitness.DailyStepsItem
import com.welneLia.entity.fitness.FithubTileItem
import com.welneLia.entity.fitness.FitnessDisclaimerData
import com.welneLia.entity.fitness.HealthInformationItem
import com.welneLia.entity.fitness.LeaderBoardCtaItem
import com.welneLia.entity.fitness.MapCardData
import com.welneLia.entity.fitness.MyGoalsCTAItem
import com.welneLia.entity.fitness.NutritionCardData
import com.welneLia.entity.fitness.StepCardData
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiTaskDelegate
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.webservices.ApiFitnessHomescreen
import com.welneLia.webservices.ApiSetUserGoalMilestone
import com.welneLia.webservices.fitness.ApiPostCalorieHistoryData
import com.welneLia.webservices.fitness.ApiPostStepData
import com.welneLia.webservices.fitness.ApiSQSStepsData
import io.reactivex.ObservableSource
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each instance keeps its own parse state: the card lists and the log actions persist between
 * getInitialView calls. They are rebuilt only when a successful response arrives.
 */
class FitnessCareAPIManager(
    val context: Context,
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
) {

    /**
     * Set on each successful home load from "disclaimer_for_google_fit". Because it is lateinit,
     * reading it before the first successful load throws UninitializedPropertyAccessException.
     */
    lateinit var disclaimerData: FitnessDisclaimerData
    /**
     * Parsed from "consent_for_pedometer" on each successful home load and also pushed to
     * GetData._instance.
     */
    lateinit var pedometerConsentData: FitnessDisclaimerData
    /**
     * When the response has no "disclaimer_for_fitness_sessions" object, this holds an empty
     * disclaimer with consent already true.
     */
    lateinit var disclaimerFitnessSessionData: FitnessDisclaimerData

    /**
     * View-type code for each entry of data at the same index. Codes used here: 0 daily steps
     * list, 1 single banner, 2 health information list, 3 challenge list, 6 daily average list, 7
     * fithub list, 8 new-UI card list, 9 health feature list, 10 first goal, 11 single leaderboard
     * item, 13 task list, 14 badge vault, 15 badge tiers.
     */
    private val dataType: ArrayList<Int> = ArrayList()
    /**
     * Holds mixed payloads: some entries are whole lists and others are single items. A consumer
     * has to switch on the matching dataType code before casting.
     */
    private val data: ArrayList<Any?> = ArrayList()
    /**
     * Replaced only when the response carries "log_actions". Otherwise the list from an earlier
     * load is passed to the listener again.
     */
    private var actionsList = ArrayList<LogActionsData>()

    companion object {
        // Lives in the companion, so it is shared by every instance in the process. Once a
        // successful home response sets it, getInitialView stops starting the badge sync.
        private var isInitializedOnce = false
    }
    /**
     * Sends a GET for home view id 1 and builds the card lists in a fixed order. That order is
     * daily steps, new-UI cards, badge vault, badge tiers, tasks, goal, daily average, challenges,
     * health information, fithub, leaderboard items, banners, then health features. For example, a
     * view with daily_steps, badge_vault and two banners gives dataType [0, 14, 1, 1]. Only the
     * success path calls onSuccess; a failure response calls onError with its "message".
     */
    fun getInitialView(listener: FitnessViewAPIListener) {
        val caller = ApiFitnessHomescreen()
            .setViewId(1)
        val params = HashMap<String, String>()
        // The non-null assertion relies on getString returning the supplied default when the key
        // is missing.
        params["token"] = prefs.getString("authentication_token", "")!!
        Log.d("FitnessApi","API Called ")

        // The flag is set only inside the success handler. So every call made before the first
        // success starts a sync here, and the first success starts one more.
        if(!isInitializedOnce)
    {
        BadgesSyncApi.callSyncApi(context)

    }

        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET, caller,
            params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // Logs the whole response body under the caller's class name.
                    response?.let { Log.i(caller.javaClass.name, it) }
                    // A null response runs nothing below, so the listener gets neither onSuccess
                    // nor onError.
                    response?.let {
                        try {
                            Log.d("FitnessApi","API Response Received")
                            val mainResponse = JSONObject(it)
                            // optBoolean yields false when "success" is missing or not a boolean,
                            // which sends such a response to the error branch.
                            if (mainResponse.optBoolean("success")) {

                                // Both lists are cleared together so that their indexes stay
                                // aligned for the rebuild.
                                data.clear()
                                dataType.clear()
                                // A missing "view" adds no cards. The disclaimers, units and
                                // metadata below are still read, and onSuccess gets empty lists.
                                val view = mainResponse.optJSONObject("view")
                                if(!isInitializedOnce)
                                {
                                    isInitializedOnce = true
                                    BadgesSyncApi.callSyncApi(context)

                                }

                                // optString gives an empty string when the key is absent, and that
                                // empty string is stored as well.
                                val participationMessage = mainResponse.optString("block_participation_message")
                                DataUpdateManager.blockParticipationMessage = participationMessage

                                // Parsed on every success, even when the response lacks this key.
                                disclaimerData = FitnessDisclaimerData().parseResponse(mainResponse.optJSONObject("disclaimer_for_google_fit"))
                                // When the object is absent, a default disclaimer is built with
                                // empty text and consent already granted, so later screens see it
                                // as accepted.
                                if(mainResponse.optJSONObject("disclaimer_for_fitness_sessions") != null)
                                {

                                    disclaimerFitnessSessionData = FitnessDisclaimerData().parseResponse(mainResponse.optJSONObject("disclaimer_for_fitness_sessions"))

                                }
                                else
                                {
                                    disclaimerFitnessSessionData = FitnessDisclaimerData()
                                    disclaimerFitnessSessionData.body = ""
                                    disclaimerFitnessSessionData.icon = ""
                                    disclaimerFitnessSessionData.header = ""
                                    disclaimerFitnessSessionData.consent = true
                                }


                                // Both units fall back to "cm" and "kg" when their keys are
                                // missing. When "user_units" itself is missing, the values already
                                // held in GetData._instance are left as they are.
                                if(mainResponse.optJSONObject("user_units") != null)
                                {
                                    val userUnitsObj = mainResponse.optJSONObject("user_units")
                                    val heightUnitValue =  userUnitsObj.optString("height_unit", "cm")
                                    val weightUnitValue =  userUnitsObj.optString("weight_unit", "kg")

                                    Log.d("valueeeee", "valeeee -> $heightUnitValue & $weightUnitValue")
                                    GetData._instance.userHeightUnit = heightUnitValue
                                    GetData._instance.userWeightUnit = weightUnitValue
                                }
                                pedometerConsentData = FitnessDisclaimerData().parseResponse(mainResponse.optJSONObject("consent_for_pedometer"))
                                GetData._instance
                                    .setFitnessSessionDisclaimer(disclaimerFitnessSessionData)

                                GetData._instance
                                    .setPedometerDisclaimerData(pedometerConsentData)
                                if (view != null) {
                                    val banners: JSONArray? = view.optJSONArray("banners")
                                    var dailySteps: JSONArray? = null

                                    // This is the older daily steps section. When present, it
                                    // turns on the home sync flag and becomes the first card, with
                                    // code 0.
                                    if(view.optJSONArray("daily_steps") != null) {

                                        dailySteps = view.optJSONArray("daily_steps")
                                        val dailyStepsList: ArrayList<DailyStepsItem> =
                                            Gson().fromJson(
                                                dailySteps.toString(),
                                                object : TypeToken<List<DailyStepsItem?>?>() {}.type
                                            )
                                        // commit writes synchronously. This makes the flag visible
                                        // before the later "daily_steps" new-UI card can overwrite
                                        // it to false.
                                        prefs.edit().putBoolean("show_fitness_sync_on_home",true).commit()

                                        data.add(dailyStepsList)
                                        dataType.add(0)

                                        /* Update milestone to UI */
                                        val stepsItem = dailyStepsList?.getOrNull(0)
                                        // The milestone is updated only from the first day's
                                        // entry, and only when that entry exists and its total is
                                        // not zero.
                                        if (stepsItem != null && stepsItem.totalSteps != 0) {
                                            DataUpdateManager.updateMilestone(stepsItem.totalSteps)
                                        }
                                    }

                                    // The flag is reset before new_banners is read, so it reflects
                                    // only this response. It becomes true when the array has at
                                    // least one entry, even if no entry's type is recognised.
                                    DataUpdateManager.setIsNewFitnessUI(false)
                                    val newBanners: JSONArray? = view.optJSONArray("new_banners")
                                    if (newBanners != null) {
                                        // Parsed as generic Gson objects first so that each entry
                                        // can be mapped to its own card class by its "type" field.
                                        val newBannersList: List<JsonObject> = Gson().fromJson(newBanners.toString(),object: TypeToken<List<JsonObject?>?>(){}.type)

                                        if(newBannersList.isNotEmpty()) {
                                            DataUpdateManager.setIsNewFitnessUI(true)
                                        }

                                        // An exception in any entry, such as one with no "type",
                                        // drops the whole new-UI card list. Parsing then carries
                                        // on with the badge vault.
                                        try {
                                            var dataList : ArrayList<Any> = arrayListOf()
                                            for (item in newBannersList) {
                                                val  jsonObject = item.asJsonObject
                                                // For example, entries typed ["nutrition",
                                                // "daily_steps", "unknown"] produce
                                                // [NutritionCardData, StepCardData] plus one warning
                                                // in the log.
                                                when (jsonObject.get("type").asString) {
                                                    "nutrition" -> {
                                                        val cardData: NutritionCardData? = Gson().fromJson(item.asJsonObject.toString(), object : TypeToken<NutritionCardData>() {}.type)
                                                        cardData?.let { dataList.add(it) }
                                                    }
                                                    "daily_steps" -> {
                                                        val cardData: StepCardData? = Gson().fromJson(item.asJsonObject.toString(), object : TypeToken<StepCardData>() {}.type)
                                                        cardData?.let { dataList.add(it) }
                                                        // Turns the home sync flag off, overriding the true
                                                        // written by the older daily_steps block earlier in
                                                        // this same response.
                                                        prefs.edit().putBoolean("show_fitness_sync_on_home",false).commit()
                                                        // The milestone is updated from the new-UI card
                                                        // whenever its total is not zero.
                                                        if (cardData?.totalSteps != 0) {
                                                            DataUpdateManager.updateMilestone(cardData!!.totalSteps)
                                                        }
                                                    }
                                                    "fitness_sessions" -> {
                                                        val cardData: MapCardData? = Gson().fromJson(item.asJsonObject.toString(), object : TypeToken<MapCardData>() {}.type)
                                                        cardData?.let { dataList.add(it) }
                                                    }
                                                    "event_forms" -> {
                                                        // "event_forms" and "care_program" both deserialize
                                                        // to CareCardData, so the consumer sees the same
                                                        // class for both.
                                                        val cardData: CareCardData? = Gson().fromJson(item.asJsonObject.toString(), object : TypeToken<CareCardData>() {}.type)
                                                        cardData?.let { dataList.add(it) }
                                                    }
                                                    "care_program" -> {
                                                        val cardData: CareCardData? = Gson().fromJson(item.asJsonObject.toString(), object : TypeToken<CareCardData>() {}.type)
                                                        cardData?.let { dataList.add(it) }
                                                    }
                                                    else -> {
                                                        Log.w("Parser", "Unknown type: ${item.asJsonObject.get("type").asString}")
                                                    }
                                                }
                                            }
                                            // The list is added under code 8 even when it is
                                            // empty, as long as no exception occurred.
                                            data.add(dataList)
                                            dataType.add(8)

                                        }
                                        catch (ex:Exception)
                                        {
                                            Log.w("ParserException", "onTaskCompleted: ${ex.message}" )
                                        }
                                    }
                                    val badgeVault = view.optJSONObject("badge_vault");
                                    if (badgeVault != null) {
                                        // The whole badge_vault object becomes one entry with code
                                        // 14.
                                        val badgeVaultDetails = Gson().fromJson(
                                            badgeVault.toString(),
                                            BadgeVaultDetails::class.java
                                        )
                                        badgeVaultDetails?.let {
                                            data.add(it)
                                            dataType.add(14)
                                        }
                                    }
                                    val badgeTiers = view.optJSONObject("badge");
                                    if (badgeTiers != null) {
                                        // The "badge" object becomes one entry with code 15.
                                        val tiersDetails = Gson().fromJson(
                                            badgeTiers.toString(),
                                            TiersBadgeInfo::class.java
                                        )
                                        tiersDetails?.let {
                                            data.add(it)
                                            dataType.add(15)
                                        }
                                    }

                                    val fitnessTasks = view.optJSONArray("fitness_tasks")
                                    if (fitnessTasks != null) {
                                        val tasks = Gson().fromJson<List<DateItemTask>>(
                                            fitnessTasks.toString(),
                                            object : TypeToken<List<DateItemTask?>?>() {}.type
                                        )
                                        // Tasks are added only when the list is not empty.
                                        if(tasks.isNotEmpty()) {
                                            data.add(tasks)
                                            dataType.add(13)
                                        }
                                    }
                                    val myGoals =  view.optJSONArray("my_goals")
                                    if (myGoals != null) {
                                        val myGoalsList = Gson().fromJson<List<MyGoalsCTAItem>>(
                                            myGoals.toString(),
                                            object : TypeToken<List<MyGoalsCTAItem?>?>() {}.type
                                        )
                                        // Only the first goal is kept as a single item under code
                                        // 10, and any further goals are ignored.
                                        if (myGoalsList.isNotEmpty()) {
                                            data.add(myGoalsList.get(0))
                                            dataType.add(10)
                                        }

                                    }

                                    val dailyAverageCard = view.optJSONArray("daily_average_card")
                                    if (dailyAverageCard != null) {
                                        val dailyAverageCardList = Gson().fromJson<List<DailyAverageCardItem>>(
                                            dailyAverageCard.toString(),
                                            object : TypeToken<List<DailyAverageCardItem?>?>() {}.type
                                        )
                                        // The daily average list is added even when empty, unlike
                                        // the task and goal lists.
                                        data.add(dailyAverageCardList)
                                        dataType.add(6)
                                    }
                                    val challenge = view.optJSONArray("challenge")
                                    if (challenge != null) {
                                        val challengeList =
                                            Gson().fromJson<ArrayList<ChallengesModel>>(
                                                challenge.toString(),
                                                object : TypeToken<List<ChallengesModel?>?>() {}.type
                                            )
                                        data.add(challengeList)
                                        dataType.add(3)
                                    }
                                    // Fitness sessions are not added to the card lists. They are
                                    // only stored in GetData._instance for other screens.
                                    val fitnessSessions = view.optJSONArray("fitness_sessions")
                                    if (fitnessSessions != null) {
                                        val fitnessSessionList =
                                            Gson().fromJson<ArrayList<FitnessSession>>(
                                                fitnessSessions.toString(),
                                                object : TypeToken<List<FitnessSession?>?>() {}.type
                                            )

                                        GetData._instance.setFitnessSessions(fitnessSessionList)
                                    }

                                    val healthInformation = view.optJSONArray("health_information")
                                    if (healthInformation != null) {
                                        val healthInformationList = Gson().fromJson<ArrayList<HealthInformationItem>>(
                                            healthInformation.toString(),
                                            object : TypeToken<List<HealthInformationItem>>() {}.type
                                        )
                                        data.add(healthInformationList)
                                        dataType.add(2)
                                    }

                                    val fithubTiles = view.optJSONArray("fithub")
                                    if (fithubTiles != null) {
                                        val fithubTilesList = Gson().fromJson<ArrayList<FithubTileItem>>(
                                            fithubTiles.toString(),
                                            object : TypeToken<List<FithubTileItem>>() {}.type
                                        )
                                        data.add(fithubTilesList)
                                        dataType.add(7)
                                    }
                                    //For leaderboard
                                    val leaderBoard = view.optJSONArray("leaderboard")
                                    if (leaderBoard != null) {
                                        val leaderBoardList = Gson().fromJson<ArrayList<LeaderBoardCtaItem>>(
                                            leaderBoard.toString(),
                                            object : TypeToken<List<LeaderBoardCtaItem>>() {}.type
                                        )
                                        // Each leaderboard item becomes its own entry with code
                                        // 11. Two items therefore add two indexes.
                                        if (leaderBoardList.isNotEmpty()) {
                                            leaderBoardList.forEach { item ->
                                                data.add(item)
                                                dataType.add(11)
                                            }
                                        }
                                    }

                                    // Banners are read at the top of the view block but added
                                    // here, so they follow the leaderboard items. Each banner
                                    // becomes its own code 1 entry.
                                    if (banners != null) {
                                        val bannersList = Gson().fromJson<ArrayList<BannersItem>>(
                                            banners.toString(),
                                            object : TypeToken<List<BannersItem>>() {}.type
                                        )
                                        val size: Int = bannersList.size
                                        for (i in 0 until size) {
                                            data.add(bannersList.get(i))
                                            dataType.add(1)
                                        }
                                    }

                                    val healthFeatures = view.optJSONArray("health_features")
                                    if (healthFeatures != null) {

                                        val orgList = Gson().fromJson<ArrayList<BannersItemNewUi>>(
                                            healthFeatures.toString(),
                                            object : TypeToken<List<BannersItemNewUi>>() {}.type
                                        )
                                        // The parsed list is copied element by element into a new
                                        // ArrayList. It is added under code 9 only when it has at
                                        // least one feature.
                                        val newList = ArrayList<BannersItemNewUi>()
                                        val size: Int = orgList.size
                                        for (i in 0 until size) {
                                            newList.add(orgList.get(i))
                                        }

                                        if(newList.isNotEmpty())
                                        {
                                            data.add(newList)
                                            dataType.add(9)
                                        }
                                    }

                                    // Defaults to false when the key is absent, so a missing key
                                    // clears any earlier true in preferences.
                                    val showForm = view.optBoolean("show_form", false);

                                    prefs.edit()
                                        .putBoolean("show_form", showForm)
                                        .apply()
                                }
                            }
                            else {
                                // getString throws when "message" is missing. That exception goes
                                // to the catch below and reaches onError through its message. The
                                // return keeps onSuccess from running.
                                listener.onError(mainResponse.getString("message"))
                                return
                            }

                            // This is null when "user_metadata" is absent, and the stored
                            // preference is then left unchanged.
                            val canCreateFitnessResources = mainResponse.optJSONObject("user_metadata")?.optBoolean("can_create_fitness_resources");
                            // The popup flag falls back to false when the metadata object or the
                            // key is missing.
                            val shouldShowChallengePopup = mainResponse.optJSONObject("user_metadata")?.optBoolean("show_challenge_detail_popup") ?: false;
                            DataUpdateManager.shouldShowChallengePopup = shouldShowChallengePopup
                            // Each challenge consent field falls back to an empty string when
                            // "consent_for_challenges" is absent.
                            val challengeBody = mainResponse.optJSONObject("consent_for_challenges")?.optString("body") ?: ""
                            DataUpdateManager.challengeDetailHtmlContent = challengeBody

                            val challengeDetailHeader = mainResponse.optJSONObject("consent_for_challenges")?.optString("header") ?: ""
                            DataUpdateManager.challengeDetailHeader = challengeDetailHeader
                            val challengeDetailIcon = mainResponse.optJSONObject("consent_for_challenges")?.optString("icon") ?: ""
                            DataUpdateManager.challengeDetailIcon = challengeDetailIcon

                            // This is null only when "user_metadata" is missing. A missing key
                            // inside it gives false.
                            val isRevokeOn = mainResponse.optJSONObject("user_metadata")?.optBoolean("is_revoke_consent_on",false)

                            if (canCreateFitnessResources != null) {
                                prefs.edit()
                                    .putBoolean("can_create_fitness_resources", canCreateFitnessResources)
                                    .apply()
                            }

                            if (isRevokeOn != null) {
                                prefs.edit()
                                    .putBoolean("is_revoke_consent_on", isRevokeOn)
                                    .apply()
                            }

                            val actionsJsonArray = mainResponse.optJSONArray("log_actions")
                            if(actionsJsonArray != null) {
                                val fetchedList: List<LogActionsData> =
                                    Gson().fromJson(actionsJsonArray.toString(),object : TypeToken<List<LogActionsData>>(){}.type)

                                    actionsList = ArrayList(fetchedList)
                            }
                            // This is written on every successful response and defaults to false.
                            prefs.edit().putBoolean("is_nutrition_live",mainResponse.optBoolean("is_nutrition_live",false)).apply()
                            // The instance's own lists are passed, not copies, so a later
                            // successful load clears and refills the same objects the listener
                            // holds.
                            listener.onSuccess(data,dataType,disclaimerData,actionsList)
                        } catch (e: Exception) {
                            // An exception whose message is null is only printed, and the listener
                            // is not called.
                            e.message?.let {
                                listener.onError(it)
                            }
                            e.printStackTrace()
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    // A null error, or one without a message, reaches no listener callback.
                    error?.message?.let {
                        listener.onError(it)
                    }
                    error?.message?.let { Log.e(caller.javaClass.name, it) }
                }
            })
    }

    /**
     * Posts step and distance data and calorie data as two JSON requests combined through Net's
     * zip under the keys "StepsDistance" and "Calories". onSuccess fires only when both responses
     * are non-null. If either is null, no callback fires.
     */
    fun updateHistoryValue(stepsDistanceArray: JSONArray , caloriesArray : JSONArray , listener: FitnessHistoryAPIListener) {
        val apiPostStepData = ApiPostStepData()
            .setFitnessData(stepsDistanceArray)
        val apiPostCalorieHistoryData = ApiPostCalorieHistoryData()
            .setData(caloriesArray)

        val header = HashMap<String, String>()
        header["token"] = prefs.getString("authentication_token", "")!!

        // Each request's params map becomes the JSON body for its POST.
        val step_params = JSONObject(apiPostStepData.params)
        val cal_params = JSONObject(apiPostCalorieHistoryData.params)

        val api1 = apiPostStepData.api.performPostMethodRAW(
            apiPostStepData.url,
            header,
            step_params.toString().toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
        val api2 = apiPostCalorieHistoryData.api.performPostMethodRAW(
            apiPostCalorieHistoryData.url,
            header,
            cal_params.toString().toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )

        // These keys must match the lookups in onTaskCompleted, or the result will read null and
        // no callback will fire.
        val hashMap = HashMap<String, ObservableSource<String>>()
        hashMap["StepsDistance"] = api1
        hashMap["Calories"] = api2

        Net.getInstance(context).setRequestZip(hashMap).doMakeApiCall(object : ApiTaskDelegate {
            override fun onTaskCompleted(data: HashMap<String, String>) {
                Log.i("STEPS-DISTANCE-CALORIES", "Response Received")
                val resp1 = data["StepsDistance"]
                val resp2 = data["Calories"]
                if(resp1!=null && resp2!=null){
                    try {
                        // An exception thrown by the listener's own onSuccess is caught and
                        // reported to its onError with the full stack trace.
                        listener.onSuccess()
                    }catch (e: java.lang.Exception){
                        listener.onError(e.stackTraceToString())
                    }
                }
            }

            override fun onErrorOccured(e: Exception) {
                // The full stack trace text is passed as the error message.
                listener.onError(e.stackTraceToString())
            }
        })

    }

    /**
     * Follows the same zip pattern as updateHistoryValue, but with only the calorie request under
     * the key "Calories".
     */
    fun updateCaloriesValueToServer(caloriesArray : JSONArray , listener: FitnessHistoryAPIListener) {
        val apiPostCalorieHistoryData = ApiPostCalorieHistoryData().setData(caloriesArray)
        val jsonData = JSONObject(apiPostCalorieHistoryData.params)

        val requestHeader = HashMap<String, String>()
        requestHeader["token"] = prefs.getString("authentication_token", "")!!

        val request = apiPostCalorieHistoryData.api.performPostMethodRAW(
            apiPostCalorieHistoryData.url, requestHeader, jsonData.toString().toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
        )
        val hashMap = HashMap<String, ObservableSource<String>>()
        hashMap["Calories"] = request

        Net.getInstance(context).setRequestZip(hashMap).doMakeApiCall(object : ApiTaskDelegate {
            override fun onTaskCompleted(data: HashMap<String, String>) {
                Log.i("STEPS-DISTANCE-CALORIES", "Response Received")
                val response = data["Calories"]
                // A null calorie response ends the call without any listener callback.
                if(response!=null){
                    try {
                        listener.onSuccess()
                    }catch (e: java.lang.Exception){
                        listener.onError(e.stackTraceToString())
                    }
                }
            }

            override fun onErrorOccured(e: Exception) {
                listener.onError(e.stackTraceToString())
            }
        })

    }


    /**
     * Receives the card payloads and their view-type codes. Both lists have the same length, and
     * index i in one matches index i in the other.
     */
    interface FitnessViewAPIListener{
        fun onSuccess(
            data: ArrayList<Any?>,
            dataType: ArrayList<Int>,
            disclaimerData: FitnessDisclaimerData,
            actionsList: ArrayList<LogActionsData>,
        )
        fun onError(errorMsg: String)
    }

    /**
     * Shared by the history, calorie and queue upload calls, none of which pass a payload on
     * success.
     */
    interface FitnessHistoryAPIListener {
        fun onSuccess()
        fun onError(errorMsg: String)
    }

    /**
     * Posts steps through the POST_SQS method, with the user id read from preferences and sent as
     * text. A missing id becomes "0". Both a null response and a transport error report the fixed
     * message "Exception".
     */
    fun updateStepsToSQS(
        stepsDistanceArray: JSONArray,
        listener: FitnessHistoryAPIListener
    ) {
        val apiPostDailySQSStepData = ApiSQSStepsData()
            .setUserID(prefs.getInt("user_id", 0).toString())
            .setFitnessData(stepsDistanceArray)

        val header = HashMap<String, String>()
        header["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST_SQS,
            apiPostDailySQSStepData, header,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(res: String?) {
                    if (res != null) listener.onSuccess() else listener.onError("Exception")
                }

                override fun onErrorOccured(e: Exception?) {
                    // Logs the localized message only when one exists, then still reports the
                    // failure.
                    e?.localizedMessage?.let { Log.e(apiPostDailySQSStepData.javaClass.name, it) }
                    listener.onError("Exception")
                }

            })
    }

    /**
     * Sends the daily milestone stamped with today's local date at midnight. The 'Z' in the
     * pattern is a literal, so the time part always reads T00:00:00.000Z without any zone
     * conversion. Every outcome reaches the listener once: success, a failure reply, a parse
     * error, a null response or a transport error.
     */
    fun setDailyMileStone(dailyMilestone: Int, listener: FitnessDailyMilestoneListener) {
        val today = LocalDate.now()
        // Rebuilding the date from its year, month and day gives the same calendar day as today.
        val currentMonth: YearMonth = YearMonth.from(today) // current month
        val day = today.dayOfMonth
        val newDateString = LocalDate.of(currentMonth.year, currentMonth.month, day).atStartOfDay()
            .format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            )

        val caller = ApiSetUserGoalMilestone().setData(dailyMilestone).setDate(newDateString)
        val params = HashMap<String, String>()
        params["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(context).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, caller,
            params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let { Log.i(caller.javaClass.name, it) }
                    response?.let {
                        try {
                            val mainResponse = JSONObject(it)
                            if (mainResponse.optBoolean("success")) {
                                // The server's "info" text is passed for both outcomes. It becomes
                                // an empty string when the key is absent.
                                listener.onResponseReceived(true,mainResponse.optString("info"))
                            } else {
                                listener.onResponseReceived(false,mainResponse.optString("info"))
                            }
                        } catch (e: Exception) {
                            // A body that is not valid JSON is reported as a failure with a
                            // generic message.
                            listener.onResponseReceived(false,"Some error occurred")
                            e.printStackTrace()
                        }
                    }?: listener.onResponseReceived(false,"Some error occurred")
                }

                override fun onErrorOccured(error: Exception?) {
                    listener.onResponseReceived(false,"Some error occurred")
                    error?.message?.let { Log.e(caller.javaClass.name, it) }
                }
            })
    }

    /**
     * The single callback for the milestone call. isSuccess mirrors the server's "success" flag,
     * and the message is either the server's "info" or a generic error text.
     */
    interface FitnessDailyMilestoneListener{
        fun onResponseReceived(isSuccess:Boolean, message: String)
    }

}

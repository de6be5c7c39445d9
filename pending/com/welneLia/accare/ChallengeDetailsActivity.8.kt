package com.welneLia.accare

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.healthAdapters.ChallengeTeamsAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityChallengeDetailsBinding
import com.welneLia.entity.fitness.TeamObject
import com.welneLia.entity.fitness.UserChallengeDetail
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.webservices.ApiEditUserChallenge
import com.welneLia.webservices.ApiFetchTeams
import com.welneLia.webservices.ApiJoinTeam
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.json.JSONObject

class ChallengeDetailsActivity: AppBaseActivity(), ChallengeTeamsAdapter.ChallengeTeamsItemClickListener {

    lateinit var binding: ActivityChallengeDetailsBinding
    private lateinit var editDailyMilestoneBottomSheet: BottomSheetDialog
    private var isComingFromLeaderBoard: Boolean = false
    private lateinit var challengeDetail: UserChallengeDetail
    private var userJoinedTeam: Int? = null
    private val format = ""
    private var challengeType: String? = null
    private var challengeFitnessId: Int = 0
    private var isChallengeStarted: Boolean = false

    private fun setNewMilestone(fitnessChallengeId: Int, milestoneValue: Int) {
        showLoader(true)
        val caller = ApiEditUserChallenge().setData(fitnessChallengeId, milestoneValue)
        val taskManager: Net = Net.getInstance(this)
        val hashMap: HashMap<String, String> = HashMap()
        // A missing token is sent as an empty string rather than stopping the call.
        val authenticationToken: String = prefs.getString("authentication_token", "")!!
        hashMap["token"] = authenticationToken
        taskManager.doMakeSingleApiCallRAW((Api.APIMETHODS.POST as Api.APIMETHODS?)!!
            , caller, hashMap, object : SingleApiTaskDelegate {
                // Every failure path hides the loader and shows the same generic alert.
                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred",false)
                    showLoader(false)
                    if (error?.message != null)
                        Log.e(caller.javaClass.name, error.message!!)
                }

                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null)
                        Log.i(caller.javaClass.name, response)
                    try {
                        if (response != null){
                            val jsonObject = JSONObject(response)
                            if (jsonObject.optBoolean("success")) {
                                showAlertDialog("", jsonObject.optString("info"),false)
                                // The reload only runs if the milestone sheet is still open. It
                                // uses challengeFitnessId, not the fitnessChallengeId passed to
                                // this method.
                                if (editDailyMilestoneBottomSheet.isShowing){
                                    editDailyMilestoneBottomSheet.dismiss()
                                    getDataWhenJoined(challengeFitnessId)
                                }
                            } else {
                                showAlertDialog("", jsonObject.optString("info"),false)
                            }
                        } else {
                            showAlertDialog("Error", "Some error occurred",false)
                        }
                    } catch (e: Exception) {
                        showAlertDialog("Error", "Some error occurred",false)
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * The pattern carries no zone, so the string is read as UTC. DateFormat.parse only needs a
     * matching leading part, so trailing text such as fractional seconds is ignored. Returns 0
     * when parsing fails.
     */
    private fun getTimeInMillis(oldDateString: String): Long {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val oldDate = sdf.parse(oldDateString) as Date
            oldDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    private fun applyChangesForTeamChallenge() {
        challengeType = "team"
        if (isComingFromLeaderBoard) {
            binding.toolbar.icFitnessLeaderboard.visibility = View.GONE
        }
        // A start time earlier than now means the challenge has started. An unparseable start date
        // comes back as 0, which always counts as started.
        isChallengeStarted = getTimeInMillis(challengeDetail.startDate) - System.currentTimeMillis() < 0
        binding.tvTeamMember.visibility = View.GONE
        binding.tvTeamMember.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_team_icon, 0, R.drawable.arrow_right_acc, 0)
        binding.clTeams.visibility = View.VISIBLE
        binding.cvMilestone.visibility = View.GONE
        binding.tvBtnParticipate.text = "Create Team"
        binding.teamChallengeSubtitle.text = "Team Strength: ${challengeDetail.winCondition?.maxTeamMembers} Members"
        binding.ivMilestoneEdit.visibility = View.GONE
        fetchTeams(challengeFitnessId)
    }

    private fun fetchTeams(fitnessChallengeId: Int) {
        showLoader(true)
        val caller = ApiFetchTeams().setData(fitnessChallengeId)
        val taskManager: Net = Net.getInstance(this)
        val hashMap: HashMap<String, String> = HashMap()
        val authenticationToken: String = prefs.getString("authentication_token", "")!!
        hashMap["token"] = authenticationToken
        taskManager.doMakeSingleApiCallRAW((Api.APIMETHODS.GET as Api.APIMETHODS?)!!
            , caller, hashMap, object : SingleApiTaskDelegate {
                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred",false)
                    showLoader(false)
                    if (error?.message != null)
                        Log.e(caller.javaClass.name, error.message!!)
                }

                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null)
                        Log.i(caller.javaClass.name, response)
                    try {
                        if (response != null) {
                            val json = JSONObject(response)
                            if (json.optBoolean("success")) {
                                // A missing or non-numeric "user_joined_team" makes getInt throw,
                                // and that is treated here as not having joined any team.
                                userJoinedTeam = try {
                                    json.getInt("user_joined_team")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                                var teamsData = ArrayList<TeamObject>()
                                var thisAddAllTeams = ArrayList<Any>()
                                // dataType runs parallel to thisAddAllTeams. Each 4 is added
                                // together with a String heading and each 5 together with a
                                // TeamObject, so the two lists must always grow in step.
                                val dataType = ArrayList<Int>()
                                val jsonData = json.optJSONArray("data")
                                var isUserJoinedAnyTeam = false
                                // When the response has no "data" array, the list, adapter and
                                // empty-state views are all left as they were.
                                if (jsonData != null) {
                                    teamsData = Gson().fromJson<ArrayList<TeamObject>>(
                                        jsonData.toString(),
                                        object : TypeToken<ArrayList<TeamObject>>() {}.type
                                    )
                                    val layoutManager = LinearLayoutManager(this@ChallengeDetailsActivity)

                                    // A non-null userJoinedTeam is expected to match one of the
                                    // listed team ids. The "My Team" heading then sits at index 0
                                    // and that team at index 1, which the removal below relies on.
                                    if (userJoinedTeam != null){

                                        teamsData.forEach {
                                            if (userJoinedTeam == it.id){
                                                dataType += 4
                                                thisAddAllTeams.add("My Team")
                                                it.isCurrentTeamJoined = true
                                                dataType += 5
                                                thisAddAllTeams.add(it)
                                                isUserJoinedAnyTeam = true
                                            }
                                            // Once the user belongs to any team, every team gets
                                            // flagged isJoined, not only the matched one.
                                            it.isJoined = true
                                        }

                                        // the joined team is already listed under "My Team"
                                        teamsData.remove(thisAddAllTeams[1])
                                        dataType += 4
                                        thisAddAllTeams.add("All Teams")

                                        // A user already in a team gets no participate button, and
                                        // the empty-state text then speaks of other teams.
                                        binding.tvBtnParticipate.visibility = View.GONE
                                        binding.tvNoTeams.text = "You don’t have any other team to start the challenge"
                                    } else {
                                        dataType += 4
                                        thisAddAllTeams.add("Teams")
                                        binding.tvBtnParticipate.visibility = View.VISIBLE
                                        binding.tvLeaveTeam.visibility = View.GONE
                                        binding.tvTeamMember.visibility = View.GONE
                                        binding.tvNoTeams.text = "You don’t have any team to start the challenge"
                                    }
                                    thisAddAllTeams.addAllTeams(teamsData, dataType)
                                    // For a joined user, the joined team has already been taken
                                    // out of teamsData, so an empty list here means there are no
                                    // other teams and the empty-state views are shown.
                                    if (teamsData.isEmpty()){
                                        binding.ivNoTeams.visibility = View.VISIBLE
                                        binding.tvNoTeams.visibility = View.VISIBLE
                                    } else {
                                        binding.ivNoTeams.visibility = View.GONE
                                        binding.tvNoTeams.visibility = View.GONE
                                    }
                                    binding.rvTeams.layoutManager = layoutManager
                                    val adapter = ChallengeTeamsAdapter(this@ChallengeDetailsActivity,
                                        thisAddAllTeams,
                                        dataType,
                                        isUserJoinedAnyTeam,
                                        challengeDetail.winCondition?.target ?: 0L)
                                    adapter.setListener(this@ChallengeDetailsActivity)
                                    binding.rvTeams.adapter = adapter
                                }
                            } else {
                                showAlertDialog("", json.optString("info"),false)
                            }
                        } else {
                            showAlertDialog("Error", "Some error occurred",false)
                        }
                    } catch (e: Exception) {
                        showAlertDialog("Error", "Some error occurred",false)
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun joinTeam(fitnessChallengeId: Int, teamId: Int) {
        showLoader(true)
        val caller = ApiJoinTeam().setData(fitnessChallengeId, teamId)
        val taskManager: Net = Net.getInstance(this)
        val hashMap: HashMap<String, String> = HashMap()
        val authenticationToken: String = prefs.getString("authentication_token", "")!!
        hashMap["token"] = authenticationToken
        taskManager.doMakeSingleApiCallRAW((Api.APIMETHODS.POST as Api.APIMETHODS?)!!
            , caller, hashMap, object : SingleApiTaskDelegate {
                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred", false)
                    showLoader(false)
                    if (error?.message != null)
                        Log.e(caller.javaClass.name, error.message!!)
                }

                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    if (response != null)
                        Log.i(caller.javaClass.name, response)
                    try {
                        if (response != null){
                            val jsonObject = JSONObject(response)
                            if (jsonObject.optBoolean("success")) {
                                // Result code 2 is set only when the join succeeds, before the
                                // challenge data is reloaded.
                                setResult(2)
                                showAlertDialog("", jsonObject.optString("info"), false)
                                getDataWhenJoined(fitnessChallengeId)
                            } else {
                                showAlertDialog("", jsonObject.optString("info"), false)
                            }
                        } else {
                            showAlertDialog("Error", "Some error occurred", false)
                        }
                    } catch (e: Exception) {
                        showAlertDialog("Error", "Some error occurred", false)
                        e.printStackTrace()
                    }
                }
            })
    }
}

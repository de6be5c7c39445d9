package com.welneLia.accare

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.badges.BadgeDetailsActivity
import com.welneLia.accare.healthAdapters.ChallengeTeamsAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityChallengeDetailsBinding
import com.welneLia.entity.fitness.UserChallengeDetail
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.webservices.ApiChallengeDetails
import org.json.JSONObject
import java.util.Locale

/**
 * Screen for one challenge's details. It also takes item clicks from the team list adapter.
 */
class ChallengeDetailsActivity : AppBaseActivity(), ChallengeTeamsAdapter.ChallengeTeamsItemClickListener {

    lateinit var binding: ActivityChallengeDetailsBinding
    private lateinit var challengeDetail: UserChallengeDetail
    private var isTargetlessChallenge: Boolean = false
    private var isBeforeJoining = false
    private var currentEventId: Int  = 0

    /**
     * Loads a challenge for a user who has not joined yet. On success it sets isBeforeJoining and
     * fills the screen. The shimmer is hidden on the success, failure, exception and error paths.
     */
    private fun getDataBeforeJoining(id: Int) {
        binding.shimmer.visibility = View.VISIBLE
        val apiChallEngeDetails = ApiChallengeDetails().setId(id, false)
        val map = HashMap<String, String>()
        val token: String? = prefs.getString("authentication_token", "")
        map["token"] = token!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, apiChallEngeDetails, map,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(apiResponse: String?) {
                    if (apiResponse != null) {
                        Log.i(apiChallEngeDetails.javaClass.name, apiResponse)
                    }
                    if (apiResponse != null) {
                        try {
                            // optBoolean gives false when "success" is absent, so that case goes
                            // to the else branch below and only the shimmer is hidden.
                            if (JSONObject(apiResponse).optBoolean("success")) {
                                isBeforeJoining = true
                                val data = JSONObject(apiResponse).optJSONObject("data")
                                if (data != null) {
                                    // challengeDetail is assigned only here, when "data" is
                                    // present. Code after this if block reads it whether or not
                                    // this branch ran, so any throw there lands in the catch
                                    // below.
                                    challengeDetail =
                                        Gson().fromJson(data.toString(),
                                            object : TypeToken<UserChallengeDetail>() {}.type
                                        )
                                    // target_type is read from the raw JSON rather than from
                                    // challengeDetail. optString returns an empty string when the
                                    // key is missing, and the check below then leaves
                                    // isTargetlessChallenge unchanged.
                                    val dataForTargetType = JSONObject(apiResponse).optJSONObject("data")
                                    var targetType: String? = null
                                    if(dataForTargetType != null)
                                        targetType = dataForTargetType.optString("target_type")

                                    // Only "none", in any letter case, marks the challenge as
                                    // targetless. No value here sets the flag back to false.
                                    if (targetType.isNotNullOrEmptyOrBlank()){
                                        if(targetType.equals("none", ignoreCase = true))
                                            isTargetlessChallenge = true
                                    }
                                    applyTargetChanges(isTargetlessChallenge, challengeDetail.challengeType == "team", true)
                                    Glide.with(applicationContext)
                                        .load(challengeDetail.coverImage)
                                        .placeholder(R.drawable.place_holder_default)
                                        .into(binding.ivCover)
                                    if (challengeDetail.inviteCode.isNotNullOrEmptyOrBlank()) {
                                        binding.inviteCodeViews.visibility = View.VISIBLE
                                        binding.tvInviteCode.text = challengeDetail.inviteCode
                                    }
                                    binding.parentLayout.visibility = View.VISIBLE
                                    binding.tvChallengeName.text =
                                        challengeDetail.name.toString().capitalize(Locale.ENGLISH)
                                    binding.tvDesc.text = challengeDetail.description.toString()
                                    binding.tvChallengeDuration.text = challengeDetail.subtitle.toString()
                                    binding.tvNoSteps.text = challengeDetail.winCondition?.target.toString()
                                    binding.tvTeamMember.text = challengeDetail.allUserCount.toString()
                                    if (challengeDetail.creatorType != null && challengeDetail.creatorType == "admin")
                                        binding.tvVisibilityType.visibility = View.VISIBLE
                                    else binding.tvVisibilityType.visibility = View.GONE
                                    binding.tvGoalStp.text = ""
                                    val fitnessEventId = challengeDetail.fitnessEventId
                                    if(fitnessEventId!=null) {
                                        // The click listener captures the local fitnessEventId, a
                                        // non-null Int, not the mutable currentEventId field.
                                        currentEventId = fitnessEventId
                                        binding.cvEventCta.visibility = View.VISIBLE
                                        binding.cvEventCta.setOnClickListener{
                                            val intent =
                                                Intent(this@ChallengeDetailsActivity, BadgeDetailsActivity::class.java )
                                            val bundle = Bundle()
                                            bundle.putInt("event_id", fitnessEventId)
                                            intent.putExtras(bundle)
                                            startActivity(intent)
                                        }
                                    }else{
                                        binding.cvEventCta.visibility = View.GONE
                                    }
                                    // Both labels are stored on challengeDetail, but only the
                                    // steps label is shown here.
                                    challengeDetail.targetDistanceText = "Target\nDistance"
                                    challengeDetail.targetStepsText = "Target Steps"
                                    binding.tvTargetMetric.text = challengeDetail.targetStepsText

                                    // For example, metric "steps" and milestoneSteps 1200 give
                                    // "Steps Covered Today: 1200".
                                    binding.tvMilestoneCoveredByUser.text = StringBuilder().append(challengeDetail.metric.toString().capitalize(Locale.ENGLISH)).append(" Covered Today: ").append(challengeDetail.milestoneSteps).toString()
                                    val stringBuilder = SpannableStringBuilder()
                                    val color =
                                        ContextCompat.getColor(applicationContext, R.color.app_login_color)
                                    val coloredTextForegroundCharSequenceSpan =
                                        ForegroundColorSpan(color)
                                    // The builder is still empty, so spanFrom, styleSpanStart and
                                    // bold are all 0. The three spans therefore cover exactly the
                                    // milestone value.
                                    var spanFrom = stringBuilder.length
                                    val sp6RelativeSizespan = RelativeSizeSpan(1.4f);
                                    val styleSpanStart = stringBuilder.length
                                    val boldStart = StyleSpan(android.graphics.Typeface.BOLD);
                                    val bold = stringBuilder.length
                                    stringBuilder.append(
                                        challengeDetail.milestoneValue.toString()
                                    )
                                    // SPAN_INCLUSIVE_EXCLUSIVE does not extend spans over text
                                    // appended at their end. The suffix appended after these calls
                                    // stays plain.
                                    stringBuilder.setSpan(
                                        boldStart,
                                        bold,
                                        stringBuilder.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    stringBuilder.setSpan(
                                        sp6RelativeSizespan,
                                        styleSpanStart,
                                        stringBuilder.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    stringBuilder.setSpan(
                                        coloredTextForegroundCharSequenceSpan,
                                        spanFrom,
                                        stringBuilder.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    val milestoneType =
                                        challengeDetail.winCondition?.milestoneType.toString().capitalize(Locale.ENGLISH)
                                    // For example, milestoneValue 5000, metric "steps" and
                                    // milestoneType "daily" give "5000 Steps/Daily". Only "5000"
                                    // is bold, 1.4× size and coloured.
                                    stringBuilder.append(" ").append(challengeDetail.metric.toString()
                                        .capitalize(Locale.ENGLISH)).append("/")
                                        .append(milestoneType)
                                    binding.tvMilestoneTarget.text = stringBuilder
                                    binding.tvMilestoneTarget.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                                    // Before joining, the user's own progress is hidden: the bar
                                    // is set to 0 and the edit icon is hidden.
                                    binding.dataContainer.visibility = View.GONE
                                    binding.pbMilestoneProgress.progress = 0
                                    binding.ivMilestoneEdit.visibility = View.GONE
                                }
                                // Team challenges get the team layout. Any other type shows the
                                // individual icon with an arrow beside the member count.
                                if (challengeDetail.challengeType =="team"){
                                    applyChangesForTeamChallenge()
                                }else {
                                    binding.tvTeamMember.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_individual_icon, 0, R.drawable.arrow_right_acc, 0)
                                }
                                binding.shimmer.visibility = View.GONE
                                // The toggle is set only when defaultDisplayMetric is non-blank.
                                // Any value other than "distance", including "steps", selects
                                // steps.
                                if(challengeDetail.winCondition?.defaultDisplayMetric.isNotNullOrEmptyOrBlank()){
                                   if(challengeDetail.winCondition?.defaultDisplayMetric  == "distance"){
                                       binding.rgDsToggle.check(binding.radioButtonDistance.id)
                                   }else if (challengeDetail.winCondition?.defaultDisplayMetric  == "steps"){
                                       binding.rgDsToggle.check(binding.radioButtonSteps.id)
                                   }else{
                                       binding.rgDsToggle.check(binding.radioButtonSteps.id)
                                   }
                                }

                            } else binding.shimmer.visibility = View.GONE
                        } catch (e: Exception) {
                            binding.shimmer.visibility = View.GONE
                            e.printStackTrace()
                        }
                    }
                }

                // Network failure hides the shimmer and logs the message, if there is one, under
                // the request class name.
                override fun onErrorOccured(error: Exception?) {
                    binding.shimmer.visibility = View.GONE
                    if (error != null) {
                        error.message?.let {
                            Log.e(apiChallEngeDetails.javaClass.name, it)
                        }
                    }
                }
            })
    }

}

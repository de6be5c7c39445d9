package com.welneLia.accare

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.welneLia.accare.fitnessChallengeLeaderboard.FitnessChallengeLeaderBoardActivity
import com.welneLia.accare.healthAdapters.ChallengeTeamsAdapter
import com.welneLia.accare.healthCustomViews.StepGaugeAnimation
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityChallengeDetailsBinding
import com.welneLia.entity.fitness.UserChallengeDetail
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.ProgressBarAnimation
import com.welneLia.utils.TwoDecimal
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.webservices.ApiChallengeDetails
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

/**
 * Shows a joined fitness challenge: progress, step gauge, milestone and leaderboard entry. It also
 * receives team item clicks from ChallengeTeamsAdapter.
 */
class ChallengeDetailsActivity : AppBaseActivity(),
    ChallengeTeamsAdapter.ChallengeTeamsItemClickListener {

    lateinit var binding: ActivityChallengeDetailsBinding
    /**
     * This is assigned only when a successful response contains a data object.
     */
    private lateinit var challengeDetail: UserChallengeDetail
    /**
     * This is set to true only when target_type is "none", and nothing here resets it to false.
     * Once set, it stays true for the life of this activity.
     */
    private var isTargetlessChallenge: Boolean = false
    private var isBeforeJoining: Boolean = false
    private var currentEventId: Int = 0

    /**
     * Fetches the challenge with the joined flag set and fills the views from the response. The
     * shimmer stays visible from this call until the request finishes.
     */
    private fun getDataWhenJoined(challId: Int) {
        binding.shimmer.visibility = View.VISIBLE
        val caller = ApiChallengeDetails().setId(challId, true)
        val credentialsMap: HashMap<String, String> = HashMap()
        // An absent token falls back to an empty string. The !! throws only if prefs itself
        // returns null.
        credentialsMap["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this@ChallengeDetailsActivity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            credentialsMap,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(output: String?) {
                    if (output != null) {
                        Log.i(caller.javaClass.name, output)
                    }
                    if (output != null) {
                        try {
                            val jsonObject = JSONObject(output)
                            if (jsonObject.optBoolean("success")) {
                                // A successful response marks the screen as post-join, whether or
                                // not it carries a data object.
                                isBeforeJoining = false
                                val dataJSONObject = jsonObject.optJSONObject("data")
                                if (dataJSONObject != null) {

                                    challengeDetail = Gson().fromJson(
                                        dataJSONObject.toString(),
                                        object : TypeToken<UserChallengeDetail>() {}.type
                                    )

                                    val tempTargetType = jsonObject.optJSONObject("data")?.optString("target_type")
                                    // The match is case-insensitive, so "None" and "NONE" also
                                    // count. Any other value leaves the flag as it was.
                                    if (tempTargetType.isNotNullOrEmptyOrBlank() && tempTargetType.equals("none", ignoreCase = true)) {
                                        isTargetlessChallenge = true
                                    }

                                    // The team flag comes from challengeType being "team". The
                                    // third argument is always false on this path.
                                    applyTargetChanges(isTargetlessChallenge, challengeDetail.challengeType == "team", false)

                                    Glide.with(this@ChallengeDetailsActivity.applicationContext)
                                        .load(challengeDetail.coverImage)
                                        .placeholder(R.drawable.place_holder_default)
                                        .into(binding.ivCover)
                                    binding.parentLayout.visibility = View.VISIBLE
                                    binding.tvChallengeName.text =
                                        (challengeDetail.name.toString()).replaceFirstChar {
                                            it.titlecase(
                                                Locale.ENGLISH
                                            )
                                        }
                                    // The description is written only while the view is collapsed.
                                    // An expanded view keeps its current text.
                                    if(binding.tvDesc.isCollapsed()) {
                                        binding.tvDesc.setText(challengeDetail.description.toString())
                                    }
                                    binding.tvChallengeDuration.text = challengeDetail.subtitle

                                    binding.progressIndicator.text =
                                        "${challengeDetail.completionPercent}%"
                                    val anim = ProgressBarAnimation(
                                        binding.progressBar,
                                        0F,
                                        challengeDetail.completionPercent.toFloat()
                                    )
                                    anim.setDuration(1000)
                                    // Targetless challenges skip the animation, so the progress
                                    // bar keeps whatever value it already had.
                                    if (!isTargetlessChallenge)
                                        binding.progressBar.startAnimation(anim)
                                    binding.tvNoSteps.text = challengeDetail.stepSum.toString()
                                    if (challengeDetail.inviteCode.isNotNullOrEmptyOrBlank()) {
                                        binding.inviteCodeViews.visibility = View.VISIBLE
                                        binding.tvInviteCode.text = challengeDetail.inviteCode
                                    }
                                    // The lambda reads challengeDetail when clicked, so it shows
                                    // the inviteCodeInfo from the most recent load.
                                    binding.ivInviteInfoCta.setSafeOnClickListener {
                                        showAlertDialog(
                                            "Info",
                                            challengeDetail.inviteCodeInfo,
                                            false
                                        )
                                    }
                                    // Copying the id into a local val lets the null check
                                    // smart-cast it. The click lambda then captures this exact id.
                                    val fitnessEventId = challengeDetail.fitnessEventId
                                    if (fitnessEventId != null) {
                                        currentEventId = fitnessEventId
                                        binding.cvEventCta.visibility = View.VISIBLE
                                        binding.cvEventCta.setOnClickListener {
                                            val i = Intent(
                                                this@ChallengeDetailsActivity,
                                                BadgeDetailsActivity::class.java
                                            )
                                            val bundle = Bundle()
                                            bundle.putInt("event_id", fitnessEventId)
                                            i.putExtras(bundle)
                                            startActivity(i)
                                        }
                                    } else {
                                        binding.cvEventCta.visibility = View.GONE
                                    }

                                    // The end value must be set before currentSteps is computed,
                                    // because that calculation reads getEndValue(). A missing
                                    // target gives an end of 0.
                                    binding.stepsGauge.setEndValue(challengeDetail.winCondition?.target ?: 0)
                                    binding.stepsGauge.setStartValue(0)
                                    // Animate up to just below the step count, or to the gauge end once the target is passed
                                    val currentSteps: Float =
                                        if (challengeDetail.stepSum != 0L && challengeDetail.stepSum.toFloat() <= binding.stepsGauge.getEndValue())
                                            challengeDetail.stepSum.toFloat() - 1
                                        else if (challengeDetail.stepSum == 0L) 0f
                                        else binding.stepsGauge.getEndValue()

                                    // The gauge animation starts from 1, not from the start value
                                    // of 0 set above.
                                    val anim1 = StepGaugeAnimation(
                                        binding.stepsGauge,
                                        1F,
                                        currentSteps
                                    )
                                    anim1.setDuration(1000)
                                    binding.stepsGauge.startAnimation(anim1)

                                    binding.tvTeamMember.text = challengeDetail.allUserCount.toString()
                                    // The visibility label is shown only for challenges created by
                                    // an admin.
                                    if (challengeDetail.creatorType != null && challengeDetail.creatorType == "admin") {
                                        binding.tvVisibilityType.visibility = View.VISIBLE
                                    } else {
                                        binding.tvVisibilityType.visibility = View.GONE
                                    }

                                    binding.tvGoalStp.text = "Goal ${challengeDetail.winCondition?.target}"

                                    // Both setters must run before targetStepsText is read on the
                                    // next lines.
                                    challengeDetail.setTargetDistanceText(filterText = "km")
                                    challengeDetail.setTargetStepsText(filterText = "Steps")

                                    binding.tvTargetMetric.text = challengeDetail.targetStepsText
                                    binding.tvMilestoneCoveredByUser.text =
                                        "${challengeDetail.metric.toString().replaceFirstChar {
                                            it.titlecase(
                                                Locale.ENGLISH
                                            )
                                        }} Covered Today: ${challengeDetail.milestoneSteps}"

                                    // Milestone value shown coloured, enlarged and bold, followed by "Metric/MilestoneType"
                                    val notification =
                                        SpannableStringBuilder()
                                    val colorInt = ContextCompat.getColor(
                                        applicationContext,
                                        R.color.app_login_color
                                    )
                                    val span1 = ForegroundColorSpan(
                                        colorInt
                                    )
                                    // The builder is still empty here, so startInt, endInt and
                                    // endDayInt are all 0 and all three spans start at the first
                                    // character of the milestone value.
                                    val startInt = notification.length

                                    val span2 =
                                        RelativeSizeSpan(
                                            1.4F
                                        )
                                    val endInt = notification.length

                                    val span3 = StyleSpan(
                                        Typeface.BOLD
                                    )
                                    val endDayInt =
                                        notification.length

                                    notification.append(challengeDetail.milestoneValue.toString())

                                    // SPAN_INCLUSIVE_EXCLUSIVE leaves the span end exclusive, so
                                    // text appended after these calls stays unstyled. For
                                    // milestoneValue 5000, only "5000" is coloured, 1.4x and bold,
                                    // and the following " Steps/Daily" part is plain.
                                    notification.setSpan(
                                        span3,
                                        endDayInt,
                                        notification.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )

                                    notification.setSpan(
                                        span2,
                                        endInt,
                                        notification.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )

                                    notification.setSpan(
                                        span1,
                                        startInt,
                                        notification.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    // This must come after the three setSpan calls. Appending it
                                    // before would put the separator and label inside the styled
                                    // range.
                                    notification.append(" ")
                                    notification.append("${challengeDetail.metric.toString().replaceFirstChar {
                                        it.titlecase(
                                            Locale.ENGLISH
                                        )
                                    }}/${challengeDetail.winCondition?.milestoneType.toString().replaceFirstChar {
                                        it.titlecase(
                                            Locale.ENGLISH
                                        )
                                    }}")
                                    binding.tvMilestoneTarget.setText(notification)
                                    binding.dataContainer.visibility = View.VISIBLE
                                    // distanceSum is divided by 1000 before two-decimal
                                    // formatting. A null result from convert shows an empty text.
                                    binding.tvDistance.text =
                                        TwoDecimal.convert(challengeDetail.distanceSum.div(1000)) ?: ""
                                    // A null result from convert shows an empty text instead of
                                    // "null".
                                    binding.tvCalories.text =
                                        TwoDecimal.convert(challengeDetail.burnedCalories)?:""
                                    // For example, 3000 milestone steps against a milestoneValue
                                    // of 5000 gives 60. The result feeds the animation as a
                                    // percentage.
                                    val percentMilestoneFilled = (challengeDetail.milestoneSteps * 100)/(challengeDetail.milestoneValue)
                                    val anim2 = ProgressBarAnimation(
                                        binding.pbMilestoneProgress,
                                        0F,
                                        percentMilestoneFilled.toFloat()
                                    )
                                    anim2.setDuration(1000)
                                    binding.pbMilestoneProgress.startAnimation(anim2)
                                    // The milestone edit icon is hidden only when completionStatus
                                    // is exactly 1. A null status or any other value shows it.
                                    if(challengeDetail.completionStatus != null && challengeDetail.completionStatus == 1) {
                                        binding.ivMilestoneEdit.visibility = View.GONE
                                    } else {
                                        binding.ivMilestoneEdit.visibility = View.VISIBLE
                                    }
                                    val dailyAvgCardItem = challengeDetail.dailyAverageCard
                                    dailyAvgCardItem?.let {
                                        setDailyAvgCards(it)
                                    }
                                    // The challenge id is passed as a String under "obj1". The
                                    // targetless flag passed is its value at click time.
                                    binding.toolbar.icFitnessLeaderboard.setOnClickListener {
                                        val i = Intent(
                                            this@ChallengeDetailsActivity,
                                            FitnessChallengeLeaderBoardActivity::class.java
                                        )
                                        i.putExtra(
                                            "obj1",
                                            challengeDetail.fitnessChallengeId.toString()
                                        )
                                        i.putExtra(
                                            "coming_from_homescreen",
                                            false
                                        )
                                        i.putExtra(
                                            "leaderboard_type",
                                            challengeDetail.leaderboardType
                                        )
                                        i.putExtra(
                                            "challengeName",
                                            challengeDetail.name.toString()
                                        )
                                        i.putExtra(
                                            "isTargetless",
                                            isTargetlessChallenge
                                        )
                                        startActivity(i)
                                    }
                                    // The participate button is hidden and the leaderboard icon
                                    // shown only after a data object has been parsed.
                                    binding.tvBtnParticipate.visibility = View.GONE
                                    binding.toolbar.icFitnessLeaderboard.visibility = View.VISIBLE
                                }

                                // The team layout is applied for "team" challenges. All others get
                                // the individual icon with a right arrow.
                                if (challengeDetail.challengeType == "team") {
                                    applyChangesForTeamChallenge()
                                } else {
                                    binding.tvTeamMember.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_individual_icon,
                                        0,
                                        R.drawable.arrow_right_acc,
                                        0
                                    )
                                }
                                // This branch only makes the donate button visible and never hides
                                // it.
                                if (challengeDetail.canConvertStepsToPoints) {
                                    binding.tvBtnDonate.visibility = View.VISIBLE
                                }

                                // The shimmer is hidden on every completion path: success here,
                                // the unsuccessful branch, the catch, and onErrorOccured.
                                binding.shimmer.visibility = View.GONE
                                // A null or blank metric leaves the toggle untouched. "distance"
                                // selects distance, and any other value selects steps.
                                if (challengeDetail.winCondition?.defaultDisplayMetric.isNotNullOrEmptyOrBlank()) {
                                    when(challengeDetail.winCondition?.defaultDisplayMetric) {
                                        "distance" -> binding.rgDsToggle.check(binding.radioButtonDistance.id)
                                        "steps" -> binding.rgDsToggle.check(binding.radioButtonSteps.id)
                                        else -> binding.rgDsToggle.check(binding.radioButtonSteps.id)
                                    }
                                }
                            } else {
                                binding.shimmer.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            binding.shimmer.visibility = View.GONE
                            e.printStackTrace()
                        }
                    }

                }

                // Network errors are only logged. Views keep their previous state apart from the
                // shimmer.
                override fun onErrorOccured(e: java.lang.Exception?) {
                    binding.shimmer.visibility = View.GONE
                    if (e != null) {
                        e.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                }
            }
        )
    }
}

package com.welneLia.accare

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.accare.healthAdapters.ChallengeTeamsAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityChallengeDetailsBinding
import com.welneLia.entity.fitness.UserChallengeDetail
import com.welneLia.utils.TwoDecimal
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

class ChallengeDetailsActivity : AppBaseActivity(),
    ChallengeTeamsAdapter.ChallengeTeamsItemClickListener {

    lateinit var binding: ActivityChallengeDetailsBinding

    private var cellClicked = false
    private var userJoinedTeam : Int? = null
    private lateinit var challengeType: String
    private var challengeDetail: UserChallengeDetail? = null
    private var progressDialog: ProgressDialog? = null
    private var createTeamBottomSheet: BottomSheetDialog? = null
    private var isTargetlessChallenge = false
    private var editDailyMilestoneBottomSheet: BottomSheetDialog? = null
    val format = "%1$02d"
    private var isChallengeStarted = false
    private var challengeFitnessId = -1
    private var isBeforeJoining = true
    private var currentEventId = Int.MIN_VALUE
    private var isComingFromLeaderBoard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        init()
    }

    override fun onBackPressed() {
        // While a team's details are open, back returns to the team list instead of leaving the
        // screen.
        if (challengeType == "team" && cellClicked) toggleTeamLayoutChanges()
        else super.onBackPressed()
    }

    /**
     * Clearing cellClicked means the next back press leaves the activity.
     */
    private fun toggleTeamLayoutChanges(){
        binding.clTeams.visibility = View.VISIBLE
        binding.cvMilestone.visibility = View.GONE
        binding.tvLeaveTeam.visibility = View.GONE
        binding.tvTeamMember.visibility = View.GONE
        cellClicked = false
    }

    private fun switchBetweenDistanceAndSteps(isSteps : Boolean){
        // With no detail loaded, the views keep their current text.
        if (challengeDetail == null) return
        if (isSteps){
            binding.tvNoSteps.text = challengeDetail?.stepSum.toString()
            binding.tvTargetMetric.text = challengeDetail?.targetStepsText
            // The goal label is rewritten only when it already holds text, so a label left blank
            // stays blank.
            if (binding.tvGoalStp.text.toString().isNotNullOrEmptyOrBlank()) {
                binding.tvGoalStp.text =
                    "Goal ${challengeDetail?.winCondition?.target}"
            }
            // Before joining there is no progress to show, so the target replaces the step sum set
            // above.
            if (isBeforeJoining){
                binding.tvNoSteps.text = challengeDetail?.winCondition?.target.toString()
            }
        } else {
            // Distance is kept in meters and shown in km: 12345.0 m / 1000 = 12.345 before
            // formatting. A null sum shows as 0.
            binding.tvNoSteps.text = TwoDecimal.convert((challengeDetail?.distanceSum ?: 0.0) / 1000)
            binding.tvTargetMetric.text = challengeDetail?.targetDistanceText
            if (binding.tvGoalStp.text.toString().isNotNullOrEmptyOrBlank()) {
                binding.tvGoalStp.text =
                    "Goal ${
                        TwoDecimal.convert(
                            (challengeDetail?.winCondition?.distanceTargetInMeters
                                ?: 0.0) / 1000.0
                        )
                    } km"
            }
            if (isBeforeJoining){
                binding.tvNoSteps.text = "${
                    TwoDecimal.convert(
                        (challengeDetail?.winCondition?.distanceTargetInMeters
                            ?: 0.0) / 1000.0
                    )
                } km"
            }
        }
    }

}

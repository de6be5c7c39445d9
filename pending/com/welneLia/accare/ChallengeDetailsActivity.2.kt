package com.welneLia.accare

import android.app.ProgressDialog
import android.content.ClipData
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welneLia.R
import com.welneLia.accare.fitnessChallengeParticipants.FitnessChallengeParticipantsListActivity
import com.welneLia.accare.healthAdapters.ChallengeTeamsAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityChallengeDetailsBinding
import com.welneLia.entity.fitness.UserChallengeDetail
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.ui.activities.ConvertStepsToPointActivity
import java.io.Serializable

class ChallengeDetailsActivity : AppBaseActivity(), ChallengeTeamsAdapter.ChallengeTeamsItemClickListener {


    lateinit var binding: ActivityChallengeDetailsBinding
    private var challengeFitnessId = 0

    private lateinit var progressDialog: ProgressDialog
    private lateinit var challengeDetail: UserChallengeDetail
    private lateinit var challengeType: String
    private var userJoinedTeam: Int? = null
    private var isComingFromLeaderBoard = false
    private var currentEventId: Int = 0

    private fun init() {
        progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Please wait...")
        // The dialog cannot be dismissed by the user while a request is running.
        progressDialog.setCancelable(false)

        val intent = intent
        // This falls back to 0 when the caller passes no id.
        challengeFitnessId = intent.getIntExtra("id", 0)
        val challengeStatus = intent.getIntExtra("challenge_status", 0)
        // A missing extra becomes the string "null" rather than null, so the "team" check below
        // fails.
        challengeType = intent.getStringExtra("challenge_type").toString()
        isComingFromLeaderBoard = intent.getBooleanExtra("is_coming_from_leader_board",false)

        // Statuses 0 and 1 load the joined view and hide the button; 2 and 3 load the pre-join
        // view and show it. Any other status loads no data and leaves the button as the layout set
        // it.
        when (challengeStatus) {
            0 -> {
                getDataWhenJoined(challengeFitnessId)
                binding.tvBtnParticipate.visibility = View.GONE
            }

            1 -> {
                getDataWhenJoined(challengeFitnessId)
                binding.tvBtnParticipate.visibility = View.GONE
            }

            2 -> {
                getDataBeforeJoining(challengeFitnessId)
                binding.tvBtnParticipate.visibility = View.VISIBLE
            }

            3 -> {
                getDataBeforeJoining(challengeFitnessId)
                binding.tvBtnParticipate.visibility = View.VISIBLE
            }
        }

        binding.copyInviteCode.setSafeOnClickListener {
            //set clipboard data
            (getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager).setPrimaryClip(
                ClipData.newPlainText("invite code", binding.tvInviteCode.text)
            )
            // The shown code never resets this label, so it stays "Copied" after the first tap.
            binding.copyInviteCode.text = "Copied"
            binding.ivTick.visibility = View.VISIBLE
        }


        binding.tvBtnParticipate.setSafeOnClickListener {

            // The confirmation dialog is shown whenever currentEventId is not Int.MIN_VALUE, which
            // includes its initial value of 0. Otherwise the participate or create-team action
            // runs directly.
            if(currentEventId != Int.MIN_VALUE){
                showAlertDialog(challengeStatus)
            }else{
                // The action depends on the button's current text, matched exactly; any other
                // label does nothing.
                if ((challengeStatus == 2 || challengeStatus == 3) && binding.tvBtnParticipate.text == "Participate") {
                    takeChallenge(challengeFitnessId)
                } else if (challengeStatus != 1 && binding.tvBtnParticipate.text == "Create Team") {
                    showCreateTeamBottomSheet(challengeFitnessId)
                }
            }

        }


        binding.tvTeamMember.setSafeOnClickListener {
            val intent = Intent(this, FitnessChallengeParticipantsListActivity::class.java)
            // Team challenges open the list for the joined team; otherwise the challenge id is
            // passed without a type.
            if (challengeType == "team" && userJoinedTeam != null) {
                intent.putExtra("challenge_type", challengeType)
                // The cast makes the nullable Int use the Serializable overload of putExtra,
                // because the Int overload cannot take null.
                intent.putExtra("id", userJoinedTeam as Serializable?)
            } else {
                intent.putExtra("id", challengeFitnessId)
            }
            startActivity(intent)
        }


        binding.tvBtnDonate.setSafeOnClickListener {

            val intent = Intent(this, ConvertStepsToPointActivity::class.java)
            intent.putExtra("id", challengeFitnessId)
            startActivity(intent)
        }

        // challengeDetail must be assigned before this tap, or the lateinit access throws.
        binding.ivMilestoneEdit.setSafeOnClickListener {
            showEditDailyMilestoneBottomSheetDialog(
                challengeDetail.milestoneValue,
                challengeDetail.metric,
                challengeDetail.winCondition?.milestoneType
            )
        }

        binding.tvLeaveTeam.setSafeOnClickListener {
            leaveTeam(challengeFitnessId)
        }

        binding.rgDsToggle.setOnCheckedChangeListener { _, id ->
            if (id == binding.radioButtonDistance.id) {
                switchBetweenDistanceAndSteps(false)
            } else if (id == binding.radioButtonSteps.id) {
                switchBetweenDistanceAndSteps(true)
            }
        }

        binding.radioButtonDistance.setOnClickListener {
            binding.rgDsToggle.check(binding.radioButtonDistance.id)
        }
        binding.radioButtonSteps.setOnClickListener {
            binding.rgDsToggle.check(binding.radioButtonSteps.id)
        }

        binding.tvToday.setOnClickListener {
            handleTabs(binding.tvToday.id)
        }
        binding.tvWeekly.setOnClickListener {
            handleTabs(binding.tvWeekly.id)
        }
        binding.tvMonthly.setOnClickListener {
            handleTabs(binding.tvMonthly.id)
        }
        // This must run after the tab listeners are set, so that Today starts selected through
        // handleTabs.
        binding.tvToday.performClick()
    }

    private fun showAlertDialog(challengeStatus: Int) {
        // Create the object of AlertDialog Builder class
        val builder = AlertDialog.Builder(this)


        // Set the message show for the Alert time
        builder.setMessage("Are you sure, you want to participate in this challenge? Please note that once you opt in, you cannot participate or switch to any other challenge")

        // Set the positive button with yes name
        // OnClickListener method is use of
        // DialogInterface interface.
        builder
            .setPositiveButton("Yes, Confirm") { dialogInterface, i ->
                // When the user confirms, join the challenge or create a team
                if ((challengeStatus == 2 || challengeStatus == 3) &&
                    binding.tvBtnParticipate.text == "Participate"
                ) {
                    // This repeats the direct path's checks, so the outcome matches once the user
                    // confirms.
                    takeChallenge(challengeFitnessId)
                } else if (challengeStatus != 1 &&
                    binding.tvBtnParticipate.text == "Create Team"
                ) {
                    showCreateTeamBottomSheet(challengeFitnessId)
                }

            } // Set the Negative button with Cancel name
            // OnClickListener method is use
            // of DialogInterface interface.
            .setNegativeButton("Cancel") { dialogInterface, i -> // If user click cancel
                // then dialog box is canceled.
                dialogInterface.cancel()
            }

        // Create the Alert dialog
        val alertDialog = builder.create()
        val window = alertDialog.window
        // The animation style is set before show() so that it applies to this dialog's entrance.
        window!!.attributes.windowAnimations = R.style.dialog_animation

        // Show the Alert Dialog box
        alertDialog.show()
    }
}

package com.welneLia.accare

import android.app.ProgressDialog
import android.graphics.Paint
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welneLia.R
import com.welneLia.accare.healthAdapters.ChallengeTeamsAdapter
import com.welneLia.accare.utils.BadgesSyncApi
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityChallengeDetailsBinding
import com.welneLia.entity.fitness.TeamObject
import java.util.ArrayList

// Handles team selection and the display of the team panel, the daily, weekly and
// monthly tabs, and badge syncing when the activity is destroyed.
class ChallengeDetailsActivity : AppBaseActivity(), ChallengeTeamsAdapter.ChallengeTeamsItemClickListener {

    lateinit var binding: ActivityChallengeDetailsBinding
    private var cellClicked = false
    private var progressDialog: ProgressDialog? = null
    private var isChallengeStarted: Boolean = false

    // Adds the teams to the list and marks each entry with view type 5
    fun ArrayList<Any>.addAllTeams(
        teamsData: ArrayList<TeamObject>,
        dataType: ArrayList<Int>
    ) {
        addAll(teamsData)
        // One type entry per team keeps dataType aligned index by index with this list. An empty
        // teamsData adds nothing to either.
        repeat(teamsData.size) {
            dataType.add(5)
        }
    }


    private fun showLoader(show: Boolean) {
        // Showing or dismissing a dialog while the activity is finishing can throw, so both are
        // skipped then. If progressDialog is null, nothing happens.
        if (!isFinishing) {
            if (show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }
    }

    override fun onJoinClicked(fitnessChallengeId: Int, teamId: Int) {
        joinTeam(fitnessChallengeId, teamId)
    }

    override fun onCellClicked(str: String) {
        // handle the performance view
        val transition = AutoTransition()
        transition.duration = 150
        // Start the transition before changing visibility, so the changes below animate over 150
        // ms; changes made earlier would not be animated.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
        binding.clTeams.visibility = View.GONE
        binding.cvMilestone.visibility = View.VISIBLE
        // The leave option is offered only before the challenge starts.
        if (isChallengeStarted) {
            binding.tvLeaveTeam.visibility = View.GONE
        } else {
            binding.tvLeaveTeam.visibility = View.VISIBLE
        }
        binding.tvTeamMember.visibility = View.VISIBLE
        binding.tvTeamMember.text = str

        cellClicked = true

    }

    private fun handleTabs(clickID: Int) {
        // An id matching none of the three tabs leaves every tab unchanged.
        if (clickID == binding.tvToday.id) {
            // handle today tab switch
            binding.tvToday.paintFlags = binding.tvToday.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Assigning 0 clears every paint flag on the other tabs, not just the underline.
            binding.tvWeekly.paintFlags = 0
            binding.tvMonthly.paintFlags = 0
            binding.tvToday.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_login_color
                )
            )
            binding.tvWeekly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.todayInfoContainer.visibility = View.VISIBLE
            // INVISIBLE, not GONE, keeps the hidden containers' space, so the layout does not
            // shift between tabs.
            binding.weeklyInfoContainer.visibility = View.INVISIBLE
            binding.monthlyInfoContainer.visibility = View.INVISIBLE

        }


        if (clickID == binding.tvWeekly.id) {
            // handle weekly tab switch
            binding.tvWeekly.paintFlags = binding.tvWeekly.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvToday.paintFlags = 0
            binding.tvMonthly.paintFlags = 0
            binding.tvWeekly.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_login_color
                )
            )
            binding.tvToday.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvMonthly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.todayInfoContainer.visibility = View.INVISIBLE
            binding.weeklyInfoContainer.visibility = View.VISIBLE
            binding.monthlyInfoContainer.visibility = View.INVISIBLE
        }

        if (clickID == binding.tvMonthly.id) {
            // handle month tab switch
            binding.tvMonthly.paintFlags = binding.tvMonthly.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvWeekly.paintFlags = 0
            binding.tvToday.paintFlags = 0
            binding.tvMonthly.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.app_login_color
                )
            )
            binding.tvWeekly.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvToday.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.todayInfoContainer.visibility = View.INVISIBLE
            binding.weeklyInfoContainer.visibility = View.INVISIBLE
            binding.monthlyInfoContainer.visibility = View.VISIBLE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Uses applicationContext, not the activity, so the sync does not hold on to the activity
        // being destroyed.
        BadgesSyncApi.callSyncApi(applicationContext)
    }
}

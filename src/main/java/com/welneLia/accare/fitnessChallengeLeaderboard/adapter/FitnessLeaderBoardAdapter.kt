/*
 * Feeds a RecyclerView with a fitness challenge leaderboard made of score rows and a paging
 * progress row. setData replaces the rows and the display flags, addData appends a further page,
 * and deleteLastData drops the final row. getItemViewType maps each sealed entry to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the entry to its
 * holder. ScoreVH is an inner class, so every bind reads the adapter's current flags, metric label
 * and challenge id. Because of that, setMetricType and setData should run before rows are bound.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.ChallengeDetailsActivity
import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessLeaderBoardData
import com.welneLia.accare.fitnessChallengeLeaderboard.sealed.SealedFitnessLeaderBoard
import com.welneLia.accare.utils.BadgesSyncApi
import com.welneLia.accare.utils.removeTrailingS
import com.welneLia.databinding.FitnessLeaderboardItemBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.ProgressBarAnimation
import com.welneLia.utils.textDrawable.GetInitials
import com.welneLia.utils.textDrawable.TextDrawable

class FitnessLeaderBoardAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed rows in display order; the sealed subtype of each entry decides its view type.
     */
    private var dataList: ArrayList<SealedFitnessLeaderBoard> = ArrayList()
    private var showIntercorporateName = false
    private var isTeamLeaderBoard = false
    private var comingFromHomescreen = false
    private var userId: String? = null
    /**
     * Parsed with toInt when a team row opens the challenge details, so it must be numeric
     * whenever such rows are clickable.
     */
    private var fitnessChallengeId: String = ""
    /**
     * Unit label for scores; when it is null, rows fall back to "Step" or "Steps".
     */
    private var metricText: String? = null
    /**
     * The value "team_avg_steps" switches team rows to the participation and average layout and
     * removes the detail link.
     */
    private var leaderboardType: String = ""


    /**
     * No refresh is triggered here, so rows that are already bound keep their old unit until they
     * are rebound.
     */
    fun setMetricType(text: String?) {
        metricText = text
    }

    /**
     * Replaces every row and every display flag, then redraws the whole list.
     */
    fun setData(
        myDataSet: ArrayList<SealedFitnessLeaderBoard>,
        userId: String?,
        showIntercorporateName: Boolean,
        comingFromHomescreen: Boolean,
        fitnessChallengeId: String,
        isTeamLeaderBoard: Boolean,
        leaderboardType: String
    ) {
        this.userId = userId
        // The passed list's elements are copied in, so later changes to the caller's list do not
        // reach the adapter.
        dataList.clear()
        dataList.addAll(myDataSet)
        this.showIntercorporateName = showIntercorporateName
        this.comingFromHomescreen = comingFromHomescreen
        this.fitnessChallengeId = fitnessChallengeId
        this.isTeamLeaderBoard = isTeamLeaderBoard
        this.leaderboardType = leaderboardType
        notifyDataSetChanged()
    }

    /**
     * Appends a page. For example, with 20 rows and 10 new ones, insertIndex is 20 and positions
     * 20 to 29 are reported as inserted.
     */
    fun addData(myDataSet: ArrayList<SealedFitnessLeaderBoard>) {
        val insertIndex: Int = dataList.size
        dataList.addAll(myDataSet)
        notifyItemRangeInserted(insertIndex, myDataSet.size)
    }

    /**
     * Removes the final row if there is one. No change is notified here, so the RecyclerView
     * learns of the removal only through a later notify call.
     */
    fun deleteLastData() {
        val size = dataList.size
        if (dataList.size > 0) {
            dataList.removeAt(size - 1)
        }
    }

    // 1: leaderboard row, 0: paging progress row
    override fun getItemViewType(position: Int): Int {
        // DataObj becomes a score row (1); every other entry becomes the progress row (0).
        if(dataList[position] is SealedFitnessLeaderBoard.DataObj )   return 1
        else return 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val  viewHolder: RecyclerView.ViewHolder =

        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.paging_progress_layout,
                    parent,
                    false
                )
                ProgressViewHolder(view)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.fitness_leaderboard_item, parent, false)
                ScoreVH(view)
            }

            else -> null!!
        }
        return viewHolder

    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * The casts rely on getItemViewType having picked the holder from the same sealed subtype.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val sealedLeaderboard = dataList[position]

        when (sealedLeaderboard) {
            is SealedFitnessLeaderBoard.DataObj -> (viewHolder as ScoreVH).bind(sealedLeaderboard.data)
            is SealedFitnessLeaderBoard.ProgressObj -> (viewHolder as ProgressViewHolder).bind()
        }

    }

    /**
     * Shows a spinning loader for the paging row.
     */
    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = PagingProgressLayoutBinding.bind(itemView)
        fun bind() {
            binding.awardProgressbar.isIndeterminate = true
        }
    }

    inner class ScoreVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = FitnessLeaderboardItemBinding.bind(itemView)
        /**
         * Every view's visibility is set on each bind, because holders are recycled between team
         * and individual rows.
         */
        fun bind(data: FitnessLeaderBoardData) {

            // Team rows show a progress bar and a member and score line instead of the points
            // block.
            if (isTeamLeaderBoard) {
                binding.llPoints.visibility = View.GONE
                binding.clTeamProgress.visibility = View.VISIBLE
                binding.tvUserCorporate.visibility = View.VISIBLE
                binding.progressIndicator.text =
                    String.format("%s%s", data.teamProgress, "%")

                // A count of 1 or less uses the singular form: 1 gives "1 Member" and 0 gives "0
                // Member".
                if (data.totalMembers <= 1) {
                    binding.tvUserCorporate.text = String.format("%d Member", data.totalMembers)
                } else {
                    binding.tvUserCorporate.text = String.format("%d Members", data.totalMembers)
                }


                // Reads back the member text set just above and appends the score, for example "3
                // Members | 1200 Steps". With a score of 1 or less, a trailing s is removed from
                // the metric label.
                if (data.totalScores <= 1) {
                    binding.tvUserCorporate.text = String.format(
                        "%s | %d " + (metricText?.removeTrailingS() ?: "Step"),
                        binding.tvUserCorporate.getText().toString(),
                        data.totalScores
                    )
                } else {
                    binding.tvUserCorporate.text = String.format(
                        "%s | %d " + (metricText ?: "Steps"),
                        binding.tvUserCorporate.getText().toString(),
                        data.totalScores
                    )
                }

                // Animates the bar from 0 to the team progress over 1000 ms.
                val anim: ProgressBarAnimation =
                    ProgressBarAnimation(
                        binding.progressBar,
                        0f,
                        data.teamProgress.toFloat(),
                    )

                anim.duration = 1000
                binding.progressBar.startAnimation(anim)

                // Average-step leaderboards replace the progress bar and the member line with the
                // participation rate, the registered and total counts, and the average steps.
                if (leaderboardType == "team_avg_steps") {
                    binding.clTeamProgress.visibility = View.GONE
                    binding.llSiteParticipation.visibility = View.VISIBLE
                    binding.tvParticipateRate.text =
                        String.format("%s%s", data.participationPercentage, "%")
                    binding.tvRegisteredGc.text = data.totalActiveParticipation
                    binding.tvTotalGc.text = data.totalMembers.toString()
                    binding.tvUserCorporate.visibility = View.GONE
                    binding.llAvgSteps.visibility = View.VISIBLE
                    binding.tvAvgSteps.text = data.averageSteps
                } else {
                    binding.llAvgSteps.visibility = View.GONE

                }


            } else {
                // Individual rows show only points and a unit, which is singular when the score is
                // 1 or less.
                binding.llPoints.visibility = View.VISIBLE
                binding.clTeamProgress.visibility = View.GONE
                binding.tvUserCorporate.visibility = View.GONE
                binding.tvPoints.text = data.totalScores.toString()
                if (data.totalScores <= 1) {
                    binding.tvUnit.text = metricText?.removeTrailingS() ?: "Step"
                } else {
                    binding.tvUnit.text = metricText ?: "Steps"
                }
            }


            binding.tvRank.text = data.rank.toString()
            binding.tvUserName.text = data.name

            // Loads the profile photo when there is one; otherwise it builds a round initials
            // badge.
            if (data.image != null && data.image != "") {
                Glide.with(context).load(data.image)
                    .placeholder(R.drawable.profile_place_holder).circleCrop().into(binding.imgUser)
            } else {
                try {
                    val myDrawable = TextDrawable.builder().beginConfig()
                        .fontSize(60).height(150)
                        .width(150)
                        .endConfig()
                        .buildRound(
                            GetInitials.getInitialChars(
                                data.name
                            ), TextDrawable.getColor(data.rank - 1)
                        )
                    binding.imgUser.setImageDrawable(myDrawable)
                } catch (e: Exception) {
                    binding.imgUser.setImageResource(R.drawable.profile_place_holder)
                }
            }
            // Only team rows opened from the home screen, and not on average-step leaderboards,
            // link to the challenge details.
            if (comingFromHomescreen && isTeamLeaderBoard && leaderboardType != "team_avg_steps") {
                binding.openChallengeDetail.visibility = View.VISIBLE
                binding.llParent.setSafeOnClickListener {
                    if (!CheckNetwork.isNetworkAvailable(context)) {
                        showNetworkAlertDialog()
                    } else {
                        // Starts a badge sync, then opens the details for this challenge with
                        // status 0 and a flag marking the leaderboard as the source.
                        BadgesSyncApi.callSyncApi(context)
                        val intent = Intent(context, ChallengeDetailsActivity::class.java)
                        intent.putExtra("id", fitnessChallengeId.toInt())
                        intent.putExtra("challenge_status", 0)
                        intent.putExtra("is_coming_from_leader_board", true)
                        context.startActivity(intent)
                    }
                }
            } else {
                binding.openChallengeDetail.visibility = View.GONE
                // Replaces any listener left from a previous bind of this recycled holder with one
                // that does nothing.
                binding.llParent.setSafeOnClickListener {

                }
            }

            if (userId != null && if (userId == data.userId) true else false == true) {

            }
        }

        /**
         * The dialog cannot be cancelled, and its OK button finishes the host. This requires the
         * adapter's context to be an Activity, and the dialog is skipped when that Activity is
         * already finishing.
         */
        private fun showNetworkAlertDialog() {
            val builder =
                AlertDialog.Builder(context)
            builder.setTitle(R.string.no_internet_connection)
            builder.setMessage(R.string.check_your_internet_connection_try_again)
                .setPositiveButton(R.string.ok) { dialog, id -> (context as Activity).finish() }
            val dialog: AlertDialog = builder.create()
            dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
            dialog.setCancelable(false)
            if (!(context as Activity).isFinishing) {
                dialog.show()
            }
        }
    }
}

/*
 * Shows sales contests as cards in a RecyclerView. Each card has a banner, name, date range,
 * earnings and a horizontally snapping list of incentives, plus either a date status or a
 * days/hours/minutes countdown to the contest end. Data flows from the two constructor
 * collections, which resetDataOnTabChanged replaces, into each holder's bind. bind reads the
 * current clock to choose the date status and then starts or stops that row's countdown. All
 * countdowns are coroutines in one adapter-wide main-thread scope. Recycling a row stops its
 * timer, and detaching the adapter from its RecyclerView cancels the shared job and with it every
 * timer.
 */
package com.welneLia.kotlin.salesContest.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.SalesContestListItemBinding
import com.welneLia.kotlin.salesContest.ContestPolicyDetailsActivity
import com.welneLia.kotlin.salesContest.fragments.EligibilityBottomSheetFragment
import com.welneLia.kotlin.salesContest.models.IncentivesItem
import com.welneLia.kotlin.salesContest.models.KpisItem
import com.welneLia.kotlin.salesContest.models.UserIncentiveData
import com.welneLia.kotlin.salesContest.utils.Utils
import com.welneLia.kotlin.utility.extensions.setItemDecoration
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The KPI map is keyed by a pair of an Int and a String. It is passed unchanged to each row's
 * IncentivesAdapter, which does the lookups.
 */
class PoliciesAdapter(
    private val context: Context,
    private var userIncentiveDataList: List<UserIncentiveData>,
    private var userIncentiveKpisMap: Map<Pair<Int, String>, KpisItem>
) : RecyclerView.Adapter<PoliciesAdapter.SalesContestListItemViewHolder>() {

    /**
     * Parent of every countdown coroutine. Cancelling it in onDetachedFromRecyclerView stops all
     * running timers at once. A scope whose job is cancelled launches no new work, so this adapter
     * cannot run timers again after that point.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Maps adapter positions to running countdowns. An entry is added when a timer starts and
     * removed when the timer finishes or is stopped. It uses the holder's position at the moment
     * of each call.
     */
    val timerJobs = mutableMapOf<Int, Job>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesContestListItemViewHolder {
        val binding =
            SalesContestListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SalesContestListItemViewHolder(binding)
    }

    /**
     * Swaps both data sets and rebinds every visible row. Each rebind cancels and restarts that
     * row's countdown.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun resetDataOnTabChanged(
        userIncentiveData: List<UserIncentiveData>,
        kpiMap: Map<Pair<Int, String>, KpisItem>
    ) {
        this.userIncentiveDataList = userIncentiveData
        this.userIncentiveKpisMap = kpiMap

        notifyDataSetChanged()
    }

    override fun getItemCount() = userIncentiveDataList.size

    override fun onBindViewHolder(holder: SalesContestListItemViewHolder, position: Int) {
        holder.bind(userIncentiveDataList[position])
    }

    override fun onViewRecycled(holder: SalesContestListItemViewHolder) {
        super.onViewRecycled(holder)
        // Stops the old countdown so a reused holder does not keep writing a previous contest's
        // time into its labels.
        holder.stopTimer()
    }

    override fun onViewDetachedFromWindow(holder: SalesContestListItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        job.cancel()
    }

    inner class SalesContestListItemViewHolder(private val binding: SalesContestListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds this holder's own countdown, so a new bind can cancel the previous one before
         * starting another.
         */
        private var timerJob: Job? = null

        fun bind(userIncentiveData: UserIncentiveData) {
            // contest details onclick
            binding.parentCont.setSafeOnClickListener {
                context.startActivity(Intent(context, ContestPolicyDetailsActivity::class.java).apply {
                    putExtra("contest_id", userIncentiveData.contestId.toString())
                })

            }
            // Clearing the listener is required: PagerSnapHelper.attachToRecyclerView throws if a
            // fling listener is already set, and bind runs again each time the holder is reused.
            binding.rvIncentives.onFlingListener = null
            binding.rvIncentives.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            PagerSnapHelper().attachToRecyclerView(binding.rvIncentives)
            // A contest with a null contestId gets no incentive adapter. A tap on an incentive
            // opens the same details screen as a tap on the card.
            binding.rvIncentives.adapter = userIncentiveData.contestId?.let { contestId ->
                //incentive
                IncentivesAdapter(userIncentiveData.incentives.filterNotNull() as ArrayList<IncentivesItem>, userIncentiveKpisMap, contestId) {
                    context.startActivity(Intent(context, ContestPolicyDetailsActivity::class.java).apply {
                        putExtra("contest_id", userIncentiveData.contestId.toString())
                    })
                }
            }
            context.setItemDecoration(
                binding.rvIncentives,
                context,
                userIncentiveData.incentives.filterNotNull() as ArrayList<Any>
            )

            //ineligible condition
            binding.llNotEligibleView.visibility = View.GONE
            // Only an explicit true shows the call to action; both null and false hide it.
            binding.tvEligibilityCta.visibility = if (userIncentiveData.hasEligibilityCondition == true) View.VISIBLE else View.GONE

            //contest banner
            userIncentiveData.contestBanner?.let {
                // With no banner, the pending Glide request is cleared before the placeholder is
                // set. This keeps a load started for a previous contest from landing in this
                // reused view.
                Glide.with(binding.root.context)
                    .load(userIncentiveData.contestBanner)
                    .placeholder(R.drawable.place_holder_section_page_card)
                    .into(binding.ivContestImg)
            } ?: run {
                Glide.with(binding.root.context).clear(binding.ivContestImg)
                binding.ivContestImg.setImageResource(R.drawable.place_holder_section_page_card)
            }

            // contest name
            userIncentiveData.contestName?.let {
                binding.tvContestName.text = it
            } ?: run { binding.tvContestName.text = "" }

            // contest start date/end date
            if (userIncentiveData.startDate.isNotNullOrEmptyOrBlank() && userIncentiveData.endDate.isNotNullOrEmptyOrBlank())
                // The range is shown only when both dates are non-blank; otherwise the text is
                // cleared.
                binding.tvContestDate.text = Utils.formatDateRange(
                    userIncentiveData.startDate!!,
                    userIncentiveData.endDate!!
                )
            else
                binding.tvContestDate.text = ""

            // A missing start date skips the "starts on" status; a missing end date then shows
            // neither the status nor the timer group.
            if (userIncentiveData.startDate.isNotNullOrEmptyOrBlank() && getRemainingTimeInMillis(userIncentiveData.startDate!!) > 0) {
                // starting in...
                binding.grpDateTimer.visibility = View.GONE
                // Branch order decides the status. A future start shows "Starts on". Otherwise a
                // blank end hides both groups, a past end shows "Completed", and anything else
                // shows the countdown.
                binding.grpDateStatus.visibility = View.VISIBLE
                binding.tvContestStatusText.text = "Contest Starts on"
                binding.tvContestDateValue.text = Utils.formatDate(userIncentiveData.startDate)

            } else if (!userIncentiveData.endDate.isNotNullOrEmptyOrBlank()) {
                binding.grpDateTimer.visibility = View.GONE
                binding.grpDateStatus.visibility = View.GONE
            } else if (getRemainingTimeInMillis(userIncentiveData.endDate!!) <= 0) {
                // completed
                binding.grpDateTimer.visibility = View.GONE
                // getRemainingTimeInMillis never returns less than 0, so this branch is taken
                // exactly when it returns 0, meaning the end time is now or already past.
                binding.grpDateStatus.visibility = View.VISIBLE
                binding.tvContestStatusText.text = "Contest Completed"
                binding.tvContestDateValue.text = Utils.formatDate(userIncentiveData.endDate)

            } else {
                // left to end
                binding.grpDateTimer.visibility = View.VISIBLE
                binding.grpDateStatus.visibility = View.GONE
            }

            userIncentiveData.totalEarned?.let {
                // The amount is passed to Utils.formatAmount as its toString() text, with the
                // currency symbol (or nothing) in front.
                binding.tvEarning.text =
                    "${userIncentiveData.currencyUnicode ?: ""}${Utils.formatAmount(userIncentiveData.totalEarned.toString())}"
            } ?: run { binding.tvEarning.text = "" }

            if (userIncentiveData.endDate.isNotNullOrEmptyOrBlank()) {
                // The timer runs whenever an end date exists, even while its group is hidden. For
                // a completed contest the remaining time is 0, so the loop is skipped and the
                // labels are set to 00 at once.
                startTimer(
                    arrayListOf(getRemainingTimeInMillis(userIncentiveData.endDate!!)),
                    userIncentiveData.lastUpdatedTime
                )
            } else {
                stopTimer()
            }

            //eligibility bottom-sheet
            binding.tvEligibility.setSafeOnClickListener {
                val bottomSheet =
                    EligibilityBottomSheetFragment.newInstance(userIncentiveData.contestId.toString())
                // The context must be an AppCompatActivity, because the cast fails when the label
                // is tapped otherwise.
                bottomSheet.show(
                    ((context as AppCompatActivity).supportFragmentManager.beginTransaction()),
                    "eligibilityBottomSheet"
                )
            }
        }

        // Counts down once per second; the labels are refreshed only when a minute has passed
        // since the last update, or on the first run (lastUpdatedTime == -1).
        private fun startTimer(
            duration: ArrayList<Long>,
            lastUpdatedTime: ArrayList<Long>,
        ) {
            timerJob?.cancel()
            lastUpdatedTime[0] = -1L

            // Runs on Dispatchers.Main, so writing to the binding views from inside the loop
            // happens on the UI thread.
            timerJob = scope.launch {
                while (duration[0] > 0) {
                    // Labels show only days, hours and minutes, so they refresh once duration has
                    // dropped 60000 ms since the last refresh, i.e. every 60 ticks. The value -1
                    // forces the first refresh. lastUpdatedTime is the model's own list, written
                    // in place; each start resets it to -1 so every bind refreshes at once.
                    if (lastUpdatedTime[0] - duration[0] >= 60000 || lastUpdatedTime[0].toInt() == -1) {
                        formatTime(duration[0])
                        lastUpdatedTime[0] = duration[0]
                    }
                    delay(1000)
                    // Remaining time is reduced by a fixed 1000 ms per tick instead of being
                    // re-read from the clock.
                    duration[0] -= 1000
                }
                formatTime(0, true)
                timerJobs.remove(bindingAdapterPosition)
            }
            // Dispatchers.Main dispatches the launched body later, so this registration always
            // happens before the removal that follows the loop, even when duration starts at 0.
            timerJobs[bindingAdapterPosition] = timerJob!!

        }

        fun stopTimer() {
            // The handle is not set to null. Cancelling an already-finished or already-cancelled
            // job again has no effect.
            timerJob?.cancel()
            timerJobs.remove(bindingAdapterPosition)
        }

        @SuppressLint("SetTextI18n")
        fun formatTime(millisUntilFinished: Long, makeAllZero: Boolean = false) {
            if (makeAllZero) {
                binding.tvDays.text = "00"
                binding.tvMin.text = "00"
                binding.tvHr.text = "00"
            } else {
                // Example: 90061000 ms gives 90061 s, 1501 min and 25 h. That yields 1 day, 25 %
                // 24 = 1 hour and 1501 % 60 = 1 minute, so the labels show "01", "01" and "01".
                // The number of days is not wrapped.
                val totalSeconds = (millisUntilFinished / 1000).toInt()
                val totalMinutes = totalSeconds / 60
                val totalHours = totalMinutes / 60
                val totalDays = totalHours / 24

                val seconds = totalSeconds % 60
                val minutes = totalMinutes % 60
                val hours = totalHours % 24

                binding.tvDays.text = String.format("%02d", totalDays)
                binding.tvMin.text = String.format("%02d", minutes)
                binding.tvHr.text = String.format("%02d", hours)
            }
        }

        private fun getRemainingTimeInMillis(dateString: String): Long {
            // Instant.parse accepts only ISO-8601 instants with a Z or offset, and throws
            // DateTimeParseException for other text. Converting both times to the system zone does
            // not change the millisecond difference.
            val endInstant =
                Instant.parse(dateString).atZone(ZoneId.systemDefault())
            val currentInstant = ZonedDateTime.now(ZoneId.systemDefault())

            // Negative gaps are clamped to 0. For example, an end time one minute ahead returns
            // 60000, and any past time returns 0.
            return maxOf(ChronoUnit.MILLIS.between(currentInstant, endInstant), 0)
        }
    }
}

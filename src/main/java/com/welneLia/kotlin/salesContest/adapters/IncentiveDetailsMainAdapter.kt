package com.welneLia.kotlin.salesContest.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R
import com.welneLia.databinding.ApplicableOnItemBinding
import com.welneLia.databinding.IncentiveDetailHeaderBinding
import com.welneLia.databinding.IncentiveDetailItemBinding
import com.welneLia.databinding.KpiLayoutItemBinding
import com.welneLia.kotlin.salesContest.ContestPolicyDetailsActivity
import com.welneLia.kotlin.salesContest.fragments.EligibilityBottomSheetFragment
import com.welneLia.kotlin.salesContest.models.IncentivesItem
import com.welneLia.kotlin.salesContest.models.KpisItem
import com.welneLia.kotlin.salesContest.models.UserIncentiveData
import com.welneLia.kotlin.salesContest.utils.HandleProgressView
import com.welneLia.kotlin.salesContest.utils.Utils
import com.welneLia.kotlin.utility.extensions.setItemDecoration
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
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

class IncentiveDetailsMainAdapter(
    private val ctx: Context,
    private val data: ArrayList<Any>,
    private var userIncentiveKpisMap: Map<Pair<Int, String?>, KpisItem?>,
    private var currentContestKey: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    val timerJobs = mutableMapOf<Int, Job>()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.incentive_detail_header, parent, false)
                IncentiveHeaderVH(v)
            }

            2 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.incentive_detail_item, parent, false)
                IncentiveDetailItemVH(v)
            }

            else -> null!!

        }

    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is UserIncentiveData -> 1
            is IncentivesItem -> 2
            else -> -1
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val model: Any = data[position]
        if (holder is IncentiveHeaderVH) holder.bind(ctx, (model as UserIncentiveData))
        if (holder is IncentiveDetailItemVH) holder.bind(ctx, model as IncentivesItem)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is IncentiveHeaderVH) {
            holder.stopTimer()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        job.cancel()
    }

    inner class IncentiveHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var timerJob: Job? = null
        private val binding = IncentiveDetailHeaderBinding.bind(itemView)
        fun bind(context: Context, headerData: UserIncentiveData) {
            if (headerData.startDate.isNotNullOrEmptyOrBlank() && headerData.endDate.isNotNullOrEmptyOrBlank()) {
                binding.tvContestDate.text =
                    Utils.formatDateRange(headerData.startDate!!, headerData.endDate!!)
            }
            Glide.with(context)
                .load(headerData.contestBanner)
                .apply(RequestOptions().transform(RoundedCorners(GetData._instance.convertDpToPixel(context, 12f))))
                .into(binding.ivContestImg)

            binding.tvEligibilityCta.isVisible = headerData.hasEligibilityCondition ?: false
            binding.tvContestName.text = headerData.contestName
            binding.tvTotalEarningValue.text =
                headerData.currencyUnicode + Utils.formatAmount("${headerData.totalEarned}")
            binding.tvDescription.text = headerData.contestDescription
            if (headerData.startDate.isNotNullOrEmptyOrBlank() && headerData.startDate!!.getRemainingTimeInMillis() > 0L) {
                binding.grpDateTimer.isVisible = false
                binding.grpDateStatus.isVisible = true
                binding.tvContestStatusText.text = "Contest Starts on"
                binding.tvContestDateValue.text = Utils.formatDate(headerData.startDate)
            } else if (headerData.endDate.isNotNullOrEmptyOrBlank() && headerData.endDate!!.getRemainingTimeInMillis() <= 0L) {
                binding.grpDateTimer.isVisible = false
                binding.grpDateStatus.isVisible = true
                binding.tvContestStatusText.text = "Contest Completed"
                binding.tvContestDateValue.text = Utils.formatDate(headerData.endDate)
            } else {
                binding.grpDateTimer.isVisible = true
                binding.grpDateStatus.isVisible = false
            }
            if (headerData.endDate.isNotNullOrEmptyOrBlank()) {
                startTimer(
                    arrayListOf(headerData.endDate!!.getRemainingTimeInMillis()),
                    headerData.lastUpdatedTime
                )
            } else {
                stopTimer()
            }

            binding.tvEligibility.setSafeOnClickListener {
                val bottomSheetFragment: BottomSheetDialogFragment = EligibilityBottomSheetFragment.newInstance(
                    headerData.contestId.toString()
                )
                bottomSheetFragment.show(
                    (context as AppCompatActivity).supportFragmentManager.beginTransaction(),
                    "eligibilityBottomSheet"
                )
            }
        }


        private fun startTimer(
            duration: ArrayList<Long>,
            lastUpdatedTime: ArrayList<Long>
        ) {
            timerJob?.cancel()
            timerJob = scope.launch {
                while (duration[0] > 0) {
                    if (lastUpdatedTime[0] - duration[0] >= 60000 || lastUpdatedTime[0].toInt() == -1) // Update every minute
                    {
                        formatTime(duration[0])
                        lastUpdatedTime[0] = duration[0]
                    }
                    delay(1000L)
                    duration[0] -= 1000
                }
                formatTime(0, true)  // Timer finished
                timerJobs.remove(bindingAdapterPosition)
            }
            timerJobs[bindingAdapterPosition] = timerJob!!
        }

        fun stopTimer() {
            timerJob?.cancel()
            timerJobs.remove(bindingAdapterPosition)
        }

        fun formatTime(millisUntilFinished: Long, makeAllZero: Boolean = false) {
            if (makeAllZero) {
                binding.tvDays.text = "00"
                binding.tvMin.text = "00"
                binding.tvHr.text = "00"
            } else {
                val seconds = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24

                val remainingHours = hours % 24
                val remainingMinutes = minutes % 60

                binding.tvDays.text = String.format("%02d", days)
                binding.tvMin.text = String.format("%02d", remainingMinutes)
                binding.tvHr.text = String.format("%02d", remainingHours)
            }
        }

        private fun String.getRemainingTimeInMillis(): Long {
            val targetTime =
                Instant.parse(this).atZone(ZoneId.systemDefault()) // Convert to ZonedDateTime
            val currentTime =
                ZonedDateTime.now(ZoneId.systemDefault())  // Get current time in system's default time zone
            val duration =
                ChronoUnit.MILLIS.between(currentTime, targetTime)  // Calculate the difference in milliseconds
            return maxOf(duration, 0L)
        }

    }

    inner class IncentiveDetailItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = IncentiveDetailItemBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(context: Context, incentiveData: IncentivesItem) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding.tvIncentiveName.text = incentiveData.incentiveName
            binding.tvIncentiveEarnedValue.text =
                Utils.CURRENCY_UNICODE + Utils.formatAmount("${incentiveData.points}")

            binding.rvIncentiveRule.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(binding.rvIncentiveRule)

            context.setItemDecoration(
                binding.rvIncentiveRule,
                context,
                arrayListOf(1, 2, 3)
            )

            if (!incentiveData.conditions.isNullOrEmpty()) {
                binding.rvIncentiveRule.visibility = View.VISIBLE
                binding.rvIncentiveRule.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.rvIncentiveRule.adapter = IncentivesKpiRulesAdapter(
                    incentiveData.conditions.filterNotNull(),
                    userIncentiveKpisMap as Map<Pair<Int, String>, KpisItem>,
                    currentContestKey,
                    incentiveData.hideIncentives
                )
            } else {
                binding.rvIncentiveRule.visibility = View.GONE
            }
            binding.tvEligibilityCta.visibility =
                if (incentiveData.showEligibilityCondition == true) View.VISIBLE
                else View.GONE

            if (incentiveData.isEligible == true) {
                binding.tvEligibilityCta.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#09B96D"))
            } else {
                binding.tvEligibilityCta.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#FF6604"))
            }

            if (incentiveData.isPenalty == true) {
                binding.topView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#F7C19B"))
                binding.tvIncentiveAmountValue.visibility = View.VISIBLE
                binding.tvIncentiveEarnedText.visibility = View.GONE
                binding.tvIncentiveEarnedValue.visibility = View.GONE
                binding.tvIncentiveAmountValue.text =
                    Utils.CURRENCY_UNICODE + Utils.formatAmount("${incentiveData.points}")

                binding.llApplicableOnList.removeAllViews()
                val isAnyKpiTrue = incentiveData.applicableOn?.isNotEmpty() == true
                binding.grApplicableOn.isVisible = isAnyKpiTrue

                // draw applicable-on views
                incentiveData.applicableOn?.forEach { item ->
                    val kpiItemView: View =
                        inflater.inflate(
                            R.layout.applicable_on_item,
                            binding.llApplicableOnList, false
                        )
                    val applicableOnBinding = ApplicableOnItemBinding.bind(kpiItemView)
                    applicableOnBinding.tvApplicableOn.text = item?.name
                    binding.llApplicableOnList.addView(kpiItemView)
                }
            } else {
                if (incentiveData.isKpiList == true) {
                    binding.tvIncentiveEarnedText.visibility = View.GONE
                    binding.tvIncentiveEarnedValue.visibility = View.GONE
                } else {
                    binding.tvIncentiveEarnedText.visibility = View.VISIBLE
                    binding.tvIncentiveEarnedValue.visibility = View.VISIBLE
                }
                binding.grApplicableOn.visibility = View.GONE
                binding.tvIncentiveAmountValue.isVisible = false
                binding.topView.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.parseColor("#CCE5E7")
                    )
                )
            }
            binding.tvPenalised.isVisible = incentiveData.penalised ?: false
            binding.tvPenalised.setSafeOnClickListener {
                (context as ContestPolicyDetailsActivity).scrollToPosition(data.size - 1)
            }
            binding.tvEligibilityCta.setSafeOnClickListener {
                // no action on click
            }
            binding.llKpis.removeAllViews()
            incentiveData.kpiIds?.forEach { kpi ->
                val uniqueId = Pair(currentContestKey, kpi)

                val kpiItemView: View =
                    inflater.inflate(R.layout.kpi_layout_item, binding.llKpis, false)
                val kpiItemViewBinding = KpiLayoutItemBinding.bind(kpiItemView)

                // reset all progress views before populating
                kpiItemViewBinding.pgSequential.visibility = View.GONE
                kpiItemViewBinding.pgDisjoint.visibility = View.GONE
                kpiItemViewBinding.pgCircularPercentage.visibility = View.GONE
                kpiItemViewBinding.pgTick.visibility = View.GONE
                kpiItemViewBinding.llExtraLayoutsContainer.visibility = View.GONE

                kpiItemViewBinding.tvKpiName.text = userIncentiveKpisMap[uniqueId]?.kpiName ?: ""
                kpiItemViewBinding.tvAchievedValue.text =
                    userIncentiveKpisMap[uniqueId]?.achieved ?: "-"
                kpiItemViewBinding.tvLastUpdatedValue.text =
                    userIncentiveKpisMap[uniqueId]?.updatedAt ?: "-"

                when (userIncentiveKpisMap[uniqueId]?.parameterType) {
                    "numeric" -> when (userIncentiveKpisMap[uniqueId]?.targetType) {
                        "sequential" -> when (userIncentiveKpisMap[uniqueId]?.milestoneType) {
                            "continuous" -> {
                                kpiItemViewBinding.pgSequential.visibility = View.VISIBLE
                                HandleProgressView.continuousProgressBar(
                                    kpiItemViewBinding.pgSequential,
                                    userIncentiveKpisMap[uniqueId]?.milestone,
                                    userIncentiveKpisMap[uniqueId]?.achieved
                                )
                            }

                            "discrete" -> {
                                kpiItemViewBinding.pgDisjoint.visibility = View.VISIBLE
                                kpiItemViewBinding.pgSequential.visibility = View.GONE
                                HandleProgressView.disjointProgressBar(
                                    kpiItemViewBinding.pgDisjoint,
                                    userIncentiveKpisMap[uniqueId]?.milestone,
                                    userIncentiveKpisMap[uniqueId]?.achieved
                                )
                            }


                        }

                        "parallel" -> {
                            kpiItemViewBinding.pgDisjoint.visibility = View.GONE
                            kpiItemViewBinding.pgSequential.visibility = View.GONE
                            kpiItemViewBinding.pgTick.visibility = View.GONE
                            kpiItemViewBinding.pgCircularPercentage.visibility = View.VISIBLE
                            if (kpi != null) {
                                kpiItemViewBinding.llExtraLayoutsContainer.removeAllViews()
                                kpiItemViewBinding.llExtraLayoutsContainer.invalidate()
                                kpiItemViewBinding.llExtraLayoutsContainer.visibility = View.VISIBLE
                                HandleProgressView.populateAllCircularPercentageView(
                                    kpiItemViewBinding.llExtraLayoutsContainer,
                                    userIncentiveKpisMap as Map<Pair<Int, String>, KpisItem>,
                                    uniqueId as Pair<Int, String>
                                )
                            }
                        }
                    }

                    "text" -> {
                        if (kpi != null) {
                            kpiItemViewBinding.pgSequential.visibility = View.GONE
                            kpiItemViewBinding.pgCircularPercentage.visibility = View.GONE
                            kpiItemViewBinding.pgDisjoint.visibility = View.GONE
                            kpiItemViewBinding.pgTick.visibility = View.VISIBLE
                            kpiItemViewBinding.llExtraLayoutsContainer.removeAllViews()
                            kpiItemViewBinding.llExtraLayoutsContainer.invalidate()
                            kpiItemViewBinding.llExtraLayoutsContainer.visibility = View.VISIBLE
                            HandleProgressView.populateAllTickViews(
                                kpiItemViewBinding.llExtraLayoutsContainer,
                                userIncentiveKpisMap as Map<Pair<Int, String>, KpisItem>,
                                uniqueId as Pair<Int, String>
                            )
                        }
                    }
                }

                //draw kpis views
                binding.llKpis.addView(kpiItemView)
            }
        }
    }
}

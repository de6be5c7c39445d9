/*
 * Shows incentive cards in a RecyclerView, each with the incentive name, its points as a currency
 * amount, an eligibility badge and progress for the incentive's first KPI. onCreateViewHolder
 * inflates a card binding and onBindViewHolder hands the item at that position to bind. bind first
 * clears every progress view and KPI label, then looks up the KPI under the key (currentContestId,
 * first kpi id) and turns on one progress view chosen by the KPI's parameter, target and milestone
 * types. Tapping any card calls openDetails with no argument.
 */
package com.welneLia.kotlin.salesContest.adapters

import com.welneLia.kotlin.salesContest.customViews.TargetTickView
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.databinding.IncentiveCardItemBinding
import com.welneLia.kotlin.salesContest.models.IncentivesItem
import com.welneLia.kotlin.salesContest.models.KpisItem
import com.welneLia.kotlin.salesContest.utils.HandleProgressView
import com.welneLia.kotlin.salesContest.utils.Utils
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener

/**
 * kpiMap is keyed by contest id paired with KPI id, so a KPI id only matches when it is paired
 * with currentContestId.
 */
class IncentivesAdapter(
    private val incentivesList: ArrayList<IncentivesItem>,
    private val kpiMap : Map<Pair<Int,String>, KpisItem>,
    private val currentContestId : Int,
    private val openDetails : () -> Unit,
) : RecyclerView.Adapter<IncentivesAdapter.IncentiveCardViewHolder>() {

    inner class IncentiveCardViewHolder(private val binding: IncentiveCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("SetTextI18n")
            fun bind(incentivesItem: IncentivesItem){
                binding.tvIncentiveName.text = incentivesItem.incentiveName ?: ""
                binding.root.setSafeOnClickListener {
                    openDetails()
                }
                // Points go through toInt() and then toString() before Utils.formatAmount and get
                // the Utils.CURRENCY_UNICODE prefix; null points show "--".
                incentivesItem.points?.let {
                    binding.tvAmount.text = Utils.CURRENCY_UNICODE + Utils.formatAmount(it.toInt().toString()) }
                    ?: kotlin.run { binding.tvAmount.text = "--" }

                // A null showEligibilityCondition hides the badge. The tint is set either way, and
                // a null isEligible counts as not eligible, so it gets the second colour.
                binding.tvEligibilityCta.isVisible = incentivesItem.showEligibilityCondition ?: false
                if (incentivesItem.isEligible == true){
                    binding.tvEligibilityCta.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#09B96D"))
                }else{
                    binding.tvEligibilityCta.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF6604"))
                }

                // View holders are recycled, so this reset is needed: without it, a card whose KPI
                // is missing or has an unmatched type would keep the previous card's progress
                // view, KPI text and more-count.
                binding.pgCircularPrecentage.isVisible = false
                binding.pgTick.isVisible = false
                binding.pgDisjoint.isVisible = false
                binding.pgSequential.isVisible = false
                binding.tvKpi.text = ""
                binding.tvAchievedValue.text = ""
                binding.tvMoreCount.visibility = View.INVISIBLE
                binding.tvMoreCount.text = ""

                // Only the first KPI of the incentive is shown on the card
                incentivesItem.kpiIds?.let { kpiIds ->
                    kpiIds.firstOrNull()?.let {
                        kpiId ->
                        val key = Pair(currentContestId,kpiId)
                        // If the key is absent, nothing below runs and the card keeps the cleared
                        // state from the reset above.
                        if (kpiMap.containsKey(key)){
                            kpiMap[key]?.let {
                                binding.tvAchievedValue.text = it.achieved
                                // The badge counts the KPIs not shown; for example, three kpiIds
                                // give "+2 More". INVISIBLE rather than GONE keeps the badge's
                                // layout space.
                                if ((incentivesItem.kpiIds?.size ?: 0) > 1){
                                    binding.tvMoreCount.visibility = View.VISIBLE
                                    binding.tvMoreCount.text = "+${incentivesItem.kpiIds?.size?.minus(1)} More"
                                }else{
                                    binding.tvMoreCount.visibility = View.INVISIBLE
                                    binding.tvMoreCount.text = ""
                                }
                            } ?: run {
                                binding.tvMoreCount.visibility = View.INVISIBLE
                                binding.tvMoreCount.text = ""
                            }

                            kpiMap[key]?.also {
                                kpiModel ->

                                binding.tvKpi.text = kpiModel.kpiName ?: ""

                                // A "text" KPI uses the tick view, cast to TargetTickView<Any>.
                                // Any parameterType other than "text" or "numeric" shows the KPI
                                // name with every progress view hidden.
                                if (kpiModel.parameterType == "text"){
                                    binding.pgSequential.isVisible = false
                                    binding.pgCircularPrecentage.isVisible = false
                                    binding.pgDisjoint.isVisible = false
                                    binding.pgTick.isVisible = true
                                    HandleProgressView.tickMarkView(binding.pgTick as TargetTickView<Any>, kpiMap, key)
                                }else if (kpiModel.parameterType == "numeric") {

                                    // Sequential targets pick the continuous or the discrete bar
                                    // from milestoneType, and parallel targets use the circular
                                    // view. Any other targetType or milestoneType leaves all
                                    // progress views hidden from the reset.
                                    when (kpiModel.targetType) {
                                        "sequential" -> {

                                            when (kpiModel.milestoneType) {

                                                "continuous" -> {
                                                    binding.pgSequential.isVisible = true
                                                    // Milestone and achieved values go straight from the
                                                    // model to the helper, which draws the filled bar.
                                                    HandleProgressView.continuousProgressBar(
                                                        binding.pgSequential,
                                                        kpiModel.milestone,
                                                        kpiModel.achieved
                                                    )
                                                }

                                                "discrete" -> {
                                                    binding.pgDisjoint.isVisible = true
                                                    binding.pgSequential.isVisible = false
                                                    HandleProgressView.disjointProgressBar(
                                                        binding.pgDisjoint,
                                                        kpiModel.milestone,
                                                        kpiModel.achieved
                                                    )
                                                }
                                            }
                                        }

                                        "parallel" -> {
                                            binding.pgDisjoint.isVisible = false
                                            binding.pgSequential.isVisible = false
                                            binding.pgTick.isVisible = false
                                            binding.pgCircularPrecentage.isVisible = true

                                            // The circular view receives the whole map and the key
                                            // rather than the model, and reads the KPI itself.
                                            HandleProgressView.circularPercentageView(kpiMap, key, binding.pgCircularPrecentage)
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncentiveCardViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        val view = IncentiveCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IncentiveCardViewHolder(view)
    }

    /**
     * The count comes from the list passed at construction, so the list has to be changed through
     * RecyclerView's notify calls for the display to stay in step.
     */
    override fun getItemCount(): Int {
        return incentivesList.size
    }

    override fun onBindViewHolder(holder: IncentiveCardViewHolder, position: Int) {
        // The position indexes incentivesList directly, so it must be below getItemCount.
        holder.bind(incentivesList[position])
    }
}

/*
 * Renders one list row per contest condition, or slab, showing its label, an achieved mark, an
 * optional reward amount and up to two rule panels. onBindViewHolder hands each condition to the
 * holder's bind. bind passes the non-null rules, the user KPI map and the contest key to
 * Utils.getDataFromKpisForRules, then gives each resulting display item to bindRules. bindRules
 * shows one of three panel styles by graph type: a balloon line, a two-bar comparison or a plain
 * target text. Every style first sets visibility on all the views it owns, so a recycled row never
 * keeps markers from the slab it showed before.
 */
package com.welneLia.kotlin.salesContest.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welneLia.R
import com.welneLia.databinding.IncentiveRuleItemBinding
import com.welneLia.databinding.IncentiveRuleLayoutBinding
import com.welneLia.kotlin.salesContest.models.ConditionsItem
import com.welneLia.kotlin.salesContest.models.KpisItem
import com.welneLia.kotlin.salesContest.utils.Utils

/**
 * userIncentivesKpiMap and currentContestKey are only forwarded to Utils.getDataFromKpisForRules.
 * A null hideIncentive is treated like false, because only true hides the amount.
 */
class IncentivesKpiRulesAdapter(
    private val dataList: List<ConditionsItem>,
    private val userIncentivesKpiMap: Map<Pair<Int, String>, KpisItem>,
    private val currentContestKey: Int,
    private val hideIncentive: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Holds one incentive_rule_item row whose two rule slots, incentiveLayout1 and
     * incentiveLayout2, each share the IncentiveRuleLayoutBinding layout.
     */
    inner class IncentiveKpiRulesViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = IncentiveRuleItemBinding.bind(itemView)
        fun bind(conditionsItem: ConditionsItem, position: Int) {

            // The label is 1-based, so position 0 reads "Slab 1". The separator text is the
            // upper-cased condition, but whether the separator shows is decided later by the rule
            // count.
            conditionsItem.condition?.let {
                binding.tvIncentiveRuleText.visibility = View.VISIBLE
                binding.tvIncentiveRuleText.text = "Slab ${position + 1}"
                binding.tvRuleSeparatorText.text =
                    conditionsItem.condition.uppercase()
            } ?: run {
                binding.tvIncentiveRuleText.visibility = View.GONE
            }

            // A null achieved flag counts as not achieved.
            if (conditionsItem.achieved == true) {
                binding.ivAchieved.visibility = View.VISIBLE
            } else {
                binding.ivAchieved.visibility = View.GONE
            }


            // The amount text is set even when hideIncentive hides it. Only a null amount skips
            // setting it.
            conditionsItem.amount?.let {
                if (hideIncentive == true) {
                    binding.tvIncentiveAmountValue.visibility = View.GONE
                } else {
                    binding.tvIncentiveAmountValue.visibility = View.VISIBLE
                }
                binding.tvIncentiveAmountValue.text =
                    Utils.CURRENCY_UNICODE +
                            Utils.formatAmount(conditionsItem.amount.toString())
            } ?: run {
                binding.tvIncentiveAmountValue.visibility = View.GONE
            }

            // Both rule slots and the separator start hidden, so a slab with null, empty or
            // all-null rules shows no rule panels even in a recycled row.
            binding.llIncentiveRules1.visibility = View.GONE
            binding.tvRuleSeparatorText.visibility = View.GONE
            binding.llIncentiveRules2.visibility = View.GONE
            conditionsItem.rules?.let { rules ->
                rules.filterNotNull()?.let {
                    if (it.isNotEmpty()) {
                        binding.llIncentiveRules1.visibility = View.VISIBLE

                        // The display list can differ in length from the rules list, so the slot
                        // count below follows this list, not the rules.
                        val rulesDisplayDataList = Utils.getDataFromKpisForRules(
                            rules.filterNotNull(),
                            userIncentivesKpiMap,
                            currentContestKey
                        )

                        // An empty result leaves the separator and second slot hidden.
                        if (rulesDisplayDataList.size>1){
                            binding.tvRuleSeparatorText.visibility = View.VISIBLE
                            binding.llIncentiveRules2.visibility = View.VISIBLE
                        }
                        else if (rulesDisplayDataList.size ==1){
                            binding.tvRuleSeparatorText.visibility = View.GONE
                            binding.llIncentiveRules2.visibility = View.GONE
                        }


                        // The local list shadows the holder's binding inside this block. Only two
                        // slots exist, so this loop needs rulesDisplayDataList to hold at most two
                        // items.
                        val binding = arrayListOf(
                            binding.incentiveLayout1,
                            binding.incentiveLayout2
                        )

                        for (i in 0 until rulesDisplayDataList.size) {
                            bindRules(binding[i], rulesDisplayDataList[i])
                        }
                    }
                }

            }
        }

        /**
         * Any graph type other than the three handled here leaves the panel's graph views as they
         * were, and only the KPI name and target text are refreshed.
         */
        private fun bindRules(
            binding: IncentiveRuleLayoutBinding,
            rulesDisplayData: Utils.RulesDisplayData
        ) {
            val kpiValue = rulesDisplayData.kpiName
            binding.tvKpiName.text = kpiValue
            binding.tvTargetValue.text = formatComplexString(rulesDisplayData.target)

            // For a balloon graph the achieved value is the marker's value, placed against the
            // milestone's start and end.
            if (rulesDisplayData.ruleDisplayGraphType == Utils.RulesGraphType.BalloonGraph) {
                val rulesItem = rulesDisplayData.mileStoneRulesItem
                handleBalloonGraph(
                    rulesItem.start, rulesItem.end, rulesDisplayData.achieved, binding
                )

            } else if (rulesDisplayData.ruleDisplayGraphType == Utils.RulesGraphType.ProgressComparisonGraph) {
                handleProgressComparisonView(
                    binding,
                    rulesDisplayData.target,
                    rulesDisplayData.achieved,
                    rulesDisplayData.mileStoneRulesItem.isAchieved,
                    rulesDisplayData.isInverted
                )
            } else if (rulesDisplayData.ruleDisplayGraphType == Utils.RulesGraphType.Target) {
                handleTargetView(
                    binding,
                    rulesDisplayData.mileStoneRulesItem.targetText,
                    rulesDisplayData.mileStoneRulesItem.targetAchieved
                )
            }

        }

        /**
         * The other two graph views use INVISIBLE rather than GONE, so they keep their space in
         * the layout. The tick, by contrast, collapses when the target is not achieved.
         */
        private fun handleTargetView(
            binding: IncentiveRuleLayoutBinding,
            target: String,
            isAchieved: Boolean
        ) {
            binding.lineRules.root.visibility = View.INVISIBLE
            binding.progressComparisonView.visibility = View.INVISIBLE
            binding.llTarget.visibility = View.VISIBLE
            binding.tvAchievedTargetText.text = target
            binding.ivTick.visibility = if (isAchieved) View.VISIBLE else View.GONE

        }

        /**
         * The progress colour comes from the milestone's isAchieved flag, not from comparing the
         * two numbers, so a higher achieved value can still draw in the not-achieved colour.
         */
        private fun handleProgressComparisonView(
            binding: IncentiveRuleLayoutBinding,
            target: String,
            achieved: String,
            isAchieved: Boolean,
            isInverted: Boolean
        ) {
            binding.lineRules.root.visibility = View.INVISIBLE
            binding.llTarget.visibility = View.INVISIBLE
            binding.progressComparisonView.visibility = View.VISIBLE

            try {
                // "%" is stripped so percentage text parses. Text that still isn't a number throws
                // before any setter runs, and the view is then hidden.
                val (p1, p2) = calculateRelativePercentages(
                    target.replace("%", "").toDouble(),
                    achieved.replace("%", "").toDouble()
                )

                // The bars get percentages relative to the larger value, but the labels get the
                // original strings run through Utils.formatAmount.
                binding.progressComparisonView.apply {
                    percentage1 = p1.toFloat()
                    percentage2 = p2.toFloat()
                    displayText1 = Utils.formatAmount(target)
                    displayText2 = Utils.formatAmount(achieved)
                }
                if (isAchieved)
                    // The first colour is used when the milestone is achieved and the second
                    // otherwise. Both are passed to the view as hex strings.
                    binding.progressComparisonView.progressBar2Color = "#09B96D"
                else {
                    binding.progressComparisonView.progressBar2Color = "#EF4444"
                }
                binding.progressComparisonView.isInverted = isInverted

            } catch (e: Exception) {
                // Only a fixed message is logged, without the exception's details.
                android.util.Log.d("TAG", "handleProgressComparisonView: e")
                binding.progressComparisonView.visibility = View.INVISIBLE
            }


        }

        /**
         * The larger value maps to 100 and the smaller one to its share of the larger, truncated
         * to a whole number. For example, target 200 with achieved 150 gives (100, 75), and 80
         * with 120 gives 80/120 = 66.67, so (66, 100). Equal values give (100, 100). Two zeros
         * give 0/0, which is NaN and truncates to 0, so the result is (100, 0).
         */
        fun calculateRelativePercentages(value1: Double, value2: Double): Pair<Double, Double> {
            val max = maxOf(value1, value2)
            val min = minOf(value1, value2)

            val percent = ((min.toFloat() / max) * 100).toInt()  // smaller %
            return if (value1 >= value2) {
                100.0 to percent.toDouble()
            } else {
                percent.toDouble() to 100.0
            }
        }


        /**
         * Values are parsed as whole numbers after "%" is removed. For example, with start 10 and
         * end 50, 30 shows the middle balloon, 60 shows the end outlier, and 10 or 5 shows the
         * start outlier. A value of exactly 50 matches no branch and shows no marker.
         */
        private fun handleBalloonGraph(
            start: String,
            end: String,
            presentValue: String,
            binding: IncentiveRuleLayoutBinding
        ) {

            binding.llTarget.visibility = View.INVISIBLE
            binding.progressComparisonView.visibility = View.INVISIBLE
            binding.lineRules.root.visibility = View.VISIBLE
            binding.lineRules.tvLeft.text = Utils.formatAmount(start)
            binding.lineRules.tvRight.text = Utils.formatAmount(end)
            // The reset runs before the parsing, so a value such as "12.5" that fails toInt leaves
            // every marker hidden rather than stale. The edge labels are already set at that
            // point.
            resetBalloonLines(binding)

            try {

                if (presentValue.replace("%", "")
                        .toInt() < end.replace("%", "").toInt()
                    && presentValue.replace("%", "").toInt() > start.replace("%", "").toInt()
                ) {
                    makeBalloonMidVisible(Utils.formatAmount(presentValue), binding)

                } else if (presentValue.replace("%", "").toInt() > end.replace("%", "").toInt()) {
                    // This branch can only catch values at or below start, since values between
                    // start and end were taken by the first branch.
                    makeBalloonEndVisible(Utils.formatAmount(presentValue), binding)
                } else if (presentValue.replace("%", "").toInt() < end.replace("%", "").toInt()) {
                    makeBalloonStartVisible(Utils.formatAmount(presentValue), binding)

                }
            } catch (e: Exception) {
                // The message is a fixed string, and the caught exception itself is not logged.
                Log.d("TAG", "handleProgressComparisonView: e")
            }

        }

        /**
         * Marks a value that sits at or below start, drawn to the left of the line with its own
         * connecting line.
         */
        private fun makeBalloonStartVisible(
            value: String,
            ruleLayoutBinding: IncentiveRuleLayoutBinding
        ) {
            ruleLayoutBinding.lineRules.circleStart.visibility = View.VISIBLE
            ruleLayoutBinding.lineRules.dottedLine1.visibility = View.VISIBLE
            ruleLayoutBinding.lineRules.tvOutlierStart.visibility = View.VISIBLE
            ruleLayoutBinding.lineRules.connectingLineStart.visibility = View.VISIBLE

            ruleLayoutBinding.lineRules.tvOutlierStart.text = value
        }

        /**
         * Marks a value that lies past end, using the end outlier group and its connecting line.
         */
        private fun makeBalloonEndVisible(
            value: String,
            ruleLayoutBinding: IncentiveRuleLayoutBinding
        ) {
            ruleLayoutBinding.lineRules.clOutlierEnd.visibility = View.VISIBLE
            ruleLayoutBinding.lineRules.connectingLineEnd.visibility = View.VISIBLE
            ruleLayoutBinding.lineRules.tvOutlierEnd.text = value
        }


        /**
         * Marks a value that lies strictly between start and end.
         */
        private fun makeBalloonMidVisible(
            value: String, ruleLayoutBinding: IncentiveRuleLayoutBinding
        ) {
            ruleLayoutBinding.lineRules.circleMid.visibility = View.VISIBLE
            ruleLayoutBinding.lineRules.tvMid.visibility = View.VISIBLE
            ruleLayoutBinding.lineRules.dottedLine2.visibility = View.VISIBLE
            ruleLayoutBinding.lineRules.tvMid.text = value
        }

        /**
         * Hides every marker view that the three balloon helpers can show, so each balloon bind
         * starts from a blank line.
         */
        private fun resetBalloonLines(ruleLayoutBinding: IncentiveRuleLayoutBinding) {
            ruleLayoutBinding.lineRules.circleMid.visibility = View.GONE
            ruleLayoutBinding.lineRules.tvMid.visibility = View.GONE
            ruleLayoutBinding.lineRules.dottedLine2.visibility = View.GONE
            ruleLayoutBinding.lineRules.circleStart.visibility = View.GONE
            ruleLayoutBinding.lineRules.dottedLine1.visibility = View.GONE
            ruleLayoutBinding.lineRules.tvOutlierStart.visibility = View.GONE
            ruleLayoutBinding.lineRules.clOutlierEnd.visibility = View.GONE
            ruleLayoutBinding.lineRules.connectingLineEnd.visibility = View.GONE
            ruleLayoutBinding.lineRules.connectingLineStart.visibility = View.GONE
        }

        fun formatComplexString(input: String): String {
            // Anything other than digits and dashes is shown unchanged
            if (!input.replace("-", "").all { it.isDigit() }) {
                return input
            }
            // A single dash with a number on each side is read as a range, so "1000-5000" formats
            // each side and joins them with "-". A string with more dashes, such as "1-2-3", is
            // formatted whole instead.
            return if (input.contains("-")) {
                val parts = input.split("-")
                if (parts.size == 2) {
                    parts.map { Utils.formatAmount(it.trim()) }.joinToString("-")
                } else {
                    Utils.formatAmount(input)
                }
            } else {
                Utils.formatAmount(input)
            }
        }


    }


    /**
     * Only one row layout and one holder type are ever created, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.incentive_rule_item, parent, false)
        return IncentiveKpiRulesViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder only creates IncentiveKpiRulesViewHolder. The
     * position is also passed so the row can build its slab number.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IncentiveKpiRulesViewHolder).bind(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}

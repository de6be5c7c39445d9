/*
 * Turns contest incentive data into values ready for display: UTC timestamps become local dates,
 * KPIs are indexed by contest and KPI id, rules are resolved against that index into
 * RulesDisplayData, and numbers are shortened with k and M suffixes. The map from
 * getKpiMapFromData is the kpiMap argument that getDataFromKpisForRules expects, and the contest
 * key passed with it selects which contest's KPIs a rule can see. CURRENCY_UNICODE is mutable
 * state shared by every caller through the companion object.
 */
package com.welneLia.kotlin.salesContest.utils

import com.welneLia.kotlin.salesContest.models.KpisItem
import com.welneLia.kotlin.salesContest.models.RulesItem
import com.welneLia.kotlin.salesContest.models.UserIncentiveData
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class Utils {
    companion object {
        /**
         * Mutable and global to the process; no method in this class reads or writes it.
         */
        @JvmStatic
        var CURRENCY_UNICODE: String = ""

        /**
         * Throws if either date fails to parse, because formatDate does not catch parse errors.
         */
        fun formatDateRange(startDate: String, endDate: String): String {
            return "${formatDate(startDate)} - ${formatDate(endDate)}"
        }

        /**
         * Input must match the pattern exactly, with three millisecond digits and a literal Z, or
         * parsing throws. The instant is shifted to the device zone, so a time late in the UTC day
         * shows the next date in zones ahead of UTC. The month name follows the default locale.
         */
        fun formatDate(dateStr: String): String {
            val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(ZoneId.of("UTC"))
            val date = ZonedDateTime.parse(dateStr, inputFormat)
            val outputFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")
            val localDate = date.withZoneSameInstant(ZoneId.systemDefault())
            return outputFormat.format(localDate)
        }

        // Keys are (contest id, kpi id); entries without a contest id or a usable kpi id are skipped.
        fun  getKpiMapFromData(data: List<UserIncentiveData?>): MutableMap<Pair<Int, String>, KpisItem> {
            // toMap keeps the last pair for a repeated key, so a KPI id listed twice under one
            // contest resolves to the later entry in list order.
            return data.filterNotNull().flatMap {userData->
                userData.kpis?.filterNotNull()?.mapNotNull {kpis->
                    val contestId = userData.contestId
                    if (contestId != null && kpis.id.isNotNullOrEmptyOrBlank()) {
                        (contestId to kpis.id!!) to kpis
                    } else {
                        null
                    }
                } ?: emptyList()
            }.toMap().toMutableMap()
        }

        /**
         * Returns one RulesDisplayData per rule, in the same order. Only KPIs stored under
         * currentContestKey can match.
         */
        fun getDataFromKpisForRules(
            rulesItemList: List<RulesItem>,
            kpiMap: Map<Pair<Int, String>, KpisItem>,
            currentContestKey: Int
        ): List<RulesDisplayData> {
            return rulesItemList.map { rulesItem ->
                val data = RulesDisplayData()
                // Every matching eligibility entry writes into the same data object, so the last
                // match decides the fields it sets. Fields set only by an earlier match, such as
                // isInverted, keep their values.
                rulesItem.groupEligibility?.forEach {
                    val kpiId = it?.kpiId

                    if(kpiId != null && kpiMap.containsKey(currentContestKey to kpiId)) {
                        val kpis = kpiMap.getValue(currentContestKey to kpiId)
                        data.kpiName = "${it?.milestoneName.orEmpty()}-${kpis.kpiName.orEmpty()}"

                        // The first milestone whose name matches case-insensitively is used. If
                        // none matches, only kpiName is filled and the graph type stays Null.
                        val milestone = kpis.milestone?.firstOrNull{milestoneItem->
                            milestoneItem?.milestoneName.equals(it?.milestoneName, ignoreCase = true)
                        }

                        // A parameterType other than "numeric" or "text" leaves the graph type
                        // Null.
                        when(kpis.parameterType) {
                            "numeric"-> {
                                if(milestone != null) {
                                    // With both bounds present, the target is shown as a range.
                                    // For example, start "10" and end "20" give the target
                                    // "10-20".
                                    if(milestone.start.isNotNullOrEmptyOrBlank() && milestone.end.isNotNullOrEmptyOrBlank()) {
                                        data.ruleDisplayGraphType = RulesGraphType.BalloonGraph
                                        data.mileStoneRulesItem.run {
                                            containsPercentage = milestone.start?.contains("%") ?: false
                                            start = milestone.start.orEmpty()
                                            end = milestone.end.orEmpty()
                                        }
                                        data.target = "${milestone.start}-${milestone.end}"
                                        data.achieved = kpis.achieved.orEmpty()
                                    } else {
                                        // Reached when at most one bound is present. The target
                                        // prefers start, falls back to end, and is empty if
                                        // neither is set.
                                        data.ruleDisplayGraphType = RulesGraphType.ProgressComparisonGraph
                                        data.mileStoneRulesItem.run {
                                            containsPercentage = milestone.start?.contains("%") ?: false
                                            start = milestone.start.orEmpty()
                                            end = milestone.end.orEmpty()
                                        }
                                        data.target = when {
                                            milestone.start.isNotNullOrEmptyOrBlank() -> milestone.start.orEmpty()
                                            milestone.end.isNotNullOrEmptyOrBlank() -> milestone.end.orEmpty()
                                            else -> ""
                                        }
                                        // Only an end value means the target is a ceiling rather than a floor
                                        data.isInverted = !milestone.start.isNotNullOrEmptyOrBlank()
                                        data.achieved = kpis.achieved.orEmpty()
                                        // isAchieved is set only in this branch; the balloon
                                        // branch leaves it false.
                                        data.mileStoneRulesItem.isAchieved = milestone.isAchieved ?: false
                                    }
                                }
                            }

                            "text"-> {
                                if(milestone != null) {
                                    data.ruleDisplayGraphType = RulesGraphType.Target
                                    data.target = milestone.target.orEmpty()
                                    data.mileStoneRulesItem.apply {
                                        // For text KPIs the achieved value goes into targetText,
                                        // and data.achieved stays empty.
                                        targetText = kpis.achieved.orEmpty()
                                        targetAchieved = milestone.isAchieved ?: false
                                    }
                                }
                            }
                        }

                    }
                }
                return@map data
            }
        }

        /**
         * Integer division truncates, so 15999 gives "15k" and 2500000 gives "2M". Negative
         * amounts fall into the M branch.
         */
        fun setTextAmount(amount: Int): String {
            val text: String
            if (amount in 0..9999) {
                text = amount.toString() + ""
            } else if (amount in 10000..999999) {
                val i = amount / 1000
                text = String.format("%sk", i)
            } else {
                val i = amount / 1000000
                text = String.format("%sM", i)
            }
            return text
        }

        fun formatAmount(input: String): String {
            val containsPercentage = input.contains("%")
            // containsPercentage is read before this check, so it is known even when a blank input
            // returns early.
            if(input.isNotNullOrEmptyOrBlank().not()) return ""

            val formatted = try {
                // Every "%" is removed before parsing. If parsing fails, the result is "-", with
                // "%" added back at the end when the input had one.
                var t = input.replace("%", "").toDouble()
                when {
                    // Grouping separators apply here: 1234.56 gives "1,234.6", and 1234.0 drops
                    // ".0" to give "1,234".
                    t >= 0.0 && t < 10000.0 -> {
                        val value = String.format(Locale.US, "%,.1f", t)
                        val isZero = value.endsWith(".0")
                        if (isZero) value.dropLast(2) else value
                    }

                    t >= 10000.0 && t < 1000000.0 -> {
                        // 12500 becomes 12.5, giving "12.5k"; 15000 becomes 15.0, giving "15k".
                        t /= 1000
                        val value = String.format(Locale.US, "%.1f", t)
                        val isZero = value.endsWith(".0")
                        if (isZero) "${value.dropLast(2)}k" else "${value}k"

                    }

                    else -> {
                        // Covers values of one million and above: 2500000 becomes 2.5, giving
                        // "2.5M".
                        t /= 1000000
                        val value = String.format(Locale.US, "%.1f", t)
                        val isZero = value.endsWith(".0")
                        if (isZero) "${value.dropLast(2)}M" else "${value}M"
                    }
                }
            } catch (e: NumberFormatException) {
                "-"
            }

            return if(containsPercentage) "${formatted}%" else formatted
        }
    }

    /**
     * Null is the default when no eligibility entry resolved to a usable milestone.
     */
    enum class RulesGraphType{
        BalloonGraph,
        ProgressComparisonGraph,
        Target,
        Null;
    }

    /**
     * mileStoneRulesItem is a val, but its fields are changed in place while rules are resolved.
     */
    data class RulesDisplayData(
        var ruleDisplayGraphType: RulesGraphType = RulesGraphType.Null,
        var kpiName: String = "",
        var target: String = "",
        var achieved: String = "",
        var isInverted: Boolean = false,
        val mileStoneRulesItem: MileStoneRulesItem = MileStoneRulesItem()
    )

    /**
     * containsPercentage, start, end and isAchieved are filled by numeric KPIs, and targetText and
     * targetAchieved by text KPIs.
     */
    data class MileStoneRulesItem(
        var containsPercentage: Boolean = false,
        var start: String = "",
        var end: String = "",
        var targetText: String = "",
        var targetAchieved: Boolean = false,
        var isAchieved: Boolean = false
    )
}

/*
 * Turns a KPI's milestone list into the data each sales-contest progress widget needs. Achieved
 * amounts and milestone bounds arrive as strings, so each method strips them to digits and dots
 * and parses them as numbers. The two bar methods first narrow the list to at most three
 * milestones around the current value through getThreeFilteredMilestone, then compute fill amounts
 * and labels. The circular and tick methods read percentageComplete, target and isAchieved from
 * the KpisItem stored under the given key. They fill either one supplied view or new 70dp rows of
 * five added to a parent LinearLayout.
 */
package com.welneLia.kotlin.salesContest.utils

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welneLia.R
import com.welneLia.kotlin.salesContest.customViews.ProgressBarDisjointPills
import com.welneLia.kotlin.salesContest.customViews.ProgressCircularGroup
import com.welneLia.kotlin.salesContest.customViews.SequentialProgressPill
import com.welneLia.kotlin.salesContest.customViews.TargetTickView
import com.welneLia.kotlin.salesContest.models.KpisItem
import com.welneLia.kotlin.salesContest.models.MilestoneItem
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.io.IOException

/**
 * Holds no state; every function works only on its arguments and the views passed in.
 */
class HandleProgressView {
    companion object {
        /**
         * Function to select the most relevant three milestones based on the achieved value.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getThreeFilteredMilestone(milestone: List<MilestoneItem?>?, currentAchievedMilestoneValue: Double): List<MilestoneItem?>? {
            // Stays 0 when no milestone start is reached, so the window then begins at the first
            // milestone.
            var lastPassedMileStoneIndex = 0

            milestone?.forEachIndexed { index, milestoneItem ->
                val start = milestoneItem?.start?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: 0.0
                val end = milestoneItem?.end?.replace("%", "")?.toDoubleOrNull()

                // The loop never breaks, so the last index whose start is reached wins; with
                // starts 0, 100, 200, 300, 400 and a value of 250 it ends at 2.
                if(currentAchievedMilestoneValue >= start) {
                    lastPassedMileStoneIndex = index
                }
            }

            val newList =
                if (milestone != null && milestone.size > 3) {

                    // Centres the window on the passed milestone and its two neighbours; at the
                    // first or last index a neighbour would fall outside the list, so those cases
                    // take the first or last three. In the example above, index 2 yields
                    // milestones 1, 2 and 3.
                    when(lastPassedMileStoneIndex){
                        0 -> {
                            milestone.take(3)
                        }
                        milestone.size-1 -> {
                            milestone.takeLast(3)
                        }
                        else -> {
                            listOf(milestone[lastPassedMileStoneIndex-1],milestone[lastPassedMileStoneIndex], milestone[lastPassedMileStoneIndex+1])
                        }
                    }

                } else {
                    // A null list, or one with three or fewer milestones, passes through whole.
                    milestone
                }
            // Always hand back a fresh copy of the selected milestones
            return newList?.map { it }
        }

        /**
         * Function to handle the continuous progress bar view.
         */
        fun continuousProgressBar(pgSequential: SequentialProgressPill, milestones: List<MilestoneItem?>?, achieved: String?) {
            // A null or unreadable achieved value counts as 0.0.
            val currentAchievedValue = achieved?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: 0.0
            val newList = getThreeFilteredMilestone(milestones,currentAchievedValue)
            var totalProgress = 0f
            // Each selected milestone gets an equal share of 100, such as 33.33 each for three. A
            // milestone fills its share in proportion to how far the value lies inside its range.
            val sections = newList?.mapIndexed { index, milestoneItem ->
                val start = milestoneItem?.start?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: 0.0
                // A missing end becomes Double.MAX_VALUE, which marks an open-ended last tier.
                val end = milestoneItem?.end?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: Double.MAX_VALUE

                val weightage = 100f / newList.size

                // Example with tiers 0-100, 100-200 and 200-open at a value of 150. The first tier
                // is passed (33.33) and the second is half done (50 * 33.33 / 100 = 16.67). The
                // open tier has not been entered, so the bar totals 50. An open tier the value has
                // gone past is filled whole.
                val sectionProgress = when {
                    start < currentAchievedValue && end == Double.MAX_VALUE ->
                        weightage
                    end <= currentAchievedValue ->
                        weightage
                    start <= currentAchievedValue && currentAchievedValue <= end ->
                        ((currentAchievedValue - start) * weightage / (end - start)).toFloat()
                    else -> 0f
                }
                totalProgress += sectionProgress

                // Only the first section carries a start label; later sections pass an empty start
                // and rely on their end labels.
                Pair(
                    milestoneItem?.milestoneName ?: "",
                    Pair(
                        if(index==0) Utils.formatAmount(milestoneItem?.start?:"") else Utils.formatAmount(""),
                        Utils.formatAmount(milestoneItem?.end ?: "")
                    )
                )
            }

            if(sections!=null) {
                // Names and bound labels are sent as two lists in the same order. The maximum of
                // 100 is set before the progress, so the total is read on the same 0 to 100 scale
                // the weights used.
                pgSequential.setSections(sections.map { it.first }, sections.map {it.second})
                pgSequential.setMaxProgress(100f)
                pgSequential.setProgress(totalProgress)
            }
        }

        /**
         * Function to handle the disjoint progress bar view.
         */
        fun disjointProgressBar(pgDisjoint : ProgressBarDisjointPills, allMilestones: List<MilestoneItem?>?, achieved: String?) {
            // A null or unreadable achieved value counts as 0.0.
            val currentAchievedValue = achieved?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: 0.0
            val newList = getThreeFilteredMilestone(allMilestones,currentAchievedValue)

            // Unlike the continuous bar, each pill is scored from 0 to 100 on its own range; a
            // pill from 100 to 200 shows 50 at a value of 150. A missing end parses to 0.0, so
            // that pill shows full.
            val pillItems = newList?.map {
                val start = it?.start?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: 0.0
                val end = it?.end?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: 0.0

                val progress = when {
                    end<=currentAchievedValue -> 100f
                    start <= currentAchievedValue && currentAchievedValue <= end ->
                        ((currentAchievedValue - start) * 100 / (end - start)).toFloat()
                    else -> 0f
                }
                // Packs the name, the progress as text and the formatted bounds into a list that
                // is read back by position below.
                arrayListOf(it?.milestoneName?:"",progress.toString(), Utils.formatAmount(it?.start?:""),Utils.formatAmount(it?.end?:""))
            }
            // Nothing is set on the view when no milestones were selected.
            if(pillItems.isNullOrEmpty()) return

            pgDisjoint.setProgressBars(
                pillItems.map {
                    ProgressBarDisjointPills.ProgressBarInfo(
                        pgDisjoint.context,
                        "Label",
                        it[0],
                        it[1].toFloatOrNull() ?: 0f,
                        100f,
                        Pair(it[2],it[3])
                    )
                }
            )
        }

        /**
         * Function to add all the progress views in the ProgressCircularGroup
         */
        fun circularPercentageView(kpiMap: Map<Pair<Int, String>, KpisItem>, key: Pair<Int, String>, pgCircularPercentageView: ProgressCircularGroup) {
            // Every milestone goes into the one supplied group; a missing key or milestone list
            // adds nothing.
            val milestone = kpiMap[key]?.milestone
            milestone?.forEach { it ->
                val progressValue = it?.percentageComplete?.toFloatOrNull() ?: 0f
                val start = it?.milestoneName ?: ""

                // The label is "start - end" when both bounds are present, otherwise whichever one
                // exists, else empty.
                val end = when {
                    it?.start.isNotNullOrEmptyOrBlank() && it?.end.isNotNullOrEmptyOrBlank() -> "${Utils.formatAmount(it!!.start!!)} - ${Utils.formatAmount(it.end!!)}"
                    it?.start.isNotNullOrEmptyOrBlank() -> Utils.formatAmount(it!!.start!!)
                    it?.end.isNotNullOrEmptyOrBlank() -> Utils.formatAmount(it!!.end!!)
                    else -> ""
                }
                pgCircularPercentageView.addProgressView(progressValue,start,end)
            }

        }

        /**
         * Function to add *ALL* the ProgressCircularGroupView in the LinearLayout
         */
        fun populateAllCircularPercentageView(
            parentLayout: LinearLayout,
            kpiMap: Map<Pair<Int, String>, KpisItem>,
            key: Pair<Int, String>
        ) {
            val milestone = kpiMap[key]?.milestone
            // With no entry or milestone list for the key, the parent is left untouched.
            if (milestone == null) return

            var currentLinearView: ProgressCircularGroup? = null

            // A new group starts every five milestones, so 12 milestones give three rows holding
            // 5, 5 and 2 views. Each row spans the parent's width and is 70dp tall.
            milestone.forEachIndexed { index, it ->
                if (index % 5 == 0) {
                    currentLinearView = ProgressCircularGroup(parentLayout.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                70f,
                                resources.displayMetrics
                            ).toInt()
                        )
                    }
                    parentLayout.addView(currentLinearView)
                }

                // The group has already been created at index 0 before this first runs.
                currentLinearView?.let { groupView ->
                    val progressValue = it?.percentageComplete?.toFloatOrNull() ?: 0f
                    val start = it?.milestoneName ?: ""

                    val end = when {
                        it?.start.isNotNullOrEmptyOrBlank() && it?.end.isNotNullOrEmptyOrBlank() -> "${Utils.formatAmount(it!!.start!!)} - ${Utils.formatAmount(it.end!!)}"
                        it?.start.isNotNullOrEmptyOrBlank() -> Utils.formatAmount(it!!.start!!)
                        it?.end.isNotNullOrEmptyOrBlank() -> Utils.formatAmount(it!!.end!!)
                        else -> ""
                    }

                    groupView.addProgressView(progressValue, start, end)
                }
            }
        }

        /**
         * Function to add *ALL* the tick views in the LinearlLayout
         */
        fun populateAllTickViews(
            parentLayout: LinearLayout,
            kpiMap: Map<Pair<Int, String>, KpisItem>,
            key: Pair<Int, String>
        ) {
            val milestone = kpiMap[key]?.milestone
            if (milestone == null) return
            var currentLinearView: TargetTickView<Any>? = null
            // Collects (target, achieved) pairs for the current row until five are ready.
            val visibleItemList = mutableListOf<Pair<String, Boolean>>()

            // Rows are built as in the circular method: a new 70dp TargetTickView every five
            // milestones.
            milestone.forEachIndexed { index, it ->
                if (index % 5 == 0) {
                    currentLinearView = TargetTickView<Any>(parentLayout.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                70f,
                                resources.displayMetrics
                            ).toInt()
                        )
                    }
                    parentLayout.addView(currentLinearView)
                }

                currentLinearView?.let { pgTick ->
                    pgTick.setItemBinder { view, item, isTargetAchieved ->
                        val tickView = view.findViewById<ImageView>(R.id.iv_tick)
                        val targetTextView = view.findViewById<TextView>(R.id.tv_target_text)
                        item as Pair<String, Boolean>
                        if (item.second) {
                            tickView.setImageResource(R.drawable.ic_green_tick_incentives)
                        } else {
                            tickView.setImageResource(R.drawable.ic_wait_logo_incentives)
                        }
                        targetTextView.text = item.first
                    }

                    visibleItemList.add(Pair(it?.target ?: "", it?.isAchieved ?: false))

                    // A full row is handed to its view and the buffer is reset; with 12 milestones
                    // this happens at the 5th and 10th.
                    if (visibleItemList.size == 5) {
                        pgTick.setItems(visibleItemList)
                        visibleItemList.clear()
                    }
                }
            }

            // The leftover partial row, 2 items in that example, goes to the last view created.
            if(visibleItemList.isNotEmpty()) {
                currentLinearView?.setItems(visibleItemList)
            }
        }

        /**
         * Function to handle the tick marks target view.
         */
        fun tickMarkView(pgTick: TargetTickView<Any>, kpiMap: Map<Pair<Int, String>, KpisItem>, key: Pair<Int, String>) {
            // Installs the same binder as the row method before any items are supplied.
            pgTick.setItemBinder { view, item, isTargetAchieved ->
                val tickView = view.findViewById<ImageView>(R.id.iv_tick)
                val targetTextView = view.findViewById<TextView>(R.id.tv_target_text)
                item as Pair<String, Boolean>
                if (item.second) {
                    tickView.setImageResource(R.drawable.ic_green_tick_incentives)
                } else {
                    tickView.setImageResource(R.drawable.ic_wait_logo_incentives)
                }
                targetTextView.text = item.first
            }

            val milestones = kpiMap[key]?.milestone
            // Maps every milestone to (target, isAchieved), using empty text and not achieved for
            // nulls, all into this single view.
            val formattedMilestones = milestones?.map { milestone ->
                Pair(milestone?.target ?: "", milestone?.isAchieved ?: false)
            }

            if(formattedMilestones!=null) {
                pgTick.setItems(formattedMilestones)
            }
        }

    }
}

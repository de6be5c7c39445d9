/*
 * Fills a RecyclerView of team members, each row showing a name, photo and reportee count plus
 * either one KPI's progress or an incentive summary. setData copies the rows and a tab flag into
 * the adapter, and onBindViewHolder hands each row to ViewHolder.bind. bind picks a layout branch
 * from the KPI's targetType, parameterType and milestoneType. Milestone lists longer than three
 * are cut to a three-item window near the current achievement by getThreeFilteredMilestone or
 * filterParrMilestones before drawing. Holders are recycled, so each branch sets the visibility of
 * every view it uses instead of relying on layout defaults.
 */
package com.welneLia.kotlin.salesContest.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.LayoutItemKpisBinding
import com.welneLia.kotlin.salesContest.customViews.ProgressBarDisjointPills
import com.welneLia.kotlin.salesContest.customViews.SequentialProgressPill
import com.welneLia.kotlin.salesContest.models.Milestone
import com.welneLia.kotlin.salesContest.models.listData
import com.welneLia.kotlin.salesContest.utils.Utils.Companion.formatAmount
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

/**
 * The context is used only to start Glide image loads in bind. The listener may be null, and then
 * taps on manager rows do nothing.
 */
class TeamListAdapter(private val context: Context, val listener: onClickListener?) :
    RecyclerView.Adapter<TeamListAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the rows. setData replaces its contents instead of keeping the
     * caller's list, so later changes to that list reach the adapter only through another setData
     * call.
     */
    private val data = ArrayList<listData>()
    /**
     * Shared by every row. True draws the KPI block and enables reportee drill-down; false draws
     * the incentive block. It changes only through setData, which then rebinds all rows.
     */
    private var isTabKpi: Boolean = true;

    /**
     * Holds one row view and fills it from a listData. The same holder is reused for different
     * rows, so bind must overwrite every view state it touches or stale values from an earlier row
     * stay visible.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so view lookups are not repeated on every bind.
         */
        private val itemBinding: LayoutItemKpisBinding = LayoutItemKpisBinding.bind(itemView)

        /**
         * Preconditions: data.kpi must be non-null when isTabKpi is true, and data.incentive must
         * be non-null when it is false. The !! accesses below throw otherwise.
         */
        fun bind(data: listData) {
            itemBinding.tvName.text = data.userData.name
            // Glide loads the user's image into imgUserIcon with the adapter's context and shows
            // img_placeholder while the load runs.
            Glide.with(context).load(data.userData.image).placeholder(R.drawable.img_placeholder)
                .into(itemBinding.imgUserIcon)

            // Only managers on the KPI tab get the manager badge, the reportee count and a tap
            // handler. A null or zero juniorCount, or the incentive tab, takes the else branch.
            if (data.userData.juniorCount != null && data.userData.juniorCount!! > 0 && isTabKpi) {
                itemBinding.imgUserManager.visibility = View.VISIBLE
                itemBinding.tvReporters.visibility = View.VISIBLE
                // The singular form is used only for exactly one reportee: a count of 1 gives "1
                // Reportee >", and a count of 3 gives "3 Reportees >".
                itemBinding.tvReporters.text =
                    "${data.userData.juniorCount}" + if (data.userData.juniorCount!! > 1) " Reportees >" else " Reportee >"
                // setSafeOnClickListener is a project extension. A tap passes this row's userData
                // to the listener, if one was given.
                itemBinding.clMainLayout.setSafeOnClickListener {
                    listener?.onItemClick(data.userData)
                }
            } else {
                // Badge and count are hidden and their text is cleared, so a recycled holder shows
                // nothing from a manager row it drew before.
                itemBinding.imgUserManager.visibility = View.GONE
                itemBinding.tvReporters.visibility = View.GONE
                itemBinding.tvReporters.text = ""
                // Replaces any handler left by an earlier row bound to this recycled holder, so
                // rows that are not managers stop forwarding taps.
                itemBinding.clMainLayout.setOnClickListener {}
            }

            if (isTabKpi) {
                // On the KPI tab every row must carry a kpi.
                val kpi = data.kpi!!
                // The incentive views are hidden first because this holder may last have drawn an
                // incentive-tab row.
                itemBinding.imgBackgroundIns.visibility = View.GONE
                itemBinding.tvInsAchieved.visibility = View.GONE
                itemBinding.tvInsKpiAchieved.visibility = View.GONE
                itemBinding.tvInsAmount.visibility = View.GONE;

                // Continuous sequential numeric KPIs use one segmented pill, seqCon, drawn by
                // continuousProgressBar. The disjoint bars and the text view are hidden.
                if (kpi.targetType == "sequential" && kpi.parameterType == "numeric" && kpi.milestoneType == "continuous") {
                    itemBinding.tvKpiAmount.visibility = View.VISIBLE
                    itemBinding.tvKpiToday.visibility = View.VISIBLE
                    setVisibility(itemBinding.clParDis, false)
                    setVisibility(itemBinding.clSeqDis, false)
                    setVisibility(itemBinding.seqCon, true)
                    setVisibility(itemBinding.parrText, false)
                    // achieved is passed to formatAmount unparsed for the headline amount. The
                    // progress code parses it separately.
                    itemBinding.tvKpiAmount.text = formatAmount(kpi.achieved).toString()
                    // latestChange goes through setSpannableText, which builds a gray "Today "
                    // prefix followed by the change in bold.
                    itemBinding.tvKpiToday.text = setSpannableText(kpi.latestChange)
                    // With no milestones there is nothing to segment, so the pill is hidden
                    // instead of drawn empty.
                    if (!kpi.milestone.isNullOrEmpty()) {
                        continuousProgressBar(itemBinding.seqCon, kpi.milestone, kpi.achieved)
                    } else {
                        setVisibility(itemBinding.seqCon, false)
                    }
                } else if (kpi.targetType == "sequential" && kpi.parameterType == "numeric" && kpi.milestoneType == "discrete") {
                    itemBinding.tvKpiAmount.visibility = View.VISIBLE
                    itemBinding.tvKpiToday.visibility = View.VISIBLE
                    setVisibility(itemBinding.clParDis, false)
                    setVisibility(itemBinding.clSeqDis, true)
                    setVisibility(itemBinding.seqCon, false)
                    setVisibility(itemBinding.parrText, false)
                    // The headline amount and today line are filled the same way as in the
                    // continuous branch.
                    itemBinding.tvKpiAmount.text = formatAmount(kpi.achieved).toString()
                    itemBinding.tvKpiToday.text = setSpannableText(kpi.latestChange)

                    if (!kpi.milestone.isNullOrEmpty()) {
                        setVisibility(itemBinding.clSeqDis, true)
                        // Lists of one to three milestones are drawn in list order. Longer lists
                        // go to the else case and are narrowed to three by
                        // getThreeFilteredMilestone. Unused slots are hidden in each case so a
                        // recycled holder does not keep bars from an earlier row.
                        when (kpi.milestone.size) {
                            1 -> {
                                setVisibility(itemBinding.seqDis1, true)
                                setVisibility(itemBinding.tvSeqDis1, true)
                                setVisibility(itemBinding.tvSeqText1, true)
                                setVisibility(itemBinding.tvSeqDisEnd1, true)
                                setVisibility(itemBinding.seqDis2, false)
                                setVisibility(itemBinding.tvSeqDis2, false)
                                setVisibility(itemBinding.tvSeqText2, false)
                                setVisibility(itemBinding.tvSeqDisEnd2, false)
                                setVisibility(itemBinding.seqDis3, false)
                                setVisibility(itemBinding.tvSeqDis3, false)
                                setVisibility(itemBinding.tvSeqText3, false)
                                setVisibility(itemBinding.tvSeqDisEnd3, false)
                                // In this branch achieved must be an integer, optionally followed
                                // by one percent sign, because toInt throws on decimals or other
                                // characters. Each milestone start and end must also be non-null
                                // and follow the same format.
                                val value = kpi.achieved.removeSuffix("%").toInt()
                                // At or below the start the bar is empty, at or past the end it is
                                // full, and in between it is the linear fraction. Example: start
                                // 100, end 200 and achieved 150 give (150 - 100) / (200 - 100) *
                                // 100 = 50. The start is tested first, so a milestone whose start
                                // equals its end never reaches the division.
                                if (kpi.milestone[0].start!!.removeSuffix("%").toInt() >= value) {
                                    itemBinding.seqDis1.setProgressPercentage(0.0, false)
                                } else if (kpi.milestone[0].end!!.removeSuffix("%").toInt() <= value) {
                                    itemBinding.seqDis1.setProgressPercentage(100.0, false)
                                } else {
                                    itemBinding.seqDis1.setProgressPercentage(
                                        ((value - kpi.milestone[0].start!!.removeSuffix("%")
                                            .toDouble()) / (kpi.milestone[0].end!!.removeSuffix("%")
                                            .toDouble() - kpi.milestone[0].start!!.removeSuffix("%")
                                            .toDouble())) * 100, false
                                    )
                                }
                                // The labels show the milestone's own bounds through formatAmount,
                                // not the computed percentage.
                                itemBinding.tvSeqDis1.text = formatAmount(kpi.milestone[0].start ?: "0")
                                itemBinding.tvSeqDisEnd1.text = formatAmount(kpi.milestone[0].end ?: "0")
                                itemBinding.tvSeqText1.text = kpi.milestone[0].milestoneName ?: ""
                            }

                            // Two milestones: the first two bars are shown and the third bar's
                            // views are hidden.
                            2 -> {
                                setVisibility(itemBinding.seqDis1, true)
                                setVisibility(itemBinding.tvSeqDis1, true)
                                setVisibility(itemBinding.tvSeqText1, true)
                                setVisibility(itemBinding.tvSeqDisEnd1, true)
                                setVisibility(itemBinding.seqDis2, true)
                                setVisibility(itemBinding.tvSeqDis2, true)
                                setVisibility(itemBinding.tvSeqText2, true)
                                setVisibility(itemBinding.tvSeqDisEnd2, true)
                                setVisibility(itemBinding.seqDis3, false)
                                setVisibility(itemBinding.tvSeqDis3, false)
                                setVisibility(itemBinding.tvSeqText3, false)
                                setVisibility(itemBinding.tvSeqDisEnd3, false)
                                // Every bar is compared against the same overall achieved value.
                                // Bars for milestones already passed show 100 and bars for
                                // milestones not yet started show 0.
                                val value = kpi.achieved.removeSuffix("%").toInt()
                                if (kpi.milestone[0].start!!.removeSuffix("%").toInt() >= value) {
                                    itemBinding.seqDis1.setProgressPercentage(0.0, false)
                                } else if (kpi.milestone[0].end!!.removeSuffix("%").toInt() <= value) {
                                    itemBinding.seqDis1.setProgressPercentage(100.0, false)
                                } else {
                                    itemBinding.seqDis1.setProgressPercentage(
                                        ((value - kpi.milestone[0].start!!.removeSuffix("%")
                                            .toDouble()) / (kpi.milestone[0].end!!.removeSuffix("%")
                                            .toDouble() - kpi.milestone[0].start!!.removeSuffix("%")
                                            .toDouble())) * 100, false
                                    )
                                }
                                itemBinding.tvSeqDis1.text = formatAmount(kpi.milestone[0].start ?: "0")
                                itemBinding.tvSeqDisEnd1.text = formatAmount(kpi.milestone[0].end ?: "0")
                                itemBinding.tvSeqText1.text = kpi.milestone[0].milestoneName ?: ""
                                // The second bar follows the same clamping and linear formula,
                                // using the second milestone's bounds.
                                if (kpi.milestone[1].start!!.removeSuffix("%").toInt() >= value) {
                                    itemBinding.seqDis2.setProgressPercentage(0.0, false)
                                } else if (kpi.milestone[1].end!!.removeSuffix("%").toInt() <= value) {
                                    itemBinding.seqDis2.setProgressPercentage(100.0, false)
                                } else {
                                    itemBinding.seqDis2.setProgressPercentage(
                                        ((value - kpi.milestone[1].start!!.removeSuffix("%")
                                            .toDouble()) / (kpi.milestone[1].end!!.removeSuffix("%")
                                            .toDouble() - kpi.milestone[1].start!!.removeSuffix("%")
                                            .toDouble())) * 100, false
                                    )
                                }
                                itemBinding.tvSeqDis2.text = formatAmount(kpi.milestone[1].start ?: "0")
                                itemBinding.tvSeqDisEnd2.text = formatAmount(kpi.milestone[1].end ?: "0")
                                itemBinding.tvSeqText2.text = kpi.milestone[1].milestoneName ?: ""
                            }

                            // Three milestones fill all three bars, each using its own milestone's
                            // bounds.
                            3 -> {
                                setVisibility(itemBinding.seqDis1, true)
                                setVisibility(itemBinding.tvSeqDis1, true)
                                setVisibility(itemBinding.tvSeqText1, true)
                                setVisibility(itemBinding.tvSeqDisEnd1, true)
                                setVisibility(itemBinding.seqDis2, true)
                                setVisibility(itemBinding.tvSeqDis2, true)
                                setVisibility(itemBinding.tvSeqText2, true)
                                setVisibility(itemBinding.tvSeqDisEnd2, true)
                                setVisibility(itemBinding.seqDis3, true)
                                setVisibility(itemBinding.tvSeqDis3, true)
                                setVisibility(itemBinding.tvSeqText3, true)
                                setVisibility(itemBinding.tvSeqDisEnd3, true)
                                val value = kpi.achieved.removeSuffix("%").toInt()
                                if (kpi.milestone[0].start!!.removeSuffix("%").toInt() >= value) {
                                    itemBinding.seqDis1.setProgressPercentage(0.0, false)
                                } else if (kpi.milestone[0].end!!.removeSuffix("%").toInt() <= value) {
                                    itemBinding.seqDis1.setProgressPercentage(100.0, false)
                                } else {
                                    itemBinding.seqDis1.setProgressPercentage(
                                        ((value - kpi.milestone[0].start!!.removeSuffix("%")
                                            .toDouble()) / (kpi.milestone[0].end!!.removeSuffix("%")
                                            .toDouble() - kpi.milestone[0].start!!.removeSuffix("%")
                                            .toDouble())) * 100, false
                                    )
                                }
                                itemBinding.tvSeqDis1.text = formatAmount(kpi.milestone[0].start ?: "0")
                                itemBinding.tvSeqDisEnd1.text = formatAmount(kpi.milestone[0].end ?: "0")
                                itemBinding.tvSeqText1.text = kpi.milestone[0].milestoneName ?: ""
                                if (kpi.milestone[1].start!!.removeSuffix("%").toInt() >= value) {
                                    itemBinding.seqDis2.setProgressPercentage(0.0, false)
                                    itemBinding.tvSeqDis2.text = "0%"
                                } else if (kpi.milestone[1].end!!.removeSuffix("%").toInt() <= value) {
                                    itemBinding.seqDis2.setProgressPercentage(100.0, false)
                                    itemBinding.tvSeqDis2.text = "100%"
                                } else {
                                    // Example: a second milestone of 200 to 400 with achieved 300
                                    // gives (300 - 200) / (400 - 200) * 100 = 50.
                                    val progress = (value - kpi.milestone[1].start!!.removeSuffix("%")
                                        .toDouble()) / (kpi.milestone[1].end!!.removeSuffix("%")
                                        .toDouble() - kpi.milestone[1].start!!.removeSuffix("%")
                                        .toDouble()) * 100
                                    itemBinding.seqDis2.setProgressPercentage(
                                        progress, false
                                    )
                                    itemBinding.tvSeqDis2.text = "${progress.toInt()}%"
                                }
                                itemBinding.tvSeqDis2.text = formatAmount(kpi.milestone[1].start ?: "0")
                                itemBinding.tvSeqDisEnd2.text = formatAmount(kpi.milestone[1].end ?: "0")
                                itemBinding.tvSeqText2.text = kpi.milestone[1].milestoneName ?: ""
                                if (kpi.milestone[2].start!!.removeSuffix("%").toInt() >= value) {
                                    itemBinding.seqDis3.setProgressPercentage(0.0, false)
                                    itemBinding.tvSeqDis3.text = "0%"
                                } else if (kpi.milestone[2].end!!.removeSuffix("%").toInt() <= value) {
                                    itemBinding.seqDis3.setProgressPercentage(100.0, false)
                                    itemBinding.tvSeqDis3.text = "100%"
                                } else {
                                    val progress = (value - kpi.milestone[2].start!!.removeSuffix("%")
                                        .toDouble()) / (kpi.milestone[2].end!!.removeSuffix("%")
                                        .toDouble() - kpi.milestone[2].start!!.removeSuffix("%")
                                        .toDouble()) * 100
                                    itemBinding.seqDis3.setProgressPercentage(
                                        progress, false
                                    )
                                    itemBinding.tvSeqDis3.text = "${progress.toInt()}%"
                                }

                                itemBinding.tvSeqDis3.text = formatAmount(kpi.milestone[2].start ?: "0")
                                itemBinding.tvSeqDisEnd3.text = formatAmount(kpi.milestone[2].end ?: "0")
                                itemBinding.tvSeqText3.text = kpi.milestone[2].milestoneName ?: ""
                            }

                            else -> {
                                // More than three milestones: all three bars are shown and fed
                                // from a three-item window instead of the full list.
                                setVisibility(itemBinding.seqDis1, true)
                                setVisibility(itemBinding.tvSeqDis1, true)
                                setVisibility(itemBinding.tvSeqText1, true)
                                setVisibility(itemBinding.tvSeqDisEnd1, true)
                                setVisibility(itemBinding.seqDis2, true)
                                setVisibility(itemBinding.tvSeqDis2, true)
                                setVisibility(itemBinding.tvSeqText2, true)
                                setVisibility(itemBinding.tvSeqDisEnd2, true)
                                setVisibility(itemBinding.seqDis3, true)
                                setVisibility(itemBinding.tvSeqDis3, true)
                                setVisibility(itemBinding.tvSeqText3, true)
                                setVisibility(itemBinding.tvSeqDisEnd3, true)
                                // Same integer-only parse of achieved as the smaller cases.
                                val value = kpi.achieved.removeSuffix("%").toInt()
                                // The window sits around the last milestone whose start has been
                                // reached. getThreeFilteredMilestone handles the edges.
                                val microMilestones = getThreeFilteredMilestone(kpi.milestone, value.toDouble())
                                // Drawing needs exactly three entries with non-empty start and
                                // end, because each bound is dereferenced with !! and parsed. Any
                                // other window hides the whole discrete block.
                                if (microMilestones != null && microMilestones.size == 3 && microMilestones.all {
                                        !it.start.isNullOrEmpty() && !it.end.isNullOrEmpty()
                                    }) {
                                    // Same per-bar rule as the smaller cases, applied to the
                                    // window entries in order.
                                    if (microMilestones[0].start!!.removeSuffix("%").toInt() >= value) {
                                        itemBinding.seqDis1.setProgressPercentage(0.0, false)
                                        itemBinding.tvSeqDis1.text = "0%"
                                    } else if (microMilestones[0].end!!.removeSuffix("%").toInt() <= value) {
                                        itemBinding.seqDis1.setProgressPercentage(100.0, false)
                                        itemBinding.tvSeqDis1.text = "100%"
                                    } else {
                                        val progress =
                                            (value - microMilestones[0].start!!.removeSuffix("%").toDouble()) /
                                                    (microMilestones[0].end!!.removeSuffix("%")
                                                        .toDouble() - microMilestones[0].start!!.removeSuffix("%")
                                                        .toDouble()) * 100
                                        itemBinding.seqDis1.setProgressPercentage(
                                            progress, false
                                        )
                                        itemBinding.tvSeqDis1.text = "${progress.toInt()}%"
                                    }
                                    // The start, end and name labels come from the window entry,
                                    // not from the original list position.
                                    itemBinding.tvSeqDis1.text = formatAmount(microMilestones[0].start ?: "0")
                                    itemBinding.tvSeqDisEnd1.text = formatAmount(microMilestones[0].end ?: "0")
                                    itemBinding.tvSeqText1.text = microMilestones[0].milestoneName ?: ""

                                    // The second window entry feeds the middle bar.
                                    if (microMilestones[1].start!!.removeSuffix("%").toInt() >= value) {
                                        itemBinding.seqDis2.setProgressPercentage(0.0, false)
                                        itemBinding.tvSeqDis2.text = "0%"
                                    } else if (microMilestones[1].end!!.removeSuffix("%").toInt() <= value) {
                                        itemBinding.seqDis2.setProgressPercentage(100.0, false)
                                        itemBinding.tvSeqDis2.text = "100%"
                                    } else {
                                        val progress =
                                            (value - microMilestones[1].start!!.removeSuffix("%").toDouble()) /
                                                    (microMilestones[1].end!!.removeSuffix("%")
                                                        .toDouble() - microMilestones[1].start!!.removeSuffix("%")
                                                        .toDouble()) * 100
                                        itemBinding.seqDis2.setProgressPercentage(
                                            progress, false
                                        )
                                        itemBinding.tvSeqDis2.text = "${progress.toInt()}%"
                                    }
                                    itemBinding.tvSeqDis2.text = formatAmount(microMilestones[1].start ?: "0")
                                    itemBinding.tvSeqDisEnd2.text = formatAmount(microMilestones[1].end ?: "0")
                                    itemBinding.tvSeqText2.text = microMilestones[1].milestoneName ?: ""

                                    // The third window entry feeds the last bar.
                                    if (microMilestones[2].start!!.removeSuffix("%").toInt() >= value) {
                                        itemBinding.seqDis3.setProgressPercentage(0.0, false)
                                        itemBinding.tvSeqDis3.text = "0%"
                                    } else if (microMilestones[2].end!!.removeSuffix("%").toInt() <= value) {
                                        itemBinding.seqDis3.setProgressPercentage(100.0, false)
                                        itemBinding.tvSeqDis3.text = "100%"
                                    } else {
                                        val progress =
                                            (value - microMilestones[2].start!!.removeSuffix("%").toDouble()) /
                                                    (microMilestones[2].end!!.removeSuffix("%")
                                                        .toDouble() - microMilestones[2].start!!.removeSuffix("%")
                                                        .toDouble()) * 100
                                        itemBinding.seqDis3.setProgressPercentage(
                                            progress, false
                                        )
                                        itemBinding.tvSeqDis3.text = "${progress.toInt()}%"
                                    }
                                    itemBinding.tvSeqDis3.text = formatAmount(microMilestones[2].start ?: "0")
                                    itemBinding.tvSeqDisEnd3.text = formatAmount(microMilestones[2].end ?: "0")
                                    itemBinding.tvSeqText3.text = microMilestones[2].milestoneName ?: ""
                                } else {
                                    // A window that fails the check hides the block instead of
                                    // showing partial bars.
                                    setVisibility(itemBinding.clSeqDis, false)
                                }
                            }
                        }
                    } else {
                        // With no milestones the discrete block stays hidden.
                        setVisibility(itemBinding.clSeqDis, false)
                    }
                } else if (kpi.targetType == "parallel" && kpi.parameterType == "numeric") {
                    itemBinding.tvKpiAmount.visibility = View.VISIBLE
                    itemBinding.tvKpiToday.visibility = View.VISIBLE
                    setVisibility(itemBinding.clParDis, true)
                    setVisibility(itemBinding.clSeqDis, false)
                    setVisibility(itemBinding.seqCon, false)
                    setVisibility(itemBinding.parrText, false)

                    // Same headline amount and today line as the sequential branches.
                    itemBinding.tvKpiAmount.text = formatAmount(kpi.achieved).toString()
                    itemBinding.tvKpiToday.text = setSpannableText(kpi.latestChange)

                    // A null or empty milestone list hides the parallel block.
                    if (!kpi.milestone.isNullOrEmpty()) {
                        val milestones = kpi.milestone
                        setVisibility(itemBinding.clParDis, true)
                        // One to three milestones map to bars parr1 to parr3 in list order, with
                        // unused bars hidden. Longer lists go through filterParrMilestones.
                        when (milestones.size) {
                            1 -> {
                                setVisibility(itemBinding.parr1, true)
                                setVisibility(itemBinding.tvParr1, true)
                                setVisibility(itemBinding.tvParrMilName1, true)
                                setVisibility(itemBinding.parr2, false)
                                setVisibility(itemBinding.tvParr2, false)
                                setVisibility(itemBinding.tvParrMilName2, false)
                                setVisibility(itemBinding.parr3, false)
                                setVisibility(itemBinding.tvParr3, false)
                                setVisibility(itemBinding.tvParrMilName3, false)
                                val milestone = milestones[0]
                                // A null percentageComplete shows as an empty bar.
                                itemBinding.parr1.setProgress(milestone.percentageComplete?.toFloat() ?: 0f)
                                itemBinding.tvParrMilName1.text = milestone.milestoneName ?: ""
                                // Range label: "start - end" when both bounds are present and not
                                // blank, the one present bound when only one is, and empty text
                                // otherwise. isNotNullOrEmptyOrBlank is a project helper. The !!
                                // that follows it relies on the helper returning true only for
                                // non-null values.
                                itemBinding.tvParr1.text = when {
                                    milestone.start.isNotNullOrEmptyOrBlank() && milestone.end.isNotNullOrEmptyOrBlank() -> {
                                        "${formatAmount(milestone.start!!)} - ${formatAmount(milestone.end!!)}"
                                    }

                                    milestone.start.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone.start!!)
                                    }

                                    milestone.end.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone.end!!)
                                    }

                                    else -> {
                                        ""
                                    }
                                }
                            }

                            // Two milestones fill parr1 and parr2 and hide the third bar's views.
                            2 -> {
                                setVisibility(itemBinding.parr1, true)
                                setVisibility(itemBinding.tvParr1, true)
                                setVisibility(itemBinding.tvParrMilName1, true)
                                setVisibility(itemBinding.parr2, true)
                                setVisibility(itemBinding.tvParr2, true)
                                setVisibility(itemBinding.tvParrMilName2, true)
                                setVisibility(itemBinding.parr3, false)
                                setVisibility(itemBinding.tvParr3, false)
                                setVisibility(itemBinding.tvParrMilName3, false)

                                // First milestone: fill, name and range label follow the same
                                // rules as the single-milestone case.
                                val milestone1 = milestones[0]
                                itemBinding.parr1.setProgress(milestone1.percentageComplete?.toFloat() ?: 0f)
                                itemBinding.tvParrMilName1.text = milestone1.milestoneName ?: ""
                                itemBinding.tvParr1.text = when {
                                    milestone1.start.isNotNullOrEmptyOrBlank() && milestone1.end.isNotNullOrEmptyOrBlank() -> {
                                        "${formatAmount(milestone1.start!!)} - ${formatAmount(milestone1.end!!)}"
                                    }

                                    milestone1.start.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone1.start!!)
                                    }

                                    milestone1.end.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone1.end!!)
                                    }

                                    else -> {
                                        ""
                                    }
                                }

                                // Second milestone, with the same rules applied to parr2.
                                val milestone2 = milestones[1]
                                itemBinding.parr2.setProgress(milestone2.percentageComplete?.toFloat() ?: 0f)
                                itemBinding.tvParrMilName2.text = milestone2.milestoneName ?: ""
                                itemBinding.tvParr2.text = when {
                                    milestone2.start.isNotNullOrEmptyOrBlank() && milestone2.end.isNotNullOrEmptyOrBlank() -> {
                                        "${formatAmount(milestone2.start!!)} - ${formatAmount(milestone2.end!!)}"
                                    }

                                    milestone2.start.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone2.start!!)
                                    }

                                    milestone2.end.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone2.end!!)
                                    }

                                    else -> {
                                        ""
                                    }
                                }
                            }

                            // Three milestones fill all three parallel bars in list order.
                            3 -> {
                                setVisibility(itemBinding.parr1, true)
                                setVisibility(itemBinding.tvParr1, true)
                                setVisibility(itemBinding.tvParrMilName1, true)
                                setVisibility(itemBinding.parr2, true)
                                setVisibility(itemBinding.tvParr2, true)
                                setVisibility(itemBinding.tvParrMilName2, true)
                                setVisibility(itemBinding.parr3, true)
                                setVisibility(itemBinding.tvParr3, true)
                                setVisibility(itemBinding.tvParrMilName3, true)
                                val milestone1 = milestones[0]
                                itemBinding.parr1.setProgress(milestone1.percentageComplete?.toFloat() ?: 0f)
                                itemBinding.tvParrMilName1.text = milestone1.milestoneName ?: ""
                                itemBinding.tvParr1.text = when {
                                    milestone1.start.isNotNullOrEmptyOrBlank() && milestone1.end.isNotNullOrEmptyOrBlank() -> {
                                        "${formatAmount(milestone1.start!!)} - ${formatAmount(milestone1.end!!)}"
                                    }

                                    milestone1.start.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone1.start!!)
                                    }

                                    milestone1.end.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone1.end!!)
                                    }

                                    else -> {
                                        ""
                                    }
                                }

                                val milestone2 = milestones[1]
                                itemBinding.parr2.setProgress(milestone2.percentageComplete?.toFloat() ?: 0f)
                                itemBinding.tvParrMilName2.text = milestone2.milestoneName ?: ""
                                itemBinding.tvParr2.text = when {
                                    milestone2.start.isNotNullOrEmptyOrBlank() && milestone2.end.isNotNullOrEmptyOrBlank() -> {
                                        "${formatAmount(milestone2.start!!)} - ${formatAmount(milestone2.end!!)}"
                                    }

                                    milestone2.start.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone2.start!!)
                                    }

                                    milestone2.end.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone2.end!!)
                                    }

                                    else -> {
                                        ""
                                    }
                                }

                                // Third milestone, with the same rules applied to parr3.
                                val milestone3 = milestones[2]
                                itemBinding.parr3.setProgress(milestone3.percentageComplete?.toFloat() ?: 0f)
                                itemBinding.tvParrMilName3.text = milestone3.milestoneName ?: ""
                                itemBinding.tvParr3.text = when {
                                    milestone3.start.isNotNullOrEmptyOrBlank() && milestone3.end.isNotNullOrEmptyOrBlank() -> {
                                        "${formatAmount(milestone3.start!!)} - ${formatAmount(milestone3.end!!)}"
                                    }

                                    milestone3.start.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone3.start!!)
                                    }

                                    milestone3.end.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(milestone3.end!!)
                                    }

                                    else -> {
                                        ""
                                    }
                                }
                            }

                            else -> {
                                // More than three milestones: all three bars are shown and fed
                                // from filterParrMilestones.
                                setVisibility(itemBinding.parr1, true)
                                setVisibility(itemBinding.tvParr1, true)
                                setVisibility(itemBinding.tvParrMilName1, true)
                                setVisibility(itemBinding.parr2, true)
                                setVisibility(itemBinding.tvParr2, true)
                                setVisibility(itemBinding.tvParrMilName2, true)
                                setVisibility(itemBinding.parr3, true)
                                setVisibility(itemBinding.tvParr3, true)
                                setVisibility(itemBinding.tvParrMilName3, true)
                                // This branch runs only with more than three milestones. In that
                                // case filterParrMilestones always returns exactly three items, so
                                // indices 0 to 2 below exist.
                                val nearestMilestones = filterParrMilestones(kpi.milestone)

                                // The window entries are drawn in order with the same fill and
                                // label rules as the smaller cases.
                                itemBinding.parr1.setProgress(nearestMilestones[0].percentageComplete?.toFloat() ?: 0f)
                                itemBinding.tvParrMilName1.text = nearestMilestones[0].milestoneName ?: ""
                                itemBinding.tvParr1.text = when {
                                    nearestMilestones[0].start.isNotNullOrEmptyOrBlank() && nearestMilestones[0].end.isNotNullOrEmptyOrBlank() -> {
                                        "${formatAmount(nearestMilestones[0].start!!)} - ${formatAmount(nearestMilestones[0].end!!)}"
                                    }

                                    nearestMilestones[0].start.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(nearestMilestones[0].start!!)
                                    }

                                    nearestMilestones[0].end.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(nearestMilestones[0].end!!)
                                    }

                                    else -> {
                                        ""
                                    }
                                }

                                itemBinding.parr2.setProgress(nearestMilestones[1].percentageComplete?.toFloat() ?: 0f)
                                itemBinding.tvParrMilName2.text = nearestMilestones[1].milestoneName ?: ""
                                itemBinding.tvParr2.text = when {
                                    nearestMilestones[1].start.isNotNullOrEmptyOrBlank() && nearestMilestones[1].end.isNotNullOrEmptyOrBlank() -> {
                                        "${formatAmount(nearestMilestones[1].start!!)} - ${formatAmount(nearestMilestones[1].end!!)}"
                                    }

                                    nearestMilestones[1].start.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(nearestMilestones[1].start!!)
                                    }

                                    nearestMilestones[1].end.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(nearestMilestones[1].end!!)
                                    }

                                    else -> {
                                        ""
                                    }
                                }

                                itemBinding.parr3.setProgress(nearestMilestones[2].percentageComplete?.toFloat() ?: 0f)
                                itemBinding.tvParrMilName3.text = nearestMilestones[2].milestoneName ?: ""
                                itemBinding.tvParr3.text = when {
                                    nearestMilestones[2].start.isNotNullOrEmptyOrBlank() && nearestMilestones[2].end.isNotNullOrEmptyOrBlank() -> {
                                        "${formatAmount(nearestMilestones[2].start!!)} - ${formatAmount(nearestMilestones[2].end!!)}"
                                    }

                                    nearestMilestones[2].start.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(nearestMilestones[2].start!!)
                                    }

                                    nearestMilestones[2].end.isNotNullOrEmptyOrBlank() -> {
                                        formatAmount(nearestMilestones[2].end!!)
                                    }

                                    else -> {
                                        ""
                                    }
                                }
                            }
                        }
                    } else {
                        setVisibility(itemBinding.clParDis, false)
                    }
                } else if (kpi.parameterType == "text") {
                    itemBinding.tvKpiAmount.visibility = View.GONE
                    itemBinding.tvKpiToday.visibility = View.GONE
                    setVisibility(itemBinding.clParDis, false)
                    setVisibility(itemBinding.clSeqDis, false)
                    setVisibility(itemBinding.seqCon, false)
                    setVisibility(itemBinding.parrText, true)
                    // An empty achieved string hides parrText instead of leaving a blank line.
                    if (kpi.achieved.length > 0) {
                        itemBinding.parrText.text = kpi.achieved
                    } else {
                        setVisibility(itemBinding.parrText, false)
                    }
                }
            } else {
                // Incentive tab: every KPI view is hidden and the incentive views are shown,
                // because this holder may have drawn a KPI row before.
                itemBinding.tvKpiAmount.visibility = View.GONE
                itemBinding.tvKpiToday.visibility = View.GONE
                setVisibility(itemBinding.clParDis, false)
                setVisibility(itemBinding.clSeqDis, false)
                setVisibility(itemBinding.seqCon, false)
                setVisibility(itemBinding.parrText, false)
                itemBinding.imgBackgroundIns.visibility = View.VISIBLE
                itemBinding.tvInsAchieved.visibility = View.VISIBLE
                itemBinding.tvInsKpiAchieved.visibility = View.VISIBLE
                itemBinding.tvInsAmount.visibility = View.VISIBLE;
                // currencyUnicode is joined directly to points. The achieved text reads
                // kpiAchieved/totalKpi; for example, 3 of 5 shows "3/5".
                itemBinding.tvInsAmount.text = data.userData.currencyUnicode + data.incentive!!.points
                itemBinding.tvInsAchieved.text =
                    "${data.incentive!!.kpiAchieved}/${data.incentive!!.totalKpi}"
            }
        }
    }

    /**
     * Draws the continuous pill. achieved and every bound are parsed by keeping only digits and
     * dots, so "1,500" and "75%" parse as 1500 and 75. Each windowed milestone owns an equal share
     * of 100, and progress adds up how much of each share has been reached. Example with bounds
     * 0-100, 100-200, 200-open and achieved 150: 33.33 + 16.67 + 0 gives 50. A null milestone list
     * leaves the pill untouched.
     */
    fun continuousProgressBar(
        pgSequential: SequentialProgressPill,
        milestones: List<Milestone>?,
        achieved: String?
    ) {

        // A missing or unparseable achieved value counts as 0.
        val value = achieved?.filter { ch -> ch.isDigit() || ch == '.' }?.toDoubleOrNull() ?: 0.0
        // The window is the same one the discrete bars would use: at most three milestones near
        // the reached one.
        val microMilestones = getThreeFilteredMilestone(milestones, value)
        var progress = 0f;

        val milestoneData = microMilestones?.mapIndexed { index, it ->
            val start = it?.start?.filter { ch -> ch.isDigit() || ch == '.' }?.toDoubleOrNull() ?: 0.0
            // A missing end becomes Double.MAX_VALUE, which marks an open-ended section.
            val end = it?.end?.filter { ch -> ch.isDigit() || ch == '.' }?.toDoubleOrNull() ?: Double.MAX_VALUE
            // Equal share per section: 100 / 3 = 33.33 with three milestones, 50 with two and 100
            // with one.
            val milestoneRatio = 100f / microMilestones.size
            // && binds tighter than ||, so a section counts as full when it is open-ended and
            // achieved is past its start, or when achieved has reached its end. Reaching the end
            // is tested first, so a section whose start equals its end never divides by zero.
            if (start < value && end == Double.MAX_VALUE || end <= value) {
                progress = progress.plus(milestoneRatio)
            } else if (start <= value && value <= end) {
                // A partial section adds the reached fraction of its share. For example, 50 of a
                // 100-wide section with a 33.33 share adds 16.67.
                progress = progress.plus(((value - start) * milestoneRatio / (end - start)).toFloat())
            } else {
                progress = progress.plus(0f)
            }
            var mileStoneName = it?.milestoneName ?: ""
            // Only the first section shows its start amount
            var start1 = if (index == 0) formatAmount(it?.start ?: "") else formatAmount("")
            // End labels are formatted for every section. A missing end goes to formatAmount as an
            // empty string.
            var end1 = formatAmount(it?.end ?: "")

            // Each section becomes (name, (start label, end label)) so the two lists below can be
            // split out for setSections.
            return@mapIndexed Pair(mileStoneName, Pair(start1, end1))
        }

        // progress is complete only after mapIndexed has visited every section, so it is applied
        // last, after the sections and the maximum of 100.
        if(milestoneData!=null) {
            val mileStoneName = milestoneData.map { it.first }
            val mileStoneValue = milestoneData.map { it.second }

            // Names and label pairs are passed as parallel lists in window order.
            pgSequential.setSections(mileStoneName, mileStoneValue)
            pgSequential.setMaxProgress(100f)
            pgSequential.setProgress(progress)
        }
    }

    /**
     * Builds disjoint bars from the same three-item window. Each bar is full once achieved reaches
     * its end, empty below its start, and linear in between; for example, 100-200 with 150 gives
     * 50. Nothing is drawn when the window is null or empty.
     */
    fun disjointProgressBar(pgDisjoint: ProgressBarDisjointPills, allMilestones: List<Milestone>?,achieved: String?){
        // Same digit-and-dot parsing as continuousProgressBar; a missing or unparseable value
        // counts as 0.
        val value = achieved?.filter { ch -> ch.isDigit() || ch == '.' }?.toDoubleOrNull() ?: 0.0
        var microMilestones = getThreeFilteredMilestone(allMilestones, value)

        val formattedData = microMilestones?.map {
            val start = it?.start?.filter { ch -> ch.isDigit() || ch == '.' }?.toDoubleOrNull() ?: 0.0
            val end = it?.end?.filter { ch -> ch.isDigit() || ch == '.' }?.toDoubleOrNull() ?: 0.0
            // The end is tested first, so a bar whose start equals its end never reaches the
            // division.
            val percent = if(end<=value){
                100f
            }
            else if (start <= value && value <= end) {

                ((value - start) * 100 / (end - start)).toFloat()
            } else {
                0f
            }
            // Each bar is packed as four strings: name, percent, formatted start and formatted
            // end. The percent is parsed back below and falls back to 0 if it cannot be read.
            arrayListOf<String>(
                it?.milestoneName ?: "",
                "${percent}",
                formatAmount(it?.start ?: ""),
                formatAmount(it?.end ?: ""),
            )

        }

        if(formattedData!=null && formattedData.isNotEmpty()){

            // Each ProgressBarInfo gets a fixed maximum of 100 and the start and end labels as a
            // pair.
            val progressBars = formattedData.map { data ->
                ProgressBarDisjointPills.ProgressBarInfo(
                    pgDisjoint.context,
                    "Label",
                    data[0],
                    data[1].toFloatOrNull() ?: 0f,
                    100f,
                    Pair(data[2],data[3])
                )
            }
            // The bars are handed over in window order.
            pgDisjoint.setProgressBars(progressBars);
        }
    }

    // Picks up to three milestones around the last one whose start has been reached.
    private fun getThreeFilteredMilestone(
        milestone: List<Milestone>?,
        currentAchievedMilestoneValue: Double
    ): List<Milestone>?{
        // Scans every milestone and keeps the last index whose start is at or below the achieved
        // value. A missing or unparseable start counts as 0 and is therefore always reached. The
        // window only sits around the current milestone if the list is in ascending order of
        // start.
        var currentAchievedMilestone = -1;
        milestone?.forEachIndexed{ index, milestone ->
            val start = milestone?.start?.filter { ch -> ch.isDigit() || ch == '.' }?.toDoubleOrNull() ?: 0.0
            val end = milestone?.end?.replace("%", "")?.toDoubleOrNull()
            // !(value < start) means start <= value. Example: starts 0, 100 and 200 with a value
            // of 150 leave the index at 1.
            if (!(currentAchievedMilestoneValue < start)) {
                currentAchievedMilestone = index;
            }
        }
        // When nothing is reached yet, because the value is below every start, the first milestone
        // is used.
        if(currentAchievedMilestone==-1)
            currentAchievedMilestone = 0;
        // Null lists and lists of three or fewer come back whole; toList returns a new list.
        // Longer lists give the first three when the index is 0, the last three when the index is
        // the last one, and otherwise one neighbour on each side. Example: five milestones with
        // the last reached start at index 2 give indices 1, 2 and 3.
        return if (milestone != null && milestone.size > 3) {
            if (currentAchievedMilestone == 0) {
                milestone.take(3)
            } else if (currentAchievedMilestone == milestone.size - 1) {
                milestone.takeLast(3)
            } else {
                // Here the index lies between 1 and size - 2, so both neighbours exist.
                listOf(
                    milestone[currentAchievedMilestone - 1],
                    milestone[currentAchievedMilestone],
                    milestone[currentAchievedMilestone + 1])
            }
        } else {
            milestone?.toList()
        }
    }

    //Filter nearest parrallel milestones.
    fun filterParrMilestones(milestones: List<Milestone>): List<Milestone> {
        // Find the index of the achieved milestone
        val achievedIndex = milestones.indexOfLast { it.isAchieved }

        // Get the nearest three milestones
        return when {
            // The else case runs only when 1 <= index <= size - 2, so subList(index - 1, index +
            // 2) always stays in range. Example: five milestones with the last achieved at index 2
            // give subList(1, 4), which is indices 1 to 3. subList returns a view backed by the
            // given list.
            achievedIndex == -1 || achievedIndex == 0 -> milestones.take(3) // If no achieved or first item is achieved
            // When the last item is achieved, takeLast(3) keeps the achieved item at the end of
            // the window.
            achievedIndex >= milestones.size - 1 -> milestones.takeLast(3) // If the last item is achieved
            else -> milestones.subList(
                achievedIndex - 1,
                achievedIndex + 2
            ) // Include achieved and one before and one after
        }
    }

    /**
     * Builds the "Today" line: the word in gray, then the change in bold black. The first
     * character of value is kept as its sign, and the rest goes through formatAmount; for example,
     * "+1500" becomes "+" followed by formatAmount("1500"). A null or empty value shows "0".
     */
    fun setSpannableText(value: String?): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        val grayColor = Color.parseColor("#676F6F")
        val grayColorSpan = ForegroundColorSpan(grayColor)
        var start = spannable.length
        spannable.append("Today ")
        // SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not to text
        // appended at its end, so the result appended next does not turn gray.
        spannable.setSpan(grayColorSpan, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val blackColor = Color.parseColor("#2C3333")
        val blackColorSpan = ForegroundColorSpan(blackColor)

        // start and boldStart hold the same offset, so both the bold span and the black span cover
        // exactly the appended result.
        start = spannable.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = spannable.length;
        val result = if (!value.isNullOrEmpty()) {
            // A one-character value leaves an empty string for formatAmount after the sign.
            val operator = value.substring(0, 1)
            val amountString = value.substring(1)
            "${operator}${formatAmount(amountString)}"
        } else {
            "0"
        }
        spannable.append(result)
        spannable.setSpan(boldSpan, boldStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(blackColorSpan, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }

    /**
     * Copies the rows and sets the tab flag before notifyDataSetChanged, so every rebound row sees
     * the new flag. The flag applies to the whole list at once.
     */
    fun setData(data: ArrayList<listData>, isTabKpi: Boolean) {
        this.data.clear()
        this.data.addAll(data)
        this.isTabKpi = isTabKpi;
        notifyDataSetChanged()
    }

    /**
     * Hidden views use GONE rather than INVISIBLE, so they take no space and the remaining bars
     * close up.
     */
    fun setVisibility(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE

    }


    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself. parent is still
        // passed so the layout params from the XML apply.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_kpis, parent, false)
        return ViewHolder(view)

    }

    // binds the data to each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView supplies a position within 0 until getItemCount().
        holder.bind(data[position])
    }

    // total number of rows
    override fun getItemCount(): Int {
        // Reflects the list last passed to setData; the count is zero before the first call.
        return data.size
    }
}

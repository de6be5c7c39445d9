/*
 * Shows a scrolling list of contests with a summary header row, one card per contest and paging
 * progress rows, all kept in one list of sealed items. setData replaces that list, addData appends
 * to it, and getItemViewType maps each item's subtype to a view type (1 card, 2 header, 0
 * progress), which onCreateViewHolder and onBindViewHolder must read the same way. The completed
 * flag is fixed at construction and, for every row, switches the header label, the date block and
 * the colour rules. Each card draws its progress according to campaign type: a milestone bar built
 * by setProgressMilestones, a donut percentage, or only the points text.
 */
package com.welneLia.kotlin.contest.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welneLia.R
import com.welneLia.databinding.ContestListHeaderBinding
import com.welneLia.databinding.ContestListItemBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.contest.activity.ContestDetailsActivity
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.ContestItem
import com.welneLia.kotlin.contest.entity.ContestItemHeader
import com.welneLia.kotlin.contest.entity.Milestone
import com.welneLia.kotlin.contest.sealed.SealedItemsContest
import com.welneLia.kotlin.utility.extensions.setPagination
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.kotlin.utility.extensions.invisible
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.model.GetData
import com.welneLia.utils.DeviceScreenSize
import com.welneLia.utils.GMTDeviation
import com.welneLia.utils.TwoDecimal

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * contestColors supplies colour strings that go straight into Color.parseColor, so each one must
 * be a colour string that parseColor accepts or binding throws IllegalArgumentException. context
 * is also used for inflating, starting the details screen and, in setProgressMilestones, is cast
 * to Activity.
 */
class ContestListAdapter(
    val context: Context,
    private val contestColors: ContestColors,
    private val completed: Boolean,
    recyclerView: RecyclerView,
    onLoadMoreListener: OnLoadMoreListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: setData and addData copy elements in, so later changes to the caller's
     * list do not reach the adapter until it is passed in again.
     */
    private var dataList = ArrayList<SealedItemsContest>()

    init {
        // Runs once at construction, handing the load-more listener to the RecyclerView through
        // the setPagination extension; the adapter keeps no reference to either.
        recyclerView.setPagination(onLoadMoreListener)
    }

    /**
     * The numbers must match the cases in onCreateViewHolder; any subtype other than DataObj and
     * HeaderObj, including ProgressObj, maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is SealedItemsContest.DataObj) 1
        else if (dataList[position] is SealedItemsContest.HeaderObj) 2
        else 0
    }

    /**
     * Clears first, so a fresh page of results replaces everything, header and progress rows
     * included, then refreshes every row.
     */
    fun setData(myDataSet: ArrayList<SealedItemsContest>) {
        dataList.clear()
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Appends after the current last item; if that item is a progress row it stays in place unless
     * deleteLastData ran first.
     */
    fun addData(myDataSet: ArrayList<SealedItemsContest>) {
        dataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    /**
     * Removes only the final element and does nothing on an empty list. There is no notify call
     * here, so the RecyclerView picks up the change on the next setData or addData.
     */
    fun deleteLastData() {
        if (dataList.size > 0) dataList.removeAt(dataList.size - 1)
    }

    /**
     * Each view type inflates its own layout with attachToRoot false, so the RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.contest_list_item, parent, false)
                DataVH(view)
            }
            2 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.contest_list_header, parent, false)
                HeaderViewHolder(view)
            }
            0 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(view)
            }
            else -> null!!
        }
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The casts depend on getItemViewType having given this position the view type whose holder
     * matches the item's subtype.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val it = dataList[position]) {
            is SealedItemsContest.DataObj -> {
                val vh = viewHolder as DataVH
                vh.bind(it.data, completed)
            }
            is SealedItemsContest.HeaderObj -> {
                val vh = viewHolder as HeaderViewHolder
                vh.bind(it.header, completed)
            }
            is SealedItemsContest.ProgressObj -> {
                val vh = viewHolder as ProgressViewHolder
                vh.bind()
            }
        }
    }

    /**
     * Inner so it can read the adapter's context, contestColors, getDateString,
     * setProgressMilestones and dpToPx.
     */
    inner class DataVH(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val binding = ContestListItemBinding.bind(itemView)
        fun bind(data: ContestItem, completed: Boolean) {
            binding.apply {
                tvContestTitle.text = data.contestTitle
                // The title always uses the theme colour, whatever the campaign type or completed
                // state.
                tvContestTitle.setTextColor(Color.parseColor(contestColors.theme))
                tvContestDesc.text = data.contestDescription
                // An empty image list still calls the download with an empty path and the
                // placeholder; when the list is null no download call is made.
                data.contestImages?.let { images ->
                    if (images.isNotEmpty()){
                        GetData._instance.downloadPicassoImage(
                            imgContest, images[0], context, R.drawable.place_holder_section_page_card
                        )
                    } else {
                        GetData._instance.downloadPicassoImage(
                            imgContest, "", context, R.drawable.place_holder_section_page_card
                        )
                    }
                }
                // Cleared first because holders are reused: if pointsEarned is null or no campaign
                // type matches, the row would otherwise keep the previous contest's text.
                tvPointsEarned.text = ""
                // Lower-cased with the default locale, so the match is case-insensitive; an
                // unmatched type leaves the milestone and donut views as the last bind set them.
                when (data.campaignType?.lowercase(Locale.getDefault())) {
                    "stepwise" -> {
                        llMilestones.show()
                        donutProgress.remove()
                        // Milestone rows are added to this layout on each bind, so clearing first
                        // stops a reused row from stacking rows from earlier contests.
                        llMilestones.removeAllViews()
                        setProgressMilestones(data, llMilestones)
                        data.pointsEarned?.let {
                            // The bold span starts at 0 and ends at the number's length. Because
                            // it is INCLUSIVE_EXCLUSIVE, text appended at its end, such as "
                            // Points Earned", stays outside it, so only the number is bold.
                            val builderValueSpanned = SpannableStringBuilder()
                            val boldSpanValue1 = StyleSpan(Typeface.BOLD)
                            var spanLength = builderValueSpanned.length
                            builderValueSpanned.append(TwoDecimal.convert(it))
                            builderValueSpanned.setSpan(
                                boldSpanValue1,
                                spanLength,
                                builderValueSpanned.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // append returns the same builder, so this is the one string with the
                            // label added after the bold number.
                            val builderLabelSpanned =
                                builderValueSpanned.append(" Points Earned")
                            tvPointsEarned.text = builderLabelSpanned
                        }
                    }
                    "percentage" -> {
                        llMilestones.remove()
                        donutProgress.show()
                        // The donut target comes only from the first slab's first milestone,
                        // parsed from text with toInt, so a non-numeric value throws
                        // NumberFormatException.
                        val target = data.targetCriteriaSlabs?.get(0)?.milestones?.get(0)?.maxTarget?.toInt()
                        // Integer progress percentage: for example qty 45 against target 60 gives
                        // 4500 / 60 = 75. It stays null when targetCriteria or its first qty is
                        // missing, and then nothing below draws or colours the donut.
                        val qty = data.targetCriteria?.get(0)?.qty?.times(100)?.div(target!!)
                        if (qty != null) {
                            // Above 100 the maximum is raised to the value itself, so the ring
                            // draws full; for example 150 gives max 150 and progress 150.
                            if (qty > 100) {
                                donutProgress.max = qty
                                donutProgress.setDonutProgress(qty.toString())
                            } else {
                                donutProgress.max = 100
                                donutProgress.setDonutProgress(qty.toString())
                            }
                            // Completed contests only tell met from not met: under 100 uses the
                            // low colour, otherwise the theme. Active contests use three bands:
                            // under 80 low, 80 to 99 medium, 100 or more high, so 75 from the
                            // example above is low.
                            val color = if (completed){
                                if (qty < 100){
                                    contestColors.percentageLow
                                } else {
                                    contestColors.theme
                                }
                            } else {
                                if (qty < 80){
                                    contestColors.percentageLow
                                } else if (qty < 100){
                                    contestColors.percentageMedium
                                } else {
                                    contestColors.percentageHigh
                                }
                            }
                            donutProgress.finishedStrokeColor = Color.parseColor(color)
                            donutProgress.textColor = Color.parseColor(color)
                            // The shadowing points string is what sets the colour span's length,
                            // so only the number gets the progress colour, not the label on the
                            // next line.
                            data.pointsEarned?.let { points ->
                                val builderValueSpanned = SpannableStringBuilder()
                                val points = TwoDecimal.convert(points)
                                val colorSpan = ForegroundColorSpan(Color.parseColor(color))
                                val boldSpanValue1 = StyleSpan(Typeface.BOLD)
                                var spanLength = builderValueSpanned.length
                                builderValueSpanned.append(points)

                                builderValueSpanned.setSpan(
                                    boldSpanValue1,
                                    spanLength,
                                    builderValueSpanned.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                                builderValueSpanned.append("\nPoints Earned")
                                // Applied after the label is appended, with an end of
                                // points.length, so it covers only the number; if the number is
                                // "12.50" the span covers characters 0 to 5.
                                builderValueSpanned.setSpan(
                                    colorSpan,
                                    0,
                                    points.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                tvPointsEarned.text = builderValueSpanned
                            }
                        }
                    }
                    "performance" -> {
                        llMilestones.remove()
                        donutProgress.remove()
                        data.pointsEarned?.let {
                            val builderValueSpanned = SpannableStringBuilder()
                            val boldSpanValue1 = StyleSpan(Typeface.BOLD)
                            var spanLength = builderValueSpanned.length
                            builderValueSpanned.append(TwoDecimal.convert(it))
                            builderValueSpanned.setSpan(
                                boldSpanValue1,
                                spanLength,
                                builderValueSpanned.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            val builderLabelSpanned =
                                builderValueSpanned.append(" Points Earned")
                            tvPointsEarned.text = builderLabelSpanned
                        }
                    }
                    "multiplier" -> {
                        llMilestones.remove()
                        donutProgress.remove()
                        data.pointsEarned?.let {
                            val builderValueSpanned = SpannableStringBuilder()
                            val boldSpanValue1 = StyleSpan(Typeface.BOLD)
                            var spanLength = builderValueSpanned.length
                            builderValueSpanned.append(TwoDecimal.convert(it))
                            builderValueSpanned.setSpan(
                                boldSpanValue1,
                                spanLength,
                                builderValueSpanned.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            val builderLabelSpanned =
                                builderValueSpanned.append(" Points Earned")
                            tvPointsEarned.text = builderLabelSpanned
                        }
                    }
                    "variable" -> {
                        llMilestones.remove()
                        donutProgress.show()
                        val multiCriteria = data.multiCriteria
                        val target = data.targetCriteriaSlabs?.get(0)?.milestones?.get(0)?.maxTarget?.toInt()
                        // Criterion 0 against slab 0 is the default progress; it is used as it
                        // stands when there is one criterion or when multiCriteria is null.
                        var qty = data.targetCriteria!![0].qty?.times(100)?.div(target!!)
                        // With several criteria, "or" uses the best progress and "and" the worst
                        if (data.targetCriteria!!.size > 1 && multiCriteria != null){
                            // Both extremes start from criterion 0's value. The loop below visits
                            // index 0 again, which is harmless for a minimum or maximum.
                            var minimum = data.targetCriteria!![0].qty!!.times(100).div(target!!)
                            var maximum = data.targetCriteria!![0].qty!!.times(100).div(target)
                            for (i in data.targetCriteria!!.indices){
                                val q = data.targetCriteria!![i].qty
                                // Criterion i is always measured against slab i's first milestone,
                                // so targetCriteriaSlabs needs at least as many entries as
                                // targetCriteria. Example: 30 of 60 gives 50 and 90 of 100 gives
                                // 90, so "or" shows 90 and "and" shows 50.
                                val tr = data.targetCriteriaSlabs?.get(i)?.milestones?.get(0)?.maxTarget?.toInt()
                                val quantity = q!!.times(100).div(tr!!)
                                if (quantity > maximum){
                                    maximum = quantity
                                }
                                if (quantity < minimum){
                                    minimum = quantity
                                }
                            }
                            // Any other value leaves qty at criterion 0's percentage.
                            when (multiCriteria.lowercase(Locale.getDefault())){
                                "or" -> {
                                    qty = maximum
                                }
                                "and" -> {
                                    qty = minimum
                                }
                            }
                        }
                        // Same scaling and colour bands as the percentage case, applied to the
                        // combined value.
                        if (qty!! > 100){
                            donutProgress.max = qty
                            donutProgress.setDonutProgress(qty.toString())
                        } else {
                            donutProgress.max = 100
                            donutProgress.setDonutProgress(qty.toString())
                        }
                        val color = if (completed){
                            if (qty < 100){
                                contestColors.percentageLow
                            } else {
                                contestColors.theme
                            }
                        } else {
                            if (qty < 80){
                                contestColors.percentageLow
                            } else if (qty < 100){
                                contestColors.percentageMedium
                            } else {
                                contestColors.percentageHigh
                            }
                        }
                        donutProgress.finishedStrokeColor = Color.parseColor(color)
                        donutProgress.textColor = Color.parseColor(color)
                        data.pointsEarned?.let { points ->
                            val builderValueSpanned = SpannableStringBuilder()
                            val p = TwoDecimal.convert(points)
                            val colorSpan = ForegroundColorSpan(Color.parseColor(color))
                            val boldSpanValue1 = StyleSpan(Typeface.BOLD)
                            var spanLength = builderValueSpanned.length
                            builderValueSpanned.append(p)

                            builderValueSpanned.setSpan(
                                boldSpanValue1,
                                spanLength,
                                builderValueSpanned.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            builderValueSpanned.append("\nPoints Earned")
                            builderValueSpanned.setSpan(
                                colorSpan,
                                0,
                                p.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            tvPointsEarned.text = builderValueSpanned
                        }
                    }
                    "consistency" -> {
                        llMilestones.remove()
                        donutProgress.remove()
                        data.pointsEarned?.let {
                            val builderValueSpanned = SpannableStringBuilder()
                            val boldSpanValue1 = StyleSpan(Typeface.BOLD)
                            var spanLength = builderValueSpanned.length
                            builderValueSpanned.append(TwoDecimal.convert(it))
                            builderValueSpanned.setSpan(
                                boldSpanValue1,
                                spanLength,
                                builderValueSpanned.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            val builderLabelSpanned =
                                builderValueSpanned.append(" Points Earned")
                            tvPointsEarned.text = builderLabelSpanned
                        }
                    }
                }
                // Completed contests show one end date; active ones show a start and end period
                // instead. Both come from getDateString, so a date that cannot be read shows as
                // empty text.
                if (completed) {
                    tvEndingTitle.text = "Ended on"
                    tvEndingTime.text = getDateString(data.contestExpiry, "dd MMM yyyy")
                    llPeriodActive.remove()
                    tvEndingTitle.show()
                    tvEndingTime.show()
                } else {
                    llPeriodActive.show()
                    tvEndingTitle.remove()
                    tvEndingTime.remove()
                    tvActiveTimeStart.text = getDateString(data.contestStart, "dd MMM yyyy")
                    tvActiveTimeEnd.text = getDateString(data.contestExpiry, "dd MMM yyyy")
                }
                // The listener is replaced on each bind, so it always carries the contest bound
                // last. putExtra needs ContestItem and ContestColors to be Parcelable or
                // Serializable for these calls to compile.
                itemView.setOnClickListener {
                    val intent = Intent(context, ContestDetailsActivity::class.java)
                    intent.putExtra("data", data)
                    intent.putExtra("completed",completed)
                    intent.putExtra("colors", contestColors)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Nested, not inner, because it needs nothing from the adapter. When the chosen value is null
     * the balance text is not set, so a reused header keeps its earlier text.
     */
    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val binding = ContestListHeaderBinding.bind(itemView)
        fun bind(data: ContestItemHeader, completed: Boolean) {
            binding.apply {
                if (completed) {
                    tvContListHeader.text = "Last Month Earnings"
                    data.lastMonthEarnings?.let {
                        tvContListHeaderBal.text = TwoDecimal.convert(it)
                    }
                } else {
                    tvContListHeader.text = "Provisional Points"
                    data.provPoints?.let {
                        tvContListHeaderBal.text = TwoDecimal.convert(it)
                    }
                }
            }
        }
    }

    /**
     * Only switches the bar to indeterminate mode; it needs no data from its item.
     */
    private class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val binding = PagingProgressLayoutBinding.bind(itemView)
        fun bind() {
            binding.apply {
                awardProgressbar.isIndeterminate = true
            }
        }
    }

    /**
     * Returns "" when the input is null or does not start with the expected pattern, since parse
     * throws NullPointerException or ParseException and both are caught here.
     */
    fun getDateString(oldDateString: String?, formatDate: String?): String {
        try {
            val timeZoneOffset = GMTDeviation.getCurrentTimezoneOffset()
            // No time zone is set, so the text is read as device-local time. DateFormat.parse
            // reads only as much of the text as matches, so trailing fractions or a zone suffix
            // are ignored.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val oldDate = sdf.parse(oldDateString)
            val hours = timeZoneOffset.toLong()
            // The offset is added directly to epoch milliseconds, so GMTDeviation's value is
            // treated as milliseconds here.
            oldDate.time = oldDate.time + hours
            // Built with the default locale, so month names in "dd MMM yyyy" follow the device
            // language.
            val sdf2 = SimpleDateFormat(formatDate)
            return sdf2.format(oldDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (ne: NullPointerException) {
            ne.printStackTrace()
        }
        return ""
    }
    /**
     * Same parsing and offset as getDateString but returns the shifted Date, or null when parsing
     * fails.
     */
    fun getDate(oldDateString: String?): Date? {
        try {
            val timeZoneOffset = GMTDeviation.getCurrentTimezoneOffset()
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val oldDate = sdf.parse(oldDateString)
            val hours = timeZoneOffset.toLong()
            oldDate.time = oldDate.time + hours
            return oldDate
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (ne: NullPointerException) {
            ne.printStackTrace()
        }
        return null
    }

    /**
     * Adds one milestone row per slab to parent, pairing slab i with targetCriteria entry i. It
     * needs non-null slabs, milestones and quantities, each milestone's maxTarget as numeric text,
     * and a context that is an Activity.
     */
    fun setProgressMilestones(contest: ContestItem, parent: LinearLayout) {
        contest.targetCriteriaSlabs!!.forEachIndexed { index, slab ->
            var qty = contest.targetCriteria?.get(index)?.qty

            // The last milestone's maxTarget is the bar's full scale; qty is clamped to it so the
            // filled part never passes the end.
            val maxTarget = slab.milestones!![slab.milestones!!.size -1].maxTarget!!.toInt()
            if (qty!! > maxTarget){
                qty  = maxTarget
            }

            // Inflated without a parent, so the row's layout params are set in code: full width,
            // wrapped height, 10dp top gap.
            val milestoneItem = LayoutInflater.from(context)
                .inflate(R.layout.contest_milestone_item, null)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = dpToPx(10f)
            milestoneItem.layoutParams = layoutParams
            parent.addView(milestoneItem)

            val rlActive = milestoneItem.findViewById<RelativeLayout>(R.id.rl_active)
            val tvCriteriaName = milestoneItem.findViewById<TextView>(R.id.tv_criteria_name)
            val tvQuantityAchieved = milestoneItem.findViewById<TextView>(R.id.tv_quantity_achieved)
            val llQuantity = milestoneItem.findViewById<LinearLayout>(R.id.ll_quantity)

            tvCriteriaName.text = slab.criteriaName
            // Shows the raw quantity from the data, not the clamped one, so it can be larger than
            // the last label on the bar.
            tvQuantityAchieved.text = contest.targetCriteria?.get(index)?.qty!!.toString()

            // A zero milestone is prepended so the bar starts at 0
            val milestoneWithZero = ArrayList<Milestone>()
            val tgt = Milestone()
            tgt.maxTarget = "0"
            milestoneWithZero.add(tgt)
            milestoneWithZero.addAll(slab.milestones!!)

            // Completed contests whose quantity is below the first milestone's minTarget use the
            // low colour; every other case uses the theme colour.
            val color = if (completed) {
                if (qty < slab.milestones!![0].minTarget!!.toInt()) {
                    contestColors.percentageLow.toString()
                } else {
                    contestColors.theme.toString()
                }
            } else {
                contestColors.theme.toString()
            }

            tvQuantityAchieved.setTextColor(Color.parseColor(color))
            milestoneWithZero.forEachIndexed { i, data ->
                val target = data.maxTarget!!.toInt()
                // Usable bar width is the screen width minus 36dp; this cast fails if the adapter
                // was given a non-Activity context.
                val width = DeviceScreenSize.getScreenWidth(context as Activity) - dpToPx(18f*2)
                val view =
                    LayoutInflater.from(context).inflate(R.layout.contest_view_circle, null)
                val cont =
                    LayoutInflater.from(context).inflate(R.layout.contest_progress_text, null)

                val layoutParams = RelativeLayout.LayoutParams(
                    dpToPx(3f*2),
                    dpToPx(3f*2)
                )
                // Position along the bar is proportional to the milestone value. Example:
                // maxTarget 100, width 1000px, milestone 50 gives 500px plus 15dp.
                val marginStart = (target.toFloat() / maxTarget )* width.toFloat() + dpToPx(15f)
                val y = rlActive.findViewById<View>(R.id.non_active_part).y
                val y2 = y + dpToPx(10f)
                layoutParams.leftMargin =
                    marginStart.toInt()
                // Dots and labels are placed using the track view's current y, with labels 10dp
                // lower.
                view.setY(y)
                view.layoutParams = layoutParams

                view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(contestColors.subTheme))
                rlActive.addView(view)
                // The dots at 0 and at the final maximum are hidden; only the milestones in
                // between are marked.
                if (i != (milestoneWithZero.size -1) && i != 0){
                    view.show()
                } else {
                    view.invisible()
                }
                val txtQuantity = cont.findViewById<TextView>(R.id.tv_progress_contest)

                txtQuantity.text = target.toString()
                val layoutParamsText = RelativeLayout.LayoutParams(
                    dpToPx(18f*2),
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // The 36dp label box is pulled 15dp to the left of the dot's margin so its text
                // sits roughly centred under the dot.
                layoutParamsText.leftMargin = marginStart.toInt() - dpToPx(15f)
                cont.layoutParams = layoutParamsText
                cont.setY(y2)
                rlActive.addView(cont)

                txtQuantity.text = target.toString()
                txtQuantity.gravity = Gravity.CENTER_HORIZONTAL
                txtQuantity.setTextColor(Color.parseColor(color))

                // The opposite of the dots: only the first label (0) and the last (the maximum)
                // are visible.
                if (i == (milestoneWithZero.size -1) || i == 0){
                    txtQuantity.show()
                } else {
                    txtQuantity.invisible()
                }

                // Filled length is the clamped share of the full scale plus 3dp, starting 18dp
                // from the left; it does not depend on i, so every pass sets the same size and
                // colour.
                val activePercentage = (qty!!.toFloat() / maxTarget ) * width.toFloat() + dpToPx(3f)
                val activePart = rlActive.findViewById<View>(R.id.active_part)
                val layoutParamsActivePart = RelativeLayout.LayoutParams(
                    activePercentage.toInt(),
                    dpToPx(3f*2)
                )
                layoutParamsActivePart.leftMargin = dpToPx(18f)
                activePart.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
                activePart.layoutParams =layoutParamsActivePart
                activePart.show()
            }
        }
    }

    /**
     * Converts density-independent pixels to whole pixels through GetData using this adapter's
     * context.
     */
    private fun dpToPx(floatVal: Float): Int {
        return GetData._instance.convertDpToPixel(context, floatVal)
    }
}

/*
 * Builds the detail screen for one contest from a ContestItem, a ContestColors palette and a
 * completed flag, all read from the launching intent's extras. initView fills the shared header
 * (banner, title, period, points, and either a countdown or the end date). It then branches on the
 * lowercased campaign type, and each branch picks which cards to show and which table builders to
 * run. setTargetNRewardsTable chooses column labels and passes them to setTableRows, which calls
 * setTableHeaderView once per slab before appending that slab's milestone rows to contestTable.
 * The colors field is read through Color.parseColor by initView, setVariableParams,
 * setProgressMilestones and setTableHeaderView; runTimer starts countDownTimer and onDestroy
 * cancels it.
 */
package com.welneLia.kotlin.contest.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ContestDetailsBinding
import com.welneLia.kotlin.contest.entity.ConditionalCriteriaSlab
import com.welneLia.kotlin.contest.entity.ConditionalCriterium
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.ContestItem
import com.welneLia.kotlin.contest.entity.Milestone
import com.welneLia.kotlin.contest.entity.TargetCriteriaSlab
import com.welneLia.kotlin.utility.DateFormat
import com.welneLia.kotlin.utility.extensions.StringUtils
import com.welneLia.kotlin.utility.extensions.invisible
import com.welneLia.kotlin.utility.extensions.isInvalidated
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.show
import com.welneLia.model.GetData
import com.welneLia.utils.DeviceScreenSize
import com.welneLia.utils.TwoDecimal

import java.util.Locale

/**
 * Of the lifecycle methods shown, only onCreate builds the screen. Every builder below appends
 * views to containers that start out exactly as inflated from the layout, so running a builder a
 * second time would duplicate its rows.
 */
class ContestDetailsActivity : AppBaseActivity() {

    /**
     * Assigned in onCreate before initView runs. Every builder writes through it, so none of them
     * may be called earlier.
     */
    lateinit var binding: ContestDetailsBinding
    /**
     * Contest from the "data" extra. When it is null, the whole contestData?.let block in initView
     * is skipped and only the banner layout listener gets installed.
     */
    private var contestData: ContestItem? = null
    /**
     * Palette from the "colors" extra. Its theme, subTheme and percentageLow strings go straight
     * into Color.parseColor, so they must be valid colour strings by the time a branch that uses
     * them runs.
     */
    private var colors: ContestColors? = null
    /**
     * Kept so onDestroy can stop the timer started by runTimer. It stays null for completed
     * contests, because runTimer is only called when completed is false.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * False unless the "completed" extra is present. True switches the screen to ended mode: fixed
     * end date, plain points text, and colours that depend on achievement.
     */
    private var completed: Boolean = false

    /**
     * Grey behind every table row. Cells carry white or light backgrounds plus small left margins
     * and row padding, so this colour shows through the gaps as grid lines.
     */
    private val rowColor = "#e2e5eb"
    private val textBackgroundColor = "#f2f2f2"
    /**
     * Footnote text. Each campaign branch appends the expiry date in dd MMM yyyy form to it. Its
     * leading asterisk matches the superscript asterisk added to the points of a running contest.
     */
    private val approxString = "*Approx points earned from the contest which are not redeemable for now. Real points will visible at the point statement when results are declared. Figures as on "

    /**
     * Inflate, set content and set up the toolbar first, because initView reads the binding and
     * the intent extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContestDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "")
        initView()
    }

    /**
     * Treats every menu item, including the toolbar's up arrow, as back navigation, and returns
     * true so the selection counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Reads the extras, sizes the banner and fills the common header, then dispatches on campaign
     * type. Each branch toggles cards with show() and remove() and calls the table builders it
     * needs.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // When the intent has no extras, all three fields keep their defaults (null, null, false).
        intent.extras?.let {
            contestData = it.getParcelable("data")
            colors = it.getParcelable("colors")
            // Overwrites completed only when the key is present, so a missing key leaves the
            // contest treated as running.
            if (it.containsKey("completed")) {
                completed = it.getBoolean("completed")

            }
        }

        // Height-to-width ratio for the banner, read inside the layout listener. 0.392 equals 490
        // / 1250, the size requested from the image loader below.
        val ratio = doubleArrayOf(0.392)

        // The banner's width is known only after layout, so its height is set in a global layout
        // callback. Example: a 1080px-wide banner gets height 1080 * 0.392 = 423.36, truncated to
        // 423px.
        binding.contestImg.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Maintain the aspect ratio
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)

                val width=binding.contestImg.width
                val height=(width*ratio[0]).toFloat()

                layoutParams.width=width
                layoutParams.height=height.toInt()

                binding.contestImg.layoutParams=layoutParams

                // Detach the listener after the first layout pass
                binding.contestImg.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })


        contestData?.let {
            // Loads only the first image. A null contestImages passes null to the loader, while an
            // empty list makes get(0) throw IndexOutOfBoundsException. The drawable is passed as
            // the fallback resource.
            GetData._instance.downloadCategoryPicassoImage(
                binding.contestImg, it.contestImages?.get(0), this,
                R.drawable.dafault_banner_list_item, 1250, 490
            )
            binding.tvContestTitle.text = it.contestTitle
            // Both ends of the period are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and
            // rewritten as dd MMM yyyy.
            binding.tvContestPeriod.text = "Period: ${
                DateFormat.getDateString(
                    it.contestStart,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy")
            } to ${
                DateFormat.getDateString(
                    it.contestExpiry,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy")
            }"
            // A running contest gets the countdown card and a live timer. An ended contest hides
            // that card and shows the formatted expiry date under the "Ended On" header instead.
            if (!completed) {
                binding.tvExpiryDate.remove()
                binding.cvTime.show()
                binding.tvTimeHeader.text = "Campaign Ends In:"
                runTimer()
            } else {
                binding.tvExpiryDate.show()
                binding.cvTime.remove()
                binding.tvTimeHeader.text = "Campaign Ended On:"
                binding.tvExpiryDate.text = DateFormat.getDateString(
                    it.contestExpiry,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd MMM yyyy")
            }
            // An ended contest shows the converted points as plain text, with no asterisk, since
            // the figure is no longer marked as approximate.
            if (completed) {
                binding.tvPoints.text = TwoDecimal.convert(it.pointsEarned)
            } else {
                // Both spans start at the length measured before "*" is appended, so together they
                // cover only the asterisk. It is drawn at 70% size and raised as a superscript,
                // pointing to the approxString footnote.
                val spannable =
                    SpannableStringBuilder().append(TwoDecimal.convert(it.pointsEarned))
                val superscriptSpan = SuperscriptSpan()
                val superscriptStart = spannable.length
                val sizeSpan = RelativeSizeSpan(0.7f)
                val sizeStart = spannable.length
                spannable.append("*")
                spannable.setSpan(
                    sizeSpan, sizeStart, spannable.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    superscriptSpan, superscriptStart, spannable.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvPoints.text = spannable
            }
            binding.campaignDetails.text = it.contestDescription

            // Matches the lowercased type (default locale) against six known values. A type that
            // matches none leaves every card as inflated and builds no tables.
            when (StringUtils.isInvalidated(it.campaignType).lowercase(Locale.getDefault())) {
                "consistency" -> {

                    // Consistency layout: no quantity card. The points card and the footnote below
                    // the milestone area are shown, and the milestone bars are removed.
                    binding.cvQty.remove()
                    binding.divider1.remove()
                    binding.cvPoints.show()
                    binding.divider2.show()
                    binding.cvMilestone.remove()
                    binding.tvDescMilestone.show()

                    binding.tvDescMilestone.text =
                        approxString + DateFormat.getDateString(
                            it.contestExpiry,
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")

                    // Describes only the first milestone of the first slab. A slab whose
                    // milestones list is null feeds nulls into isInvalidated, while an empty
                    // milestones list makes get(0) throw.
                    it.targetCriteriaSlabs?.let { slab ->
                        if (slab.isNotEmpty()) {
                            val targetPoints = StringUtils.isInvalidated(slab[0].milestones?.get(0)?.targetPoints)
                            val targetMonth = StringUtils.isInvalidated(slab[0].milestones?.get(0)?.targetMonths)
                            val bonusPoints = slab[0].milestones?.get(0)?.bonusPoint.isInvalidated()
                            binding.tvDescTable.show()
                            binding.tvDescTable.text =
                                "If user has earned $targetPoints points for around $targetMonth months in a row, then in the next month he/she would be rewarded with a consistency bonus ($bonusPoints points)"
                        }
                    }
                    // Points always use the theme colour for this type, whether or not the contest
                    // has ended.
                    binding.tvPoints.setTextColor(Color.parseColor(colors?.theme))

                    // The !! requires targetCriteriaSlabs to be non-null here, even though the let
                    // block above tolerated null.
                    setTargetNRewardsTable(
                        it.targetCriteriaSlabs!!,
                        StringUtils.isInvalidated(it.campaignType)
                    )
                    // Consistency, multiplier and performance contests have no conditions table,
                    // so its header and table are both removed.
                    binding.tvCampaignCondHeader.remove()
                    binding.tableCampaignConditions.remove()
                }

                "variable" -> {
                    // Inflates a point-cap row into llPointCapText. When pointCap is null, the row
                    // keeps the text from its layout.
                    binding.tvPointCapHeading.show()
                    binding.llPointCapText.show()
                    val view =
                        LayoutInflater.from(this)
                            .inflate(R.layout.contest_params_pointcap, null)
                    val text = view.findViewById<TextView>(R.id.tv_parameters)
                    it.pointCap?.let { text.text = it.toString() }
                    binding.llPointCapText.addView(view)
                    binding.cvQty.remove()
                    binding.divider1.remove()
                    binding.cvPoints.show()
                    binding.divider2.show()
                    binding.cvMilestone.remove()
                    binding.tvDescMilestone.show()
                    binding.tvDescMilestone.text = approxString + DateFormat.getDateString(
                        it.contestExpiry, "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMM yyyy")
                    binding.tvDesc.remove()

                    // The quantity card shows the first criterion's qty only. Additional criteria
                    // appear in the rows built by setVariableParams.
                    val qty = it.targetCriteria?.get(0)?.qty
                    binding.tvQty.text = "$qty"
                    binding.tvQtyDesc.text = "QTY Achieved"

                    val multiOpr = it.multiCriteria
                    // maxTarget is a String parsed with toInt, so a non-numeric value throws
                    // NumberFormatException.
                    val max = it.targetCriteriaSlabs?.get(0)?.milestones?.get(0)?.maxTarget?.toInt()
                    // Integer percentage of the first criterion against the first slab's first
                    // maxTarget. Example: qty 45, maxTarget 60 gives 4500 / 60 = 75, and the
                    // fraction is dropped. A maxTarget of 0 throws ArithmeticException.
                    var progress = (it.targetCriteria?.get(0)!!.qty!! * 100) / max!!

                    // With several criteria and an operator, criterion i is paired with slab i, so
                    // there must be at least as many slabs as criteria. Example: 30 of 60 gives 50
                    // and 90 of 100 gives 90. "or" keeps 90, "and" keeps 50, and any other
                    // operator keeps the first criterion's value.
                    if (it.targetCriteria?.size!!>1 && multiOpr!=null) {
                        var maxProgress = (it.targetCriteria!![0].qty!! * 100) / max
                        var minProgress = (it.targetCriteria!![0].qty!! * 100) / max
                        for (i in 0 until it.targetCriteria!!.size) {
                            val crit = it.targetCriteria?.get(i)!!
                            val value = crit.qty
                            val maxValue = it.targetCriteriaSlabs?.get(i)?.milestones?.get(0)?.maxTarget?.toInt()
                            val eachProgress = (value!! * 100) / maxValue!!
                            if (eachProgress > maxProgress) {
                                maxProgress = eachProgress
                            }
                            if (eachProgress < minProgress) {
                                minProgress = eachProgress
                            }
                        }
                        when(multiOpr.lowercase(Locale.getDefault())){
                            "or" ->{
                                progress = maxProgress
                            }
                            "and" ->{
                                progress = minProgress
                            }
                        }
                    }
                    // An ended contest below 100% shows quantity and points in percentageLow; at
                    // 100 or more they use theme. A running contest always uses theme.
                    if (completed) {
                        if (progress < 100) {
                            binding.tvQty.setTextColor(Color.parseColor(colors?.percentageLow))
                            binding.tvPoints.setTextColor(Color.parseColor(colors?.percentageLow))
                        } else {
                            binding.tvQty.setTextColor(Color.parseColor(colors?.theme))
                            binding.tvPoints.setTextColor(Color.parseColor(colors?.theme))
                        }
                    } else {
                        binding.tvQty.setTextColor(Color.parseColor(colors?.theme))
                        binding.tvPoints.setTextColor(Color.parseColor(colors?.theme))
                    }
                    // Passes the overall progress, so every criterion row is coloured by the same
                    // combined value, not by its own result.
                    setVariableParams(it, binding.llVariableParams, progress)


                    // campaignType!! is safe at this point because the when above already matched
                    // it as "variable".
                    setTargetNRewardsTable(it.targetCriteriaSlabs!!, it.campaignType!!)


                    // The conditions table is shown whenever the slab list is non-null. An empty
                    // list still shows the table, with only its header row.
                    it.conditionalCriteriaSlabs?.let { cond ->
                        binding.tableCampaignConditions.show()
                        setTableCampaignConditions(cond, it.conditionalCriteria)
                    } ?: run {
                        binding.tableCampaignConditions.remove()
                    }
                }

                "percentage" -> {
                    // Percentage layout: the quantity card and its divider are shown, and the
                    // footnote goes to tvDesc instead of tvDescMilestone.
                    binding.cvQty.show()
                    binding.divider1.show()
                    binding.cvPoints.show()
                    binding.divider2.remove()
                    binding.cvMilestone.remove()
                    binding.tvDesc.show()

                    binding.tvDesc.text = approxString + DateFormat.getDateString(
                        it.contestExpiry, "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMM yyyy")

                    val max = it.targetCriteriaSlabs?.get(0)?.milestones?.get(0)?.maxTarget?.toInt()
                    val qty = it.targetCriteria?.get(0)?.qty
                    // Same integer percentage as the variable branch. Example: qty 45 of max 60
                    // gives 75. max!! is only evaluated when qty is non-null; a null qty yields a
                    // null ach, which the colour check below treats as under 100.
                    val ach = if (qty == null) null else (qty * 100) / max!!
                    binding.tvQty.text = "$ach"
                    binding.tvQtyDesc.text = "Percentage Achieved"

                    if (completed) {
                        if (ach == null || ach < 100) {
                            binding.tvQty.setTextColor(Color.parseColor(colors?.percentageLow))
                            binding.tvPoints.setTextColor(Color.parseColor(colors?.percentageLow))
                        } else {
                            binding.tvQty.setTextColor(Color.parseColor(colors?.theme))
                            binding.tvPoints.setTextColor(Color.parseColor(colors?.theme))
                        }
                    } else {
                        binding.tvQty.setTextColor(Color.parseColor(colors?.theme))
                        binding.tvPoints.setTextColor(Color.parseColor(colors?.theme))
                    }

                    setTargetNRewardsTable(it.targetCriteriaSlabs!!, it.campaignType!!)


                    it.conditionalCriteriaSlabs?.let { cond ->
                        binding.tableCampaignConditions.show()
                        setTableCampaignConditions(cond, it.conditionalCriteria)
                    } ?: run {
                        binding.tableCampaignConditions.remove()
                    }
                }

                "stepwise" -> {
                    // Stepwise layout: the quantity card is removed and the milestone card is
                    // shown further down, once the points colour has been chosen.
                    binding.cvQty.remove()
                    binding.divider1.remove()
                    binding.cvPoints.show()
                    binding.divider2.show()
                    binding.tvDescMilestone.show()
                    binding.tvDescMilestone.text =
                        approxString + DateFormat.getDateString(
                            it.contestExpiry, "yyyy-MM-dd'T'HH:mm:ss",
                            "dd MMM yyyy")

                    // The explanatory note changes wording when there is more than one criterion.
                    // A null targetCriteria leaves tvDescTable untouched.
                    it.targetCriteria?.let { crit ->
                        binding.tvDescTable.show()
                        if (crit.size > 1) {
                            binding.tvDescTable.text =
                                "*One should meet all the criteria to earn points. For example to get 100 points one should achieve level 1 of all criteria according to contest TnC."
                        } else {
                            binding.tvDescTable.text =
                                "*One should meet the criterion to earn points. For example to get 100 points one should achieve level 1 of criterion according to contest TnC."
                        }
                    }


                    if (completed) {
                        // For stepwise, a completed contest counts as short when the first
                        // criterion's qty stays below the first slab's first milestone minTarget.
                        if (it.targetCriteria?.get(0)?.qty!! < it.targetCriteriaSlabs?.get(0)?.milestones?.get(0)!!.minTarget!!.toInt()
                        ) {

                            binding.tvPoints.setTextColor(Color.parseColor(colors?.percentageLow))
                        } else {

                            binding.tvPoints.setTextColor(Color.parseColor(colors?.theme))
                        }

                    } else {
                        binding.tvPoints.setTextColor(Color.parseColor(colors?.theme))
                    }


                    // The progress bars are built before the reward tables, and only for stepwise
                    // contests.
                    binding.cvMilestone.show()
                    setProgressMilestones(it, binding.llMilestones)
                    setTargetNRewardsTable(
                        it.targetCriteriaSlabs!!,
                        StringUtils.isInvalidated(it.campaignType)
                    )
                    it.conditionalCriteriaSlabs?.let { cond ->
                        binding.tableCampaignConditions.show()
                        setTableCampaignConditions(cond, it.conditionalCriteria)
                    } ?: run {
                        binding.tableCampaignConditions.remove()
                    }
                }

                "multiplier" -> {
                    // Multiplier layout: points and footnote only, always in the theme colour,
                    // with just the reward table below.
                    binding.cvQty.remove()
                    binding.divider1.remove()
                    binding.cvPoints.show()
                    binding.divider2.show()
                    binding.cvMilestone.remove()
                    binding.tvDescMilestone.show()
                    binding.tvDescMilestone.text = approxString + DateFormat.getDateString(
                        it.contestExpiry, "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MMM yyyy")
                    binding.tvPoints.setTextColor(Color.parseColor(colors?.theme))
                    setTargetNRewardsTable(
                        it.targetCriteriaSlabs!!,
                        StringUtils.isInvalidated(it.campaignType)
                    )
                    binding.tvCampaignCondHeader.remove()
                    binding.tableCampaignConditions.remove()
                }

                "performance" -> {
                    // Performance layout matches consistency: the description is built from the
                    // first slab's first milestone, and no conditions table is shown.
                    binding.cvQty.remove()
                    binding.divider1.remove()
                    binding.cvPoints.show()
                    binding.divider2.show()
                    binding.cvMilestone.remove()
                    binding.tvDescMilestone.show()

                    binding.tvDescMilestone.text =
                        approxString + DateFormat.getDateString(
                            it.contestExpiry, "yyyy-MM-dd'T'HH:mm:ss",
                            "dd MMM yyyy")
                    // Same slab rule as the consistency branch: an empty slab list skips the note,
                    // and an empty milestones list throws on get(0).
                    it.targetCriteriaSlabs?.let { slab ->

                        if (slab.isNotEmpty()) {
                            val targetPoints = StringUtils.isInvalidated(slab[0].milestones?.get(0)?.targetPoints)
                            val targetMonth = StringUtils.isInvalidated(slab[0].milestones?.get(0)?.targetMonths)
                            val bonusPoints = slab[0].milestones?.get(0)?.bonusPoint.isInvalidated()
                            binding.tvDescTable.show()
                            binding.tvDescTable.text =
                                "If the user achieve $targetPoints points in $targetMonth months, then in the next month he/she would receive a milestone bonus ($bonusPoints points)"
                        }
                    }
                    binding.tvPoints.setTextColor(Color.parseColor(colors?.theme))

                    setTargetNRewardsTable(
                        it.targetCriteriaSlabs!!,
                        StringUtils.isInvalidated(it.campaignType)
                    )
                    binding.tvCampaignCondHeader.remove()
                    binding.tableCampaignConditions.remove()
                }

            }

        }

    }
    
    /**
     * Counts down from now to contestExpiry, ticking every 1000 ms. If the expiry is missing or
     * cannot be parsed, it falls back to the current time, giving a zero duration; Android's
     * CountDownTimer then goes straight to onFinish without ticking, and tvTime keeps its inflated
     * text.
     */
    private fun runTimer() {

        val expiry = DateFormat.getDate(contestData?.contestExpiry, "yyyy-MM-dd'T'HH:mm:ss")?.time ?: System.currentTimeMillis()
        val timeTillContests = expiry - System.currentTimeMillis()
        countDownTimer = object : CountDownTimer(timeTillContests, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into DD:HH:MM:SS. Example: 90061000 ms is 90061 s,
                // giving days 1, hours 25 % 24 = 1, minutes 1501 % 60 = 1, seconds 1, so the text
                // is "01:01:01:01". Days are not wrapped, so 123 days shows as "123".
                val seconds = millisUntilFinished / 1000
                val days = seconds / (24 * 60 * 60)
                val hours = seconds / (60 * 60) % 24
                val minutes = seconds / 60 % 60
                binding.tvTime.text =
                    "${days.min2Digit()}:${hours.min2Digit()}:${minutes.min2Digit()}:${(seconds % 60).min2Digit()}"
            }

            // Nothing happens at the end, so tvTime keeps whatever the last tick wrote.
            override fun onFinish() {
            }
        }.start()

    }

    /**
     * Adds one row per target criterion, showing its qty and criteriaName, with a 10dp top margin.
     * For an ended contest, a percentage of -1 leaves the row's layout colour unchanged.
     * Afterwards the parameter container is shown, and the plain parameter list and its heading
     * are removed.
     */
    private fun setVariableParams(contest: ContestItem, params: LinearLayout, percentage: Int) {
        for (i in contest.targetCriteria!!.indices) {
            val view =
                LayoutInflater.from(this)
                    .inflate(R.layout.contest_variable_params_item, null)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = dpToPx(10f)
            view.layoutParams = layoutParams
            val tvQty = view.findViewById<TextView>(R.id.tv_qty)
            val tvParam = view.findViewById<TextView>(R.id.tv_param_name)
            // Rows are coloured by the single percentage passed in, so a running contest always
            // gets the theme colour.
            if (completed) {
                if (percentage != -1) {
                    if (percentage < 100) {
                        tvQty.setTextColor(Color.parseColor(colors?.percentageLow))
                    } else if (percentage >= 100) {
                        tvQty.setTextColor(Color.parseColor(colors?.theme))
                    }
                }
            } else {
                tvQty.setTextColor(Color.parseColor(colors?.theme))
            }
            tvQty.text = "" + contest.targetCriteria!![i].qty
            tvParam.text = contest.targetCriteria!![i].criteriaName
            params.addView(view)
        }
        binding.llVariableParamsParent.show()
        binding.llParamsText.remove()
        binding.tvParameterHeading.remove()
    }

    /**
     * Draws one progress bar per slab, paired by index with targetCriteria. Every slab therefore
     * needs a criterion with a non-null qty, and a non-empty milestones list whose maxTarget and
     * minTarget parse as integers.
     */
    private fun setProgressMilestones(contest: ContestItem, mainLayout: LinearLayout) {
        var milestoneVal: Int

        for (cnt in contest.targetCriteriaSlabs!!.indices) {
            val item: TargetCriteriaSlab = contest.targetCriteriaSlabs!![cnt]
            val criteriaQty = contest.targetCriteria?.get(cnt)?.qty
            milestoneVal = criteriaQty!!

            // Highest target of the slab; the achieved value is capped at it
            val lastMaxTarget = item.milestones!![item.milestones!!.size - 1].maxTarget!!.toInt()
            // Example: qty 250 with a last maxTarget of 200 draws the bar at 200, while
            // tvQuantityAchieved still shows the real 250.
            if (criteriaQty > lastMaxTarget) {
                milestoneVal = lastMaxTarget
            }

            val view =
                LayoutInflater.from(this)
                    .inflate(R.layout.contest_milestone_item, null)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = dpToPx(10f)
            view.layoutParams = layoutParams
            // The row is attached before its children are filled in; the markers and labels below
            // are added into its rl_active container.
            mainLayout.addView(view)

            val rlActive = view.findViewById<RelativeLayout>(R.id.rl_active)
            val tvCriteriaName = view.findViewById<TextView>(R.id.tv_criteria_name)
            val tvQuantityAchieved = view.findViewById<TextView>(R.id.tv_quantity_achieved)

            tvCriteriaName.text = item.criteriaName
            tvQuantityAchieved.text = contest.targetCriteria!![cnt].qty!!.toString()

            // Adds a synthetic milestone with maxTarget "0" in front, so the first marker and
            // label sit at the start of the track.
            val milestones = arrayListOf<Milestone>()
            milestones.add(Milestone().apply {
                maxTarget = "0"
            })
            milestones.addAll(item.milestones!!)

            // Picked once per slab and reused for the achieved count, the end labels and the
            // active bar. For an ended contest, it is percentageLow when the capped value is below
            // the first real milestone's minTarget.
            var color: String =
                if (completed) {

                    if (milestoneVal < item.milestones!![0].minTarget!!.toInt())
                        "${colors?.percentageLow}"
                    else
                        "${colors?.theme}"

                } else {
                    "${colors?.theme}"
                }
            tvQuantityAchieved.setTextColor(Color.parseColor(color))

            for (i in milestones.indices) {

                val maxTarget = milestones[i].maxTarget!!.toInt()

                // Track width is the screen width minus 36dp and 30dp of horizontal space. The
                // value is the same on every iteration.
                val screenWidth =
                    DeviceScreenSize.getScreenWidth(this) - dpToPx(2 * 18f) - dpToPx(15 * 2f)

                val circleView =
                    LayoutInflater.from(this)
                        .inflate(R.layout.contest_view_circle, null)

                val progressTextView =
                    LayoutInflater.from(this)
                        .inflate(R.layout.contest_progress_text, null)
                // Marker x-offset: the milestone's share of the last maxTarget, scaled to the
                // track, plus an 18dp start offset. Example: a 900px track, last max 200 and
                // milestone 50 give 225px + 18dp. The synthetic 0 lands at 18dp and the last
                // milestone at 900px + 18dp.
                val calcVal: Float = (maxTarget.toFloat() / lastMaxTarget) * screenWidth + dpToPx(18f)
                // Markers are placed at the inactive track's current y, and each label sits 10dp
                // below that.
                var vertAxis: Float = rlActive.findViewById<View>(R.id.non_active_part).y
                val layoutParams1 =
                    RelativeLayout.LayoutParams(dpToPx(2 * 3f), dpToPx(2 * 3f))
                layoutParams1.leftMargin = calcVal.toInt()
                val horAxis: Int = layoutParams1.leftMargin
                circleView.layoutParams = layoutParams1
                circleView.y = vertAxis

                circleView.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(colors?.subTheme))

                rlActive.addView(circleView)

                // Markers are hidden at both ends and shown only for inner milestones. The labels
                // at 582 do the opposite, so only 0 and the final target get numbers.
                if (i == milestones.size - 1 || i == 0) {
                    circleView!!.invisible()
                } else {
                    circleView!!.show()
                }

                val tvProgressContest = progressTextView.findViewById<TextView>(R.id.tv_progress_contest)
                tvProgressContest.text = maxTarget.toString()

                val layoutParams2 =
                    RelativeLayout.LayoutParams(dpToPx(2 * 18f), RelativeLayout.LayoutParams.WRAP_CONTENT)

                // The 36dp-wide label is shifted 15dp left of the marker's margin so it sits
                // roughly centred under it.
                layoutParams2.leftMargin = horAxis - dpToPx(15f)
                vertAxis += dpToPx(10f)
                progressTextView.layoutParams = layoutParams2
                progressTextView.y = vertAxis

                rlActive.addView(progressTextView)
                tvProgressContest.text = maxTarget.toString()

                tvProgressContest.gravity = Gravity.CENTER_HORIZONTAL
                tvProgressContest.setTextColor(Color.parseColor(color))

                if (i == milestones.size - 1 || i == 0) {
                    tvProgressContest.show()
                } else {
                    tvProgressContest.invisible()
                }

            }

            // Active bar length is the capped value's share of the last maxTarget, scaled to the
            // same track, plus 3dp. Example: 120 of 200 on a 900px track gives 540px + 3dp. The
            // divisor equals lastMaxTarget because the list ends with the slab's last real
            // milestone.
            val progressCalc: Float =
                ((milestoneVal.toFloat() / milestones[milestones.size - 1].maxTarget!!.toInt()) * (DeviceScreenSize.getScreenWidth(this) - dpToPx(
                    2 * 18f
                ) - dpToPx(
                    15 * 2f
                ))) + dpToPx(3f)
            val vActiveProgress = rlActive.findViewById<View>(R.id.active_part)
            val layoutParams3 =
                RelativeLayout.LayoutParams(progressCalc.toInt(), dpToPx(6f))
            // The active bar starts at the same 18dp offset as the markers, so its end lines up
            // with the marker for the achieved value.
            layoutParams3.leftMargin = dpToPx(18f)
            vActiveProgress.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            vActiveProgress.layoutParams = layoutParams3
            vActiveProgress.show()
        }
    }

    /**
     * Lists each slab's criteriaName in llParamsText, skipping slabs with null names, or removes
     * the list and its heading when there are no slabs. It then picks column labels by campaign
     * type and builds the reward table.
     */
    private fun setTargetNRewardsTable(
        tarNRCriterium: List<TargetCriteriaSlab>,
        campaignType: String,
    ) {

        if (tarNRCriterium.isNotEmpty()) {
            for (i in tarNRCriterium.indices) {
                val tableCriteria: TargetCriteriaSlab? = tarNRCriterium[i]
                tableCriteria?.criteriaName?.let {
                    val view =
                        LayoutInflater.from(this)
                            .inflate(R.layout.contest_params_text, null)
                    val textView = view.findViewById<TextView>(R.id.tv_parameters)
                    textView.text = it
                    binding.llParamsText.addView(view)
                }
            }
        } else {
            binding.llParamsText.remove()
            binding.tvParameterHeading.remove()
        }

        val headerLabels = arrayListOf<String>()


        // Types are matched case-insensitively. An unknown type leaves headerLabels empty, which
        // produces a label row with no cells.
        when (campaignType.lowercase(Locale.getDefault())) {
            "performance" -> {
                headerLabels.add("Target Points")
                headerLabels.add("Target Months")
                headerLabels.add("Bonus Points")
            }
            "variable" -> {
                headerLabels.add("Level")
                headerLabels.add("Min(Qty)")
                headerLabels.add("Max(Qty)")
                headerLabels.add("Variable Point\n(Every 1 Qty)")

            }
            "percentage" -> {
                headerLabels.add("Level")
                headerLabels.add("Min(Qty)")
                headerLabels.add("Max(Qty)")
                headerLabels.add("Fix Point(s)")

            }
            "multiplier" -> {
                headerLabels.add("Level")
                headerLabels.add("Min(Qty)")
                headerLabels.add("Max(Qty)")
                headerLabels.add("Multiplier")
            }
            "stepwise" -> {
                headerLabels.add("Level")
                headerLabels.add("Min(Qty)")
                headerLabels.add("Max(Qty)")
                headerLabels.add("Fix Points(Every level)*")
            }
            "consistency" -> {
                headerLabels.add("Target Points")
                headerLabels.add("Target Months")
                headerLabels.add("Bonus Points")
            }

        }

        setTableRows(tarNRCriterium, campaignType, headerLabels)
    }
    /**
     * For each slab, appends a "Parameter #n" title row, then the Target/Reward header pair from
     * setTableHeaderView, then one body row per milestone. The header pair therefore repeats for
     * every slab.
     */
    private fun setTableRows(
        tarNRCriterium: List<TargetCriteriaSlab>,
        campaignType: String,
        listHeaderNames: ArrayList<String>,
    ) {


        val onePx = dpToPx(1f)



        tarNRCriterium.forEachIndexed { index, item ->
            val count = index + 1
            val layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                dpToPx(50f)
            )


            val tableRow = TableRow(this)
            tableRow.layoutParams = layoutParams
            tableRow.setBackgroundColor(Color.parseColor(rowColor))
            tableRow.setPadding(0, 0, 0, 0)

            // The title cell is added only when criteriaName is non-null. The grey title row
            // itself is added either way.
            item.criteriaName?.let {
                val textView = TextView(this)
                textView.layoutParams = TableRow.LayoutParams(
                    0,
                    dpToPx(40f)
                ).apply {
                    weight = 1f
                }
                textView.text = "Parameter #$count - $it"
                textView.setTextColor(
                    ContextCompat.getColor(this, R.color.original_black)
                )
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setTypeface(textView.typeface, Typeface.BOLD)
                textView.setPadding(0, 0, 0, 0)
                tableRow.addView(textView)
            }

            val tableLayoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT, dpToPx(50f)
            )
            binding.contestTable.setBackgroundColor(Color.parseColor(rowColor))
            binding.contestTable.setPadding(0, 0, 0, 0)
            binding.contestTable.addView(tableRow, tableLayoutParams)


            setTableHeaderView(listHeaderNames)

            // milestones!! requires every slab to carry a milestone list. Rows are numbered from 1
            // in the Level column.
            for ((itemIndex, milestone) in item.milestones!!.withIndex()) {
                val itemCount = itemIndex + 1


                val itemContentList = arrayListOf<String>()

                // Cell contents depend on the type. Percentage always shows "100%" for min and
                // max, and stepwise and multiplier show "NA" for max. A multiplier milestone with
                // a null multiplierValue gets only three cells, which switches it to the
                // three-column weights below. An unknown type gives an empty row.
                when (campaignType.lowercase(Locale.getDefault())) {
                    "performance" -> {
                        itemContentList.add(StringUtils.isInvalidated(milestone.targetPoints))
                        itemContentList.add(StringUtils.isInvalidated(milestone.targetMonths))
                        itemContentList.add(milestone.bonusPoint.isInvalidated())
                    }
                    "variable" -> {
                        itemContentList.add(itemCount.toString())
                        itemContentList.add(StringUtils.isInvalidated(milestone.minTarget))
                        itemContentList.add(StringUtils.isInvalidated(milestone.maxTarget))
                        itemContentList.add(milestone.point.isInvalidated())
                    }
                    "percentage" -> {
                        itemContentList.add(itemCount.toString())
                        itemContentList.add("100%")
                        itemContentList.add("100%")
                        itemContentList.add(milestone.point.isInvalidated())
                    }
                    "stepwise" -> {
                        itemContentList.add(itemCount.toString())
                        itemContentList.add(StringUtils.isInvalidated(milestone.minTarget))
                        itemContentList.add("NA")
                        itemContentList.add(milestone.point.isInvalidated())
                    }
                    "multiplier" -> {
                        itemContentList.add(itemCount.toString())
                        itemContentList.add(StringUtils.isInvalidated(milestone.minTarget))
                        itemContentList.add("NA")
                        milestone.multiplierValue?.let {
                            itemContentList.add("No. Of Points * ${TwoDecimal.removeDecimal(it)}")
                        }
                    }
                    "consistency" -> {
                        itemContentList.add(StringUtils.isInvalidated(milestone.targetPoints))
                        itemContentList.add(StringUtils.isInvalidated(milestone.targetMonths))
                        itemContentList.add(milestone.bonusPoint.isInvalidated())
                    }
                    else -> {}
                }

                val tableRowBody = TableRow(this)
                tableRowBody.setBackgroundColor(Color.parseColor(rowColor))
                tableRowBody.setPadding(0, 0, onePx, onePx)
                tableRowBody.layoutParams = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(50f)
                )

                for (contentIndex in itemContentList.indices) {
                    val textView = TextView(this)
                    textView.text = itemContentList[contentIndex]
                    textView.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.original_black
                        )
                    )
                    textView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                    textView.gravity = Gravity.CENTER
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    textView.setPadding(dpToPx(5f), dpToPx(15f), dpToPx(5f), dpToPx(15f))
                    val tableRowLayoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT)
                    // Column weights: with four cells they are 2, 2, 2, 4, so the last column
                    // takes 40%; with three cells they are 3, 3, 4. setTableHeaderView uses the
                    // same scheme, so labels and values line up.
                    if (contentIndex == 0) {
                        if (itemContentList.size == 3) {
                            tableRowLayoutParams.weight = 3f
                        } else {
                            tableRowLayoutParams.weight = 2f
                        }
                    } else if (contentIndex == itemContentList.size - 1) {
                        tableRowLayoutParams.weight = 4f
                    } else {
                        if (itemContentList.size == 3) {
                            tableRowLayoutParams.weight = 3f
                        } else {
                            tableRowLayoutParams.weight = 2f
                        }
                    }
                    tableRowLayoutParams.leftMargin = onePx
                    textView.layoutParams = tableRowLayoutParams

                    tableRowBody.addView(textView)
                }

                val tableRowLayoutParamsBody = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
                )
                binding.contestTable.setBackgroundColor(Color.parseColor(rowColor))
                binding.contestTable.setPadding(0, 0, 0, 0)
                binding.contestTable.addView(tableRowBody, tableRowLayoutParamsBody)
            }
        }
    }

    /**
     * Appends two rows to contestTable. The first is a banner with "Target" (weight 6) and
     * "Reward" (weight 4) on the theme colour; the second holds the column labels. 6 : 4 equals
     * 2+2+2 : 4 and 3+3 : 4, so "Reward" sits over the last column.
     */
    private fun setTableHeaderView(listHeaderNames: ArrayList<String>) {

        val onePx = dpToPx(1f)


        val layoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            dpToPx(50f)
        )


        val tableRow = TableRow(this)
        tableRow.layoutParams = layoutParams
        tableRow.setBackgroundColor(Color.parseColor(rowColor))
        tableRow.setPadding(0, 0, onePx, onePx)


        val textView = TextView(this)
        textView.layoutParams =
            TableRow.LayoutParams(0, dpToPx(40f)).apply {
                leftMargin = onePx
                weight = 6f
            }
        textView.text = "Target"
        textView.setTextColor(
            ContextCompat.getColor(this, R.color.white)
        )
        textView.gravity = Gravity.CENTER
        textView.setBackgroundColor(Color.parseColor(colors?.theme))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.setTypeface(textView.typeface, Typeface.BOLD)
        textView.setPadding(dpToPx(5f), 0, 0, 0)
        tableRow.addView(textView)


        val textView1 = TextView(this)
        textView1.layoutParams =
            TableRow.LayoutParams(0, dpToPx(40f)).apply {
                leftMargin = onePx
                weight = 4f
            }
        textView1.text = "Reward"
        textView1.setTextColor(
            ContextCompat.getColor(this, R.color.white)
        )
        textView1.gravity = Gravity.CENTER
        textView1.setBackgroundColor(Color.parseColor(colors?.theme))
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView1.setTypeface(textView1.typeface, Typeface.BOLD)
        textView1.setPadding(dpToPx(5f), 0, 0, 0)
        tableRow.addView(textView1)

        val tableLayoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT, dpToPx(50f)
        )
        binding.contestTable.setBackgroundColor(Color.parseColor(rowColor))
        binding.contestTable.setPadding(0, dpToPx(1f), 0, 0)
        binding.contestTable.addView(tableRow, tableLayoutParams)

        val tableRowBody = TableRow(this)
        tableRowBody.setBackgroundColor(Color.parseColor(rowColor))
        // This padding is in raw pixels rather than onePx, so the borders of the label row do not
        // scale with density.
        tableRowBody.setPadding(0, 0, 1, 1)
        tableRowBody.layoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            dpToPx(50f)
        )

        for (contentIndex in listHeaderNames.indices) {
            val textViewBody = TextView(this)
            textViewBody.text = listHeaderNames[contentIndex]
            textViewBody.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.original_black
                )
            )
            textViewBody.setBackgroundColor(Color.parseColor(textBackgroundColor))
            textViewBody.gravity = Gravity.CENTER
            textViewBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            textViewBody.setPadding(dpToPx(5f), dpToPx(15f), dpToPx(5f), dpToPx(15f))
            textViewBody.setTypeface(textViewBody.typeface, Typeface.BOLD)
            val tableRowLayoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT)
            if (contentIndex == 0) {
                if (listHeaderNames.size == 3) {
                    tableRowLayoutParams.weight = 3f
                } else {
                    tableRowLayoutParams.weight = 2f
                }
            } else if (contentIndex == listHeaderNames.size - 1) {
                tableRowLayoutParams.weight = 4f
            } else {
                if (listHeaderNames.size == 3) {
                    tableRowLayoutParams.weight = 3f
                } else {
                    tableRowLayoutParams.weight = 2f
                }
            }
            tableRowLayoutParams.leftMargin = onePx
            textViewBody.layoutParams = tableRowLayoutParams

            tableRowBody.addView(textViewBody)
        }

        val tableRowLayoutParamsBody = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.WRAP_CONTENT
        )
        binding.contestTable.setBackgroundColor(Color.parseColor(rowColor))
        binding.contestTable.setPadding(0, 1, 0, 0)
        binding.contestTable.addView(tableRowBody, tableRowLayoutParamsBody)
    }

    /**
     * Builds a five-column conditions table: one header row, then one row per conditional slab.
     * The achieved value comes from qtyList at the same index.
     */
    private fun setTableCampaignConditions(conditions: List<ConditionalCriteriaSlab>, qtyList: List<ConditionalCriterium>?) {

        val listHeaderNames = ArrayList(listOf("#", "Criteria", "Condition", "Target", "Achieved"))

        val tableRowBody = TableRow(this)
        tableRowBody.setBackgroundColor(Color.parseColor(rowColor))
        tableRowBody.setPadding(0, 0, dpToPx(1f), dpToPx(1f))
        tableRowBody.layoutParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            dpToPx(50f)
        )

        for (contentIndex in listHeaderNames.indices) {
            val textViewBody = TextView(this)
            textViewBody.text = listHeaderNames[contentIndex]
            textViewBody.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.original_black
                )
            )
            textViewBody.setBackgroundColor(Color.parseColor(textBackgroundColor))
            textViewBody.gravity = Gravity.CENTER
            textViewBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            textViewBody.setPadding(dpToPx(5f), dpToPx(15f), dpToPx(5f), dpToPx(15f))
            textViewBody.setTypeface(textViewBody.typeface, Typeface.BOLD)
            val tableRowLayoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT)
            // Weights 1, 3, 3, 2, 2 give the "#" column 1/11 of the width and "Criteria" and
            // "Condition" 3/11 each.
            if (contentIndex == 0) {
                tableRowLayoutParams.weight = 1f
            } else if (contentIndex < 3) {
                tableRowLayoutParams.weight = 3f
            } else {
                tableRowLayoutParams.weight = 2f
            }
            tableRowLayoutParams.leftMargin = GetData._instance.convertDpToPixel(this, 1f)
            textViewBody.layoutParams = tableRowLayoutParams

            tableRowBody.addView(textViewBody)
        }

        val tableRowLayoutParamsBody = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.WRAP_CONTENT
        )
        binding.tableCampaignConditions.setBackgroundColor(Color.parseColor(rowColor))
        binding.tableCampaignConditions.setPadding(0, dpToPx(1f), 0, 0)
        binding.tableCampaignConditions.addView(tableRowBody, tableRowLayoutParamsBody)

        for (index in conditions.indices) {
            val count = index + 1

            val itemContentList = arrayListOf<String>()
            itemContentList.add(count.toString())
            itemContentList.add(StringUtils.isInvalidated(conditions[index].criteriaName))
            // Every condition row is labelled with the same fixed comparison text, whatever the
            // slab contains.
            itemContentList.add("Greater Than Equal To")
            itemContentList.add(StringUtils.isInvalidated(conditions[index].minTarget))
            // The achieved cell is blank when qtyList is null, shorter than the condition list, or
            // holds a null qty at this index.
            var qty = ""
            if (qtyList != null) {
                if (qtyList.size - 1 >= index) qty =
                    if (qtyList[index].qty == null) "" else qtyList[index].qty.toString()
            }
            itemContentList.add(qty)

            val tableRowBody = TableRow(this)
            tableRowBody.setBackgroundColor(Color.parseColor(rowColor))
            tableRowBody.setPadding(0, 0, dpToPx(1f), dpToPx(1f))
            tableRowBody.layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                dpToPx(50f)
            )

            for (contentIndex in itemContentList.indices) {
                val textViewBody = TextView(this)
                textViewBody.text = itemContentList[contentIndex]
                textViewBody.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.original_black
                    )
                )
                textViewBody.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                textViewBody.gravity = Gravity.CENTER
                textViewBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                textViewBody.setPadding(dpToPx(5f), dpToPx(15f), dpToPx(5f), dpToPx(15f))
                val tableRowLayoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT)
                if (contentIndex == 0) {
                    tableRowLayoutParams.weight = 1f
                } else if (contentIndex < 3) {
                    tableRowLayoutParams.weight = 3f
                } else {
                    tableRowLayoutParams.weight = 2f
                }
                tableRowLayoutParams.leftMargin = GetData._instance.convertDpToPixel(this, 1f)
                textViewBody.layoutParams = tableRowLayoutParams

                tableRowBody.addView(textViewBody)
            }

            val tableRowLayoutParamsBody = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
            binding.tableCampaignConditions.setBackgroundColor(Color.parseColor(rowColor))
            binding.tableCampaignConditions.setPadding(0, dpToPx(1f), 0, 0)
            binding.tableCampaignConditions.addView(tableRowBody, tableRowLayoutParamsBody)
        }
    }

    //Extension Functions
    @SuppressLint("DefaultLocale")
    fun Long.min2Digit(): String {
        // Pads values below 10 with a leading zero: 7 becomes "07", while 45 stays "45" and 123
        // stays "123".
        if (this < 10) {
            var time = "" + 0
            time += this
            return time
        }
        return "$this"
    }

    /**
     * Cancelling stops the pending ticks, which would otherwise keep writing to tvTime after the
     * activity is gone. countDownTimer is null for completed contests.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Converts dp to whole pixels through GetData's helper with this activity as context. Every
     * size and margin in the builders goes through it.
     */
    private fun dpToPx(floatVal: Float): Int {
        return GetData._instance.convertDpToPixel(this, floatVal)
    }

}

/*
 * Drives a scrolling health and fitness home list in which each row is described by an entry in
 * `data` and, at the same index, an integer in `dataType` that picks one of the nested view holder
 * classes. onCreateViewHolder inflates the layout for that integer, and onBindViewHolder casts the
 * row's item to the type the chosen holder expects and passes it the adapter's shared state: the
 * tracker-connected flag, today's HealthData, the listeners, the notification map and the
 * log-actions list. Several holders host their own inner RecyclerViews with other adapters, and
 * most tiles start an activity or open a bottom sheet when tapped. Callers push tracker status and
 * step data through setTrackerAdded and setHealthData, and each of these rebinds every row.
 */
package com.welneLia.accare.healthAdapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welneLia.R
import com.welneLia.accare.ChangeFrag
import com.welneLia.accare.HealthModuleChallengeActivity
import com.welneLia.accare.HomepageCtaAdapter
import com.welneLia.accare.MyGoalActivity
import com.welneLia.accare.SessionBuzzFeed
import com.welneLia.accare.WellnessHomeHeadersAdapter
import com.welneLia.accare.badges.BadgeVaultDetails
import com.welneLia.accare.badges.BadgesAndStreaksActivity
import com.welneLia.accare.badges.TiersBadgeInfo
import com.welneLia.accare.fitnessChallengeLeaderboard.FitnessChallengeLeaderBoardActivity
import com.welneLia.accare.fitnessRepository.FitnessRepositoryActivity
import com.welneLia.accare.healthCustomViews.StepGaugeAnimation
import com.welneLia.accare.healthDataModels.ChallengesModel
import com.welneLia.accare.healthFragments.DailyStepsFragment
import com.welneLia.accare.utils.ChallengeConsentBottomSheet
import com.welneLia.accare.utils.DataUpdateManager
import com.welneLia.accare.wellnessTasks.DateItemTask
import com.welneLia.accare.wellnessTasks.TasksDateAdapter
import com.welneLia.accare.wellnessTasks.WellnessTasksActivity
import com.welneLia.accare.wellnessTasks.findTodayPositionInList
import com.welneLia.activity.WebViewActivity
import com.welneLia.adapter.FitnessFithubTilesAdapter
import com.welneLia.adapter.FitnessModuleInnerAdapter
import com.welneLia.adapter.HealthModuleChallengeItemAdapter
import com.welneLia.adapter.NavigationController
import com.welneLia.databinding.ChallengesHorizontalScrollRvViewHolderBinding
import com.welneLia.databinding.DailyAverageCardBinding
import com.welneLia.databinding.DailyAvgIndividualCardBinding
import com.welneLia.databinding.DailyStepItemBinding
import com.welneLia.databinding.DailyStepsHeaderRvItemBinding
import com.welneLia.databinding.FitnessBadgesVaultItemBinding
import com.welneLia.databinding.FitnessCtaItemBinding
import com.welneLia.databinding.FitnessCtaItemGridBinding
import com.welneLia.databinding.FitnessGoalItemBinding
import com.welneLia.databinding.FitnessLeaderboardItemNewBinding
import com.welneLia.databinding.FitnessTasksItemBinding
import com.welneLia.databinding.HealthHorizontalScrollRvViewHolderBinding
import com.welneLia.databinding.TiersBannerItemBinding
import com.welneLia.entity.HealthData
import com.welneLia.entity.fitness.BannersItem
import com.welneLia.entity.fitness.BannersItemNewUi
import com.welneLia.entity.fitness.DailyAverageCardItem
import com.welneLia.entity.fitness.DailyStepsItem
import com.welneLia.entity.fitness.FithubTileItem
import com.welneLia.entity.fitness.HealthInformationItem
import com.welneLia.entity.fitness.LeaderBoardCtaItem
import com.welneLia.entity.fitness.MyGoalsCTAItem
import com.welneLia.kotlin.fithub.FithubUtils
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
import com.welneLia.utils.DebouncedOnClickListener
import com.welneLia.utils.FitnessDataSyncListener
import com.welneLia.utils.SnapHelperOneByOne
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Adapter for the health home list. `data` and `dataType` must stay parallel: row n is rendered by
 * the holder selected by dataType[n] and bound with data[n], so both lists must be at least as
 * long as getItemCount, which uses `data.size`. The two lists are held by reference, so changes
 * made to them outside this class show up after the next notify call.
 */
class HealthFragmentAdapter(
    private val ctx: Context,
    private val data: ArrayList<Any>,
    private val dataType: ArrayList<Int>, private val stepTrackerConnectListener: StepTrackerConnectListener,
    private val changeFrag: ChangeFrag,
    private var notification: HashMap<Int,Boolean>,
    private var actionsList: ArrayList<LogActionsData>,
    private var fitnessDataSyncListener: FitnessDataSyncListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts false, so step cards show the connect prompt until setTrackerAdded(true) is called.
     */
    private var isTrackerAdded = false
    /**
     * Empty HealthData until setHealthData supplies today's figures; every bind before that reads
     * the defaults.
     */
    private var stepsCoveredToday = HealthData()

    /**
     * Row type 8: a horizontal, one-row strip of header cards that snaps one card per fling, with
     * the cards drawn by WellnessHomeHeadersAdapter.
     */
    class StepsHeaderScrollableVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DailyStepsHeaderRvItemBinding.bind(itemView)

     // trackerData bundles the tracker flag, today's HealthData and the two listeners so the inner
     // adapter receives the same state that StepsHeaderVH receives separately.
     fun bind(
        cardsList: ArrayList<Any>, trackerData: TrackerData,
        fitnessDataSyncListener: FitnessDataSyncListener
    ) {
        binding.rvCta.apply {
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
            // OnFlingListener, so the listener is cleared first; without this, rebinding a
            // recycled holder would fail on the second attach.
            onFlingListener = null
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.rvCta)
            adapter =
                WellnessHomeHeadersAdapter(context, cardsList, trackerData, fitnessDataSyncListener)
        }
    }
    }

    /**
     * Row type 0: the daily step gauge. It shows either live step data or a connect prompt,
     * depending on the adapter's isTrackerAdded flag.
     */
    class StepsHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DailyStepItemBinding.bind(itemView)
        /**
         * `data` must have at least one element, because only data[0].totalSteps is read, as the
         * gauge's maximum.
         */
        fun bind(
            context: Context,
            data: ArrayList<DailyStepsItem>,
            isTrackerAdded: Boolean,
            healthData: HealthData,
            stepTrackerConnectListener: StepTrackerConnectListener,
            changeFrag: ChangeFrag
        ){
            if (isTrackerAdded){
                // Read again on each tap: the listener compares against the last synced values
                // stored here, so it always sees the latest saved sync point.
                val sp = PreferenceManager.getDefaultSharedPreferences(context)
                binding.connectLayout.visibility = View.GONE
                binding.stepsDataLayout.visibility = View.VISIBLE
                binding.stepsGauge.endValue = data[0].totalSteps
                binding.stepsGauge.startValue = 1
                binding.tvNoSteps.text = healthData.totalStepsCount.toString()
                binding.tvDist.text = healthData.totalDistanceCovered

                // The gauge animates from 1 to a target clamped to [0, endValue]. For example,
                // with endValue 10000: 5000 steps gives 4999, 0 steps gives 0, and 12000 steps
                // gives 10000. The one-step offset matches the gauge's start value of 1.
                val value = if (healthData.totalStepsCount != 0 && healthData.totalStepsCount.toFloat()<=binding.stepsGauge.endValue){
                    (healthData.totalStepsCount-1).toFloat()
                } else{
                    if (healthData.totalStepsCount == 0){
                        0f
                    }else{
                        binding.stepsGauge.endValue.toFloat()
                    }
                }
               val animation = StepGaugeAnimation(binding.stepsGauge, 1f, value)
                animation.duration = 1000
                binding.stepsGauge.startAnimation(animation)

                // Repeated taps within 1000 ms are ignored, which prevents the sync and the
                // fragment change from firing twice.
                binding.stepsGauge.setOnClickListener(object : DebouncedOnClickListener(1000) {
                    override fun onDebouncedClick(v: View) {
                        // A server sync is requested only when today's steps or calories exceed
                        // the values saved at the last sync. For example, 6200 steps against a
                        // stored 6000 triggers it. The navigation to DailyStepsFragment happens
                        // either way.
                        if (healthData.totalStepsCount > sp.getLong("last_synced_step_count",0) || healthData.caloriesBurned > sp.getFloat("last_synced_calories",0F)){
                            stepTrackerConnectListener.syncStepCountToServer()
                        }
                        changeFrag.changeFrag(DailyStepsFragment(), "DailyStepsFrag")
                    }
                })
            }else{
                binding.connectLayout.visibility = View.VISIBLE
                binding.stepsDataLayout.visibility = View.GONE
                // With no tracker, the gauge range collapses to 1..1 and the animation goes from
                // 1f to 1f, so the gauge draws as empty.
                binding.stepsGauge.endValue = 1
                binding.stepsGauge.startValue = 1
                binding.tvNoSteps.text = "0"

                val animation = StepGaugeAnimation(binding.stepsGauge, 1f, 1f)
                animation.duration = 1000
                binding.stepsGauge.startAnimation(animation)

                // Only the connect path sets a listener on tvConnect. The tracked path sets the
                // gauge listener instead, so a recycled holder keeps whichever listener was set
                // last.
                binding.tvConnect.setOnClickListener {
                    stepTrackerConnectListener.onConnectToStepTrackerAdded()
                }
            }
        }
    }

    /**
     * Row type 6: a daily-average value plus a row of per-day mini cards, which are inflated by
     * hand instead of through a nested RecyclerView.
     */
    class DailyAvgVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DailyAverageCardBinding.bind(itemView)

        fun bind(context: Context, data: ArrayList<DailyAverageCardItem>) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding.tvDailyAvgValue.text = data[0].dailyAvg.toString()
            // Cleared before the cards are rebuilt; otherwise each rebind of a recycled holder
            // would append another full set of day cards.
            binding.llParentViewGrp.removeAllViews()

            // A null individualCard list gives zero cards, so only the average value is shown.
            val repeatCount = data[0].individualCard?.size?: 0

            for (i in 0 until repeatCount) {
                val dailyChecklistItem = inflater.inflate(
                    R.layout.daily_avg_individual_card,
                    binding.llParentViewGrp,
                    false
                )
                // This local `binding` shadows the holder's own binding inside the loop, which is
                // why the final addView refers to `this.binding`.
                val binding = DailyAvgIndividualCardBinding.bind(dailyChecklistItem)
                val screenWidth = context.resources.displayMetrics.widthPixels
                val totalHorizontalMargin = GetData._instance.convertDpToPixel(context, 114f)
                // Seven cards share the screen width left after subtracting a fixed 114 dp margin.
                // For example, a 1080 px screen with a margin that converts to 300 px gives 780 /
                // 7 ≈ 111.43, so the width truncates to 111 px and the height becomes 111.43 ×
                // 1.3333 ≈ 148.57, which rounds to 149 px.
                val widthForItem = (screenWidth - totalHorizontalMargin) / 7
                val layoutParams = binding.parentContainer.layoutParams
                layoutParams.height = (widthForItem * 1.3333).roundToInt()
                layoutParams.width = widthForItem.toInt()
                binding.parentContainer.layoutParams = layoutParams

                binding.tvDateValue.text = data[0].individualCard?.get(i)?.dayNo.toString()
                binding.tvDayName.text = data[0].individualCard?.get(i)?.dayName.toString()
                // completionProgress must be non-null for every card, because the `!!` throws
                // otherwise.
                binding.dailyStepProgress.progress = data[0].individualCard?.get(i)?.completionProgress!!


                // Each card is freshly inflated, so the current-day tint and the completed styling
                // only need to be added when true; no reset branch is needed.
                if (data[0].individualCard?.get(i)?.isCurrent == true) {
                    binding.viewOverlay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#d6f1de"))
                }

                if (data[0].individualCard?.get(i)?.isCompleted == true) {
                    binding.ivStar.visibility = View.VISIBLE
                    binding.completeOverlay.visibility = View.VISIBLE
                    binding.tvDateValue.setTextColor(Color.WHITE)
                    binding.tvDayName.setTextColor(Color.WHITE)
                }

                this.binding.llParentViewGrp.addView(dailyChecklistItem)
            }
        }
    }

    /**
     * Row type 1: a single banner image whose tap action is chosen by the banner's `type` string.
     */
    class CtaVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = FitnessCtaItemBinding.bind(itemView)
        fun bind(context: Context, data: BannersItem) {
            Glide.with(context).load(data.image)
                .placeholder(R.drawable.place_holder_default_card).into(binding.ivCtaImage)
            binding.ivCtaImage.setOnClickListener {
                // Only the five listed type strings do anything; any other value makes the tap a
                // no-op.
                when (data.type) {
                    "resources" -> {
                        val intent = Intent(context, FitnessRepositoryActivity::class.java)
                        intent.putExtra("isAdmin", false)
                        context.startActivity(intent)
                    }

                    "leaderboard" -> {
                        val intent = Intent(context, FitnessChallengeLeaderBoardActivity::class.java)
                        intent.putExtra("obj1", "0")
                        intent.putExtra("coming_from_homescreen", true)
                        intent.putExtra("challengeName", "")
                        context.startActivity(intent)
                    }

                    "testweb" -> {
                        // FithubUtils fetches a link asynchronously and reports back through the
                        // callback: isError true shows the message in a dialog, and otherwise
                        // `result` is treated as the URL to open in WebViewActivity.
                        FithubUtils(context) { result, isError ->
                            if (isError) {
                                showAlertDialog(context, result)
                            } else {
                                val intent = Intent(context, WebViewActivity::class.java)
                                intent.putExtra("url", result)
                                context.startActivity(intent)
                            }
                        }.getFithubLink()
                    }

                    "feed" -> {
                        context.startActivity(Intent(context, SessionBuzzFeed::class.java))
                    }

                    "challenge" -> {
                        context.startActivity(Intent(context, HealthModuleChallengeActivity::class.java))
                    }
                }
            }
        }

        /**
         * An empty result is replaced by the generic error string. The dialog cannot be cancelled,
         * so it can only be closed with its OK button.
         */
        private fun showAlertDialog(ctx: Context, result: String) {
            AlertDialog.Builder(ctx).setMessage(
                result.ifEmpty {
                    ctx.getString(R.string.some_error_occured)
                }).setPositiveButton("OK") { dialog, _ ->
                dialog?.dismiss()
            }.create().apply {
                window!!.attributes.windowAnimations = R.style.dialog_animation
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Row type 10: the goals tile, with an icon, a bitmap background loaded through a custom Glide
     * target, and a tap that opens MyGoalActivity.
     */
    class FitnessGoalVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = FitnessGoalItemBinding.bind(itemView)
        fun bind(data: MyGoalsCTAItem) {
            Glide.with(binding.root.context).load(data.iconImage)
                .placeholder(R.drawable.place_holder_default).into(binding.ivGoalImage)
            // The bitmap is loaded with a CustomTarget rather than into an ImageView, because it
            // becomes the container's background drawable.
            Glide.with(binding.root.context).asBitmap().load(data.backgroundImage)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        // Set the background to the loaded bitmap
                        binding.goalContainer.background = BitmapDrawable(binding.root.context.resources, bitmap)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Fallback color when the image is cleared
                        binding.goalContainer.setBackgroundColor(Color.parseColor("#60A2D1D7"))
                    }
                })
            binding.tvTitle.text = data.title
            binding.root.setOnClickListener {
                binding.root.context.startActivity(Intent(binding.root.context,
                    MyGoalActivity::class.java))
            }
        }
    }

    /**
     * Row type 9: a two-column grid of CTA banners handled by HomepageCtaAdapter.
     */
    class CtaGridVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = FitnessCtaItemGridBinding.bind(itemView)
        fun bind(context: Context, data: ArrayList<BannersItemNewUi>) {
            binding.rvCta.apply {
                layoutManager = GridLayoutManager(context, 2).apply {
                    orientation =GridLayoutManager.VERTICAL
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // For example, 5 banners give a first row with one full-width banner
                        // followed by two rows of two. With 4 banners, every banner takes one
                        // column.
                        override fun getSpanSize(position: Int): Int {
                            // Full span for the first item if there are an odd number of items
                            return if (data.size % 2 == 1 && position == 0) 2 else 1
                        }
                    }
                }
                adapter = HomepageCtaAdapter(data)
            }
        }
    }

    /**
     * Row type 11: a leaderboard tile whose tap opens the leaderboard activity scoped by the
     * item's scope, user column and challenge id.
     */
    class FitnessLeaderboardTileVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = FitnessLeaderboardItemNewBinding.bind(itemView)
        fun bind(data: LeaderBoardCtaItem) {
            Glide.with(binding.root.context).load(data.rightIcon)
                .placeholder(R.drawable.place_holder_default_card).into(binding.imageViewLeaderboard)
            // A null backgroundColor leaves the card's color untouched; an unparseable string
            // falls back to a fixed default color.
            data.backgroundColor?.let {
                try{
                    val color = Color.parseColor(it)
                    binding.cvParent.setCardBackgroundColor(color)
                }catch (ex: Exception){
                    binding.cvParent.setCardBackgroundColor(Color.parseColor("#CCE6E6"))
                }
            }
            data.title
            binding.tvTitle.text = data.title
            binding.root.setOnClickListener {
                val intent = Intent(binding.root.context, FitnessChallengeLeaderBoardActivity::class.java)
                intent.putExtra("obj1", "0")
                intent.putExtra("coming_from_homescreen", true)
                intent.putExtra("challengeName", "")
                intent.putExtra("scope",data.scope)
                intent.putExtra("user_column",data.userColumn)
                // The challenge id is sent as a String extra, so the receiving screen must read it
                // with getStringExtra.
                intent.putExtra("fitness_challenge_id",data.fitnessChallengeID.toString())
                binding.root.context.startActivity(intent)
            }
        }
    }

    /**
     * Row type 2: a horizontal strip of health information cards drawn by
     * FitnessModuleInnerAdapter, which also receives today's HealthData, the ChangeFrag callback
     * and the notification map.
     */
    class FitnessHorizontalScrollVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = HealthHorizontalScrollRvViewHolderBinding.bind(itemView)
        fun bind(
            context: Context,
            data: ArrayList<HealthInformationItem>,
            healthData: HealthData,
            changeFrag: ChangeFrag,
            notification: HashMap<Int,Boolean>,
            actionsList: ArrayList<LogActionsData>,
        ) {
            // The title bar appears only when the new fitness UI flag in DataUpdateManager is on.
            if(DataUpdateManager.currentNewFitnessUI){
                binding.llTitleContainer.visibility = View.VISIBLE
                if(actionsList.isNotEmpty()){
                    binding.tvViewAll.visibility=View.GONE
                    binding.tvViewAll.setOnClickListener {
                        LogActionsBottomSheet.openBottomSheet(binding.root.context,actionsList,changeFrag)
                    }
                }else{
                    binding.tvViewAll.visibility=View.GONE
                }
            }else{
                binding.llTitleContainer.visibility = View.GONE
            }
            binding.rvFitnessModule.apply {
                layoutManager =
                    GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
                adapter = FitnessModuleInnerAdapter(
                        data, healthData, object : NavigationController {
                            override fun navigateClick(
                                position: Int, viewReference: Int
                            ) {
                            }
                        },context,changeFrag,notification)
            }
        }
    }

    /**
     * Row type 3: a snapping horizontal list of challenges with a view-all link to the challenge
     * screen.
     */
    class ChallengesHorizontalScrollVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ChallengesHorizontalScrollRvViewHolderBinding.bind(itemView)
        fun bind(context: Context, data: ArrayList<ChallengesModel>) {
            if (DataUpdateManager.currentNewFitnessUI){
                binding.llTitleContainer.visibility = View.VISIBLE
                binding.tvViewAll.visibility = View.VISIBLE
            }else{
                binding.llTitleContainer.visibility = View.GONE
            }
            binding.tvViewAll.setSafeOnClickListener {
                // When DataUpdateManager asks for it, the consent bottom sheet is shown first with
                // its HTML content. Its open action launches the challenge screen with
                // move_to_personal_challenge set; otherwise the screen opens directly without that
                // extra.
                if (DataUpdateManager.shouldShowChallengePopup) {
                    ChallengeConsentBottomSheet.openBottomSheet(
                        binding.root.context,
                        DataUpdateManager.challengeDetailHtmlContent,
                        openAction = {
                            context.apply {
                                val intent = Intent(context, HealthModuleChallengeActivity::class.java)
                                intent.putExtra("move_to_personal_challenge",true)
                                context.startActivity(intent)
                            }
                        }
                    )
                } else {
                    context.startActivity(Intent(context, HealthModuleChallengeActivity::class.java))
                }
            }

            // One view type value of 5 per challenge; HealthModuleChallengeItemAdapter reads the
            // card list and this type list in parallel.
            val cardType = arrayListOf<Int>()
            repeat(data.size) {
                cardType.add(5)
            }
            SnapHelperOneByOne().also {
                // Cleared before attaching, because attaching a snap helper to a RecyclerView that
                // already has a fling listener throws; this matters when a recycled holder is
                // bound again.
                binding.rvChallengesModule.onFlingListener = null
                it.attachToRecyclerView(binding.rvChallengesModule)
            }
            binding.rvChallengesModule.apply {

                layoutManager =
                    GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
                adapter = HealthModuleChallengeItemAdapter(
                    if(data.isEmpty() && DataUpdateManager.currentNewFitnessUI){
                        cardType.add(12)
                        arrayListOf<Any>("")
                    }else{
                        data as ArrayList<Any>
                    }, cardType, context, true
                )

            }
        }
    }

    /**
     * Row type 13: a compact, non-scrolling strip of task dates whose taps open
     * WellnessTasksActivity, plus a "completed today" summary line.
     */
    class FitnessTasksVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = FitnessTasksItemBinding.bind(itemView)
        fun bind(
            context: Context,
            list: List<DateItemTask>,
        ) {
            // Deferred with post so that the RecyclerView has been measured; TasksDateAdapter
            // needs its width to size the date cells. When the width is still 0, no adapter is
            // set.
            binding.rvDates.post {
                try{
                    val availableWidth = binding.rvDates.width
                    if (availableWidth > 0) {
                        val adapter = TasksDateAdapter(
                            onDateSelected = {},
                            defaultSelectedDate = LocalDate.now(),
                            areDatesSelectable = true,
                            availableWidth = availableWidth,
                            clickAction = {
                                binding.root.context.startActivity(Intent(binding.root.context, WellnessTasksActivity::class.java))
                            }
                        )

                        with(binding.rvDates) {
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            // `adapter` here is the local TasksDateAdapter, assigned to the
                            // RecyclerView's property through `this`.
                            this.adapter = adapter
                            adapter.submitList(list.toMutableList())
                            itemAnimator = null
                            setHasFixedSize(true)
                            // Layout is frozen after the list is submitted, so the strip stays
                            // fixed and does not scroll.
                            suppressLayout(true)
                            isNestedScrollingEnabled = false
                        }
                    }
                    binding.root.setOnClickListener {
                        binding.root.context.startActivity(Intent(binding.root.context, WellnessTasksActivity::class.java))
                    }
                }catch (_: Exception){
                    // Any failure while setting up the strip hides the whole row instead of
                    // showing a partial one.
                    binding.root.visibility = View.GONE
                }
               try{
                   // If today's position cannot be found or used, the exception is swallowed and
                   // tvCompText keeps its previous text.
                   val todayItem = list[findTodayPositionInList(tasksList = list)]
                   binding.tvCompText.text = "${todayItem.completedTasks}/${todayItem.totalTasks} Tasks completed today"
               }catch (_: Exception){
               }
            }
        }
    }

    /**
     * Row type 14: the badge vault tile. Its card shows a progress ring while DataUpdateManager
     * reports that badges are loading.
     */
    class FitnessBadgeVaultVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = FitnessBadgesVaultItemBinding.bind(itemView)
        /**
         * Holds the collector for the loading flag so each rebind can cancel the earlier one
         * before starting a new one.
         */
        private var badgesLoadingJob: Job? = null
        fun bind(
            badge: BadgeVaultDetails,
            context: Context
        ) {
            // Each field is applied only when non-blank, so a blank value leaves what the view
            // already shows.
            if (badge.badgeImg.isNotNullOrEmptyOrBlank()) {
                Glide.with(binding.root.context)
                    .load(badge.badgeImg)
                    .placeholder(R.drawable.place_holder_default)
                    .into(binding.ivGoalImage)
            }
            if (badge.cardBgImage.isNotNullOrEmptyOrBlank()) {
                Glide.with(binding.root.context)
                    .load(badge.cardBgImage)
                    .into(binding.ivBg)
            }
            if (badge.text.isNotNullOrEmptyOrBlank()) {
                binding.tvTitle.text = badge.text
            }
            binding.root.setOnClickListener {
                binding.root.context.startActivity(
                    Intent(
                        binding.root.context,
                        BadgesAndStreaksActivity::class.java
                    )
                )
            }
            // Cancelling first keeps a recycled holder at one collector instead of piling up one
            // per bind.
            badgesLoadingJob?.cancel()
            // The context must be an AppCompatActivity, because the cast throws otherwise. Running
            // in its lifecycleScope ends the collection when that activity is destroyed.
            badgesLoadingJob = (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main) {
                // collectLatest reacts to each new loading value: true starts the progress ring
                // and disables taps, and false re-enables taps and stops it.
                DataUpdateManager.isBadgesLoading.collectLatest {
                    if (it) {
                        binding.cvParent.startProgress()
                        binding.cvParent.setProgressThickness(2f)
                        binding.cvParent.setProgressColor(R.color.app_login_color)
                        binding.cvParent.isEnabled = false
                    } else {
                        binding.cvParent.isEnabled = true
                        binding.cvParent.stopProgress()
                    }
                }
            }
        }

        private fun setTierBackgroundColor(hexColorCode: String) {
        }
    }

    /**
     * Row type 15: the tiers banner, with a badge image, a redeem button that opens
     * BadgesAndStreaksActivity, and a background color taken from the item.
     */
    class FitnessTiersVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = TiersBannerItemBinding.bind(itemView)
        fun bind(
            badge: TiersBadgeInfo
        ) {
            if (badge.badgeImg.isNotNullOrEmptyOrBlank()) {
                Glide.with(binding.root.context)
                    .load(badge.badgeImg)
                    .placeholder(R.drawable.place_holder_default)
                    .into(binding.ivBadge)
            }
            binding.tvRedeem.setOnClickListener {
                binding.root.context.startActivity(
                    Intent(
                        binding.root.context,
                        BadgesAndStreaksActivity::class.java
                    )
                )
            }
            if (badge.bgColor.isNotNullOrEmptyOrBlank()) {
                setTierBackgroundColor(badge.bgColor)
            }

        }

        /**
         * A string that Color.parseColor rejects is logged, and a fixed fallback color is used
         * instead.
         */
        private fun setTierBackgroundColor(hexColorCode: String) {
            try {
                binding.clTier.setBackgroundColor(Color.parseColor(hexColorCode))
            } catch (e: IllegalArgumentException) {
                Log.e("ColorError", "Invalid color format: $hexColorCode")
                binding.clTier.setBackgroundColor(Color.parseColor("#8A829A")) // Default color
            }
        }
    }

    /**
     * Row type 7: reuses the type-2 layout, but with the title hidden and a vertical list of
     * FitHub tiles.
     */
    class FitnessFitHubTileScrollVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = HealthHorizontalScrollRvViewHolderBinding.bind(itemView)

        fun bind(context: Context, data: ArrayList<FithubTileItem>) {
            // Hide the title container
            binding.llTitleContainer.visibility = View.GONE

            // Use GridLayoutManager with 1 column for vertical scrolling
            binding.rvFitnessModule.apply {
                layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
                adapter = FitnessFithubTilesAdapter(data, context)
            }
        }
    }
    /**
     * Each view type listed here inflates its own layout. Types 2 and 7 share the same layout but
     * get different holder classes.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The integers here must match those returned by getItemViewType and the values the caller
        // puts in dataType.
        return when (viewType) {
            0 -> {
                StepsHeaderVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.daily_step_item, parent, false)
                )
            }

            1 -> {
                CtaVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.fitness_cta_item, parent, false)
                )
            }

            2 -> {
                FitnessHorizontalScrollVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.health_horizontal_scroll_rv_view_holder, parent, false)
                )
            }

            3 -> {
                ChallengesHorizontalScrollVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.challenges_horizontal_scroll_rv_view_holder, parent, false)
                )
            }

            6 -> {
                DailyAvgVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.daily_average_card, parent, false)
                )
            }

            7 -> {
                FitnessFitHubTileScrollVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.health_horizontal_scroll_rv_view_holder, parent, false)
                )
            }
            8->{
                StepsHeaderScrollableVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.daily_steps_header_rv_item, parent, false)
                )
            }

            9 -> {
                CtaGridVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.fitness_cta_item_grid, parent, false)
                )
            }

            10 -> {
                FitnessGoalVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.fitness_goal_item, parent, false)
                )
            }

            11 -> {
                FitnessLeaderboardTileVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.fitness_leaderboard_item_new, parent, false)
                )
            }

            13 -> {
                FitnessTasksVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.fitness_tasks_item, parent, false)
                )
            }
            14 -> {
                FitnessBadgeVaultVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.fitness_badges_vault_item, parent, false)
                )
            }
            15 -> {
                FitnessTiersVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.tiers_banner_item, parent, false)
                )
            }
            else -> {
                null!!
            }
        }
    }

    /**
     * The row count comes from `data` alone, so `dataType` must have at least this many entries or
     * getItemViewType will index out of range.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Passes each supported dataType value through unchanged; any other value, such as 4, 5 or 12,
     * yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataType[position]) {
            0 -> {
                0
            }
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                3
            }
            6 -> {
                6
            }
            7 -> {
                7
            }
            8 ->{
                8
            }
            9 -> {
                9
            }
            10 -> {
                10
            }

            11 -> {
                11
            }
            13 -> {
                13
            }

            14 -> {
                14
            }

            15 -> {
                15
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Exactly one of the `is` checks matches the holder, and the row's item is cast to the type
     * that holder needs. An item whose class does not match its dataType entry fails here with a
     * ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = data[position]
        if (holder is StepsHeaderVH) {
            // The step holders and the type-2 holder receive the adapter's current isTrackerAdded
            // and stepsCoveredToday, which is why the two setters below rebind every row.
            holder.bind(ctx,item as ArrayList<DailyStepsItem>,
                isTrackerAdded,stepsCoveredToday,stepTrackerConnectListener,changeFrag)
        }
        if (holder is StepsHeaderScrollableVH){
            holder.bind(item as ArrayList<Any>, TrackerData(isTrackerAdded,stepsCoveredToday,stepTrackerConnectListener,changeFrag),
                fitnessDataSyncListener)
        }
        if (holder is DailyAvgVH) {
            holder.bind(ctx,item as ArrayList<DailyAverageCardItem>)
        }
        if (holder is FitnessGoalVH) {
            holder.bind(item as MyGoalsCTAItem)
        }
        if (holder is CtaGridVH){
            holder.bind(ctx,item as ArrayList<BannersItemNewUi>)
        }
        if (holder is FitnessLeaderboardTileVH){
            holder.bind(item as LeaderBoardCtaItem)
        }
        if (holder is CtaVH) {
            holder.bind(ctx,item as BannersItem)
        }
        if (holder is FitnessHorizontalScrollVH) {
            holder.bind(ctx,item as ArrayList<HealthInformationItem>
                ,stepsCoveredToday,changeFrag,notification,actionsList)
        }
        if (holder is FitnessFitHubTileScrollVH) {
            holder.bind(ctx,item as ArrayList<FithubTileItem>)
        }
        if (holder is ChallengesHorizontalScrollVH){
            holder.bind(ctx,item as ArrayList<ChallengesModel>)
        }
        if (holder is FitnessTasksVH){
            holder.bind(ctx,item as List<DateItemTask>)
        }
        if (holder is FitnessBadgeVaultVH){
            holder.bind(item as BadgeVaultDetails,ctx)
        }
        if (holder is FitnessTiersVH){
            holder.bind(item as TiersBadgeInfo)
        }
    }


    /**
     * Implemented by the host: the first method runs from the connect prompt, and the second runs
     * before opening DailyStepsFragment when today's figures are ahead of the last synced values.
     */
    interface StepTrackerConnectListener {
        fun onConnectToStepTrackerAdded()
        fun syncStepCountToServer()
    }
    /**
     * Rebinds every row, because tracker status affects both step header types and is not tied to
     * a single position.
     */
    fun setTrackerAdded(isTrackerAdded: Boolean) {
        this.isTrackerAdded = isTrackerAdded
        notifyDataSetChanged()
    }
    /**
     * Bundles the tracker flag, today's HealthData and the two listeners for the scrollable
     * header's inner adapter.
     */
    data class TrackerData(val isTrackerAdded : Boolean, val healthData: HealthData, val stepTrackerConnectListener: StepTrackerConnectListener, val changeFrag: ChangeFrag)

    /**
     * Clears the step-loading status in DataUpdateManager, stores today's figures, and rebinds
     * every row so the gauges and the inner adapters pick up the new values.
     */
    fun setHealthData(stepsCoveredToday: HealthData) {
        DataUpdateManager.updateStepDataLoadingStatus(false)
        this.stepsCoveredToday = stepsCoveredToday
        notifyDataSetChanged()
    }
}

/*
 * Shows the user's badges, streaks, trophy cabinet and challenge events on one scrolling screen.
 * onCreate sets up the sticky header and the two state-flow collectors, requests badges and events
 * with the stored token, then starts a sync; the sync runs again in onDestroy. A badge success
 * fills the category list, and a tapped badge is written into the main header, which
 * syncHeaderContent then copies into the sticky header. Both collectors share successfulCalls,
 * which decides when the shimmer is hidden, and isShowingDialog, which limits error alerts to one.
 */
package com.welneLia.accare.badges

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.accare.utils.BadgesSyncApi
import com.welneLia.accare.wellnessTasks.applyDynamicPaddingForBadgesCount
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityBadgesAndStreaksBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.utils.SnapHelperOneByOne
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

class BadgesAndStreaksActivity : AppBaseActivity() {
    /**
     * Assigned in onCreate before any other member reads it.
     */
    lateinit var binding: ActivityBadgesAndStreaksBinding
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * The view model is built through its factory with BadgesAndStreaksRepo passed in.
     */
    private val viewModel: BadgesAndStreaksViewModel by viewModels {
        BadgesAndStreaksViewModel.provideFactory(BadgesAndStreaksRepo)
    }

    /**
     * Either collector sets this after its first error, and nothing shown resets it, so later
     * errors from either flow show no new dialog.
     */
    var isShowingDialog = false
    /**
     * Counts success states from both flows together; for example, badges succeed giving 1 and the
     * shimmer stays, then events succeed giving 2, equal to totalApis, and the content is shown.
     */
    private var successfulCalls = 0
    val totalApis = 2
    /**
     * Observers are set up before the two requests are made, and init wires the trophy card after
     * that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBadgesAndStreaksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "My Badges / Streaks")
        setupStickyHeader()
        initObservers()
        // Both requests are sent with the same token taken from prefs.
        viewModel.getFitnessBadges(prefs.getString("authentication_token", "")!!)
        viewModel.getFitnessEvents(prefs.getString("authentication_token", "")!!)
        init()
        // Also called from onDestroy, so a sync runs when the screen opens and when it closes.
        BadgesSyncApi.callSyncApi(this)
    }

    private fun init() {
        binding.cvTrophyCabinet.setOnClickListener {
            startActivity(Intent(this, TrophyCabinetActivity::class.java))
        }
    }

    /**
     * Every options item, including the toolbar home button, is treated as back, and the event is
     * reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Categories with null or empty badge lists are dropped; an empty result makes the milestone
     * card INVISIBLE, which keeps its space in the layout, where GONE would not.
     */
    private fun setupRv(items: List<OverallBadgesItem>) {
        val filteredList = items.filter { !it.badges.isNullOrEmpty() }

        binding.cvMilestone.visibility = if (filteredList.isEmpty()) View.INVISIBLE else View.VISIBLE

        // A new adapter is made on each call; its click callback pushes the chosen badge into both
        // headers.
        categoryAdapter = CategoryAdapter(this) {
            // On badge clicked: update the static view
            updateBadgeHeader(it)
        }
        binding.rvBadgeTypes.apply {
            layoutManager = LinearLayoutManager(this@BadgesAndStreaksActivity)
            setHasFixedSize(false)
            adapter = categoryAdapter
        }

        categoryAdapter.updateCategories(filteredList)
        categoryAdapter.selectFirstBadge()
    }


    //------------------------- Sticky header Scroll listners logic----------------------------------//
    private fun setupStickyHeader() {
        // The sticky copy starts from whatever the main header holds and stays hidden until
        // scrolling shows it.
        syncHeaderContent()
        binding.stickyHeaderContainer.visibility = View.GONE
        // Posted so it runs after layout, when cvMilestone has a measured width; before layout
        // that width would be 0.
        binding.root.post{
            val params = binding.stickyHeader.layoutParams
            params.width = binding.cvMilestone.width
            binding.stickyHeader.layoutParams = params
        }
        binding.scrollableContent.setOnScrollChangeListener { _, _, _, _, _ ->
            updateStickyHeaderVisibility()
        }
    }

    /**
     * Compares screen Y positions; for example, a toolbar at Y 80 with height 56 ends at 136, so
     * details whose top is at 120 show the sticky header and details at 200 hide it.
     */
    private fun updateStickyHeaderVisibility() {
        val appbarLocation = IntArray(2)
        binding.toolbar.toolbar.getLocationOnScreen(appbarLocation)
        val appbarBottom = appbarLocation[1] + binding.toolbar.toolbar.height

        val contentLocation = IntArray(2)
        binding.clCurrentSelectedBadgeDetails.getLocationOnScreen(contentLocation)
        val contentTop = contentLocation[1]

        if (contentTop <= appbarBottom) {
            // Visibility is written only when it changes, since this runs on every scroll event.
            if (binding.stickyHeaderContainer.visibility != View.VISIBLE) {
                binding.stickyHeaderContainer.visibility = View.VISIBLE
            }
        } else {
            if (binding.stickyHeaderContainer.visibility != View.GONE) {
                binding.stickyHeaderContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Copies the main header into the sticky one, so it must run after every change to the main
     * header.
     */
    private fun syncHeaderContent() {
        binding.stickyTvMilestoneDetails.text = binding.tvMilestoneDetails.text
        binding.stickyTvEarnedDate.text = binding.tvEarnedDate.text
        binding.stickyTvChallengeName.text = binding.tvChallengeName.text
        binding.stickyTvAwardedFor.text = binding.tvAwardedFor.text
        binding.stickyProgressBar.progress = binding.progressBar.progress
        binding.stickyProgressBar.progress = binding.progressBar.progress
        binding.stickyTvBadgePoints.text = binding.tvBadgePoints.text
        binding.stickyTvEndDate.text = binding.tvEndDate.text
        binding.stickyFirstFitnessBadge.tvBadgeCount.text = binding.firstFitnessBadge.tvBadgeCount.text
        binding.stickyFirstFitnessBadge.tvBadgeCount.applyDynamicPaddingForBadgesCount()
    }

    /**
     * Fills the main header from the badge; only the end date is written to both headers directly,
     * and syncHeaderContent copies the rest at the end.
     */
    private fun updateBadgeHeader(badge: BadgesItem) {
        binding.tvChallengeName.text = badge.badgeName
        binding.tvEarnedDate.text = badge.completionLogic
        binding.tvAwardedFor.text = badge.currentAchievement
        binding.tvBadgePoints.text = "${badge.points} Points"

        try {
            if(badge.badgeEndDate.isNotNullOrEmptyOrBlank()){
                // The input pattern treats Z as a literal, and the output gives an unpadded day, a
                // short month and a two-digit year.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                val date = inputFormat.parse(badge.badgeEndDate ?: "")
                val outputFormat = SimpleDateFormat("d MMM yy", Locale.ENGLISH)
                // isExpired true gives "Ended", while false or null gives "Ends".
                binding.stickyTvEndDate.text = "${if (badge.isExpired == true) "Ended" else "Ends"} on ${outputFormat.format(date)}"
                binding.tvEndDate.text = "${if (badge.isExpired != true) "Ends" else "Ended"} on ${outputFormat.format(date)}"
            }

            // These run only if parsing succeeded; a blank or missing date hides both end-date
            // views.
            binding.tvEndDate.isVisible = badge.badgeEndDate.isNotNullOrEmptyOrBlank()
            binding.stickyTvEndDate.isVisible = badge.badgeEndDate.isNotNullOrEmptyOrBlank()
        } catch (e: Exception) {
            binding.tvEndDate.isVisible = false
            binding.stickyTvEndDate.isVisible = false
        }


        binding.progressBar.progressDrawable = AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.custom_progressbar
        )
        binding.stickyProgressBar.progressDrawable = AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.custom_progressbar
        )
        // The string is parsed as a float and truncated, so "42.7" gives 42, and null or
        // non-numeric text gives 0.
        binding.progressBar.progress = badge.progress?.toFloatOrNull()?.toInt() ?: 0
        binding.firstFitnessBadge.tvBadgeCount.text = badge.receivedCount.toString()
        binding.firstFitnessBadge.tvBadgeCount.applyDynamicPaddingForBadgesCount()
        binding.tvBadgePoints.isVisible = badge.points.isNotNullOrEmptyOrBlank()
        binding.stickyTvBadgePoints.isVisible = badge.points.isNotNullOrEmptyOrBlank()
        // The count bubble appears only for two or more receipts on a badge that is not explicitly
        // unearned (null counts as earned): count 1 hides it, and count 3 with isEarned null shows
        // it.
        if (badge.receivedCount != null && badge.receivedCount!! >= 2 && badge.isEarned != false) {
            binding.firstFitnessBadge.clBadgeCount.visibility = View.VISIBLE
            binding.stickyFirstFitnessBadge.clBadgeCount.visibility = View.VISIBLE
        } else {
            binding.firstFitnessBadge.clBadgeCount.visibility = View.GONE
            binding.stickyFirstFitnessBadge.clBadgeCount.visibility = View.GONE
        }
        // Each header's image is loaded with its own Glide request.
        Glide.with(this)
            .load(badge.badgeImg)
            .placeholder(R.drawable.place_holder_default)
            .into(binding.firstFitnessBadge.ivBadge)
        Glide.with(this)
            .load(badge.badgeImg)
            .placeholder(R.drawable.place_holder_default)
            .into(binding.stickyFirstFitnessBadge.ivBadge)
        // Runs last so the sticky header mirrors the values set above.
        syncHeaderContent()
    }

    private fun initObservers() {
        // Each collector runs only while the activity is at least STARTED and restarts when it
        // returns to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.badgesAndStreaksUiState.collect {
                    when (it) {
                        is BadgesAndStreaksDataUIStateError -> {
                            if (!isShowingDialog) {
                                showAlertDialog(
                                    this@BadgesAndStreaksActivity,
                                    "",
                                    getString(R.string.some_error_occured),
                                    true
                                )
                            }
                            isShowingDialog = true
                        }
                        // INVISIBLE keeps the scroll content laid out while the shimmer covers it.
                        BadgesAndStreaksDataUIStateLoading -> {
                            binding.clShimmerLayout.visibility = View.VISIBLE
                            binding.scrollableContent.visibility = View.INVISIBLE
                        }
                        is BadgesAndStreaksDataUIStateSuccess -> {
                            successfulCalls++
                            if (successfulCalls == totalApis) {
                                binding.clShimmerLayout.visibility = View.GONE
                                binding.scrollableContent.visibility = View.VISIBLE
                            }
                            // Runs on every badge success, even while the shimmer is still waiting
                            // for the events call.
                            updateUiState(it.fitnessResp)
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.badgesEventsUiState.collect {
                    when (it) {
                        is BadgesAndStreaksEventUIStateError -> {
                            if (!isShowingDialog) {
                                showAlertDialog(
                                    this@BadgesAndStreaksActivity,
                                    "",
                                    getString(R.string.some_error_occured),
                                    true
                                )
                            }
                            isShowingDialog = true
                        }
                        is BadgesAndStreaksEventUIStateLoading -> {
                            binding.clShimmerLayout.visibility = View.VISIBLE
                            binding.scrollableContent.visibility = View.INVISIBLE
                        }
                        is BadgesAndStreaksEventUIStateSuccess -> {
                            successfulCalls++
                            if (successfulCalls == totalApis) {
                                binding.clShimmerLayout.visibility = View.GONE
                                binding.scrollableContent.visibility = View.VISIBLE
                            }
                            val snapHelper = SnapHelperOneByOne()
                            // SnapHelper.attachToRecyclerView throws if the view already has a
                            // fling listener, so it is cleared first; a repeated success would
                            // otherwise crash.
                            binding.rvChallengesModule.onFlingListener = null
                            snapHelper.attachToRecyclerView(binding.rvChallengesModule)
                            // The challenge section is GONE when the event list is empty.
                            binding.challengeContainer.visibility = if(it.eventsList.isNotEmpty()) View.VISIBLE else View.GONE
                            binding.rvChallengesModule.apply {
                                // A one-span horizontal grid lays the events out as a single row
                                // that scrolls sideways.
                                layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
                                adapter = BadgeEventListingAdapter(it.eventsList)
                            }
                            binding.tvViewAll.setOnClickListener {
                                startActivity(Intent(this@BadgesAndStreaksActivity, BadgeEventsListingActivity::class.java))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateUiState(data: FitnessBadges) {
        // A null data object or badge list skips setupRv and leaves the list as it was; null items
        // are removed before setup.
        data.data?.badges?.filterNotNull()?.let(::setupRv)
        // The trophy card is shown only when trophyCabinet is present and is GONE otherwise.
        data.data?.trophyCabinet?.let {
            binding.cvTrophyCabinet.visibility = View.VISIBLE
            Glide.with(binding.root.context).load(it.trophyIcon ?: "")
                .placeholder(R.drawable.place_holder_default).into(binding.ivTrophy)
            binding.tvTrophyTitle.text = it.trophyHeader
            binding.tvTrophyDesc.text = "Trophies Achieved ${it.totalCount}"
        } ?: run {
            binding.cvTrophyCabinet.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the application context because the activity is being torn down.
        BadgesSyncApi.callSyncApi(applicationContext)
    }
}

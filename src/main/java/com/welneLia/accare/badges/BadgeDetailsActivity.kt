/*
 * Shows one event's details and the user's badges for it. The event_id from the intent feeds two
 * GET requests that ConcurrentApiManager runs together; each JSON response comes back under its
 * config id and is routed to a Gson parser that fills the views. A shimmer covers the content
 * until the responses are handled. The badge list goes to CategoryAdapter, whose selection
 * callback fills the selected-badge card and then copies that card into a duplicate sticky header,
 * which scrolling shows or hides.
 */
package com.welneLia.accare.badges

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.wellnessTasks.applyDynamicPaddingForBadgesCount
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityBadgeDetailsBinding
import com.welneLia.kotlin.network.ApiConfigGetRequest
import com.welneLia.kotlin.network.ConcurrentApiManager
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class BadgeDetailsActivity : AppBaseActivity(){

    /**
     * Stays -1 when the intent carries no event_id, and is sent unchanged as the event_id
     * parameter of both requests.
     */
    private var eventId = -1
    /**
     * Created only in setupRv, which runs only after a successful badge response with a non-empty
     * badge list.
     */
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var binding : ActivityBadgeDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBadgeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbar.toolbar
        setToolbar(this, toolbar, "Event Details")
        // Runs before init, so the sticky header starts hidden and the scroll listener is attached
        // before any data arrives.
        setupStickyHeader()
        init()
    }

    /**
     * Every menu item is treated as back navigation, including the toolbar's up arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun init(){
        // A missing extras bundle or a missing key both fall back to -1.
        eventId = intent.extras?.getInt("event_id", -1) ?: -1
        requestDataAndSetup()

    }

    private fun requestDataAndSetup(){
        val token = prefs.getString("authentication_token", "")!!
        val concurrentApiManager = ConcurrentApiManager(this, token)
        // The coroutine is tied to the activity lifecycle, so destroying the activity cancels the
        // pending requests.
        lifecycleScope.launch {
            try {
                showShimmer(true)
                // Keys are the ids given in getApiConfigList and values are raw JSON bodies, which
                // is why the when below matches "1" and "2".
                val retValue: Map<String, String> =
                    concurrentApiManager.executeAPIs(getApiConfigList())
                // sum counts every entry the loop visits, including unknown keys. It reaches tot
                // whenever the loop finishes without throwing.
                var sum = 0
                val tot = retValue.size
                for ((key, value) in retValue) {
                    // update the UI for each response
                    when(key){
                        "1" -> setupFitnessBadges(value)
                        "2" -> setupEventDetails(value)
                    }
                    sum++
                }
                // hide the shimmer once every response has been handled
                if (sum == tot) {
                    showShimmer(false)
                }
            } catch (ex: CancellationException) {
                // Rethrown so that lifecycle cancellation ends the coroutine and does not show the
                // error dialog below.
                throw ex
            } catch (ex: Exception) {
                // Any failure in the requests or the parsing lands here, and the shimmer stays
                // visible because showShimmer(false) is skipped.
                showAlertDialog(this@BadgeDetailsActivity, "", this@BadgeDetailsActivity.getString(R.string.some_error_occured), true)
            }
        }
    }

    /**
     * INVISIBLE keeps the scroll content's layout space while loading, and GONE removes the
     * shimmer from layout once data is shown.
     */
    private fun showShimmer(isShow : Boolean){
        if(isShow){
            binding.shimmerViewContainer.visibility = View.VISIBLE
            binding.scrollableContent.visibility = View.INVISIBLE
        }
        else{
            binding.shimmerViewContainer.visibility = View.GONE
            binding.scrollableContent.visibility = View.VISIBLE
        }
    }

    private fun setupFitnessBadges(response : String){
        val overallBadgesResponse : FitnessEventBadges? =
            Gson().fromJson(response, object : TypeToken<FitnessEventBadges>() {}.type)
        // A null parse result skips this block, so neither the badge list nor the points text is
        // touched.
        overallBadgesResponse?.let {
            // setupRv runs only for a successful response with at least one badge group. The
            // points line below is written whenever the body parsed.
            if (it.success == true && !it.data?.badges.isNullOrEmpty()) {
                // filterNotNull drops null group entries before the adapter sees them.
                setupRv(it.data?.badges!!.filterNotNull())
            }
            binding.tvPoints.text = "${it.data?.totalPoints}\n Points"
        }
    }

    private fun setupEventDetails(response: String){
        val eventResponse : BadgesEventResponse? =
            Gson().fromJson(response, object : TypeToken<BadgesEventResponse>() {}.type)
        // The header fields are filled only when eventData is present and success is true.
        eventResponse?.eventData?.let {
            if(eventResponse.success == true){
                setEventsData(it)
            }
        }
    }
    private fun setEventsData(eventData: EventData) {
        binding.tvChallengeTitle.text = eventData.name
        binding.tvEventDesc.text = eventData.description ?: ""
        // The quoted 'Z' is matched as plain text, so the time zone is set to UTC
        // explicitly.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        // An empty or malformed date makes parse throw. The empty catch then leaves tvDate and
        // tvDaysLeft as they were, while the banner below still loads.
        try {
            val startDate = format.parse(eventData.startDate ?: "")
            val endDate = format.parse(eventData.endDate ?: "")
            if(endDate != null && startDate != null){
                binding.tvDate.text = setupDates(startDate,endDate)
                binding.tvDaysLeft.text = getTimeRemaining(startDate,endDate)
            }
        } catch (_: Exception){

        }
        // With no image URL, the placeholder is loaded as the banner itself and not only as a
        // loading placeholder.
        eventData.eventImage?.let {
            Glide.with(binding.root.context)
                .load(it)
                .placeholder(R.drawable.place_holder_default)
                .into(binding.ivBanner)
        } ?: Glide.with(binding.root.context)
            .load(R.drawable.place_holder_default)
            .into(binding.ivBanner)
    }

    /**
     * Before the start it counts down to the start, and after the start it counts down to the end.
     * Integer division truncates, so 3 days 5 hours gives "3 Days" and 90 minutes gives "1 Hours".
     */
    fun getTimeRemaining(startDate: Date, endDate: Date): String {
        val currentTimeMillis = System.currentTimeMillis()
        var eventTimeMillis = startDate.time
        if (currentTimeMillis >= eventTimeMillis) {
            eventTimeMillis = endDate.time

        }
        var difference = eventTimeMillis - currentTimeMillis
        // This branch is reachable only after the start, because before it the difference to the
        // start is positive.
        if (difference <= 0) {
            return "Event Ended"
        }
        val seconds = difference / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24

        return when {
            days >= 1 -> "${days.toInt()} Days"
            hours >= 1 -> "${hours.toInt()} Hours"
            minutes >= 1 -> "${minutes.toInt()} Mins"
            else -> "Less than 1 Min"
        }
    }

    /**
     * Formats both dates as day without padding, abbreviated English month and two-digit year,
     * joined by " - ".
     */
    private fun setupDates(startTimeDate: Date, endTimeDate: Date): String {
        val format = SimpleDateFormat("d MMM yy", Locale.ENGLISH)
        return "${format.format(startTimeDate)} - ${format.format(endTimeDate)}"
    }

    /**
     * The ids "1" and "2" must match the keys handled in requestDataAndSetup, or a response is
     * counted but never shown.
     */
    private fun getApiConfigList() : List<ApiConfigGetRequest>{
        val list = listOf(
            ApiConfigGetRequest(
                "1",
                "/api/v1/user_event_badges",
                hashMapOf("event_id" to eventId)
            ),
            ApiConfigGetRequest(
                "2",
                "/api/v1/fetch_event_detail",
                hashMapOf("event_id" to eventId)
            )
        )
        return list
    }

    /**
     * Groups whose inner badge list is null or empty are dropped. If none remain, the list, the
     * selected-badge card and both separators are hidden.
     */
    private fun setupRv(listBadges : List<OverallBadgesItem>){
       val updatedList = listBadges.filter {
           !it.badges.isNullOrEmpty()
       }
       // A new adapter is built on every call, and its click callback refreshes the selected-badge
       // card and the sticky header.
       categoryAdapter = CategoryAdapter(this){ updateBadgeHeader(it) }
       binding.rvBadgeTypes.visibility         = if (updatedList.isNotEmpty()) View.VISIBLE else View.GONE
       binding.clCurrentSelectedBadgeDetails.visibility = if (updatedList.isNotEmpty()) View.VISIBLE else View.GONE
       binding.sep.visibility                  = if (updatedList.isNotEmpty()) View.VISIBLE else View.GONE
       binding.sep1.visibility                 = if (updatedList.isNotEmpty()) View.VISIBLE else View.GONE


        binding.rvBadgeTypes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvBadgeTypes.setHasFixedSize(false)
        binding.rvBadgeTypes.adapter = categoryAdapter
        categoryAdapter.updateCategories(updatedList)
        // Called after updateCategories so the adapter has items to choose the first badge from.
        categoryAdapter.selectFirstBadge()
    }

    private fun setupStickyHeader() {
        // Copies whatever the main card holds at creation, before any badge is selected.
        syncHeaderContent()

        // Initially hide sticky header
        binding.stickyHeaderContainer.visibility = View.GONE

        // Match the sticky header width to the milestone card once laid out
        binding.root.post {
            // Posted so it runs after layout. Before that, cvMilestone reports a width of 0.
            val params = binding.stickyHeader.layoutParams
            params.width = binding.cvMilestone.width
            binding.stickyHeader.layoutParams = params
        }

        binding.scrollableContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            updateStickyHeaderVisibility()
        })
    }


    /**
     * Compares screen Y positions. For example, with the toolbar at y=80 and 56 tall its bottom is
     * 136, so a card top at 130 shows the header and one at 140 hides it.
     */
    private fun updateStickyHeaderVisibility() {
        // Get toolbar position
        val toolbarLocation = IntArray(2)
        binding.toolbar.toolbar.getLocationOnScreen(toolbarLocation)
        val toolbarBottom = toolbarLocation[1] + binding.toolbar.toolbar.height

        // Get the card position
        val cardLocation = IntArray(2)
        binding.clCurrentSelectedBadgeDetails.getLocationOnScreen(cardLocation)

        // If card top is at or above toolbar bottom, show sticky header
        if (cardLocation[1] <= toolbarBottom) {
            // Show sticky header when card top touches toolbar
            if (binding.stickyHeaderContainer.visibility != View.VISIBLE) {
                binding.stickyHeaderContainer.visibility = View.VISIBLE
            }
        } else {
            // Hide sticky header when card top is below the toolbar
            if (binding.stickyHeaderContainer.visibility != View.GONE) {
                binding.stickyHeaderContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Mirrors the main card into the sticky header, so it must run after the main views are
     * updated. The badge image, count visibility and end-date label are set on both copies
     * directly, not here.
     */
    private fun syncHeaderContent() {
        // Text content
        binding.stickyTvMilestoneDetails.text = binding.tvMilestoneDetails.text
        binding.stickyTvEarnedDate.text = binding.tvEarnedDate.text
        binding.stickyTvChallengeName.text = binding.tvChallengeName.text
        binding.stickyTvEndDate.text = binding.tvEndDate.text
        binding.stickyTvAwardedFor.text      = binding.tvAwardedFor.text
        // Progress Bar
        binding.stickyProgressBar.progress   = binding.progressBar.progress
        binding.stickyProgressBar.progress   = binding.progressBar.progress
        binding.stickyTvBadgePoints.text     = binding.tvBadgePoints.text
        // Selected Badge of Fitness
        binding.stickyFirstFitnessBadge.tvBadgeCount.text     = binding.firstFitnessBadge.tvBadgeCount.text
        // Padding is reapplied because the copied count text may differ in length.
        binding.stickyFirstFitnessBadge.tvBadgeCount.applyDynamicPaddingForBadgesCount()
    }


    private fun updateBadgeHeader(badge : BadgesItem) {
        binding.tvChallengeName.text  = badge.badgeName
        binding.tvEarnedDate.text     = badge.completionLogic
        binding.tvAwardedFor.text     = badge.currentAchievement
        binding.tvBadgePoints.text    = "${formatNumber(badge.points)} Points"
        try {
            if(isNotNullOrEmptyOrBlank(badge.badgeEndDate)){
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                val inputDate = inputFormat.parse(badge.badgeEndDate ?: "")
                val format = SimpleDateFormat("d MMM yy", Locale.ENGLISH)
                // Both labels read "Ended" only when isExpired is true. A null isExpired reads
                // "Ends".
                binding.stickyTvEndDate.text = "${if(badge.isExpired == true) "Ended" else "Ends"} on ${format.format(inputDate)}"
                binding.tvEndDate.text = "${if(badge.isExpired != true) "Ends" else "Ended"} on ${format.format(inputDate)}"
            }
            // Reached only when the parse above did not throw. A parse failure goes to the catch,
            // which hides both end-date labels.
            binding.tvEndDate.visibility        = if(isNotNullOrEmptyOrBlank(badge.badgeEndDate)) View.VISIBLE else View.GONE
            binding.stickyTvEndDate.visibility  = if(isNotNullOrEmptyOrBlank(badge.badgeEndDate)) View.VISIBLE else View.GONE

        } catch (e: Exception) {
            binding.tvEndDate.visibility        = View.GONE
            binding.stickyTvEndDate.visibility  = View.GONE
        }
        binding.progressBar.progressDrawable        = AppCompatResources.getDrawable(binding.root.context, R.drawable.custom_progressbar)
        binding.stickyProgressBar.progressDrawable  = AppCompatResources.getDrawable(binding.root.context, R.drawable.custom_progressbar)

        binding.tvBadgePoints.visibility            = if(isNotNullOrEmptyOrBlank(badge.points)) View.VISIBLE else View.GONE
        binding.stickyTvBadgePoints.visibility      = if(isNotNullOrEmptyOrBlank(badge.points)) View.VISIBLE else View.GONE

        // A null or non-numeric progress becomes 0, and "42.7" becomes 42. The sticky bar receives
        // it through syncHeaderContent.
        val progress = badge.progress?.toFloatOrNull() ?: 0f
        binding.progressBar.progress = progress.toInt()
        binding.firstFitnessBadge.tvBadgeCount.text = badge.receivedCount.toString()
        binding.firstFitnessBadge.tvBadgeCount.applyDynamicPaddingForBadgesCount()
        // The count bubble shows for two or more receipts unless isEarned is explicitly false, so
        // a null isEarned counts as earned.
        if ((badge.receivedCount ?: 0) >= 2 && badge.isEarned != false) {
            binding.firstFitnessBadge.clBadgeCount.visibility          = View.VISIBLE
            binding.stickyFirstFitnessBadge.clBadgeCount.visibility    = View.VISIBLE
        } else {
            binding.firstFitnessBadge.clBadgeCount.visibility          = View.GONE
            binding.stickyFirstFitnessBadge.clBadgeCount.visibility    = View.GONE
        }
        Glide.with(this).load(badge.badgeImg)
            .placeholder(R.drawable.place_holder_default)
            .into(binding.firstFitnessBadge.ivBadge)
        Glide.with(this).load(badge.badgeImg)
            .placeholder(R.drawable.place_holder_default)
            .into(binding.stickyFirstFitnessBadge.ivBadge)
        // Runs last so the sticky header copies the values just written.
        syncHeaderContent()
    }


    /**
     * Drops the sign, then abbreviates with one decimal below 10 and none above. For example, 999
     * gives "999", 1500 gives "1.5K", 25000 gives "25K" and -2500 gives "2.5K".
     */
    private fun formatNumber(number: String?): String {
        // Blank or non-numeric points are shown as 0
        val absNumber = Math.abs(number?.toLongOrNull() ?: 0L)
        return when {
            absNumber < 1_000 -> absNumber.toString()
            absNumber < 1_000_000 -> {
                val thousands = absNumber / 1_000.0
                String.format("%.${if (thousands < 10) 1 else 0}fK", thousands)
            }
            absNumber < 1_000_000_000 -> {
                val millions = absNumber / 1_000_000.0
                String.format("%.${if (millions < 10) 1 else 0}fM", millions)
            }
            absNumber < 1_000_000_000_000 -> {
                val billions = absNumber / 1_000_000_000.0
                String.format("%.${if (billions < 10) 1 else 0}fB", billions)
            }
            else -> {
                val trillions = absNumber / 1_000_000_000_000.0
                String.format("%.${if (trillions < 10) 1 else 0}fT", trillions)
            }
        }
    }

}

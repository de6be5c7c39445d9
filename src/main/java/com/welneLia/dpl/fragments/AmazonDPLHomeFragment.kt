/*
 * Shows a home screen of run scores, targets, rewards and upcoming dates, filled from a POST call
 * that returns the user's page data. On success, loadUI fills the views and wires taps that open
 * detail, leaderboard, document or calculator screens. Two more requests then start: a prize
 * lookup that reveals a prize row when a reward string comes back, and a live-score lookup for the
 * first live match id, if any. While the fragment is started, an "OPEN_SCORES" local broadcast
 * sets a flag that the next loadUI call uses to open the score detail screen. Every request reads
 * the authentication token from prefs, so initView assigns prefs before getHomePage runs.
 */
package com.welneLia.dpl.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.request.GsonRequest
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.FragmentAmazondplhomeBinding
import com.welneLia.dpl.activity.DPLBenefitsCalculatorActivity
import com.welneLia.dpl.activity.DPLDetailActivity
import com.welneLia.dpl.activity.DPLLeaderBoardActivity
import com.welneLia.entity.amazondpl.DPLHomePage
import com.welneLia.kotlin.acl.models.MatchLiveScore
import com.welneLia.kotlin.acl.models.MatchStatus
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.activities.FAQsDetailActivity
import com.welneLia.ui.adapter.DPLRunDetailAdapter
import com.welneLia.webservices.amazondpl.ApiGetDPLHomePageDetails
import com.welneLia.webservices.amazondpl.ApiGetDPLUserPrize
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class AmazonDPLHomeFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any callback that runs before that point
     * throws.
     */
    private lateinit var binding: FragmentAmazondplhomeBinding
    /**
     * Default shared preferences, assigned in initView; getHomePage, getDPLUserPrize and
     * getLiveScore all read the authentication token from it.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * Set only by loadScoreBroadcast and read only in loadUI. If the broadcast arrives after
     * loadUI has run, the flag waits until the next loadUI, which only follows another getHomePage
     * call.
     */
    private var openScoreHome = false
    /**
     * Holds the last non-empty reward string from the prize response; loadPrizeUI copies it into
     * the prize text.
     */
    private var reward = ""

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // The third argument is false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentAmazondplhomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs the view, because getHomePage shows the progress bar through binding.
        initView()
    }

    private fun initView() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        getHomePage()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so the flag can only be set while the
        // fragment is started.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(loadScoreBroadcast,
            IntentFilter("OPEN_SCORES")
        )
    }


    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(loadScoreBroadcast)
    }

    override fun onDetach() {
        super.onDetach()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(loadScoreBroadcast)
    }

    /**
     * Called only after a successful home-page response. Each click listener below captures this
     * values object, so taps always use the data from the most recent load.
     */
    private fun loadUI(values: DPLHomePage) {
        binding.tvAdhLocation.text = values.city
        binding.tvAdhCategoryStatus.isVisible = values.category.isNotEmpty()
        binding.tvAdhCategoryStatus.text = values.category
        // Driven by a local preference that defaults to false, not by the server response.
        binding.rlAdhComingSoon.isVisible = prefs.getBoolean("show_dpl_coming_soon",false)
        // The category is lowercased with Locale.ROOT so that matching does not depend on the
        // device language. For example, "Gold" maps to the gold background, while an empty or
        // unknown category falls through to bronze.
        val drawable = when {
            values.category.lowercase(Locale.ROOT) == "platinum" -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_adh_status_platinum,
                null
            )
            values.category.lowercase(Locale.ROOT) == "gold" -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_adh_status_gold,
                null
            )
            values.category.lowercase(Locale.ROOT) == "silver" -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_adh_status_silver,
                null
            )
            else -> ResourcesCompat.getDrawable(resources, R.drawable.bg_adh_status_bronze, null)
        }
        binding.tvAdhCategoryStatus.background = drawable
        // For example, noOfSixes = 3 gives "3 Six".
        binding.tvAdhSixes.text = "${values.noOfSixes} Six"
        // Only a positive total shows the score, its label and the update time. For 0 or less, the
        // title view stays visible and instead carries the bold "getting updated" message.
        if (values.totalRunsScored > 0) {
            binding.tvAdhTotalScore.visibility=View.VISIBLE
            binding.tvDplhomeCurrentScoreTitle.visibility=View.VISIBLE
            binding.tvDplhomeScoreRuns.visibility=View.VISIBLE
            binding.tvAdhLastUpdated.visibility=View.VISIBLE
            binding.tvAdhTotalScore.text = values.totalRunsScored.toString()
            binding.tvAdhLastUpdated.text = "Updated till: ${values.lastUpdatedAt}"
        } else {
            binding.tvAdhTotalScore.visibility=View.GONE
            binding.tvDplhomeCurrentScoreTitle.visibility=View.VISIBLE
            binding.tvAdhLastUpdated.visibility=View.GONE
            binding.tvDplhomeScoreRuns.visibility=View.GONE
            binding.tvDplhomeCurrentScoreTitle.text = "Your score is currently getting updated. Please check back later"
            binding.tvDplhomeCurrentScoreTitle.typeface = Typeface.DEFAULT_BOLD
        }
        binding.tvAdhTarget.text = values.targetScore.toString()
        binding.tvDplUpcomingDay.text = values.upcomingPowerPlayDate.date
        binding.tvDplUpcomingFreehit.text = values.upcomingFreeHitDate.date
        if (values.genericGift.isNotEmpty()) {
        }
        // Combining keeps the existing paint flags and adds underline.
        binding.tvAdhHomeAvoidWickets.paintFlags = binding.tvAdhHomeAvoidWickets.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Each of the four Lottie views is made visible, given its raw animation and set to loop
        // with no end.
        binding.ivDplScoreAnim.isVisible=true
        binding.ivDplScoreAnim.setAnimation(R.raw.anim_dplhome_score)
        binding.ivDplScoreAnim.repeatCount = LottieDrawable.INFINITE
        binding.ivDplScoreAnim.playAnimation()
        binding.ivAdhPp.isVisible=true
        binding.ivAdhPp.setAnimation(R.raw.anim_dplhome_pp)
        binding.ivAdhPp.repeatCount = LottieDrawable.INFINITE
        binding.ivAdhPp.playAnimation()
        binding.ivAdhFreeHit.isVisible=true
        binding.ivAdhFreeHit.setAnimation(R.raw.anim_dplhome_freehit)
        binding.ivAdhFreeHit.repeatCount = LottieDrawable.INFINITE
        binding.ivAdhFreeHit.playAnimation()
        binding.ivDplRewardsAnim.isVisible=true
        binding.ivDplRewardsAnim.setAnimation(R.raw.anim_dplhome_rewards)
        binding.ivDplRewardsAnim.repeatCount = LottieDrawable.INFINITE
        binding.ivDplRewardsAnim.playAnimation()
        // Glide is bound to the activity, so these loads follow the activity's lifecycle.
        Glide.with(requireActivity()).load(values.teamImg).into(binding.ivAdhTeam)
        Glide.with(requireActivity()).load(R.raw.anim_benefit_calculator).into(binding.ivDplBenefitsCalculator)
        // An empty gift image string skips the load, so ivAdhReward keeps whatever its layout
        // shows.
        if (values.giftImage.isNotEmpty()) {
            Glide.with(requireActivity()).load(values.giftImage).into(binding.ivAdhReward)
        }
        // With no rows, the title and table are hidden and the recycler view gets no adapter.
        if (values.runsPerHourList.size==0) {
            binding.tvAdhRunsPerHourTitle.isVisible=false
            binding.llAdhRunsPerHourTable.isVisible=false
        } else {
            binding.rcDplRunDetails.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // Nested scrolling stays on only for short lists: 10 rows gives true, 14 rows gives
            // false.
            binding.rcDplRunDetails.isNestedScrollingEnabled=values.runsPerHourList.size <= 13
            // If the fragment has no activity at this point, the adapter is set to null.
            binding.rcDplRunDetails.adapter = activity?.let {
                DPLRunDetailAdapter(
                    it,
                    values.runsPerHourList
                )
            }
        }

        // Consumes a pending "OPEN_SCORES" request: it opens the score detail once, then clears
        // the flag so later loads do not reopen it.
        if(openScoreHome) {
            startActivity(
                Intent(activity, DPLDetailActivity::class.java).putExtra(
                    "DPLHOME",
                    values
                ).putExtra("SCREEN_TYPE", 1)
            )
            openScoreHome = false
        }

        // Every DPLDetailActivity launch passes the whole page as "DPLHOME", so DPLHomePage must
        // be Parcelable or Serializable. SCREEN_TYPE depends on the element tapped: 1 for this
        // link and the score row, 2 for rewards, 3 for rlAdhPp and 4 for the free-hit row.
        binding.tvAdhDetailedScore.setOnClickListener {
            startActivity(
                Intent(activity, DPLDetailActivity::class.java).putExtra(
                    "DPLHOME",
                    values
                ).putExtra("SCREEN_TYPE", 1)
            )
        }
        // Unlike the link above, the score row does nothing while the total is 0 or less.
        binding.rlAdhScores.setOnClickListener {
            if(values.totalRunsScored>0) {
                startActivity(
                    Intent(activity, DPLDetailActivity::class.java).putExtra(
                        "DPLHOME",
                        values
                    ).putExtra("SCREEN_TYPE", 1)
                )
            }
        }
        binding.rlAdhRewards.setOnClickListener {
            startActivity(
                Intent(activity, DPLDetailActivity::class.java).putExtra(
                    "DPLHOME",
                    values
                ).putExtra("SCREEN_TYPE", 2)
            )
        }
        binding.rlAdhPp.setOnClickListener {
            startActivity(
                Intent(activity, DPLDetailActivity::class.java).putExtra(
                    "DPLHOME",
                    values
                ).putExtra("SCREEN_TYPE", 3)
            )
        }
        binding.rlAdhFreehit.setOnClickListener {
            startActivity(
                Intent(activity, DPLDetailActivity::class.java).putExtra(
                    "DPLHOME",
                    values
                ).putExtra("SCREEN_TYPE", 4)
            )
        }

        // The leaderboard receives the city and category from this same response.
        binding.rlAdhLeaderboard.setOnClickListener {
            startActivity(Intent(activity, DPLLeaderBoardActivity::class.java).putExtra("CITY_NAME",values.city).putExtra("CATEGORY",values.category))
        }
        // Both document links open FAQsDetailActivity and pass the document address in the "url"
        // extra.
        binding.tvAdhHomeAvoidWickets.setOnClickListener {
            startActivity(Intent(requireActivity(), FAQsDetailActivity::class.java).putExtra(
                "url","https://static.perkshub.example/DPL_faq.pdf"))
        }
        binding.tvAdhTc.setOnClickListener {
            startActivity(Intent(requireActivity(), FAQsDetailActivity::class.java).putExtra(
                "url","https://cdn.perkshub.example/images/cdn_upload/cdn/21047/a97dfd8ce4.pdf"))
        }
        binding.rlAdhBenefitsCalculator.setOnClickListener {
            startActivity(Intent(requireActivity(), DPLBenefitsCalculatorActivity::class.java))

        }

    }

    /**
     * The intent's contents are ignored; any matching broadcast only sets the flag.
     */
    private val loadScoreBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
           openScoreHome = true
        }
    }

    /**
     * Runs only when liveScore is non-null; otherwise the live-score row keeps its layout
     * visibility.
     */
    private fun loadLiveScoreUI(matchLiveScore: MatchStatus) {
        matchLiveScore.liveScore?.let {
            binding.rlDplhomeLiveScore.isVisible = true
            binding.tvDplhomeLiveOvers.text = it.overs
            binding.tvDplhomeLiveRuns.text = it.score
            binding.tvBattingTeam.text = matchLiveScore.battingTeamName
        }
    }

    private fun getHomePage() {
        binding.proressbar.isVisible = true
        val caller: ApiCaller = ApiGetDPLHomePageDetails()
        val data: HashMap<String, String> = HashMap()
        // With "" as the default, a missing token key yields an empty string, so the !! does not
        // throw in that case.
        data["token"] = prefs.getString("authentication_token", "") !!
        Net.getInstance(activity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            caller,
            data,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // A null response only hides the spinner; nothing else changes on screen.
                    if (response != null)
                        Log.i(caller.javaClass.getName(), response)
                    binding.proressbar.isVisible = false
                    if (response != null) {
                        try {
                            val uiResponse = JSONObject(response)
                            // Only a message of exactly "success" continues; any other value is
                            // ignored without notice. JSON or parsing exceptions are caught and
                            // printed, leaving the screen as it was.
                            if (uiResponse.optString("message")=="success") {
                                val userResponse=uiResponse.optJSONObject("response")
                                val page = DPLHomePage.parseResponse(userResponse)
                                loadUI(page)
                                // loadUI runs before the follow-up calls. getDPLUserPrize shows
                                // the spinner again until its own reply arrives.
                                getDPLUserPrize()
                                // Only the first live match id is queried; any others are not
                                // used.
                                if (page.liveMatches.size>0)
                                    getLiveScore(page.liveMatches[0])
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Logs the message, if present, and hides the spinner; the views keep their layout
                // defaults.
                override fun onErrorOccured(error: Exception?) {
                    error?.message?.let {
                        Log.e(caller.javaClass.getName(), it)
                    }
                    binding.proressbar.isVisible = false
                }
            })
    }


    private fun getLiveScore(matchID: String) {
        // Uses the application-wide Volley queue, so the application object must be an
        // ACApplication or this cast throws.
        val queue: RequestQueue = (requireActivity().applicationContext as ACApplication).requestQueue
        val headers = HashMap<String,String?>()
        headers["Accept"] = "application/json"
        // The header map allows null values, so no !! is needed here.
        headers["token"] = prefs.getString("authentication_token", "")
        val params = HashMap<String,String>()
        params["match_id"] = matchID

        // GsonRequest maps the reply onto MatchLiveScore. The trailing error listener is empty, so
        // failed requests change nothing.
        val stringReq: GsonRequest<MatchLiveScore> = GsonRequest(Request.Method.GET,
            URLConstant.get().MATCH_LIVE_SCORE,
            MatchLiveScore::class.java,headers,params,{ response ->
                if(response.success) {
                    // A reply with success true but no matchStatus makes !! throw.
                    val matchStatus = response.matchStatus!!
                    loadLiveScoreUI(matchStatus)
                }
            }
        ) { }

        // Caching is turned off, so each call asks the server rather than reusing a stored reply.
        stringReq.setShouldCache(false)
        queue.add(stringReq)
    }

    /**
     * Sent as a GET with the same token field as the home-page call.
     */
    private fun getDPLUserPrize() {
        binding.proressbar.isVisible = true
        val caller: ApiCaller = ApiGetDPLUserPrize()
        val data: HashMap<String, String> = HashMap()
        data["token"] = prefs.getString("authentication_token", "") !!
        Net.getInstance(activity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            data,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    binding.proressbar.isVisible = false
                    if (response != null)
                        Log.i(caller.javaClass.getName(), response)
                    try {
                        val uiResponse = JSONObject(response)
                        // A missing or empty "reward" leaves the prize row as it was; only a
                        // non-empty value is stored and shown.
                        if (uiResponse.optString("reward").isNotEmpty()) {
                            reward = uiResponse.optString("reward")
                            loadPrizeUI()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    error?.message?.let {
                        Log.e(caller.javaClass.getName(), it)
                    }
                    binding.proressbar.isVisible = false
                }
            })
    }

    /**
     * Reveals the prize row and shows the stored reward text in it.
     */
    private fun loadPrizeUI() {
        binding.rlAdhPrize.isVisible = true
        binding.tvAdhHomePrize.text = reward
    }

}

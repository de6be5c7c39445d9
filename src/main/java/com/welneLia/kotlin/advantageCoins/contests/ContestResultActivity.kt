/*
 * Loads the user's contest results with one GET call, using the stored authentication token, and
 * shows them in a single RecyclerView list. getResults parses the response's claim_now entries
 * into ClaimNow rows and its contest_result entries into ContestResult rows. Both kinds are
 * appended to the shared resultData list, and the adapter is built on that list. The adapter
 * reports prize taps back here, which opens ACoinsResultDialog, and that dialog's callbacks clear
 * resultData and call getResults again. Because getResults only appends, every reload must clear
 * resultData first or rows would be duplicated.
 */
package com.welneLia.kotlin.advantageCoins.contests

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityContestResultBinding
import com.welneLia.kotlin.advantageCoins.contests.adapters.ContestResultsAdapter
import com.welneLia.kotlin.prizes.PrizeActivity
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.dialog.ACoinsResultDialog
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.webservices.ApiContestResult

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

/**
 * Acts as both the adapter's prize-click listener and the result dialog's completion listener, so
 * every reload that follows a claim passes through this class.
 */
class ContestResultActivity : AppBaseActivity(),
    ContestResultsAdapter.ACResultViewPrizeClickListener,
    ACoinsResultDialog.ACCoinResultCompletedListener {

    private lateinit var binding: ActivityContestResultBinding

    /**
     * Mixed list of ClaimNow and ContestResult rows, with claims first. getResults appends to it,
     * the catch block clears it, and callers clear it before each reload. Example: two claim_now
     * items and three contest_result items give indices 0–1 as ClaimNow and 2–4 as ContestResult.
     */
    private var resultData = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContestResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setToolbar()
        // First load; resultData starts empty here, so no clear is needed.
        getResults(true)
    }

    /**
     * Shows the text title set to "Results" and enables the Up arrow, whose press is handled by
     * onOptionsItemSelected.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)

        val toolbarImage = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)

        toolbarTitle.visibility = View.VISIBLE
        toolbarImage.visibility = View.GONE

        SetActionBarLogo.setImage(this, toolbarImage, toolbarTitle)

        setSupportActionBar(toolbar)

        // These calls rely on setSupportActionBar having installed the toolbar just above.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbar.visibility = View.VISIBLE
        toolbarTitle.text = "Results"
    }

    /**
     * With showShimmer true, the list is hidden and the shimmer shown during the call. With false,
     * the shimmer is hidden and the list's visibility is left as it is, so rows already on screen
     * stay visible while reloading.
     */
    private fun getResults(showShimmer: Boolean) {

        binding.shimmer.visibility = if (showShimmer) View.VISIBLE else View.GONE
        if (showShimmer)
            binding.rvResultsWinner.visibility = View.GONE

        val caller = ApiContestResult()

        val params = HashMap<String, String>()
        params["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET, caller, params,
            object : SingleApiTaskDelegate {
                // A null response does nothing, leaving the views as getResults set them.
                override fun onTaskCompleted(response: String?) {
                    response?.let { Log.i(caller.javaClass.name, it) }
                    response?.let {
                        try {
                            val resultResponse = JSONObject(it)
                            // When success is false or missing, nothing is rebuilt: the shimmer
                            // is hidden and the current list is shown again.
                            if (resultResponse.optBoolean("success")) {

                                // A missing claim_now array makes the !! throw before anything is
                                // appended, and the catch handles it. An element that is not an
                                // object makes optJSONObject return null, which also lands in the
                                // catch.
                                val claimNowArray = resultResponse.optJSONArray("claim_now")!!

                                for (i in 0 until claimNowArray.length()) {
                                    // Missing keys do not throw: optInt yields 0 and optString
                                    // yields its default.
                                    val prizeId = claimNowArray.optJSONObject(i).optInt("prize_id")
                                    val contestId = claimNowArray.optJSONObject(i).optInt("contest_id")
                                    val contestType =
                                        claimNowArray.optJSONObject(i).optString("contest_type")
                                    val ticketId =
                                        claimNowArray.optJSONObject(i).optString("ticket_id")
                                    val prizeImage =
                                        claimNowArray.optJSONObject(i).optString("prize_image")
                                    val prizeType =
                                        claimNowArray.optJSONObject(i).optString("prize_type")
                                    val prizeDescription =
                                        claimNowArray.optJSONObject(i).optString("prize_description")

                                    val importantLabelData = ClaimNow(
                                        prizeId = prizeId,
                                        contestId = contestId,
                                        contestType = contestType,
                                        ticketId = ticketId,
                                        prizeImage = prizeImage,
                                        prizeType = prizeType,
                                        prizeDescription = prizeDescription
                                    )
                                    resultData.add(importantLabelData)
                                }

                                // A missing contest_result array throws here. Claim entries
                                // already appended are cleared in the catch below.
                                val winningsArray = resultResponse.optJSONArray("contest_result")!!

                                for (i in 0 until winningsArray.length()) {
                                    val contestId = winningsArray.optJSONObject(i).optInt("contest_id")
                                    val contestName =
                                        winningsArray.optJSONObject(i).optString("contest_name")
                                    val contestType =
                                        winningsArray.optJSONObject(i).optString("contest_type")
                                    val bannerImage =
                                        winningsArray.optJSONObject(i).optString("banner_image")
                                    val colourCode =
                                        winningsArray.optJSONObject(i).optString("colour_code")
                                    val maxWinner = winningsArray.optJSONObject(i).optInt("max_winner")
                                    val startContestTime =
                                        winningsArray.optJSONObject(i).optString("start_contest_time")
                                    val endContestTime =
                                        winningsArray.optJSONObject(i).optString("end_contest_time")
                                    val formattedStartContestTime =
                                        winningsArray.optJSONObject(i).optString("formatted_start_contest_time")
                                    val formattedEndContestTime =
                                        winningsArray.optJSONObject(i).optString("formatted_end_contest_time")
                                    // A missing results_announced reads as false.
                                    val isResultsAnnounced =
                                        winningsArray.optJSONObject(i).optBoolean("results_announced")

                                    val contestResultData = ContestResult(
                                        contestId = contestId,
                                        contestName = contestName,
                                        contestType = contestType,
                                        bannerImage = bannerImage,
                                        colourCode = colourCode,
                                        maxWinner = maxWinner,
                                        startContestTime = startContestTime,
                                        endContestTime = endContestTime,
                                        formattedStartContestTime = formattedStartContestTime,
                                        formattedEndContestTime = formattedEndContestTime,
                                        resultsAnnounced = isResultsAnnounced
                                    )
                                    resultData.add(contestResultData)
                                }

                                binding.shimmer.visibility = View.GONE
                                binding.rvResultsWinner.visibility = View.VISIBLE

                                // A new adapter is built on every successful load over the same
                                // resultData list, with this activity as the prize-click listener.
                                val resultsAdapter = ContestResultsAdapter(
                                    this@ContestResultActivity,
                                    resultData,
                                    this@ContestResultActivity
                                )

                                val layoutM2 = LinearLayoutManager(this@ContestResultActivity)
                                binding.rvResultsWinner.layoutManager = layoutM2
                                binding.rvResultsWinner.adapter = resultsAdapter
                            } else {
                                binding.shimmer.visibility = View.GONE
                                binding.rvResultsWinner.visibility = View.VISIBLE
                                binding.rvResultsWinner.adapter?.notifyDataSetChanged()
                            }
                        } catch (ex: Exception) {
                            // Partly parsed rows are dropped, the shimmer is hidden and the list
                            // is shown again.
                            resultData.clear()
                            binding.shimmer.visibility = View.GONE
                            binding.rvResultsWinner.visibility = View.VISIBLE
                            binding.rvResultsWinner.adapter?.notifyDataSetChanged()
                            ex.printStackTrace()
                        }
                    }
                }

                // Only the shimmer is hidden. The list keeps the visibility getResults gave it,
                // and resultData is not touched.
                override fun onErrorOccured(ex: Exception?) {
                    binding.shimmer.visibility = View.GONE
                    ex?.message?.let { Log.e(caller.javaClass.name, it) }
                }
            })
    }

    /**
     * Every menu item, including the Up arrow, is treated as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Opens the claim dialog for the tapped ClaimNow with the stored token. This activity receives
     * the outcome through the listener methods below.
     */
    override fun onViewPrizeClicked(item: ClaimNow) {
        ACoinsResultDialog(this, item, prefs.getString("authentication_token", ""), this)
    }

    /**
     * Passes shouldFinish as true, so pressing OK closes this activity.
     */
    override fun showNetworkAlertDialog() {
        showAlertDialog(
            "No Internet Connection",
            "It seems that you are not connected to the internet.\nPlease check your connection and try again.",
            true
        )
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. It finishes the activity when
     * shouldFinish is true and otherwise just dismisses the dialog.
     */
    fun showAlertDialog(title: String, message: String, shouldFinish: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message).setPositiveButton(
            "OK"
        ) { dialog, which ->
            if (shouldFinish) finish() else dialog?.dismiss()
        }
        val dialog = builder.create()
        dialog.window!!.attributes.windowAnimations =
            R.style.dialog_animation
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * On success the list is cleared and fully reloaded with the shimmer. On failure the dialog's
     * message is shown in an alert that leaves the activity open.
     */
    override fun onPrizeDetailsEntered(isSucces: Boolean, message: String) {
        if (isSucces) {
            resultData.clear()
            getResults(true)
        } else
            showAlertDialog("", message, false)
    }

    /**
     * Clears and reloads without the shimmer, then opens PrizeActivity from the application
     * context.
     */
    override fun onViewPrizeScreenClicked() {
        resultData.clear()
        getResults(false)
        startActivity(
            Intent(
                applicationContext,
                PrizeActivity::class.java
            )
        )
    }

    /**
     * The same clear-then-reload, with shimmer, as after a successful prize submission.
     */
    override fun doRefreshResults() {
        resultData.clear()
        getResults(true)
    }
}

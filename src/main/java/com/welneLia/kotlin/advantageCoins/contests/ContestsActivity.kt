/*
 * Shows the contests fetched with one GET call and links to ContestResultActivity from the
 * toolbar. onCreate sets up shared-element exit transitions, records a tracking entry and then
 * loads the contests. getContests parses the response's data array through
 * ContestsData.parseResponse and builds a fresh adapter on contestsList. onActivityResult calls
 * getContests again when a screen returning with request code 101 reports a purchase.
 */
package com.welneLia.kotlin.advantageCoins.contests

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityContestsBinding
import com.welneLia.kotlin.advantageCoins.contests.adapters.ContestsAdapter
import com.welneLia.kotlin.advantageCoins.contests.data.ContestsData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.DataTracking
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.webservices.ApiGetContests

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class ContestsActivity : AppBaseActivity() {

    private lateinit var binding: ActivityContestsBinding

    /**
     * Replaced, not mutated, on each successful load, so a reference taken earlier keeps pointing
     * at the old list.
     */
    var contestsList = arrayListOf<ContestsData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // add animation
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        binding = ActivityContestsBinding.inflate(layoutInflater)
        // Uses the Material container-transform callback for shared elements when leaving this
        // screen. With the overlay off, shared elements are not drawn in the window overlay during
        // the transition.
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.setSharedElementsUseOverlay(false)

        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        val dataTracking = DataTracking(this)
        // Records a tracking row tagged with the stored user_id, falling back to 0 when none is
        // saved.
        dataTracking.insertDataToTrackTab(
            0,
            7019,
            "Click on AC Coins Redeem Coins Banner",
            prefs.getInt("user_id", 0)
        )

        init()
    }

    private fun init() {
        setToolbar()
        getContests()

        // The toolbar's results text, made visible in setToolbar, opens ContestResultActivity.
        binding.toolbar.tvContestsResult.setOnClickListener {
            startActivity(Intent(this, ContestResultActivity::class.java))
        }
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)

        val toolbarImage = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)

        toolbarTitle.visibility = View.VISIBLE
        toolbarImage.visibility = View.GONE

        SetActionBarLogo.setImage(this, toolbarImage, toolbarTitle)

        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbar.visibility = View.VISIBLE
        toolbarTitle.text = "Contests"

        binding.toolbar.tvContestsResult.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads only when the result is OK, the request code is 101 and the extras hold
        // didPurchase set to true. Any other combination leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 101) {
            val resultBundle = data!!.extras
            if (resultBundle != null)
                if (resultBundle.containsKey("didPurchase"))
                    if (resultBundle.getBoolean("didPurchase")) {
                        // a purchase was made, reload the contests
                        getContests()
                    }
        }
    }

    /**
     * Shows the shimmer and hides the list before the call. The returned value is contestsList as
     * it stands when this method returns, since the field is only reassigned inside
     * onTaskCompleted.
     */
    fun getContests(): ArrayList<ContestsData> {

        binding.shimmer.visibility = View.VISIBLE
        binding.rvContest.visibility = View.GONE

        val caller = ApiGetContests()

        val params = HashMap<String, String>()
        params["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET, caller, params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let { Log.i(caller.javaClass.name, it) }
                    response?.let {
                        try {
                            val resultResponse = JSONObject(it)
                            // When success is false, nothing changes: the shimmer stays visible
                            // and the list stays hidden.
                            if (resultResponse.optBoolean("success")) {
                                // A missing data array makes the !! throw, which lands in the
                                // catch.
                                val dataArray = resultResponse.optJSONArray("data")!!
                                contestsList = ContestsData.parseResponse(dataArray)

                                val contestAdapter =
                                    ContestsAdapter(
                                        this@ContestsActivity,
                                        contestsList
                                    )
                                val layoutManager = LinearLayoutManager(this@ContestsActivity)
                                binding.rvContest.layoutManager = layoutManager

                                binding.shimmer.visibility = View.GONE
                                binding.rvContest.adapter = contestAdapter
                                binding.rvContest.visibility = View.VISIBLE
                            }
                        } catch (ex: Exception) {
                            // After a parse failure, as after a network error below, the shimmer
                            // stays visible, the list stays hidden and contestsList keeps its
                            // previous value.
                            binding.shimmer.visibility = View.VISIBLE
                            ex.printStackTrace()
                        }
                    }
                }

                override fun onErrorOccured(ex: Exception?) {
                    ex?.message?.let { Log.e(caller.javaClass.name, it) }
                    binding.shimmer.visibility = View.VISIBLE
                }
            })
        return contestsList
    }

    /**
     * Every menu item, including the Up arrow, goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}

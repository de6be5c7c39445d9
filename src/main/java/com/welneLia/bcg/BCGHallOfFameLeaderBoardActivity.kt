/*
 * Shows a leaderboard of award entries and lets the user narrow it with filters. When the network
 * is available, filters passed in the launch extras as a JSON string are copied into filterMap,
 * and getData sends a GET request with the stored token and those filters. The response callback
 * either fills the list or shows the empty-state text. The first successful response also builds
 * the filter dialog from filter_data, and that dialog's apply button calls getData again.
 * filterMap, firstTime and progressDialog are shared across these calls, and server or parse
 * failures end in an alert whose OK closes the screen.
 */
package com.welneLia.bcg

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.bcg.Model.AwardsItem
import com.welneLia.bcg.Model.FilterDataItem
import com.welneLia.bcg.adapters.BCGFilterAdapter
import com.welneLia.bcg.adapters.BCGHofLeaderBoardAdapter
import com.welneLia.databinding.ActivityBcghallOfFameLeaderBoardBinding
import com.welneLia.databinding.BcgLeaderboardFilterLayoutBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.webservices.ApiBCGHofLeaderBoard
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class BCGHallOfFameLeaderBoardActivity : AppBaseActivity() {
    /**
     * Set to true in setAdapter when the awarded filter equals "Flags", and handed to each new row
     * adapter.
     */
    private var isFlag: Boolean = false
    private lateinit var binding: ActivityBcghallOfFameLeaderBoardBinding
    private var progressDialog: ProgressDialog? = null
    /**
     * The same map object goes to the filter dialog's adapter and, through setParams, to every
     * getData call, so a repeated request sends whatever the map holds at that moment.
     */
    private val filterMap = HashMap<String,Any?>()
    /**
     * Stays true until the first successful response has been handled, so the filter dialog and
     * its button listener are set up only once.
     */
    private var firstTime = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBcghallOfFameLeaderBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this@BCGHallOfFameLeaderBoardActivity,binding.toolbar.toolbar,"Leaderboard")

        // Offline, the alert is built with isFinish false, so OK only dismisses it and no data
        // load is started.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again),
                isFinish = false
            )
        } else {
            initView()
        }

    }

    private fun initView() {

        // The shimmer acts as a placeholder until a response arrives, and each handled response or
        // error path hides it again.
        binding.shimmer.visibility = View.VISIBLE
        // The progress dialog is created here but shown only by the filter apply button, and it
        // cannot be cancelled by the user.
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("Please wait...")
        progressDialog?.setCancelable(false)
        val bundle = intent.extras
        bundle?.let {
            // A JSON object string is expected, for example {"awarded":"Flags"} gives
            // filterMap["awarded"] = "Flags". If a value is not a primitive, asString throws and
            // the catch ends the loop, so keys copied before it remain.
            val filters = bundle.getString("filters")
            if (filters != null) {
                try {
                    val gson = Gson()
                    val jsonElement = gson.fromJson(filters, JsonObject::class.java)
                    for (key in jsonElement.keySet()) {
                        val value = jsonElement.get(key).asString
                        filterMap[key] = value
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // This runs even when there were no extras or the parse failed, in which case the request
        // goes out with an empty filter map.
        getData()

    }

    private fun getData(){
        val api = ApiBCGHofLeaderBoard().setParams(filterMap)
        val map = HashMap<String, Any>()
        map["token"] = prefs.getString("authentication_token","")!!
        Net.getInstance(this@BCGHallOfFameLeaderBoardActivity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            api,
            map,
            object : SingleApiTaskDelegate {

                override fun onTaskCompleted(response: String?) {
                    // A null response skips all handling, leaving the shimmer and any loader as
                    // they were.
                    response?.let { Log.i(api.javaClass.name,it) }
                    response?.let {
                        try {
                            val jsonObject=  JSONObject(response)
                            // optBoolean gives false when the key is missing, so such a response
                            // takes the failure branch and closes the screen after OK.
                            val success = jsonObject.optBoolean("success")
                            if(success){
                                val awards = jsonObject.optJSONArray("awards")
                                if(awards != null){
                                    // The anonymous TypeToken keeps the generic element type, so
                                    // Gson builds a list of AwardsItem rather than raw maps.
                                    val listType: Type = object : TypeToken<ArrayList<AwardsItem?>?>() {}.type
                                    val list:ArrayList<AwardsItem> = Gson().fromJson(awards.toString(),listType)
                                    setAdapter(list)
                                }else{
                                    // optJSONArray returns null both when the key is missing and
                                    // when it is not an array. On the first load the filter button
                                    // is hidden here, but the block below shows it again if
                                    // filter_data is present.
                                    binding.tvNoAwardsText.visibility = View.VISIBLE
                                    binding.rvHofList.adapter = null
                                    if (firstTime) binding.tvFilter.visibility = View.GONE
                                }

                                // filter options are only built from the first response
                                if(firstTime) {
                                    val filterData = jsonObject.optJSONArray("filter_data")
                                    if (filterData != null) {
                                        val listType: Type = object : TypeToken<ArrayList<FilterDataItem?>?>() {}.type
                                        val list: ArrayList<FilterDataItem> = Gson().fromJson(filterData.toString(), listType)
                                        binding.tvFilter.visibility = View.VISIBLE
                                        showFilter(list)
                                    } else {
                                        binding.tvFilter.visibility = View.GONE
                                    }
                                    firstTime = false
                                }else{
                                    showLoader(false)
                                }
                                // This check runs after the first-load block, so the awarded value
                                // "Flags" hides the filter button even when filter_data made it
                                // visible.
                                if(filterMap["awarded"]!=null && filterMap["awarded"] == "Flags"){
                                    binding.tvFilter.visibility = View.GONE
                                }
                                binding.shimmer.visibility = View.GONE
                                showLoader(false)

                            }else{
                                val info = jsonObject.optString("info")
                                // When success is false, the server's info text is shown and OK
                                // finishes the activity.
                                showAlertDialog("",info, true)
                                binding.shimmer.visibility = View.GONE
                                showLoader(false)
                            }

                        }catch (e : Exception){
                            // Malformed JSON or a Gson type mismatch lands here and gets the same
                            // closing alert as a transport error.
                            showAlertDialog("Error","Some error occurred",true)
                            binding.shimmer.visibility = View.GONE
                            showLoader(false)
                            e.printStackTrace()

                        }

                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error","Some error occurred",true)
                    binding.shimmer.visibility = View.GONE
                    showLoader(false)
                    error?.message?.let { Log.e(api.javaClass.name, it) }
                }
            })
    }

    private fun showFilter(list: ArrayList<FilterDataItem>) {
        // A full-screen white dialog is built once per call and kept alive by the tvFilter click
        // listener.
        val dialog  = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val filterBinding = BcgLeaderboardFilterLayoutBinding.inflate(layoutInflater)
        dialog.setContentView(filterBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog.setCancelable(true)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.CENTER)

        filterBinding.recyclerView.layoutManager =  LinearLayoutManager(this@BCGHallOfFameLeaderBoardActivity)
        // The cast passes the same map instance, so the map the filter adapter works with is the
        // one getData sends.
        filterBinding.recyclerView.adapter =  BCGFilterAdapter(this@BCGHallOfFameLeaderBoardActivity,list,filterMap as HashMap<String, Any>)
        binding.tvFilter.setSafeOnClickListener {
            dialog.show()
        }

        filterBinding.ivClose.setSafeOnClickListener {
            dialog.dismiss()
        }

        // After apply, the response takes the branch where firstTime is false, which dismisses the
        // loader without rebuilding the dialog.
        filterBinding.tvApply.setSafeOnClickListener {
            showLoader(true)
            getData()
            dialog.dismiss()
        }

    }


    private fun setAdapter(list: ArrayList<AwardsItem>) {
        if(filterMap["awarded"]!=null && filterMap["awarded"] == "Flags")
            isFlag = true
        // The row adapter's callback runs startAnim, which has an empty body.
        val adapter = BCGHofLeaderBoardAdapter(this@BCGHallOfFameLeaderBoardActivity,list,isFlag) {
            startAnim()
        }
        val layoutManager = LinearLayoutManager(this@BCGHallOfFameLeaderBoardActivity)
        // Each response gets a new adapter and layout manager, which replace the previous list
        // entirely.
        binding.shimmer.visibility = View.GONE
        binding.tvNoAwardsText.visibility = View.GONE
        binding.rvHofList.layoutManager = layoutManager
        binding.rvHofList.adapter = adapter

    }

    private fun startAnim() {
    }

    /**
     * An empty title leaves the dialog untitled. Since the dialog cannot be cancelled, OK is the
     * only way out, and with isFinish true it also closes the activity. The dialog is not shown
     * once the activity is already finishing.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val builder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg)
            .setPositiveButton("OK") { dialog, id ->
                if (isFinish)
                    finish()
                else dialog?.dismiss()
            }
        val mAlertDialog = builder.create()
        mAlertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        mAlertDialog.setCancelable(false)
        if (!this.isFinishing)
            mAlertDialog.show()
    }

    /**
     * The toolbar home arrow acts as back, and the method reports every item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }

    /**
     * The null-safe calls make this a no-op when initView never ran, for example after the offline
     * alert.
     */
    private fun showLoader(show: Boolean) {
        if(show)progressDialog?.show() else progressDialog?.dismiss()
    }

}

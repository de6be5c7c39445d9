/*
 * Shows the user's received awards in a three-column grid, fetched page by page from the awards
 * endpoint. onCreate checks connectivity and then calls init. init sets up the grid, adapter and
 * tracking event, and requests page 1; the adapter's load-more callback requests later pages. Each
 * successful response appends parsed awards and, when the page was full, a trailing loader item,
 * which the next page's response removes before appending. Server rejections, parse errors and
 * transport errors show a dialog whose OK button closes the screen.
 */
package com.welneLia.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAwardReceiveBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.Model.AwardWithCerti
import com.welneLia.ui.adapter.AwardReceivedAdapter
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DataTracking
import org.json.JSONObject

class AwardReceiveActivity : AppBaseActivity() {
    private lateinit var binding : ActivityAwardReceiveBinding
    private lateinit var adapter : AwardReceivedAdapter
    /**
     * Set from the response count after each successful page; once true, the load-more callback
     * stops requesting.
     */
    private var isLastPage = false
    private var pageLoading = false
    /**
     * Next page to request; starts at 1 and advances only when a page comes back full, so a value
     * above 1 means the grid currently ends in a loader item.
     */
    private var startPageIndex = 1
    val PAGE_SIZE = 10

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAwardReceiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar title comes from a string resource only for one specific stored corporate
        // id; every other value gets the fixed English title.
        if (prefs.getString("font_corporate_id", "") == "1276") {
            setToolbar(binding.toolbar.root, getString(R.string.award_received_schbang))
        } else {
            setToolbar(binding.toolbar.root, "Award Received")
        }
        // Without a network, init is skipped, so the adapter is never created, and the dialog's OK
        // button closes the activity.
        if (!CheckNetwork.isNetworkAvailable(this@AwardReceiveActivity)) {
            showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again), true
            )
        } else {
            init()
        }
    }

    private fun init() {
        var gridLayoutManager= GridLayoutManager(this,3)
        binding.rvAwardReceived.layoutManager = gridLayoutManager
        // view type 0 takes the full row, all other items one of three columns
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) != 0){
                    1
                }else{
                    3
                }
            }
        }

        // Load-more fires from the adapter and requests only after a full first page
        // (startPageIndex above 1) while more pages remain, using startPageIndex as the page
        // number.
        adapter= AwardReceivedAdapter(this,binding.rvAwardReceived,OnLoadMoreListener {
            if (startPageIndex>1 && !isLastPage && !pageLoading){
                getAwardData(startPageIndex)
            }
        })
        var dataTracking = DataTracking(this@AwardReceiveActivity)
        // Records the screen visit for the stored user id before the first fetch.
        dataTracking.insertDataToTrackTab(0,5041, "Click Awards Received on Left Panel",prefs.getInt("user_id",0))

        getAwardData(startPageIndex)
    }
    /**
     * The adapter is attached to the RecyclerView only once, on the first response carrying an
     * awards array, after that page's data is added.
     */
    private var first = true
    private fun getAwardData(page:Int){
        // The shimmer placeholder is shown only for the first page; later pages rely on the loader
        // item.
        if (page==1) binding.shimmerViewContainer.visibility = View.VISIBLE
        var caller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().GET_MY_AWARDS
            }
            override fun getParams(): HashMap<String, Any> {
                var params = HashMap<String, Any>()
                params.put("page",page)
                params.put("limit",PAGE_SIZE)
                return params
            }
        }
        var map = HashMap<String, Any>()
        // The auth token is sent alongside the page and limit params built by the caller.
        map.put("token", prefs.getString("authentication_token", "")!!)
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, map, object :
            SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                if (response != null) {
                    try {
                        val jObj= JSONObject(response)
                        if (jObj.optBoolean("success")) {
                            var count =jObj.optInt("count",0)
                            // Example: with count 25, page 2 gives 20 >= 25, false; page 3 gives
                            // 30 >= 25, so it is the last page.
                            isLastPage = PAGE_SIZE*page>=count
                            var awardWithCertis :ArrayList<AwardWithCerti> = ArrayList()
                            val jsonArray=jObj.optJSONArray("awards")
                            jsonArray?.let {
                                var gson = Gson()
                                // Gson maps the awards array straight into AwardWithCerti objects
                                // using the TypeToken's generic list type.
                                awardWithCertis = gson.fromJson(it.toString(),object :TypeToken<ArrayList<AwardWithCerti>>(){}.type)
                                if (first){
                                    adapter.addData(awardWithCertis)
                                    binding.rvAwardReceived.adapter = adapter
                                    first=false
                                }
                                // a full page means more may follow, so a loader item is appended
                                if (page==1){
                                    if (awardWithCertis.size>=PAGE_SIZE){
                                        adapter.addData(ArrayList(listOf("Loader")))
                                        startPageIndex++
                                    }
                                }else{
                                    // Removes the loader item left by the previous full page
                                    // before the new awards are appended.
                                    adapter.deleteLastData()
                                    adapter.addData(awardWithCertis)
                                    if (awardWithCertis.size>=PAGE_SIZE){
                                        adapter.addData(ArrayList(listOf("Loader")))
                                        startPageIndex++
                                    }
                                }
                            }?: let {
                                binding.tvNoAwardsText.visibility = View.VISIBLE
                            }
                            // On page 1 the empty-state text is set only when the count says no
                            // more pages exist; a full first page leaves it untouched.
                            if (isLastPage && page == 1) {
                                if (awardWithCertis.isEmpty()){
                                    binding.tvNoAwardsText.visibility = View.VISIBLE
                                }else{
                                    binding.tvNoAwardsText.visibility = View.GONE
                                }
                            }

                            binding.shimmerViewContainer.visibility = View.GONE
                            binding.rvAwardReceived.visibility = View.VISIBLE
                        } else {
                            // A server rejection stops paging and drops the trailing item, which
                            // is the loader when a previous page was full.
                            isLastPage = true
                            adapter.deleteLastData()
                            adapter.notifyDataSetChanged()
                            // startPageIndex still at 1 means no full page has arrived, so the
                            // list is hidden.
                            if (startPageIndex == 1) {
                                binding.rvAwardReceived.visibility = View.GONE
                            }
                            showAlertDialog("", jObj.optString("info", ""), true)
                            binding.shimmerViewContainer.visibility = View.GONE
                        }
                    } catch (ex: Exception) {
                        showAlertDialog("Error", "Some error occurred", true)
                        isLastPage = true
                        adapter.deleteLastData()
                        adapter.notifyDataSetChanged()
                        if (startPageIndex == 1) {
                            binding.rvAwardReceived.visibility = View.GONE
                        }
                        binding.shimmerViewContainer.visibility = View.GONE
                        ex.printStackTrace()
                    }
                } else {
                    isLastPage = true
                    adapter.deleteLastData()
                    adapter.notifyDataSetChanged()
                    if (startPageIndex == 1) {
                        binding.rvAwardReceived.visibility = View.GONE
                    }
                }
            }

            // Transport errors show the closing dialog and log the message under the anonymous
            // caller's class name; paging state is left as it was.
            override fun onErrorOccured(error: Exception?) {
                showAlertDialog("Error", "Some error occurred", true)
                if (error?.message != null) {
                    Log.e(caller.javaClass.name, error.message!!)
                }
                binding.shimmerViewContainer.visibility = View.GONE

            }

        })

    }

    /**
     * Every menu item, including the toolbar's up button, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * With isFinish true, OK closes the activity instead of just the dialog. The dialog cannot be
     * cancelled any other way, and it is not shown while the activity is finishing.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val builder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg)
            .setPositiveButton("OK") { dialog, _ ->
                if (isFinish) finish() else dialog?.dismiss()
            }
        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        if (!isFinishing) {
            alertDialog.show()
        }
    }


}

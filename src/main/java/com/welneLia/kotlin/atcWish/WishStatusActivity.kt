/*
 * Loads wish statuses from the server once on creation and lists them in a RecyclerView. onCreate
 * inflates the binding, then init builds a non-cancelable progress dialog and the toolbar before
 * starting the request. The request is a raw GET carrying the stored authentication token as a
 * header. Its delegate parses the greetinglist array with Gson and either fills the adapter or
 * reveals the llNoWishes empty-state view. Every failure path shows an error alert and that same
 * empty-state view.
 */
package com.welneLia.kotlin.atcWish

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityWishStatusBinding
import com.welneLia.kotlin.atcWish.adapter.WishStatusItemAdapter
import com.welneLia.kotlin.atcWish.model.WishStatus
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import org.json.JSONObject

class WishStatusActivity : AppBaseActivity(){

    /**
     * Assigned in onCreate before init runs, so every later view access relies on inflation having
     * happened first.
     */
    private lateinit var binding: ActivityWishStatusBinding
    private var progressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWishStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    /**
     * Order matters: the progress dialog must exist before getWishStatusData calls
     * showLoader(true), or the null-aware calls would skip showing it.
     */
    private fun init() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)
        val toolbar = binding.toolbar.root
        setToolbar(this, toolbar, "")

        getWishStatusData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun getWishStatusData() {
        // Without a network the screen closes right after a toast, and the isFinishing check
        // avoids calling finish on an activity already closing.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            Toast.makeText(this, "No Internet Connection ", Toast.LENGTH_SHORT).show()
            if (!isFinishing) finish()
            return
        }
        showLoader(true)
        // Hides the empty-state view before loading so a stale one isn't visible during the
        // request.
        binding.llNoWishes.visibility = View.GONE
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().FETCH_WISH_STATUS
            }

            override fun getParams(): HashMap<String, Any> {
                val hashMap = HashMap<String, Any>()
                hashMap["limit"] = 999999
                return hashMap
            }
        }
        val headersMap = HashMap<String, Any>()
        // The stored authentication token travels as a header named token, separate from the
        // request parameters.
        headersMap["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET, caller, headersMap,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // The loader is dismissed first, so every outcome below, success or error,
                    // leaves it hidden.
                    showLoader(false)
                    if (response != null) {
                        Log.i(caller.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val details = JSONObject(response)
                            // A missing or false success flag counts as failure, and the server's
                            // info text is shown in the alert.
                            if (details.optBoolean("success")) {
                                val greetings = details.optJSONArray("greetinglist")
                                if (greetings != null) {
                                    // The anonymous TypeToken subclass keeps the
                                    // ArrayList<WishStatus> element type that Gson needs at
                                    // runtime.
                                    val wishesList: ArrayList<WishStatus> =
                                        Gson().fromJson(greetings.toString(), object :
                                            TypeToken<ArrayList<WishStatus>>() {}.type)
                                    // An empty array is shown as the no-wishes state rather than
                                    // as an empty list.
                                    if (wishesList.isNotEmpty()) {
                                        setUpAdapter(wishesList)
                                    } else {
                                        binding.llNoWishes.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                showAlertDialog(
                                    this@WishStatusActivity,
                                    "",
                                    details.optString("info"),
                                    true
                                )
                                binding.llNoWishes.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            showAlertDialog(this@WishStatusActivity,
                                "Error",
                                "Some error occurred",
                                true)
                            binding.llNoWishes.visibility = View.VISIBLE
                            e.printStackTrace()
                        }
                    } else {
                        // A null response gets the same generic alert and empty-state view as a
                        // request error.
                        showAlertDialog(this@WishStatusActivity,
                            "Error",
                            "Some error occurred",
                            true)
                        binding.llNoWishes.visibility = View.VISIBLE
                    }
                }
                // Transport failures get the generic alert and the empty-state view, and the error
                // message is logged only when one is present.
                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog(this@WishStatusActivity,
                        "Error",
                        "Some error occurred",
                        true)
                    binding.llNoWishes.visibility = View.VISIBLE
                    showLoader(false)
                    error?.message?.let { Log.e(caller.javaClass.name, it) }
                }
            }
        )
    }

    /**
     * Called only with a non-empty list; it makes the RecyclerView visible and attaches a new
     * layout manager and adapter each time.
     */
    private fun setUpAdapter(wishesList: ArrayList<WishStatus>) {
        binding.rlWishes.visibility = View.VISIBLE
        binding.rlWishes.layoutManager = LinearLayoutManager(this)
        binding.rlWishes.adapter = WishStatusItemAdapter(wishesList, this)
    }

    private fun showLoader(show: Boolean) {
        if (show) progressDialog?.show() else progressDialog?.dismiss()
    }

}

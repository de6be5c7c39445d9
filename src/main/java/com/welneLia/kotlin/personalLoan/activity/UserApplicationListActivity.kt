/*
 * Shows the signed-in user's loan applications, fetched from the server, as a list. onCreate
 * inflates the layout and sets the toolbar, then calls init. init either reports a missing
 * connection or calls getData. getData sends a GET request with the stored auth token, parses the
 * JSON reply into UserApplication objects with Gson, and hands them to setAdapter. An empty-state
 * label is shown when there is nothing to list. Every failure path ends in showAlertDialog, and
 * closing that dialog finishes the activity, so the screen never stays open after an error.
 */
package com.welneLia.kotlin.personalLoan.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityUserApplicationListBinding
import com.welneLia.kotlin.personalLoan.adapter.UserApplicationListAdapter
import com.welneLia.kotlin.personalLoan.model.UserApplication
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import org.json.JSONObject

class UserApplicationListActivity : AppBaseActivity() {

    private lateinit var binding: ActivityUserApplicationListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be assigned here before init or any callback reads it.
        binding = ActivityUserApplicationListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(
            this,
            binding.toolbar.toolbar,
            "Application Status"
        )

        init()
    }

    private fun init() {
        // Without a connection the request is never sent; the dialog is the only outcome, and
        // closing it ends the screen.
        if (!CheckNetwork.isNetworkAvailable(this@UserApplicationListActivity)) {
            val mTitle: String = getString(R.string.no_internet_connection)
            val mMessage: String = getString(R.string.check_your_internet_connection_try_again)
            showAlertDialog(mTitle, mMessage)
        } else {
            getData()
        }
    }

    private fun getData() {
        // The shimmer stays visible until one of the callbacks below hides it, on both the success
        // and error paths.
        binding.shimmer.visibility = View.VISIBLE

        val request = object : ApiCaller() {
            // The endpoint takes no query or body parameters.
            override fun getParams(): HashMap<String, Any> {
                return HashMap<String, Any>()
            }

            override fun getURL(): String {
                return URLConstant.get().USER_APPLICATION
            }
        }

        val headersMap = HashMap<String, Any>()
        // The token is read from preferences with an empty-string default, so a missing token is
        // still sent as an empty header value.
        headersMap["token"] = prefs.getString("authentication_token", "")!!
        headersMap["Cookie"] = "_welnelia_session=SESSION_COOKIE_PLACEHOLDER"
        Net.getInstance(this@UserApplicationListActivity).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET, request, headersMap, object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    binding.shimmer.visibility = View.GONE
                    if (response != null) {
                        try {
                            val json = JSONObject(response)
                            // optBoolean yields false when "success" is missing or not a boolean,
                            // so such replies take the error branch.
                            val isSuccess = json.optBoolean("success")
                            if (isSuccess) {
                                // optJSONArray returns null when "data" is missing or not an
                                // array; that case shows the empty-state label instead of a list.
                                val dataJsonArray = json.optJSONArray("data")
                                if (dataJsonArray != null) {
                                    val gson = Gson()
                                    // A TypeToken is needed because the ArrayList element type is
                                    // erased at runtime, and Gson needs it to build
                                    // UserApplication objects.
                                    val listType =
                                        object : TypeToken<ArrayList<UserApplication>>() {}.type
                                    val dataList = gson.fromJson<ArrayList<UserApplication>>(
                                        dataJsonArray.toString(), listType
                                    )

                                    // The adapter is set even for an empty list, so the
                                    // RecyclerView is cleared and only the label explains why.
                                    setAdapter(dataList)
                                    if (dataList.isEmpty()) {
                                        binding.noApplicationStatus.visibility = View.VISIBLE
                                    } else {
                                        binding.noApplicationStatus.visibility = View.GONE
                                    }
                                } else {
                                    binding.noApplicationStatus.visibility = View.VISIBLE
                                }
                            } else {
                                // optString returns an empty string when "message" is absent, so
                                // the dialog can appear with a blank body.
                                val errorMsg = json.optString("message")
                                showAlertDialog("Error", errorMsg)
                            }
                        } catch (e: Exception) {
                            showAlertDialog("Error", "Some error occurred")
                            e.printStackTrace()
                        }
                    } else {
                        showAlertDialog("Error", "Some error occurred")

                    }
                }

                // Called for transport-level failures; the log tag is the anonymous request
                // class's runtime name.
                override fun onErrorOccured(error: java.lang.Exception?) {
                    showAlertDialog("Error", "Some error occurred")
                    binding.shimmer.visibility = View.GONE
                    error?.message?.let { Log.e(request.javaClass.name, it) }
                }
            })
    }

    /**
     * Each call builds a fresh adapter and layout manager rather than updating an existing one.
     */
    private fun setAdapter(dataList: ArrayList<UserApplication>) {
        val adapter = UserApplicationListAdapter(
            this@UserApplicationListActivity,
            dataList
        )
        val layoutManager = LinearLayoutManager(this@UserApplicationListActivity)

        binding.shimmer.visibility = View.GONE
        binding.rvUserApplicationList.layoutManager = layoutManager
        binding.rvUserApplicationList.adapter = adapter
    }

    /**
     * Every menu item, including the toolbar's home arrow, is treated as back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Every dialog shown here ends the activity: the OK button calls finish directly. Outside
     * touches cannot cancel the dialog, but any other dismissal, such as the back key, also
     * reaches finish.
     */
    fun showAlertDialog(mTitle: String, mMessage: String) {
        val builder = AlertDialog.Builder(this@UserApplicationListActivity)
        builder.setTitle(mTitle)
        builder.setMessage(mMessage)
        builder.setPositiveButton(getString(R.string.alert_positive_ok)) { _, _ -> finish() }
        //finish on dismiss or cancel dialog
        builder.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                finish()
            }
        })
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

}

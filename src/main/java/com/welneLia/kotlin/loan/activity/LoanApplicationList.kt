/*
 * Loads the signed-in user's loan applications from an external service and lists them. onCreate
 * sets the layout and toolbar, then initView reads the session id, prepares the views and adapter,
 * and starts one Volley GET request. The success listener parses the body with Gson into
 * LoanDetails items and binds them to the RecyclerView. An empty list or malformed JSON shows a
 * "no loan" dialog instead. The error listener shows the server's "message" field or a default
 * error. Both listeners skip all UI work once the activity is finishing.
 */
package com.welneLia.kotlin.loan.activity

import com.welneLia.kotlin.constants.ConstUtils
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.kotlin.loan.SingletonUserDetails
import com.welneLia.kotlin.loan.adapter.LoanApplicationListAdapter
import com.welneLia.kotlin.loan.entity.LoanDetails
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo

import java.nio.charset.StandardCharsets
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class LoanApplicationList : AppBaseActivity() {

    private lateinit var prefs: SharedPreferences
    /**
     * Set in initView and sent as the x-sessionid header, which getHeaders reads when Volley
     * builds the request.
     */
    private var sessionId = ""

    private lateinit var rvApplicationList: RecyclerView
    private lateinit var adapter: LoanApplicationListAdapter
    private lateinit var progressBar: ProgressBar

    /**
     * Shows the logo image in place of the text title and turns on the up arrow, which
     * onOptionsItemSelected handles.
     */
    private fun setToolbar() {

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbar_title)
        val toolbarTitleImg: ImageView = toolbar.findViewById(R.id.toolbar_title_img)

        toolbarTitle.visibility = View.GONE
        toolbarTitleImg.visibility = View.VISIBLE

        SetActionBarLogo.setImage(this, toolbarTitleImg, toolbarTitle)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowHomeEnabled(true)!!
        supportActionBar?.setDisplayHomeAsUpEnabled(true)!!
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        setContentView(R.layout.loan_application_list)

        setToolbar()
        initView()
    }

    /**
     * Every menu item, the up arrow included, acts as back; returning true marks the event as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    fun initView() {
        // The !! throws if the singleton holds no session id, so this screen needs an active
        // session before it opens.
        sessionId = SingletonUserDetails.getInstance().sessionId!!

        rvApplicationList = findViewById(R.id.rv_loan_list)
        progressBar = findViewById(R.id.loan_list_progressbar)

        // Created here, but attached to the RecyclerView only when a non-empty list arrives.
        adapter = LoanApplicationListAdapter(this)

        getListOfApplications()
    }

    private fun getListOfApplications() {
        progressBar.visibility = View.VISIBLE

        // Lets the callbacks reach the activity; inside the success listener the parsed list later
        // shadows this name.
        val list = this

        val listener : com.android.volley.Response.Listener<String> = com.android.volley.Response.Listener {
                response ->
            if(!list.isFinishing) {
                list.progressBar.visibility = View.GONE
                // An empty body shows the same "no loan yet" dialog as an empty list.
                if (response != "") {
                    try {
                        val gson = Gson()

                        val listType = object : TypeToken<java.util.ArrayList<LoanDetails>>() {
                        }.type
                        // A JSON array maps to an ArrayList of LoanDetails; for example, a body of
                        // "[]" gives size 0 and takes the dialog branch below.
                        val list = gson.fromJson<Any>(response, listType) as java.util.ArrayList<LoanDetails>
                        if (list.size > 0) {
                            adapter.setData(list)
                            // The layout manager and adapter are set only on a non-empty result,
                            // so an empty result leaves the list unattached.
                            rvApplicationList.layoutManager = LinearLayoutManager(this)
                            rvApplicationList.adapter = adapter
                        } else {
                            MessageDialog.createDialog(this, "You haven't applied for any loan yet.", true)
                        }

                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON is treated the same as having no applications.
                        MessageDialog.createDialog(this, "You haven't applied for any loan yet.", true)
                    }
                } else {
                    MessageDialog.createDialog(this, "You haven't applied for any loan yet.", true)
                }
            }
        }

        val listenerError : com.android.volley.Response.ErrorListener = com.android.volley.Response.ErrorListener {
                error ->

            if(!list.isFinishing) {
                list.progressBar.visibility = View.GONE

                // With no network response, such as on a timeout, the body stays empty, JSONObject
                // parsing throws, and the default error is shown.
                var json : String = ""
                if(error.networkResponse?.data != null)
                    json = String(error.networkResponse.data, StandardCharsets.UTF_8)
                try {
                    val jsonObject = JSONObject(json)
                    // For example, {"message":"Session expired"} shows that text, while
                    // {"message":null} or a body without the key shows the default error.
                    if (jsonObject.has("message") && !jsonObject.isNull("message"))
                        MessageDialog.createDialog(this, jsonObject.getString("message"), true)
                    else
                        MessageDialog.createDialog(this, getString(R.string.default_error), true)
                } catch (e: JSONException) {
                    MessageDialog.createDialog(this, getString(R.string.default_error), true)
                }
            }
        }

        // GET on the base URL plus the applications path, routed to the two listeners above.
        val stringRequest: com.android.volley.request.StringRequest = object : com.android.volley.request.StringRequest(
            Request.Method.GET,
            ConstUtils.PAYSENSE_BASE_URL + "/products/v1/external/applications",
            listener,
            listenerError
        ) {
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["x-ps-source-key"] = "PAYSENSE_SOURCE_KEY_PLACEHOLDER"
                headers["x-sessionid"] = sessionId
                return headers
            }
        }

        (this.applicationContext as ACApplication).getExternalRequestQueue().apply {
            // Caching is off, so each visit fetches the current list.
            stringRequest.setShouldCache(false)
            add(stringRequest)
        }
    }
}

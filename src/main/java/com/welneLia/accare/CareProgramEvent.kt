/*
 * Lists care program events or event forms fetched from the server and, when an item is tapped,
 * opens its link or runs a consent step first. onCreate reads the "care_program_type" extra, sets
 * the toolbar title, builds the shared progress dialog and calls getInitialData. That response
 * fills one of the two lists and sets checkEvent, and updateAdapter then hands both lists and
 * checkEvent to the adapter. A tap on an item without consent stores it in `event` and calls
 * getConsentFormData, which shows the consent text in a bottom sheet through
 * setUpBottomSheetDialog. The sheet's Proceed button calls postConsentFormData, which reads
 * `event`, marks its consent as given and opens its link.
 */
package com.welneLia.accare

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.healthAdapters.CareProgramEventAdapter
import com.welneLia.accare.healthDataModels.CareEventsModel
import com.welneLia.accare.healthDataModels.EventsListModel
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityCareProgramEventBinding
import com.welneLia.databinding.LayoutAcEventConsentBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork

import org.json.JSONObject

class CareProgramEvent : AppBaseActivity() {
    private lateinit var binding: ActivityCareProgramEventBinding
    /**
     * Filled only when the screen is not in "event_forms" mode, and otherwise stays empty; both
     * lists are always passed to the adapter, which is also given checkEvent.
     */
    var careProgramEvents: List<CareEventsModel> = emptyList()
    /**
     * Filled only in "event_forms" mode; its element type is the same type the tap callback hands
     * back as `event`.
     */
    var careUpcomingEvent: List<EventsListModel> = emptyList()
    /**
     * Holds null when the intent carries no "care_program_type" extra, and that null reaches the
     * request as the text "null" through toString().
     */
    var receivedString: String? = ""
    // 0 when care program events were loaded, 1 when event forms were loaded
    var checkEvent: Int = -1
    /**
     * Created anew on each setUpBottomSheetDialog call. postConsentFormData dismisses it and can
     * only be reached from the sheet's own button, so it is assigned before that access.
     */
    private lateinit var consentBottomSheetDialog: BottomSheetDialog
    private lateinit var progressDialog: ProgressDialog
    /**
     * The most recently tapped item. postConsentFormData builds its parameters from it and sets
     * its consentGiven flag.
     */
    private var event: EventsListModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCareProgramEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val context = this
        // Default title, replaced just below when the screen is in "event_forms" mode.
        setToolbar(context, binding.toolbar.root, "Events")

        receivedString = intent.getStringExtra("care_program_type")

        if (receivedString == "event_forms") {
            setToolbar(context, binding.toolbar.root, "Event Forms")
        }
        Log.d("CareProgramEvent", "Received string: $receivedString")

        // Must exist before getInitialData runs, because every request shows it and every callback
        // dismisses it. Making it non-cancelable keeps it on screen until a callback fires.
        progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading")

        getInitialData()
    }

    private fun getInitialData() {
        val context = this
        // When offline, the method returns before any request is made, so no adapter is attached
        // and the list stays blank apart from the alert.
        if (!CheckNetwork.isNetworkAvailable(context)) {
            context.showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again)
            )
            return
        }
        progressDialog.show()
        val caller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().CARE_PROGRAM_EVENTS
            }

            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                params["care_program_type"] = receivedString.toString()
                return params
            }
        }

        val headers = HashMap<String, Any?>()
        headers["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    progressDialog.dismiss()
                    if (response != null) Log.i(caller.javaClass.name, response)
                    if (response != null) {
                        try {
                            val teamDetails = JSONObject(response)
                            // optBoolean yields false when "success" is missing or not a boolean.
                            // The lists then keep their previous values, initially empty, and
                            // checkEvent is left unchanged.
                            if (teamDetails.optBoolean("success")) {
                                // optJSONArray yields null when "data" is missing or not an array.
                                // The list keeps its previous value, and the empty-message check
                                // below runs on that value.
                                val jsonArray = teamDetails.optJSONArray("data")
                                if (receivedString == "event_forms") {
                                    if (jsonArray != null) {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type so Gson can build typed list items.
                                        val type = object : TypeToken<List<EventsListModel>>() {}.type
                                        careUpcomingEvent = Gson().fromJson(jsonArray.toString(), type)
                                    }
                                    // For example, "data": [] parses to an empty list, which makes
                                    // the no-events message visible.
                                    if (careUpcomingEvent.isEmpty())
                                        binding.tvNoEventsMessage.visibility = View.VISIBLE
                                    else
                                        binding.tvNoEventsMessage.visibility = View.GONE
                                   checkEvent=1;
                                } else {
                                    if (jsonArray != null) {
                                        val type = object : TypeToken<List<CareEventsModel>>() {}.type
                                        careProgramEvents = Gson().fromJson(jsonArray.toString(), type)
                                    }

                                    if (careProgramEvents.isEmpty()) {
                                        binding.tvNoEventsMessage.visibility = View.VISIBLE
                                    } else {
                                        binding.tvNoEventsMessage.visibility = View.GONE
                                    }
                                    checkEvent=0;
                                }

                            }
                            // Runs after any response that parses, whatever its success flag, and
                            // replaces the adapter each time.
                            updateAdapter()
                            Log.d("eventss", "listed as -> $careProgramEvents")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            this@CareProgramEvent.showAlertDialog(
                                "",
                                getString(R.string.some_error_occured),
                                true
                            )
                        }
                    } else {
                        this@CareProgramEvent.showAlertDialog(
                            "",
                            getString(R.string.some_error_occured),
                            true
                        )
                    }
                }

                override fun onErrorOccured(error: Exception) {

                    progressDialog.dismiss()
                    this@CareProgramEvent.showAlertDialog(
                        "",
                        getString(R.string.some_error_occured),
                        true
                    )
                }
            })
    }

    private fun updateAdapter() {
        val context = this
        val activity = this

        // The lambda receives the tapped EventsListModel in both modes.
        val careProgramAdapter = CareProgramEventAdapter(this,careProgramEvents,careUpcomingEvent,checkEvent) { event ->
            this.event = event
            // The comparison with true treats a null consentGiven as not given, which sends the
            // item through the consent flow.
            if (event.consentGiven == true) {
                // Plain let on a nullable value, so `it` can be null and is checked inside the
                // block.
                event.link.let {
                    if (it != null && it.isNotBlank() && Patterns.WEB_URL.matcher(it).matches()) {
                        val uri = Uri.parse(it)
                        val intent = Intent(Intent.ACTION_VIEW, if (uri.scheme == null) Uri.parse("http://$it") else uri)
                        startActivity(intent)
                    } else {
                        AlertDialog.Builder(activity)
                            .setTitle("Invalid or No Link Available")
                            .setMessage("The provided link is either missing or not valid.")
                            .setPositiveButton("OK") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
            } else {
                // A null type is sent as an empty program_name.
                getConsentFormData(event.type.orEmpty())
            }
        }

        // Sets a new layout manager and a new adapter on every load.
        val recyclerView = findViewById<RecyclerView>(R.id.rv_care_events)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = careProgramAdapter
    }

    /**
     * Every menu item, including the toolbar's up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Does nothing when the sheet container was not found.
     */
    private fun setBottomSheetParams(bottomSheet: FrameLayout?) {
        bottomSheet?.let {
            // set the dimensions of the bottom sheet
            val layoutParams = it.layoutParams
            val tv = TypedValue()
            // The action bar height comes from the theme's actionBarSize in pixels, or 0 when the
            // theme does not define it.
            val actionBarHeight = if (theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    tv,
                    true
                )
            ) TypedValue.complexToDimensionPixelSize(
                tv.data,
                resources.displayMetrics
            ) else 0
            // Worked example: a display 2340 px tall with a 168 px action bar gives a sheet 2172
            // px tall.
            val height = Resources.getSystem().displayMetrics.heightPixels - actionBarHeight
            layoutParams.height = height
            it.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With fit-to-contents turned off, the expanded sheet stops expandedOffset pixels from
            // the top, leaving the action bar area uncovered.
            behavior.isFitToContents = false
            behavior.expandedOffset = actionBarHeight
            // Dragging is disabled, and cancel and outside touch are disabled too, so only the
            // cross button or a successful Proceed closes the sheet.
            behavior.isDraggable = false
        }
    }

    private fun setUpBottomSheetDialog(title: String, description: String) {
        val context = this
        consentBottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val bottomSheetView = LayoutAcEventConsentBinding.inflate(LayoutInflater.from(this))

        consentBottomSheetDialog.setContentView(bottomSheetView.root)
        consentBottomSheetDialog.setCancelable(false)
        consentBottomSheetDialog.setCanceledOnTouchOutside(false)
        // The container is looked up only after setContentView, so the sheet's view is already in
        // place.
        setBottomSheetParams(consentBottomSheetDialog.findViewById(com.welneLia.R.id.design_bottom_sheet))
        bottomSheetView.tvTitle.text = title

        bottomSheetView.webView.apply {
            settings.javaScriptEnabled = false
            settings.defaultFontSize = 12
            settings.defaultTextEncodingName = "utf-8"
            settings.fixedFontFamily = Typeface.SANS_SERIF.toString()
            // The server's consent body is rendered as HTML with a null base URL and JavaScript
            // turned off.
            loadDataWithBaseURL(null, description, "text/html", "UTF-8", null)
        }

        bottomSheetView.webView.webViewClient = object : WebViewClient() {
            // Any link tapped in the consent text is handed to an external ACTION_VIEW intent.
            // Returning true stops the WebView from leaving the consent text.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, it))
                }
                return true
            }
        }

        bottomSheetView.crossButton.setSafeOnClickListener {
            // Dismissing is skipped while the activity is finishing or when the sheet is already
            // closed.
            if (!isFinishing && consentBottomSheetDialog.isShowing) {
                consentBottomSheetDialog.dismiss()
            }
        }

        bottomSheetView.btnProceed.setSafeOnClickListener {
            postConsentFormData()
        }
        // The sheet is shown only while the activity is alive and not already showing it.
        if (!isFinishing) {
            if (!consentBottomSheetDialog.isShowing) {
                consentBottomSheetDialog.show()
            }
        }
    }

    /**
     * Receives the tapped item's type, which ConsentFormCaller sends as program_name.
     */
    private fun getConsentFormData(type: String) {
        val context = this
        if (!CheckNetwork.isNetworkAvailable(context)) {
            context.showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again)
            )
            return
        }
        progressDialog.show()
        val caller = ConsentFormCaller(type)

        val headers = HashMap<String, Any?>()
        headers["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    progressDialog.dismiss()
                    if (response != null) Log.i(caller.javaClass.name, response)
                    if (response != null) {
                        try {
                            val responseData = JSONObject(response)
                            if (responseData.optBoolean("success")) {
                                // A missing "data" or "consent" object gives an empty body and the
                                // header "Consent Form", and the sheet still opens.
                                val data = responseData.optJSONObject("data")
                                val consent = data?.optJSONObject("consent")
                                val body = consent?.optString("body", "") ?: ""
                                val header = consent?.optString("header", "Consent Form")
                                    ?: "Consent Form"

                                setUpBottomSheetDialog(header, body)
                            } else {
                                // On a failure flag, the server's "info" text is shown, falling
                                // back to the generic error string.
                                val msg = responseData.optString(
                                    "info", getString(R.string.some_error_occured)
                                )
                                this@CareProgramEvent.showAlertDialog("", msg, false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            this@CareProgramEvent.showAlertDialog(
                                "",
                                getString(R.string.some_error_occured),
                                false
                            )
                        }
                    } else {
                        this@CareProgramEvent.showAlertDialog(
                            "",
                            getString(R.string.some_error_occured),
                            false
                        )
                    }
                }

                override fun onErrorOccured(error: Exception) {
                    progressDialog.dismiss()
                    this@CareProgramEvent.showAlertDialog(
                        "",
                        getString(R.string.some_error_occured),
                        false
                    )
                }
            })
    }

    /**
     * Called only from the consent sheet's Proceed button, after a tap has set `event`.
     */
    private fun postConsentFormData() {
        val context = this
        if (!CheckNetwork.isNetworkAvailable(context)) {
            context.showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again)
            )
            return
        }
        progressDialog.show()
        val caller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().POST_CARE_PROGRAM_EVENTS_CONSENT
            }

            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                // Without a stored event, the request sends an empty name and form id -1.
                params["event_name"] = event?.eventFormName ?: ""
                params["event_form_id"] = event?.eventFormId ?: -1
                params["activity_type"] = "care_program_consent"
                // Always reports consent as given; the sheet's cross button sends nothing.
                params["consent"] = true
                return params
            }
        }

        val headers = HashMap<String, Any?>()
        headers["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    progressDialog.dismiss()
                    if (response != null) Log.i(caller.javaClass.name, response)
                    if (response != null) {
                        try {
                            val responseData = JSONObject(response)
                            if (responseData.optBoolean("success")) {
                                // Sets the flag on the stored item, which the tap handler checks,
                                // so a later tap on that same object goes straight to its link.
                                event?.consentGiven = true
                                // Follows the same link validation and http prefixing as the tap
                                // handler.
                                event?.link.let {
                                    if (it != null && it.isNotBlank() && Patterns.WEB_URL.matcher(it)
                                            .matches()
                                    ) {
                                        val uri = Uri.parse(it)
                                        val intent = Intent(Intent.ACTION_VIEW, if (uri.scheme == null) Uri.parse("http://$it") else uri)
                                        startActivity(intent)
                                    } else {
                                        AlertDialog.Builder(this@CareProgramEvent)
                                            .setTitle("Invalid or No Link Available")
                                            .setMessage("The provided link is either missing or not valid.")
                                            .setPositiveButton("OK") { dialog, _ ->
                                                dialog.dismiss()
                                            }
                                            .show()
                                    }
                                }

                                // Closes the sheet after success even when the link was invalid.
                                // On failure the sheet stays open so Proceed can be pressed again.
                                if (!isFinishing && consentBottomSheetDialog.isShowing) {
                                    consentBottomSheetDialog.dismiss()
                                }
                            } else {
                                val msg = responseData.optString(
                                    "info", getString(R.string.some_error_occured)
                                )
                                this@CareProgramEvent.showAlertDialog("", msg, false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            this@CareProgramEvent.showAlertDialog(
                                "",
                                getString(R.string.some_error_occured),
                                false
                            )
                        }
                    } else {
                        this@CareProgramEvent.showAlertDialog(
                            "",
                            getString(R.string.some_error_occured),
                            false
                        )
                    }
                }

                override fun onErrorOccured(error: Exception) {
                    progressDialog.dismiss()
                    this@CareProgramEvent.showAlertDialog(
                        "",
                        getString(R.string.some_error_occured),
                        false
                    )
                }
            })
    }
}

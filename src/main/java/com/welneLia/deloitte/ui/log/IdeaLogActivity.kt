/*
 * Shows a form for logging entries against a tracker id taken from the intent, and lets the user
 * fill one or more cards of server-defined fields. init reads the extras and starts fetchData,
 * which awaits getFields, a callback network call wrapped as a coroutine, then filters and sorts
 * the fields and seeds a new adapter with one card. getFields also rebuilds the shared
 * logTypesWithTrackerIdForSave map from the response's display config, and the save-and-log
 * dropdown reads that map to offer other log types. submitAllForms turns the adapter's data into a
 * JSON request and sendLogLeadsData posts it, returning one of three SUBMIT_RESPONSE outcomes to
 * the caller. trackerId holds the log type currently shown, and every submission goes to it.
 */
package com.welneLia.deloitte.ui.log

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityIdeaLogBinding
import com.welneLia.deloitte.api.IdeaGenRepo
import com.welneLia.deloitte.model.log.FieldItemsCard
import com.welneLia.deloitte.model.log.IdeaLogResponse
import com.welneLia.deloitte.model.log.LogLeadRequest
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.chipView.SimpleContact
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class IdeaLogActivity : AppBaseActivity() {

    lateinit var binding: ActivityIdeaLogBinding

    private var ideaLogAdapter: IdeaLogAdapter? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * -1 means no tracker, and fetchData refuses it with an error dialog. fetchData and
     * setToolBarBasedOnTrackerId update it, and submitAllForms posts to whatever it holds.
     */
    private var trackerId = -1
    /**
     * Tracker id picked from the dropdown, set only once the switch goes ahead; -1 when the picked
     * title matched no entry.
     */
    var selectedKey = -1
    /**
     * Lets getFields apply the intent's toolbar and button text once, on the first response
     * carrying display config; later switches set the texts themselves.
     */
    var isInitFirstTime = true
    /**
     * Both defaults are overwritten in init from the intent extras, and a missing extra becomes an
     * empty string, not the default.
     */
    private var toolBarText = "Log"
    var btnText = "Save & Log"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdeaLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        val shareImage =
            binding.toolbar.toolbar.findViewById<ImageView>(R.id.share_image)
        shareImage.visibility = View.VISIBLE
        shareImage.setImageResource(R.drawable.deloitte_chakra)
        init()
    }

    /**
     * Starts with the logo image in place of a text title; setToolBarText swaps the two back once
     * a log type is named.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        val txt_toolbar_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbar_title_img = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        txt_toolbar_title.visibility = View.GONE
        toolbar_title_img.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, toolbar_title_img, txt_toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
        txt_toolbar_title.text = ""
    }

    /**
     * Every menu item, including the Up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    fun setToolBarText(toolbarText: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        val txt_toolbar_title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val toolbar_title_img = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        txt_toolbar_title.visibility = View.VISIBLE
        toolbar_title_img.visibility = View.GONE

        txt_toolbar_title.text = toolbarText
    }


    private fun init() {
        progressDialog = ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }

        // A missing extra leaves -1, so fetchData shows the error dialog and fetches nothing.
        trackerId = intent.getIntExtra("tracker_id", -1)
        toolBarText = intent.getStringExtra("toolbar_text") ?: ""
        btnText = intent.getStringExtra("btn_text") ?: ""

        lifecycleScope.launch { fetchData(trackerId) }

        binding.tvSaveAndLog.setOnClickListener { view ->
            showDropdown(binding.tvSaveAndLog)
        }

    }

    /**
     * Each menu entry is the button text, the second half of a pair in
     * logTypesWithTrackerIdForSave, so that map must already be filled by getFields.
     */
    private fun showDropdown(view: View) {
        val contextThemeWrapper = ContextThemeWrapper(this, R.style.PopupMenuStyleDeloitte)
        val popupMenu = PopupMenu(contextThemeWrapper, view)
        DeloitteConst.logTypesWithTrackerIdForSave.keys.forEach {
            popupMenu.menu.add(DeloitteConst.logTypesWithTrackerIdForSave[it]!!.second)
        }


        // Submit the current forms before switching to the chosen log type
        popupMenu.setOnMenuItemClickListener { menuItem ->
            val selectedKey =
                DeloitteConst.logTypesWithTrackerIdForSave.entries.find {
                    it.value.second == menuItem.title.toString()
                }?.key
            lifecycleScope.launch {
                try {
                    // Passing true suppresses the mandatory-fields toast. Missing data asks before
                    // switching and discards the entries on Yes; an API error keeps the current
                    // type and form; success switches at once.
                    when (submitAllForms(true)) {
                        SUBMIT_RESPONSE.MANDATORY_DATA_MISSING -> {
                            showAlertDialog {
                                this@IdeaLogActivity.selectedKey = selectedKey ?: -1
                                setToolBarText(DeloitteConst.logTypesWithTrackerIdForSave[this@IdeaLogActivity.selectedKey]!!.first)
                                binding.tvSaveAndLog.text =
                                    DeloitteConst.logTypesWithTrackerIdForSave[this@IdeaLogActivity.selectedKey]!!.second
                                // The dialog callback runs outside this coroutine, so a new launch
                                // is needed to call the suspending fetchData.
                                lifecycleScope.launch { fetchData(this@IdeaLogActivity.selectedKey) }
                            }
                        }

                        SUBMIT_RESPONSE.API_ERROR -> {

                        }

                        SUBMIT_RESPONSE.API_SUCCESS -> {
                            this@IdeaLogActivity.selectedKey = selectedKey ?: -1
                            setToolBarText(
                                DeloitteConst.logTypesWithTrackerIdForSave[this@IdeaLogActivity.selectedKey]!!.first,
                            )
                            binding.tvSaveAndLog.text =
                                DeloitteConst.logTypesWithTrackerIdForSave[this@IdeaLogActivity.selectedKey]!!.second
                            // fetchData builds a fresh adapter, so the cards just submitted are
                            // cleared.
                            fetchData(this@IdeaLogActivity.selectedKey)
                        }
                    }
                } catch (e: Exception) {
                    showAlertDialog("", getString(R.string.some_error_occured), true)
                }
            }
            true
        }

        popupMenu.show()
    }

    /**
     * Only status and comment map to themselves and anything else maps to an empty string;
     * fetchData calls it just for those two keys.
     */
    fun changeInputBasedOnKeyName(keyName: String): String {
        return when (keyName) {
            "status" -> "status"
            "comment" -> "comment"
            else -> ""
        }
    }

    /**
     * Stores trackerId before fetching, so later submits target this type even if the fetch fails.
     * Each call replaces the adapter, dropping any unsaved entries.
     */
    suspend fun fetchData(trackerId: Int) {
        if (trackerId == -1) {
            showAlertDialog("", getString(R.string.some_error_occured), true)
            return
        }
        this@IdeaLogActivity.trackerId = trackerId
        binding.shimmer.visibility = View.VISIBLE
        binding.btnAdd.visibility = View.GONE
        ideaLogAdapter = IdeaLogAdapter(context = this)
        try {
            val resp = getFields(trackerId)
            val responseList = resp?.fieldItem
            val tempLimit = resp?.maxUserSelectionLimit
            // Example: fields [sr_no w0, status w2, name w1] become [name w1, status w2], with
            // status getting inputType "status".
            val filteredList = responseList?.filter { it.keyName != "sr_no" }?.map {
                if (it.keyName == "comment" || it.keyName == "status") {
                    it.copy(inputType = changeInputBasedOnKeyName(it.keyName))
                } else {
                    it
                }
            }?.sortedBy { it.weightage }
            // Null when getFields resumed with null because the response failed or had no fields.
            if (filteredList != null) {
                binding.shimmer.visibility = View.GONE
                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(this@IdeaLogActivity)
                    adapter = ideaLogAdapter
                }
                // The listener is replaced on every fetch, so new cards always use the current
                // field list. Each card is titled with the first field's weightage, the lowest
                // after sorting. The selection limit falls back to 30 when the server sends none.
                binding.btnAdd.setSafeOnClickListener {
                    ideaLogAdapter?.addItem(
                        FieldItemsCard(
                            cardTitle = filteredList[0].weightage.toStringOrEmpty(),
                            fieldList = filteredList,
                            isExpanded = true,
                            maxUserSelectionLimit = tempLimit ?: 30
                        )
                    )
                }

                ideaLogAdapter?.addItem(
                    FieldItemsCard(
                        cardTitle = filteredList[0].weightage.toStringOrEmpty(),
                        fieldList = filteredList,
                        isExpanded = true,
                        maxUserSelectionLimit = tempLimit ?: 30
                    )
                )

                binding.btnAdd.visibility = View.VISIBLE

                // Passes false, so missing data raises the toast, and the dialog shown after a
                // successful submit gets true as its third argument.
                binding.tvSaveAndUpdate.setOnClickListener {
                    lifecycleScope.launch {
                        try {
                            submitAllForms(false)
                        } catch (e: Exception) {
                            showAlertDialog("", getString(R.string.some_error_occured), true)
                        }
                    }
                }
            } else {
                binding.shimmer.visibility = View.GONE
                showAlertDialog("", getString(R.string.some_error_occured), true)
            }
        } catch (e: Exception) {
            binding.shimmer.visibility = View.GONE
            showAlertDialog("", getString(R.string.some_error_occured), true)
        }
    }

    /**
     * Calls show or dismiss only when the state would change, so repeated calls do not stack
     * dialogs.
     */
    fun showProgressDialog(show: Boolean) {
        if (show) {
            if (progressDialog == null || progressDialog?.isShowing == false) {
                progressDialog?.show()
            }
        } else {
            if (progressDialog != null && progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * A null adapter or null user data counts as missing mandatory data. Each entry of the data
     * map becomes one JSON object: String values become properties, lists become arrays of
     * employee ids, and any other value type is skipped. The progress dialog shown here is
     * dismissed by sendLogLeadsData on the send path.
     */
    suspend fun submitAllForms(isFromSaveAndChange: Boolean): SUBMIT_RESPONSE {
        showProgressDialog(true)
        ideaLogAdapter?.let { adapter ->
            adapter.getAllUserData()?.let { dataMap ->
                val leadsList = dataMap.map { (_, leadMap) ->
                    JsonObject().apply {
                        // Example: "12*name*text" with "Ann" gives "name": "Ann", and a contact
                        // list with empIds 7 and 9 gives [7, 9].
                        leadMap.forEach { (fieldId, value) ->
                            when (value) {
                                is String -> addProperty(
                                    separateFieldIdSafe(fieldId).second,
                                    value
                                )
                                is List<*> -> add(
                                    separateFieldIdSafe(fieldId).second, JsonArray().apply {
                                        (value as List<SimpleContact>).map { it.empId.toLong() }
                                            .forEach { empId ->
                                                add(empId)
                                            }
                                    })
                            }
                        }
                    }
                }
                val logLeadRequest = LogLeadRequest(formData = leadsList)
                Log.d("FormData", leadsList.toString())

                return sendLogLeadsData(logLeadRequest, trackerId, isFromSaveAndChange)
            }
        }
        if (!isFromSaveAndChange) {
            Toast.makeText(binding.root.context, "Mandatory fields not filled!", Toast.LENGTH_LONG)
                .show()
        }

        showProgressDialog(false)
        return SUBMIT_RESPONSE.MANDATORY_DATA_MISSING
    }

    // Field ids have the form "<part>*<key>*<part>"; the middle part is the request key
    private fun separateFieldIdSafe(fieldId: String): Triple<String, String, String> {
        // Expects at least three parts; from "a*b*c*d" it keeps a, b and c.
        val parts = fieldId.split("*")
        return Triple(parts[0], parts[1], parts[2])
    }

    /**
     * Sends a GET with the stored token, or an empty one if none is saved. It resumes with null
     * for an unsuccessful or empty result, and with an exception on parse or network errors, which
     * fetchData catches.
     */
    private suspend fun getFields(trackerId: Int): FieldItemResponse? = suspendCancellableCoroutine { cont ->
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            object : ApiCaller() {
                override fun getURL(): String {
                    return "${URLConstant.get().BASE_URL}/in/api/v1/fetch_form_fields?tracker_id=$trackerId"
                }

                override fun getParams(): HashMap<String, Any> {
                    return HashMap()
                }
            },
            HashMap<String, String>().apply {
                put("token", prefs.getString("authentication_token", "") ?: "")
            },
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let {
                        try {
                            val result = Gson().fromJson<IdeaLogResponse>(
                                it,
                                object : TypeToken<IdeaLogResponse>() {}.type
                            )
                            if (result?.success != true || result.fields.isNullOrEmpty()) {
                                cont.resume(null)
                                return
                            }
                            // Rebuilt on every fetch. Unparseable tracker ids become key -1, and a
                            // missing heading or button text becomes an empty string.
                            result.displayConfig?.let { config ->
                                DeloitteConst.logTypesWithTrackerIdForSave =
                                    config.associateTo(HashMap<Int, Pair<String, String>>()) { eachConfig ->
                                        (eachConfig?.trackerId?.toIntOrNull() ?: -1) to Pair(
                                            eachConfig?.heading ?: "",
                                            (eachConfig?.btnText ?: "")
                                        )
                                    }
                                if (this@IdeaLogActivity.isInitFirstTime) {
                                    this@IdeaLogActivity.setToolBarBasedOnTrackerId(
                                        trackerId,
                                        this@IdeaLogActivity.toolBarText,
                                        "Save & ${this@IdeaLogActivity.btnText}"
                                    )
                                    this@IdeaLogActivity.isInitFirstTime = false
                                }
                            }

                            // Null field entries are dropped before the list is handed to
                            // fetchData.
                            val fieldItems = result.fields.filterNotNull()
                            val fieldItemResponse = FieldItemResponse(
                                fieldItem = fieldItems,
                                maxUserSelectionLimit = result.maxUserSelectionLimit
                            )
                            cont.resume(fieldItemResponse)
                        } catch (e: Exception) {
                            cont.resumeWithException(e)
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    error?.let { cont.resumeWithException(it) }
                }
            }
        )
        cont.invokeOnCancellation { }
    }

    /**
     * Only updates the id and labels; it starts no fetch.
     */
    fun setToolBarBasedOnTrackerId(tId: Int, toolbarText: String, btnText: String) {
        trackerId = tId
        setToolBarText(toolbarText)
        binding.tvSaveAndLog.text = btnText
    }

    /**
     * Collects the repository flow in its own launch and resumes on the first Success or Error,
     * ignoring Loading. A success whose info is blank still counts as API_ERROR.
     */
    private suspend fun sendLogLeadsData(formData: LogLeadRequest, trackerId: Int, isFromSaveAndChange: Boolean): SUBMIT_RESPONSE = suspendCancellableCoroutine { cont ->
        lifecycleScope.launch {
            IdeaGenRepo.logLeads(
                prefs.getString("authentication_token", "") ?: "",
                formData, trackerId
            ).collect { result ->
                when (result) {
                    is ApiResponse.Loading -> {

                    }

                    is ApiResponse.Success -> {
                        showProgressDialog(false)
                        if (result.data?.info.isNotNullOrEmptyOrBlank()) {
                            showAlertDialog("", result.data?.info!!, !isFromSaveAndChange)
                            cont.resume(SUBMIT_RESPONSE.API_SUCCESS)
                        } else {
                            showAlertDialog("", getString(R.string.some_error_occured))
                            cont.resume(SUBMIT_RESPONSE.API_ERROR)
                        }
                    }

                    is ApiResponse.Error -> {
                        showProgressDialog(false)
                        showAlertDialog("", result.message)
                        cont.resume(SUBMIT_RESPONSE.API_ERROR)
                    }

                }
            }
        }
        cont.invokeOnCancellation {
        }
    }

    /**
     * Confirmation for switching log types: action runs only on Yes, while No cancels and leaves
     * the form as it is.
     */
    fun showAlertDialog(action: () -> Unit) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Mandatory Fields Missing")
            .setMessage("Do you want to discard the current logs and switch anyway?")
            .setPositiveButton("Yes") { dialog, id ->
                action()
            }
            .setNegativeButton("No") { dialog, id ->
                dialog.cancel()
            }

        val alertDialog: AlertDialog = builder.create()
        // Assumes create has given the dialog a window, so the animation style can be set before
        // showing it.
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.show()

    }

}

/*
 * Shows a read-only preview of tracker log rows fetched for a tracker id and date range taken from
 * the launching intent. Control runs from onCreate through setToolbar and init to
 * getLogsPreviewData, which collects an IdeaGenRepo flow and hands a successful result to
 * setupData. setupData joins each returned JSON row with the server's header definitions and gives
 * the resulting cards to an IdeaLogAdapter in a RecyclerView. A shimmer is shown before the
 * request starts, and failures are reported in an alert dialog.
 */
package com.welneLia.deloitte.ui.logPreview

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityIdeaLogPreviewBinding
import com.welneLia.deloitte.api.IdeaGenRepo
import com.welneLia.deloitte.model.log.FieldItem
import com.welneLia.deloitte.model.log.FieldItemsCard
import com.welneLia.deloitte.ui.log.IdeaLogAdapter
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import kotlinx.coroutines.launch

class IdeaLogPreviewActivity: AppBaseActivity() {
    private lateinit var binding : ActivityIdeaLogPreviewBinding
    private var ideaLogAdapter: IdeaLogAdapter? = null
    /**
     * -1 is the sentinel for a missing "tracker_id" extra, and init stops with an error dialog
     * when it stays -1.
     */
    private var trackerId = -1
    /**
     * Missing date extras become empty strings and are passed to the repository unchanged.
     */
    private var startDate = ""
    private var endDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdeaLogPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        val shareIcon = binding.toolbar.toolbar.findViewById<ImageView>(R.id.share_image)
        shareIcon.visibility = View.VISIBLE
        shareIcon.setImageResource(R.drawable.deloitte_chakra)
       init()
    }

    private fun init() {
        trackerId = intent.getIntExtra("tracker_id", -1)
        startDate = intent.getStringExtra("start_date") ?: ""
        endDate = intent.getStringExtra("end_date") ?: ""
        if(trackerId == -1){
            showAlertDialog(this@IdeaLogPreviewActivity, "", getString(R.string.some_error_occured), true)
            return
        }

        binding.shimmer.visibility = View.VISIBLE
        lifecycleScope.launch {
            getLogsPreviewData(trackerId)
        }
    }

    /**
     * Every menu item, including the up arrow enabled in setToolbar, is treated as back navigation
     * and reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun setToolbar() {
        val layout = findViewById<Toolbar>(R.id.toolbar)
        val toolbarTitle = layout.findViewById<TextView>(R.id.toolbar_title)
        val imageView: ImageView = layout.findViewById(R.id.toolbar_title_img)

        toolbarTitle.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, imageView, toolbarTitle)

        setSupportActionBar(layout)

        // The non-null assertions rely on setSupportActionBar having just been called with the
        // toolbar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        layout.visibility = View.VISIBLE
        toolbarTitle.text = ""
    }
    /**
     * Only the two known keys map to themselves, and any other name gives an empty string; for
     * example, "status" gives "status" and "priority" gives "".
     */
    fun changeInputBasedOnKeyName(keyName: String): String {
        return when (keyName) {
            "status" -> "status"
            "comment" -> "comment"
            else -> ""
        }
    }


    fun setupData(prefilledResponseList: List<JsonObject>, headerItems: List<FieldItem>) {
        binding.shimmer.visibility = View.GONE
        ideaLogAdapter = IdeaLogAdapter(true, this)
        // Drops the "sr_no" header, keeps the input type for the comment and status headers, and
        // orders the rest by weightage; for example, weightages 3, 1, 2 become 1, 2, 3.
        val finalHeaderItem = headerItems
            .filter{ it.keyName != "sr_no" }
            .map{
                val inputType = if(it.keyName == "comment" || it.keyName == "status" ) {
                    changeInputBasedOnKeyName(it.keyName)
                }
                else{
                    it.inputType
                }
                it.copy(inputType = inputType)
            }.sortedBy { it.weightage }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = ideaLogAdapter

        val items = ArrayList<FieldItemsCard>()

        // Each JSON object becomes one card whose id is its list index.
        prefilledResponseList.forEachIndexed { index, jsonObject ->
            val fieldItems = ArrayList<FieldItem>()
            // Fields in a card follow the JSON object's key order rather than the weightage order,
            // and keys with no matching header are skipped.
            for (key in jsonObject.keySet()) {
                // If two headers share a keyName, the first one after sorting is used.
                val headerItem = finalHeaderItem.firstOrNull { it.keyName == key }
                if (headerItem != null) {
                    // Get value and set it in headerItem.value before adding
                    val value = jsonObject.get(key)
                    // JSON nulls and nested objects are neither primitive nor array, so those keys
                    // add no field.
                    if (value.isJsonPrimitive) {
                        fieldItems.add(headerItem.copy(prefilledValue = jsonValueText(value)))
                    } else if (value.isJsonArray) {
                        val textList = value.asJsonArray.map { jsonValueText(it) }
                        // Array elements are joined without spaces; for example, ["a", 2, true]
                        // gives "a,2,true".
                        fieldItems.add(headerItem.copy(prefilledValue = textList.joinToString(",")))
                    }
                }
            }
            // Only the first row is flagged; card ids are the row index.
            val isFirst = index == 0
            items.add(
                FieldItemsCard(
                    id = index,
                    fieldList = fieldItems,
                    isExpanded = isFirst
                )
            )
        }
        ideaLogAdapter?.addItems(items)
    }

    /**
     * Returns strings without their JSON quotes and numbers and booleans through toString, so
     * "abc" gives abc and 5 gives 5; non-primitives come back as their JSON text.
     */
    private fun jsonValueText(element: JsonElement): String {
        if (!element.isJsonPrimitive) return element.toString()
        val prim = element.asJsonPrimitive
        return when {
            prim.isNumber -> prim.asNumber.toString()
            prim.isBoolean -> prim.asBoolean.toString()
            prim.isString -> prim.asString
            else -> prim.toString()
        }
    }

    private fun getLogsPreviewData(trackerId: Int) {
        lifecycleScope.launch {
            // An empty token is sent when none is stored.
            val token = prefs.getString("authentication_token", "") ?: ""
            val response = IdeaGenRepo.previewLogsData(token,trackerId, startDate, endDate)
            response.collect {
                when (it) {
                    is ApiResponse.Loading -> {
                    }
                    is ApiResponse.Success -> {
                        // Both the rows and the headers must be non-empty; otherwise a non-blank
                        // server info message is shown, or the generic error when there is none.
                        if (!it.data?.response.isNullOrEmpty() && !it.data?.headers.isNullOrEmpty()) {
                            // filterNotNull removes null entries before setupData consumes the
                            // lists.
                            val data = it.data!!.response
                                ?.filterNotNull()
                            val headerItems = it.data?.headers
                                ?.filterNotNull()
                            setupData(prefilledResponseList = data.orEmpty(), headerItems = headerItems.orEmpty())
                        } else {
                           val error: String = if(it.data?.info.isNotNullOrEmptyOrBlank()){ it.data?.info ?: "" } else getString(R.string.some_error_occured)
                            showAlertDialog(this@IdeaLogPreviewActivity, "", error, true)
                        }

                    }

                    is ApiResponse.Error -> {
                        // Every Error result shows the same generic message, whatever its details.
                        showAlertDialog(this@IdeaLogPreviewActivity, "", getString(R.string.some_error_occured), true)
                    }
                }
            }
        }
    }
}

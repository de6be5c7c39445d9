/*
 * Shows a counsellor's profile and the phone or video appointment slots they offer, and lets the
 * user pick a date and time before moving to a confirmation screen. onCreate reads the counsellor
 * id from the intent and calls fetchCounsellor. On success, that call fills the profile and starts
 * fetchDateAndTime in phone mode. Each slot response replaces dateAndTimes, and setDateAndTimeData
 * then builds a horizontal date list and a three-column time grid from it. The isSlotSelected flag
 * is shared by the adapters' callbacks and the Proceed button, and it decides whether Proceed
 * shows a warning or navigates on.
 */
package com.welneLia.kotlin.eap_wellness_demo.mentalWellbeingTimeSlot

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityMentalWellbingTimeSlotBinding
import com.welneLia.kotlin.eap_wellness_demo.counsellorDetail.model.Counsellor
import com.welneLia.kotlin.utility.EvenGridSpacingItemDecoration
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.wellness.WellnessSuccessScreenActivity
import com.welneLia.kotlin.wellness.sampleCollectionSlotScreen.DateSlot
import com.welneLia.kotlin.wellness.sampleCollectionSlotScreen.DateSlotAdapter
import com.welneLia.kotlin.wellness.sampleCollectionSlotScreen.TimeSlots
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the loaded counsellor, the latest slot list and the selection flag as activity state, and
 * rebuilds the views whenever the user switches between phone and video mode.
 */
class MentalWellbeingTimeSlotActivity : AppBaseActivity() {
    private lateinit var binding: ActivityMentalWellbingTimeSlotBinding
    /**
     * Set from the details response in fetchCounsellor and read by setCounsellorData and the two
     * chip builders; stays null until that response parses.
     */
    private var counsellor: Counsellor? = null
    /**
     * Taken from the "counsellorId" extra; orEmpty turns a missing extra into an empty string, so
     * this holds no null after onCreate.
     */
    private var counsellorId: String? = null
    /**
     * Created in onCreate before any request can complete, so the network callbacks can call
     * setUpData on it.
     */
    private lateinit var timeSlotAdapter: MentalWellnessTimeSlotAdapter
    /**
     * Gates Proceed. It becomes true when the grid is filled with a preselected first slot or when
     * the user taps a slot, and false when a date or mode has no times.
     */
    private var isSlotSelected = false
    val authToken                 = "YOUR_AUTH_TOKEN"
    /**
     * Replaced as a whole by each slot response; indexes into it are what the date list maps back
     * to.
     */
    private var dateAndTimes: ArrayList<DateAndTimeModel> = arrayListOf()
    /**
     * Sent as the "days" parameter on every slot request.
     */
    val days = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMentalWellbingTimeSlotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(this@MentalWellbeingTimeSlotActivity, binding.toolbar.toolbar, "")
        // With the empty-string default and orEmpty, the id check below and the later !! uses
        // operate on a non-null string.
        counsellorId = intent?.extras?.getString("counsellorId", "").orEmpty()
        if (counsellorId.isNotNullOrEmptyOrBlank()) {
            fetchCounsellor(counsellorId!!)
        }else{
            // No request is made on this path, but the adapter and the click listeners below are
            // still set up.
            showAlertDialog(
                this@MentalWellbeingTimeSlotActivity,
                getString(R.string.some_error_occured_standalone),
                "Unable to fetch Counsellor Details",
                true)
        }
        // The adapter starts empty, and its click callback marks a slot as selected.
        // setDateAndTimeData fills it through setUpData once slots arrive.
        timeSlotAdapter = MentalWellnessTimeSlotAdapter(
            this@MentalWellbeingTimeSlotActivity,
            arrayListOf()
        ) {
            isSlotSelected = true
        }
        val itemSpacingInPixels =
            resources.getDimensionPixelSize(R.dimen.list_item_spacing)
        // Three cells per row with every slot spanning one cell, so seven slots lay out as rows of
        // 3, 3 and 1.
        binding.rlTimeSlots.layoutManager =
            GridLayoutManager(binding.rlTimeSlots.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
            }

        binding.rlTimeSlots.adapter = timeSlotAdapter
        binding.rlTimeSlots.addItemDecoration(EvenGridSpacingItemDecoration(itemSpacingInPixels))

        // Tapping a mode restyles both mode buttons first, then reloads slots for that mode, which
        // replaces the date list and the grid.
        binding.clPhone.setSafeOnClickListener {
            updateButtonStates(true)
            fetchDateAndTime(
                counsellorId = counsellorId!!,
                mode = "phone",
                days = days
            )
        }
        binding.clVideo.setSafeOnClickListener {
            updateButtonStates(false)
            fetchDateAndTime(
                counsellorId = counsellorId!!,
                mode = "video",
                days = days
            )
        }
        // Proceed either warns that no slot is chosen or opens the success screen; the intent
        // carries only the three extras set below.
        binding.btnProceed.setSafeOnClickListener {
            if (!isSlotSelected) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Warning")
                builder.setMessage("Please Select the Slot")
                    .setPositiveButton("OK") { dialog, which ->
                        if (!this@MentalWellbeingTimeSlotActivity.isFinishing) {
                            dialog?.dismiss()
                        }
                    }
                val alertDialog = builder.create()
                // The dialog's window exists once create() has returned, which is why the
                // animation is set after create and not on the builder.
                alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
                alertDialog.setCancelable(false)
                if (!this@MentalWellbeingTimeSlotActivity.isFinishing) {
                    alertDialog.show()
                }
            } else {
                val intent = Intent(this, WellnessSuccessScreenActivity::class.java)
                    .apply {
                        putExtra("status", true)
                        // The flag is false when the stored "font_corporate_id" equals any of the
                        // three listed ids, and true otherwise, including when the preference is
                        // absent.
                        putExtra(
                            "from_mental_wellenss_screen",
                            prefs.getString(
                                "font_corporate_id",
                                ""
                            ) != "1646" && prefs.getString("font_corporate_id", "") != "1729" &&  prefs.getString("font_corporate_id", "") != "1659"
                        )
                        putExtra("info", "Booking Confirmed!!")
                    }
                startActivity(intent)
                }
            }



    }

    /**
     * Styles the chosen mode as filled (bg_mode, app_login_color tint, white text and icon) and
     * the other as outlined (bg_mode_unselected, no tint, app_login_color text and icon).
     */
    private fun updateButtonStates(isPhoneSelected: Boolean) {

        binding.clPhone.setBackgroundResource(
            if (isPhoneSelected) R.drawable.bg_mode
            else R.drawable.bg_mode_unselected
        )

        binding.clVideo.setBackgroundResource(
            if (isPhoneSelected) R.drawable.bg_mode_unselected
            else R.drawable.bg_mode
        )

        // Phone button colors
        if (isPhoneSelected) {
            binding.clPhone.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.app_login_color))
            binding.tvPhone.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.imgPhone.backgroundTintList=ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))

        } else {
            // Clearing the tint lets the unselected drawable show its own colours, not the filled
            // colour set by an earlier selection.
            binding.clPhone.backgroundTintList = null
            binding.tvPhone.setTextColor(ContextCompat.getColor(this, R.color.app_login_color))
            binding.imgPhone.backgroundTintList=ColorStateList.valueOf(ContextCompat.getColor(this, R.color.app_login_color))
        }

        // Video button colors
        if (!isPhoneSelected) {
            binding.clVideo.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.app_login_color))
            binding.tvVideo.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.imgVideo.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        } else {
            binding.clVideo.backgroundTintList = null
            binding.tvVideo.setTextColor(ContextCompat.getColor(this, R.color.app_login_color))
            binding.imgVideo.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.app_login_color))
        }
    }

    /**
     * Returns true for every item, so all menu items count as handled here, and only Home triggers
     * back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Showing hides the content and Proceed behind the shimmer. Hiding removes only the shimmer;
     * the content is made visible again only by a successful slot response in fetchDateAndTime.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            binding.slMain.visibility = View.GONE
            binding.btnProceed.visibility = View.GONE
            binding.shimmer.visibility = View.VISIBLE
        } else {
            binding.shimmer.visibility = View.GONE

        }
    }


    /**
     * GETs the counsellor's details. On success it stores the parsed Counsellor, starts the
     * phone-mode slot fetch, and then fills the profile views. Every failure path hides the
     * shimmer and shows the same error dialog.
     */
    private fun fetchCounsellor(
        counsellorId: String
    ) {
        // The shimmer is not hidden on success here; the slot request started below hides it, so
        // it covers both requests.
        showLoader(true)
        // When offline, the loader stays on and the network dialog's OK closes the activity.
        if (!CheckNetwork.isNetworkAvailable(this@MentalWellbeingTimeSlotActivity)) {
            showNetworkErrorDialog()
            return
        }
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().SILVER_OAK_COUNSELLORS_DETAILS
            }

            override fun getParams(): HashMap<String?, Any?> {
                val params = HashMap<String?, Any?>()
                params["counsellor_id"] = counsellorId
                return params
            }
        }

        // Both requests send the stored authentication token under "token" and ask for a JSON
        // response.
        val requestHeaders = HashMap<String, String?>()
        requestHeaders["token"] = prefs.getString("authentication_token", "")!!
        requestHeaders["Accept"] = "application/json"

        Net.getInstance(this@MentalWellbeingTimeSlotActivity)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, requestHeaders,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        if (response != null) {
                            Log.i(caller.javaClass.getName(), response)
                            try {
                                val jsonObject = JSONObject(response)
                                // optBoolean yields false when "success" is missing, so such a
                                // response takes the error branch.
                                if(jsonObject.optBoolean("success")){
                                    val jsonData = jsonObject.optJSONObject("data")
                                    if (jsonData != null) {
                                        counsellor = Gson().fromJson(
                                            jsonData.toString(),
                                            object : TypeToken<Counsellor?>() {}.getType()
                                        )
                                        // The slot request is started before the profile views are
                                        // filled; its callback arrives later on, so
                                        // setCounsellorData below runs first.
                                        fetchDateAndTime(
                                            counsellorId = counsellorId,
                                            mode = "phone",
                                            days = days
                                        )
                                        setCounsellorData()
                                    }
                                }else{
                                    showLoader(false)
                                    showAlertDialog(
                                        this@MentalWellbeingTimeSlotActivity,
                                        getString(R.string.some_error_occured_standalone),
                                        getString(R.string.server_network_connection),
                                        true
                                    )
                                }
                            } catch (e: Exception) {
                                showLoader(false)
                                showAlertDialog(
                                    this@MentalWellbeingTimeSlotActivity,
                                    getString(R.string.some_error_occured_standalone),
                                    getString(R.string.server_network_connection),
                                    true
                                )
                                Log.e(
                                    "Exception",
                                    e.message.toString()
                                )
                            }


                        } else {
                            showLoader(false)
                            showAlertDialog(
                                this@MentalWellbeingTimeSlotActivity,
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection),
                                true
                            )
                        }
                    }

                    override fun onErrorOccured(error: Exception?) {
                        showLoader(false)
                        showAlertDialog(
                            this@MentalWellbeingTimeSlotActivity,
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection),
                            true
                        )
                        if (error != null && error.message != null) {
                            Log.e(
                                caller.javaClass.getName(),
                                error.message!!
                            )
                        }
                    }
                })

    }

    /**
     * GETs the slots for one mode over the given number of days. On success it shows the content
     * and either builds the date list and grid or shows the no-slots state. Called from the
     * details callback and from both mode buttons.
     */
    private fun fetchDateAndTime(counsellorId: String, mode:String, days: Int) {
        showLoader(true)
        if (!CheckNetwork.isNetworkAvailable(this@MentalWellbeingTimeSlotActivity)) {
            showNetworkErrorDialog()
            return
        }
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().SILVER_OAK_COUNSELLORS_SLOT_DETAILS
            }
            override fun getParams(): HashMap<String?, Any?> {
                val params = HashMap<String?, Any?>()
                params["counsellor_id"] = counsellorId
                params["mode"] = mode
                params["days"] = days
                return params
            }
        }

        val requestHeaders = HashMap<String, String?>()
        requestHeaders["token"] = prefs.getString("authentication_token", "")!!
        requestHeaders["Accept"] = "application/json"

        Net.getInstance(this@MentalWellbeingTimeSlotActivity)
            .doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, requestHeaders,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        // Hides the shimmer as soon as any response arrives, before the response
                        // is checked.
                        showLoader(false)
                        if (response != null) {
                            Log.i(caller.javaClass.getName(), response)
                            try {
                                val jsonObject = JSONObject(response)
                                if(jsonObject.optBoolean("success")){
                                    // Here "data" must be an array of dated entries, whereas the
                                    // details call reads "data" as an object.
                                    val jsonData = jsonObject.optJSONArray("data")
                                    if (jsonData != null) {
                                        // The content and Proceed stay visible in both branches
                                        // below, so an empty result shows the no-slots message,
                                        // not a blank screen.
                                        binding.slMain.visibility = View.VISIBLE
                                        binding.btnProceed.visibility = View.VISIBLE
                                        try {
                                            // The inner try catches a "data" array whose entries
                                            // do not match DateAndTimeModel.
                                            dateAndTimes = Gson().fromJson(
                                                jsonData.toString(),
                                                object : TypeToken<ArrayList<DateAndTimeModel>>() {}.type
                                            )

                                            if (dateAndTimes.isNotEmpty()) {
                                                binding.tvNoSlotsAvailable.visibility = View.GONE
                                                binding.viewBorder.visibility =View.VISIBLE
                                                binding.tvSlotsTitle.visibility =View.VISIBLE
                                                setDateAndTimeData()

                                            } else {
                                                // Clearing the flag, the grid and the date list
                                                // means Proceed warns until slots are loaded for
                                                // another mode.
                                                isSlotSelected = false
                                                timeSlotAdapter.setUpData(arrayListOf())
                                                binding.rlDays.adapter = null
                                                binding.tvNoSlotsAvailable.visibility = View.VISIBLE
                                                binding.viewBorder.visibility =View.GONE
                                                binding.tvSlotsTitle.visibility =View.GONE
                                            }

                                        } catch (e: Exception) {
                                            showLoader(false)
                                            showAlertDialog(
                                                this@MentalWellbeingTimeSlotActivity,
                                                getString(R.string.some_error_occured_standalone),
                                                getString(R.string.server_network_connection),
                                                true
                                            )
                                            Log.e(
                                                "Exception",
                                                e.message.toString()
                                            )
                                        }

                                    }
                                }else{
                                    showLoader(false)
                                    showAlertDialog(
                                        this@MentalWellbeingTimeSlotActivity,
                                        getString(R.string.some_error_occured_standalone),
                                        getString(R.string.server_network_connection),
                                        true
                                    )
                                }
                            } catch (e: Exception) {
                                showLoader(false)
                                showAlertDialog(
                                    this@MentalWellbeingTimeSlotActivity,
                                    getString(R.string.some_error_occured_standalone),
                                    getString(R.string.server_network_connection),
                                    true
                                )
                            }


                        } else {
                            showLoader(false)
                            showAlertDialog(
                                this@MentalWellbeingTimeSlotActivity,
                                getString(R.string.some_error_occured_standalone),
                                getString(R.string.server_network_connection),
                                true
                            )
                        }
                    }

                    override fun onErrorOccured(error: Exception?) {
                        showLoader(false)
                        showAlertDialog(
                            this@MentalWellbeingTimeSlotActivity,
                            getString(R.string.some_error_occured_standalone),
                            getString(R.string.server_network_connection),
                            true
                        )
                        if (error != null && error.message != null) {
                            Log.e(
                                caller.javaClass.getName(),
                                error.message!!
                            )
                        }
                    }
                })

    }

    /**
     * The date list and the time grid both start on the first dated entry, matching the
     * preselected index 0 in getDateSlots and getTimes. The date adapter's callback passes a
     * position in the date list, which is mapped back to its entry in dateAndTimes, because
     * getDateSlots skips blank dates.
     */
    private fun setDateAndTimeData() {
        try {
            // Indexes in dateAndTimes that have a date, in order; position p in the date list
            // corresponds to dated[p]. For entries [blank, A, B] this is [1, 2].
            val dated = dateAndTimes.indices.filter { i -> dateAndTimes[i].date.isNotNullOrEmptyOrBlank() }
            // With no dated entries, index 0 is used, so the first entry's times are still shown.
            val timeSlots = getTimes(dated.firstOrNull() ?: 0)
            timeSlotAdapter.setUpData(timeSlots)
            // getTimes preselects the first slot, so a non-empty grid already counts as a
            // selection and Proceed works without a tap.
            isSlotSelected = timeSlots.isNotEmpty()
            val dateSlotsList = getDateSlots()
            binding.rlDays.layoutManager = LinearLayoutManager(
                this@MentalWellbeingTimeSlotActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.rlDays.adapter = DateSlotAdapter(
                dateSlotsList,
            ) {
                // Turns the tapped date position into its dateAndTimes index; in the [blank, A, B]
                // example, position 1 loads times from index 2.
                val times = getTimes(dated[it.toInt()])
                timeSlotAdapter.setUpData(times)
                isSlotSelected = times.isNotEmpty()
            }.apply {
                setupMentalWelling(true)
            }

        } catch (e: Exception) {
            // Exceptions here, including a ParseException from formatTime or formatDate, are only
            // printed, leaving whatever the views showed before.
            e.printStackTrace()
        }
    }

    /**
     * Does nothing while counsellor is null. Otherwise it loads the photo with a placeholder,
     * hides name and pronouns when they are blank, and adds chips only for a non-blank expertise
     * or languages field.
     */
    private fun setCounsellorData() {
        counsellor?.let {
            Glide.with(this)
                .load(it.photo)
                .placeholder(R.drawable.ic_image_placeholder)
                .into(binding.imgCounsellor)
            binding.tvCounsellorName.visibility = if (it.name.isNotNullOrEmptyOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvCounsellorName.text = it.name ?: ""

            binding.tvCounsellorPronouns.visibility =
                if (it.pronouns.isNotNullOrEmptyOrBlank()) View.VISIBLE else View.GONE
            // Pronouns are wrapped in parentheses; when they are blank, the view is hidden above,
            // so the wrapped text is not shown.
            binding.tvCounsellorPronouns.text = "(" + it.pronouns + ")"
            if (it.expertise.isNotNullOrEmptyOrBlank()) {
                expertiseLayout()
            }
            if (it.languagesKnown.isNotNullOrEmptyOrBlank()) {
                knownLanguagesLayout()
            }
            binding.textDescription.text = "${it.about.toString()}"
        }
    }

    /**
     * Adds one chip per comma-separated expertise entry. Chips are appended, not replaced, so a
     * second call would show each entry twice.
     */
    private fun expertiseLayout() {
        // dropLastWhile removes only trailing empty pieces, and nothing is trimmed: "A, B," gives
        // "A" and " B".
        counsellor?.expertise?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.let {
            if (it.isNotEmpty()) {
                for (i in it) {
                    val chip = Chip(
                        ContextThemeWrapper(
                            this,
                            R.style.Theme_MaterialComponents_Light
                        )
                    ).apply {
                        setTextColor(resources.getColor(R.color.black_66))
                        // Disabled chips only display the text and do not react to taps.
                        isEnabled = false
                        setBackgroundResource(R.color.black_66)
                        text = i
                    }
                    binding.chipGroupExpertise.addView(chip)
                }
            }
        }
    }

    /**
     * Same as expertiseLayout but for the languages field, appending one chip per comma-separated
     * entry to the languages group.
     */
    private fun knownLanguagesLayout() {
        counsellor?.languagesKnown?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            ?.let {
                if (it.isNotEmpty()) {
                    for (i in it) {
                        val chip = Chip(
                            ContextThemeWrapper(
                                this,
                                R.style.Theme_MaterialComponents_Light
                            )
                        ).apply {
                            setTextColor(resources.getColor(R.color.black_66))
                            isEnabled = false
                            setBackgroundResource(R.color.black_66)
                            text = i
                        }
                        binding.chipGroupLanguages.addView(chip)
                    }
                }
            }
    }

    /**
     * Builds the grid items for one dateAndTimes index, formatting each time and marking the first
     * selected. A pos of -1 or an entry with null or empty times gives an empty list.
     */
    private fun getTimes(pos: Int): ArrayList<TimeSlots> {
        val slots: ArrayList<TimeSlots> = arrayListOf()
        if (pos != -1 && !dateAndTimes[pos].times.isNullOrEmpty()) {
            dateAndTimes[pos].times?.forEach {
                slots.add(
                    TimeSlots(
                    formatTime(it),
                    selected = false, disable = false),
                )
            }
            // This preselection is what lets setDateAndTimeData treat a non-empty result as
            // already selected.
            if (slots.isNotEmpty()) {
                slots[0].apply {
                    selected = true
                }
            }
        }
        return slots
    }

    /**
     * Converts 24-hour "HH:mm" text to a 12-hour, two-line label; "14:30" becomes "02:30 \n PM".
     * Locale.ENGLISH keeps the AM/PM marker in English on any device.
     */
    private fun formatTime(timeStr: String): String {
        val inputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("hh:mm \n a", Locale.ENGLISH)
        // Text that cannot be parsed throws ParseException, which reaches the catch in
        // setDateAndTimeData.
        val date = inputFormat.parse(timeStr)
        return date?.let { outputFormat.format(it) } ?: ""
    }

    /**
     * Builds one date chip per entry with a non-blank date, skipping the others, so list positions
     * can differ from dateAndTimes indexes; the first chip is preselected to match the first time
     * grid.
     */
    @Throws(ParseException::class)
    private fun getDateSlots(): ArrayList<DateSlot> {
        val arrayList = arrayListOf<DateSlot>()
        dateAndTimes.forEachIndexed { index, it ->
            if (it.date.isNotNullOrEmptyOrBlank()) {
                arrayList.add(
                    DateSlot(
                        date = formatDate(it.date!!) ,
                        isSelected = false,
                        week = ""
                    ),
                )
            }
        }
        if (arrayList.isNotEmpty()) {
            arrayList[0].apply {
                isSelected = true
            }
        }
        return arrayList
    }

    /**
     * Converts "yyyy-MM-dd" text to "dd MMM", so month 03 day 05 becomes "05 Mar"; month names are
     * English whatever the device locale.
     */
    @Throws(ParseException::class)
    fun formatDate(dateStr: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
        val date = inputFormat.parse(dateStr)
        return date?.let { outputFormat.format(it) } ?: ""
    }

    /**
     * Non-cancelable dialog whose OK dismisses it and finishes the activity; it is shown only
     * while the activity is not already finishing.
     */
    private fun showNetworkErrorDialog() {
        val builder = this@MentalWellbeingTimeSlotActivity.let { AlertDialog.Builder(this) }
        builder.setTitle(R.string.no_internet_connection)
            .setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(
                R.string.ok
            ) { dialog, which ->
                dialog.dismiss()
                this@MentalWellbeingTimeSlotActivity.finish()
            }
        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        if (!this@MentalWellbeingTimeSlotActivity.isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Builds the same non-cancelable slot warning as the Proceed button, but shows it without
     * checking isFinishing.
     */
    fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Warning")
        builder.setMessage("Please Select the Slot")
            .setPositiveButton("OK") { dialog, which ->
                if (!this@MentalWellbeingTimeSlotActivity.isFinishing) {
                    dialog?.dismiss()
                }
            }
        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

}

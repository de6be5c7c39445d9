/*
 * Lets a user record a past workout by hand and upload it. On creation it fetches sport categories
 * and activity levels from the server. It then wires pickers for sport, activity level, duration,
 * start date and start time, a distance field and a photo strip. Each picker fills both a visible
 * label and a matching field: date and time as UTC text, duration in seconds. The save button
 * checks those fields in a fixed order, then posts them with compressed photos as one multipart
 * request. Photos come from the camera or gallery after a permission check and reach ImageAdapter
 * through onActivityResult; a successful save returns to BaseActivity and opens SessionBuzzFeed.
 */
package com.welneLia.accare

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.activity.BaseActivity
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityManualSessionAddBinding
import com.welneLia.databinding.BottomSheetActivityLevelBinding
import com.welneLia.databinding.BottomsheetBmiHeightinftBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileFilter
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ActivityLevelItem
import unnamed.SportItem
import unnamed.SportsCategoryData
import unnamed.SportsCategoryItem

/**
 * Implements OnClick so the image adapter can call back into it; the user's entries live in the
 * fields below until the save button reads them all at once.
 */
class ManualSessionAddActivity : AppBaseActivity(), OnClick {

    private lateinit var binding: ActivityManualSessionAddBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var imageAdapter: ImageAdapter
    /**
     * Request codes 100, 102 and 103 are distinct so onRequestPermissionsResult and
     * onActivityResult can tell the permission, camera and gallery flows apart.
     */
    private val REQUEST_CAMERA_PERMISSION = 100
    /**
     * Set before the camera starts, because a capture that writes to EXTRA_OUTPUT returns no image
     * Uri; onActivityResult reads it back from here.
     */
    private var cameraFileUri: Uri? = null
    private val REQUEST_IMAGE_CAPTURE = 102
    private val REQUEST_IMAGE_PICK = 103
    /**
     * showImagePickerDialog refuses to open once images holds this many entries.
     */
    private val MAX_PHOTOS_LIMIT = 5
    private lateinit var bottomSheetDiscard: BottomSheetDialog
    /**
     * UTC calendar date as yyyy-MM-dd followed by a literal T; set by the date picker and
     * recomputed by the time picker.
     */
    private var startDate: String? = null
    /**
     * UTC clock time as HH:mm:ss.SSS plus a literal Z; cleared to empty whenever a new date is
     * picked, so save asks for a fresh time.
     */
    private var startTime: String? = null
    private var activityLevel: String? = null
    /**
     * Total seconds as text, e.g. 1 hr 30 min gives 5400; save rejects null, empty and 0.
     */
    private var duration: String? = null
    /**
     * Meters as text, filled only during save from the kilometer field.
     */
    private var distance: String? = null

    /**
     * Both stay empty until a sport is chosen in SelectSportBottomSheet, and save stops while
     * either is empty.
     */
    private var sportSelected: String = ""
    private var sportCategory: String = ""
    /**
     * Filled from the initial-data response and handed to the sport sheet; stays empty if that
     * request fails or never runs.
     */
    private val sportsCategoriesList = ArrayList<SportsCategoryItem>()
    private val activityLevelItems = ArrayList<ActivityLevelItem>()
    private lateinit var bottomSheetActivityLevel: BottomSheetDialog
    /**
     * Last option tapped in the activity-level sheet; it survives closing the sheet, but the
     * sheet's rows are rebuilt unmarked each time it opens.
     */
    private var selectedActivityOption: ActivityLevelItem? = null
    /**
     * Shared by the initial load and the save; both show it and each of their completion paths
     * dismisses it.
     */
    private lateinit var progressDialog: android.app.ProgressDialog

    /**
     * Shared with ImageAdapter as its list and read back as Uri values when saving.
     */
    private val images = ArrayList<Any>()
    /**
     * Spinner choices; the selected string is sent as visibility_type.
     */
    private var selectedVisibility = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManualSessionAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar(this, binding.toolbar.toolbar, "Add Manual Activity")

        // The progress dialog is built before getInitialData because that call shows it right
        // away.
        progressDialog = android.app.ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Loading")

        getInitialData()
        init()
    }

    /**
     * Fetches the lists behind the sport and activity-level pickers. With no network it only shows
     * an alert and returns, so both lists stay empty.
     */
    private fun getInitialData() {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog(getString(R.string.no_internet_connection), getString(R.string.check_your_internet_connection_try_again))
            return
        }
        progressDialog.show()

        // Anonymous ApiCaller supplies the URL and query parameters for a raw GET call.
        val exploreRequestInputs: ApiCaller =
            object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().MANUAL_SESSION_GET_INITIAL_DATA
                }

                override fun getParams(): HashMap<String, Any> {
                    val params = HashMap<String, Any>()
                    // Sole query parameter; asks the server for the manual-session UI data.
                    params["fetch_manual_session_ui"] = true
                    return params
                }
            }

        val headers = HashMap<String, String>()
        // Token read from prefs under authentication_token, with an empty default when none is
        // stored.
        headers["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, exploreRequestInputs, headers, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                // Dismissed first so every branch below, including the error alerts, runs with the
                // spinner gone.
                progressDialog.dismiss()
                response?.let { Log.i(exploreRequestInputs.javaClass.name, it) }

                if (response != null) {
                    try {
                        val jObj = JSONObject(response)
                        val success = jObj.optBoolean("success")
                        if (success) {
                            val gson = Gson()
                            val data = jObj.optJSONObject("data")
                            if (data != null) {
                                val sportsCategoryData = gson.fromJson(data.toString(), SportsCategoryData::class.java)
                                val sportsCategories = sportsCategoryData.sportsCategories
                                val activityLevel = sportsCategoryData.activityLevel
                                // Both lists are cleared before refilling so a repeated load does
                                // not duplicate entries; null items from the JSON arrays are
                                // dropped.
                                sportsCategoriesList.clear()
                                activityLevelItems.clear()
                                sportsCategories?.let { sportsCategoriesList.addAll(it.filterNotNull()) }
                                activityLevel?.let { activityLevelItems.addAll(it.filterNotNull()) }
                            }

                        } else {
                            // A false success flag shows the server's info text instead of loading
                            // data.
                            val info = jObj.optString("info")
                            this@ManualSessionAddActivity.showAlertDialog("", info, true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Malformed JSON or a Gson mapping failure lands here and shows the
                        // generic error.
                        this@ManualSessionAddActivity.showAlertDialog("", getString(R.string.some_error_occured), true)
                    }
                } else {
                    this@ManualSessionAddActivity.showAlertDialog("", getString(R.string.some_error_occured), true)
                }

            }

            // Transport errors close the spinner and show the generic alert; the lists keep their
            // previous contents.
            override fun onErrorOccured(error: Exception?) {
                progressDialog.dismiss()
                this@ManualSessionAddActivity.showAlertDialog("", getString(R.string.some_error_occured), true)
            }

        })
    }

    /**
     * Wires every input; it needs binding to be set and is called once from onCreate.
     */
    private fun init() {
        // When session_title_off is false or missing, the title is required and the label gets an
        // asterisk; save checks the same flag.
        if (!prefs.getBoolean("session_title_off", false)) {
            binding.tvTitleText.text = "Title *"
        } else {
            binding.tvTitleText.text = "Title"
        }

        recyclerView = binding.rvMapImages
        recyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )

        // The activity is passed both as the context and as the OnClick listener, and images is
        // shared by reference.
        imageAdapter = ImageAdapter(this@ManualSessionAddActivity, this@ManualSessionAddActivity, images, 1)
        recyclerView.adapter = imageAdapter


        binding.etSelectSports.setOnClickListener {
            SelectSportBottomSheet(sportsCategoriesList) {

                sport: SportItem, category: SportsCategoryItem ->
                binding.etSelectSports.text = sport.name
                // The sport name feeds the label and the sport parameter; the category name is
                // kept separately for sport_category.
                sportSelected = sport.name.toString()
                sportCategory = category.category.toString()
            }.show(supportFragmentManager, "SelectSportBottomSheet")

        }

        // One bottom sheet built from the BMI height layout is reused for duration; its feet and
        // inches pickers serve as hours and minutes.
        bottomSheetDiscard = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val bottomSheetBinding: BottomsheetBmiHeightinftBinding = BottomsheetBmiHeightinftBinding.inflate(
            layoutInflater
        )
        bottomSheetDiscard.setContentView(bottomSheetBinding.getRoot())
        bottomSheetBinding.bottomSheetClose.setOnClickListener {
            bottomSheetDiscard.dismiss()
        }


        // Built once; its option rows are rebuilt on every open.
        bottomSheetActivityLevel = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val bottomSheetActivityLevelBinding = BottomSheetActivityLevelBinding.inflate(layoutInflater)
        bottomSheetActivityLevel.setContentView(bottomSheetActivityLevelBinding.root)

        bottomSheetActivityLevelBinding.bottomSheetClose.setOnClickListener {
            bottomSheetActivityLevel.dismiss()
        }

        bottomSheetActivityLevelBinding.yesConfirm.setOnClickListener {
            // Confirm copies the chosen option's name into the label and activityLevel; with
            // nothing chosen both become empty and save then asks for a level.
            binding.etActivityLevel.text = selectedActivityOption?.name ?: ""
            activityLevel = binding.etActivityLevel.text.toString()
            bottomSheetActivityLevel.dismiss()
        }


        binding.etActivityLevel.setOnClickListener {
            // Old rows are removed first so repeated opens do not stack duplicates.
            bottomSheetActivityLevelBinding.llActivityLevel.removeAllViews()

            activityLevelItems.forEach { item ->
                val view = layoutInflater.inflate(R.layout.exercise_option_radio_item, bottomSheetActivityLevelBinding.llActivityLevel, false)

                val title = view.findViewById<TextView>(R.id.exercise_title)
                val description = view.findViewById<TextView>(R.id.exercise_description)
                val icon = view.findViewById<ImageView>(R.id.exercise_image)
                val check = view.findViewById<ImageView>(R.id.check_mark)

                title.text = item.name
                // Description row is hidden when null or empty.
                description.visibility = if (item.description?.isNotEmpty() == true) View.VISIBLE else View.GONE
                description.text = item.description
                Glide.with(this@ManualSessionAddActivity).load(item.image).placeholder(R.drawable.place_holder_default).into(icon)

                view.setOnClickListener {
                    // Tapping a row clears every row's check mark and selected background, then
                    // marks this one, so at most one row looks selected.
                    for (i in 0 until bottomSheetActivityLevelBinding.llActivityLevel.childCount) {
                        val child = bottomSheetActivityLevelBinding.llActivityLevel.getChildAt(i)
                        val childCheck = child.findViewById<ImageView>(R.id.check_mark)
                        childCheck.visibility = View.GONE
                        child.background = ContextCompat.getDrawable(this, R.drawable.bmi_switch_tab_unselected)
                    }
                    check.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(this, R.drawable.bmi_switch_tab_selected)
                    selectedActivityOption = item
                }

                bottomSheetActivityLevelBinding.llActivityLevel.addView(view)
            }

            bottomSheetActivityLevel.show()
        }


        binding.tvDurationManual.setOnClickListener {
            // Pickers are reset and the confirm listener replaced on each tap, so the shared sheet
            // always acts as a duration picker here.
            bottomSheetBinding.numberPickerFeet.minValue = 0
            bottomSheetBinding.numberPickerFeet.maxValue = 23
            bottomSheetBinding.textViewFeet.text = "hour"
            bottomSheetBinding.numberPickerInches.minValue = 0
            bottomSheetBinding.numberPickerInches.maxValue = 59
            bottomSheetBinding.textViewInches.text = "min"
            bottomSheetBinding.yesConfirm.text = "Confirm"
            bottomSheetBinding.tvHeight.text = "Duration"
            bottomSheetBinding.yesConfirm.setOnClickListener {
                val hourValue = bottomSheetBinding.numberPickerFeet.value
                val minutesValue = bottomSheetBinding.numberPickerInches.value

                // e.g. 2 hr 15 min gives 7200 + 900 = 8100 seconds; 0 hr 0 min gives 0, which save
                // rejects.
                val totalDurationInSeconds = (hourValue * 3600) + (minutesValue * 60)

                binding.tvDurationManual.text = "$hourValue hr $minutesValue min"
                duration = totalDurationInSeconds.toString()
                bottomSheetDiscard.dismiss()
            }
            bottomSheetDiscard.show()
        }


        binding.llManualStartDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Selectable range runs from one month ago up to now, applied through minDate and
            // maxDate below.
            val oneMonthAgo = Calendar.getInstance().apply {
                add(Calendar.MONTH, -1)
            }

            val datePicker = DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    val selectedCalendar = Calendar.getInstance()
                    // Only the date fields change; hour and minute stay at the current clock time,
                    // which the UTC date below is computed from.
                    selectedCalendar.set(year, month, dayOfMonth)

                    val displayDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                    binding.startDateText.text = displayDateFormat.format(selectedCalendar.time)

                    // A new date invalidates the chosen time and its same-day check, so the time
                    // is cleared and must be picked again.
                    binding.startTimeText.text = ""
                    startTime = ""

                    // UTC format for startDate
                    val utcDateFormat = SimpleDateFormat("yyyy-MM-dd'T'", Locale.getDefault())
                    utcDateFormat.timeZone = TimeZone.getTimeZone("UTC") // Set to UTC

                    // Converting with the current clock time can move the date: at 02:00 local in
                    // a UTC+5:30 zone it is 20:30 UTC the day before, so startDate holds the
                    // previous day until a time is picked.
                    startDate = utcDateFormat.format(selectedCalendar.time)

                    Log.d("UTC_DATE", "Selected UTC Start Date: $startDate")
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            datePicker.datePicker.minDate = oneMonthAgo.timeInMillis
            datePicker.datePicker.maxDate = calendar.timeInMillis

            datePicker.show()
        }

        binding.tvManualStartTime.setOnClickListener {
            // Current hour and minute are read once when the dialog opens; they are its initial
            // values and the upper limit for a pick on today.
            val currentCalendar = Calendar.getInstance()
            val currentHour = currentCalendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = currentCalendar.get(Calendar.MINUTE)

            val timePicker = TimePickerDialog(
                this,
                { _, hourOfDay, minute ->
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    selectedCalendar.set(Calendar.MINUTE, minute)
                    selectedCalendar.set(Calendar.SECOND, 0)
                    selectedCalendar.set(Calendar.MILLISECOND, 0)

                    // The date is read back from the label, not from startDate; with no date
                    // chosen the time is still stored but startDate is left untouched.
                    val dateString = binding.startDateText.text.toString().trim()
                    if (dateString.isNotEmpty()) {
                        try {
                            // When parsing, SimpleDateFormat accepts full month names for MMM, so
                            // the label written as dd MMMM yyyy parses here.
                            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                            val parsedDate = dateFormat.parse(dateString)

                            val selectedDateCalendar = Calendar.getInstance().apply {
                                time = parsedDate!!
                            }

                            val today = Calendar.getInstance()
                            // Only a pick on today's date is limited; earlier dates accept any
                            // time.
                            val isSameDay = selectedDateCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                                    selectedDateCalendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)

                            if (isSameDay) {
                                // e.g. opened at 14:05, choosing 14:06 or 15:00 is refused with a
                                // toast and nothing is stored, while 14:05 itself is allowed.
                                if (hourOfDay > currentHour || (hourOfDay == currentHour && minute > currentMinute)) {
                                    Toast.makeText(this, "Please select a time before current time", Toast.LENGTH_SHORT).show()
                                    return@TimePickerDialog
                                }
                            }
                            // Moves the chosen time onto the picked date so the UTC date and time
                            // below come from one instant, keeping startDate and startTime
                            // consistent across midnight UTC.
                            selectedCalendar.set(selectedDateCalendar.get(Calendar.YEAR), selectedDateCalendar.get(Calendar.MONTH), selectedDateCalendar.get(Calendar.DAY_OF_MONTH))
                            val utcDateFormat = SimpleDateFormat("yyyy-MM-dd'T'", Locale.getDefault())
                            utcDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            startDate = utcDateFormat.format(selectedCalendar.time)
                        } catch (e: Exception) {
                            // A parse failure is only logged; the time is still stored below with
                            // startDate unchanged.
                            Log.e("DateParse", "Error parsing selected date: ${e.message}")
                        }
                    }

                    // Label shows 12-hour local time; startTime below holds the same instant in
                    // 24-hour UTC.
                    val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
                    binding.startTimeText.text = timeFormat.format(selectedCalendar.time)

                    val utcTimeFormat = SimpleDateFormat("HH:mm:ss.SSS'Z'", Locale.getDefault())
                    utcTimeFormat.timeZone = TimeZone.getTimeZone("UTC")

                    // e.g. 09:30 local in UTC+2 stores 07:30:00.000Z; joined to startDate it forms
                    // the start_time sent on save.
                    startTime = utcTimeFormat.format(selectedCalendar.time)

                    Log.d("UTC_TIME", "Selected UTC Start Time: $startTime")
                },
                currentHour,
                currentMinute,
                false
            )

            timePicker.show()
        }

        // Added in this order, so the spinner lists corporate first and selects it by default.
        selectedVisibility.add("corporate")
        selectedVisibility.add("personal")
        val adapter = ArrayAdapter<String>(
            applicationContext, android.R.layout.simple_spinner_dropdown_item, selectedVisibility
        )
        binding.spinnerEveryone.adapter = adapter

        // Keeps the distance field at a number from 0 to 100 with at most two decimals by building
        // the text the edit would produce and returning an empty string to refuse it.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            try {
                var inputText = dest.toString()
                val newInput = source.subSequence(start, end).toString()
                // e.g. dest 10.5, typing 7 at the end gives 10.57 and is kept, while another digit
                // gives 10.578 and is refused; text toFloat cannot parse, such as a lone dot,
                // throws and is refused in the catch.
                val newText = inputText.replaceRange(dstart, dend, newInput)

                if (newText.isEmpty()) {
                    // Allow clearing
                    return@InputFilter null
                }

                // Check for number > 100
                val number = newText.toFloat()
                if (number > 100f) {
                    return@InputFilter ""
                }

                // Check for more than 2 decimal digits
                if (newText.contains('.')) {
                    val parts = newText.split('.')
                    if (parts.size > 1 && parts[1].length > 2) {
                        return@InputFilter ""
                    }
                }

                // Allow valid input
                null
            } catch (e: Exception) {
                // Reject invalid input
                ""
            }
        }
        binding.etDistance.filters = arrayOf(filter)

        // Checks run in this order and stop at the first failure: sport, title unless switched
        // off, date, time, duration, activity level.
        binding.saveActivity.setOnClickListener {

            if (sportSelected.isEmpty() || sportCategory.isEmpty()) {
                showAlertDialog(msg = "Please Select a Sport.")
                return@setOnClickListener
            }


            if (!prefs.getBoolean("session_title_off", false)) {
                val activityTitle = binding.etTitleName.text
                if (activityTitle.isNullOrEmpty()) {
                    showAlertDialog(msg = "Please provide the title")
                    return@setOnClickListener
                }
            }

            // startDate is only set through the pickers, so it is empty until a date has been
            // chosen.
            if (startDate.isNullOrEmpty()){
                showAlertDialog(msg = "Please Select a Start Date.")
                return@setOnClickListener
            }

            if (startTime.isNullOrEmpty()){
                showAlertDialog(msg = "Please Select a Start Time.")
                return@setOnClickListener
            }

            if (duration.isNullOrEmpty()){
                showAlertDialog(msg = "Please Select your Activity Duration")
                return@setOnClickListener
            }

            else if (duration == "0"){
                showAlertDialog(msg = "Duration of your Activity cannot be Zero.")
                return@setOnClickListener
            }

            if (activityLevel.isNullOrEmpty()){
                showAlertDialog(msg = "Please Select your Activity Level.")
                return@setOnClickListener
            }
            // All current photos are handed over; the upload still runs when the list is empty.
            postUserSessionManual(
                images as ArrayList<Uri>
            )
        }


    }

    /**
     * Builds one multipart request from the photos and form fields and posts it with Retrofit; the
     * progress dialog stays up until a response or failure arrives.
     */
    private fun postUserSessionManual(imageUri: java.util.ArrayList<Uri>) {
        progressDialog.show()

        val files = java.util.ArrayList<MultipartBody.Part>()

        // Each photo is decoded, recompressed as JPEG at quality 25 and added as a media[] part; a
        // photo that cannot be opened or decoded is logged and skipped, and the upload goes on
        // with the rest.
        for (currentUri in imageUri) {
            try {
                val inputStream: InputStream? = getInputStreamFromUri(currentUri)
                if (inputStream != null) {
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

                    val byteArrayOutputStream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 25, byteArrayOutputStream)
                    val compressedByteArray = byteArrayOutputStream.toByteArray()

                    val imageRequestBody = compressedByteArray.toRequestBody("image/jpeg".toMediaTypeOrNull())

                    // Name is built from the current millisecond.
                    val uniqueFileName = "compressed_image_${System.currentTimeMillis()}.jpg"
                    val multiPartImage = MultipartBody.Part.createFormData("media[]", uniqueFileName, imageRequestBody)
                    files.add(multiPartImage)
                } else {
                    Log.e("ManualSessionAdd", "Failed to get InputStream from URI")
                }
            } catch (e: Exception) {
                Log.e("ManualSessionAdd", "Error compressing image: ${e.message}", e)
            }
        }

        val params = HashMap<String, Any?>()
        // Editable and spinner values are stored as they are and turned into text by toString when
        // the parts are built below.
        params["title"] = binding.etTitleName.text
        params["description"] = binding.etDescription.text
        params["visibility_type"] = binding.spinnerEveryone.selectedItem
        params["sport"] = sportSelected
        params["activity_level"] = activityLevel.toString()
        params["sport_category"] = sportCategory
        params["session_definition_category"] = "user_logged"
        params["start_date"] = startDate.toString()
        // Start time is sent as the UTC date with its T followed by the UTC time, forming an ISO
        // 8601 timestamp.
        val startDateTime = "$startDate$startTime"
        params["start_time"] = startDateTime
        // Distance is typed in kilometers and sent in meters, e.g. 5.25 becomes 5250.0; when the
        // field is empty the key is left out.
        if (!binding.etDistance.text.isEmpty()) {
            val distanceMeters = binding.etDistance.text.toString().toDouble() * 1000
            distance = distanceMeters.toString()
            params["distance"] = distance
        }

        params["duration"] = duration.toString()
        Log.d("params", params.toString())
        // Every parameter becomes a text/plain part holding its toString value.
        val partMap: HashMap<String, RequestBody> = HashMap()
        for ((key, value) in params) {
            val requestBody = value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            partMap[key] = requestBody
        }

        val apiInterface = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(ApiInterface::class.java)
        // The auth token goes first to saveSessionData, followed by the form parts and the photo
        // parts.
        val call: Call<JsonElement> = apiInterface.saveSessionData(prefs.getString("authentication_token", ""), partMap, files)
        call.enqueue(
            BodyLoggingCallback(
                object : Callback<JsonElement> {
                    override fun onResponse(
                        call: Call<JsonElement>,
                        response: Response<JsonElement>
                    ) {
                        val gson = GsonBuilder().setLenient().create()
                        try {
                            // The body is turned back into JSON text and parsed; a null body
                            // becomes the text null, which JSONObject rejects, so it lands in the
                            // catch.
                            val jObj = JSONObject(gson.toJson(response.body()))
                            if (jObj.has("success") && jObj.getBoolean("success")) {
                                // Removes cached files whose names start with imgMap before
                                // telling the user.
                                deleteTempFiles(this@ManualSessionAddActivity)
                                val info = jObj.optString("info")
                                // Result code 99 and the redirect are passed to the alert as its
                                // callback.
                                this@ManualSessionAddActivity.showAlertDialog("", info) {
                                    setResult(99)
                                    handleBuzzRedirect()
                                }
                            } else {
                                val info = jObj.optString("info")
                                this@ManualSessionAddActivity.showAlertDialog("", info)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(
                                this@ManualSessionAddActivity, getString(R.string.some_error_occured), Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Dismissed after the try and catch, so it closes on success, server error
                        // and parse failure alike.
                        progressDialog.dismiss()
                    }

                    // Network or conversion failure; the user only sees a generic toast.
                    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                        progressDialog.dismiss()
                        call.request().body
                        Log.d("TAG11", "onFailure: " + call.request().body)
                        Toast.makeText(
                            this@ManualSessionAddActivity, getString(R.string.some_error_occured), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            ))

    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing BaseActivity forward and finishes the
     * activities above it, including this one; SessionBuzzFeed is then opened on top of it.
     */
    private fun handleBuzzRedirect() {
        val intent = Intent(this, BaseActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        val sesBuzzFeedIntent = Intent(this, SessionBuzzFeed::class.java)
        startActivity(sesBuzzFeedIntent)
    }

    /**
     * Opens the picked or captured Uri through the content resolver; postUserSessionManual closes
     * the stream through use.
     */
    private fun getInputStreamFromUri(uri: Uri): InputStream? {
        return contentResolver.openInputStream(uri)
    }

    /**
     * Copies the stream into a new temp_image file in the cache directory and returns it; the
     * stream itself is left open for the caller.
     */
    private fun createTemporaryFileFromInputStream(inputStream: InputStream): File {
        // Create a temporary file
        val tempFile = File.createTempFile("temp_image", ".jpg", cacheDir)

        // Copy data from InputStream to the temporary file
        FileOutputStream(tempFile).use { fos ->
            inputStream.copyTo(fos)
        }

        return tempFile
    }

    /**
     * listFiles returns null when the directory cannot be read, and then nothing is deleted.
     */
    private fun deleteTempFiles(context: Context) {
        val cacheDir = context.cacheDir
        val files = cacheDir.listFiles(FileFilter { file ->
            file.isFile && file.name.startsWith("imgMap")
        })

        files?.forEach { file ->
            file.delete()
        }
    }

    /**
     * OnClick callback; starts the photo flow by checking permissions first.
     */
    override fun onClickListener() {
        checkpermission()
    }

    /**
     * Every menu item, including the toolbar's up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Runtime permissions apply from API 23 on; below that the picker opens directly. If either
     * camera or storage read is missing, both are requested and the picker reopens from
     * onRequestPermissionsResult.
     */
    private fun checkpermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    REQUEST_CAMERA_PERMISSION
                )
            } else {
                showImagePickerDialog()
            }
        } else {
            showImagePickerDialog()
        }
    }


    private fun showImagePickerDialog() {
        if (images.size == MAX_PHOTOS_LIMIT) {
            showAlertDialog(msg = "Maximum images allowed are added")
            return
        }
        // Option 0 opens the camera and option 1 the gallery, matching this array's order.
        val options = arrayOf("Camera", "Gallery")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Choose an option")
        builder.setItems(options) { _, option ->
            when (option) {
                0 -> openCamera()
                1 -> openGallery()
            }
        }
        builder.show()
    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (cameraIntent.resolveActivity(packageManager) != null) {
            // Returns silently when the app-specific external directory is unavailable.
            val photoDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return
            val photoFile = File(photoDir, "IMG${System.currentTimeMillis()}.png")
            // The authority is the package name plus .provider and must match the FileProvider
            // declared for this package.
            val uri = FileProvider.getUriForFile(this, "${applicationContext.packageName}.provider", photoFile)
            cameraFileUri = uri
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            val resInfoList = packageManager.queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY)
            // Each app able to handle the capture gets read and write access to the Uri so it can
            // save the photo there.
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE)
        } else {
            Toast.makeText(this, "Camera not available", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.type = "image/*"
        // With multiple selection the Uris come back in clipData, a single pick in data;
        // onActivityResult handles both.
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        val chooserIntent = Intent.createChooser(galleryIntent, "Select Pictures")
        startActivityForResult(chooserIntent, REQUEST_IMAGE_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_IMAGE_CAPTURE -> {
                    // Uses the Uri stored by openCamera, since the capture result carries none.
                    if (cameraFileUri != null) {
                        imageAdapter.addImage(cameraFileUri!!)
                    } else {
                        Log.e("SaveSessionActivity", "Failed to get image URI from camera result")
                    }
                }

                REQUEST_IMAGE_PICK -> {
                    val imageUris = ArrayList<Uri>()
                    data?.let { intent ->
                        val clipData = intent.clipData
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                imageUris.add(clipData.getItemAt(i).uri)
                            }
                        } else {
                            intent.data?.let { uri -> imageUris.add(uri) }
                        }
                    }
                    if (imageUris.isNotEmpty()) {
                        imageAdapter.addImages(imageUris)
                    } else {
                        Log.e("SaveSessionActivity", "No images selected from gallery")
                    }
                }
            }
        }
    }


    /**
     * Reopens the image picker when the first result, which belongs to CAMERA by request order, is
     * granted; otherwise a toast says both permissions are needed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImagePickerDialog()
            } else {
                Toast.makeText(this, "Camera and storage permissions are required", Toast.LENGTH_SHORT).show()
            }
        }
    }

}

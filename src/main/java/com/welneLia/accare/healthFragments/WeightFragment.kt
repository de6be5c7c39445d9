/*
 * Loads the signed-in user's weight history and shows it as a timeline list and a line chart of
 * the latest entries. It also lets the user log today's weight, change the goal weight in a bottom
 * sheet, and attach a cropped photo to a timeline row. Data goes in one direction:
 * getUserWeightData fills weightData, which feeds the adapter, the chart and the current-weight
 * field. Any successful weight save calls getUserWeightData again. The photo flow runs from
 * selectImageDialog to the camera or gallery, then the cropper, then an upload. It passes state
 * through requestingPos, userChosenTask, currentPhotoPath and the request codes 0, 1, 2 and 123.
 */
package com.welneLia.accare.healthFragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.transition.Slide
import android.transition.TransitionManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.utils.EntryXComparator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.accare.healthAdapters.WeightTimelineAdapter
import com.welneLia.accare.healthDataModels.WeightTimelineData
import com.welneLia.accare.utils.DataUpdateManager
import com.welneLia.adapter.RefreshWeightData
import com.welneLia.application.AppBaseFragment
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.EditWeightGoalSheetBinding
import com.welneLia.databinding.FragmentWeightBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.activities.ImageViewerActivity
import com.welneLia.utils.AppPermissions
import com.welneLia.utils.customCalendarFragment.utils.convertDpToPixel
import com.welneLia.webservices.ApiGetUserWeight
import com.welneLia.webservices.ApiSetUserWeight
import com.welneLia.webservices.ApiSetWeightGoal

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen fragment for weight tracking. Almost all state lives in fields that are assigned in init
 * or in network callbacks, so init must run before any handler fires.
 */
class WeightFragment() : AppBaseFragment() {

    companion object {
        /**
         * The only way to supply the RefreshWeightData listener. A fragment built through the
         * no-argument constructor leaves it unassigned, so every use first checks isInitialized.
         */
        fun getInstance(refreshWeightData: RefreshWeightData): WeightFragment {
            val fragment = WeightFragment()
            fragment.refreshWeightData = refreshWeightData
            return fragment
        }
    }

    /**
     * Assigned in onCreateView and used by every view method. Reading it before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWeightBinding
    /**
     * Maps a chart x position (0f to 6f) to its "dd MMM" label for DateAxisValueFormatter. Keys
     * are overwritten on each reload and never removed.
     */
    private val dateHash = HashMap<Float, String>()

    /**
     * Inflates with the fragment's own layoutInflater and does not attach the view to the
     * container; Android attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWeightBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses are swallowed while the loading shimmer is visible, so the user cannot
        // leave mid-load. Otherwise back pops the activity's fragment back stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback can fire after the fragment is detached, and requireActivity would
                // then throw.
                if (!isAdded) return
                if (binding.shimmer.visibility == View.VISIBLE) return

                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // does not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // Runs after the binding exists and the back callback is registered. It also starts the
        // first data load.
        init()
    }

    /**
     * Set only through getInstance and told the new weight after each successful save.
     */
    private lateinit var refreshWeightData: RefreshWeightData
    private lateinit var adapter: WeightTimelineAdapter
    /**
     * Goal weight from the first loaded entry. It stays 0f until data arrives, so the goal sheet
     * shows "0.0" if it is opened before loading finishes.
     */
    private var goalWeight = 0f
    /**
     * Accent colour for the buttons, chart and adapter. getUserWeightData replaces it with the
     * app_login_color resource, then with the server's theme_color if that parses.
     */
    private var defaultColor = "#007A81"

    /**
     * Tints the plus, minus and update buttons and the edit icon. colorCode must be a string that
     * Color.parseColor accepts, or this throws IllegalArgumentException.
     */
    private fun setColor(colorCode: String) {
        binding.apply {
            symMinus.background.setTint(Color.parseColor(colorCode))
            symPlus.background.setTint(Color.parseColor(colorCode))
            btnUpdate.background.setTint(Color.parseColor(colorCode))
            ivEditIcon.setColorFilter(Color.parseColor(colorCode))
        }
    }

    /**
     * Wires up every control on the main screen and starts the first load. Helper dialogs are
     * created here, so setUserWeightData and setTimelineImage depend on this having run.
     */
    @SuppressLint("SetTextI18n")
    private fun init() {
        binding.apply {
            cvSetGoal.visibility = View.GONE

            // Shared blocking dialog for the weight save and the photo upload. It is not
            // cancelable, so each path must dismiss it in both its success and error branches.
            waitDialog = ProgressDialog(context)
            waitDialog.setMessage("Please wait...")
            waitDialog.isIndeterminate = false
            waitDialog.setCancelable(false)

            binding.rvWeightTimeline.layoutManager = LinearLayoutManager(context)
            binding.rvWeightTimeline.setHasFixedSize(true)

            binding.symPlus.setOnClickListener {
                // Round-trips Float to String to Double so the step works on the decimal text
                // rather than on float noise. For example, "70.0" becomes 70.0f, then "70.0", then
                // 70.0.
                var weight = extractFloatFromString(etWeight.text.toString()).toString().toDouble()
                // Steps by 0.5 at the field's two decimals: 70.0 becomes 70.5, 64.1 - 0.5 gives 63.6.
                weight = Math.round((weight + 0.5) * 100) / 100.0
                binding.etWeight.setText("$weight")
                binding.etWeight.clearFocus()
            }
            // Mirrors the plus button, but drops the step rather than let the value fall below 1.
            // For example, 1.2 - 0.5 gives 0.7, so the text is left unchanged.
            binding.symMinus.setOnClickListener {
                var weight = extractFloatFromString(etWeight.text.toString()).toString().toDouble()
                weight = Math.round((weight - 0.5) * 100) / 100.0
                binding.etWeight.clearFocus()
                if (weight < 1) return@setOnClickListener
                binding.etWeight.setText("$weight")
            }

            // Keeps typed text to at most 3 digits before the point and 2 after.
            binding.etWeight.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(arg0: Editable) {
                    val str: String =
                        binding.etWeight.text.toString()
                    if (str.isEmpty()) return
                    // Calling setText inside afterTextChanged fires this watcher again. The second
                    // pass finds the text already valid, so the recursion stops after one step.
                    val trimmed = perfectDecimal(str, 3, 2)
                    if (trimmed != str) {
                        binding.etWeight.setText(trimmed)
                        // Setting new text resets the caret, so it is moved back to the end.
                        val pos: Int = binding.etWeight.text.length
                        binding.etWeight.setSelection(pos)
                    }
                }

                override fun beforeTextChanged(
                    arg0: CharSequence,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }

                override fun onTextChanged(
                    arg0: CharSequence,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }
            })

            // Validates the field, converts it to kilograms when needed, then posts it. Only an
            // empty field is rejected here; other text is cleaned by extractFloatFromString.
            btnUpdate.setOnClickListener {
                binding.etWeight.clearFocus()
                if (binding.etWeight.text.toString().isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Please enter valid weight",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // The server is sent kilograms. A pounds entry is divided by 2.2 and kept to one
                // decimal, so 154 lbs is sent as "70.0".
                val weight: String = if (GetData._instance.userWeightUnit == "lbs") {
                    val lbsWeight: Double =
                        binding.etWeight.text.toString().toDoubleOrNull()?.div(2.2) ?: 0.0
                    // Locale.US forces a "." separator. extractFloatFromString would drop a comma,
                    // turning "70,0" into 700.
                    String.format(Locale.US, "%.1f", lbsWeight)
                } else {
                    binding.etWeight.text.toString()
                }
                setUserWeightData(extractFloatFromString(weight))
            }

            binding.weightEtContainer.setOnClickListener {
                showKeyboard(binding.etWeight)
            }

            // Opens the goal-editing bottom sheet, which reuses defaultColor and goalWeight.
            binding.clEditWeightContainer.setOnClickListener {
                showEditWeightBottomSheet()
            }

            // Initial load. It shows the shimmer, which blocks back navigation until the response
            // arrives.
            getUserWeightData()
        }
    }

    /**
     * Opens ImageViewerActivity with the image string under the "image" extra. Nothing happens
     * when the fragment has no context.
     */
    private fun previewTimelineImage(image: String) {
        val remoteImages = ArrayList<String>()
        remoteImages.add(image)
        val intent = Intent(context, ImageViewerActivity::class.java)
        intent.putExtra(
            "image",
            image
        )
        context?.startActivity(intent)
    }

    /**
     * Animates the view with id image_viewer sliding in from the bottom over 200 ms, on the next
     * layout change of mainLayout.
     */
    private fun showTransition() {
        val transition = Slide(Gravity.BOTTOM)
        transition.duration = 200
        transition.addTarget(R.id.image_viewer)
        TransitionManager.beginDelayedTransition(binding.mainLayout, transition)
    }

    /**
     * Builds the filled, smoothed line chart from entries already sorted by x. Labels come from
     * dateHash through DateAxisValueFormatter.
     */
    private fun setupLineGraph(graphData: MutableList<Entry>, colorCode: String) {
        binding.weightGraph.setTouchEnabled(true)
        binding.weightGraph.setPinchZoom(false)

        val dataSet = LineDataSet(graphData, "")
        dataSet.color = Color.parseColor(colorCode)
        dataSet.setCircleColor(Color.parseColor(colorCode))
        dataSet.circleRadius = requireContext().convertDpToPixel(2.0f)
        dataSet.circleHoleRadius = requireContext().convertDpToPixel(1.0f)
        dataSet.highLightColor = Color.parseColor(colorCode)
        dataSet.valueTextColor = Color.BLACK
        dataSet.valueTextSize = requireContext().convertDpToPixel(4.0f)

        // A new formatter on each call. It reads the shared dateHash, so labels reflect the latest
        // load.
        binding.weightGraph.xAxis.valueFormatter = DateAxisValueFormatter()

        val lineData = LineData(dataSet)
        binding.weightGraph.setData(lineData)
        binding.weightGraph.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.weightGraph.axisRight.isEnabled = false

        binding.weightGraph.description.isEnabled = false
        binding.weightGraph.legend.isEnabled = false
        // Granularity 1 keeps x labels on whole numbers, which are the only keys in dateHash.
        binding.weightGraph.xAxis.granularity = 1f

        // One label per entry, capped at 7, which matches the 7-entry cap applied when the entries
        // were built.
        binding.weightGraph.xAxis.labelCount = if (graphData.size < 7) {
            graphData.size
        } else {
            7
        }

        binding.weightGraph.axisLeft.enableGridDashedLine(5f, 5f, 0f)
        binding.weightGraph.axisLeft.setDrawAxisLine(false)

        binding.weightGraph.animateY(700)

        binding.weightGraph.setNoDataTextColor(R.color.original_black)

        // Set after setData. The data set is referenced rather than copied, so these changes still
        // apply when the chart draws.
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        dataSet.setDrawFilled(true)

        // The fill fades from the theme colour at the top to the second colour at the bottom.
        val gradientColors = intArrayOf(
            Color.parseColor(colorCode),
            Color.parseColor("#00F81616"),
        )
        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
        gradientDrawable.cornerRadius = 0f
        dataSet.fillDrawable = gradientDrawable
    }

    /**
     * Returns the longest valid prefix of str, with at most MAX_BEFORE_POINT digits before the
     * point and MAX_DECIMAL after. With 3 and 2, "1234.5" gives "123" and "12.345" gives "12.34".
     * str must be non-empty because str[0] is read first; both callers return early on empty text.
     */
    fun perfectDecimal(str: String, MAX_BEFORE_POINT: Int, MAX_DECIMAL: Int): String {
        var str = str
        // Prefixes a leading point with a zero, so ".5" becomes "0.5". The zero counts toward the
        // before-point limit.
        if (str[0] == '.') str = "0$str"
        val max = str.length
        var rFinal = ""
        var after = false
        var i = 0
        var up = 0
        var decimal = 0
        var c: Char
        while (i < max) {
            c = str[i]
            if (c != '.' && !after) {
                up++
                // Stop once the digits before the point exceed the limit
                if (up > MAX_BEFORE_POINT) return rFinal

                // Everything after the point counts as decimals
            } else if (c == '.') {
                after = true
            } else {
                decimal++
                // Stop once the digits after the point exceed the limit
                if (decimal > MAX_DECIMAL) return rFinal
            }
            rFinal = "$rFinal$c"
            i++
        }
        return rFinal
    }

    /**
     * Keeps only digits and the first decimal point, so "-70.5kg" becomes 70.5 and "1.2.3" becomes
     * 1.23. Empty input is read as "0.0". Input with no digits leaves an empty string, and toFloat
     * then throws NumberFormatException.
     */
    private fun extractFloatFromString(input: String): Float {
        val connective = "0.0"
        val str = input.ifEmpty {
            connective
        }
        val max: Int = str.length
        var rFinal = ""
        var after = false
        var i = 0
        var c: Char
        while (i < max) {
            c = str[i]
            if (Character.isDigit(c)) {
                rFinal = "$rFinal$c"
            } else if (c == '.' && !after) {
                after = true
                rFinal = "$rFinal$c"
            }
            i++
        }
        return rFinal.toFloat()
    }

    /**
     * Focuses the field, moves the caret to the end, and asks for the soft keyboard. SHOW_IMPLICIT
     * lets the system decline if the user had hidden it.
     */
    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        editText.setSelection(editText.length())

        val inputMethodManager =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A member extension, so it can only be called on an EditText from inside this fragment.
     */
    fun EditText.hideKeyboard() {
        this.clearFocus()
        val inputMethodManager =
            this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * Posts the given kilogram weight for today. On success it reloads the full history and
     * notifies the listener. waitDialog must already exist, so init must have run.
     */
    @SuppressLint("SetTextI18n")
    private fun setUserWeightData(weight: Float) {
        waitDialog.show()
        val postParam = HashMap<String, String>()

        // Both the prefs lookup and the stored value are asserted non-null. A missing prefs object
        // throws, while a missing token falls back to the "" default.
        val authToken = prefs!!.getString("authentication_token", "")!!
        postParam["token"] = authToken


        // Builds today's local midnight and formats it with a literal 'Z' suffix. The time part is
        // therefore always 00:00:00.000, whatever the time zone.
        val yearMonth = YearMonth.now()

        val day = LocalDate.now().dayOfMonth
        val dateTime =
            LocalDate.of(yearMonth.year, yearMonth.month, day).atStartOfDay()
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val formatter = DateTimeFormatter.ofPattern(pattern)

        val formattedDateTime = dateTime.format(formatter)


        val addUserWeightResponse = ApiSetUserWeight()
            .setDate(formattedDateTime)
            .setWeight(weight)
            .setIsNewFitnessUI(DataUpdateManager.currentNewFitnessUI)

        val net = Net.getInstance(context)

        // Net delivers either onTaskCompleted or onErrorOccured. Each path dismisses waitDialog
        // before doing anything else.
        net.doMakeSingleApiCall(addUserWeightResponse, postParam, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                waitDialog.dismiss()
                if (response != null) {
                    try {
                        val jsonObject = JSONObject(response)
                        // Only an explicit "success": true counts. A missing key reads as false
                        // and shows the error dialog.
                        if (jsonObject.optBoolean("success")) {
                            getUserWeightData()
                            // Passes the same kilogram value that was sent, not the unit shown on
                            // screen.
                            if (::refreshWeightData.isInitialized) refreshWeightData.refreshWeightData(weight)
                        } else {
                            showDialog(context?.getString(R.string.some_error_occured))
                        }
                    } catch (e: Exception) {
                        showDialog(context?.getString(R.string.some_error_occured))
                        e.printStackTrace()
                    }
                } else {
                    showDialog(context?.getString(R.string.some_error_occured))
                }
            }

            // printStackTrace returns Unit, so the log line records "kotlin.Unit" or "null", while
            // the trace itself goes to standard error.
            override fun onErrorOccured(error: Exception?) {
                waitDialog.dismiss()
                showDialog(context?.getString(R.string.some_error_occured))
                Log.d("TAG00", error?.printStackTrace().toString())
            }
        })
    }

    /**
     * Toggles between the loading placeholder and the content. The back callback reads shimmer
     * visibility to decide whether to allow back navigation.
     */
    private fun showShimmer(boolean: Boolean) {
        if (boolean) {
            binding.weightScreenContainer.visibility = View.GONE
            binding.shimmer.visibility = View.VISIBLE
        } else {
            binding.weightScreenContainer.visibility = View.VISIBLE
            binding.shimmer.visibility = View.GONE
        }
    }

    /**
     * Parses with the device's default locale and time zone. The 'Z' is matched as a literal, not
     * as an offset.
     */
    fun convertDateStringToMillis(dateString: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val date = sdf.parse(dateString)
        return date.time
    }

    /**
     * Turns a server timestamp into a chart label with the day and an abbreviated English month.
     * parse reads only the leading "yyyy-MM-dd'T'HH:mm:ss" part and ignores any trailing
     * milliseconds or zone.
     */
    private fun getFormattedDate(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd MMM", Locale.ENGLISH)
        return outputFormat.format(inputFormat.parse(date))
    }

    /**
     * Replaced wholesale on each successful load. The adapter receives the new list, and
     * setTimelineImage indexes it with requestingPos.
     */
    private var weightData = ArrayList<WeightTimelineData>()

    /**
     * Shows a non-cancelable message. Pressing OK also pops the back stack, so every error shown
     * through here leaves this screen. A null or empty message, such as when there is no context,
     * shows nothing.
     */
    @SuppressLint("SetTextI18n")
    fun showDialog(msg: String?) {
        if (msg.isNullOrEmpty()) return
        val builder = AlertDialog.Builder(context)
        builder.setMessage(msg)
            .setPositiveButton("OK") { di, _ ->
                di.dismiss()
                activity?.supportFragmentManager?.popBackStack()
            }

        val dialog: AlertDialog = builder.create()
        val window: Window? = dialog.window
        if (window != null) {
            val wlp = window.attributes
            wlp.windowAnimations = R.style.dialog_animation
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Fetches every weight entry from the epoch up to today. It then refreshes the current-weight
     * field, colours, timeline adapter and chart. The shimmer is shown until a result or error
     * arrives.
     */
    @SuppressLint("SetTextI18n")
    private fun getUserWeightData() {
        showShimmer(true)

        val postParam = HashMap<String, String>()

        val authToken = prefs!!.getString("authentication_token", "")!!
        postParam["token"] = authToken

        val yearMonth = YearMonth.now()

        val day = LocalDate.now().dayOfMonth
        val dateTime =
            LocalDate.of(yearMonth.year, yearMonth.month, day).atStartOfDay()
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val formatter = DateTimeFormatter.ofPattern(pattern)

        val endDateTime = dateTime.format(formatter)


        // start date instant
        val instant = Instant.ofEpochMilli(0)
        // Instant.toString of epoch millisecond 0 gives an ISO-8601 UTC string, so the requested
        // range starts before any possible entry.
        val startDate = instant.toString()

        val getUserWeightData = ApiGetUserWeight()
            .setStartDate(startDate)
            .setEndDate(endDateTime)

        val net = Net.getInstance(context)
        // Sends a GET through Net's raw variant. Unlike the save calls, this passes an HTTP method
        // explicitly.
        net.doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            getUserWeightData,
            postParam,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        try {
                            val json = JSONObject(response)
                            val apiResponseData = json.optJSONArray("data")

                            if (apiResponseData != null) {
                                // Cleared before parsing, but Gson then returns a new list, so the
                                // cleared instance is only what the old adapter held.
                                weightData.clear()
                                // Fallback accent from the app_login_color resource, as a hex
                                // string prefixed with '#'. theme_color below can override it.
                                var colorCode = "#" + Integer.toHexString(
                                    ContextCompat.getColor(requireContext(), R.color.app_login_color)
                                )
                                defaultColor = colorCode

                                val gson = Gson()
                                weightData =
                                    gson.fromJson(
                                        apiResponseData.toString(),
                                        object : TypeToken<ArrayList<WeightTimelineData>>() {}.type
                                    )

                                // The early return skips the showShimmer(false) at the end, so it
                                // is called here instead.
                                if (weightData.isEmpty()) {
                                    showShimmer(false)
                                    binding.groupChartView.visibility = View.GONE
                                    binding.rvWeightTimeline.visibility = View.GONE
                                    binding.tvNoEntries.visibility = View.VISIBLE
                                    return
                                } else {
                                    binding.groupChartView.visibility = View.VISIBLE
                                    binding.rvWeightTimeline.visibility = View.VISIBLE
                                    binding.tvNoEntries.visibility = View.GONE
                                }

                                try {
                                    // Index 0 is the entry whose goal and weight fill the screen,
                                    // and it is also plotted at the highest x. Weights arrive in
                                    // kilograms and are multiplied by 2.2 for display in pounds.
                                    goalWeight = weightData[0].goal
                                    if (GetData._instance.userWeightUnit == "kg") {
                                        binding.etWeight.setText(weightData[0].userWeight.toString())
                                        binding.tvUnit.text = "kg"
                                    } else {
                                        binding.etWeight.setText(
                                            String.format(
                                                Locale.US,
                                                "%.1f",
                                                weightData[0].userWeight * 2.2
                                            )
                                        )
                                        binding.tvUnit.text = "lbs"
                                    }
                                } catch (e: ExceptionInInitializerError) {
                                    e.printStackTrace()
                                }
                                // The server colour is adopted only if Color.parseColor accepts it
                                // with a '#' prefix. Otherwise the resource colour stays.
                                val themeColor = json.optString("theme_color")
                                if (themeColor.isNotEmpty()) {
                                    try {
                                        Color.parseColor("#$themeColor")
                                        defaultColor = "#$themeColor"
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                setColor(defaultColor)

                                // Created on every load with the freshly parsed list and the
                                // resolved colour. Row callbacks route to the photo picker and the
                                // image preview.
                                adapter = WeightTimelineAdapter(
                                    requireContext(),
                                    weightData,
                                    object : SelectImageDialog {
                                        override fun selectImage(title: String, position: Int) {
                                            selectImageDialog(title)
                                            // The row index is stored for the photo flow. The
                                            // picker dialog is asynchronous, so this is set before
                                            // any camera or crop result can arrive.
                                            requestingPos = position
                                        }

                                        override fun previewImage(imgRes: String) {
                                            previewTimelineImage(imgRes)
                                        }
                                    }, defaultColor
                                )

                                binding.rvWeightTimeline.adapter = adapter

                                val graphData = mutableListOf<Entry>()

                                // maxDays is the entry count shown in the caption, capped at 7.
                                var maxDays = 7

                                // Highest x position, used by the first entry in the list
                                var days = if (weightData.size >= 7) {
                                    maxDays = 7
                                    6
                                } else if (weightData.size != 0) {
                                    maxDays = weightData.size
                                    weightData.size - 1
                                } else {
                                    maxDays = 1
                                    0
                                }

                                if (maxDays > 1) {
                                    binding.tvLastDaysData.text = "Last $maxDays Entries"
                                } else {
                                    binding.tvLastDaysData.text = "Last $maxDays Entry"
                                }

                                // Walks the newest entries and places entry i at x = days - i.
                                // With 3 entries, indices 0, 1 and 2 land at x = 2, 1 and 0, and
                                // the label for each x is stored in dateHash.
                                for (i in 0..days) {
                                    dateHash[days.toFloat()] =
                                        getFormattedDate(weightData[i].weightDate)
                                    graphData.add(
                                        Entry(
                                            days.toFloat(),
                                            if (GetData._instance.userWeightUnit == "kg") {
                                                weightData[i].userWeight
                                            } else {
                                                weightData[i].userWeight * 2.2f
                                            }
                                        )
                                    )

                                    days--
                                }

                                // The loop produced entries in descending x. The chart library
                                // expects a line data set sorted by x ascending, so they are
                                // reordered before setupLineGraph.
                                Collections.sort(graphData, EntryXComparator())
                                setupLineGraph(graphData, defaultColor)
                            } else {
                                showDialog(context?.getString(R.string.some_error_occured))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showDialog(context?.getString(R.string.some_error_occured))
                        }
                    } else {
                        showDialog(context?.getString(R.string.some_error_occured))
                    }
                    // Runs after success and after handled errors, but not after the empty-list
                    // return above.
                    showShimmer(false)
                }

                // Network failure shows the error dialog, which pops back on OK, and hides the
                // shimmer so the content layer is shown.
                override fun onErrorOccured(error: Exception?) {
                    Log.d("TAG00", error?.printStackTrace().toString())
                    showDialog(context?.getString(R.string.some_error_occured))
                    showShimmer(false)
                }
            })
    }

    /**
     * Holds the currently open goal sheet so setUserGoalWeight can dismiss it on success. A new
     * sheet replaces it on each open.
     */
    private lateinit var editWeightBottomSheet: BottomSheetDialog

    /**
     * Opens a goal editor prefilled with goalWeight, using the same 0.5 stepping and 3.2-digit
     * limit as the main field. In this method, binding means the sheet's own binding, which
     * shadows the fragment's.
     */
    @SuppressLint("SetTextI18n")
    private fun showEditWeightBottomSheet() {
        editWeightBottomSheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogFloat)
        val binding = EditWeightGoalSheetBinding.inflate(layoutInflater)
        editWeightBottomSheet.setContentView(binding.root)
        // Skipped only if defaultColor is empty. Any other string must be parseable, or the tint
        // call throws.
        if (defaultColor.isNotEmpty()) {
            binding.incQty.background.setTint(Color.parseColor(defaultColor))
            binding.decQty.background.setTint(Color.parseColor(defaultColor))
            binding.saveContainer.background.setTint(Color.parseColor(defaultColor))
        }

        binding.incQty.setOnClickListener {
            var weight = extractFloatFromString(binding.etWeight.text.toString()).toString().toDouble()
            // Same rounding as the main plus button: 72.0 becomes 72.5.
            weight = Math.round((weight + 0.5) * 100) / 100.0
            binding.etWeight.setText("$weight")
        }
        binding.clParent.setOnClickListener {
            showKeyboard(binding.etWeight)
        }

        binding.decQty.setOnClickListener {
            var weight = extractFloatFromString(binding.etWeight.text.toString()).toString().toDouble()
            weight = Math.round((weight - 0.5) * 100) / 100.0
            // Minus steps that would go below 1 are ignored, so the goal never goes under 1
            // through this button.
            if (weight < 1) return@setOnClickListener
            binding.etWeight.setText("$weight")
        }
        // goalWeight is a Float, so the field shows "0.0" before any data loads and "75.0" for a
        // goal of 75.
        binding.etWeight.setText("$goalWeight")

        binding.tvSaveBtn.setSafeOnClickListener {
            if (binding.etWeight.text.toString().isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Please enter valid weight",
                    Toast.LENGTH_SHORT
                ).show()
                return@setSafeOnClickListener
            }
            // Uses toFloat directly, not extractFloatFromString. The watcher keeps digits and
            // points, so the text is expected to parse.
            val weight: Float = binding.etWeight.text.toString().toFloat()
            // Passes the sheet's progress bar, save label and close button so the request can lock
            // and restore them.
            setUserGoalWeight(weight, binding.pbWeight, binding.tvSaveBtn, binding.imgClose)
        }

        binding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable) {
                val str: String = binding.etWeight.text.toString()
                if (str.isEmpty()) return
                val trimmed = perfectDecimal(str, 3, 2)
                if (trimmed != str) {
                    binding.etWeight.setText(trimmed)
                    val pos: Int = binding.etWeight.text.length
                    binding.etWeight.setSelection(pos)
                }
            }

            override fun beforeTextChanged(
                arg0: CharSequence,
                arg1: Int,
                arg2: Int,
                arg3: Int
            ) {
            }

            override fun onTextChanged(
                arg0: CharSequence,
                arg1: Int,
                arg2: Int,
                arg3: Int
            ) {
            }
        })

        binding.imgClose.setOnClickListener {
            editWeightBottomSheet.dismiss()
        }

        editWeightBottomSheet.show()
    }

    /**
     * Index into weightData of the row waiting for a photo. Int.MIN_VALUE means no row has been
     * chosen, and handleCropResult skips the upload in that case.
     */
    internal var requestingPos: Int = Int.MIN_VALUE

    /**
     * Lets the user pick the photo source for the chosen row. The choice is saved in
     * userChosenTask so onRequestPermissionsResult can resume it after a permission prompt.
     */
    internal fun selectImageDialog(title: String) {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                userChosenTask = "Take Photo"
                // On API 33 and later only the camera permission is checked. Below that,
                // checkPermission also requires READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (checkCameraPermission()) {
                        cameraIntent()
                    }
                } else {
                    if (checkPermission()) {
                        cameraIntent()
                    }
                }

            } else if (options[item] == "Choose from Gallery") {
                userChosenTask = "Choose from Gallery"
                // On API 33 and later the gallery is opened with no runtime permission check,
                // since ACTION_GET_CONTENT returns a granted content URI.
                if (Build.VERSION.SDK_INT >= 33) {
                    galleryIntent()
                } else {
                    if (checkPermission()) {
                        galleryIntent()
                    }
                }
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Set to "Take Photo" or "Choose from Gallery" and compared against those exact strings after
     * a permission result.
     */
    private var userChosenTask: String? = null
    private lateinit var waitDialog: ProgressDialog

    /**
     * Absolute path of the file the camera writes to. It is set by createImageFile and read for
     * request code 0.
     */
    private var currentPhotoPath: String? = null

    /**
     * Request code 1. The result's data URI goes straight to the cropper.
     */
    private fun galleryIntent() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select File"), 1)
    }

    /**
     * Permissions required before camera or gallery use below API 33.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Returns true when the permissions are already held. Otherwise it starts a request with code
     * 123 and returns false, and onRequestPermissionsResult later resumes the pending action.
     */
    fun checkPermission(): Boolean {

        if (Build.VERSION.SDK_INT >= 23 && !AppPermissions.hasPermissions(context, *PERMISSIONS)) {
            requestPermissions(PERMISSIONS, 123)
            return false
        }
        return true
    }

    /**
     * Posts a new goal weight. While the request runs it hides the save label, shows the progress
     * bar and disables close, and every result path restores them.
     */
    private fun setUserGoalWeight(
        weight: Float,
        pb: ProgressBar,
        tvSave: TextView,
        closeBtn: ImageView
    ) {
        // Locking close prevents dismissing the sheet while the callback still holds references to
        // its views.
        tvSave.visibility = View.GONE
        pb.visibility = View.VISIBLE
        closeBtn.isEnabled = false

        val postParam = HashMap<String, String>()
        val authToken = prefs!!.getString("authentication_token", "")!!
        postParam["token"] = authToken

        val getUserWeightData = ApiSetWeightGoal().setUserGoalWeight(weight)

        val net = Net.getInstance(context)
        net.doMakeSingleApiCall(getUserWeightData, postParam, object : SingleApiTaskDelegate {
            @SuppressLint("SetTextI18n")
            override fun onTaskCompleted(response: String?) {
                if (response != null) {
                    try {
                        val json = JSONObject(response)
                        if (json.optBoolean("success")) {
                            // goalWeight is updated only after the server confirms, so reopening
                            // the sheet shows the saved value.
                            editWeightBottomSheet.dismiss()
                            goalWeight = weight
                            Toast.makeText(
                                context,
                                json.optString("info"),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                context,
                                json.optString("info"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            requireContext().getString(R.string.some_error_occured),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        context,
                        requireContext().getString(R.string.some_error_occured),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                tvSave.visibility = View.VISIBLE
                pb.visibility = View.GONE
                closeBtn.isEnabled = true
            }

            // Uses context?.let because the fragment may be detached by the time the error
            // arrives.
            override fun onErrorOccured(error: Exception?) {
                context?.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.some_error_occured),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                tvSave.visibility = View.VISIBLE
                pb.visibility = View.GONE
                closeBtn.isEnabled = true
            }
        })
    }

    /**
     * Uploads the cropped photo with the chosen row's weight and date, using a Retrofit multipart
     * call. The adapter row is updated only after a confirmed success. waitDialog covers the whole
     * request.
     */
    private fun setTimelineImage(imageUri: Uri) {
        waitDialog.show()
        // Reads the URI's path as a local file path, so this relies on the cropper returning a
        // file URI.
        val file: File = File(imageUri.path!!)
        val fileBody: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val filePart: MultipartBody.Part =
            MultipartBody.Part.createFormData("progress_image", "image.jpg", fileBody)
        val parameters: MutableMap<String, Any> = mutableMapOf()
        // requestingPos must be a valid row index here. handleCropResult only calls this when it
        // is not the sentinel.
        parameters["weight"] = weightData[requestingPos].userWeight
        parameters["date"] = weightData[requestingPos].weightDate

        val params =
            HashMap<String, RequestBody>()


        // Each text field becomes its own part using the value's toString, so the Float weight is
        // sent as text such as "70.5".
        for ((key, value) in parameters.entries) {
            val partOfParams =
                RequestBody.create(
                    "application/x-www-form-urlencoded".toMediaTypeOrNull(), value.toString()
                )
            params[key] = partOfParams
        }

        // Goes through Retrofit rather than Net, and passes the token as a call argument instead
        // of in postParam.
        val getResponse: ApiInterface = ApiClient.getExternalClient(URLConstant.get().BASE_URL)
            .create(ApiInterface::class.java)
        val call: Call<JsonElement> = getResponse.submitUserWeight(
            prefs!!.getString(
                "authentication_token",
                ""
            ), params, filePart
        )
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                try {
                    // Re-serialises the parsed body with Gson so it can be read as a JSONObject. A
                    // null body becomes "null", which makes JSONObject throw and shows the error
                    // toast.
                    val json = JSONObject(Gson().toJson(response.body()))
                    if (json.has("success") && json.getBoolean("success")) {
                        // A reply without success leaves the row unchanged and shows no message.
                        adapter.setImageOnPosition(requestingPos, imageUri)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        context,
                        requireContext().getString(R.string.some_error_occured),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                waitDialog.dismiss()
            }

            override fun onFailure(
                call: Call<JsonElement?>,
                t: Throwable
            ) {
                waitDialog.dismiss()
                Toast.makeText(
                    context,
                    requireContext().getString(R.string.some_error_occured),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Request code 0. Launches the camera to write into a new app-specific file only if a camera
     * app exists and the file was created.
     */
    private fun cameraIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The FileProvider authority string must match a provider declared for the app.
                // Otherwise getUriForFile throws IllegalArgumentException.
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        requireContext(), "activity.welnelia.com.welnelia.provider", photoFile
                    )
                )
                startActivityForResult(
                    takePictureIntent,
                    0
                )
            }
        }
    }

    /**
     * Request code 2. Opens the cropper with guidelines on and rotation and flipping disabled, and
     * its result returns to onActivityResult.
     */
    private fun performCrop(picUri: Uri) {
        startActivityForResult(
            CropImage.activity(picUri).setGuidelines(CropImageView.Guidelines.ON)
                .setBorderLineColor(Color.BLACK).setGuidelinesColor(0)
                .setInitialCropWindowPaddingRatio(0f).setAllowFlipping(false)
                .setAllowRotation(false).setBorderLineThickness(
                    resources
                        .getDimensionPixelSize(R.dimen.feed_item_border_width)
                ).getIntent(requireContext()), 2
        )
    }

    /**
     * Routes the three photo request codes: 0 (camera) and 1 (gallery) go to the cropper, and 2
     * (crop) goes to the upload. Results other than RESULT_OK, such as a cancelled pick, are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A null intent throws NullPointerException at data!!, which is caught and logged,
                // so the flow just stops.
                2 -> try {
                    handleCropResult(data!!)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                1 -> try {
                    performCrop(data!!.data)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                0 -> try {
                    // Reuses the path saved in createImageFile. If it is null,
                    // NullPointerException is thrown and caught.
                    performCrop(Uri.fromFile(File(currentPhotoPath!!)))
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Decodes the cropped image only to confirm it is readable. A decode IOException leaves the
     * bitmap null and no upload happens.
     */
    private fun handleCropResult(data: Intent) {
        data.let {
            val result = CropImage.getActivityResult(it)
            val resultUri = result.uri
            var bitmap: Bitmap? = null

            if (resultUri != null) {
                try {
                    // ImageDecoder from API 28. Older versions use
                    // MediaStore.Images.Media.getBitmap.
                    bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ImageDecoder.decodeBitmap(
                            ImageDecoder.createSource(requireContext().contentResolver, resultUri)
                        )
                    } else {
                        MediaStore.Images.Media
                            .getBitmap(requireContext().contentResolver, resultUri)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // Both conditions must hold: a readable image and a row picked through the adapter
            // callback.
            if (bitmap != null && requestingPos != Int.MIN_VALUE) {
                setTimelineImage(resultUri)
            }
        }
    }

    /**
     * Creates a uniquely named JPEG in the app's external Pictures directory. createTempFile adds
     * random characters between prefix and suffix, so two photos taken in the same second still
     * get distinct files.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val time = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_$time" + "_"
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // A null storageDir, for example when external storage is unavailable, makes
        // createTempFile use the system temp directory.
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
        // Remembered so the captured photo can be cropped in onActivityResult
        currentPhotoPath = image.absolutePath
        return image
    }

    var CAMERA_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * Camera-only counterpart of checkPermission, used on API 33 and later. It shares request code
     * 123, so both paths resume in onRequestPermissionsResult.
     */
    fun checkCameraPermission(): Boolean {

        if (Build.VERSION.SDK_INT >= 23 && !AppPermissions.hasPermissions(
                requireContext(),
                *CAMERA_PERMISSIONS
            )
        ) {
            requestPermissions(CAMERA_PERMISSIONS, 123)
            return false
        }
        return true
    }

    /**
     * Resumes the pending camera or gallery action only when every requested permission was
     * granted. Any denial, or an empty result from a cancelled prompt, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            var grantAllPermission = true
            // Checking that the arrays have equal length keeps the index loop within grantResults.
            if (grantResults.isNotEmpty() && permissions.size == grantResults.size) {
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        grantAllPermission = false
                    }
                }
                if (grantAllPermission) {
                    if (userChosenTask == "Take Photo") {
                        cameraIntent()
                    } else if (userChosenTask == "Choose from Gallery") {
                        galleryIntent()
                    }
                }
            }
        }
    }

    /**
     * Maps chart x values to the date labels stored in dateHash. Positions without an entry get a
     * blank label.
     */
    inner class DateAxisValueFormatter : IAxisValueFormatter {
        var index: Int = 0
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            // Lookup is by exact Float key. This only matches because entries and granularity keep
            // the axis on whole numbers.
            return if (dateHash.containsKey(value)) {
                dateHash[value]!!
            } else {
                " "
            }
        }

    }
}

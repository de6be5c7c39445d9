/*
 * Connects the app to Google Fit, reads step, distance and calorie history, and turns it into
 * per-day JSON arrays that FitnessCareAPIManager uploads. Construction builds the derived data
 * sources, the extension account and the sign-in client, and starts recording subscriptions when a
 * Google account is already signed in. To connect, a caller runs connectToGoogleFit, which asks
 * for activity and location permissions and then starts the sign-in activity; the returned intent
 * goes to handleSignInResult, and startSignedInSteps follows. A sync runs createHistoryTrackerData
 * or createHistoryTrackerDataAsync: an aggregate read is parsed into FitnessDataSet lists, merged
 * with extra calorie reads, grouped per day into stepsDistanceArray and caloriesArray, and sent,
 * after which preferences record the day of the sync. getCurrentDataSummary fills healthData with
 * today's totals, and the JSON conversion uses those totals for today's entry instead of the
 * bucket sums.
 */
package com.welneLia.accare.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.welneLia.R
import com.welneLia.accare.FitnessCareAPIManager
import com.welneLia.entity.HealthData
import com.welneLia.utils.customCalendarFragment.utils.convertDpToPixel
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * One instance keeps sync state between calls, so callbacks late in a sync read fields that
 * earlier steps of the same sync wrote on this object.
 */
class GoogleFitData(val context: Context) {
    /**
     * Picks the bucket size of history reads: HOURS gives one-hour buckets and DAY gives one-day
     * buckets.
     */
    enum class DURATION { HOURS , DAY }
    enum class FITNESSFRAGMENTS {
        HEALTH_DASHBOARD ,
        OTHER_FRAGMENTS
    }

    /**
     * Default shared preferences. After a successful upload this class writes last_synced_date,
     * last_synced_step_count and, for the full upload, last_synced_calories and
     * fitness_sync_initial; last_synced_date is read back to shorten the next notification sync.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * Must be set through setFitnessCareHub before any upload, since both upload methods
     * dereference it with !!.
     */
    private var fitnessCareAPIManager: FitnessCareAPIManager? = null
    val tag = GoogleFitData::class.simpleName
    /**
     * Extension account carrying the read scopes built in initiateFitnessOptions; every Fitness
     * client call here passes it with !!, so it has to be set first, which init does.
     */
    var account: GoogleSignInAccount? = null

    /**
     * Derived Play services streams used as aggregate inputs of the history reads, one per data
     * type, so each bucket of the response carries steps, distance and calories.
     */
    private lateinit var ESTIMATED_STEP_DELTAS: DataSource
    private lateinit var ESTIMATED_DISTANCE_DELTAS: DataSource
    private lateinit var ESTIMATED_CALORIE_DELTA: DataSource

    /**
     * JSON output of the latest step and distance conversion; the upload methods send whatever is
     * stored here at the moment they run.
     */
    private var stepsDistanceArray: JSONArray? = JSONArray()
    /**
     * Calorie counterpart of stepsDistanceArray, written by the conversion and read by
     * updateHistoryDataToServerAsync.
     */
    var caloriesArray: JSONArray? = JSONArray()

    /**
     * Text logs of each data point seen in the daily total reads; lines are only appended, and
     * nothing in this class clears them.
     */
    var dailyStepsLog: String? = ""
    var dailyDistanceLog: String? = ""
    var dailyCaloriesLog: String? = ""

    /**
     * Both listeners are dereferenced with !! in handleSignInResult, startSignedInSteps and the
     * disconnect dialog, so they must be set before those run.
     */
    private var googleFitConnectionListener: GoogleFitConnectionListener? = null
    private var googleFitTrackerListener: GoogleFitTrackerListener? = null

    lateinit var client: GoogleSignInClient
        private set
    /**
     * Background scope for the coroutine parsing path and its upload; the SupervisorJob keeps one
     * failed child from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Today's totals. getCurrentDataSummary replaces it with a fresh object and fills steps, then
     * distance; the JSON conversion reads these values for the current day and the uploads store
     * them in preferences.
     */
    var healthData: HealthData? = null
    var viewingFragment: FITNESSFRAGMENTS? = null

    /**
     * Status of the last upload: empty after success, the error text from FitnessCareAPIManager
     * after a failure, and the default message until either happens. It is volatile because it is
     * written from callbacks that may run on a thread other than the one that reads it.
     */
    @Volatile
    var currentSyncStatusComingFromManual : String = "Some error occurred. please try again later"

    /**
     * Order matters here: initiateFitnessOptions must set account before subscribeForData, which
     * passes account with !!.
     */
    init {
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        ESTIMATED_STEP_DELTAS = DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build()

        ESTIMATED_DISTANCE_DELTAS = DataSource.Builder()
                .setDataType(DataType.TYPE_DISTANCE_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("merge_distance_delta")
                .setAppPackageName("com.google.android.gms")
                .build()

        ESTIMATED_CALORIE_DELTA = DataSource.Builder()
                .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("merge_calories_expended")
                .setAppPackageName("com.google.android.gms")
                .build()

        initiateFitnessOptions()

        // Sign-in asks for email, profile and read access to fitness activity and location, in
        // addition to the default sign-in data.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestScopes(Scope("https://www.googleapis.com/auth/userinfo.email"))
                .requestScopes(Scope("https://www.googleapis.com/auth/userinfo.profile"))
                .requestScopes(Scope("https://www.googleapis.com/auth/fitness.activity.read"))
                .requestScopes(Scope("https://www.googleapis.com/auth/fitness.location.read"))
                .build()

        client = GoogleSignIn.getClient(context , gso)

        // Only a user who is already signed in gets recording subscriptions at construction; a new
        // sign-in gets them through startSignedInSteps.
        if (checkIfGoogleAuthenticated()) {
            subscribeForData()
        }
        // healthData starts empty here so the conversion and upload callbacks can dereference it
        // even before any summary has been read.
        healthData = HealthData()
    }

    /**
     * Both ACTIVITY_RECOGNITION and ACCESS_FINE_LOCATION must be granted; if either is missing,
     * connectToGoogleFit asks again.
     */
    fun checkIfFitnessPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(context , android.Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context , android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True whenever Google Sign-In remembers an account; the granted scopes are not looked at.
     */
    fun checkIfGoogleAuthenticated(): Boolean = GoogleSignIn.getLastSignedInAccount(context) != null

    /**
     * Builds read-only access for step, distance, move-minute and calorie data and stores the
     * matching extension account; calling it again replaces account.
     */
    private fun initiateFitnessOptions() {
        val fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA , FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_DISTANCE_DELTA , FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_MOVE_MINUTES , FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED , FitnessOptions.ACCESS_READ)
                .build()
        account = GoogleSignIn.getAccountForExtension(context , fitnessOptions)
    }

    /**
     * Starts Recording API subscriptions for eight data types, four deltas and their aggregate
     * forms, so Fit keeps collecting them. Results are only logged, and a failed subscription does
     * not stop the loop.
     */
    private fun subscribeForData() {
        // A data source holds one data type, so each type gets its own subscription.
        for (dataType in listOf(DataType.TYPE_DISTANCE_DELTA, DataType.TYPE_STEP_COUNT_DELTA,
                DataType.TYPE_CALORIES_EXPENDED, DataType.TYPE_MOVE_MINUTES,
                DataType.AGGREGATE_CALORIES_EXPENDED, DataType.AGGREGATE_DISTANCE_DELTA,
                DataType.AGGREGATE_STEP_COUNT_DELTA, DataType.AGGREGATE_MOVE_MINUTES)) {
            val dataSource: DataSource = DataSource.Builder()
                    .setType(DataSource.TYPE_DERIVED)
                    .setDataType(dataType)
                    .build()

            Fitness.getRecordingClient(context , account!!)
                    .subscribe(dataSource)
                    .addOnSuccessListener { Log.i(tag , "Subscription Success")}
                    .addOnFailureListener { Log.i(tag , "Subscription Failed")}
        }
    }

    fun setGoogleFitConnectionListener(listener: GoogleFitConnectionListener?) {
        this.googleFitConnectionListener = listener
    }

    fun setGoogleFitTrackerListener(listener: GoogleFitTrackerListener?) {
        this.googleFitTrackerListener = listener
    }

    fun setFitnessCareHub(fitnessCareAPIManager: FitnessCareAPIManager?) {
        this.fitnessCareAPIManager = fitnessCareAPIManager
    }

    /**
     * Permission step of connecting. With both permissions granted it goes straight to sign-in;
     * otherwise Dexter asks for both, and sign-in starts only when all of them are granted.
     */
    fun connectToGoogleFit(activity: FragmentActivity){
        if(!checkIfFitnessPermissionGranted()){

            val permissionList: MutableList<String> = ArrayList()
            permissionList.add(android.Manifest.permission.ACTIVITY_RECOGNITION)
            permissionList.add(android.Manifest.permission.ACCESS_FINE_LOCATION)
            Dexter.withContext(activity)
                    .withPermissions(permissionList)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            report?.let {
                                if (report.areAllPermissionsGranted()) {
                                    doGoogleSignInForFitnessData(activity)
                                } else {
                                    // A denial that is not permanent ends silently. The first
                                    // permanently denied permission shows the denial dialog once
                                    // and stops the scan.
                                    for (i in report.deniedPermissionResponses.indices) {
                                        if (report.deniedPermissionResponses[i].isPermanentlyDenied){
                                            showPermissionDialog(activity)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        override fun onPermissionRationaleShouldBeShown(
                                permissions: List<PermissionRequest?>? , token: PermissionToken? ) {
                            // Continuing the token lets the system permission prompt appear
                            // instead of leaving the request pending.
                            token?.continuePermissionRequest()
                        }
                    }).check()
        }else{
            doGoogleSignInForFitnessData(activity)
        }
    }

    /**
     * Launches the Google sign-in screen. The outcome comes back through the activity's result
     * callback, and handleSignInResult is the method here that reads the returned intent.
     */
    fun doGoogleSignInForFitnessData(activity: FragmentActivity){
        val signInIntent: Intent = client.signInIntent
        val RC_SIGN_IN = 145
        activity.startActivityForResult(signInIntent , RC_SIGN_IN)
    }

    /**
     * The task is checked for success at once, so it must already be complete when built from the
     * intent. Success only notifies the connection listener; subscriptions start later through
     * startSignedInSteps.
     */
    fun handleSignInResult(data: Intent?) {
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
        if (task.isSuccessful) {
            googleFitConnectionListener!!.onGoogleFitConnectionToggled(true)
        } else {
            Toast.makeText(context , "Error In Sign In" , Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Meant for after a successful sign-in: it notifies the tracker listener, rebuilds account for
     * the signed-in user and then subscribes, so subscribeForData uses the new account.
     */
    fun startSignedInSteps(){
        googleFitTrackerListener!!.onGoogleFitTrackerToggled(true)
        initiateFitnessOptions()
        subscribeForData()
    }

    /**
     * Only signs the client out; showDisConnectAlert is what also tells the listeners.
     */
    fun signOutFromGoogleAccount() {
        client.signOut()
    }

    /**
     * Shows the connected email in a popup beside userImg, and returns without showing anything
     * when no Google account is signed in.
     */
    fun showConnectAccountInfo(activity: Activity, userImg: ImageView){
        if(!checkIfGoogleAuthenticated()){
            return
        }

        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = layoutInflater.inflate(R.layout.cell_fitness_connectedaccount , null)
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(popupView , width , height , true)
        val tvConnectedMailID = popupView.findViewById<TextView>(R.id.tv_fitcon_connected_email)
        val btnDisconnect = popupView.findViewById<Button>(R.id.btn_fitcon_disconnect)
        val imgLocation = IntArray(2)
        userImg.getLocationOnScreen(imgLocation)
        val x = imgLocation[0]
        val y = imgLocation[1]
        // The popup is placed left of the image by convertDpToPixel(250) and below the image's top
        // by convertDpToPixel(55), the 50 plus 5 in yOffset.
        val finalX = x - convertDpToPixel(context , 250.0f).toInt()
        val finalY = y
        val yOffset = convertDpToPixel(context , 50.0f + 5).toInt()
        tvConnectedMailID.text = getConnectedEmailID()
        popupWindow.showAtLocation(userImg , Gravity.TOP , finalX , finalY + yOffset)

        // Disconnect first closes the popup, then asks for confirmation before signing out.
        btnDisconnect.setOnClickListener {
            popupWindow.dismiss()
            showDisConnectAlert(activity)
        }

    }

    /**
     * Confirming signs out and tells both listeners that the connection and the tracker are off;
     * cancel does nothing.
     */
    fun showDisConnectAlert(activity: Activity) {
        AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.alert_title))
                .setMessage(activity.getString(R.string.google_fit_disconnect))
                .setNegativeButton(activity.getString(R.string.alert_cancel)) { _ , _ -> }
                .setPositiveButton(activity.getString(R.string.alert_positive_ok)) { _ , _ ->
                    signOutFromGoogleAccount()
                    googleFitConnectionListener!!.onGoogleFitConnectionToggled(false)
                    googleFitTrackerListener!!.onGoogleFitTrackerToggled(false) }.show()
    }


    /**
     * Shown when a permission is permanently denied; its only button closes it.
     */
    private fun showPermissionDialog(activity: Activity) {
        AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.alert_title))
                .setMessage(activity.getString(R.string.google_fit_permissions_denied))
                .setPositiveButton("Ok") { widget, _ ->
                    widget.dismiss()
                }.show()
    }

    /**
     * Returns an empty string when nobody is signed in, otherwise the account email, which can
     * itself be null.
     */
    fun getConnectedEmailID(): String? {
        var mailID: String? = ""
        if (GoogleSignIn.getLastSignedInAccount(context) != null) {
            mailID = Objects.requireNonNull(GoogleSignIn.getLastSignedInAccount(context))!!.email
        }
        return  mailID
    }

    /**
     * Reads today's total from the cloud history first; DailyValueFitnessDataListener retries on
     * the device store when that fails. If both fail, listener is never called.
     */
    private fun getDailyValue(type: DataType, listener: CurrentDayListener) {
        getDailyFitnessTotalData(type , false , DailyValueFitnessDataListener(listener , this ,type))
    }

    /**
     * isDeviceValue picks readDailyTotalFromLocalDevice over readDailyTotal. Either way, success
     * passes the response and failure reports false with a null data set.
     */
    internal fun getDailyFitnessTotalData(type: DataType, isDeviceValue: Boolean, listener: FitnessDataListener) {
        if (isDeviceValue) {
            Fitness.getHistoryClient(context , account!!)
                    .readDailyTotalFromLocalDevice(type)
                    .addOnSuccessListener { response ->
                        listener.onFitnessDataReceived(true, response)
                    }
                    .addOnFailureListener {
                        listener.onFitnessDataReceived(false, null)
                    }
        } else {
            Fitness.getHistoryClient(context , account!!)
                    .readDailyTotal(type)
                    .addOnSuccessListener { response ->
                        listener.onFitnessDataReceived(true , response)
                    }
                    .addOnFailureListener {
                        listener.onFitnessDataReceived(false , null)
                    }
        }
    }


    /**
     * Cloud-only form of the method above, with the same success and failure reporting.
     */
    internal fun getDailyFitnessTotalData(type: DataType, listener: FitnessDataListener) {
        Fitness.getHistoryClient(context , account!!)
                        .readDailyTotal(type)
                        .addOnSuccessListener { response ->
                            listener.onFitnessDataReceived(true , response)
                        }
                        .addOnFailureListener {
                            listener.onFitnessDataReceived(false , null)
                        }
    }

    /**
     * Reads hourly calorie aggregates from the start of yesterday to 23:59:59 today, the end
     * because setDayEndTime builds its time from the current clock. Hours whose start time is not
     * already in caloriesDataSets are added to that same list, and callBack gets it. A failed read
     * only logs, and callBack does not run.
     */
    private fun getLastDaysFullCalorieValuesAsync(caloriesDataSets: ArrayList<FitnessDataSet>, callBack: (ArrayList<FitnessDataSet>) -> Unit) {

        val startCal = Calendar.getInstance()
        startCal.add(Calendar.DAY_OF_MONTH , -1)
        val endCal = Calendar.getInstance()
        endCal.add(Calendar.DAY_OF_MONTH , -1)

        val cal = Calendar.getInstance()
        cal.time = startCal.time
        cal.time = setDayStartTime()
        val startTime: Long = getStartingDateTime(startCal.time)

        cal.time = endCal.time
        cal.time = setDayEndTime()
        val endTime: Long = cal.timeInMillis

        val readRequest = DataReadRequest.Builder()
        .aggregate(DataType.TYPE_CALORIES_EXPENDED)
            .bucketByTime(1 , TimeUnit.HOURS)
            .enableServerQueries()
            .setTimeRange(startTime , endTime , TimeUnit.MILLISECONDS)
            .build()

        val response: Task<DataReadResponse> = Fitness.getHistoryClient(context , account!!)
                .readData(readRequest)
                .addOnFailureListener { e -> Log.e(tag , Objects.requireNonNull(e.message)!!) }

        response.addOnSuccessListener { dataReadResponse: DataReadResponse ->
            val calorieDataSets: ArrayList<FitnessDataSet> = ArrayList<FitnessDataSet>()
            for (bucket: Bucket in dataReadResponse.buckets) {
                for (dataSet: DataSet in bucket.dataSets) {
                    for (dataPoint: DataPoint in dataSet.dataPoints) {
                        val streamName: String = dataPoint.originalDataSource.streamName
                        // Manually entered values are left out by matching user_input in the
                        // stream name.
                        if(streamName.contains("user_input")){
                            continue
                        }
                        val fitnessData = FitnessDataSet()
                        fitnessData.currentDay = getDayValueString(dataPoint)
                        fitnessData.startTime = getStartTimeString(dataPoint)
                        fitnessData.endTime = getEndTimeString(dataPoint)
                        // Rounded to the nearest whole number, so 12.5 kcal becomes 13 and 12.4
                        // becomes 12.
                        fitnessData.data = Math.round(dataPoint.getValue(Field.FIELD_CALORIES).asFloat())
                        calorieDataSets.add(fitnessData)
                    }
                }
            }
            // Duplicates are found by start time string alone: an hour already in the caller's
            // list keeps its old value, and the new one is dropped.
            for (tempCal: FitnessDataSet in calorieDataSets) {
                if (!isTempCalorieAvailable(tempCal , caloriesDataSets)) {
                    caloriesDataSets.add(tempCal)
                }
            }
            callBack(caloriesDataSets)
        }
    }

    /**
     * Makes the same read and merge as getLastDaysFullCalorieValuesAsync;
     * handleHistoryDataTrackerDataset calls this one when needCurrentDate is set.
     */
    private fun getLastDaysFullCalorieValues(caloriesDataSets: ArrayList<FitnessDataSet>, callBack: (ArrayList<FitnessDataSet>) -> Unit) {

        val startCal = Calendar.getInstance()
        startCal.add(Calendar.DAY_OF_MONTH , -1)
        val endCal = Calendar.getInstance()
        endCal.add(Calendar.DAY_OF_MONTH , -1)

        val cal = Calendar.getInstance()
        cal.time = startCal.time
        cal.time = setDayStartTime()
        val startTime: Long = getStartingDateTime(startCal.time)

        cal.time = endCal.time
        cal.time = setDayEndTime()
        val endTime: Long = cal.timeInMillis

        val readRequest = DataReadRequest.Builder()
                .aggregate(DataType.TYPE_CALORIES_EXPENDED)
                .bucketByTime(1 , TimeUnit.HOURS)
                .enableServerQueries()
                .setTimeRange(startTime , endTime , TimeUnit.MILLISECONDS)
                .build()

        val response: Task<DataReadResponse> = Fitness.getHistoryClient(context , account!!)
                .readData(readRequest)
                .addOnFailureListener { e -> Log.e(tag , Objects.requireNonNull(e.message)!!) }

        // A failed read only logs, so callBack and the upload that follows it do not run.
        response.addOnSuccessListener { dataReadResponse: DataReadResponse ->
            val calorieDataSets: ArrayList<FitnessDataSet> = ArrayList<FitnessDataSet>()
            for (bucket: Bucket in dataReadResponse.buckets) {
                for (dataSet: DataSet in bucket.dataSets) {
                    for (dataPoint: DataPoint in dataSet.dataPoints) {
                        val streamName: String = dataPoint.originalDataSource.streamName
                        if(streamName.contains("user_input")){
                            continue
                        }
                        val fitnessData = FitnessDataSet()
                        fitnessData.currentDay = getDayValueString(dataPoint)
                        fitnessData.startTime = getStartTimeString(dataPoint)
                        fitnessData.endTime = getEndTimeString(dataPoint)
                        fitnessData.data = Math.round(dataPoint.getValue(Field.FIELD_CALORIES).asFloat())
                        calorieDataSets.add(fitnessData)
                    }
                }
            }
            for (tempCal: FitnessDataSet in calorieDataSets) {
                if (!isTempCalorieAvailable(tempCal , caloriesDataSets)) {
                    caloriesDataSets.add(tempCal)
                }
            }
            callBack(caloriesDataSets)
        }
    }

    /**
     * Fills a new healthData with today's steps, and the step callback starts the distance read,
     * whose listener sets the distance and calls listener. Each read falls back to the device
     * store and otherwise stays silent, so listener fires only when both reads return data from
     * some source.
     */
    fun getCurrentDataSummary(listener: CurrentDayFitnessInfoListener) {
        healthData = HealthData()

        val currentDateDataType = DataType.TYPE_STEP_COUNT_DELTA
        getDailyValue(currentDateDataType, object : CurrentDayListener {
            override fun onCurrentDayListenerValueReceived(dataSet: DataSet?) {
                var totalStepCount = 0
                // dataSet is non-null here because DailyValueFitnessDataListener only forwards
                // non-null sets.
                for (dataPoint in dataSet!!.dataPoints) {
                    dailyStepsLog = dailyStepsLog + "STREAM_IDENTIFIER:" + dataPoint.originalDataSource.streamIdentifier + ", " + "STREAM_NAME:" + dataPoint.originalDataSource.streamName + ", " + "VALUE:" + dataPoint.getValue(Field.FIELD_STEPS).asInt() + ", " + "START_TIME:" + getStartTimeString(dataPoint) + ", " + "END_TIME:" + getEndTimeString(dataPoint) + "\n"
                    // Types are compared by their string form; only step deltas are summed, and
                    // user_input streams are counted in this path.
                    if (dataPoint.dataType.toString() == DataType.TYPE_STEP_COUNT_DELTA.toString()) {
                        totalStepCount += dataPoint.getValue(Field.FIELD_STEPS).asInt()
                    }
                }
                healthData!!.totalStepsCount = totalStepCount
                val distanceDataType = DataType.TYPE_DISTANCE_DELTA
                // Distance is read only after steps are stored, so healthData holds both when the
                // final listener runs.
                getDailyValue(distanceDataType, DistanceSummaryCurrentDayListener(this@GoogleFitData, listener))
            }
        })

    }

    /**
     * Same chain as getCurrentDataSummary but cloud only: there is no device fallback, user_input
     * streams are skipped, and a failed read counts as empty, so listener is called even after
     * failures, with zero totals.
     */
    fun getCurrentDataSummaryOld(listener: CurrentDayFitnessInfoListener) {
        healthData = HealthData()

        val currentDateDataType = DataType.TYPE_STEP_COUNT_DELTA
        getDailyFitnessTotalData(currentDateDataType, object : FitnessDataListener {
            override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
                var totalStepCount = 0
                for (dataPoint in dataSet?.dataPoints.orEmpty()) {
                    if (dataPoint.dataType.toString() == DataType.TYPE_STEP_COUNT_DELTA.toString()) {
                        val streamName: String = dataPoint.originalDataSource.streamName
                        if(streamName.contains("user_input")){
                            continue
                        }
                        totalStepCount += dataPoint.getValue(Field.FIELD_STEPS).asInt()
                    }
                }
                healthData!!.totalStepsCount = totalStepCount
                val distanceDataType = DataType.TYPE_DISTANCE_DELTA
                getDailyFitnessTotalData(distanceDataType, OldDistanceSummaryFitnessListener(this@GoogleFitData, listener))
            }
        })

    }

     /**
      * Reads aggregated steps, distance and calories from the start of the day seven days back to
      * 23:59:59 today, in one-hour or one-day buckets. The first vararg element changes the range:
      * a BooleanArray whose first value is true may move the start to last_synced_date, and a
      * LongArray replaces start and end with its two values and marks the run as a custom sync.
      * Parsing then runs in scope.
      */
     suspend fun createHistoryTrackerData(duration: DURATION, listener: InitialFitnessUpdateListener, needCurrentDate: Boolean, vararg isFromNotification: Any, updateBackgroundSync: Boolean = false) {
        val startCal: Calendar = Calendar.getInstance()
        startCal.add(Calendar.DAY_OF_MONTH , -7)
        val endCal = Calendar.getInstance()
        val cal = Calendar.getInstance()
        cal.time = startCal.time
        cal.time = setDayStartTime()
        var startTime: Long = getStartingDateTime(startCal.time)

        if(isFromNotification.isNotEmpty()){

            if(isFromNotification[0] is BooleanArray){
                if( (isFromNotification[0] as BooleanArray)[0]){
                    // Example: a last sync stored as the start of a day three days ago gives days
                    // = 3, so only those days and today are read; at seven or more days the week
                    // range stays. A stored 0 means no sync has been recorded.
                    val lastSyncedDate = prefs.getLong("last_synced_date" , 0)
                    if(lastSyncedDate != 0L) {
                         val sevenDaysAgoCal = Calendar.getInstance()
                         // This is the start of today, since sevenDaysAgoCal is not moved back.
                         val sevenDaysAgo = getStartingDateTime(sevenDaysAgoCal.time)
                        val days = calculateDaysBetween(lastSyncedDate , sevenDaysAgo )
                        if(days < 7){
                            startTime = lastSyncedDate
                        }
                    }
                }
            }
        }

        var needCustomSync = false
        cal.time = endCal.time
        cal.time = setDayEndTime()
        var endTime: Long = cal.timeInMillis

        // A custom range also makes a failed read call listener, so the caller still gets its
        // callback.
        if(isFromNotification.isNotEmpty()){
            if(isFromNotification[0] is LongArray){
                startTime = (isFromNotification[0] as LongArray)[0]
                endTime = (isFromNotification[0] as LongArray)[1]
                needCustomSync = true
            }
        }
        // DAY buckets give one entry per day; HOURS gives up to 24 per day, which later become the
        // detail rows of each day.
        val bucketTime = if(duration == DURATION.HOURS) TimeUnit.HOURS else TimeUnit.DAYS
        val readRequest = DataReadRequest.Builder()
                .aggregate(ESTIMATED_STEP_DELTAS)
                .aggregate(ESTIMATED_DISTANCE_DELTAS)
                .aggregate(ESTIMATED_CALORIE_DELTA)
                .bucketByTime(1 , bucketTime)
                .enableServerQueries()
                .setTimeRange(startTime , endTime , TimeUnit.MILLISECONDS)
                .build()

        val response: Task<DataReadResponse> = Fitness.getHistoryClient(context , account!!)
                .readData(readRequest)

        // Parsing moves into the background scope because handleHistoryDataTrackerDataset is a
        // suspend function.
        response.addOnSuccessListener { result ->
            scope.launch {
                 handleHistoryDataTrackerDataset(result, needCurrentDate, listener, needCustomSync, updateBackgroundSync)
            }
        }
                .addOnFailureListener {
                    // Without a custom range, a failed read only logs, and listener is not called.
                    Log.e("Exception", it.localizedMessage!!)
                    if(needCustomSync) {
                        listener.onInitialFitnessUpdated()
                    }
                }
    }

    /**
     * This method is for sync manual for custom date
     * if nothing is passed as start date and end date then we sync one week data
     * **/
    fun createHistoryTrackerDataAsync(syncStartDate : String , syncEndDate : String , duration: DURATION, listener: InitialFitnessUpdateListener, vararg isFromNotification: Any, updateBackgroundSync: Boolean = false) {
        // An empty syncStartDate means the start of the day seven days back; otherwise the
        // yyyy-MM-dd text is read in the default zone and moved to that day's midnight. The vararg
        // rules match createHistoryTrackerData and are applied after the dates, so they override
        // them.
        val cal = Calendar.getInstance()
        var startTime = 0L
        if(syncStartDate.isEmpty()){
            val startCal = Calendar.getInstance()
            startCal.add(Calendar.DAY_OF_MONTH , -7)
            cal.time = startCal.time
            cal.time = setDayStartTime()
            startTime = getStartingDateTime(startCal.time)
        }else{
            // A malformed date throws ParseException out of this method before any read is made.
            val parsedCalStartDate = SimpleDateFormat("yyyy-MM-dd").parse(syncStartDate)
            startTime = getStartingDateTime(parsedCalStartDate!!)
        }

        if(isFromNotification.isNotEmpty()){

            if(isFromNotification[0] is BooleanArray){
                if( (isFromNotification[0] as BooleanArray)[0]){
                    val lastSyncedDate = prefs.getLong("last_synced_date" , 0)
                    if(lastSyncedDate != 0L) {
                        val sevenDaysAgoCal = Calendar.getInstance()
                        val sevenDaysAgo = getStartingDateTime(sevenDaysAgoCal.time)
                        // As in createHistoryTrackerData, the comparison is against the start of
                        // today, and a recorded sync under seven days old becomes the start.
                        val days = calculateDaysBetween(lastSyncedDate , sevenDaysAgo )
                        if(days < 7){
                            startTime = lastSyncedDate
                        }
                    }
                }
            }
        }

        var endTime: Long = 0
        var needCustomSync = false
        // An empty syncEndDate means 23:59:59 today; a given date ends at 23:59:59 of that day, so
        // one date passed as both start and end covers that whole day.
        if(syncEndDate.isEmpty()){
            val endCal = Calendar.getInstance()
            cal.time = endCal.time
            cal.time = setDayEndTime()
            endTime = cal.timeInMillis
        }else{
            val parsedCalEndDate = SimpleDateFormat("yyyy-MM-dd").parse(syncEndDate)
            endTime = getEndDateTime(parsedCalEndDate!!)

        }

        if(isFromNotification.isNotEmpty()){
            if(isFromNotification[0] is LongArray){
                startTime = (isFromNotification[0] as LongArray)[0]
                endTime = (isFromNotification[0] as LongArray)[1]
                needCustomSync = true
            }
        }
        val bucketTime = if(duration == DURATION.HOURS) TimeUnit.HOURS else TimeUnit.DAYS
        // An inverted range returns without a read and without calling listener.
        if(startTime > endTime) return
        val readRequest = DataReadRequest.Builder()
                .aggregate(ESTIMATED_STEP_DELTAS)
                .aggregate(ESTIMATED_DISTANCE_DELTAS)
                .aggregate(ESTIMATED_CALORIE_DELTA)
                .bucketByTime(1 , bucketTime)
                .enableServerQueries()
                .setTimeRange(startTime , endTime , TimeUnit.MILLISECONDS)
                .build()

        val response: Task<DataReadResponse> = Fitness.getHistoryClient(context , account!!)
                .readData(readRequest)

        // Unlike createHistoryTrackerData, parsing runs in the Task success callback, on the main
        // thread where Play services delivers Task listeners by default.
        response.addOnSuccessListener { result ->
            handleHistoryDataTrackerDatasetAsync(result, listener, needCustomSync, updateBackgroundSync)
        }
                .addOnFailureListener {
                    Log.e("Exception", it.localizedMessage!!)
                    if(needCustomSync) {
                        listener.onInitialFitnessUpdated()
                    }
                }
    }

    /**
     * Parses the aggregate response into step entries, with distances attached to them, and
     * calorie entries, converts the steps to JSON, and passes the calories to
     * getLastDaysFullCalorieValuesAsync. After the merge, a list with no entry for today gets
     * today's daily total added through DailyCalorieFitnessListener before the upload; otherwise
     * it is converted and uploaded here. updateBackgroundSync picks updateHistoryToSQS, which
     * sends only steps, over updateHistoryDataToServerAsync.
     */
    private fun handleHistoryDataTrackerDatasetAsync(results: DataReadResponse, listener: InitialFitnessUpdateListener, isFromManualSync: Boolean, updateBackgroundSync: Boolean) {
        val stepsDataSet = java.util.ArrayList<FitnessDataSet>()

        val caloriesDataSet = java.util.ArrayList<FitnessDataSet>()
        val calToday = Calendar.getInstance()
        // Same form as the output of getDayValueString, built from the local date, so equality
        // with currentDay means an entry is today's.
        val dataTodayFormat = SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000 +0000")
        val currentDate = dataTodayFormat.format(calToday.time)
        for (data in results.buckets) {
            for (dataSet in data.dataSets) {
                for (dataPoint in dataSet.dataPoints) {
                    // Manual entries are skipped here by exact match on either the stream name or
                    // the identifier.
                    if(dataPoint.originalDataSource.streamName == "user_input" || dataPoint.originalDataSource.streamIdentifier == "user_input"){
                        continue
                    }
                    // Step Count
                    if (dataPoint.dataType.toString() == DataType.TYPE_STEP_COUNT_DELTA.toString()) {
                        val steps = FitnessDataSet()
                        steps.currentDay = getDayValueString(dataPoint)
                        steps.startTime = getStartTimeString(dataPoint)
                        steps.endTime = getEndTimeString(dataPoint)
                        steps.data = dataPoint.getValue(Field.FIELD_STEPS).asInt()
                        /* Adding step count data point in the dataset list*/
                        stepsDataSet.add(steps)
                    }
                    // Distance Count
                    if (dataPoint.dataType.toString() == DataType.TYPE_DISTANCE_DELTA.toString()) {
                        // Check if the distance is created against the same date as step count
                        if (stepsDataSet.size != 0) {
                            // Distance attaches to the first step entry of the same day whose
                            // range contains its start, inclusive at the start and exclusive at
                            // the end. Example: a distance starting 10:00 joins a 10:00–11:00 step
                            // entry but not a 09:00–10:00 one. If step entries exist but none
                            // match, the distance is not kept.
                            for (fitness in stepsDataSet) {
                                val currentDay = fitness.currentDay
                                if (currentDay == getDayValueString(dataPoint)) {
                                    val distanceStartTime = getStartTimeString(dataPoint)
                                    if (checkIfStartTimeIsBetween(distanceStartTime , fitness.startTime!! , fitness.endTime!!)
                                    ) {
                                        val streamName: String = dataPoint.originalDataSource.streamName
                                        if(streamName.contains("user_input")){
                                            continue
                                        }
                                        fitness.distance = dataPoint.getValue(Field.FIELD_DISTANCE).asFloat()
                                        break
                                    }
                                }
                            }
                        } else {
                            // Only an empty step list creates a distance-only entry, whose data
                            // stays 0 steps.
                            val steps = FitnessDataSet()
                            steps.currentDay = getDayValueString(dataPoint)
                            steps.startTime = getStartTimeString(dataPoint)
                            steps.endTime = getEndTimeString(dataPoint)
                            steps.distance = dataPoint.getValue(Field.FIELD_DISTANCE).asFloat()
                            /* Adding distance in the dataset list */
                            stepsDataSet.add(steps)
                        }
                    }
                    if (dataPoint.dataType.toString() == DataType.TYPE_CALORIES_EXPENDED.toString()) {
                        val calories = FitnessDataSet()
                        calories.currentDay = getDayValueString(dataPoint)
                        calories.startTime = getStartTimeString(dataPoint)
                        calories.endTime = getEndTimeString(dataPoint)
                        // Calories are rounded to whole numbers, like the hourly calories merged
                        // later.
                        calories.data = Math.round(dataPoint.getValue(Field.FIELD_CALORIES).asFloat())
                        /* Adding calories in the dataset list */
                        caloriesDataSet.add(calories)
                    }
                }
            }
        }
        /* Converting the data point to JSON array*/
        stepsDistanceArray = convertDataSetToJSONArrayAsync(stepsDataSet , true, currentDate)

        getLastDaysFullCalorieValuesAsync(caloriesDataSet) { newCalorieDataSets ->
            if (!checkIfCurrentDateValueIsPresent(newCalorieDataSets , currentDate)) {
                val calorieBurned: DataType = DataType.TYPE_CALORIES_EXPENDED
                // Today's calories come from the daily total; the listener adds them, converts the
                // list and runs the upload chosen by updateBackgroundSync.
                getDailyFitnessTotalData(calorieBurned , false , DailyCalorieFitnessListener(this , newCalorieDataSets , currentDate , updateBackgroundSync , listener, isFromManualSync))
            } else {
                caloriesArray = convertDataSetToJSONArrayAsync(newCalorieDataSets , false , currentDate)
                // updateBackgroundSync false sends steps and calories; true sends only the step
                // array.
                if (!updateBackgroundSync) {
                    updateHistoryDataToServerAsync(listener, isFromManualSync)
                } else {
                    updateHistoryToSQS(listener, isFromManualSync)
                }
            }
        }
    }

    /**
     * Same parsing as handleHistoryDataTrackerDatasetAsync. needCurrentDate decides whether hourly
     * calories of yesterday and today are merged in before conversion; without it, only the
     * calorie entries of this response are sent. This path has no daily-total step for today's
     * calories.
     */
    internal suspend fun handleHistoryDataTrackerDataset(results: DataReadResponse, needCurrentDate: Boolean, listener: InitialFitnessUpdateListener, isFromManualSync: Boolean, updateBackgroundSync : Boolean) {
        val stepsDataSet = java.util.ArrayList<FitnessDataSet>()

        val caloriesDataSet = java.util.ArrayList<FitnessDataSet>()
        val calToday = Calendar.getInstance()
        val dataTodayFormat = SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000 +0000")
        val currentDate = dataTodayFormat.format(calToday.time)
        for (data in results.buckets) {
            for (dataSet in data.dataSets) {
                for (dataPoint in dataSet.dataPoints) {
                    if(dataPoint.originalDataSource.streamName == "user_input" || dataPoint.originalDataSource.streamIdentifier == "user_input"){
                        continue
                    }
                    // Step Count
                    if (dataPoint.dataType.toString() == DataType.TYPE_STEP_COUNT_DELTA.toString()) {
                        val steps = FitnessDataSet()
                        steps.currentDay = getDayValueString(dataPoint)
                        steps.startTime = getStartTimeString(dataPoint)
                        steps.endTime = getEndTimeString(dataPoint)
                        steps.data = dataPoint.getValue(Field.FIELD_STEPS).asInt()
                        /* Adding step count data point in the dataset list*/
                        stepsDataSet.add(steps)
                    }
                    // Distance Count
                    if (dataPoint.dataType.toString() == DataType.TYPE_DISTANCE_DELTA.toString()) {
                        // Check if the distance is created against the same date as step count
                        if (stepsDataSet.size != 0) {
                            for (fitness in stepsDataSet) {
                                val currentDay = fitness.currentDay
                                if (currentDay == getDayValueString(dataPoint)) {
                                    val distanceStartTime = getStartTimeString(dataPoint)
                                    if (checkIfStartTimeIsBetween(distanceStartTime , fitness.startTime!! , fitness.endTime!!)
                                    ) {
                                        val streamName: String = dataPoint.originalDataSource.streamName
                                        if(streamName.contains("user_input")){
                                            continue
                                        }
                                        fitness.distance = dataPoint.getValue(Field.FIELD_DISTANCE).asFloat()
                                        break
                                    }
                                }
                            }
                        } else {
                            val steps = FitnessDataSet()
                            steps.currentDay = getDayValueString(dataPoint)
                            steps.startTime = getStartTimeString(dataPoint)
                            steps.endTime = getEndTimeString(dataPoint)
                            steps.distance = dataPoint.getValue(Field.FIELD_DISTANCE).asFloat()
                            /* Adding distance in the dataset list */
                            stepsDataSet.add(steps)
                        }
                    }
                    if (dataPoint.dataType.toString() == DataType.TYPE_CALORIES_EXPENDED.toString()) {
                        val calories = FitnessDataSet()
                        calories.currentDay = getDayValueString(dataPoint)
                        calories.startTime = getStartTimeString(dataPoint)
                        calories.endTime = getEndTimeString(dataPoint)
                        calories.data = Math.round(dataPoint.getValue(Field.FIELD_CALORIES).asFloat())
                        /* Adding calories in the dataset list */
                        caloriesDataSet.add(calories)
                    }
                }
            }
        }
        /* Converting the data point to JSON array*/
        stepsDistanceArray = convertDataSetToJSONArray(stepsDataSet , true, currentDate)
        if (needCurrentDate) {
            getLastDaysFullCalorieValues(caloriesDataSet) { newCalorieDataSets ->
                scope.launch {
                        // Conversion and upload after the merge run in scope, off the Task
                        // callback.
                        caloriesArray = convertDataSetToJSONArray(newCalorieDataSets , false, currentDate)
                        if (!updateBackgroundSync) {
                            updateHistoryDataToServerAsync(listener, isFromManualSync)
                        } else {
                            updateHistoryToSQS(listener, isFromManualSync)
                        }
                }

            }
        } else {
            // Without needCurrentDate, calories go out as parsed from this response.
            caloriesArray = convertDataSetToJSONArray(caloriesDataSet , false, currentDate)
            if (!updateBackgroundSync) {
                updateHistoryDataToServerAsync(listener, isFromManualSync)
            } else {
                updateHistoryToSQS(listener, isFromManualSync)
            }
        }
    }

    /**
     * Sends only stepsDistanceArray. Success stores the start of today as last_synced_date along
     * with healthData's step count, clears the status and calls listener; an error keeps the
     * message and calls listener only for a manual sync.
     */
    internal fun updateHistoryToSQS(listener: InitialFitnessUpdateListener, isFromManualSync: Boolean) {
        Log.i("CHECK-STEPS-DISTANCE", "" + stepsDistanceArray.toString())
        fitnessCareAPIManager!!.updateStepsToSQS(stepsDistanceArray!! , object : FitnessCareAPIManager.FitnessHistoryAPIListener {
            override fun onSuccess() {
                val calToday = Calendar.getInstance()
                // Midnight today in the default zone, so the next notification sync can start from
                // this day.
                val startCal = getStartingDateTime(calToday.time)
                prefs.edit()
                        .putLong("last_synced_date", startCal)
                        .apply()
                prefs.edit().putLong("last_synced_step_count", healthData!!.totalStepsCount.toLong()).apply()
                currentSyncStatusComingFromManual = ""
                listener.onInitialFitnessUpdated()
            }

            override fun onError(str: String) {
                currentSyncStatusComingFromManual = str
                if(isFromManualSync) {
                    listener.onInitialFitnessUpdated()
                }
            }
        })
    }

    /**
     * Sends both arrays. Success stores the start of today, the step count and the calories from
     * healthData, sets fitness_sync_initial to false, clears the status and calls listener; an
     * error keeps the message and calls listener only for a manual sync.
     */
    internal fun updateHistoryDataToServerAsync(listener: InitialFitnessUpdateListener, isFromManualSync: Boolean) {
        Log.i("CHECK-STEPS-DISTANCE", "" + stepsDistanceArray.toString())
        Log.i("CHECK-CALORIE", "" + caloriesArray.toString())
        fitnessCareAPIManager!!.updateHistoryValue(stepsDistanceArray!!, caloriesArray!!, object : FitnessCareAPIManager.FitnessHistoryAPIListener {
            override fun onSuccess() {
                val calToday = Calendar.getInstance()
                val startCal = getStartingDateTime(calToday.time)
                prefs.edit()
                        .putLong("last_synced_date", startCal)
                        .apply()
                prefs.edit().putLong("last_synced_step_count", healthData!!.totalStepsCount.toLong()).apply()
                // Each value is written by its own edit and apply, so the keys are saved as
                // separate asynchronous writes.
                prefs.edit().putFloat("last_synced_calories", healthData!!.caloriesBurned.toFloat()).apply()
                prefs.edit().putBoolean("fitness_sync_initial", false).apply()
                currentSyncStatusComingFromManual = ""
                listener.onInitialFitnessUpdated()
            }

            override fun onError(str: String) {
                currentSyncStatusComingFromManual = str
                if(isFromManualSync) {
                    listener.onInitialFitnessUpdated()
                }
            }
        })
    }

    /**
     * Groups entries by currentDay, in first-seen order, into one JSON object per day. Past days
     * get summed totals: entries of 100 and 50 steps with 80.0 and 40.5 m give current_day_steps
     * 150, current_day_distance 120.5 and two step_details rows. With isUpdateSteps false the keys
     * become date, calories_burned and period_data, distance is left out, and totalStep carries
     * the calorie sum.
     */
    internal fun convertDataSetToJSONArrayAsync(
            stepsDataSets: ArrayList<FitnessDataSet>, isUpdateSteps: Boolean, currentDate: String): JSONArray {
        val historyArray = JSONArray()

        val stepCountHistoryList = ArrayList<FitnessHistory>()

        for (stepsDataSet in stepsDataSets) {
            // The first entry opens a new day without a lookup, since the list is empty.
            if (stepCountHistoryList.size == 0) {
                val fitnessHistory = FitnessHistory()
                fitnessHistory.day = stepsDataSet.currentDay
                fitnessHistory.totalStep = stepsDataSet.data
                fitnessHistory.totalDistance = stepsDataSet.distance
                val fitnessDetail = FitnessDetail()
                fitnessDetail.startTime = stepsDataSet.startTime
                fitnessDetail.endTime = stepsDataSet.endTime
                fitnessDetail.data = stepsDataSet.data
                fitnessDetail.distance = stepsDataSet.distance
                fitnessHistory.stepDetails = ArrayList()
                fitnessHistory.stepDetails!!.add(fitnessDetail)
                stepCountHistoryList.add(fitnessHistory)
            } else {
                var foundHistory: FitnessHistory? = null
                for (fitnessHistory in stepCountHistoryList) {
                    if (fitnessHistory.day == stepsDataSet.currentDay) {
                        foundHistory = fitnessHistory
                        break
                    }
                }
                val fitnessDetail = FitnessDetail()
                fitnessDetail.startTime = stepsDataSet.startTime
                fitnessDetail.endTime = stepsDataSet.endTime
                fitnessDetail.data = stepsDataSet.data
                fitnessDetail.distance = stepsDataSet.distance
                if (foundHistory != null) {
                    foundHistory.totalStep += stepsDataSet.data
                    foundHistory.totalDistance += stepsDataSet.distance
                    foundHistory.stepDetails!!.add(fitnessDetail)
                    // Reinserting at the found index keeps the day in its first-seen position.
                    var index = -1
                    for ((i, history) in stepCountHistoryList.withIndex()) {
                        if (history.day == foundHistory.day) {
                            index = i
                            break
                        }
                    }
                    stepCountHistoryList.removeAt(index)
                    stepCountHistoryList.add(index , foundHistory)
                } else {
                    val fitnessHistory = FitnessHistory()
                    fitnessHistory.day = stepsDataSet.currentDay
                    fitnessHistory.totalStep = stepsDataSet.data
                    fitnessHistory.totalDistance = stepsDataSet.distance
                    fitnessHistory.stepDetails = ArrayList()
                    fitnessHistory.stepDetails!!.add(fitnessDetail)
                    stepCountHistoryList.add(fitnessHistory)
                }
            }
        }
        // A JSON failure is only logged; days written before it stay in the returned array.
        try {
            val valueKey = if (isUpdateSteps) "steps" else "calories_burned"
            val totalValueKey = if (isUpdateSteps) "current_day_steps" else "calories_burned"
            val detailList = if (isUpdateSteps) "step_details" else "period_data"
            val dateKey = if (isUpdateSteps) "day" else "date"
            for (items in stepCountHistoryList) {

                val historyObject = JSONObject()
                historyObject.put(dateKey , items.day)
                // Example: if healthData holds 5,000 steps while today's buckets sum to 4,800,
                // today's object reports 5,000, but its detail rows still hold the bucket values.
                if (items.day != currentDate) {
                    historyObject.put(totalValueKey , items.totalStep)
                    if (isUpdateSteps) {
                        historyObject.put("current_day_distance" , items.totalDistance)
                    }
                } else {
                    if (isUpdateSteps) {
                        historyObject.put(totalValueKey , healthData!!.totalStepsCount)
                        historyObject.put("current_day_distance" , healthData!!.totalDiscountCovered)
                    } else {
                        historyObject.put(totalValueKey , healthData!!.caloriesBurned)
                    }
                }
                val detailArray = JSONArray()
                for (detailItems in items.stepDetails!!) {
                    val detailObject = JSONObject()
                    detailObject.put("start_time" , detailItems.startTime)
                    detailObject.put("end_time" , detailItems.endTime)
                    detailObject.put(valueKey , detailItems.data)
                    if (isUpdateSteps) {
                        detailObject.put("distance" , detailItems.distance)
                    }
                    detailArray.put(detailObject)
                }
                historyObject.put(detailList , detailArray)
                historyArray.put(historyObject)
            }
        } catch (e: Exception) {
            Log.e("Convert Exception", e.localizedMessage!!)
        }
        return historyArray
    }

    /**
     * Same grouping and keys as convertDataSetToJSONArrayAsync; the coroutine parsing path calls
     * this one.
     */
    internal fun convertDataSetToJSONArray(stepsDataSets: ArrayList<FitnessDataSet>, isUpdateSteps: Boolean, currentDate: String): JSONArray {
        val historyArray = JSONArray()

        val stepCountHistoryList = ArrayList<FitnessHistory>()

        for (stepsDataSet in stepsDataSets) {
            if (stepCountHistoryList.size == 0) {
                val fitnessHistory = FitnessHistory()
                fitnessHistory.day = stepsDataSet.currentDay
                fitnessHistory.totalStep = stepsDataSet.data
                fitnessHistory.totalDistance = stepsDataSet.distance
                val fitnessDetail = FitnessDetail()
                fitnessDetail.startTime = stepsDataSet.startTime
                fitnessDetail.endTime = stepsDataSet.endTime
                fitnessDetail.data = stepsDataSet.data
                fitnessDetail.distance = stepsDataSet.distance
                fitnessHistory.stepDetails = ArrayList()
                fitnessHistory.stepDetails!!.add(fitnessDetail)
                stepCountHistoryList.add(fitnessHistory)
            } else {
                var foundHistory: FitnessHistory? = null
                for (fitnessHistory in stepCountHistoryList) {
                    if (fitnessHistory.day == stepsDataSet.currentDay) {
                        foundHistory = fitnessHistory
                        break
                    }
                }
                val fitnessDetail = FitnessDetail()
                fitnessDetail.startTime = stepsDataSet.startTime
                fitnessDetail.endTime = stepsDataSet.endTime
                fitnessDetail.data = stepsDataSet.data
                fitnessDetail.distance = stepsDataSet.distance
                if (foundHistory != null) {
                    foundHistory.totalStep += stepsDataSet.data
                    foundHistory.totalDistance += stepsDataSet.distance
                    foundHistory.stepDetails!!.add(fitnessDetail)
                    var index = -1
                    for ((i, history) in stepCountHistoryList.withIndex()) {
                        if (history.day == foundHistory.day) {
                            index = i
                            break
                        }
                    }
                    stepCountHistoryList.removeAt(index)
                    stepCountHistoryList.add(index , foundHistory)
                } else {
                    val fitnessHistory = FitnessHistory()
                    fitnessHistory.day = stepsDataSet.currentDay
                    fitnessHistory.totalStep = stepsDataSet.data
                    fitnessHistory.totalDistance = stepsDataSet.distance
                    fitnessHistory.stepDetails = ArrayList()
                    fitnessHistory.stepDetails!!.add(fitnessDetail)
                    stepCountHistoryList.add(fitnessHistory)
                }
            }
        }
        try {
            val valueKey = if (isUpdateSteps) "steps" else "calories_burned"
            val totalValueKey = if (isUpdateSteps) "current_day_steps" else "calories_burned"
            val detailList = if (isUpdateSteps) "step_details" else "period_data"
            val dateKey = if (isUpdateSteps) "day" else "date"
            for (items in stepCountHistoryList) {

                val historyObject = JSONObject()
                historyObject.put(dateKey , items.day)
                if (items.day != currentDate) {
                    historyObject.put(totalValueKey , items.totalStep)
                    if (isUpdateSteps) {
                        historyObject.put("current_day_distance" , items.totalDistance)
                    }
                } else {
                    if (isUpdateSteps) {
                        historyObject.put(totalValueKey , healthData!!.totalStepsCount)
                        historyObject.put("current_day_distance" , healthData!!.totalDiscountCovered)
                    } else {
                        historyObject.put(totalValueKey , healthData!!.caloriesBurned)
                    }
                }
                val detailArray = JSONArray()
                for (detailItems in items.stepDetails!!) {
                    val detailObject = JSONObject()
                    detailObject.put("start_time" , detailItems.startTime)
                    detailObject.put("end_time" , detailItems.endTime)
                    detailObject.put(valueKey , detailItems.data)
                    if (isUpdateSteps) {
                        detailObject.put("distance" , detailItems.distance)
                    }
                    detailArray.put(detailObject)
                }
                historyObject.put(detailList , detailArray)
                historyArray.put(historyObject)
            }
        } catch (e: Exception) {
            Log.e("Convert Exception", e.localizedMessage!!)
        }
        return historyArray
    }

    /**
     * Matches only by startTime string; day and value are not compared, and an empty list gives
     * false.
     */
    private fun isTempCalorieAvailable(tempCal: FitnessDataSet, caloriesDataSets: ArrayList<FitnessDataSet>): Boolean {
        for (existingData in caloriesDataSets) {
            if (existingData.startTime == tempCal.startTime) {
                return true
            }
        }
        return false
    }

    /**
     * In this class, isSuccess false always comes with a null data set.
     */
    interface FitnessDataListener {
        fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?)
    }

    /**
     * Called only with data, from the cloud or from the device store.
     */
    interface CurrentDayListener {
        fun onCurrentDayListenerValueReceived(dataSet: DataSet?)
    }

    /**
     * Receives healthData once its step and distance values have been filled.
     */
    interface CurrentDayFitnessInfoListener {
        fun onFitnessDataFetched(item: HealthData?)
    }

    interface GoogleFitConnectionListener {
        fun onGoogleFitConnectionToggled(isConnected: Boolean)
    }

    interface GoogleFitTrackerListener {
        fun onGoogleFitTrackerToggled(isConnected: Boolean)
    }

    /**
     * Called when an upload finishes; after an error, only for manual or custom syncs.
     */
    interface InitialFitnessUpdateListener {
        fun onInitialFitnessUpdated()
    }

    /**
     * One day of grouped entries; when calories are grouped, totalStep holds the calorie sum.
     */
    class FitnessHistory {
        var day: String? = null
        var totalStep = 0
        var totalDistance = 0f
        var stepDetails: ArrayList<FitnessDetail>? = null
    }

    /**
     * One bucket row inside a day's detail list; data holds steps or calories depending on the
     * list.
     */
    class FitnessDetail {
        var startTime: String? = null
        var endTime: String? = null
        var data = 0
        var distance = 0F
    }

    /**
     * One parsed data point: day and time strings in the +0000 text form, data as steps or
     * calories, and distance in meters.
     */
    class FitnessDataSet {
        var currentDay: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var data = 0
        var distance = 0F
    }

    /**
     * Whole days between the two times, truncated toward zero: 3.5 days gives 3, and a start after
     * the end gives zero or a negative count.
     */
    fun calculateDaysBetween(startTimeMillis: Long, endTimeMillis: Long): Long {
        val startDate = Date(startTimeMillis)
        val endDate = Date(endTimeMillis)

        val diffInMillis = endDate.time - startDate.time
        return TimeUnit.MILLISECONDS.toDays(diffInMillis)
    }

    /**
     * 23:59:59 today in the default zone, keeping the current milliseconds; it takes no argument,
     * so the result depends only on the clock.
     */
    private fun setDayEndTime(): Date {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        return cal.time
    }

    /**
     * Midnight today in the default zone; like setDayEndTime, it depends only on the clock.
     */
    private fun setDayStartTime(): Date {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

    /**
     * Midnight of the given date's day in the default zone.
     */
    private fun getStartingDateTime(date: Date): Long {
        val cal = Calendar.getInstance()
        cal.time = date
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    /**
     * 23:59:59 of the given date's day; milliseconds come from the date, which are zero for dates
     * parsed from yyyy-MM-dd.
     */
    private fun getEndDateTime(date: Date): Long {
        val cal = Calendar.getInstance()
        cal.time = date
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        return cal.timeInMillis
    }

    /**
     * Start of the data point as yyyy-MM-dd'T'HH:mm:ss +0000 text in UTC, to the second, since
     * epoch seconds are used.
     */
    internal fun getStartTimeString(dataPoint: DataPoint): String {
        // The offset is built from the signed hour and minute parts of the default zone's
        // current offset.
        val time = Instant.ofEpochSecond(dataPoint.getStartTime(TimeUnit.SECONDS)).atZone(ZoneOffset.ofHoursMinutes(getCurrentTimeZoneHour(), getCurrentTimeZoneMinutes())).toString()
        return convertStringToRequiredDateTime(time)
    }

    /**
     * End counterpart of getStartTimeString, with the same format and the same current-offset
     * handling.
     */
    internal fun getEndTimeString(dataPoint: DataPoint): String {
        val time = Instant.ofEpochSecond(dataPoint.getEndTime(TimeUnit.SECONDS)).atZone(ZoneOffset.ofHoursMinutes(getCurrentTimeZoneHour(), getCurrentTimeZoneMinutes())).toString()
        return convertStringToRequiredDateTime(time)
    }

    /**
     * Calendar day of the point's start in the current offset, written as midnight with a +0000
     * suffix although the date is local. Example: a start at 23:30 UTC with offset +05:30 is 05:00
     * the next local day, so that next day's date is returned.
     */
    internal fun getDayValueString(dataPoint: DataPoint): String {
        val instant = Instant.ofEpochSecond(dataPoint.getStartTime(TimeUnit.SECONDS)).atZone(ZoneOffset.ofHoursMinutes(getCurrentTimeZoneHour(), getCurrentTimeZoneMinutes())).toString()
        // Only the date part before T is kept.
        val dt = instant.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return "${dt[0]}T00:00:00.000 +0000"
    }

    /**
     * Turns a ZonedDateTime string into the "yyyy-MM-dd'T'HH:mm:ss +0000" form sent as start_time
     * and end_time. The "Z" and "±HH:mm" offset suffixes are stripped. ":00" is appended when toString
     * left out zero seconds. The remaining wall-clock time is then read in the default zone and
     * rewritten in UTC. Example: "…T10:15+05:30" becomes "…T10:15:00", and with a default zone of
     * +05:30 the result is "…T04:45:00 +0000".
     */
    private fun convertStringToRequiredDateTime(time: String): String {
        val timeUpdated = time.replace("Z", "")
        // Only a trailing offset is removed; the date hyphens stay because the pattern needs a
        // colon between two digit pairs at the very end.
        val replacedTime = timeUpdated.replace(Regex("[+-]\\d{2}:\\d{2}$"),"")

        val replacedTimeUpdated = if(checkIfSecondsIsMissing(replacedTime)){
            "$replacedTime${":00"}"
        } else{
            "$replacedTime"
        }

        // When getCurrentUTC fails it returns an empty string, and the result is then only the
        // suffix.
        val currentTimeUpdated = getCurrentUTC(replacedTimeUpdated)
        return "$currentTimeUpdated +0000"
    }

    /**
     * Parses currentTime as wall time in the default zone, then formats the same instant in UTC;
     * switching the formatter's zone after parsing is what makes the conversion. Any failure
     * returns an empty string.
     */
    private fun getCurrentUTC(currentTime: String): String {
        return try {
            val format_local = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val value_local = format_local.parse(currentTime)

            format_local.timeZone = TimeZone.getTimeZone("UTC")
            value_local?.let{
                format_local.format(it)
            } ?: ""
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Now as UTC text with a +0000 suffix; the format and reparse drop the milliseconds.
     */
    internal fun getCurrentTimeInUTC(): String {
        return try {
            val today = Calendar.getInstance()
            val format_local = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val currentDate = format_local.format(today.time)
            val value_local = format_local.parse(currentDate)

            format_local.timeZone = TimeZone.getTimeZone("UTC")
            value_local?.let{
                format_local.format(it) + " +0000"
            } ?: ""
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Midnight today in local time, as UTC text. format accepts the Long milliseconds as a Number.
     * Example: with offset +05:30 the result is 18:30:00 +0000 on the previous day.
     */
    internal fun getStartingDateTimeInUTC(): String {
        return try {
            val today = Calendar.getInstance()
            val format_local = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val startDate = getStartingDateTime(today.time)
            val startingDate = format_local.format(startDate)
            val value_local = format_local.parse(startingDate)

            format_local.timeZone = TimeZone.getTimeZone("UTC")
            value_local?.let{
                format_local.format(it) + " +0000"
            } ?: ""
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Seconds count as missing whenever the parse fails, as with a time ending in HH:mm that has
     * no :ss; any other parse failure is reported the same way.
     */
    private fun checkIfSecondsIsMissing(time: String): Boolean {
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(time)
            // Seconds are present
            false
        } catch (e: Exception) {
            // Seconds are missing
            true
        }
    }

    /**
     * True when any entry's currentDay equals currentDate; an empty list gives false.
     */
    internal fun checkIfCurrentDateValueIsPresent(dataSet: ArrayList<FitnessDataSet>, currentDate: String): Boolean {
        var isDatePresent = false
        for (fitnessDataSet in dataSet) {
            if (fitnessDataSet.currentDay == currentDate) {
                isDatePresent = true
                break
            }
        }
        return isDatePresent
    }

    /**
     * Whole hours of the current offset, with its sign. Example: +05:30 is 19,800,000 ms /
     * 3,600,000 = 5.5, truncated to 5.
     */
    private fun getCurrentTimeZoneHour(): Int {
        val tzCurrent = TimeZone.getDefault()
        // For a negative offset such as -03:30, -12,600,000 / 3,600,000 = -3.5 truncates to -3,
        // keeping the sign that ZoneOffset.ofHoursMinutes needs.
        return (tzCurrent.getOffset(GregorianCalendar.getInstance(tzCurrent).timeInMillis) / (60 * 60 * 1000).toDouble()).toInt()
    }

    /**
     * Minute remainder of the current offset, with its sign. Example: 19,800,000 ms /
     * 60,000 = 330 minutes, and 330 % 60 = 30.
     */
    private fun getCurrentTimeZoneMinutes(): Int {
        val tzCurrent = TimeZone.getDefault()
        // For -03:30, -210 minutes % 60 gives -30, the same sign as the hours.
        return ((tzCurrent.getOffset(GregorianCalendar.getInstance(tzCurrent).timeInMillis) / (60 * 1000)) % 60.toDouble()).toInt()
    }

    /**
     * True when toCheckTime is at or after startTime and before endTime. All three are parsed with
     * the same pattern, where +0000 is literal text, so they are read alike in the default zone. A
     * parse error prints a stack trace and gives false.
     */
    private fun checkIfStartTimeIsBetween(toCheckTime: String, startTime: String, endTime: String): Boolean {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss +0000", Locale.getDefault())
            val toCheckDate = sdf.parse(toCheckTime)
            val startDate = sdf.parse(startTime)
            val endDate = sdf.parse(endTime)
            if ((toCheckDate!!.after(startDate) || toCheckDate == startDate) &&
                    toCheckDate.before(endDate)
            ) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Forwards a cloud result that has data; otherwise makes one device read of the same type, and
     * if that also fails, nothing is reported.
     */
    private class DailyValueFitnessDataListener(
            private val listener: CurrentDayListener, val googleFitData: GoogleFitData, val type: DataType
    ) : FitnessDataListener {
        override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
            if (isSuccess && dataSet != null) {
                listener.onCurrentDayListenerValueReceived(dataSet)
            } else {
                // Fall back to the daily total stored on this device
                googleFitData.getDailyFitnessTotalData(type, true, object : FitnessDataListener {
                    override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
                        if (isSuccess && dataSet != null) {
                            listener.onCurrentDayListenerValueReceived(dataSet)
                        }
                    }
                })
            }
        }
    }

    /**
     * Sums today's distance deltas, logs each point to dailyDistanceLog, stores the sum in
     * healthData and ends the summary chain by calling listener.
     */
    private class DistanceSummaryCurrentDayListener(val googleFitData: GoogleFitData, private val listener: CurrentDayFitnessInfoListener) : CurrentDayListener {
        override fun onCurrentDayListenerValueReceived(dataSet: DataSet?) {

            var totalDistance = 0f
            for (dataPoint in dataSet!!.dataPoints) {
                googleFitData.dailyDistanceLog = googleFitData.dailyDistanceLog + "STREAM_IDENTIFIER:" +
                        dataPoint.originalDataSource.streamIdentifier + ", " + "STREAM_NAME:" + dataPoint.originalDataSource.streamName + ", " + "VALUE:" +
                        dataPoint.getValue(Field.FIELD_DISTANCE).asFloat() + ", " + "START_TIME:" + googleFitData.getStartTimeString(dataPoint) + ", " + "END_TIME:" + googleFitData.getEndTimeString(dataPoint) + "\n"
                if (dataPoint.dataType.toString() == DataType.TYPE_DISTANCE_DELTA.toString()) {
                    totalDistance += dataPoint.getValue(Field.FIELD_DISTANCE).asFloat()
                }
            }
            // A set without distance points stores 0.
            googleFitData.healthData!!.totalDiscountCovered = totalDistance

            //All info fetched from the fitness data so call now
            listener.onFitnessDataFetched(googleFitData.healthData!!)
        }
    }

    /**
     * Adds today's calorie points from the daily total to dataSets, then converts and uploads. A
     * failed read still converts and uploads what dataSets already holds. Values are truncated, so
     * 12.9 becomes 12, unlike the rounding used when the buckets are parsed.
     */
    private class DailyCalorieFitnessListener(
            private val googleFitData: GoogleFitData, private val dataSets: ArrayList<FitnessDataSet>, private val currentDate: String, val updateBackgroundSync: Boolean, val listener: InitialFitnessUpdateListener, val isFromManualSync: Boolean
    ) : FitnessDataListener {
        override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
            if (isSuccess && dataSet != null) {
                for (dataPoint in dataSet.dataPoints) {
                    googleFitData.dailyCaloriesLog = googleFitData.dailyCaloriesLog + "STREAM_IDENTIFIER:" +
                            dataPoint.originalDataSource.streamIdentifier + ", " + "STREAM_NAME:" +
                            dataPoint.originalDataSource.streamName + ", " + "VALUE:" +
                            dataPoint.getValue(Field.FIELD_CALORIES).asFloat() +
                            ", " + "START_TIME:" + googleFitData.getStartTimeString(dataPoint) +
                            ", " + "END_TIME:" + googleFitData.getEndTimeString(dataPoint) + "\n"
                    val calorieInfo = FitnessDataSet()
                    calorieInfo.currentDay = googleFitData.getDayValueString(dataPoint)
                    calorieInfo.startTime = googleFitData.getStartTimeString(dataPoint)
                    calorieInfo.endTime = googleFitData.getEndTimeString(dataPoint)
                    calorieInfo.data = dataPoint.getValue(Field.FIELD_CALORIES).asFloat().toInt()
                    dataSets.add(calorieInfo)
                }
            }

            // dataSets is the list built by the merge, so today's points are grouped together with
            // the hourly entries.
            googleFitData.caloriesArray = googleFitData.convertDataSetToJSONArrayAsync(dataSets , false, currentDate)
            if(!updateBackgroundSync) {
                googleFitData.updateHistoryDataToServerAsync(listener, isFromManualSync)
            } else{
                googleFitData.updateHistoryToSQS(listener, isFromManualSync)
            }
        }
    }

    /**
     * Cloud-only distance step of getCurrentDataSummaryOld: user_input streams are skipped, a null
     * set sums to 0, and listener is called in every case.
     */
    private class OldDistanceSummaryFitnessListener(val googleFitData: GoogleFitData, private val listener: CurrentDayFitnessInfoListener) : FitnessDataListener {
        override fun onFitnessDataReceived(isSuccess: Boolean, dataSet: DataSet?) {
            var totalDistance = 0f
            for (dataPoint in dataSet?.dataPoints.orEmpty()) {
                if (dataPoint.dataType.toString() == DataType.TYPE_DISTANCE_DELTA.toString()) {
                    val streamName: String = dataPoint.originalDataSource.streamName
                    if(streamName.contains("user_input")){
                        continue
                    }
                    totalDistance += dataPoint.getValue(Field.FIELD_DISTANCE).asFloat()
                }
            }
            googleFitData.healthData!!.totalDiscountCovered = totalDistance
            //All info fetched from the fitness data so call now
            listener.onFitnessDataFetched(googleFitData.healthData!!)
        }
    }

}

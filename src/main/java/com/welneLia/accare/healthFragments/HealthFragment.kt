/*
 * Shows a health dashboard list built from two parallel lists handed in by getInstance: dataList
 * holds each section's items and dataTypeList holds the matching type code, and both go to
 * HealthFragmentAdapter. Local broadcasts patch challenge status (type 3) and today's step total
 * (type 0) in place, then redraw the list. When GoogleFitData is authenticated and permissions are
 * granted, it fetches today's summary and then hourly history, and broadcasts REFRESH_HISTORY_DATA
 * on the initial sync or when the totals exceed the last synced values. Each return to RESUMED
 * after the first removes this fragment and calls initScreen so the host can rebuild the screen.
 */
package com.welneLia.accare.healthFragments

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.windsekirun.naraeaudiorecorder.extensions.runOnUiThread
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.welneLia.R
import com.welneLia.accare.ACFitnessConnectBottomSheet
import com.welneLia.accare.ChangeFrag
import com.welneLia.accare.healthAdapters.HealthFragmentAdapter
import com.welneLia.accare.healthAdapters.LogActionsData
import com.welneLia.accare.healthDataModels.ChallengesModel
import com.welneLia.accare.utils.DataUpdateManager
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.FragmentHealthBinding
import com.welneLia.entity.HealthData
import com.welneLia.entity.fitness.DailyStepsItem
import com.welneLia.entity.fitness.FitnessDisclaimerData
import com.welneLia.utils.FitnessDataSyncListener
import com.welneLia.utils.customCalendarFragment.utils.dpToPx
import kotlinx.coroutines.launch

/**
 * Implements both the adapter's connect listener and the Google Fit tracker listener, so the
 * adapter and GoogleFitData both call back into this fragment.
 */
class HealthFragment : AppBaseFragment(), HealthFragmentAdapter.StepTrackerConnectListener,
    GoogleFitData.GoogleFitTrackerListener {

    lateinit var binding: FragmentHealthBinding
    private var ctx: Context? = null
    /**
     * Parallel to dataTypeList: dataTypeList[j] is the type code of the section stored at
     * dataList[j], and the receivers below rely on that pairing when they cast.
     */
    private lateinit var dataList: ArrayList<Any>
    private lateinit var dataTypeList: ArrayList<Int>
    /**
     * Handed unchanged to the adapter.
     */
    private var notification = HashMap<Int, Boolean>()
    private lateinit var adapter: HealthFragmentAdapter
    private lateinit var changeFragListener: ChangeFrag
    private lateinit var disclaimerData: FitnessDisclaimerData
    private lateinit var googleFitData: GoogleFitData
    /**
     * Its emptiness decides, in init, whether the host's action button is shown.
     */
    private var actionsList: ArrayList<LogActionsData> = ArrayList()
    private lateinit var fitnessDataSyncListener: FitnessDataSyncListener
    /**
     * Host callback that shows or hides the action button.
     */
    private lateinit var visibilityActionButton: (isVisible: Boolean) -> Unit
    /**
     * Host callback, invoked after this fragment removes itself on returning to the foreground.
     */
    private lateinit var initScreen: () -> Unit

    companion object {
        /**
         * Fields are assigned directly on the new instance rather than through an arguments
         * Bundle, so an instance created any other way, such as by the framework restoring state,
         * has these lateinit fields unset; that is why later code checks isInitialized.
         */
        fun getInstance(
            context: Context,
            dataList: ArrayList<Any>,
            dataTypeList: ArrayList<Int>,
            changeFrag: ChangeFrag,
            googleFitData: GoogleFitData,
            disclaimerData: FitnessDisclaimerData,
            notification: HashMap<Int, Boolean>,
            actionsList: ArrayList<LogActionsData>,
            fitnessDataSyncListener: FitnessDataSyncListener,
            visibilityActionButton: (isVisible: Boolean) -> Unit,
            initScreen: () -> Unit
        ): HealthFragment {
            val fragment = HealthFragment()
            fragment.ctx = context
            fragment.dataList = dataList
            fragment.dataTypeList = dataTypeList
            fragment.changeFragListener = changeFrag
            fragment.notification = notification
            fragment.googleFitData = googleFitData
            fragment.disclaimerData = disclaimerData
            fragment.actionsList = actionsList
            fragment.fitnessDataSyncListener = fitnessDataSyncListener
            fragment.visibilityActionButton = visibilityActionButton
            fragment.initScreen = initScreen
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.onStart()
        // Registration goes through LocalBroadcastManager, so only in-process senders using these
        // action strings reach the receivers; onDetach unregisters both.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(refreshChallengeReceiver, IntentFilter("REFRESH_CHALLENGE"))
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            refreshDailyStepCountReceiver,
            IntentFilter("REFRESH_STEP_COUNT_GOAL")
        )

    }

    override fun onDetach() {
        super.onDetach()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(refreshChallengeReceiver)
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(refreshDailyStepCountReceiver)
    }

    /**
     * Reads the challenge id from the "id" extra, where getInt gives 0 if the extra is absent. In
     * every section coded 3, it sets challengeStatus to 0 on the first challenge with that id. For
     * example, id 12 with dataTypeList [0, 3] updates the matching item inside dataList[1], then
     * redraws the whole list.
     */
    private val refreshChallengeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.extras?.let {
                val id = it.getInt("id")
                // The lists are unset when the fragment was not built by getInstance, and a
                // broadcast arriving then is ignored.
                if (!this@HealthFragment::dataTypeList.isInitialized || !this@HealthFragment::dataList.isInitialized) return
                for (j in dataTypeList.indices) {
                    when (dataTypeList[j]) {
                        3 -> {
                            val challengeList = dataList[j] as ArrayList<ChallengesModel>
                            if (challengeList.size > 0) {
                                for (index in 0 until challengeList.size) {
                                    if (challengeList[index].id == id) {
                                        challengeList[index].challengeStatus = 0
                                        if (this@HealthFragment::adapter.isInitialized) adapter.notifyDataSetChanged()
                                        // Stops at the first matching challenge in this section;
                                        // later type-3 sections are still scanned.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the "steps" extra into the first DailyStepsItem of every section coded 0; for
     * example, steps 4500 sets stepList[0].totalSteps to 4500. Empty step lists are skipped, and
     * only index 0 is ever written.
     */
    private val refreshDailyStepCountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.extras?.let {
                val stepCount = it.getInt("steps")
                if (!this@HealthFragment::dataTypeList.isInitialized || !this@HealthFragment::dataList.isInitialized) return
                for (j in dataTypeList.indices) {
                    when (dataTypeList[j]) {
                        0 -> {
                            val stepList = dataList[j] as ArrayList<DailyStepsItem>
                            if (stepList.size > 0) {
                                if (stepList.size > 0) {
                                    stepList[0].totalSteps = stepCount
                                    if (this@HealthFragment::adapter.isInitialized) adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with the fragment's own layoutInflater and not attached to
        // container; the fragment framework adds the returned root.
        binding = FragmentHealthBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Starts true and is cleared after the first RESUMED entry, so the initial resume does not
     * trigger a rebuild.
     */
    var isFirstTimeVisible: Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every resume after the first one rebuilds the screen
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view lifecycle reaches RESUMED and is cancelled when it
            // drops below; because it uses viewLifecycleOwner, it ends when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!isFirstTimeVisible)
                    onFragmentReturnedToForeground()

                isFirstTimeVisible = false

            }
        }
        // Runs right after launching the collector, so the adapter and Google Fit setup are in
        // place for the first resume.
        init()
    }

    /**
     * Queues a back-stack pop, commits a transaction removing this fragment, queues another pop,
     * and then asks the host through initScreen to build a fresh screen. These fragment manager
     * calls are asynchronous, so the removal takes effect after this method returns.
     */
    fun onFragmentReturnedToForeground() {
        requireActivity().supportFragmentManager.popBackStack()
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commit()
        fragmentManager.popBackStack()
        if (::initScreen.isInitialized)
            initScreen.invoke()

    }

    /**
     * Collects isNewFitnessUI for as long as the view lives. A true value makes the RecyclerView
     * fill its parent with zero margins and gives it 45dp of bottom padding. A new
     * RelativeLayout.LayoutParams carries no layout rules, so any rules the list had before are
     * replaced. A false value leaves the layout as it was.
     */
    private fun setMarginAccordingToUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            DataUpdateManager.isNewFitnessUI.collect {
                if (it) {
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT

                    )
                    params.setMargins(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 0.dpToPx())
                    binding.rvHealthTab.layoutParams = params
                    binding.rvHealthTab.setPadding(
                        0.dpToPx(),
                        0.dpToPx(),
                        0.dpToPx(),
                        45.dpToPx()
                    )
                }
            }
        }
    }

    /**
     * Also reached from onGoogleFitTrackerToggled(true), where it builds a new adapter and
     * registers the tracker listener again.
     */
    private fun init() {

        binding.rvHealthTab.layoutManager = LinearLayoutManager(context)
        setMarginAccordingToUI()

        // The adapter is only built when both parallel lists were supplied; this fragment is
        // passed in as its StepTrackerConnectListener.
        if (::dataList.isInitialized && ::dataTypeList.isInitialized) {
            adapter = HealthFragmentAdapter(
                requireContext(),
                dataList,
                dataTypeList,
                this,
                changeFragListener,
                notification,
                actionsList,
                fitnessDataSyncListener,
            )
            binding.rvHealthTab.adapter = adapter
        }


        // Nothing happens while Google Fit is not authenticated. When it is authenticated and
        // fitness permission is granted, data loads at once; otherwise activity recognition and
        // fine location are requested first.
        if (::googleFitData.isInitialized) googleFitData.let {
            it.setGoogleFitTrackerListener(this@HealthFragment)
            // Tells GoogleFitData that the health dashboard is the screen currently viewing its
            // data.
            it.viewingFragment = GoogleFitData.FITNESSFRAGMENTS.HEALTH_DASHBOARD
            if (it.checkIfGoogleAuthenticated()) {
                if (it.checkIfFitnessPermissionGranted()) {
                    initiateTrackerData()
                } else {

                    val permissionList = mutableListOf(
                        Manifest.permission.ACTIVITY_RECOGNITION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )

                    Dexter.withContext(requireActivity())
                        .withPermissions(permissionList)
                        .withListener(object : MultiplePermissionsListener {
                            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                                report?.let {
                                    // If any permission is denied, the first permanently denied
                                    // one triggers an explanatory alert; otherwise it returns
                                    // silently. Tracker data loads only when every permission is
                                    // granted.
                                    if (!it.areAllPermissionsGranted()) {
                                        for (i in 0 until it.deniedPermissionResponses.size) {
                                            if (it.deniedPermissionResponses[i].isPermanentlyDenied) {
                                                // getString and the dialog both need the fragment
                                                // attached, so a late callback after detaching is
                                                // dropped.
                                                if (!isAdded) return
                                                showAlertDialog(
                                                    getString(R.string.alert_title),
                                                    getString(R.string.google_fit_permissions_denied)
                                                )
                                                return
                                            }
                                        }
                                        return
                                    }
                                    initiateTrackerData()
                                }

                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                token: PermissionToken?
                            ) {
                                // Continues the system request without showing a custom rationale.
                                token?.continuePermissionRequest()
                            }
                        })
                        .check()
                }
            }
        }
        // visibilityActionButton is lateinit, so calling it unset throws
        // UninitializedPropertyAccessException, and that exception is swallowed here.
        try {
            if (actionsList.isNotEmpty())
                visibilityActionButton(true)
            else visibilityActionButton(false)
        } catch (e: Exception) {
        }

    }

    /**
     * Marks the tracker as added on the adapter, then fetches today's summary. A non-null
     * HealthData is pushed to the adapter. If "fitness_sync_initial" is true, or absent because it
     * defaults to true, hourly history is loaded as an initial sync. A null result changes
     * nothing.
     */
    private fun initiateTrackerData() {
        adapter.setTrackerAdded(true)
        googleFitData.getCurrentDataSummary(object :
            GoogleFitData.CurrentDayFitnessInfoListener {
            override fun onFitnessDataFetched(item: HealthData?) {
                item?.let {
                    adapter.setHealthData(it)
                    val fitnessSyncInitial = prefs.getBoolean("fitness_sync_initial", true)
                    if (fitnessSyncInitial) {
                        getHistoryTrackerData(true)
                    }
                }
            }
        })
    }

    /**
     * Runs in the fragment's lifecycleScope rather than the view's. Once GoogleFitData reports the
     * history update, it broadcasts REFRESH_HISTORY_DATA on the initial sync or when the stored
     * totals were exceeded, then hides the sync progress views.
     */
    private fun getHistoryTrackerData(isInitial: Boolean) {
        lifecycleScope.launch {
            googleFitData.createHistoryTrackerData(
                GoogleFitData.DURATION.HOURS,
                object : GoogleFitData.InitialFitnessUpdateListener {
                    override fun onInitialFitnessUpdated() {
                        if (isInitial || ifDiffInStoredValue()) {
                            // When the fragment is detached, context is null and the broadcast is
                            // skipped rather than letting requireContext throw.
                            if (context != null) {
                                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                                    Intent("REFRESH_HISTORY_DATA")
                                )
                            }
                        }
                        runOnUiThread {
                            binding.progress.setProgress(100)
                            binding.llGoogleFitSync.visibility = View.GONE
                            binding.rlProgress.visibility = View.GONE
                        }
                    }
                },
                true
            )
        }
    }

    /**
     * Reached through the connect bottom sheet; skipped if the fragment has already been detached.
     */
    private fun startStepTracker() {
        if (!isAdded)
            return
        googleFitData.connectToGoogleFit(requireActivity())
    }

    /**
     * Returns true when today's steps exceed "last_synced_step_count" or calories exceed
     * "last_synced_calories", with both defaulting to 0. For example, stored 5000 steps against a
     * current 5200 gives true; if both current values are equal to or below the stored ones, it
     * gives false. Throws if healthData is null.
     */
    fun ifDiffInStoredValue(): Boolean {
        return (googleFitData.healthData!!.totalStepsCount > prefs.getLong(
            "last_synced_step_count",
            0
        ) || googleFitData.healthData!!.caloriesBurned > prefs.getFloat(
            "last_synced_calories",
            0F
        ))
    }

    /**
     * Called by the adapter when the user asks to connect a tracker. It shows the disclaimer
     * sheet, and the sheet's listener starts the Google Fit connection.
     */
    override fun onConnectToStepTrackerAdded() {
        if (!isAdded)
            return
        val connectListener = ACFitnessConnectBottomSheet.FitnessConnectSheetListener {
            startStepTracker()
        }
        val bottomSheet =
            ACFitnessConnectBottomSheet(disclaimerData, connectListener)
        bottomSheet.show(
            requireActivity().supportFragmentManager,
            "CONNECT SHEET"
        )
    }

    /**
     * Adapter-triggered sync takes the non-initial path, so the history broadcast goes out only
     * when the totals have grown.
     */
    override fun syncStepCountToServer() {
        getHistoryTrackerData(false)
    }

    /**
     * A connection reruns the full init so the adapter and data are rebuilt. A disconnection marks
     * the tracker removed and clears the shared step-loading flag.
     */
    override fun onGoogleFitTrackerToggled(isConnected: Boolean) {
        if(isConnected){
            init()
        }else{
            adapter.setTrackerAdded(false)
            DataUpdateManager.updateStepDataLoadingStatus(false)
        }
    }

    /**
     * When context is null the builder is null, so every later call is a no-op and no dialog
     * appears. An empty title is omitted, and the dialog can only be closed through OK.
     */
    fun showAlertDialog(title: String = "", msg: String) {
        val builder: AlertDialog.Builder?
        builder = context?.let {
            AlertDialog.Builder(it)
        }
        if (title.isNotEmpty()) builder?.setTitle(title)
        builder?.setMessage(msg)?.setPositiveButton("OK")
        { dialog, _ ->
            dialog?.dismiss()
        }
        val alertDialog: AlertDialog? = builder?.create()
        val window = alertDialog?.window

        window?.attributes?.windowAnimations = com.welneLia.R.style.dialog_animation
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }

    /**
     * The COPY action puts GoogleFitData's daily steps, distance and calorie logs on the clipboard
     * as one plain-text clip.
     */
    fun showSnackAlert() {
        Snackbar.make(
            binding.rlRootHealth,
            getString(R.string.google_fit_copy_cal),
            BaseTransientBottomBar.LENGTH_SHORT
        ).setAction("COPY") {
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val stepLabelText = "STEPS: ${googleFitData.dailyStepsLog}\n\n" +
                    "DISTANCE: ${googleFitData.dailyDistanceLog}\n\n" +
                    "CALORIES: ${googleFitData.dailyCaloriesLog}"
            val clip = ClipData.newPlainText("label", stepLabelText)
            clipboard.setPrimaryClip(clip)
        }.show()
    }

}

/*
 * Runs the fitness home screen: a user header (name, avatar, Google Fit icon, sync link) above a
 * container that holds either HealthFragment or a BMI onboarding form. Dependencies are handed in
 * through getInstance, and init runs from onViewCreated, which fetches the initial view through
 * FitnessCareAPIManager. On success, the fetched data, dataType, disclaimerData and actionsList
 * are stored in fields, and setFragment or skipToHealthFragment reads them to build the child
 * screen. Google Fit connection changes and manual sync requests come back through the listener
 * methods: they schedule or cancel background sync, or run a date-range sync in a service or
 * inline.
 */
package com.welneLia.accare

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.github.windsekirun.naraeaudiorecorder.extensions.runOnUiThread
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.accare.healthAdapters.LogActionsBottomSheet
import com.welneLia.accare.healthAdapters.LogActionsData
import com.welneLia.accare.healthFragments.BmiUserInputFragment
import com.welneLia.accare.healthFragments.HealthFragment
import com.welneLia.accare.services.GoogleFitDataSyncService
import com.welneLia.accare.services.HourlySyncAlarmManager
import com.welneLia.accare.utils.DataUpdateManager
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.application.AppBaseFragment
import com.welneLia.databinding.FragmentHealthfitnesshomeBinding
import com.welneLia.entity.fitness.FitnessDisclaimerData
import com.welneLia.kotlin.utility.extensions.isDialogShowing
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.FitnessDataSyncListener
import com.welneLia.utils.StringOperations
import com.welneLia.utils.SyncFitnessDataBottomSheet
import kotlinx.coroutines.launch

/**
 * Child screens get this object as ChangeFrag so they can swap what fills fitnessDetailContainer,
 * and as the connection and sync listener for Google Fit events.
 */
class HealthFitnessHomeFragment : AppBaseFragment(), ChangeFrag,
    GoogleFitData.GoogleFitConnectionListener, FitnessDataSyncListener {

    lateinit var binding: FragmentHealthfitnesshomeBinding
    /**
     * Assigned only in a successful getInitialView callback; the methods that read it run only
     * after that assignment.
     */
    private lateinit var disclaimerData: FitnessDisclaimerData
    /**
     * Set only by getInstance, and every use is guarded by isInitialized. When the fragment is
     * built through the no-argument constructor, as the framework does on recreation, the API
     * calls in callApi and updateDailyMileStoneToServer do nothing.
     */
    private lateinit var fitnessCareAPIManager: FitnessCareAPIManager
    /**
     * Also set only by getInstance; most uses check isInitialized before touching it.
     */
    lateinit var googleFitData: GoogleFitData
    /**
     * Mirrors the latest value from DataUpdateManager.isNewFitnessUI so
     * onGoogleFitConnectionToggled can decide the connected-icon visibility without collecting the
     * flow again.
     */
    var isNewFitnessUI = false
    /**
     * Created fresh in every init call, non-cancelable, and shown only during the short-range
     * inline sync in onFitnessSyncStarted.
     */
    lateinit var progressDialog: ProgressDialog
    private var dataType = arrayListOf<Int>()
    private var actionsList = arrayListOf<LogActionsData>()
    /**
     * Forwarded unchanged to each HealthFragment this screen creates.
     */
    private var notifications = hashMapOf<Int, Boolean>()
    /**
     * Holds the fetched view items after an unchecked cast from ArrayList<Any?>; null items are
     * not filtered out.
     */
    private var data = arrayListOf<Any>()

    companion object {
        // Builds the fragment and injects the notification map, API manager and Google Fit helper
        // directly into fields, not into arguments, so they do not survive recreation.
        fun getInstance(
            notification: HashMap<Int, Boolean>,
            fitnessCareAPIManager: FitnessCareAPIManager,
            googleFitData: GoogleFitData
        ): HealthFitnessHomeFragment {
            val healthFitnessHomeFragment = HealthFitnessHomeFragment()
            healthFitnessHomeFragment.notifications = notification
            healthFitnessHomeFragment.fitnessCareAPIManager = fitnessCareAPIManager
            healthFitnessHomeFragment.googleFitData = googleFitData
            return healthFitnessHomeFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is not
        // attached here; the host attaches it.
        binding = FragmentHealthfitnesshomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Public and passed to HealthFragment as ::init, so a child can rerun the whole setup: new
     * progress dialog, Google Fit listeners rebound, header redrawn and the initial view fetched
     * again. It returns early when the fragment has no context.
     */
    fun init() {
        if (context == null)
            return
        progressDialog = ProgressDialog(requireActivity())
        progressDialog.setMessage("Updating")
        progressDialog.isIndeterminate = false
        progressDialog.setCancelable(false)
        // The log button stays hidden until actionsList is known to be non-empty.
        binding.fabLog.visibility = View.GONE

        binding.llNetworkError.visibility = View.GONE

        if (::googleFitData.isInitialized) {
            googleFitData.setGoogleFitConnectionListener(this)
            googleFitData.setFitnessCareHub(fitnessCareAPIManager)
            // Marks step data as loading. loadUI clears this again when Google Fit is not
            // authenticated, so the flag stays set only for a signed-in user.
            DataUpdateManager.updateStepDataLoadingStatus(true)
        }

        loadUI()
        callApi()
    }

    private fun loadUI() {
        // A missing full_name gives an empty string to capitalizeFirstLetter.
        binding.userName.text =
            (StringOperations()).capitalizeFirstLetter(prefs.getString("full_name", ""))

        if (::googleFitData.isInitialized) {
            // The sync link shows only when all three hold: authenticated, hide_data_sync_ac_care
            // is false, and show_fitness_sync_on_home is true. onGoogleFitConnectionToggled
            // applies the same rule with isConnected in place of the authentication check.
            binding.tvSyncData.visibility =
                if (googleFitData.checkIfGoogleAuthenticated() && !prefs.getBoolean(
                        "hide_data_sync_ac_care",
                        false
                    ) && prefs.getBoolean(
                        "show_fitness_sync_on_home",
                        false
                    )
                ) View.VISIBLE else View.GONE
            if (!googleFitData.checkIfGoogleAuthenticated()) {
                DataUpdateManager.updateStepDataLoadingStatus(false)
            }
        }

        // Avatar choice: a stored user_image URL is downloaded at 70 px. Otherwise a non-empty
        // full_name goes to setInitializeUserNameImage. Otherwise the placeholder is used. For
        // example, an empty user_image with full_name "ann" takes the second branch.
        if (prefs.getString("user_image", "")
                ?.isNotEmpty() == true
        ) {
            GetData._instance.downloadSectionImages(
                binding.userImg, prefs.getString("user_image", ""),
                com.welneLia.R.drawable.ic_image_placeholder, requireActivity(), 70, 70, prefs.getString("full_name", ""), 70
            )
        } else if (prefs.getString(
                "full_name",
                ""
            )?.isNotEmpty() == true
        ) {
            GetData._instance.setInitializeUserNameImage(
                prefs.getString("full_name", ""),
                binding.userImg, 70, requireActivity()
            )
        }
        else {
            binding.userImg.setImageResource(com.welneLia.R.drawable.ic_image_placeholder)
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // emission first clears both click listeners so a mode switch leaves no handler from the
        // earlier mode.
        viewLifecycleOwner.lifecycleScope.launch {
            DataUpdateManager.isNewFitnessUI.collect {
                binding.ivFitconConnected.setOnClickListener(null)
                binding.userImg.setOnClickListener(null)

                if (it) {
                    isNewFitnessUI = true
                    binding.userImg.setOnClickListener {
                        startActivity(Intent(context, FitnessProfileActivity::class.java))
                    }
                    // In the new UI the icon is hidden but still gets a listener that opens the
                    // profile.
                    binding.ivFitconConnected.visibility = View.GONE
                    binding.ivFitconConnected.setOnClickListener {
                        startActivity(Intent(context, FitnessProfileActivity::class.java))
                    }
                } else {
                    isNewFitnessUI = false
                    // In the old UI the icon shows only for an authenticated Google Fit account,
                    // and tapping it shows the connect-account info anchored to the avatar.
                    binding.ivFitconConnected.visibility =
                        if (::googleFitData.isInitialized && googleFitData.checkIfGoogleAuthenticated()) View.VISIBLE else View.GONE
                    binding.ivFitconConnected.setOnClickListener {
                        if (::googleFitData.isInitialized) {
                            googleFitData.showConnectAccountInfo(requireActivity(), binding.userImg)
                        }
                    }
                }
            }
        }

        binding.tvSyncData.setOnClickListener {
            // The sheet gets this fragment as its FitnessDataSyncListener, so the chosen date
            // range arrives in onFitnessSyncStarted.
            val calendarBottomSheet = SyncFitnessDataBottomSheet(requireContext(), this)
            calendarBottomSheet.setupFilterBottomSheet()
        }

        binding.btnRetryHome.setSafeOnClickListener {
            // Retry runs the full callApi path again, including the onboarding-or-health decision
            // in setFragment.
            callApi()
        }

        // Runs on every loadUI, so each init with an authenticated account and background sync
        // enabled calls scheduleSync again.
        if (::googleFitData.isInitialized && googleFitData.checkIfGoogleAuthenticated()
            && prefs.getBoolean(
                "enable_background_sync",
                false
            )
        ) {
            scheduleHourlySync()
        }
    }

    private fun scheduleHourlySync() {
        FitnessSyncManager.scheduleSync(requireActivity())

        Log.d("HealthFitnessHomeFrag", "Scheduled fitness sync using AlarmManager")
    }

    /**
     * The lambda captures the list object current at this call. A later reassignment of
     * actionsList by another API response does not change what this button opens until this runs
     * again.
     */
    private fun initLogsFab() {
        val logActions = actionsList

        DraggableViewHelper(requireContext(), binding.fabLog, {
            LogActionsBottomSheet.openBottomSheet(binding.root.context, logActions, this)
        })

    }

    /**
     * Passed to HealthFragment as a callback. It rebinds the draggable button to the current
     * actions, and visibility follows only whether actionsList is empty.
     */
    fun visibilityActionButton(show: Boolean) {
        val logActions = actionsList

        DraggableViewHelper(requireContext(), binding.fabLog, {
            LogActionsBottomSheet.openBottomSheet(binding.root.context, logActions, this)
        })

        if (actionsList.isNotEmpty())
            binding.fabLog.visibility =
                View.VISIBLE
        else
            binding.fabLog.visibility = View.GONE
    }

    /**
     * Same fetch as callApi, but success goes straight to skipToHealthFragment and bypasses the
     * show_form check. BmiUserInputFragment calls this when onboarding finishes.
     */
    private fun callApiAfterSetup() {
        if (!CheckNetwork.isNetworkAvailable(requireActivity())) {
            val title = getString(R.string.no_internet_connection)
            val body = getString(R.string.check_your_internet_connection_try_again)
            // With closeScreen true, pressing OK finishes the host activity.
            showAlertDialog(title, body, true)
        } else {
            binding.llNetworkError.visibility = View.GONE
            binding.shimmer.visibility = View.VISIBLE

            if (::fitnessCareAPIManager.isInitialized) {
                fitnessCareAPIManager.getInitialView(object : FitnessCareAPIManager.FitnessViewAPIListener {
                    override fun onSuccess(
                        data: ArrayList<Any?>,
                        dataType: ArrayList<Int>,
                        disclaimerData: FitnessDisclaimerData,
                        actionsList: ArrayList<LogActionsData>
                    ) {
                        // The unchecked cast keeps the same list object; nothing is copied.
                        this@HealthFitnessHomeFragment.data = data as ArrayList<Any>
                        this@HealthFitnessHomeFragment.dataType = dataType
                        this@HealthFitnessHomeFragment.disclaimerData = disclaimerData
                        this@HealthFitnessHomeFragment.actionsList = actionsList
                        binding.shimmer.visibility = View.GONE
                        binding.llNetworkError.visibility = View.GONE
                        skipToHealthFragment()
                        initLogsFab()
                    }

                    // The message is discarded; the user sees only the retry panel.
                    override fun onError(errorMsg: String) {
                        binding.shimmer.visibility = View.GONE
                        binding.llNetworkError.visibility = View.VISIBLE
                    }
                })
            }

        }
    }

    private fun callApi() {
        // Offline, an OK-only dialog closes the whole activity rather than showing the retry
        // panel.
        if (!CheckNetwork.isNetworkAvailable(requireActivity())) {
            val title = getString(R.string.no_internet_connection)
            val body = getString(R.string.check_your_internet_connection_try_again)
            showAlertDialog(title, body, true)
        } else {
            binding.llNetworkError.visibility = View.GONE
            binding.shimmer.visibility = View.VISIBLE

            if (::fitnessCareAPIManager.isInitialized) {
                fitnessCareAPIManager.getInitialView(object : FitnessCareAPIManager.FitnessViewAPIListener {
                    override fun onSuccess(
                        data: ArrayList<Any?>,
                        dataType: ArrayList<Int>,
                        disclaimerData: FitnessDisclaimerData,
                        actionsList: ArrayList<LogActionsData>
                    ) {
                        this@HealthFitnessHomeFragment.data = data as ArrayList<Any>
                        this@HealthFitnessHomeFragment.dataType = dataType
                        this@HealthFitnessHomeFragment.disclaimerData = disclaimerData
                        this@HealthFitnessHomeFragment.actionsList = actionsList
                        binding.shimmer.visibility = View.GONE
                        binding.llNetworkError.visibility = View.GONE
                        // Unlike callApiAfterSetup, success here lets setFragment choose between
                        // onboarding and the health screen.
                        setFragment()
                        initLogsFab()
                    }

                    override fun onError(errorMsg: String) {
                        binding.shimmer.visibility = View.GONE
                        binding.llNetworkError.visibility = View.VISIBLE
                    }

                })
            }
        }
    }

    /**
     * Called after onboarding. It restores the toolbar, removes the onboarding form, then installs
     * HealthFragment as the only screen in the detail container.
     */
    private fun skipToHealthFragment() {

        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE

        val hLFrag = requireActivity().supportFragmentManager.findFragmentByTag("BmiOnboardingFrag")
        if (hLFrag != null) {
            // commitNow removes the onboarding fragment synchronously, before the replace
            // transaction below is built.
            requireActivity().supportFragmentManager.beginTransaction().remove(hLFrag).commitNow()
        }
        val fragment = HealthFragment.getInstance(
            requireActivity(),
            data,
            dataType,
            this,
            googleFitData,
            disclaimerData,
            notifications,
            actionsList,
            this,
            ::visibilityActionButton,
            ::init
        )

        // An inclusive pop with a null name clears every back-stack entry, including those added
        // by changeFrag, so HealthFragment becomes the root screen.
        requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragmentTransaction: FragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.fitnessDetailContainer.id, fragment, "HealthFrag")
        // Here tag is this home fragment's own tag, not the child's. The button shows only if this
        // fragment was added as "HealthFrag" and actions exist.
        if (tag == "HealthFrag" && actionsList.isNotEmpty())
            binding.fabLog.visibility =
                View.VISIBLE
        else
            binding.fabLog.visibility = View.GONE
        binding.userInfoContainer.visibility = View.VISIBLE
        binding.fitnessDetailContainer.visibility = View.VISIBLE
        binding.fitnessDetailContainerBmi.visibility = View.GONE
        fragmentTransaction.commit()

    }

    private fun setFragment() {
        // The health screen is used only when show_form is false and GetData is not coming from
        // the goal screen. Otherwise the onboarding form opens at page 0 when show_form is true,
        // or page 2 when only isFromGoalScreen is set.
        val showForm=prefs.getBoolean("show_form",false)
        if (!showForm && !GetData._instance.isFromGoalScreen) {
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE

            val fragment = HealthFragment.getInstance(
                requireActivity(),
                data,
                dataType,
                this,
                googleFitData,
                disclaimerData,
                notifications,
                actionsList,
                this,
                ::visibilityActionButton,
                ::init
            )
            requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val fragmentTransaction: FragmentTransaction =
                requireActivity().supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(binding.fitnessDetailContainer.id, fragment, "HealthFrag")
            binding.userInfoContainer.visibility =
                View.VISIBLE
            binding.fitnessDetailContainer.visibility = View.VISIBLE
            binding.fitnessDetailContainerBmi.visibility = View.GONE
            fragmentTransaction.commit()
            if (actionsList.isNotEmpty())
                binding.fabLog.visibility =
                    View.VISIBLE
            else
                binding.fabLog.visibility = View.GONE
        } else {
            val pageId = if (prefs.getBoolean(
                    "show_form",
                    false
                )
            ) 0 else 2
            // When onboarding completes, callApiAfterSetup fetches again and skips straight to
            // HealthFragment.
            val fragment = BmiUserInputFragment.getInstance(pageId, { callApiAfterSetup() })
            val fragmentTransaction: FragmentTransaction =
                requireActivity().supportFragmentManager.beginTransaction()
            // It is added, not replaced, under "BmiOnboardingFrag", the tag skipToHealthFragment
            // later uses to find and remove it.
            fragmentTransaction.add(
                binding.fitnessDetailContainerBmi.id,
                fragment,
                "BmiOnboardingFrag"
            )
            // The header and health container are hidden so only the onboarding container is
            // visible.
            binding.userInfoContainer.visibility = View.GONE
            binding.fitnessDetailContainer.visibility = View.GONE
            binding.fitnessDetailContainerBmi.visibility = View.VISIBLE
            fragmentTransaction.commit()
        }

    }

    /**
     * Child screens call this to navigate. If a fragment with the same tag is already visible, it
     * returns without a transaction, so repeated taps do not stack duplicates.
     */
    override fun changeFrag(frag: Fragment, tag: String) {

        if ((requireActivity().supportFragmentManager.findFragmentByTag(
                tag
            ) != null) && (
                    requireActivity().supportFragmentManager.findFragmentByTag(
                        tag
                    )?.isVisible == true)
        ) return

        val fragmentTransaction: FragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        // addToBackStack lets Back return to the previous screen, and resetToHome or
        // skipToHealthFragment later clears these entries.
        fragmentTransaction.replace(binding.fitnessDetailContainer.id, frag, tag)
            .addToBackStack(null).commit()

        if (tag == "HealthFrag" && actionsList.isNotEmpty())
            binding.fabLog.visibility =
                View.VISIBLE
        else
            binding.fabLog.visibility = View.GONE
        if (::googleFitData.isInitialized)
            // Records that a non-home screen is showing; resetToHome pops the back stack only in
            // this state.
            googleFitData.viewingFragment =
                GoogleFitData.FITNESSFRAGMENTS.OTHER_FRAGMENTS
    }

    /**
     * Shows a non-cancelable, OK-only dialog. It does nothing if the fragment is detached or
     * isDialogShowing already reports a dialog. With closeScreen true, OK finishes the activity.
     */
    fun showAlertDialog(title: String, message: String, closeScreen: Boolean) {
        if (!isAdded) return
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder
            .setMessage(message)
            .setPositiveButton("OK") { dialog, id ->
                if (closeScreen) {
                    requireActivity().finish()
                }
                dialog?.dismiss()
            }
        // create alert dialog
        val alertDialog: AlertDialog = alertDialogBuilder.create()

        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        // show it
        if (isAdded && !isDialogShowing) {
            alertDialog.show()
        }
    }

    /**
     * Sends the chosen daily milestone to the server and reports the server message in a dialog
     * with an empty title on success or "Error" otherwise. Only on success does it restart
     * signed-in step tracking and publish the new value through DataUpdateManager.
     */
    private fun updateDailyMileStoneToServer(mValue: Int) {
        if (!::fitnessCareAPIManager.isInitialized)
            return
        fitnessCareAPIManager.setDailyMileStone(
            mValue,
            object : FitnessCareAPIManager.FitnessDailyMilestoneListener {
                override fun onResponseReceived(isSuccess: Boolean, message: String) {
                    showAlertDialog(if (isSuccess) "" else "Error", message, false)
                    if (isSuccess && ::googleFitData.isInitialized) {
                        googleFitData.startSignedInSteps()
                        DataUpdateManager.updateMilestone(mValue)
                    }
                }
            })
    }

    override fun onGoogleFitConnectionToggled(isConnected: Boolean) {
        // The connection state is stored in prefs before any UI change, so later reads see the new
        // state.
        prefs.edit().putBoolean(
            "google_fit_connected",
            isConnected
        ).apply()
        Log.d("FIT00", "onGoogleFitConnectionToggled: $isConnected")

        if (isConnected) {
            // On connect, the user picks a milestone in a bottom sheet, and the choice goes to
            // updateDailyMileStoneToServer.
            val dailyMilestoneListener = object : DailyMilestoneListener {
                override fun onMilestoneSet(milestone: Int) {
                    updateDailyMileStoneToServer(milestone)
                }
            }
            val milestoneBottomSheet = DailyMilestoneBottomSheet(requireActivity(), dailyMilestoneListener)
            milestoneBottomSheet.show()

            if (prefs.getBoolean(
                    "enable_background_sync",
                    false
                )
            ) {
                scheduleHourlySync()
            }
            DataUpdateManager.updateStepDataLoadingStatus(true)
        } else {
            // On disconnect, both the hourly alarm and FitnessSyncManager's scheduled sync are
            // cancelled, and any pushed detail screen is popped.
            HourlySyncAlarmManager.cancelAlarmManager(requireActivity())
            resetToHome()
            FitnessSyncManager.cancelSync(requireActivity())
        }
        // In the new UI the icon stays hidden even when connected; the profile screen is reached
        // through the avatar instead.
        binding.ivFitconConnected.visibility = if (isConnected && !isNewFitnessUI) View.VISIBLE else View.GONE
        binding.tvSyncData.visibility = if (!isConnected || prefs.getBoolean(
                "hide_data_sync_ac_care",
                false
            ) || !prefs.getBoolean("show_fitness_sync_on_home", false)
        ) View.GONE else View.VISIBLE
    }

    /**
     * Pops back to the root screen only when googleFitData reports that a screen opened by
     * changeFrag is showing, so HealthFragment alone is left.
     */
    fun resetToHome() {
        if (::googleFitData.isInitialized) {
            if (googleFitData.viewingFragment === GoogleFitData.FITNESSFRAGMENTS.OTHER_FRAGMENTS) {
                requireActivity().supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }
    }

    /**
     * Receives the range chosen in SyncFitnessDataBottomSheet. Ranges where calculateDaysBetween
     * returns 30 or more go to GoogleFitDataSyncService with the two dates as extras, and the
     * sheet closes at once. Shorter ranges sync inline behind the progress dialog, with the sheet
     * kept open until the result is known.
     */
    override fun onFitnessSyncStarted(startDate: Long, endDate: Long, bottomSheet: BottomSheetDialog) {
        if (!::googleFitData.isInitialized)
            return

        val dayDifference = googleFitData.calculateDaysBetween(startDate, endDate)

        // Ranges longer than 29 days are synced by a background service
        if (dayDifference > 29) {

            bottomSheet.dismiss()

            showAlertDialog(
                "",
                "We have initiated your sync. You will be notified once the process is complete. Please ensure the application remains running in the background during this time.", false
            )

            val fitnessDataSyncServiceIntent = Intent(requireActivity(), GoogleFitDataSyncService::class.java)
            fitnessDataSyncServiceIntent.putExtra("sync_start_date", startDate)
            fitnessDataSyncServiceIntent.putExtra("sync_end_date", endDate)

            requireActivity().startService(fitnessDataSyncServiceIntent)

        } else {
            progressDialog.show()
            // Launched in the fragment's lifecycleScope, not the view's, so it is cancelled only
            // when the fragment itself is destroyed.
            lifecycleScope.launch {
                val listener = object : GoogleFitData.InitialFitnessUpdateListener {
                    override fun onInitialFitnessUpdated() {
                        // The completion callback may arrive off the main thread, so the toasts
                        // and dismissals are moved to the UI thread.
                        runOnUiThread {
                            // An empty status string means the manual sync finished without error;
                            // only then is the sheet closed.
                            if (googleFitData.currentSyncStatusComingFromManual.isEmpty()) {
                                Toast.makeText(
                                    googleFitData.context,
                                    "Data Sync complete.",
                                    Toast.LENGTH_SHORT
                                ).show()
                                progressDialog.dismiss()
                                bottomSheet.dismiss()
                            } else {
                                Toast.makeText(
                                    googleFitData.context,
                                    googleFitData.context.getString(R.string.some_error_occured),
                                    Toast.LENGTH_SHORT
                                ).show()
                                // On failure only the progress dialog closes, leaving the sheet
                                // open so the user can try the range again.
                                progressDialog.dismiss()
                            }
                        }
                    }
                }
                // Syncs hourly buckets for the chosen range, passed as a one-element array holding
                // a LongArray of the start and end dates.
                googleFitData.createHistoryTrackerData(
                    GoogleFitData.DURATION.HOURS,
                    listener,
                    true,
                    arrayOf<Any>(longArrayOf(startDate, endDate)),
                    false
                )
            }
        }
    }
}

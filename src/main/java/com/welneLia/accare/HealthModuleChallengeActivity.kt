/*
 * Shows the user's challenges in a tabbed list and lets them join a challenge with an invite code.
 * Tab selection and the invites switch set CURRENT_TAB. getChallengesData turns that value into an
 * ApiCaller. It flattens the reply's data object into two parallel lists, items and view types,
 * and hands them to the list adapter. A request counter drops replies from loads that a newer load
 * has replaced, and the tabs stay disabled while a load runs. The invite path runs
 * getInviteChallenges, then a bottom sheet with a challenge spinner, then joinInviteChallenges,
 * which opens the challenge details on success.
 */
package com.welneLia.accare

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.accare.healthDataModels.ChallengeData
import com.welneLia.accare.healthDataModels.ChallengesModel
import com.welneLia.accare.utils.BadgesSyncApi
import com.welneLia.adapter.HealthModuleChallengeItemAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityHealthModuleChallengeBinding
import com.welneLia.databinding.JoinUsingInviteBottomSheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.webservices.ApiPersonalChallenges
import com.welneLia.webservices.ykyc.ApiFitnessChallenges

import org.json.JSONObject

class HealthModuleChallengeActivity : AppBaseActivity() {

    /**
     * Assigned in onCreate before any other method touches views, so every later access relies on
     * onCreate having run first.
     */
    private lateinit var binding: ActivityHealthModuleChallengeBinding
    /**
     * Used both as the request code for the create screen and as the result code that screen must
     * return for onActivityResult to reload.
     */
    private val IS_FROM_CREATE_CHALLENGE = 1
    /**
     * Used as a request code and as the result code onActivityResult waits for before reloading
     * the list.
     */
    private val IS_FROM_CHALLENGE_DETAILS = 2
    /**
     * Holds 0 to 4: the three visible tab positions, plus 3 and 4 while the invites switch is on
     * for tab 1 or 2. getChallengesData maps each value to an endpoint.
     */
    private var CURRENT_TAB = 0
    /**
     * Created in init, so it stays null if onCreate stopped at the network check; showLoader's
     * safe calls then do nothing.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Bumped once per load. Each callback compares its captured id against this value, so only the
     * newest load may update the screen.
     */
    private var challengesRequestId = 0

    /**
     * Shows the custom title TextView and hides the image. It turns off the action bar's own title
     * so only the custom text appears.
     */
    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val tvHeaderTitle: TextView = toolbar.findViewById(R.id.toolbar_title)
        val img: ImageView = toolbar.findViewById(R.id.toolbar_title_img)
        tvHeaderTitle.visibility = View.VISIBLE
        tvHeaderTitle.text = getString(R.string.challenges)
        img.visibility = View.GONE
        setSupportActionBar(toolbar)
        // The non-null assertions rely on setSupportActionBar having just installed the toolbar as
        // the action bar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthModuleChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        // With no network, init is skipped entirely: no tabs, listeners or progress dialog are set
        // up. The dialog's OK button finishes the activity.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        init()
    }

    /**
     * Reloads the tab in CURRENT_TAB only when the returned result code equals the request code, 1
     * or 2, rather than the platform's RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IS_FROM_CHALLENGE_DETAILS && resultCode == IS_FROM_CHALLENGE_DETAILS) {
            getChallengesData(CURRENT_TAB)
        }
        if (requestCode == IS_FROM_CREATE_CHALLENGE && resultCode == IS_FROM_CREATE_CHALLENGE) {
            getChallengesData(CURRENT_TAB)
        }
    }

    /**
     * Every menu item, including the home/up arrow set up in setToolbar, just goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Swaps the list and the shimmer placeholder so exactly one of them is visible.
     */
    private fun showShimmer(show: Boolean) {
        if (show) {
            binding.rvChallenges.visibility = View.GONE
            binding.shimmerViewContainer.visibility = View.VISIBLE
        } else {
            binding.rvChallenges.visibility = View.VISIBLE
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }

    /**
     * Disables every tab while a load runs, so the user cannot start a second load by tapping
     * another tab until the current one finishes or fails.
     */
    private fun enableTabLayout(enable: Boolean) {
        if (enable) {
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                // getTabAt returns non-null for any index below tabCount, which the loop bound
                // guarantees.
                tab!!.view.isEnabled = true
            }
        } else {
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                tab!!.view.isEnabled = false
            }
        }
    }

    /**
     * Loads one tab's data and rebuilds the list. The shimmer and tab lock go on first, and the
     * request id is taken before the network check, so even a load that stops early replaces any
     * load still in flight.
     */
    private fun getChallengesData(tabType: Int) {
        showShimmer(true)
        enableTabLayout(false)
        // Captured in a local so both callbacks below can compare it with the field once the reply
        // arrives.
        val requestId = ++challengesRequestId
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        // Hidden for the duration of the load; the reply decides whether it shows again.
        binding.tvNoChallengeMessage.visibility = View.GONE

        // Tabs 3 and 4 are the invited variants of the individual and team tabs
        val caller: ApiCaller =
            when (tabType) {
                // Tab 0 and any unexpected value both fall back to the personal challenges call
                // with no parameters.
                0 -> ApiPersonalChallenges()
                // Individual and team tabs share one endpoint class and differ only in the
                // challenge type passed in.
                1 -> ApiFitnessChallenges().setChallengeType("individual")
                2 -> ApiFitnessChallenges().setChallengeType("team")
                3 -> ApiPersonalChallenges().setParams("individual", "invited")
                4 -> ApiPersonalChallenges().setParams("team", "invited")
                else -> ApiPersonalChallenges()
            }
        val headerParams = HashMap<String, Any>()
        // The stored authentication token goes in the token header; an absent token is sent as an
        // empty string.
        headerParams["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            caller,
            headerParams,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // A reply for an older request is ignored completely, including the shimmer
                    // and tab reset below, because the newer request will do that itself.
                    if (requestId != challengesRequestId) return
                    response?.let {
                        Log.i(caller.javaClass.name, "" + response)
                    }
                    if (response != null) {
                        try {
                            val defaultObject = JSONObject(response)
                            // A missing or non-object "data" takes the else branch, which shows
                            // the error dialog that finishes the activity.
                            val dataObject = defaultObject.optJSONObject("data")
                            if (dataObject != null) {
                                // dataList and viewTypeData stay parallel, one view type per
                                // entry. For example, 2 incomplete and 1 team challenge give ["IN
                                // PROGRESS", c1, c2, t1] with types [4, 5, 5, 5].
                                val dataList = ArrayList<Any>()
                                val viewTypeData = ArrayList<Int>()

                                val incompleteChallengeData = dataObject.optJSONArray("incomplete")
                                if (incompleteChallengeData != null) {
                                    if (incompleteChallengeData.length() > 0) {
                                        // A header string of view type 4 is added only when its
                                        // section has items, so empty sections leave no header.
                                        dataList.add("IN PROGRESS")
                                        viewTypeData.add(4)
                                        dataList.addAllChallenges(
                                            Gson().fromJson(
                                                incompleteChallengeData.toString(),
                                                object : TypeToken<ArrayList<ChallengesModel>>() {}.type
                                            ), viewTypeData
                                        )
                                    }
                                }

                                val completedChallengeData = dataObject.optJSONArray("complete")
                                if (completedChallengeData != null) {
                                    if (completedChallengeData.length() > 0) {
                                        dataList.add("FINISHED")
                                        viewTypeData.add(4)
                                        dataList.addAllChallenges(
                                            Gson().fromJson(
                                                completedChallengeData.toString(),
                                                object : TypeToken<ArrayList<ChallengesModel>>() {}.type
                                            ), viewTypeData
                                        )
                                    }
                                }

                                // Individual and team items are appended without any header row.
                                val individualChallengesData =
                                    dataObject.optJSONArray("individual")
                                if (individualChallengesData != null) {
                                    if (individualChallengesData.length() > 0) {
                                        dataList.addAllChallenges(
                                            Gson().fromJson(
                                                individualChallengesData.toString(),
                                                object : TypeToken<ArrayList<ChallengesModel>>() {}.type
                                            ), viewTypeData
                                        )
                                    }
                                }

                                val teamChallengesData = dataObject.optJSONArray("team")
                                if (teamChallengesData != null) {
                                    if (teamChallengesData.length() > 0) {
                                        dataList.addAllChallenges(
                                            Gson().fromJson(
                                                teamChallengesData.toString(),
                                                object : TypeToken<ArrayList<ChallengesModel>>() {}.type
                                            ), viewTypeData
                                        )
                                    }

                                }

                                // Reads the field rather than tabType, so the invited array is
                                // skipped only while CURRENT_TAB is 0, the My Challenges tab.
                                if (CURRENT_TAB != 0) {

                                    val invitedChallengesData = dataObject.optJSONArray("invited")
                                    if (invitedChallengesData != null) {
                                        if (invitedChallengesData.length() > 0) {
                                            dataList.addAllChallenges(
                                                Gson().fromJson(
                                                    invitedChallengesData.toString(),
                                                    object :
                                                        TypeToken<ArrayList<ChallengesModel>>() {}.type
                                                ), viewTypeData
                                            )
                                        }

                                    }
                                }
                                // If every section was missing or empty, the no-challenge message
                                // replaces the list.
                                if (dataList.size > 0) {
                                    binding.tvNoChallengeMessage.visibility = View.GONE
                                    binding.rvChallenges.visibility = View.VISIBLE
                                    setChallengesAdapter(dataList, viewTypeData)
                                } else {
                                    binding.tvNoChallengeMessage.visibility = View.VISIBLE
                                    binding.rvChallenges.visibility = View.GONE
                                }
                            } else {
                                showErrorDialogBox()
                            }
                        } catch (e: Exception) {
                            // Any parse or Gson failure ends here, and the error dialog finishes
                            // the activity when confirmed.
                            e.printStackTrace()
                            showErrorDialogBox()
                        }
                    }
                    // This runs whether or not the response was null, so the latest request's
                    // completion unlocks the tabs and hides the shimmer.
                    showShimmer(false)
                    enableTabLayout(true)
                }

                // Failure resets the loading UI the same way a reply does, then shows the network
                // dialog, whose OK finishes the activity.
                override fun onErrorOccured(error: java.lang.Exception?) {
                    if (requestId != challengesRequestId) return
                    showShimmer(false)
                    enableTabLayout(true)
                    error?.message?.let { Log.e(caller.javaClass.name, it) }
                    showNetworkErrorDialog()
                }
            }
        )
    }

    /**
     * Builds the tabs and wires every listener. It runs once from onCreate, and only when the
     * network check passed.
     */
    fun init() {
        // Shared by the invite lookup and the join request through showLoader.
        progressDialog = ProgressDialog(this).also {
            it.setMessage("Please wait...")
            it.setCancelable(false)
        }

        val intent = intent.extras
        // This is non-null whenever any extras exist, because getBoolean returns false for an
        // absent key. The tab selection below acts only when the flag is true.
        val isFromNotification: Boolean? = intent?.getBoolean("move_to_personal_challenge")

        // The preference only hides the floating button; the click listener is still attached
        // below.
        if (prefs.getBoolean("ac_care_challenge_creation_disabled", false)) {
            binding.btnFloatingAction.visibility = View.GONE
        }
        binding.btnFloatingAction.setOnClickListener {
            startActivityForResult(
                Intent(this, HealthModuleCreateChallengeActivity::class.java),
                IS_FROM_CREATE_CHALLENGE
            )
        }
        // Tab positions 0, 1 and 2 here are the values CURRENT_TAB and getChallengesData expect.
        val tabOne = binding.tabLayout.newTab().setText("My Challenges")
        val tabTwo = binding.tabLayout.newTab().setText("Individual")
        val tabThree = binding.tabLayout.newTab().setText("Team")
        binding.tabLayout.addTab(tabOne)
        binding.tabLayout.addTab(tabTwo)
        binding.tabLayout.addTab(tabThree)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reloads only when the position differs from CURRENT_TAB. With CURRENT_TAB at 3
                // or 4, picking any tab differs from it and reloads.
                if (CURRENT_TAB != binding.tabLayout.selectedTabPosition) {
                    CURRENT_TAB = binding.tabLayout.selectedTabPosition
                    getChallengesData(binding.tabLayout.selectedTabPosition)
                }
                // The invites switch appears only on Individual and Team, and any tab selection
                // clears it, so a fresh tab always starts on non-invited data.
                binding.switchInvites.visibility =
                    if ((binding.tabLayout.selectedTabPosition == 1 || binding.tabLayout.selectedTabPosition == 2)) View.VISIBLE else View.GONE
                binding.switchInvites.isChecked = false
                // The invite-code link is shown only for a tab whose text matches "Individual",
                // ignoring case.
                binding.tvCtaInviteCode.visibility =
                    if (tab.text.contentEquals("Individual", true)
                    ) View.VISIBLE else View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Moves CURRENT_TAB between a tab and its invited variant, 1 and 3 or 2 and 4, then
        // reloads. For example, on Team with the switch turned on, 2 becomes 4.
        binding.switchInvites.setOnClickListener {
            if (binding.switchInvites.isChecked) {
                if (CURRENT_TAB == 2) {
                    CURRENT_TAB = 4
                    Toast.makeText(this, "TAB_INVITE_TEAM_CHALLENGES", Toast.LENGTH_SHORT)
                }
                // This check runs after the Team check; since 2 has already become 4, it cannot
                // also match.
                if (CURRENT_TAB == 1) CURRENT_TAB = 3
            } else {
                if (CURRENT_TAB == 4) CURRENT_TAB = 2
                if (CURRENT_TAB == 3) CURRENT_TAB = 1
            }
            getChallengesData(CURRENT_TAB)
        }
        binding.tvCtaInviteCode.setOnClickListener {
            getInviteChallenges()
        }
        // Selecting tab 1 fires onTabSelected, which sets CURRENT_TAB to 1 and starts a load. The
        // call after it starts a newer load, so only that load's reply is drawn.
        if (isFromNotification == true) binding.tabLayout.selectTab(tabTwo)
        getChallengesData(CURRENT_TAB)
    }

    /**
     * Lets the user pick one of the fetched challenges and enter its invite code; a valid pair is
     * passed to joinInviteChallenges.
     */
    private fun showBottomSheetToJoinUsingInviteCode(challenges: ArrayList<ChallengeData>) {
        val bottomDialog =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogFloat)
        val bottomSheetBinding = JoinUsingInviteBottomSheetBinding.inflate(layoutInflater)
        bottomDialog.setContentView(bottomSheetBinding.root)

        bottomSheetBinding.imgClose.setSafeOnClickListener {
            bottomDialog.dismiss()
        }
        // The placeholder is inserted into the same list the adapter shows and the join handler
        // indexes, so spinner positions and list indices stay equal.
        challenges.add(0, ChallengeData(-1, "Select Challenge"))
        val arrayAdapter: ArrayAdapter<ChallengeData> = object :
            ArrayAdapter<ChallengeData>(
                this,
                R.layout.simple_list_item_1,
                challenges
            ) {
            // Position 0, the placeholder, cannot be picked from the dropdown.
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup,
            ): View {
                // The cast assumes the dropdown row layout's root is a TextView, as with the
                // platform's simple_list_item_1 set below.
                val mView = super.getDropDownView(position, convertView, parent)
                val mTextView = mView as TextView
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY)
                } else {
                    mTextView.setTextColor(Color.BLACK)
                }
                return mView
            }
        }

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        bottomSheetBinding.spSelectChallenge.adapter = arrayAdapter

        bottomSheetBinding.spSelectChallenge.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Colors the collapsed spinner view gray while the placeholder is selected,
                // matching its dropdown row.
                override fun onItemSelected(
                    adapterView: AdapterView<*>, view: View?, position: Int, id: Long,
                ) {
                    if (position == 0) {
                        (view as? TextView)?.setTextColor(Color.GRAY)
                    } else {
                        (view as? TextView)?.setTextColor(Color.BLACK)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }
        bottomSheetBinding.tvJoinBtn.setSafeOnClickListener {
            // Checks run in order: empty invite code first, then the placeholder still selected.
            // Only when both pass does the join request start.
            if (bottomSheetBinding.etInviteCode.text.isEmpty()) {
                Toast.makeText(this, "Invite Code can't be empty", Toast.LENGTH_SHORT)
                    .show()
            } else if (bottomSheetBinding.spSelectChallenge.selectedItemPosition == 0) {
                Toast.makeText(this, "Please select a challenge.", Toast.LENGTH_SHORT).show()
            } else {
                val inviteCode = bottomSheetBinding.etInviteCode.text.toString()
                val selectedChallenge =
                    challenges[bottomSheetBinding.spSelectChallenge.selectedItemPosition]
                joinInviteChallenges(bottomDialog, inviteCode, selectedChallenge)
            }
        }

        bottomDialog.show()
    }

    /**
     * Fetches the challenges that can be joined by code and opens the bottom sheet with them. A
     * null reply or a transport error only hides the loader, with no message.
     */
    private fun getInviteChallenges() {
        showLoader(true)
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().HEALTH_AND_FITNESS_INVITE_CODE_CHALLENGES
            }

            // Sends no query parameters.
            override fun getParams(): HashMap<String, Any> {
                return HashMap<String, Any>()
            }
        }
        val headerParams = HashMap<String, Any>()
        headerParams["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET, caller, headerParams, object : SingleApiTaskDelegate {

                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    response?.let {
                        Log.i(caller.javaClass.name, "" + it)
                        try {
                            val defaultObject = JSONObject(it)
                            // "data" is an array here, unlike the object in getChallengesData. A
                            // missing array opens no sheet; a parse failure shows an error message.
                            val dataObject = defaultObject.optJSONArray("data")
                            if (dataObject != null) {
                                val challengesData = Gson().fromJson<ArrayList<ChallengeData>>(
                                    dataObject.toString(),
                                    object : TypeToken<ArrayList<ChallengeData>>() {}.type
                                )
                                showBottomSheetToJoinUsingInviteCode(challengesData)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            Toast.makeText(
                                this@HealthModuleChallengeActivity,
                                "Something went wrong. Please try again after some time",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    showLoader(false)
                }
            }
        )
    }

    /**
     * Posts the chosen challenge id and invite code. On success it closes the sheet, syncs badges
     * and opens the challenge details.
     */
    private fun joinInviteChallenges(
        inviteCodeBottomSheet: BottomSheetDialog,
        inviteCode: String,
        challengeData: ChallengeData,
    ) {
        showLoader(true)
        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().HEALTH_AND_FITNESS_JOIN_CHALLENGE
            }

            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                // The id is sent as a string, built by concatenating it to an empty string.
                params["id"] = "" + challengeData.id
                params["invite_code"] = inviteCode
                return params
            }
        }
        val headerParams = HashMap<String, Any>()
        headerParams["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, caller, headerParams, object : SingleApiTaskDelegate {

                override fun onTaskCompleted(response: String?) {
                    showLoader(false)
                    response?.let {
                        Log.i(caller.javaClass.name, "" + it)
                        try {
                            val resp = JSONObject(it)
                            // An absent success field reads as false, so the server's "info" text
                            // is shown in an alert.
                            if (resp.optBoolean("success")) {
                                inviteCodeBottomSheet.dismiss()
                                BadgesSyncApi.callSyncApi(this@HealthModuleChallengeActivity)
                                val intent = Intent(
                                    this@HealthModuleChallengeActivity,
                                    ChallengeDetailsActivity::class.java
                                )
                                intent.putExtra("id", challengeData.id)
                                intent.putExtra("challenge_status", 0)
                                intent.putExtra("is_coming_from_leader_board", true)
                                // Started without a request code, so returning from this details
                                // screen does not trigger the reload in onActivityResult.
                                startActivity(intent)
                            } else {
                                showAlertDialog(
                                    this@HealthModuleChallengeActivity,
                                    "",
                                    resp.optString("info"),
                                    false
                                )
                            }

                        } catch (ex: Exception) {
                            ex.localizedMessage?.let { it1 -> Log.e("Exception", it1) }
                            showAlertDialog(
                                this@HealthModuleChallengeActivity,
                                "",
                                "Something went wrong. Please try again after some time",
                                false
                            )
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    showLoader(false)
                    error?.localizedMessage?.let { it1 -> Log.e("Exception", it1) }
                    showAlertDialog(
                        this@HealthModuleChallengeActivity,
                        "",
                        "Something went wrong. Please try again after some time",
                        false
                    )
                }
            }
        )
    }

    /**
     * Skipped while the activity is finishing, so no dialog is shown on or dismissed from a window
     * that is going away.
     */
    private fun showLoader(show: Boolean) {
        if (!isFinishing) {
            if (show) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }
    }


    /**
     * Builds a new adapter and layout manager on every load rather than updating an existing one;
     * both lists must be the same length.
     */
    private fun setChallengesAdapter(data: ArrayList<Any>, viewTypeData: ArrayList<Int>) {
        val myFitnessChallengeAdapter =
            HealthModuleChallengeItemAdapter(
                data,
                viewTypeData,
                this,
                false
            )

        binding.rvChallenges.layoutManager = LinearLayoutManager(this)
        // Fixed size tells the RecyclerView that item changes do not alter its own dimensions.
        binding.rvChallenges.setHasFixedSize(true)
        binding.rvChallenges.adapter = myFitnessChallengeAdapter
    }

    /**
     * Appends the challenges and adds one view type 5 per challenge, keeping the two lists
     * aligned. An empty list adds nothing.
     */
    fun ArrayList<Any>.addAllChallenges(
        challengesData: ArrayList<ChallengesModel>,
        viewTypeData: ArrayList<Int>,
    ) {
        addAll(challengesData)
        for (i in challengesData)
            viewTypeData.add(5)
    }

    /**
     * Not cancelable, so the only way out is OK, which finishes the activity.
     */
    fun showErrorDialogBox() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Error")
        builder.setMessage("Something went wrong. Please try again after some time")
            .setPositiveButton(
                "OK"
            ) { dialog, id -> finish() }
        val alert = builder.create()
        val window = alert.window
        if (window != null) {
            val wlp = window.attributes
            if (wlp != null) {
                // The window exists once create has run, and the animation must be set before show
                // for it to apply.
                wlp.windowAnimations = R.style.dialog_animation
            }
        }
        alert.setCancelable(false)
        alert.show()
    }

    private fun showNetworkErrorDialog() {
        //Users will be prompted to turn on internet connection if not turned on already
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(
                R.string.ok
            ) { dialog, id -> finish() } // go Back to Last Screen.
        val alert = builder.create()
        val window = alert.window as Window
        val wlp = window.attributes
        wlp.windowAnimations = R.style.dialog_animation
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Uses the application context because this activity is being torn down when the badge sync
     * starts.
     */
    override fun onDestroy() {
        super.onDestroy()
        BadgesSyncApi.callSyncApi(applicationContext)
    }
}

/*
 * Shows a team's sales-contest results in two modes, chosen by the userId extra. With no user, a
 * chain of requests fills the contest, incentive-plan and KPI spinners in turn, and each selection
 * starts the next request; with a user, the ids and KPI list handed over by the parent screen are
 * reused. Both modes end in getListingData, whose per-member rows are filtered for the KPI or
 * incentive view chosen by the radio buttons and passed to TeamListAdapter. Tapping a member opens
 * a new instance for that member. Several methods index the id lists by spinner position, so each
 * spinner must be built from its current list.
 */
package com.welneLia.kotlin.salesContest

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.activity.BaseActivity
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityTeamSalesContestBinding
import com.welneLia.kotlin.salesContest.adapters.TeamListAdapter
import com.welneLia.kotlin.salesContest.adapters.onClickListener
import com.welneLia.kotlin.salesContest.models.Data
import com.welneLia.kotlin.salesContest.models.IncentivePlanIdsData
import com.welneLia.kotlin.salesContest.models.Kpi
import com.welneLia.kotlin.salesContest.models.KpiIdsData
import com.welneLia.kotlin.salesContest.models.SaleContestIdData
import com.welneLia.kotlin.salesContest.models.UserData
import com.welneLia.kotlin.salesContest.models.listData
import com.welneLia.kotlin.salesContest.utils.Utils
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.constant.server.URLConstant
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements onClickListener so that member rows in TeamListAdapter report taps back through
 * onItemClick; init passes this activity to the adapter twice.
 */
class TeamSalesContestActivity : AppBaseActivity(), onClickListener {

    lateinit var binding: ActivityTeamSalesContestBinding
    /**
     * Rows currently displayed. Both filter methods clear and refill it before handing it to the
     * adapter, so it holds only rows from the latest response.
     */
    private val listData = ArrayList<listData>()

    private lateinit var adapter: TeamListAdapter

    /**
     * Contests from the first request, indexed by the position of spContestPlan. It stays empty in
     * drill-down mode because getSalesContestData is not called there.
     */
    var salesContestIds = ArrayList<SaleContestIdData>()
    /**
     * Incentive plans of the selected contest, indexed by the position of spIncentivePlan; each
     * plan carries its own KPI list.
     */
    var incentivePlanIdsData = ArrayList<IncentivePlanIdsData>()
    /**
     * KPIs offered in spKpi: the selected plan's kpis list in top-level mode, or the list the
     * parent stored in GetData in drill-down mode. The field is reassigned rather than refilled,
     * so it can be the very list object a plan holds.
     */
    var kpiIdsData = ArrayList<KpiIdsData>()
    /**
     * Ids received from the parent screen as extras. They stay empty on the top-level screen, and
     * an empty value means the matching spinner selection is used instead.
     */
    private var kpiId: String = ""
    private var incId: String = ""
    private var conId: String = ""
    private var userId: String = ""
    private var userName: String = ""
    /**
     * Kept as text because it arrives as a string extra; it is parsed with toInt only to choose
     * the singular or plural label.
     */
    private var teamMembers: String = "0"

    /**
     * The binding is inflated before init because init and every later method reach the views
     * through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamSalesContestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Any options item, including the toolbar's up arrow, is treated as back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Wires the list and the radio buttons, then picks the mode from userId and starts the first
     * request of that mode.
     */
    fun init() {
        // Missing extras fall back to empty ids and a member count of "0", which are the values
        // the top-level screen works with.
        if (intent.extras != null) {
            incId = intent.extras?.getString("incId") ?: ""
            conId = intent.extras?.getString("conId") ?: ""
            kpiId = intent.extras?.getString("kpiId") ?: ""
            userId = intent.extras?.getString("userId") ?: ""
            userName = intent.extras?.getString("userName") ?: ""
            teamMembers = intent.extras?.getString("teamMembers") ?: "0"
        }
        adapter = TeamListAdapter(this, this)
        binding.rvKpis.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvKpis.adapter = adapter
        // The radio buttons only toggle the KPI spinner and reload; getListingData reads the radio
        // state itself to choose the data type and the filter.
        binding.radioIncentive.setSafeOnClickListener {
            binding.spKpi.visibility = View.GONE
            getListingData()
        }
        binding.radioKpis.setSafeOnClickListener {
            binding.spKpi.visibility = View.VISIBLE
            getListingData()
        }

        // An empty userId means the top-level team screen. Here the contest filter block is shown,
        // and loading starts from the contest list.
        if (userId == "") {
            binding.clHome.visibility = View.VISIBLE
            binding.imgHome.visibility = View.GONE
            binding.tvTeamName.visibility = View.GONE
            setToolbar(binding.toolbar.root, "Team Performance")
            binding.tvTeamMembersCount.visibility = View.GONE

            getSalesContestData()
        } else {

            // Drill-down mode: the filter block clHome is hidden, and the team name and reportee
            // count are shown instead.
            binding.clHome.visibility = View.GONE
            binding.imgHome.visibility = View.VISIBLE
            binding.tvTeamName.visibility = View.VISIBLE
            binding.tvTeamMembersCount.visibility = View.VISIBLE
            binding.tvTeamName.text = "Team Home"

            setToolbar(binding.toolbar.root, "$userName's Team")
            // Example: teamMembers "1" gives "1 Reportee" and "3" gives "3 Reportees"; "0" also
            // takes the singular form.
            binding.tvTeamMembersCount.text = "${teamMembers} Reportee${if (teamMembers.toInt()<=1) "" else "s"}"


            // The KPI list comes from GetData, where the parent screen's onItemClick stored it
            // before starting this one. KPI mode is preselected.
            kpiIdsData.clear()
            kpiIdsData = GetData._instance.kpiIds
            binding.radioKpis.isChecked = true
            binding.spKpi.visibility = View.VISIBLE


            // Returns to the top-level team screen. BaseActivity is brought back with CLEAR_TOP
            // and SINGLE_TOP, which removes the activities above it. A new instance of this
            // activity is then started without extras, so its userId is empty.
            binding.imgHome.setSafeOnClickListener {
                val intent = Intent(this, BaseActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                startActivity(Intent(this, TeamSalesContestActivity::class.java))
            }

            // Same navigation as the home icon.
            binding.tvTeamName.setSafeOnClickListener {
                val intent = Intent(this, BaseActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                startActivity(Intent(this, TeamSalesContestActivity::class.java))
            }

            // With no stored KPIs the spinner gets no adapter; getListingData then switches to
            // incentive mode on its own.
            if (kpiIdsData.isNotEmpty()) {

                val titles = kpiIdsData.map { it.name }

                val adapter = ArrayAdapter(
                    this,
                    R.layout.layout_spinner_team_sales, titles
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spKpi.adapter = adapter
                // Preselects the KPI the parent had chosen. indexOfFirst returns -1 when the id is
                // not in the list, and the spinner then stays on its default position.
                val kpiIndex = kpiIdsData.indexOfFirst { it.id == kpiId }
                if (kpiIndex >= 0) binding.spKpi.setSelection(kpiIndex)

                // Each KPI selection reloads the listing. A Spinner also reports its initial
                // selection once it is laid out, so the listing can be requested both here and by
                // the direct call below.
                binding.spKpi.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {

                        getListingData()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            // Loads the listing right away in drill-down mode, using the ids from the extras.
            getListingData()
        }
    }

    /**
     * First step of the top-level chain: fetches the contests and fills spContestPlan, whose
     * selection then drives getIncentivePlanData.
     */
    private fun getSalesContestData() {
        // Without a network, the dialog closes the screen, so no request is sent and no loader is
        // started.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        showLoader(true)
        // The contest list is requested with no query parameters; only the token header goes with
        // it.
        var params = HashMap<String, Any>()
        var caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().SALES_CONTEST_TEAM_SALES_CONTEST_DATA
            }

            override fun getParams(): HashMap<String, Any> {
                return params
            }
        }
        var headers: HashMap<String, Any> = HashMap()
        // The token is read from preferences on every call; a missing key sends an empty token
        // instead of failing.
        headers["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
            caller,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name, response!!)
                    }
                    if (response != null) {

                        try {
                            Log.d("#test3", response)
                            // The body is read as an object with a success flag, a data array on
                            // success and an info message otherwise. Malformed JSON falls into the
                            // catch below.
                            val res = JSONObject(response)
                            if (res.optBoolean("success")) {

                                val array = res.optJSONArray("data")
                                // The loader is hidden here only for a missing or empty list.
                                // Otherwise it stays up while the following requests run, and
                                // getListingData hides it when its response arrives.
                                if (array == null || array.length() == 0) showLoader(false)
                                if (array != null) {
                                    // The array is serialized back to text and parsed by Gson into
                                    // model objects. The field is replaced, so spContestPlan
                                    // positions map onto this new list.
                                    salesContestIds = Gson().fromJson<ArrayList<SaleContestIdData>>(
                                        array.toString(),
                                        object : TypeToken<ArrayList<SaleContestIdData?>?>() {}.type
                                    )

                                    if (salesContestIds.isNotEmpty()) {

                                        val titles = salesContestIds.map { it.name }

                                        val adapter = ArrayAdapter(
                                            this@TeamSalesContestActivity,
                                            R.layout.layout_spinner_team_sales, titles
                                        )
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                        binding.spContestPlan.adapter = adapter

                                        binding.spContestPlan.onItemSelectedListener =
                                            object : AdapterView.OnItemSelectedListener {
                                                // Reads selectedItemPosition, which equals position
                                                // inside this callback. The title is always updated,
                                                // but the date range only when both the start and
                                                // end dates are present; otherwise the earlier range
                                                // text stays.
                                                override fun onItemSelected(
                                                    parent: AdapterView<*>?,
                                                    view: View?,
                                                    position: Int,
                                                    id: Long
                                                ) {


                                                    binding.tvContestPlanTitle.text =
                                                        salesContestIds[binding.spContestPlan.selectedItemPosition].name.toString()

                                                    val startDate =
                                                        salesContestIds[binding.spContestPlan.selectedItemPosition].startDate
                                                    if (startDate.isNotNullOrEmptyOrBlank()) {
                                                        val endDate =
                                                            salesContestIds[binding.spContestPlan.selectedItemPosition].endDate
                                                        if (endDate.isNotNullOrEmptyOrBlank()) {
                                                            binding.tvContestDate.text =
                                                                Utils.formatDateRange(
                                                                    startDate,
                                                                    salesContestIds[binding.spContestPlan.selectedItemPosition].endDate
                                                                )
                                                        }
                                                    }

                                                    // Loads the plans of the chosen contest. This also
                                                    // runs for the spinner's initial selection, which
                                                    // carries the chain forward without any user input.
                                                    getIncentivePlanData(salesContestIds[binding.spContestPlan.selectedItemPosition].id)
                                                }

                                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                                            }


                                    }


                                }

                            } else {
                                // A failure reported by the server shows its info message, and
                                // dismissing the dialog closes the screen.
                                val msg = res.optString("info")

                                showAlertDialog("", msg, true)
                            }
                        } catch (e: Exception) {
                            // Covers JSON and Gson parsing failures as well as failures while
                            // building the spinner adapter.
                            showAlertDialog("Error", "Some error occurred", true)
                            e.printStackTrace()
                        }

                    } else {
                        showAlertDialog("Error", "Some error occurred", true)
                    }
                }

                // Transport errors show the same dialog. showLoader(false) also makes the content
                // visible again, which the dialog alone does not do.
                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred", true)
                    showLoader(false)
                    if (error != null) error.message?.let { Log.e(caller.javaClass.name, it) }
                }

            })
    }

    /**
     * Second step of the top-level chain: loads one contest's incentive plans into spIncentivePlan
     * and, when a plan is selected, fills spKpi from that plan's KPIs.
     */
    fun getIncentivePlanData(saleContestId: Int) {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        showLoader(true)
        var params = HashMap<String, Any>()
        // Unlike the contest request, this one is filtered by the contest id.
        params["sales_contest_id"] = saleContestId
        var caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().SALES_CONTEST_TEAM_FILTER_DATA
            }

            override fun getParams(): HashMap<String, Any> {
                return params
            }
        }
        var headers: HashMap<String, Any> = HashMap()
        headers["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
            caller,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(caller.javaClass.name, response!!)
                    }
                    if (response != null) {
                        try {
                            Log.d("#test3", response)
                            val res = JSONObject(response)
                            if (res.optBoolean("success")) {

                                // Plans are read from the incentive_plans array inside the data
                                // object.
                                res.optJSONObject("data")?.let { obj ->
                                    val array = obj.optJSONArray("incentive_plans")
                                    if (array != null) {



                                        incentivePlanIdsData.clear()
                                        incentivePlanIdsData =
                                            Gson().fromJson<ArrayList<IncentivePlanIdsData>>(
                                                array.toString(),
                                                object :
                                                    TypeToken<ArrayList<IncentivePlanIdsData?>?>() {}.type
                                            )


                                        // An empty plan list hides the loader and ends the chain,
                                        // so no listing is requested for this contest.
                                        if (incentivePlanIdsData.isEmpty()) showLoader(false)
                                        if (incentivePlanIdsData.isNotEmpty()) {

                                            val titles = incentivePlanIdsData.map { it.name }

                                            val adapter = ArrayAdapter(
                                                this@TeamSalesContestActivity,
                                                R.layout.layout_spinner_team_sales, titles
                                            )
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                            binding.spIncentivePlan.adapter = adapter

                                            binding.spIncentivePlan.onItemSelectedListener =
                                                object : AdapterView.OnItemSelectedListener {
                                                    // Selecting a plan replaces the KPI list with that
                                                    // plan's kpis; a plan whose kpis is null leaves the
                                                    // earlier list in place. KPI mode is forced on, so
                                                    // the listing that follows is per KPI.
                                                    override fun onItemSelected(
                                                        parent: AdapterView<*>?,
                                                        view: View?,
                                                        position: Int,
                                                        id: Long
                                                    ) {

                                                        incentivePlanIdsData[position].kpis?.let {
                                                            kpiIdsData = it
                                                        }
                                                        binding.radioKpis.isChecked = true
                                                        binding.spKpi.visibility = View.VISIBLE
                                                        // With no KPIs the loader is hidden and no listing
                                                        // is requested from here; spKpi keeps whatever
                                                        // adapter it had before.
                                                        if (kpiIdsData.isEmpty()) showLoader(false)
                                                        if (kpiIdsData.isNotEmpty()) {

                                                            val titles =
                                                                kpiIdsData.map { it.name }

                                                            // A fresh adapter is built for every plan selection,
                                                            // so spKpi positions match the new kpiIdsData.
                                                            val adapter = ArrayAdapter(
                                                                this@TeamSalesContestActivity,
                                                                R.layout.layout_spinner_team_sales, titles
                                                            )
                                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                                            binding.spKpi.adapter = adapter

                                                            binding.spKpi.onItemSelectedListener =
                                                                object :
                                                                    AdapterView.OnItemSelectedListener {
                                                                    // In the top-level chain, this KPI selection is what
                                                                    // finally triggers getListingData, including the
                                                                    // spinner's initial selection.
                                                                    override fun onItemSelected(
                                                                        parent: AdapterView<*>?,
                                                                        view: View?,
                                                                        position: Int,
                                                                        id: Long
                                                                    ) {
                                                                        getListingData()
                                                                    }

                                                                    override fun onNothingSelected(
                                                                        parent: AdapterView<*>?
                                                                    ) {
                                                                    }
                                                                }
                                                        }
                                                    }

                                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                                }
                                        }
                                    }
                                }
                            } else {
                                val msg = res.optString("info")

                                showAlertDialog("", msg, true)
                            }
                        } catch (e: Exception) {
                            showAlertDialog("Error", "Some error occurred", true)
                            e.printStackTrace()
                        }

                    } else {
                        showAlertDialog("Error", "Some error occurred", true)
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred", true)
                    showLoader(false)
                    if (error != null) error.message?.let { Log.e(caller.javaClass.name, it) }
                }

            })
    }


    /**
     * Last step of both modes: requests the per-member results for the current contest, plan and,
     * in KPI mode, KPI, then routes the response to the matching filter.
     */
    fun getListingData() {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        showLoader(true)
        var params = HashMap<String, Any>()
        // Ids handed over by the parent screen are used only while their spinner is shown
        val conId = if (conId == "" || binding.spContestPlan.visibility != View.VISIBLE)
            salesContestIds[binding.spContestPlan.selectedItemPosition].id
        else conId
        // The contest id is an Int when it comes from the spinner and a String when it comes from
        // the extras; params holds Any, so either is sent as it is.
        params["sales_contest_id"] = conId

        // The plan id follows the same rule as the contest id: the extra is used only when it is
        // set and spIncentivePlan is visible; otherwise the selected plan in the spinner is used.
        val incId =
            if (incId == "" || binding.spIncentivePlan.visibility != View.VISIBLE) incentivePlanIdsData[binding.spIncentivePlan.selectedItemPosition].id else incId
        params["incentive_id"] = incId

        // Example: the radio shows KPIs but kpiIdsData is empty, as when the parent stored no
        // KPIs. The screen then flips to incentive mode, so the KPI lookup below is not attempted.
        if (binding.radioKpis.isChecked && kpiIdsData.isEmpty()) {
            binding.radioKpis.isChecked = false
            binding.radioIncentive.isChecked = true
            binding.spKpi.visibility = View.GONE
        }
        // data_type is sent as a one-element list that holds either "kpi" or "incentive".
        val dataType = if (binding.radioKpis.isChecked)
            arrayListOf("kpi") else arrayListOf("incentive")
        params["data_type"] = dataType

        if (binding.radioKpis.isChecked) {
            // Needs a KPI selected in spKpi whose adapter was built from this same kpiIdsData, so
            // that the positions line up.
            val kpiId = kpiIdsData[binding.spKpi.selectedItemPosition].id
            params["kpi_id"] = kpiId
        }
        // user_id is sent only in drill-down mode; without it the request covers the top-level
        // team.
        if (userId != "") params["user_id"] = userId

        var caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().SALES_CONTEST_TEAM_LIST_DATA
            }

            override fun getParams(): HashMap<String, Any> {
                return params
            }
        }
        var headers: HashMap<String, Any> = HashMap()
        headers["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
            caller,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // Any completion, successful or not, ends the loading that the earlier
                    // requests began.
                    showLoader(false)
                    if (response != null) {
                        Log.i(caller.javaClass.name, response!!)
                    }
                    if (response != null) {
                        try {
                            val res = JSONObject(response)
                            if (res.optBoolean("success")) {

                                val array = res.optJSONArray("data")
                                if (array != null) {
                                    val data: ArrayList<Data> =
                                        Gson().fromJson<ArrayList<Data>>(
                                            array.toString(),
                                            object : TypeToken<ArrayList<Data?>?>() {}.type
                                        )

                                    Log.d("#test124", data.toString())
                                    if (data.isNotEmpty()) {
                                        // The filter is chosen by the radio state at the time the
                                        // response arrives, not when the request was sent.
                                        if (binding.radioKpis.isChecked) {
                                            filterDataForKpiListing(data)

                                        } else {
                                            filterDataForIncentiveListing(data)
                                        }
                                    }
                                }
                            } else {
                                val msg = res.optString("info")
                                showAlertDialog("", msg, true)
                            }
                        } catch (e: Exception) {
                            showAlertDialog("Error", "Some error occurred", true)
                            e.printStackTrace()
                        }
                    } else {
                        showAlertDialog("Error", "Some error occurred", true)
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    showAlertDialog("Error", "Some error occurred", true)
                    showLoader(false)
                    if (error != null) error.message?.let { Log.e(caller.javaClass.name, it) }
                }
            })
    }


    /**
     * Builds one row per member for the selected plan and KPI. A member is kept only if that plan
     * is eligible for them and the KPI has at least one eligible milestone.
     */
    private fun filterDataForKpiListing(data: ArrayList<Data>) {
        listData.clear()
        for (item in data) {
            if (item.incentives?.isNotEmpty() == true) {
                if (item.kpis?.isNotEmpty() == true) {
                    // The plan id is chosen by the same rule as in getListingData.
                    val selInc =
                        if (incId == "" || binding.spIncentivePlan.visibility != View.VISIBLE) incentivePlanIdsData[binding.spIncentivePlan.selectedItemPosition].id else incId
                    // firstOrNull yields null when the member has no incentive with that id, and
                    // the eligibility check below then drops the member.
                    val incentive = item.incentives?.firstOrNull { it.id == selInc }
                    var kpi: Kpi? = null
                    // The KPI is matched by id against the spinner's current choice; no match
                    // leaves kpi null and skips the member.
                    val kpiId = kpiIdsData[binding.spKpi.selectedItemPosition].id
                    for (k in item.kpis ?: listOf()) {
                        if (k.id == kpiId) {
                            kpi = k
                            break
                        }
                    }
                    if (incentive?.isEligible==true && kpi!=null) {
                        if (kpi.milestone?.isNotEmpty()==true)
                        {
                            // Only eligible milestones are kept for the KPI row
                            val eligibleMilstones = kpi.milestone.filter {
                                it.isEligible == true
                            }
                            // The KPI's milestone list is trimmed in place, so the parsed Kpi
                            // keeps only its eligible milestones. Example: milestones that are
                            // eligible, not eligible and eligible leave two in the row; with none
                            // eligible, the member is dropped.
                            if (eligibleMilstones.isNotEmpty()) {
                                kpi.milestone.clear()
                                kpi.milestone.addAll(eligibleMilstones)
                                listData.add(listData(item.userData, incentive, kpi))
                            }
                        }

                    }
                }
            }
        }
        updateAdapter(listData)
    }

    /**
     * Builds one row per member for the selected plan. The counts of eligible and achieved KPIs
     * are written onto the incentive object, and no KPI is attached to the row.
     */
    private fun filterDataForIncentiveListing(data: ArrayList<Data>) {
        listData.clear()
        for (item in data) {
            if (item.incentives?.isNotEmpty() == true) {
                if (item.kpis?.isNotEmpty() == true) {
                    val selInc =
                        if (incId == "" || binding.spIncentivePlan.visibility != View.VISIBLE) incentivePlanIdsData[binding.spIncentivePlan.selectedItemPosition].id else incId
                    val incentive = item.incentives?.firstOrNull { it.id == selInc }
                    if (incentive?.isEligible==true) {
                        if (incentive.kpiIds?.isNotEmpty() == true) {

                            // Resolves the plan's kpiIds against the member's own KPIs in kpiIds
                            // order; ids with no matching KPI are skipped.
                            val kpiData: ArrayList<Kpi> = ArrayList()
                            for (k in incentive.kpiIds ?: listOf()) {
                                item.kpis?.firstOrNull { it.id == k }?.let {
                                    kpiData.add(it)
                                }
                            }

                            // A KPI counts once if any of its milestones is achieved
                            var kpiAchieved = 0
                            for (k in kpiData) {
                                if (k.milestone?.isNotEmpty() == true) {
                                    for (m in k.milestone) {
                                        if (m.isAchieved) {
                                            kpiAchieved++
                                            break
                                        }
                                    }
                                }
                            }
                            // A KPI counts once if any of its milestones is eligible
                            var totalKpi = 0
                            for (k in kpiData) {
                                if (k.milestone?.isNotEmpty() == true) {
                                    for (m in k.milestone) {
                                        if (m.isEligible) {
                                            totalKpi++
                                            break
                                        }
                                    }
                                }
                            }

                            // Example: KPI A has a milestone that is both achieved and eligible, B
                            // has an eligible but unachieved one, and C has neither, which gives
                            // totalKpi 2 and kpiAchieved 1. A member with no eligible milestone in
                            // any KPI gets totalKpi 0 and is left out.
                            if (totalKpi!=0)
                            {
                                // The counts are stored on the parsed incentive, and the row then
                                // carries them to the adapter.
                                incentive.totalKpi=totalKpi
                                incentive.kpiAchieved=kpiAchieved
                                listData.add(listData(item.userData, incentive,null))
                            }


                        }
                    }
                }
            }
        }
        updateAdapter(listData)
    }

    /**
     * Passes the KPI-mode flag along with the rows, and shows the number of rows kept after
     * filtering as the member count.
     */
    private fun updateAdapter(listData: ArrayList<listData>) {
        adapter.setData(listData, binding.radioKpis.isChecked)
        binding.tvTeamMembers.setText("${listData.size}")
    }

    /**
     * Every failure path uses this dialog, and in this activity always with isFinish true, so
     * pressing OK closes the activity. The shimmer is hidden first. Back presses and outside taps
     * cannot cancel the dialog, and it is not shown once the activity is finishing.
     */
    fun showAlertDialog(title: String="", msg: String, isFinish: Boolean) {
        if (binding.shimmerViewContainer.visibility == View.VISIBLE) {
            binding.shimmerViewContainer.visibility = View.GONE
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        // An empty title leaves the dialog without a title bar text.
        if (title.length > 0) {
            builder.setTitle(title)
        }

        builder.setMessage(msg).setPositiveButton("OK") { dialog, _ ->
            if (isFinish) {
                finish()
            } else {
                dialog?.dismiss()
            }
        }

        val alertDialog: AlertDialog = builder.create()
        val window = alertDialog.window
        window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        if (!isFinishing()) {
            alertDialog.show()
        }
    }

    /**
     * Shown before any request when the device is offline. Pressing OK finishes the activity, and
     * the dialog cannot be cancelled.
     */
    private fun showNetworkErrorDialog() {
        if (binding.shimmerViewContainer.visibility == View.VISIBLE) {
            binding.shimmerViewContainer.visibility = View.GONE
        }
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(
                R.string.ok,
            ) { dialog, id ->
                finish()
            }
        val alertDialog = builder.create()
        val window = alertDialog.window
        window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Passing true shows the shimmer and makes the content INVISIBLE, which keeps its layout
     * space; false reverses both. Calls are not counted, so a single hide after several shows
     * restores the content.
     */
    private fun showLoader(show: Boolean) {

        if (show) {
            if (binding.shimmerViewContainer.visibility != View.VISIBLE) {
                binding.shimmerViewContainer.visibility = View.VISIBLE
            }
            binding.parent.visibility = View.INVISIBLE
        } else {
            binding.shimmerViewContainer.visibility = View.GONE
            binding.parent.visibility = View.VISIBLE
        }
    }

    /**
     * Turns an ISO-style timestamp into day, short month and year. The trailing Z is matched as
     * literal text, so the time is read in the device's default zone. A string in any other layout
     * throws ParseException, and null or empty input returns an empty string.
     */
    @Throws(ParseException::class)
    fun convertDate(dateString: String?): String {
        if (dateString != null && !dateString.isEmpty()) {

            // Date format of the input date string
            val inputFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            )

            // Date format for the desired output
            val outputFormat = SimpleDateFormat(
                "dd MMM yyyy",
                Locale.getDefault()
            )

            // Parse the input date string and format it to the desired output format
            return outputFormat.format(inputFormat.parse(dateString))
        }

        // Return an empty string for a missing date
        return ""
    }

    /**
     * Opens the same screen for the tapped member. Local copies of the ids leave this screen's
     * fields unchanged. An id that is empty here is taken from its spinner only when that spinner
     * is visible; otherwise it stays empty for the child.
     */
    override fun onItemClick(user: UserData) {
        val intent = Intent(this, TeamSalesContestActivity::class.java)
        var incId = incId
        var conId = conId
        var kpiId = kpiId

        if (incId == "") {
            if (binding.spIncentivePlan.visibility == View.VISIBLE)
                incId = incentivePlanIdsData[binding.spIncentivePlan.selectedItemPosition].id
        }
        if (conId == "") {
            if (binding.spContestPlan.visibility == View.VISIBLE)
                // Contest ids are Int in the model and are sent as strings, because init reads
                // every extra with getString.
                conId = salesContestIds[binding.spContestPlan.selectedItemPosition].id.toString()
        }
        if (kpiId == "") {
            if (binding.spKpi.visibility == View.VISIBLE)
                kpiId = kpiIdsData[binding.spKpi.selectedItemPosition].id
        }

        // A member without an id is ignored. juniorCount becomes the child's reportee count, or
        // "0" when it is missing.
        if (user.id != null) {
            intent.putExtra("userId", user.id.toString())
            intent.putExtra("userName", user.name)
            intent.putExtra("teamMembers", user.juniorCount?.toString() ?: "0")
            intent.putExtra("conId", conId)
            intent.putExtra("incId", incId)
            intent.putExtra("kpiId", kpiId)
            // The KPI list travels through the GetData singleton rather than the intent. The child
            // reads it in init, so it must be stored before startActivity.
            GetData._instance.setKpiIds(kpiIdsData)
            startActivity(intent)
        }

    }

}

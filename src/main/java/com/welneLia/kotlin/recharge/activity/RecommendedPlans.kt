/*
 * Displays mobile recharge plans fetched with a single GET request, grouped into one tab per plan
 * type, and lets the user type an amount to see a filtered list instead. onCreate sets the layout,
 * then setToolbar, then initView, which wires the views, the debounced search and the two reset
 * buttons before starting fetchRecommendedPlans. The response listener stores the plans in
 * listPlans, collects the distinct plan type ids in first-seen order, builds one fragment per id
 * through getFragments, and titles each tab through getTitle. showAllPlan and showFilteredPlan
 * switch visibility between the tab pager, the filtered RecyclerView and the no-plans layout. Both
 * read listPlans, which stays empty until a fetch succeeds.
 */
package com.welneLia.kotlin.recharge.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.request.GsonRequest
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welneLia.R
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.kotlin.recharge.adapter.RecommendedPlansAdapter
import com.welneLia.kotlin.recharge.entity.PlanResponse
import com.welneLia.kotlin.recharge.entity.RechargePlans
import com.welneLia.kotlin.recharge.fragment.RecommendedPlansFragment
import com.welneLia.kotlin.utility.MyFragmentPageAdapter
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SetActionBarLogo

class RecommendedPlans : AppBaseActivity() {
    private val TRIGGER_SEARCH = 1
    /**
     * Time each keystroke waits before filtering; any further change within 700 ms cancels the
     * pending filter and starts the wait again.
     */
    private val SEARCH_TRIGGER_DELAY_IN_MS = 700L

    private lateinit var etSearch : EditText
    private lateinit var layoutManager : LinearLayoutManager
    private lateinit var planAdapter : RecommendedPlansAdapter
    /**
     * Set to an empty list in initView and replaced as a whole on each successful response, so the
     * views see no plans until the fetch returns.
     */
    private lateinit var listPlans : ArrayList<RechargePlans>
    /**
     * Shared application queue, assigned in initView before the first fetch; fetchRecommendedPlans
     * force-unwraps it.
     */
    private var externalQueue : RequestQueue? = null
    private lateinit var rvPlans : RecyclerView
    private lateinit var progress : ProgressBar
    private lateinit var llNoPlans : LinearLayout
    private lateinit var tvNoPlans : TextView
    private lateinit var btnShowAllPlans : Button
    private lateinit var viewPager2: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var btnRemoveAmount: Button

    /**
     * Bundle key under which getFragments hands each tab's plan list to its fragment.
     */
    private val ARG_PARAM1 = "obj"
    /**
     * Tab titles keyed by plan type id. Ids not in this map, such as 25, get the title "Others"
     * from getTitle.
     */
    private val mapPlanType = hashMapOf(
        1 to "All Plans",
        2 to "Full Talktime",
        3 to "Topup",
        4 to "Validity Recharge",
        5 to "Local SMS Pack",
        6 to "SMS",
        7 to "General SMS Pack" ,
        8 to "3G",
        9 to "Data",
        10 to "Lifetime Validity",
        11 to "Night Packs",
        12 to "Unlimited Talktime",
        13 to "Local Call",
        14 to "STD",
        15 to "ISD",
        16 to "Rate Cutter",
        17 to "Special Offer",
        18 to "4G",
        19 to "Monthly",
        20 to "3 Month",
        21 to "6 Month",
        22 to "Annual",
        23 to "Channel",
        24 to "Popular",
        30 to "121 Made For You",
        31 to "Best Offers",
        41 to "Jio Phone",
        42 to "Smart Phone",
        43 to "MNP",
        45 to "DataAddon",
        46 to "International Roaming",
        )


    /**
     * Shows the text title and hides the logo image before passing both to SetActionBarLogo. The
     * default action bar title is turned off so only the custom text view shows, and the home
     * button is enabled as an up arrow.
     */
    private fun setToolbar() {
        var mToolbar: Toolbar = findViewById(com.welneLia.R.id.toolbar)
        var title: TextView = mToolbar.findViewById(com.welneLia.R.id.toolbar_title)
        var mLogo = mToolbar.findViewById<ImageView>(com.welneLia.R.id.toolbar_title_img)
        title.visibility = View.VISIBLE
        mLogo.visibility = View.GONE
        title.text = "Browse Plans"
        SetActionBarLogo.setImage(this, mLogo, title)
        setSupportActionBar(mToolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        mToolbar.visibility = View.VISIBLE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because setToolbar and initView look up views in it.
        setContentView(R.layout.mobikwik_recommended_plans)
        setToolbar()
        initView()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the up arrow, acts as back.
        onBackPressed();
        return true;
    }
    /**
     * Must run after setContentView. It ends by starting the fetch, so the listeners and the queue
     * are in place before any response can arrive.
     */
    fun initView() {
        llNoPlans = findViewById(R.id.ll_no_plans)
        tvNoPlans = findViewById(R.id.tv_no_plans)
        btnShowAllPlans = findViewById(R.id.btn_show_plans)
        tabLayout = findViewById(R.id.all_plans_tab)
        viewPager2 = findViewById(R.id.viewpager_plans)
        btnRemoveAmount = findViewById(R.id.remove_name)
        rvPlans = findViewById(R.id.rv_recommended_plans)
        etSearch = findViewById(R.id.et_search_plans)
        progress = findViewById(R.id.progress_recommended_plans)
        planAdapter = RecommendedPlansAdapter(this)
        layoutManager = LinearLayoutManager(this)
        rvPlans.setHasFixedSize(false)
        rvPlans.setLayoutManager(layoutManager)

        listPlans = ArrayList()

        // Debounces typing so the filter runs only after the user pauses
        etSearch.addTextChangedListener(object : TextWatcher {
            // Built with the no-argument constructor on the main thread, so it uses that thread's
            // looper and showFilteredPlan runs on the UI thread.
            val handler = Handler()
            var runnable : Runnable? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Drops the filter still waiting from an earlier keystroke, so only the last pause
                // in typing leads to a filter run.
                if(runnable != null) handler.removeCallbacks(runnable!!)
            }

            override fun afterTextChanged(s: Editable) {
                // A filter is scheduled only when the network is available and the text is not
                // empty. Empty text schedules nothing.
                if (CheckNetwork.isNetworkAvailable(this@RecommendedPlans) && s.toString().length > 0) {
                    runnable = Runnable {
                            showFilteredPlan()
                    }
                    handler.postDelayed(runnable!!,SEARCH_TRIGGER_DELAY_IN_MS)
                }
            }
        })

        btnRemoveAmount.setOnClickListener {
            // setText("") fires the watcher, which cancels any pending filter and schedules none
            // because the text is now empty. showAllPlan then restores the tab view.
            etSearch.setText("")
            showAllPlan()
        }

        btnShowAllPlans.setOnClickListener {
            etSearch.setText("")
            showAllPlan()
        }

        // Must be assigned before fetchRecommendedPlans, which force-unwraps it.
        externalQueue = (application as ACApplication).requestQueue
        fetchRecommendedPlans()
    }

    private fun fetchRecommendedPlans() {
        progress.visibility = View.VISIBLE
        // Only an earlier plans fetch still pending on the shared application queue is dropped.
        externalQueue!!.cancelAll("recommended_plans")
        // Captures the search text at call time; getParams sends this snapshot as "amt", not the
        // current text.
        val tag_json_obj: String = etSearch.text.toString()
        val headers: MutableMap<String, String> = HashMap()
        headers["Accept"] = "application/json"
        val params: MutableMap<String, String> = HashMap()
        val clazz = PlanResponse::class.java
        val listener = Response.Listener<PlanResponse> { response ->
            if (!isFinishing) {
                progress.visibility = View.GONE
                // Replaces the whole list; a null data or plans field throws here.
                this.listPlans = response.data!!.plans!!

                // Keeps each type id once, in first-seen order, so the tab order follows the
                // response. For example, plans typed [2, 9] and [9, 18] give tabs 2, 9, 18.
                val tabString = LinkedHashSet<Int>()
                for(i in 0..listPlans.size-1)
                {
                    if(listPlans[i].planTypeList!=null)
                    {
                        if(listPlans[i].planTypeList!!.size>0)
                        {
                            for(j in 0..listPlans[i].planTypeList!!.size-1) {
                                if(listPlans[i].planTypeList?.get(j)!=null) {
                                    tabString.add(listPlans[i].planTypeList?.get(j)!!)
                                }
                            }
                        }
                    }
                }
                // The fragments come out in the same set order as tabsList below, so position i in
                // the pager and in tabsList refer to the same type id.
                val list = getFragments(listPlans, tabString)
                val adapter =
                    MyFragmentPageAdapter(
                        this, list)

                // Keeps two pages on each side of the current tab alive.
                viewPager2.offscreenPageLimit = 2
                viewPager2.adapter = adapter
                val tabsList = ArrayList<Int>(tabString)
                TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                    tab.text = getTitle(tabsList[position])
                }.attach()
                // Reveals the tabs, or the no-plans layout if the response held no plans.
                showAllPlan()
            }
        }
        // Error listener
        val errorListener = Response.ErrorListener { error ->
            if (!isFinishing) {
                progress.visibility = View.GONE
                // listPlans is left as it was, which is empty after a failed first fetch, so this
                // shows the no-plans layout.
                showAllPlan()
            }

        }
        // Make a gson request and fetch the response
        val request =
            object : GsonRequest<PlanResponse>(
                Request.Method.GET,
                System.getProperty("welnelia.recharge.server", "https://alpha1.mobikwik.com") + "/recharge/v1/rechargePlansAPI/1/18/",
                clazz, headers, params, listener, errorListener
            ) {
                // Returns a fresh map holding only X-MClient. The Accept entry built above is not
                // part of what this method returns.
                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["X-MClient"] = "14"
                    return params
                }

                override fun getParams(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["amt"] = tag_json_obj
                    return params
                }
            }

        request.shouldCache = false
        // This matches the tag cancelled at the start of each fetch, so a new fetch drops this
        // request if it is still pending.
        request.setTag("recommended_plans")

        externalQueue!!.add(request)
    }

    /**
     * Builds one fragment for each type id, in set order. Each fragment gets every plan whose
     * planTypeList contains that id, so a plan with several types shows in several tabs. Plans
     * with a null planTypeList show in no tab.
     */
    private fun getFragments(
        listPlans: ArrayList<RechargePlans>,
        planTypeList: LinkedHashSet<Int>
    ): List<Fragment> {

        val fragments: MutableList<Fragment> = ArrayList()
        for (j in planTypeList)
        {
            var listRech =  ArrayList<RechargePlans>()
            for(i in 0..listPlans.size-1)
            {
                if(listPlans[i].planTypeList!=null)
                {
                    if(listPlans[i].planTypeList!!.contains(j)) {
                        listRech.add(listPlans[i])
                    }
                }
            }
            var bundle = Bundle()
            bundle.putParcelableArrayList(ARG_PARAM1, listRech)

            fragments.add(RecommendedPlansFragment.newInstance(bundle))
        }
        return fragments
    }


    /**
     * With plans, shows the tab pager; otherwise shows the no-plans layout. The show-all button
     * stays hidden in both cases.
     */
    private fun showAllPlan() {
        if(listPlans.size>0)
        {
        tabLayout.visibility = View.VISIBLE
        viewPager2.visibility = View.VISIBLE
        rvPlans.visibility = View.GONE
        llNoPlans.visibility = View.GONE
        btnShowAllPlans.visibility = View.GONE
        }
        else
        {
            tabLayout.visibility = View.GONE
            viewPager2.visibility = View.GONE
            rvPlans.visibility = View.GONE
            llNoPlans.visibility = View.VISIBLE
            btnShowAllPlans.visibility = View.GONE
        }
    }
    /**
     * Fills the RecyclerView with plans matching the typed amount, hiding the tabs.
     */
    private fun showFilteredPlan() {

        var filterListPlans = ArrayList<RechargePlans>()
        if (etSearch.text.toString() != "") {
            try {
                // Text that is not a whole number, or is too large for an Int, throws
                // NumberFormatException. The catch below leaves the filter list empty, so the
                // no-plans layout appears.
                var userRechAmount = etSearch.text.toString().toInt()
                // Plans priced from the entered amount up to (but not including) twice that amount
                for (plan: RechargePlans in listPlans) {
                    var planAmount =
                        plan.amount
                    // Entering 100 keeps plans priced 100 to 199; a 200 plan fails the strict
                    // upper bound.
                    if (planAmount!!.toInt() >= userRechAmount && planAmount.toInt() < (2 * userRechAmount)) {
                        filterListPlans.add(plan)
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        } else {
            filterListPlans.addAll(listPlans)
        }
        planAdapter.setData(filterListPlans)
        // The adapter is attached again on each run, after its data has been replaced.
        rvPlans.adapter = planAdapter
        if(filterListPlans.size>0)
        {
            tabLayout.visibility = View.GONE
            viewPager2.visibility = View.GONE
            rvPlans.visibility = View.VISIBLE
            llNoPlans.visibility = View.GONE
            btnShowAllPlans.visibility = View.GONE
        }
        else
        {
            tabLayout.visibility = View.GONE
            viewPager2.visibility = View.GONE
            rvPlans.visibility = View.GONE
            llNoPlans.visibility = View.VISIBLE
            // The show-all button appears only when a filter finds nothing, giving the user a way
            // back to the tabs.
            btnShowAllPlans.visibility = View.VISIBLE
        }
    }

    private fun getTitle(key: Int) : String? {
        // Falls back to "Others" for ids missing from mapPlanType.
        return if (mapPlanType.containsKey(key))mapPlanType[key] else "Others"
    }
}

/*
 * Shows a two-tab referral screen. The status tab lists referrals fetched from the server. The
 * incentive tab lets the user drill down through cascading state, city, locality and pincode
 * spinners to see the incentives for one pincode. initView builds the request headers from shared
 * preferences, wires the tabs, reads the location list and the IS_INITIAL flag from the arguments,
 * and starts both network requests, whose replies can arrive in either order. Referral replies
 * replace referralStatusList and redraw the status tab if it is showing. Incentive replies are
 * appended to incentiveArrayList and are looked up by pincode only when the user submits or the
 * bottom sheet reports a pincode.
 */
package com.welneLia.dpl.fragments

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.welneLia.R
import com.welneLia.adapter.amazondpl.AmazonReferralStatusAdapter
import com.welneLia.databinding.FragmentAmazonReferralDashboardBinding
import com.welneLia.entity.amazon.FlexState
import com.welneLia.entity.amazondpl.AmazonIncentive
import com.welneLia.entity.amazondpl.AmazonIncentiveData
import com.welneLia.entity.amazondpl.AmazonReferralStatus
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.adapter.AmazonReferralIncentiveAdapter
import com.welneLia.ui.bottomsheet.AmazonIncentiveLocationBottomSheet
import com.welneLia.webservices.amazondpl.ApiGetAmazonIncentives
import com.welneLia.webservices.amazondpl.ApiGetAmazonReferrals
import org.json.JSONObject

/**
 * Also serves as the listener for AmazonIncentiveLocationBottomSheet, which delivers a chosen
 * pincode through onAmazonLocationSelected.
 */
class AmazonReferralDashboardFragment : Fragment(),
    AmazonIncentiveLocationBottomSheet.AmazonFlexLocationSelectedListener {

    private lateinit var binding: FragmentAmazonReferralDashboardBinding
    /**
     * Filled once in initView before either request starts, and shared by both calls.
     */
    private val headers = HashMap<String, String>()
    private lateinit var prefs: SharedPreferences
    /**
     * Replaced as a whole by a successful referral reply, not merged, so only the latest reply's
     * entries are shown.
     */
    private lateinit var referralStatusList: ArrayList<AmazonReferralStatus>
    /**
     * Read from the "STATES" argument; it is the only source for all four spinners' contents.
     */
    private lateinit var completeLocationList: ArrayList<FlexState>
    /**
     * Holds one AmazonIncentive per top-level key of the incentive reply. Until that reply
     * arrives, every pincode lookup misses and falls to the empty state.
     */
    private lateinit var incentiveArrayList: ArrayList<AmazonIncentive>
    /**
     * Passed only to the referral request through setAToken; the incentive request does not use
     * it.
     */
    private val aToken =
        "YOUR_AMAZON_REFERRAL_TOKEN"
    /**
     * Each of the four referee fields holds the text of the current spinner item, which can be the
     * hint at position 0. That is why submit rejects both an empty value and the hint text.
     */
    private var refereeState: String = ""
    private var refereeCity: String = ""
    private var refereeLocality: String = ""
    private var refereePincode: String = ""
    /**
     * Picks which empty-state message setupEmptyRecycler shows; it is cleared only by
     * onPincodeSelected with a real pincode.
     */
    private var isInitial: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentAmazonReferralDashboardBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because initView touches binding views and
        // requireActivity.
        initView()
    }

    private fun initView() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // A missing token preference becomes an empty "token" header rather than a null value.
        headers["token"] = prefs.getString("authentication_token", "") ?: ""
        headers["Accept"] = "application/json"
        // Selecting the status tab here happens before the tab listener is attached, so no screen
        // loads now; the status list is drawn when the referral request returns.
        binding.tabAmzrefs.addTab(
            binding.tabAmzrefs.newTab().setText(R.string.amzref_tab_status),
            true
        )
        binding.tabAmzrefs.addTab(binding.tabAmzrefs.newTab().setText(getString(R.string.amzref_tab_incentive)))

        binding.tabAmzrefs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any position other than 0 opens the incentive screen, which
                // rebuilds its spinners from scratch each time it is shown.
                if (tab != null && tab.position == 0) {
                    loadStatusScreen()
                } else
                    loadIncentiveScreen()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        completeLocationList = arguments?.getSerializable("STATES") as ArrayList<FlexState>
        incentiveArrayList = ArrayList()
        // Uses a not-null assertion, so the fragment must be created with an arguments bundle.
        isInitial = arguments!!.getBoolean("IS_INITIAL", false)
        binding.ivAmzreferralBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Starts with an empty list so a status redraw before the reply arrives shows no rows
        // instead of touching an uninitialised property.
        referralStatusList = ArrayList<AmazonReferralStatus>()
        // Both requests are started back to back with no ordering between their replies.
        getStatusScreen()

        getIncentivesData()

    }

    /**
     * Fetches the referral list and redraws the status tab when it is the selected one.
     */
    private fun getStatusScreen() {
        val apiCall = ApiGetAmazonReferrals().setAToken(aToken)
        Net.getInstance(requireActivity()).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            apiCall,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    // The reply can arrive after the fragment is detached, and binding, getString
                    // and dialogs need it attached.
                    if (!isAdded) return
                    val jsonObject = JSONObject(response!!)
                    // On success, "referral_data" is parsed into the list; otherwise the server's
                    // "info" text is shown in the error dialog.
                    if (jsonObject.optBoolean("success")) {
                        val jsonArray = jsonObject.optJSONArray("referral_data")
                        referralStatusList = AmazonReferralStatus.parseResponse(jsonArray)

                        // Redraws only if the status tab is selected; switching to it later calls
                        // loadStatusScreen, which reads the updated list anyway.
                        if (binding.tabAmzrefs.selectedTabPosition == 0) loadStatusScreen()
                    } else
                        showErrorDialogBox(jsonObject.optString("info"))
                }

                override fun onErrorOccured(error: Exception?) {
                    // Logged before the isAdded check, so failures are recorded even when the
                    // fragment is gone.
                    Log.e(apiCall!!.javaClass.name, error.toString())
                    if (!isAdded) return
                    // Still draws the status tab with whatever list is held, which is empty if no
                    // reply has succeeded, before showing the generic error.
                    if (binding.tabAmzrefs.selectedTabPosition == 0) loadStatusScreen()
                    showErrorDialogBox(getString(R.string.some_error_occured_standalone))
                }
            })
    }

    /**
     * Fetches all incentives at once and indexes them by pincode; nothing is drawn here, and the
     * data is used only on a later lookup.
     */
    private fun getIncentivesData() {
        val apiCall = ApiGetAmazonIncentives()
        Net.getInstance(requireActivity()).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            apiCall,
            headers,
            object : SingleApiTaskDelegate {
                // Only the list is touched, never views, so this callback has no attach check.
                override fun onTaskCompleted(response: String?) {
                    response?.let { Log.i(apiCall!!.javaClass.name, it) }
                    if (response != null) {
                        val jsonObject = JSONObject(response)
                        // For example, a reply of {"560001":[…]} adds one AmazonIncentive with
                        // pincode "560001" whose incentiveDataList is parsed from that array.
                        val iterator = jsonObject.keys()
                        // Each key is a pincode mapping to its list of incentives
                        while (iterator.hasNext()) {
                            val pincode = iterator.next()
                            val incentive = AmazonIncentive()
                            // The value under each key must be a JSON array, since the result is
                            // asserted not null.
                            val jsonArray = jsonObject.optJSONArray(pincode)!!
                            incentive.pincode = pincode
                            incentive.incentiveDataList =
                                AmazonIncentiveData().parseResponse(jsonArray)
                            // Appended, not replaced; if keys repeat across calls, lookups return
                            // the first matching entry.
                            incentiveArrayList.add(incentive)
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    Log.e(apiCall!!.javaClass.name, error.toString())
                }
            })
    }

    /**
     * Shows the incentive panel, resets it to the empty message and rebuilds the state spinner,
     * which cascades down to the pincode spinner through the selection listeners.
     */
    private fun loadIncentiveScreen() {
        binding.llAmzrefIncentive.visibility = View.VISIBLE
        binding.llAmzrefStatus.visibility = View.GONE
        binding.rcAmzrefIncentives.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        setupEmptyRecycler()
        setupStatesSpinner()

        binding.btnAmzrefSubmit.setOnClickListener {

            // Checks state, city, locality and pincode in that order and reports only the first
            // one still unset, using its hint text as the message.
            if (refereeState.isEmpty() || refereeState == getString(R.string.amzref_state_hint)) {
                showErrorDialogBox(getString(R.string.amzref_state_hint))
            } else if (refereeCity.isEmpty() || refereeCity == getString(R.string.amzref_city_hint)) {
                showErrorDialogBox(getString(R.string.amzref_city_hint))
            } else if (refereeLocality.isEmpty() || refereeLocality == getString(R.string.amzref_locality_hint)) {
                showErrorDialogBox(getString(R.string.amzref_locality_hint))
            } else if (refereePincode.isEmpty() || refereePincode == getString(R.string.amzref_pincode_hint1)) {
                showErrorDialogBox(getString(R.string.amzref_pincode_hint1))
            } else {
                // Reached only when all four values are real spinner entries.
                onPincodeSelected(refereePincode)
            }
        }
    }

    /**
     * Swaps panel visibility and builds a fresh status adapter over the current
     * referralStatusList.
     */
    private fun loadStatusScreen() {
        binding.llAmzrefIncentive.visibility = View.GONE
        binding.llAmzrefStatus.visibility = View.VISIBLE
        setupStatusRecycler()
    }

    /**
     * A new adapter is made on every call, so the rows always reflect the list held at that
     * moment.
     */
    private fun setupStatusRecycler() {

        binding.rcAmzrefStatus.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val adapter = AmazonReferralStatusAdapter(requireActivity(), referralStatusList)
        binding.rcAmzrefStatus.adapter = adapter
    }


    /**
     * Hides the empty message and shows the given incentive rows for one pincode.
     */
    private fun setupIncentiveRecycler(incentiveDataList: ArrayList<AmazonIncentiveData>) {
        binding.rcAmzrefIncentives.visibility = View.VISIBLE
        binding.tvAmzrefIncentivesEmpty.visibility = View.GONE
        val adapter = AmazonReferralIncentiveAdapter(requireActivity(), incentiveDataList)
        binding.rcAmzrefIncentives.adapter = adapter
    }

    /**
     * Shows the initial prompt while isInitial is true; after a real pincode has been submitted it
     * shows the no-incentives message instead.
     */
    private fun setupEmptyRecycler() {
        binding.rcAmzrefIncentives.visibility = View.GONE
        binding.tvAmzrefIncentivesEmpty.visibility = View.VISIBLE

        binding.tvAmzrefIncentivesEmpty.text = if (isInitial)
            getString(R.string.amzref_incentive_initial) else getString(R.string.amzref_incentive_empty)

    }

    /**
     * The parameter named title becomes the dialog's message; the title is always "Error".
     */
    private fun showErrorDialogBox(title: String?) {

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Error")
        builder.setMessage(title).setPositiveButton(
            "OK"
        ) { dialog, _ -> dialog.cancel() }
        val alert = builder.create()
        val window = alert.window
        // The window and its attributes are checked for null before the animation style is set.
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                params.windowAnimations = R.style.dialog_animation
            }
        }
        // Not cancelable, so only the OK button closes it.
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * Same lookup as onPincodeSelected but leaves isInitial unchanged, so a miss here can still
     * show the initial prompt.
     */
    override fun onAmazonLocationSelected(pincode: String) {
        if (incentiveArrayList.size > 0) {
            for (i in incentiveArrayList.indices) {
                if (incentiveArrayList[i].pincode == pincode) {
                    setupIncentiveRecycler(incentiveArrayList[i].incentiveDataList)
                    return
                }
            }
            setupEmptyRecycler()
        } else setupEmptyRecycler()
    }

    /**
     * Clears isInitial before the lookup, so a miss shows the no-incentives message. For example,
     * submitting "560001" with no matching entry sets isInitial to false and shows
     * amzref_incentive_empty.
     */
    private fun onPincodeSelected(pincode: String?) {
        if (pincode != null && pincode.isNotEmpty()) {
            if (pincode != getString(R.string.amzref_pincode_hint1))
                isInitial = false
        }

        // Linear scan; the first entry whose pincode equals the argument wins and ends the method.
        if (incentiveArrayList.size > 0) {
            for (i in incentiveArrayList.indices) {
                if (incentiveArrayList[i].pincode == pincode) {
                    setupIncentiveRecycler(incentiveArrayList[i].incentiveDataList)
                    return
                }
            }
            setupEmptyRecycler()
        } else setupEmptyRecycler()

    }

    /**
     * Builds the top spinner from completeLocationList with the hint at index 0.
     */
    private fun setupStatesSpinner() {
        val states = ArrayList<String>()
        states.add(getString(R.string.amzref_state_hint))
        val flexstate = FlexState()
        states.addAll(flexstate.getStates(completeLocationList))
        // Position 0 is the hint: it is greyed in the dropdown and reported as disabled, so the
        // user cannot pick it again from the list.
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            states
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val mView = super.getDropDownView(position, convertView, parent)
                val mTextView = mView as TextView
                if (position == 0) {
                    // Set the disable item text color
                    mTextView.setTextColor(Color.GRAY)
                } else {
                    mTextView.setTextColor(Color.BLACK)
                }
                return mView
            }

            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }
        binding.spAmzrefState.adapter = adapter
        binding.spAmzrefState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // When the spinner reports position 0, refereeState becomes the hint text, which
                // submit later rejects. Every selection rebuilds the city spinner for that state.
                refereeState = states[position]
                loadCitySpinner(refereeState)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Rebuilding this spinner replaces any earlier city choice; its listener then rebuilds the
     * locality spinner, and that one rebuilds the pincode spinner.
     */
    private fun loadCitySpinner(stat: String) {
        val cities = ArrayList<String>()
        cities.add(getString(R.string.amzref_city_hint))
        val flexstate = FlexState()
        cities.addAll(flexstate.getCities(completeLocationList, stat))
        // Same hint-at-0 adapter as the state spinner: greyed and disabled at position 0.
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            cities
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val mView = super.getDropDownView(position, convertView, parent)
                val mTextView = mView as TextView
                if (position == 0) {
                    // Set the disable item text color
                    mTextView.setTextColor(Color.GRAY)
                } else {
                    mTextView.setTextColor(Color.BLACK)
                }
                return mView
            }

            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }
        binding.spAmzrefCity.adapter = adapter
        binding.spAmzrefCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Stores the chosen city, or the hint at position 0, then refreshes the localities
                // for the state and city passed down from the state spinner.
                refereeCity = cities[position]

                loadLocalitySpinner(stat, cities[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Takes the state and city from the caller instead of the fields, so the list matches the
     * spinner selections that triggered it.
     */
    private fun loadLocalitySpinner(stat: String, selectedCity: String) {
        val localities = ArrayList<String>()
        localities.add(getString(R.string.amzref_locality_hint))
        val flexState = FlexState()
        localities.addAll(flexState.getLocalities(completeLocationList, stat, selectedCity))
        // Same greyed, disabled hint row at position 0 as the spinners above.
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            localities
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val mView = super.getDropDownView(position, convertView, parent)
                val mTextView = mView as TextView
                if (position == 0) {
                    // Set the disable item text color
                    mTextView.setTextColor(Color.GRAY)
                } else {
                    mTextView.setTextColor(Color.BLACK)
                }
                return mView
            }

            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }
        binding.spAmzrefLocality.adapter = adapter
        binding.spAmzrefLocality.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Records the locality and cascades to the pincode spinner with the full state,
                // city and locality path.
                refereeLocality = localities[position]

                loadPincodeSpinner(stat, selectedCity, localities[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The last spinner in the chain: it only records the choice, and no incentives load until the
     * submit button runs its checks.
     */
    private fun loadPincodeSpinner(
        stat: String,
        selectedCity: String,
        selectedLocatity: String
    ) {
        val pincodeList = ArrayList<String>()
        pincodeList.add(getString(R.string.amzref_pincode_hint1))
        val flexState = FlexState()
        pincodeList.addAll(
            flexState.getPincode(
                completeLocationList, stat, selectedCity, selectedLocatity
            )
        )
        // Same greyed, disabled hint row at position 0 as the spinners above.
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            pincodeList
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val mView = super.getDropDownView(position, convertView, parent)
                val mTextView = mView as TextView
                if (position == 0) {
                    // Set the disable item text color
                    mTextView.setTextColor(Color.GRAY)
                } else {
                    mTextView.setTextColor(Color.BLACK)
                }
                return mView
            }

            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }
        binding.spAmzrefPincode.adapter = adapter
        binding.spAmzrefPincode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Can hold the pincode hint at position 0; submit and onPincodeSelected both treat
                // that text as no pincode.
                refereePincode = pincodeList[position]

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


    }

}

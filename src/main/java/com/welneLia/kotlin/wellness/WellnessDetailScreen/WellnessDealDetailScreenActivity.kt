/*
 * Shows one wellness section's vendors as a paged list, narrowed by an optional subsection
 * category, an optional tag and search text, and optionally split into Tests and Labs tabs. init
 * reads the section and deal ids from the intent and decides whether to show the category grid. It
 * wires the search, clear and category listeners and requests page 0 through getVendors, and
 * setUpAdapter then builds the list adapter that the response handler fills. Paging state
 * (startPageIndex, pageLoading, isLastPage) and query state (currentFilter, currentSubSection,
 * search text) are shared by every listener. Each new query resets startPageIndex to 0 before
 * calling getVendors.
 */
package com.welneLia.kotlin.wellness.WellnessDetailScreen

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityWellnessDealDetailBinding
import com.welneLia.entity.Sections
import com.welneLia.kotlin.WellnessListCategoryAdapter
import com.welneLia.kotlin.WellnessListTagsAdapter
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.wellness.productDetail.WellnessItemDetailsActivity
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.constant.server.URLConstant
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.SVGUtils
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import org.json.JSONObject

class WellnessDealDetailScreenActivity : AppBaseActivity() {
    /**
     * Comes from the "section_id" extra; it is used to look up the section's subsections and is
     * sent as section_id on every request.
     */
    private var sectionId = ""
    /**
     * Comes from the "deal_id" extra and is sent as parent_vendor_id only when it is not blank.
     */
    private var parentDealId: String = ""
    /**
     * True while a request is in flight; the load-more listener skips fetching while it is set, so
     * repeated scroll callbacks do not stack duplicate page requests.
     */
    private var pageLoading = false
    /**
     * Derived from the response's vendor_count; once true, the load-more listener removes the
     * trailing extra item instead of requesting another page.
     */
    private var isLastPage = false
    /**
     * The next page to request; it is reset to 0 for every new query and incremented only when a
     * response returns a full PAGE_SIZE page.
     */
    private var startPageIndex = 0
    /**
     * Sent as the request limit and used as the full-page threshold that decides whether more
     * pages may follow.
     */
    var PAGE_SIZE = 20
    private lateinit var adapter: WellnessDealDetailAdapter
    private lateinit var binding: ActivityWellnessDealDetailBinding
    private var progressDialog: ProgressDialog? = null
    /**
     * The subsections of the current section; the category grid and the subsection filter apply
     * only when there are more than one.
     */
    var subSections: List<Sections>? = null
    /**
     * Sent unchanged as is_opd_section on every request.
     */
    var isOpdSection = false
    val specificLabsVendorIds = listOf(67613, 67628, 67614, 67615, 67627, 71519, 71520, 71521)
    val specificTestsVendorIds = listOf(70941, 70942, 70943, 70944, 70945, 70946, 70947, 70948, 70949, 70950)

    /**
     * Tag name chosen in the tag row; it is sent as offers_tag_name while a subsection filter
     * applies, passed to the detail screen, and cleared whenever the category changes.
     */
    var currentSubSection: String = ""

    /**
     * Lab and non-lab vendors accumulated across pages for the two tabs; both are cleared on every
     * page-0 request and filled only while the tab layout is visible.
     */
    private var labsVendor = ArrayList<WellnessVendorListModel>()
    private var testsVendor = ArrayList<WellnessVendorListModel>()
    private var section: Sections? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessDealDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title is left empty here because the section or category name is shown in tvTitle
        // instead.
        setToolbar(this, binding.toolbar.toolbar, "")
        init()
    }

    /**
     * first throws when no section matches sectionId; the empty catch swallows that, section stays
     * null, and the result is null, which hides the category grid and leaves the title empty.
     */
    private fun getSubSectionsList(): List<Sections>? {
        try {
            val sectionsList = GetData._instance.sectionsListWithParentId
            section = sectionsList.first {
                it.id == sectionId
            }
        } catch (e: Exception) {
        }
        return section?.subSectionList
    }

    /**
     * Subsection id sent as filter_list; it is "" when the category grid is hidden and "-1" when
     * the first subsection has no id, and neither value adds a filter to the request.
     */
    private var currentFilter = ""

    fun init() {
        // Missing extras become empty strings, so later checks compare against "" rather than
        // null.
        sectionId = intent.getStringExtra("section_id") ?: ""
        parentDealId = intent.getStringExtra("deal_id") ?: ""

        subSections = getSubSectionsList()
        // The grid appears only with two or more subsections and the "diable_filter_app"
        // preference off; getParams repeats this same condition before it adds the filter.
        if (!subSections.isNullOrEmpty() && subSections?.size!! > 1 && !prefs.getBoolean(
                "diable_filter_app",
                false
            )
        ) {
            binding.llMainLayout.visibility = View.VISIBLE
            binding.rvCategory.layoutManager = GridLayoutManager(this, 2)
            // Every subsection is deselected and then the first one is selected, so the grid opens
            // with the first category highlighted and the list filtered to it.
            subSections?.forEachIndexed { index, sections ->
                sections.isSelected = false
            }
            subSections?.get(0)?.isSelected = true
            binding.tvTitle.text = subSections?.get(0)?.name ?: ""
            startPageIndex = 0
            currentSubSection = ""
            currentFilter = subSections?.get(0)?.id ?: "-1"
            binding.rvCategory.adapter = subSections?.let {
                // Picking a category clears the tag, reloads page 0 for that category with no
                // search text, and only then empties the search box.
                WellnessListCategoryAdapter(this, it) { category ->
                    binding.tvTitle.text = category.name ?: ""
                    startPageIndex = 0
                    currentSubSection = ""
                    currentFilter = category.id
                    getVendors(startPageIndex, "", currentFilter)
                    binding.edtSearch.text.clear()
                }
            }

        } else {
            binding.llMainLayout.visibility = View.GONE
            binding.tvTitle.text = section?.name ?: ""
            currentFilter = ""
        }

        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("Please wait...")
        progressDialog?.setCancelable(false)

        // Only the IME search action with non-blank text starts a new page-0 search. The keyboard
        // is hidden for any action, and returning false leaves the default editor handling in
        // place.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.edtSearch.text.trim().isNotEmpty()) {
                    startPageIndex = 0
                    getVendors(startPageIndex, binding.edtSearch.text.toString(), currentFilter)
                }
                hideKeyboard(binding.edtSearch)
            }
            hideKeyboard(binding.edtSearch)
            false
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reacts only while the field has focus; hideKeyboard clears focus first, so text
            // cleared after it does not come back through here. When the user empties the field,
            // the unsearched list reloads; non-empty text only shows the clear icon, because the
            // search itself waits for the IME action.
            override fun afterTextChanged(s: Editable?) {
                if (binding.edtSearch.hasFocus()) {
                    if (binding.edtSearch.text.trim().isNotEmpty()) {
                        binding.imgCross.visibility = View.VISIBLE
                    } else {
                        startPageIndex = 0
                        getVendors(startPageIndex, "", currentFilter)
                        hideKeyboard(binding.edtSearch)
                        binding.imgCross.visibility = View.GONE
                    }
                }
            }
        })
        // Clearing the search restores page 0 of the current category with no search key.
        binding.imgCross.setSafeOnClickListener {
            binding.edtSearch.text.clear()
            hideKeyboard(binding.edtSearch)
            binding.imgCross.visibility = View.GONE
            startPageIndex = 0
            getVendors(startPageIndex, "", currentFilter)
        }

        // Initial load. The response handler uses adapter, which is assigned only by the
        // setUpAdapter call that follows this request.
        startPageIndex = 0
        getVendors(startPageIndex, "", currentFilter)
        setUpAdapter()
    }

    private fun loadIcon(iconUrl: String?, imageView: ImageView) {
        iconUrl?.let { url ->
            if (!url.contains(".svg")) {
                Glide.with(this).load(url).placeholder(R.drawable.place_holder_default)
                    .into(imageView)
            } else {
                SVGUtils.fetchSvg(this, url, imageView)
            }
        }
    }

    private fun setUpAdapter() {
        binding.rlDeals.layoutManager = LinearLayoutManager(this)
        // Tapping a vendor opens its detail screen with the vendor id and the tag that is
        // currently selected.
        adapter = WellnessDealDetailAdapter(this, binding.nestedScrollView) { vendorId ->
            val intent = Intent(this, WellnessItemDetailsActivity::class.java)
            intent.putExtra("vendor_id", vendorId)
            intent.putExtra("offers_tag_name", currentSubSection)
            startActivity(intent)
        }
        // A startPageIndex above 0 means a full page was loaded and an extra item was appended;
        // the next page is fetched unless the list is on its last page or a request is already
        // running.
        adapter.setOnLoadMoreListener {
            if (startPageIndex > 0) {
                if (!isLastPage) {
                    if (!pageLoading) {
                        getVendors(startPageIndex, binding.edtSearch.text.toString(), currentFilter)
                    }
                } else {
                    adapter.deleteLastData()
                }
            }
        }
        binding.rlDeals.adapter = adapter
    }

    /**
     * Clearing focus before hiding the keyboard also stops afterTextChanged from reacting to later
     * programmatic text changes.
     */
    fun hideKeyboard(editText: EditText) {
        editText.clearFocus()
        val inputMethodManager =
            editText.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Reports every menu item as handled; only the home button acts, by going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Without a network connection only the dialog is shown and paging state is left untouched.
     * Otherwise a page-0 request shows the shimmer and clears both tab lists before the call.
     */
    private fun getVendors(page: Int, searchKey: String, currentFilter: String) {
        if (!CheckNetwork.isNetworkAvailable(this@WellnessDealDetailScreenActivity)) {
            showNetworkErrorDialog()
        } else {
            if (page == 0) {
                showLoader(true)
                labsVendor.clear()
                testsVendor.clear()
            }
            pageLoading = true
            val methodName: ApiCaller = object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().PAGING_REDEEM_URL
                }

                override fun getParams(): java.util.HashMap<String, Any> {
                    val params = java.util.HashMap<String, Any>()
                    // The page number is sent as a string while limit is sent as an Int, and both
                    // go into the same Any-typed map.
                    params["page"] = page.toString()
                    params["limit"] = PAGE_SIZE
                    params["zone"] = prefs.getString("zone", "")!!
                    params["tag"] = "section"
                    params["section_id"] = sectionId
                    if (parentDealId.isNotNullOrEmptyOrBlank()) {
                        params["parent_vendor_id"] = parentDealId
                    }
                    params["sort_by"] = "Popularity"
                    params["search_key"] = searchKey
                    // to_locale is added only when the app language is not English.
                    if (!isCurrentLanguageEnglish) {
                        params["to_locale"] = currentLang
                    }
                    // The subsection filter is added only under the same condition as the category
                    // grid and only for a real category id, so "" and "-1" send no filter.
                    // offers_tag_name travels only with that filter.
                    if (!subSections.isNullOrEmpty() && subSections?.size!! > 1 && currentFilter.isNotEmpty() && currentFilter != "-1" && !prefs.getBoolean(
                            "diable_filter_app",
                            false
                        )
                    ) {
                        params["filter_list"] = currentFilter
                        params["filter"] = "subsection"
                        if (currentSubSection.isNotNullOrEmptyOrBlank()) {
                            params["offers_tag_name"] = currentSubSection
                        }
                    }
                    params["is_opd_section"] = isOpdSection
                    return params
                }
            }
            val params = HashMap<String, Any>()
            // The auth token goes in a separate map from the query parameters built by getParams.
            params["token"] = prefs.getString("authentication_token", "") ?: ""
            Net.getInstance(this)
                .doMakeSingleApiCallRAW(Api.APIMETHODS.GET, methodName, params, object :
                    SingleApiTaskDelegate {
                    override fun onTaskCompleted(data: String?) {
                        // pageLoading is reset first, on both the success path and the error path,
                        // so a failed response does not block later load-more calls.
                        pageLoading = false
                        Log.i(methodName.javaClass.name, data ?: "")
                        showLoader(false)
                        try {
                            if (data != null) {
                                val jsonObject = JSONObject(data)
                                // A response without success shows its info text in a dialog and
                                // changes nothing in the list.
                                if (jsonObject.optBoolean("success")) {
                                    // The tabs are set up on the first response that carries this
                                    // flag; setupForTestsAndLabsToggle ignores repeat calls.
                                    if (jsonObject.optBoolean("toggle_flag_lab_test")) {
                                        setupForTestsAndLabsToggle()
                                    }
                                    var jsonArray = jsonObject.optJSONArray("dealList")
                                    if (jsonArray != null) {
                                        val listDealList =
                                            Gson().fromJson<ArrayList<WellnessVendorListModel>?>(
                                                jsonArray.toString(),
                                                object :
                                                    TypeToken<ArrayList<WellnessVendorListModel>>() {}.type
                                            )
                                        if (!listDealList.isNullOrEmpty()) {
                                            val vendorCount = jsonObject.optInt("vendor_count")
                                            // Uses startPageIndex before this response increments
                                            // it. With vendor_count 45 and PAGE_SIZE 20, page 0
                                            // gives 45 > 20, so it is not the last page; after
                                            // page 1, 45 > 40 is still true; after page 2, 45 > 60
                                            // is false, so isLastPage becomes true.
                                            isLastPage =
                                                !(vendorCount > ((startPageIndex + 1) * PAGE_SIZE))
                                            if (page == 0) {
                                                binding.rlDeals.visibility = View.VISIBLE
                                                binding.noDealsFound.visibility = View.GONE
                                                adapter.setData(listDealList)
                                                // A full page may have more after it, so a
                                                // placeholder non-vendor item is appended at the end
                                                // and the next page index is enabled; a short page
                                                // leaves startPageIndex unchanged.
                                                if (listDealList.size >= PAGE_SIZE) {
                                                    val list: ArrayList<Any> = ArrayList()
                                                    list.add("abc")
                                                    adapter.addNewData(list)
                                                    startPageIndex++
                                                }
                                            } else {
                                                // Removes the previous page's placeholder item
                                                // before the new vendors are appended, so only one
                                                // placeholder is ever at the end.
                                                adapter.deleteLastData()
                                                adapter.addNewData(listDealList as ArrayList<Any>)

                                                if (listDealList.size >= PAGE_SIZE) {
                                                    val list: ArrayList<Any> = ArrayList()
                                                    list.add("abc")
                                                    adapter.addNewData(list)
                                                    startPageIndex++
                                                }
                                            }
                                        } else {
                                            // An empty first page shows the no-deals view; an
                                            // empty later page changes no views.
                                            if (page == 0) {
                                                binding.rlDeals.visibility = View.GONE
                                                binding.noDealsFound.visibility = View.VISIBLE
                                            }
                                        }
                                        // While the tabs are visible, the selected tab's
                                        // accumulated list replaces what the adapter was just
                                        // given, including any placeholder item, and position 0 is
                                        // Tests and 1 is Labs.
                                        if (binding.tabLayout.visibility == View.VISIBLE) {
                                            // The contains checks use the model's equality to keep
                                            // a vendor from being added twice when pages overlap.
                                            labsVendor.addAll(listDealList.filter { it.lab && !labsVendor.contains(it) })
                                            testsVendor.addAll(listDealList.filter { !it.lab && !testsVendor.contains(it) })
                                            // Update UI based on selected tab
                                            when (binding.tabLayout.selectedTabPosition) {
                                                0 -> adapter.setData(testsVendor)

                                                1 -> adapter.setData(labsVendor)
                                            }
                                        }
                                    }
                                    // The tag row is rebuilt from list_of_tags on every successful
                                    // response, and it is hidden when that list is empty.
                                    jsonArray = jsonObject.optJSONArray("list_of_tags")
                                    if (jsonArray != null) {
                                        // The category filter is captured when the response
                                        // arrives, so a later tag tap reloads with that category's
                                        // filter even if currentFilter changes in between.
                                        val filter = currentFilter
                                        val listTag = Gson().fromJson<ArrayList<Tag>?>(
                                            jsonArray.toString(),
                                            object : TypeToken<ArrayList<Tag?>?>() {}.type
                                        )
                                        if (!listTag.isNullOrEmpty()) {
                                            binding.rvTags.visibility = View.VISIBLE
                                            binding.viewDivider.visibility = View.VISIBLE
                                            binding.rvTags.layoutManager = LinearLayoutManager(
                                                this@WellnessDealDetailScreenActivity,
                                                LinearLayoutManager.HORIZONTAL,
                                                false
                                            )
                                            val adapter = WellnessListTagsAdapter(
                                                this@WellnessDealDetailScreenActivity, listTag
                                            ) {
                                                // Selecting a tag restarts paging at page 0 with
                                                // that tag and no search text, then empties the
                                                // search box.
                                                startPageIndex = 0
                                                currentSubSection = it
                                                getVendors(startPageIndex, "", filter)
                                                binding.edtSearch.text.clear()
                                            }
                                            binding.rvTags.adapter = adapter
                                            // Because the row is rebuilt, the selected tag is
                                            // found again by name and then highlighted and
                                            // scrolled into view; a name that is no longer listed
                                            // leaves nothing selected.
                                            if (currentSubSection.isNotNullOrEmptyOrBlank()) {
                                                val index =
                                                    listTag.indexOfFirst { it.tagName == currentSubSection }
                                                if (index != -1) {
                                                    listTag[index].isSelected = true
                                                    adapter.notifyDataSetChanged()
                                                    binding.rvTags.smoothScrollToPosition(index)
                                                }
                                            }
                                        } else {
                                            binding.rvTags.visibility = View.GONE
                                            binding.viewDivider.visibility = View.GONE
                                        }
                                    }
                                } else {
                                    showAlertDialog("", jsonObject.optString("info"), false)
                                }
                            } else {
                                showAlertDialog("Error", "Some error occurred", false)
                            }
                        } catch (e: Exception) {
                            showAlertDialog("Error", "Some error occurred", false)
                            e.printStackTrace()
                        }
                    }

                    // A failed call clears the loading flag and the shimmer and shows a generic
                    // error; paging state is left as it was, so the same page can be requested
                    // again.
                    override fun onErrorOccured(error: Exception) {
                        pageLoading = false
                        Log.e(methodName.javaClass.name, error.message ?: "")
                        showLoader(false)
                        showAlertDialog("Error", "Some error occurred", false)
                    }
                })
        }
    }

    /**
     * v1's visibility guards the setup, so the tabs and their listener are added only once. Tab
     * ids 0 and 1 match the order in which the tabs are added, which lets the response handler
     * pick a list from selectedTabPosition.
     */
    private fun setupForTestsAndLabsToggle() {
        if (binding.v1.visibility == View.VISIBLE) return
        binding.v1.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        val testTab = binding.tabLayout.newTab().setText("Tests").setId(0)
        val labTab = binding.tabLayout.newTab().setText("Labs").setId(1)

        binding.tabLayout.addTab(testTab)
        binding.tabLayout.addTab(labTab)
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.id) {
                    0 -> {
                        adapter.setData(testsVendor)
                    }

                    1 -> {
                        adapter.setData(labsVendor)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Swaps the content layout with the shimmer placeholder; the two views are always shown one at
     * a time.
     */
    private fun showLoader(show: Boolean) {
        binding.llParent.visibility = if (show) View.GONE else View.VISIBLE
        binding.shimmerViewContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The dialog cannot be cancelled, and its OK button closes the activity, so the screen is not
     * kept open without a connection.
     */
    private fun showNetworkErrorDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(R.string.no_internet_connection)
        alertDialog
            .setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(
                R.string.ok
            ) { _, _ ->
                if (!isFinishing) {
                    finish()
                }
            }
        val alert: AlertDialog = alertDialog.create()
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation
        alert.setCancelable(false)
        if (!isFinishing && !alert.isShowing) {
            alert.show()
        }
    }

    /**
     * Shows a single-button dialog that cannot be cancelled; the title is set only when it is
     * non-empty, and OK only dismisses the dialog.
     */
    fun showAlertDialog(
        title: String = "",
        msg: String,
        isFinish: Boolean,
    ) {
        val alertDialog = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            alertDialog.setTitle(title)
        }
        alertDialog
            .setMessage(msg)
            .setPositiveButton(
                "OK"
            ) { dialog, _ ->
                dialog?.dismiss()
            }
        val alert: AlertDialog = alertDialog.create()
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation
        alert.setCancelable(false)
        if (!isFinishing && !alert.isShowing) {
            alert.show()
        }
    }
}

/*
 * Shows one wellness vendor's deal page: it loads the vendor by id from the launching intent,
 * fills the header, rating, two expandable HTML sections and a list of test packages, and lets the
 * user buy the selected package. Loading wraps a callback-based network call in a suspend
 * function, and the parsed page data drives setupData, which builds the package adapter and reacts
 * to its state callbacks for the total price, list visibility and detail sheets. Search text goes
 * through a StateFlow that is debounced and then handed to the adapter. The package list is shared
 * through CurrentDealDataWellnessPackages, which the buy button and onResume read to find the
 * selected packages and recompute the total. Family-plan mode hides search and sends the purchase
 * through a family member sheet before the order summary screen.
 */
package com.welneLia.kotlin.wellness.productDetail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.amazonMarketplace.AmazonOrderSummaryActivity
import com.welneLia.amazonMarketplace.Model.AmazonProductLocal
import com.welneLia.amazonMarketplace.Model.UserAddress
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityWellnessItemDetailsBinding
import com.welneLia.databinding.AmznDescItemBinding
import com.welneLia.databinding.WellnessPackageItemDetailsBottomsheetBinding
import com.welneLia.kotlin.lending.extensions.dpToPx
import com.welneLia.kotlin.wellness.WellnessPaymentCheckoutActivity
import com.welneLia.kotlin.wellness.bottomsheet.FamilyMemberDetailsWellnessBottomSheet
import com.welneLia.kotlin.wellness.productDetail.adapter.WellnessItemDetailsAdapter
import com.welneLia.kotlin.wellness.productDetail.data.CurrentDealDataWellnessPackages
import com.welneLia.kotlin.wellness.productDetail.model.WellnessBundleData
import com.welneLia.kotlin.wellness.productDetail.model.WellnessPackageData
import com.welneLia.kotlin.wellness.productDetail.model.WellnessPageData
import com.welneLia.kotlin.wellness.productDetail.states.OpenBottomSheet
import com.welneLia.kotlin.wellness.productDetail.states.SearchState
import com.welneLia.kotlin.wellness.productDetail.states.TotalAmountChanged
import com.welneLia.kotlin.wellness.productDetail.states.ViewChanges
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

import java.util.ArrayList
import java.util.HashMap

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

import org.json.JSONObject

class WellnessItemDetailsActivity : AppBaseActivity() {

    private lateinit var binding: ActivityWellnessItemDetailsBinding

    /**
     * Read from the "is_family_plan" extra; when true, search and the packages heading are hidden
     * and buying goes through the family member sheet instead of the direct checkout.
     */
    private var isFamilyPlan = false

    /**
     * Running total of the selected packages' prices, set by the adapter's TotalAmountChanged
     * callback and recomputed in onResume; checkQuantity uses it to decide whether the purchase
     * bar is shown.
     */
    private var testsAmount = 0

    /**
     * Null when the intent has no extras; Bundle.getInt gives 0 when extras exist but "vendor_id"
     * is absent.
     */
    private var vendorId: Int? = null

    /**
     * A separate Job is kept so the search coroutines, which are not tied to lifecycleScope, can
     * be cancelled in onDestroy.
     */
    private val searchJob = Job()
    private val searchScope = CoroutineScope(Dispatchers.Main + searchJob)
    /**
     * Starts as Idle, and afterTextChanged replaces it with Searching states; setupSearchFlow is
     * the only reader.
     */
    private val _searchFlow = MutableStateFlow<SearchState>(SearchState.Idle)
    private val searchFlow: StateFlow<SearchState> = _searchFlow.asStateFlow()

    /**
     * Prefix for every displayed price, taken from the first package in setupData; it stays empty
     * when the deal has no packages.
     */
    private var currencyUniCode = ""


    /**
     * The binding must be inflated and set before setToolbar and init, because both read views
     * from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessItemDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        init()
    }

    /**
     * Hides the text title and shows a logo image instead, then enables the up arrow without any
     * title text.
     */
    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val mTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        val mTitleIMG = toolbar.findViewById<ImageView>(R.id.toolbar_title_img)
        mTitle.visibility = GONE
        mTitleIMG.visibility = VISIBLE
        SetActionBarLogo.setImage(this, mTitleIMG, mTitle)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    /**
     * Any selected menu item, including the toolbar's up arrow, is treated as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Reads the intent flags before initData so that setupData sees the right vendorId and
     * family-plan mode.
     */
    private fun init() {
        vendorId = intent?.extras?.getInt("vendor_id")
        isFamilyPlan = intent?.extras?.getBoolean("is_family_plan") ?: false
        binding.apply {
            nestedScrollView.isNestedScrollingEnabled = true
            rvPackages.layoutManager = LinearLayoutManager(this@WellnessItemDetailsActivity)
            llSearch.elevation = 0f
            appBarLayout.elevation = 0f
            val activity = this@WellnessItemDetailsActivity
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (abs(verticalOffset) > 0) {
                    activity.dpToPx(0)
                }
            })
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Queries of three or more characters are searched as typed, while anything
                // shorter is sent as an empty query, so "ab" resets the list and "abc" filters it.
                override fun afterTextChanged(s: Editable?) {
                    if (s?.toString() != null && s.toString().length > 2) {
                        _searchFlow.value = SearchState.Searching(s.toString())
                    } else {
                        _searchFlow.value = SearchState.Searching("")
                    }
                }
            })
        }
        initData()
    }


    /**
     * Shows the shimmer, clears the shared package list so nothing from an earlier deal lingers,
     * and then loads the vendor. A thrown load error is only logged, and setupData runs only when
     * both the response and vendorId are non-null.
     */
    private fun initData() {
        lifecycleScope.launch(Dispatchers.Main) {
            showShimmer(true)
            WellnessPackageData.resetIdCounter()
            CurrentDealDataWellnessPackages.currentDealPackagesData = null
            val response = try {
                getVendorDetails()
            } catch (e: Exception) {
                Log.d("TAG", "initData: $e")
                null
            }
            if (response != null && vendorId != null) {
                showShimmer(false)
                setupData(response)
            }
        }
    }

    /**
     * Fills every view from the loaded page, publishes the packages to
     * CurrentDealDataWellnessPackages and wires the buy button. The adapter's callback is the
     * single path by which selection and filtering changes reach the activity's views.
     */
    private fun setupData(data: WellnessPageData) {
        binding.apply {
            this.tvTitle.text = data.dealName
            this.tvAddress.text = data.dealAddress
            this.tvDesc.setHtmlText(data.dealDescription)
            Glide.with(this@WellnessItemDetailsActivity).load(data.dealImage.image)
                .placeholder(R.drawable.place_holder_default).into(this.ivProductImage)

            // In family-plan mode the search bar and the packages heading are hidden, and the
            // empty-list message is reworded.
            if(isFamilyPlan) {
                llSearch.visibility = GONE
                tvAvailablePackages.visibility = GONE
                tvNoTests.text = "Seems like there are no family plan tests right now."
            }

            // A rating of zero or below leaves the rating bar and label at their layout defaults.
            if (data.avgRating > 0.0) {
                this.ratingBar.rating = data.avgRating.toFloat()
                this.tvRatings.text = "${data.avgRating} Star Rating"
            }
            setupInformationTabs(
                binding.llDescription,
                descData = data.howToAvailDetails,
                titleData = "How to avail"
            )
            setupInformationTabs(
                binding.llAboutThisItem,
                descData = data.termsAndConditions,
                titleData = "Terms & Conditions"
            )

            // With no packages the list is hidden and the empty message is shown, and the shared
            // list stays null, as initData left it.
            if (data.dealPackages.isEmpty()) {
                rvPackages.visibility = GONE
                tvNoTests.visibility = VISIBLE
            } else {
                // All prices on the page use the first package's currency.
                currencyUniCode = data.dealPackages[0].currencyUnicode
                CurrentDealDataWellnessPackages.currentDealPackagesData = data.dealPackages
            }
            val activity = this@WellnessItemDetailsActivity
            // The adapter is created even for an empty package list, so setupSearchFlow and
            // onResume always find a WellnessItemDetailsAdapter.
            rvPackages.adapter =
                WellnessItemDetailsAdapter(
                    data.dealPackages, isFamilyPlan = isFamilyPlan
                ) { changedState ->
                    when (changedState) {
                        is TotalAmountChanged -> {
                            // runOnUiThread runs the block at once when already on the main thread
                            // and otherwise posts it there, so the view updates happen on the UI
                            // thread either way.
                            activity.runOnUiThread {
                                activity.testsAmount = changedState.amount
                                checkQuantity()
                                // For example, with currencyUniCode "$" and an amount of 1200, the
                                // label reads "$1200".
                                tvBuyPrice.text = "${currencyUniCode}${activity.testsAmount}"
                            }
                        }

                        is ViewChanges -> {
                            activity.runOnUiThread {
                                // The list and the empty message are set to opposite visibilities,
                                // so exactly one of them is visible after each change.
                                rvPackages.visibility =
                                    if (changedState.viewVisibility) {
                                        VISIBLE
                                    } else {
                                        GONE
                                    }
                                tvNoTests.visibility = if (changedState.viewVisibility) {
                                    GONE
                                } else {
                                    VISIBLE
                                }
                            }
                        }

                        is OpenBottomSheet -> {
                            activity.runOnUiThread {
                                activity.openBottomSheet(changedState.title, changedState.details)
                            }
                        }
                    }
                }
            // The cast holds because the adapter was assigned just above.
            setupSearchFlow(rvPackages.adapter as WellnessItemDetailsAdapter)

            // The buy action takes the first package marked isSelectedByUser in the shared list
            // and uses its offerId for either checkout path.
            llBuyContainer.setOnClickListener {
                val selectedTest =
                    CurrentDealDataWellnessPackages.currentDealPackagesData!!.filter { it.isSelectedByUser }
                        .toCollection(ArrayList())[0]
                val id = selectedTest.offerId
                if (isFamilyPlan) {
                    // The sheet is given the package's familyConstraints, and its callback value
                    // is forwarded under "selected_ufm_ids" together with the offer id and the
                    // family-plan flag.
                    FamilyMemberDetailsWellnessBottomSheet.getInstance(selectedTest.familyConstraints) {
                        val intent = Intent(
                            activity,
                            AmazonOrderSummaryActivity::class.java
                        )
                        val bundle = Bundle()
                        // Packs the deal's image, description and name, a quantity of "1", the
                        // formatted total, the vendor id and the numeric total for the order
                        // summary screen.
                        val productDataLocal = AmazonProductLocal(
                            data.dealImage.image,
                            data.dealDescription,
                            "1",
                            "${currencyUniCode}${activity.testsAmount}",
                            data.dealName,
                            activity.vendorId.toString(),
                            "",
                            "",
                            activity.testsAmount.toDouble(),
                            0.0,
                            currencyUniCode
                        )
                        bundle.putSerializable("productData", productDataLocal)
                        // An empty UserAddress is sent as the selected address on this path.
                        bundle.putSerializable("selected_address", UserAddress())
                        intent.putExtra("responseString", "")
                        intent.putExtra("is_family_plan", true)
                        intent.putExtra("selected_ufm_ids", it)
                        intent.putExtra("offer_id", id.toString())
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }.show(supportFragmentManager, "")
                } else {
                    // Outside family mode the deal details, the currency, vendorId and the chosen
                    // offer id go to the wellness checkout as one WellnessBundleData.
                    activity.startActivity(
                        Intent(
                            activity,
                            WellnessPaymentCheckoutActivity::class.java
                        ).putExtras(bundleOf("data" to WellnessBundleData(data.dealName,
                            data.dealAddress,
                            data.dealImage.image,
                            data.dealDescription,
                            currencyUniCode,
                            activity.vendorId!!,
                            id)))
                    )
                }
            }

        }
    }

    /**
     * Hides the purchase bar when nothing is selected (total below 1) and shows it otherwise,
     * resizing the bottom margin of the last information section to match. The dp values become
     * pixels through display density, so at density 2.0 the margin is 20px when hidden and 160px
     * when shown.
     */
    private fun checkQuantity() {
        if (testsAmount < 1) {
            binding.purchaseView.visibility = View.GONE
            val displayMetrics = resources.displayMetrics
            val dpValue = 10
            val pxValue = (dpValue * displayMetrics.density).toInt()
            val layoutParams =
                binding.llAboutThisItem.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = pxValue
            binding.llAboutThisItem.root.layoutParams = layoutParams
        } else {
            binding.purchaseView.visibility = View.VISIBLE
            val displayMetrics = resources.displayMetrics
            val dpValue = 80
            val pxValue = (dpValue * displayMetrics.density).toInt()
            val layoutParams =
                binding.llAboutThisItem.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = pxValue
            binding.llAboutThisItem.root.layoutParams = layoutParams
        }
    }


    /**
     * The flow is debounced by 300 ms, so only the last query in a burst of typing reaches the
     * adapter. collectLatest cancels a search that is still running when a newer state arrives.
     */
    private fun setupSearchFlow(adapter: WellnessItemDetailsAdapter) {
        searchScope.launch {
            searchFlow
                .debounce(300)
                .collectLatest { state ->
                    when (state) {
                        is SearchState.Searching -> {
                            adapter.search(state.query)
                        }

                        SearchState.Idle -> {
                            adapter.search("") // Reset list
                        }
                    }
                }
        }
    }


    /**
     * A section whose content is null, empty or blank is hidden entirely; otherwise it is filled
     * as an expandable item.
     */
    private fun setupInformationTabs(
        bindingView: AmznDescItemBinding, descData: String?, titleData: String?
    ) {
        if (isNotNullOrEmptyOrBlank(descData)) {
            bindingView.root.visibility = VISIBLE
            setupExpandableItems(bindingView, descData, titleData, 1)
        } else {
            bindingView.root.visibility = GONE
        }
    }

    /**
     * With index 0 the content is shown fixed, with the dropdown arrow invisible. For any other
     * index an expand listener is attached, but only when the HTML text view is still GONE, which
     * is true on the first fill. The final callOnClick fires that listener, so a section starts
     * expanded, showing its content and the up arrow.
     */
    private fun setupExpandableItems(
        parentView: AmznDescItemBinding, content: String?, header: String?, index: Int
    ) {
        if (index == 0) {
            parentView.contentContainerExpandableItem.visibility = VISIBLE
            parentView.webViewDeals.visibility = VISIBLE
            parentView.dropdownIndicator.visibility = View.INVISIBLE
        } else {
            parentView.dropdownIndicator.visibility = VISIBLE
            if (parentView.tvOfferDetailHtml.visibility == GONE) {
                setExpandListener(
                    parentView.dropdownClickListener,
                    parentView.dropdownIndicator,
                    parentView.webViewDeals,
                    parentView.contentContainerExpandableItem
                )
            }
        }
        parentView.titleHeaderView.visibility = VISIBLE
        parentView.titleHeaderView.text = header
        // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices use the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            parentView.tvOfferDetailHtml.text =
                Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            parentView.tvOfferDetailHtml.text = Html.fromHtml(content)
        }
        // LinkMovementMethod makes links in the HTML clickable.
        parentView.tvOfferDetailHtml.movementMethod = LinkMovementMethod.getInstance()
        parentView.tvOfferDetailHtml.visibility = VISIBLE
        parentView.dropdownClickListener.callOnClick()
    }

    /**
     * Expand and collapse listeners replace each other on the same view: each click shows or hides
     * the container and its parent, swaps the arrow icon and installs the opposite listener, so
     * the toggle always knows its current state.
     */
    private fun setExpandListener(
        clickListener: View, view: View, container: View, containerParent: View
    ) {
        clickListener.setOnClickListener {
            containerParent.visibility = VISIBLE
            container.visibility = VISIBLE
            clickListener.setOnClickListener(null)
            setCollapseListener(clickListener, view, container, containerParent)
            (view as ImageView).setImageResource(R.drawable.ic_up_deals)
        }
    }

    private fun setCollapseListener(
        clickListener: View, view: View, container: View, containerParent: View
    ) {
        clickListener.setOnClickListener {
            containerParent.visibility = GONE
            container.visibility = GONE
            clickListener.setOnClickListener(null)
            setExpandListener(clickListener, view, container, containerParent)
            (view as ImageView).setImageResource(R.drawable.ic_drop_down_deals)
        }

    }

    /**
     * The shimmer and the real content are shown in turn, never both at once.
     */
    private fun showShimmer(show: Boolean) {
        binding.appBarLayout.visibility = if (show) GONE else VISIBLE
        binding.nestedScrollView.visibility = if (show) GONE else VISIBLE
        binding.shimmer.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Inflates a new sheet on each call, so earlier sheets keep no state; a null details string is
     * shown as empty text.
     */
    private fun openBottomSheet(title: String?, details: String?) {
        val bottomSheetBinding = WellnessPackageItemDetailsBottomsheetBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        val bottomSheetDialog =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetBinding.ivClose.setOnClickListener {
            if (bottomSheetDialog.isShowing) bottomSheetDialog.dismiss()
        }
        bottomSheetBinding.tvTitle.text = title
        bottomSheetBinding.buttonActionInfo.visibility = GONE
        bottomSheetBinding.tvDetails.setHtmlText(details ?: "")
        bottomSheetDialog.show()
    }

    /**
     * Turns the callback-based single API call into a suspend function. A successful response with
     * status true and a "businesses" array resumes with its first element parsed as
     * WellnessPageData, packages reordered and the labTestNewFlow flag saved. A false status or
     * missing array resumes with null, and parse errors resume with the exception, which initData
     * catches.
     */
    private suspend fun getVendorDetails(): WellnessPageData? = suspendCancellableCoroutine { continuation ->
        val apiCaller = object : ApiCaller() {
            // When the intent carries a non-blank "offers_tag_name", the tagged vendor-details URL
            // is used; otherwise the plain one built from vendorId alone.
            override fun getURL(): String {
                var url = ""
                url = if (
                    isNotNullOrEmptyOrBlank(
                        intent.getStringExtra("offers_tag_name")
                    )
                ) {
                    URLConstant.getGetSingleVendorDetailsWithTags(
                        this@WellnessItemDetailsActivity.vendorId.toString(),
                        intent.getStringExtra("offers_tag_name")
                    )
                } else {
                    URLConstant.getGetSingleVendorDetails(
                        this@WellnessItemDetailsActivity.vendorId.toString()
                    )
                }
                return url
            }

            override fun getParams(): HashMap<String, Any> {
                return HashMap()
            }
        }
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
            apiCaller,
            java.util.HashMap<String, String?>().apply {
                // The stored authentication token is sent as the "token" header value, or an empty
                // string if none is saved.
                put("token", prefs.getString("authentication_token", ""))
            },
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    response?.let {
                        try {
                            val jsonObject = JSONObject(it)
                            if (jsonObject.optBoolean("status") && jsonObject.optJSONArray("businesses") != null) {
                                val mdata =
                                    Gson().fromJson<WellnessPageData>(jsonObject.optJSONArray("businesses")
                                        ?.opt(0).toString(),
                                        object : TypeToken<WellnessPageData>() {}.type
                                    )
                                // sortWellnessPackages returns a new list, so clearing
                                // dealPackages before addAll does not lose the sorted items.
                                if (mdata.dealPackages.isNotEmpty()) {
                                    val sortedList = sortWellnessPackages(mdata.dealPackages)
                                    mdata.dealPackages.apply {
                                        clear()
                                        addAll(sortedList)
                                    }
                                }
                                // Stores the page's labTestNewFlow flag under "wellness_new_flow"
                                // in the shared preferences.
                                prefs.edit {
                                    putBoolean("wellness_new_flow", mdata.labTestNewFlow)
                                }
                                continuation.resume(mdata)
                            } else {
                                continuation.resume(null)
                            }
                        } catch (e: Exception) {
                            continuation.resumeWithException(e)
                        }
                    }
                }


                override fun onErrorOccured(error: Exception?) {
                    error?.let { continuation.resumeWithException(it) }
                }
            })
        continuation.invokeOnCancellation { }
    }

    /**
     * A stable partition that moves showFirst packages to the front while keeping the relative
     * order inside each group. For example, [A(false), B(true), C(false), D(true)] becomes [B, D,
     * A, C].
     */
    fun sortWellnessPackages(packages: ArrayList<WellnessPackageData>): ArrayList<WellnessPackageData> {
        val topPackages = packages.filter { it.showFirst }
        val bottomPackages = packages.filter { !it.showFirst }
        val sortedPackages = ArrayList<WellnessPackageData>(packages.size)
        sortedPackages.addAll(topPackages)
        sortedPackages.addAll(bottomPackages)
        return sortedPackages
    }


    private fun removeHtmlTagsWithRegex(html: String?): String {
        // Remove HTML tags
        val withoutTags = html?.replace(Regex("<[^>]*>"), "") ?: return ""

        // Replace multiple spaces, tabs, or newlines with a single space
        val singleSpaced = withoutTags.replace(Regex("\\s+"), " ")

        // Trim spaces from start and end
        return singleSpaced.trim()
    }


    /**
     * When returning to this screen with a non-empty shared package list, the adapter is refreshed
     * and the total is recomputed as the sum of testPrice over all selected packages, so
     * selections changed elsewhere show up in the price bar. Any exception, such as a missing
     * adapter, is logged and ignored.
     */
    override fun onResume() {
        super.onResume()
        val activity = this@WellnessItemDetailsActivity
        if (CurrentDealDataWellnessPackages.currentDealPackagesData != null &&
            CurrentDealDataWellnessPackages.currentDealPackagesData!!.isNotEmpty()
        ) {
            try {
                (binding.rvPackages.adapter as WellnessItemDetailsAdapter).refreshDataset()
                activity.runOnUiThread {
                    activity.testsAmount =
                        CurrentDealDataWellnessPackages.currentDealPackagesData!!.filter { it.isSelectedByUser }
                            .sumOf { it.testPrice }
                    checkQuantity()
                    binding.tvBuyPrice.text = "${currencyUniCode}${testsAmount}"
                }
            } catch (e: Exception) {
                Log.d("TAG", "onResume: $e")
            }
        }
    }

    override fun onDestroy() {
        // Cancel the search coroutines when the activity is destroyed
        super.onDestroy()
        // Stops the debounced search collection, which lifecycleScope would not cancel on its own.
        searchJob.cancel()
    }

}

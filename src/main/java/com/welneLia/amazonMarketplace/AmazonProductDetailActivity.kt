/*
 * Shows one product's detail screen: reads the product id, pin code, type and tataMgFlow flag from
 * the launching intent, fetches the product as JSON and fills the screen from it. The JSON goes
 * down two paths: Gson maps it to AmazonProduct for images, prices and quantity, while the raw
 * JSONObject feeds the collapsible text sections and the variation filters. When the user picks
 * another variation, FiltersAdapter calls clearExistingDataAndGetNewSelectionDetails, which resets
 * the per-product state and runs the same fetch and render again for the new id. The buy button
 * packs the current product and the displayed quantity and total into an AmazonProductLocal and
 * opens AddressListActivity.
 */
package com.welneLia.amazonMarketplace

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.amazonMarketplace.Model.AmazonProduct
import com.welneLia.amazonMarketplace.Model.AmazonProductLocal
import com.welneLia.amazonMarketplace.Model.ProductVariations
import com.welneLia.amazonMarketplace.Model.VariationsItem
import com.welneLia.amazonMarketplace.adapter.FiltersAdapter
import com.welneLia.amazonMarketplace.adapter.ImageScrollAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAmazonProductDetailBinding
import com.welneLia.databinding.AmznDescItemBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DotsIndicatorDecoration
import com.welneLia.utils.TwoDecimal
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import org.json.JSONObject

class AmazonProductDetailActivity : AppBaseActivity() {

    private lateinit var binding: ActivityAmazonProductDetailBinding
    /**
     * Set by setData once a response is parsed and nulled on variation change; the buy click does
     * nothing while it is null.
     */
    private var currentProduct: AmazonProduct? = null
    private var productItemVariationsObj: ProductVariations? = null
    /**
     * Unit price from the first vendor's offer; every total shown is quantitySelected times this.
     */
    private var productPrice: Double = 0.0
    /**
     * Kept between 0 and maxQuantity by the stepper buttons; reset to 0 when another variation is
     * loaded.
     */
    private var quantitySelected: Int = 0
    var tataMgFlow = false
    /**
     * Stays true until the first variation change; while true, each filled info section is
     * expanded by a simulated click.
     */
    private var initialRender: Boolean = true
    /**
     * Upper bound for the quantity stepper; 30 is used when the offer gives no maximum.
     */
    private var maxQuantity: Int = 30
    private var currencyCode: String = "USD"
    /**
     * Maps each variation key of the form "index+value-index+value" to that variation's asin;
     * filled by setFilters and emptied on each reselection so old keys do not remain.
     */
    private val productItemVariationsMap = HashMap<String, String>()
    /**
     * Key of the variation whose asin equals perkId; it is split on "-" into its parts before
     * being handed to FiltersAdapter.
     */
    private var formattedPerkId = ""
    /**
     * Read from the intent at start, then replaced by the chosen variation's asin, which is the id
     * sent in the next request.
     */
    var perkId = ""
    var pinCode = ""
    var medType = ""
    var city = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAmazonProductDetailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar(binding.toolbar.toolbar, "")
        init()
    }

    private fun init() {


        // Missing extras fall back to empty strings, which getData treats as a reason not to send
        // the request.
        perkId = intent?.extras?.getString("perkId", "") ?: ""
        pinCode = intent?.extras?.getString("pinCode", "") ?: ""
        medType = intent?.extras?.getString("type", "") ?: ""
        city = prefs.getString("city", "") ?: ""
        tataMgFlow = intent.extras?.getBoolean("tataMgFlow", false) ?: false


        // When offline, a dialog is shown and init returns before any request is made.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again), true
            )
            return
        }

        getData()
    }

    /**
     * Callback given to FiltersAdapter: hides the details and purchase views, resets quantity,
     * product and variation state so the next render starts from nothing, then fetches the data
     * for the selected asin.
     */
    private fun clearExistingDataAndGetNewSelectionDetails(asinId: String) {
        // Clearing this stops setupExpandableItems from auto-clicking the sections again, so their
        // expanded or collapsed state is kept across refetches.
        initialRender = false
        quantitySelected = 0
        binding.purchaseView.visibility = View.GONE
        binding.contestQuantityLayout.qty.text = "0"
        binding.clDetails.visibility = View.GONE
        currentProduct = null
        productItemVariationsMap.clear()
        productItemVariationsObj = null
        formattedPerkId = ""
        perkId = asinId
        getData()
    }


    private fun getData() {
        binding.shimmer.visibility = View.VISIBLE

        // Both values are needed for either request; if one is empty a dialog is shown and no call
        // is made.
        if (perkId.isEmpty() || pinCode.isEmpty()) {
            showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again), true
            )
            return
        }

        // The default request is a POST to the product search endpoint with the id sent both as a
        // one-element perk_ids array and as current_vendor_perk_id; tataMgFlow swaps it for a GET
        // to the pharmacy details endpoint.
        var httpMethod = Api.APIMETHODS.POST
        var apiCaller: ApiCaller
        apiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().SEARCH_PRODUCTS_BY_ASINS
            }

            override fun getParams(): HashMap<String, Any> {
                val params = HashMap<String, Any>()
                params["perk_ids"] = arrayOf(perkId)
                params["current_vendor_perk_id"] = perkId
                params["pin_code"] = pinCode
                return params
            }
        }
        if(tataMgFlow){
            httpMethod = Api.APIMETHODS.GET
            apiCaller = object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().GET_PHARMACY_DETAILS
                }

                override fun getParams(): HashMap<String, Any> {
                    val params = HashMap<String, Any>()
                    params["perk_id"] = perkId
                    params["pincode"] = pinCode
                    // type is added only when a non-empty value came in the intent.
                    if (medType != "") {
                        params["type"] = medType
                    }
                    return params
                }
            }
        }

        val header = HashMap<String, Any>()
        // The stored auth token goes in the token header of either request.
        header["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this).doMakeSingleApiCallRAW(
            httpMethod, apiCaller,
            header, object : SingleApiTaskDelegate {
                // On a success flag with a data object, the details are shown and rendered in
                // three steps; a success flag without data shows nothing, a false flag shows the
                // server's info text, and any exception thrown while parsing or rendering is
                // caught below and shows the generic error.
                override fun onTaskCompleted(result: String?) {
                    binding.shimmer.visibility = View.GONE
                    if (result != null) {
                        try {
                            val resObj = JSONObject(result)
                            if (resObj.optBoolean("success")) {
                                val data = resObj.optJSONObject("data")
                                if (data != null) {
                                    val product: AmazonProduct = Gson().fromJson(
                                        data.toString(),
                                        object : TypeToken<AmazonProduct>() {}.type
                                    )
                                    binding.clDetails.visibility = View.VISIBLE
                                    setFieldsData(data)
                                    // setData stores currentProduct and the unit price and wires
                                    // the quantity and buy listeners, so it must run for the
                                    // screen to be purchasable.
                                    setData(product)
                                    setFilters(data)
                                }
                            } else {
                                showAlertDialog("Error", resObj.optString("info"), true)
                            }
                        } catch (e: Exception) {
                            showAlertDialog("Error", "Some error occurred", true)
                            e.printStackTrace()
                        }
                    } else
                        showAlertDialog("Error", "Some error occurred", true)
                }

                override fun onErrorOccured(e: Exception?) {
                    showAlertDialog("Error", "Some error occurred", true)
                    binding.shimmer.visibility = View.GONE
                    // Uses the anonymous ApiCaller's class name as the log tag.
                    if (e?.message != null) Log.e(apiCaller.javaClass.name, e.message!!)
                }
            })

    }

    /**
     * Reads only the first vendor entry; an empty vendor list or a null offer price throws here,
     * and getData's catch turns that into the generic error dialog.
     */
    private fun setData(product: AmazonProduct) {
        currentProduct = product
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvProductImages.layoutManager = layoutManager
        val radiusInPixels = GetData._instance.convertDpToPixel(this, 4f)
        val dotHeightInPixels = GetData._instance.convertDpToPixel(this, 20f)
        val dotColor = ContextCompat.getColor(this, R.color.original_black)
        val dotHighlightColor = ContextCompat.getColor(this, R.color.desc_text)

        val dotsIndicatorDecoration = DotsIndicatorDecoration(
            radiusInPixels,
            radiusInPixels * 2,
            dotHeightInPixels,
            dotHighlightColor,
            dotColor
        )
        // setData runs again after every variation change, so the old decorations and fling
        // listener are cleared first: decorations would otherwise stack, and
        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set.
        binding.rvProductImages.setHasFixedSize(true)
        binding.rvProductImages.invalidateItemDecorations()
        while (binding.rvProductImages.itemDecorationCount != 0) {
            binding.rvProductImages.removeItemDecorationAt(0)
        }
        binding.rvProductImages.onFlingListener = null

        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.rvProductImages)

        val productImagesAdapter = ImageScrollAdapter(
            this@AmazonProductDetailActivity,
            product.vendorList?.get(0)?.images
        )
        binding.rvProductImages.addItemDecoration(dotsIndicatorDecoration)

        binding.rvProductImages.adapter = productImagesAdapter

        binding.tvProductName.text = product.vendorList?.get(0)?.name
        currencyCode = product.vendorList?.get(0)?.offerDetail?.currencyCode ?: "USD"
        binding.tvActualPrice.text = "$currencyCode ${product.vendorList?.get(0)?.offerDetail?.actualPrice}"
        binding.tvOfferPrice.text = "$currencyCode ${product.vendorList?.get(0)?.offerDetail?.price}"
        // The original price is struck through and shown only when it exists and differs from the
        // offer price; for example, an offer of 20.0 against an actual price of 25.0 shows both,
        // with "USD 25.0" struck through.
        binding.tvActualPrice.paintFlags =
            binding.tvActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        if (product.vendorList?.get(0)?.offerDetail?.price == product.vendorList?.get(0)?.offerDetail?.actualPrice
            || product.vendorList?.get(0)?.offerDetail?.actualPrice == null
        )
            binding.tvActualPrice.visibility = View.GONE
        else binding.tvActualPrice.visibility = View.VISIBLE

        // Non-null is asserted here; a missing price throws into getData's catch.
        productPrice = product.vendorList?.get(0)?.offerDetail?.price!!
        maxQuantity = product.vendorList?.get(0)?.offerDetail?.maxQuantity ?: 30
        // Rebinds the stepper from quantitySelected, which is 0 after a reselection, and replaces
        // the earlier listeners so they use the new price and limit.
        setupQuantity()
        setupPurchase()
    }

    /**
     * The listener reads the quantity and total from the views at click time, so the displayed
     * values are what gets passed on; the perk id prefers currentVendorPerkId and falls back to
     * the vendor's own perkId, then to "".
     */
    private fun setupPurchase() {
        binding.llBuyTicket.setOnClickListener {
            if (currentProduct != null) {
                val data : AmazonProduct = currentProduct as AmazonProduct
                val amazonProductLocal = AmazonProductLocal(
                    data.vendorList?.get(0)?.images?.get(0)?.large?.url ?: "",
                    data.vendorList?.get(0)?.name ?: "",
                    binding.contestQuantityLayout.qty.text.toString(),
                    binding.currentPurchasePrice.text.toString(),
                    binding.tvProductName.text.toString(),
                    data.vendorList?.get(0)?.id.toString(),
                    data.vendorList?.get(0)?.offerDetail?.utid ?: "",
                    data.currentVendorPerkId ?: data.vendorList?.get(0)?.perkId ?: "",
                    data.vendorList?.get(0)?.offerDetail?.price ?: 0.0,
                    0.0,
                    currencyCode
                )
                // Opens AddressListActivity with the product as a Serializable extra plus the flow
                // flag and type.
                val intent = Intent(this, AddressListActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("productData", amazonProductLocal)
                intent.putExtras(bundle)
                intent.putExtra("tataMgFlow",tataMgFlow)
                intent.putExtra("type",medType)
                startActivity(intent)
            }
        }
    }

    /**
     * Builds three text sections from the first vendor_list entry of the raw JSON; a missing
     * vendor_list makes the cast throw, which getData's catch handles.
     */
    private fun setFieldsData(data: JSONObject) {

        (data.optJSONArray("vendor_list")?.get(0) as JSONObject).optJSONArray("about_item")?.let { aboutThisItem ->
            val data = StringBuilder()

            // Each about_item string is placed on its own line, each followed by a newline.
            for (i in 0 until aboutThisItem.length()) {
                data.append(aboutThisItem.getString(i))
                data.append("\n")
            }
            setupInformationTabs(
                binding.llAboutThisItem,
                data.toString(),
                "About this item"
            )
        }

        (data.optJSONArray("vendor_list")?.get(0) as JSONObject).optJSONObject("details")?.let { data ->
            val details = SpannableStringBuilder()
            // Each detail becomes a "key: value" line in the order JSONObject returns its keys;
            // for example, {"Color":"Red"} gives "Color: Red\n".
            val keys = data.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                details.append(key).append(": ")
                details.append(data.getString(key)).append("\n")
                details.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            setupInformationTabs(
                binding.llProductDetails,
                details.toString(),
                "Product Details"
            )
        }

        // optString returns "" when there is no description, and setupInformationTabs then hides
        // that section.
        setupInformationTabs(
            binding.llDescription,
            (data.optJSONArray("vendor_list")?.get(0) as JSONObject).optString("description"),
            "Description"
        )

    }

    /**
     * Shows the section and fills it only when the text is not blank; otherwise the whole section
     * is hidden.
     */
    private fun setupInformationTabs(
        bindingView: AmznDescItemBinding,
        descData: String,
        titleData: String
    ) {

        if (isNotNullOrEmptyOrBlank(descData)) {
            bindingView.root.visibility = View.VISIBLE
            setupExpandableItems(bindingView, descData, titleData)
        } else {
            bindingView.root.visibility = View.GONE
        }
    }

    /**
     * Every call here uses the default position 1, so the dropdown branch runs; position 0 would
     * show the content permanently with the arrow hidden.
     */
    private fun setupExpandableItems(
        parentView: AmznDescItemBinding,
        content: String,
        header: String, expandableItemPosition: Int = 1
    ) {

        if (expandableItemPosition == 0) {
            parentView.contentContainerExpandableItem.visibility = View.VISIBLE
            parentView.webViewDeals.visibility = View.VISIBLE
            parentView.dropdownIndicator.visibility = View.INVISIBLE
        } else {
            parentView.dropdownIndicator.visibility = View.VISIBLE
            // The text view is still GONE only the first time a section is filled, because it is
            // made visible below; on later renders the existing expand/collapse listener chain is
            // left as it is instead of being reset.
            if (parentView.tvOfferDetailHtml.visibility == View.GONE) {
                setExpandListener(
                    parentView.dropdownClickListener,
                    parentView.dropdownIndicator,
                    parentView.webViewDeals,
                    parentView.contentContainerExpandableItem
                )
            }
        }

        parentView.titleHeaderView.visibility = View.VISIBLE
        parentView.titleHeaderView.text = header

        parentView.tvOfferDetailHtml.text = content
        parentView.tvOfferDetailHtml.visibility =
            View.VISIBLE

        // On first render, the click runs the expand listener, so the sections start open and the
        // arrow points up.
        if (initialRender) parentView.dropdownClickListener.callOnClick()
    }

    /**
     * Expand and collapse listeners replace each other on every click, so one tap opens the
     * section and the next tap closes it; the indicator view must be an ImageView for the icon
     * swap.
     */
    private fun setExpandListener(
        clickListener: View, view: View,
        container: View, containerParent: View
    ) {
        clickListener.setOnClickListener(View.OnClickListener {
            containerParent.visibility = View.VISIBLE
            container.visibility = View.VISIBLE
            clickListener.setOnClickListener(null)
            setCollapseListener(clickListener, view, container, containerParent)
            (view as ImageView).setImageResource(R.drawable.ic_up_deals)
        })
    }

    private fun setCollapseListener(
        clickListener: View, view: View,
        container: View, containerParent: View
    ) {
        clickListener.setOnClickListener {
            containerParent.visibility = View.GONE
            container.visibility = View.GONE
            clickListener.setOnClickListener(null)
            setExpandListener(clickListener, view, container, containerParent)
            (view as ImageView).setImageResource(R.drawable.ic_drop_down_deals)
        }
    }


    /**
     * The buttons step quantitySelected within 0 to maxQuantity and show the total as unit price
     * times quantity; for example, a price of 12.5 after three increments shows currencyCode
     * followed by TwoDecimal.convert(37.5).
     */
    private fun setupQuantity() {
        binding.contestQuantityLayout.radioOffer.text = "Quantity"

        binding.contestQuantityLayout.qty.text = quantitySelected.toString()

        binding.contestQuantityLayout.incQty.setOnClickListener {
            // Increments stop once maxQuantity is reached.
            if (quantitySelected >= maxQuantity) return@setOnClickListener
            quantitySelected += 1
            checkQuantity()
            binding.contestQuantityLayout.qty.text = quantitySelected.toString()
            binding.currentPurchasePrice.text =
                "$currencyCode " + TwoDecimal.convert(quantitySelected * productPrice)

        }

        binding.contestQuantityLayout.decQty.setOnClickListener {
            // Decrements stop at 0, so the quantity never goes negative.
            if (quantitySelected < 1) return@setOnClickListener
            quantitySelected -= 1
            checkQuantity()
            binding.contestQuantityLayout.qty.text = quantitySelected.toString()
            binding.currentPurchasePrice.text =
                "$currencyCode " + TwoDecimal.convert(quantitySelected * productPrice)

        }
    }

    /**
     * The purchase area is shown only while at least one unit is selected.
     */
    private fun checkQuantity() {
        if (quantitySelected < 1) {
            binding.purchaseView.visibility = View.GONE
        } else binding.purchaseView.visibility = View.VISIBLE
    }

    /**
     * Gson returns null for a missing product_variations string, so an empty ProductVariations is
     * used and the later assertion on productItemVariationsObj holds.
     */
    private fun setFilters(data: JSONObject) {
        val gson = Gson()
        productItemVariationsObj =
            gson.fromJson(
                data.optJSONArray("vendor_list")?.get(0)?.let {
                    (it as JSONObject).optJSONObject("product_variations")?.toString()
                },
                object : TypeToken<ProductVariations?>() {}.type
            ) ?: ProductVariations()

        data.optJSONArray("vendor_list")?.get(0)?.let {
            val vendor = (it as JSONObject).optJSONObject("product_variations")

            vendor?.optJSONArray("variations")?.let { variationsArray ->
                val variationsItemList: ArrayList<VariationsItem> =
                    gson.fromJson(
                        variationsArray.toString(),
                        object : TypeToken<ArrayList<VariationsItem?>?>() {}.type
                    )
                for (vi in variationsItemList.filterNotNull()) {
                    // key has the form "index+value-index+value-..." and maps to the variation's asin
                    val formattedKey = StringBuilder()
                    if(vi.variationValues != null) {
                        for (j in vi.variationValues!!.filterNotNull()) {
                            formattedKey.append(j.index).append("+").append(j.value)
                                .append("-")
                        }
                    }
                    // A variation with no values produces an empty key and is left out of the map.
                    if (isNotNullOrEmptyOrBlank(formattedKey.toString())) {
                        // Drops the trailing "-"; for example, values (0, "Red") and (1, "L")
                        // build "0+Red-1+L-", which becomes "0+Red-1+L".
                        formattedKey.deleteCharAt(formattedKey.length - 1)
                        productItemVariationsMap[formattedKey.toString()] = vi.asin ?: ""
                        // Records the key of the variation that is currently loaded; if none
                        // matches, formattedPerkId stays "" and the adapter receives a list
                        // holding one empty string.
                        if ((vi.asin ?: "") == perkId) {
                            formattedPerkId = formattedKey.toString()
                        }
                    }
                }
            }
        }
        binding.rvFilters.layoutManager =
            LinearLayoutManager(this@AmazonProductDetailActivity, RecyclerView.VERTICAL, false)

        // Passing the reselection method as a reference lets the adapter start a new fetch with
        // the chosen asin.
        binding.rvFilters.adapter =
            FiltersAdapter(
                productItemVariationsObj!!,
                ArrayList(formattedPerkId.split("-")),
                productItemVariationsMap,
                ::clearExistingDataAndGetNewSelectionDetails
            )

        binding.rvFilters.visibility = View.VISIBLE
    }

    /**
     * Every menu item, including the toolbar's up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }
}

/*
 * Shows one marketplace product and lets the user buy it. getData fetches every variant for the
 * intent's id and sku. The first variant goes to setData, all variants go to
 * setColorAndSizeFilter, and the response also feeds the description tab and the logo picker. A
 * spinner change calls findProduct, which runs setData again with the matching variant. setData
 * writes the shared fields (currentProduct, productPrice, maxQuantity, currencyCode) that the
 * quantity and purchase handlers read, so it must run before those buttons do anything. A purchase
 * needs a submitted logo first, then posts to the add-product endpoint and opens the address list
 * with the returned cart id.
 */
package com.welneLia.turnerMarketPlace

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.amazonMarketplace.Model.ProductVariations
import com.welneLia.amazonMarketplace.Model.VariationsItem
import com.welneLia.amazonMarketplace.adapter.FiltersAdapter
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityAmazonProductDetailBinding
import com.welneLia.databinding.AmznDescItemBinding
import com.welneLia.databinding.SelectLogoBottomSheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.turnerMarketPlace.Model.FilterOption
import com.welneLia.turnerMarketPlace.Model.LogoMapping
import com.welneLia.turnerMarketPlace.Model.TurnerProductLocal
import com.welneLia.turnerMarketPlace.Model.TurnerProductsItem
import com.welneLia.turnerMarketPlace.adapter.TurnerSelectLogoAdapter
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.DotsIndicatorDecoration
import com.welneLia.utils.ImageScrollAdapter
import com.welneLia.utils.TwoDecimal
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import org.json.JSONObject

class TurnerProductDetailActivity : AppBaseActivity() {

    lateinit var binding: ActivityAmazonProductDetailBinding

    /**
     * Created in showSelectLogoBottomSheet only when the response has a logo_mapping array;
     * tvSelectLogo gets its click listener at that same point, so show() is never called before
     * this is initialized.
     */
    private lateinit var selectLogoBottomSheet: BottomSheetDialog

    /**
     * Filled by setFilters from vendor_list[0].product_variations and required non-null there,
     * because it is force-unwrapped when the filters adapter is built.
     */
    private var productItemVariationsObj: ProductVariations? = null

    /**
     * While true, setupExpandableItems clicks each tab header it configures, so tabs open on the
     * first render; clearExistingDataAndGetNewSelectionDetails sets it false so later fetches
     * leave tabs as they are.
     */
    private var initialRender = true


    /**
     * Maps a variation key such as "0+Red-1+M" to that variation's asin, or to an empty string
     * when the asin is null; built in setFilters.
     */
    private val productItemVariationsMap = HashMap<String, String>()

    /**
     * Split on "-" and handed to FiltersAdapter as the current selection; reset to empty whenever
     * a new selection is fetched.
     */
    private var formattedPerkId: String = ""

    /**
     * Both read from the intent extras in init and sent as the query parameters of every detail
     * fetch; sku is also sent to the add-product call.
     */
    var id: String = ""
    var sku: String = ""
    private var currentProduct: TurnerProductsItem? = null

    /**
     * Unit price of the displayed variant, multiplied by quantitySelected to give the total shown
     * in currentPurchasePrice.
     */
    private var productPrice = 0.0;

    /**
     * Kept between 0 and maxQuantity by the quantity buttons and sent as "quantity" when the
     * product is added.
     */
    private var quantitySelected: Int = 1

    /**
     * Upper bound for the increment button, taken from the variant's maxQuantity with 5 as the
     * fallback.
     */
    private var maxQuantity: Int = 5

    /**
     * Prefix for every price string, taken from the variant's currency with "USD" as the fallback,
     * and passed on to the address list screen.
     */
    private var currencyCode: String = "USD"

    /**
     * Shown non-cancelable only while the add-product request runs, so the user cannot trigger a
     * second request meanwhile.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Holds the last detail response so setData can apply its response-level description on every
     * later variant switch, not just the first.
     */
    private var descResponse: JSONObject? = null


    /**
     * Called when the activity is first created.
     * Initializes ViewBinding, sets up the toolbar, and initializes ProductDetail fetching data.
     * @param savedInstanceState The saved instance state Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAmazonProductDetailBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar(this, binding.toolbar.toolbar, "")
        // The dialog is created once here and reused by each add-product call.
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("Please wait...")
        progressDialog?.setCancelable(false)
        init()
    }

    /**
     * Reads the product id and sku from the intent extras and fetches the ProductDetail data
     * if the network is available.
     */
    private fun init() {
        // Missing extras fall back to empty strings, which getData then rejects with an alert
        // instead of sending a request.
        id = intent?.extras?.getString("id", "") ?: ""
        sku = intent?.extras?.getString("sku", "") ?: ""
        // With no network the alert is shown and nothing is fetched, so the shimmer and detail
        // views keep their layout defaults.
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again),
                true
            )
        } else {
            getData()
        }
    }

    /**
     * Builds the picker dialog but does not show it; the caller wires tvSelectLogo to show it
     * later. Each fetch replaces the dialog with one built from the new logo list.
     */
    private fun showSelectLogoBottomSheet(logoList: ArrayList<LogoMapping>) {
        selectLogoBottomSheet =
            BottomSheetDialog(this@TurnerProductDetailActivity, R.style.AppBottomSheetDialogTheme)
        val selectLogoBottomSheetBinding = SelectLogoBottomSheetBinding.inflate(layoutInflater)
        selectLogoBottomSheet.setContentView(selectLogoBottomSheetBinding.root)

        selectLogoBottomSheetBinding.rvLogo.layoutManager =
            LinearLayoutManager(this@TurnerProductDetailActivity)
        val adapter = TurnerSelectLogoAdapter(this@TurnerProductDetailActivity, logoList)
        selectLogoBottomSheetBinding.rvLogo.adapter = adapter

        // The submitted logo is recorded on the main screen: its name as tvLogoName's text and its
        // id as the view's tag. setupPurchase treats a null tag as no logo chosen and later parses
        // the tag as an Int.
        selectLogoBottomSheetBinding.tvSubmitBtn.setSafeOnClickListener {
            // The index returned by the adapter is used directly on logoList, so it must lie
            // within the list's bounds.
            val selectIndex = adapter.selectedImage()
            binding.tvLogoName.text = logoList[selectIndex].logoName
            binding.tvLogoName.tag = logoList[selectIndex].logoId
            binding.tvSelectLogo.text = "Update Logo"
            selectLogoBottomSheet.dismiss()
        }

        // Closing the sheet without submitting leaves any earlier logo choice unchanged.
        selectLogoBottomSheetBinding.imgClose.setSafeOnClickListener {
            selectLogoBottomSheet.dismiss()
        }
    }

    /**
     * Clears existing data, updates the new selected option and then fetches new data for the new option.
     * @param asinId The asinId of the product to be fetched
     */
    private fun clearExistingDataAndGetNewSelectionDetails(asinId: String) {
        // Returns the screen to the same state as a first load (quantity 1, purchase and detail
        // views shown, variation data cleared) before fetching again. getData still uses the id
        // and sku fields.
        initialRender = false
        quantitySelected = 1
        binding.purchaseView.visibility = View.VISIBLE
        binding.clDetails.visibility = View.VISIBLE
        binding.contestQuantityLayout.qty.text = "1"
        currentProduct = null
        productItemVariationsMap.clear()
        productItemVariationsObj = null
        formattedPerkId = ""
        getData()
    }

    /**
     * Fetches the ProductDetail data from the server and populates the product details,
     * filters and logo selection.
     */
    private fun getData() {
        // The shimmer covers the screen until the response callback or the error callback hides
        // it.
        binding.shimmer.visibility = View.VISIBLE
        // Both values are required query parameters; if either is empty, an alert is shown and no
        // request is sent.
        if (id.isEmpty() || sku.isEmpty()) {
            showAlertDialog(
                getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again),
                true
            )
            return
        }

        // The anonymous ApiCaller supplies the endpoint URL and the id/sku parameters, while the
        // token is passed separately as the request's header-style map.
        val productsCaller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String =
                URLConstant.get().GET_TURNER_MARKETPLACE_FETCH_PRODUCT_DETAIL

            override fun getParams(): HashMap<String, Any> {
                val param = HashMap<String, Any>()
                param["id"] = id
                param["sku"] = sku
                return param
            }
        }
        // The auth token comes from shared preferences with an empty string as the default, so a
        // logged-out user sends an empty token rather than none.
        val prices = HashMap<String, Any>()
        prices["token"] = prefs.getString("authentication_token", "")!!
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            productsCaller,
            prices,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String?) {
                    binding.shimmer.visibility = View.GONE
                    try {
                        if (result != null) {
                            val json = JSONObject(result)
                            // A response without success true shows the server's "info" text. A
                            // success response with a missing "response" or "data" leaves the
                            // detail views in their current state.
                            if (json.optBoolean("success")) {
                                json.optJSONObject("response")?.let { response ->
                                    val productsList = response.optJSONArray("data")
                                    if (productsList != null) {
                                        // Gson turns the "data" array into one TurnerProductsItem
                                        // per variant. An empty array makes the [0] access below
                                        // throw, and the catch block turns that into the generic
                                        // error alert.
                                        val turnerProductsItemList: List<TurnerProductsItem> =
                                            Gson().fromJson(
                                                productsList.toString(),
                                                object :
                                                    TypeToken<List<TurnerProductsItem>>() {}.type
                                            )
                                        binding.clDetails.visibility = View.VISIBLE
                                        // Must be assigned before setData runs, because setData
                                        // reads descResponse to apply the response-level
                                        // description.
                                        descResponse = response
                                        setData(turnerProductsItemList[0])
                                        // Receives the full variant list so the spinners can offer
                                        // every size and color and findProduct can match against
                                        // them.
                                        setColorAndSizeFilter(turnerProductsItemList)
                                        binding.purchaseView.visibility = View.VISIBLE

                                        setDescData(response)

                                        // The logo section is set up only when logo_mapping is
                                        // present. Without it, tvSelectLogo has no listener and
                                        // the tag stays null, so purchase is blocked by the logo
                                        // check.
                                        response.optJSONArray("logo_mapping")?.let { logoArray ->
                                            val logoListData: ArrayList<LogoMapping> = Gson().fromJson(
                                                logoArray.toString(),
                                                object :
                                                    TypeToken<List<LogoMapping>>() {}.type
                                            )
                                            showSelectLogoBottomSheet(logoListData)

                                            // Only the prepared dialog is shown here; the list
                                            // itself was bound when the dialog was built.
                                            binding.tvSelectLogo.setSafeOnClickListener {
                                                selectLogoBottomSheet.show()
                                            }
                                        }
                                    }
                                }
                            } else {
                                this@TurnerProductDetailActivity.showAlertDialog(
                                    "Error",
                                    "${json.optString("info")}",
                                    true
                                )
                            }
                        } else {
                            this@TurnerProductDetailActivity.showAlertDialog(
                                "Error",
                                "Some error occurred",
                                true
                            )
                        }
                    } catch (e: Exception) {
                        this@TurnerProductDetailActivity.showAlertDialog(
                            "Error",
                            "Some error occurred",
                            true
                        )
                        Log.e("Exception", e.localizedMessage)
                    }
                }

                // Transport failures hide the shimmer and log the message under the caller class
                // name; the screen keeps whatever it showed before.
                override fun onErrorOccured(ex: Exception?) {
                    this@TurnerProductDetailActivity.showAlertDialog(
                        "Error",
                        "Some error occurred",
                        true
                    )
                    binding.shimmer.visibility = View.GONE
                    ex?.message?.let { Log.e(productsCaller.javaClass.name, it) }
                }
            })
    }

    /**
     * Sets up the product details UI.
     * Configures the RecyclerView for product images with dot indicators,
     * sets product name, prices, quantity and description.
     * @param productItem The product to display.
     */
    private fun setData(productItem: TurnerProductsItem) {
        // Recorded so openAddressListActivity can read the image, name, sku and price of the
        // variant on screen.
        currentProduct = productItem

        val productCurrentLayoutManager =
            LinearLayoutManager(this@TurnerProductDetailActivity, RecyclerView.HORIZONTAL, false)
        binding.rvProductImages.layoutManager = productCurrentLayoutManager

        // Dot sizing in pixels: 4dp spacing is passed once as is and once doubled to 8dp,
        // alongside a 20dp width and the two dot colors.
        val spacing = GetData._instance.convertDpToPixel(this@TurnerProductDetailActivity, 4f)
        val itemWidth = GetData._instance.convertDpToPixel(this@TurnerProductDetailActivity, 20f)
        val selectedDotColor =
            ContextCompat.getColor(this@TurnerProductDetailActivity, R.color.original_black)
        val defaultDotColor =
            ContextCompat.getColor(this@TurnerProductDetailActivity, R.color.desc_text)

        val dotsIndicatorDecoration: RecyclerView.ItemDecoration = DotsIndicatorDecoration(
            spacing,
            spacing * 2,
            itemWidth,
            defaultDotColor,
            selectedDotColor
        )

        binding.rvProductImages.setHasFixedSize(true);
        binding.rvProductImages.invalidateItemDecorations()

        // setData runs again on every variant switch, so old decorations are removed first;
        // otherwise dot indicators would pile up on the same list.
        while (binding.rvProductImages.itemDecorationCount != 0) {
            binding.rvProductImages.removeItemDecorationAt(0)
        }
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so the one from the previous call is cleared before attaching a new
        // helper.
        binding.rvProductImages.onFlingListener = null;
        val snapHelper: PagerSnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvProductImages)
        val productImageAdapter: ImageScrollAdapter =
            ImageScrollAdapter(this@TurnerProductDetailActivity, productItem.image)

        // Dots are drawn only for two or more images; a single image or an empty or null list
        // shows no indicator.
        if (productItem.image?.isNotEmpty() == true && productItem.image.size > 1) {
            binding.rvProductImages.addItemDecoration(dotsIndicatorDecoration)
        }

        binding.rvProductImages.adapter = productImageAdapter

        binding.tvProductName.text = productItem.name

        currencyCode = productItem.currency ?: "USD"

        // Example: price 12.5 with no currency gives "USD " followed by TwoDecimal.convert(12.5).
        binding.tvOfferPrice.text = currencyCode + " " + TwoDecimal.convert(productItem.price)

        // The strike-through list price is styled but kept hidden; only the offer price is shown.
        binding.tvActualPrice.paintFlags = binding.tvActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvActualPrice.visibility = View.GONE

        // The cast requires price to be a non-null Double. A null price throws, and on the fetch
        // path the catch block in getData reports that.
        productPrice = productItem.price as Double

        maxQuantity = productItem.maxQuantity ?: 5

        // Reapplies the labels and button listeners with the new price and limit, but keeps
        // quantitySelected. Switching variants at quantity 3 therefore shows 3 times the new
        // price.
        setupQuantity()

        // The item-level description is applied only when its first entry is non-blank; the
        // setDescData call that follows may then replace it with the response-level text.
        if (productItem.description?.getOrNull(0).isNotNullOrEmptyOrBlank()) {
            setupInformationTabs(
                binding.llDescription,
                productItem.description?.get(0).toString(),
                "Description"
            )
        }
        // A response-level description, when present, takes the place of the item-level one.
        setDescData(descResponse)

        binding.llSelectLogo.visibility = View.VISIBLE

        // Rebinds the buy button so the click always reads the current logo, spinner and quantity
        // state.
        setupPurchase()
    }

    private fun setupPurchase() {
        binding.llBuyTicket.setOnClickListener {
            // The tag is set only by the logo sheet's submit button, so a null tag means no logo
            // was submitted.
            if (binding.tvLogoName.tag == null) {
                showAlertDialog("", "Please select a product logo")
                return@setOnClickListener
            }

            // A color or size code is read only when its filter row is visible. A hidden row sends
            // no code, which matches variants whose options were blank.
            var colorCode: String? = null
            if (binding.llColorFilter.visibility == View.VISIBLE) {
                val selectedFilter = binding.colorSpinner.selectedItem as FilterOption
                colorCode = selectedFilter.code
            }

            var sizeCode: String? = null
            if (binding.llSizeFilter.visibility == View.VISIBLE) {
                val selectedFilter = binding.sizeSpinner.selectedItem as FilterOption
                sizeCode = selectedFilter.code
            }

            // The tag holds the logo id and is parsed back to an Int; the visible text is sent as
            // the logo name.
            addProductApi(
                binding.tvLogoName.text.toString(),
                binding.tvLogoName.tag.toString().toInt(),
                colorCode,
                sizeCode
            )
        }
    }

    private fun addProductApi(logoName: String, logoId: Int, colorCode: String?, sizeCode: String?) {
        val cartApi: ApiCaller = object : ApiCaller() {
            override fun getURL(): String =
                URLConstant.get().GET_TURNER_MARKETPLACE_ADD_PRODUCT

            override fun getParams(): HashMap<String, Any> {
                val param = HashMap<String, Any>()
                param["sku"] = sku
                param["logo_name"] = logoName
                param["logo_id"] = logoId
                // Color and size keys are added only when a code exists, so a variant without them
                // sends neither key rather than a null value.
                colorCode?.let { param["color_code"] = it }
                sizeCode?.let { param["size_code"] = it }
                // quantitySelected is read when getParams builds the parameter map, so it sends
                // whatever quantity is current at that moment.
                param["quantity"] = quantitySelected
                return param
            }
        }
        val params = HashMap<String, Any>()
        params["token"] = prefs.getString("authentication_token", "")!!
        // The blocking dialog is dismissed in both callbacks, on success and on failure.
        progressDialog?.show()
        Net.getInstance(this).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            cartApi,
            params,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(result: String?) {
                    progressDialog?.dismiss()
                    if (result != null) {
                        try {
                            val jsonObject = JSONObject(result)
                            if (jsonObject.optBoolean("success")) {
                                // The cart id from the response is passed on to the address list
                                // screen; a missing id arrives there as an empty string through
                                // optString.
                                openAddressListActivity(jsonObject.optString("cart_id"))
                            } else {
                                this@TurnerProductDetailActivity.showAlertDialog(
                                    "",
                                    "${jsonObject.optString("info")}"
                                )
                            }
                        } catch (e: Exception) {
                            this@TurnerProductDetailActivity.showAlertDialog(
                                "Error",
                                "Some error occurred"
                            )
                            binding.shimmer.visibility = View.GONE
                            Log.e("Exception", e.localizedMessage)
                        }
                    } else {
                        this@TurnerProductDetailActivity.showAlertDialog(
                            "Error",
                            "Some error occurred"
                        )
                    }
                }

                override fun onErrorOccured(ex: Exception?) {
                    progressDialog?.dismiss()
                    this@TurnerProductDetailActivity.showAlertDialog(
                        "Error",
                        "Some error occurred"
                    )
                    binding.shimmer.visibility = View.GONE
                    if (ex != null) {
                        ex.message?.let { Log.e(cartApi.javaClass.name, it) }
                    }
                }
            })
    }

    /**
     * Does nothing if no variant is on screen. Otherwise it packs the on-screen values into a
     * TurnerProductLocal and starts the address list activity.
     */
    private fun openAddressListActivity(cartId: String) {
        currentProduct?.let {
            // Takes the first image URL. A null image list yields the string "null", and an empty
            // list throws.
            val imageUrl = it.image?.get(0).toString()
            val title = it.name ?: ""
            // These values are read from the views as displayed: points is the quantity text,
            // dollar is the formatted total, and currentPoints is the product name.
            val points = binding.contestQuantityLayout.qty.getText().toString()
            val dollar = binding.currentPurchasePrice.getText().toString()
            val currentPoints = binding.tvProductName.getText().toString()
            // asin and sku are both filled from the variant's sku, and mrp falls back to 0.0 when
            // the price is null.
            val asin = it.sku ?: ""
            val sku = it.sku ?: ""
            val mrp = it.price ?: 0.0
            val currency_code: String = currencyCode
            val productData = TurnerProductLocal(
                imageUrl, title, points, dollar,
                currentPoints, "67558", asin, sku, mrp, currency_code, cartId
            )
            val intent = Intent(this@TurnerProductDetailActivity, TurnerAddressListActivity::class.java)
            intent.putExtra("cartId", cartId);
            val bundle = Bundle()
            // The product travels as a Serializable extra under "productData", with the cart id
            // also sent separately as "cartId".
            bundle.putSerializable("productData", productData)
            intent.putExtras(bundle)
            startActivity(intent)
        }

    }

    /**
     * Sets up the product details fields.
     * Configures the about-this-item, product details and description tabs from the first vendor entry.
     * @param productField The JSONObject containing product details.
     */
    private fun setFieldsData(productField: JSONObject) {
        // Information Tab
        val aboutVendorArray: JSONObject =
            productField.optJSONArray("vendor_list")?.get(0) as JSONObject
        // Each about_item entry becomes its own line. For example, ["A","B"] becomes "A\nB\n"
        // under the "About this item" tab.
        aboutVendorArray.optJSONArray("about_item")?.let {
            val bulletedText = StringBuilder()
            for (i in 0 until it.length()) {
                bulletedText.append(it.getString(i)).append("\n")
            }
            setupInformationTabs(binding.llAboutThisItem, bulletedText.toString(), "About this item")
        }

        val productDetailsArray: JSONObject = productField.optJSONArray("vendor_list")?.get(0) as JSONObject
        productDetailsArray.optJSONObject("details")?.let {
            // Each entry of the details object becomes a "key: value" line. For example,
            // {"Color":"Red"} gives "Color: Red\n".
            val formattedText = SpannableStringBuilder()
            val keys = it.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                formattedText.append(key).append(": ")
                    .append(it.getString(key)).append("\n")
                val k = key
                formattedText.setSpan(
                    StyleSpan(Typeface.BOLD), 0, k.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            setupInformationTabs(binding.llProductDetails, formattedText.toString(), "Product Details")
        }

        // The vendor's description string fills the Description tab; a blank value hides that tab
        // through setupInformationTabs.
        setupInformationTabs(binding.llDescription, (productField.optJSONArray("vendor_list")?.get(0) as JSONObject).optString("description"), "Description")
    }

    /**
     * Does nothing for a null object or a missing "description" array. Otherwise it joins the
     * array entries one per line and puts them in the description tab under the "About this item"
     * title.
     */
    private fun setDescData(productField: JSONObject?) {

        productField?.let {
            val descriptions = it.optJSONArray("description")

            descriptions?.let { description ->
                val bulletedText = StringBuilder()

                for (i in 0 until description.length()) {
                    val point = description.getString(i)
                    bulletedText.append(point).append("\n")
                }

                // This overwrites anything setData put in llDescription, including its title,
                // because both write the same tab.
                setupInformationTabs(binding.llDescription, bulletedText.toString(), "About this item")

            }
        }
    }

    /**
     * Configures a tab of product information in the UI.
     * If the provided description is not blank, it makes the tab visible and sets its content.
     * @param bindingView The binding object for the tab UI.
     * @param descData The description data for the tab.
     * @param titleData The title for the tab.
     */
    private fun setupInformationTabs(
        bindingView: AmznDescItemBinding,
        descData: String,
        titleData: String
    ) {
        // A blank description hides the whole tab, so tabs with no content never show an empty
        // header.
        if (descData.isNotNullOrEmptyOrBlank()) {
            bindingView.root.visibility = View.VISIBLE
            setupExpandableItems(bindingView, descData, titleData, 1)
        } else {
            bindingView.root.visibility = View.GONE
        }
    }

    /**
     * Manages the expansion and collapse behavior of expandable items.
     * Handles visibility and interaction of text content.
     * @param parentView The parent view for the expandable items.
     * @param content The content to be displayed in the expandable item.
     * @param header The header text for the expandable item.
     * @param index The index to determine if it's the first item or not.
     */
    private fun setupExpandableItems(
        parentView: AmznDescItemBinding,
        content: String,
        header: String,
        index: Int
    ) {
        // setupInformationTabs always passes 1, so that path never takes this always-open,
        // no-indicator branch.
        if (index == 0) {
            parentView.contentContainerExpandableItem.visibility = View.VISIBLE
            parentView.webViewDeals.visibility = View.VISIBLE
            parentView.dropdownIndicator.visibility = View.INVISIBLE
        } else {
            parentView.dropdownIndicator.visibility = View.VISIBLE
            // The expand listener is attached only when the plain-text view is already gone. This
            // method itself leaves it gone, so calling again for the same tab re-arms the toggle.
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

        // Turns the escaped content back into HTML. "&amp;" is replaced last, so "&amp;lt;"
        // becomes the literal text "&lt;" rather than "<". Spaces become non-breaking spaces, and
        // the CSS keeps content within the viewport width.
        val webData = """
<html>
<head>
    <meta name="viewport" content="width=device-width, initial-scale=1.0">
    <style>
        body { 
            font-family: sans-serif; 
            padding: 8px; 
            width: 97vw;
            max-width: 97vw;
            overflow-x: hidden;
            box-sizing: border-box;
        }
        
        /* Make all elements respect container width */
        p, div, ul, li, span {
            max-width: 100%;
            word-break: normal;
            overflow-wrap: break-word; /* This allows breaking at arbitrary points only when needed */
            box-sizing: border-box;
        }
        
        /* Ensure images don't overflow */
        img {
            max-width: 100%;
            height: auto;
        }
        
        /* Ensure tables don't cause overflow */
        table {
            max-width: 100%;
            display: block;
            overflow-x: auto;
        }
    </style>
</head>
<body>
    ${
            content.replace("\\\"", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
                .replace(" ", "\u00a0")
        }
</body>
</html>
"""

        // With a null base URL, relative links or image paths in the content have nothing to
        // resolve against.
        parentView.webviewOfferDetailHtml.loadDataWithBaseURL(null, webData, "text/html", "UTF-8", null)
        parentView.webviewOfferDetailHtml.visibility = View.VISIBLE
        // The web view replaces the plain-text view; this GONE state is what the listener check
        // above relies on for the next call.
        parentView.tvOfferDetailHtml.visibility = View.GONE

        // Each call during the first render clicks the header once. A tab configured several times
        // in that phase therefore switches between open and closed on each call.
        if (initialRender)
            parentView.dropdownClickListener.callOnClick()
    }

    /**
     * Sets up the expand click listener for an expandable item.
     * Configures the visibility of the expanded content.
     * @param clickListener The clickable view that triggers expansion.
     * @param view The icon view that indicates expansion state.
     * @param container The container for the expanded content.
     * @param containerParent The parent container of the expanded content.
     */

    private fun setExpandListener(
        clickListener: View,
        view: View,
        container: View,
        containerParent: View
    ) {
        // Expand and collapse switch listeners on the same header. Each click removes its own
        // listener and installs the opposite one, so the header always does the reverse of its
        // last action.
        clickListener.setOnClickListener {
            containerParent.visibility = View.VISIBLE
            container.visibility = View.VISIBLE
            clickListener.setOnClickListener(null)
            setCollapseListener(clickListener, view, container, containerParent)
            (view as ImageView).setImageResource(R.drawable.ic_up_deals)
        }
    }

    /**
     * Sets up the collapse click listener for an expanded item.
     * Restores the collapsed state of the content and resets related UI elements.
     * @param clickListener The clickable view that triggers collapse.
     * @param view The icon view that indicates collapse state.
     * @param container The container for the expanded content.
     * @param containerParent The parent container of the expanded content.
     */
    private fun setCollapseListener(
        clickListener: View,
        view: View,
        container: View,
        containerParent: View
    ) {
        // Hides both the content and its parent container and puts back the down arrow, so the
        // next click expands again.
        clickListener.setOnClickListener {
            containerParent.visibility = View.GONE
            container.visibility = View.GONE
            clickListener.setOnClickListener(null)
            setExpandListener(clickListener, view, container, containerParent)
            (view as ImageView).setImageResource(R.drawable.ic_drop_down_deals)
        }
    }

    /**
     * Sets up the quantity UI and related click listeners.
     * Initializes quantity label and price display, and configures click actions
     * for increasing and decreasing the product quantity.
     */
    private fun setupQuantity() {
        //setup qty
        binding.contestQuantityLayout.radioOffer.text = "Quantity"
        // Example: quantity 1 at price 12.5 shows "1" and a total of "USD " plus
        // TwoDecimal.convert(12.5).
        binding.contestQuantityLayout.qty.text = quantitySelected.toString()
        binding.currentPurchasePrice.text =
            currencyCode + " " + TwoDecimal.convert(quantitySelected * productPrice)
        binding.contestQuantityLayout.incQty.setOnClickListener {
            // Increments stop at maxQuantity. With the default of 5, repeated taps from 1 stop at
            // 5.
            if (quantitySelected < maxQuantity) {
                quantitySelected++
                checkQuantity()
                binding.contestQuantityLayout.qty.text = quantitySelected.toString()
                binding.currentPurchasePrice.text =
                    currencyCode + " " + TwoDecimal.convert(quantitySelected * productPrice)
            }
        }
        binding.contestQuantityLayout.decQty.setOnClickListener {
            // A decrement is allowed down to 0. At 0, checkQuantity hides the purchase view and
            // the total shows zero, and further taps do nothing.
            if (quantitySelected >= 1) {
                quantitySelected--
                checkQuantity()
                binding.contestQuantityLayout.qty.text = quantitySelected.toString()
                binding.currentPurchasePrice.text =
                    currencyCode + " " + TwoDecimal.convert(quantitySelected * productPrice)
            }
        }
    }

    /**
     * Checks the current quantity value and performs actions based on its value.
     * Hides the purchase view if quantity is less than 1, otherwise shows it.
     */
    private fun checkQuantity() {
        // This is the only place purchaseView is hidden because of quantity; any step back to 1 or
        // more shows it again.
        if (quantitySelected < 1) {
            binding.purchaseView.visibility = View.GONE
        } else {
            binding.purchaseView.visibility = View.VISIBLE
        }
    }


    /**
     * Sets up color and size filters based on the sizes and colors of the given products.
     *
     * @param productsList The list of products whose sizes and colors are offered as options.
     */
    private fun setColorAndSizeFilter(productsList: List<TurnerProductsItem>) {

        // Extract FilterOptions for size
        val sizeFilterOptions = productsList.map { asinItem ->
            if (!asinItem.size.isNullOrBlank() && !asinItem.sizeCode.isNullOrBlank()) {
                FilterOption(
                    label = asinItem.size,
                    code = asinItem.sizeCode
                )
            } else {
                null
            }
        }.filterNotNull().distinctBy { it.label }

        // Extract FilterOptions for color
        val colorFilterOptions = productsList.map { asinItem ->
            if (!asinItem.color.isNullOrBlank() && !asinItem.colorCode.isNullOrBlank()) {
                FilterOption(
                    label = asinItem.color,
                    code = asinItem.colorCode
                )
            } else {
                null
            }
        }.filterNotNull().distinctBy { it.label }

        // distinctBy keeps the first code seen for each label. For example, variants (M,m1),
        // (M,m2), (L,l1) give the options M→m1 and L→l1. A filter row appears only if at least one
        // option exists.
        if (sizeFilterOptions.isNotEmpty()) {
            binding.llSizeFilter.visibility = View.VISIBLE
            val sizeAdapter = ArrayAdapter(
                this,
                R.layout.simple_spinner_item_turner,
                sizeFilterOptions
            )
            sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.sizeSpinner.adapter = sizeAdapter
        }

        if (colorFilterOptions.isNotEmpty()) {
            binding.llColorFilter.visibility = View.VISIBLE
            val colorAdapter = ArrayAdapter(
                this,
                R.layout.simple_spinner_item_turner,
                colorFilterOptions
            )
            colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.colorSpinner.adapter = colorAdapter
        }

        // The listeners are set even when a spinner has no adapter. Each one pairs its own new
        // position with the other spinner's current position to look up a variant.
        binding.sizeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Without color options the code is null, so findProduct matches only variants
                // whose colorCode is null.
                val colorCode =
                    if (colorFilterOptions.isNotEmpty())
                        colorFilterOptions[binding.colorSpinner.selectedItemPosition]?.code else null
                val sizeCode = sizeFilterOptions[position]?.code
                findProduct(colorCode, sizeCode, productsList)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.colorSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val sizeCode =
                    if (sizeFilterOptions.isNotEmpty())
                        sizeFilterOptions[binding.sizeSpinner.selectedItemPosition]?.code
                    else null
                val colorCode = colorFilterOptions[position]?.code
                findProduct(colorCode, sizeCode, productsList)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    internal fun findProduct(
        colorCode: String?,
        sizeCode: String?,
        productDataList: List<TurnerProductsItem>
    ) {
        // An exact match on both codes, nulls included. For example, sizeCode "m1" with a null
        // colorCode finds the first variant with sizeCode "m1" and no colorCode.
        val selectedItem =
            productDataList.find { it.sizeCode == sizeCode && it.colorCode == colorCode }
        // On a match, the whole detail view is rebuilt for that variant. With no match the current
        // variant stays on screen and only an alert is shown.
        if (selectedItem != null) {
            setData(selectedItem)
        }
        else
            showAlertDialog("", "Product is not available", false)
    }

    /**
     * Sets up filter data for product variations.
     * Configures RecyclerView for filters and populates a map of product variations.
     * @param productField The JSONObject containing filter data.
     */
    private fun setFilters(productField: JSONObject) {
        val gson = Gson()
        // product_variations from vendor_list[0] is parsed whole into productItemVariationsObj; a
        // missing object leaves it null.
        var productVariations =
            (productField.optJSONArray("vendor_list")?.get(0) as JSONObject?)?.optJSONObject("product_variations")?.toString()
        productItemVariationsObj = gson.fromJson(
            productVariations,
            object : TypeToken<ProductVariations?>() {}.type
        )

        (productField.optJSONArray("vendor_list")?.get(0) as JSONObject?)
            ?.optJSONObject("product_variations")
            ?.optJSONArray("variations")
            ?.let { variationsArray ->
                val items: ArrayList<VariationsItem?> = gson.fromJson(variationsArray.toString(), object : TypeToken<ArrayList<VariationsItem?>?>() {}.type)
                items.filterNotNull().forEach {
                    // Builds the key as index+value pairs joined by "-". For example, index 0
                    // "Red" and index 1 "M" give "0+Red-1+M-", and the trailing "-" is then
                    // removed.
                    val key = StringBuilder()
                    it.variationValues?.filterNotNull()?.forEach { variation ->
                        key.append(variation.index).append("+").append(variation.value).append("-")
                    }
                    // Variations with no usable values produce an empty key and are left out of
                    // the map.
                    if (key.toString().isNotNullOrEmptyOrBlank()) {
                        key.deleteCharAt(key.lastIndex)
                        productItemVariationsMap[key.toString()] = it.asin ?:""
                    }
                }
            }

        binding.rvFilters.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The adapter receives the parsed variations, the current selection split on "-", and the
        // key-to-asin map. A choice in it calls back with an asin, which clears the screen state
        // and fetches again.
        binding.rvFilters.adapter =
            FiltersAdapter(productItemVariationsObj!!, ArrayList(formattedPerkId.split("-")), productItemVariationsMap) {
                clearExistingDataAndGetNewSelectionDetails(it)
            }
        binding.rvFilters.visibility = View.VISIBLE
    }

    /**
     * Handles selection of menu items on the options menu.
     * Any selected item navigates back to the previous activity.
     * @param item The MenuItem that is selected.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the toolbar's up button, is handled as a back press and
        // reported as consumed.
        onBackPressed()
        return true
    }

}

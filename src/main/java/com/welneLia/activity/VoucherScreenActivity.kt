/*
 * Shows a paged list of the user's vouchers under one of three filters (active, expired,
 * archived), fetched by GET from the voucher endpoint and shown through MyVouchersAdapter.
 * onCreate wires the views, the endless scroll listener and the filter popup, then asks for page 1
 * of active vouchers. Every fetch goes through getVouchers, whose success listener replaces or
 * appends adapter data depending on isLoadMore. The fields currentPage, selectedNom and
 * voucherListSize hold the shared state: a filter change or a finished archive update resets the
 * page to 1, scrolling raises it, and the server's total count stops further loading. Archive taps
 * come back from the adapter through btnArchiveClick, POST the change, and reload the list from
 * page 1 on success.
 */
package com.welneLia.activity

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.GsonRequest
import com.android.volley.request.JsonObjectRequest
import com.facebook.shimmer.ShimmerFrameLayout
import com.welneLia.R
import com.welneLia.adapter.MyVouchersAdapter
import com.welneLia.application.ACApplication
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.ActivityVoucherListBinding
import com.welneLia.entity.Vouchers
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.EndlessRecyclerViewScrollListener
import com.welneLia.utils.SetActionBarLogo
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements MyVouchersAdapter.NavigationHandle so the adapter can pass archive taps back through
 * btnArchiveClick.
 */
class VoucherScreenActivity : AppBaseActivity(), MyVouchersAdapter.NavigationHandle {
    private lateinit var binding: ActivityVoucherListBinding
    private lateinit var tvDesc: TextView
    /**
     * The lowercased filter name sent as the "filter" query parameter. It is lateinit, so it must
     * be assigned before any getVouchers call. onCreate and the popup listener both set it before
     * fetching.
     */
    private lateinit var selectedNom: String

    /**
     * These labels are lowercased with Locale.ENGLISH before use, so the server receives "active",
     * "expired" or "archived" whatever the device locale is.
     */
    private val FILTER_ACTIVE = "Active"
    private val FILTER_EXPIRED = "Expired"
    private val FILTER_ARCHIVED = "Archived"

    private lateinit var mTvScreenTitle: TextView
    private lateinit var mRcvVoucherList: RecyclerView
    private lateinit var mShimmerViewContainer: ShimmerFrameLayout
    private lateinit var adapter: MyVouchersAdapter

    private lateinit var error_placeholder: LinearLayout
    private lateinit var noVoucherImage: ImageView
    private lateinit var noVouchers: TextView
    private lateinit var noVouchersDesc: TextView

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var paginationScrollListener: EndlessRecyclerViewScrollListener
    /**
     * One-based page index. onLoadMore increments it, and a filter change or a successful archive
     * resets it to 1. getVouchers receives it as a parameter of the same name, which shadows this
     * field.
     */
    private var currentPage: Int = 1
    private val voucherLimit: Int = 5
    /**
     * Total voucher count reported by the last successful response. onLoadMore stops once the
     * adapter holds that many items. Example with a limit of 5 and a total of 12: pages 1, 2 and 3
     * bring 5, 5 and 2 items, then 12 == 12 and no fourth request is made.
     */
    private var voucherListSize  =0

    private lateinit var loadMoreProgress: ProgressBar



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVoucherListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar.toolbar
        val toolbarTitle = binding.toolbar.toolbarTitle
        val toolbarTitleImg = binding.toolbar.toolbarTitleImg
        // These views are looked up by id rather than through the binding, and the !! throws at
        // startup if the layout lacks any of them.
        error_placeholder = findViewById<LinearLayout>(R.id.ll_placeholder_error_vouchers)!!
        noVouchers = findViewById<TextView>(R.id.tv_retry_msg)!!
        noVouchersDesc = findViewById<TextView>(R.id.error_desc)!!
        noVoucherImage = findViewById<ImageView>(R.id.placeholder_error_image)!!


        tvDesc = binding.dealCatDesc
        SetActionBarLogo.setImage(this, toolbarTitleImg, toolbarTitle)
        setSupportActionBar(toolbar)
        toolbar.apply {
            supportActionBar?.apply {
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }

        val llFilterDropVoucherList = binding.llFilterDropVoucherList

        mTvScreenTitle = binding.tvTitleVoucherList
        mRcvVoucherList = binding.rcvVoucherList
        mShimmerViewContainer = binding.shimmerViewContainerVoucher
        loadMoreProgress = binding.progressVoucher
        layoutManager = LinearLayoutManager(this)
        mRcvVoucherList.layoutManager = layoutManager
        paginationScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView,
                    firstVisiblePostion: Int
                ) {
                    // Before the first successful response voucherListSize is 0, so loading is
                    // only blocked once the item count matches the server total.
                    if (totalItemsCount == voucherListSize) return else {
                        currentPage += 1
                        // The first visible position plus one is forwarded, and the success
                        // listener adds one more before scrolling. For example, first visible 3 is
                        // passed as 4, which scrolls to position 5.
                        getVouchers(true, currentPage, firstVisiblePostion + 1, false)
                    }
                }
            }
        mRcvVoucherList.addOnScrollListener(paginationScrollListener)
        adapter = MyVouchersAdapter(this)
        // Registers this activity as the adapter's NavigationHandle, so archive buttons in rows
        // reach btnArchiveClick.
        adapter.addNavigationListener(this)
        mRcvVoucherList.adapter = adapter

        // The popup is rebuilt on each tap. Item ids 0, 1 and 2 are the keys the click listener
        // below maps to filters.
        llFilterDropVoucherList.setOnClickListener { view ->
            PopupMenu(this, view).apply {
                menu.add(
                    0,
                    0,
                    0,
                    getString(R.string.voucher_active) + " " + getString(R.string.voucher_label_s)
                )
                menu.add(
                    0,
                    1,
                    1,
                    getString(R.string.voucher_expired) + " " + getString(R.string.voucher_label_s)
                )

                // The archived option is only offered when the stored "font_corporate_id"
                // preference equals this literal. Otherwise only ids 0 and 1 exist.
                if (prefs!!.getString("font_corporate_id", "") == "1053") {
                    menu.add(
                        0,
                        2,
                        2,
                        getString(R.string.voucher_archive) + " " + getString(R.string.voucher_label_s)
                    )
                }
                show()

                setOnMenuItemClickListener {
                    // The title comes from the when result. Any other id blanks the title and
                    // leaves selectedNom unchanged.
                    mTvScreenTitle.text = when (it.itemId) {
                        0 -> {
                            selectedNom = FILTER_ACTIVE.lowercase(Locale.ENGLISH)
                            getString(R.string.voucher_active) + " " + getString(R.string.voucher_label_s)
                        }
                        1 -> {
                            selectedNom = FILTER_EXPIRED.lowercase(Locale.ENGLISH)
                            getString(R.string.voucher_expired) + " " + getString(R.string.voucher_label_s)
                        }
                        2 -> {
                            selectedNom = FILTER_ARCHIVED.lowercase(Locale.ENGLISH)
                            getString(R.string.voucher_archive) + " " + getString(R.string.voucher_label_s)
                        }
                        else -> ""
                    }
                    // Restarts paging at page 1 and hides the list while the shimmer shows.
                    // isLoadMore is false, so the response replaces the adapter data rather than
                    // appending.
                    currentPage = 1
                    mRcvVoucherList.visibility = View.GONE
                    getVouchers(false, currentPage, 0, false)

                    // Returning false reports the menu click as not consumed.
                    false
                }
            }
        }

        // The initial state is the active filter on page 1. The title and selectedNom are set here
        // before the first fetch needs them.
        mTvScreenTitle.text =
            getString(R.string.voucher_active) + " " + getString(R.string.voucher_label_s)
        selectedNom = FILTER_ACTIVE.lowercase(Locale.ENGLISH)
        getVouchers(false, currentPage, 0, false)

    }

    /**
     * Home/up runs back navigation. Every other item also returns true, so all menu selections are
     * reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return true
    }

    /**
     * Sends one GET for a page of the current filter. isFromArchive skips both the bottom progress
     * bar and the shimmer, because updateVoucher has already turned the shimmer on.
     * firstVisiblePosition is only forwarded to the success listener for scrolling.
     */
    private fun getVouchers(
        isLoadMore: Boolean,
        currentPage: Int,
        firstVisiblePosition: Int,
        isFromArchive: Boolean
    ) {
        if (!isFromArchive) {
            if (isLoadMore) {
                binding.progressVoucher.visibility = View.VISIBLE
            } else {
                setShimmer(true)
            }
        }

        // Clears the "available" count text until the response sets it again.
        tvDesc.text = ""
        val requestQueue = (application as ACApplication).requestQueue
        val headers = HashMap<String, String>().apply {
            this["Accept"] = "application/json"
            this["token"] = prefs!!.getString("authentication_token", "")!!
        }
        val params = HashMap<String, String>().apply {
            // to_locale is only sent when the app language is not English.
            if (!isCurrentLanguageEnglish)
                this["to_locale"] = currentLang
            this["limit"] = voucherLimit.toString()
            this["page"] = currentPage.toString()
            this["filter"] = selectedNom
        }
        val request = GsonRequest(
            Request.Method.GET,
            URLConstant.get().VOUCHER_URL,
            Vouchers::class.java,
            headers,
            params,
            onSuccessListener(isLoadMore, firstVisiblePosition, selectedNom),
            onFailureListener()
        )
        // Caching is off, so every page and filter change goes to the network instead of Volley's
        // cache.
        request.setShouldCache(false)
        requestQueue.add(request)

    }

    private fun setShimmer(show: Boolean) {
        if (show)
            mShimmerViewContainer.visibility = View.VISIBLE
        else
            mShimmerViewContainer.visibility = View.GONE
    }

    /**
     * Shows a non-cancellable dialog with a single OK button. When finishActivity is true, OK
     * closes the screen. An empty title leaves the dialog untitled, and nothing is shown once the
     * activity is finishing.
     */
    fun createDialog(msg: String?, title: String, finishActivity: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.alert_positive_ok)
        ) { dialog, _ ->
            dialog.cancel()
            if (finishActivity) {
                finish()
            }
        }
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        val alert = builder.create()
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation
        if (!isFinishing)
            alert.show()
    }

    /**
     * Builds the listener for one request. The values are captured per call, so a load-more
     * response and a reload response are handled differently even though they share the same
     * adapter.
     */
    private fun onSuccessListener(
        isLoadMore: Boolean,
        firstVisiblePosition: Int,
        selectedNom: String
    ): Response.Listener<Vouchers> {
        return Response.Listener {
            val list: ArrayList<Vouchers.VoucherPromoCode> = ArrayList()
            // success is read as text, and toBoolean() is true only for "true" in any letter case.
            // Anything else takes the error branch.
            if (it.success.toBoolean()) {
                list.addAll(it.voucherPromoCodes)
                // Stores the server total for the onLoadMore stop check. The description shows
                // that total, not the number of rows loaded.
                voucherListSize = it.totalVoucherCount
                tvDesc.text =
                    it.totalVoucherCount.toString() + " " + getString(R.string.vocuhers_available_text)


                setShimmer(false)
                binding.progressVoucher.visibility = View.GONE
                // An empty list hides the RecyclerView and fills the shared placeholder with the
                // no-vouchers image and texts.
                if (list.isNotEmpty()) {

                    error_placeholder.visibility = View.GONE

                    if (isLoadMore) {
                        // addData appends this page to the existing rows, then the list scrolls
                        // toward the position forwarded from onLoadMore.
                        adapter.addData(list, selectedNom)
                        mRcvVoucherList.smoothScrollToPosition(firstVisiblePosition + 1)
                    }
                    else {
                        // updateData replaces the rows. swapAdapter with the same adapter and true
                        // recycles the old item views, and resetState restarts the scroll
                        // listener's tracking for the new list.
                        adapter.updateData(list, selectedNom)
                        mRcvVoucherList.swapAdapter(adapter, true)
                        paginationScrollListener.resetState()
                    }

                    mRcvVoucherList.visibility = View.VISIBLE
                }
                else {
                    mRcvVoucherList.visibility = View.GONE
                    error_placeholder.visibility = View.VISIBLE
                    noVoucherImage.setImageDrawable(
                        ContextCompat.getDrawable(this,
                            R.drawable.error_vouchers))
                    noVouchers.setText(R.string.no_voucher_title)
                    noVouchersDesc.setText(R.string.no_vouchers)
                }
            } else {
                // A response whose success is not true hides both loaders and shows the list again
                // (a filter change had hidden it). The error dialog keeps the screen open.
                setShimmer(false)
                binding.progressVoucher.visibility = View.GONE
                mRcvVoucherList.visibility = View.VISIBLE
                createDialog(
                    getString(R.string.error_in_getting_vouchers),
                    getString(R.string.sorry_msg),
                    false
                )
            }

        }
    }

    /**
     * When offline, the no-connection dialog closes the screen. When online, a failure with
     * currentPage above 1 only shows a dialog and keeps the rows already loaded. A failure on page
     * 1 (first load, filter change or post-archive reload) closes the screen after OK.
     */
    private fun onFailureListener(): Response.ErrorListener {
        return Response.ErrorListener {
            binding.progressVoucher.visibility = View.INVISIBLE
            setShimmer(false)
            if (!CheckNetwork.isNetworkAvailable(this)) {
                showAlertDialog()
            } else {
                if (currentPage > 1) {
                    createDialog(
                        getString(R.string.error_in_getting_vouchers),
                        getString(R.string.sorry_msg),
                        false
                    )
                } else {
                    createDialog(
                        getString(R.string.error_in_getting_vouchers),
                        getString(R.string.sorry_msg),
                        true
                    )
                }
            }
        }
    }

    /**
     * Its OK button always finishes the activity. Unlike createDialog, it is shown without
     * checking isFinishing.
     */
    fun showAlertDialog(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle("No Internet Connection")
        builder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
            .setPositiveButton("OK") { _, _ ->
                // Handle the OK button click
                finish()
            }
        val dialog = builder.create()
        dialog.window?.attributes?.windowAnimations = R.style.dialog_animation
        dialog.setCancelable(false) // Prevent dismissal on outside touch
        dialog.show()
    }

    /**
     * When offline, a dismissable-by-OK dialog is shown and the screen stays as it is. When
     * online, the list is hidden under the shimmer and a POST is sent with the body
     * {"voucher_details":[{"voucher_id":"<id as text>","is_archived":<bool>}]}.
     */
    private fun updateVoucher(id: Int, isArchive: Boolean) {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("No Internet Connection")
            builder.setMessage("It seems that you are not connected to the internet.\nPlease check your connection and try again.")
                .setPositiveButton("OK") { dialog, _ ->
                    // Handle the OK button click
                    dialog.dismiss()
                }
            val dialog = builder.create()
            dialog.window?.attributes?.windowAnimations = R.style.dialog_animation
            dialog.setCancelable(false) // Prevent dismissal on outside touch
            if (!isFinishing)
                dialog.show()
        } else {
            mRcvVoucherList.visibility = View.GONE
            setShimmer(true)

            val voucherDetails = JSONObject()

            val voucherObj = JSONObject()
            voucherObj.put("voucher_id", id.toString())
            voucherObj.put("is_archived", isArchive)
            val jsonArr = JSONArray().apply {
                put(voucherObj)
            }
            voucherDetails.put("voucher_details", jsonArr)
            val requestBodyString = voucherDetails.toString()
            // The JSON argument is null because getBody below supplies the prebuilt string, and
            // getBodyContentType labels it as UTF-8 JSON.
            val request: JsonObjectRequest =
                object : JsonObjectRequest(Method.POST, URLConstant.get().ARCHIVE_COUPON, null,
                    Response.Listener { response ->
                        if (!isFinishing) {
                            Log.e("Response", response.toString())
                            try {
                                // A missing "success" key, or a false one, undoes the loading
                                // state and shows the server's "info" text. optString gives ""
                                // when "info" is absent.
                                if (response.has("success")) {
                                    if (response.getBoolean("success")) {
                                        currentPage = 1
                                        // Reloads page 1 of the current filter, with isFromArchive
                                        // set so the already running shimmer is not touched again.
                                        // The changed voucher then appears or disappears according
                                        // to that filter.
                                        getVouchers(false, currentPage, 0, true)
                                    } else {
                                        setShimmer(false)
                                        mRcvVoucherList.visibility = View.VISIBLE
                                        createDialog(response.optString("info"), "Error", false)
                                    }
                                } else {
                                    setShimmer(false)
                                    mRcvVoucherList.visibility = View.VISIBLE
                                    createDialog(response.optString("info"), "Error", false)
                                }
                            } catch (e: JSONException) {
                                // getBoolean throws JSONException when "success" is present but
                                // not a boolean, and that case ends up here.
                                setShimmer(false)
                                mRcvVoucherList.visibility = View.VISIBLE
                                createDialog(
                                    getString(R.string.default_error),
                                    "Error",
                                    false
                                )
                            }
                        }
                    }, Response.ErrorListener { error ->
                        if (!isFinishing) {
                            mRcvVoucherList.visibility = View.VISIBLE
                            setShimmer(false)
                            Log.e("Response", "error")
                            createDialog(
                                getString(R.string.default_error),
                                "Error",
                                false
                            )
                        }
                    }) {
                    override fun getBodyContentType(): String {
                        return "application/json; charset=utf-8"
                    }

                    override fun getBody(): ByteArray {
                        return requestBodyString.toByteArray(Charsets.UTF_8)
                    }

                    // Only the token header is sent here. The GET in getVouchers also sends
                    // Accept.
                    override fun getHeaders(): MutableMap<String, String> {
                        val params = HashMap<String, String>()
                        params["token"] = prefs!!.getString("authentication_token", "")!!
                        return params
                    }
                }

            // This POST uses externalRequestQueue, not the requestQueue that getVouchers uses.
            val requestQueue = (applicationContext as ACApplication).externalRequestQueue
            request.setShouldCache(false)
            requestQueue.add(request)

        }
    }

    /**
     * Adapter callback: forwards the tapped voucher id and the requested archive state unchanged.
     */
    override fun btnArchiveClick(id: Int, isArchive: Boolean) {
        updateVoucher(id, isArchive)
    }
}

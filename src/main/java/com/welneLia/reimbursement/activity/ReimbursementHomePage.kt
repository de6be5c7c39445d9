/*
 * Shows the user's reimbursement bills as a paged list that can be filtered, and opens a detail
 * bottom sheet for a tapped bill. initView wires the create-request button, the filter radio group
 * and the load-more listener, then asks for page 1. getHomeData posts the page number, PAGE_SIZE
 * and the current Filter value; its callback either builds a fresh adapter for page 1 or appends
 * to the existing one, and advances startPageIndex only while more pages remain. Tapping a bill
 * calls getDetailsApi, which parses the bill and its approver list and passes them to
 * setBottomSheetDialog. The fields currentTab, startPageIndex, loading and isLastPage are shared
 * by the filter listener, the load-more listener, the local BILL_REFRESH receiver and the network
 * callbacks.
 */
package com.welneLia.reimbursement.activity

import android.app.AlertDialog
import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityReimbursementHomePageBinding
import com.welneLia.databinding.BillDetailBottomSheetBinding
import com.welneLia.fragments.filter.ImagePreviewDialogFragment
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.reimbursement.activity.createrequest.CreateReimbursementRequestFragment
import com.welneLia.reimbursement.adapter.ClickListener
import com.welneLia.reimbursement.adapter.ReimbursementApprovalStatusAdapter
import com.welneLia.reimbursement.adapter.ReimbursementPageBillAdapter
import com.welneLia.reimbursement.models.ApproverDetail
import com.welneLia.reimbursement.models.BillData
import com.welneLia.reimbursement.models.BillDetailModel
import com.welneLia.reimbursement.webServices.ApiGetReimbursementHomePage
import com.welneLia.ui.activities.FAQsDetailActivity
import com.welneLia.utils.CheckNetwork

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import org.json.JSONObject

/**
 * Acts as the ClickListener for the bill adapter, so a tap on a row arrives in itemClick and opens
 * that bill's details.
 */
class ReimbursementHomePage : AppBaseActivity(), ClickListener {

    private lateinit var binding: ActivityReimbursementHomePageBinding
    /**
     * Built once in initView and handed to every adapter that setAdapter creates, so each
     * replacement adapter keeps the same paging behaviour.
     */
    private lateinit var loadMoreListener: OnLoadMoreListener

    /**
     * Number of bills asked for per request. A page that returns fewer than this many bills adds
     * no progress row, so no further page is requested.
     */
    val PAGE_SIZE = 20
    /**
     * True from the moment a list request is sent until its callback runs. The load-more listener
     * checks it so that repeated scroll triggers do not send the same page twice.
     */
    private var loading = false
    /**
     * Set from the server's total_pages on each accepted list response: true once the page just
     * loaded is at or beyond the last one.
     */
    private var isLastPage = false
    /**
     * Page to request next. It starts at 1, is reset to 1 by a tab change or a refresh broadcast,
     * and goes up only after a full page arrives and more pages exist.
     */
    private var startPageIndex = 1
    private var progressDialog: ProgressDialog? = null
    private val items: ArrayList<Any> = ArrayList()
    private lateinit var adapter: ReimbursementPageBillAdapter
    private lateinit var bottomSheetDetailDialog: BottomSheetDialog

    /**
     * Replaced with the response's status_filter array whenever that array is present; otherwise
     * it keeps its previous contents.
     */
    private var filtersArray = ArrayList<String>()
    /**
     * Filter of the list on screen. It is sent with every list request and compared in the
     * callback so that responses for an older tab are dropped.
     */
    private var currentTab = Filter.ALL
    /**
     * Stops onStart from registering the same receiver a second time when the activity is started
     * again after being stopped.
     */
    private var isRefreshReceiverRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReimbursementHomePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setToolbar()
    }

    /**
     * Registers with the app-local LocalBroadcastManager, so only broadcasts sent inside this app
     * with the action BILL_REFRESH reach pageRefresh. The receiver stays registered until
     * onDestroy.
     */
    override fun onStart() {
        super.onStart()
        if (!isRefreshReceiverRegistered) {
            LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(pageRefresh, IntentFilter("BILL_REFRESH"))
            isRefreshReceiverRegistered = true
        }
    }

    fun setToolbar() {
        setSupportActionBar(binding.toolbarWaterReminder)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbarTitle.text = "Reimbursement"
    }

    /**
     * Treats any options item, including the toolbar's up arrow, as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Must run before any request is made: it assigns the inherited prefs used for the auth token
     * and creates progressDialog, and only then starts the page-1 load.
     */
    fun initView() {
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)

        // The create-request form is shown as a dialog fragment over this screen; the list is not
        // reloaded here when it closes.
        binding.btnCreateRequest.setSafeOnClickListener {
            CreateReimbursementRequestFragment().show(supportFragmentManager, "Dialog")
        }

        // Does nothing while startPageIndex is 1, which covers the time before the first full page
        // has arrived. After the last page it calls adapter.deleteLastData instead of fetching.
        // Otherwise it fetches startPageIndex unless a request is already in flight.
        loadMoreListener = OnLoadMoreListener {
            if (startPageIndex > 1) {
                if (!isLastPage) {
                    if (!loading) {
                        getHomeData(startPageIndex, currentTab)
                    }
                } else {
                    adapter.deleteLastData()
                }
            }
        }

        getHomeData(startPageIndex, currentTab)

        // Each radio button sets currentTab before the fetch, so a reply still pending for the
        // previous tab fails the tab check in getHomeData and is discarded. Paging also starts
        // again from page 1.
        binding.rgFilters.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.radio_button_all -> {
                    currentTab = Filter.ALL
                    startPageIndex = 1
                    getHomeData(startPageIndex, currentTab)
                }

                R.id.radio_button_approved -> {
                    currentTab = Filter.APPROVED
                    startPageIndex = 1
                    getHomeData(startPageIndex, currentTab)
                }

                R.id.radio_button_pending -> {
                    currentTab = Filter.PENDING
                    startPageIndex = 1
                    getHomeData(startPageIndex, currentTab)
                }

                R.id.radio_button_rejected -> {
                    currentTab = Filter.REJECTED
                    startPageIndex = 1
                    getHomeData(startPageIndex, currentTab)
                }
            }
        }

    }

    /**
     * Runs only for page-1 results. It installs a new layout manager and a new adapter holding
     * just that page, which discards whatever list was shown before, and reattaches
     * loadMoreListener.
     */
    private fun setAdapter(billData: ArrayList<BillData>) {
        binding.rvBills.layoutManager = LinearLayoutManager(this)
        adapter = ReimbursementPageBillAdapter(
            this,
            billData,
            binding.rvBills,
            this
        )
        adapter.setOnLoadMoreListener(loadMoreListener)
        binding.rvBills.adapter = adapter
    }

    /**
     * Without a network it shows a dialog whose OK button closes the activity, and it sends
     * nothing. Only page 1 shows the blocking progress dialog; for later pages showLoader(false)
     * is called, so any open progress dialog is dismissed.
     */
    private fun getHomeData(pageNumber: Int, filter: Filter) {
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showNetworkErrorDialog()
            return
        }
        loading = true
        showLoader(pageNumber == 1)

        val data = ApiGetReimbursementHomePage()
        data.paginationData(pageNumber, PAGE_SIZE, filter.value)
        val requestHeaderMap: MutableMap<String, String?> =
            HashMap()
        requestHeaderMap["Accept"] = "application/json"
        // The token comes from the stored authentication_token preference. When no token is saved,
        // an empty string is sent.
        requestHeaderMap["token"] = prefs.getString("authentication_token", "")

        Net.getInstance(this)
            .doMakeSingleApiCallRAW(
                Api.APIMETHODS.POST,
                data,
                requestHeaderMap,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        // A response for a tab or page that is no longer current is ignored.
                        if (filter != currentTab || pageNumber != startPageIndex) {
                            return
                        }
                        loading = false
                        showLoader(false)
                        try {
                            if (response != null) {
                                val jsonObject = JSONObject(response)
                                if (jsonObject.optBoolean("success")) {
                                    val billArray = jsonObject.optJSONArray("data")

                                    val billList = BillData.parseResponse(billArray)
                                    val totalPage = jsonObject.optInt("total_pages")
                                    // Worked example with total_pages 3: page 1 gives 3 <= 1,
                                    // which is false, so startPageIndex moves to 2. Page 2 gives
                                    // false again and the index moves to 3. Page 3 gives true, so
                                    // no progress row is added and the index stays at 3.
                                    isLastPage = totalPage <= startPageIndex
                                    val statusFilter = jsonObject.optJSONArray("status_filter")
                                    if (statusFilter != null) {
                                        val gson = Gson()
                                        val listType =
                                            object : TypeToken<ArrayList<String>?>() {}.type
                                        // Gson turns the JSON string array into an
                                        // ArrayList<String>, using the TypeToken to keep the
                                        // generic element type.
                                        filtersArray = gson.fromJson(statusFilter.toString(), listType)
                                    }

                                    if (!billList.isNullOrEmpty()) {
                                        if (pageNumber == 1) {
                                            binding.rvBills.visibility = View.VISIBLE
                                            setAdapter(billList)

                                            // The progress row and the page step are added only
                                            // when a full PAGE_SIZE page arrived and the server
                                            // reports more pages. Once this condition fails, the
                                            // load-more listener can no longer fetch.
                                            if (billList.size >= PAGE_SIZE && !isLastPage) {
                                                adapter.addProgressBar()
                                                startPageIndex++
                                            }
                                        } else {
                                            // Removes the trailing item, which is the progress row
                                            // added after the previous page, before appending the
                                            // new bills; a new progress row is added again only if
                                            // more pages remain.
                                            adapter.deleteLastData()
                                            adapter.addNewData(billList)
                                            if (billList.size >= PAGE_SIZE && !isLastPage) {
                                                adapter.addProgressBar()
                                                startPageIndex++
                                            }
                                        }

                                    } else {
                                        // A null or empty bill list hides the whole list, whatever
                                        // the page number.
                                        binding.rvBills.visibility = View.GONE
                                    }
                                } else {
                                    val info = jsonObject.optString("info")
                                    // When the server answers with success false, its info text is
                                    // shown and OK closes the activity.
                                    showAlertDialog("", info, true)
                                }
                            } else {
                                showAlertDialog("Error", "Some error occurred", true)
                            }

                        } catch (e: Exception) {
                            // Any exception while parsing, including malformed JSON, ends in the
                            // same generic dialog, which also closes the activity on OK.
                            showAlertDialog("Error", "Some error occurred", true)
                            e.printStackTrace()
                        }
                    }

                    // Transport failures clear the loading flag and the loader, then show a dialog
                    // that closes the activity on OK.
                    override fun onErrorOccured(e: Exception?) {
                        loading = false
                        showLoader(false)
                        if (e != null) {
                            e.printStackTrace()
                        }
                        showAlertDialog("Error", "Some error occurred", true)
                    }
                }
            )
    }

    /**
     * The dialog cannot be cancelled, and its only button finishes the activity, so leaving this
     * screen is the sole way out when there is no network at first load.
     */
    private fun showNetworkErrorDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(R.string.no_internet_connection)
        alertDialogBuilder
            .setMessage(R.string.check_your_internet_connection_try_again)
            .setPositiveButton(R.string.ok) { dialog, _ -> finish() }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * With isFinish true, OK finishes the activity; otherwise OK only dismisses the dialog. An
     * empty title leaves the dialog without a title. The dialog cannot be cancelled by Back or by
     * an outside touch, and it is not shown once the activity is finishing.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            alertDialogBuilder.setTitle(title)
        }
        alertDialogBuilder
            .setMessage(msg)
            ?.setPositiveButton(
                "OK"
            ) { dialog, id ->
                if (isFinish) {
                    finish()
                } else {
                    if (!isFinishing) {
                        dialog?.dismiss()
                    }
                }
            }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        if (!isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * Both calls go through the safe-call operator, so they do nothing if progressDialog has not
     * yet been created by initView.
     */
    fun showLoader(display: Boolean) {
        if (display) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Any BILL_REFRESH broadcast reloads page 1 of whichever tab is current, which rebuilds the
     * adapter from scratch.
     */
    private val pageRefresh: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            startPageIndex = 1
            getHomeData(startPageIndex, currentTab)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(pageRefresh)
        super.onDestroy()
    }

    /**
     * Each value is the string sent to the server as the status filter for list requests.
     */
    enum class Filter(val value: String) {
        APPROVED("approved"),
        REJECTED("rejected"),
        PENDING("pending"),
        ALL("all")
    }

    /**
     * Builds a new bottom sheet for every call and fills it from the bill. Sections whose data is
     * null or empty are hidden together with their title and separator. The sheet is shown only if
     * the activity is not finishing.
     */
    fun setBottomSheetDialog(
        billDetailModel: BillDetailModel,
        approverDetailList: ArrayList<ApproverDetail>
    ) {
        bottomSheetDetailDialog =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogThemeReimbursement)
        val binding = BillDetailBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDetailDialog.setContentView(binding.root)
        // Taps outside the sheet do not close it; with dragging disabled in setBottomSheetParams,
        // the close icon is the way the user dismisses it.
        bottomSheetDetailDialog.setCanceledOnTouchOutside(false)

        // design_bottom_sheet is the Material library's id for the container inside
        // BottomSheetDialog, so its size and behaviour can be changed directly.
        val bottomSheet = bottomSheetDetailDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        setBottomSheetParams(bottomSheet)

        binding.imgClose.setSafeOnClickListener {
            if (!isFinishing) {
                if (bottomSheetDetailDialog.isShowing) {
                    bottomSheetDetailDialog.dismiss()
                }
            }
        }

        binding.tvTitle.text = billDetailModel.title ?: ""

        if (!billDetailModel.amount.isNullOrEmpty() && !billDetailModel.invoiceDate.isNullOrEmpty()) {
            // With both an amount of 500 and an invoice date, this gives "Rs. 500 | " followed by
            // the date from convertDate. With only one of them, only that part is shown, and with
            // neither the subtitle is empty.
            binding.tvSubTitle.text = String.format(
                "Rs. %s | %s",
                billDetailModel.amount,
                convertDate(billDetailModel.invoiceDate ?: "")
            )
        } else if (!billDetailModel.amount.isNullOrEmpty()) {
            binding.tvSubTitle.text = String.format(
                "Rs. %s",
                billDetailModel.amount
            )
        } else if (!billDetailModel.invoiceDate.isNullOrEmpty()) {
            binding.tvSubTitle.text = String.format(
                "%s",
                convertDate(billDetailModel.invoiceDate ?: "")
            )
        } else {
            binding.tvSubTitle.text = ""
        }

        // invoice number
        if (!billDetailModel.invoiceNo.isNullOrEmpty()) {
            binding.tvInvoiceNo.text = billDetailModel.invoiceNo
        } else {
            binding.tvInvoiceNo.visibility = View.GONE
            binding.invoiceSeparator.visibility = View.GONE
            binding.tvInvoiceNoTitle.visibility = View.GONE
        }

        // description
        if (!billDetailModel.reason.isNullOrEmpty()) {
            binding.tvDescNo.text = billDetailModel.reason
        } else {
            binding.tvDescNo.visibility = View.GONE
            binding.descSeparator.visibility = View.GONE
            binding.tvDescTitle.visibility = View.GONE
        }

        // requested amount
        if (!billDetailModel.amount.isNullOrEmpty()) {
            binding.tvRequestedAmount.text = "Rs. " + billDetailModel.amount
        } else {
            binding.tvRequestedAmount.visibility = View.GONE
            binding.tvRequestedTitle.visibility = View.GONE
        }

        // approved amount
        if (!billDetailModel.approvedAmount.isNullOrEmpty()) {
            binding.tvApprovedAmount.text = "Rs. " + billDetailModel.approvedAmount
        } else {
            binding.tvApprovedAmount.visibility = View.GONE
            binding.tvApprovedTitle.visibility = View.GONE
        }

        // The whole amount block and its heading are hidden only when both the requested and the
        // approved amounts are missing.
        if (billDetailModel.amount.isNullOrEmpty() && billDetailModel.approvedAmount.isNullOrEmpty()) {
            binding.clAmount.visibility = View.GONE
            binding.tvAmountTitle.visibility = View.GONE
        }

        // payment status
        if (!billDetailModel.paymentStatus.isNullOrEmpty()) {
            binding.tvPaymentStatusNo.text = capitalizeFirstChar(billDetailModel.paymentStatus!!)
            // Matching is exact and case-sensitive on the raw status. The text shown is the same
            // status with its first letter capitalised, so "completed" is displayed as "Completed"
            // in green.
            when (billDetailModel.paymentStatus) {
                "completed" -> binding.tvPaymentStatusNo.setTextColor(resources.getColor(R.color.green))
                "rejected", "invalidated" -> binding.tvPaymentStatusNo.setTextColor(resources.getColor(R.color.red))
                else -> binding.tvPaymentStatusNo.setTextColor(Color.parseColor("#FCA402"))
            }
        } else {
            binding.tvPaymentStatusNo.visibility = View.GONE
            binding.paymentStatusSeparator.visibility = View.GONE
            binding.tvPaymentStatusTitle.visibility = View.GONE
        }

        // approval details
        if (approverDetailList.isNotEmpty()) {
            binding.rvApprovalStatus.visibility = View.VISIBLE
            val adapter =
                ReimbursementApprovalStatusAdapter(
                    this,
                    approverDetailList
                )
            binding.rvApprovalStatus.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rvApprovalStatus.adapter = adapter
        } else {
            binding.tvApprovalStatusTitle.visibility = View.GONE
            binding.approvalStatusSeparator.visibility = View.GONE
            binding.rvApprovalStatus.visibility = View.GONE
        }

        // remarks: the latest non-empty remark among the approvers
        var lastRemarks: String? = null
        if (approverDetailList.isNotEmpty()) {
            // Walks from the last approver back to the first and stops at the first non-empty
            // remark. For remarks ["ok", null, ""] it skips "" and null and shows "ok". If every
            // remark is empty, lastRemarks ends up null or empty and the placeholder is shown.
            for (i in approverDetailList.size - 1 downTo 0) {
                lastRemarks = approverDetailList[i].remarks
                if (!lastRemarks.isNullOrEmpty()) {
                    break
                }
            }
            if (!lastRemarks.isNullOrEmpty()) {
                binding.tvRemarkNo.text = lastRemarks
            } else {
                binding.tvRemarkNo.text = " - \n"
            }
        } else {
            binding.tvRemarkNo.text = " - \n"
        }


        // document preview
        if (!billDetailModel.billDocument.isNullOrEmpty()) {
            // Only the first document is used. It is shown only when its url contains a '.', so
            // that an extension can be taken from what follows the last dot.
            if (!billDetailModel.billDocument!![0].url.isNullOrEmpty()
                && billDetailModel.billDocument!![0].url!!.contains('.')
            ) {
                binding.tvDownloadName.text = billDetailModel.billDocument!![0].filename
                val extension = billDetailModel.billDocument!![0].url!!.substring(
                    billDetailModel.billDocument!![0].url!!.lastIndexOf('.') + 1
                )
                // The comparison is case-sensitive: "bill.pdf" shows the PDF icon, while
                // "bill.PDF" takes the Glide branch and is loaded as an image.
                if (extension == "pdf") {
                    binding.imgPreviewIcon.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_pdf, null)
                } else {
                    Glide.with(this@ReimbursementHomePage)
                        .load(billDetailModel.billDocument!![0].url)
                        .placeholder(R.drawable.place_holder_default)
                        .into(binding.imgPreviewIcon)
                }
            } else {
                binding.tvDocumentTitle.visibility = View.GONE
                binding.documentSeparator.visibility = View.GONE
                binding.layoutDownload.visibility = View.GONE
            }
        } else {
            binding.tvDocumentTitle.visibility = View.GONE
            binding.documentSeparator.visibility = View.GONE
            binding.layoutDownload.visibility = View.GONE
        }

        // Downloads the first document, named after its filename, or "Upload Doc" when the
        // filename is null. The extension is appended by download.
        binding.imgDownload.setSafeOnClickListener {
            download(
                billDetailModel.billDocument!![0].url!!,
                billDetailModel.billDocument!![0].filename ?: "Upload Doc"
            )
        }

        // Opens the first document: a pdf extension goes to openPdfInWebViewFromUrl, and anything
        // else opens an in-app image preview dialog.
        binding.tvDownloadName.setSafeOnClickListener {

            val extension = billDetailModel.billDocument!![0].url!!.substring(
                billDetailModel.billDocument!![0].url!!.lastIndexOf('.') + 1
            )
            if (extension == "pdf") {
                openPdfInWebViewFromUrl(billDetailModel.billDocument!![0].url!!)
            } else {
                val fragment = ImagePreviewDialogFragment(billDetailModel.billDocument!![0].url!!)
                val fragmentTransaction: FragmentTransaction =
                    this.supportFragmentManager.beginTransaction()
                // Any fragment already tagged "dialog" is removed in the same transaction, so only
                // one preview exists. addToBackStack lets Back close the preview, and show commits
                // the transaction.
                val prev = supportFragmentManager.findFragmentByTag("dialog")
                if (prev != null) {
                    fragmentTransaction.remove(prev)
                }
                fragmentTransaction.addToBackStack(null)
                fragment.show(fragmentTransaction, "dialog")
            }
        }

        // Tapping the preview icon does the same as tapping the file name.
        binding.imgPreviewIcon.setSafeOnClickListener {
            val extension = billDetailModel.billDocument!![0].url!!.substring(
                billDetailModel.billDocument!![0].url!!.lastIndexOf('.') + 1
            )
            if (extension == "pdf") {
                openPdfInWebViewFromUrl(billDetailModel.billDocument!![0].url!!)
            } else {
                val fragment = ImagePreviewDialogFragment(billDetailModel.billDocument!![0].url!!)
                val transaction: FragmentTransaction =
                    this.supportFragmentManager.beginTransaction()
                val prev = supportFragmentManager.findFragmentByTag("dialog")
                if (prev != null) {
                    transaction.remove(prev)
                }
                transaction.addToBackStack(null)
                fragment.show(transaction, "dialog")
            }
        }

        if (!isFinishing) {
            if (!bottomSheetDetailDialog.isShowing) {
                bottomSheetDetailDialog.show()
            }
        }
    }

    /**
     * Makes the sheet fill the screen below the action bar. With a 2000 px screen and a 168 px
     * action bar, the sheet is 1832 px tall and its expanded offset is 168 px. If the
     * actionBarSize attribute does not resolve, the offset is 0 and the sheet takes the full
     * height. Dragging is turned off, so the sheet cannot be swiped down.
     */
    private fun setBottomSheetParams(bottomSheet: FrameLayout?) {
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams
            val tv = TypedValue()
            val actionBarHeight = if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
            } else 0

            // Resources.getSystem() reports the device's display metrics rather than the
            // activity's resources, so the height is based on the whole screen.
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels - actionBarHeight
            bottomSheet.layoutParams = layoutParams
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = false
            behavior.expandedOffset = actionBarHeight
            behavior.isDraggable = false
        }
    }

    /**
     * Parses the date in the yyyy-MM-dd pattern and reformats it as MMM dd, yyyy, using English
     * month abbreviations. On a parse failure or a null parse result it returns an empty string.
     */
    private fun convertDate(oldDateString: String): String {
        val sdfOld = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val sdfNew = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
        try {
            val oldDate = sdfOld.parse(oldDateString)
            if (oldDate != null) {
                return sdfNew.format(oldDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The extension taken here keeps its dot, so a url ending in "/scan.jpg" with docName
     * "Invoice" is saved as "Invoice.jpg". A url without '.' makes lastIndexOf return -1;
     * substring(-1) then throws, and the user sees the "Invalid file" toast.
     */
    fun download(url: String, docName: String) {
        try {
            val extension = url.substring(url.lastIndexOf('.'))
            val fileName = docName + extension
            val uri: Uri = Uri.parse(url)
            val downloadManager: DownloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request: DownloadManager.Request = DownloadManager.Request(uri)
            // The download may use Wi-Fi or mobile data. The file goes to the public Downloads
            // folder, and a system notification is shown while it runs.
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        or DownloadManager.Request.NETWORK_MOBILE
            )
            request.setTitle(fileName)
            request.setDescription("")
            request.setMimeType("*/*")
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            downloadManager.enqueue(request)

            Toast.makeText(this, "Downloading...", Toast.LENGTH_LONG)
                .show()
        } catch (ex: Exception) {
            Toast.makeText(this, "Invalid file", Toast.LENGTH_LONG)
                .show()
            ex.printStackTrace()
        }
    }

    /**
     * Uppercases only the first character and leaves the rest unchanged: "rejected" becomes
     * "Rejected". An empty string is returned as it is.
     */
    private fun capitalizeFirstChar(str: String): String {
        var string = str
        if (string.isNotEmpty()) {
            string = Character.toUpperCase(string[0]).toString() + string.substring(1)
        }
        return string
    }

    /**
     * Hands the url to FAQsDetailActivity in the "url" extra. A null url, or an exception while
     * starting the activity, shows a short "Can't open the pdf" toast instead.
     */
    private fun openPdfInWebViewFromUrl(pdfUrl: String?) {
        try {
            val intent = Intent(this, FAQsDetailActivity::class.java)
            if (pdfUrl != null) {
                intent.putExtra("url", pdfUrl)
                startActivity(intent)
            } else {
                Toast.makeText(this, "Can't open the pdf", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Can't open the pdf", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike the list request, failures here use showAlertDialog with isFinish false, so OK only
     * closes the dialog and the list stays open. The loader is shown before the network check and
     * hidden again on every path.
     */
    private fun getDetailsApi(id: Int) {
        showLoader(true)
        if (!CheckNetwork.isNetworkAvailable(this)) {
            showLoader(false)
            val title = getString(R.string.no_internet_connection)
            val message = getString(R.string.check_your_internet_connection_try_again)
            showAlertDialog(title, message, false)
        } else {
            val data = ApiGetBillData(id)
            val requestHeaderMap: MutableMap<String, String?> =
                HashMap()
            // Only the token header is sent on this request; no Accept header is added, unlike the
            // list request.
            requestHeaderMap["token"] = prefs.getString("authentication_token", "")

            Net.getInstance(this)
                .doMakeSingleApiCallRAW(
                    Api.APIMETHODS.GET2,
                    data,
                    requestHeaderMap,
                    object : SingleApiTaskDelegate {
                        override fun onTaskCompleted(response: String) {
                            Log.i(data.javaClass.name, response)
                            showLoader(false)
                            try {
                                val jsonObject = JSONObject(response)
                                if (jsonObject.optBoolean("success")) {
                                    try {
                                        val billDetailModel: BillDetailModel?
                                        var approverDetailList: ArrayList<ApproverDetail>

                                        // The "data" object becomes the BillDetailModel through
                                        // Gson. When it is missing, the model stays null and an
                                        // error dialog is shown instead of the sheet.
                                        val dataObject = jsonObject.optJSONObject("data")
                                        billDetailModel = if (dataObject != null) {
                                            Gson().fromJson(
                                                dataObject.toString(),
                                                BillDetailModel::class.java
                                            )
                                        } else {
                                            null
                                        }

                                        val approverDetailArray =
                                            jsonObject.optJSONArray("approver_details")
                                        // A missing approver_details array gives an empty list,
                                        // which hides the approval section and shows the remarks
                                        // placeholder.
                                        if (approverDetailArray != null) {
                                            val gson = Gson()
                                            val listType =
                                                object : TypeToken<ArrayList<ApproverDetail?>?>() {}.type
                                            approverDetailList =
                                                gson.fromJson(approverDetailArray.toString(), listType)
                                        } else {
                                            approverDetailList = ArrayList()
                                        }
                                        if (billDetailModel != null) {
                                            setBottomSheetDialog(billDetailModel, approverDetailList)
                                        } else {
                                            showAlertDialog("Error", "Some error occurred", false)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        showAlertDialog("Error", "Some error occurred", false)
                                    }
                                } else {
                                    val info = jsonObject.optString("info")
                                    showAlertDialog("", info, false)
                                }
                            } catch (e: Exception) {
                                showAlertDialog("Error", "Some error occurred", false)
                                e.printStackTrace()
                            }
                        }

                        override fun onErrorOccured(e: Exception) {
                            Log.e(data.javaClass.name, e.message.orEmpty())
                            showLoader(false)
                            showAlertDialog("Error", "Some error occurred", false)
                        }
                    })
        }
    }

    /**
     * The adapter passes the tapped row's BillData; only its id is used, to fetch the full bill
     * before the sheet opens.
     */
    override fun itemClick(position: Int, billData: BillData) {
        getDetailsApi(billData.id)
    }


}

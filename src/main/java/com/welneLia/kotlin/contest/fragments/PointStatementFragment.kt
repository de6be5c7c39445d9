/*
 * Shows a user's points statement as a list fed by PointStatementViewModel, with a date filter and
 * CSV download for the primary type. onCreate reads the colours, user id and type from the
 * arguments. initView sets a default date range, wires the adapter and filter dialog, requests
 * data through nextPage and observes the response to build the rows. The filter dialog calls back
 * duration, which replaces sDate and eDate and requests again. Those two dates drive the request,
 * the on-screen range label and the CSV download. downloadPSCSV checks storage permission first;
 * if a request has to be made, onRequestPermissionsResult resumes the download once it is granted.
 */
package com.welneLia.kotlin.contest.fragments

import android.Manifest
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.welneLia.R
import com.welneLia.databinding.ContestPointListBinding
import com.welneLia.kotlin.contest.adapter.PointStatementListAdapter
import com.welneLia.kotlin.contest.entity.ContestColors
import com.welneLia.kotlin.contest.entity.PtsHeader
import com.welneLia.kotlin.contest.interfaces.CSVDownloadInterface
import com.welneLia.kotlin.contest.interfaces.DateSelectionListener
import com.welneLia.kotlin.contest.sealed.SealedItemsPts
import com.welneLia.kotlin.contest.viewmodel.PointStatementViewModel
import com.welneLia.kotlin.utility.extensions.remove
import com.welneLia.kotlin.utility.extensions.show
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class PointStatementFragment : Fragment(), CSVDownloadInterface, DateSelectionListener {

    private var colorList: ContestColors? = null
    private lateinit var binding: ContestPointListBinding
    private lateinit var viewModel: PointStatementViewModel
    private lateinit var adapter: PointStatementListAdapter
    private var userId: Int? = null
    /**
     * onCreate overwrites this with the obj1 argument whenever arguments exist, so a bundle
     * without that key leaves it null.
     */
    private var type: String? = "primary"
    /**
     * Both dates are held as dd-MM-yyyy strings, the form nextPage parses and the request and CSV
     * URL send.
     */
    private var sDate = ""
    private var eDate = ""


    companion object {
        /**
         * The bundle is used as given; onCreate expects obj1 as the type, obj2 as a ContestColors
         * parcelable and obj3 as the user id.
         */
        fun getInstance(bundle: Bundle?): PointStatementFragment {
            val fragment = PointStatementFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            colorList = requireArguments().getParcelable("obj2")
            // getInt yields 0 when the key is missing, so userId is null only when there are no
            // arguments at all.
            userId = requireArguments().getInt("obj3")
            type = requireArguments().getString("obj1")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContestPointListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    private fun initView() {
        // Default range: first day of the previous month up to today
        val df = SimpleDateFormat("dd-MM-yyyy")
        val c1 = Calendar.getInstance()
        // The month is subtracted before the day is set to 1, so a run on the 15th of a month
        // starts at the 1st of the month before; in January, add also rolls the year back.
        c1.add(Calendar.MONTH,-1)
        c1.set(Calendar.DATE, 1)
        sDate = df.format(c1.time)
        val c2 = Calendar.getInstance()
        eDate = df.format(c2.time)
        // The no-data panel is filled once here and then only shown or hidden.
        setNoDataView()
        viewModel = ViewModelProvider(this)[PointStatementViewModel::class.java]
        binding.rvContest.setHasFixedSize(true)
        binding.rvContest.layoutManager = LinearLayoutManager(requireActivity())
        // Both values must have come from the arguments, or these non-null assertions throw.
        adapter = PointStatementListAdapter(requireActivity(), type!!, colorList!!)
        adapter.setListener(this)
        binding.rvContest.adapter = adapter
        binding.llNoDataParent.llNoDataParent.remove()
        // Only the primary type gets the date filter; other types always request without dates.
        if (type == "primary") {
            binding.llFilter.show()

            binding.llFilter.setOnClickListener {
                // In this bundle the same keys mean something else: obj1 and obj2 hold the current
                // start and end dates, and obj3 holds the colours.
                val bundle = Bundle()
                bundle.putString("obj1", sDate)
                bundle.putString("obj2", eDate)
                bundle.putParcelable("obj3", colorList)
                val dialog = PointStatementFilter.newInstance(bundle)
                // Registering this fragment as listener routes the chosen range back into
                // duration.
                dialog.setListener(this)
                dialog.show(requireActivity().supportFragmentManager, "date_filter_dialog_fragment")
            }
        } else {
            binding.llFilter.remove()
        }

        // The request starts before the observer is attached; LiveData still delivers the latest
        // value once the observer becomes active.
        nextPage()
        viewModel.response.observe(viewLifecycleOwner) {
            // This observer follows the fragment view's lifecycle. binding and requireActivity
            // must not be touched once the fragment is detached.
            if (isAdded) {
                // Shimmer is hidden on every response, including failures and null fields.
                setShimmer(false)
                if (it != null) {
                    val success = it.success
                    // When success is null, or success is true but campaign is null, nothing is
                    // shown: nextPage already hid both the list and the no-data panel.
                    if (success != null) {
                        if (success) {
                            if (it.campaign != null) {
                                val tempList = ArrayList<SealedItemsPts>()
                                // Primary puts the totals into a header row at the top of the
                                // list. Other types put them in the fixed provisional panel
                                // instead.
                                if (type == "primary") {
                                    val headerObj = PtsHeader.Builder().setTotalEarned(it.totalEarned)
                                        .setTotalRedeemed(it.totalRedeemed)
                                        .setTotalBalance(it.totalBalance).build()
                                    tempList.add(SealedItemsPts.HeaderObj(headerObj))
                                    binding.llProvisional.remove()
                                } else {
                                    if (it.totalProvisionalPoints != null) {
                                        binding.tvProvisional.text = it.totalProvisionalPoints
                                    }
                                    if (it.totalEarned != null) {
                                        binding.tvEarned.text = it.totalEarned
                                        // parseColor throws if percentageHigh is not a valid
                                        // colour string.
                                        binding.tvEarned.setTextColor(
                                            Color.parseColor(
                                                colorList?.percentageHigh
                                            )
                                        )
                                    }
                                    binding.llProvisional.show()
                                }

                                if (it.campaign != null) {
                                    for (campaign in it.campaign!!) {
                                        val dataObj = SealedItemsPts.DataObj(campaign)
                                        tempList.add(dataObj)
                                    }
                                }
                                // For primary the header row is always added, so the list is shown
                                // even when there are no campaigns.
                                if (tempList.isNotEmpty()) {
                                    binding.rvContest.show()
                                    adapter.setData(tempList)
                                } else {
                                    binding.rvContest.remove()
                                    binding.llNoDataParent.llNoDataParent.show()
                                }
                            }
                        } else {
                            binding.rvContest.remove()
                            binding.llNoDataParent.llNoDataParent.show()
                        }
                    }
                } else {
                    binding.rvContest.remove()
                    binding.llNoDataParent.llNoDataParent.show()
                }
            }
        }

    }


    /**
     * Converts the stored dates for the label, so a start of 01-02 in dd-MM form shows as "01
     * Feb"; parse throws if either string does not match dd-MM-yyyy.
     */
    private fun nextPage() {
        val startDate = SimpleDateFormat("dd-MM-yyyy").parse(sDate)
        val endDate = SimpleDateFormat("dd-MM-yyyy").parse(eDate)
        val fromDate = SimpleDateFormat("dd MMM, yyyy").format(startDate)
        val toDate = SimpleDateFormat("dd MMM, yyyy").format(endDate)
        binding.filterDuration.text = "$fromDate to $toDate"
        binding.llNoDataParent.llNoDataParent.remove()
        // Both the list and the no-data panel stay hidden under the shimmer until the observer
        // handles the response.
        binding.rvContest.remove()
        setShimmer(true)
        if (type == "primary") {
            type?.let {
                // Always asks for page 1 with the current range. userId must be non-null here,
                // which holds only when arguments were supplied.
                viewModel.nextPage(1, it, userId!!, sDate, eDate)
            }
        } else {
            type?.let {
                // Non-primary requests send empty dates, so the stored range has no effect for
                // them.
                viewModel.nextPage(1, it, userId!!, "", "")
            }
        }
    }

    private fun setShimmer(show: Boolean) {
        if (show) {
            binding.shimmerViewContainer.show()
        } else {
            binding.shimmerViewContainer.remove()
        }
    }

    private fun setNoDataView() {
        binding.llNoDataParent.imgNoData.setImageResource(R.drawable.contest_ic_no_points)
        binding.llNoDataParent.tvNoDataHeader.text = "Points Activity"
        binding.llNoDataParent.tvNoDataDesc.text = "There are no transactions yet"
    }

    override fun downloadPSCSV() {
        // If permission is not yet granted, the download starts later from
        // onRequestPermissionsResult, not here.
        if (checkPermission()) {
            download()
        }
    }

    fun download() {
        // The query sends the current dd-MM-yyyy range with the type fixed to primary, whatever
        // this fragment's type is.
        val url = "https://api.example/api/v1/points_statement_csv?user_id=$userId&type=primary&start_date=${sDate}&end_date=${eDate}"
        // The file name repeats the range, so each range gets its own file in Downloads.
        val fName = "Primary_Point_Statement_" + sDate + "_to_" + eDate + ".csv"
        val uri = Uri.parse(url)
        val downloadmanager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
        )
        request.setTitle("Point Statement")
        request.setDescription("")
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Writing to the public Downloads folder is what needs WRITE_EXTERNAL_STORAGE on API 23 to
        // 28, the range checkPermission guards.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fName)
        // The id returned by enqueue is not kept, and the toast appears as soon as the request is
        // queued, before any result.
        downloadmanager.enqueue(request)
        Toast.makeText(requireActivity(), "Downloading...", Toast.LENGTH_LONG).show()
    }

    /**
     * Returns true below API 23, from API 29, or when already granted. It returns false after starting a
     * request, either directly or through the rationale dialog.
     */
    fun checkPermission(): Boolean {
        // Below API 23 the permission is granted at install. From API 29 it is not requested at
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The rationale dialog requests only when OK is tapped; cancelling it leaves the
                // download undone.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val alertBuilder = AlertDialog.Builder(requireActivity())
                    alertBuilder.setCancelable(true)
                    alertBuilder.setTitle("Permission necessary")
                    alertBuilder.setMessage("External storage permission is necessary")
                    alertBuilder.setPositiveButton(
                        android.R.string.ok
                    ) { _, _ ->
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), 123
                        )
                    }
                    val alert = alertBuilder.create()
                    alert.show()
                } else {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 123
                    )
                }
                // Returning false stops downloadPSCSV because the user's answer arrives
                // asynchronously.
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 123 matches the request code used in checkPermission; only the first result is checked,
        // since exactly one permission is requested.
        if (requestCode == 123) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                download()
            }
        }
    }


    /**
     * Called by the filter dialog with dd-MM-yyyy strings. Replacing the range here also changes
     * what a later CSV download fetches.
     */
    override fun duration(startDate: String, endDate: String) {
        sDate = startDate
        eDate = endDate
        nextPage()
    }

}

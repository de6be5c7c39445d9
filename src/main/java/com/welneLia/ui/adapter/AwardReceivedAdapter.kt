/*
 * Shows a paged list in which each AwardWithCerti element becomes an award row and any other
 * element becomes an indeterminate progress row. The constructor hands the load-more listener to
 * the RecyclerView, and callers then feed pages through setData, addData and deleteLastData. Each
 * of these edits the single backing list and sends the matching notify call. Tapping an award row
 * opens a bottom sheet built from that row's data. The award holder also has helpers that check
 * storage permissions and save a PDF through DownloadManager.
 */
package com.welneLia.ui.adapter

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welneLia.R
import com.welneLia.databinding.AwardReceivedCellBinding
import com.welneLia.databinding.PagingProgressLayoutBinding
import com.welneLia.interfaces.OnLoadMoreListener
import com.welneLia.kotlin.utility.extensions.setPagination
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.ui.Model.AwardWithCerti
import com.welneLia.ui.fragments.AwardReceiveBottomSheetFragment

/**
 * These view type codes are returned by getItemViewType and matched again in onCreateViewHolder.
 */
private const val PROGRESS = 0
private const val AWARDS = 1

class AwardReceivedAdapter(
    val context: Context,
    recyclerView: RecyclerView, onLoadMoreListener: OnLoadMoreListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list holds mixed elements: AwardWithCerti entries render as award rows, and anything
     * else renders as a progress row.
     */
    private val awardDataList = ArrayList<Any>()

    init {
        // The setPagination extension on the given RecyclerView receives the listener once, when
        // the adapter is built.
        recyclerView.setPagination(onLoadMoreListener)
    }

    override fun getItemViewType(position: Int): Int {
        // The row type comes from a type test on the stored element, so [award, award, other]
        // yields AWARDS, AWARDS, PROGRESS.
        return when (awardDataList[position] is AwardWithCerti) {
            true -> AWARDS
            else -> PROGRESS
        }
    }

    /**
     * Replaces the whole list and redraws every row, for example for a first page or a refresh.
     */
    fun setData(myDataSet: ArrayList<Any>) {
        awardDataList.clear()
        awardDataList.addAll(myDataSet)
        notifyDataSetChanged()
    }

    fun addData(myDataSet: ArrayList<out Any>) {
        // The old size is the start index of the inserted range: with 10 items and a page of 5,
        // positions 10 to 14 are announced.
        val position: Int = awardDataList.size
        awardDataList.addAll(myDataSet)
        notifyItemRangeInserted(position, myDataSet.size)
    }

    /**
     * Drops only the last element, such as a trailing progress entry; on an empty list nothing
     * happens.
     */
    fun deleteLastData() {
        val size: Int = awardDataList.size
        if (awardDataList.size > 0) {
            awardDataList.removeAt(size - 1)
            notifyItemRemoved(size - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AWARDS -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.award_received_cell, parent, false)
                AwardVH(view)

            }
            PROGRESS -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.paging_progress_layout, parent, false)
                ProgressViewHolder(view)
            }
            else -> null!!
        }
    }

    override fun getItemCount(): Int {
        return awardDataList.size
    }

    /**
     * The holder class, fixed by getItemViewType, decides which bind runs, so the cast to
     * AwardWithCerti only meets award positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AwardVH) {
            holder.bind(awardDataList[position] as AwardWithCerti, context)
        }
        if (holder is ProgressViewHolder) {
            holder.bind()
        }
    }

    class AwardVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = AwardReceivedCellBinding.bind(itemView)
        fun bind(data: AwardWithCerti, context: Context){
            // The default placeholder shows until the icon loads.
            Glide.with(context).load(data.icon)
                .placeholder(R.drawable.place_holder_default)
                .into(binding.ivAward)
            binding.tvAwardName.text = data.name
            binding.tvAwardDate.text = data.date
            binding.tvAwardAmount.text = data.amount

            // The context is cast to AppCompatActivity to reach its fragment manager, so the
            // adapter must be built with such an activity, not an application context.
            binding.clContainer.setSafeOnClickListener {
                val bottomFragment = AwardReceiveBottomSheetFragment.newInstance(data)
                bottomFragment.show((context as AppCompatActivity).supportFragmentManager.beginTransaction(), "awardReceived")
            }
        }

        /**
         * From API 33 the download starts at once. Below that, both storage permissions must
         * already be granted; otherwise they are requested with request code 134 and nothing
         * downloads on this call.
         */
        private fun checkDownloadFile(context: Context, url: String){
            // Storage permissions are only needed below Android 13
            if (Build.VERSION.SDK_INT >= 33) {
                downloadFile(context, url)

            } else {
                if (ContextCompat.checkSelfPermission(
                        context,
                        READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        context,
                        WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    downloadFile(context, url)
                } else {
                    ActivityCompat.requestPermissions(
                        context as Activity, arrayOf(
                            READ_EXTERNAL_STORAGE,
                            WRITE_EXTERNAL_STORAGE
                        ), 134
                    )
                }
            }
        }

        /**
         * Queues a PDF download allowed over Wi-Fi or mobile data into the public Downloads
         * directory, with a notification shown while running and after completion, then shows a
         * toast. The context must be an Activity for the cast.
         */
        fun downloadFile(context: Context, downloadUrl: String) {
            val uri = Uri.parse(downloadUrl)
            val downloadManager: DownloadManager =
                (context as Activity).getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            request.setTitle("Certificate Downloading")
            request.setDescription("")
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"abcd"+".pdf")
            request.setMimeType("application/pdf")
            downloadManager.enqueue(request)
            Toast.makeText(context, "Downloading...", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Holds the loading row used for every non-award element.
     */
    private class ProgressViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = PagingProgressLayoutBinding.bind(itemView)
        fun bind() {
            binding.awardProgressbar.isIndeterminate = true
        }
    }
}

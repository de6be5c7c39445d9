/*
 * Shows one award in a bottom sheet (icon, name, date, amount, giver and reason) with a button
 * that downloads its certificate. newInstance stores the award on the companion and as JSON in the
 * arguments; onCreateView parses the arguments back onto the companion before initView fills the
 * views. The download button goes through checkDownloadFile, which either downloads at once or
 * asks for storage permissions, and a grant comes back through onRequestPermissionsResult.
 * downloadFile hands the URL to the system DownloadManager, which saves it to the public Downloads
 * folder.
 */
package com.welneLia.ui.fragments

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.databinding.FragmentAwardReceiveBottomSheetBinding
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.ui.Model.AwardWithCerti
import com.welneLia.utils.FileUtils

class AwardReceiveBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView before initView runs; reading it earlier throws because it is lateinit.
     */
    private lateinit var awardBottomSheetBinding: FragmentAwardReceiveBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        awardBottomSheetBinding = FragmentAwardReceiveBottomSheetBinding.inflate(layoutInflater,container,false)
        // requireArguments throws if the sheet has no arguments, so sheets must be built through
        // newInstance.
        data = Gson().fromJson(requireArguments().getString("award"), AwardWithCerti::class.java)
        initView()
        return awardBottomSheetBinding.root
    }

    companion object {
        /**
         * Being on the companion, one value is shared by every instance of this sheet; whichever
         * sheet created its view last decides what the click handlers and the permission callback
         * read.
         */
        lateinit var data: AwardWithCerti
        fun newInstance(data: AwardWithCerti): BottomSheetDialogFragment {
            // The data is also kept in the sheet's arguments as JSON; each sheet puts its own back
            // on the companion when its view is created, so one the system builds again shows it.
            this.data = data
            return AwardReceiveBottomSheetFragment().apply { arguments = Bundle().apply { putString("award", Gson().toJson(data)) } }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 134 is the request code used for the storage permission request. Below Android 10 the
        // download needs both grants; from 10 on the download manager writes to Downloads without them.
        if (requestCode == 134 && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        ) {
            // The certificate URL is read again from the shared data at grant time rather than
            // carried with the request.
            data.certificate?.let { downloadFile(requireContext(), it) }
        }
    }

    private fun initView() {
       Glide.with(requireContext())
            .load(data.icon)
            .placeholder(R.drawable.place_holder_default)
            .circleCrop()
            .into( awardBottomSheetBinding.ivAward)
        awardBottomSheetBinding.tvAwardName.text = data.name
        awardBottomSheetBinding.tvAwardDate.text = data.date
        awardBottomSheetBinding.tvAwardAmount.text = data.amount
        awardBottomSheetBinding.tvAwardedBy.text = data.awardedBy
        awardBottomSheetBinding.tvAwardedFor.text = data.reason
        awardBottomSheetBinding.ivClose.setSafeOnClickListener {
            dismiss()
        }
        // isNullOrEmpty hides the button for both a null and an empty certificate, so the click
        // handler below only runs with a non-empty URL.
        if(data.certificate.isNullOrEmpty()) {
            awardBottomSheetBinding.downloadBtn.visibility = View.GONE
        } else {
            awardBottomSheetBinding.downloadBtn.visibility = View.VISIBLE
        }
        awardBottomSheetBinding.downloadBtn.setSafeOnClickListener {
            data.certificate?.let { it1 -> checkDownloadFile(requireContext(), it1) }
        }
    }

    // Storage permissions are only requested below Android 13
    private fun checkDownloadFile(context: Context, url: String) {
        // From Android 13 on, the download starts with no permission check at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadFile(context, url)
        } else if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // If either grant is missing, both are requested together; the answer arrives in this
            // fragment's onRequestPermissionsResult with code 134.
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 134
            )
        } else {
            downloadFile(context, url)
        }
    }

    /**
     * Both callers pass requireContext(); the cast below needs that context to be an Activity and
     * throws ClassCastException otherwise.
     */
    fun downloadFile(context: Context, downloadUrl: String) {
        val uri: Uri = downloadUrl.toUri()
        val fileName = FileUtils.getFileName(context, uri)
        val downloadManager =
            (context as Activity).getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The file name from FileUtils is used both as the notification title and as the file name
        // under Downloads; the notification stays visible after the download completes.
        val request = DownloadManager.Request(uri).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setTitle(fileName)
            setDescription("")
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            setMimeType(FileUtils.getMimeType(downloadUrl))
        }
        // The id returned by enqueue is not kept, so the sheet does not track progress; the toast
        // appears when the download is queued, not when it finishes.
        downloadManager.enqueue(request)
        Toast.makeText(context, "Downloading...", Toast.LENGTH_LONG).show()
    }

    /**
     * Applies the transparent style to the bottom sheet dialog.
     */
    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }
}

/*
 * Shows one appreciation award in a bottom sheet and lets the user download its certificate.
 * newInstance stores the award in the companion field and also as JSON in the sheet's arguments.
 * onCreateView parses those arguments back into the field before initView fills the views from it.
 * Downloading starts at checkDownloadFile, which either calls downloadFile straight away or
 * requests storage permissions; onRequestPermissionsResult then continues the download.
 * downloadFile enqueues a DownloadManager request that saves into the public Downloads folder.
 */
package com.welneLia.kotlin.appreciationReceived.fragment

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
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.databinding.FragmentAppreciationReceiveBottomSheetBinding
import com.welneLia.kotlin.appreciationReceived.model.AppreciationAward
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.utils.FileUtils

class AppreciationsReceiveBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    private lateinit var appreciationBottomSheetBinding: FragmentAppreciationReceiveBottomSheetBinding

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 134 must match the request code used in checkDownloadFile. Below Android 10 the download
        // needs both grants; from 10 on the download manager writes to Downloads without them.
        if (requestCode == 134 && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        ) {
            // Reads the award that onCreateView restored from this sheet's own arguments.
            data.certificate?.let { downloadFile(requireContext(), it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        appreciationBottomSheetBinding =
            FragmentAppreciationReceiveBottomSheetBinding.inflate(layoutInflater, container, false)
        // Must run before initView, which reads data. The arguments JSON is written by newInstance
        // under the same key.
        data = Gson().fromJson(requireArguments().getString("appreciation"), AppreciationAward::class.java)
        initView()
        return appreciationBottomSheetBinding.root
    }

    private fun initView() {
        // Used only for the corporate id check at the end of this method.
        val pref =
            PreferenceManager.getDefaultSharedPreferences(requireActivity())
        Glide.with(requireContext()).load(data.icon).placeholder(R.drawable.place_holder_default)
            .circleCrop().into(appreciationBottomSheetBinding.ivAward)
        appreciationBottomSheetBinding.tvAwardName.text = data.name
        appreciationBottomSheetBinding.tvAwardDate.text = data.date
        appreciationBottomSheetBinding.tvAwardedBy.text = data.awardedBy
        appreciationBottomSheetBinding.tvAppreciateByEmail.text = data.email
        // The comments section and its separator are always hidden in this sheet.
        appreciationBottomSheetBinding.separator2.visibility = View.GONE
        appreciationBottomSheetBinding.llComments.visibility = View.GONE
        appreciationBottomSheetBinding.ivClose.setSafeOnClickListener {
            dismiss()
        }
        // The button shows only for a non-empty certificate URL. Its click handler also skips a
        // null one.
        if (data.certificate.isNullOrEmpty()) {
            appreciationBottomSheetBinding.downloadBtn.visibility = View.GONE
        } else {
            appreciationBottomSheetBinding.downloadBtn.visibility = View.VISIBLE
        }
        appreciationBottomSheetBinding.downloadBtn.setSafeOnClickListener {
            data.certificate?.let { checkDownloadFile(requireContext(), it) }
        }
        // For one stored corporate id, both labels get the same string with " (Email)" or "
        // (Name)" appended. For any other id, or none (default empty), the layout's text stays.
        if (pref.getString("font_corporate_id", "") == "1292") {
            appreciationBottomSheetBinding.tvAppreciateByText.text =
                getString(R.string.appreciated_by_amns) + " (Email)"
            appreciationBottomSheetBinding.tvAwardedByText.text =
                getString(R.string.appreciated_by_amns) + " (Name)"
        }
    }

    private fun checkDownloadFile(context: Context, url: String) {
        // Android 13 and up downloads at once without asking. On 10 to 12, a refused request still
        // downloads, because onRequestPermissionsResult accepts any answer from Q on. Below 10,
        // both grants are needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) downloadFile(context, url)
        else if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            downloadFile(context, url)
        } else requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 134
        )
    }

    fun downloadFile(context: Context, downloadUrl: String) {
        val uri = Uri.parse(downloadUrl)
        // This name is used both as the notification title and as the file name under Downloads.
        val fileName = FileUtils.getFileName(context, uri)
        // The context passed in must be an Activity, or this cast throws.
        val downloadManager = (context as Activity).getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(uri)
        // Set the network type to allow downloading over Wi-Fi and mobile data
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)

        // Set the title of the file being downloaded
        request.setTitle(fileName)
        request.setDescription("")

        // Set the download notificationVisibility
        request.allowScanningByMediaScanner()
        // The notification shows while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // Set the destination of the downloaded file
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            fileName
        )
        // The MIME type is worked out from the raw URL string, not the parsed Uri.
        request.setMimeType(FileUtils.getMimeType(downloadUrl))
        // Enqueue the download
        downloadManager.enqueue(request)
        // The toast only confirms that the download was queued; its progress and completion appear
        // in the download notification.
        Toast.makeText(context, "Downloading...", Toast.LENGTH_LONG).show()
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }

    companion object {
        /**
         * Set by newInstance, which also keeps it in the sheet's arguments as JSON; each sheet puts
         * its own back here when its view is created, so one the system builds again shows it.
         */
        lateinit var data: AppreciationAward
        fun newInstance(data: AppreciationAward): BottomSheetDialogFragment {
            // Set before the sheet is built. Each sheet's onCreateView later overwrites it from
            // that sheet's own arguments.
            Companion.data = data
            return AppreciationsReceiveBottomSheetFragment().apply { arguments = Bundle().apply { putString("appreciation", Gson().toJson(data)) } }
        }
    }
}

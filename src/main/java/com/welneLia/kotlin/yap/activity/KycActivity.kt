/*
 * Lets the user pick a zip archive, resolve it to a local file path through PickiT, enter a
 * four-character share code and post both as a multipart request to a remote KYC endpoint. The
 * chooser result stores the Uri and display name and asks PickiT for a path. PickiT's callbacks
 * show and dismiss the shared loading dialog and set filePath. The upload button proceeds only
 * once both fileUri and filePath are set. uploadFile then enqueues a Retrofit call whose callbacks
 * dismiss the same dialog and report the server's message. PickiT's temporary copy is deleted when
 * the user goes back or the activity is finally destroyed.
 */
package com.welneLia.kotlin.yap.activity

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.welneLia.R
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.activity.WebViewActivity
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.YapKycBinding
import com.welneLia.kotlin.yap.entity.KYCResponse
import com.welneLia.utils.MessageDialog
import com.welneLia.utils.SetActionBarLogo
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KycActivity : AppBaseActivity() ,
    PickiTCallbacks {

    /**
     * Assigned in onCreate before setToolbar and initView, which both read it.
     */
    private lateinit var binding: YapKycBinding
    private var fileUri: Uri? = null
    /**
     * One non-cancelable loading dialog shared by PickiT path resolution and the upload; callbacks
     * call isShowing!! on it, so it must exist (created in initView) before any of them run.
     */
    private var dialog: AlertDialog? = null
    private var pickiT: PickiT? = null
    /**
     * Non-null only after PickiT reports success; it is reset to null on failure, so a failed copy
     * blocks the upload.
     */
    private var filePath: String? = null
    /**
     * Holds user_id and authentication_token, which are read when an upload starts.
     */
    private lateinit var prefs: SharedPreferences

    /**
     * The toolbar shows the logo image and hides the text title; the supportActionBar!! calls rely
     * on setSupportActionBar having run just before.
     */
    private fun setToolbar() {
        SetActionBarLogo.setImage(this, binding.toolbar.toolbarTitleImg, binding.toolbar.toolbarTitle)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitle.visibility = View.GONE
        binding.toolbar.toolbarTitleImg.visibility = View.VISIBLE
    }

    /**
     * Order matters: the views must be inflated and set before setToolbar, and prefs must be set
     * before initView wires the upload button that reads it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = YapKycBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setToolbar()
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        initView()
    }


    /**
     * Every menu item, including the up arrow, is treated as a back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        pickiT?.deleteTemporaryFile(this)
        super.onBackPressed()

    }

    /**
     * Deletion is skipped on a configuration change such as rotation, so the temporary copy is
     * removed only when the activity really goes away.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (!this.isChangingConfigurations)
            pickiT?.deleteTemporaryFile(this)

    }
    private fun initView() {

        pickiT = PickiT(this, this, this)

        // Not cancelable, so the user cannot dismiss it while a copy or upload is running.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val dialogView = layoutInflater.inflate(R.layout.progress_loading, null)
        builder.setView(dialogView)
        dialog = builder.create()

        val tvLoading = dialogView.findViewById<TextView>(R.id.tv_loading)
        tvLoading.text = "Please wait ..."

        // Runs on every creation; a denial closes the screen through onRequestPermissionsResult.
        checkPermission()

        binding.btnChooseFile.setOnClickListener {
            fileIntent()

        }

        binding.btnUpload.setOnClickListener {
            // Only the length of the share code is checked: "123" shows a snackbar, while "1234"
            // or "abcd" goes on to upload.
            if (fileUri != null && filePath != null) {
                if (binding.etPassword.text.toString().length == 4) {

                    uploadFile(fileUri!!)
                } else {
                    MessageDialog.showSnackBar("Enter a correct share code", this)
                }
            } else {
                MessageDialog.showSnackBar("Select a file to upload", this)
            }
        }

        binding.videoPreview.setOnClickListener {

            val intent = Intent(this, VideoFragmentDialog::class.java)
            intent.putExtra(
                "url",
                "https://media.example/videos/kyc_guide.mp4"
            )
            startActivity(intent)

        }

        // The web page's result comes back in onActivityResult under request code 14.
        binding.btnVerifyAadhaar.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://resident.uidai.gov.in/offline-kyc")
            intent.putExtra("notify_result", true)
            startActivityForResult(intent, 14)

        }
    }

    /**
     * Restricts the chooser to application/zip; its result returns under request code 3.
     */
    private fun fileIntent() {
        val intent = Intent()
        intent.type = "application/zip"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val i = Intent.createChooser(intent, "Select File")
        startActivityForResult(i, 3)
    }

    /**
     * Returns true below API 23 or when write access is already granted; otherwise it returns
     * false and starts a request, either directly or through a rationale dialog. The rationale
     * check looks at READ_EXTERNAL_STORAGE although the grant check looks at
     * WRITE_EXTERNAL_STORAGE.
     */
    fun checkPermission(): Boolean {
        var hasPermission = true
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                hasPermission = false
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    val builder = AlertDialog.Builder(this)
                    builder.setCancelable(true)
                    builder.setTitle("Permission necessary")
                    builder.setMessage("External storage permission is necessary")
                    // The request is made only if the user taps OK; cancelling this dialog leaves
                    // the permission unrequested and the activity open.
                    builder.setPositiveButton(android.R.string.ok) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            123
                        )
                    }
                    val alertDialog = builder.create()
                    alertDialog.show()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        123
                    )
                }
            }
        }
        return hasPermission
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE because it comes
            // first in the requested array; an empty result, from an interrupted request, also
            // closes the screen.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish()
            }
        }
    }


    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser or web page is ignored, so any earlier fileUri and filePath stay as
        // they were.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Result of the Aadhaar offline KYC web page
                14 -> {
                    try {
                        // A missing Intent or extras throws a NullPointerException, caught below;
                        // the returned file name is only logged.
                        val extras = data!!.extras!!
                        if (extras.containsKey("file_name")) {
                            val fName = extras.getString("file_name")
                            if (fName != null)
                                Log.e("file_name", fName)

                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
                // Result of the file chooser
                3 -> try {
                    // The label is reset first, so if the name lookup fails "file" stays shown and
                    // is later sent as the multipart file name.
                    binding.tvFileName.text = "file"
                    if (data != null) {

                        // fileUri changes at once, while filePath keeps its old value until PickiT
                        // completes for the new Uri.
                        fileUri = data.data
                        val fileName = getFileName(fileUri)
                        if (fileName != null) {
                            binding.tvFileName.text = fileName
                        }

                        // Resolution is asynchronous; the result arrives in
                        // PickiTonCompleteListener.
                        pickiT?.getPath(data.data, Build.VERSION.SDK_INT)
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

            }
        }

    }

    /**
     * Only content: Uris are looked up; any other scheme, or a query with no rows, returns null.
     * The first row's DISPLAY_NAME is read, and use closes the cursor.
     */
    private fun getFileName(uri: Uri?): String? {
        var result: String? = null
        if (uri != null && uri.scheme == "content") {
            val cursor = contentResolver.query(uri, null, null, null, null)
            cursor.use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        return result
    }

    /**
     * The request body is built from filePath and the label text rather than from the Uri passed
     * in.
     */
    private fun uploadFile(fUri: Uri) {

        val filename = binding.tvFileName.text.toString()

        val file = File(filePath!!)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", filename, requestFile)
         val map = HashMap<String, String>()
        map["password"] = binding.etPassword.text.toString()
        map["request_consent"] = "Y"
        map["entity_id"] = "YOUR_ENTITY_ID"
        map["filetype"] = "AADHAAR"
        // A missing user_id is sent as "0".
        map["user_id"] = prefs!!.getInt("user_id", 0).toString()
        val apiInterface =
            ApiClient.getExternalClient(URLConstant.YAP_BASE_URL).create(
                ApiInterface::class.java
            )

        // Shown before enqueueing; both callbacks dismiss it.
        dialog?.show()
        val call = apiInterface.uploadKyc(
            prefs.getString("authentication_token", ""),
            map,
            body
        )

        // Callbacks are delivered on the main thread; the isFinishing checks keep dialogs from
        // being shown on an activity that is closing.
        call.enqueue(object : Callback<KYCResponse?> {
            override fun onResponse(
                call: Call<KYCResponse?>,
                response: Response<KYCResponse?>
            ) {
                if (!isFinishing) {
                    if (dialog?.isShowing!!) {
                        dialog?.dismiss()
                    }
                    // The server's info replaces this default when present, and the success flag
                    // picks the dialog's boolean. For example, success true with info null shows
                    // this default text with true.
                    var msg = "Unable to upload your file."
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val kycResponse = response.body()
                            if (kycResponse?.info != null) {
                                msg = kycResponse.info as String
                            }
                            if (kycResponse?.success!!) {
                                MessageDialog.createDialog(this@KycActivity, msg, true)
                            } else {
                                MessageDialog.createDialog(this@KycActivity, msg, false)
                            }
                        } else {
                            MessageDialog.createDialog(
                                this@KycActivity,
                                "Unable to upload your file.",
                                false
                            )
                        }
                    } else {
                        MessageDialog.createDialog(
                            this@KycActivity,
                            "Unable to upload your file.",
                            false
                        )
                    }
                }
            }

            // Called on a network or conversion failure; the user sees the same generic message as
            // for an error response.
            override fun onFailure(call: Call<KYCResponse?>, t: Throwable) {
                if (!isFinishing) {
                    if (dialog?.isShowing!!) {
                        dialog?.dismiss()
                    }
                    MessageDialog.createDialog(this@KycActivity, "Unable to upload your file.", false)
                }
            }
        })
    }

    /**
     * PickiT reports the resolved path here; the dialog opened in PickiTonUriReturned is dismissed
     * whatever the outcome.
     */
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        reason: String?
    ) {
        if (dialog?.isShowing!!) {
            dialog?.dismiss()
        }
        if (wasSuccessful) {
            filePath = path
        } else {
            filePath = null
            MessageDialog.showSnackBar(getString(R.string.default_error), this)
        }
    }

    /**
     * No progress is shown at start or during copying; the dialog alone signals work in progress.
     */
    override fun PickiTonStartListener() {

    }

    override fun PickiTonProgressUpdate(progress: Int) {

    }

    /**
     * Called when PickiT begins resolving the Uri; the loading dialog stays up until the
     * completion callback.
     */
    override fun PickiTonUriReturned() {
        dialog?.show()
    }
}

/*
 * Shows the signed-in user's wallet transactions as a paged list and lets the user attach a bill
 * to a transaction from a bottom sheet. Pages come from TransactionViewModel's response LiveData:
 * startPageIndex, pageLoading and isLastPage decide when the adapter's load-more callback fetches
 * the next page. The sheet takes a camera photo (cropped first) or a gallery image/PDF, stores it
 * in fileUri and selectedFileName, and Base64-encodes it into the shared params map. Submitting
 * runs checkDuplicateBill first, then doPostBillApi, which posts an upload or an edit depending on
 * billUploaded. The sheet's dismiss and close handlers clear params and fileUri.
 */
package com.welneLia.kotlin.yap.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.welneLia.R
import com.welneLia.activity.WebViewActivity
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.databinding.UploadBillBottomSheetBinding
import com.welneLia.databinding.YapTransactionListBinding
import com.welneLia.fragments.filter.ImagePreviewDialogFragment
import com.welneLia.kotlin.utility.DateFormat
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.kotlin.yap.adapter.YapTransactionsAdapter
import com.welneLia.kotlin.yap.entity.Transaction
import com.welneLia.kotlin.yap.entity.YapTransactionsResponse
import com.welneLia.kotlin.yap.sealed.TransactionItems
import com.welneLia.kotlin.yap.viewmodel.TransactionViewModel
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.reimbursement.activity.createrequest.ApiDuplicateBill
import com.welneLia.reimbursement.activity.createrequest.ApiEditBill
import com.welneLia.reimbursement.activity.createrequest.ApiUploadBill
import com.welneLia.reimbursement.models.ApproverDetail
import com.welneLia.reimbursement.models.BillDetailModel
import com.welneLia.ui.activities.ImageViewerActivity
import com.welneLia.utils.AppPermissions
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.FileUtils
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.TwoDecimal
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class TransactionActivity : AppBaseActivity() {

    /**
     * Created in initView after the LiveData observer is registered, so the observer can reach it
     * once the first response arrives.
     */
    private lateinit var adapter: YapTransactionsAdapter
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the list screen views; set in onCreate before setToolbar and initView run, because
     * both read it.
     */
    private lateinit var binding: YapTransactionListBinding
    private lateinit var viewModel: TransactionViewModel
    /**
     * Re-inflated each time a bill sheet opens, so it always points at the most recent sheet; the
     * API callbacks and uploadBill write into whichever sheet it holds at that moment.
     */
    internal lateinit var bottomSheetBinding: UploadBillBottomSheetBinding
    /**
     * Page number requested next; it is incremented only after a page arrives and more pages
     * remain, so it stays on the final page once the end is reached.
     */
    private var startPageIndex = 1
    /**
     * True while a page request is in flight; set in nextPage and cleared in the observer, so
     * load-more cannot fire a second request for the same page.
     */
    private var pageLoading = false
    /**
     * Set once the last page or an empty or failed response has arrived; load-more stops fetching
     * after that.
     */
    private var isLastPage = false
    /**
     * Read from the IS_FROM_LVQK intent extra and passed unchanged to the view model on every page
     * request.
     */
    private var isFromLVQK = false
    /**
     * Request body for the bill upload, shared across postBillApi, the duplicate dialog and
     * doPostBillApi; it is cleared whenever the sheet is dismissed or closed.
     */
    val params = HashMap<String, Any>()
    /**
     * Set from the adapter callback for the tapped transaction; chooses the edit call over the
     * upload call and allows submitting with the already-uploaded document.
     */
    private var billUploaded = false
    private var requestingPos = Integer.MIN_VALUE
    /**
     * Default shared preferences; the authentication_token value is sent as the token header on
     * every API call made here.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * Absolute path of the temp JPEG handed to the camera; read back when the camera result
     * (request code 0) arrives, to start cropping.
     */
    private var currentPhotoPath: String? = null
    /**
     * Document picked in this sheet session, whether from the gallery or after cropping; null
     * means no new file was chosen.
     */
    private var fileUri: Uri? = null
    /**
     * Display name of the picked file; its text after the last dot is used both as content_type
     * and to tell a PDF from an image.
     */
    private var selectedFileName = ""
    /**
     * Requested together on releases below Android 13 before either the camera or the gallery is
     * opened.
     */
    var PERMISSIONS = arrayOf<String>(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Requested alone on Android 13 and later, where opening the camera needs only this
     * permission.
     */
    var CAMERA_PERMISSIONS = arrayOf<String>(
        Manifest.permission.CAMERA
    )
    /**
     * Remembers which picker option was tapped, so onRequestPermissionsResult can resume that
     * action after the permissions are granted.
     */
    private var userChosenTask: String? = null


    /**
     * Shows the logo and custom title views and turns on the up arrow; the default action-bar
     * title is hidden so only the custom title shows.
     */
    private fun setToolbar() {
        SetActionBarLogo.setImage(
            this,
            binding.toolbar.toolbarTitleImg,
            binding.toolbar.toolbarTitle
        )
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbarTitleImg.visibility = View.VISIBLE
    }

    /**
     * Reads preferences before inflating, since later API calls need the token; setToolbar and
     * initView both depend on binding, so it has to be inflated first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        binding = YapTransactionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        initView()
    }

    /**
     * Every menu item, including the up arrow enabled in setToolbar, simply goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Builds the blocking progress dialog used by showLoader, fills the greeting and balance
     * header from the intent extras, and wires the paged list to the view model.
     */
    private fun initView() {
        progressDialog = ProgressDialog(this).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }
        isFromLVQK = intent.getBooleanExtra("IS_FROM_LVQK", false)
        viewModel = ViewModelProvider(this)[TransactionViewModel::class.java]
        val extras = intent.extras
        if (extras != null) {
            // With no extras at all, the whole greeting/balance block ll1 is hidden; a missing key
            // only leaves that one text untouched.
            if (extras.containsKey("name")) {
                binding.tvName.text = "Hello ${extras.getString("name")},"
            }
            if (extras.containsKey("balance")) {
                val balanceLabel = "Available balance: "
                val balance = TwoDecimal.convert(extras.getDouble("balance"))
                val actualString = balanceLabel + balance
                val spannableString = SpannableString(actualString)
                // Only the amount is bold: the span starts at the label length, so for "Available
                // balance: " plus "100.00" it covers characters 19 to 25.
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    balanceLabel.length,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvBalance.text = spannableString
            }
        } else {
            binding.ll1.visibility = View.GONE
        }
        // Handles every page response: shimmer off and pageLoading cleared first, then a success,
        // failure or null response is applied to the adapter.
        viewModel.response.observe(this, Observer { resp ->
            setShimmer(false)
            pageLoading = false
            if (resp != null) {
                if (resp.success == true) {
                    if (resp.totalPages != null) {
                        // Compared against the page just received: with totalPages 3, page 1 gives
                        // false, page 2 false, page 3 true.
                        isLastPage = (startPageIndex >= resp.totalPages!!)
                    }
                    if (resp.result != null) {
                        val list = ArrayList<TransactionItems>()
                        resp.result!!.transactions?.forEach {
                            list.add(TransactionItems.TransactionObj(it))
                        }
                        if (list.isNotEmpty()) {
                            // On the first page the list replaces the adapter data; when more
                            // pages remain a progress row is appended and the index is advanced,
                            // which also unlocks the load-more listener.
                            if (startPageIndex == 1) {
                                if (!isLastPage) {
                                    list.add(TransactionItems.ProgressObj("abc"))
                                    startPageIndex++
                                }
                                adapter.setData(list)
                            } else {
                                // Drops the progress row left at the end by the previous page
                                // before appending the new rows.
                                adapter.deleteLastData()
                                adapter.notifyDataSetChanged()
                                if (!isLastPage) {
                                    list.add(TransactionItems.ProgressObj("abc"))
                                    startPageIndex++
                                }
                                adapter.addData(list)
                            }
                        } else {
                            // An empty page ends paging; the trailing progress row is removed, and
                            // only when nothing was ever shown does the server's info text replace
                            // the list.
                            isLastPage = true
                            adapter.deleteLastData()
                            adapter.notifyDataSetChanged()
                            if (startPageIndex == 1) {
                                binding.errorTransaction.text = resp.info
                                binding.errorTransaction.visibility = View.VISIBLE
                                binding.transactionRv.visibility = View.GONE
                            }
                        }
                    }
                } else if (resp.success == false) {
                    // A failed response is treated like the end of data: paging stops, and on the
                    // first page the error message replaces the list.
                    isLastPage = true
                    adapter.deleteLastData()
                    adapter.notifyDataSetChanged()
                    if (startPageIndex == 1) {
                        binding.errorTransaction.text = resp.info
                        binding.errorTransaction.visibility = View.VISIBLE
                        binding.transactionRv.visibility = View.GONE
                    }
                }
            } else {
                // A null response shows the generic error string instead of server text, again
                // only when no page had been shown.
                isLastPage = true
                adapter.deleteLastData()
                adapter.notifyDataSetChanged()
                if (startPageIndex == 1) {
                    binding.errorTransaction.text = getString(R.string.default_error)
                    binding.errorTransaction.visibility = View.VISIBLE
                    binding.transactionRv.visibility = View.GONE
                }
            }
        })
        binding.transactionRv.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.transactionRv.layoutManager = linearLayoutManager
        // The callback opens the bill sheet for the tapped transaction and records whether it
        // already has a bill; that flag later picks the edit or upload call.
        adapter = YapTransactionsAdapter(this, binding.transactionRv, true,
            billUploadBottomSheet = { data, isBillUploaded ->
                showBillUploadBottomSheet(data, isBillUploaded)
                billUploaded = isBillUploaded == true

            })
        binding.transactionRv.adapter = adapter
        nextPage()
        // startPageIndex stays 1 until a first page with more pages arrives, so this listener does
        // nothing before that point or after the last page.
        adapter.setOnLoadMoreListener {
            if (startPageIndex > 1) {
                if (!isLastPage && !pageLoading) {
                    nextPage()
                }
            }
        }
    }

    /**
     * Fills the sheet from the transaction; for an already-billed one it disables the comment
     * field and loads the saved bill, which may lock the whole sheet if the bill was approved.
     */
    private fun showBillUploadBottomSheet(data: Transaction, isBillUploaded: Boolean?) {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogFloat)
        bottomSheetBinding = UploadBillBottomSheetBinding.inflate(layoutInflater)
        dialog.apply {
            setContentView(bottomSheetBinding.root)
            // Dismissing by any route drops the pending request body and the picked file, so the
            // next sheet starts empty.
            setOnDismissListener {
                params.clear()
                fileUri = null
            }
            show()
        }

        bottomSheetBinding.tvAmount.text = "Rs. ${data.amount}"
        bottomSheetBinding.tvVendorName.text = data.beneficiaryName
        // Converts the ISO-like createdAt string into display form, e.g. 2023-04-05T14:30:00
        // becomes Apr 05, 2023 - 02:30 PM.
        val date = DateFormat.getDateString(
            data.createdAt,
            "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy - hh:mm a"
        )
        bottomSheetBinding.tvDate.text = date
        bottomSheetBinding.tvWalletName.text = data.yourWallet
        if (isBillUploaded == true) {
            bottomSheetBinding.etComment.alpha = 0.5f
            bottomSheetBinding.etComment.isEnabled = false
            getDetailsApi(data.transactionId.toString(), isBillUploaded)
        }
        bottomSheetBinding.ivClose.setSafeOnClickListener {
            dialog.dismiss()
            params.clear()
            fileUri = null
        }
        bottomSheetBinding.tvUploadCta.setOnClickListener {
            selectImageDialog("Select File")
        }
        bottomSheetBinding.tvSubmitCta.setSafeOnClickListener {
            postBillApi(data)
        }
        // A newly picked file is previewed locally, as a PDF when its name ends in .pdf (any case)
        // and as an image otherwise, including names without a dot; with no new file, a saved bill
        // opens its stored URL.
        bottomSheetBinding.tvUploadedDoc.setSafeOnClickListener {
            if (fileUri != null) {
                if(selectedFileName.isNotEmpty()&&selectedFileName.contains('.')){
                    val format=selectedFileName.substring(selectedFileName.lastIndexOf('.')+1)
                    if(format.equals("pdf", ignoreCase = true)){
                        previewPdf()
                    }
                    else{
                        previewImage()
                    }
                }
                else{
                    previewImage()
                }
            }
            else if (billUploaded) {
                // The tag holds the document URL set by getDetailsApi; a .pdf URL goes to the web
                // view, anything else to the image viewer.
                if(bottomSheetBinding.tvUploadedDoc.tag.toString().endsWith(".pdf")) {
                    startActivity(
                        Intent(this, WebViewActivity::class.java)
                            .putExtra("url", bottomSheetBinding.tvUploadedDoc.tag.toString())
                    )
                }else{
                    startActivity(
                        Intent(this, ImageViewerActivity::class.java)
                            .putExtra("image", bottomSheetBinding.tvUploadedDoc.tag.toString())
                    )
                }
            }
        }
    }

    /**
     * Removes any dialog fragment already shown under the "dialog" tag before showing the new one;
     * adding to the back stack lets Back close the preview.
     */
    private fun previewImage() {
        val fragment = ImagePreviewDialogFragment(fileUri)
        val transaction = supportFragmentManager.beginTransaction()
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            transaction.remove(prev)
        }
        transaction.addToBackStack(null)
        fragment.show(transaction, "dialog")
    }

    private fun getPathFromUri(uri: Uri): String {
        return try {
            if ("file".equals(uri.scheme, ignoreCase = true)) {
                uri.path.toString()
            } else {
                val f = FileUtils.getPath(this, uri)?.let { File(it) }
                if (f != null && f.exists()) {
                    FileUtils.getPath(this, uri)
                } else {
                    uri.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            uri.toString()
        }

    }

    /**
     * Hands the picked PDF to an external viewer with temporary read access to the URI; if no app
     * can open it, a toast is shown.
     */
    private fun previewPdf() {
        val intentUrl = Intent(Intent.ACTION_VIEW)
        intentUrl.setDataAndType(fileUri!!, "application/pdf")
        intentUrl.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            startActivity(intentUrl)
        } catch (activityNotFound: ActivityNotFoundException) {
            activityNotFound.printStackTrace()
            Toast.makeText(this, "Sorry, preview not available", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Validates the form, fills params with the transaction fields and the encoded document, then
     * hands over to the duplicate-invoice check, which triggers the actual post.
     */
    private fun postBillApi(data: Transaction) {
        if (bottomSheetBinding.etInvoiceNumber.text.toString().trim().isEmpty()) {
            Toast.makeText(this, "Invoice No. can't be empty", Toast.LENGTH_SHORT).show()
            return
        }
        params.clear()
        params["amount"] = data.amount.toString()
        params["category"] = data.yourWallet.toString()
        params["transaction_id"] = data.transactionId.toString()
        // The invoice date uses dd-MM-yyyy, and the same string is sent to the duplicate check, so
        // both requests agree on the date.
        val date = DateFormat.getDateString(
            data.createdAt,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd-MM-yyyy"
        )
        params["invoice_date"] = date.toString()
        params["billable"] = "wallet_spend"
        params["invoice_no"] = bottomSheetBinding.etInvoiceNumber.text.toString().trim()
        val invoice = JSONArray()
        val invoiceObj = JSONObject()
        // A new file is encoded; without one, an already-uploaded bill reuses the stored URL from
        // the tag in place of Base64 data, and a transaction with no bill yet is rejected.
        val base64: String? = if (fileUri == null) {
            if (billUploaded) {
                bottomSheetBinding.tvUploadedDoc.tag?.toString()
            } else {
                Toast.makeText(this, "Upload Invoice can't be empty", Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            uriToBase64(fileUri!!)
        }
        // Null or empty covers a failed encoding, since uriToBase64 returns null and the
        // converters return an empty string on error.
        if (base64.isNullOrEmpty()) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            return
        }
        invoiceObj.put("invoice", base64)
        invoiceObj.put("file",selectedFileName)
        // Takes the text after the last dot, e.g. "bill.PDF" gives "PDF"; a name with no dot
        // yields the whole name, because lastIndexOf returns -1 and the substring starts at 0.
        invoiceObj.put("content_type",selectedFileName.substring(selectedFileName.lastIndexOf('.')+1))
        invoice.put(invoiceObj)
        params["bills"] = invoice
        if (bottomSheetBinding.etComment.text.toString().trim().isNotEmpty()) {
            params["reason"] = bottomSheetBinding.etComment.text.toString().trim()
        }
        checkDuplicateBill(bottomSheetBinding.etInvoiceNumber.text.toString().trim(), date.toString())
    }

    /**
     * PDFs are sent as their raw bytes; anything else is decoded as a bitmap and re-encoded as
     * JPEG, so a PNG is uploaded as JPEG data. Any exception yields null.
     */
    private fun uriToBase64(uri: Uri): String? {
        try {
            val base64 = if (selectedFileName.substring(selectedFileName.lastIndexOf('.')+1).equals("pdf", ignoreCase = true)) {
                convertPdfToBase64String(uri)
            } else {
                val bm = MediaStore.Images.Media.getBitmap(applicationContext.contentResolver, uri)
                convertBitmapToBase64String(bm)
            }
            return base64
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun nextPage() {
        // Marked as loading before the request so the load-more listener cannot start it twice;
        // the shimmer is shown only for the first page, since later pages use the list's progress
        // row.
        pageLoading = true
        if (startPageIndex == 1) {
            setShimmer(true)
        }

        viewModel.nextPage(startPageIndex, isFromLVQK)
    }


    /**
     * Compresses at quality 100 to JPEG, then Base64-encodes with DEFAULT flags, which insert line
     * breaks; on any error an empty string is returned.
     */
    private fun convertBitmapToBase64String(bm: Bitmap): String {
        return try {
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val b = baos.toByteArray()
            Base64.encodeToString(b, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun setShimmer(status: Boolean) {
        if (status) {
            binding.shimmerViewContainer.visibility = View.VISIBLE
        } else {
            binding.shimmerViewContainer.visibility = View.GONE
        }
    }

    private fun galleryIntent() {
        val intent = Intent()
        intent.type = "*/*"
        val saveExtra = arrayOf("image/*", "application/pdf")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, saveExtra)
        intent.action = Intent.ACTION_GET_CONTENT
        val chooser = Intent.createChooser(intent, "Select File")
        startActivityForResult(chooser, 1)

    }

    /**
     * Non-cancelable chooser; each action first checks the permissions needed on the running
     * Android version, and if a request is pending the action resumes in
     * onRequestPermissionsResult.
     */
    private fun selectImageDialog(title: String) {
        val items =
            arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Take Photo") {
                userChosenTask = "Take Photo"

                // From Android 13 (TIRAMISU) only the camera permission is checked; older releases
                // require camera and storage read together.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkCameraPermission()) {
                        cameraIntent()
                    }
                } else {
                    if (checkPermission()) {
                        cameraIntent()
                    }
                }
            } else if (items[item] == "Choose from Gallery") {
                userChosenTask = "Choose from Gallery"
                // From Android 13 the gallery opens with no permission check; older releases need
                // both permissions first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    galleryIntent()
                } else {
                    if (checkPermission()) {
                        galleryIntent()
                    }
                }
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Returns true when nothing needs asking, including below Android 6 where runtime permissions
     * do not exist; otherwise it starts the request with code 123 and returns false.
     */
    fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (!AppPermissions.hasPermissions(this, *PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 123)
                return false
            }
        }
        return true
    }

    /**
     * Reads the whole document through the content resolver and Base64-encodes it; a null URI or
     * any exception while reading gives an empty string.
     */
    private fun convertPdfToBase64String(filePath: Uri?): String {
        if (filePath == null) {
            return ""
        }
        var base64 = ""
        try {
            val inputStream = contentResolver.openInputStream(filePath)
            var stream: InputStream? = null
            var fileBytes: ByteArray? = null
            if (inputStream != null) {
                stream = inputStream
                fileBytes = getBytes(stream)
            }
            base64 = Base64.encodeToString(fileBytes, Base64.DEFAULT)
            stream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return base64
    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1; a 2500-byte file
     * takes reads of 1024, 1024 and 452. The caller closes the stream.
     */
    @Throws(IOException::class)
    fun getBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        while (inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    /**
     * Starts the camera only when an app can handle the capture intent and the temp file was
     * created; the photo is written to that file via a FileProvider URI and returns on request
     * code 0.
     */
    private fun cameraIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(this.packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File

            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "activity.welnelia.com.welnelia.provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, 0)
            }
        }
    }

    /**
     * Opens the crop screen on the captured photo with guidelines on, no flipping or rotation, and
     * the crop window starting at the full image; the result comes back on request code 2.
     */
    private fun performCrop(picUri: Uri) {
        val cropIntent = CropImage.activity(picUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setBorderLineColor(Color.BLACK)
            .setGuidelinesColor(Color.TRANSPARENT)
            .setInitialCropWindowPaddingRatio(0f)
            .setAllowFlipping(false)
            .setAllowRotation(false)
            .setBorderLineThickness(resources.getDimensionPixelSize(R.dimen.feed_item_border_width))
            .getIntent(this)
        startActivityForResult(cropIntent, 2)
    }

    /**
     * Codes 0, 1 and 2 are the camera, gallery and crop results; a null intent or photo path
     * throws NullPointerException, which is caught and logged so the result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            try {
                when (requestCode) {
                    0 -> performCrop(Uri.fromFile(File(currentPhotoPath!!)))
                    1 -> uploadBill(data!!.data)
                    2 -> handleCropResult(data!!)
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    //region get Details
    private fun getDetailsApi(id: String, isBillUploaded: Boolean) {
        // Loads the saved bill for a transaction (reimb_type 2) and fills the open sheet with its
        // invoice number, comment, document, status and latest approver remark; the loader is
        // shown first and hidden on every exit path.
        showLoader(true)
        if (!CheckNetwork.isNetworkAvailable(this)) {

            showLoader(false)
            showAlertDialog(
                this, getString(R.string.no_internet_connection),
                getString(R.string.check_your_internet_connection_try_again),
                false
            )
            return
        }

        val caller: ApiCaller = object : ApiCaller() {
            override fun getURL(): String {
                return URLConstant.get().REIMBURSEMENT_GET_BILL_DETAIL
            }

            override fun getParams(): HashMap<String, Any> {
                val param = HashMap<String, Any>()
                param["transaction_id"] = id
                param["reimb_type"] = 2
                return param
            }
        }
        val headerParams = HashMap<String, Any?>()
        headerParams["token"] = prefs.getString("authentication_token", "")
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET2,
            caller,
            headerParams,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String) {
                    Log.i(caller.javaClass.name, response)
                    showLoader(false)

                    var details: BillDetailModel? = null
                    var approverDetails = ArrayList<ApproverDetail>()

                    // An unparsable body shows the generic error and returns early; a body with
                    // success false shows its info text.
                    val result = try {
                        JSONObject(response)
                    } catch (ex: Exception) {
                        showAlertDialog(this@TransactionActivity, "Error", "Some error occurred", false)
                        ex.printStackTrace()
                        return
                    }
                    if (!result.optBoolean("success")) {
                        showAlertDialog(this@TransactionActivity, "", result.optString("info"), false)
                        return
                    }
                    try {
                        if (result.optJSONObject("data") != null) {
                            details = Gson().fromJson(
                                result.optJSONObject("data").toString(),
                                BillDetailModel::class.java
                            )
                        }
                        if (result.optJSONArray("approver_details") != null) {
                            approverDetails = Gson().fromJson(
                                result.optJSONArray("approver_details").toString(),
                                object : TypeToken<ArrayList<ApproverDetail>>() {}.type
                            )
                        }
                        // View Controls
                        bottomSheetBinding.etInvoiceNumber.setText(details?.invoiceNo.toString())
                        // If details or its document list is null, the non-null assertion below
                        // throws and the catch shows the generic error.
                        bottomSheetBinding.etComment.setText(details?.reason ?: "")
                        if (details?.billDocument!!.size > 0) {
                            bottomSheetBinding.tvUploadedDoc.visibility = View.VISIBLE
                            bottomSheetBinding.tvUploadCta.text="Re-Upload"
                            bottomSheetBinding.tvUploadedDoc.text = details?.billDocument?.get(0)?.filename.toString()
                            // The first document's URL is kept in the view tag; the tap handler
                            // and postBillApi read it back when no new file is picked.
                            bottomSheetBinding.tvUploadedDoc.tag = details?.billDocument?.get(0)?.url.toString()
                        }

                        bottomSheetBinding.ivStatus.visibility = View.VISIBLE
                        // Approved bills lock every input and hide Submit; rejected ones get the
                        // red cross; any other value, including a missing status, shows the
                        // pending icon.
                        when (details?.status.toString()) {
                            "approved" -> {
                                bottomSheetBinding.ivStatus.setImageDrawable(
                                    AppCompatResources.getDrawable(this@TransactionActivity, R.drawable.ic_tick_2)
                                )
                                bottomSheetBinding.tvUploadCta.alpha = 0.5f
                                bottomSheetBinding.tvUploadCta.isEnabled = false
                                bottomSheetBinding.tvSubmitCta.visibility = View.GONE
                                bottomSheetBinding.etInvoiceNumber.alpha = 0.5f
                                bottomSheetBinding.etInvoiceNumber.isEnabled = false
                                bottomSheetBinding.etComment.alpha = 0.5f
                                bottomSheetBinding.etComment.isEnabled = false

                            }
                            "rejected" -> {
                                bottomSheetBinding.ivStatus.setImageDrawable(
                                    AppCompatResources.getDrawable(this@TransactionActivity, R.drawable.ic_cross_red)
                                )
                            }
                            else -> {
                                bottomSheetBinding.ivStatus.setImageDrawable(
                                    AppCompatResources.getDrawable(this@TransactionActivity, R.drawable.ic_pending_2)
                                )
                            }
                        }

                        // Scans from the last approver back to the first and keeps the first
                        // non-empty remark, so the most recent remark is shown; with none, the
                        // remark row stays hidden.
                        if (approverDetails.isNotEmpty()) {
                            var remarks: String? = null
                            for (i in approverDetails.size - 1 downTo 0) {
                                remarks = approverDetails[i].remarks
                                if (!remarks.isNullOrEmpty()) {
                                    break
                                }
                            }
                            if (!remarks.isNullOrEmpty()) {
                                bottomSheetBinding.llApprovalRemark.visibility = View.VISIBLE
                                bottomSheetBinding.tvApprovalRemark.text = remarks
                            } else {
                                bottomSheetBinding.llApprovalRemark.visibility = View.GONE
                            }
                        } else {
                            bottomSheetBinding.llApprovalRemark.visibility = View.GONE
                        }
                        if (result.optJSONArray("approver_details") != null) {
                            approverDetails = Gson().fromJson(
                                result.optJSONArray("approver_details").toString(),
                                object : TypeToken<ArrayList<ApproverDetail>>() {}.type
                            )
                        }
                        if (details == null) {
                            showAlertDialog(this@TransactionActivity, "Error", "Some error occurred", false)
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        showAlertDialog(this@TransactionActivity, "Error", "Some error occurred", false)
                    }
                }

                override fun onErrorOccured(error: Exception) {
                    error.message?.let { Log.e(caller.javaClass.name, it) }
                    showLoader(false)
                    showAlertDialog(this@TransactionActivity, "Error", "Some error occurred", false)
                }
            })
    }
    //endregion

    internal fun showLoader(showLoading: Boolean) {
        // Shows or hides the shared progress dialog; calls made before initView has built it do
        // nothing.
        if (showLoading) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    //region  Check Duplicate Invoice Api
    private fun checkDuplicateBill(invoiceNo: String, invoiceDate: String) {

        // The loader stays up into doPostBillApi when no duplicate is found; it is hidden only on
        // the duplicate, error and failure paths.
        showLoader(true)
        val caller: ApiCaller = ApiDuplicateBill(
            invoiceNo, invoiceDate
        )
        val headerParams = HashMap<String, Any>()
        headerParams["token"] = prefs.getString("authentication_token", "") ?: ""
        Net.getInstance(this)
            .doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST2, caller, headerParams,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        if (response != null) {
                            Log.i(caller.javaClass.name, response)
                        }
                        if (response != null) {
                            try {
                                val result = JSONObject(response)
                                // Here success true means the invoice number and date already
                                // exist, so the user must confirm; otherwise the post goes ahead
                                // with duplicate set to false.
                                if (result.optBoolean("success")) {
                                    showLoader(false)
                                    showDuplicateDialog(
                                        "Message",
                                        "This is a duplicate invoice request. It already exists in the system. Do you still want to proceed ?"
                                    )
                                } else {
                                    params["duplicate"] = false
                                    doPostBillApi(params, false)
                                }
                            } catch (e: Exception) {
                                showLoader(false)
                                showAlertDialog(
                                    this@TransactionActivity,
                                    "Error",
                                    "Some error occurred",
                                    false
                                )
                                e.printStackTrace()
                            }
                        } else {
                            showLoader(false)
                            showAlertDialog(
                                this@TransactionActivity,
                                "Error",
                                "Some error occurred",
                                false
                            )
                        }
                    }

                    override fun onErrorOccured(error: java.lang.Exception?) {
                        showLoader(false)
                        showAlertDialog(
                            this@TransactionActivity, "Error", "Some error occurred", false
                        )
                        if (error != null) {
                            if (error.message != null) {
                                Log.e(caller.javaClass.name, error.message!!)
                            }
                        }
                    }
                })
    }

    /**
     * Takes the cropped image URI from the crop result and treats it like a picked file; a null
     * URI leaves the sheet unchanged.
     */
    private fun handleCropResult(data: Intent) {
        val uri = CropImage.getActivityResult(data).uri
        if (uri != null) uploadBill(uri)
    }

    /**
     * Creates a uniquely named temp JPEG in the app's pictures folder on external storage, e.g.
     * JPEG_20240105_143000_ followed by random digits and .jpg, and stores its path for the camera
     * result.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )
        val image = File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
        )

        // Save a file: path for use with ACTION_VIEW intents
        currentPhotoPath = image.absolutePath
        return image
    }

    //region duplicate bill dialog
    fun showDuplicateDialog(title: String = "", msg: String) {
        // Proceed marks the request as a duplicate and posts it, showing the loader again because
        // it was hidden before this dialog; No only closes the dialog.
        val builder = android.app.AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }
        // setMessage returns the builder, so the let block runs and adds the Proceed button.
        builder.setMessage(msg)?.let {
            builder.setPositiveButton("Proceed") { di, i ->
                params["duplicate"] = true
                doPostBillApi(params, true)
            }
        }
        builder.setNegativeButton("No") { di, i ->
            if (di != null && !isFinishing) {
                di.dismiss()
            }
        }
        val alertDialog: android.app.AlertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
    //endregion

    //endregion
    //region post Edit Bill
    private fun doPostBillApi(params: HashMap<String, Any>, proceedPopup: Boolean) {
        // The loader is re-shown only when coming from the duplicate dialog; on the direct path it
        // is still visible from checkDuplicateBill.
        if (proceedPopup) {
            showLoader(true)
        }

        // An existing bill is edited rather than uploaded again; both calls take the same params
        // map, which now holds the duplicate flag.
        val caller: ApiCaller = if (billUploaded) {
            ApiEditBill().setData(params) as ApiCaller
        } else {
            ApiUploadBill().setData(params) as ApiCaller
        }
        val headerParams = HashMap<String, Any>()
        headerParams["token"] = prefs.getString("authentication_token", "") ?: ""
        Net.getInstance(this)
            .doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST, caller, headerParams,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        showLoader(false)
                        if (response != null) {
                            Log.i(caller.javaClass.name, response)
                        }
                        if (response != null) {
                            try {
                                val result = JSONObject(response)
                                // Success uses the last argument true in showAlertDialog while
                                // every failure passes false; the server's info text is shown
                                // either way.
                                if (result.optBoolean("success")) {
                                    showAlertDialog(
                                        this@TransactionActivity,
                                        "Success",
                                        result.optString("info"),
                                        true
                                    )
                                } else {
                                    showAlertDialog(
                                        this@TransactionActivity, "", result.optString("info"), false
                                    )
                                }
                            } catch (e: Exception) {
                                showAlertDialog(
                                    this@TransactionActivity,
                                    "Error",
                                    "Some error occurred",
                                    false
                                )
                                e.printStackTrace()
                            }
                        } else {
                            showAlertDialog(
                                this@TransactionActivity, "Error", "Some error occurred", false
                            )
                        }
                    }

                    override fun onErrorOccured(error: java.lang.Exception?) {
                        showLoader(false)
                        showAlertDialog(
                            this@TransactionActivity, "Error", "Some error occurred", false
                        )
                        if (error != null) {
                            if (error.message != null) {
                                Log.e(caller.javaClass.name, error.message!!)
                            }
                        }
                    }
                })
    }

    //endregion

    fun checkCameraPermission(): Boolean {
        // Same flow as checkPermission but asks only for the camera, for Android 13 and later; it
        // uses the same request code 123.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppPermissions.hasPermissions(
                    this,
                    *CAMERA_PERMISSIONS
                )
            ) {
                ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 123)
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The remembered action resumes only when every requested permission was granted; a
        // partial or empty grant leaves the picker closed.
        if (requestCode == 123) {
            if (grantResults.isNotEmpty() && permissions.size == grantResults.size && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                if (userChosenTask == "Take Photo") {
                    cameraIntent()
                } else if (userChosenTask == "Choose from Gallery") {
                    galleryIntent()
                }
            }
        }
    }

    /**
     * Records the picked file for submit and preview, shows its name in the sheet and relabels the
     * button, since a file is now attached.
     */
    private fun uploadBill(uri: Uri?) {
        bottomSheetBinding.tvUploadCta.text="Re-Upload"
        bottomSheetBinding.tvUploadedDoc.visibility=View.VISIBLE
        fileUri = uri
        selectedFileName = FileUtils.getFileName(this, uri)
        bottomSheetBinding.tvUploadedDoc.text = selectedFileName
    }
}

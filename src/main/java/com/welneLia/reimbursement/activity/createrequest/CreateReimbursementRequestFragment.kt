/*
 * Shows a full-screen dialog form for filing a reimbursement request. On creation it loads
 * categories, payment modes and two layout flags from the server, then builds the spinners and
 * shows or hides fields from those values. The user may attach one image or PDF invoice;
 * postBillApi validates the form and fills the shared params map. For billable requests
 * checkDuplicateBill runs first, and its callback or the Proceed button of showDuplicateDialog
 * sends that same map through doPostBillApi. The fields data, paymentModes and the three file
 * fields are shared, so loadUI must only run after getCategoriesApi has filled data.
 */
package com.welneLia.reimbursement.activity.createrequest

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.R
import com.welneLia.databinding.ActivityCreateReimbursementRequestBinding
import com.welneLia.fragments.filter.ImagePreviewDialogFragment
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.reimbursement.models.CategoryModel
import com.welneLia.utils.CheckNetwork
import com.welneLia.utils.FileUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

class CreateReimbursementRequestFragment : DialogFragment() {

    private lateinit var binding: ActivityCreateReimbursementRequestBinding
    private var prefs: SharedPreferences? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Categories from the server. Category spinner position p maps to data[p - 1] because position
     * 0 holds the "Select Category" placeholder.
     */
    private var data: ArrayList<CategoryModel> = ArrayList()
    /**
     * Payment modes from the server. loadUI inserts a placeholder at index 0 of this same list, so
     * size > 1 means at least one real mode exists.
     */
    private var paymentModes: ArrayList<String> = ArrayList()
    /**
     * Read from "type_of_transaction". When true the bill-type radio group is hidden and every
     * request takes the billable path, which requires an invoice number and an attachment.
     */
    private var transactionType: Boolean = false
    /**
     * Read from "hide_invoice_no". When true the invoice-name field is hidden and postBillApi
     * skips its empty check.
     */
    private var hideInvoiceNameField: Boolean = false
    /**
     * Content URI of the attached invoice. Null means nothing is attached. Size, bitmap preview
     * and Base64 upload are all read through it.
     */
    private var fileUri: Uri? = null
    /**
     * Holds a filesystem path when one resolves, otherwise the URI string. previewPdf opens it as
     * a file when that file exists.
     */
    private var uploadedFileUri = ""
    /**
     * Display name of the attached file. Its text after the last dot decides the PDF path or the
     * image path in several methods.
     */
    private var selectedFileName = ""
    private lateinit var datePickerDialog: DatePickerDialog
    /**
     * Captured when the fragment is constructed. The date picker opens on this day because init
     * reads its fields.
     */
    private val newCalendar = Calendar.getInstance()
    /**
     * Request body of the upload. It is a field because the asynchronous duplicate-check callback
     * and the Proceed button read it after postBillApi returns.
     */
    private var params = HashMap<String, Any>()
    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    try {
                        // If the result intent carries no data URI, fileUri!! on the next line
                        // throws. The catch below then shows a toast and restores the upload icon.
                        fileUri = it.data
                        uploadedFileUri = getPathFromUri(fileUri!!)
                        selectedFileName =
                            FileUtils.getFileName(requireContext(), fileUri)

                        // All three values must be present before the preview replaces the upload
                        // icon. The preview's visibility is what postBillApi later checks to
                        // decide whether an invoice is attached.
                        if (fileUri != null && !uploadedFileUri.isNullOrEmpty() && selectedFileName.isNotEmpty()
                        ) {
                            binding.ivReimbUpload.visibility = View.GONE
                            binding.layoutPreview.visibility = View.VISIBLE
                            // setPreviewUi can throw while decoding the image. The catch then
                            // switches the views back to the upload icon.
                            setPreviewUi()
                        } else {
                            binding.ivReimbUpload.visibility = View.VISIBLE
                            binding.layoutPreview.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        Log.e("FILEPICKER", e.toString())
                        binding.ivReimbUpload.visibility = View.VISIBLE
                        binding.layoutPreview.visibility = View.GONE
                        Toast.makeText(requireActivity(), "Exception", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    @Throws(IOException::class)
    private fun setPreviewUi() {
        binding.tvPreviewName.text =
            if (selectedFileName.isNotEmpty()) selectedFileName else ""
        // Size is the length of the opened file descriptor, in KB. For example, 2048 bytes shows
        // "2.000 KB". It stays 0 when there is no context, opening fails or the length is unknown.
        var sqr = (getFileSizeFromUri().toDouble()) / 1024
        sqr = if (sqr > 0) sqr else 0.0
        binding.tvFileSize.text = "%.3f KB".format(sqr)
        // A "pdf" extension in any letter case counts as a PDF. Other names go to the image
        // branch and are decoded as a bitmap.
        if (selectedFileName.isNotEmpty() &&
            selectedFileName.contains('.') &&
            selectedFileName.substring(selectedFileName.lastIndexOf('.') + 1).equals("pdf", ignoreCase = true)
        ) {
            binding.imgPreviewIcon.setImageResource(R.drawable.ic_pdf_file)
        } else {
            // Decodes the whole picked image into a bitmap. A decode failure propagates out as the
            // declared IOException.
            binding.imgPreviewIcon.setImageBitmap(
                MediaStore.Images.Media.getBitmap(
                    requireActivity().applicationContext.contentResolver,
                    fileUri
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs after onCreateDialog, so this MATCH_PARENT layout replaces the width and height set
     * there.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityCreateReimbursementRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removes the title, makes the window background transparent, applies the animation style and
     * centres the window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.like_animation
        val point = Point()
        dialog.window!!.windowManager.defaultDisplay.getSize(point)
        val width = point.x
        // Width is one tenth of the display width, for example 108 px on a 1080 px display, with
        // wrap-content height. onStart later overrides both.
        dialog.window!!.setLayout((width * 0.1).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.CENTER)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before this, so init can use it.
        init()
    }

    /**
     * Order matters: prefs must be set before getCategoriesApi reads the token, and progressDialog
     * before any showLoader call.
     */
    private fun init() {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)
        binding.btnSubmit.setSafeOnClickListener {
            postBillApi()
        }
        datePickerDialog = DatePickerDialog(
            requireActivity(),
            { _, selectedYear, selectedMonth, selectedDay ->
                // Zero-pad month and day to build a yyyy-MM-dd date
                val dateOfMonth: String = (selectedMonth + 1).toString() + ""
                val dayOfMonth: String = selectedDay.toString() + ""
                // DatePicker months are zero-based, hence the + 1 above. Month index 2 becomes
                // "03", while day 15 stays "15".
                val mon = if (selectedMonth + 1 < 10) "0$dateOfMonth" else dateOfMonth
                val day = if (selectedDay < 10) "0$dayOfMonth" else dayOfMonth
                binding.etInvoiceDate.setText("$selectedYear-$mon-$day")
                binding.etInvoiceDate.setTextColor(resources.getColor(R.color.app_black_color))
            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
            newCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Called last, so the submit listener and the date picker exist before the network
        // response can reach loadUI.
        getCategoriesApi()
    }

    /**
     * Runs only after a successful category fetch with non-empty data. It fills the spinners,
     * applies the server flags and attaches the remaining listeners. For example, 3 categories
     * give a 4-item spinner, and position 2 selects data[1].
     */
    private fun loadUI() {
        binding.layoutMain.visibility = View.VISIBLE
        val categories = ArrayList<String>()
        categories.add("Select Category")
        // Changes paymentModes itself rather than a copy, so the size > 1 checks in this class
        // count the placeholder.
        paymentModes.add(0, "Select Payment Method")
        for (i in 0 until data.size) {
            categories.add(data[i].categoryName)
        }
        val adapter = object : ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_item, categories
        ) {}
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spCategory.adapter = adapter
        val paymentModesAdapter = object : ArrayAdapter<String>(
            requireContext(), android.R.layout.simple_spinner_item, paymentModes
        ) {}
        paymentModesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spPaymentMode.adapter = paymentModesAdapter
        if (hideInvoiceNameField) {
            binding.tvInvoiceName.visibility = View.GONE
            binding.etInvoiceName.visibility = View.GONE
        } else {
            binding.tvInvoiceName.visibility = View.VISIBLE
            binding.etInvoiceName.visibility = View.VISIBLE
        }
        // transactionType true forces the billable layout. Otherwise the user chooses, and
        // billable starts checked.
        if (transactionType) {
            binding.tvTypeOfTransaction.visibility = View.GONE
            binding.rgBillType.visibility = View.GONE
            binding.tvInvoiceNumber.visibility = View.VISIBLE
            binding.etInvoiceNumber.visibility = View.VISIBLE
            binding.tvUploadInvoice.visibility = View.VISIBLE
            binding.flUploadInvoice.visibility = View.VISIBLE
            binding.tvAllowedFormats.visibility = View.VISIBLE
            if (paymentModes.size > 1) {
                binding.tvPaymentMethod.visibility = View.VISIBLE
                binding.spPaymentMode.visibility = View.VISIBLE
            } else {
                binding.tvPaymentMethod.visibility = View.GONE
                binding.spPaymentMode.visibility = View.GONE
            }
        } else {
            binding.tvTypeOfTransaction.visibility = View.VISIBLE
            binding.tvPaymentMethod.visibility = View.GONE
            binding.spPaymentMode.visibility = View.GONE
            binding.rgBillType.visibility = View.VISIBLE
            // The checked-change listener is attached further down, so this call does not run it.
            // Until the user changes the selection, invoice-field visibility stays as the layout
            // defines it.
            binding.rbBillable.isChecked = true
        }
        // Clears all three file fields as well as the views. The next tap on the upload frame then
        // opens the picker, and postBillApi sees no attachment.
        binding.imgPreviewClose.setSafeOnClickListener {
            binding.ivReimbUpload.visibility = View.VISIBLE
            binding.layoutPreview.visibility = View.GONE
            fileUri = null
            selectedFileName = ""
            uploadedFileUri = ""
        }
        binding.spCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The placeholder hides the sub-category spinner. postBillApi then sends no
                // subcategory.
                if (position == 0) {
                    binding.tvSubCategoryHeader.visibility = View.GONE
                    binding.spSubCategory.visibility = View.GONE
                } else {
                    // Sub-category spinner position q maps to subCategories[q - 1]. A null name is
                    // shown as an empty entry, so the index mapping still holds.
                    if (!data[position - 1].subCategories.isNullOrEmpty()) {
                        binding.tvSubCategoryHeader.visibility = View.VISIBLE
                        binding.spSubCategory.visibility = View.VISIBLE
                        val subCategories = ArrayList<String>()
                        subCategories.add("Select Sub Category")
                        for (i in 0 until data[position - 1].subCategories!!.size) {
                            subCategories.add(data[position - 1].subCategories!![i].name ?: "")
                        }
                        val adapterSubCategory = object : ArrayAdapter<String>(
                            requireContext(), android.R.layout.simple_spinner_item, subCategories
                        ) {}
                        adapterSubCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        binding.spSubCategory.adapter = adapterSubCategory
                    } else {
                        binding.tvSubCategoryHeader.visibility = View.GONE
                        binding.spSubCategory.visibility = View.GONE
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.imgClose.setSafeOnClickListener {
            dismiss()
        }

        // Preview the selected invoice if one is attached, otherwise open the file picker
        binding.flUploadInvoice.setSafeOnClickListener {
            // The preview's visibility serves as the "file attached" flag. The same extension test
            // as setPreviewUi picks the PDF viewer or the image preview.
            if (binding.layoutPreview.visibility == View.VISIBLE) {
                if (fileUri != null) {
                    if (selectedFileName.isNotEmpty() && selectedFileName.contains('.') && selectedFileName.substring(
                            selectedFileName.lastIndexOf('.') + 1
                        ).equals("pdf", ignoreCase = true)
                    ) {
                        previewPdf()
                    } else {
                        previewImage()
                    }
                }
            } else {
                // EXTRA_MIME_TYPES lists the types the picker may offer. The picked URI comes back
                // through resultLauncher.
                val mimeTypes = arrayOf("image/png", "image/jpeg", "image/jpg", "application/pdf")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/png|image/jpeg|image/jpg|application/pdf"
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                resultLauncher.launch(intent)
            }
        }
        binding.etInvoiceDate.setOnClickListener {
            // The limit is reset to the current time on each open, so a future invoice date cannot
            // be picked.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        // Choosing the non-billable option hides every invoice input. postBillApi then skips their
        // checks because rbBillable is no longer checked.
        binding.rgBillType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_billable) {
                binding.tvUploadInvoice.visibility = View.VISIBLE
                binding.flUploadInvoice.visibility = View.VISIBLE
                binding.tvAllowedFormats.visibility = View.VISIBLE
                binding.tvInvoiceNumber.visibility = View.VISIBLE
                binding.etInvoiceNumber.visibility = View.VISIBLE
                if (paymentModes.size > 1) {
                    binding.tvPaymentMethod.visibility = View.VISIBLE
                    binding.spPaymentMode.visibility = View.VISIBLE
                } else {
                    binding.tvPaymentMethod.visibility = View.GONE
                    binding.spPaymentMode.visibility = View.GONE
                }
            } else {
                binding.tvUploadInvoice.visibility = View.GONE
                binding.flUploadInvoice.visibility = View.GONE
                binding.tvAllowedFormats.visibility = View.GONE
                binding.tvInvoiceNumber.visibility = View.GONE
                binding.etInvoiceNumber.visibility = View.GONE
                binding.tvPaymentMethod.visibility = View.GONE
                binding.spPaymentMode.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the field itself, not a copy. Changing it later does not move the date picker, which
     * read its start date once in init.
     */
    fun getNewCalendar(): Calendar {
        return newCalendar
    }

    private fun uriToBase64(uri: Uri): String? {
        try {
            // The same extension rule picks between raw PDF bytes and a decoded image.
            // Any failure returns null, which postBillApi treats as "Something went wrong" and
            // stops.
            val data = if (selectedFileName.substring(selectedFileName.lastIndexOf('.') + 1).equals("pdf", ignoreCase = true)) {
                convertPdfToBase64String(uri)
            } else {
                val bitmap = MediaStore.Images.Media.getBitmap(
                    requireActivity().applicationContext.contentResolver, uri
                )
                // convertBitmapToBase64String returns "" on failure. postBillApi also rejects that
                // through its isNotEmpty check.
                convertBitmapToBase64String(bitmap!!)
            }
            return data
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 100 whatever the source format. Base64.DEFAULT
     * output contains line breaks.
     */
    private fun convertBitmapToBase64String(bm: Bitmap): String {
        try {
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val byteArray = baos.toByteArray()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Shows the attached image in ImagePreviewDialogFragment through the host activity's fragment
     * manager. Any fragment already tagged "dialog" is removed first. Adding to the back stack
     * lets Back close the preview. The cast throws if the host is not an AppCompatActivity.
     */
    private fun previewImage() {
        val imagePreview = ImagePreviewDialogFragment(fileUri)
        val ft = (requireContext() as AppCompatActivity).supportFragmentManager.beginTransaction()
        val prev =
            (requireContext() as AppCompatActivity).supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        imagePreview.show(ft, "dialog")
    }

    private fun previewPdf() {
        // uploadedFileUri is treated as a filesystem path when that file exists. It needs a
        // FileProvider with authority "<package>.provider" whose paths cover that file. Otherwise
        // the picked content URI is opened directly.
        val file = File(uploadedFileUri)
        val fileUri: Uri = if (file.exists()) FileProvider.getUriForFile(
            requireActivity(), requireActivity().packageName.toString() + ".provider", file
        ) else this.fileUri ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "application/pdf")
        // Assigning flags replaces any others. The read grant lets the receiving viewer open the
        // URI.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(context, "Sorry, preview not available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the byte length the content resolver reports for fileUri. Only IOException is
     * caught, and any other failure propagates to setPreviewUi.
     */
    private fun getFileSizeFromUri(): Long {
        val contentResolver = context?.contentResolver
        var fileSizeInBytes: Long = 0

        contentResolver?.let { resolver ->
            try {
                resolver.openAssetFileDescriptor(fileUri!!, "r")?.use {
                    fileSizeInBytes = it.length
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return fileSizeInBytes
    }

    /**
     * Reads the whole file into memory and Base64-encodes it. Any exception leaves the result as
     * "", which uriToBase64 passes on and postBillApi rejects.
     */
    private fun convertPdfToBase64String(filePath: Uri?): String {
        if (filePath == null) {
            return ""
        }
        var base64String = ""
        try {
            val inputStream = requireContext().contentResolver
                .openInputStream(filePath)
            val byteArray = inputStream?.use { getBytes(it) }
            base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return base64String
    }

    /**
     * Copies the stream in 1 KB chunks until read returns -1. For example, 2500 bytes arrive as
     * reads of 1024, 1024 and 452. It does not close the stream; the caller's use block does.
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
     * Hides the form until loadUI shows it. With no network only the network dialog appears and
     * the form stays hidden. An empty category list shows an error whose OK closes the fragment. A
     * "success" of false shows the server's "info" text and keeps the fragment open.
     */
    private fun getCategoriesApi() {
        binding.layoutMain.visibility = View.GONE
        if (!CheckNetwork.isNetworkAvailable(requireContext())) {
            showNetworkErrorDialog()
        } else {
            showLoader(true)
            val caller = ApiGetCategories()
            val params = HashMap<String, Any?>()
            // Token comes from default shared preferences. A missing value is sent as an empty
            // string.
            params["token"] = prefs?.getString("authentication_token", "") ?: ""
            Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.GET2,
                caller, params,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        showLoader(false)
                        if (response != null) Log.i(caller.javaClass.name, response)
                        if (response != null) {
                            try {
                                val tObject = JSONObject(response)
                                if (tObject.optBoolean("success")) {
                                    val tData = tObject.optJSONArray("data")
                                    if (tData != null) {
                                        // Each list is replaced only when its array is present, so
                                        // a response without "payment_modes" keeps the empty
                                        // default, and loadUI then adds only the placeholder.
                                        data = Gson().fromJson<Any>(
                                            tData.toString(),
                                            object : TypeToken<ArrayList<CategoryModel>>() {}.type
                                        ) as ArrayList<CategoryModel>
                                    }
                                    val tPayModes = tObject.optJSONArray("payment_modes")
                                    if (tPayModes != null) {
                                        paymentModes = Gson().fromJson<Any>(
                                            tPayModes.toString(),
                                            object : TypeToken<ArrayList<String>>() {}.type
                                        ) as ArrayList<String>
                                    }
                                    transactionType =
                                        tObject.optBoolean("type_of_transaction")
                                    hideInvoiceNameField =
                                        tObject.optBoolean("hide_invoice_no")
                                    if (data.isNotEmpty()) loadUI()
                                    else showAlertDialog(
                                        "Error",
                                        "Some error occurred",
                                        true
                                    )
                                } else {
                                    showAlertDialog(
                                        "",
                                        tObject.optString("info"),
                                        false
                                    )
                                }
                            } catch (e: Exception) {
                                showAlertDialog("Error", "Some error occurred", false)
                                e.printStackTrace()
                            }
                        } else {
                            showAlertDialog("Error", "Some error occurred", false)
                        }
                    }

                    override fun onErrorOccured(error: Exception?) {
                        showLoader(false)
                        showAlertDialog("Error", "Some error occurred", false)
                        error?.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                })
        }
    }

    /**
     * Validates in a fixed order, showing a toast and returning at the first failure, then builds
     * params and either checks for a duplicate or posts directly. The empty-data guard covers a
     * tap before categories have loaded.
     */
    private fun postBillApi() {
        if (data.isNotEmpty()) {
            if (binding.spCategory.selectedItemPosition == 0) {
                Toast.makeText(requireContext(), "Category Name can't be empty", Toast.LENGTH_SHORT).show()
                return
            }
            if (binding.etClaimAmount.text.toString().trim() == "") {
                Toast.makeText(requireContext(), "Claim Amount can't be empty", Toast.LENGTH_SHORT).show()
                return
            }
            if (!hideInvoiceNameField && binding.etInvoiceName.text.toString().trim() == "") {
                Toast.makeText(requireContext(), "Invoice Name can't be empty", Toast.LENGTH_SHORT).show()
                return
            }
            if (binding.etInvoiceDate.text.toString().trim() == "") {
                Toast.makeText(requireContext(), "Invoice Date can't be empty", Toast.LENGTH_SHORT).show()
                return
            }
            // The billable test reappears twice below. All three copies must agree, or validation
            // and the built request will differ.
            if (transactionType || (binding.rgBillType.visibility == View.VISIBLE && binding.rbBillable.isChecked)) {
                if (binding.etInvoiceNumber.text.toString().trim() == "") {
                    Toast.makeText(requireContext(), "Invoice Number can't be empty", Toast.LENGTH_SHORT).show()
                    return
                }
                if (binding.spPaymentMode.visibility == View.VISIBLE && paymentModes.size > 1) {
                    if (binding.spPaymentMode.selectedItemPosition == 0) {
                        Toast.makeText(requireContext(), "Payment Method can't be empty", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                // An attachment counts only while the preview layout is visible, which the picker
                // callback sets only when URI, path and name all resolved.
                if (binding.layoutPreview.visibility != View.VISIBLE) {
                    Toast.makeText(requireContext(), "Upload Invoice can't be empty", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            // Cleared so keys from an earlier failed attempt, such as bills, subcategory or
            // duplicate, do not carry into this request.
            params.clear()
            params["title"] = binding.etInvoiceName.text.toString().trim()
            params["amount"] = binding.etClaimAmount.text.toString().trim()
            params["category"] = data[binding.spCategory.selectedItemPosition - 1].categoryId
            // Payment mode is sent whenever a non-placeholder entry is selected. Position p maps
            // straight to paymentModes[p] because the placeholder occupies index 0 of the same
            // list.
            if (binding.spPaymentMode.selectedItemPosition != 0) params["payment_mode"] = paymentModes[binding.spPaymentMode.selectedItemPosition]
            if (!data[binding.spCategory.selectedItemPosition - 1].subCategories.isNullOrEmpty()) {
                if (binding.spSubCategory.visibility == View.VISIBLE) {
                    if (binding.spSubCategory.selectedItemPosition != 0) {
                        params["subcategory"] =
                            data[binding.spCategory.selectedItemPosition - 1].subCategories?.get(binding.spSubCategory.selectedItemPosition - 1)?.id!!
                    }
                }
            }
            params["invoice_date"] = binding.etInvoiceDate.text.toString().trim()
            if (transactionType || (binding.rgBillType.visibility == View.VISIBLE && binding.rbBillable.isChecked)) {
                params["billable"] = "billable"
                params["invoice_no"] = binding.etInvoiceNumber.text.toString().trim()
                val arrInvoices = JSONArray()
                val invoice = JSONObject()
                // fileUri is checked again because the visible-preview check above does not
                // guarantee it.
                if (fileUri != null) {
                    val invoiceStr = uriToBase64(fileUri!!)
                    if (invoiceStr != null && invoiceStr.isNotEmpty()) {
                        invoice.put("invoice", invoiceStr)
                        invoice.put("file", selectedFileName)
                        invoice.put(
                            "content_type",
                            selectedFileName.substring(selectedFileName.lastIndexOf('.') + 1)
                        )
                        arrInvoices.put(invoice)
                        params["bills"] = arrInvoices
                    } else {
                        Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                } else {
                    Toast.makeText(requireContext(), "Upload Invoice can't be empty", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
            } else {
                params["billable"] = "no"
            }
            if (binding.etDescription.text.toString().trim().isNotEmpty()) params["reason"] = binding.etDescription.text.toString().trim()
            // Billable requests go through the duplicate check first. Others are marked
            // non-duplicate and posted at once with the loader.
            if (transactionType || (binding.rgBillType.visibility == View.VISIBLE && binding.rbBillable.isChecked)) {
                val invoiceNo = binding.etInvoiceNumber.text.toString().trim()
                val invoiceDate = binding.etInvoiceDate.text.toString().trim()
                checkDuplicateBill(invoiceNo, invoiceDate)
            } else {
                params["duplicate"] = false
                doPostBillApi(params, true)
            }
        } else {
            Toast.makeText(
                requireContext(), "Something went wrong. Please try again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * A "success" of true in the response means the invoice already exists, and the user is asked
     * to confirm. Otherwise the loader stays up and doPostBillApi runs with showLoader false, so
     * the one progress dialog covers both calls.
     */
    private fun checkDuplicateBill(invoiceNo: String, invoiceDate: String) {
        if (!CheckNetwork.isNetworkAvailable(requireContext())) {
            showNetworkErrorDialog()
        } else {
            showLoader(true)
            val caller = ApiDuplicateBill(invoiceNo, invoiceDate)
            val params = HashMap<String, Any?>()
            params["token"] = prefs?.getString("authentication_token", "") ?: ""
            Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.POST2,
                caller, params,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        if (response != null) Log.i(caller.javaClass.name, response)
                        if (response != null) {
                            try {
                                val tObject = JSONObject(response)
                                if (tObject.optBoolean("success")) {
                                    showLoader(false)
                                    showDuplicateDialog(
                                        "Message",
                                        "This is a duplicate invoice request. It already exists in the system. Do you still want to proceed ?"
                                    )
                                } else {
                                    // Qualified because the local params map holding the token
                                    // shadows the fragment field that holds the request body.
                                    this@CreateReimbursementRequestFragment.params["duplicate"] = false
                                    doPostBillApi(this@CreateReimbursementRequestFragment.params, false)
                                }
                            } catch (e: Exception) {
                                showLoader(false)
                                showAlertDialog("Error", "Some error occurred", false)
                                e.printStackTrace()
                            }
                        } else {
                            showLoader(false)
                            showAlertDialog("Error", "Some error occurred", false)
                        }
                    }

                    override fun onErrorOccured(error: Exception?) {
                        showLoader(false)
                        showAlertDialog("Error", "Some error occurred", false)
                        error?.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                })
        }
    }

    /**
     * Proceed marks the request as a duplicate and posts it with the loader, which
     * checkDuplicateBill dismissed before this dialog appeared. No closes only the dialog and
     * leaves the form filled.
     */
    fun showDuplicateDialog(title: String = "", msg: String) {
        val builder = context?.let { AlertDialog.Builder(it) }
        if (title.isNotEmpty()) builder?.setTitle(title)
        builder?.setMessage(msg)?.setPositiveButton("Proceed") { _, _ ->
            params["duplicate"] = true
            doPostBillApi(params, true)
        }
        builder?.setNegativeButton("No") { dialog, _ ->
            if (!requireActivity().isFinishing && dialog != null) dialog.dismiss()
        }
        val alert = builder?.create()
        alert?.window!!.attributes.windowAnimations = R.style.dialog_animation
        alert?.setCancelable(false)
        alert?.show()
    }

    /**
     * The request body goes to ApiUploadBill through setData, and the token goes separately in
     * paramsP. On success, OK closes the fragment through showAlertDialog. On a server failure the
     * "info" text is shown and the form stays open.
     */
    private fun doPostBillApi(params: HashMap<String, Any>, showLoader: Boolean) {
        if (!CheckNetwork.isNetworkAvailable(requireContext())) {
            // Hides the loader that checkDuplicateBill may have left showing.
            showLoader(false)
            showNetworkErrorDialog()
        } else {
            if (showLoader) showLoader(true)
            val caller = ApiUploadBill().setData(params)
            val paramsP = HashMap<String, Any?>()
            paramsP["token"] = prefs?.getString("authentication_token", "") ?: ""
            Net.getInstance(context).doMakeSingleApiCallRAW(Api.APIMETHODS.POST,
                caller, paramsP,
                object : SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {
                        showLoader(false)
                        if (response != null) Log.i(caller.javaClass.name, response)
                        if (response != null) {
                            try {
                                val tObject = JSONObject(response)
                                if (tObject.optBoolean("success")) {
                                    showAlertDialog(
                                        "Success",
                                        tObject.optString("info"),
                                        true
                                    )
                                } else {
                                    showAlertDialog("", tObject.optString("info"), false)
                                }
                            } catch (e: Exception) {
                                showAlertDialog("Error", "Some error occurred", false)
                                e.printStackTrace()
                            }
                        } else {
                            showAlertDialog("Error", "Some error occurred", false)
                        }
                    }

                    override fun onErrorOccured(error: Exception?) {
                        showLoader(false)
                        showAlertDialog("Error", "Some error occurred", false)
                        error?.message?.let { Log.e(caller.javaClass.name, it) }
                    }
                })
        }
    }

    /**
     * OK only dismisses this dialog and retries nothing. After a failed category load the form
     * stays hidden.
     */
    private fun showNetworkErrorDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.no_internet_connection)
        builder.setMessage(R.string.check_your_internet_connection_try_again).setPositiveButton(
            R.string.ok
        ) { dialog, _ -> dialog!!.dismiss() }
        val alert = builder.create()
        alert.window!!.attributes.windowAnimations = R.style.dialog_animation
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * With isFinish true, OK sends a local "BILL_REFRESH" broadcast and dismisses this fragment.
     * That also happens after the empty-category error, even though nothing was posted. With
     * false, only the alert closes.
     */
    fun showAlertDialog(title: String = "", msg: String, isFinish: Boolean) {
        val builder = context?.let { AlertDialog.Builder(it) }
        if (title.isNotEmpty()) builder?.setTitle(title)
        builder?.setMessage(msg)
            ?.setPositiveButton("OK") { dialog, _ ->
                if (isFinish) {
                    if (!requireActivity().isFinishing) {
                        LocalBroadcastManager.getInstance(requireContext().applicationContext)
                            .sendBroadcast(Intent("BILL_REFRESH"))
                        dismiss()
                    }
                } else {
                    dialog?.dismiss()
                }
            }
        val alert = builder?.create()
        alert?.window!!.attributes.windowAnimations = R.style.dialog_animation
        alert?.setCancelable(false)
        alert?.show()
    }

    /**
     * progressDialog is created in init. Before that, both calls do nothing.
     */
    private fun showLoader(show: Boolean) {
        if (show) progressDialog?.show()
        else progressDialog?.dismiss()
    }

    /**
     * Returns the plain path for file: URIs. For other URIs it returns the FileUtils path when
     * that file exists, and otherwise the URI string, which is also the result on any exception.
     * The result fills uploadedFileUri, which previewPdf tests with File.exists.
     */
    private fun getPathFromUri(uri: Uri): String {
        return try {
            if (ContentResolver.SCHEME_FILE.equals(uri.scheme, ignoreCase = true)) {
                return uri.path.toString()
            } else {
                val filePath = FileUtils.getPath(requireActivity(), uri)
                val file: File?
                if (filePath != null) {
                    file = File(filePath)
                    if (file != null && file.exists()) {
                        FileUtils.getPath(requireActivity(), uri)
                    } else {
                        uri.toString()
                    }
                } else {
                    uri.toString()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            uri.toString()
        }
    }
}
